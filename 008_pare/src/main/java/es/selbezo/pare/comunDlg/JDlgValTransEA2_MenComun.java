package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosG2;

/**
 * Diálogo que valida los importes de la transmisión antes de permitir su
 * cierre y, al cerrarse, lanza los cálculos G2.
 */
public class JDlgValTransEA2_MenComun extends JComunDlg {

	private static final long serialVersionUID = -8742496778171343131L;
	
	public void respuestaDialogo(Object x) throws Exception {
    	super.respuestaDialogo(x);
		int contador = 0;
		boolean puedoSalir = false;
		try {
			// Freezes the whole session around the validation. The freeze is cancelled on success
			// and undone on any exception.
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedoSalir = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception e) {
			// Unfreezes first, then either leaves silently or rethrows, for example a parse
			// failure.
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
			// The G2 calculations run before the close. If they throw, the dialog stays open.
			accionSiPuedoSalir();
            escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	/**
	 * Establece cuál será la acción a llevar a cabo antes de cerrar el
	 * diálogo si se diera el caso de poderse cerrar correctamente.
	 */
	private void accionSiPuedoSalir() throws Exception {
		CalculosG2 calculosG2 = new CalculosG2();
		calculosG2.calculosG2Otros("false", "true");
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
		// Checks run in order, and only the first failing one shows its message.
		boolean valido = true;

		// This dialog reads the fields with the suffix 1. Each value must parse as a number, or
		// the exception propagates.
		double v01t1E1 = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01T1E1").toString());
		double v01g1E1 = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01G1E1").toString());
		double v01c1E1 = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01C1E1").toString());
		// Any text other than "true", ignoring case, reads as false.
		boolean v01opx1 = (new Boolean(Aplicacion.getMotor().obtenerPartidaString("V01OPX1").toString())).booleanValue();
		if (v01c1E1 > v01t1E1) {
			JMensajesProperties dialogoMensajes = new JMensajesProperties("100R047", 11);
			dialogoMensajes.muestraMensaje();
			valido = false;
		}
		if (valido) {
			// The check applies only when V01G1E1 is non-zero. For example, 1500 against a total
			// of 1200 is rejected.
			if (v01g1E1 >= v01t1E1 && v01g1E1 != 0) {
				JMensajesProperties dialogoMensajes = new JMensajesProperties("100R053", 11);
				dialogoMensajes.muestraMensaje();
				valido = false;
			}
		}

		// This branch is reached only when no earlier check has failed. Exiting then depends on
		// the user's answer.
		if (valido && v01opx1 && v01c1E1 == 0)
			valido = new FuncionesRenta().confirmar("100P095", "V01C1E");

		return valido;
	}
	
}
