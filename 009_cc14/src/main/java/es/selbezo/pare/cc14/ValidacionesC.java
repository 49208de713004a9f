/*
 * Checks property and rental entries held in a session, reading each field as a string by key and
 * parsing it, and shows messages through dialogo with a rejection or a verification type. Each
 * boolean valida method starts with hayError false, passes that flag through the private error
 * helpers and returns its negation, so true means the input passed. A rejection sets the flag
 * outright, while a verification prompt sets it only when the user's answer equals CORREGIR. The
 * DF variants read DF_-prefixed keys and pass esDf true to dialogo, and the others walk the
 * ARRENDAMIENTO table by moving to each row in turn.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public class ValidacionesC extends Validaciones {

	/** Id de serializacion de la clase. */
	private static final long serialVersionUID = 6168369407790528903L;

	/**
	 * Read from Constantes once per instance. validaCRII compares DIASPERIODO with it to choose
	 * between two rejection messages.
	 */
	private final int DIAS_EN_ANYO = Constantes.getDiasanyo();
	private final double CTE1 = 0.6;
	/**
	 * Used in errorP204, where the IR reduction is compared with 40% of integral income minus the
	 * DV reduction, and with 40% of the N reduction minus the DV reduction.
	 */
	private final double CTE2 = 0.4;
	/**
	 * CTE3 and CTE4 form the retention ceiling. Accumulated retentions may reach 0.5 plus 21% of
	 * accumulated type-3 income, rounded to two decimals, before the 100P018 prompt appears.
	 */
	private final double CTE3 = 0.21;
	private final double CTE4 = 0.5;

	public ValidacionesC(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * Checks one property's fields in the current session record. First it compares the V01D days
	 * with the period length, then it checks the cadastral value, ownership percentage and codes
	 * together.
	 */
	public boolean validaCRII(ISesion sesion) throws NumberFormatException, ExceptionMotor {

		boolean hayError = false;

		// All six fields are parsed before any check, so an empty or non-numeric value throws
		// NumberFormatException before any message is shown.
		double pcd = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V01PCD"));
		int tipoDesde = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("V01D"));
		int diasPeriodo = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("DIASPERIODO"));
		double valorCatastral = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V01VC"));

		int multi = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("V01MULTI"));
		int codigoR = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("V01R"));

		// Ilogico - Ingresa mensaje
		// -------------------------
		if (!hayError) {
			// Example: V01D 200 against DIASPERIODO 180 is rejected. The message is 100R266 when
			// the period equals DIAS_EN_ANYO and 100R265 otherwise.
			if (tipoDesde > diasPeriodo) {
				if (diasPeriodo == DIAS_EN_ANYO) {
					hayError = true;
					dialogo(sesion, "100R266", RECHAZO);
				} else {
					hayError = true;
					dialogo(sesion, "100R265", RECHAZO);
				}
			}
		}

		// Error. Datos inconsistentes en inmueble - Ingresa mensaje
		// ---------------------------------------------------------
		if ((!hayError && (valorCatastral > 0) && ((pcd == 0 && multi == 1) || tipoDesde == 0 || codigoR == 0))
				|| multi == 0) {
			// Reached when there is no earlier error and a positive cadastral value comes with
			// zero ownership under multi 1, a zero V01D or a zero V01R. The multi == 0 test sits
			// outside the !hayError guard, so a zero multi shows this message whether or not an
			// earlier check failed.
			hayError = true;
			dialogo(sesion, "100R292", RECHAZO);
		}

		return !hayError;
	}

	/**
	 * Runs the per-row checks on every ARRENDAMIENTO row and accumulates retentions and type-3
	 * income across rows. If anything failed, it returns to the row that was active at the start.
	 * The early return after a CORREGIR answer to 100P018 skips that restore and leaves the table
	 * on the row being checked.
	 */
	public boolean validaCRNR(ISesion sesion) throws ExceptionMotor {

		boolean hayError = false;
		double acumuladoIngresos = 0;
		double acumuladoRetenciones = 0;

		setTabla("ARRENDAMIENTO");
		// Key of the active row, saved before the loop so it can be restored after a failure.
		long claveActivaInicial = sesion.getOperaciones().obtenerClaveActiva(getTabla());
		long recordCount = sesion.getOperaciones().recordCount(getTabla());

		for (int i = 0; i < recordCount; i++) {

			// move receives i + 1, so the values passed run from 1 to recordCount.
			sesion.getOperaciones().move(getTabla(), (i + 1));
			String tipo = sesion.getOperaciones().obtenerPartidaString("V02TIP");
			double ingresoIntegro = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V02II"));
			double ingresoNeto = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V02IN"));
			double otrosGastos = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V02OG"));

			// Ilogico - Ingresa mensaje
			// -------------------------
			hayError = errorR286(sesion, tipo, ingresoIntegro, ingresoNeto, otrosGastos, hayError, false);

			double factorTipo2 = 0.0;
			if (tipo.equals("1")) {
				double factorTipo = CTE1;
			} else if (tipo.equals("2")) {
				double factorTipo = 1.0;
			}

			double reduccionIr = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V02RIR"));
			double reduccionDv = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V02RDV"));
			double reduccionN = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V02RN"));

			// Ilogico - Ingresa mensaje
			// -------------------------
			hayError = errorP204(sesion, ingresoIntegro, reduccionIr, reduccionDv, reduccionN, hayError, false);

			// errorR286, errorR285 and errorR358 skip their checks once hayError is true.
			// errorP204 and errorP206 run their checks regardless, so they can still show messages
			// on a row that already failed.
			double retencion = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V02RET"));

			// Ventos incorrecto - Error
			// -------------------------
			hayError = errorP206(sesion, ingresoIntegro, retencion, hayError, false);

			double factorImputable;
			// Only a tipo "3" row adds its integral income to the total that sets the retention
			// ceiling. The retentions of every row are summed.
			if (tipo.equals("3")) {
				factorImputable = 1.0;
			} else {
				factorImputable = 0.0;
			}

			acumuladoRetenciones = acumuladoRetenciones + retencion;
			acumuladoIngresos = acumuladoIngresos + (ingresoIntegro * factorImputable);

			// Retenciones superiores al 21% de los ingresos mas 0.5 - Pide confirmación
			// --------------------------------------------------------------------------
			if (acumuladoRetenciones > (CTE4 + this.redondea(CTE3 * acumuladoIngresos))) {
				// Example: retentions totalling 300 against type-3 income of 1000 give a ceiling
				// of 0.5 + 210.00 = 210.5, so the prompt appears. Both sums grow row by row, so
				// the prompt can fire on a later row even if no single row would exceed it. A
				// CORREGIR answer stops the walk at once.
				if (dialogo(sesion, "100P018", VERIFICACION) == CORREGIR) {
					hayError = true;
					return false;
				}
			}

			// Parsed as int, so a decimal or empty PORCF throws NumberFormatException.
			int porcentajeFinanciacion = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("PORCF"));
			double reduccionMf = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V02RMF"));

			// Porcentaje de financiacion 1 sin reduccion - Error
			// --------------------------------------------------
			hayError = errorR285(sesion, porcentajeFinanciacion, reduccionMf, hayError, false);

			// Error inconsistencia porcentaje financiacion - Ingresa mensaje
			// --------------------------------------------
			hayError = errorR358(sesion, ingresoIntegro, ingresoNeto, otrosGastos, reduccionIr, porcentajeFinanciacion, hayError, false);

		}

		// Si ha habido un error se vuelve al registro activo inicial
		// ----------------------------------------------------------
		if (hayError) {
			// Moves back only when the active key differs from the key saved before the loop.
			if (sesion.getOperaciones().obtenerClaveActiva(getTabla()) != claveActivaInicial) {
				sesion.getOperaciones().move(getTabla(), claveActivaInicial);
			}
		}

		return !hayError;

	}

	/**
	 * Checks a single DF_-prefixed record with the same chain of checks as one row of validaCRNR,
	 * passing esDf true to every dialogo. DF_IN_ARR_SINO decides how it starts: "0" rejects
	 * outright, "1" asks for confirmation, and "-1" requires a non-empty DF_V02TIP. Any other
	 * value goes straight to the field checks.
	 */
	public boolean validaDFCRNR(ISesion sesion) throws ExceptionMotor {

		boolean hayError = false;

		// Error. Valor CBP nula en CBP en DF
		// ----------------------------------
		if ("0".equals(sesion.getOperaciones().obtenerPartidaString("DF_IN_ARR_SINO"))) {
			dialogo(sesion, "DFERR18", RECHAZO, true);
			return false;
		} else if ("1".equals(sesion.getOperaciones().obtenerPartidaString("DF_IN_ARR_SINO"))) {
			// Advertencia. No se puede modificar el contenido -NO LA TABLA-
			// -------------------------------------------------------------
			if (dialogo(sesion, "DFUR022", VERIFICACION, true) == CORREGIR) {
				return false;
			}
		} else if ("-1".equals(sesion.getOperaciones().obtenerPartidaString("DF_IN_ARR_SINO"))) {
			// Error. Valor de inmuebles arrendados nulo en CBP en DF
			// ------------------------------------------------------
			if ("".equals(sesion.getOperaciones().obtenerPartidaString("DF_V02TIP"))) {
				dialogo(sesion, "DFERR21", RECHAZO, true);
				return false;
			}
		}

		// There is only one record, so the ceiling test compares this record's retention with 0.5
		// plus 21% of its own integral income when tipo is "3", and with 0.5 otherwise.
		double acumuladoIngresos = 0;
		double acumuladoRetenciones = 0;

		String tipo = sesion.getOperaciones().obtenerPartidaString("DF_V02TIP");
		double ingresoIntegro = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_V02II"));
		double ingresoNeto = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_V02IN"));
		double otrosGastos = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_V02OG"));

		// Ilogico - Ingresa mensaje
		// -------------------------
		hayError = errorR286(sesion, tipo, ingresoIntegro, ingresoNeto, otrosGastos, hayError, true);

		double factorTipo2 = 0.0;
		if (tipo.equals("1")) {
			double factorTipo = CTE1;
		} else if (tipo.equals("2")) {
			double factorTipo = 1.0;
		}

		double reduccionIr = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_V02RIR"));
		double reduccionDv = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_V02RDV"));
		double reduccionN = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_V02RN"));

		// Ilogico - Ingresa mensaje
		// -------------------------
		hayError = errorP204(sesion, ingresoIntegro, reduccionIr, reduccionDv, reduccionN, hayError, true);

		double retencion = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_V02RET"));

		// Ventos incorrecto - Error
		// -------------------------
		hayError = errorP206(sesion, ingresoIntegro, retencion, hayError, true);

		double factorImputable;
		if (tipo.equals("3")) {
			factorImputable = 1.0;
		} else {
			factorImputable = 0.0;
		}

		acumuladoRetenciones = acumuladoRetenciones + retencion;
		acumuladoIngresos = acumuladoIngresos + (ingresoIntegro * factorImputable);

		// Retenciones superiores al 21% de los ingresos mas 0.5 - Pide confirmación
		// --------------------------------------------------------------------------
		if (acumuladoRetenciones > (CTE4 + this.redondea(CTE3 * acumuladoIngresos))) {
			// No table row needs restoring here, so a CORREGIR answer simply returns false.
			if (dialogo(sesion, "100P018", VERIFICACION, true) == CORREGIR) {
				return false;
			}
		}

		int porcentajeFinanciacion = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("DF_PORCF"));
		double reduccionMf = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_V02RMF"));

		// Porcentaje de financiacion 1 sin reduccion - Error
		// --------------------------------------------------
		hayError = errorR285(sesion, porcentajeFinanciacion, reduccionMf, hayError, true);

		// Always called, but it shows its message only when hayError is still false.
		hayError = errorR358(sesion, ingresoIntegro, ingresoNeto, otrosGastos, reduccionIr, porcentajeFinanciacion, hayError, true);

		return !hayError;

	}

	/**
	 * Checks the property dialog fields, then whether ARRENDAMIENTO rows exist and have a type.
	 * After that it asks one confirmation and checks the cadastral reference format. Last, it
	 * applies the 50% limit when copying to the spouse.
	 */
	public boolean validaCInmuebles(ISesion sesion) throws Exception {

		boolean hayError = false;

		// Error. Datos inconsistentes en inmuebles - Ingresa mensaje
		// ----------------------------------------------------------
		String uso = sesion.getOperaciones().obtenerPartidaString("USODLG");
		// These values are compared as strings, so a zero field counts as zero in errorR272 and
		// errorR273 only when it reads exactly "0.0".
		String riiDlg = sesion.getOperaciones().obtenerPartidaString("C_RIIDLG");
		String pcdDlg = sesion.getOperaciones().obtenerPartidaString("PCDLG");
		String usufructoDlg = sesion.getOperaciones().obtenerPartidaString("USUFCDLG");
		String naturalezaDlg = sesion.getOperaciones().obtenerPartidaString("NATDLG");
		String claveDlg = sesion.getOperaciones().obtenerPartidaString("CLDLG");
		String refCatDlg = sesion.getOperaciones().obtenerPartidaString("RCDLG");

		hayError = errorR272(sesion, uso, riiDlg, hayError);

		// Error. Faltan datos en algún dialogo
		// ------------------------------------
		hayError = errorR273(sesion, pcdDlg, naturalezaDlg, claveDlg, uso, refCatDlg, usufructoDlg, hayError);

		setTabla("ARRENDAMIENTO");
		long recordCount = sesion.getOperaciones().recordCount(getTabla());
		// Set when any row has an empty V02TIP. The loop leaves the table positioned on the last
		// row.
		boolean tipoVacio = false;

		for (int i = 0; i < recordCount; i++) {

			sesion.getOperaciones().move(getTabla(), (i + 1));
			if (sesion.getOperaciones().obtenerPartidaString("V02TIP").equals("")) {
				tipoVacio = true;
			}
		}

		// Error. Faltan datos en la tabla en los que deberia haber
		// --------------------------------------------------------
		hayError = errorR274(sesion, tipoVacio, recordCount, uso, hayError);

		// Selección de todos o ningún arrendamiento --> Advertencia
		// ---------------------------------------------------------
		if (!hayError) {
			// Asks only for nature "2" with use "2", "3" or "5". A CORREGIR answer returns false
			// at once, which skips the reference check and the spouse check.
			if (naturalezaDlg.equals("2") && (uso.equals("2") || uso.equals("3") || uso.equals("5"))) {
				if (dialogo(sesion, "100R335", VERIFICACION) == CORREGIR) {
					hayError = true;
					return false;
				}
			}
		}

		hayError = errorR346(sesion, claveDlg, refCatDlg, hayError);

		// cualDeclaracion tells which declaration the session is on. The spouse-copy limit applies
		// only for Declarante or Conyuge.
		Declarantes declarantes = funcrentaValidador.cualDeclaracion(sesion);
		boolean esDeclarante = declarantes.equals(Declarantes.Declarante) || declarantes.equals(Declarantes.Conyuge);

		// Parsed even when earlier checks failed, so an empty or non-numeric PCDLG or USUFCDLG
		// throws NumberFormatException here.
		double pcd = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PCDLG"));
		double usufructo = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("USUFCDLG"));

		// Al copiar al conyuge la suma de propiedad y usufructo no puede superar el 50%
		// ------------------------------------------------------------------------------
		if (!hayError) {
			if (esDeclarante) {
				if (sesion.getOperaciones().obtenerPartidaString("BCOPIAR_C").equals("1")) {
					// Example: 30 ownership plus 25 usufruct is 55, which is above 50, so 100R389
					// rejects the entry. 25 plus 25 passes.
					if ((pcd + usufructo) > 50) {
						dialogo(sesion, "100R389", RECHAZO);
						hayError = true;
					}
				}
			}
		}

		return !hayError;
	}

	/**
	 * Rejects a row whose type is set but whose integral income, net income and other expenses sum
	 * to exactly zero. It returns true unchanged when the incoming flag is already true.
	 */
	private boolean errorR286(ISesion sesion, String tipo, Double ingresoIntegro, Double ingresoNeto, Double otrosGastos,
			Boolean hayError, boolean esDf) throws ExceptionMotor {

		boolean booleanValue = hayError;
		if (!booleanValue) {
			if (!tipo.equals("")) {
				if ((ingresoIntegro + ingresoNeto + otrosGastos) == 0.0) {
					booleanValue = true;
					dialogo(sesion, "100R286", RECHAZO, esDf);
				}
			}
		}

		return booleanValue;

	}

	/**
	 * Runs three checks in order, and each is skipped once an earlier one in this method has
	 * fired. The result is ORed with the incoming flag rather than guarded by it. Example of the
	 * first check: integral income 1000, DV reduction 200 and IR reduction 400 give a limit of 0.4
	 * × 800 = 320.00, so 400 is rejected.
	 */
	private boolean errorP204(ISesion sesion, Double ingresoIntegro, Double reduccionIr, Double reduccionDv, Double reduccionN,
			Boolean hayError, boolean esDf) throws ExceptionMotor {

		boolean booleanValue = false;

		// Entra si no hay error previo en este metodo
		// -------------------------------------------
		if (!booleanValue) {
			// Error. Reduccion IR > que 40% (Ingresos integros - (Reduccion Difer. Voluntario o Reduccion Difer.
			// Temporal)) - Error
			// -----------------------------------------------------------------------------------------------------------------
			if (ingresoIntegro >= 0.0 && reduccionIr > 0.0) {
				if (reduccionIr > (this.redondea(CTE2 * (ingresoIntegro - reduccionDv)))) {
					booleanValue = true;
					dialogo(sesion, "100P204", RECHAZO, esDf);
				}
			}
		}
		// Entra si no hay error previo en este metodo
		// -------------------------------------------
		if (!booleanValue) {
			// Reduccion IR < que Reduccion Difer.neta * 40% - Pide confirmación
			// ------------------------------------------------------------------
			if (reduccionIr < 0.0 && reduccionN < 0.0) {
				// Example: an N reduction of -500 with a DV reduction of 0 gives a bound of
				// -200.00. An IR reduction of -250 lies below that bound and prompts.
				if (reduccionIr < (this.redondea(CTE2 * (reduccionN - reduccionDv)))) {
					if (dialogo(sesion, "100P204", VERIFICACION, esDf) == CORREGIR) {
						booleanValue = true;
					}
				}
			}
		}
		// Entra si no hay error previo en este metodo
		// -------------------------------------------
		if (!booleanValue) {
			// Reduccion IR < 0 y Reduccion Difer. neta > 0 - Pide confirmación
			// ----------------------------------------------------------------
			if (reduccionIr < 0.0 && reduccionN > 0.0) {
				// A negative IR reduction with a positive N reduction always prompts. Only a
				// CORREGIR answer counts as an error.
				if (dialogo(sesion, "100P535", VERIFICACION, esDf) == CORREGIR) {
					booleanValue = true;
				}
			}
		}

		return booleanValue || hayError;

	}

	/**
	 * Rejects a retention above zero on a record with zero integral income. It checks regardless
	 * of the incoming flag and ORs that flag into the result.
	 */
	private boolean errorP206(ISesion sesion, Double ingresoIntegro, Double retencion, Boolean hayError, boolean esDf)
			throws ExceptionMotor {

		boolean booleanValue = false;
		if (!booleanValue) {
			if (ingresoIntegro.doubleValue() == 0.0) {
				if (retencion > 0.0) {
					booleanValue = true;
					dialogo(sesion, "100P206", RECHAZO, esDf);
				}
			}
		}

		return booleanValue || hayError;

	}

	/**
	 * Rejects a financing percentage of 1 when the MF reduction is zero, but only when no error is
	 * already flagged.
	 */
	private boolean errorR285(ISesion sesion, Integer porcentajeFinanciacion, Double reduccionMf, Boolean hayError, boolean esDf)
			throws ExceptionMotor {

		boolean booleanValue = hayError;
		if (!booleanValue) {
			if (porcentajeFinanciacion == 1 && reduccionMf == 0.0) {
				booleanValue = true;
				dialogo(sesion, "100R285", RECHAZO, esDf);
			}
		}
		return booleanValue;

	}

	/**
	 * Rejects a zero financing percentage when integral income, net income, other expenses and IR
	 * reduction sum to more than zero. Example: 1000 + 0 + 0 - 1000 sums to 0, so it passes.
	 */
	private boolean errorR358(ISesion sesion, Double ingresoIntegro, Double ingresoNeto, Double otrosGastos, Double reduccionIr,
			Integer porcentajeFinanciacion, Boolean hayError, boolean esDf) throws ExceptionMotor {

		boolean booleanValue = hayError;
		if (!booleanValue) {
			if ((ingresoIntegro + ingresoNeto + otrosGastos + reduccionIr) > 0.0) {
				if (porcentajeFinanciacion == 0) {
					booleanValue = true;
					dialogo(sesion, "100R358", RECHAZO, esDf);
				}
			}
		}
		return booleanValue;
	}

	/**
	 * Rejects use "2", "3" or "5" when C_RIIDLG reads exactly "0.0". Any other spelling of zero
	 * passes.
	 */
	private boolean errorR272(ISesion sesion, String uso, String riiDlg, Boolean hayError) throws ExceptionMotor {

		boolean booleanValue = hayError;
		if (!booleanValue) {
			if (uso.equals("2") || uso.equals("3") || uso.equals("5")) {
				if (riiDlg.equals("0.0")) {
					booleanValue = true;
					dialogo(sesion, "100R272", RECHAZO);
				}
			}
		}

		return booleanValue;
	}

	/**
	 * Rejects when ownership and usufruct both read "0.0", when nature, key or use is empty, or
	 * when key "1" or "2" has no cadastral reference.
	 */
	private boolean errorR273(ISesion sesion, String pcdDlg, String naturalezaDlg, String claveDlg, String uso, String refCatDlg,
			String usufructoDlg, Boolean hayError) throws ExceptionMotor {

		boolean booleanValue = hayError;
		if (!booleanValue) {
			if ((pcdDlg.equals("0.0") && usufructoDlg.equals("0.0")) || naturalezaDlg.equals("") || claveDlg.equals("")
					|| uso.equals("") || ((claveDlg.equals("1") || claveDlg.equals("2")) && refCatDlg.equals(""))) {
				booleanValue = true;
				dialogo(sesion, "100R273", RECHAZO);
			}
		}

		return booleanValue;

	}

	/**
	 * Rejects use "1" or "3" when the table has no rows or any row lacks a type.
	 */
	private boolean errorR274(ISesion sesion, Boolean tipoVacio, Long recordCount, String uso, Boolean hayError)
			throws ExceptionMotor {

		boolean booleanValue = hayError;
		if (!booleanValue) {
			if (tipoVacio || recordCount == 0) {
				if (uso.equals("1") || uso.equals("3")) {
					booleanValue = true;
					dialogo(sesion, "100R274", RECHAZO);
				}
			}
		}

		return booleanValue;
	}

	/**
	 * With key "1", a non-empty reference that esCorrRefCat rejects is an error. An empty
	 * reference passes here and is caught by errorR273.
	 */
	private boolean errorR346(ISesion sesion, String claveDlg, String refCatDlg, Boolean hayError) throws ExceptionMotor {

		boolean booleanValue = hayError;
		if (!booleanValue) {
			if (claveDlg.equals("1")) {
				if (!funcrentaValidador.esCorrRefCat(refCatDlg) && !refCatDlg.equals("")) {
					booleanValue = true;
					dialogo(sesion, "100R346", RECHAZO);
				}
			}
		}

		return booleanValue;
	}

	/**
	 * Returns the integer answer to WIN065 from dialogo for the caller to compare.
	 */
	public int copiarAlConyuge(ISesion sesion) throws ExceptionMotor {

		return dialogo(sesion, "WIN065", SI_NO_COPIA_CONYUGE);
	}

	/**
	 * Works on the current ARRENDAMIENTO row. An empty V02TIP prompts 100P203: CORREGIR returns
	 * "false", and any other answer deletes the row. It then scans the remaining rows, and if none
	 * has a type it sets V02GEA to 0 and passes false to establecerEstado for it.
	 */
	public String validaV02TIP(ISesion sesion) throws ExceptionMotor {

		setTabla("ARRENDAMIENTO");

		long recordCount = sesion.getOperaciones().recordCount(getTabla());

		if (sesion.getOperaciones().obtenerPartidaString("V02TIP").equals("")) {
			if (dialogo(sesion, "100P203", VERIFICACION) == CORREGIR) {
				return "false";
			} else {
				sesion.getOperaciones().borrarRegistro("ARRENDAMIENTO");
				recordCount = sesion.getOperaciones().recordCount(getTabla());
			}
		}

		// Stays true when the table has no rows, so V02GEA is reset in that case as well.
		boolean todosVacios = true;
		// recordCount is taken again after a deletion, so the loop only visits remaining rows.
		for (int i1 = 0; i1 < recordCount; i1++) {

			sesion.getOperaciones().move(getTabla(), (i1 + 1));
			if (!sesion.getOperaciones().obtenerPartidaString("V02TIP").equals("")) {
				todosVacios = false;
			}
		}

		if (todosVacios) {
			sesion.getOperaciones().establecerPartida("V02GEA", 0);
			sesion.getOperaciones().establecerEstado("V02GEA", false);

		}
		return "true";
	}

	/**
	 * If DF_V02TIP is empty, it prompts DFUR023. CORREGIR returns "false"; any other answer sets
	 * DF_PORCF and each DF amount field to 0 with state 0xFE. Every other path returns "true".
	 */
	public String validaDFV02TIP(ISesion sesion) throws ExceptionMotor {

		if (sesion.getOperaciones().obtenerPartidaString("DF_V02TIP").equals("")) {
			if (dialogo(sesion, "DFUR023", VERIFICACION, true) == CORREGIR) {
				return "false";
			} else {
				sesion.getOperaciones().establecerPartida("DF_PORCF", 0);
				sesion.getOperaciones().establecerEstado("DF_PORCF", 0xFE);

				sesion.getOperaciones().establecerPartida("DF_V02II", 0);
				sesion.getOperaciones().establecerEstado("DF_V02II", 0xFE);

				sesion.getOperaciones().establecerPartida("DF_V02IN", 0);
				sesion.getOperaciones().establecerEstado("DF_V02IN", 0xFE);

				sesion.getOperaciones().establecerPartida("DF_V02GEB", 0);
				sesion.getOperaciones().establecerEstado("DF_V02GEB", 0xFE);

				sesion.getOperaciones().establecerPartida("DF_V02OG", 0);
				sesion.getOperaciones().establecerEstado("DF_V02OG", 0xFE);

				sesion.getOperaciones().establecerPartida("DF_V02RN", 0);
				sesion.getOperaciones().establecerEstado("DF_V02RN", 0xFE);

				sesion.getOperaciones().establecerPartida("DF_V02RDV", 0);
				sesion.getOperaciones().establecerEstado("DF_V02RDV", 0xFE);

				sesion.getOperaciones().establecerPartida("DF_V02RIR", 0);
				sesion.getOperaciones().establecerEstado("DF_V02RIR", 0xFE);

				sesion.getOperaciones().establecerPartida("DF_V02RET", 0);
				sesion.getOperaciones().establecerEstado("DF_V02RET", 0xFE);

				sesion.getOperaciones().establecerPartida("DF_V02RMF", 0);
				sesion.getOperaciones().establecerEstado("DF_V02RMF", 0xFE);
			}
		}
		return "true";
	}
}
