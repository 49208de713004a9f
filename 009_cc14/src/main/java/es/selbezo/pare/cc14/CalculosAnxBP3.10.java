package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosAnxBP3 extends CalculosRenta {

	public String madridM4(ISesion sesion, Boolean bdeTodoElModelo) throws ExceptionMotor, NumberFormatException {
		Object aReturn = null;

		/** CALCULOS PARA EL DECLARANTE: **/
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);// ir a C para ver la CCAA

		int CAConyuge = calculaCCAACon(sesion, declarante);
		int CADeclarante = calculaCCAADec(sesion, declarante);

		// Datos:
		double importeSolicitado = 0.0;
		double descendientes = obtenerValorPartidaDob(sesion, "C01M4");
		double discapacitado = obtenerValorPartidaDob(sesion, "C02M4");
		int numDias = 1;
		// NUM1M4 is read only when there is a disabled amount. porDefectoUnoInt gives 1 when the
		// field is empty.
		if (discapacitado != 0) {
			numDias = porDefectoUnoInt(sesion, "NUM1M4");
		}

		// Límite de la suma de BIGRALH y BIAHOH: 25.620
		if (redondea(obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH"), 2)
				<= 25620.0) {
			// Example: discapacitado=1, numDias=1, descendientes=2 gives 900*(1 + 1) = 1800. The
			// disabled part is divided by NUM1M4 only when C02M4 is not zero. Otherwise numDias
			// stays 1, so the division never uses zero.
			importeSolicitado = redondea(900.0 * (discapacitado / numDias + 0.5 * descendientes), 2);
		}

		escribirAutonomica(sesion, CADeclarante, 12, "M4", importeSolicitado);

		// Actualizar Declaraciones Superiores:
		calculosTotalesMadrid(sesion);
		calculosTotalesAutonomicas(sesion);

		boolean necesarioVolver = false;
		// Ir al otro miembro que no esté seleccionado ( declarante u cónyuge):
		if (declarante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			// ir a Cónyuge
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			necesarioVolver = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			// ir a Declarante
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			necesarioVolver = true;
		} else
			necesarioVolver = false;

		/** CALCULOS PARA EL SEGUNDO MIEMBRO SI LO HAY: **/
		int numDiasCon = 1;
		double discapacitadoCon = 0.0;
		if (necesarioVolver) {
			discapacitadoCon = obtenerValorPartidaDob(sesion, "C02M4");
			if (discapacitadoCon != 0) {
				numDiasCon = porDefectoUnoInt(sesion, "NUM1M4");
			}

			double A = obtenerValorPartidaDob(sesion, "BIGRALH");
			double B = obtenerValorPartidaDob(sesion, "BIAHOH");
			importeSolicitado = 0.0;
			if (A + B <= 25620.0) {
				// The second member reuses the first member's descendientes, not their own C01M4.
				// Unlike the first test, this base sum is compared without rounding.
				importeSolicitado = redondea(900.0 * (discapacitadoCon / numDiasCon + 0.5 * descendientes), 2);
			}

			escribirAutonomica(sesion, CAConyuge, 12, "M4", importeSolicitado);

			// Actualizar Declaraciones Superiores:
			calculosTotalesMadrid(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		// Calculos para la Unidad Familiar
		int num2 = obtenerValorPartidaInt(sesion, "CAOC");
		importeSolicitado = 0.0;

		if (funcrentaValidador.isBConjunta(sesion)) {
			// Ir a la Unidad Familiar
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			// Límite de la suma de BIGRALH y BIAHOH: 36.200
			if (redondea(obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH"), 2)
					<= 36200.0) {
				// The joint amount adds both members' disabled parts and the full descendientes
				// without halving, against a joint limit of 36200. Example: 1/1 + 0 + 2 gives
				// 900*3 = 2700.
				importeSolicitado = redondea(
						900.0 * (discapacitado / numDias + discapacitadoCon / numDiasCon + descendientes), 2);
			}

			escribirAutonomica(sesion, num2, 12, "M4", importeSolicitado);

			// Actualizar Declaraciones Superiores:
			calculosTotalesMadrid(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		// Ir a Declarante de nuevo, después de los cálculos anteriores y antes de
		// mostrar M10:
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		if (bdeTodoElModelo) {

			// Calcular M10:
			madridM10(sesion, false);

			terminarCalculos(sesion, declarante, num2, 12);

			sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		}
		return "true";
	}

	// -------------------------------------------------

	public String madridM5(ISesion sesion, Boolean bdeTodoElModelo) throws ExceptionMotor, NumberFormatException {

		Object aReturn = null;

		// Calculos para el Declarante:
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante); // ir a C para ver la CCAA

		int EDADD = obtenerValorPartidaInt(sesion, "EDADD");
		int EDADC = obtenerValorPartidaInt(sesion, "EDADC");
		int edad = calculaEdadDec(sesion, declarante);
		int CADec = calculaCCAADec(sesion, declarante);
		double deduccionDec = 0.0;
		double inversionDec = obtenerValorPartidaDob(sesion, "IMPM5");
		String NIFDec = "";
		String NONIFDec = "";

		double A = obtenerValorPartidaDob(sesion, "BIGRALH");
		double B = obtenerValorPartidaDob(sesion, "BIAHOH");
		// menor de 35 años, inversión superior al 10% de la base y base <= 25.620; limitada a 840€
		if (edad < 35 && inversionDec > 0.1 * redondea(A + B, 2) && redondea(A + B, 2) <= 25620.0) {
			deduccionDec = limitarS(redondea(0.2 * inversionDec, 2), 840.0);
		}

		// NIF and NO NIF are copied only when the member gets a deduction. Otherwise empty strings
		// are written.
		if (deduccionDec > 0) { // si hay deducción, meter datos NIF y NO NIF:
			NIFDec = sesion.getOperaciones().obtenerPartidaString("VNIFM5");
			NONIFDec = sesion.getOperaciones().obtenerPartidaString("VNONIFM5");
		}

		escribirAutonomicaConNIFYNONIF(sesion, CADec, 12, "M5", deduccionDec, "NIFMAD", NIFDec, "NONIFMAD", NONIFDec);

		// Actualizar Declaraciones Superiores:
		calculosTotalesMadrid(sesion);
		calculosTotalesAutonomicas(sesion);

		boolean necesarioVolver = false;
		// Ir al otro miembro que no esté seleccionado ( declarante u cónyuge):
		if (declarante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			// ir a Cónyuge
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			necesarioVolver = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			// ir a Declarante
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			necesarioVolver = true;
		} else
			necesarioVolver = false;

		double deducCon = 0.0;
		String NIFElegido2 = "";
		String NONIFElegido2 = "";
		// Datos del Cónyuge y del Declarante, sea cual sea la declaración actual
		double inversionCon2 = 0.0;
		String NIFCon2 = "";
		String NONIFCon2 = "";
		double inversionDeclarante;
		String NIFDeclarante;
		String NONIFDeclarante;

		if (necesarioVolver) {
			inversionCon2 = obtenerValorPartidaDob(sesion, "IMPM5");
			NIFCon2 = sesion.getOperaciones().obtenerPartidaString("VNIFM5");
			NONIFCon2 = sesion.getOperaciones().obtenerPartidaString("VNONIFM5");

			// After the swap below, the *Declarante variables always hold the Declarante's data
			// and *Con2 always hold the Conyuge's, whichever member opened the calculation. For
			// the member who opened it, NIF is filled only if that member had a deduction.
			if (declarante.equals(Declarantes.Declarante)) {
				inversionDeclarante = inversionDec;
				NIFDeclarante = NIFDec;
				NONIFDeclarante = NONIFDec;
			} else {
				inversionDeclarante = inversionCon2;
				NIFDeclarante = NIFCon2;
				NONIFDeclarante = NONIFCon2;
				inversionCon2 = inversionDec;
				NIFCon2 = NIFDec;
				NONIFCon2 = NONIFDec;
			}
		} else {
			inversionDeclarante = inversionDec;
			NIFDeclarante = NIFDec;
			NONIFDeclarante = NONIFDec;
		}

		// Calculos para la Unidad Familiar
		// Ir al Código de Autonómica:
		int num = obtenerValorPartidaInt(sesion, "CAOC");
		double deduccionUnidadFamiliar = 0.0;
		String NIFElegido = "";
		String NONIFElegido = "";

		if (funcrentaValidador.isBConjunta(sesion)) {
			// Ir a la Unidad Familiar
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			A = obtenerValorPartidaDob(sesion, "BIGRALH");
			B = obtenerValorPartidaDob(sesion, "BIAHOH");

			// Only the investment of a member under 35 counts toward the 20%. The 10% test,
			// however, uses both members' investment together.
			if ((EDADD < 35 || EDADC < 35) && inversionDeclarante + inversionCon2 > 0.1 * redondea(A + B, 2)
					&& redondea(A + B, 2) <= 36200.0) {
				double inversiondecu = 0.0;
				double inversionconu = 0.0;
				// EDADD and EDADC are read from the opening return, before any session move.
				if (EDADD < 35) {
					inversiondecu = inversionDeclarante;
				}
				if (EDADC < 35) {
					inversionconu = inversionCon2;
				}

				deduccionUnidadFamiliar = limitarS(redondea(0.2 * (inversiondecu + inversionconu), 2), 840.0);

				// buscar NIF y NO NIF
				if (deduccionUnidadFamiliar > 0) {
					// When both members invest, one NIF is kept: the larger investor's if both
					// have one, otherwise whichever exists. A NO NIF is used only when neither has
					// a NIF.
					if (inversiondecu > 0.0 && inversionconu > 0.0) {
						if (!NIFDeclarante.equals("") && !NIFCon2.equals("")) {
							NONIFElegido = "";
							if (inversiondecu >= inversionconu) {
								NIFElegido = NIFDeclarante;
							} else {
								NIFElegido = NIFCon2;
							}

						} else if (NIFDeclarante.equals("") && NIFCon2.equals("")) {
							NIFElegido = "";
							if (!NONIFDeclarante.equals("")) {
								NONIFElegido = NONIFDeclarante;
							} else {
								NONIFElegido = NONIFCon2;
							}
						} else {
							NONIFElegido = "";
							if (!NIFDeclarante.equals("")) {
								NIFElegido = NIFDeclarante;
							} else {
								NIFElegido = NIFCon2;
							}
						}

					} else if (inversiondecu > 0.0) {
						NIFElegido = NIFDeclarante;
						NONIFElegido = NONIFDeclarante;
					} else {

						NIFElegido = NIFCon2;
						NONIFElegido = NONIFCon2;
					}
				}

			}

			escribirAutonomicaConNIFYNONIF(sesion, num, 12, "M5", deduccionUnidadFamiliar, "NIFMAD", NIFElegido,
					"NONIFMAD", NONIFElegido);

			// Actualizar Declaraciones Superiores:
			calculosTotalesMadrid(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		// Ir a Declarante de nuevo, después de los cálculos anteriores y antes de
		// mostrar M10:
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		if (bdeTodoElModelo) {

			// Calcular M10:
			madridM10(sesion, false);

			terminarCalculos(sesion, declarante, num, 12);

			sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		}

		return "true";
	}

	// -------------------------------------------------

	public String madridM8(ISesion sesion, Boolean bdeTodoElModelo) throws ExceptionMotor, NumberFormatException {
		Object aReturn = null;

		// Calculos para el Declarante:
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante); // ir a C para ver la CCAA

		int CACon = calculaCCAACon(sesion, declarante);
		int CADec = calculaCCAADec(sesion, declarante);

		double deduccion = 0.0;

		int cantidad = porDefectoUnoInt(sesion, "NUMEROM8");
		int[] convivencia = new int[6];
		convivencia[0] = obtenerValorPartidaIntM8(sesion, "CONV1M8");
		convivencia[1] = obtenerValorPartidaIntM8(sesion, "CONV2M8");
		convivencia[2] = obtenerValorPartidaIntM8(sesion, "CONV3M8");
		convivencia[3] = obtenerValorPartidaIntM8(sesion, "CONV4M8");
		convivencia[4] = obtenerValorPartidaIntM8(sesion, "CONV5M8");
		convivencia[5] = obtenerValorPartidaIntM8(sesion, "CONV6M8");
		double[] parteA = new double[6];
		double[] parteB = new double[6];
		double[] parteC = new double[6];
		parteA[0] = obtenerValorPartidaDob(sesion, "IMP1AM8");
		parteB[0] = obtenerValorPartidaDob(sesion, "IMP1BM8");
		parteC[0] = obtenerValorPartidaDob(sesion, "IMP1CM8");
		parteA[1] = obtenerValorPartidaDob(sesion, "IMP2AM8");
		parteB[1] = obtenerValorPartidaDob(sesion, "IMP2BM8");
		parteC[1] = obtenerValorPartidaDob(sesion, "IMP2CM8");
		parteA[2] = obtenerValorPartidaDob(sesion, "IMP3AM8");
		parteB[2] = obtenerValorPartidaDob(sesion, "IMP3BM8");
		parteC[2] = obtenerValorPartidaDob(sesion, "IMP3CM8");
		parteA[3] = obtenerValorPartidaDob(sesion, "IMP4AM8");
		parteB[3] = obtenerValorPartidaDob(sesion, "IMP4BM8");
		parteC[3] = obtenerValorPartidaDob(sesion, "IMP4CM8");
		parteA[4] = obtenerValorPartidaDob(sesion, "IMP5AM8");
		parteB[4] = obtenerValorPartidaDob(sesion, "IMP5BM8");
		parteC[4] = obtenerValorPartidaDob(sesion, "IMP5CM8");
		parteA[5] = obtenerValorPartidaDob(sesion, "IMP6AM8");
		parteB[5] = obtenerValorPartidaDob(sesion, "IMP6BM8");
		parteC[5] = obtenerValorPartidaDob(sesion, "IMP6CM8");

		double parteD = 0;
		double parteE = 0;
		// Sumas de casillas BIGRALH y BIAHOH de la declaración del cónyuge (biparental).
		double CONINCAA = 0.0;
		double CONINAHA = 0.0;

		// Totals are always read from the Declarante return and then from the Conyuge return,
		// whoever opened the calculation. The working session is then moved to each child and back
		// to the original member before the first write.
		ISesion sesionAux = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		// Casillas BIGRALH y BIAHOH de la declaración del declarante.
		double DECINCAA = obtenerValorPartidaDob(sesionAux, "BIGRALH");
		double DECINAHA = obtenerValorPartidaDob(sesionAux, "BIAHOH");

		// Si hay conyuge:
		if (funcrentaValidador.isBConyuge(sesionAux)) {
			// ir a Cónyuge
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			CONINCAA = obtenerValorPartidaDob(sesionAux, "BIGRALH");
			CONINAHA = obtenerValorPartidaDob(sesionAux, "BIAHOH");
		}

		// Recorrer los hijos y buscar BIGRALH y BIAHOH:
		double[] BIGRALH = new double[(int) sesionAux.getOperaciones().recordCount("DESCENDIENTESRENTAS")];
		double[] BIAHOH = new double[(int) sesionAux.getOperaciones().recordCount("DESCENDIENTESRENTAS")];
		double L96 = 0.0;

		// Indices run 1..recordCount, so child i fills slot i-1 and is reached as declaration 20 +
		// i*10 (child 1 is 30, child 2 is 40). Children for whom isBHijos is false leave their
		// slot at 0 and add nothing to L96.
		for (int i = 1; i <= sesionAux.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {

			if (funcrentaValidador.isBHijos(sesionAux, i)) {

				sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.parseInt(20 + i * 10));
				BIGRALH[i - 1] = obtenerValorPartidaDob(sesionAux, "BIGRALH");
				BIAHOH[i - 1] = obtenerValorPartidaDob(sesionAux, "BIAHOH");
				L96 = L96 + BIGRALH[i - 1] + BIAHOH[i - 1];
			}
		}

		// Back to the member who opened the calculation so that CADec is written into that
		// member's own return.
		sesionAux = funcrentaValidador.irDeclaracion(sesionAux, declarante);

		double importeSolicitado = 0.0;
		double importeTotalSolicitado = 0;
		double importe = 0;
		// The income limit grows with NUMEROM8, which porDefectoUnoInt reads with a default of
		// one: with 2 the limit is 60000.
		int vCuantia = 30000 * cantidad;

		// Rentas del declarante, del cónyuge y de los hijos frente al límite
		if (DECINCAA + DECINAHA + CONINCAA + CONINAHA + L96 <= vCuantia) {

			for (int i = 0; i < 6; i++) {
				// An empty CONV field counts as 2, so the cap is split in half. This also keeps
				// the division below from using zero.
				if (convivencia[i] == 0) {
					convivencia[i] = 2;
				}

				double minG = redondea(0.15 * parteA[i], 2);
				double minL = redondea(0.1 * parteB[i], 2);
				double minN = redondea(0.05 * parteC[i], 2);

				// The cap per row is 900 when that row has an A amount and 400 when it has none,
				// divided by the convivencia value. Example: A=4000, B=1000, C=0, conv=2 gives
				// 600+100 = 700, capped at 450.
				double parteAC = 900.0;
				if (parteA[i] == 0.0) {
					parteAC = 400.0;
				}

				deduccion = deduccion + limitarS(minG + minL + minN, (parteAC / convivencia[i]));

			}
		}

		escribirAutonomica(sesionAux, CADec, 12, "M8", deduccion);

		// Actualizar Declaraciones Superiores:
		calculosTotalesMadrid(sesionAux);
		calculosTotalesAutonomicas(sesionAux);

		boolean necesarioVolver = false;
		// Ir al otro miembro que no esté seleccionado ( declarante u cónyuge):
		if (declarante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionAux)) {
			// ir a Cónyuge
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			necesarioVolver = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			// ir a Declarante
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
			necesarioVolver = true;
		} else
			necesarioVolver = false;

		double parteF2 = 0.0;
		int[] convivencia2 = new int[6];
		double[] parteA1 = new double[6];
		double[] parteB1 = new double[6];
		double[] parteC1 = new double[6];

		if (necesarioVolver) {// Calculos para el segundo miembro:

			convivencia2[0] = obtenerValorPartidaIntM8(sesionAux, "CONV1M8");
			convivencia2[1] = obtenerValorPartidaIntM8(sesionAux, "CONV2M8");
			convivencia2[2] = obtenerValorPartidaIntM8(sesionAux, "CONV3M8");
			convivencia2[3] = obtenerValorPartidaIntM8(sesionAux, "CONV4M8");
			convivencia2[4] = obtenerValorPartidaIntM8(sesionAux, "CONV5M8");
			convivencia2[5] = obtenerValorPartidaIntM8(sesionAux, "CONV6M8");
			parteA1[0] = obtenerValorPartidaDob(sesionAux, "IMP1AM8");
			parteA1[1] = obtenerValorPartidaDob(sesionAux, "IMP2AM8");
			parteA1[2] = obtenerValorPartidaDob(sesionAux, "IMP3AM8");
			parteA1[3] = obtenerValorPartidaDob(sesionAux, "IMP4AM8");
			parteA1[4] = obtenerValorPartidaDob(sesionAux, "IMP5AM8");
			parteA1[5] = obtenerValorPartidaDob(sesionAux, "IMP6AM8");
			parteB1[0] = obtenerValorPartidaDob(sesionAux, "IMP1BM8");
			parteB1[1] = obtenerValorPartidaDob(sesionAux, "IMP2BM8");
			parteB1[2] = obtenerValorPartidaDob(sesionAux, "IMP3BM8");
			parteB1[3] = obtenerValorPartidaDob(sesionAux, "IMP4BM8");
			parteB1[4] = obtenerValorPartidaDob(sesionAux, "IMP5BM8");
			parteB1[5] = obtenerValorPartidaDob(sesionAux, "IMP6BM8");
			parteC1[0] = obtenerValorPartidaDob(sesionAux, "IMP1CM8");
			parteC1[1] = obtenerValorPartidaDob(sesionAux, "IMP2CM8");
			parteC1[2] = obtenerValorPartidaDob(sesionAux, "IMP3CM8");
			parteC1[3] = obtenerValorPartidaDob(sesionAux, "IMP4CM8");
			parteC1[4] = obtenerValorPartidaDob(sesionAux, "IMP5CM8");
			parteC1[5] = obtenerValorPartidaDob(sesionAux, "IMP6CM8");

			double parteG2 = 0.0;
			double parteH2 = 0.0;
			double importeSolicitado2 = 0.0;
			double deduccion2 = 0.0;

			// The limit test repeats the first member's test with the same household totals, so
			// both members either qualify or do not.
			if (DECINCAA + DECINAHA + CONINCAA + CONINAHA + L96 <= vCuantia) {

				for (int i = 0; i < 6; i++) {
					if (convivencia2[i] == 0) {
						convivencia2[i] = 2;
					}

					double minF2 = redondea(0.15 * parteA1[i], 2);
					double minG2 = redondea(0.1 * parteB1[i], 2);
					double minH2 = redondea(0.05 * parteC1[i], 2);

					double parteAC = 900.0;
					if (parteA1[i] == 0.0) {
						parteAC = 400.0;
					}

					deduccion2 = deduccion2 + limitarS(minF2 + minG2 + minH2, (parteAC / convivencia2[i]));

				}
			}

			escribirAutonomica(sesionAux, CACon, 12, "M8", deduccion2);

			// Actualizar Declaraciones Superiores:
			calculosTotalesMadrid(sesionAux);
			calculosTotalesAutonomicas(sesionAux);

		}

		// ir a código de autonómica:
		int publicNumber2 = obtenerValorPartidaInt(sesionAux, "CAOC");
		double deduccionUnidadFamiliar = 0.0;

		if (funcrentaValidador.isBConjunta(sesionAux)) {
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);

			// The joint return is tested against the same vCuantia as the individual returns,
			// using the joint BIGRALH+BIAHOH rounded to cents.
			if (redondea(obtenerValorPartidaDob(sesionAux, "BIGRALH") + obtenerValorPartidaDob(sesionAux, "BIAHOH"),
					2) <= vCuantia) {

				// Suma de las deducciones de ambos miembros
				for (int i = 0; i < 6; i++) {
					if (convivencia[i] == 0) {
						convivencia[i] = 2;
					}

					double minA = redondea(0.15 * parteA[i], 2);
					double minB = redondea(0.1 * parteB[i], 2);
					double minC = redondea(0.05 * parteC[i], 2);

					double parteAC1 = 900.0;
					if (parteA[i] == 0.0)
						parteAC1 = 400.0;

					deduccionUnidadFamiliar = deduccionUnidadFamiliar
							+ limitarS(minA + minB + minC, (parteAC1 / convivencia[i]));

					if (convivencia2[i] == 0) {
						convivencia2[i] = 2;
					}

					double minA2 = redondea(0.15 * parteA1[i], 2);
					double minB2 = redondea(0.1 * parteB1[i], 2);
					double minC2 = redondea(0.05 * parteC1[i], 2);

					double parteAC2 = 900.0;
					if (parteA1[i] == 0.0)
						parteAC2 = 400.0;

					deduccionUnidadFamiliar = deduccionUnidadFamiliar
							+ limitarS(minA2 + minB2 + minC2, (parteAC2 / convivencia2[i]));

				}

			}

			escribirAutonomica(sesionAux, publicNumber2, 12, "M8", deduccionUnidadFamiliar);

			// Actualizar Declaraciones Superiores:
			calculosTotalesMadrid(sesionAux);
			calculosTotalesAutonomicas(sesionAux);

		}

		// ir a Declarante de nuevo, después de los cálculos anteriores y antes de
		// mostrar M10:
		sesionAux = funcrentaValidador.irDeclaracion(sesionAux, declarante);

		if (bdeTodoElModelo) {
			// Calcular M10:
			madridM10(sesionAux, false);

			terminarCalculos(sesionAux, declarante, publicNumber2, 12);
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, declarante);
		}
		return "true";
	}

}
