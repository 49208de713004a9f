/*
 * Dialog whose accept step checks puedoSalir, which here always returns true, then for suffix CM6
 * asks the engine to run a calculoRenta step. respuestaDialogo makes that check inside a session
 * freeze keyed by toString() and then closes the dialog, while accionAceptar runs the same check
 * and action with no freeze and no close, and reports the result.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV9Comun extends JComunDlg {

	private static final long serialVersionUID = 8516043479086869456L;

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
			// The marker is matched in any letter case, against the exception text or its cause's
			// message. On a match the call ends and the dialog stays open.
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
		if (getsSufijo().equalsIgnoreCase("CM6")){
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP2", "castillaLaManchaCM6", true });
		}
	}
	
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}
	
    private boolean puedoSalir() {
        return true;
    }
}
