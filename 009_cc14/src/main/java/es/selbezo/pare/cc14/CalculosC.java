/*
 * Computes the building-income part of a tax return held in an ISesion engine: the imputed income
 * of each property, the net income of each lease, per-property sums, and declaration totals. All
 * values are read from and written back to named entries as strings. Most methods first select the
 * declaration returned by cualDeclaracion, then walk the INMUEBLES and ARRENDAMIENTO tables by
 * moving a shared cursor, which they usually save and restore. calculosC and calculosCTotal drive
 * the chain: copy the DLG entries into the property, compute its leases, sum them into C_ entries
 * and then into IMP1RET3, IRIM and RNCIT, mirror shared properties to the spouse and the joint
 * declaration, and finally rerun the A and E1 calculations and the settlement.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Relies on helpers not declared here, such as funcrentaValidador, redondea, calculaLiquidacion
 * and coincideTitular. The only field it declares is serialVersionUID, so all working data lives
 * in the session's entries.
 */
public final class CalculosC extends CalculosRenta {
	private static final long serialVersionUID = 4690639267903828823L;

	/**
	 * Creates a new CalculosC object.
	 */
	public CalculosC(ISesion motor) throws ExceptionMotor {
		// The session goes straight to the CalculosRenta constructor; nothing else is set up here.
		super(motor);
	}

	/**
	 * Ensures the current property has an IND_C index, stores the owner's description in TIT_C and
	 * returns it. The owner is the declaration the session is on: the declarant, the spouse, or a
	 * descendant whose Declarantes code is 20 plus ten times its position.
	 */
	public String ponerTitular(ISesion motor) throws ExceptionMotor {
		Declarantes b = null, bInd;
		int ind_c = 0;
		String cadena = "";
		b = funcrentaValidador.cualDeclaracion(motor);
		bInd = b;
		motor = funcrentaValidador.irDeclaracion(motor, b);
		cadena = motor.getOperaciones().obtenerPartidaString("IND_C");

		// A null, empty or "0" IND_C means the property has no index yet; any other value is
		// reused unchanged.
		if ((cadena != null) && !cadena.equals("0") && !cadena.equals("")) {
			ind_c = Integer.parseInt(cadena);
		} else {
			// A new index is one past INDICE_GENERAL and is written to both entries, so the next
			// new property gets the following number. For example, INDICE_GENERAL "4" gives IND_C
			// 5 and raises INDICE_GENERAL to 5.
			ind_c = Integer.parseInt(motor.getOperaciones()
									 .obtenerPartidaString("INDICE_GENERAL")) +
				1;
			motor.getOperaciones().establecerPartida("IND_C", "" + ind_c);
			motor.getOperaciones().establecerPartida("INDICE_GENERAL",
													 "" + ind_c);
		}

		String txt = "";

		// The same declaration is selected again before the owner's data is read.
		motor = funcrentaValidador.irDeclaracion(motor, b);

		//acceder al titular correspondiente obteniéndose así su descripción
		if (bInd.equals(Declarantes.Declarante)) {
			txt = funcrentaValidador.leerTitularD(motor);
		} else if (bInd.equals(Declarantes.Conyuge)) {
			txt = funcrentaValidador.leerTitularC(motor);
		} else {
			// Descendants are matched by position: record 1 has code 30, record 2 has code 40, and
			// so on. If none matches, txt stays empty and TIT_C is written empty.
			for (int i = 1; i <= motor.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
				if (bInd.equals(Declarantes.parseInt(20 + (i * 10)))) {
					txt = funcrentaValidador.leerTitularH(motor, i);
					break;
				}
			}
		}

		// obtengo la descripcion del titular
		// y lo guardo en la partida TIT_C
		motor.getOperaciones().establecerPartida("TIT_C", txt);

		return txt;
	}

	/**
	 * Computes the imputed income V01RI of the current property from the rate flag V01R, the value
	 * V01VC, the days V01D and the shares PCDLG and USUFCDLG, optionally scaled by V01PCD. It then
	 * refreshes the declaration totals through calcularCTotales with ponerTitTotal. It returns
	 * "true" whenever it finishes; failures surface as exceptions.
	 */
	public String calcularCRII(ISesion motor, String ponerTitTotal)
		throws ExceptionMotor {
		Declarantes b = null;
		b = funcrentaValidador.cualDeclaracion(motor);
		motor = funcrentaValidador.irDeclaracion(motor, b);

		double r = 0, vc_dg, pcs, usufcs, d = 0.0, ri = 0;
		String aux = null;
		int dias = 0;
		int usodlg = 0;

		// V01R "1" selects a rate of 0.011 and "-1" a rate of 0.02. Any other value leaves r at 0,
		// which makes ri 0 and writes "0" to the three income entries below.
		if (motor.getOperaciones().obtenerPartidaString("V01R")
					 .equalsIgnoreCase("1")) {
			r = 0.011;
		}

		if (motor.getOperaciones().obtenerPartidaString("V01R")
					 .equalsIgnoreCase("-1")) {
			r = 0.02;
		}

		vc_dg = obtenerValorPartida(motor, "V01VC");

		//Días del periodo (V01D)
		if (motor.getOperaciones().obtenerPartidaString("V01D").equals("")) {
			// An empty V01D counts as zero days; any other value must parse as an integer.
			dias = Integer.parseInt("0");
		} else {
			dias = Integer.parseInt(motor.getOperaciones()
										 .obtenerPartidaString("V01D"));
		}

		// DIAS keeps the parsed day count so that copiarRegistrosAConjunta can pass it on.
		motor.getOperaciones().establecerPartida("DIAS", "" + dias);

		pcs = obtenerValorPartida(motor, "PCDLG");

		usufcs = obtenerValorPartida(motor, "USUFCDLG");

		d = obtenerValorPartida(motor, "V01PCD");

		// realizo el calculo final del RII
		if (Integer.parseInt(motor.getOperaciones()
								  .obtenerPartidaString("V01MULTI")) == -1) {
			// With V01MULTI -1 only the shares apply; otherwise V01PCD is applied as a further
			// percentage, hence the extra division by 100. Example with V01D equal to
			// Constantes.getDiasanyo(), r 0.011, V01VC 100000, PCDLG 50 and no usufruct: this
			// branch gives 0.011*100000*50/100 = 550, and the other branch with V01PCD 50 gives
			// 275.
			ri = redondea((((r * vc_dg * dias) * (pcs + usufcs)) / ((Constantes.getDiasanyo() * 100.0))),
						  2);
		} else {
			ri = redondea((((r * vc_dg * dias * d) * (pcs + usufcs)) / (Constantes.getDiasanyo() * 100.0 * 100.0)),
						  2);
		}

		//con uso 2, 3 o 5 el PCT será el PCD
		aux = motor.getOperaciones().obtenerPartidaString("USODLG");

		// A null, empty or "0" USODLG is treated as use 0, which writes PCT as "0".
		if ((aux == null) || aux.equals("") || aux.equals("0")) {
			usodlg = 0;
		} else {
			usodlg = Integer.parseInt(aux);
		}

		if ((usodlg == 2) || (usodlg == 3) || (usodlg == 5)) {
			motor.getOperaciones().establecerPartida("PCT", "" + d);
		} else {
			motor.getOperaciones().establecerPartida("PCT", "0");
		}

		// A zero result writes "0" directly. A non-zero result goes to C_RIIDLG and C_RII through
		// the rule manager's partidaModificada instead of establecerPartida. V01RI is set directly
		// in both cases.
		if (ri == 0) {
			motor.getOperaciones().establecerPartida("V01RI", "0");
			motor.getOperaciones().establecerPartida("C_RIIDLG", "0");
			motor.getOperaciones().establecerPartida("C_RII", "0");
		} else {
			motor.getOperaciones().establecerPartida("V01RI", "" + ri);
			motor.getGestionReglas().partidaModificada("C_RIIDLG", "" + ri);
			motor.getGestionReglas().partidaModificada("C_RII", "" + ri);
		}

		// Totals are refreshed after every change so that IRIM includes the new C_RII.
		calcularCTotales(motor, ponerTitTotal);

		return "true";
	}

