package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Pre-calculation hooks for annex B; each method writes flags on one declaration and, when a joint
 * declaration exists, on the other, moving the session between them with irDeclaracion. The field
 * funcrentaValidador is never assigned here, so every method depends on it being set before the
 * first call.
 */
public final class PreCalculosAnxB implements Serializable {

	FuncionesRentaValidador funcrentaValidador;

	public void preCalcPA12b(ISesion sesionActual)
			throws ExceptionMotor, NumberFormatException {

		// If cualDeclaracion throws, miDeclaracion stays null and the equals call below throws
		// NullPointerException, so a failure is only moved to a later line, not absorbed.
		Declarantes miDeclaracion = null;
		try {
			miDeclaracion = funcrentaValidador.cualDeclaracion(sesionActual);
		} catch (Exception ex) {
			miDeclaracion = null;
		}
		// The Declarante branch needs isBConyuge as well, but the Conyuge branch does not; a
		// Conyuge session is treated as always having a Declarante to switch to.
		if (miDeclaracion.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesionActual)) {
			// irDeclaracion returns the session for the target declaration; the result must be
			// reassigned, because later writes go to whatever session the variable holds.
			sesionActual = funcrentaValidador
					.irDeclaracion(sesionActual, Declarantes.Conyuge);
			// IMPPA12 is written as "0" with state 254 in the other declaration first, so its
			// Asturias totals are recalculated with the cleared value.
			sesionActual.getOperaciones().establecerPartida("IMPPA12", "0");
			sesionActual.getOperaciones().establecerEstado("IMPPA12", 254);
			new CalculosAnxBP1(sesionActual).calculosTotalesAsturias(sesionActual);
		} else if (miDeclaracion.equals(Declarantes.Conyuge)) {
			sesionActual = funcrentaValidador.irDeclaracion(
					sesionActual, Declarantes.Declarante);
			sesionActual.getOperaciones().establecerPartida("IMPPA12", "0");
			sesionActual.getOperaciones().establecerEstado("IMPPA12", 254);
			new CalculosAnxBP1(sesionActual).calculosTotalesAsturias(sesionActual);
		}
		// The session is switched back to the declaration the method started in, and the same
		// clearing is applied there, so both declarations end with IMPPA12 at "0" and state 254.
		ISesion sesionConyuge = funcrentaValidador.irDeclaracion(
				sesionActual, miDeclaracion);
		sesionConyuge.getOperaciones().establecerPartida("IMPPA12", "0");
		sesionConyuge.getOperaciones().establecerEstado("IMPPA12", 254);
	}

	public void preCalcAR14(ISesion sesion, String variableModificada)
			throws ExceptionMotor, NumberFormatException {

		Declarantes miDeclaracion = null;
		try {
			miDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception ex) {
			miDeclaracion = null;
		}

		// Boolean.parseBoolean returns false for null or any text other than "true" in any case,
		// so an unset or numeric value counts as unmarked.
		boolean valorVariableModificada = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString(variableModificada));
		// conyuge defaults to the current declaration; without a joint declaration the "other
		// side" writes below land on the same session again.
		Declarantes conyuge = miDeclaracion;
		if(funcrentaValidador.isBConyuge(sesion)){
                    if(miDeclaracion.equals(Declarantes.Declarante)){
                        conyuge=Declarantes.Conyuge;
                    }else if(miDeclaracion.equals(Declarantes.Conyuge)){
                        conyuge=Declarantes.Declarante;
                    }
                }
		// COMnAR14 and DECnAR14 (n = 1 or 2) exclude each other: marking one clears the partner
		// flag and disables it with state 254, and unmarking re-enables it with state 255.
		if (variableModificada.equals("COM1AR14")) {
			if (valorVariableModificada) {
				// When COM1AR14 is marked, DEC1AR14 is cleared in both declarations, the current
				// one first and then the other one.
				sesion.getOperaciones().establecerPartida("DEC1AR14", "false");
				sesion.getOperaciones().establecerEstado("DEC1AR14",
						254);
				sesion = funcrentaValidador.irDeclaracion(sesion, conyuge);
                                sesion.getOperaciones().establecerPartida("DEC1AR14", "false");
				sesion.getOperaciones().establecerEstado("DEC1AR14",
						254);
			} else {
                            // On unmark only the state is changed; the value of DEC1AR14 is left
                            // as it was.
                            sesion.getOperaciones().establecerEstado("DEC1AR14",
                                    255);
                            sesion = funcrentaValidador.irDeclaracion(sesion, conyuge);
                            sesion.getOperaciones().establecerEstado("DEC1AR14",
                                    255);
			}
		} else if (variableModificada.equals("COM2AR14")) {
			if (valorVariableModificada) {
				sesion.getOperaciones().establecerPartida("DEC2AR14", "false");
				sesion.getOperaciones().establecerEstado("DEC2AR14",
						254);
				sesion = funcrentaValidador.irDeclaracion(sesion, conyuge);
				sesion.getOperaciones().establecerPartida("DEC2AR14", "false");
				sesion.getOperaciones().establecerEstado("DEC2AR14",
						254);
			} else {
                            sesion.getOperaciones().establecerEstado("DEC2AR14",
                                    255);
                            sesion = funcrentaValidador.irDeclaracion(sesion, conyuge);
                            sesion.getOperaciones().establecerEstado("DEC2AR14",
                                    255);
			}
		} else if (variableModificada.equals("DEC1AR14")) {
			if (valorVariableModificada) {
				// Marking DEC1AR14 clears COM1AR14 only in the current declaration, while CONVAR14
				// is re-enabled with state 255.
				sesion.getOperaciones().establecerPartida("COM1AR14", "false");
				sesion.getOperaciones().establecerEstado("COM1AR14",
						254);
				sesion.getOperaciones().establecerEstado("CONVAR14",
						255);
			} else {
				// CONVAR14 is cleared and disabled only when neither DEC flag is marked; with
				// DEC2AR14 still "true" it stays as it is. If DEC2AR14 has no value, equals is
				// called on null.
				if (sesion.getOperaciones()
						.obtenerPartidaString("DEC2AR14").equals("false")) {
					sesion
							.getOperaciones().establecerPartida(
									"CONVAR14", "0");
					sesion
							.getOperaciones().establecerEstado("CONVAR14",
									254);
				}
				// In the other declaration COM1AR14 is re-enabled only if that declaration has its
				// own DEC1AR14 unmarked, so a DEC mark on either side keeps COM blocked.
				if(funcrentaValidador.isBConyuge(sesion)){
                                    sesion = funcrentaValidador.irDeclaracion(sesion, conyuge);
                                    if(!Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString(variableModificada))){
                                        sesion.getOperaciones().establecerEstado("COM1AR14",255);
                                    }
                                }
			}
		} else if (variableModificada.equals("DEC2AR14")) {
			if (valorVariableModificada) {
				sesion.getOperaciones().establecerPartida("COM2AR14", "false");
				sesion.getOperaciones().establecerEstado("COM2AR14",
						254);
				sesion.getOperaciones().establecerEstado("CONVAR14",
						255);
			} else {
				if (sesion.getOperaciones()
						.obtenerPartidaString("DEC1AR14").equals("false")) {
					sesion
							.getOperaciones().establecerPartida(
									"CONVAR14", "0");
					sesion
							.getOperaciones().establecerEstado("CONVAR14",
									254);
				}
				if(funcrentaValidador.isBConyuge(sesion)){
                                    sesion = funcrentaValidador.irDeclaracion(sesion, conyuge);
                                    if(!Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString(variableModificada))){
                                        sesion.getOperaciones().establecerEstado("COM2AR14",255);
                                    }
                                }
			}
		}
		// Switches back to the starting declaration; the return value is discarded, so the
		// caller's own session reference is what continues to be used.
		funcrentaValidador.irDeclaracion(sesion, miDeclaracion);

	}

	public void preCalcFamNume(ISesion sesion, String variableModificada)
			throws ExceptionMotor, NumberFormatException {

		Declarantes miDeclaracion = null;
		try {
			miDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception ex) {
			miDeclaracion = null;
		}

		boolean valorVariableModificada = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString(variableModificada));
		// codigoVariable is the suffix after the first five characters, for example "CAT1TXYZ"
		// gives "XYZ". A name shorter than five characters throws StringIndexOutOfBoundsException.
		String codigoVariable = variableModificada.substring(5);
        Declarantes conyuge = miDeclaracion;
		// All the CAT1T/CAT2T syncing happens only with a joint declaration; otherwise only the
		// final switch back runs.
		if (funcrentaValidador.isBConyuge(sesion)) {
            if (miDeclaracion.equals(Declarantes.Declarante)) {
                conyuge = Declarantes.Conyuge;
            } else if (miDeclaracion.equals(Declarantes.Conyuge)) {
                conyuge = Declarantes.Declarante;
            }
        
			if (variableModificada.startsWith("CAT1T")) { // Si se marca CAT1T,
															// se desmarca CAT2T
															// en la declaración
															// del otro cónyuge
				if (valorVariableModificada) {
					// The write goes to the counterpart flag of the other declaration, because
					// CATnT marks of the two spouses for the same code exclude each other.
					sesion = funcrentaValidador
							.irDeclaracion(sesion, conyuge);
					sesion
							.getOperaciones().establecerPartida(
									"CAT2T" + codigoVariable, "false");
					sesion
							.getOperaciones().establecerEstado(
									"CAT2T" + codigoVariable,
									254);
				} else {
					sesion = funcrentaValidador
							.irDeclaracion(sesion, conyuge);
					// After unmarking, the other declaration's own value of the same flag decides:
					// if it is marked there, its partner stays cleared and disabled; otherwise the
					// partner is re-enabled.
					if (Boolean.parseBoolean(sesion.getOperaciones()
							.obtenerPartidaString(variableModificada))) {
						sesion
								.getOperaciones().establecerPartida(
										"CAT2T" + codigoVariable, "false");
						sesion
								.getOperaciones().establecerEstado(
										"CAT2T" + codigoVariable,
										254);
					} else {
						sesion.getOperaciones().establecerEstado(
								"CAT2T" + codigoVariable,
								255);
					}
				}
			} else if (variableModificada.startsWith("CAT2T")) {
				if (valorVariableModificada) {
					sesion = funcrentaValidador
							.irDeclaracion(sesion, conyuge);
					sesion
							.getOperaciones().establecerPartida(
									"CAT1T" + codigoVariable, "false");
					sesion
							.getOperaciones().establecerEstado(
									"CAT1T" + codigoVariable,
									254);
				} else {
					sesion = funcrentaValidador
							.irDeclaracion(sesion, conyuge);
					if (Boolean.parseBoolean(sesion.getOperaciones()
							.obtenerPartidaString(variableModificada))) {
						sesion
								.getOperaciones().establecerPartida(
										"CAT1T" + codigoVariable, "false");
						sesion
								.getOperaciones().establecerEstado(
										"CAT1T" + codigoVariable,
										254);
					} else {
						sesion.getOperaciones().establecerEstado(
								"CAT1T" + codigoVariable,
								255);
					}
				}
			}
		}
		funcrentaValidador.irDeclaracion(sesion, miDeclaracion);
	}

	/**
	 * The CAT1CAN10 toggle resets CAT1TCAN10, CAT2TCAN10 and NUMCAN10 to "0" in both declarations;
	 * marked disables the T flags (254) and unmarked enables them (255), while NUMCAN10 is always
	 * disabled.
	 */
	public void preCalcCAN10a(ISesion sesion) throws ExceptionMotor {

		ISesion sesionConyuge = null;
		// Unlike the methods above there is no try/catch here, so an exception from
		// cualDeclaracion reaches the caller.
		Declarantes miDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		boolean valorVariableModificada = Boolean.parseBoolean(sesion
				.getOperaciones().obtenerPartidaString("CAT1CAN10"));

		if (miDeclaracion.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Conyuge);
			if (valorVariableModificada) {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			} else {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			}
		} else if (miDeclaracion.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Declarante);
			if (valorVariableModificada) {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			} else {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			}
		}
		sesionConyuge = funcrentaValidador
				.irDeclaracion(sesion, miDeclaracion);
		if (valorVariableModificada) {
			sesionConyuge.getOperaciones().establecerPartida("CAT1TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT1TCAN10",
					254);
			sesionConyuge.getOperaciones().establecerPartida("CAT2TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT2TCAN10",
					254);
			// Only the starting declaration also resets CAT2CAN10, the counterpart of the toggled
			// CAT1CAN10; the other declaration's CAT2CAN10 is left untouched.
			sesionConyuge.getOperaciones().establecerPartida("CAT2CAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT2CAN10",
					254);
			sesionConyuge.getOperaciones().establecerPartida("NUMCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("NUMCAN10",
					254);
		} else {
			sesionConyuge.getOperaciones().establecerPartida("CAT1TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT1TCAN10",
					255);
			sesionConyuge.getOperaciones().establecerPartida("CAT2TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT2TCAN10",
					255);
			sesionConyuge.getOperaciones().establecerPartida("CAT2CAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT2CAN10",
					255);
			sesionConyuge.getOperaciones().establecerPartida("NUMCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("NUMCAN10",
					254);
		}
	}

	public void preCalcCAN10b(ISesion sesion) throws ExceptionMotor {

		ISesion sesionConyuge = null;
		Declarantes miDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		boolean valorVariableModificada = Boolean.parseBoolean(sesion
				.getOperaciones().obtenerPartidaString("CAT2CAN10"));

		if (miDeclaracion.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Conyuge);
			if (valorVariableModificada) {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			} else {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			}
		} else if (miDeclaracion.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Declarante);
			if (valorVariableModificada) {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			} else {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			}
		}
		sesionConyuge = funcrentaValidador
				.irDeclaracion(sesion, miDeclaracion);
		if (valorVariableModificada) {
			sesionConyuge.getOperaciones().establecerPartida("CAT1TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT1TCAN10",
					254);
			sesionConyuge.getOperaciones().establecerPartida("CAT2TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT2TCAN10",
					254);
			// Mirror of preCalcCAN10a: here CAT1CAN10 is the counterpart that gets reset in the
			// starting declaration.
			sesionConyuge.getOperaciones().establecerPartida("CAT1CAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT1CAN10",
					254);
			sesionConyuge.getOperaciones().establecerPartida("NUMCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("NUMCAN10",
					254);
		} else {
			sesionConyuge.getOperaciones().establecerPartida("CAT1TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT1TCAN10",
					255);
			sesionConyuge.getOperaciones().establecerPartida("CAT2TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT2TCAN10",
					255);
			sesionConyuge.getOperaciones().establecerPartida("CAT1CAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT1CAN10",
					255);
			sesionConyuge.getOperaciones().establecerPartida("NUMCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("NUMCAN10",
					254);
		}
	}

	public void preCalcCAN10c(ISesion sesion) throws ExceptionMotor, NumberFormatException {

		ISesion sesionConyuge = null;
		Declarantes miDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		boolean cat1tCAN10 = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CAT1TCAN10"));
		boolean cat2tCAN10 = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CAT2TCAN10"));

		// CAT1TCAN10 takes precedence when both are "true": CAT2TCAN10 is then cleared, and
		// NUMCAN10 is enabled while both CATnCAN10 flags are cleared and disabled.
		if (cat1tCAN10) {
			sesion.getOperaciones().establecerPartida("CAT2TCAN10", "0");
			sesion.getOperaciones().establecerEstado("CAT2TCAN10",
					254);
			sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
			sesion.getOperaciones().establecerEstado("NUMCAN10",
					255);
			sesion.getOperaciones().establecerPartida("CAT1CAN10", "0");
			sesion.getOperaciones().establecerEstado("CAT1CAN10",
					254);
			sesion.getOperaciones().establecerPartida("CAT2CAN10", "0");
			sesion.getOperaciones().establecerEstado("CAT2CAN10",
					254);
		} else if (cat2tCAN10) {
			sesion.getOperaciones().establecerPartida("CAT1TCAN10", "0");
			sesion.getOperaciones().establecerEstado("CAT1TCAN10",
					254);
			sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
			sesion.getOperaciones().establecerEstado("NUMCAN10",
					255);
			sesion.getOperaciones().establecerPartida("CAT1CAN10", "0");
			sesion.getOperaciones().establecerEstado("CAT1CAN10",
					254);
			sesion.getOperaciones().establecerPartida("CAT2CAN10", "0");
			sesion.getOperaciones().establecerEstado("CAT2CAN10",
					254);
		} else {
			sesion.getOperaciones().establecerPartida("CAT1TCAN10", "0");
			sesion.getOperaciones().establecerEstado("CAT1TCAN10",
					255);
			sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
			sesion.getOperaciones().establecerEstado("NUMCAN10",
					254);
			// Only when neither T flag is marked are the other declaration's T flags read, to
			// decide the state of this declaration's CAT2TCAN10.
			if (miDeclaracion.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(sesion)) {
					sesionConyuge = funcrentaValidador.irDeclaracion(sesion,
							Declarantes.Conyuge);
					// The flags are read from the other declaration before switching back, because
					// the switch replaces the session the reads would otherwise use.
					cat1tCAN10 = Boolean.parseBoolean(sesionConyuge
							.getOperaciones().obtenerPartidaString("CAT1TCAN10"));
					cat2tCAN10 = Boolean.parseBoolean(sesionConyuge
							.getOperaciones().obtenerPartidaString("CAT2TCAN10"));
					sesion = funcrentaValidador.irDeclaracion(
							sesionConyuge, Declarantes.Declarante);
					sesion.getOperaciones().establecerPartida("CAT2TCAN10",
							"0");
					// CAT2TCAN10 stays disabled while the other declaration has CAT1TCAN10 marked,
					// so the two spouses cannot hold these incompatible marks.
					if (cat1tCAN10) {
						sesion.getOperaciones().establecerEstado(
								"CAT2TCAN10", 254);
					} else {
						sesion.getOperaciones().establecerEstado(
								"CAT2TCAN10", 255);
					}
					// CAT1CAN10 and CAT2CAN10 are re-enabled only when the other declaration has
					// no T flag marked; in both paths canariasCAN10 then recalculates this
					// declaration.
					if (!cat1tCAN10 && !cat2tCAN10) {
						sesion.getOperaciones().establecerPartida("CAT1CAN10",
								"0");
						sesion.getOperaciones().establecerEstado("CAT1CAN10",
								255);
						sesion.getOperaciones().establecerPartida("CAT2CAN10",
								"0");
						sesion.getOperaciones().establecerEstado("CAT2CAN10",
								255);
						(new CalculosAnxBP2(sesion)).canariasCAN10(sesion,true);
					} else {
						(new CalculosAnxBP2(sesion)).canariasCAN10(sesion,true);
					}
				}
			} else if (miDeclaracion.equals(Declarantes.Conyuge)) {
				// The Conyuge path does not check isBConyuge, in line with preCalcPA12b and
				// preCalcCAN10a/b.
				sesionConyuge = funcrentaValidador.irDeclaracion(sesion,
						Declarantes.Declarante);
				cat1tCAN10 = Boolean.parseBoolean(sesionConyuge
						.getOperaciones().obtenerPartidaString("CAT1TCAN10"));
				cat2tCAN10 = Boolean.parseBoolean(sesionConyuge
						.getOperaciones().obtenerPartidaString("CAT2TCAN10"));
				sesion = funcrentaValidador.irDeclaracion(sesionConyuge,
						Declarantes.Conyuge);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				if (cat1tCAN10) {
					sesion.getOperaciones().establecerEstado(
							"CAT2TCAN10", 254);
				} else {
					sesion.getOperaciones().establecerEstado(
							"CAT2TCAN10", 255);
				}
				if (!cat1tCAN10 && !cat2tCAN10) {
					sesion.getOperaciones().establecerPartida("CAT1CAN10",
							"0");
					sesion.getOperaciones().establecerEstado("CAT1CAN10",
							255);
					sesion.getOperaciones().establecerPartida("CAT2CAN10",
							"0");
					sesion.getOperaciones().establecerEstado("CAT2CAN10",
							255);
					(new CalculosAnxBP2(sesion)).canariasCAN10(sesion,true);
				} else {
					(new CalculosAnxBP2(sesion)).canariasCAN10(sesion,true);
				}
			}
		}
		funcrentaValidador.irDeclaracion(sesion, miDeclaracion);
	}

}
