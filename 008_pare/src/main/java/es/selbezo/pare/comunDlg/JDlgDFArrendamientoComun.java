package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesC;

/**
 * Cuadro dialogo de DFArrendamiento
 * 
 * 
 */
public class JDlgDFArrendamientoComun extends JComunDlg {

	private static final long serialVersionUID = -3927446126895793769L;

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
		// The base class runs first; the exit check then runs under a full-session freeze.
		super.respuestaDialogo(respuesta);
		boolean bSalir = false;
		try {
			// Every freeze call uses the same key, this.toString().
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
			// The lease DFC calculation runs before the dialog closes.
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	/**
	 * Acción ejecutada cuando se puede salir del diálogo: calcula la DFC de
	 * arrendamiento.
	 * 
	 * 
	 */
	private void accionSiPuedoSalir() throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosC", "calcularDFCArrendamiento" });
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

	private boolean puedoSalir() throws Exception {
		// The exit condition comes from a local ValidacionesC instance, not through the engine.
		return new ValidacionesC().validaDFCRNR();
	}
}
