package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Cuadro dialogo de doble imposición internacional
 * 
 * 
 */
public class JDlgDII2Comun extends JComunDlg {

	private static final long serialVersionUID = -1532549567960387964L;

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
		// The base class runs before the freeze-protected exit check.
		super.respuestaDialogo(respuesta);
		boolean bSalir = false;
		try {
			// The freeze key is this.toString(); cancelfreeze and unfreeze must use the same
			// string.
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
			// The double taxation is recalculated before the close is requested.
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	/**
	 * Acción ejecutada cuando se puede salir del diálogo: calcula la doble
	 * imposición internacional.
	 * 
	 * 
	 */
	private void accionSiPuedoSalir() throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosN", "dobleImpInt" });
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

	private boolean puedoSalir() {
		// Always true, so every answer and every accept exits.
		return true;
	}
}
