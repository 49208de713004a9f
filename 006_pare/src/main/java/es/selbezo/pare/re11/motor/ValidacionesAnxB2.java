/*
 * Validates the partidas of one block of annex B2 for whichever declaration is active, and shows a
 * message through the inherited dialogo call when a rule fails. Each public valida method follows
 * the same path: ask funcrenta which declarant is current, switch the engine to that declaration
 * with irDeclaracion, read the partidas it needs as strings, parse them, and apply its rules in a
 * fixed order. Hard errors call dialogo with 10 and ignore its result, while confirmation
 * questions call it with 11 and count as an error only when it returns 4. Every valida method
 * returns true when no rule failed, and most stop checking after the first failure. Parse calls
 * are not guarded, so non-numeric text in a numeric partida raises NumberFormatException out of
 * the method.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Uses funcrenta and dialogo, which it inherits from Validaciones, and keeps no mutable state of
 * its own, so each call reads fresh values from the engine.
 */
public class ValidacionesAnxB2 extends Validaciones {
	
	/**
	 * Upper limits used by errorP098, one per grado value: CTE1 applies when grado is empty, CTE2
	 * when it is "1" and CTE3 when it is "2"; a value strictly above the matching limit triggers
	 * the P098 question, so 25242 with grado "1" passes while 25243 does not.
	 */
	private final double CTE1 = 24040;
	private final double CTE2 = 25242;
	private final double CTE3 = 26444;
	/**
	 * Largest month count accepted by validaCAN9; any MESES partida above 11 raises 100R220, so 11
	 * passes and 12 fails.
	 */
	private final double CTE4 = 11;

	public ValidacionesAnxB2(IMotor motor) {
		super(motor);
	}

	/**
	 * VALIDACIONES ANERXO B2
	 */
	
	// ASOCIADO A LA PARTIDA -> DECCAN4
	// "Si [DECCAN4] > 0 -> [NUM1CAN4] > 0" (si no se cumple -> error)
	public boolean validaCAN4() throws ExceptionMotor {
		// Fails with 100R084 when DECCAN4 is positive but NUM1CAN4 is zero. If cualDeclaracion
		// throws, the exception is only logged, declarantes stays null, and that null is still
		// passed to irDeclaracion.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("DECCAN4");
		double decCan4 = Double.parseDouble(s1);

		// NUM1CAN4 solo se convierte si DECCAN4 > 0
		String num1Can4 = "" + im.obtenerPartidaString("NUM1CAN4");

		// ----------------------------------- Validaciones
		// Validación: Si [DECCAN4] > 0 -> [NUM1CAN4] > 0
		if (!error) {
			// A DECCAN4 of zero or below passes whatever NUM1CAN4 holds; for example, 150.0 with
			// NUM1CAN4 "0" fails.
			if (decCan4 > 0.0 && Integer.parseInt(num1Can4) == 0) {
				error = true;
				dialogo("100R084", 10);
			}
		}

		return (!error);
	}

	// ASOCIADO A LA PARTIDA -> P098
	private boolean errorP098(String grado, double val,
			boolean error) throws ExceptionMotor {
		// Asks the P098 confirmation when val exceeds the limit for its grado; a grado other than
		// "", "1" or "2" never matches, so it never asks. When the incoming error flag is already
		// true it is passed through unchanged, which lets callers chain calls without asking again
		// after a rejection.
		if (!error) {
			if ((grado.equals("") && val > CTE1) || 
				(grado.equals("1") && val > CTE2) || 
				(grado.equals("2") && val > CTE3)) {
				// Only a return of 4 marks the error; any other button leaves error false and
				// validation continues.
				int boton = dialogo("100P098", 11);
				if (boton == 4)
					error = true;
			}
		}
		return error;
	}

