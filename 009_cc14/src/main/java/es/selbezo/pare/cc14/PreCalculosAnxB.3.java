package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Pre-calculation step for annex B region-specific checkboxes: each method reads flags from the
 * current declaration, sets related fields to "0" and gives them state 254 or 255 in the current
 * and, when present, the other spouse's declaration, then returns to the declaration it started
 * in.
 */
public final class PreCalculosAnxB implements Serializable {

	/**
	 * Never assigned in this class, so every method throws NullPointerException unless something
	 * outside sets it before the first call.
	 */
	FuncionesRentaValidador funcrentaValidador;

	/**
	 * Pre-calculos Datos especificos de la C.A.
	 * 
	 * @param session
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public void preCalcCAN10d(ISesion session) throws ExceptionMotor,
			NumberFormatException {

		boolean btempCAT1;
		boolean btempCAT2;

		// ////////////////////////////////////////////////////////////////
		// Obtenemos en caso de haber cambiado, en que declaracion estamos
		// ////////////////////////////////////////////////////////////////
		Declarantes declaranteAnt = funcrentaValidador.cualDeclaracion(session);

		// Boolean.parseBoolean is true only for "true" in any case; null, "", "0" or "1" all read
		// as false, so an unset checkbox counts as unmarked.
		btempCAT1 = Boolean.parseBoolean(session.getOperaciones()
				.obtenerPartidaString("CAT1TCAN10"));
		btempCAT2 = Boolean.parseBoolean(session.getOperaciones()
				.obtenerPartidaString("CAT2TCAN10"));

		// CAT1TCAN10 wins when both flags are true: CAT2TCAN10 is cleared and the CAT2TCAN10
		// branch below is never reached.
		if (btempCAT1) {

			session.getOperaciones().establecerPartida("CAT2TCAN10", "0");
			session.getOperaciones().establecerEstado("CAT2TCAN10", 254);

			// TOTAL
			session.getOperaciones().establecerPartida("NUMCAN10", "0");
			// The total gets 255 only when one of the two checkboxes is marked; the unmarked
			// branch below gives it 254.
			session.getOperaciones().establecerEstado("NUMCAN10", 255);

			session.getOperaciones().establecerPartida("CAT1CAN10", "0");
			session.getOperaciones().establecerEstado("CAT1CAN10", 254);

			session.getOperaciones().establecerPartida("CAT2CAN10", "0");
			session.getOperaciones().establecerEstado("CAT2CAN10", 254);

		}

		else if (btempCAT2) {

			session.getOperaciones().establecerPartida("CAT1TCAN10", "0");
			session.getOperaciones().establecerEstado("CAT1TCAN10", 254);

			// TOTAL
			session.getOperaciones().establecerPartida("NUMCAN10", "0");
			session.getOperaciones().establecerEstado("NUMCAN10", 255);

			session.getOperaciones().establecerPartida("CAT1CAN10", "0");
			session.getOperaciones().establecerEstado("CAT1CAN10", 254);

			session.getOperaciones().establecerPartida("CAT2CAN10", "0");
			session.getOperaciones().establecerEstado("CAT2CAN10", 254);
		}

		else {// No estan marcados
			// Only CAT2TCAN10 is reset here; CAT1TCAN10 is left alone and is set later only in the
			// other spouse's declaration.
			session.getOperaciones().establecerPartida("CAT2TCAN10", "0");
			session.getOperaciones().establecerEstado("CAT2TCAN10", 255);

			// TOTAL
			session.getOperaciones().establecerPartida("NUMCAN10", "0");
			session.getOperaciones().establecerEstado("NUMCAN10", 254);

			// With a single declarant (isBConyuge false) nothing more is done, and neither the
			// other declaration nor canariasCAN10 is touched.
			if (declaranteAnt.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(session)) {
					ISesion sesionConyugue = funcrentaValidador.irDeclaracion(
							session, Declarantes.Conyuge);
					// These flags now come from the spouse's declaration, replacing the ones read
					// above; the later checks depend on the other person's choice.
					btempCAT1 = Boolean
							.parseBoolean(sesionConyugue.getOperaciones()
									.obtenerPartidaString("CAT1TCAN10"));
					btempCAT2 = Boolean
							.parseBoolean(sesionConyugue.getOperaciones()
									.obtenerPartidaString("CAT2TCAN10"));

					// The session is replaced by the one irDeclaracion returns, so every later
					// write goes to the declarant's declaration rather than the spouse's.
					session = funcrentaValidador.irDeclaracion(sesionConyugue,
							Declarantes.Declarante);

					session.getOperaciones().establecerPartida("CAT1TCAN10",
							"0");

					// CAT1TCAN10 here gets 254 when the other declaration marked CAT2TCAN10 and
					// 255 otherwise, even if the other one marked CAT1TCAN10.
					if (btempCAT2) {
						session.getOperaciones().establecerEstado("CAT1TCAN10",
								254);
					} else {
						session.getOperaciones().establecerEstado("CAT1TCAN10",
								255);
					}

					// CAT1CAN10 and CAT2CAN10 are reset to 255 only when the other declaration
					// marked neither box; both branches then run the same canariasCAN10 call.
					if (!btempCAT1 && !btempCAT2) {
						session.getOperaciones().establecerPartida("CAT1CAN10",
								"0");
						session.getOperaciones().establecerEstado("CAT1CAN10",
								255);

						session.getOperaciones().establecerPartida("CAT2CAN10",
								"0");
						session.getOperaciones().establecerEstado("CAT2CAN10",
								255);

						CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
								session);
						oCalculosAnxBP2.canariasCAN10(session, true);

					} else {

						CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
								session);
						oCalculosAnxBP2.canariasCAN10(session, true);
					}
				}
			}

			else if (declaranteAnt.equals(Declarantes.Conyuge)) {
				// Same as the declarant case, with the roles swapped and no isBConyuge check,
				// since a spouse declaration implies a declarant declaration.
				ISesion sesionDeclarante = funcrentaValidador.irDeclaracion(
						session, Declarantes.Declarante);
				btempCAT1 = Boolean.parseBoolean(sesionDeclarante
						.getOperaciones().obtenerPartidaString("CAT1TCAN10"));
				btempCAT2 = Boolean.parseBoolean(sesionDeclarante
						.getOperaciones().obtenerPartidaString("CAT2TCAN10"));

				session = funcrentaValidador.irDeclaracion(sesionDeclarante,
						Declarantes.Conyuge);

				session.getOperaciones().establecerPartida("CAT1TCAN10", "0");

				if (btempCAT2) {
					session.getOperaciones().establecerEstado("CAT1TCAN10",
							254);
				} else {
					session.getOperaciones().establecerEstado("CAT1TCAN10",
							255);
				}

				if (!btempCAT1 && !btempCAT2) {
					session.getOperaciones().establecerPartida("CAT1CAN10",
							"0");
					session.getOperaciones().establecerEstado("CAT1CAN10",
							255);

					session.getOperaciones().establecerPartida("CAT2CAN10",
							"0");
					session.getOperaciones().establecerEstado("CAT2CAN10",
							255);

					CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
							session);
					oCalculosAnxBP2.canariasCAN10(session, true);

				} else {

					CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
							session);
					oCalculosAnxBP2.canariasCAN10(session, true);
				}
			}
		}

		// Returns to the declaration current at entry so the caller finds the session where it
		// was; the returned session is not kept.
		funcrentaValidador.irDeclaracion(session, declaranteAnt);
	}

	/**
	 * Pre-calculos Datos especificos de la C.A.
	 * 
	 * @param session
	 * @throws ExceptionMotor
	 */
	public void preCalcCM8a(ISesion session) throws ExceptionMotor {
		// Holds the session for the starting declaration after the switch back; it is only used
		// for the final writes.
		ISesion sesionAux = null;
		boolean btempCAT1;

		// ////////////////////////////////////////////////////////////////
		// Obtenemos en caso de haber cambiado, en que declaracion estamos
		// ////////////////////////////////////////////////////////////////
		Declarantes declaranteAnt = funcrentaValidador.cualDeclaracion(session);

		// Unlike the other methods, this flag is never read from the other declaration; the value
		// from the starting declaration drives both.
		btempCAT1 = Boolean.parseBoolean(session.getOperaciones()
				.obtenerPartidaString("CAT1CM8"));

		if (declaranteAnt.equals(Declarantes.Declarante)) {
			if (funcrentaValidador.isBConyuge(session)) {
				session = funcrentaValidador.irDeclaracion(session,
						Declarantes.Conyuge);

				// When CAT1CM8 is marked, the other declaration's CM8 checkboxes and total all get
				// 254; when not, the checkboxes get 255. NUMCM8 gets 254 either way.
				if (btempCAT1) {
					session.getOperaciones().establecerPartida("CAT1TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT1TCM8",
							254);

					session.getOperaciones().establecerPartida("CAT2TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT2TCM8",
							254);

					session.getOperaciones().establecerPartida("NUMCM8",
							"0");

					session.getOperaciones().establecerEstado("NUMCM8",
							254);

				} else {
					session.getOperaciones().establecerPartida("CAT1TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT1TCM8",
							255);

					session.getOperaciones().establecerPartida("CAT2TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT2TCM8",
							255);

					session.getOperaciones().establecerPartida("NUMCM8",
							"0");

					session.getOperaciones().establecerEstado("NUMCM8",
							254);

				}
			}
		}

		else if (declaranteAnt.equals(Declarantes.Conyuge)) {
			session = funcrentaValidador.irDeclaracion(session,
					Declarantes.Declarante);

			if (btempCAT1) {
				session.getOperaciones().establecerPartida("CAT1TCM8", "0");

				session.getOperaciones().establecerEstado("CAT1TCM8", 254);

				session.getOperaciones().establecerPartida("CAT2TCM8", "0");

				session.getOperaciones().establecerEstado("CAT2TCM8", 254);

				session.getOperaciones().establecerPartida("NUMCM8", "0");

				session.getOperaciones().establecerEstado("NUMCM8", 254);

			} else {
				session.getOperaciones().establecerPartida("CAT1TCM8", "0");

				session.getOperaciones().establecerEstado("CAT1TCM8", 255);

				session.getOperaciones().establecerPartida("CAT2TCM8", "0");

				session.getOperaciones().establecerEstado("CAT2TCM8", 255);

				session.getOperaciones().establecerPartida("NUMCM8", "0");

				session.getOperaciones().establecerEstado("NUMCM8", 254);
			}
		}

		// After the switch back, the same reset runs in the starting declaration, and CAT2CM8 also
		// gets 254 or 255, following CAT1CM8.
		sesionAux = funcrentaValidador.irDeclaracion(session, declaranteAnt);

		if (btempCAT1) {
			sesionAux.getOperaciones().establecerPartida("CAT1TCM8", "0");

			sesionAux.getOperaciones().establecerEstado("CAT1TCM8", 254);

			sesionAux.getOperaciones().establecerPartida("CAT2TCM8", "0");

			sesionAux.getOperaciones().establecerEstado("CAT2TCM8", 254);

			sesionAux.getOperaciones().establecerPartida("CAT2CM8", "0");

			sesionAux.getOperaciones().establecerEstado("CAT2CM8", 254);

			sesionAux.getOperaciones().establecerPartida("NUMCM8", "0");

			sesionAux.getOperaciones().establecerEstado("NUMCM8", 254);

		} else {
			sesionAux.getOperaciones().establecerPartida("CAT1TCM8", "0");

			sesionAux.getOperaciones().establecerEstado("CAT1TCM8", 255);

			sesionAux.getOperaciones().establecerPartida("CAT2TCM8", "0");

			sesionAux.getOperaciones().establecerEstado("CAT2TCM8", 255);

			sesionAux.getOperaciones().establecerPartida("CAT2CM8", "0");

			sesionAux.getOperaciones().establecerEstado("CAT2CM8", 255);

			sesionAux.getOperaciones().establecerPartida("NUMCM8", "0");

			sesionAux.getOperaciones().establecerEstado("NUMCM8", 254);

		}
	}