	/**
	 * For every lease of the current property, computes the expenses GASTO1 and GASTO2, the net
	 * income V02RN, the reduction V02RDV, the reduced income V02RNR and the final income RTOPRE.
	 * It then sums them through calcularCIIC.
	 */
	public String calcularCArrendamiento(ISesion motor)
		throws ExceptionMotor {
		Declarantes b = null;
		b = funcrentaValidador.cualDeclaracion(motor);
		motor = funcrentaValidador.irDeclaracion(motor, b);

		double in_c = 0, gd_c = 0, aux6 = 0, aux7 = 0, aux8 = 0, aux9 = 0, aux10 = 0, aux12 = 0, aux14 = 0, aux16 = 0, aux20 = 0, aux21 = 0, aux22 = 0, gea = 0,
			   ii_total = 0, ii_neto = 0, in_total = 0, auxGD = 0;
		long j = 1;

		// The active lease key is kept so the cursor can be put back at the end, since every loop
		// below moves it.
		long actual_a = motor.getOperaciones().obtenerClaveActiva("ARRENDAMIENTO");
		int numArr = (int) motor.getOperaciones().recordCount("ARRENDAMIENTO");

		// For each record i the sums over all leases are rebuilt, so the cursor moves about 2n
		// times per record, n squared times in all.
		for (int i = 1; i <= numArr; i++) {
			motor.getOperaciones().move("ARRENDAMIENTO", i);

			//Calculo los sumatorios de II e IN de todos los arrendamientos
			ii_total = 0;
			in_total = 0;

			for (j = 1; j <= numArr; j++) {
				motor.getOperaciones().move("ARRENDAMIENTO", j);
				ii_total = ii_total + (obtenerValorPartida(motor, "V02II"));
				in_total = in_total + (obtenerValorPartida(motor, "V02IN"));
			}

			//Fin primeros elementos

			motor.getOperaciones().move("ARRENDAMIENTO", i);
			// gea is the V02GEA of record i. It is spread over all leases in proportion to their
			// V02II by calculaGasto1, and auxGD is the sum of those parts. Example: leases with II
			// 6000 and 4000 and gea 2000 give parts of 1200 and 800, so auxGD is 2000 and ii_neto
			// below is 8000.
			gea = obtenerValorPartida(motor, "V02GEA");
			auxGD = 0;

			for (j = 1; j <= numArr; j++) {
				motor.getOperaciones().move("ARRENDAMIENTO", j);
				auxGD = auxGD +
					calculaGasto1(obtenerValorPartida(motor, "V02II"),
								  gea, ii_total);
			}

			// The inner loops left the cursor on the last lease, so it must return to record i
			// before that record's entries are read and written.
			motor.getOperaciones().move("ARRENDAMIENTO", i);
			//Calculamos los importes para el registro concreto
			in_c = 0;
			gd_c = 0;

			aux6 = obtenerValorPartida(motor, "V02IN");
			aux8 = obtenerValorPartida(motor, "V02OG");
			aux10 = obtenerValorPartida(motor, "V02TIP");
			aux14 = obtenerValorPartida(motor, "V02RMF");
			aux16 = obtenerValorPartida(motor, "V02RIR");
			aux12 = obtenerValorPartida(motor, "V02II");

			// ii_neto is the total income left after the spread expense, floored at zero.
			ii_neto = ii_total - auxGD;

			if (ii_neto < 0.0) {
				ii_neto = 0.0;
			}

			//Tipo de gasto 2
			in_c = aux6;

			// The V02IN amounts are capped so that their total does not exceed ii_neto: each lease
			// keeps aux6 * ii_neto / in_total. in_total is greater than ii_neto, which is at least
			// zero, so the divisor is positive. Example: in_total 9000, ii_neto 8000 and aux6 4500
			// give 4000.
			if (in_total > ii_neto) {
				in_c = redondea(((aux6 * ii_neto) / in_total), 2);
			}

			//Tipo de gasto 1
			if (gea > ii_total) {
				// When gea exceeds total income, the whole V02II of this lease becomes the
				// expense. Otherwise the expense is gea in proportion to this lease's V02II, for
				// example 2000 * 6000 / 10000 = 1200. With ii_total 0, gd_c stays 0.
				gd_c = redondea(aux12, 2);
			} else {
				if ((ii_total != 0)) {
					gd_c = redondea(((gea * aux12) / ii_total), 2);
				}
			}

			aux22 = gd_c + in_c;

			// Net income is V02II minus V02OG minus both computed expenses.
			aux21 = aux12 - aux8 - aux22;

			//Reducción: ninguna con tipo 3
			aux9 = 0;

			// Type 3 (V02TIP) gets no reduction. Other types start from the full net income, which
			// is cut to 60% for type 1 or for a negative net. Example: net 1000 with type 1 gives
			// a reduction of 600 and leaves V02RNR at 400; net -500 gives -300 and leaves -200.
			if (aux10 != 3) {
				aux9 = aux21;

				if ((aux10 == 1) || (aux21 < 0.0)) {
					aux9 = redondea((0.6 * aux21), 2);
				}
			}

			aux7 = aux21 - aux9;
			// RTOPRE is V02RNR minus V02RIR. If V02RMF is positive and larger than that
			// difference, RTOPRE takes V02RMF instead. Example: V02RNR 400, V02RIR 100 and V02RMF
			// 500 give 500.
			aux20 = aux7 - aux16;

			if ((aux14 > 0.0) && (aux14 > (aux7 - aux16))) {
				aux20 = aux14;
			}

			motor.getOperaciones().establecerPartida("GASTO1", "" + gd_c);
			// V02GEB receives the same value as GASTO1.
			motor.getOperaciones().establecerPartida("V02GEB", "" + gd_c);
			motor.getOperaciones().establecerPartida("GASTO2", "" + in_c);
			motor.getOperaciones().establecerPartida("RTOPRE", "" + aux20);
			motor.getOperaciones().establecerPartida("V02RN", "" + aux21);
			motor.getOperaciones().establecerPartida("V02RDV", "" + aux9);
			motor.getOperaciones().establecerPartida("V02RNR", "" + aux7);
		}

		// The lease cursor is restored before calcularCIIC. That method sums over all leases and
		// then calls calcularCTotales with "false", so ponerTitular also runs.
		motor.getOperaciones().move("ARRENDAMIENTO", actual_a);
		calcularCIIC(motor, "false");

		return "true";
	}