	// "Validaciones que afectan al valor y al grado".
	public boolean validaCAN6() throws ExceptionMotor {
		// Applies the P098 check to the three grado/value pairs of CAN6. GRADO partidas are
		// compared as raw strings, so a grado with surrounding spaces matches none of the three
		// cases.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = im.obtenerPartidaString("GRADO1CAN6");
		String grado1Can6 = s1;

		s1 = "" + im.obtenerPartidaString("VAL1CAN6");
		double val1Can6 = Double.parseDouble(s1);

		// ---- comun para GRADO2CAN6 y VAL2CAN6
		s1 = im.obtenerPartidaString("GRADO2CAN6");
		String grado2Can6 = s1;

		s1 = "" + im.obtenerPartidaString("VAL2CAN6");
		double val2Can6 = Double.parseDouble(s1);
		// ---------

		// ---- comun para GRADO3CAN6 y VAL3CAN6
		s1 = im.obtenerPartidaString("GRADO3CAN6");
		String grado3Can6 = s1;

		s1 = "" + im.obtenerPartidaString("VAL3CAN6");
		double val3Can6 = Double.parseDouble(s1);
		// ---------

		error = errorP098(grado1Can6, val1Can6, error);
		error = errorP098(grado2Can6, val2Can6, error);

		error = errorP098(grado3Can6, val3Can6, error);

		return (!error);
	}

	// ASOCIADO A LA PARTIDA -> R084
	private boolean errorR084(double val1, int num1, double val11, int num11,
			boolean error) throws ExceptionMotor {
		// Reports 100R084 when either amount is positive while its count is zero. Callers pass 0.0
		// and 1 as the second pair to switch that half off, since 0.0 is never greater than 0.0.
		if (!error) {
			if ((val1 > 0.0 && num1 == 0) || (val11 > 0.0 && num11 == 0)) {
				error = true;
				dialogo("100R084", 10);
			}
		}
		return error;
	}

	// RETORNA LA ENTRADA/MENSAJE CORRESPONDIENTE A LA VALIDACION
	public String validacion59_3_7(double val2, double val1) {
		// Validar que CAN7
		// (CO1CAN7 + DE1CAN7) <= 2
		// Datos: CO1CAN7,DE1CAN7

		String error = "";
		// Receives CO1CAN7 as val2 and DE1CAN7 as val1; the sum may reach 2 but not exceed it, so
		// 1 and 1 pass while 1 and 2 return "100R183". An empty result means the rule held, which
		// is how validaCAN7 tests it.
		if ((val2 + val1) > 2) {
			error = "100R183";
		}

		return error;
	}

	// RETORNA LA ENTRADA/MENSAJE CORRESPONDIENTE A LA VALIDACION
	public String validacion59_3_8(double val2, double val1, double val4, double val3) {
		// Validar que CAN7 si
		// (CO2CAN7 + DE2CAN7) > 1 entonces error
		// Validar que CAN7 si
		// (CO3CAN7 + DE3CAN7) > 1 entonces error
		// Datos: CO2CAN7,DE2CAN7,CO3CAN7,DE3CAN7

		String error = "";
		// Each pair is checked separately against 1: CO2CAN7=1 with DE2CAN7=0 passes, CO2CAN7=1
		// with DE2CAN7=1 gives 2 and returns "100R184", and the same overflow in the CO3/DE3 pair
		// does too.
		if ((val2 + val1) > 1 || (val4 + val3) > 1) {
			error = "100R184";
		}

		return error;
	}

	// RETORNA LA ENTRADA/MENSAJE CORRESPONDIENTE A LA VALIDACION
	private String validacion59_3_9(double val1, double val2) {
		// Validar que CAN7
		// (DCO1CAN7 + DDE1CAN7) <= 2
		// Datos: DCO1CAN7,DDE1CAN7
		String error = "";
		// Same rule as validacion59_3_7 applied to DCO1CAN7 and DDE1CAN7, returning "100R276" when
		// their sum is above 2.
		if ((val1 + val2) > 2) {
			error = "100R276";
		}
		return error;
	}

