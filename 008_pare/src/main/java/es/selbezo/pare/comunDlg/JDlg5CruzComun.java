/*
 * Runs the shared close logic of a dialog: when the dialog answers, the engine session is frozen
 * while puedoSalir is checked, and only a true result runs the exit action and closes the dialog
 * through escuchadorCerrarDialogo. accionAceptar runs the same check and action without freezing
 * or closing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg5CruzComun extends JComunDlg {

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
		// Only the suffix CL13B, in any letter case, triggers the engine calculation; any other
		// suffix leaves nothing to do.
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