	/**
	 * Calcula el rendimiento del arrendamiento con las partidas DF_.
	 */
	public String calcularDFCArrendamiento(ISesion motor) throws ExceptionMotor {

		Declarantes b = null;
		b = funcrentaValidador.cualDeclaracion(motor);
		motor = funcrentaValidador.irDeclaracion(motor, b);

		double IImasII, INmasIN, miI, miN, gdop = 0, igamD = 0, DFI = 0, DFN = 0;

		// Works on one set of DF_ entries and never moves a table cursor. DF_V02GEB serves as the
		// first-type expense and DF_V02IN as the second-type expense.
		double aux10 = obtenerValorPartida(motor, "DF_V02TIP");

		miI = obtenerValorPartida(motor, "DF_V02II");
		miN = obtenerValorPartida(motor, "DF_V02IN");

		IImasII = obtenerValorPartida(motor, "DF_V02GEB");

		INmasIN = obtenerValorPartida(motor, "DF_V02OG");

		double aux14 = obtenerValorPartida(motor, "DF_V02RMF");

		double RIR = obtenerValorPartida(motor, "DF_V02RIR");

		//Tipo de gasto 1
		gdop = IImasII;

		// The first expense is capped at the income DF_V02II, and the second at the income left
		// after the first. Example: II 5000 with GEB 6000 gives gdop 5000 and igamD 0. II 5000
		// with GEB 1000 and IN 3000 keeps both expenses as given.
		if (IImasII > miI) {
			gdop = redondea(miI, 2);
		}

		//Tipo de gasto 2
		double restante = miI - gdop;

		if (restante < 0) {
			restante = 0;
		}

		igamD = miN;

		if (miN > restante) {
			igamD = redondea(restante, 2);
		}

		//RN = II - OG - GD - IN
		DFN = miI - INmasIN - gdop - igamD;

		// With non-negative inputs the two expenses together never exceed DF_V02II, so DFN can
		// only go below zero through DF_V02OG.
		DFI = 0;

		// Same reduction rule as calcularCArrendamiento: none for type 3, 60% for type 1 or a
		// negative net, otherwise the full net.
		if (aux10 != 3) {
			DFI = DFN;

			if ((aux10 == 1) || (DFN < 0.0)) {
				DFI = redondea((0.6 * DFN), 2);
			}
		}

		motor.getOperaciones().establecerPartida("DF_V02RN", "" + DFN);

		motor.getOperaciones().establecerPartida("DF_V02RDV", "" + DFI);

		double rnr = DFN - DFI;

		double resultado = rnr - RIR;

		// DF_IN_LV_ARR follows the RTOPRE rule: DF_V02RMF wins when it is positive and above the
		// reduced income minus DF_V02RIR.
		if ((aux14 > 0.0) && (aux14 > (rnr - RIR))) {
			resultado = aux14;
		}

		// Guardar resultado en la partida
		motor.getOperaciones().establecerPartida("DF_IN_LV_ARR", "" + resultado);

		return "true";
	}

	/**
	 * Sums the per-lease results of the current property into its C_ entries, then refreshes the
	 * declaration totals via calcularCTotales with ponerTitTotal.
	 */
	public String calcularCIIC(ISesion motor, String ponerTitTotal)
		throws ExceptionMotor {
		Declarantes b = null;
		b = funcrentaValidador.cualDeclaracion(motor);
		motor = funcrentaValidador.irDeclaracion(motor, b);

		double gea = 0, igamD = 0, ogd = 0, rn = 0, rd = 0, r_ri = 0, rmc = 0, rnr = 0, ii = 0, gdp = 0;
		double asim = 0;
		long actual_a = motor.getOperaciones().obtenerClaveActiva("ARRENDAMIENTO");
		int numArr = (int) motor.getOperaciones().recordCount("ARRENDAMIENTO");

		for (int k = 1; k <= numArr; k++) {
			motor.getOperaciones().move("ARRENDAMIENTO", k);
			ii += obtenerValorPartida(motor, "V02II");
			gea += obtenerValorPartida(motor, "GASTO1");
			igamD += obtenerValorPartida(motor, "GASTO2");
			asim += obtenerValorPartida(motor, "V02IN");
			ogd += obtenerValorPartida(motor, "V02OG");
			rn += obtenerValorPartida(motor, "V02RN");
			rd += obtenerValorPartida(motor, "V02RDV");
			r_ri += obtenerValorPartida(motor, "V02RIR");
			rmc += obtenerValorPartida(motor, "V02RMF");
			rnr += obtenerValorPartida(motor, "RTOPRE");
		}

		// C_GDP is the part of the summed V02IN amounts that calcularCArrendamiento did not allow
		// as GASTO2. For example, 9000 claimed and 8000 allowed gives 1000.
		gdp = asim - igamD;

		// C_IICDLG and C_RNR both take the summed RTOPRE, not the summed V02RNR.
		motor.getOperaciones().establecerPartida("C_IICDLG", "" + rnr);
		motor.getOperaciones().establecerPartida("C_IIC", "" + ii);
		motor.getOperaciones().establecerPartida("C_GEA", "" + gea);
		motor.getOperaciones().establecerPartida("C_GD", "" + igamD);
		motor.getOperaciones().establecerPartida("C_GDP", "" + gdp);
		motor.getOperaciones().establecerPartida("C_OGD", "" + ogd);
		motor.getOperaciones().establecerPartida("C_RN", "" + rn);
		motor.getOperaciones().establecerPartida("C_REDARR", "" + rd);
		motor.getOperaciones().establecerPartida("C_REDIRR", "" + r_ri);
		motor.getOperaciones().establecerPartida("C_RMC", "" + rmc);
		motor.getOperaciones().establecerPartida("C_RNR", "" + rnr);

		motor.getOperaciones().move("ARRENDAMIENTO", actual_a);
		calcularCTotales(motor, ponerTitTotal);

		return "true";
	}

