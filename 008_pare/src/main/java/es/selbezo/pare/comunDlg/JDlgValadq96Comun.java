package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Diálogo que, al poder cerrarse, lanza el cálculo de la columna G2.
 */
public class JDlgValadq96Comun extends JComunDlg {

	private static final long serialVersionUID = 922981747124547320L;
	
	public void respuestaDialogo(Object x) throws Exception {
    	super.respuestaDialogo(x);
		int contador = 0;
		boolean puedoSalir = false;
		try {
			// Freezes the whole session around the exit check, then cancels the freeze or undoes
			// it on failure.
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedoSalir = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception e) {
			// The freeze is undone before the exception is either swallowed or rethrown.
			Aplicacion.getMotor().unfreeze(this.toString());
			// Si la partida se modificó durante la interacción, se abandona sin cerrar
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					|| (e.getCause() != null && e.getCause().getLocalizedMessage() != null
					&& e.getCause().getLocalizedMessage().toUpperCase()
					.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) {
				// Leaves silently without closing when that exception is named in the message or
				// the cause. The match ignores case.
				return;
			} else {
				throw e;
			}

		}
		if (puedoSalir) {
			// The G2 column calculation runs before the close. If it throws, the dialog stays
			// open.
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
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		} else
			return false;
	}

	/**
	 * Indica si el diálogo puede cerrarse; por defecto, siempre.
	 */
	private boolean puedoSalir() {
		return true;
	}
	
}