	// ASOCIADO A LA PARTIDA CAN7
	public boolean validaCAN7() throws ExceptionMotor {
		// Checks the CAN7 block in a fixed order: the R084 count rules, the three sum limits and
		// finally the P225 comparison of totals. Every partida is read and parsed before any rule
		// runs, so a badly formed value in any of them throws even if an earlier rule would have
		// failed.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("DE1CAN7");
		double de1Can7 = Double.parseDouble(s1);

		// ---- comun para DE2CAN7
		s1 = "" + im.obtenerPartidaString("DE2CAN7");
		double de2Can7 = Double.parseDouble(s1);
		// ---------- common

		// ---------- common para DE3CAN7
		s1 = "" + im.obtenerPartidaString("DE3CAN7");
		double de3Can7 = Double.parseDouble(s1);
		// ---------- common

		// ---------- common para DE4CAN7
		s1 = "" + im.obtenerPartidaString("DE4CAN7");
		double de4Can7 = Double.parseDouble(s1);
		// ---------- common

		// ---------- common para CO1CAN7

		s1 = "" + im.obtenerPartidaString("CO1CAN7");
		double co1Can7 = Double.parseDouble(s1);
		// ---------- common

		// ---------- common para CO2CAN7
		s1 = "" + im.obtenerPartidaString("CO2CAN7");
		double co2Can7 = Double.parseDouble(s1);
		// ---------- common

		// ---------- common para CO3CAN7
		s1 = "" + im.obtenerPartidaString("CO3CAN7");
		double co3Can7 = Double.parseDouble(s1);
		// ---------- common

		// ---------- common para CO4CAN7
		s1 = "" + im.obtenerPartidaString("CO4CAN7");
		double co4Can7 = Double.parseDouble(s1);
		// ---------- common

		// ---------- common para DCO1CAN7
		s1 = "" + im.obtenerPartidaString("DCO1CAN7");
		double dco1Can7 = Double.parseDouble(s1);
		// ---------- common

		// ---------- common para DCO2CAN7
		s1 = "" + im.obtenerPartidaString("DCO2CAN7");
		double dco2Can7 = Double.parseDouble(s1);
		// ---------- common

		// ---------- common para DDE1CAN7
		s1 = "" + im.obtenerPartidaString("DDE1CAN7");
		double dde1Can7 = Double.parseDouble(s1);
		// ---------- common

		// ---------- common para DDE2CAN7
		s1 = "" + im.obtenerPartidaString("DDE2CAN7");
		double dde2Can7 = Double.parseDouble(s1);
		// ---------- common

		// ---------- common para NUM1CAN7
		s1 = "" + im.obtenerPartidaString("NUM1CAN7");
		int num1Can7 = Integer.parseInt(s1);
		// ---------- common

		// ---------- common para NUM1BCAN7
		s1 = "" + im.obtenerPartidaString("NUM1BCAN7");
		int num1bCan7 = Integer.parseInt(s1);
		// ---------- common

		// CONJUNTO DE VALIDACIONES
		// ------------------------------------------------
		// Validaciones
		error = errorR084(de1Can7, num1Can7, dde1Can7, num1bCan7, error);

		// The first two calls pair DE1/DE2 with NUM1CAN7 and DDE1/DDE2 with NUM1BCAN7; DE3 and DE4
		// have no D counterpart, so they pass the neutral 0.0 and 1 for the second half.
		if (!error)
			error = errorR084(de2Can7, num1Can7, dde2Can7, num1bCan7, error);

		if (!error)
			error = errorR084(de3Can7, num1Can7, 0.0, 1, error);

		if (!error)
			error = errorR084(de4Can7, num1Can7, 0.0, 1, error);

		// The three sum checks are always computed, but a message is shown only when no earlier
		// rule has failed, so at most one R-message appears per call.
		String errorCarnError = validacion59_3_7(co1Can7, de1Can7);
		// mostramos error
		if (!error && errorCarnError.length() > 0) {
			error = true;
			dialogo(errorCarnError, 10);
			errorCarnError = "";
		}

		errorCarnError = validacion59_3_8(co2Can7, de2Can7, co3Can7, de3Can7);
		// mostramos error
		if (!error && errorCarnError.length() > 0) {
			error = true;
			dialogo(errorCarnError, 10);
			errorCarnError = "";
		}

		errorCarnError = validacion59_3_9(dco1Can7, dde1Can7);
		// mostramos error
		if (!error && errorCarnError.length() > 0) {
			error = true;
			dialogo(errorCarnError, 10);
			errorCarnError = "";
		}

		// Built over the same engine and used here only for its redondea helper on the totals
		// below.
		CalculosRenta cr = new CalculosRenta(im);
		// Las sumas se redondean a dos decimales antes de compararlas;
		// la pregunta P225 se muestra como mucho una vez
		double cd1 = 0, dd1 = 0;
		// The flag starts true and turns false as soon as one comparison finds the detailed sum
		// greater than the total, which skips the second block. It is cleared even when error is
		// already set, and in that case no question is asked at all.
		boolean ultimobuclestrictofduro = true;
		if (ultimobuclestrictofduro) {
			cd1 = cr.redondea(dco1Can7 + dco2Can7, 2);
			dd1 = cr.redondea(co1Can7 + co2Can7 + co3Can7 + co4Can7, 2);
			// Example: DCO1CAN7=150 and DCO2CAN7=50 give 200, against CO1 to CO4 totalling 180, so
			// 200 > 180 and P225 is asked; equal totals pass.
			if (cd1 > dd1) {
				ultimobuclestrictofduro = false;
				if (!error) {
					int boton = dialogo("100P225", 11);
					if (boton == 4)
						error = true;
				}
			}
		}
		if (ultimobuclestrictofduro) {
			// Reached only when the CO comparison did not trigger; it compares the DDE pair
			// against the four DE amounts in the same way.
			cd1 = cr.redondea(dde1Can7 + dde2Can7, 2);
			dd1 = cr.redondea(de1Can7 + de2Can7 + de3Can7 + de4Can7, 2);
			if (cd1 > dd1) {
				ultimobuclestrictofduro = false;
				if (!error) {
					int boton = dialogo("100P225", 11);
					if (boton == 4)
						error = true;
				}
			}
		}

		return (!error);
	}