	/**
	 * Sums over the properties of the declaration: C_RII into IRIM, C_RNR into RNCIT, and the
	 * V02RET of each property's leases into IMP1RET3. Both cursors are restored afterwards.
	 * ponerTitular runs only when calcularTitulo equals "false", ignoring case.
	 */
	public String calcularCTotales(ISesion motor, String calcularTitulo)
		throws ExceptionMotor {
		Declarantes b = null;

		b = funcrentaValidador.cualDeclaracion(motor);

		motor = funcrentaValidador.irDeclaracion(motor, b);

		//declaro las variables necesarias
		double sRII = 0, sRED = 0;
		int numReg_i = 0, numReg_a = 0;
		long clave = 0, primero = 0;

		// Se recorren los inmuebles sumando:
		// - los RII (C_RII)
		// - los RNR (C_RNR)
		// - las retenciones de sus arrendamientos (V02RET)

		long claveArrendamientos = 0;
		long primeroArrendamiento = 0;
		double sRET = 0;

		numReg_i = (int) motor.getOperaciones().recordCount("INMUEBLES");
		clave = motor.getOperaciones().obtenerClaveActiva("INMUEBLES");
		claveArrendamientos = motor.getOperaciones().obtenerClaveActiva("ARRENDAMIENTO");
		// moveFirst and moveNext return the key they reach. The loop stops early when that key
		// equals the record count, which is the last record when keys run from 1 to the count.
		primero = motor.getOperaciones().moveFirst("INMUEBLES");

		//Bucle que recorre los inmuebles del titular
		for (int i = 1; i <= numReg_i; i++) {
			// The lease count and the active lease are read again for each property after the
			// INMUEBLES cursor has moved. The lease cursor is put back before moving on.
			numReg_a = (int) motor.getOperaciones().recordCount("ARRENDAMIENTO");
			long aux = motor.getOperaciones().obtenerClaveActiva("ARRENDAMIENTO");

			sRII = sRII + obtenerValorPartida(motor, "C_RII");
			sRED = sRED + obtenerValorPartida(motor, "C_RNR");

			//Realizo el sumatorio de los arrendamientos del inmueble
			primeroArrendamiento = motor.getOperaciones()
										.moveFirst("ARRENDAMIENTO");

			for (int j = 1; j <= numReg_a; j++) {
				sRET = sRET + obtenerValorPartida(motor, "V02RET");

				// Same end test as the property loop, applied to lease keys.
				if (primeroArrendamiento == numReg_a) {
					break;
				} else {
					primeroArrendamiento = motor.getOperaciones()
												.moveNext("ARRENDAMIENTO");
				}
			}

			motor.getOperaciones().move("ARRENDAMIENTO", aux);

			if (primero == numReg_i) {
				break;
			} else {
				primero = motor.getOperaciones().moveNext("INMUEBLES");
			}
		} // for i

		// Both cursors return to the records that were active on entry.
		motor.getOperaciones().move("INMUEBLES", clave);
		motor.getOperaciones().move("ARRENDAMIENTO", claveArrendamientos);
		// Una vez he terminado pongo los totales en las partidas del motor correspondientes a la declaración
		motor.getOperaciones().establecerPartida("IMP1RET3", "" + sRET);
		motor.getOperaciones().establecerPartida("IRIM", "" + sRII);
		motor.getOperaciones().establecerPartida("RNCIT", "" + sRED);

		if (calcularTitulo.equalsIgnoreCase("false")) {
			ponerTitular(motor); //Obtienes el titular en funcion del código
		}

		return "true";
	}

	/**
	 * Sums C_RII and C_RNR over the properties into IRIM and RNCIT, without retentions and without
	 * writing a title. Callers switch the session to Declarantes.UnidadFamiliar first; the method
	 * then selects the declaration reported by cualDeclaracion.
	 */
	public String calcularCTotalesConjunta(ISesion motor)
		throws ExceptionMotor {
		Declarantes b = null;
		b = funcrentaValidador.cualDeclaracion(motor);
		motor = funcrentaValidador.irDeclaracion(motor, b);

		int numInm;
		double sRII = 0, sRED = 0;
		long actual_i = 0, primero = 0;

		//Inicializo los sumatorios
		sRII = 0;
		sRED = 0;
		numInm = 0;
		numInm = (int) motor.getOperaciones().recordCount("INMUEBLES");
		actual_i = motor.getOperaciones().obtenerClaveActiva("INMUEBLES");
		primero = motor.getOperaciones().moveFirst("INMUEBLES");

		for (int i = 1; i <= numInm; i++) {
			sRII = sRII + obtenerValorPartida(motor, "C_RII");
			sRED = sRED + obtenerValorPartida(motor, "C_RNR");

			// Same key-equals-count end test as calcularCTotales.
			if (primero == numInm) {
				break;
			} else {
				primero = motor.getOperaciones().moveNext("INMUEBLES");
			}
		}

		//Restauro la posición de la tabla
		motor.getOperaciones().move("INMUEBLES", actual_i);

		// Guardo los totales en las partidas del motor
		motor.getOperaciones().establecerPartida("IRIM", "" + sRII);
		motor.getOperaciones().establecerPartida("RNCIT", "" + sRED);

		return "true";
	}

	/**
	 * Deletes the current property. For a joint return it first deletes the joint declaration's
	 * property with the same IND_C. It then recomputes totals without the title and reruns
	 * calculosC with "false".
	 */
	public void borrarRendimientos(ISesion motor) throws Exception {
		Declarantes b = null;

		b = funcrentaValidador.cualDeclaracion(motor);

		motor = funcrentaValidador.irDeclaracion(motor, b);

		String cadena;
		int indiceC;
		long actual_i;

		actual_i = motor.getOperaciones().obtenerClaveActiva("INMUEBLES");
		// IND_C is read before switching declarations, because after the switch the cursor refers
		// to the joint table.
		indiceC = (int) obtenerValorPartida(motor, "IND_C");

		if (funcrentaValidador.isBConjunta(motor)) {
			motor = funcrentaValidador.irDeclaracion(motor,
													 Declarantes.UnidadFamiliar);

			// Only the first joint property with a matching index is deleted.
			for (int i = 1;
					i <= motor.getOperaciones().recordCount("INMUEBLES"); i++) {
				motor.getOperaciones().move("INMUEBLES", i);
				cadena = motor.getOperaciones().obtenerPartidaString("IND_C");

				if (indiceC == Integer.parseInt(cadena)) {
					motor.getOperaciones().borrarRegistro("INMUEBLES");

					break;
				}
			}
		}

		// The original declaration and the saved property are selected again, and that property is
		// the record deleted.
		motor = funcrentaValidador.irDeclaracion(motor, b);
		motor.getOperaciones().move("INMUEBLES", actual_i);
		motor.getOperaciones().borrarRegistro("INMUEBLES");
		calcularCTotales(motor, "true");
		calculosC(motor, "false");
	}

