/*
 * Dialog with no validation and no follow-up action. respuestaDialogo still freezes the session
 * under toString(), cancels the freeze, and closes through the inherited listener. accionAceptar
 * always reports true.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomCLComun extends JComunDlg {

	private static final long serialVersionUID = -7966648066710296247L;

	public JDlgAutonomCLComun() {

	}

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
			// Matching is case-insensitive on the exception text, or on the cause's message when
			// it is non-null.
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

	/**
	 * Empty, so accepting triggers no engine calculation.
	 */
	private void accionSiPuedoSalir() throws Exception {

	}

	public boolean accionAceptar() throws Exception {

		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	public boolean puedoSalir() {
		// No hace falta ninguna validación particular en este caso
		return true;
	}
}
