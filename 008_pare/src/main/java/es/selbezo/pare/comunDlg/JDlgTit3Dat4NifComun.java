/*
 * Applies its check and calculation only to the VA14 suffix, compared case-insensitively.
 * ValidacionesAnxB4.validaVA14 gates closing, and CalculosAnxBP4.valenciaVA14 with true runs after
 * it passes; other suffixes always pass and change nothing. respuestaDialogo freezes the session
 * around the check and closes the dialog on success, while accionAceptar does neither.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgTit3Dat4NifComun extends JComunDlg {

	private static final long serialVersionUID = -6519737096300592317L;

	public JDlgTit3Dat4NifComun() {

	}

	@Override
	public void respuestaDialogo(Object datos) throws Exception {
		super.respuestaDialogo(datos);
		boolean blResultado = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			blResultado = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (final Exception ex) {
			Aplicacion.getMotor().unfreeze(this.toString());
			// String.valueOf turns a null cause message into the text "null", which never matches,
			// so that exception is rethrown unless its own text carries
			// MtrrExceptionPartidaModificadaInteraccion.
			if (!ex.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					&& (ex.getCause() == null || !String.valueOf(ex.getCause().getLocalizedMessage()).toUpperCase()
							.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())))
				throw ex;
			else
				return;
		}

		if (blResultado) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}

	}

	private void accionSiPuedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("VA14")) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP4", "valenciaVA14", true });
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

		if (getsSufijo().equalsIgnoreCase("VA14")) {
			boolean puedosalir = (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB4", "validaVA14" });
			if (!puedosalir) {
				return false;
			}
			return true;
		}
		return true;
	}
}