	/**
	 * For a property that has an IND_C, copies 23 entries into the joint declaration's INMUEBLES,
	 * matched by IND_C through copiarPartidas. The values are joined with "~" in the same order as
	 * the ";"-separated names in copia_partidas, so any new field must be added at the same
	 * position in both.
	 */
	void copiarRegistrosAConjunta(ISesion motor) throws ExceptionMotor {
		Declarantes decl = null;
		decl = funcrentaValidador.cualDeclaracion(motor);

		motor = funcrentaValidador.irDeclaracion(motor, decl);

		// En la declaración conjunta se copiarán los siguientes datos
		String copia_partidas = "IND_C;TIT_C;BCOPIAR_C;PC;USUFC;NAT;USO;CL;RC;PCT;DIAS;C_RII;C_IIC;C_GEA;C_GD;" +
			"C_GDP;C_OGD;C_RN;C_REDARR;C_REDIRR;C_RMC;C_RNR;ORDEN_C;";
		// Before the values are gathered, the DLG entries are copied into PC, USUFC, CL, NAT, RC
		// and USO of the current property.
		String valor_copia = "";

		//Introducir en los datos en partidas de C
		motor.getOperaciones().establecerPartida("PC",
												 motor.getOperaciones()
													  .obtenerPartidaString("PCDLG"));
		motor.getOperaciones().establecerPartida("USUFC",
												 motor.getOperaciones()
													  .obtenerPartidaString("USUFCDLG"));
		motor.getOperaciones().establecerPartida("CL",
												 motor.getOperaciones()
													  .obtenerPartidaString("CLDLG"));
		motor.getOperaciones().establecerPartida("NAT",
												 motor.getOperaciones()
													  .obtenerPartidaString("NATDLG"));
		motor.getOperaciones().establecerPartida("RC",
												 motor.getOperaciones()
													  .obtenerPartidaString("RCDLG"));
		motor.getOperaciones().establecerPartida("USO",
												 motor.getOperaciones()
													  .obtenerPartidaString("USODLG"));

		//Fin datos partidas

		//Recogemos los campos necesarios para la copia
		String cadena;
		long claveInm, clave_aux;

		claveInm = motor.getOperaciones().obtenerClaveActiva("INMUEBLES");
		cadena = motor.getOperaciones().obtenerPartidaString("IND_C");

		// Properties with a null, empty or "0" index are not copied.
		if ((cadena != null) && !cadena.equalsIgnoreCase("") &&
				!cadena.equalsIgnoreCase("0")) {
			 String ind_c = cadena;
			 String titC = motor.getOperaciones()
									.obtenerPartidaString("TIT_C").toString();
			 double wPc = 0, wUsufc = 0, wPct = 0;
			 int usoC = 0, naturalezaC = 0, dias = 0, cl = 0;
			 double rii = 0, iic = 0, gea = 0, gd = 0, igdp = 0, ogdc = 0, rn_c = 0, redarr = 0, redirr = 0, rmc = 0, rnrc = 0, ordenc = 0;

			 int copiar_C = Integer.parseInt(motor.getOperaciones()
													   .obtenerPartidaString("BCOPIAR_C"));

			 // BCOPIAR_C 1 takes the title from leerTitularComun and doubles PC, USUFC, every C_
			 // amount and ORDEN_C, so PC 50 is sent as 100.0 and C_RII 275 as 550.0. NAT, USO, CL,
			 // RC, PCT and DIAS are sent as read. BCOPIAR_C must parse as an integer.
			 if (copiar_C == 1) {
				 titC = funcrentaValidador.leerTitularComun(motor);
			 }

			 valor_copia = valor_copia + ind_c + "~" + titC + "~" + copiar_C +
				 "~";
			 wPc = obtenerValorPartida(motor, "PC");

			 if (copiar_C == 1) {
				 wPc = wPc * 2;
			 }

			 valor_copia = valor_copia + wPc + "~";
			 wUsufc = obtenerValorPartida(motor, "USUFC");

			 if (copiar_C == 1) {
				 wUsufc = wUsufc * 2;
			 }

			 valor_copia = valor_copia + wUsufc + "~";
			 cadena = motor.getOperaciones().obtenerPartidaString("NAT");
			 naturalezaC = 0;

			 // An empty NAT, USO, CL or DIAS becomes 0, and a null RC becomes an empty field.
			 if (!(cadena == null) && !cadena.equalsIgnoreCase("")) {
				 naturalezaC = Integer.parseInt(cadena);
			 }

			 valor_copia = valor_copia + naturalezaC + "~";
			 cadena = motor.getOperaciones().obtenerPartidaString("USO");
			 usoC = 0;

			 if (!(cadena == null) && !cadena.equalsIgnoreCase("")) {
				 usoC = Integer.parseInt(cadena);
			 }

			 valor_copia = valor_copia + usoC + "~";
			 cadena = motor.getOperaciones().obtenerPartidaString("CL");
			 cl = 0;

			 if (!(cadena == null) && !cadena.equalsIgnoreCase("")) {
				 cl = Integer.parseInt(cadena);
			 }

			 valor_copia = valor_copia + cl + "~";
			 cadena = motor.getOperaciones().obtenerPartidaString("RC");

			 if (cadena == null) {
				 cadena = "";
			 }

			 valor_copia = valor_copia + cadena + "~";
			 wPct = obtenerValorPartida(motor, "PCT");
			 valor_copia = valor_copia + wPct + "~";
			 cadena = motor.getOperaciones().obtenerPartidaString("DIAS");
			 dias = 0;

			 if (!(cadena == null) && !cadena.equalsIgnoreCase("")) {
				 dias = Integer.parseInt(cadena);
			 }

			 valor_copia = valor_copia + dias + "~";
			 rii = obtenerValorPartida(motor, "C_RII");

			 if (copiar_C == 1) {
				 rii = rii * 2;
			 }

			 valor_copia = valor_copia + rii + "~";
			 iic = obtenerValorPartida(motor, "C_IIC");

			 if (copiar_C == 1) {
				 iic = iic * 2;
			 }

			 valor_copia = valor_copia + iic + "~";
			 gea = obtenerValorPartida(motor, "C_GEA");

			 if (copiar_C == 1) {
				 gea = gea * 2;
			 }

			 valor_copia = valor_copia + gea + "~";
			 gd = obtenerValorPartida(motor, "C_GD");

			 if (copiar_C == 1) {
				 gd = gd * 2;
			 }

			 valor_copia = valor_copia + gd + "~";
			 igdp = obtenerValorPartida(motor, "C_GDP");

			 if (copiar_C == 1) {
				 igdp = igdp * 2;
			 }

			 valor_copia = valor_copia + igdp + "~";
			 ogdc = obtenerValorPartida(motor, "C_OGD");

			 if (copiar_C == 1) {
				 ogdc = ogdc * 2;
			 }

			 valor_copia = valor_copia + ogdc + "~";
			 rn_c = obtenerValorPartida(motor, "C_RN");

			 if (copiar_C == 1) {
				 rn_c = rn_c * 2;
			 }

			 valor_copia = valor_copia + rn_c + "~";
			 redarr = obtenerValorPartida(motor, "C_REDARR");

			 if (copiar_C == 1) {
				 redarr = redarr * 2;
			 }

			 valor_copia = valor_copia + redarr + "~";
			 redirr = obtenerValorPartida(motor, "C_REDIRR");

			 if (copiar_C == 1) {
				 redirr = redirr * 2;
			 }

			 valor_copia = valor_copia + redirr + "~";
			 rmc = obtenerValorPartida(motor, "C_RMC");

			 if (copiar_C == 1) {
				 rmc = rmc * 2;
			 }

			 valor_copia = valor_copia + rmc + "~";
			 rnrc = obtenerValorPartida(motor, "C_RNR");

			 if (copiar_C == 1) {
				 rnrc = rnrc * 2;
			 }

			 valor_copia = valor_copia + rnrc + "~";
			 ordenc = obtenerValorPartida(motor, "ORDEN_C");

			 if (copiar_C == 1) {
				 ordenc = ordenc * 2;
			 }

			 valor_copia = valor_copia + ordenc + "~";

			 // The joint cursor is saved and restored around copiarPartidas, so its active record
			 // stays the same.
			 motor = funcrentaValidador.irDeclaracion(motor,
													  Declarantes.UnidadFamiliar);
			 clave_aux = motor.getOperaciones().obtenerClaveActiva("INMUEBLES");
			 funcrentaValidador.copiarPartidas(motor, copia_partidas,
											   valor_copia,
											   Declarantes.UnidadFamiliar,
											   "IND_C", ind_c, "INMUEBLES");
			 motor.getOperaciones().move("INMUEBLES", clave_aux);
		}

		//Posiciono
		ISesion aux_slaveDecl = funcrentaValidador.irDeclaracion(motor, decl);
		// The original declaration and property are selected again, since the session was left on
		// the joint declaration.
		aux_slaveDecl.getOperaciones().move("INMUEBLES", claveInm);
	}

