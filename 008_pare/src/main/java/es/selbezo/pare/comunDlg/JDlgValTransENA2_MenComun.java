package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pare.re14.motor.motorComun.CalculosG2;

/**
 * Diálogo que valida los importes de la transmisión antes de permitir su
 * cierre y, al cerrarse, lanza los cálculos G2.
 */
public class JDlgValTransENA2_MenComun extends JComunDlg {

	private static final long serialVersionUID = -6676643918246341180L;
	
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
			// The session is unfrozen before the exception is classified, so a rethrow does not
			// leave it frozen.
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
		// Checks run in order. Once one fails, the later ones are skipped silently.
		boolean valido = true;

		// Each value must parse as a number, or the exception propagates to the caller.
		double v01c1e1 = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01C1E1").toString());
		double v01t1e1 = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01T1E1").toString());
		double v01g1e1 = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01G1E1").toString());
		double v01pre1 = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01PRE1").toString());
		double v01r1e1 = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01R1E1").toString());
		boolean v01opx1 = (new Boolean(Aplicacion.getMotor().obtenerPartidaString("V01OPX1").toString())).booleanValue();
		if (v01c1e1 > v01t1e1) {
			JMensajesProperties dialogoMensajes = new JMensajesProperties("100R047", 11);
			dialogoMensajes.muestraMensaje();
			valido = false;
		}

		if (valido && v01pre1 > 0 && v01r1e1 == 0) {
			JMensajesProperties dialogoMensajes = new JMensajesProperties("100R390", 11);
			dialogoMensajes.muestraMensaje();
			valido = false;
		}

		// For example, 700 + 300 against 1000 is rejected. A sum of zero passes.
		if (valido && v01g1e1 + v01pre1 >= v01t1e1 && v01g1e1 + v01pre1 != 0) {
			JMensajesProperties dialogoMensajes = new JMensajesProperties("100R049", 11);
			dialogoMensajes.muestraMensaje();
			valido = false;
		}
		FuncionesRentaComun funciones = new FuncionesRentaComun();

		// The limit is rounded to 2 decimals. For example, 1000 - 700 - 100 = 200.
		if (valido && v01r1e1 > funciones.redondea(v01t1e1 - v01g1e1 - v01pre1, 2)) {
			JMensajesProperties dialogoMensajes = new JMensajesProperties("100R213", 11);
			dialogoMensajes.muestraMensaje();
			valido = false;
		}

		// Any positive V01R1E1 asks for confirmation, with no day-count condition.
		if (valido && v01r1e1 > 0) {
			valido = new FuncionesRenta().confirmar("100P451", "V01R1E1");
		}
		if (valido && v01opx1 && v01c1e1 == 0)
			valido = new FuncionesRenta().confirmar("100P095", "V01C1E");

		return valido;
	}
	
}