	// ASOCIADOS A LA PARTIDA P164
	private boolean errorEnConyuge(Declarantes declarantes, int numDCan9,
			boolean error) throws ExceptionMotor {
		// Cross-checks NUMDCAN9 against the other spouse's declaration; for any declarantes value
		// other than Declarante or Conyuge it does nothing and returns error unchanged.
		if (declarantes.equals(Declarantes.Declarante)
				|| declarantes.equals(Declarantes.Conyuge)) {
			IMotor im2 = null;

			int numDCan9Tmp = 0;
			// irDeclaracion switches the engine's active declaration, so the other spouse's
			// NUMDCAN9 is read through im2 rather than im.
			if (declarantes.equals(Declarantes.Declarante)) {
				im2 = funcrenta.irDeclaracion(Declarantes.Conyuge);
				String s1 = "" + im2.obtenerPartidaString("NUMDCAN9");
				numDCan9Tmp = Integer.parseInt(s1);

			} else if (declarantes.equals(Declarantes.Conyuge)) {
				im2 = funcrenta.irDeclaracion(Declarantes.Declarante);
				String s1 = "" + im2.obtenerPartidaString("NUMDCAN9");
				numDCan9Tmp = Integer.parseInt(s1);
			}

			// Asks P164 when one side has exactly 1 and the other has any positive count: 1 and 3
			// asks, 2 and 1 asks, 2 and 2 does not, and a zero on either side never asks.
			if ((numDCan9 == 1 && numDCan9Tmp > 0)
					|| (numDCan9 > 0 && numDCan9Tmp == 1)) {
				// pregunta de confirmación P164
				int boton = dialogo("100P164", 11);
				if (boton == 4)
					error = true;
			}

			// Conmutador al declarante en cuestión
			funcrenta.irDeclaracion(declarantes);
		}
		return error;
	}