	/**
	 * Pre-calculos Datos especificos de la C.A.
	 * 
	 * @param session
	 * @throws ExceptionMotor
	 */
	public void preCalcCM8b(ISesion session) throws ExceptionMotor {

		boolean btempCAT1;

		// ////////////////////////////////////////////////////////////////
		// Obtenemos en caso de haber cambiado, en que declaracion estamos
		// ////////////////////////////////////////////////////////////////
		Declarantes declaranteAnt = funcrentaValidador.cualDeclaracion(session);

		// Mirrors preCalcCM8a with CAT2CM8 as the deciding flag, and CAT1CM8 is the field reset in
		// the starting declaration at the end.
		btempCAT1 = Boolean.parseBoolean(session.getOperaciones()
				.obtenerPartidaString("CAT2CM8"));

		if (declaranteAnt.equals(Declarantes.Declarante)) {
			if (funcrentaValidador.isBConyuge(session)) {
				session = funcrentaValidador.irDeclaracion(session,
						Declarantes.Conyuge);

				if (btempCAT1) {
					session.getOperaciones().establecerPartida("CAT1TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT1TCM8",
							254);

					session.getOperaciones().establecerPartida("CAT2TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT2TCM8",
							254);

					session.getOperaciones().establecerPartida("NUMCM8",
							"0");

					session.getOperaciones().establecerEstado("NUMCM8",
							254);

				} else {
					session.getOperaciones().establecerPartida("CAT1TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT1TCM8",
							255);

					session.getOperaciones().establecerPartida("CAT2TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT2TCM8",
							255);

					session.getOperaciones().establecerPartida("NUMCM8",
							"0");

					session.getOperaciones().establecerEstado("NUMCM8",
							254);

				}
			}
		}

		else if (declaranteAnt.equals(Declarantes.Conyuge)) {
			session = funcrentaValidador.irDeclaracion(session,
					Declarantes.Declarante);

			if (btempCAT1) {
				session.getOperaciones().establecerPartida("CAT1TCM8", "0");

				session.getOperaciones().establecerEstado("CAT1TCM8", 254);

				session.getOperaciones().establecerPartida("CAT2TCM8", "0");

				session.getOperaciones().establecerEstado("CAT2TCM8", 254);

				session.getOperaciones().establecerPartida("NUMCM8", "0");

				session.getOperaciones().establecerEstado("NUMCM8", 254);

			} else {
				session.getOperaciones().establecerPartida("CAT1TCM8", "0");

				session.getOperaciones().establecerEstado("CAT1TCM8", 255);

				session.getOperaciones().establecerPartida("CAT2TCM8", "0");

				session.getOperaciones().establecerEstado("CAT2TCM8", 255);

				session.getOperaciones().establecerPartida("NUMCM8", "0");

				session.getOperaciones().establecerEstado("NUMCM8", 254);
			}
		}

		// Unlike preCalcCM8a, the session is reassigned here, so the final writes go to the
		// starting declaration through the same variable.
		session = funcrentaValidador.irDeclaracion(session, declaranteAnt);

		if (btempCAT1) {
			session.getOperaciones().establecerPartida("CAT1TCM8", "0");

			session.getOperaciones().establecerEstado("CAT1TCM8", 254);

			session.getOperaciones().establecerPartida("CAT2TCM8", "0");

			session.getOperaciones().establecerEstado("CAT2TCM8", 254);

			session.getOperaciones().establecerPartida("CAT1CM8", "0");

			session.getOperaciones().establecerEstado("CAT1CM8", 254);

			session.getOperaciones().establecerPartida("NUMCM8", "0");

			session.getOperaciones().establecerEstado("NUMCM8", 254);

		} else {
			session.getOperaciones().establecerPartida("CAT1TCM8", "0");

			session.getOperaciones().establecerEstado("CAT1TCM8", 255);

			session.getOperaciones().establecerPartida("CAT2TCM8", "0");

			session.getOperaciones().establecerEstado("CAT2TCM8", 255);

			session.getOperaciones().establecerPartida("CAT1CM8", "0");

			session.getOperaciones().establecerEstado("CAT1CM8", 255);

			session.getOperaciones().establecerPartida("NUMCM8", "0");

			session.getOperaciones().establecerEstado("NUMCM8", 254);

		}
	}

