package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

/**
 * Cuadro dialogo de doble imposición internacional
 * 
 * 
 */
public class JDlgDobImpIntComun extends JComunDlg {

	private static final long serialVersionUID = 1209287250220072553L;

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
		// Superclass handling precedes the freeze-protected exit check.
		super.respuestaDialogo(respuesta);
		boolean bSalir = false;
		try {
			// The freeze key is this.toString(), used again by cancelfreeze or unfreeze.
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
			// The settlement is recalculated before the dialog closes.
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	/**
	 * Acción ejecutada cuando se puede salir del diálogo: recalcula la
	 * liquidación.
	 * 
	 * 
	 */
	private void accionSiPuedoSalir() throws Exception {
		new CalculosRenta().calculaLiquidacion();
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
		// Always true, so the settlement is recalculated on every exit.
		return true;
	}
}