	// "Validaciones que afectan a los meses e importes".
	public boolean validaCAN9() throws ExceptionMotor {
		// Runs R084, then the three month limits, then the P097 question, returning false at the
		// first failure so only one message is shown. The spouse cross-check runs last, and only
		// when FuncionesRenta.isBConyuge reports true for the engine.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("VAL21CAN9");
		double val21Can9 = Double.parseDouble(s1);

		// ---- comun para VAL22CAN9 y VAL23CAN9
		s1 = "" + im.obtenerPartidaString("VAL22CAN9");
		double val22Can9 = Double.parseDouble(s1);

		s1 = "" + im.obtenerPartidaString("VAL23CAN9");
		double val23Can9 = Double.parseDouble(s1);
		// ---------

		s1 = "" + im.obtenerPartidaString("MESES1CAN9");
		int meses1Can9 = Integer.parseInt(s1);

		// ---- comun para MESES2CAN9 y MESES3CAN9
		s1 = "" + im.obtenerPartidaString("MESES2CAN9");
		int meses2Can9 = Integer.parseInt(s1);

		s1 = "" + im.obtenerPartidaString("MESES3CAN9");
		int meses3Can9 = Integer.parseInt(s1);
		// ---------

		s1 = "" + im.obtenerPartidaString("NUMDCAN9");
		int numDCan9 = Integer.parseInt(s1);

		// --------------- Validaciones -------------------------------

		// Validación R084
		if (!error) {
			// The three amounts are summed before the comparison, so a single positive VAL with
			// NUMDCAN9 at zero fails, for example 0 + 0 + 40.5.
			if (val21Can9 + val22Can9 + val23Can9 > 0.0 && numDCan9 == 0) {
				error = true;
				dialogo("100R084", 10);
				return (!error);
			}
		}

		// Validación 100R220
		if (!error) {
			// CTE4 is a double, so the int month count is widened for the comparison; 12 fails and
			// 11 passes.
			if (meses1Can9 > CTE4) {
				error = true;
				dialogo("100R220", 10);
				return (!error);
			}
		}

		// ---- comun para MESES2CAN9 y MESES3CAN9
		// Validación 100R220
		if (!error) {
			if (meses2Can9 > CTE4) {
				error = true;
				dialogo("100R220", 10);
				return (!error);
			}
		}

		// Validación 100R220
		if (!error) {
			if (meses3Can9 > CTE4) {
				error = true;
				dialogo("100R220", 10);
				return (!error);
			}
		}
		// ---------

		if (!error) {
			// More than two in NUMDCAN9 asks P097: 3 asks and 2 does not. A return of 4 ends
			// validation here; any other answer goes on to the spouse check.
			if (numDCan9 > 2) {
				int boton = dialogo("100P097", 11);
				if (boton == 4) {
					error = true;
					return (!error);
				}
			}
		}

		// VALIDAR LO QUE PUEDA AFECTAR AL CONYUGE
		if (FuncionesRenta.isBConyuge(im)) {
			error = errorEnConyuge(declarantes, numDCan9, error);
		}
		// -------------------------

		return (!error);
	}

	// ASOCIADOS A LA PARTIDA NUMCAN10
	public boolean validaCAN10() throws ExceptionMotor {
		// Fails with 100R084 when either category flag is set and NUMCAN10 is zero.
		// Boolean.parseBoolean yields true only for the text "true" in any letter case, so
		// anything else, including "1", counts as unset.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("CAT1TCAN10");
		boolean cat1TCan10 = Boolean.parseBoolean(s1);

		// ---------- COMUN PARA CAT2TCAN10
		s1 = "" + im.obtenerPartidaString("CAT2TCAN10");
		boolean cat2TCan10 = Boolean.parseBoolean(s1);
		// --------------------------------

		// ---------- COMUN PARA NUMCAN10
		s1 = "" + im.obtenerPartidaString("NUMCAN10");
		int numCan10 = Integer.parseInt(s1);
		// ------------------------------

		if (!error) {
			if ((cat1TCan10 || cat2TCan10) && (numCan10 == 0)) {
				error = true;
				dialogo("100R084", 10);
			}
		}
		return (!error);
	}

	// ASOCIADOS A LA PARTIDA NUM2CANT3
	public boolean validaCANT3() throws ExceptionMotor {
		// Requires NCONCANT3 whenever IMP1CANT3 is positive, otherwise shows 100R339. NCONCANT3 is
		// compared untrimmed, so a value made only of spaces counts as filled in.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("IMP1CANT3");
		double imp1Cant3 = Double.parseDouble(s1);

		// --------- COMUN CON NCONCANT3
		s1 = im.obtenerPartidaString("NCONCANT3");
		String nConCant3 = s1;
		// ------------------------------

		if (!error) {
			if (imp1Cant3 > 0 && nConCant3.equals("")) {
				error = true;
				dialogo("100R339", 10);
			}
		}
		return (!error);
	}

	// ASOCIADOS A LA PARTIDA VAL2CANT5
	public boolean validaCANT5() throws ExceptionMotor {
		// Runs R246 first and runs R255 only if R246 passed.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("CO1CANT5");
		double co1cant5 = Double.parseDouble(s1);

		// --------------------- COMUN PARA CO2CANT5
		s1 = "" + im.obtenerPartidaString("CO2CANT5");
		double co2cant5 = Double.parseDouble(s1);
		// ---------------------

		// --------------------- COMUN PARA DECCANT5
		s1 = "" + im.obtenerPartidaString("DECCANT5");
		boolean deccant5 = Boolean.parseBoolean(s1);
		// ---------------------

		// --------------------- COMUN PARA CONVCANT5
		s1 = "" + im.obtenerPartidaString("CONVCANT5");
		int convCant5 = Integer.parseInt(s1);
		// ---------------------

		// Validación R246
		if (!error) {
			// Either a positive CO2CANT5 or a set DECCANT5 flag requires a non-zero CONVCANT5.
			if ((co2cant5 > 0.0 || deccant5) && convCant5 == 0) {
				error = true;
				dialogo("100R246", 10);
			}
		}

		// Validación R255
		if (!error) {
			// Uses exact equality, so only a value of exactly 1 fails: 1.0 raises 100R255 while
			// 0.5 or 2 pass.
			if (co1cant5 == 1.0 || co2cant5 == 1) {
				error = true;
				dialogo("100R255", 10);
			}
		}

		return (!error);
	}

