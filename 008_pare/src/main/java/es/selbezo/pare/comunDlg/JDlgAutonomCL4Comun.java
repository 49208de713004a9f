/*
 * Dialog with no blocking validation, since puedoSalir always returns true. For suffix CL4,
 * accepting runs an engine calculoRenta step. respuestaDialogo brackets the check with a session
 * freeze keyed by toString() and then closes the dialog. accionAceptar does the same check and
 * action but leaves closing to its caller.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomCL4Comun extends JComunDlg {

	private static final long serialVersionUID = -3157440851253691280L;

	@Override
	public void respuestaDialogo(Object textoBotonPulsado) throws Exception {
		super.respuestaDialogo(textoBotonPulsado);
		boolean aceptar;

		try {
			Aplicacion.getMotor().freezeSesionCompleta(toString());
			aceptar = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(toString());
		} catch (Exception e) {
			Aplicacion.getMotor().unfreeze(toString());
			// The marker test ignores case and also inspects the cause's localized message when
			// present.
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					|| (e.getCause() != null && e.getCause().getLocalizedMessage() != null
							&& e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) {
				return;
			} else {
				throw e;
			}
		}

		if (aceptar) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	private void accionSiPuedoSalir() throws Exception {
		// Any other suffix makes acceptance a plain close.
		if (getsSufijo().equalsIgnoreCase("CL4")) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP2", "castillaLeonCL4", true });
		}
	}

	public boolean accionAceptar() throws Exception {

		if (puedoSalir()) {

			accionSiPuedoSalir();

			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		return true;
	}
}
