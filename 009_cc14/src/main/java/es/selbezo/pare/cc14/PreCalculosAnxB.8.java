package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Pre-calculations for the VA4 items, shared between the two spouses' declarations. Each method
 * reads flags from the active declaration, may switch to the other spouse's declaration to reset
 * and recalculate there, and then switches back.
 */
public final class PreCalculosAnxB implements Serializable {
	
	FuncionesRentaValidador funcrentaValidador;
	
	/**
	 * Runs when CAT1VA4 changes. The other spouse's declaration is handled first, then the active
	 * one is returned to and reset.
	 */
	public void preCalcVA4a(ISesion sesion) throws ExceptionMotor,
			NumberFormatException {
		ISesion sesionIterada = sesion;
		Declarantes declar = funcrentaValidador
				.cualDeclaracion(sesion);

		// Boolean.parseBoolean gives true only for "true" in any case. A null or any other text
		// counts as unmarked.
		boolean VA4a = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CAT1VA4"));

		// A spouse declaration is only touched when the declarant actually has one (isBConyuge). A
		// spouse is always assumed to have a declarant.
		if (declar.equals(Declarantes.Declarante)) {
			if (funcrentaValidador.isBConyuge(sesion)) {

				// From here on, the writes go to the spouse's declaration, not to the session that
				// was passed in.
				sesionIterada = funcrentaValidador.irDeclaracion(
						sesion, Declarantes.Conyuge);

				// Both branches zero the same three items. They differ only in the state of
				// CAT1TVA4 and CAT2TVA4, 254 when marked and 255 when not. NUMVA4 always gets 254.
				if (VA4a) {
					sesionIterada.getOperaciones().establecerPartida(
							"CAT1TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1TVA4", 254);

					sesionIterada.getOperaciones().establecerPartida(
							"CAT2TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2TVA4", 254);
					
					sesionIterada.getOperaciones().establecerPartida(
							"NUMVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"NUMVA4", 254);

					// Recalculates the spouse's VA4 items after the reset, so the derived values
					// match the zeroed items.
					new CalculosAnxBP4(sesionIterada)
							.valenciaVA4(sesionIterada, true);
				} else {
					sesionIterada.getOperaciones().establecerPartida(
							"CAT1TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1TVA4", 255);

					sesionIterada.getOperaciones().establecerPartida(
							"CAT2TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2TVA4", 255);
					
					sesionIterada.getOperaciones().establecerPartida(
							"NUMVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"NUMVA4", 254);

					new CalculosAnxBP4(sesionIterada)
							.valenciaVA4(sesionIterada, true);
				}

			}
		} else if (declar.equals(Declarantes.Conyuge)) {

			sesionIterada = funcrentaValidador.irDeclaracion(
					sesion, Declarantes.Declarante);

			if (VA4a) {
				sesionIterada.getOperaciones().establecerPartida("CAT1TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT1TVA4", 254);

				sesionIterada.getOperaciones().establecerPartida("CAT2TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT2TVA4", 254);
				
				sesionIterada.getOperaciones().establecerPartida("NUMVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"NUMVA4", 254);

				new CalculosAnxBP4(sesionIterada).valenciaVA4(
						sesionIterada, true);
			} else {
				sesionIterada.getOperaciones().establecerPartida("CAT1TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT1TVA4", 255);

				sesionIterada.getOperaciones().establecerPartida("CAT2TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT2TVA4", 255);

				sesionIterada.getOperaciones().establecerPartida("NUMVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"NUMVA4", 254);

				new CalculosAnxBP4(sesionIterada).valenciaVA4(
						sesionIterada, true);
			}

		}

		// Returns to the declaration that was active on entry. Without this, the writes below and
		// the caller would stay on the spouse's declaration.
		sesionIterada = funcrentaValidador.irDeclaracion(
				sesionIterada, declar);

		// On the active declaration the opposite choice, CAT2VA4, is cleared too. Its state
		// follows the same 254/255 rule as the totals.
		if (VA4a) {
			sesionIterada.getOperaciones().establecerPartida("CAT1TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT1TVA4",
					254);

			sesionIterada.getOperaciones().establecerPartida("CAT2TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT2TVA4",
					254);
			
			sesionIterada.getOperaciones().establecerPartida("CAT2VA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT2VA4",
					254);
			
			sesionIterada.getOperaciones().establecerPartida("NUMVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("NUMVA4",
					254);

		} else {
			sesionIterada.getOperaciones().establecerPartida("CAT1TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT1TVA4",
					255);

			sesionIterada.getOperaciones().establecerPartida("CAT2TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT2TVA4",
					255);
			
			sesionIterada.getOperaciones().establecerPartida("CAT2VA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT2VA4",
					255);
			
			sesionIterada.getOperaciones().establecerPartida("NUMVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("NUMVA4",
					254);

		}

	}

	/**
	 * Mirror of preCalcVA4a for CAT2VA4. On the active declaration it clears CAT1VA4 instead of
	 * CAT2VA4.
	 */
	public void preCalcVA4b(ISesion sesion) throws ExceptionMotor,
			NumberFormatException {
		ISesion sesionIterada = sesion;

		Declarantes declar = funcrentaValidador
				.cualDeclaracion(sesion);

		// Absent or non-"true" values count as unmarked.
		boolean VA4b = Boolean
				.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT2VA4"));

		if (declar.equals(Declarantes.Declarante)) {
			if (funcrentaValidador.isBConyuge(sesion)) {

				// Switches to the spouse's declaration before resetting its VA4 items.
				sesionIterada = funcrentaValidador.irDeclaracion(
						sesion, Declarantes.Conyuge);

				// Only the states differ between the branches, 254 when CAT2VA4 is marked and 255
				// otherwise. The values are zero in both.
				if (VA4b) {
					sesionIterada.getOperaciones().establecerPartida(
							"CAT1TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1TVA4", 254);

					sesionIterada.getOperaciones().establecerPartida(
							"CAT2TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2TVA4", 254);

					sesionIterada.getOperaciones().establecerPartida(
							"NUMVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"NUMVA4", 254);
					
					new CalculosAnxBP4(sesionIterada)
							.valenciaVA4(sesionIterada, true);
				} else {
					sesionIterada.getOperaciones().establecerPartida(
							"CAT1TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1TVA4", 255);

					sesionIterada.getOperaciones().establecerPartida(
							"CAT2TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2TVA4", 255);
					
					sesionIterada.getOperaciones().establecerPartida(
							"NUMVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"NUMVA4", 254);

					new CalculosAnxBP4(sesionIterada)
							.valenciaVA4(sesionIterada, true);
				}

			}
		} else if (declar.equals(Declarantes.Conyuge)) {

			sesionIterada = funcrentaValidador.irDeclaracion(
					sesion, Declarantes.Declarante);


			if (VA4b) {
				sesionIterada.getOperaciones().establecerPartida("CAT1TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT1TVA4", 254);

				sesionIterada.getOperaciones().establecerPartida("CAT2TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT2TVA4", 254);
				
				sesionIterada.getOperaciones().establecerPartida("NUMVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"NUMVA4", 254);

				new CalculosAnxBP4(sesionIterada).valenciaVA4(
						sesionIterada, true);
			} else {
				sesionIterada.getOperaciones().establecerPartida("CAT1TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT1TVA4", 255);

				sesionIterada.getOperaciones().establecerPartida("CAT2TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT2TVA4", 255);
				
				sesionIterada.getOperaciones().establecerPartida("NUMVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"NUMVA4", 254);

				new CalculosAnxBP4(sesionIterada).valenciaVA4(
						sesionIterada, true);
			}

		}

		// Back to the declaration that was active on entry before the local reset.
		sesionIterada = funcrentaValidador.irDeclaracion(
				sesionIterada, declar);

		// Clears the opposite choice, CAT1VA4, alongside the totals. NUMVA4 keeps state 254 either
		// way.
		if (VA4b) {
			sesionIterada.getOperaciones().establecerPartida("CAT1TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT1TVA4",
					254);

			sesionIterada.getOperaciones().establecerPartida("CAT2TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT2TVA4",
					254);
			
			sesionIterada.getOperaciones().establecerPartida("CAT1VA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT1VA4",
					254);
			
			sesionIterada.getOperaciones().establecerPartida("NUMVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("NUMVA4",
					254);

		} else {
			sesionIterada.getOperaciones().establecerPartida("CAT1TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT1TVA4",
					255);

			sesionIterada.getOperaciones().establecerPartida("CAT2TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT2TVA4",
					255);
			
			sesionIterada.getOperaciones().establecerPartida("CAT1VA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT1VA4",
					255);

			sesionIterada.getOperaciones().establecerPartida("NUMVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("NUMVA4",
					254);

		}

	}
	
	/**
	 * Runs when CAT1TVA4 or CAT2TVA4 changes. The two totals exclude each other, and the spouse's
	 * marks decide the state when neither is set locally.
	 */
	public void preCalcVA4c(ISesion sesion) throws ExceptionMotor,
	NumberFormatException {
		ISesion sesionIterada = sesion;

		// If cualDeclaracion throws, the exception is swallowed and declar stays null.
		Declarantes declar = null;
		try {
			declar = funcrentaValidador
					.cualDeclaracion(sesion);
		} catch (Exception e) {}

		boolean VA4a = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CAT1TVA4"));
		boolean VA4b = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CAT2TVA4"));

		// CAT1TVA4 is checked first, so if both flags read true only this branch runs. CAT1TVA4
		// itself is left as it is.
		if (VA4a) {
			sesion.getOperaciones().establecerPartida("CAT2TVA4", "0");
			sesion.getOperaciones().establecerEstado("CAT2TVA4",
					254);
			
			// NUMVA4 gets state 255 whenever one of the totals is marked. It gets 254 when neither
			// is.
			sesion.getOperaciones().establecerPartida("NUMVA4", "0");
			sesion.getOperaciones().establecerEstado("NUMVA4",
					255);
			
			sesion.getOperaciones().establecerPartida("CAT1VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT1VA4",
					254);
			
			sesion.getOperaciones().establecerPartida("CAT2VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT2VA4",
					254);
		} else if (VA4b) {
			sesion.getOperaciones().establecerPartida("CAT1TVA4", "0");
			sesion.getOperaciones().establecerEstado("CAT1TVA4",
					254);
			
			sesion.getOperaciones().establecerPartida("NUMVA4", "0");
			sesion.getOperaciones().establecerEstado("NUMVA4",
					255);
			
			sesion.getOperaciones().establecerPartida("CAT1VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT1VA4",
					254);
			
			sesion.getOperaciones().establecerPartida("CAT2VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT2VA4",
					254);
		} else if (!VA4a && !VA4b) {
			sesion.getOperaciones().establecerPartida("CAT1TVA4", "0");
			sesion.getOperaciones().establecerEstado("CAT1TVA4",
					255);
			
			sesion.getOperaciones().establecerPartida("NUMVA4", "0");
			sesion.getOperaciones().establecerEstado("NUMVA4",
					254);
		
			if (declar.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(sesion)) {
					sesionIterada = funcrentaValidador.irDeclaracion(
							sesion, Declarantes.Conyuge);

					// The spouse's flags must be read before switching back. After line 361,
					// sesionIterada points at the declarant again.
					boolean VA4aC = Boolean.parseBoolean(sesionIterada
							.getOperaciones().obtenerPartidaString("CAT1TVA4"));
					boolean VA4bC = Boolean.parseBoolean(sesionIterada
							.getOperaciones().obtenerPartidaString("CAT2TVA4"));

					sesionIterada = funcrentaValidador.irDeclaracion(
							sesionIterada, Declarantes.Declarante);
					
					// Only the state of CAT2TVA4 depends on the spouse: 254 if the spouse marked
					// CAT1TVA4, otherwise 255.
					sesionIterada.getOperaciones().establecerPartida(
							"CAT2TVA4", "0");

					if (VA4aC) {
						sesionIterada.getOperaciones().establecerEstado(
								"CAT2TVA4", 254);
					} else {
						sesionIterada.getOperaciones().establecerEstado(
								"CAT2TVA4", 255);
					}

					// If the spouse marked either total, the individual choices are kept as they
					// are. Otherwise both are zeroed with state 255 before recalculating.
					if (VA4aC || VA4bC) {
						new CalculosAnxBP4(sesionIterada).valenciaVA4(
								sesionIterada, true);
					} else {
						sesionIterada.getOperaciones().establecerPartida(
								"CAT1VA4", "0");
						sesionIterada.getOperaciones().establecerEstado(
								"CAT1VA4", 255);
						
						sesionIterada.getOperaciones().establecerPartida(
								"CAT2VA4", "0");
						sesionIterada.getOperaciones().establecerEstado(
								"CAT2VA4", 255);
						
						new CalculosAnxBP4(sesionIterada).valenciaVA4(
								sesionIterada, true);
					} 

				}
			} else if (declar.equals(Declarantes.Conyuge)) {
				// Same as the declarant path with the roles swapped. This branch runs without an
				// isBConyuge check.
				sesionIterada = funcrentaValidador.irDeclaracion(
						sesion, Declarantes.Declarante);

				boolean VA4aC = Boolean.parseBoolean(sesionIterada
						.getOperaciones().obtenerPartidaString("CAT1TVA4"));
				boolean VA4bC = Boolean.parseBoolean(sesionIterada
						.getOperaciones().obtenerPartidaString("CAT2TVA4"));

				// Returns to the spouse's own declaration before writing to it.
				sesionIterada = funcrentaValidador.irDeclaracion(
						sesionIterada, Declarantes.Conyuge);

				sesionIterada.getOperaciones().establecerPartida(
						"CAT2TVA4", "0");

				if (VA4aC) {
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2TVA4", 254);
				} else {
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2TVA4", 255);
				}

				if (VA4aC || VA4bC) {
					new CalculosAnxBP4(sesionIterada).valenciaVA4(
							sesionIterada, true);
				} else {
					sesionIterada.getOperaciones().establecerPartida(
							"CAT1VA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1VA4", 255);
					
					sesionIterada.getOperaciones().establecerPartida(
							"CAT2VA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2VA4", 255);
					
					new CalculosAnxBP4(sesionIterada).valenciaVA4(
							sesionIterada, true);
				}
			}
		}

		// Restores the declaration that was active on entry, when a switch happened above.
		funcrentaValidador.irDeclaracion(
				sesionIterada, declar);

	}
	
	/**
	 * Mirror of preCalcVA4c. In the fallback it resets CAT2TVA4 locally, and the spouse's CAT2TVA4
	 * sets the state of CAT1TVA4.
	 */
	public void preCalcVA4d(ISesion sesion) throws ExceptionMotor,
	NumberFormatException {
		ISesion sesionIterada = sesion;

		// Exceptions from cualDeclaracion are swallowed, leaving declar null.
		Declarantes declar = null;
		try {
			declar = funcrentaValidador
					.cualDeclaracion(sesion);
		} catch (Exception e) {}

		boolean VA4a = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CAT1TVA4"));
		boolean VA4b = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CAT2TVA4"));

		// CAT1TVA4 takes precedence when both flags read true.
		if (VA4a) {
			sesion.getOperaciones().establecerPartida("CAT2TVA4", "0");
			sesion.getOperaciones().establecerEstado("CAT2TVA4",
					254);
			
			sesion.getOperaciones().establecerPartida("NUMVA4", "0");
			sesion.getOperaciones().establecerEstado("NUMVA4",
					255);
			
			sesion.getOperaciones().establecerPartida("CAT1VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT1VA4",
					254);
			
			sesion.getOperaciones().establecerPartida("CAT2VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT2VA4",
					254);
			
		} else if (VA4b) {
			sesion.getOperaciones().establecerPartida("CAT1TVA4", "0");
			sesion.getOperaciones().establecerEstado("CAT1TVA4",
					254);
			
			sesion.getOperaciones().establecerPartida("NUMVA4", "0");
			sesion.getOperaciones().establecerEstado("NUMVA4",
					255);
			
			sesion.getOperaciones().establecerPartida("CAT1VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT1VA4",
					254);
			
			sesion.getOperaciones().establecerPartida("CAT2VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT2VA4",
					254);
			
		} else if (!VA4a && !VA4b) {
			sesion.getOperaciones().establecerPartida("CAT2TVA4", "0");
			sesion.getOperaciones().establecerEstado("CAT2TVA4",
					255);
			
			sesion.getOperaciones().establecerPartida("NUMVA4", "0");
			sesion.getOperaciones().establecerEstado("NUMVA4",
					254);
		
			if (declar.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(sesion)) {
					sesionIterada = funcrentaValidador.irDeclaracion(
							sesion, Declarantes.Conyuge);

					// Read before line 510 switches back. The later reads would otherwise see the
					// declarant's values.
					boolean VA4aC = Boolean.parseBoolean(sesionIterada
							.getOperaciones().obtenerPartidaString("CAT1TVA4"));
					boolean VA4bC = Boolean.parseBoolean(sesionIterada
							.getOperaciones().obtenerPartidaString("CAT2TVA4"));

					sesionIterada = funcrentaValidador.irDeclaracion(
							sesionIterada, Declarantes.Declarante);
					
					sesionIterada.getOperaciones().establecerPartida(
							"CAT1TVA4", "0");

					// State 254 when the spouse marked CAT2TVA4, 255 otherwise. The value is zero
					// in both cases.
					if (VA4bC) {
						sesionIterada.getOperaciones().establecerEstado(
								"CAT1TVA4", 254);
					} else {
						sesionIterada.getOperaciones().establecerEstado(
								"CAT1TVA4", 255);
					}

					// The individual choices are only cleared when the spouse marked neither
					// total.
					if (VA4aC || VA4bC) {
						new CalculosAnxBP4(sesionIterada).valenciaVA4(
								sesionIterada, true);
					} else {
						sesionIterada.getOperaciones().establecerPartida(
								"CAT1VA4", "0");
						sesionIterada.getOperaciones().establecerEstado(
								"CAT1VA4", 255);
						
						sesionIterada.getOperaciones().establecerPartida(
								"CAT2VA4", "0");
						sesionIterada.getOperaciones().establecerEstado(
								"CAT2VA4", 255);
						
						new CalculosAnxBP4(sesionIterada).valenciaVA4(
								sesionIterada, true);
					} 

				}
			} else if (declar.equals(Declarantes.Conyuge)) {
				sesionIterada = funcrentaValidador.irDeclaracion(
						sesion, Declarantes.Declarante);

				boolean VA4aC = Boolean.parseBoolean(sesionIterada
						.getOperaciones().obtenerPartidaString("CAT1TVA4"));
				boolean VA4bC = Boolean.parseBoolean(sesionIterada
						.getOperaciones().obtenerPartidaString("CAT2TVA4"));

				// Writes go to the spouse's own declaration, the one active on entry.
				sesionIterada = funcrentaValidador.irDeclaracion(
						sesionIterada, Declarantes.Conyuge);

				sesionIterada.getOperaciones().establecerPartida(
						"CAT1TVA4", "0");

				if (VA4bC) {
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1TVA4", 254);
				} else {
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1TVA4", 255);
				}

				if (VA4aC || VA4bC) {
					new CalculosAnxBP4(sesionIterada).valenciaVA4(
							sesionIterada, true);
				} else {
					sesionIterada.getOperaciones().establecerPartida(
							"CAT1VA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1VA4", 255);
					
					sesionIterada.getOperaciones().establecerPartida(
							"CAT2VA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2VA4", 255);
					
					new CalculosAnxBP4(sesionIterada).valenciaVA4(
							sesionIterada, true);
				}
			}
		}

		// Switches back to the declaration that was active on entry.
		funcrentaValidador.irDeclaracion(
				sesionIterada, declar);

	}

}