	/**
	 * Checks two amount lines; each line needs both its CLAVE and its CCC partida when its amount
	 * is positive, and any one missing raises 100R353.
	 */
	public boolean validaCM7() throws ExceptionMotor {
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("IMP1CM7");
		double imp1CM7 = Double.parseDouble(s1);

		// --------------------- COMUN PARA IMP2CM7
		s1 = "" + im.obtenerPartidaString("IMP2CM7");
		double imp2CM7 = Double.parseDouble(s1);
		// ---------------------

		// --------------------- COMUN PARA CLAVE1CM7
		s1 = im.obtenerPartidaString("CLAVE1CM7");
		// Trimming makes a value made only of spaces count as empty in the R353 check below.
		String clave1CM7 = s1.trim();
		// ---------------------

		// --------------------- COMUN PARA CLAVE2CM7
		s1 = im.obtenerPartidaString("CLAVE2CM7");
		String clave2CM7 = s1.trim();
		// ---------------------

		// --------------------- COMUN PARA CCC1CM7
		s1 = im.obtenerPartidaString("CCC1CM7");
		String ccc1CM7 = s1.trim();
		// ---------------------

		// --------------------- COMUN PARA CCC2CM7
		s1 = im.obtenerPartidaString("CCC2CM7");
		String ccc2CM7 = s1.trim();
		// ---------------------

		// Validación R353
		if (!error) {
			if ((imp1CM7 > 0.0 && (clave1CM7.equals("") || ccc1CM7.equals("")))
					|| (imp2CM7 > 0.0 && (clave2CM7.equals("") || ccc2CM7
							.equals("")))) {
				error = true;
				dialogo("100R353", 10);
			}
		}

		return (!error);
	}

	/**
	 * Fails with 100R084 when VF2CL11 is 1 and NUMCL11 is 0. VF2CL11 is always parsed, so it must
	 * hold an integer even when NUMCL11 is ignored.
	 */
	public boolean validaCL11() throws ExceptionMotor {
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("VF2CL11");
		int vf2Cl11 = Integer.parseInt(s1);

		// --------------------- COMUN PARA NUMCL11
		// NUMCL11 solo se convierte si VF2CL11 = 1
		String numCl11 = "" + im.obtenerPartidaString("NUMCL11");
		// ---------------------

		// ---------------------------- validaciones -----------------------

		// (SI [VF2CL11] = 1 -> [NUMCL11] > 0) (si no se cumple -> error)
		if (!error) {
			if (vf2Cl11 == 1 && Integer.parseInt(numCl11) == 0) {
				error = true;
				dialogo("100R084", 10);
			}
		}

		return (!error);
	}

	// ----------------- PARTIDA NUMCL3 ---------------------
	public boolean validaCL3() {
		boolean error = false;
		return (!error);
	}

	// -------------------- PARTIDA NUMCL4
	public boolean validaCL4() {
		boolean error = false;
		return (!error);
	}

	// -------------------- PARTIDA mr1CL5
	public boolean validaCL5() throws ExceptionMotor {
		// Each positive IMP amount needs its MR partida: a positive IMP1CL5 with an empty MR1CL5,
		// or a positive IMP2CL5 with an empty MR2CL5, raises 100R248.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("IMP1CL5");
		double imp1Cl5 = Double.parseDouble(s1);

		// ---------------- (comun a IMP2CL5)
		s1 = "" + im.obtenerPartidaString("IMP2CL5");
		double imp2Cl5 = Double.parseDouble(s1);
		// -------------------------------------

		// ---------------- (comun a MR1CL5)
		s1 = im.obtenerPartidaString("MR1CL5");
		String mr1Cl5 = s1;
		// -------------------------------------

		// ---------------- (comun a MR2CL5)
		s1 = im.obtenerPartidaString("MR2CL5");
		String mr2Cl5 = s1;
		// -------------------------------------

		// --------------- VALIDACIONES ---------------------------

		// Validación R248
		if (!error) {
			if ((imp1Cl5 > 0.0 && mr1Cl5.equals(""))
					|| (imp2Cl5 > 0.0 && mr2Cl5.equals(""))) {
				error = true;
				dialogo("100R248", 10);
			}
		}

		return (!error);
	}

