package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Pre-calculations run before the annex B calculations: each method reads a flag on the active
 * return, zeroes the fields that flag excludes, sets their state (254 or 255), and for joint
 * filings mirrors the result on the other spouse's return.
 */
public final class PreCalculosAnxB implements Serializable {

	FuncionesRentaValidador funcrentaValidador;

	/**
	 * DECCANT5 and CO2CANT5 are treated as mutually exclusive: a true DECCANT5 wins and clears
	 * CO2CANT5 along with COMUNCANT5 and CO1CANT5. Throws NumberFormatException if CO2CANT5 does
	 * not hold an integer string, for example an empty value.
	 */
	public void preCalcCANT5c(ISesion session) throws ExceptionMotor, NumberFormatException {
		Object decl = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);
		// Boolean.parseBoolean returns true only for "true" in any case, so a stored "1" or "0"
		// reads as false here.
		boolean decCant5 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("DECCANT5"));
		int co2Cant5 = Integer.parseInt(session.getOperaciones().obtenerPartidaString("CO2CANT5"));
		// The first two branches only touch the active return; the other spouse's return is read
		// only when neither flag is set.
		if (decCant5) {
			session.getOperaciones().establecerPartida("CO2CANT5", "0");
			session.getOperaciones().establecerEstado("CO2CANT5", 254);
			session.getOperaciones().establecerEstado("CONVCANT5", 255);
			session.getOperaciones().establecerPartida("COMUNCANT5", "0");
			session.getOperaciones().establecerEstado("COMUNCANT5", 254);
			session.getOperaciones().establecerPartida("CO1CANT5", "0");
			session.getOperaciones().establecerEstado("CO1CANT5", 254);
		} else if (co2Cant5 > 0) {
			session.getOperaciones().establecerPartida("DECCANT5", "0");
			session.getOperaciones().establecerEstado("DECCANT5", 254);
			session.getOperaciones().establecerPartida("CONVCANT5", "0");
			session.getOperaciones().establecerEstado("CONVCANT5", 255);
			session.getOperaciones().establecerPartida("COMUNCANT5", "0");
			session.getOperaciones().establecerEstado("COMUNCANT5", 254);
			session.getOperaciones().establecerPartida("CO1CANT5", "0");
			session.getOperaciones().establecerEstado("CO1CANT5", 254);
		} else {
			session.getOperaciones().establecerPartida("DECCANT5", "0");
			session.getOperaciones().establecerEstado("DECCANT5", 255);
			session.getOperaciones().establecerPartida("CO2CANT5", "0");
			session.getOperaciones().establecerEstado("CO2CANT5", 255);
			session.getOperaciones().establecerPartida("CONVCANT5", "0");
			session.getOperaciones().establecerEstado("CONVCANT5", 254);
			if (declarante.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(session)) {
					// After this the session points at the spouse's return, so the reads below and
					// the fields written inside this block belong to the spouse, not to the
					// caller.
					session = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
					decCant5 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("DECCANT5"));
					co2Cant5 = Integer.parseInt(session.getOperaciones().obtenerPartidaString("CO2CANT5"));
					// COMUNCANT5 and CO1CANT5 are reset to 255 only when the spouse also chose
					// neither option; in both cases cantabriaCANT5 then recalculates on the
					// spouse's session.
					if (!decCant5 && co2Cant5 <= 0) {
						session.getOperaciones().establecerPartida("COMUNCANT5", "0");
						session.getOperaciones().establecerEstado("COMUNCANT5", 255);
						session.getOperaciones().establecerPartida("CO1CANT5", "0");
						session.getOperaciones().establecerEstado("CO1CANT5", 255);
						decl = new CalculosAnxBP2(session);
						((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
					} else {
						decl = new CalculosAnxBP2(session);
						((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
					}
				}
			} else if (declarante.equals(Declarantes.Conyuge)) {
				// Same as the Declarante case but toward the declarant's return; here the spouse's
				// return needs no isBConyuge check because a Conyuge session implies one exists.
				session = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
				decCant5 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("DECCANT5"));
				co2Cant5 = Integer.parseInt(session.getOperaciones().obtenerPartidaString("CO2CANT5"));
				if (!decCant5 && co2Cant5 <= 0) {
					session.getOperaciones().establecerPartida("COMUNCANT5", "0");
					session.getOperaciones().establecerEstado("COMUNCANT5", 255);
					session.getOperaciones().establecerPartida("CO1CANT5", "0");
					session.getOperaciones().establecerEstado("CO1CANT5", 255);
					decl = new CalculosAnxBP2(session);
					((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
				} else {
					decl = new CalculosAnxBP2(session);
					((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
				}
			}
		}
		// Switches back to the return that was active on entry; the returned session is discarded,
		// so the caller's own reference is what stays in use.
		funcrentaValidador.irDeclaracion(session, declarante);
	}

	/**
	 * Same logic as preCalcCANT5c, except that when CO2CANT5 is positive CONVCANT5 only gets its
	 * state and keeps its value. Throws NumberFormatException on a non-integer CO2CANT5.
	 */
	public void preCalcCANT5d(ISesion session) throws ExceptionMotor, NumberFormatException {
		Object decl = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);
		boolean decCant5 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("DECCANT5"));
		int co2Cant5 = Integer.parseInt(session.getOperaciones().obtenerPartidaString("CO2CANT5"));
		if (decCant5) {
			session.getOperaciones().establecerPartida("CO2CANT5", "0");
			session.getOperaciones().establecerEstado("CO2CANT5", 254);
			session.getOperaciones().establecerPartida("CONVCANT5", "0");
			session.getOperaciones().establecerEstado("CONVCANT5", 255);
			session.getOperaciones().establecerPartida("COMUNCANT5", "0");
			session.getOperaciones().establecerEstado("COMUNCANT5", 254);
			session.getOperaciones().establecerPartida("CO1CANT5", "0");
			session.getOperaciones().establecerEstado("CO1CANT5", 254);
		} else if (co2Cant5 > 0) {
			session.getOperaciones().establecerPartida("DECCANT5", "0");
			session.getOperaciones().establecerEstado("DECCANT5", 254);
			// Unlike preCalcCANT5c, CONVCANT5 is not reset to "0" here, so a value entered earlier
			// survives.
			session.getOperaciones().establecerEstado("CONVCANT5", 255);
			session.getOperaciones().establecerPartida("COMUNCANT5", "0");
			session.getOperaciones().establecerEstado("COMUNCANT5", 254);
			session.getOperaciones().establecerPartida("CO1CANT5", "0");
			session.getOperaciones().establecerEstado("CO1CANT5", 254);
		} else {
			session.getOperaciones().establecerPartida("DECCANT5", "0");
			session.getOperaciones().establecerEstado("DECCANT5", 255);
			session.getOperaciones().establecerPartida("CO2CANT5", "0");
			session.getOperaciones().establecerEstado("CO2CANT5", 255);
			session.getOperaciones().establecerPartida("CONVCANT5", "0");
			session.getOperaciones().establecerEstado("CONVCANT5", 254);
			if (declarante.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(session)) {
					session = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
					decCant5 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("DECCANT5"));
					co2Cant5 = Integer.parseInt(session.getOperaciones().obtenerPartidaString("CO2CANT5"));
					if (!decCant5 && co2Cant5 <= 0) {
						session.getOperaciones().establecerPartida("COMUNCANT5", "0");
						session.getOperaciones().establecerEstado("COMUNCANT5", 255);
						session.getOperaciones().establecerPartida("CO1CANT5", "0");
						session.getOperaciones().establecerEstado("CO1CANT5", 255);
						decl = new CalculosAnxBP2(session);
						((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
					} else {
						decl = new CalculosAnxBP2(session);
						((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
					}
				}
			} else if (declarante.equals(Declarantes.Conyuge)) {
				session = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
				decCant5 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("DECCANT5"));
				co2Cant5 = Integer.parseInt(session.getOperaciones().obtenerPartidaString("CO2CANT5"));
				if (!decCant5 && co2Cant5 <= 0) {
					session.getOperaciones().establecerPartida("COMUNCANT5", "0");
					session.getOperaciones().establecerEstado("COMUNCANT5", 255);
					session.getOperaciones().establecerPartida("CO1CANT5", "0");
					session.getOperaciones().establecerEstado("CO1CANT5", 255);
					decl = new CalculosAnxBP2(session);
					((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
				} else {
					decl = new CalculosAnxBP2(session);
					((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
				}
			}
		}
		// Returns to the caller's original return; the session returned by the call is not kept.
		funcrentaValidador.irDeclaracion(session, declarante);
	}

	/**
	 * CAT1GA2 is read once from the caller's return before any switch, and that same value drives
	 * the fields set on both spouses' returns.
	 */
	public void preCalcGA2a(ISesion session) throws ExceptionMotor {
		Object decl = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);
		boolean cat1Ga2 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("CAT1GA2"));
		if (declarante.equals(Declarantes.Declarante)) {
			if (funcrentaValidador.isBConyuge(session)) {
				// From here the writes go to the spouse's return: CAT1TGA2 and CAT2TGA2 are locked
				// (254) when CAT1GA2 is set and reset to 255 otherwise, and NUMGA2 always ends
				// with 254.
				session = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
				if (cat1Ga2) {
					session.getOperaciones().establecerPartida("CAT1TGA2", "0");
					session.getOperaciones().establecerEstado("CAT1TGA2", 254);
					session.getOperaciones().establecerPartida("CAT2TGA2", "0");
					session.getOperaciones().establecerEstado("CAT2TGA2", 254);
					session.getOperaciones().establecerPartida("NUMGA2", "0");
					session.getOperaciones().establecerEstado("NUMGA2", 254);
				} else {
					session.getOperaciones().establecerPartida("CAT1TGA2", "0");
					session.getOperaciones().establecerEstado("CAT1TGA2", 255);
					session.getOperaciones().establecerPartida("CAT2TGA2", "0");
					session.getOperaciones().establecerEstado("CAT2TGA2", 255);
					session.getOperaciones().establecerPartida("NUMGA2", "0");
					session.getOperaciones().establecerEstado("NUMGA2", 254);
				}
			}
		} else if (declarante.equals(Declarantes.Conyuge)) {
			// Mirror of the block above, writing to the declarant's return when the caller is the
			// spouse.
			session = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
			if (cat1Ga2) {
				session.getOperaciones().establecerPartida("CAT1TGA2", "0");
				session.getOperaciones().establecerEstado("CAT1TGA2", 254);
				session.getOperaciones().establecerPartida("CAT2TGA2", "0");
				session.getOperaciones().establecerEstado("CAT2TGA2", 254);
				session.getOperaciones().establecerPartida("NUMGA2", "0");
				session.getOperaciones().establecerEstado("NUMGA2", 254);
			} else {
				session.getOperaciones().establecerPartida("CAT1TGA2", "0");
				session.getOperaciones().establecerEstado("CAT1TGA2", 255);
				session.getOperaciones().establecerPartida("CAT2TGA2", "0");
				session.getOperaciones().establecerEstado("CAT2TGA2", 255);
				session.getOperaciones().establecerPartida("NUMGA2", "0");
				session.getOperaciones().establecerEstado("NUMGA2", 254);
			}
		}
		// Must come before the final writes, otherwise they would land on the other spouse's
		// return. This switch also runs for a single filer, where it just re-selects the current
		// return.
		session = funcrentaValidador.irDeclaracion(session, declarante);
		// On the caller's own return CAT2GA2 is cleared as well, which keeps CAT1GA2 and CAT2GA2
		// mutually exclusive; the other spouse's CAT2GA2 is left untouched.
		if (cat1Ga2) {
			session.getOperaciones().establecerPartida("CAT1TGA2", "0");
			session.getOperaciones().establecerEstado("CAT1TGA2", 254);
			session.getOperaciones().establecerPartida("CAT2TGA2", "0");
			session.getOperaciones().establecerEstado("CAT2TGA2", 254);
			session.getOperaciones().establecerPartida("CAT2GA2", "0");
			session.getOperaciones().establecerEstado("CAT2GA2", 254);
			session.getOperaciones().establecerPartida("NUMGA2", "0");
			session.getOperaciones().establecerEstado("NUMGA2", 254);
		} else {
			session.getOperaciones().establecerPartida("CAT1TGA2", "0");
			session.getOperaciones().establecerEstado("CAT1TGA2", 255);
			session.getOperaciones().establecerPartida("CAT2TGA2", "0");
			session.getOperaciones().establecerEstado("CAT2TGA2", 255);
			session.getOperaciones().establecerPartida("CAT2GA2", "0");
			session.getOperaciones().establecerEstado("CAT2GA2", 255);
			session.getOperaciones().establecerPartida("NUMGA2", "0");
			session.getOperaciones().establecerEstado("NUMGA2", 254);
		}
	}

	/**
	 * Counterpart of preCalcGA2a driven by CAT2GA2; on the caller's return it clears CAT1GA2
	 * rather than CAT2GA2.
	 */
	public void preCalcGA2b(ISesion session) throws ExceptionMotor {
		Object decl = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);
		boolean cat2Ga2 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("CAT2GA2"));
		if (declarante.equals(Declarantes.Declarante)) {
			if (funcrentaValidador.isBConyuge(session)) {
				session = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
				if (cat2Ga2) {
					session.getOperaciones().establecerPartida("CAT1TGA2", "0");
					session.getOperaciones().establecerEstado("CAT1TGA2", 254);
					session.getOperaciones().establecerPartida("CAT2TGA2", "0");
					session.getOperaciones().establecerEstado("CAT2TGA2", 254);
					session.getOperaciones().establecerPartida("NUMGA2", "0");
					session.getOperaciones().establecerEstado("NUMGA2", 254);
				} else {
					session.getOperaciones().establecerPartida("CAT1TGA2", "0");
					session.getOperaciones().establecerEstado("CAT1TGA2", 255);
					session.getOperaciones().establecerPartida("CAT2TGA2", "0");
					session.getOperaciones().establecerEstado("CAT2TGA2", 255);
					session.getOperaciones().establecerPartida("NUMGA2", "0");
					session.getOperaciones().establecerEstado("NUMGA2", 254);
				}
			}
		} else if (declarante.equals(Declarantes.Conyuge)) {
			session = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
			if (cat2Ga2) {
				session.getOperaciones().establecerPartida("CAT1TGA2", "0");
				session.getOperaciones().establecerEstado("CAT1TGA2", 254);
				session.getOperaciones().establecerPartida("CAT2TGA2", "0");
				session.getOperaciones().establecerEstado("CAT2TGA2", 254);
				session.getOperaciones().establecerPartida("NUMGA2", "0");
				session.getOperaciones().establecerEstado("NUMGA2", 254);
			} else {
				session.getOperaciones().establecerPartida("CAT1TGA2", "0");
				session.getOperaciones().establecerEstado("CAT1TGA2", 255);
				session.getOperaciones().establecerPartida("CAT2TGA2", "0");
				session.getOperaciones().establecerEstado("CAT2TGA2", 255);
				session.getOperaciones().establecerPartida("NUMGA2", "0");
				session.getOperaciones().establecerEstado("NUMGA2", 254);
			}
		}
		// Switches back before writing to the caller's return; the writes below would otherwise
		// land on the other spouse's return.
		session = funcrentaValidador.irDeclaracion(session, declarante);
		if (cat2Ga2) {
			session.getOperaciones().establecerPartida("CAT1TGA2", "0");
			session.getOperaciones().establecerEstado("CAT1TGA2", 254);
			session.getOperaciones().establecerPartida("CAT2TGA2", "0");
			session.getOperaciones().establecerEstado("CAT2TGA2", 254);
			session.getOperaciones().establecerPartida("CAT1GA2", "0");
			session.getOperaciones().establecerEstado("CAT1GA2", 254);
			session.getOperaciones().establecerPartida("NUMGA2", "0");
			session.getOperaciones().establecerEstado("NUMGA2", 254);
		} else {
			session.getOperaciones().establecerPartida("CAT1TGA2", "0");
			session.getOperaciones().establecerEstado("CAT1TGA2", 255);
			session.getOperaciones().establecerPartida("CAT2TGA2", "0");
			session.getOperaciones().establecerEstado("CAT2TGA2", 255);
			session.getOperaciones().establecerPartida("CAT1GA2", "0");
			session.getOperaciones().establecerEstado("CAT1GA2", 255);
			session.getOperaciones().establecerPartida("NUMGA2", "0");
			session.getOperaciones().establecerEstado("NUMGA2", 254);
		}
	}

	/**
	 * CAT1TGA2 takes precedence over CAT2TGA2. When either is set, NUMGA2 is reset with state 255
	 * and both CAT1GA2 and CAT2GA2 are locked; the other spouse is consulted only when neither is
	 * set.
	 */
	public void preCalcGA2c(ISesion session) throws ExceptionMotor, NumberFormatException {
		Object decl = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);
		boolean cat1Tga2 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("CAT1TGA2"));
		boolean cat2Tga2 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("CAT2TGA2"));
		if (cat1Tga2) {
			session.getOperaciones().establecerPartida("CAT2TGA2", "0");
			session.getOperaciones().establecerEstado("CAT2TGA2", 254);
			session.getOperaciones().establecerPartida("NUMGA2", "0");
			session.getOperaciones().establecerEstado("NUMGA2", 255);
			session.getOperaciones().establecerPartida("CAT1GA2", "0");
			session.getOperaciones().establecerEstado("CAT1GA2", 254);
			session.getOperaciones().establecerPartida("CAT2GA2", "0");
			session.getOperaciones().establecerEstado("CAT2GA2", 254);
		}else if (cat2Tga2) {
			session.getOperaciones().establecerPartida("CAT1TGA2", "0");
			session.getOperaciones().establecerEstado("CAT1TGA2", 254);
			session.getOperaciones().establecerPartida("NUMGA2", "0");
			session.getOperaciones().establecerEstado("NUMGA2", 255);
			session.getOperaciones().establecerPartida("CAT1GA2", "0");
			session.getOperaciones().establecerEstado("CAT1GA2", 254);
			session.getOperaciones().establecerPartida("CAT2GA2", "0");
			session.getOperaciones().establecerEstado("CAT2GA2", 254);
		}else {
			session.getOperaciones().establecerPartida("CAT1TGA2", "0");
			session.getOperaciones().establecerEstado("CAT1TGA2", 255);
			session.getOperaciones().establecerPartida("NUMGA2", "0");
			session.getOperaciones().establecerEstado("NUMGA2", 254);
			// Only in this branch is the other spouse read, and then only the spouse's CAT1TGA2
			// and CAT2TGA2 are used.
			if (declarante.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(session)) {
					// The spouse's values are read through a separate reference and the session is
					// switched straight back, so the writes that follow go to the caller's own
					// return.
					ISesion sessionConyuge = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
					boolean cat1TgaConyuge = Boolean.parseBoolean(sessionConyuge.getOperaciones().obtenerPartidaString("CAT1TGA2"));
					boolean cat2TgaConyuge = Boolean.parseBoolean(sessionConyuge.getOperaciones().obtenerPartidaString("CAT2TGA2"));
					session = funcrentaValidador.irDeclaracion(sessionConyuge, Declarantes.Declarante);
					session.getOperaciones().establecerPartida("CAT2TGA2", "0");
					// CAT2TGA2 on this return is locked when the spouse has CAT1TGA2 set, and
					// opened when the spouse does not.
					if (cat1TgaConyuge) {
						session.getOperaciones().establecerEstado("CAT2TGA2", 254);
					}else {
						session.getOperaciones().establecerEstado("CAT2TGA2", 255);
					}
					// CAT1GA2 and CAT2GA2 are reset to 255 only when the spouse also has neither
					// option set; galiciaGA2 runs on the caller's return in both cases.
					if (!cat1TgaConyuge && !cat2TgaConyuge) {
						session.getOperaciones().establecerPartida("CAT1GA2", "0");
						session.getOperaciones().establecerEstado("CAT1GA2", 255);
						session.getOperaciones().establecerPartida("CAT2GA2", "0");
						session.getOperaciones().establecerEstado("CAT2GA2", 255);
						decl = new CalculosAnxBP3(session);
						((CalculosAnxBP3) decl).galiciaGA2(session, true);
					}else {
						decl = new CalculosAnxBP3(session);
						((CalculosAnxBP3) decl).galiciaGA2(session, true);
					}
				}
			} else if(declarante.equals(Declarantes.Conyuge)) {
				// Here sessionConyuge actually refers to the declarant's return; the switch back
				// to Conyuge puts the writes on the caller's return.
				ISesion sessionConyuge = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
				boolean cat1TgaConyuge = Boolean.parseBoolean(sessionConyuge.getOperaciones().obtenerPartidaString("CAT1TGA2"));
				boolean cat2TgaConyuge = Boolean.parseBoolean(sessionConyuge.getOperaciones().obtenerPartidaString("CAT2TGA2"));
				session = funcrentaValidador.irDeclaracion(sessionConyuge, Declarantes.Conyuge);
				session.getOperaciones().establecerPartida("CAT2TGA2", "0");
				if (cat1TgaConyuge) {
					session.getOperaciones().establecerEstado("CAT2TGA2", 254);
				}else {
					session.getOperaciones().establecerEstado("CAT2TGA2", 255);
				}
				if (!cat1TgaConyuge && !cat2TgaConyuge) {
					session.getOperaciones().establecerPartida("CAT1GA2", "0");
					session.getOperaciones().establecerEstado("CAT1GA2", 255);
					session.getOperaciones().establecerPartida("CAT2GA2", "0");
					session.getOperaciones().establecerEstado("CAT2GA2", 255);
					decl = new CalculosAnxBP3(session);
					((CalculosAnxBP3) decl).galiciaGA2(session, true);
				}else {
					decl = new CalculosAnxBP3(session);
					((CalculosAnxBP3) decl).galiciaGA2(session, true);
				}
			}
		}
		// Restores the return that was active on entry; the result is not assigned, matching the
		// other methods.
		funcrentaValidador.irDeclaracion(session, declarante);
	}
}
