package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosG3;

/**
 * Diálogo que valida los importes de la transmisión antes de permitir su
 * cierre y, al cerrarse, lanza los cálculos G3.
 */
public class JDlgValTransEA2Comun extends JComunDlg {

	private static final long serialVersionUID = 5878604468987140662L;
	
	public void respuestaDialogo(Object x) throws Exception {
    	super.respuestaDialogo(x);
		int contador = 0;
		boolean puedoSalir = false;
		try {
			// Freezes the session while the validation reads values and may show messages. The
			// freeze is cancelled on success and undone on any exception.
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedoSalir = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception e) {
			// Any other exception, such as a NumberFormatException from a non-numeric value, is
			// rethrown after the unfreeze.
			Aplicacion.getMotor().unfreeze(this.toString());
			// Si la partida se modificó durante la interacción, se abandona sin cerrar
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					|| (e.getCause() != null && e.getCause().getLocalizedMessage() != null
							&& e.getCause().getLocalizedMessage().toUpperCase()
							.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) {
				return;
			} else {
				throw e;
			}

		}
		if (puedoSalir) {
			// The G3 calculations run before the close. If they throw, the dialog stays open.
			accionSiPuedoSalir();
            escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	/**
	 * Establece cuál será la acción a llevar a cabo antes de cerrar el
	 * diálogo si se diera el caso de poderse cerrar correctamente.
	 */
	private void accionSiPuedoSalir() throws Exception {
		CalculosG3 calculosG3 = new CalculosG3();
		calculosG3.calculosG3Otros("false", "true");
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
	 * Valida los importes del formulario e indica si el diálogo puede cerrarse.
	 */
	private boolean puedoSalir() throws Exception {
		// Checks run in order. After the first failure, no further message is shown.
		boolean valido = true;

		// Double.parseDouble throws when the value is empty or non-numeric, so every value must be
		// numeric text.
		double v01t1E = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01T1E").toString());
		double v01g1E = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01G1E").toString());
		double v01c1E = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01C1E").toString());
		// Boolean is true only for the text "true", ignoring case. Any other text reads as false.
		boolean v01opx = (new Boolean(Aplicacion.getMotor().obtenerPartidaString("V01OPX").toString())).booleanValue();
		if (v01c1E > v01t1E) {
			JMensajesProperties dialogoMensajes = new JMensajesProperties("100R047", 11);
			dialogoMensajes.muestraMensaje();
			valido = false;
		}
		if (valido) {
			// A zero value skips this check, so a zero V01G1E with a zero V01T1E passes. For
			// example, 1000 against 1000 is rejected.
			if (v01g1E >= v01t1E && v01g1E != 0) {
				JMensajesProperties dialogoMensajes = new JMensajesProperties("100R053", 11);
				dialogoMensajes.muestraMensaje();
				valido = false;
			}
		}

		// When the flag is set and V01C1E is zero, the result depends on the user's confirmation.
		if (valido && v01opx && v01c1E == 0)
			valido = new FuncionesRenta().confirmar("100P095", "V01C1E");

		return valido;
	}
	
}