	/**
	 * Copies the current property's INMUEBLES branch to the other spouse's declaration with
	 * copiarRama, choosing the last flag from the spouse's table. The flag is false when the
	 * spouse has no properties, true when a spouse property has the same IND_C, and otherwise set
	 * by the TIT_C of the spouse's last property.
	 */
	void copiarRegistroAConyuge(ISesion motor) throws Exception {
		Declarantes decl = null, declConyuge = null;

		decl = funcrentaValidador.cualDeclaracion(motor);

		motor = funcrentaValidador.irDeclaracion(motor, decl);
		String cadena = "";
		cadena = motor.getOperaciones().obtenerPartidaString("IND_C");

		// Any declaration other than the declarant is paired with the declarant as the other
		// spouse.
		if (decl.equals(Declarantes.Declarante)) {
			declConyuge = Declarantes.Conyuge;
		} else {
			declConyuge = Declarantes.Declarante;
		}

		motor = funcrentaValidador.irDeclaracion(motor, declConyuge);

		if ((int) motor.getOperaciones().recordCount("INMUEBLES") == 0) {
			motor = funcrentaValidador.irDeclaracion(motor, decl);
			funcrentaValidador.copiarRama(motor, decl, declConyuge,
										  "INMUEBLES", false);
		} else {
			//Posiciono la tabla en el indice de copia

			if (funcrentaValidador.colocaMotorDeTablaEnPosicion(motor,
																"INMUEBLES",
																"IND_C",
																cadena)) {
				// In this branch copiarRama receives the session still on the spouse's
				// declaration; the other branches select decl again first.
				funcrentaValidador.copiarRama(motor, decl, declConyuge,
											  "INMUEBLES", true);
			} else {
				motor.getOperaciones().moveLast("INMUEBLES");

				String titularC = "";
				titularC = motor.getOperaciones().obtenerPartidaString("TIT_C");
				motor = funcrentaValidador.irDeclaracion(motor, decl);

				// An empty TIT_C on the spouse's last property gives true; a filled one gives
				// false.
				if ((titularC == null) || titularC.equals("")) {
					funcrentaValidador.copiarRama(motor, decl,
												  declConyuge,
												  "INMUEBLES", true);
				} else {
					funcrentaValidador.copiarRama(motor, decl,
												  declConyuge,
												  "INMUEBLES", false);
				}
			}
		}
	}

	/**
	 * Main recalculation for the current property. It copies the DLG entries into the property,
	 * recomputes the leases and ORDEN_C, and refreshes the totals. It then mirrors a shared
	 * property to the spouse and the joint return, and reruns the A and E1 calculations and the
	 * settlement. With no properties it acts only when ponerTitTotal is "true".
	 */
	public String calculosC(ISesion motor, String ponerTitTotal)
					 throws Exception {
		Declarantes decl = null, declConyuge = null;
		decl = funcrentaValidador.cualDeclaracion(motor);
		motor = funcrentaValidador.irDeclaracion(motor, decl);

		if (motor.getOperaciones().recordCount("INMUEBLES") != 0) {
			long claveInm = 0;
			claveInm = motor.getOperaciones().obtenerClaveActiva("INMUEBLES");

			// An active key of 0 skips the per-property steps, and only the totals and follow-on
			// calculations run.
			if (claveInm != 0) {
				motor.getOperaciones().establecerPartida("PC",
														 motor.getOperaciones()
															  .obtenerPartidaString("PCDLG"));
				motor.getOperaciones()
					 .establecerPartida("USUFC",
										motor.getOperaciones()
											 .obtenerPartidaString("USUFCDLG"));
				motor.getOperaciones().establecerPartida("CL",
														 motor.getOperaciones()
															  .obtenerPartidaString("CLDLG"));
				motor.getOperaciones().establecerPartida("NAT",
														 motor.getOperaciones()
															  .obtenerPartidaString("NATDLG"));
				motor.getOperaciones().establecerPartida("RC",
														 motor.getOperaciones()
															  .obtenerPartidaString("RCDLG"));
				motor.getOperaciones().establecerPartida("USO",
														 motor.getOperaciones()
															  .obtenerPartidaString("USODLG"));
				// DIAS is first set to V01D as text, then overwritten with the parsed integer, so
				// an empty V01D ends as "0".
				motor.getOperaciones().establecerPartida("DIAS",
														 motor.getOperaciones()
															  .obtenerPartidaString("V01D"));

				int dias;

				if (motor.getOperaciones().obtenerPartidaString("V01D").equals("")) {
					dias = Integer.parseInt("0");
				} else {
					dias = Integer.parseInt(motor.getOperaciones()
												 .obtenerPartidaString("V01D"));
				}

				motor.getOperaciones().establecerPartida("DIAS", "" + dias);

				double d_c = obtenerValorPartida(motor, "V01PCD");

				int usodlg;
				String aux = "";
				aux = motor.getOperaciones().obtenerPartidaString("USODLG");

				if ((aux == null) || aux.equals("") || aux.equals("0")) {
					usodlg = 0;
				} else {
					usodlg = Integer.parseInt(aux);
				}

				//con uso 2, 3 o 5 el PCT será el PCD
				if ((usodlg == 2) || (usodlg == 3) || (usodlg == 5)) {
					motor.getOperaciones().establecerPartida("PCT", "" + d_c);
				} else {
					motor.getOperaciones().establecerPartida("PCT", "0");
				}

				// C_RII takes C_RIIDLG before the leases are computed, because
				// calcularCArrendamiento ends in calcularCTotales, which sums C_RII.
				motor.getOperaciones().establecerPartida("C_RII",
														 motor.getOperaciones()
															  .obtenerPartidaString("C_RIIDLG"));
				calcularCArrendamiento(motor);

				// ORDEN_C is C_RII plus C_RNR; for example, 550 and 1200 give "1750.0". C_RNR is
				// parsed directly; calcularCIIC has just written it.
				double c_ri = obtenerValorPartida(motor, "C_RII");
				double c_r = Double.parseDouble(motor.getOperaciones()
													 .obtenerPartidaString("C_RNR"));
				double c_rii = c_ri + c_r;
				String cmp_res = "" + c_rii;
				motor.getOperaciones().establecerPartida("ORDEN_C", cmp_res);
			}

			calcularCTotales(motor, ponerTitTotal);

			// The A and E1 calculators are built on the current session and reused for the spouse
			// and for the original declaration.
			CalculosA renta_A = new CalculosA(motor);
			CalculosE1 renta_E = new CalculosE1(motor);

			// For a shared property (BCOPIAR_C 1) of the declarant or spouse, the copy to the
			// other spouse happens only with ponerTitTotal "false". With "true" the session stays
			// on decl, so the A and E1 reruns in this block apply to decl.
			if ((decl.equals(Declarantes.Declarante) ||
					decl.equals(Declarantes.Conyuge)) &&
					(Integer.parseInt(motor.getOperaciones()
											.obtenerPartidaString("BCOPIAR_C")) == 1)) {
				if (decl.equals(Declarantes.Declarante)) {
					declConyuge = Declarantes.Conyuge;
				} else {
					declConyuge = Declarantes.Declarante;
				}

				if (ponerTitTotal.equalsIgnoreCase("false")) {
					copiarRegistroAConyuge(motor);
					motor = funcrentaValidador.irDeclaracion(motor,
															 declConyuge);

					calcularCTotales(motor, ponerTitTotal);
				}

				renta_A.calculosA(motor, "false");
				renta_E.calculosE1(motor, "false", "true");
			}

			motor = funcrentaValidador.irDeclaracion(motor, decl);

			// For a joint return the property is copied into the joint declaration, again only
			// with "false", and the joint totals are then recomputed.
			if (funcrentaValidador.isBConjunta(motor)) {
				if (ponerTitTotal.equalsIgnoreCase("false")) {
					copiarRegistrosAConjunta(motor);
				}

				motor = funcrentaValidador.irDeclaracion(motor,
														 Declarantes.UnidadFamiliar);
				calcularCTotalesConjunta(motor);
			}

			motor = funcrentaValidador.irDeclaracion(motor,
													 decl);
			renta_A.calculosA(motor, "false");
			renta_E.calculosE1(motor, "false", "true");
			// calculaLiquidacion runs after A and E1, so it uses their updated results.
			calculaLiquidacion(motor);

			ISesion aux_slaveDecl = funcrentaValidador.irDeclaracion(motor,
																	 decl);
			// The property cursor of the original declaration goes back to the key read at the
			// start.
			aux_slaveDecl.getOperaciones()
						 .move("INMUEBLES", claveInm);
		} else {
			// With no properties, a "false" call does nothing. A "true" call sums the empty table,
			// so IRIM, RNCIT and IMP1RET3 become 0, then recomputes the UnidadFamiliar totals
			// without checking isBConjunta, and reruns A, E1 and the settlement.
			if (ponerTitTotal.equalsIgnoreCase("true")) {
				calcularCTotales(motor, ponerTitTotal);
				motor = funcrentaValidador.irDeclaracion(motor,
														 Declarantes.UnidadFamiliar);
				calcularCTotalesConjunta(motor);
				motor = funcrentaValidador.irDeclaracion(motor,
														 decl);
				CalculosA renta_A = new CalculosA(motor);
				CalculosE1 renta_E = new CalculosE1(motor);

				renta_A.calculosA(motor, "false");
				renta_E.calculosE1(motor, "false", "true");
				calculaLiquidacion(motor);
				motor = funcrentaValidador.irDeclaracion(motor, decl);
			}
		}

		return "true";
	}