	// -------------------- PARTIDA apoyo
	public boolean validaCL7() throws ExceptionMotor {
		// Runs R443 first and asks P275 only if that check passed.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("IMP1CL7");
		double imp1Cl7 = Double.parseDouble(s1);

		// --------- COMUN con NIF1CL7
		s1 = im.obtenerPartidaString("NIF1CL7");
		String nif1Cl7 = s1;
		// --------------------

		// --------------------- VALIDACIONES ----------------------

		// Validación R443
		if (!error) {
			if (imp1Cl7 > 0.0 && nif1Cl7.equals("")) {
				error = true;
				dialogo("100R443", 10);
			}
		}

		// Validación P275
		if (!error) {
			// Only amounts strictly above 2000 ask: 2000.0 passes silently, 2000.01 asks, and
			// answering 4 makes the method return false.
			if (imp1Cl7 > 2000.0) {
				// pregunta de confirmación P275
				int boton = dialogo("100P275", 11);
				if (boton == 4)
					error = true;
			}
		}
		return (!error);
	}

	// -------------------- PARTIDA apoyo
	public boolean validaCL8() throws ExceptionMotor {
		// Raises 100R442 when IMP1CL8 is positive and NIF1CL8 is empty.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("IMP1CL8");
		double imp1Cl8 = Double.parseDouble(s1);

		// common--------
		s1 = im.obtenerPartidaString("NIF1CL8");
		String nif1Cl8 = s1;
		// ---------

		// --------------------- VALIDACIONES ----------------------

		// Validación R442
		if (!error) {
			if (imp1Cl8 > 0.0 && nif1Cl8.equals("")) {
				error = true;
				dialogo("100R442", 10);
			}
		}
		return (!error);
	}

	// -------------------- PARTIDA apoyo
	public boolean validaCL9() throws ExceptionMotor {
		// Applies the rule of validaCL8 to IMP1CL9 and NIF1CL9, with the same message key 100R442.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("IMP1CL9");
		double imp1Cl9 = Double.parseDouble(s1);

		// common--------
		s1 = im.obtenerPartidaString("NIF1CL9");
		String nif1Cl9 = s1;
		// ---------

		// --------------------- VALIDACIONES ----------------------

		// Validación R442
		if (!error) {
			if (imp1Cl9 > 0.0 && nif1Cl9.equals("")) {
				error = true;
				dialogo("100R442", 10);
			}
		}
		return (!error);
	}

	// -------------------- PARTIDA apoyo
	public boolean validaCL10() throws ExceptionMotor {
		// When DECCL10 reads "true" in any letter case, HABDCL10 must be filled in, otherwise
		// 100R247 is shown.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("DECCL10");
		boolean deccl10 = Boolean.parseBoolean(s1);

		// common--------
		s1 = im.obtenerPartidaString("HABDCL10");
		String habdCl10 = s1;
		// ---------

		// --------------------- VALIDACIONES ----------------------

		// Validación R247
		if (!error) {
			if (deccl10 && habdCl10.equals("")) {
				error = true;
				dialogo("100R247", 10);
			}
		}
		return (!error);
	}

	public boolean validaCL13() {
		boolean error = false;
		return (!error);
	}

	// -------------- PARTIDA ORDENCL12
	public boolean validaCL12() throws ExceptionMotor {
		// Reports 100R478 when ORDENCL12 is positive while HABCL12 is empty. ORDENCL12 is parsed
		// before the check, so it must be an integer even when HABCL12 is filled in.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = im.obtenerPartidaString("HABCL12");
		String habCl12 = s1;

		// common
		s1 = "" + im.obtenerPartidaString("ORDENCL12");
		int ordenCl12 = Integer.parseInt(s1);
		// --- -----

		// --------------------- VALIDACIONES ----------------------

		// Validación R478
		if (!error) {
			if (habCl12.equals("") && ordenCl12 > 0) {
				error = true;
				dialogo("100R478", 10);
			}
		}

		return (!error);
	}

