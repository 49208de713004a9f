/*
 * Dialog that covers two suffixes, A1 and CL16, each with its own engine validation and follow-up
 * calculation. respuestaDialogo evaluates puedoSalir inside a session freeze keyed by toString().
 * It releases the freeze with cancelfreeze, or with unfreeze on failure, and then runs the
 * calculation and closes. accionAceptar returns the same decision with no freeze and no close.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomCL16Comun extends JComunDlg {

	private static final long serialVersionUID = 3061366709873297578L;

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
			// Exceptions carrying the marker, in their text or their cause's message and in any
			// case, stop the response silently.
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
		// A1 is compared with exact case here, while puedoSalir ignores case for it. CL16 ignores
		// case in both methods.
		if (getsSufijo().equals("A1"))
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP1", "andaluciaA1", true });

		if (getsSufijo().equalsIgnoreCase("CL16"))
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP2", "castillaLeonCL16", true });
	}

	public boolean accionAceptar() throws Exception {

		if (puedoSalir()) {

			accionSiPuedoSalir();

			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {

		// The two suffixes cannot both match, so at most one validation runs. Any other suffix
		// returns true.
		if (getsSufijo().equalsIgnoreCase("A1"))
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB1", "validaA1" });

		if (getsSufijo().equalsIgnoreCase("CL16"))
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB2", "validaCL16" });

		return true;
	}
}