	/**
	 * Recomputes every property of the declaration that has a TIT_C, using the steps of calculosC.
	 * It always copies shared properties to the spouse and, for joint returns, to the joint
	 * declaration, then refreshes totals once more.
	 */
	public String calculosCTotal(ISesion motor) throws Exception {
		Declarantes decl = null, declConyuge = null;
		decl = funcrentaValidador.cualDeclaracion(motor);
		motor = funcrentaValidador.irDeclaracion(motor, decl);

		long numRegistros = motor.getOperaciones().recordCount("INMUEBLES");

		if (numRegistros != 0) {
			long clave = 0;
			long last = 0;
			long primero = 0;

			clave = motor.getOperaciones().obtenerClaveActiva("INMUEBLES");
			primero = motor.getOperaciones().moveFirst("INMUEBLES");

			// last starts at 0 and takes the key just handled. When that key equals the record
			// count, moveNext is skipped, last equals primero and the loop ends. This requires
			// keys to run from 1 to the count.
			while (last != primero) {
				String txt = "";
				txt = motor.getOperaciones().obtenerPartidaString("TIT_C");

				// Properties without a title are left as they are.
				if ((txt != null) && !txt.equalsIgnoreCase("")) {
					motor.getOperaciones().establecerPartida("PC",
															 motor.getOperaciones()
																  .obtenerPartidaString("PCDLG"));
					motor.getOperaciones()
						 .establecerPartida("USUFC",
											motor.getOperaciones()
												 .obtenerPartidaString("USUFCDLG"));
					motor.getOperaciones().establecerPartida("CL",
															 motor.getOperaciones()
																  .obtenerPartidaString("CLDLG"));
					motor.getOperaciones().establecerPartida("NAT",
															 motor.getOperaciones()
																  .obtenerPartidaString("NATDLG"));
					motor.getOperaciones().establecerPartida("RC",
															 motor.getOperaciones()
																  .obtenerPartidaString("RCDLG"));
					motor.getOperaciones().establecerPartida("USO",
															 motor.getOperaciones()
																  .obtenerPartidaString("USODLG"));
					motor.getOperaciones().establecerPartida("DIAS",
															 motor.getOperaciones()
																  .obtenerPartidaString("V01D"));

					int dias;

					if (motor.getOperaciones().obtenerPartidaString("V01D")
								 .equals("")) {
						dias = Integer.parseInt("0");
					} else {
						dias = Integer.parseInt(motor.getOperaciones()
													 .obtenerPartidaString("V01D"));
					}

					motor.getOperaciones().establecerPartida("DIAS", "" + dias);

					double d_c = obtenerValorPartida(motor, "V01PCD");

					int usodlg;

					String aux = "";
					aux = motor.getOperaciones().obtenerPartidaString("USODLG");

					if ((aux == null) || aux.equals("") || aux.equals("0")) {
						usodlg = 0;
					} else {
						usodlg = Integer.parseInt(aux);
					}

					//con uso 2, 3 o 5 el PCT será el PCD
					if ((usodlg == 2) || (usodlg == 3) || (usodlg == 5)) {
						motor.getOperaciones().establecerPartida("PCT", "" + d_c);
					} else {
						motor.getOperaciones().establecerPartida("PCT", "0");
					}

					motor.getOperaciones()
						 .establecerPartida("C_RII",
											motor.getOperaciones()
												 .obtenerPartidaString("C_RIIDLG"));
					calcularCArrendamiento(motor);

					// C_RII and C_RNR are read with Double.parseDouble rather than
					// obtenerValorPartida, so neither may be empty here.
					double c_ri = Double.parseDouble(motor.getOperaciones()
														  .obtenerPartidaString("C_RII"));

					double c_r = Double.parseDouble(motor.getOperaciones()
														 .obtenerPartidaString("C_RNR"));

					double c_rii = c_ri + c_r;
					String cmp_res = "" + c_rii;
					motor.getOperaciones().establecerPartida("ORDEN_C", cmp_res);

					//Copia al cónyuge si el inmueble es común
					if ((decl.equals(Declarantes.Declarante) ||
							decl.equals(Declarantes.Conyuge)) &&
							(Integer.parseInt(motor.getOperaciones()
													.obtenerPartidaString("BCOPIAR_C")) == 1)) {
						if (decl.equals(Declarantes.Declarante)) {
							declConyuge = Declarantes.Conyuge;
						} else {
							declConyuge = Declarantes.Declarante;
						}
						// After the copy, the spouse's totals run with "false", so the title is
						// written, and the session returns to decl before the joint copy.
						copiarRegistroAConyuge(motor);
						motor = funcrentaValidador.irDeclaracion(motor,
																 declConyuge);
						calcularCTotales(motor, "false");
						motor = funcrentaValidador.irDeclaracion(motor,
																 decl);
					}

					if (funcrentaValidador.isBConjunta(motor)) {
						copiarRegistrosAConjunta(motor);
					}
				}

				last = primero;

				if (primero != numRegistros) {
					primero = motor.getOperaciones().moveNext("INMUEBLES");
				}
			}

			//Recalculo los totales con el registro que estaba activo
			if (clave > 0) {
				// The extra totals pass depends on the TIT_C of the record where the loop ended;
				// the cursor then returns to the saved property.
				String txt = "";
				txt = motor.getOperaciones().obtenerPartidaString("TIT_C");

				if ((txt != null) && !txt.equalsIgnoreCase("")) {
					calcularCTotales(motor, "false");

					if (funcrentaValidador.isBConjunta(motor)) {
						motor = funcrentaValidador.irDeclaracion(motor,
																 Declarantes.UnidadFamiliar);
						calcularCTotalesConjunta(motor);
						motor = funcrentaValidador.irDeclaracion(motor,
																 decl);
					}

					motor.getOperaciones().move("INMUEBLES", clave);
				}
			}

			funcrentaValidador.irDeclaracion(motor, decl);
		}

		return "true";
	}

