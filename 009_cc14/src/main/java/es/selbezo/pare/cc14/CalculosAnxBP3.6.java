package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosAnxBP3 extends CalculosRenta {

	public String extremaduraE9(ISesion s, Boolean calcularConjunta)
			throws ExceptionMotor, NumberFormatException {

		ISesion sesDeclaracion = null;
		Declarantes quien = funcrentaValidador.cualDeclaracion(s);
		sesDeclaracion = funcrentaValidador.irDeclaracion(s, quien);

		double dTotal = 0;

		int nCaoc = 0;

		boolean bConyuge = false;
		double imp_calculo_conyuge = 0;

		int nCCAADec = this.calculaCCAADec(sesDeclaracion, quien);

		// Obtenemos valores de partida
		double imp_adecuacion = obtenerValorPartidaDob(sesDeclaracion, "IMPE9");

		// Calculamos y escribimos nuestra propia declaración
		double dCalculo = redondea(0.20 * imp_adecuacion, 2);
		// The deduction is 20% of IMPE9, rounded to 2 decimals, then passed to limitarS with 4000
		// as the limit. For example, an IMPE9 of 25000 gives 5000, which is then limited against
		// 4000.
		double imp_deduccion = limitarS(dCalculo, 4000f);

		// Each E9 write is followed by the Extremadura totals and then the general autonomous
		// totals. That order lets DEDAUTE include E9 before the wider totals are recalculated.
		escribirAutonomica(sesDeclaracion, nCCAADec, 10, "E9", imp_deduccion);
		calculosTotalesExtremadura(sesDeclaracion);
		calculosTotalesAutonomicas(sesDeclaracion);

		// Vamos con la de nuestro conyuge
		if (quien.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesDeclaracion)) {
			// From here on, sesDeclaracion points at the other spouse's return, if there is one.
			// Otherwise it stays on the caller's own return.
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.Conyuge);
			bConyuge = true;
		} else if (quien.equals(Declarantes.Conyuge)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.Declarante);
			bConyuge = true;
		}
		if (bConyuge) {
			// The spouse's IMPE9 is only read here. With no spouse, imp_calculo_conyuge stays 0
			// and the joint figure uses the own amount alone.
			imp_calculo_conyuge = obtenerValorPartidaDob(sesDeclaracion,
					"IMPE9");

		}

		// Vamos con la conjunta
		nCaoc = obtenerValorPartidaInt(sesDeclaracion, "CAOC");

		if (funcrentaValidador.isBConjunta(sesDeclaracion)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.UnidadFamiliar);

			// The joint deduction is 20% of both IMPE9 amounts combined, with the same 4000 limit.
			// For example, 12000 + 8000 gives 4000.
			dCalculo = redondea(
					0.20 * (imp_adecuacion + imp_calculo_conyuge), 2);

			imp_deduccion = limitarS(dCalculo, 4000f);

			escribirAutonomica(sesDeclaracion, nCaoc, 10, "E9",
					imp_deduccion);
			calculosTotalesExtremadura(sesDeclaracion);
			calculosTotalesAutonomicas(sesDeclaracion);
		}

		// Going back to the caller's return is required before terminarCalculos, because each
		// branch above may have left the session on another return.
		sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion, quien);

		if (calcularConjunta) {
			terminarCalculos(sesDeclaracion, quien, nCaoc, 9);

			// Nos volvemos
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion, quien);
		}

		return "true";
	}

	public String extremaduraE10(ISesion s, Boolean calcularConjunta)
			throws ExceptionMotor, NumberFormatException {

		ISesion sesDeclaracion = null;
		Declarantes quien = funcrentaValidador.cualDeclaracion(s);
		sesDeclaracion = funcrentaValidador.irDeclaracion(s, quien);

		double dTotal = 0;

		int nCaoc = 0;

		boolean bConyuge = false;

		int nCCAADec = this.calculaCCAADec(sesDeclaracion, quien);

		// Obtenemos la informacion de esta declaración
		double imp1 = obtenerValorPartidaDob(sesDeclaracion, "IMP1E10");
		double imp2 = obtenerValorPartidaDob(sesDeclaracion, "IMP2E10");

		// Each amount gives 10%, rounded to 2 decimals, with limits of 110 and 220. For example,
		// IMP1E10 = 1500 gives 150, which is limited against 110.
		double imp1_calcu = limitarS(redondea((0.1 * imp1), 2), 110f);
		double imp2_calcu = limitarS(redondea((0.1 * imp2), 2), 220f);

		// Hay que obtener la base imponible, si es inferior a 19.000 calculamos
		// esta declaración
		double bi_general = obtenerValorPartidaDob(sesDeclaracion, "BIGRALH");
		double bi_ahorro = obtenerValorPartidaDob(sesDeclaracion, "BIAHOH");

		// The own deduction only applies when the general plus savings base is at most 19000.
		// Otherwise dTotal stays 0, and the write stores 0.
		if ((bi_general + bi_ahorro) <= 19000) {
			dTotal = imp1_calcu + imp2_calcu;

			// The combined figure of both amounts has a single 220 limit.
			dTotal = limitarS(dTotal, 220f);
		}

		escribirAutonomica(sesDeclaracion, nCCAADec, 10, "E10", dTotal);
		calculosTotalesExtremadura(sesDeclaracion);
		calculosTotalesAutonomicas(sesDeclaracion);

		// Vamos con la de nuestro conyuge

		double imp1_conyuge = 0;
		double imp2_conyuge = 0;
		double imp1_conyuge_calcu = 0;
		double imp2_conyuge_calcu = 0;

		if (quien.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesDeclaracion)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.Conyuge);
			bConyuge = true;
		} else if (quien.equals(Declarantes.Conyuge)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.Declarante);
			bConyuge = true;
		}
		if (bConyuge) {
			imp1_conyuge = obtenerValorPartidaDob(sesDeclaracion, "IMP1E10");
			imp2_conyuge = obtenerValorPartidaDob(sesDeclaracion, "IMP2E10");

			imp1_conyuge_calcu = limitarS(redondea((0.1 * imp1_conyuge), 2), 110f);
			imp2_conyuge_calcu = limitarS(redondea((0.1 * imp2_conyuge), 2), 220f);
		}

		// Vamos con la conjunta

		nCaoc = obtenerValorPartidaInt(sesDeclaracion, "CAOC");

		// The reset means the joint return gets 0 when its base exceeds 24000, rather than keeping
		// the individual figure.
		dTotal = 0;

		if (funcrentaValidador.isBConjunta(sesDeclaracion)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.UnidadFamiliar);
			bi_general = obtenerValorPartidaDob(sesDeclaracion, "BIGRALH");
			bi_ahorro = obtenerValorPartidaDob(sesDeclaracion, "BIAHOH");

			// The joint return uses its own bases, a higher threshold of 24000, and the four
			// capped amounts of both spouses under one 220 limit.
			if (redondea((bi_general + bi_ahorro), 2) <= 24000) {
				dTotal = imp1_calcu + imp2_calcu + imp1_conyuge_calcu
						+ imp2_conyuge_calcu;

				dTotal = limitarS(dTotal, 220f);
			}

			escribirAutonomica(sesDeclaracion, nCaoc, 10, "E10", dTotal);
			calculosTotalesExtremadura(sesDeclaracion);
			calculosTotalesAutonomicas(sesDeclaracion);
		}

		sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion, quien);
		// In this method terminarCalculos runs whatever the value of calcularConjunta, with code
		// 1.
		terminarCalculos(sesDeclaracion, quien, nCaoc, 1);
		// Nos volvemos
		sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion, quien);

		return "true";
	}




	/**
	 * This recalculates DEDAUTE as the sum of the listed Extremadura boxes on the current return.
	 * It should run after any of those boxes is written.
	 */
	public String calculosTotalesExtremadura(ISesion s) throws ExceptionMotor,
			NumberFormatException {
		// Obtengo la declaración en curso

		ISesion sesDeclaracion = null;
		Declarantes quien = funcrentaValidador.cualDeclaracion(s);
		sesDeclaracion = funcrentaValidador.irDeclaracion(s, quien);

		double dTotal = 0;

		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E1");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E11");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E2");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E3");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E4");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E7");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E8");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E9");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E10");

		// The value is stored as the double's string form, for example "12.5".
		sesDeclaracion.getOperaciones().establecerPartida("DEDAUTE",
				dTotal + "");

		return "true";
	}




	public String galiciaGA1(ISesion s, Boolean calcularConjunta)
			throws ExceptionMotor, NumberFormatException {
		ISesion sesDeclaracion = null;
		Declarantes quien = funcrentaValidador.cualDeclaracion(s);
		sesDeclaracion = funcrentaValidador.irDeclaracion(s, quien);

		double dTotal = 0;

		int nCaoc = 0;

		boolean bConyuge = false;

		int nCCAACon = this.calculaCCAACon(sesDeclaracion, quien);
		int nCCAADec = this.calculaCCAADec(sesDeclaracion, quien);

		// Obtención de valores de partida
		int nCoe1 = obtenerValorPartidaInt(sesDeclaracion, "CONV1GA1");
		int nCoe2 = obtenerValorPartidaInt(sesDeclaracion, "CONV2GA1");

		// A value of 1 in CONV1GA1 or CONV2GA1 halves the own amounts, because they are divided by
		// 2 below. Any other value leaves them whole.
		int nCoeficiente1 = 1;
		if (nCoe1 == 1) {
			nCoeficiente1 = 2;
		}

		int nCoeficiente2 = 1;
		if (nCoe2 == 1) {
			nCoeficiente2 = 2;
		}

		String sMunic = sesDeclaracion.getOperaciones().obtenerPartidaString(
				"MUNIGA1");

		double nMultiplicador = 1;

		// A case-insensitive "true" in MUNIGA1 raises only the PM part by 20%. The BE part is
		// never multiplied.
		if (sMunic.equalsIgnoreCase("true")) {
			nMultiplicador = 1.20;
		}

		double dOtros = obtenerValorPartidaDob(sesDeclaracion, "O1GA1");
		double dPropios = obtenerValorPartidaDob(sesDeclaracion, "D1GA1");
		double dPmOtros = obtenerValorPartidaDob(
				sesDeclaracion, "PMOGA1");
		double dPmPropios = obtenerValorPartidaDob(
				sesDeclaracion, "PMDGA1");

		double dOtros_base_adecuacion = obtenerValorPartidaDob(sesDeclaracion,
				"O2GA1");
		double dPropios_base_adecuacion = obtenerValorPartidaDob(
				sesDeclaracion, "D2GA1");
		double bi_general = obtenerValorPartidaDob(sesDeclaracion, "BIGRALH");
		double bi_ahorro = obtenerValorPartidaDob(sesDeclaracion, "BIAHOH");
		double imp_mperfa = obtenerValorPartidaDob(sesDeclaracion, "MPERFA");

		// Vamos con nuestra declaración

		/*
		 * Porcentajes aplicables según el tramo de base
		 */
		double dPorcentaje;
		double dMaxPM = 0;
		double dMaxBE;

		// The bands use the general plus savings base minus MPERFA. At or below 22000, both rates
		// are 360 and PM2 gets 0. At or below 31000, the rates are 300 and the second PM rate is
		// 60. Above that, the BE rate is 0.
		if (redondea((bi_general + bi_ahorro - imp_mperfa), 2) <= 22000) {
			dMaxBE = 360f;
			dPorcentaje = 360f;
		} else {
			dPorcentaje = 300f;
			dMaxPM = 60f;
			if (redondea((bi_general + bi_ahorro - imp_mperfa), 2) <= 31000) {
				dMaxBE = 300f;
			} else {
				dMaxBE = 0;
			}
		}

		// Amounts of other holders count at half. For example, with dMaxBE 360, D2GA1 1 and O2GA1
		// 2 under CONV2GA1 = 1, this gives 360 × (0.5 + 1) = 540.
		double dImp_base_adecuacion_2dec_be = redondea(dMaxBE
				* (dPropios_base_adecuacion / nCoeficiente2 + (0.50) * dOtros_base_adecuacion), 2);

		double dImp_base_adecuacion_2dec_pm = redondea(dPorcentaje
				* (dPropios / nCoeficiente1 + (0.50) * dOtros), 2)
				+ redondea(dMaxPM * (dPmPropios / nCoeficiente1 + (0.50) * dPmOtros), 2);

		// The BE and PM parts are rounded separately before being added, so the total can differ
		// by a cent from rounding once.
		double dImp_base_adecuacion_2dec = dImp_base_adecuacion_2dec_be
				+ redondea((nMultiplicador * dImp_base_adecuacion_2dec_pm), 2);

		// The declarant's result goes under nCCAADec. The spouse's result is written under
		// nCCAACon.
		escribirAutonomica(sesDeclaracion, nCCAADec, 11, "GA1",
				dImp_base_adecuacion_2dec);

		calculosTotalesGalicia(sesDeclaracion);
		calculosTotalesAutonomicas(sesDeclaracion);

		// Vamos con la de nuestro conyuge
		if (quien.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesDeclaracion)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.Conyuge);
			bConyuge = true;
		} else if (quien.equals(Declarantes.Conyuge)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.Declarante);
			bConyuge = true;
		}

		int nCoeficiente_conyuge_1 = 1;
		int nCoeficiente_conyuge_2 = 1;
		double nMultiplicador_conyuge = 1;
		double dPropiosConyuge = 0;
		double dPmPropiosConyuge = 0;
		double dPropiosConyuge_base_adecuacion = 0;

		if (bConyuge) {
			// The spouse gets their own coefficients, multiplier and bands, read from the spouse's
			// return.
			int nCoeficiente_conyuge1 = obtenerValorPartidaInt(sesDeclaracion,
					"CONV1GA1");
			int nCoeficiente_conyuge2 = obtenerValorPartidaInt(sesDeclaracion,
					"CONV2GA1");

			if (nCoeficiente_conyuge1 == 1) {
				nCoeficiente_conyuge_1 = 2;
			}

			if (nCoeficiente_conyuge2 == 1) {
				nCoeficiente_conyuge_2 = 2;
			}

			String sMuniciConyuge = sesDeclaracion.getOperaciones()
					.obtenerPartidaString("MUNIGA1");

			if (sMuniciConyuge.equalsIgnoreCase("true")) {
				nMultiplicador_conyuge = 1.2;
			}

			dPropiosConyuge = obtenerValorPartidaDob(sesDeclaracion,
					"D1GA1");
			dPmPropiosConyuge = obtenerValorPartidaDob(sesDeclaracion,
					"PMDGA1");
			dPropiosConyuge_base_adecuacion = obtenerValorPartidaDob(
					sesDeclaracion, "D2GA1");

			double bi_general_conyuge = obtenerValorPartidaDob(sesDeclaracion,
					"BIGRALH");
			double bi_ahorro_conyuge = obtenerValorPartidaDob(sesDeclaracion,
					"BIAHOH");
			double imp_mperfa_conyuge = obtenerValorPartidaDob(sesDeclaracion,
					"MPERFA");

			/*
			 * Porcentajes aplicables según el tramo de base
			 */
			double dPorcentaje_conyuge;
			double dMaxPM_conyuge = 0;
			double dMaxBE_conyuge;

			if (redondea((bi_general_conyuge + bi_ahorro_conyuge - imp_mperfa_conyuge), 2) <= 22000) {
				dMaxBE_conyuge = 360f;
				dPorcentaje_conyuge = 360f;
			} else {
				dPorcentaje_conyuge = 300f;
				dMaxPM_conyuge = 60f;
				if (redondea((bi_general_conyuge + bi_ahorro_conyuge - imp_mperfa_conyuge), 2) <= 31000) {
					dMaxBE_conyuge = 300f;
				} else {
					dMaxBE_conyuge = 0;
				}
			}

			// Los importes de otros titulares son los de la declaración de partida
			double dImp_base_adecuacion_conyuge_2dec_be = redondea(dMaxBE_conyuge
					* (dPropiosConyuge_base_adecuacion / nCoeficiente_conyuge_2
					+ (0.50) * dOtros_base_adecuacion), 2);

			// The other holders' PM amounts are also taken from the declarant's return.
			double dImp_base_adecuacion_conyuge_2dec_pm = redondea(dPorcentaje_conyuge
					* (dPropiosConyuge / nCoeficiente_conyuge_1 + (0.50) * dOtros), 2)
					+ redondea(dMaxPM_conyuge * (dPmPropiosConyuge / nCoeficiente_conyuge_1
					+ (0.50) * dPmOtros), 2);

			double dImp_base_adecuacion_conyuge_2dec = dImp_base_adecuacion_conyuge_2dec_be
					+ redondea((nMultiplicador_conyuge * dImp_base_adecuacion_conyuge_2dec_pm), 2);

			escribirAutonomica(sesDeclaracion, nCCAACon, 11, "GA1",
					dImp_base_adecuacion_conyuge_2dec);

			calculosTotalesGalicia(sesDeclaracion);
			calculosTotalesAutonomicas(sesDeclaracion);

		}

		// The spouse computation is skipped when there is no spouse. In that case all the spouse
		// amounts stay 0 and the coefficients stay 1.
		nCaoc = obtenerValorPartidaInt(sesDeclaracion, "CAOC");

		// Vamos con la conjunta
		if (funcrentaValidador.isBConjunta(sesDeclaracion)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.UnidadFamiliar);

			bi_general = obtenerValorPartidaDob(sesDeclaracion, "BIGRALH");
			bi_ahorro = obtenerValorPartidaDob(sesDeclaracion, "BIAHOH");
			imp_mperfa = obtenerValorPartidaDob(sesDeclaracion, "MPERFA");

			/*
			 * Porcentajes aplicables según el tramo de base
			 */
			double dPorcentaje2;
			double dMaxPM2 = 0;
			double dMaxBE2;

			// The joint bands come from the joint return's own bases, not from either individual.
			if (redondea((bi_general + bi_ahorro - imp_mperfa), 2) <= 22000) {
				dMaxBE2 = 360f;
				dPorcentaje2 = 360f;
			} else {
				dPorcentaje2 = 300f;
				dMaxPM2 = 60f;
				if (redondea((bi_general + bi_ahorro - imp_mperfa), 2) <= 31000) {
					dMaxBE2 = 300f;
				} else {
					dMaxBE2 = 0;
				}
			}

			// In the joint BE part, other holders count in full rather than at half. Each spouse's
			// own amounts keep their own coefficient.
			double dImp_base_adecuacion_tot_be = redondea(dMaxBE2
					* (dPropios_base_adecuacion / nCoeficiente2
					+ dPropiosConyuge_base_adecuacion / nCoeficiente_conyuge_2
					+ dOtros_base_adecuacion), 2);

			// Each spouse's PM part uses the joint rates but that spouse's own multiplier. The
			// whole part is rounded after multiplying.
			double dTotal_calculo_dec = redondea(nMultiplicador
					* (redondea(dPorcentaje2 * (dPropios / nCoeficiente1 + (0.50) * dOtros), 2)
					+ redondea(dMaxPM2 * (dPmPropios / nCoeficiente1 + (0.50) * dPmOtros), 2)), 2);

			double dTotal_calculo_con = redondea(nMultiplicador_conyuge
					* (redondea(dPorcentaje2 * (dPropiosConyuge / nCoeficiente_conyuge_1 + (0.50) * dOtros), 2)
					+ redondea(dMaxPM2 * (dPmPropiosConyuge / nCoeficiente_conyuge_1 + (0.50) * dPmOtros), 2)), 2);

			escribirAutonomica(sesDeclaracion, nCaoc, 11, "GA1",
					dImp_base_adecuacion_tot_be + dTotal_calculo_dec + dTotal_calculo_con);

			calculosTotalesGalicia(sesDeclaracion);
			calculosTotalesAutonomicas(sesDeclaracion);

		}

		// The session returns to the caller's return before the optional terminarCalculos with
		// code 11, and again afterwards.
		sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion, quien);
		if (calcularConjunta) {
			terminarCalculos(sesDeclaracion, quien, nCaoc, 11);

			// Nos volvemos
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion, quien);
		}

		return "true";
	}



}