	// -------------- PARTIDA MR1CM14
	public boolean validaCL14() throws ExceptionMotor {
		// Two independent pairs of amounts each require a NIF: the first pair's sum needs NIF1CL14
		// (100R443) and the second pair's needs NIF2CL14 (100R444). The second pair is checked
		// only if the first passed.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("VAL11CL14");
		double val11cl14 = Double.parseDouble(s1);

		// --- common
		s1 = "" + im.obtenerPartidaString("VAL12CL14");
		double val12cl14 = Double.parseDouble(s1);
		// --- -----

		// --- common
		s1 = im.obtenerPartidaString("NIF1CL14");
		String nif1Cl14 = s1;
		// --- -----

		// --- common
		s1 = "" + im.obtenerPartidaString("VAL21CL14");
		double val21cl14 = Double.parseDouble(s1);
		// --- -----

		// --- common
		s1 = "" + im.obtenerPartidaString("VAL22CL14");
		double val22Cl14 = Double.parseDouble(s1);
		// --- -----

		// --- common
		s1 = im.obtenerPartidaString("NIF2CL14");
		String nif2Cl14 = s1;
		// --- -----

		// --------------------- VALIDACIONES ----------------------

		// Validación R443
		if (!error) {
			// Because the amounts are summed, one positive amount is enough; for example, 0 + 10
			// with an empty NIF1CL14 fails.
			if ((val11cl14 + val12cl14) > 0.0) {
				if (nif1Cl14.equals("")) {
					error = true;
					dialogo("100R443", 10);
				}
			}
		}

		// Validación R444
		if (!error) {
			if ((val21cl14 + val22Cl14) > 0.0) {
				if (nif2Cl14.equals("")) {
					error = true;
					dialogo("100R444", 10);
				}
			}
		}

		return (!error);
	}

	// -------------- PARTIDA NUMCL15
	public boolean validaCL15() throws ExceptionMotor {
		// Asks P355 when DECCL15 is set and the active declarant has the woman flag for that role:
		// MUJER_D for Declarante, MUJER_C for Conyuge. Any other declarantes value is never asked.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("DECCL15");
		boolean deccl15 = Boolean.parseBoolean(s1);

		// --- common
		s1 = "" + im.obtenerPartidaString("MUJER_D");
		boolean mujerD = Boolean.parseBoolean(s1);
		// --- ------

		// --- common
		s1 = "" + im.obtenerPartidaString("MUJER_C");
		boolean mujerC = Boolean.parseBoolean(s1);
		// --- ------

		// --------------------- VALIDACIONES ----------------------
		if (!error) {
			if (deccl15) {
				if (((declarantes.equals(Declarantes.Declarante) && mujerD)) || 
					((declarantes.equals(Declarantes.Conyuge) && mujerC))) {
					// preguntar con P355
					int boton = dialogo("100P355", 11);
					if (boton == 4)
						error = true;
				}
			}
		}

		return (!error);
	}

	// -------------- PARTIDA NUM2CL16
	public boolean validaCL16() throws ExceptionMotor {
		// Applies the R084 rule to two pairs: a positive DEC1CL16 needs a non-zero NUM1CL16, and a
		// positive DEC2CL16 needs a non-zero NUM2CL16. All four partidas are parsed first, so each
		// must hold a valid number even when its pair is not used.
		boolean error = false;
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		String s1 = "" + im.obtenerPartidaString("DEC1CL16");
		double dec1Cl16 = Double.parseDouble(s1);

		// --- common
		s1 = "" + im.obtenerPartidaString("DEC2CL16");
		double dec2Cl16 = Double.parseDouble(s1);
		// --- ------

		// --- common
		s1 = "" + im.obtenerPartidaString("NUM1CL16");
		int num1Cl16 = Integer.parseInt(s1);
		// --- ------

		// --- common
		s1 = "" + im.obtenerPartidaString("NUM2CL16");
		int num2Cl16 = Integer.parseInt(s1);
		// --- ------

		// --------------------- VALIDACIONES ----------------------

		// Validación R084
		if (!error) {
			if ((dec1Cl16 > 0.0 && num1Cl16 == 0)
					|| (dec2Cl16 > 0.0 && num2Cl16 == 0)) {
				error = true;
				dialogo("100R084", 10);
			}
		}

		return (!error);
	}

}
