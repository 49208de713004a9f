package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Diálogo que, al poder cerrarse, lanza el cálculo de la columna G2.
 */
public class JDlgValAdquiaBAComun extends JComunDlg {

	private static final long serialVersionUID = -6156763199699588241L;
	
	/**
	 * Freezes the whole session during the exit check. The freeze is cancelled on success and
	 * undone on any exception.
	 */
	public void respuestaDialogo(Object x) throws Exception {
    	super.respuestaDialogo(x);
		int contador = 0;
		boolean puedoSalir = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedoSalir = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception e) {
			// Undoes the freeze before the exception is classified, so neither the silent return
			// nor the rethrow leaves the session frozen.
			Aplicacion.getMotor().unfreeze(this.toString());
			// Si la partida se modificó durante la interacción, se abandona sin cerrar
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					|| (e.getCause() != null && e.getCause().getLocalizedMessage() != null && e.getCause().getLocalizedMessage()
					.toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) {
				// Returns without closing when the text or cause names that exception. The
				// comparison ignores case.
				return;
			} else
				throw e;
		}
		if (puedoSalir) {
			// The G2 column calculation runs first. If it throws, the dialog is never closed.
			accionSiPuedoSalir();
            escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	/**
	 * Establece cuál será la acción a llevar a cabo antes de cerrar el
	 * diálogo si se diera el caso de poderse cerrar correctamente.
	 */
	private void accionSiPuedoSalir() throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "CalculosG2", "calculaG2OColumna", "false" });
	}

	/**
	 * Acción a efectuar al pulsar el botón aceptar.
	 */
	public boolean accionAceptar() throws Exception {
		// Runs the same check and calculation as respuestaDialogo, but without freezing the
		// session.
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		} else
			return false;
	}

	/**
	 * Indica si el diálogo puede cerrarse.
	 */
	public boolean puedoSalir() {

		// Esta implementación establece por defecto que se puede salir.
		return true;

	}

}
