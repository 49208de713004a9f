package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Cuadro dialogo de DatosVivienda
 * 
 * 
 */
public class JDlgDatosViviendaComun extends JComunDlg {

	private static final long serialVersionUID = 2258335010783373437L;

	/**
	 * Método invocado con la respuesta al último diálogo mostrado. Si se puede
	 * salir, ejecuta la acción de salida y cierra el diálogo.
	 * 
	 * @param respuesta
	 *            Object : respuesta al último diálogo mostrado (si ha habido)
	 * 
	 * 
	 */
	@Override
	public void respuestaDialogo(Object respuesta) throws Exception {
		// The base class processes the answer before the housing validation runs under a freeze.
		super.respuestaDialogo(respuesta);
		boolean bSalir = false;
		try {
			// The freeze key is this.toString(), shared with both release paths.
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			bSalir = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception e) {

			Aplicacion.getMotor().unfreeze(this.toString());

			// Las excepciones por interacción con el usuario se ignoran; el resto se relanza
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) || (e.getCause() != null && e.getCause().getLocalizedMessage() != null && e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) {
				return;
			} else {
				throw e;
			}

		}
		if (bSalir) {
			// The housing data is copied only after validation passes, and before the close.
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	/**
	 * Acción ejecutada cuando se puede salir del diálogo: copia los datos de
	 * la vivienda.
	 * 
	 * 
	 */
	private void accionSiPuedoSalir() throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesPag1", "copiarVivienda" });
	}

	/**
	 * Método invocado por pulsar el botón aceptar
	 * 
	 * @return boolean true si puede salir
	 * 
	 * 
	 */
	public boolean accionAceptar() throws Exception {

		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		// No suffix is passed here, unlike the per-entry dialogs; the result must be a Boolean.
		return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesPag1", "validaDatosVivienda" }))
				.booleanValue();
	}
}
