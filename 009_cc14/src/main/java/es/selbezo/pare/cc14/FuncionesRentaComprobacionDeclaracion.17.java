package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Every rule method returns true when d is null and otherwise reports through addErrorOWarning.
 * The result is the AND of those calls. "W" entries are warnings and "E" entries errors.
 */
public final class FuncionesRentaComprobacionDeclaracion implements
		IValidador {

	/**
	 * Every rule reads partidas through this field, so it must be set before any method runs.
	 */
	FuncionesRentaValidador funcrentaValidador;

	/**
	 * 100P456 100P509 100P498
	 */
	public boolean validarFechaAdquisicionVivHabitual(ISesion sesion, Declarantes d,
			String referencia, Declarantes solicitudRectificacion)
			throws Exception {
		if (d == null) {
			return true;
		}

		boolean bResultado = true;

		String fechaAdquisicionVivienda = funcrentaValidador
				.obtenerPartidaString(sesion, d, "VFA1");
		// Double.parseDouble throws NumberFormatException on an empty or non-numeric partida, so
		// these fields must always hold a number.
		double consumoPorProduccionPropia = Double
				.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d,
						"CON1"));
		double rehabilitacion = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "REHB1"));
		double rehabilitacionAmpliacion = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "AMP1"));		

		// Only a return value of exactly 1 from comparaFechas raises 100P456; 0 and any other
		// result pass.
		if (funcrentaValidador.comparaFechas(fechaAdquisicionVivienda,
				"31122012") == 1) {
			// `&=` on booleans does not short-circuit, so every rule still calls addErrorOWarning
			// after an earlier one returned false.
			bResultado &= addErrorOWarning(sesion, "100P456", "W",
					"VHADQ(" + referencia + ")");
		}

		if (consumoPorProduccionPropia > 0) {
			bResultado &= addErrorOWarning(sesion, "100P509", "W",
					"VHCONS(" + referencia + ")");
		}

		if (rehabilitacion + rehabilitacionAmpliacion > 0) {
			bResultado &= addErrorOWarning(sesion, "100P498", "W", "VHREHB(" + referencia + ")");
		}		

		return bResultado;
	}

	/**
	 * 100P457
	 */
	public boolean validarPorcentajePrestamoVivHabitual(ISesion sesion, Declarantes d,
			String referencia, Declarantes solicitudRectificacion)
			throws Exception {
		if (d == null) {
			return true;
		}

		boolean bResultado = true;

		double porcentajeVivienda = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "TPC1"));	

		// The warning fires for percentages in (0, 50]: 50 warns, 50.01 and 0 do not.
		if (porcentajeVivienda <= 50 && porcentajeVivienda > 0) {
			bResultado &= addErrorOWarning(sesion, "100P457", "W",
					"VHADQ(" + referencia + ")");
		}

		return bResultado;
	}

	/**
	 * 100P467
	 */
	public boolean validarReinversionTransmisionVivHabitual(ISesion sesion,
			Declarantes d, String referencia, Declarantes solicitudRectificacion)
			throws Exception {
		if (d == null) {
			return true;
		}

		boolean bResultado = true;

		String ano = funcrentaValidador.obtenerPartidaString(sesion, d, "G3DC");
		String mes = funcrentaValidador.obtenerPartidaString(sesion, d, "G3DD");
		double ganancia = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "G3DN"));

		// diferencia comes from totalDias on the month and year read from G3DD and G3DC. Both are
		// passed as strings as read.
		int diferencia = funcrentaValidador.totalDias(mes, ano);

		// The threshold is strict: with ganancia 100, diferencia 1095 warns and 1096 does not.
		if (ganancia > 0 && diferencia < 1096) {
			bResultado &= addErrorOWarning(sesion, "100P467", "W",
					"G3DB(" + referencia + ")");
		}

		return bResultado;
	}

	/**
	 * 100P468
	 */
	public boolean validarAnualidadesAlimentosMinimoDescendientes(
			ISesion sesion, Declarantes d, String referencia,
			Declarantes solicitudRectificacion) throws Exception {
		if (d == null) {
			return true;
		}
		boolean bResultado = true;

		double anualidades = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "IMPALIM"));
		double minimo = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "MDES"));

		if (anualidades > 0 && minimo > 0) {
			bResultado &= addErrorOWarning(sesion, "100P468", "W",
					"IMPALIM(" + referencia + ")");
		}

		return bResultado;
	}

	/**
	 * 100R553 100P469
	 * 
	 * @throws Exception
	 */
	public boolean validarDeduccionAdquisicionAccionesEntidades(
			ISesion sesion, Declarantes d, String referencia,
			Declarantes solicitudRectificacion) throws Exception {
		if (d == null) {
			return true;
		}
		boolean bResultado = true;

		double importe = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "CANTRC"));
		double acumulado = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "DED0E"));
		double acumuladoGestionPrivada = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "DED8E"));
		String nif1 = funcrentaValidador.obtenerPartidaString(sesion, d,
				"NIFRC1");
		String nif2 = funcrentaValidador.obtenerPartidaString(sesion, d,
				"NIFRC2");
		double dividendoacc = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "A6"));
		double dividendosud = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "AR6"));
		double dividendomohatra = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "IB5"));
		double cantidadesacc6 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "CANT6"));
		double otrRentasExencion = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "CT9"));
		double cantidadesacc10 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "CT10"));
		double deydREN = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "E9"));
		double ingSujGravGt1ud = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "GA9"));
		double ingSujGravGt2ab = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "GA10"));
		double rendDisVenRV_LE6m = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "M11"));
		double rendDisVenRV_GT6m = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "M13"));
		double rendDisOtrOp_LE6m = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "MU6"));
		double rendDisOtrOp_GT6m = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "MU7"));

		// These are exact empty-string checks with no trim, so a NIF of only spaces counts as
		// present here, unlike the trimmed checks elsewhere.
		if (importe > 0 && "".equals(nif1) && "".equals(nif2)) {
			bResultado &= addErrorOWarning(sesion, "100R553", "E", "CANTRC(" + referencia + ")");
		}

		// The parentheses group the income sum with acumuladoGestionPrivada. acumulado > 0 is
		// therefore required in both cases. Example: acumulado 10, all incomes 0, DED8E 5 gives a
		// warning.
		if (acumulado > 0
				&& (dividendoacc + dividendosud + dividendomohatra
						+ cantidadesacc6 + otrRentasExencion + cantidadesacc10
						+ deydREN + ingSujGravGt1ud + ingSujGravGt2ab
						+ rendDisVenRV_LE6m + rendDisVenRV_GT6m
						+ rendDisOtrOp_LE6m + rendDisOtrOp_GT6m > 0 || acumuladoGestionPrivada > 0)) {
			bResultado &= addErrorOWarning(sesion, "100P469", "W",
					"CANTRC(" + referencia + ")");
		}

		return bResultado;
	}

	/**
	 * Siempre devuelve true.
	 * 
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	public boolean validarObrasVivHabitual(ISesion sesion, Declarantes d,
			String referencia, Declarantes solicitudRectificacion)
			throws NumberFormatException, Exception {
		if (d == null) {
			return true;
		}

		// switchMotor is evaluated twice. Both branches return true, so the result never depends
		// on it.
		if (switchMotor(sesion, d)>=2 && switchMotor(sesion, d)<10) {
			return true;
		}

		return true;
	}

	/**
	 * Siempre devuelve true.
	 * 
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	public boolean validarObrasVivHabitualParte2(ISesion sesion, Declarantes d,
			String referencia, Declarantes solicitudRectificacion)
			throws NumberFormatException, Exception {
		if (d == null) {
			return true;
		}

		if (switchMotor(sesion, d)>=2 && switchMotor(sesion, d)<10) {
			return true;
		}

		return true;
	}

	/**
	 * 100I013
	 */
	public boolean validarFondosDeInversion(ISesion sesion, Declarantes d,
			String referencia, Declarantes solicitudRectificacion)
			throws Exception {

		if (d == null) {
			return true;
		}

		// Each freezeSesionSoloPosicion keyed by toString() is matched by the unfreeze below with
		// the same key. Keep both calls paired if early returns are added between them.
		sesion.freezeSesionSoloPosicion(toString());

		boolean bResultado = true;
		long registro;
		// el recorrido termina cuando moveNext no avanza respecto al registro anterior
		long anterior;

		/* G2A ***************************************************** */
		long nRegistros = recordCount(sesion, d, "G2GPFONDOS");
		anterior = 0L;
		// If moveFirst returns 0, the body never runs, because anterior also starts at 0.
		// Otherwise the walk stops when moveNext returns the same record twice or when the record
		// number reaches the count.
		for (registro = moveFirst(sesion, d, "G2GPFONDOS"); registro != anterior; registro = moveNext(
				sesion, d, "G2GPFONDOS")) {

			if (funcrentaValidador.obtenerPartidaString(sesion, d, "G2A_T").trim().length() > 0
					&& funcrentaValidador.obtenerPartidaString(sesion, d, "G2A_NIF").trim().length() == 0) {
				// The extra "%<registro>$G2GPFONDOS" argument ties the warning to the specific
				// record, not only the field.
				bResultado &= addErrorOWarning(sesion,
						"100I013", "W",
						"G2A_NIF(" + referencia + ")",
						"%" + registro + "$G2GPFONDOS");
				// Only the first fund record with a name and no NIF is reported, so this group
				// gives at most one 100I013 warning.
				break;
			}
			anterior = registro;
			if (nRegistros == registro) {
				break;
			}
		}

		/* G3A ***************************************************** */
		nRegistros = recordCount(sesion, d, "G3GPFONDOS");
		anterior = 0L;
		for (registro = moveFirst(sesion, d, "G3GPFONDOS"); registro != anterior; registro = moveNext(
				sesion, d, "G3GPFONDOS")) {

			if (funcrentaValidador.obtenerPartidaString(sesion, d, "G3A_T").trim().length() > 0
					&& funcrentaValidador.obtenerPartidaString(sesion, d, "G3A_NIF").trim().length() == 0) {
				bResultado &= addErrorOWarning(sesion,
						"100I013", "W",
						"G3A_NIF(" + referencia + ")",
						"%" + registro + "$G3GPFONDOS");
				// Same rule as the G2 loop: at most one 100I013 warning for the G3 group, pointing
				// at the first offending record.
				break;
			}
			anterior = registro;
			if (nRegistros == registro) {
				break;
			}
		}

		sesion.unfreeze(toString());

		return bResultado;
	}

	/**
	 * 100R175
	 * 
	 * @throws Exception
	 */
	public boolean compruebaAportacionesPatrProtegidoDiscapacidad(
			ISesion sesion, Declarantes d, String referencia,
			Declarantes solicitudRectificacion)
			throws NumberFormatException, ExceptionMotor, Exception {
		if (d == null) {
			return true;
		}
		boolean bResultado = true;

		// Because of else-if, PPROA1/PPRONIF1 are checked only when the first pair passed, so at
		// most one 100R175 error is added.
		if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
				d, "PPROA0")) > 0
				&& funcrentaValidador.obtenerPartidaString(sesion, d,
						"PPRONIF0").trim().length() == 0) {
			bResultado &= addErrorOWarning(sesion,
					"100R175", "E",
					"PPRONIF0(" + referencia + ")");
		} else if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(
				sesion, d, "PPROA1")) > 0
				&& funcrentaValidador.obtenerPartidaString(sesion, d,
						"PPRONIF1").trim().length() == 0) {
			bResultado &= addErrorOWarning(sesion,
					"100R175", "E",
					"PPRONIF1(" + referencia + ")");
		}

		return bResultado;
	}

	/**
	 * 100P220 100P463 100P219
	 */
	public boolean validarGananciasPatrimoniales(ISesion sesion, Declarantes d,
			String referencia, Declarantes solicitudRectificacion)
			throws Exception {

		if (d == null) {
			return true;
		}

		sesion.freezeSesionSoloPosicion(toString());

		boolean bResultado = true;
		long registro;
		// el recorrido termina cuando moveNext no avanza respecto al registro anterior
		long anterior;

		/* G2 ***************************************************** */
		long nRegistros = recordCount(sesion, d, "G2GPOTROS");
		anterior = 0L;
		for (registro = moveFirst(sesion, d, "G2GPOTROS"); registro != anterior; registro = moveNext(
				sesion, d, "G2GPOTROS")) {
			String clave = funcrentaValidador.obtenerPartidaString(sesion, d,
					"G2CL").trim();
			// The key is trimmed before comparing, so " 3" also matches. Each matching record gets
			// its own 100P220 warning, and the loop does not stop at the first.
			if (clave.equals("3")) {
				bResultado &= addErrorOWarning(sesion,
						"100P220", "W",
						"G2DB(" + referencia + ")", "%" + registro + "$G2GPOTROS");
			}

			anterior = registro;
			if (nRegistros == registro) {
				break;
			}
		}

		/* G3 ***************************************************** */
		nRegistros = recordCount(sesion, d, "G3GPOTROS");
		anterior = 0L;
		for (registro = moveFirst(sesion, d, "G3GPOTROS"); registro != anterior; registro = moveNext(
				sesion, d, "G3GPOTROS")) {
			String clave = funcrentaValidador.obtenerPartidaString(sesion, d,
					"G3CL").trim();
			// Same rule as the G2 loop: every record with key "3" adds its own 100P463 warning.
			if (clave.equals("3")) {
				bResultado &= addErrorOWarning(sesion,
						"100P463", "W",
						"G3DB(" + referencia + ")", "%" + registro + "$G3GPOTROS");
			}

			anterior = registro;
			if (nRegistros == registro) {
				break;
			}
		}

		/* INMOBILIARIO ****************************************************** */
		nRegistros = recordCount(sesion, d, "INMAFECTO");
		anterior = 0L;
		for (registro = moveFirst(sesion, d, "INMAFECTO"); registro != anterior; registro = moveNext(
				sesion, d, "INMAFECTO")) {
			String clave = funcrentaValidador.obtenerPartidaString(sesion, d,
					"CLD").trim();
			// Same rule for INMAFECTO: every record with key "3" adds its own 100P219 warning.
			if (clave.equals("3")) {
				bResultado &= addErrorOWarning(sesion,
						"100P219", "W",
						"CLD(" + referencia + ")", "%" + registro + "$INMAFECTO");
			}

			anterior = registro;
			if (nRegistros == registro) {
				break;
			}
		}

		sesion.unfreeze(toString());

		return bResultado;
	}

	/**
	 * 100P299 100P300 100P301 100P470
	 * 
	 * @throws Exception
	 */
	public boolean validarDeducDblImpInternacional(ISesion sesion,
			Declarantes d, String referencia, Declarantes solicitudRectificacion)
			throws NumberFormatException, Exception {
		if (d == null) {
			return true;
		}
		boolean bResultado = true;

		double rtexvrbg = 0;

		rtexvrbg = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
				sesion, d, "RTEXVRBG1"))
				+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						sesion, d, "RTEXVRBG2"))
				+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						sesion, d, "RTEXVRBG3"));

		// A zero sum skips the check even if TPRDTO is negative. Example: RTEXVRBG 30+0+0 against
		// TPRDTO 20 warns.
		if (rtexvrbg != 0 && rtexvrbg > Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "TPRDTO"))) {
			bResultado &= addErrorOWarning(sesion, "100P299",
					"W", "CLDED1(" + referencia + ")");
		}

		double deduccionesDTOTotal = 0;
		// F1EH is added to the limit only when CBMETODO is "ED". Otherwise deduccionesDTOTotal
		// stays 0 and the limit is E1RNR alone.
		if (sesion.getOperaciones().obtenerPartidaString("CBMETODO").equals("ED")) {
			deduccionesDTOTotal = obtenerSumatorioHashMapDeMotor(sesion, d,
					"F1EH");
		}

		double raeexvrbg = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "RAEEXVRBG1"))
				+ Double.parseDouble(funcrentaValidador
						.obtenerPartidaString(sesion, d,
								"RAEEXVRBG2"))
				+ Double.parseDouble(funcrentaValidador
						.obtenerPartidaString(sesion, d,
								"RAEEXVRBG3"));

		if (raeexvrbg != 0 && raeexvrbg > obtenerSumatorioHashMapDeMotor(sesion, d, "E1RNR") + deduccionesDTOTotal) {
			bResultado &= addErrorOWarning(sesion, "100P300",
					"E", "CLDED1(" + referencia + ")");
		}

		double pagosDividendosSost_B13Rec = 0;
		String nombreRegistro = "B_B13";
		
		double pagosDividendosSost_B13 = 0;
		// el recorrido termina cuando moveNext no avanza respecto al registro anterior
		long anterior = 0L;
		// The active record is saved before walking, and move() below restores it. Later reads
		// then see the same position the caller had.
		long indiceActivo = obtenerClaveActiva(sesion, d, nombreRegistro);
		long registro = moveFirst(sesion, d, nombreRegistro);
		long numRegistros = recordCount(sesion, d, nombreRegistro);
		for (; anterior != registro; registro = moveNext(sesion, d, nombreRegistro)) {
			int indTipo =  0; 
			// Unlike most partidas here, an empty TIPDB13 or IMP1DB13 is treated as 0 instead of
			// reaching parseInt/parseDouble.
			if (funcrentaValidador.obtenerPartidaString(sesion, d, "TIPDB13").equals("")) {
				indTipo = Integer.parseInt("0");
			} else {
				indTipo = Integer.parseInt("" + funcrentaValidador.obtenerPartidaString(sesion, d, "TIPDB13"));
			}				
			
			double impDiv = 0;
			if (funcrentaValidador.obtenerPartidaString(sesion, d, "IMP1DB13").equals("")) {
				impDiv = Double.parseDouble("0");
			} else {
				impDiv = Double.parseDouble("" + funcrentaValidador.obtenerPartidaString(sesion, d, "IMP1DB13"));
			}				
			
			// Only records with type 1 add to the amount. Example: types 1 with 200 and 2 with 50
			// give 200.
			if (indTipo == 1) {
				pagosDividendosSost_B13 += impDiv;
			}
			anterior = registro;
			if (numRegistros == registro) {
				break;
			}
		}
		// Restores the B_B13 position saved in indiceActivo.
		move(sesion, d, nombreRegistro, indiceActivo);

		nombreRegistro = "FREATRENTAS";
		double deduDividendo = 0;
		anterior = 0L;
		indiceActivo = obtenerClaveActiva(sesion, d, nombreRegistro);
		registro = moveFirst(sesion, d, nombreRegistro);
		numRegistros = recordCount(sesion, d, nombreRegistro);
		// This loop follows the same termination rule as above. The count check here uses
		// anterior, which equals registro at that point.
		for (; anterior != registro; registro = moveNext(sesion, d, nombreRegistro)) {

			// An empty DIVEX adds 0, so empty records do not throw.
			if (funcrentaValidador.obtenerPartidaString(sesion, d, "DIVEX").equals("")) {
				deduDividendo = deduDividendo + Double.parseDouble("0");
			} else {
				deduDividendo = deduDividendo + Double.parseDouble("" + funcrentaValidador.obtenerPartidaString(sesion, d, "DIVEX"));
			}

			anterior = registro;
			if (numRegistros == anterior) {
				break;
			}
		}
		// Restores the FREATRENTAS position saved in indiceActivo.
		move(sesion, d, nombreRegistro, indiceActivo);					

		// The limit for 100P301 is FREATRENTAS DIVEX plus B_B13 type-1 amounts. Example: 300 + 200
		// = 500, so DIVVRBE totals above 500 raise the error.
		deduDividendo += pagosDividendosSost_B13;

		double deduccionDIVVRBE = 0;

		// Unlike the earlier sums, there is no != 0 guard here. A zero total never exceeds a
		// non-negative limit, but it does exceed a negative deduDividendo.
		if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "DIVVRBE1").trim())
				+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "DIVVRBE2").trim())
				+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "DIVVRBE3").trim()) > deduDividendo) {
			bResultado &= addErrorOWarning(sesion, "100P301",
					"E", "CLDED1(" + referencia + ")");
		}

		double impuestoExcesoRenta = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "ORBAHVRBE1").trim());
		impuestoExcesoRenta += Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "ORBAHVRBE2").trim());
		impuestoExcesoRenta += Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "ORBAHVRBE3").trim());	
		

		double cuotaIntegra0e = Double.parseDouble(funcrentaValidador
						.obtenerPartidaString(sesion, d, "SUMAGA").trim());
		double deduccionPorInversionesen_b1 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "B11").trim());
		double deduccionPorInversionesen_b2 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "B12").trim());
		double deduccionPorInversionesen_b5 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "B14").trim());
		double deduccionPorInversionesen_b6 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "B15").trim());
		double deduccionPorInversionesen_b7 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "B16").trim());
		double deduccionPorInversionesen_b8 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "B17").trim());
		double rendimientosNegativos = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "ORBO").trim());
		double deduccionExcesosCarrera_1516 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "BJJ3").trim());
		
		double deduccionPromotoresViv = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "F1PFPT").trim());

		// Negative investment deductions and ORBO are floored at 0 so they cannot shrink the
		// limit. SUMAGA, BJJ3 and F1PFPT are used as read, including when negative.
		if (deduccionPorInversionesen_b1 < 0)
			deduccionPorInversionesen_b1 = 0;
		if (deduccionPorInversionesen_b2 < 0)
			deduccionPorInversionesen_b2 = 0;
		if (deduccionPorInversionesen_b5 < 0)
			deduccionPorInversionesen_b5 = 0;
		if (deduccionPorInversionesen_b6 < 0)
			deduccionPorInversionesen_b6 = 0;
		if (deduccionPorInversionesen_b7 < 0)
			deduccionPorInversionesen_b7 = 0;
		if (deduccionPorInversionesen_b8 < 0)
			deduccionPorInversionesen_b8 = 0;
		if (rendimientosNegativos < 0)
			rendimientosNegativos = 0;

		// Example: SUMAGA 1000, B11 -50 (floored to 0), B12 100, others 0 give a limit of 1100.
		// ORBAHVRBE totals above 1100 warn.
		if (impuestoExcesoRenta > cuotaIntegra0e
				+ deduccionPorInversionesen_b1 + deduccionPorInversionesen_b2
				+ deduccionPorInversionesen_b5 + deduccionPorInversionesen_b6
				+ deduccionPorInversionesen_b7 + deduccionPorInversionesen_b8
				+ rendimientosNegativos + deduccionExcesosCarrera_1516 + deduccionPromotoresViv) {
			bResultado &= addErrorOWarning(sesion, "100P470",
					"W", "CLDED1(" + referencia + ")");
		}

		return bResultado;
	}

	
}
