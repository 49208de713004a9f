/*
 * Dialog that, for suffix CT4, asks the engine's calculoRenta function to validate before
 * accepting, then runs a follow-up calculation. respuestaDialogo runs the validation inside a
 * session freeze keyed by toString(). It releases the freeze with cancelfreeze on success or
 * unfreeze on failure, and closes only once validation and action succeed. accionAceptar repeats
 * the check and the action with no freeze and no close.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomCAComun extends JComunDlg {

	private static final long serialVersionUID = -6511787329222690929L;

	public JDlgAutonomCAComun() {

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
			// Failures that mention this marker, in any letter case, end the call with the dialog
			// still open. Any other failure propagates.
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

		if (getsSufijo().equalsIgnoreCase("CT4"))
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP3", "catalunyaCT4", true });
	}

	public boolean accionAceptar() throws Exception {

		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("CT4")) {
			// The engine result is unboxed to boolean, so a null result throws
			// NullPointerException, which respuestaDialogo rethrows after unfreezing.
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB3", "validaCT4" });
		}
		return true;
	}

}
