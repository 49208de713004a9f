/*
 * Accept handling for suffix CAN13: the engine validates through ValidacionesAnxB2 and, only if
 * that passes, recalculates through CalculosAnxBP2. respuestaDialogo freezes the session under
 * toString() around the validation, keeps the dialog open on false or on the interaction marker
 * failure, and otherwise calls the inherited close listener. accionAceptar gives the same boolean
 * outcome for callers that close by other means.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomCAN13Comun extends JComunDlg {

	private static final long serialVersionUID = -5360631785208944190L;

	public JDlgAutonomCAN13Comun() {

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
			// This marker case is treated as an expected interruption: no rethrow and no close.
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					|| (e.getCause() != null && e.getCause().getLocalizedMessage() != null
							&& e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) {
				return;
			} else {
				throw e;
			}
		}

		// On false the freeze has already been cancelled, so nothing further runs and the dialog
		// stays open.
		if (aceptar) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	private void accionSiPuedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("CAN13"))
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP2", "canariasCAN13", true });
	}

	public boolean accionAceptar() throws Exception {

		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		// Any other suffix passes without asking the engine.
		if (getsSufijo().equalsIgnoreCase("CAN13"))
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB2", "validaCAN13" });
		return true;
	}

}
