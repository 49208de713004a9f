/*
 * Dialog that validates with the engine before it closes, and for suffix CL14 recalculates once
 * the check passes. The check runs between freezeSesionCompleta and cancelfreeze, both keyed by
 * toString(), and any failure is paired with unfreeze. accionAceptar shares puedoSalir and
 * accionSiPuedoSalir but skips the freeze and the close.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomCL14Comun extends JComunDlg {

	private static final long serialVersionUID = 6257714514100666231L;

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
			// A failure whose text or cause message contains the marker, in any case, returns
			// without closing. All other failures are rethrown.
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					|| (e.getCause() != null && e.getCause().getLocalizedMessage() != null
							&& e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) {
				return;
			} else {
				throw e;
			}
		}

		// If the calculation throws, the exception leaves this method before cerrarDialogo, so the
		// dialog stays open.
		if (aceptar) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	private void accionSiPuedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("CL14"))
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP2", "castillaLeonCL14", true });
	}

	public boolean accionAceptar() throws Exception {

		if (puedoSalir()) {

			accionSiPuedoSalir();

			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {

		// Suffixes other than CL14 skip validation and return true.
		if (getsSufijo().equalsIgnoreCase("CL14"))
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB2", "validaCL14" });
		return true;
	}
}
