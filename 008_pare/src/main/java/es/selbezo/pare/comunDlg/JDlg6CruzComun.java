/*
 * Handles the dialog's answer by freezing the engine session under this.toString(), asking
 * puedoSalir, and then cancelling the freeze; when the check succeeds the exit action runs and the
 * close listener is told. accionAceptar repeats the check and action with no freeze or close.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg6CruzComun extends JComunDlg {

	private static final long serialVersionUID = -203417111141164433L;

	@Override
	public void respuestaDialogo(Object resultado) throws Exception {
		super.respuestaDialogo(resultado);
		boolean hayError = false;
		boolean puedo = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedo = this.puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception ex) {
			Aplicacion.getMotor().unfreeze(this.toString());
			// Any other exception is rethrown after unfreezing; one naming
			// MtrrExceptionPartidaModificadaInteraccion in its text or its cause's message only
			// keeps the dialog open.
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

	public boolean puedoSalir() throws Exception {
		return true;
	}

	private void accionSiPuedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("CL13B"))
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosAnxBP2", "castillaLeonCL13B", true });
	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}
}
