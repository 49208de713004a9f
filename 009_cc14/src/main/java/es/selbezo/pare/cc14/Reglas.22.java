package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Each reglaNNNN method takes the current session and returns whether processing may go on. Going
 * by the comments in regla16000, setst with false protects the listed fields and with true
 * releases them for input.
 */
public class Reglas implements IReglas, IAop, Serializable {

	/**
	 * Fija el estado de RAEEXVRBG1 y RTEXVRBG1 según si ORBGEXVRBG1 es 0 y
	 * TIP1 es "1".
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15240(final ISesion sesion) throws ExceptionMotor {

		// Several field ids go in one string separated by ";", so setst gives both fields the same
		// state in a single call.
		final String idCampo = "RAEEXVRBG1;RTEXVRBG1";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;

		// The numeric test runs first and && short-circuits, so TIP1 is read only when ORBGEXVRBG1
		// equals 0. ORBGEXVRBG1 must hold numeric text, or Double.valueOf throws
		// NumberFormatException before any state is set. TIP1 is compared as text, so only exactly
		// "1" matches; "01" or " 1" take the else branch.
		if (((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"ORBGEXVRBG1")), Double.valueOf(0.0d), "="))
				&& sesion.getOperaciones().obtenerPartidaString("TIP1").equals(
						"1")) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorTrue });

		} else {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });
		}

		return true;
	}

	/**
	 * Fija el estado de ORBAHVRBE1 según si DIVVRBE1 es 0.
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15245(final ISesion sesion) throws ExceptionMotor {

		final String idCampo = "ORBAHVRBE1";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;

		// Together with regla15250, this keeps ORBAHVRBE1 and DIVVRBE1 apart: a nonzero amount in
		// either one sets the other's state to false. With both at 0, both get state true. With
		// DIVVRBE1 = 12.5, ORBAHVRBE1 gets state false. DIVVRBE1 must hold numeric text, or
		// Double.valueOf throws NumberFormatException before any state is set.
		if ((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"DIVVRBE1")), Double.valueOf(0.0d), "=")) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorTrue });

		} else {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });
		}

		return true;

	}

	/**
	 * Fija el estado de DIVVRBE1 según si ORBAHVRBE1 es 0.
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15250(final ISesion sesion) throws ExceptionMotor {

		final String idCampo = "DIVVRBE1";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;

		// This mirrors regla15245. Change the two together, or the fields stop switching each
		// other symmetrically.
		if ((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"ORBAHVRBE1")), Double.valueOf(0.0d), "=")) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorTrue });

		} else {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });
		}

		return true;

	}

	/**
	 * Fija el estado de RAEEXVRBG2 según si RTEXVRBG2 es 0.
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15255(final ISesion sesion) throws ExceptionMotor {

		final String idCampo = "RAEEXVRBG2";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;

		// This is the same mutual pair as regla15245/15250, here for RAEEXVRBG2 and RTEXVRBG2.
		// regla15265 also sets the state of both fields, from ORBGEXVRBG2 and TIP2.
		if ((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"RTEXVRBG2")), Double.valueOf(0.0d), "=")) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorTrue });

		} else {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });
		}

		return true;

	}

	/**
	 * Fija el estado de RTEXVRBG2 según si RAEEXVRBG2 es 0.
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15260(final ISesion sesion) throws ExceptionMotor {

		final String idCampo = "RTEXVRBG2";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;

		if ((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"RAEEXVRBG2")), Double.valueOf(0.0d), "=")) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorTrue });

		} else {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });
		}

		return true;

	}

	/**
	 * Fija el estado de RAEEXVRBG2 y RTEXVRBG2 según si ORBGEXVRBG2 es 0 y
	 * TIP2 es "1".
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15265(final ISesion sesion) throws ExceptionMotor {

		final String idCampo = "RAEEXVRBG2;RTEXVRBG2";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;

		// This is the same test as regla15240 for group 2: TIP2 is read only when ORBGEXVRBG2
		// equals 0, and it must be exactly "1".
		if (((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"ORBGEXVRBG2")), Double.valueOf(0.0d), "="))
				&& sesion.getOperaciones().obtenerPartidaString("TIP2").equals(
						"1")) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorTrue });

		} else {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });
		}

		return true;

	}

	/**
	 * Fija el estado de ORBAHVRBE2 según si DIVVRBE2 es 0.
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15270(final ISesion sesion) throws ExceptionMotor {

		final String idCampo = "ORBAHVRBE2";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;

		if ((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"DIVVRBE2")), Double.valueOf(0.0d), "=")) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorTrue });

		} else {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });
		}

		return true;

	}

	/**
	 * Fija el estado de DIVVRBE2 según si ORBAHVRBE2 es 0.
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15275(final ISesion sesion) throws ExceptionMotor {

		final String idCampo = "DIVVRBE2";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;

		if ((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"ORBAHVRBE2")), Double.valueOf(0.0d), "=")) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorTrue });

		} else {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });
		}

		return true;

	}

	/**
	 * Fija el estado de RAEEXVRBG3 según si RTEXVRBG3 es 0.
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15280(final ISesion sesion) throws ExceptionMotor {

		final String idCampo = "RAEEXVRBG3";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;

		if ((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"RTEXVRBG3")), Double.valueOf(0.0d), "=")) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorTrue });

		} else {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });
		}

		return true;

	}

	/**
	 * Fija el estado de RTEXVRBG3 según si RAEEXVRBG3 es 0.
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15285(final ISesion sesion) throws ExceptionMotor {

		final String idCampo = "RTEXVRBG3";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;

		if ((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"RAEEXVRBG3")), Double.valueOf(0.0d), "=")) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorTrue });

		} else {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });
		}

		return true;

	}

	/**
	 * Fija el estado de RAEEXVRBG3 y RTEXVRBG3 según si ORBGEXVRBG3 es 0 y
	 * TIP3 es "1".
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15290(final ISesion sesion) throws ExceptionMotor {

		final String idCampo = "RAEEXVRBG3;RTEXVRBG3";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;

		if (((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"ORBGEXVRBG3")), Double.valueOf(0.0d), "="))
				&& sesion.getOperaciones().obtenerPartidaString("TIP3").equals(
						"1")) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorTrue });

		} else {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });
		}

		return true;

	}

	/**
	 * Fija el estado de ORBAHVRBE3 según si DIVVRBE3 es 0.
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15295(final ISesion sesion) throws ExceptionMotor {

		final String idCampo = "ORBAHVRBE3";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;

		if ((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"DIVVRBE3")), Double.valueOf(0.0d), "=")) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorTrue });

		} else {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });
		}

		return true;

	}

	/**
	 * Fija el estado de DIVVRBE3 según si ORBAHVRBE3 es 0.
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15300(final ISesion sesion) throws ExceptionMotor {

		final String idCampo = "DIVVRBE3";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;

		if ((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"ORBAHVRBE3")), Double.valueOf(0.0d), "=")) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorTrue });

		} else {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });
		}

		return true;

	}

	/**
	 * Si se avisa del cambio de TIP 1 y la suma de RTEXVRBG1 y RAEEXVRBG1
	 * supera 0, pide confirmación con el mensaje 100P295.
	 */
	public boolean regla15305(final ISesion sesion) throws ExceptionMotor {

		final String idProg = "1";
		final String mensaje = "100P295";
		final String salida = "";
		Boolean switchEjecucion = false;

		// avisarCambioTIP is called first, and the sum is computed only when it returns true, so
		// RTEXVRBG1 and RAEEXVRBG1 are parsed only then. The test is on the sum, not on each
		// field. For example, RTEXVRBG1 = 100.50 and RAEEXVRBG1 = -100.50 add up to 0, which is
		// not greater than 0, so no confirmation is asked. This "G" comparison passes an extra
		// argument 2 that the single-field comparisons in this class omit.
		if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
				"avisarCambioTIP", new Object[] { idProg }))
				.booleanValue()
				&& ((Boolean) getOperaciones()
						.evaluarOperacion(
								getOperaciones().realizarSumaDobles(
										Double.valueOf(sesion.getOperaciones()
												.obtenerPartidaString(
														"RTEXVRBG1")),
										Double.valueOf(sesion.getOperaciones()
												.obtenerPartidaString(
														"RAEEXVRBG1"))),
								Double.valueOf(0d), "G", 2))) {
			switchEjecucion = true;
		}

		if (switchEjecucion) {
			// The answer of confirmar becomes the rule's result, and a false from it is returned
			// as is. It must be a non-null Boolean, because the cast value is unboxed to boolean.
			// When the condition does not hold, the rule returns true without asking.
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"confirmar", new Object[] { mensaje, salida });
		} else {
			return true;
		}

	}

	/**
	 * Si se avisa del cambio de TIP 2 y la suma de RTEXVRBG2 y RAEEXVRBG2
	 * supera 0, pide confirmación con el mensaje 100P295.
	 */
	public boolean regla15310(final ISesion sesion) throws ExceptionMotor {

		final String idProg = "2";
		final String mensaje = "100P295";
		final String salida = "";
		Boolean switchEjecucion = false;

		// This is the same as regla15305, with idProg "2" and the group 2 fields. The message
		// 100P295 is shared by all three groups.
		if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
				"avisarCambioTIP", new Object[] { idProg }))
				.booleanValue()
				&& ((Boolean) getOperaciones()
						.evaluarOperacion(
								getOperaciones().realizarSumaDobles(
										Double.valueOf(sesion.getOperaciones()
												.obtenerPartidaString(
														"RTEXVRBG2")),
										Double.valueOf(sesion.getOperaciones()
												.obtenerPartidaString(
														"RAEEXVRBG2"))),
								Double.valueOf(0d), "G", 2))) {
			switchEjecucion = true;
		}

		if (switchEjecucion) {
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"confirmar", new Object[] { mensaje, salida });
		} else {
			return true;
		}

	}

	/**
	 * Si se avisa del cambio de TIP 3 y la suma de RTEXVRBG3 y RAEEXVRBG3
	 * supera 0, pide confirmación con el mensaje 100P295.
	 */
	public boolean regla15315(final ISesion sesion) throws ExceptionMotor {

		final String idProg = "3";
		final String mensaje = "100P295";
		final String salida = "";
		Boolean switchEjecucion = false;

		if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
				"avisarCambioTIP", new Object[] { idProg }))
				.booleanValue()
				&& ((Boolean) getOperaciones()
						.evaluarOperacion(
								getOperaciones().realizarSumaDobles(
										Double.valueOf(sesion.getOperaciones()
												.obtenerPartidaString(
														"RTEXVRBG3")),
										Double.valueOf(sesion.getOperaciones()
												.obtenerPartidaString(
														"RAEEXVRBG3"))),
								Double.valueOf(0d), "G", 2))) {
			switchEjecucion = true;
		}

		if (switchEjecucion) {
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"confirmar", new Object[] { mensaje, salida });
		} else {
			return true;
		}

	}

	/**
	 * Calcula los intereses de demora de INTDEST.
	 * 
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15320(final ISesion sesion) throws ExceptionMotor {

		Boolean switchEjecucion = true;
		final String parametros = "INTDEST";

		if (switchEjecucion) {
			// The result of calculaIntDemora is discarded; the rule returns true whatever the
			// calculation does, unless it throws ExceptionMotor.
			sesion.getGestionReglas().ejecutarFuncion(sesion,
					"calculaIntDemora", new Object[] { parametros });
		}

		return true;

	}

	/**
	 * Calcula los intereses de demora de INTDAUT.
	 * 
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15325(final ISesion sesion) throws ExceptionMotor {

		Boolean switchEjecucion = true;
		final String parametros = "INTDAUT";

		if (switchEjecucion) {
			sesion.getGestionReglas().ejecutarFuncion(sesion,
					"calculaIntDemora", new Object[] { parametros });
		}

		return true;

	}

	/**
	 * Calcula automáticamente 1er intervalo.
	 * 
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15330(final ISesion sesion) throws ExceptionMotor {

		Boolean switchEjecucion = true;
		final String parametros = "INTD1";

		if (switchEjecucion) {
			sesion.getGestionReglas().ejecutarFuncion(sesion,
					"calculaIntDemora", new Object[] { parametros });
		}

		return true;

	}

	/**
	 * Si IDINTD2 es "I", fija el estado de FECHAINTD2 y la rellena con la
	 * fecha de demora del ejercicio EJERINTD2.
	 * 
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15335(final ISesion sesion) throws ExceptionMotor {

		final String idCampo = "FECHAINTD2";
		final Boolean valorFalse = false;
		// EJERINTD2 is read before the IDINTD2 test, so it is fetched even on runs that do nothing
		// else.
		final String ejercicio = sesion.getOperaciones().obtenerPartidaString(
				"EJERINTD2");

		// Only the exact text "I" triggers the fill. Otherwise FECHAINTD2 is neither given a state
		// nor changed, so whatever an earlier run set stays as it was.
		if (sesion.getOperaciones().obtenerPartidaString("IDINTD2").equals("I")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });

			// When rellFechaDemora returns null, FECHAINTD2 keeps its current value and the rule
			// still returns true. Otherwise the result of writing the date is the rule's result.
			final String resul = (String) sesion.getGestionReglas()
					.ejecutarFuncion(sesion, "rellFechaDemora",
							new Object[] { ejercicio });
			boolean pr = true;

			if (resul != null) {
				pr = sesion.getOperaciones().establecerPartida("FECHAINTD2",
						resul);
			}
			return pr;
		}
		return true;
	}

	/**
	 * Si IDINTD3 es "I", fija el estado de FECHAINTD3 y la rellena con la
	 * fecha de demora del ejercicio EJERINTD3.
	 * 
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15340(final ISesion sesion) throws ExceptionMotor {

		final String idCampo = "FECHAINTD3";
		final Boolean valorFalse = false;
		final String ejercicio = sesion.getOperaciones().obtenerPartidaString(
				"EJERINTD3");

		// This is the same as regla15335 for the third interval, with EJERINTD3, IDINTD3 and
		// FECHAINTD3.
		if (sesion.getOperaciones().obtenerPartidaString("IDINTD3").equals("I")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });

			final String resul = (String) sesion.getGestionReglas()
					.ejecutarFuncion(sesion, "rellFechaDemora",
							new Object[] { ejercicio });
			boolean pr = true;

			if (resul != null) {
				pr = sesion.getOperaciones().establecerPartida("FECHAINTD3",
						resul);
			}
			return pr;
		}
		return true;
	}

	/**
	 * Calcula automáticamente 2º intervalo.
	 * 
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15345(final ISesion sesion) throws ExceptionMotor {

		Boolean switchEjecucion = true;
		final String parametros = "INTD2";

		if (switchEjecucion) {
			sesion.getGestionReglas().ejecutarFuncion(sesion,
					"calculaIntDemora", new Object[] { parametros });
		}

		return true;

	}

	/**
	 * Calcula automáticamente 3er intervalo.
	 * 
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15350(final ISesion sesion) throws ExceptionMotor {

		Boolean switchEjecucion = true;
		final String parametros = "INTD3";

		if (switchEjecucion) {
			sesion.getGestionReglas().ejecutarFuncion(sesion,
					"calculaIntDemora", new Object[] { parametros });
		}

		return true;

	}

	/**
	 * Ejecuta el cálculo calculaBicoca de CalculosN.
	 * 
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla15355(final ISesion sesion) throws ExceptionMotor {

		Boolean switchEjecucion = true;
		final String prefijoAdhesiones = "CalculosN";
		final String metodoAdhesiones = "calculaBicoca";

		if (switchEjecucion) {
			// Boolean.valueOf(String) gives true only for "true" in any letter case. Null or any
			// other text, such as "1" or "S", makes this rule return false, so calculoRenta0 must
			// answer with that exact word for the rule to succeed.
			return Boolean
					.valueOf((String) sesion.getGestionReglas()
							.ejecutarFuncion(
									sesion,
									"calculoRenta0",
									new Object[] { prefijoAdhesiones,
											metodoAdhesiones }));
		}

		return true;

	}

	/**
	 * Si MAYMATER es true se fijan a 0 y se protejen COTI*MATER.
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla16000(final ISesion sesion) throws ExceptionMotor {

		final String listaIdCampo = "COTI1MATER;COTI2MATER;COTI3MATER;COTI4MATER;COTI5MATER;COTI6MATER;COTI7MATER;COTI8MATER;COTI9MATER;COTI10MATER;COTI11MATER;COTI12MATER";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;
		Double valor = null;
		boolean tratamientoCorrecto = true;

		// Only "true" in any letter case counts as annual; an empty value, "S" or "1" take the
		// else branch. Boolean.valueOf never returns null here, so the unboxing in the if is
		// always possible.
		Boolean anual = Boolean.valueOf(sesion.getOperaciones()
				.obtenerPartidaString("MAYMATER"));

		// Si Anual true se pone false para que proteja
		if (anual) {

			// When MAYMATER is true, all twelve COTI*MATER fields first get state false and are
			// then written with 0.0 below.
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { listaIdCampo, valorFalse });

			valor = 0.0d;

		} else {

			// Sino se pone true para que ponga el valor
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { listaIdCampo, valorTrue });

			// El valor es nula
		}

		// Si existe valor se establece
		if (valor != null) {

			final String[] lista = listaIdCampo.split(";");
			for (int i = 0; i < lista.length; i++) {

				// The loop stops at the first field that fails to be written and returns false, so
				// the fields after it in listaIdCampo keep their old values. When MAYMATER is not
				// true, valor stays null, the loop is skipped and the COTI*MATER amounts stay as
				// entered.
				tratamientoCorrecto = tratamientoCorrecto
						&& sesion.getOperaciones().establecerPartida(lista[i],
								valor);
				if (!tratamientoCorrecto) {
					return tratamientoCorrecto;
				}
			}
		}
		return tratamientoCorrecto;
	}

	/**
	 * Si alguna COTI es > 0 MAYMATER es false y si ninguna lo es MAYMATER es
	 * true.
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla16005(final ISesion sesion) throws ExceptionMotor {

		final String idCampo = "MAYMATER";
		final Boolean valorFalse = false;
		final Boolean valorTrue = true;

		// Se comprueba si alguna COTI*MATER es mayor que 0
		boolean sonCeros = (Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"COTI1MATER")), Double.valueOf(0.0d), "G")
				|| (Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("COTI2MATER")),
						Double.valueOf(0.0d), "G")
				|| (Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("COTI3MATER")),
						Double.valueOf(0.0d), "G")
				|| (Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("COTI4MATER")),
						Double.valueOf(0.0d), "G")
				|| (Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("COTI5MATER")),
						Double.valueOf(0.0d), "G")
				|| (Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("COTI6MATER")),
						Double.valueOf(0.0d), "G")
				|| (Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("COTI7MATER")),
						Double.valueOf(0.0d), "G")
				|| (Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("COTI8MATER")),
						Double.valueOf(0.0d), "G")
				|| (Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("COTI9MATER")),
						Double.valueOf(0.0d), "G")
				|| (Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("COTI10MATER")),
						Double.valueOf(0.0d), "G")
				|| (Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("COTI11MATER")),
						Double.valueOf(0.0d), "G")
				|| (Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("COTI12MATER")),
						Double.valueOf(0.0d), "G");

		// Despite its name, sonCeros is true when at least one COTI*MATER is greater than 0. The
		// || chain stops at the first positive field, so the fields after it are not parsed in
		// that case. When none is positive, all twelve must hold numeric text. Negative amounts do
		// not count: with all twelve at -5, MAYMATER gets state true. Together with regla16000,
		// this gives MAYMATER state false as soon as any monthly amount is positive.
		if (sonCeros) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorFalse });

		}
		// Si ninguna es mayor que 0 se pone a true
		else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { idCampo, valorTrue });
		}

		return true;

	}

	/**
	 * Si ANUALMATER es true se protejen MES*MATER; todos se fijan al valor de
	 * ANUALMATER.
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla16010(final ISesion sesion) throws ExceptionMotor {

		final String listaIdCampo = "MES1MATER;MES2MATER;MES3MATER;MES4MATER;MES5MATER;MES6MATER;MES7MATER;MES8MATER;MES9MATER;MES10MATER;MES11MATER;MES12MATER";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;
		Boolean valor = null;
		boolean tratamientoCorrecto = true;

		// Only "true" in any letter case turns ANUALMATER on; any other text takes the else
		// branch.
		Boolean anual = Boolean.valueOf(sesion.getOperaciones()
				.obtenerPartidaString("ANUALMATER"));

		// Si Anual true se pone false para que proteja
		if (anual) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { listaIdCampo, valorFalse });

			valor = true;

		} else {

			// Sino se pone true para que ponga el valor
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { listaIdCampo, valorTrue });

			// Unlike regla16000, valor is assigned in both branches, so the null check always
			// passes and all twelve MES*MATER fields are written on every run. Turning ANUALMATER
			// off therefore sets every month to false and drops any month ticked before.
			valor = false;
		}

		// Si existe valor se establece
		if (valor != null) {

			final String[] lista = listaIdCampo.split(";");
			for (int i = 0; i < lista.length; i++) {

				tratamientoCorrecto = tratamientoCorrecto
						&& sesion.getOperaciones().establecerPartida(lista[i],
								valor);
				if (!tratamientoCorrecto) {
					return tratamientoCorrecto;
				}
			}
		}
		return tratamientoCorrecto;
	}

	/**
	 * Si ANUALDF es true se protejen MES*DF; todos se fijan al valor de
	 * ANUALDF.
	 * 
	 * @param sesion
	 * @return true Si todo va bien.
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla16015(final ISesion sesion) throws ExceptionMotor {

		// The list starts at MES10DF. The order only decides which fields have already been
		// written when a failed write stops the loop.
		final String listaIdCampo = "MES10DF;MES11DF;MES12DF;MES1DF;MES2DF;MES3DF;MES4DF;MES5DF;MES6DF;MES7DF;MES8DF;MES9DF";
		final Boolean valorTrue = true;
		final Boolean valorFalse = false;
		Boolean valor = null;
		boolean tratamientoCorrecto = true;

		final Boolean anual = Boolean.valueOf(sesion.getOperaciones()
				.obtenerPartidaString("ANUALDF"));

		// Si Anual true se pone false para que proteja
		if (anual) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { listaIdCampo, valorFalse });

			valor = true;

		} else {

			// Sino se pone true para que ponga el valor
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { listaIdCampo, valorTrue });

			// As in regla16010, valor is set in both branches, so turning ANUALDF off sets every
			// MES*DF field to false.
			valor = false;
		}

		// Si existe valor se establece
		if (valor != null) {

			final String[] lista = listaIdCampo.split(";");
			for (int i = 0; i < lista.length; i++) {

				tratamientoCorrecto = tratamientoCorrecto
						&& sesion.getOperaciones().establecerPartida(lista[i],
								valor);
				if (!tratamientoCorrecto) {
					return tratamientoCorrecto;
				}
			}
		}
		return tratamientoCorrecto;
	}

	/**
	 * Ejecuta el cálculo maternidad de CalculosN.
	 * 
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla16020(final ISesion sesion) throws ExceptionMotor {

		Boolean switchCalculo = true;
		final String prefijoAdhesiones = "CalculosN";
		final String metodoAdhesiones = "maternidad";

		if (switchCalculo) {
			// The rule returns true only when calculoRenta0 answers the text "true" in any letter
			// case, as in regla15355.
			return Boolean
					.valueOf((String) sesion.getGestionReglas()
							.ejecutarFuncion(
									sesion,
									"calculoRenta0",
									new Object[] { prefijoAdhesiones,
											metodoAdhesiones }));
		}

		return true;

	}

	/**
	 * Ejecuta el cálculo calculaLiquidacion de CalculosRenta.
	 * 
	 * @throws ExceptionMotor
	 *             si ocurre algún error en el tratamiento y no se puede
	 *             continuar adelante.
	 */
	public boolean regla16025(final ISesion sesion) throws ExceptionMotor {

		final String prefijoCalculos = "CalculosRenta";
		final String metodoCalculos = "calculaLiquidacion";
		Boolean switchEjecucion = true;

		if (switchEjecucion) {
			// Same parsing as regla15355: any answer other than "true" in any letter case,
			// including null, makes the rule return false.
			return Boolean
					.valueOf((String) sesion.getGestionReglas()
							.ejecutarFuncion(
									sesion,
									"calculoRenta0",
									new Object[] { prefijoCalculos,
											metodoCalculos }));
		}

		return true;
	}

}
