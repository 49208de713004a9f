/*
 * Dialog that, for suffix CM10, validates through the engine before accepting and then
 * recalculates. respuestaDialogo evaluates the validation inside a session freeze keyed by
 * toString(): cancelfreeze on success, unfreeze on any failure. It closes only after the
 * calculation returns. accionAceptar repeats the decision and the action without freezing or
 * closing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomCM10Comun extends JComunDlg {

	private static final long serialVersionUID = 5255875515996412296L;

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
			// On a marker match, in any letter case, the method returns quietly and the dialog
			// stays open.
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
		if (getsSufijo().equalsIgnoreCase("CM10"))
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP2", "castillaLaManchaCM10", true });
	}

	public boolean accionAceptar() throws Exception {

		if (puedoSalir()) {

			accionSiPuedoSalir();

			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		// A null engine result would throw NullPointerException on unboxing. Any other suffix
		// passes.
		if (getsSufijo().equalsIgnoreCase("CM10"))
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB2", "validaCM10" });
		return true;
	}

}
