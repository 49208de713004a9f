/*
 * Validates the transmission amounts stored in the engine's session entries before the dialog may
 * close, then runs the G3 calculations. respuestaDialogo freezes the whole session around the
 * check and cancels the freeze when the check ends normally. When the check throws, it unfreezes;
 * a failure whose text or cause message names the modified-entry exception silently leaves the
 * dialog open, and any other failure is rethrown. accionAceptar runs the same check and
 * calculations but returns the outcome instead of closing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pare.re14.motor.motorComun.CalculosG3;

/**
 * Diálogo que valida los importes de la transmisión antes de permitir su
 * cierre y, al cerrarse, lanza los cálculos G3.
 */
public class JDlgValTransENA2Comun extends JComunDlg {

	private static final long serialVersionUID = 4125152801188664026L;
	
	public void respuestaDialogo(Object x) throws Exception {
    	super.respuestaDialogo(x);
		int contador = 0;
		boolean puedoSalir = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			// Any messages and confirmations from the check are shown while the session is frozen.
			puedoSalir = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception e) {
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
		// The calculations run before the close listener, so if they throw, the dialog stays open.
		if (puedoSalir) {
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
		boolean valido = true;

		// Each amount is read as text and parsed, so a non-numeric entry makes parseDouble throw,
		// and respuestaDialogo rethrows that exception.
		double v01c1E = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01C1E").toString());
		double v01t1E = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01T1E").toString());
		double v01g1E = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01G1E").toString());

		double v01pre = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01PRE").toString());
		double v01r1E = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01R1E").toString());
		double v01vip = Double
				.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01VIP").toString());
		String g3db = Aplicacion.getMotor().obtenerPartidaString("G3DB");
		String g3dc = Aplicacion.getMotor().obtenerPartidaString("G3DC");
		String g3dd = Aplicacion.getMotor().obtenerPartidaString("G3DD");
		boolean v01opx = (new Boolean(Aplicacion.getMotor().obtenerPartidaString("V01OPX").toString())).booleanValue();
		boolean cotitular = (new Boolean(Aplicacion.getMotor().obtenerPartidaString("COT").toString())).booleanValue();

		// Each later rule also requires valido, so only the first failing rule shows its message.
		if (valido && v01c1E > v01t1E) {
			JMensajesProperties dialogoMensajes = new JMensajesProperties("100R047", 11);
			dialogoMensajes.muestraMensaje();
			valido = false;
		}

		if (valido && v01pre > 0 && v01r1E == 0) {
			JMensajesProperties dialogoMensajes = new JMensajesProperties("100R390", 11);
			dialogoMensajes.muestraMensaje();
			valido = false;
		}

		// Example: with total 1000, V01G1E 600 and V01PRE 400, the sum 1000 >= 1000 is rejected; a
		// zero sum is allowed even when the total is zero.
		if (valido && v01g1E + v01pre >= v01t1E && v01g1E + v01pre != 0) {
			JMensajesProperties dialogoMensajes = new JMensajesProperties("100R049", 11);
			dialogoMensajes.muestraMensaje();
			valido = false;
		}
		FuncionesRentaComun funciones = new FuncionesRentaComun();

		// The cap is the total minus both deductions, rounded to two decimals: total 1000, V01G1E
		// 300 and V01PRE 200 allow up to 500, so 500.01 is rejected.
		if (valido && v01r1E > funciones.redondea(v01t1E - v01g1E - v01pre, 2)) {
			JMensajesProperties dialogoMensajes = new JMensajesProperties("100R213", 11);
			dialogoMensajes.muestraMensaje();
			valido = false;
		}
		// Applies only when G3DB is "4" or COT is true, V01VIP is zero, and comparing the fixed
		// date with G3DD returns 1.
		if (valido && (g3db.equalsIgnoreCase("4") || cotitular) && v01vip == 0
				&& funciones.comparaFechas("31121994", g3dd) == 1) {
			JMensajesProperties dialogoMensajes = new JMensajesProperties("100R251", 11);
			dialogoMensajes.muestraMensaje();
			valido = false;
		}

		// The day count is taken even when an earlier rule has already failed; confirmation is
		// requested only below 1096 days.
		int totalEjercicio = new FuncionesRenta().totalDias(g3dd, g3dc);
		if (valido && v01r1E > 0 && totalEjercicio < 1096) {
			valido = new FuncionesRenta().confirmar("100P451", "V01R1E");
		}
		// If the user declines either confirmation, the method returns false and the dialog stays
		// open.
		if (valido && v01opx && v01c1E == 0)
			valido = new FuncionesRenta().confirmar("100P095", "V01C1E");

		return valido;
	}
	
}
