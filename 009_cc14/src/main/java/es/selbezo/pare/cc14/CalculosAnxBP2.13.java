package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
* Clase CalculosAnxBP2
*/
public final class CalculosAnxBP2 extends CalculosRenta {

	private int ind;
	private String[] sMinus = new String[Constantes.getChijos()];
	private String[] sRSUP = new String[Constantes.getChijos()];
	private String[] sDECOM = new String[Constantes.getChijos()];

	/**	Deduccion CM6 de Castilla La Mancha: por ascendientes mayores de 75 años
	 * @param sesion
	 * @param b indica si se terminan los calculos
	 * @throws ExceptionMotor
	 */
	public String castillaLaManchaCM6(final ISesion sesion, Boolean b)
			throws ExceptionMotor, NumberFormatException {
		Object sinUso = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionTrabajo = funcrentaValidador.irDeclaracion(sesion, declarante);
		nombresYestadosCM6(sesionTrabajo);
		int ccaaDec = calculaCCAADec(sesionTrabajo, declarante);
		double deduccion = 0.0;
		// Sized to the four DEDnCM6 flags read below, so at most four qualifying ascendants fit.
		double[] convivientes = new double[4];
		long registroAnterior = 0L;
		long registro = sesionTrabajo.getOperaciones().moveFirst("ASCENDIENTES");
		long ultimoRegistro = sesionTrabajo.getOperaciones().recordCount("ASCENDIENTES");
		int numAscendientes = 0;

		/* ASCENDIENTES DEL DECLARANTE */
		while (registroAnterior != registro) {
			String vinculo = sesionTrabajo.getOperaciones().obtenerPartidaString("VINAS");
			if (!"".equalsIgnoreCase(vinculo)) {
				int edad = Integer.parseInt(sesionTrabajo.getOperaciones().obtenerPartidaString("EDADA"));
				// The leading "0" makes an empty PCTMINAS parse as 0, but EDADA above must hold a
				// number.
				int gradoMinusvalia = Integer.parseInt("0" + sesionTrabajo.getOperaciones().obtenerPartidaString("PCTMINAS"));
				boolean esPropio = declarante.equals(Declarantes.Declarante) && vinculo.equalsIgnoreCase("D")
						|| declarante.equals(Declarantes.Conyuge) && vinculo.equalsIgnoreCase("C");
				String convivencia = sesionTrabajo.getOperaciones().obtenerPartidaString("CONVAS");
				// Only ascendants aged 75 or over count, and not those with disability grade 3.
				// Each must belong to this member by VINAS (D for Declarante, C for Conyuge).
				if (edad > 74 && gradoMinusvalia != 3 && esPropio) {
					// Numero de convivientes con el ascendiente, uno por defecto
					if (convivencia != null && !"".equalsIgnoreCase(convivencia)) {
						convivientes[numAscendientes] = Double.parseDouble("" + convivencia);
					} else {
						convivientes[numAscendientes] = 1.0;
					}
					numAscendientes++;
				}
			}
			registroAnterior = registro;
			if (registro != ultimoRegistro) {
				registro = sesionTrabajo.getOperaciones().moveNext("ASCENDIENTES");
			}
		}
		String prefijo = "DED";
		double sumaDeclarante = 0.0;
		for (int numDeduccion = 1; numDeduccion <= 4; numDeduccion++) {
			String partida = "DED" + numDeduccion + "CM6";
			// The n-th flag pairs with the n-th qualifying ascendant in reading order. Each one
			// adds 1/convivientes. For example, two ascendants with 2 and 1 convivientes and both
			// flags true give 0.5 + 1 = 1.5, so the deduction is 150 * 1.5 = 225.
			if (sesionTrabajo.getOperaciones().obtenerPartidaString(partida).equalsIgnoreCase("true")
					&& convivientes[numDeduccion - 1] != 0.0) {
				sumaDeclarante += 1.0 / convivientes[numDeduccion - 1];
			}
		}
		// Individual income limit on BIGRALH + BIAHOH. Above 27000 the amount written is 0.
		if (obtenerValorPartidaDob(sesionTrabajo, "BIGRALH") + obtenerValorPartidaDob(sesionTrabajo, "BIAHOH") <= 27000.0) {
			deduccion = redondea(150.0 * sumaDeclarante, 2);
		}
		escribirAutonomica(sesionTrabajo, ccaaDec, 7, "CM6", deduccion);
		calculosTotalesCastillaLaMancha(sesionTrabajo);
		calculosTotalesAutonomicas(sesionTrabajo);

		/* EL OTRO MIEMBRO DEL MATRIMONIO */
		boolean hayOtro = false;
		Declarantes otroDeclarante = null;
		if (declarante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.Conyuge);
			otroDeclarante = Declarantes.Conyuge;
			hayOtro = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.Declarante);
			otroDeclarante = Declarantes.Declarante;
			hayOtro = true;
		}
		double sumaOtro = 0.0;
		if (hayOtro) {
			double[] convivientesOtro = new double[4];
			long registroAnteriorOtro = 0L;
			long registroOtro = sesionTrabajo.getOperaciones().moveFirst("ASCENDIENTES");
			long ultimoRegistroOtro = sesionTrabajo.getOperaciones().recordCount("ASCENDIENTES");
			int numAscendientesOtro = 0;
			while (registroAnteriorOtro != registroOtro) {
				String vinculo = sesionTrabajo.getOperaciones().obtenerPartidaString("VINAS");
				if (!"".equalsIgnoreCase(vinculo)) {
					int edad = Integer.parseInt(sesionTrabajo.getOperaciones().obtenerPartidaString("EDADA"));
					int gradoMinusvalia = Integer.parseInt("0" + sesionTrabajo.getOperaciones().obtenerPartidaString("PCTMINAS"));
					boolean esPropio = otroDeclarante.equals(Declarantes.Declarante) && vinculo.equalsIgnoreCase("D")
							|| otroDeclarante.equals(Declarantes.Conyuge) && vinculo.equalsIgnoreCase("C");
					String convivencia = sesionTrabajo.getOperaciones().obtenerPartidaString("CONVAS");
					if (edad > 74 && gradoMinusvalia != 3 && esPropio) {
						if (convivencia != null && !"".equalsIgnoreCase(convivencia)) {
							convivientesOtro[numAscendientesOtro] = Double.parseDouble("" + convivencia);
						} else {
							convivientesOtro[numAscendientesOtro] = 1.0;
						}
						numAscendientesOtro++;
					}
				}
				registroAnteriorOtro = registroOtro;
				if (registroOtro != ultimoRegistroOtro) {
					registroOtro = sesionTrabajo.getOperaciones().moveNext("ASCENDIENTES");
				}
			}
			String prefijoOtro = "DED";
			for (int numDeduccion = 1; numDeduccion <= 4; numDeduccion++) {
				String partida = "DED" + numDeduccion + "CM6";
				if (sesionTrabajo.getOperaciones().obtenerPartidaString(partida).equalsIgnoreCase("true")
						&& convivientesOtro[numDeduccion - 1] != 0.0) {
					sumaOtro += 1.0 / convivientesOtro[numDeduccion - 1];
				}
			}
		}

		/* UNIDAD FAMILIAR */
		int ccaaConjunta = obtenerValorPartidaInt(sesionTrabajo, "CAOC");
		double deduccionConjunta = 0.0;
		if (funcrentaValidador.isBConjunta(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.UnidadFamiliar);
			// The joint return uses the higher 36000 limit on the sum of both members' shares.
			if (obtenerValorPartidaDob(sesionTrabajo, "BIGRALH") + obtenerValorPartidaDob(sesionTrabajo, "BIAHOH") <= 36000.0) {
				deduccionConjunta = 150.0 * (sumaDeclarante + sumaOtro);
			}
			escribirAutonomica(sesionTrabajo, ccaaConjunta, 7, "CM6", deduccionConjunta);
			calculosTotalesCastillaLaMancha(sesionTrabajo);
			calculosTotalesAutonomicas(sesionTrabajo);
		}
		// Moves back to the caller's return so terminarCalculos and the caller see their own
		// record.
		ISesion sesionFinal = funcrentaValidador.irDeclaracion(sesionTrabajo, declarante);
		// b is unboxed, so it must not be null.
		if (b) {
			terminarCalculos(sesionFinal, declarante, ccaaConjunta, 7);
			funcrentaValidador.irDeclaracion(sesionFinal, declarante);
		}
		return "true";
	}

	/**	Deduccion CM7 de Castilla La Mancha
	 * @param sesion
	 * @param b indica si se terminan los calculos
	 * @throws ExceptionMotor
	 */
	public String castillaLaManchaCM7(final ISesion sesion, Boolean b)
			throws ExceptionMotor, NumberFormatException {
		Object sinUso = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionTrabajo = funcrentaValidador.irDeclaracion(sesion, declarante);
		int ccaaDec = calculaCCAADec(sesionTrabajo, declarante);
		double deduccion = 0.0;
		double importe = obtenerValorPartidaDob(sesionTrabajo, "IMPCM7");
		double baseGeneral = obtenerValorPartidaDob(sesionTrabajo, "BLGRAL");
		double baseAhorro = obtenerValorPartidaDob(sesionTrabajo, "BLAHOJ");
		double limite = 0.0;
		// 15% del importe, limitado al 10% de la base liquidable
		escribirAutonomica(sesionTrabajo, ccaaDec, 7, "CM7",
				redondea(0.15 * limitarS(importe,
				limitarI(redondea(0.1 * (baseGeneral + baseAhorro), 2), 0.0)), 2));
		calculosTotalesCastillaLaMancha(sesionTrabajo);
		calculosTotalesAutonomicas(sesionTrabajo);
		boolean hayOtro = false;
		// Only a Declarante with a registered spouse, or a Conyuge, also reads the other member's
		// importe.
		if (declarante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.Conyuge);
			hayOtro = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.Declarante);
			hayOtro = true;
		}
		double importeOtro = 0.0;
		// Without another member only the caller's own importe reaches the joint return.
		if (hayOtro) {
			importeOtro = obtenerValorPartidaDob(sesionTrabajo, "IMPCM7");
		}
		int ccaaConjunta = obtenerValorPartidaInt(sesionTrabajo, "CAOC");
		double deduccionConjunta = 0.0;
		if (funcrentaValidador.isBConjunta(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.UnidadFamiliar);
			// The joint return limits both members' combined importe by the joint bases.
			escribirAutonomica(sesionTrabajo, ccaaConjunta, 7, "CM7",
					redondea(0.15 * limitarS(importe + importeOtro,
					limitarI(redondea(0.1
					* (obtenerValorPartidaDob(sesionTrabajo, "BLGRAL") + obtenerValorPartidaDob(sesionTrabajo, "BLAHOJ")), 2), 0.0)),
					2));
			calculosTotalesCastillaLaMancha(sesionTrabajo);
			calculosTotalesAutonomicas(sesionTrabajo);
		}
		ISesion sesionFinal = funcrentaValidador.irDeclaracion(sesionTrabajo, declarante);
		if (b) {
			terminarCalculos(sesionFinal, declarante, ccaaConjunta, 7);
			funcrentaValidador.irDeclaracion(sesionFinal, declarante);
		}
		return "true";
	}

	/**	Deduccion CM8 de Castilla La Mancha
	 * @param sesion
	 * @param b indica si se terminan los calculos
	 * @throws ExceptionMotor
	 */
	public String castillaLaManchaCM8(final ISesion sesion, Boolean b)
			throws ExceptionMotor, NumberFormatException {
		Object sinUso = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		// Always starts from the Declarante record, whoever called, because CAT1CM8 and CAT2CM8
		// are read only there and reused for the spouse and the joint return.
		ISesion sesionTrabajo = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		int ccaaDec = calculaCCAADec(sesionTrabajo, Declarantes.Declarante);
		int ccaaCon = calculaCCAACon(sesionTrabajo, Declarantes.Declarante);
		double deduccion = 0.0;
		String categoria1 = sesionTrabajo.getOperaciones().obtenerPartidaString("CAT1CM8");
		String categoria2 = sesionTrabajo.getOperaciones().obtenerPartidaString("CAT2CM8");
		String categoria1Titular = sesionTrabajo.getOperaciones().obtenerPartidaString("CAT1TCM8");
		String categoria2Titular = sesionTrabajo.getOperaciones().obtenerPartidaString("CAT2TCM8");
		calculosPreviosCastilla(sesionTrabajo);

		/* DESCENDIENTES CON MINUSVALIA */
		int minusvalidosSinRentaNiComun = 0;
		int minusvalidosSinRenta = 0;
		// Reads only the first ind entries of the descendant arrays.
		for (int k = 0; k < ind; k++) {
			int gradoMinusvalia = 0;
			if (sMinus[k] != null && !sMinus[k].equals("")) {
				gradoMinusvalia = Integer.parseInt(sMinus[k]);
			}
			if (sRSUP[k].equalsIgnoreCase("false") && sDECOM[k].equalsIgnoreCase("false") && gradoMinusvalia == 3) {
				minusvalidosSinRentaNiComun++;
			}
			if (sRSUP[k].equalsIgnoreCase("false") && gradoMinusvalia == 3) {
				minusvalidosSinRenta++;
			}
		}
		int minusvaliaDec = obtenerValorPartidaInt(sesionTrabajo, "DPGMIN_D");
		int minusvaliaCon = obtenerValorPartidaInt(sesionTrabajo, "DPGMIN_C");
		int numTitularesDec = porDefectoUnoInt(sesionTrabajo, "NUMCM8");
		double importeCat1 = 0.0;
		double importeCat2 = 0.0;
		double baseGeneral = obtenerValorPartidaDob(sesionTrabajo, "BIGRALH");
		double baseAhorro = obtenerValorPartidaDob(sesionTrabajo, "BIAHOH");

		/* DECLARANTE */
		if (categoria1.equalsIgnoreCase("true") || categoria2.equalsIgnoreCase("true") || categoria1Titular.equalsIgnoreCase("true")
				|| categoria2Titular.equalsIgnoreCase("true")) {
			// Above 27000 both amounts stay 0, so any category still writes 0.
			if (baseGeneral + baseAhorro <= 27000.0) {
				// The larger amounts apply when either spouse has grade 3 or a grade 3 descendant
				// has neither flag set. For the individual return both sRSUP and sDECOM must be
				// "false".
				if (minusvaliaDec != 3 && minusvaliaCon != 3 && minusvalidosSinRentaNiComun <= 0) {
					importeCat1 = 200.0;
					importeCat2 = 400.0;
				} else {
					importeCat1 = 300.0;
					importeCat2 = 900.0;
				}
			}
			// Later checks overwrite earlier ones. A titular category replaces the shared half,
			// and category 2 replaces category 1.
			if (categoria1.equalsIgnoreCase("true")) {
				deduccion = 0.5 * importeCat1;
			}
			if (categoria2.equalsIgnoreCase("true")) {
				deduccion = 0.5 * importeCat2;
			}
			if (categoria1Titular.equalsIgnoreCase("true")) {
				// Split among titulares. For example, 400 with 3 titulares gives 133.33.
				deduccion = redondea(importeCat1 / numTitularesDec, 2);
			}
			if (categoria2Titular.equalsIgnoreCase("true")) {
				deduccion = redondea(importeCat2 / numTitularesDec, 2);
			}
		}
		escribirAutonomica(sesionTrabajo, ccaaDec, 7, "CM8", deduccion);
		calculosTotalesCastillaLaMancha(sesionTrabajo);
		calculosTotalesAutonomicas(sesionTrabajo);

		/* CONYUGE */
		int numTitularesCon = 0;
		String categoria1TitularCon = "";
		String categoria2TitularCon = "";
		double importeCat1Con = 0.0;
		double importeCat2Con = 0.0;
		double deduccionCon = 0.0;
		if (funcrentaValidador.isBConyuge(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.Conyuge);
			numTitularesCon = porDefectoUnoInt(sesionTrabajo, "NUMCM8");
			categoria1TitularCon = sesionTrabajo.getOperaciones().obtenerPartidaString("CAT1TCM8");
			categoria2TitularCon = sesionTrabajo.getOperaciones().obtenerPartidaString("CAT2TCM8");
			// The spouse reuses the shared category flags from the Declarante record but has its
			// own titular flags and titular count.
			if (categoria1.equalsIgnoreCase("true") || categoria2.equalsIgnoreCase("true") || categoria1TitularCon.equalsIgnoreCase("true")
					|| categoria2TitularCon.equalsIgnoreCase("true")) {
				if (obtenerValorPartidaDob(sesionTrabajo, "BIGRALH") + obtenerValorPartidaDob(sesionTrabajo, "BIAHOH") <= 27000.0) {
					if (minusvaliaDec != 3 && minusvaliaCon != 3 && minusvalidosSinRentaNiComun <= 0) {
						importeCat1Con = 200.0;
						importeCat2Con = 400.0;
					} else {
						importeCat1Con = 300.0;
						importeCat2Con = 900.0;
					}
				}
				if (categoria1.equalsIgnoreCase("true")) {
					deduccionCon = 0.5 * importeCat1Con;
				}
				if (categoria2.equalsIgnoreCase("true")) {
					deduccionCon = 0.5 * importeCat2Con;
				}
				if (categoria1TitularCon.equalsIgnoreCase("true")) {
					deduccionCon = redondea(importeCat1Con / numTitularesCon, 2);
				}
				if (categoria2TitularCon.equalsIgnoreCase("true")) {
					deduccionCon = redondea(importeCat2Con / numTitularesCon, 2);
				}
			}
			escribirAutonomica(sesionTrabajo, ccaaCon, 7, "CM8", deduccionCon);
			calculosTotalesCastillaLaMancha(sesionTrabajo);
			calculosTotalesAutonomicas(sesionTrabajo);
		}

		/* UNIDAD FAMILIAR */
		int ccaaConjunta = obtenerValorPartidaInt(sesionTrabajo, "CAOC");
		double deduccionConjunta = 0.0;
		if (funcrentaValidador.isBConjunta(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.UnidadFamiliar);
			double importeCat1Conj = 0.0;
			double importeCat2Conj = 0.0;
			if (categoria1.equalsIgnoreCase("true") || categoria2.equalsIgnoreCase("true") || categoria1Titular.equalsIgnoreCase("true")
					|| categoria2Titular.equalsIgnoreCase("true") || categoria1TitularCon.equalsIgnoreCase("true")
					|| categoria2TitularCon.equalsIgnoreCase("true")) {
				if (obtenerValorPartidaDob(sesionTrabajo, "BIGRALH") + obtenerValorPartidaDob(sesionTrabajo, "BIAHOH") <= 36000.0) {
					// Unlike the individual returns, the joint one ignores sDECOM and counts grade
					// 3 descendants with sRSUP "false" only.
					if (minusvaliaDec != 3 && minusvaliaCon != 3 && minusvalidosSinRenta <= 0) {
						importeCat1Conj = 200.0;
						importeCat2Conj = 400.0;
					} else {
						importeCat1Conj = 300.0;
						importeCat2Conj = 900.0;
					}
				}
				// Each spouse keeps a separate share, computed with the joint amounts, and the two
				// shares are added.
				double parteDec = 0.0;
				double parteCon = 0.0;
				if (categoria1.equalsIgnoreCase("true")) {
					parteDec = 0.5 * importeCat1Conj;
					parteCon = 0.5 * importeCat1Conj;
				}
				if (categoria2.equalsIgnoreCase("true")) {
					parteDec = 0.5 * importeCat2Conj;
					parteCon = 0.5 * importeCat2Conj;
				}
				if (categoria1Titular.equalsIgnoreCase("true")) {
					parteDec = redondea(importeCat1Conj / numTitularesDec, 2);
				}
				if (categoria2Titular.equalsIgnoreCase("true")) {
					parteDec = redondea(importeCat2Conj / numTitularesDec, 2);
				}
				if (categoria1TitularCon.equalsIgnoreCase("true")) {
					parteCon = redondea(importeCat1Conj / numTitularesCon, 2);
				}
				if (categoria2TitularCon.equalsIgnoreCase("true")) {
					parteCon = redondea(importeCat2Conj / numTitularesCon, 2);
				}
				deduccionConjunta = parteDec + parteCon;
			}
			escribirAutonomica(sesionTrabajo, ccaaConjunta, 7, "CM8", deduccionConjunta);
			calculosTotalesCastillaLaMancha(sesionTrabajo);
			calculosTotalesAutonomicas(sesionTrabajo);
		}
		ISesion sesionFinal = funcrentaValidador.irDeclaracion(sesionTrabajo, declarante);
		if (b) {
			terminarCalculos(sesionFinal, declarante, ccaaConjunta, 7);
			funcrentaValidador.irDeclaracion(sesionFinal, declarante);
		}
		return "true";
	}

	/**	Deduccion CM9 de Castilla La Mancha
	 * @param sesion
	 * @param b indica si se terminan los calculos
	 * @throws ExceptionMotor
	 */
	public String castillaLaManchaCM9(final ISesion sesion, Boolean b)
			throws ExceptionMotor, NumberFormatException {
		Object sinUso = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionTrabajo = funcrentaValidador.irDeclaracion(sesion, declarante);
		int ccaaDec = calculaCCAADec(sesionTrabajo, declarante);
		double deduccion = 0.0;
		double importe = obtenerValorPartidaDob(sesionTrabajo, "IMPCM9");
		// 15% del importe, limitado al 10% de la cuota integra autonomica
		escribirAutonomica(sesionTrabajo, ccaaDec, 7, "CM9",
				limitarS(redondea(0.15 * importe, 2),
				redondea(0.1 * obtenerValorPartidaDob(sesionTrabajo, "CINTAUT"), 2)));
		calculosTotalesCastillaLaMancha(sesionTrabajo);
		calculosTotalesAutonomicas(sesionTrabajo);
		boolean hayOtro = false;
		if (declarante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.Conyuge);
			hayOtro = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.Declarante);
			hayOtro = true;
		}
		double importeOtro = 0.0;
		if (hayOtro) {
			importeOtro = obtenerValorPartidaDob(sesionTrabajo, "IMPCM9");
		}
		int ccaaConjunta = obtenerValorPartidaInt(sesionTrabajo, "CAOC");
		double deduccionConjunta = 0.0;
		if (funcrentaValidador.isBConjunta(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.UnidadFamiliar);
			// Combined importe from both members, limited by the joint CINTAUT.
			escribirAutonomica(sesionTrabajo, ccaaConjunta, 7, "CM9",
					limitarS(redondea(0.15 * (importe + importeOtro), 2),
					redondea(0.1 * obtenerValorPartidaDob(sesionTrabajo, "CINTAUT"), 2)));
			calculosTotalesCastillaLaMancha(sesionTrabajo);
			calculosTotalesAutonomicas(sesionTrabajo);
		}
		ISesion sesionFinal = funcrentaValidador.irDeclaracion(sesionTrabajo, declarante);
		if (b) {
			terminarCalculos(sesionFinal, declarante, ccaaConjunta, 7);
			funcrentaValidador.irDeclaracion(sesionFinal, declarante);
		}
		return "true";
	}

}