	/**
	 * Pre-calculos Datos especificos de la C.A.
	 * 
	 * @param session
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public void preCalcCM8c(ISesion session) throws ExceptionMotor,
			NumberFormatException {

		boolean btempCAT1;
		boolean btempCAT2;

		// ////////////////////////////////////////////////////////////////
		// Obtenemos en caso de haber cambiado, en que declaracion estamos
		// ////////////////////////////////////////////////////////////////
		Declarantes declaranteAnt = funcrentaValidador.cualDeclaracion(session);

		// Same scheme as preCalcCAN10d applied to the CM8 fields; CAT1TCM8 wins when both flags
		// are true.
		btempCAT1 = Boolean.parseBoolean(session.getOperaciones()
				.obtenerPartidaString("CAT1TCM8"));
		btempCAT2 = Boolean.parseBoolean(session.getOperaciones()
				.obtenerPartidaString("CAT2TCM8"));

		if (btempCAT1) {

			session.getOperaciones().establecerPartida("CAT2TCM8", "0");
			session.getOperaciones().establecerEstado("CAT2TCM8", 254);

			// TOTAL
			session.getOperaciones().establecerPartida("NUMCM8", "0");
			session.getOperaciones().establecerEstado("NUMCM8", 255);

			session.getOperaciones().establecerPartida("CAT1CM8", "0");
			session.getOperaciones().establecerEstado("CAT1CM8", 254);

			session.getOperaciones().establecerPartida("CAT2CM8", "0");
			session.getOperaciones().establecerEstado("CAT2CM8", 254);

		}

		else if (btempCAT2) {

			session.getOperaciones().establecerPartida("CAT1TCM8", "0");
			session.getOperaciones().establecerEstado("CAT1TCM8", 254);

			// TOTAL
			session.getOperaciones().establecerPartida("NUMCM8", "0");
			session.getOperaciones().establecerEstado("NUMCM8", 255);

			session.getOperaciones().establecerPartida("CAT1CM8", "0");
			session.getOperaciones().establecerEstado("CAT1CM8", 254);

			session.getOperaciones().establecerPartida("CAT2CM8", "0");
			session.getOperaciones().establecerEstado("CAT2CM8", 254);
		}

		else {// No estan marcados
			// In this method the unmarked branch resets CAT1TCM8 in the current declaration and
			// CAT2TCM8 in the other one, the reverse of preCalcCAN10d.
			session.getOperaciones().establecerPartida("CAT1TCM8", "0");
			session.getOperaciones().establecerEstado("CAT1TCM8", 255);

			// TOTAL
			session.getOperaciones().establecerPartida("NUMCM8", "0");
			session.getOperaciones().establecerEstado("NUMCM8", 254);

			if (declaranteAnt.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(session)) {
					ISesion sesionConyugue = funcrentaValidador.irDeclaracion(
							session, Declarantes.Conyuge);
					btempCAT1 = Boolean
							.parseBoolean(sesionConyugue.getOperaciones()
									.obtenerPartidaString("CAT1TCM8"));
					btempCAT2 = Boolean
							.parseBoolean(sesionConyugue.getOperaciones()
									.obtenerPartidaString("CAT2TCM8"));

					session = funcrentaValidador.irDeclaracion(sesionConyugue,
							Declarantes.Declarante);

					session.getOperaciones().establecerPartida("CAT2TCM8",
							"0");

					// The state of CAT2TCM8 follows the other declaration's CAT1TCM8: 254 when it
					// is marked, 255 otherwise.
					if (btempCAT1) {
						session.getOperaciones().establecerEstado("CAT2TCM8",
								254);
					} else {
						session.getOperaciones().establecerEstado("CAT2TCM8",
								255);
					}

					// CAT1CM8 and CAT2CM8 are cleared only when the other declaration marked
					// neither box; castillaLaManchaCM8 runs in both branches.
					if (!btempCAT1 && !btempCAT2) {
						session.getOperaciones().establecerPartida("CAT1CM8",
								"0");
						session.getOperaciones().establecerEstado("CAT1CM8",
								255);

						session.getOperaciones().establecerPartida("CAT2CM8",
								"0");
						session.getOperaciones().establecerEstado("CAT2CM8",
								255);

						CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
								session);
						oCalculosAnxBP2.castillaLaManchaCM8(session, true);

					} else {

						CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
								session);
						oCalculosAnxBP2.castillaLaManchaCM8(session, true);
					}
				}
			}

			else if (declaranteAnt.equals(Declarantes.Conyuge)) {
				ISesion sesionDeclarante = funcrentaValidador.irDeclaracion(
						session, Declarantes.Declarante);
				btempCAT1 = Boolean.parseBoolean(sesionDeclarante
						.getOperaciones().obtenerPartidaString("CAT1TCM8"));
				btempCAT2 = Boolean.parseBoolean(sesionDeclarante
						.getOperaciones().obtenerPartidaString("CAT2TCM8"));

				session = funcrentaValidador.irDeclaracion(sesionDeclarante,
						Declarantes.Conyuge);

				session.getOperaciones().establecerPartida("CAT2TCM8", "0");

				if (btempCAT1) {
					session.getOperaciones().establecerEstado("CAT2TCM8", 254);
				} else {
					session.getOperaciones().establecerEstado("CAT2TCM8", 255);
				}

				if (!btempCAT1 && !btempCAT2) {
					session.getOperaciones().establecerPartida("CAT1CM8", "0");
					session.getOperaciones().establecerEstado("CAT1CM8", 255);

					session.getOperaciones().establecerPartida("CAT2CM8", "0");
					session.getOperaciones().establecerEstado("CAT2CM8", 255);

					CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
							session);
					oCalculosAnxBP2.castillaLaManchaCM8(session, true);

				} else {

					CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
							session);
					oCalculosAnxBP2.castillaLaManchaCM8(session, true);
				}
			}
		}

		// Returns to the starting declaration; the returned session is discarded, so the parameter
		// variable may still refer to the other declaration.
		funcrentaValidador.irDeclaracion(session, declaranteAnt);
	}
}