	/**
	 * When USODLG has just changed away from use 2, 3 or 5, clears the V01 inputs and recomputes
	 * the imputed income with "true", so no title is written. It does not select a declaration
	 * first.
	 */
	public void borrarRII(ISesion motor) throws ExceptionMotor {
		String uso_dlg_actual = motor.getOperaciones().obtenerPartidaString("USODLG");
		String uso_dlg_anterior = motor.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("USODLG");

		if (!uso_dlg_actual.equalsIgnoreCase(uso_dlg_anterior)) {
			if (uso_dlg_anterior.equalsIgnoreCase("2") ||
					uso_dlg_anterior.equalsIgnoreCase("3") ||
					uso_dlg_anterior.equalsIgnoreCase("5")) {
				motor.getOperaciones().establecerPartida("V01PC", "0");
				motor.getOperaciones().establecerPartida("V01USUFC", "0");
				motor.getOperaciones().establecerPartida("V01PCD", "0");
				motor.getOperaciones().establecerPartida("V01VC", "0");
				motor.getOperaciones().establecerPartida("V01D", "0");
				motor.getOperaciones().establecerPartida("V01RI", "0");
				motor.getOperaciones().establecerPartida("V01R", "0");
				calcularCRII(motor, "true");
			}
		}
	}

	/**
	 * When USODLG has just changed away from use 1 or 3, deletes every lease of the property,
	 * zeroes V02GEA, sets its state to 254 and recomputes the lease sums from the empty table.
	 */
	public void borrarRNR(ISesion motor) throws ExceptionMotor {
		String uso_dlg_actual = motor.getOperaciones().obtenerPartidaString("USODLG");
		String uso_dlg_anterior = motor.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("USODLG");

		if (!uso_dlg_actual.equalsIgnoreCase(uso_dlg_anterior)) {
			if (uso_dlg_anterior.equalsIgnoreCase("1") ||
					uso_dlg_anterior.equalsIgnoreCase("3")) {
				String tabla = "ARRENDAMIENTO";
				motor.getOperaciones().obtenerClaveActiva(tabla);

				long numArr = motor.getOperaciones().recordCount(tabla);
				int i = 0;

				// The count is read once, and each pass deletes the record at key 1, so the loop
				// deletes as many records as there were at the start.
				for (i = 1; i <= numArr; i++) {
					motor.getOperaciones().move(tabla, 1);
					motor.getOperaciones().borrarRegistro(tabla);
				}

				motor.getOperaciones().establecerPartida("V02GEA", "0");
				motor.getOperaciones().establecerEstado("V02GEA", 254);
				calcularCArrendamiento(motor);
			}
		}
	}

	/**
	 * Returns an entry of the current declaration as a double, treating null or empty as 0. Any
	 * other text that does not parse throws NumberFormatException. The declaration is selected
	 * again on every call.
	 */
	private double obtenerValorPartida(ISesion motor, String partidaName)
								throws NumberFormatException, ExceptionMotor {
		Declarantes decl = null;
		decl = funcrentaValidador.cualDeclaracion(motor);
		motor = funcrentaValidador.irDeclaracion(motor, decl);

		if ((motor.getOperaciones().obtenerPartidaString(partidaName) == null) ||
				motor.getOperaciones().obtenerPartidaString(partidaName).equals("")) {
			return 0;
		} else {
			return Double.parseDouble("" +
									  motor.getOperaciones()
										   .obtenerPartidaString(partidaName));
		}
	}

	/**
	 * Returns one lease's part of a spread expense. It is the whole lease income when the expense
	 * exceeds the total, otherwise the expense times the lease income over the total, rounded to 2
	 * decimals, and 0 when the total is 0. Examples: (2000, 6000, 10000) gives 1200; (12000, 6000,
	 * 10000) gives 6000.
	 */
	private double calculaGasto1(double valorGasto, double gastoEnArr,
								 double sumaIiCdGastoEnAr)
						  throws NumberFormatException, ExceptionMotor {
		double res_c = 0;

		if (gastoEnArr > sumaIiCdGastoEnAr) {
			res_c = redondea(valorGasto, 2);
		} else {
			if ((sumaIiCdGastoEnAr != 0)) {
				res_c = redondea(((gastoEnArr * valorGasto) / sumaIiCdGastoEnAr),
								 2);
			}
		}

		return res_c;
	}

	/**
	 * Replaces the TIT_C of every property with what coincideTitular returns for it, using the
	 * key-equals-count end test, then puts the property cursor back.
	 */
	public void escribirTitulares(ISesion motor) throws ExceptionMotor {
		Declarantes b = null;
		b = funcrentaValidador.cualDeclaracion(motor);

		motor = funcrentaValidador.irDeclaracion(motor, b);

		String tabla_i = "INMUEBLES";

		long claveInm = 0, last = 0, primero = 0, tamgrid = 0;
		claveInm = motor.getOperaciones().obtenerClaveActiva(tabla_i);

		primero = motor.getOperaciones().moveFirst(tabla_i);
		tamgrid = motor.getOperaciones().recordCount(tabla_i);

		while (last != primero) {
			String indice = null;
			indice = coincideTitular(motor,
									 motor.getOperaciones()
										  .obtenerPartidaString("TIT_C"));
			motor.getOperaciones()
				 .establecerPartida("TIT_C",
									indice);
			last = primero;

			if (primero != tamgrid) {
				primero = motor.getOperaciones().moveNext(tabla_i);
			}
		}

		ISesion aux_slaveDecl = funcrentaValidador.irDeclaracion(motor,
																 b);

		aux_slaveDecl.getOperaciones().move(tabla_i, claveInm);
	}
}
