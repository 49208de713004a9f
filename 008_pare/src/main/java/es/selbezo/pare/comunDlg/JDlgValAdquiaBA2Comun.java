package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Diálogo que, al poder cerrarse, lanza el cálculo de la columna G2.
 */
public class JDlgValAdquiaBA2Comun extends JComunDlg {

	private static final long serialVersionUID = -8289982219639783324L;
	
	/**
	 * Freezes the whole session while puedoSalir() runs. The freeze is cancelled on success and
	 * undone on any exception, so it never stays open past this block.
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
			// Undoes the freeze before the exception is classified, so both the silent return and
			// the rethrow leave the session unfrozen.
			Aplicacion.getMotor().unfreeze(this.toString());
			// Si la partida se modificó durante la interacción, se abandona sin cerrar
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion"
									.toUpperCase())
					|| (e.getCause() != null && e.getCause().getLocalizedMessage() != null
							&& e.getCause().getLocalizedMessage()
							.toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion"
													.toUpperCase()))) {
				// Returns silently and leaves the dialog open when the message or cause names that
				// exception. The match ignores case.
				return;
			} else {
				throw e;
			}
		}
		if (puedoSalir) {
			// The calculation runs before the close. If it throws, the exception propagates and
			// the dialog stays open.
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
		// Same rule as respuestaDialogo, but with no session freeze around the check.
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
