/*
 * Dialog that never blocks acceptance, because puedoSalir returns true. For suffix CL1, accepting
 * first applies the engine function modificarPartidaAlOtroConyuge with COMCL1 and then
 * calculoRenta. respuestaDialogo wraps the check in a freeze keyed by toString() and closes
 * afterwards. accionAceptar performs the same steps without freeze or close.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomCL1Comun extends JComunDlg {

	private static final long serialVersionUID = 6257714514100666231L;

	@Override
	public void respuestaDialogo(Object textoBotonPulsado) throws Exception {
		super.respuestaDialogo(textoBotonPulsado);
		boolean aceptar;

		try {
			Aplicacion.getMotor().freezeSesionCompleta(toString());
			// With puedoSalir fixed at true, the catch below is reached only if a freeze call
			// itself throws.
			aceptar = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(toString());
		} catch (Exception e) {
			Aplicacion.getMotor().unfreeze(toString());
			// A failure matching this marker in any letter case leaves the dialog open without
			// error.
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
		if (getsSufijo().equalsIgnoreCase("CL1")) {
			// If this call throws, the calculation below never runs and the dialog does not close.
			Aplicacion.getMotor().ejecutarFuncion("modificarPartidaAlOtroConyuge", new Object[] { "COMCL1" });
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP2", "castillaLeonCL1", true });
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
