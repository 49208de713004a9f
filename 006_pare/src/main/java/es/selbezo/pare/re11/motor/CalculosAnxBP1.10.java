package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosAnxBP1 {

	CalculosRenta cr;
	FuncionesRenta funcrenta;
	IMotor im;
	private int[] iCalculo = new int[12];
	private int[] anyoAdop = new int[12];
	private String[] sOTRS = new String[12];
	private String[] sRSUP = new String[12];
	private String[] sVincu = new String[12];
	private String[] sDECOM = new String[12];
	private int ind;

	public String balearesIB6(boolean ignorarErrores) {
		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(declarante);
		int ccaa = calculaCCAADec(declarante);
		double resultado = 0.0;
		String ENIB6 = im.obtenerPartidaString("ENIB6");
		double NHEIB6 = obtenerValorPartidaDob("NHEIB6");
		double IBIIB6 = obtenerValorPartidaDob("IBIIB6");
		double IGAIB6 = obtenerValorPartidaDob("IGAIB6");
		double z = 0;
		double maxA = 0;
		double x = 0.0;
		double y = 0.0;

		// For ENIB6 "true", the bound is the larger of 25 x NHEIB6 and 3 x IBIIB6; otherwise it is
		// the larger of 12 x NHEIB6 and IBIIB6. Example: NHEIB6 = 10 and IBIIB6 = 100 gives
		// max(250, 300) = 300. Half of IGAIB6 is then passed with that bound to limitarS.
		if (ENIB6.equalsIgnoreCase("true")) {
			x = cr.redondea(25 * NHEIB6, 2);
			y = cr.redondea(3 * IBIIB6, 2);
			if (x < y) {
				maxA = y;
			} else {
				maxA = x;
			}
			resultado = cr.redondea((0.5 * IGAIB6), 2);
			z = limitarS(resultado, maxA);
		} else {
			x = cr.redondea(12 * NHEIB6, 2);
			if (x < IBIIB6) {
				maxA = IBIIB6;
			} else {
				maxA = x;
			}
			resultado = cr.redondea((0.5 * IGAIB6), 2);
			z = limitarS(resultado, maxA);
		}
		escribirAutonomica(ccaa, 4, "IB6", z);
		calculosTotalesBaleares();
		calculosTotalesAutonomicas();
		boolean conyuge = false;
		// For a married declarant the other spouse's declaration is loaded, and for the spouse the
		// declarant's, so both halves can be added for the joint return.
		if (declarante.equals(Declarantes.Declarante)
				&& FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			conyuge = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			conyuge = true;
		}
		String ENIB6C = "";
		double NHEIB6C = 0.0;
		double IBIIB6C = 0.0;
		double IGAIB6C = 0.0;
		if (conyuge) {
			ENIB6C = im.obtenerPartidaString("ENIB6");
			NHEIB6C = obtenerValorPartidaDob("NHEIB6");
			IBIIB6C = obtenerValorPartidaDob("IBIIB6");
			IGAIB6C = obtenerValorPartidaDob("IGAIB6");
		}
		int caoc = obtenerValorPartidaInt("CAOC");
		double zz = 0.0;
		// In a joint return the sum of both spouses' amounts is written under the CAOC region of
		// the family unit, and the totals are recomputed there.
		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			double zz2 = 0.0;
			double zz3 = 0.0;
			double z1 = 0.0;
			if (ENIB6.equalsIgnoreCase("true")) {
				x = cr.redondea(25 * NHEIB6, 2);
				y = cr.redondea(3 * IBIIB6, 2);
				if (x < y) {
					maxA = y;
				} else {
					maxA = x;
				}
				resultado = cr.redondea((0.5 * IGAIB6), 2);
				z1 = limitarS(resultado, maxA);
			} else {
				x = cr.redondea(12 * NHEIB6, 2);
				if (x < IBIIB6) {
					maxA = IBIIB6;
				} else {
					maxA = x;
				}
				resultado = cr.redondea((0.5 * IGAIB6), 2);
				z1 = limitarS(resultado, maxA);
			}
			if (ENIB6C.equalsIgnoreCase("true")) {
				x = cr.redondea(25 * NHEIB6C, 2);
				y = cr.redondea(3 * IBIIB6C, 2);
				if (x < y) {
					maxA = y;
				} else {
					maxA = x;
				}
				resultado = cr.redondea((0.5 * IGAIB6C), 2);
				zz3 = limitarS(resultado, maxA);
			} else {
				x = cr.redondea(12 * NHEIB6C, 2);
				if (x < IBIIB6C) {
					maxA = IBIIB6C;
				} else {
					maxA = x;
				}
				resultado = cr.redondea((0.5 * IGAIB6C), 2);
				zz3 = limitarS(resultado, maxA);
			}
			zz2 = z1 + zz3;
			escribirAutonomica(caoc, 4, "IB6", zz2);
			calculosTotalesBaleares();
			calculosTotalesAutonomicas();
		}
		// im is set back to the starting declaration before terminarCalculos and again after it,
		// since the steps above leave it pointing elsewhere.
		im = funcrenta.irDeclaracion(declarante);
		terminarCalculos(declarante, ignorarErrores, caoc, 4);
		im = funcrenta.irDeclaracion(declarante);
		return "true";
	}

	public String balearesIB7(boolean ignorarErrores) {
		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(declarante);
		int ccaa = calculaCCAADec(declarante);
		double resultado = 0.0;
		calculosPreviosBaleares();
		double z = 0;
		double porc = 0.0;
		// Only the first ind entries of the per-item arrays are read. Each qualifying item adds
		// 0.5 or 1 to porc, which is multiplied by 600. Example: one "A" and one "B" as declarant
		// give 1.5 x 600 = 900.
		for (int i = 0; i < ind; i++) {
			int anyoAdopcion = anyoAdop[i];
			int iOTRS = 0;
			// A null or empty sOTRS counts as 0, so it passes the iOTRS != 1 test.
			if (sOTRS[i] != null && !sOTRS[i].equals("")) {
				iOTRS = Integer.parseInt(sOTRS[i]);
			}

			 // The declarant counts "A", "B" and "D" and the spouse counts "A", "C" and "E". "B"
			 // and "C" add a full unit, and the others add half.
			 if (declarante.equals(Declarantes.Declarante))
			 { // VINCULO(T,A) AND descanOTrs(T,E) AND
			 // anyoAdopcion = 2011 AND asentimiento(si,si) AND comunidadAut(DGAIB)
			if(( sVincu[i].equalsIgnoreCase("A") || sVincu[i]
				.equalsIgnoreCase("B") || sVincu[i].equalsIgnoreCase("D")) &&
				iOTRS != 1 && (anyoAdopcion == 2011) && sRSUP[i].equalsIgnoreCase("false") &&
				sDECOM[i].equalsIgnoreCase("false") ){
					if(sVincu[i].equalsIgnoreCase("A") || sVincu[i].equalsIgnoreCase("D")){
						porc+=0.5;
					}
					if(sVincu[i].equalsIgnoreCase("B")){
						porc+=1;
					}
				}

			 }else if (declarante.equals(Declarantes.Conyuge)) { //VINCULO(C,A) AND descanOTrs(C,E) AND
			 // anyoAdopcion = 2011 AND asentimiento(si, si) AND comunidadAut(DGAIB)
			if(( sVincu[i].equalsIgnoreCase("A") || sVincu[i]
				.equalsIgnoreCase("C") || sVincu[i].equalsIgnoreCase("E")) &&
				iOTRS != 1 && (anyoAdopcion == 2011) && sRSUP[i].equalsIgnoreCase("false") &&
				sDECOM[i].equalsIgnoreCase("false")  ){
					if(sVincu[i].equalsIgnoreCase("A") || sVincu[i].equalsIgnoreCase("E")){
						porc+=0.5;
					}
					if(sVincu[i].equalsIgnoreCase("C")){
						porc+=1;
					}
				}
			 }

		}
		 z = porc * 600;
		escribirAutonomica(ccaa, 4, "IB7", z);
		calculosTotalesBaleares();
		calculosTotalesAutonomicas();

		double zz = 0;
		boolean conyuge = false;
		int caoc = 0;
		int iCalc = 0;
		double porc1 = 0.0;
		caoc = obtenerValorPartidaInt("CAOC");
		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			for (int i = 0; i < ind; i++) {
				iCalc = iCalculo[i];
				int anyoAdopcion = anyoAdop[i];
				int iOTRS = 0;
				if (sOTRS[i] != null && !sOTRS[i].equals("")) {
					iOTRS = Integer.parseInt(sOTRS[i]);
				}

//				 VINCULO(UF,A) AND descanOTrs(UF,E) AND anyoAdopcion = 2011 AND
//				 asentimiento(si, si) AND comunidadAut(DGAIB) .
				 if((anyoAdopcion == 2011) && iOTRS != 1 && sRSUP[i].equalsIgnoreCase("false") ){
					 String confal = im.obtenerPartidaString("CONFAL");
					 // When CONFAL is "false", a "D" or "E" item counts in full only if its
					 // iCalculo is 1. Otherwise only "A", "B" and "C" count in full.
					 if(confal.equalsIgnoreCase("false")){
						 if(sVincu[i].equalsIgnoreCase("A") || sVincu[i].equalsIgnoreCase("B") || sVincu[i].equalsIgnoreCase("C") ||
							((( sVincu[i].equalsIgnoreCase("D") || sVincu[i].equalsIgnoreCase("E")) && (iCalc == 1)))){
							 porc1+=1;
						 } else {
							 porc1+=0.5;
						 }
					 }
					 else {
						 if(sVincu[i].equalsIgnoreCase("A") || sVincu[i].equalsIgnoreCase("B") || sVincu[i].equalsIgnoreCase("C") ){
							 porc1+=1;
						 } else {
							 porc1+=0.5;
						 }
					 }

				 } else {
					 porc1+=0;
				 }
			}
			zz = porc1 * 600;
			escribirAutonomica(caoc, 4, "IB7", zz);
			calculosTotalesBaleares();
			calculosTotalesAutonomicas();
		}
		im = funcrenta.irDeclaracion(declarante);
		terminarCalculos(declarante, ignorarErrores, caoc, 4);
		im = funcrenta.irDeclaracion(declarante);
		return "true";
	}

	public String balearesIB8(boolean ignorarErrores) {
		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(declarante);
		int ccaa = calculaCCAADec(declarante);
		double resultado = 0.0;
		double TPOIB8 = obtenerValorPartidaDob("TPOIB8");
		double AJDIB8 = obtenerValorPartidaDob("AJDIB8");
		// The deduction is half of TPOIB8 plus AJDIB8, rounded to cents. Example: 1000 + 200 gives
		// 600.00.
		resultado = cr.redondea(0.5 * (TPOIB8 + AJDIB8), 2);
		escribirAutonomica(ccaa, 4, "IB8", resultado);
		calculosTotalesBaleares();
		calculosTotalesAutonomicas();
		boolean conyuge = false;
		double zz = 0;
		if (declarante.equals(Declarantes.Declarante)
				&& FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			conyuge = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			conyuge = true;
		}
		double TPOIB8C = 0.0;
		double AJDIB8C = 0.0;
		if (conyuge) {
			TPOIB8C = obtenerValorPartidaDob("TPOIB8");
			AJDIB8C = obtenerValorPartidaDob("AJDIB8");
		}
		int caoc = obtenerValorPartidaInt("CAOC");
		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			// The joint amount applies the same 50% to the sum of both spouses' TPOIB8 and AJDIB8.
			// The spouse's values stay 0 when there is no spouse.
			zz = cr.redondea((0.5 * (TPOIB8 + AJDIB8 + (TPOIB8C + AJDIB8C))), 2);
			escribirAutonomica(caoc, 4, "IB8", zz);
			calculosTotalesBaleares();
			calculosTotalesAutonomicas();
		}
		im = funcrenta.irDeclaracion(declarante);
		terminarCalculos(declarante, ignorarErrores, caoc, 4);
		im = funcrenta.irDeclaracion(declarante);
		return "true";
	}

	public String balearesIB9(boolean ignorarErrores) {
		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(declarante);
		int ccaa = calculaCCAADec(declarante);
		double resultado = 0.0;
		double TPOIB9 = obtenerValorPartidaDob("TPOIB9");
		double AJDIB9 = obtenerValorPartidaDob("AJDIB9");
		// Same scheme as IB8 but at 75%. Example: 1000 + 200 gives 900.00.
		resultado = cr.redondea(0.75 * (TPOIB9 + AJDIB9), 2);
		escribirAutonomica(ccaa, 4, "IB9", resultado);
		calculosTotalesBaleares();
		calculosTotalesAutonomicas();
		boolean conyuge = false;
		double zz = 0;
		if (declarante.equals(Declarantes.Declarante)
				&& FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			conyuge = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			conyuge = true;
		}
		double TPOIB9C = 0.0;
		double AJDIB9C = 0.0;
		if (conyuge) {
			TPOIB9C = obtenerValorPartidaDob("TPOIB9");
			AJDIB9C = obtenerValorPartidaDob("AJDIB9");
		}
		int caoc = obtenerValorPartidaInt("CAOC");
		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			zz = cr.redondea((0.75 * (TPOIB9 + AJDIB9 + (TPOIB9C + AJDIB9C))), 2);
			escribirAutonomica(caoc, 4, "IB9", zz);
			calculosTotalesBaleares();
			calculosTotalesAutonomicas();
		}
		im = funcrenta.irDeclaracion(declarante);
		terminarCalculos(declarante, ignorarErrores, caoc, 4);
		im = funcrenta.irDeclaracion(declarante);
		return "true";
	}

	public String balearesIB10(boolean ignorarErrores) {

		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		calcularValoresActEco();
		// Se carga la declaracion del declarante
		im = funcrenta.irDeclaracion(Declarantes.Declarante);
		String MUJER_D = im.obtenerPartidaString("MUJER_D");

		int edadD = obtenerValorPartidaInt("EDADD");
		int ccaa = calculaCCAADec(Declarantes.Declarante);
		String DECIB10 = im.obtenerPartidaString("DECIB10");
		double resultado = 0.0;

		IMotor motorm1 = im;

		long m_posicionE1 = motorm1.getPosicion("E1REGESTDIR/DATO");
		long m_primeraE1 = motorm1.moveFirst("E1REGESTDIR/DATO");
		double Epart1 = 0.0;
		long m_numE1 = m_numE1 = motorm1.recordCount("E1REGESTDIR/DATO");
		// Walks every record of the group. The loop stops when siguienteRegistro returns the
		// position just visited. With no records, moveFirst's result is compared with 0 and the
		// body may not run.
		for (long m_proximaE1 = 0L; m_proximaE1 != m_primeraE1; ) {
			Epart1 += obtenerValorPartidaDob("T109");
			m_proximaE1 = m_primeraE1;
			m_primeraE1 = siguienteRegistro(m_primeraE1, m_numE1,
					"E1REGESTDIR/DATO");

		}
		// Puts the cursor back where it was, so later reads of this group see the same record as
		// before the sum.
		motorm1.move("E1REGESTDIR/DATO", m_posicionE1);

		long m_posicionE2 = motorm1.getPosicion("E2REGESTOBJ/DATO");
		long m_primeraE2 = motorm1.moveFirst("E2REGESTOBJ/DATO");
		double Epart2 = 0.0;
		long m_numE2 = motorm1.recordCount("E2REGESTOBJ/DATO");
		for (long m_proximaE2 = 0L; m_proximaE2 != m_primeraE2; ) {
			Epart2 += obtenerValorPartidaDob("E4AA");
			m_proximaE2 = m_primeraE2;
			m_primeraE2 = siguienteRegistro(m_primeraE2, m_numE2,
					"E2REGESTOBJ/DATO");

		}
		motorm1.move("E2REGESTOBJ/DATO", m_posicionE2);

		long m_posicionE3 = motorm1.getPosicion("E3REGESTAGR/DATO");
		long m_primeraE3 = motorm1.moveFirst("E3REGESTAGR/DATO");
		double Epart3 = 0.0;
		long m_numE3 = motorm1.recordCount("E3REGESTAGR/DATO");
		for (long m_proximaE3 = 0L; m_proximaE3 != m_primeraE3; ) {
			Epart3 += obtenerValorPartidaDob("E5II");
			m_proximaE3 = m_primeraE3;
			m_primeraE3 = siguienteRegistro(m_primeraE3, m_numE3,
					"E3REGESTAGR/DATO");

		}
		motorm1.move("E3REGESTAGR/DATO", m_posicionE3);

		long m_posicionE5 = motorm1.getPosicion("FREATRENTAS/DATO");
		long m_primeraE5 = motorm1.moveFirst("FREATRENTAS/DATO");
		double Epart5 = 0.0;
		long m_numE5 = motorm1.recordCount("FREATRENTAS/DATO");
		for (long m_proximaE5 = 0L; m_proximaE5 != m_primeraE5; ) {
			Epart5 += obtenerValorPartidaDob("F1EH");
			m_proximaE5 = m_primeraE5;
			m_primeraE5 = siguienteRegistro(m_primeraE5, m_numE5,
					"FREATRENTAS/DATO");

		}
		motorm1.move("FREATRENTAS/DATO", m_posicionE5);

		// These are parsed directly, not through obtenerValorPartidaDob, so an empty or null value
		// here throws instead of counting as zero.
		double T140 = Double.parseDouble(im.obtenerPartidaString("T140"));
		double T170 = Double.parseDouble(im.obtenerPartidaString("T170"));
		double T197 = Double.parseDouble(im.obtenerPartidaString("T197"));
		double T223 = Double.parseDouble(im.obtenerPartidaString("T223"));

		boolean fecha = false;
		String DECFAL = im.obtenerPartidaString("DECFAL");
		// fecha is true only when DECFAL is present and comparaFechas returns -1 against
		// "07122011".
		if (DECFAL != null && !"".equals(DECFAL)
				&& funcrenta.comparaFechas(DECFAL, "07122011") == -1)
			fecha = true;

		// All nested conditions must hold, or IB10 is written as 0. The limit of 100000 excludes
		// Epart2, while the positive check includes it. Example: a woman meeting every condition
		// gets 300, any other qualifying declarant gets 250.
		if (DECIB10.equalsIgnoreCase("true")){
		if ((edadD < 36 || MUJER_D.equalsIgnoreCase("true"))){
		if (Epart1 + Epart2 + Epart3 + Epart5 > 0){
		if ((Epart1 + Epart3 + Epart5) < 100000){
		if (T140 + T170 + T197 + T223 > 0){
		if (fecha){
		if(MUJER_D.equalsIgnoreCase("true")){
			resultado = 300;
		}else{
			resultado = 250;
		}

		}
		}
		}
		}
		}
		}
		escribirAutonomica(ccaa, 4, "IB10", resultado);
		calculosTotalesBaleares();
		calculosTotalesAutonomicas();
		im = funcrenta.irDeclaracion(declarante);
		return "true";
	}

	/**
	 * Sums IB1 to IB10 into T717IB. It must run before calculosTotalesAutonomicas, which reads
	 * T717IB into T717.
	 */
	public String calculosTotalesBaleares() {

		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// Se carga la declaracion del declarante
		im = funcrenta.irDeclaracion(declarante);
		double result = 0;

		result = result + obtenerValorPartidaDob("IB1")
				+ obtenerValorPartidaDob("IB2") + obtenerValorPartidaDob("IB3")
				+ obtenerValorPartidaDob("IB4") + obtenerValorPartidaDob("IB5")
				+ obtenerValorPartidaDob("IB6") + obtenerValorPartidaDob("IB7")
				+ obtenerValorPartidaDob("IB8") + obtenerValorPartidaDob("IB9")
				+ obtenerValorPartidaDob("IB10");

		im.establecerPartida("T717IB", "" + result);
		return "true";
	}

	/**
	 * Adds the regional subtotals into T717, so each subtotal must already be up to date.
	 */
	public String calculosTotalesAutonomicas() {
		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// Se carga la declaracion del declarante
		im = funcrenta.irDeclaracion(declarante);
		double result = 0;

		result = result + obtenerValorPartidaDob("T717A")
				+ obtenerValorPartidaDob("T717AR")
				+ obtenerValorPartidaDob("T717PA")
				+ obtenerValorPartidaDob("T717IB")
				+ obtenerValorPartidaDob("T717CAN")
				+ obtenerValorPartidaDob("T717CANT")
				+ obtenerValorPartidaDob("T717CM")
				+ obtenerValorPartidaDob("T717CL")
				+ obtenerValorPartidaDob("T717CT")
				+ obtenerValorPartidaDob("T717E")
				+ obtenerValorPartidaDob("T717GA")
				+ obtenerValorPartidaDob("T717M")
				+ obtenerValorPartidaDob("T717MU")
				+ obtenerValorPartidaDob("T717LR")
				+ obtenerValorPartidaDob("T717VA");

		im.establecerPartida("T717", "" + result);
		return "true";
	}

	/**
	 * Like obtenerValorPartidaDob, this points im back at the current declaration before reading.
	 * A null or empty value gives 0; other non-integer text throws NumberFormatException.
	 */
	private int obtenerValorPartidaInt(String idPartida) {
		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// Se carga la declaracion del declarante
		im = funcrenta.irDeclaracion(declarante);
		int result = 0;
		String cadena = im.obtenerPartidaString(idPartida);
		if (cadena != null && !cadena.equals("")) {
			result = Integer.parseInt("" + cadena);
		}

		return result;
	}

	/**
	 * Reassigns the shared im to the declaration reported by cualDeclaracion before reading, so
	 * any earlier switch of im to another declaration is undone by this call. A null or empty
	 * value gives 0.0; any other non-numeric text throws NumberFormatException.
	 */
	private double obtenerValorPartidaDob(String idPartida) {
		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// Se carga la declaracion del declarante
		im = funcrenta.irDeclaracion(declarante);
		double result = 0.0;
		String cadena = im.obtenerPartidaString(idPartida);
		if (cadena != null && !cadena.equals("")) {
			result = Double.parseDouble("" + cadena);
		}
		return result;
	}

	/**
	 * Turns a missing or zero value into 1.0, so the result can be used as a divisor or factor
	 * without giving zero.
	 */
	private double porDefectoUnoDob(String idPartida) {
		double result = obtenerValorPartidaDob(idPartida);
		if (result == 0.0) {
			result = 1.0;
		}
		return result;
	}

}
