/*
 * Validates and clears data-entry items held in the session's engine: a disability-requirement
 * check, a family of validaMira checks over a cached set of fields, personnel checks on the
 * MODULOOBJ records, and agricultural checks over the MODULOAGR records. Every value is read and
 * written as a named item through sesion.getOperaciones(). Multi-record tables are addressed by
 * moving an active cursor, so most methods save the active key or declaration first and move back
 * afterwards. tengoDatosMira loads ten private fields that the validaMira methods then test, so it
 * has to run before them, and each validaMira variant calls it as the first operand of its guard.
 * User interaction goes through dialogo; with dialog type 11, a reply of 4 always makes the check
 * fail.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public class ValidacionesE extends Validaciones {

	private static final long serialVersionUID = 987994986152313981L;

	/**
	 * Cached copies of the items TM0, RL0, IN1, IP0, NDIAS0, NV0, ME0, SL0, CC0 and TRC.
	 * tengoDatosMira overwrites all ten from the session, and borrarDatosMira resets them and
	 * writes them back, so between those calls they can differ from the session. validaMira01, 03,
	 * 04 and 05 and validarDiasVMod read them right after tengoDatosMira has loaded them.
	 */
	private String rl0;
	private String tm0;
	/**
	 * in1 is also overwritten by validarPersonalAsalariado, with the IN1 of whichever declaration
	 * that method switched to, not only by tengoDatosMira.
	 */
	private String in1;
	/**
	 * ip0 holds the raw IP0 string. Its empty value is "-1" rather than "0", and the validaMira
	 * checks reject "0" with dialog 100R366.
	 */
	private String ip0;
	private String dias0;
	private String nv0;
	private String me0;
	private String cc0;
	private String sl0;
	private String trc;

	public ValidacionesE(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}
	
	/**
	 * Returns the string "true" or "false" rather than a boolean. The person is the one returned
	 * by cualDeclaracion; if that call throws, the exception is swallowed, declarantes stays null
	 * and the method returns "true" without reading anything. Otherwise it moves the engine to
	 * that declaration, reads the person's disability grade and compares it with E1REQ_RED1. A
	 * mismatch becomes "false" only when dialog 100P283 returns 4.
	 */
	public String validaReqConMinus(ISesion sesion) throws ExceptionMotor {
		// Se compara el grado de minusvalía de la persona con el requisito indicado en E1REQ_RED1.
			
		/** Comprobamos la variable global para saber si es declarante/conyuge/descendiente */
		
		Declarantes declarantes = null;
		try {
			declarantes = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {}
		
		if (declarantes != null) {
			// Switches the engine to the chosen declaration before reading, so the DPGMIN_D,
			// DPGMIN_C, DESCENDIENTESRENTAS and E1REQ_RED1 reads below resolve against it.
			funcrentaValidador.irDeclaracion(sesion, declarantes);
			String minusvaliaHR = "";
			String miniEtiq = "";
			if (declarantes.equals(Declarantes.Declarante)) {
				minusvaliaHR = sesion.getOperaciones().obtenerPartidaString("DPGMIN_D");
			} else if (declarantes.equals(Declarantes.Conyuge)) {
				minusvaliaHR = sesion.getOperaciones().obtenerPartidaString("DPGMIN_C");
			} else {
				// Descendants are matched by position: record i of DESCENDIENTESRENTAS corresponds
				// to the Declarantes value parseInt(20 + 10*i), so record 1 maps to 30 and record
				// 2 to 40. The loop scans every record even after a match, and an unmatched person
				// leaves the grade empty.
				for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
					if (declarantes.equals(Declarantes.parseInt(20+10*i))) {
						// Saves the table's active key, moves to record i to read MINUSHR, and
						// moves back, so the caller's position in DESCENDIENTESRENTAS is
						// unchanged.
						long cK = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
						sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
						minusvaliaHR = sesion.getOperaciones().obtenerPartidaString("MINUSHR");
						sesion.getOperaciones().move("DESCENDIENTESRENTAS", cK);
					}
				}
			}
			
			miniEtiq = sesion.getOperaciones().obtenerPartidaString("E1REQ_RED1");
			// Only the grade is trimmed. E1REQ_RED1 is compared as read, so a value with
			// surrounding spaces matches none of the three cases below.
			minusvaliaHR = minusvaliaHR.trim();
			
			// && binds tighter than ||, so this is three alternatives. Requirement "1" needs an
			// empty grade, "2" needs grade "1", and "3" needs "2" or "3"; any other requirement
			// value, including empty, never errs. Example: E1REQ_RED1 "3" with MINUSHR " 1 " trims
			// to "1", which is neither "2" nor "3", so error is true.
			boolean error = miniEtiq.equals("1") && !minusvaliaHR.equals("") ||
							miniEtiq.equals("2") && !minusvaliaHR.equals("1") ||
							miniEtiq.equals("3") && !minusvaliaHR.equals("2") && !minusvaliaHR.equals("3");
						
			if (error) {
				// A mismatch is returned as "false" only when the dialog returns 4. Any other
				// reply falls through to "true".
				if (dialogo(sesion, "100P283",11) == 4) {
					return "false";
				}
			}
		}
		
		return "true";
	}

	
	/**
	 * Returns true when validation passes. ME0 must be found in "0123"; then the SL0/CC0/NV0/ME0
	 * combination is checked; then IP0. Each of these failures shows a dialog and returns false at
	 * once. When none fails, or the guarded block is skipped, the IP0 and day checks run through
	 * sinCancelarNiError, whose error result is negated here.
	 */
	public boolean validaMira01(ISesion sesion, Boolean cancelado, Double importeTotal, 
			Double importeVMD, Double importeGEL) throws Exception {
		boolean error = false;
		// Comprobacion de ME0
		if (tengoDatosMira(sesion) && cancelado || !cancelado) {
			// String.indexOf with a string argument tests for a substring. Any substring of "0123"
			// therefore passes, including "" and multi-character values such as "12"; only values
			// not contained in it show 100R064.
			if ("0123".indexOf(me0) == -1) {
				dialogo(sesion, "100R064", 10);
				return false;
			}
			// Comprobacion de SL0, CC0, ME0
			if (sl0.equals("0") || cc0.equals("0") && nv0.equals("1") || me0.equals("0")) {
				dialogo(sesion, "100R010", 10);
				return false;
			}
			// Comprobacion de IP0
			if (ip0.equals("0")) {
				dialogo(sesion, "100R366", 10);
				return false;
			}
		}

		// Comprobacion de IN1, IP0 y Dias
		return !sinCancelarNiError(cancelado, error, sesion, importeTotal, importeGEL, importeVMD);
	}
	
	/**
	 * Returns true only when the user declines to clear the modules after a mismatch, which
	 * callers treat as an error; every other path returns false. E4AA, TM0 and NDIAS0 go through
	 * Double.parseDouble, so empty or non-numeric values throw NumberFormatException.
	 */
	public boolean compruebaDias(ISesion sesion, Double importeVMD, Double importeGel) throws Exception {
		boolean error = false;
		double tm0VMD = 0;
		double ndias0VMD = 0;
		
		double valorVmiD = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("E4AA"));

		// Nothing is compared while E4AA is zero, so the method returns false without reading TM0
		// or NDIAS0.
		if (valorVmiD != 0) {

			tm0VMD = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("TM0"));
			ndias0VMD = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("NDIAS0"));

			// Exact double comparison of the stored TM0 and NDIAS0 with the two arguments; a null
			// Double argument throws when unboxed. Example: TM0 "12" and NDIAS0 "30" against
			// arguments 12.0 and 25.0 differ in the second value, so the question below is asked.
			if (tm0VMD != importeVMD || ndias0VMD != importeGel)
				error = true;

			if (error) {
				// El usuario decidirá si desea borrar los datos existentes, o no.
				if (validaMira05Dias(sesion)) {
					borrarModulos(sesion);
				} else {
				    return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Compares IP0 with importeTotal and, when they differ and personnel amounts exist, either
	 * clears those amounts or moves them. Returns true only when the user declines the clearing
	 * question; every other path returns false. importeTotal also picks which window is summed: -1
	 * sums the V1 items, and any other value sums the V5 items.
	 */
	public boolean compruebaIP0(ISesion sesion, Double importeTotal) throws Exception {
		// Régimen de Personal Asalariado E4AEP -> 644.1, 644.2, 644.3 o
		// Contratistas y Subcontratistas E4AEP -> 644.6
		String regimen = sesion.getOperaciones().obtenerPartidaString("E4AEP");

		// Regimes 644.1, 644.2, 644.3 and 644.6 use two MODULOOBJ records; any other value,
		// including empty, uses record 1 only. The same four-value test appears in
		// borrarPersonalAsalariado, copiarPersonalAsalariado and validarPersonalAsalariado, and
		// all four must agree.
		boolean existeRegimen644 = (regimen.equals("644.1") || regimen.equals("644.2") || regimen.equals("644.3")
				|| regimen.equals("644.6"));

		double valorIP0 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IP0"));
		
		double sumVentA1 = 0;
		double sumVentA2 = 0;
		
		String ventana = "";
		
		// Saves the active MODULOOBJ key so that the moves to records 1 and 2 can be undone. The
		// key is restored before any dialog or other call.
		long clave = sesion.getOperaciones().obtenerClaveActiva("MODULOOBJ");
		sesion.getOperaciones().move("MODULOOBJ", 1);
		
		// importeTotal is a Double compared with an int, so it is unboxed; null throws
		// NullPointerException.
		if (importeTotal == -1) 
			ventana = "V1";
		else
			ventana = "V5";
		
		// ModuloA
		if (ventana.equals("V1")) {
			sumVentA1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V1D01E4AU1"))
					+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V1D02E4AU1"))
					+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V1D04E4AU1"));
		} else {
			// The V5 window adds three second-variant items (D012, D022, D042) to the three base
			// items. copiarPersonalAsalariado zeroes the same six names.
			sumVentA1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V5D01E4AU1"))
					+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V5D02E4AU1"))
					+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V5D04E4AU1"))
					+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V5D012E4AU1"))
					+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V5D022E4AU1"))
					+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V5D042E4AU1"));
		}

		// Outside the 644 regimes, sumVentA2 stays 0, so only record 1 counts toward the sum
		// tested below.
		if (existeRegimen644) {
			// ModuloB, solo en los regímenes 644
			sesion.getOperaciones().move("MODULOOBJ", 2);
			
			if (ventana.equals("V1")) {
				sumVentA2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V1D01E4AU2"))
						+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V1D02E4AU2"))
						+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V1D04E4AU2"));
			} else {
				sumVentA2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V5D01E4AU2"))
						+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V5D02E4AU2"))
						+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V5D04E4AU2"))
						+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V5D012E4AU2"))
						+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V5D022E4AU2"))
						+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V5D042E4AU2"));
			}
		}

		// Moves MODULOOBJ back to the saved key. Then, with IP0 different from importeTotal and a
		// nonzero sum, IP0 1 asks whether to clear the V1 amounts, and IP0 -1 copies the V5
		// amounts into V1 without asking; other IP0 values do neither. Example: importeTotal -1
		// sums V1; with IP0 now 1 and V1 amounts 2 + 0 + 1 = 3, question 100P028 is asked.
		sesion.getOperaciones().move("MODULOOBJ", clave);

		// Si cambia IP0 y hay datos de personal, se borran o se copian según el nuevo valor
		if (valorIP0 != importeTotal && valorIP0 == 1 && sumVentA1 + sumVentA2 != 0) {
			// Se pregunta al usuario si desea borrar los datos existentes, o no.
			if (validaMiraIP0(sesion)) {
				// Reached when validaMiraIP0 got a reply other than 4. The V1 amounts are cleared
				// and false is returned, skipping the MIRAOK check below; a reply of 4 returns
				// true instead, which stops the calling validaMira chain.
				borrarPersonalAsalariado(sesion);
				return false;
			}
			// El usuario cancela los datos de mira
			return true;
		} else if (valorIP0 != importeTotal && valorIP0 == -1 && sumVentA1 + sumVentA2 != 0) {
			// Copia los datos y los fuerza a 0.0
			copiarPersonalAsalariado(sesion);
		}

		// validarPersonalAsalariado runs only when MIRAOK reads "true" (case-insensitive). Its
		// boolean result does not affect the return value, so it can show dialog 100R090 but
		// cannot make this method return true.
		if (sesion.getOperaciones().obtenerPartidaString("MIRAOK").equalsIgnoreCase("true")) {
			// Comprobar personal asalariado y no asalariado
			validarPersonalAsalariado(sesion, funcrentaValidador.cualDeclaracion(sesion), false);
		}

		return false;
	}

	/**
	 * Checks NV0, read fresh from the session rather than from the cached nv0, and then the cached
	 * ip0. A failing check shows its dialog and sets the error flag without returning, so the IP0
	 * and day checks are skipped. When nothing fails and cancelado is false, MIRAOK is set to
	 * true; the method returns true when no error occurred.
	 */
	public boolean validaMira02(ISesion sesion, Boolean cancelado, Double importeTotal, 
			Double importeVMD, Double importeGEL) throws Exception {
		boolean error = false;
		// Comprobacion de NV0
		if (tengoDatosMira(sesion) && cancelado || !cancelado) {
			if (sesion.getOperaciones().obtenerPartidaString("NV0").equals("0")) {
				dialogo(sesion, "100R132", 10);
				error = true;
			} else // Comprobacion de IP0
			{
				if (ip0.equals("0")) {
					dialogo(sesion, "100R366", 10);
					error = true;
				}
			}
		}
		// Comprobacion de IN1 e IP0
		if (!cancelado && !error) {
			// compruebaIP0 returns true only when the user refused the clearing question, and that
			// ends the chain before compruebaDias runs.
			error = compruebaIP0(sesion, importeTotal);
			// Comprobacion de Dias
			if (!error) {
				error = compruebaDias(sesion, importeGEL, importeVMD);
			}
		}
		// This method never sets MIRAOK to false; a cancelled call leaves it as it was.
		if (!cancelado && !error) {
			sesion.getOperaciones().establecerPartida("MIRAOK", true);
		}

		return !error;
	}

	/**
	 * ME0 must be contained in "012345"; then ME0 "0" (read again from the session, which
	 * tengoDatosMira has just copied into me0) shows 100R010, and IP0 "0" shows 100R366. Each
	 * dialog only sets the error flag. The IP0 and day checks run only if none fired, and MIRAOK
	 * becomes true only on full success without cancellation.
	 */
	public boolean validaMira03(ISesion sesion, Boolean cancelado, Double importeTotal, 
			Double importeVMD, Double importeGEL) throws Exception {
		boolean error = false;
		// Comprobacion de ME0
		if (tengoDatosMira(sesion) && cancelado || !cancelado) {
			if ("012345".indexOf(me0) == -1) {
				dialogo(sesion, "100R064", 10);
				error = true;
			} else // Comprobacion de ME0
			{
				if (sesion.getOperaciones().obtenerPartidaString("ME0").equals("0")) {
					dialogo(sesion, "100R010", 10);
					error = true;
				} else // Comprobacion de IP0
				{
					if (ip0.equals("0")) {
						dialogo(sesion, "100R366", 10);
						error = true;
					}
				}
			}
		}

		// Comprobacion de IP0
		if (!cancelado && !error) {
			error = compruebaIP0(sesion, importeTotal);
			// Comprobacion de Dias
			if (!error) {
				error = compruebaDias(sesion, importeGEL, importeVMD);
			}
		}
		if (!cancelado && !error) {
			sesion.getOperaciones().establecerPartida("MIRAOK", true);
		}
		return !error;
	}

	/**
	 * Same checks as validaMira01, except that ME0 may also be 4 or 5 and the dialogs do not
	 * return early. The shared tail sinCancelarNiError runs the IP0 and day checks and sets
	 * MIRAOK; its true result means error, so the return below inverts it.
	 */
	public boolean validaMira04(ISesion sesion, Boolean cancelado, Double importeTotal, 
			Double importeVMD, Double importeGEL) throws Exception {
		boolean error = false;
		// Comprobacion de ME0
		if (tengoDatosMira(sesion) && cancelado || !cancelado) {
			if ("012345".indexOf(me0) == -1) {
				dialogo(sesion, "100R064", 10);
				error = true;
			} else // Comprobacion de SL0, CC0, ME0
			{
				// && binds tighter than ||, so swapping the nv0 and cc0 operands relative to
				// validaMira01 does not change the result. SL0 "0", or NV0 "1" with CC0 "0", or
				// ME0 "0" is an error.
				if (sl0.equals("0") || nv0.equals("1") && cc0.equals("0") || me0.equals("0")) {
					dialogo(sesion, "100R010", 10);
					error = true;
				} else // Comprobacion de IP0
				{
					if (ip0.equals("0")) {
						dialogo(sesion, "100R366", 10);
						error = true;
					}
				}
			}
		}
		// Si no se cancela y no existe error 
		if (sinCancelarNiError(cancelado, error, sesion, importeTotal, importeGEL, importeVMD))
			return false;
		else
			return true;
	}
	
	/**
	 * ME0 "0" is checked first. Unlike the other variants, this path also forces MIRAOK to false
	 * and uses dialog 100R131 before returning false. An IP0 of "0" shows 100R366 and returns
	 * false immediately.
	 */
	public boolean validaMira05(ISesion sesion, Boolean cancelado, Double importeTotal, 
			Double importeVMD, Double importeGEL) throws Exception {
		boolean error = false;
		// Comprobacion de ME0
		if (tengoDatosMira(sesion) && cancelado || !cancelado) {
			if (sesion.getOperaciones().obtenerPartidaString("ME0").equals("0")) {
				error = true;
				// MIRAOK is forced to false only when ME0 is "0"; the other failures leave it
				// unchanged.
				sesion.getOperaciones().establecerPartida("MIRAOK", false);
				dialogo(sesion, "100R131", 10);
				return false;
			}

			if ("01234567".indexOf(me0) == -1) {
				error = true;
				// This failure does not return early. error stays true, so the IP0 and day checks
				// below are skipped and the method returns false.
				dialogo(sesion, "100R359", 10);
			} else if (sesion.getOperaciones().obtenerPartidaString("ME0").equals("0")) {
				error = true;
				sesion.getOperaciones().establecerPartida("MIRAOK", false);
				dialogo(sesion, "100R131", 10);
			}

			else {
				// Comprobacion de IP0
				if (ip0.equals("0")) {
					dialogo(sesion, "100R366", 10);
					error = true;
					return false;
				}
			}
		}
		
		if (!cancelado && !error) {
			// Comprobacion de IP0
			error = compruebaIP0(sesion, importeTotal);
			// Comprobacion de Dias
			if (!error)
			    error = compruebaDias(sesion, importeGEL, importeVMD);
		}
		if (!cancelado && !error) {
			sesion.getOperaciones().establecerPartida("MIRAOK", true);
		}
		return !error;
	}

	/**
	 * Asks question 100P027 and returns false only when the dialog returns 4. compruebaDias clears
	 * the modules when this returns true.
	 */
	public boolean validaMira05Dias(ISesion sesion) throws ExceptionMotor {
		boolean error = false;
		if (dialogo(sesion, "100P027", 11) == 4) {
			error = true;
		}

		return !error;
	}

	/**
	 * Delegates entirely to validaMira02 with the same arguments; the double negation leaves its
	 * result unchanged.
	 */
	public boolean validaMira06(ISesion sesion, Boolean cancelado, Double importeTotal, Double importeVMD, Double importeGEL) throws Exception {
		boolean error = false;
		error = !validaMira02(sesion, cancelado, importeTotal, importeVMD, importeGEL);

		return !error;
	}

	/**
	 * Reloads all ten cached fields from the session and returns true if any of them holds
	 * something other than its empty value. The empty values are exactly those borrarDatosMira
	 * writes: "0" for most, "-1" for IP0, "" or "0" for RL0, and "false" (any case) for TRC.
	 * Comparison is by exact string, so "0.0" in TM0 counts as data. validarDiasVMod calls this
	 * only for its side effect of refreshing the fields.
	 */
	public boolean tengoDatosMira(ISesion sesion) throws ExceptionMotor {
		boolean actuacion = false;

		tm0 = sesion.getOperaciones().obtenerPartidaString("TM0");
		rl0 = sesion.getOperaciones().obtenerPartidaString("RL0");
		in1 = sesion.getOperaciones().obtenerPartidaString("IN1");
		ip0 = sesion.getOperaciones().obtenerPartidaString("IP0");
		dias0 = sesion.getOperaciones().obtenerPartidaString("NDIAS0");
		nv0 = sesion.getOperaciones().obtenerPartidaString("NV0");
		me0 = sesion.getOperaciones().obtenerPartidaString("ME0");
		sl0 = sesion.getOperaciones().obtenerPartidaString("SL0");
		cc0 = sesion.getOperaciones().obtenerPartidaString("CC0");
		trc = sesion.getOperaciones().obtenerPartidaString("TRC");

		if (!tm0.equals("0"))
			actuacion = true;
		if (!(rl0.equals("0") || rl0.equals("")))
			actuacion = true;
		if (!in1.equals("0"))
			actuacion = true;
		if (!ip0.equals("-1"))
			actuacion = true;
		if (!dias0.equals("0"))
			actuacion = true;
		if (!nv0.equals("0"))
			actuacion = true;
		if (!me0.equals("0"))
			actuacion = true;
		if (!sl0.equals("0"))
			actuacion = true;
		if (!cc0.equals("0"))
			actuacion = true;
		if (!trc.equalsIgnoreCase("false"))
			actuacion = true;

		return actuacion;
	}

	/**
	 * Tests a second group of items without caching them. MPA, P3, AE, ACTF and AJ are compared as
	 * strings with "0". CP is parsed as a double, so both "0" and the "0.0" that borrarDatosMiraG
	 * writes count as empty, and a non-numeric CP throws NumberFormatException.
	 */
	public boolean tengoDatosMiraG(ISesion sesion) throws ExceptionMotor {
		boolean actuacion = false;

		if (!sesion.getOperaciones().obtenerPartidaString("MPA").equals("0"))
			actuacion = true;
		if (!sesion.getOperaciones().obtenerPartidaString("P3").equals("0"))
			actuacion = true;
		if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CP")) != 0)
			actuacion = true;
		if (!sesion.getOperaciones().obtenerPartidaString("AE").equals("0"))
			actuacion = true;
		if (!sesion.getOperaciones().obtenerPartidaString("ACTF").equals("0"))
			actuacion = true;
		if (!sesion.getOperaciones().obtenerPartidaString("AJ").equals("0"))
			actuacion = true;

		return actuacion;
	}

	/**
	 * Deletes MODULOOBJ records by position and zeroes the matching E4AU item, then reruns the E4
	 * calculations. The record count is taken once before the loop, so the loop runs that many
	 * times, moving to positions 1, 2 and so on.
	 */
	public void borrarModulos(ISesion sesion) throws Exception {

		boolean corr;
		corr = true;

		if (corr) {
			String str = "MODULOOBJ";

			long rc = sesion.getOperaciones().recordCount(str);

			for (int i = 0; i < rc; i++) {
				sesion.getOperaciones().move(str, i + 1);
				sesion.getOperaciones().borrarRegistro(str);

				// Each visited position i+1 has its E4AU(i+1) item set to "0.0". Example: with 3
				// records, E4AU1, E4AU2 and E4AU3 are zeroed.
				sesion.getOperaciones().establecerPartida("E4AU" + (i + 1), "0.0");
			}

			// The E4 calculations run once, after all the deletions, with "false" as argument.
			new CalculosE4(sesion).calculosE4(sesion, "false");
		}
	}

	/**
	 * Resets the ten cached fields to the empty values tengoDatosMira tests for and writes the
	 * same values to the session items. It then sets MIRAOK to the string "false", whereas the
	 * validaMira methods set MIRAOK with a boolean.
	 */
	public void borrarDatosMira(ISesion sesion) throws ExceptionMotor {
		/** Borramos el contenido de los datos mira */
		tm0 = "0";
		rl0 = "";
		in1 = "0";
		ip0 = "-1";
		dias0 = "0";
		nv0 = "0";
		me0 = "0";
		sl0 = "0";
		cc0 = "0";
		trc = "false";

		sesion.getOperaciones().establecerPartida("TM0", tm0);
		sesion.getOperaciones().establecerPartida("RL0", rl0);
		sesion.getOperaciones().establecerPartida("IN1", in1);
		sesion.getOperaciones().establecerPartida("IP0", ip0);
		sesion.getOperaciones().establecerPartida("NDIAS0", dias0);
		sesion.getOperaciones().establecerPartida("NV0", nv0);
		sesion.getOperaciones().establecerPartida("ME0", me0);
		sesion.getOperaciones().establecerPartida("SL0", sl0);
		sesion.getOperaciones().establecerPartida("CC0", cc0);
		sesion.getOperaciones().establecerPartida("TRC", trc);

		sesion.getOperaciones().establecerPartida("MIRAOK", "false");
	}

	/**
	 * Writes the empty values tengoDatosMiraG tests for. CP gets "0.0", which that method still
	 * treats as empty because it parses CP as a number.
	 */
	public void borrarDatosMiraG(ISesion sesion) throws ExceptionMotor {

		sesion.getOperaciones().establecerPartida("MPA", "0");

		sesion.getOperaciones().establecerPartida("P3", "0");

		sesion.getOperaciones().establecerPartida("CP", "0.0");

		sesion.getOperaciones().establecerPartida("AE", "0");

		sesion.getOperaciones().establecerPartida("ACTF", "0");

		sesion.getOperaciones().establecerPartida("AJ", "0");
	}
	
	/**
	 * Validates the day count in the item named by vMod. The count fails if it exceeds
	 * DIASPERIODO, or exceeds TM0 when TM0 is not "0", or exceeds NDIAS0 when that is not "0".
	 * Example: DIASPERIODO 365, TM0 "200", NDIAS0 "0" and a value of 250 exceeds 200, so it fails.
	 * The dialog depends on DECFAL: 100R118 when DECFAL is empty, 100R210 otherwise.
	 */
	public boolean validarDiasVMod(ISesion sesion, String vMod) throws ExceptionMotor {
		// Called only to refresh tm0 and dias0 from the session; its boolean result is ignored.
		tengoDatosMira(sesion);
		String decfal = sesion.getOperaciones().obtenerPartidaString("DECFAL");

		// DIASPERIODO goes through Integer.parseInt, so a decimal such as "365.0" or an empty
		// string throws NumberFormatException. The vMod, TM0 and NDIAS0 values are parsed as
		// doubles and accept decimals.
		Integer diasperiodo = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("DIASPERIODO"));
		double diasVModAValidar = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(vMod));
		
		boolean error = diasVModAValidar > diasperiodo ||
				         !tm0.equals("0") && diasVModAValidar > Double.parseDouble(tm0) ||
				         !dias0.equals("0") && diasVModAValidar > Double.parseDouble(dias0);

		if (error && decfal.equals("")) {
			dialogo(sesion, "100R118", 10);
			return false;
		} else if (error && !decfal.equals("")) {
			dialogo(sesion, "100R210", 10);
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Asks question 100P028 and returns false only when the dialog returns 4. compruebaIP0 clears
	 * the V1 personnel amounts when this returns true.
	 */
	public boolean validaMiraIP0(ISesion sesion) throws ExceptionMotor {
		boolean error = false;
		if (dialogo(sesion, "100P028", 11) == 4) {
			error = true;
		}

		return !error;
	}
	
	public void validaMiraRL0 () {
	}
	
	
	/**
	 * Sets the V1 D01, D02 and D04 amounts to "0" on MODULOOBJ record 1, and also on record 2 for
	 * the 644 regimes. The V5 items are left as they are. The active key is saved first and
	 * restored last.
	 */
	public void borrarPersonalAsalariado(ISesion sesion) throws ExceptionMotor {

		String regimen = sesion.getOperaciones().obtenerPartidaString("E4AEP");

		boolean existeRegimen644 = (regimen.equals("644.1") || regimen.equals("644.2") || regimen.equals("644.3")
				|| regimen.equals("644.6"));

		String vModE4AU = "V1";

		String vModD01 = "D01";
		String vModD02 = "D02";
		String vModD04 = "D04";

		long clave = sesion.getOperaciones().obtenerClaveActiva("MODULOOBJ");

		if (existeRegimen644) {

			sesion.getOperaciones().move("MODULOOBJ", 1);
			sesion.getOperaciones().establecerPartida(vModE4AU + vModD01 + "E4AU1", "0");
			sesion.getOperaciones().establecerPartida(vModE4AU + vModD02 + "E4AU1", "0");
			sesion.getOperaciones().establecerPartida(vModE4AU + vModD04 + "E4AU1", "0");

			sesion.getOperaciones().move("MODULOOBJ", 2);
			sesion.getOperaciones().establecerPartida(vModE4AU + vModD01 + "E4AU2", "0");
			sesion.getOperaciones().establecerPartida(vModE4AU + vModD02 + "E4AU2", "0");
			sesion.getOperaciones().establecerPartida(vModE4AU + vModD04 + "E4AU2", "0");
		} else {

			sesion.getOperaciones().move("MODULOOBJ", 1);
			sesion.getOperaciones().establecerPartida(vModE4AU + vModD01 + "E4AU1", "0");
			sesion.getOperaciones().establecerPartida(vModE4AU + vModD02 + "E4AU1", "0");
			sesion.getOperaciones().establecerPartida(vModE4AU + vModD04 + "E4AU1", "0");
		}
		sesion.getOperaciones().move("MODULOOBJ", clave);
	}

	/**
	 * Moves the V5 amounts into V1. Each V5 D01, D02 and D04 value is copied to the V1 item of the
	 * same suffix; then that V5 item and its second variant are set to "0.0". Every copy reads the
	 * source before the source is zeroed, so reordering these writes would lose the values. Record
	 * 2 is handled only for the 644 regimes, and the active key is restored at the end.
	 */
	public void copiarPersonalAsalariado(ISesion sesion) throws ExceptionMotor {

		String regimen = sesion.getOperaciones().obtenerPartidaString("E4AEP");

		boolean existeRegimen644 = (regimen.equals("644.1") || regimen.equals("644.2") || regimen.equals("644.3")
				|| regimen.equals("644.6"));

		String vMod = "V1";

		String vModD01 = "D01";
		String vModD02 = "D02";
		String vModD04 = "D04";

		String vSrc = "V5";

		long clave;
		clave = sesion.getOperaciones().obtenerClaveActiva("MODULOOBJ");

		if (existeRegimen644) {

			sesion.getOperaciones().move("MODULOOBJ", 1);

			sesion.getOperaciones().establecerPartida(vMod + vModD01 + "E4AU1",
					sesion.getOperaciones().obtenerPartidaString(vSrc + vModD01 + "E4AU1"));
			sesion.getOperaciones().establecerPartida(vMod + vModD02 + "E4AU1",
					sesion.getOperaciones().obtenerPartidaString(vSrc + vModD02 + "E4AU1"));
			sesion.getOperaciones().establecerPartida(vMod + vModD04 + "E4AU1",
					sesion.getOperaciones().obtenerPartidaString(vSrc + vModD04 + "E4AU1"));
			sesion.getOperaciones().establecerPartida(vSrc + vModD01 + "E4AU1", "0.0");
			sesion.getOperaciones().establecerPartida(vSrc + vModD02 + "E4AU1", "0.0");
			sesion.getOperaciones().establecerPartida(vSrc + vModD04 + "E4AU1", "0.0");
			// vSrc + vModD01 + "2E4AU1" builds V5D012E4AU1, one of the item names compruebaIP0
			// sums under V5. These second variants are zeroed without being copied anywhere.
			sesion.getOperaciones().establecerPartida(vSrc + vModD01 + "2E4AU1", "0.0");
			sesion.getOperaciones().establecerPartida(vSrc + vModD02 + "2E4AU1", "0.0");
			sesion.getOperaciones().establecerPartida(vSrc + vModD04 + "2E4AU1", "0.0");

			sesion.getOperaciones().move("MODULOOBJ", 2);

			sesion.getOperaciones().establecerPartida(vMod + vModD01 + "E4AU2",
					sesion.getOperaciones().obtenerPartidaString(vSrc + vModD01 + "E4AU2"));
			sesion.getOperaciones().establecerPartida(vMod + vModD02 + "E4AU2",
					sesion.getOperaciones().obtenerPartidaString(vSrc + vModD02 + "E4AU2"));
			sesion.getOperaciones().establecerPartida(vMod + vModD04 + "E4AU2",
					sesion.getOperaciones().obtenerPartidaString(vSrc + vModD04 + "E4AU2"));
			sesion.getOperaciones().establecerPartida(vSrc + vModD01 + "E4AU2", "0.0");
			sesion.getOperaciones().establecerPartida(vSrc + vModD02 + "E4AU2", "0.0");
			sesion.getOperaciones().establecerPartida(vSrc + vModD04 + "E4AU2", "0.0");
			sesion.getOperaciones().establecerPartida(vSrc + vModD01 + "2E4AU2", "0.0");
			sesion.getOperaciones().establecerPartida(vSrc + vModD02 + "2E4AU2", "0.0");
			sesion.getOperaciones().establecerPartida(vSrc + vModD04 + "2E4AU2", "0.0");

		} else {
			sesion.getOperaciones().move("MODULOOBJ", 1);

			sesion.getOperaciones().establecerPartida(vMod + vModD01 + "E4AU1",
					sesion.getOperaciones().obtenerPartidaString(vSrc + vModD01 + "E4AU1"));
			sesion.getOperaciones().establecerPartida(vMod + vModD02 + "E4AU1",
					sesion.getOperaciones().obtenerPartidaString(vSrc + vModD02 + "E4AU1"));
			sesion.getOperaciones().establecerPartida(vMod + vModD04 + "E4AU1",
					sesion.getOperaciones().obtenerPartidaString(vSrc + vModD04 + "E4AU1"));
			sesion.getOperaciones().establecerPartida(vSrc + vModD01 + "E4AU1", "0.0");
			sesion.getOperaciones().establecerPartida(vSrc + vModD02 + "E4AU1", "0.0");
			sesion.getOperaciones().establecerPartida(vSrc + vModD04 + "E4AU1", "0.0");
			sesion.getOperaciones().establecerPartida(vSrc + vModD01 + "2E4AU1", "0.0");
			sesion.getOperaciones().establecerPartida(vSrc + vModD02 + "2E4AU1", "0.0");
			sesion.getOperaciones().establecerPartida(vSrc + vModD04 + "2E4AU1", "0.0");
		}
		sesion.getOperaciones().move("MODULOOBJ", clave);
	}

	/**
	 * Returns false when the numeric value of the named item exceeds 1800; exactly 1800 passes.
	 * The dialog is chosen from the item name: a name containing V6D01 shows 100R269, a name
	 * containing V6D02 shows 100R270, and any other name fails without a dialog.
	 */
	public boolean validarPersonalNOAsalariado(ISesion sesion, String vModALiquidar) throws ExceptionMotor {
		/* Aquí comprobamos que no se pase de los límites */
		boolean valido = true;
		double valorAComprobar = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(vModALiquidar));

		if (valorAComprobar > 1800) {

			if (vModALiquidar.contains("V6D01")) {
				dialogo(sesion, "100R269", 10);
			} else if (vModALiquidar.contains("V6D02")) {
				dialogo(sesion, "100R270", 10);
			}
			valido = false;
		}
		return (valido);
	}

	/**
	 * Sums the four V6 D01 to D04 items for the given window suffix. When the total is positive
	 * but D01 is below 450, it asks question 100P395, and a reply of 4 makes it return false.
	 * Example: D01 300 and D02 100 give a total of 400 > 0 with 300 < 450, so the question is
	 * asked.
	 */
	public boolean validarVmod06(ISesion sesion, String ventana) throws ExceptionMotor {

		boolean error = false;
		String STR_D01 = "V6D01";
		String STR_D02 = "V6D02";
		String STR_D03 = "V6D03";
		String STR_D04 = "V6D04";

		double v600 = 0.00;
		double v6d01 = 0.00;
		double v6d02 = 0.00;
		double v6d03 = 0.00;
		double v6d04 = 0.00;

		// Prefixing "0" makes an empty item parse as 0 and turns "12.5" into "012.5", which is
		// still 12.5. A negative value such as "-3" becomes "0-3", which throws
		// NumberFormatException.
		v6d01 = Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString(STR_D01 + ventana));
		v6d02 = Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString(STR_D02 + ventana));
		v6d03 = Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString(STR_D03 + ventana));
		v6d04 = Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString(STR_D04 + ventana));

		v600 = v6d01 + v6d02 + v6d03 + v6d04;

		if (!error) {
			if (v600 > 0 && v6d01 < 450) {
				if (dialogo(sesion, "100P395",11) == 4)
					error = true;
			}
		}
		return !error;
	}

	/**
	 * @param miraDE Declarante
	 * @param calcComp Si es true no se muestra el diálogo de aviso.
	 */
	public boolean validarPersonalAsalariado(ISesion sesion, Declarantes miraDE, Boolean calcComp)
			throws ExceptionMotor {

		// Checks the personnel amounts of declaration miraDE. It remembers the current
		// declaration, switches to miraDE to read IN1 and the amounts, and switches back before
		// deciding. With IN1 not "0", a zero total is reported; with IN1 "0", a positive total is
		// reported; both use dialog 100R090 unless calcComp suppresses it. Returns true when the
		// amounts agree with IN1.
		Declarantes actDE = null;
		actDE = funcrentaValidador.cualDeclaracion(sesion);
		funcrentaValidador.irDeclaracion(sesion, miraDE);

		// Overwrites the cached in1 field with the IN1 of miraDE, which may differ from the
		// declaration tengoDatosMira last read.
		in1 = sesion.getOperaciones().obtenerPartidaString("IN1");

		/* Datos regimen */
		String regimen = sesion.getOperaciones().obtenerPartidaString("E4AEP");
		boolean existeRegimen644 = (regimen.equals("644.1") || regimen.equals("644.2") || regimen.equals("644.3")
				|| regimen.equals("644.6"));

		/* Personal NO Asalariado */
		double strBE = 0.0;

		double strAN51 = 0.0;
		double strAN61 = 0.0;
		double strAN71 = 0.0;

		/** Personal NO Asalariado */
		double strBN51 = 0.0;
		double strBN61 = 0.0;
		double strBE1 = 0.0;

		long clave;

		// Saves the active MODULOOBJ key. The reads below move to records 1 and 2, and the cursor
		// is moved back before the declaration is restored.
		clave = sesion.getOperaciones().obtenerClaveActiva("MODULOOBJ");

		// The window prefix comes from the current IP0: -1 gives V1, 1 gives V5, and any other
		// value gives "", so the item names then start directly at D01.
		String strIP0Act = queVentana(Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IP0")));
		// Obtenemos los valores de personal asalariado
		if (existeRegimen644)
		{

			sesion.getOperaciones().move("MODULOOBJ", 1);
			strAN51 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(strIP0Act + "D01E4AU1"));
			strAN61 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(strIP0Act + "D02E4AU1"));
			strAN71 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(strIP0Act + "D04E4AU1"));

			sesion.getOperaciones().move("MODULOOBJ", 2);
			strBN51 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(strIP0Act + "D01E4AU2"));
			strBN61 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(strIP0Act + "D02E4AU2"));
			strBE1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(strIP0Act + "D04E4AU2"));

		} else {
			// Outside the 644 regimes, only record 1 is read into strBN61, strBN51 and strBE. Only
			// their sum is used, so which variable holds which item does not affect the result.
			sesion.getOperaciones().move("MODULOOBJ", 1);
			strBN61 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(strIP0Act + "D01E4AU1"));
			strBN51 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(strIP0Act + "D02E4AU1"));
			strBE = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(strIP0Act + "D04E4AU1"));
		}
		
		sesion.getOperaciones().move("MODULOOBJ", clave);

		// Returns the engine to the declaration that was current on entry, before any dialog is
		// shown.
		funcrentaValidador.irDeclaracion(sesion, actDE);

		if (!in1.equals("0")) {
			// Si la suma de estos campos es cero, sale un mensaje de aviso.
			if (existeRegimen644) {
				// siEsCero returns false when the total is exactly 0 and true otherwise. Example:
				// IN1 "1" in a 644 regime with all six amounts 0 sums to 0, so the result is
				// false.
				return siEsCero(sesion, strAN51 + strAN61 + strAN71 + strBN51 + strBN61 + strBE1, calcComp);
			} else{
				return siEsCero(sesion, strBN61 + strBN51 + strBE, calcComp);
			}
		} else {
			// Si la suma de estos campos es mayor que 0, sale un mensaje de aviso.
			if (in1.equals("0")) {
				if (existeRegimen644) {
					return siEsMayorQueCero(sesion, strAN51 + strAN61 + strAN71 + strBN51 + strBN61 + strBE1, calcComp);
				} else{
					return siEsMayorQueCero(sesion, strBN61 + strBN51 + strBE, calcComp);
				}
			}
		}
		return true;
	}

	/** VALIDACION DE LOS CAMPOS DEL MODULO DE AGRICULTURA - E5 */
	public boolean validaE5(ISesion sesion, String STR_PAR_PERIODO) throws Exception {
		// calcComp defaults to false, so failures are asked about through dialogs.
		return validaE5(sesion, STR_PAR_PERIODO, false);
	}

	public boolean validaE5(ISesion sesion, String STR_PAR_PERIODO, Boolean calcComp) throws Exception {
		// Checks the current declaration, passing calcComp through.
		return validaE5(sesion, funcrentaValidador.cualDeclaracion(sesion), STR_PAR_PERIODO, calcComp);
	}

	public boolean validaE5(ISesion sesion, Declarantes miraDE, String STR_PAR_PERIODO, Boolean calcComp)
			throws Exception {
		// Full E5 check for declaration miraDE over the period suffix STR_PAR_PERIODO. It reads
		// thirteen V03 totals and runs validacion1 to validacion5 in order, stopping at the first
		// group whose total is positive while all its related module amounts are zero. Such a
		// group is refused outright under calcComp, or asked about with 100P031 otherwise, where a
		// reply of 4 refuses. validacion6 then runs as a separate check, and the entry declaration
		// is restored before each return.
		boolean noValido = false;

		Declarantes actDE = null;
		actDE = funcrentaValidador.cualDeclaracion(sesion);
		funcrentaValidador.irDeclaracion(sesion, miraDE);

		// Saves the MODULOAGR active key because validacion1 to validacion5 move across records.
		// The key is restored right after them.
		long claveActiva = sesion.getOperaciones().obtenerClaveActiva("MODULOAGR");

		double totalAA = 0;
		double totalAP = 0;
		double totalAG1 = 0;
		double totalAG2 = 0;
		double totalOTROS = 0;
		double totalAAE = 0;
		double totalARE = 0;
		double totalAER = 0;
		double totalPAE = 0;
		double totalPRE = 0;
		double totalPER = 0;
		double totalG1AE = 0;
		double totalG2AE = 0;

		/* Cargamos los datos de la V03 */

		totalAA = Double
				.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03AAA" + STR_PAR_PERIODO));
		// Each total is the item V03 plus a code plus the period suffix. The "" + prefix turns a
		// null item into the text "null", which Double.parseDouble rejects with
		// NumberFormatException, as it does an empty item.
		totalAP = Double
				.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03AAP" + STR_PAR_PERIODO));
		totalAG1 = Double
				.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03AG1" + STR_PAR_PERIODO));
		totalAG2 = Double
				.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03AG2" + STR_PAR_PERIODO));
		totalOTROS = Double
				.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03OTS" + STR_PAR_PERIODO));

		totalAAE = Double
				.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03AAE" + STR_PAR_PERIODO));
		totalARE = Double
				.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03ARE" + STR_PAR_PERIODO));
		totalAER = Double
				.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03AER" + STR_PAR_PERIODO));

		totalPAE = Double
				.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03PAE" + STR_PAR_PERIODO));
		totalPRE = Double
				.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03PRE" + STR_PAR_PERIODO));
		totalPER = Double
				.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03PER" + STR_PAR_PERIODO));

		totalG1AE = Double
				.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03G1AE" + STR_PAR_PERIODO));
		totalG2AE = Double
				.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03G2AE" + STR_PAR_PERIODO));

		// Se comprueba cada grupo hasta encontrar el primero sin datos en los módulos

		noValido = validacion1(sesion, totalAA, totalAAE, totalARE, totalAER, noValido);
		// Each step runs only while no earlier group has failed, so at most one group sets
		// noValido and at most one 100P031 question is asked.
		if (!noValido) {
			noValido = validacion2(sesion, totalAP, totalPAE, totalPRE, totalPER, noValido);
		}
		if (!noValido) {
			noValido = validacion3(sesion, totalAG1, totalG1AE, noValido);
		}
		if (!noValido) {
			noValido = validacion4(sesion, totalAG2, totalG2AE, noValido);
		}
		if (!noValido) {
			noValido = validacion5(sesion, totalOTROS, noValido);
		}

		// Restores MODULOAGR before the question and before validacion6, which moves the cursor
		// again.
		sesion.getOperaciones().move("MODULOAGR", claveActiva);

		if (noValido) {
			if (calcComp) {
				/* No pregunta pero no deja seguir */
				funcrentaValidador.irDeclaracion(sesion, actDE);
				return false;
			} else {
				// El usuario contestara SI o NO si desea continuar o no
				if (dialogo(sesion, "100P031",11) == 4) {
					funcrentaValidador.irDeclaracion(sesion, actDE);
					return false;
				}
			}
		}

		// Control global de las modalidades de los módulos de E5
		if (!validacion6(sesion, totalAP, totalAA, totalAG1, totalAG2, calcComp)) {
			// validacion6 runs even after the user accepted a 100P031 warning. Its false result
			// also returns false, after the declaration is restored; an exception thrown by
			// validacion6 propagates to the caller instead.
			funcrentaValidador.irDeclaracion(sesion, actDE);
			return false;
		}
		funcrentaValidador.irDeclaracion(sesion, actDE);
		return true;
	}

	/* Modalidad de agricultura tipo 1 */
	public boolean validaVMAG1(ISesion sesion, String STR_MODALIDAD_ACTUAL_EN_VENTANA)
			throws NumberFormatException, ExceptionMotor {

		// Despite its name, noValido starts true and means valid. Each helper below leaves it
		// unchanged unless its condition holds, in which case the helper shows a dialog and sets
		// it false; nothing sets it back to true. All checks run, so several dialogs can appear in
		// one call. Items are V01 plus a code plus the modality suffix.
		boolean noValido = true;

		String LINEA01 = "V01";

		double totalIR2;
		double totalXR2;
		double totalIR3;
		double totalXR3;
		double totalIR4;
		double totalXR4;

		double totalIA2;
		double totalXA2;
		double totalIA3;
		double totalXA3;
		double totalIA4;
		double totalXA4;
		
		double totalRNRAE;
		double totalTR;
		double totalRNAAE;
		double totalTA;

		// Líneas de la modalidad 1 de e5

		totalIR2 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "IR2" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalXR2 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "XR2" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalIR3 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "IR3" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalXR3 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "XR3" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalIR4 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "IR4" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalXR4 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "XR4" + STR_MODALIDAD_ACTUAL_EN_VENTANA));

		totalIA2 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "IA2" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalXA2 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "XA2" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalIA3 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "IA3" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalXA3 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "XA3" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalIA4 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "IA4" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalXA4 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "XA4" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		
		totalRNRAE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "RNRAE" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalTR = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "TR" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		
		totalRNAAE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "RNAAE" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalTA = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(LINEA01 + "TA" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		
		// Si en una línea se muestra un importe, comprobamos que tenga informado su dato asociado.
		noValido = errorR231(sesion, totalIR2 > 0 && totalXR2 == 0 || totalIA2 > 0 && totalXA2 == 0, noValido);
		// Rows 2 to 4 are checked in pairs. An amount (IR or IA) above 0 with its companion (XR or
		// XA) at 0 shows 100R231; the reverse, a companion set without an amount, shows 100R232.
		// Example: IR3 500 with XR3 0 shows 100R231, and the method returns false.
		noValido = errorR231(sesion, totalIR3 > 0 && totalXR3 == 0 || totalIA3 > 0 && totalXA3 == 0, noValido);
		noValido = errorR231(sesion, totalIR4 > 0 && totalXR4 == 0 || totalIA4 > 0 && totalXA4 == 0, noValido);

		// Si una línea no tiene importe, no debe tener informado su dato asociado.
		noValido = errorR232(sesion, totalIR2 == 0 && totalXR2 > 0 || totalIA2 == 0 && totalXA2 > 0, noValido);
		noValido = errorR232(sesion, totalIR3 == 0 && totalXR3 > 0 || totalIA3 == 0 && totalXA3 > 0, noValido);
		noValido = errorR232(sesion, totalIR4 == 0 && totalXR4 > 0 || totalIA4 == 0 && totalXA4 > 0, noValido);

		// 100P526 is shown when either net yield, RNRAE or RNAAE, exceeds its total TR or TA;
		// equality passes.
		noValido = errorP526(sesion, totalRNRAE > totalTR || totalRNAAE > totalTA, noValido);

		return noValido;
	}

	/**
	 * Returns noValido unchanged unless condicion holds; then it shows dialog 100P526 and returns
	 * false. The dialog's result is not read.
	 */
	private boolean errorP526(ISesion sesion, boolean condicion, boolean noValido) throws ExceptionMotor {
		boolean retorno = noValido;

		if (condicion) {
			dialogo(sesion, "100P526", 10);
			retorno = false;
		}

		return retorno;
	}

	public boolean validaVMAG5(ISesion sesion, String STR_MODALIDAD_ACTUAL_EN_VENTANA)
			throws NumberFormatException, ExceptionMotor {

		// Modality 5 check over V02 items with a single I/X pair at each of rows 2 to 4 and no A
		// variants. 100P526 is shown when RNAE exceeds T. Uses the same accumulating noValido
		// convention as validaVMAG1.
		boolean noValido = true;

		String LINEA02 = "V02";

		double totalIP2;
		double totalXP2;
		double totalIP3;
		double totalXP3;
		double totalIP4;
		double totalXP4;

		double totalRNAE;
		double totalT;

		// Líneas de la modalidad 5 de e5
		totalIP2 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "I2" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalXP2 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "X2" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalIP3 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "I3" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalXP3 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "X3" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalIP4 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "I4" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalXP4 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "X4" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		
		totalRNAE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "RNAE" + STR_MODALIDAD_ACTUAL_EN_VENTANA));

		totalT = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "T" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
	
		/*
		 * Si en una línea se muestra un importe, comprobamos que tenga informado su
		 * dato asociado.
		 */
		noValido = errorR231(sesion, totalIP2 > 0 && totalXP2 == 0, noValido);
		noValido = errorR231(sesion, totalIP3 > 0 && totalXP3 == 0, noValido);
		noValido = errorR231(sesion, totalIP4 > 0 && totalXP4 == 0, noValido);
		
		/*
		 * Si una línea no tiene importe, no debe tener informado su dato asociado.
		 */
		noValido = errorR232(sesion, totalIP2 == 0 && totalXP2 > 0, noValido);
		noValido = errorR232(sesion, totalIP3 == 0 && totalXP3 > 0, noValido);
		noValido = errorR232(sesion, totalIP4 == 0 && totalXP4 > 0, noValido);

		noValido = errorP526(sesion, totalRNAE > totalT, noValido);

		return noValido;
	}

	/* Modalidad de agricultura tipo 6 */
	public boolean validaVMAG6(ISesion sesion, String STR_MODALIDAD_ACTUAL_EN_VENTANA)
			throws NumberFormatException, ExceptionMotor {

		// Modality 6 check over V02 items. It tests IP/XP and IA/XA pairs at rows 2 to 4 as
		// validaVMAG1 does, then shows 100P526 when the redondea of the three P net yields exceeds
		// TP, or the redondea of the three A net yields exceeds TA.
		boolean noValido = true;

		String LINEA02 = "V02";

		double totalIP2;
		double totalXP2;
		double totalIP3;
		double totalXP3;
		double totalIP4;
		double totalXP4;

		double totalIA2;
		double totalXA2;
		double totalIA3;
		double totalXA3;
		double totalIA4;
		double totalXA4;

		double totalRNPAE;
		double totalRNPRE;
		double totalRNPER;
		double totalTP;
		double totalRNAAE;
		double totalRNARE;
		double totalRNAER;
		double totalTA;
		
		totalIP2 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "IP2" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalXP2 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "XP2" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalIP3 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "IP3" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalXP3 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "XP3" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalIP4 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "IP4" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalXP4 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "XP4" + STR_MODALIDAD_ACTUAL_EN_VENTANA));

		totalIA2 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "IA2" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalXA2 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "XA2" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalIA3 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "IA3" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalXA3 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "XA3" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalIA4 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "IA4" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalXA4 = Double.parseDouble(
				"" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "XA4" + STR_MODALIDAD_ACTUAL_EN_VENTANA));

		
		totalRNPAE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "RNPAE" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalRNPRE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "RNPRE" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalRNPER = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "RNPER" + STR_MODALIDAD_ACTUAL_EN_VENTANA));

		totalTP = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "TP" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		
		totalRNAAE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "RNAAE" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalRNARE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "RNARE" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalRNAER = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "RNAER" + STR_MODALIDAD_ACTUAL_EN_VENTANA));
		totalTA = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(LINEA02 + "TA" + STR_MODALIDAD_ACTUAL_EN_VENTANA));


		/*
		 * Si en una línea se muestra un importe, comprobamos que tenga informado su
		 * dato asociado.
		 */
		noValido = errorR231(sesion, totalIP2 > 0 && totalXP2 == 0 || totalIA2 > 0 && totalXA2 == 0, noValido);
		noValido = errorR231(sesion, totalIP3 > 0 && totalXP3 == 0 || totalIA3 > 0 && totalXA3 == 0, noValido);
		noValido = errorR231(sesion, totalIP4 > 0 && totalXP4 == 0 || totalIA4 > 0 && totalXA4 == 0, noValido);

		/*
		 * Si una línea no tiene importe, no debe tener informado su dato asociado.
		 */
		noValido = errorR232(sesion, totalIP2 == 0 && totalXP2 > 0 || totalIA2 == 0 && totalXA2 > 0, noValido);
		noValido = errorR232(sesion, totalIP3 == 0 && totalXP3 > 0 || totalIA3 == 0 && totalXA3 > 0, noValido);
		noValido = errorR232(sesion, totalIP4 == 0 && totalXP4 > 0 || totalIA4 == 0 && totalXA4 > 0, noValido);

		
		// The three net yields are added first, and only their sum goes through redondea before
		// being compared with the total. Example: RNPAE 100, RNPRE 50 and RNPER 0 against TP 140
		// compares redondea(150) with 140.
		noValido = errorP526(sesion, redondea(totalRNPAE + totalRNPRE + totalRNPER) > totalTP ||
									 redondea(totalRNAAE + totalRNARE + totalRNAER) > totalTA, noValido);
		
		return noValido;
	}

	/**
	 * Metodo encargado de validar la pregunta E1 relativa al tipo de Actividad de E1
	 */
	public String validaTACT(ISesion sesion) throws Exception {
		/* Si se deselecciona la casilla de actividad en el modulo E1 */
		if ((sesion.getOperaciones().obtenerPartidaString("TACT")).equals("")) {
			// Si se confirma la pregunta sobre actividad, se borran los E1.
			if (dialogo(sesion, "100P001", 15) == 0) {
				// Only an empty TACT leads to a question. Dialog 100P001 uses type 15, and a reply
				// of 0 confirms and clears every E1 record; any other reply returns "false". A
				// non-empty TACT returns "true" with no dialog.
				borrarE1(sesion);
			} else {
				return "false";
			}
		}
		
		return "true";
	}

	/**
	 * Metodo encargado de realizar el borrado de todos los segmentos E1
	 */
	public void borrarE1(ISesion sesion) throws Exception {

		// cualDeclaracion exceptions are swallowed, so actDE may be null when it is passed on
		// below.
		Declarantes actDE = null;
		try {
			actDE = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {}
		// CalculosE1 is built before the deletion and used after it to recalculate.
		CalculosE1 calcularE1 = new CalculosE1(sesion);

		String str_E1REGESTDIR = "E1REGESTDIR";
		
		// Passes the declaration, the INDICE_E1 item name and the E1REGESTDIR table to
		// borrarBorrandoEnConjunta. The record count checked next reflects what that call left.
		borrarBorrandoEnConjunta(sesion, actDE, "INDICE_E1", str_E1REGESTDIR);
		
		// Only when E1REGESTDIR ends empty is E1REQ_RED1 cleared, its state set to 254 and
		// borrarMntoCreacionEmpleo run. With an empty E1REQ_RED1, validaReqConMinus matches none
		// of its cases and reports no mismatch.
		if (sesion.getOperaciones().recordCount(str_E1REGESTDIR) == 0) {
			// Si se han borrado todos los E1 también se borra la pregunta E1REQ_RED1
			sesion.getOperaciones().establecerPartida("E1REQ_RED1", "");
			sesion.getOperaciones().establecerEstado("E1REQ_RED1", 254);
			funcrentaValidador.borrarMntoCreacionEmpleo(sesion);
			
		}
		/**
		 * Se vuelven a pasar los cálculos de E1
		 */
		calcularE1.calculosE1(sesion, "true", "false");

	}

	/**
	 * @return true si hay error o el usuario cancela en las comprobaciones de IP0 o de días.
	 */
	private boolean sinCancelarNiError(boolean cancelado, boolean error, ISesion sesion, double importeTotal, double importeGEL, double importeVMD) throws Exception {
		// With cancelado true, the incoming error is returned unchanged and nothing is checked.
		// Otherwise compruebaIP0 runs, then compruebaDias only if compruebaIP0 found nothing, and
		// MIRAOK is set to true when both pass.
		boolean retorno = error;
		if (!cancelado && !retorno) {
			retorno = compruebaIP0(sesion, importeTotal);
			if (!retorno) {
				retorno = compruebaDias(sesion, importeGEL, importeVMD);
			}
		}
		if (!cancelado && !retorno) {
			sesion.getOperaciones().establecerPartida("MIRAOK", true);
		}
		return retorno;
	}

	private boolean siEsCero(ISesion sesion, double total, boolean calcComp) throws ExceptionMotor {
		// Control de datos de asalariados

		boolean error = true;

		// Returns false whenever the total is exactly 0, first showing dialog 100R090 unless
		// calcComp is set. Any other total, including a negative one, returns true.
		if (total == 0) {
			/* No se muestra el diálogo */
			if (calcComp) {
				return false;
			}

			error = false;
			dialogo(sesion, "100R090", 14);
		}

		return error;
	}
	
	private boolean siEsMayorQueCero(ISesion sesion, double total, boolean calcComp) throws ExceptionMotor {
		// Control de datos de asalariados
		boolean error = true;

		// Mirror of siEsCero: a total above 0 returns false, with dialog 100R090 unless calcComp
		// is set, while 0 or a negative total returns true.
		if (total > 0) {
			/* No se muestra el diálogo */

			if (calcComp) {
				return false;
			}

			error = false;
			dialogo(sesion, "100R090", 14);
		}

		return error;
	}
	
	/**
	 * Returns true only when all five flags are true. Callers pass flags that are true when the
	 * related amounts are all zero, so a true result means none of the checked amounts holds data.
	 */
	private boolean errorP031(boolean totalAAE, boolean totalARE, boolean totalAER, boolean totalG1AE, boolean totalG2AE) {
		// Cierto solo si se cumplen todas las condiciones
		boolean retorno = false;

		if (totalAAE && totalARE && totalAER && totalG1AE && totalG2AE) {
			retorno = true;
		}

		return retorno;
	}
	/**
	 * Returns noValido unchanged unless condicion holds; then it shows 100R231 and returns false.
	 * Because later calls start from the previous result, a false result is never turned back to
	 * true.
	 */
	private boolean errorR231(ISesion sesion, boolean condicion, boolean noValido) throws ExceptionMotor {
		boolean retorno = noValido;

		if (condicion) {
			dialogo(sesion, "100R231", 10);
			retorno = false;
		}

		return retorno;
	}

	/**
	 * Same pattern as errorR231, with dialog 100R232.
	 */
	private boolean errorR232(ISesion sesion, boolean condicion, boolean noValido) throws ExceptionMotor {
		boolean retorno = noValido;

		if (condicion) {
			dialogo(sesion, "100R232", 10);
			retorno = false;
		}

		return retorno;
	}
	
	/**
	 * Maps an IP0 value to its window prefix: -1 gives "V1", 1 gives "V5", and anything else, such
	 * as 0, gives "".
	 */
	private String queVentana(double IP0) {
		String miraDE = "";
		
		if (IP0 == -1) {
			miraDE = "V1";
		} else if (IP0 == 1) {
			miraDE = "V5";
		}
		
		return miraDE;
	}
	
	/**
	 * When the AA group has a positive combined total, reads the IA1 to IA4 amounts under prefix
	 * V02 on MODULOAGR records 2, 5, 8, 10 and 11, and returns true only if all twenty are zero;
	 * otherwise noValido is returned as passed. Example: an AA total of 100 with every IA amount 0
	 * gives true, which leads validaE5 to 100P031. The cursor is left on record 11 for validaE5 to
	 * restore.
	 */
	private boolean validacion1 (ISesion sesion, double totalAA, double totalAAE, double totalARE, double totalAER, boolean noValido) throws ExceptionMotor {
		if (totalAA + totalAAE + totalARE + totalAER > 0) {

			sesion.getOperaciones().move("MODULOAGR", 2);
			double ia1Mod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA1E5AU02"));
			double ia2Mod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA2E5AU02"));
			double ia3Mod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA3E5AU02"));
			double ia4Mod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA4E5AU02"));

			sesion.getOperaciones().move("MODULOAGR", 5);
			double ia1Mod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA1E5AU05"));
			double ia2Mod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA2E5AU05"));
			double ia3Mod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA3E5AU05"));
			double ia4Mod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA4E5AU05"));

			sesion.getOperaciones().move("MODULOAGR", 8);
			double ia1Mod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA1E5AU08"));
			double ia2Mod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA2E5AU08"));
			double ia3Mod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA3E5AU08"));
			double ia4Mod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA4E5AU08"));

			sesion.getOperaciones().move("MODULOAGR", 10);
			double ia1Mod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA1E5AU10"));
			double ia2Mod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA2E5AU10"));
			double ia3Mod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA3E5AU10"));
			double ia4Mod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA4E5AU10"));

			sesion.getOperaciones().move("MODULOAGR", 11);
			double ia1Mod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA1E5AU11"));
			double ia2Mod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA2E5AU11"));
			double ia3Mod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA3E5AU11"));
			double ia4Mod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IA4E5AU11"));

			noValido = errorP031(ia1Mod02 == 0 && ia2Mod02 == 0 && ia3Mod02 == 0 && ia4Mod02 == 0,
					ia1Mod05 == 0 && ia2Mod05 == 0 && ia3Mod05 == 0 && ia4Mod05 == 0,
					ia1Mod08 == 0 && ia2Mod08 == 0 && ia3Mod08 == 0 && ia4Mod08 == 0,
					ia1Mod10 == 0 && ia2Mod10 == 0 && ia3Mod10 == 0 && ia4Mod10 == 0,
					ia1Mod11 == 0 && ia2Mod11 == 0 && ia3Mod11 == 0 && ia4Mod11 == 0);
		}
		
		return noValido;
	}

	/**
	 * Same as validacion1 for the AP group, testing IP1 to IP4 on the same five records.
	 */
	private boolean validacion2 (ISesion sesion, double totalAP, double totalPAE, double totalPRE, double totalPER, boolean noValido) throws NumberFormatException, ExceptionMotor {
		if (totalAP + totalPAE + totalPRE + totalPER > 0) {

			sesion.getOperaciones().move("MODULOAGR", 2);
			double ip1Mod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP1E5AU02"));
			double ip2Mod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP2E5AU02"));
			double ip3Mod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP3E5AU02"));
			double ip4Mod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP4E5AU02"));

			sesion.getOperaciones().move("MODULOAGR", 5);
			double ip1Mod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP1E5AU05"));
			double ip2Mod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP2E5AU05"));
			double ip3Mod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP3E5AU05"));
			double ip4Mod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP4E5AU05"));

			sesion.getOperaciones().move("MODULOAGR", 8);
			double ip1Mod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP1E5AU08"));
			double ip2Mod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP2E5AU08"));
			double ip3Mod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP3E5AU08"));
			double ip4Mod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP4E5AU08"));

			sesion.getOperaciones().move("MODULOAGR", 10);
			double ip1Mod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP1E5AU10"));
			double ip2Mod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP2E5AU10"));
			double ip3Mod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP3E5AU10"));
			double ip4Mod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP4E5AU10"));

			sesion.getOperaciones().move("MODULOAGR", 11);
			double ip1Mod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP1E5AU11"));
			double ip2Mod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP2E5AU11"));
			double ip3Mod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP3E5AU11"));
			double ip4Mod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02IP4E5AU11"));

			noValido = errorP031(ip1Mod02 == 0 && ip2Mod02 == 0 && ip3Mod02 == 0 && ip4Mod02 == 0,
					ip1Mod05 == 0 && ip2Mod05 == 0 && ip3Mod05 == 0 && ip4Mod05 == 0,
					ip1Mod08 == 0 && ip2Mod08 == 0 && ip3Mod08 == 0 && ip4Mod08 == 0,
					ip1Mod10 == 0 && ip2Mod10 == 0 && ip3Mod10 == 0 && ip4Mod10 == 0,
					ip1Mod11 == 0 && ip2Mod11 == 0 && ip3Mod11 == 0 && ip4Mod11 == 0);
		}
		
		return noValido;
	}
	
	/**
	 * For the AG1 group, reads IA1 to IA4 under prefix V01 on records 1 and 3. The eight
	 * comparisons are spread unevenly over errorP031's five arguments, but since it ANDs them all,
	 * the result is true exactly when all eight amounts are zero.
	 */
	private boolean validacion3 (ISesion sesion, double totalAG1, double totalG1AE, boolean noValido) throws NumberFormatException, ExceptionMotor {
		if (totalAG1 + totalG1AE > 0) {
			sesion.getOperaciones().move("MODULOAGR", 1);
			double ia1Mod01 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IA1E5AU01"));
			double ia2Mod01 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IA2E5AU01"));
			double ia3Mod01 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IA3E5AU01"));
			double ia4Mod01 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IA4E5AU01"));

			sesion.getOperaciones().move("MODULOAGR", 3);
			double ia1Mod03 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IA1E5AU03"));
			double ia2Mod03 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IA2E5AU03"));
			double ia3Mod03 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IA3E5AU03"));
			double ia4Mod03 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IA4E5AU03"));

			noValido = errorP031(ia1Mod01 == 0, ia2Mod01 == 0, ia3Mod01 == 0, ia1Mod03 == 0,
					ia2Mod03 == 0 && ia3Mod03 == 0 && ia4Mod01 == 0 && ia4Mod03 == 0);
		}
		
		return noValido;
	}
	
	/**
	 * For the AG2 group, reads IR1 to IR4 under V01 on records 1 and 3, and I1 to I3 and RN1 to
	 * RN4 under V02 on records 6 and 9. errorP031 ANDs every argument, and the fifth is true, so
	 * the result is true exactly when all twenty-two amounts read are zero, whichever argument
	 * each comparison sits in.
	 */
	private boolean validacion4 (ISesion sesion, double totalAG2, double totalG2AE, boolean noValido) throws NumberFormatException, ExceptionMotor {
		if (totalAG2 + totalG2AE > 0) {
			sesion.getOperaciones().move("MODULOAGR", 1);
			double ir1Mod01 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IR1E5AU01"));
			double ir2Mod01 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IR2E5AU01"));
			double ir3Mod01 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IR3E5AU01"));
			double ir4Mod01 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IR4E5AU01"));

			sesion.getOperaciones().move("MODULOAGR", 3);
			double ir1Mod03 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IR1E5AU03"));
			double ir2Mod03 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IR2E5AU03"));
			double ir3Mod03 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IR3E5AU03"));
			double ir4Mod03 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01IR4E5AU03"));

			sesion.getOperaciones().move("MODULOAGR", 6);
			double i1Mod06 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02I1E5AU06"));
			double i2Mod06 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02I2E5AU06"));
			double i3Mod06 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02I3E5AU06"));
			double rn1Mod06 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RN1E5AU06"));
			double rn2Mod06 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RN2E5AU06"));
			double rn3Mod06 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RN3E5AU06"));
			double rn4Mod06 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RN4E5AU06"));

			sesion.getOperaciones().move("MODULOAGR", 9);
			double i1Mod09 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02I1E5AU09"));
			double i2Mod09 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02I2E5AU09"));
			double i3Mod09 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02I3E5AU09"));
			double rn1Mod09 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RN1E5AU09"));
			double rn2Mod09 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RN2E5AU09"));
			double rn3Mod09 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RN3E5AU09"));
			double rn4Mod09 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RN4E5AU09"));

			noValido = errorP031(ir1Mod01 == 0 && ir2Mod01 == 0 && ir3Mod01 == 0 && ir4Mod01 == 0,
					ir1Mod03 == 0 && ir2Mod03 == 0 && ir3Mod03 == 0 && ir4Mod03 == 0,
					i1Mod06 == 0 && i2Mod06 == 0 && i3Mod06 == 0 && rn1Mod06 == 0
					&& rn2Mod06 == 0 && rn3Mod06 == 0 && rn4Mod06 == 0 && rn4Mod09 == 0,
					condicion6(i1Mod09, i2Mod09, i3Mod09, rn1Mod09, rn2Mod09, rn3Mod09),
					true);
		}
		
		return noValido;
	}
	
	/**
	 * True when all six values are exactly zero. RN4 of record 9 is tested by the caller in
	 * another argument.
	 */
	private boolean condicion6(double i1, double i2, double i3, double rn1, double rn2, double rn3) {
		return i1 == 0 && i2 == 0 && i3 == 0 && rn1 == 0 && rn2 == 0 && rn3 == 0; 
	}
	
	/**
	 * Runs whenever totalOTROS is nonzero, so a negative total also triggers it. The items checked
	 * depend on E5ADE: a non-empty value other than "9" checks E5AU12 and E5AU13, "9" checks
	 * E5AU04 and E5AU07, and an empty E5ADE leaves both flags false, so the group passes. The
	 * result is true only when both checked items are zero.
	 */
	private boolean validacion5 (ISesion sesion, double totalOTROS, boolean noValido) throws NumberFormatException, ExceptionMotor {
		String ADE = "E5ADE";
		String ADE1 = "E5AU12";
		boolean sinDato1 = false;
		boolean sinDato2 = false;
		String valorADE = sesion.getOperaciones().obtenerPartidaString(ADE);
		
		if (totalOTROS != 0) {
			if (!"9".equalsIgnoreCase(valorADE) && !"".equalsIgnoreCase(valorADE)) {
				double dato1 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(ADE1));
				double dato2 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("E5AU13"));

				sinDato1 = dato1 == 0;
				sinDato2 = dato2 == 0;
			} else if ("9".equalsIgnoreCase(valorADE)) {
				double dato1 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("E5AU04"));
				double dato2 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("E5AU07"));
				sinDato1 = dato1 == 0;
				sinDato2 = dato2 == 0;
			}

			noValido = errorP031(sinDato1, sinDato2, true, true, true);
		}

		return noValido;
	}

	
	/**
	 * Reads yield and total items from MODULOAGR records 1 to 13 and the V03 ...E5AB totals,
	 * builds cross-record sums and runs eight independent checks. When a check's condition holds,
	 * it either fails silently under calcComp or asks its own question and fails on a reply of 4.
	 * All checks run, so one call can show several questions, and the cursor is left on record 13.
	 */
	public boolean validacion6(ISesion sesion, double totalAP, double totalAA, double totalAG1, double totalAG2, boolean calcComp) throws Exception {
		// Control de los rendimientos de todas las modalidades de E5
		boolean retorno = true;

		sesion.getOperaciones().move("MODULOAGR", 1);
		double v01RnaaeMod01 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01RNAAEE5AU01"));
		double v01RnraeMod01 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01RNRAEE5AU01"));
		double v01TrMod01 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01TRE5AU01"));
		double v01TaMod01 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01TAE5AU01"));

		sesion.getOperaciones().move("MODULOAGR", 2);
		double tpMod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02TPE5AU02"));
		double rnpaeMod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPAEE5AU02"));
		double rnpreMod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPREE5AU02"));
		double rnperMod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPERE5AU02"));
		double taMod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02TAE5AU02"));
		double rnaaeMod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAAEE5AU02"));
		double rnareMod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAREE5AU02"));
		double rnaerMod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAERE5AU02"));

		sesion.getOperaciones().move("MODULOAGR", 3);
		double v01RnraeMod03 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01RNRAEE5AU03"));
		double v01RnaaeMod03 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01RNAAEE5AU03"));
		double v01TrMod03 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01TRE5AU03"));
		double v01TaMod03 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01TAE5AU03"));

		sesion.getOperaciones().move("MODULOAGR", 4);
		double rnaeMod04 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAEE5AU04"));

		sesion.getOperaciones().move("MODULOAGR", 5);
		double tpMod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02TPE5AU05"));
		double rnpaeMod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPAEE5AU05"));
		double rnpreMod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPREE5AU05"));
		double rnperMod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPERE5AU05"));
		double taMod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02TAE5AU05"));
		double rnaaeMod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAAEE5AU05"));
		double rnareMod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAREE5AU05"));
		double rnaerMod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAERE5AU05"));

		sesion.getOperaciones().move("MODULOAGR", 6);
		double rnaeMod06 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAEE5AU06"));

		sesion.getOperaciones().move("MODULOAGR", 7);
		double rnaeMod07 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAEE5AU07"));

		sesion.getOperaciones().move("MODULOAGR", 8);
		double tpMod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02TPE5AU08"));
		double rnpaeMod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPAEE5AU08"));
		double rnpreMod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPREE5AU08"));
		double rnperMod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPERE5AU08"));
		double taMod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02TAE5AU08"));
		double rnaaeMod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAAEE5AU08"));
		double rnareMod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAREE5AU08"));
		double rnaerMod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAERE5AU08"));

		sesion.getOperaciones().move("MODULOAGR", 9);
		double rnaeMod09 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAEE5AU09"));

		sesion.getOperaciones().move("MODULOAGR", 10);
		double tpMod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02TPE5AU10"));
		double rnpaeMod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPAEE5AU10"));
		double rnpreMod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPREE5AU10"));
		double rnperMod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPERE5AU10"));
		double taMod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02TAE5AU10"));
		double rnaaeMod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAAEE5AU10"));
		double rnareMod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAREE5AU10"));
		double rnaerMod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAERE5AU10"));

		sesion.getOperaciones().move("MODULOAGR", 11);
		double tpMod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02TPE5AU11"));
		double rnpaeMod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPAEE5AU11"));
		double rnpreMod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPREE5AU11"));
		double rnperMod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPERE5AU11"));
		double taMod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02TAE5AU11"));
		double rnaaeMod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAAEE5AU11"));
		double rnareMod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAREE5AU11"));
		double rnaerMod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAERE5AU11"));

		sesion.getOperaciones().move("MODULOAGR", 12);
		double rnaeMod12 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAEE5AU12"));

		sesion.getOperaciones().move("MODULOAGR", 13);
		double rnaeMod13 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAEE5AU13"));

		// Records 1 and 3 supply the V01 sums; records 2, 5, 8, 10 and 11 supply the V02 P and A
		// sums; records 4, 6, 7, 9, 12 and 13 supply the RNAE sum. totalRNAE0609 takes records 6
		// and 9 again on their own for the AG2 check.
		double totalV01RNAAE = v01RnaaeMod01 + v01RnaaeMod03;
		double totalV01RNRAE = v01RnraeMod01 + v01RnraeMod03;
		double totalV01TR = v01TrMod01 + v01TrMod03;
		double totalV01TA = v01TaMod01 + v01TaMod03;
		double totalTP = tpMod02 + tpMod05 + tpMod08 + tpMod10 + tpMod11;
		double totalRNPAE = rnpaeMod02 + rnpaeMod05 + rnpaeMod08 + rnpaeMod10 + rnpaeMod11;
		double totalRNPRE = rnpreMod02 + rnpreMod05 + rnpreMod08 + rnpreMod10 + rnpreMod11;
		double totalRNPER = rnperMod02 + rnperMod05 + rnperMod08 + rnperMod10 + rnperMod11;
		double totalTA = taMod02 + taMod05 + taMod08 + taMod10 + taMod11;
		double totalRNAAE = rnaaeMod02 + rnaaeMod05 + rnaaeMod08 + rnaaeMod10 + rnaaeMod11;
		double totalRNARE = rnareMod02 + rnareMod05 + rnareMod08 + rnareMod10 + rnareMod11;
		double totalRNAER = rnaerMod02 + rnaerMod05 + rnaerMod08 + rnaerMod10 + rnaerMod11;
		double totalRNAE = rnaeMod04 + rnaeMod06 + rnaeMod07 + rnaeMod09 + rnaeMod12 + rnaeMod13;
		double totalRNAE0609 = rnaeMod06 + rnaeMod09;

		double v03PAE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03PAEE5AB"));
		double v03AAE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03AAEE5AB"));
		double v03G1AE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03G1AEE5AB"));
		double v03G2AE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03G2AEE5AB"));
		double v03PRE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03PREE5AB"));
		double v03ARE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03AREE5AB"));
		double v03PER = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03PERE5AB"));
		double v03AER = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03AERE5AB"));
		double rn06 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("E5ARN06"));
		double rn09 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("E5ARN09"));

		// Con calcComp no se pregunta al usuario y se da por no válido
		if (totalAP > 0 && totalTP - totalRNPAE - totalRNPRE - totalRNPER == 0
				&& (calcComp || dialogo(sesion, "100P530", 11) == 4)) {
			// calcComp || dialogo short-circuits, so no question is shown under calcComp, and the
			// question is reached only once the group total is positive and the remainder is
			// exactly 0. Example: an AP total of 1000 with TP 600, RNPAE 600 and RNPRE and RNPER
			// at 0 gives 600 - 600 = 0, so 100P530 is asked.
			retorno = false;
		}

		if (totalAA > 0 && totalTA - totalRNAAE - totalRNARE - totalRNAER == 0
				&& (calcComp || dialogo(sesion, "100P531", 11) == 4)) {
			retorno = false;
		}

		if (totalAG1 > 0 && totalV01TA - totalV01RNAAE == 0
				&& (calcComp || dialogo(sesion, "100P532", 11) == 4)) {
			retorno = false;
		}

		// The AG2 remainder is the TR of records 1 and 3, plus E5ARN06 and E5ARN09, minus their
		// RNRAE, the RNAE of records 6 and 9, and the V01 RNAAE. A result of exactly 0 leads to
		// 100P533.
		if (totalAG2 > 0 && totalV01TR + rn06 + rn09 - totalV01RNRAE - totalRNAE0609 - totalV01RNAAE == 0
				&& (calcComp || dialogo(sesion, "100P533", 11) == 4)) {
			retorno = false;
		}

		// The V03 ...E5AB totals are checked in pairs against the module net yields: PAE/AAE
		// against RNAAE + RNPAE here, G1AE/G2AE against the V01 yields plus RNAE next, then
		// PRE/ARE and PER/AER.
		if (v03PAE + v03AAE > 0 && totalRNAAE + totalRNPAE == 0
				&& (calcComp || dialogo(sesion, "100P523", 11) == 4)) {
			retorno = false;
		}

		if (v03G1AE + v03G2AE > 0 && totalV01RNRAE + totalRNAE + totalV01RNAAE == 0
				&& (calcComp || dialogo(sesion, "100P536", 11) == 4)) {
			retorno = false;
		}

		if (v03PRE + v03ARE > 0 && totalRNARE + totalRNPRE == 0
				&& (calcComp || dialogo(sesion, "100P524", 11) == 4)) {
			retorno = false;
		}

		// Unlike the other checks, this one throws Exception("campoErrorE5ADE") under calcComp
		// instead of setting retorno, so calcComp callers receive an exception rather than false.
		if (v03PER + v03AER > 0 && totalRNAER + totalRNPER == 0) {
			if (calcComp) {
				throw new Exception("campoErrorE5ADE");
			}
			if (dialogo(sesion, "100P525", 11) == 4) {
				retorno = false;
			}
		}

		return retorno;
	}

	/**
	 * Comprueba si existen datos en los módulos de agricultura incompatibles con la opción indicada
	 * y, si el usuario lo acepta, los borra.
	 */	
	public String validaAgriEcologica(ISesion sesion, String STR_COD_ECOLOGICA) throws NumberFormatException, ExceptionMotor {
		// Returns "true" or "false" as strings. It reads the net yields of records 1 to 13 and the
		// V03 ...E5AB totals, then acts only for the codes "AE" and "REG"; any other code returns
		// "true" without a question. When the relevant sum is positive, a reply of 4 keeps the
		// data and returns "false", and any other reply zeroes the listed items and returns
		// "true".
		String retorno = "true";

		sesion.getOperaciones().move("MODULOAGR", 1);
		double v01RnraeMod01 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01RNRAEE5AU01"));
		double v01RnaaeMod01 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01RNAAEE5AU01"));

		sesion.getOperaciones().move("MODULOAGR", 2);
		double rnpaeMod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPAEE5AU02"));
		double rnaaeMod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAAEE5AU02"));
		double rnperMod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPERE5AU02"));
		double rnaerMod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAERE5AU02"));
		double rnpreMod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPREE5AU02"));
		double rnareMod02 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAREE5AU02"));

		sesion.getOperaciones().move("MODULOAGR", 3);
		double v01RnraeMod03 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01RNRAEE5AU03"));
		double v01RnaaeMod03 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01RNAAEE5AU03"));

		sesion.getOperaciones().move("MODULOAGR", 4);
		double rnaeMod04 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAEE5AU04"));

		sesion.getOperaciones().move("MODULOAGR", 5);
		double rnpaeMod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPAEE5AU05"));
		double rnaaeMod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAAEE5AU05"));
		double rnperMod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPERE5AU05"));
		double rnaerMod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAERE5AU05"));
		double rnpreMod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPREE5AU05"));
		double rnareMod05 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAREE5AU05"));

		sesion.getOperaciones().move("MODULOAGR", 6);
		double rnaeMod06 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAEE5AU06"));

		sesion.getOperaciones().move("MODULOAGR", 7);
		double rnaeMod07 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAEE5AU07"));

		sesion.getOperaciones().move("MODULOAGR", 8);
		double rnpaeMod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPAEE5AU08"));
		double rnaaeMod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAAEE5AU08"));
		double rnperMod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPERE5AU08"));
		double rnaerMod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAERE5AU08"));
		double rnpreMod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPREE5AU08"));
		double rnareMod08 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAREE5AU08"));

		sesion.getOperaciones().move("MODULOAGR", 9);
		double rnaeMod09 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAEE5AU09"));

		sesion.getOperaciones().move("MODULOAGR", 10);
		double rnpaeMod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPAEE5AU10"));
		double rnaaeMod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAAEE5AU10"));
		double rnperMod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPERE5AU10"));
		double rnaerMod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAERE5AU10"));
		double rnpreMod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPREE5AU10"));
		double rnareMod10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAREE5AU10"));

		sesion.getOperaciones().move("MODULOAGR", 11);
		double rnpaeMod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPAEE5AU11"));
		double rnaaeMod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAAEE5AU11"));
		double rnperMod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPERE5AU11"));
		double rnaerMod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAERE5AU11"));
		double rnpreMod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNPREE5AU11"));
		double rnareMod11 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAREE5AU11"));

		sesion.getOperaciones().move("MODULOAGR", 12);
		double rnaeMod12 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAEE5AU12"));

		sesion.getOperaciones().move("MODULOAGR", 13);
		double rnaeMod13 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02RNAEE5AU13"));

		double totalV01RNRAE = v01RnraeMod01 + v01RnraeMod03;
		double totalV01RNAAE = v01RnaaeMod01 + v01RnaaeMod03;
		double totalRNPAE = rnpaeMod02 + rnpaeMod05 + rnpaeMod08 + rnpaeMod10 + rnpaeMod11;
		double totalRNAAE = rnaaeMod02 + rnaaeMod05 + rnaaeMod08 + rnaaeMod10 + rnaaeMod11;
		double totalRNAE = rnaeMod04 + rnaeMod06 + rnaeMod07 + rnaeMod09 + rnaeMod12 + rnaeMod13;
		double totalRNPER = rnperMod02 + rnperMod05 + rnperMod08 + rnperMod10 + rnperMod11;
		double totalRNAER = rnaerMod02 + rnaerMod05 + rnaerMod08 + rnaerMod10 + rnaerMod11;
		double totalRNPRE = rnpreMod02 + rnpreMod05 + rnpreMod08 + rnpreMod10 + rnpreMod11;
		double totalRNARE = rnareMod02 + rnareMod05 + rnareMod08 + rnareMod10 + rnareMod11;

		double v03PAE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03PAEE5AB"));
		double v03AAE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03AAEE5AB"));
		double v03PER = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03PERE5AB"));
		double v03AER = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03AERE5AB"));
		double v03G1AE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03G1AEE5AB"));
		double v03G2AE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03G2AEE5AB"));
		double v03PRE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03PREE5AB"));
		double v03ARE = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V03AREE5AB"));

		// For "AE", the sum includes the AE and ER yields and the PAE, AAE, PER, AER, G1AE and
		// G2AE totals, but not the RE yields. Example: V03PAE alone at 50 makes the sum positive
		// and triggers 100P527.
		if (STR_COD_ECOLOGICA.equals("AE")) {

			if (totalV01RNRAE + totalV01RNAAE + totalRNPAE + totalRNAAE + totalRNAE + totalRNPER + totalRNAER
					+ v03PAE + v03AAE + v03PER + v03AER + v03G1AE + v03G2AE > 0) {

				if (dialogo(sesion, "100P527", 11) == 4) {

					return "false";

				} else

				{

					// Moves to each record, then sets each item's state to 254 before setting its
					// value to "0". The PRE and ARE yields and the V03 totals are not touched on
					// this path, and the cursor ends on record 13.
					sesion.getOperaciones().move("MODULOAGR", 1);

					sesion.getOperaciones().establecerEstado("V01RNRAEE5AU01", 254);
					sesion.getOperaciones().establecerPartida("V01RNRAEE5AU01", "0");

					sesion.getOperaciones().establecerEstado("V01RNAAEE5AU01", 254);
					sesion.getOperaciones().establecerPartida("V01RNAAEE5AU01", "0");

					sesion.getOperaciones().move("MODULOAGR", 2);

					sesion.getOperaciones().establecerEstado("V02RNPAEE5AU02", 254);
					sesion.getOperaciones().establecerPartida("V02RNPAEE5AU02", "0");

					sesion.getOperaciones().establecerEstado("V02RNPERE5AU02", 254);
					sesion.getOperaciones().establecerPartida("V02RNPERE5AU02", "0");

					sesion.getOperaciones().establecerEstado("V02RNAAEE5AU02", 254);
					sesion.getOperaciones().establecerPartida("V02RNAAEE5AU02", "0");

					sesion.getOperaciones().establecerEstado("V02RNAERE5AU02", 254);
					sesion.getOperaciones().establecerPartida("V02RNAERE5AU02", "0");

					sesion.getOperaciones().move("MODULOAGR", 3);

					sesion.getOperaciones().establecerEstado("V01RNRAEE5AU03", 254);
					sesion.getOperaciones().establecerPartida("V01RNRAEE5AU03", "0");

					sesion.getOperaciones().establecerEstado("V01RNAAEE5AU03", 254);
					sesion.getOperaciones().establecerPartida("V01RNAAEE5AU03", "0");

					sesion.getOperaciones().move("MODULOAGR", 4);

					sesion.getOperaciones().establecerEstado("V02RNAEE5AU04", 254);
					sesion.getOperaciones().establecerPartida("V02RNAEE5AU04", "0");

					sesion.getOperaciones().move("MODULOAGR", 5);

					sesion.getOperaciones().establecerEstado("V02RNPAEE5AU05", 254);
					sesion.getOperaciones().establecerPartida("V02RNPAEE5AU05", "0");

					sesion.getOperaciones().establecerEstado("V02RNPERE5AU05", 254);
					sesion.getOperaciones().establecerPartida("V02RNPERE5AU05", "0");

					sesion.getOperaciones().establecerEstado("V02RNAAEE5AU05", 254);
					sesion.getOperaciones().establecerPartida("V02RNAAEE5AU05", "0");

					sesion.getOperaciones().establecerEstado("V02RNAERE5AU05", 254);
					sesion.getOperaciones().establecerPartida("V02RNAERE5AU05", "0");

					sesion.getOperaciones().move("MODULOAGR", 6);

					sesion.getOperaciones().establecerEstado("V02RNAEE5AU06", 254);
					sesion.getOperaciones().establecerPartida("V02RNAEE5AU06", "0");

					sesion.getOperaciones().move("MODULOAGR", 7);

					sesion.getOperaciones().establecerEstado("V02RNAEE5AU07", 254);
					sesion.getOperaciones().establecerPartida("V02RNAEE5AU07", "0");

					sesion.getOperaciones().move("MODULOAGR", 8);

					sesion.getOperaciones().establecerEstado("V02RNPAEE5AU08", 254);
					sesion.getOperaciones().establecerPartida("V02RNPAEE5AU08", "0");

					sesion.getOperaciones().establecerEstado("V02RNPERE5AU08", 254);
					sesion.getOperaciones().establecerPartida("V02RNPERE5AU08", "0");

					sesion.getOperaciones().establecerEstado("V02RNAAEE5AU08", 254);
					sesion.getOperaciones().establecerPartida("V02RNAAEE5AU08", "0");

					sesion.getOperaciones().establecerEstado("V02RNAERE5AU08", 254);
					sesion.getOperaciones().establecerPartida("V02RNAERE5AU08", "0");

					sesion.getOperaciones().move("MODULOAGR", 9);

					sesion.getOperaciones().establecerEstado("V02RNAEE5AU09", 254);
					sesion.getOperaciones().establecerPartida("V02RNAEE5AU09", "0");

					sesion.getOperaciones().move("MODULOAGR", 10);

					sesion.getOperaciones().establecerEstado("V02RNPAEE5AU10", 254);
					sesion.getOperaciones().establecerPartida("V02RNPAEE5AU10", "0");

					sesion.getOperaciones().establecerEstado("V02RNPERE5AU10", 254);
					sesion.getOperaciones().establecerPartida("V02RNPERE5AU10", "0");

					sesion.getOperaciones().establecerEstado("V02RNAAEE5AU10", 254);
					sesion.getOperaciones().establecerPartida("V02RNAAEE5AU10", "0");

					sesion.getOperaciones().establecerEstado("V02RNAERE5AU10", 254);
					sesion.getOperaciones().establecerPartida("V02RNAERE5AU10", "0");

					sesion.getOperaciones().move("MODULOAGR", 11);

					sesion.getOperaciones().establecerEstado("V02RNPAEE5AU11", 254);
					sesion.getOperaciones().establecerPartida("V02RNPAEE5AU11", "0");

					sesion.getOperaciones().establecerEstado("V02RNPERE5AU11", 254);
					sesion.getOperaciones().establecerPartida("V02RNPERE5AU11", "0");

					sesion.getOperaciones().establecerEstado("V02RNAAEE5AU11", 254);
					sesion.getOperaciones().establecerPartida("V02RNAAEE5AU11", "0");

					sesion.getOperaciones().establecerEstado("V02RNAERE5AU11", 254);
					sesion.getOperaciones().establecerPartida("V02RNAERE5AU11", "0");

					sesion.getOperaciones().move("MODULOAGR", 12);

					sesion.getOperaciones().establecerEstado("V02RNAEE5AU12", 254);
					sesion.getOperaciones().establecerPartida("V02RNAEE5AU12", "0");

					sesion.getOperaciones().move("MODULOAGR", 13);

					sesion.getOperaciones().establecerEstado("V02RNAEE5AU13", 254);
					sesion.getOperaciones().establecerPartida("V02RNAEE5AU13", "0");
				}

			}

		}

		else if (STR_COD_ECOLOGICA.equals("REG")) {

			// For "REG", the sum takes the RE and ER yields and the V03 PRE, ARE and AER totals;
			// any positive part triggers 100P528.
			if (totalRNPRE + totalRNARE + totalRNPER + totalRNAER + v03PRE + v03ARE + v03ARE + v03AER > 0) {

				if (dialogo(sesion, "100P528", 11) == 4) {

					return "false";

				} else {

					// Zeroes the PRE and ARE yields on record 2, then the V03PREE5AB and
					// V03AREE5AB totals after moving to record 3, then the PRE, PER, AER and ARE
					// yields on records 5, 8, 10 and 11, setting state 254 before each value. The
					// cursor ends on record 11.
					sesion.getOperaciones().move("MODULOAGR", 2);

					sesion.getOperaciones().establecerEstado("V02RNPREE5AU02", 254);
					sesion.getOperaciones().establecerPartida("V02RNPREE5AU02", "0");

					sesion.getOperaciones().establecerEstado("V02RNAREE5AU02", 254);
					sesion.getOperaciones().establecerPartida("V02RNAREE5AU02", "0");

					sesion.getOperaciones().move("MODULOAGR", 3);

					sesion.getOperaciones().establecerEstado("V03PREE5AB", 254);
					sesion.getOperaciones().establecerPartida("V03PREE5AB", "0");

					sesion.getOperaciones().establecerEstado("V03AREE5AB", 254);
					sesion.getOperaciones().establecerPartida("V03AREE5AB", "0");

					sesion.getOperaciones().move("MODULOAGR", 5);

					sesion.getOperaciones().establecerEstado("V02RNPREE5AU05", 254);
					sesion.getOperaciones().establecerPartida("V02RNPREE5AU05", "0");

					sesion.getOperaciones().establecerEstado("V02RNPERE5AU05", 254);
					sesion.getOperaciones().establecerPartida("V02RNPERE5AU05", "0");

					sesion.getOperaciones().establecerEstado("V02RNAERE5AU05", 254);
					sesion.getOperaciones().establecerPartida("V02RNAERE5AU05", "0");

					sesion.getOperaciones().establecerEstado("V02RNAREE5AU05", 254);
					sesion.getOperaciones().establecerPartida("V02RNAREE5AU05", "0");

					sesion.getOperaciones().move("MODULOAGR", 8);

					sesion.getOperaciones().establecerEstado("V02RNPREE5AU08", 254);
					sesion.getOperaciones().establecerPartida("V02RNPREE5AU08", "0");

					sesion.getOperaciones().establecerEstado("V02RNPERE5AU08", 254);
					sesion.getOperaciones().establecerPartida("V02RNPERE5AU08", "0");

					sesion.getOperaciones().establecerEstado("V02RNAERE5AU08", 254);
					sesion.getOperaciones().establecerPartida("V02RNAERE5AU08", "0");

					sesion.getOperaciones().establecerEstado("V02RNAREE5AU08", 254);
					sesion.getOperaciones().establecerPartida("V02RNAREE5AU08", "0");

					sesion.getOperaciones().move("MODULOAGR", 10);

					sesion.getOperaciones().establecerEstado("V02RNPREE5AU10", 254);
					sesion.getOperaciones().establecerPartida("V02RNPREE5AU10", "0");

					sesion.getOperaciones().establecerEstado("V02RNPERE5AU10", 254);
					sesion.getOperaciones().establecerPartida("V02RNPERE5AU10", "0");

					sesion.getOperaciones().establecerEstado("V02RNAERE5AU10", 254);
					sesion.getOperaciones().establecerPartida("V02RNAERE5AU10", "0");

					sesion.getOperaciones().establecerEstado("V02RNAREE5AU10", 254);
					sesion.getOperaciones().establecerPartida("V02RNAREE5AU10", "0");

					sesion.getOperaciones().move("MODULOAGR", 11);

					sesion.getOperaciones().establecerEstado("V02RNPREE5AU11", 254);
					sesion.getOperaciones().establecerPartida("V02RNPREE5AU11", "0");

					sesion.getOperaciones().establecerEstado("V02RNPERE5AU11", 254);
					sesion.getOperaciones().establecerPartida("V02RNPERE5AU11", "0");

					sesion.getOperaciones().establecerEstado("V02RNAERE5AU11", 254);
					sesion.getOperaciones().establecerPartida("V02RNAERE5AU11", "0");

					sesion.getOperaciones().establecerEstado("V02RNAREE5AU11", 254);
					sesion.getOperaciones().establecerPartida("V02RNAREE5AU11", "0");
				}

			}

		}

		// retorno is never reassigned, so reaching this point always returns "true".
		return retorno;
	}
}
