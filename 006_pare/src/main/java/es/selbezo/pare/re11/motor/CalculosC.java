/*
 * Computes the property and lease figures of income-tax screen C on the declaration model behind
 * IMotor. It reads and writes named string fields and moves cursors over the INMUEBLES/DATO and
 * ARRENDAMIENTO tables. Most methods ask funcrenta for the current declaration and repoint the
 * shared im field at it, so im can end a call aimed elsewhere. Lease rows go through
 * calcularCArrendamiento, then calcularCIIC sums them into the property and calcularCTotales sums
 * properties into declaration totals. calculosC and calculosCTotal also copy properties to the
 * spouse or joint unit and rerun the A, E1 and settlement calculations. Cursor positions are saved
 * before each table walk and restored after it.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;

/**
 * Cálculos de la pantalla C de Renta (inmuebles y sus arrendamientos).
 */
public final class CalculosC {
	/**
	 * Built once on the motor given to the constructor and never reassigned; used for two-decimal
	 * rounding, title matching and the final settlement.
	 */
	CalculosRenta cr;
	/**
	 * Shared motor reference that most methods reassign with irDeclaracion, so after any call it
	 * may point at the declaration that call worked on last.
	 */
	IMotor im;
	FuncionesRenta funcrenta;

	public CalculosC(final IMotor imotor) {
		super();
		this.im = imotor;
		cr = new CalculosRenta(im);
		// The cast assumes the motor's function interface is a FuncionesRenta; any other type
		// throws ClassCastException here.
		funcrenta = (FuncionesRenta) im
				.getInterfazParaEjecutarFuncionesDelModelo();

	} // Fin del constructor.

	/*
	 * Asigna IND_C al inmueble si aún no lo tiene y coloca en TIT_C el
	 * titular según la declaración en curso.
	 */
	public String ponerTitular() {

		Declarantes declaracion = null;

		try {
			// A failure is only logged and declaracion stays null; the same lookup-and-log pattern
			// opens most methods below.
			declaracion = funcrenta.cualDeclaracion();
		} catch (final Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(declaracion);
		int indice = 0;
		String tit = "";

		String indCConjunta = im.obtenerPartidaString("IND_C");
		// IND_C counts as unset when null, empty or "0"; the property then takes the next value of
		// the declaration-wide counter. Example: INDICE_GENERAL "4" gives IND_C "5" and stores "5"
		// back as the counter. INDICE_GENERAL must hold an integer, or parseInt throws.
		if (indCConjunta == null || indCConjunta.equals("0")
				|| indCConjunta.equals("")) {
			indice = Integer.parseInt(im.obtenerPartidaString("INDICE_GENERAL"));
			indice = indice + 1;
			im.establecerPartida("IND_C", "" + indice);
			im.establecerPartida("INDICE_GENERAL", "" + indice);
		} else {
			Integer.parseInt(indCConjunta);
		}

		tit = "";
		im = funcrenta.irDeclaracion(declaracion);
		// Only Declarante, Conyuge, Hijo1 and Hijo2 get a title from the resource bundle; for any
		// other declaration TIT_C is written as an empty string.
		if (declaracion.equals(Declarantes.Declarante))
			tit = Aplicacion.getmResource().getString("menu.declarante")
					.toUpperCase();
		else if (declaracion.equals(Declarantes.Conyuge))
			tit = Aplicacion.getmResource().getString("menu.conyuge")
					.toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");
		else if (declaracion.equals(Declarantes.Hijo1))
			tit = Aplicacion.getmResource().getString("menu.hijo1")
					.toUpperCase();
		else if (declaracion.equals(Declarantes.Hijo2))
			tit = Aplicacion.getmResource().getString("menu.hijo2")
					.toUpperCase();
		im.establecerPartida("TIT_C", tit);
		return tit;

	}// fin del ponerTitular.

	/*
	 * Calcula el importe RII del inmueble en curso y actualiza los totales.
	 */
	public String calcularCRII(String flagTytotales) {

		Declarantes declaracion = null;

		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (final Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(declaracion);
		double r;
		// The rate depends on V01R: "1" gives 0.011, "-1" gives 0.02 (the second test overrides
		// the 0 set by the else), anything else gives 0.
		if (im.obtenerPartidaString("V01R").equalsIgnoreCase("1"))
			r = 0.011;

		else
			r = 0;
		if (im.obtenerPartidaString("V01R").equalsIgnoreCase("-1"))
			r = 0.02;

		int d = 0;
		double PCD = 0;
		double PCTITULARIDAD = 0;
		double PCT = 0;
		double RII = 0;
		PCTITULARIDAD = obtenerValorPartida("V01VC");

		// An empty V01D counts as 0 days; the day count is also stored in DIAS.
		if (im.obtenerPartidaString("V01D").equals(""))
			d = Integer.parseInt("0");
		else
			d = Integer.parseInt(im.obtenerPartidaString("V01D"));
		im.establecerPartida("DIAS", d + "");
		PCD = obtenerValorPartida("PCDLG");
		PCT = obtenerValorPartida("V01PCD");
		// V01MULTI must parse as an integer. With -1 the share V01PCD is left out. Example: r
		// 0.02, V01VC 100000, 365 days, PCDLG 100 gives 0.02*100000*365*100/36500 = 2000; any
		// other V01MULTI with V01PCD 50 divides by a further 100 and gives 1000.
		if (Integer.parseInt(im.obtenerPartidaString("V01MULTI")) == -1)
			RII = cr.redondea(r * PCTITULARIDAD * d * PCD / (365 * 100), 2);
		else
			RII = cr.redondea(r * PCTITULARIDAD * d * PCT * PCD
					/ (365 * 100 * 100), 2);

		String sUsoDLG = "";
		int iUsoDLG = 0;
		sUsoDLG = im.obtenerPartidaString("USODLG");
		if (sUsoDLG != null && !sUsoDLG.equals("") && !sUsoDLG.equals("0"))
			iUsoDLG = Integer.parseInt(sUsoDLG);
		// PCT keeps V01PCD only for uses 2, 3 and 5; an empty or "0" USODLG counts as use 0, so
		// PCT becomes "0".
		if (iUsoDLG != 2 && iUsoDLG != 3 && iUsoDLG != 5)
			im.establecerPartida("PCT", "0");
		else
			im.establecerPartida("PCT", PCT + "");

		// A zero result clears the three RII fields with establecerPartida, while a non-zero one
		// writes C_RIIDLG and C_RII through partidaModificada.
		if (RII == 0) {
			im.establecerPartida("V01RI", "0");
			im.establecerPartida("C_RIIDLG", "0");
			im.establecerPartida("C_RII", "0");
		} else {
			im.establecerPartida("V01RI", RII + "");
			im.partidaModificada("C_RIIDLG", "" + RII);
			im.partidaModificada("C_RII", "" + RII);
		}

		// The flag passes straight through; "false" makes the totals step end with ponerTitular on
		// the current property.
		calcularCTotales(flagTytotales);

		return "true";
	}

	/*
	 * Calcula los gastos y el rendimiento neto de cada fila de
	 * ARRENDAMIENTO y actualiza los totales.
	 */
	public String calcularCArrendamiento() {

		Declarantes declaracion = null;

		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (final Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(declaracion);
		double t = 0; // tipo de reducción
		double gea = 0;
		double GD = 0;
		double GDP = 0;
		double OG = 0;
		double II = 0;
		double RN = 0;
		double RNR = 0;
		double RMF = 0;
		double RIR = 0;
		double TAG_TOTAL_GEB = 0;
		double RTOPRE = 0;

		// The lease cursor is saved here and put back after the loop, since every step below moves
		// it row by row.
		long currentPos = im.getPosicion("ARRENDAMIENTO");
		int nRecords = im.recordCount("ARRENDAMIENTO");
		int itArr = 1;
		// Each row's pass recomputes the column totals over all rows and returns the cursor to row
		// itArr before reading that row's own values, so the work grows with the square of the row
		// count.
		for (itArr = 1; itArr <= nRecords; itArr++) {
			im.move("ARRENDAMIENTO", itArr);

			// totales de V02II y V02IN de todas las filas
			double TOTAL_II = 0;
			double TOTAL_IN = 0;
			for (int i = 1; i <= nRecords; i++) {
				im.move("ARRENDAMIENTO", i);
				TOTAL_II = TOTAL_II + obtenerValorPartida("V02II");
				TOTAL_IN = TOTAL_IN + obtenerValorPartida("V02IN");
			}
			im.move("ARRENDAMIENTO", itArr);

			// gea is the current row's V02GEA; every row's share in the loop below is computed
			// against this one value.
			gea = obtenerValorPartida("V02GEA");
			double GEB = 0;
			TAG_TOTAL_GEB = 0;
			for (int i = 1; i <= nRecords; i++) {
				im.move("ARRENDAMIENTO", i);
				double gasto1 = obtenerValorPartida("V02II");
				GEB = calculaGasto1(gasto1, gea, TOTAL_II);
				TAG_TOTAL_GEB += GEB;
			}
			im.move("ARRENDAMIENTO", itArr);

			II = obtenerValorPartida("V02II");
			double IN = obtenerValorPartida("V02IN");
			OG = obtenerValorPartida("V02OG");
			t = obtenerValorPartida("V02TIP");
			RMF = obtenerValorPartida("V02RMF");
			RIR = obtenerValorPartida("V02RIR");

			// GD is the income left after the spread gea shares, floored at 0.
			GD = TOTAL_II - TAG_TOTAL_GEB;
			if (GD < 0)
				GD = 0;
			// V02IN is deducted in full while the lease total fits within GD; otherwise each row
			// gets a pro-rata part. Example: IN 600, TOTAL_IN 1000, GD 500 gives 300.
			GDP = IN;
			if (TOTAL_IN > GD)
				GDP = cr.redondea(IN * GD / TOTAL_IN, 2);

			// Same rule as calculaGasto1 applied to this row's income. Example: gea 300, II 400,
			// TOTAL_II 1000 gives 120; gea above the total gives the whole II.
			if (gea > TOTAL_II)
				GEB = cr.redondea(II, 2);
			else if (TOTAL_II != 0)
				GEB = cr.redondea(gea * II / TOTAL_II, 2);

			double GDEB = GEB + GDP;
			RN = II - OG - GDEB;
			double RDV = 0;
			// Tipo 3 gives no reduction, tipo 1 or a negative RN gives 60% of RN, any other tipo
			// reduces the full RN. Example: RN 1000 with tipo 1 gives RDV 600 and RNR 400; with
			// tipo 2 RNR is 0; RN -200 gives RDV -120 and RNR -80.
			if (t != 3) {
				RDV = RN;
				if (t == 1 || RN < 0)
					RDV = cr.redondea(RN * 0.6, 2);
			}
			RNR = RN - RDV;
			RTOPRE = RNR - RIR;

			// A positive V02RMF above RNR minus V02RIR replaces that result as the row's RTOPRE.
			if (RMF > 0 && RMF > (RNR - RIR))
				RTOPRE = RMF;

			// GASTO1 and V02GEB get the same share; calcularCIIC sums GASTO1.
			im.establecerPartida("GASTO1", "" + GEB); // GEB
			im.establecerPartida("V02GEB", "" + GEB);
			im.establecerPartida("GASTO2", "" + GDP);
			im.establecerPartida("RTOPRE", "" + RTOPRE);
			im.establecerPartida("V02RN", "" + RN);
			im.establecerPartida("V02RDV", "" + RDV);
			im.establecerPartida("V02RNR", "" + RNR);

		} // for de filas de arrendamiento
		
		im.move("ARRENDAMIENTO",currentPos);
		
		// Chains into the property sums with "false", which in turn ends with the totals and
		// ponerTitular.
		calcularCIIC("false");
		return "true";
	}

	/*
	 * Suma los importes de las filas de ARRENDAMIENTO en los totales del
	 * inmueble.
	 */
	public String calcularCIIC(String flagTytotales) {

		Declarantes declaracion = null;

		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (final Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(declaracion);
		long currentPos = im.getPosicion("ARRENDAMIENTO");
		int nRecords = im.recordCount("ARRENDAMIENTO");

		double II = 0;
		double GEA = 0;
		double GD = 0;
		double GDP = 0;
		double OG = 0;
		double RN = 0;
		double REDARR = 0;
		double REDIRR = 0;
		double RMF = 0;
		double RTOPRE = 0;

		// Local names do not match the fields summed: GEA sums GASTO1, GD sums GASTO2 and GDP
		// starts as the V02IN sum.
		for (int i = 1; i <= nRecords; i++) {
			im.move("ARRENDAMIENTO", i);
			II += obtenerValorPartida("V02II");
			GEA += obtenerValorPartida("GASTO1");
			GD += obtenerValorPartida("GASTO2");
			GDP += obtenerValorPartida("V02IN");
			OG += obtenerValorPartida("V02OG");
			RN += obtenerValorPartida("V02RN");
			REDARR += obtenerValorPartida("V02RDV");
			REDIRR += obtenerValorPartida("V02RIR");
			RMF += obtenerValorPartida("V02RMF");
			RTOPRE += obtenerValorPartida("RTOPRE");
		}

		// C_GDP becomes the part of the V02IN total not deducted as GASTO2.
		GDP = GDP - GD;

		// Both C_IICDLG and C_RNR receive the RTOPRE sum, so the RNCIT total built from C_RNR adds
		// up RTOPRE values.
		im.establecerPartida("C_IICDLG", "" + RTOPRE);

		im.establecerPartida("C_IIC", "" + II);
		im.establecerPartida("C_GEA", "" + GEA);
		im.establecerPartida("C_GD", "" + GD);
		im.establecerPartida("C_GDP", "" + GDP);
		im.establecerPartida("C_OGD", "" + OG);
		im.establecerPartida("C_RN", "" + RN);
		im.establecerPartida("C_REDARR", "" + REDARR);
		im.establecerPartida("C_REDIRR", "" + REDIRR);
		im.establecerPartida("C_RMC", "" + RMF);
		im.establecerPartida("C_RNR", "" + RTOPRE);

		im.move("ARRENDAMIENTO", currentPos);

		calcularCTotales(flagTytotales);

		return "true";
	}

	/**
	 * Sums C_RII into IRIM, C_RNR into RNCIT and every lease V02RET into IMP1T744 across all
	 * properties. The loop stops once the position from moveFirst or moveNext equals the record
	 * count, which assumes positions run 1..n. Both cursors are restored before writing. Only a
	 * flag equal to "false", in any case, calls ponerTitular, which may give the current property
	 * a new IND_C.
	 */
	public String calcularCTotales(String flagTytotales) {
		Declarantes declaracion = null;

		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (final Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(declaracion);
		double IRIM = 0;
		double RNCIT = 0;
		double IMP1T744 = 0;

		int nRecorsoInm = im.recordCount("INMUEBLES/DATO");
		long currentPosInm = im.getPosicion("INMUEBLES/DATO");
		long currentPosArr = im.getPosicion("ARRENDAMIENTO");
		long first = 0;
		first = im.moveFirst("INMUEBLES/DATO");

		for (int i = 1; i <= nRecorsoInm; i++) {

			// sumo IRIM Y RNCIT de inmuebles

			int nRecorsoArr = im.recordCount("ARRENDAMIENTO");
			long currentArr = im.getPosicion("ARRENDAMIENTO");
			IRIM += obtenerValorPartida("C_RII");
			RNCIT += obtenerValorPartida("C_RNR");

			long firstArr = im.moveFirst("ARRENDAMIENTO");

			for (int j = 1; j <= nRecorsoArr; j++) {

				IMP1T744 += obtenerValorPartida("V02RET");

				if (firstArr == nRecorsoArr)
					break;
				firstArr = im.moveNext("ARRENDAMIENTO");

			}
			im.move("ARRENDAMIENTO", currentArr);

			if (first == nRecorsoInm)
				break;
			first = im.moveNext("INMUEBLES/DATO");

		}

		im.move("INMUEBLES/DATO", currentPosInm);
		im.move("ARRENDAMIENTO", currentPosArr);

		im.establecerPartida("IMP1T744", IMP1T744 + "");
		im.establecerPartida("IRIM", IRIM + "");

		im.establecerPartida("RNCIT", RNCIT + "");

		if (flagTytotales.equalsIgnoreCase("false")) {
			// pone el titular del inmueble en curso
			ponerTitular();
		}

		return "true";
	}

	/**
	 * Same property sums as calcularCTotales without lease retentions or titles. It works on
	 * whatever declaration cualDeclaracion reports, and callers switch im to the joint unit before
	 * calling it.
	 */
	public String calcularCTotalesConjunta() {
		Declarantes declaracion = null;

		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (final Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(declaracion);
		double IRIM = 0;
		double RNCIT = 0;

		int nRecorsoInm = im.recordCount("INMUEBLES/DATO");
		long currentPosInm = im.getPosicion("INMUEBLES/DATO");
		long first = 0;
		first = im.moveFirst("INMUEBLES/DATO");

		for (int i = 1; i <= nRecorsoInm; i++) {

			IRIM += obtenerValorPartida("C_RII");
			RNCIT += obtenerValorPartida("C_RNR");

			if (first == nRecorsoInm)
				break;
			first = im.moveNext("INMUEBLES/DATO");

		}

		im.move("INMUEBLES/DATO", currentPosInm);

		im.establecerPartida("IRIM", IRIM + "");

		im.establecerPartida("RNCIT", RNCIT + "");

		return "true";

	}

	/*
	 * Borra el inmueble en curso de la declaración. Si es conjunta, borra
	 * también el de la unidad familiar con el mismo IND_C (si no se encuentra
	 * no lo borra).
	 */
	public void borrarRendimientos() {
		Declarantes declaracion = null;

		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (final Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(declaracion);

		int i;
		int indCConjunta;
		int indCNONConjunta;

		// The position is taken before any switch, since the joint-unit lookup below moves another
		// declaration's cursor.
		long currentPos = im.getPosicion("INMUEBLES/DATO");

		// An empty IND_C reads as 0.
		indCConjunta = (int) obtenerValorPartida("IND_C");
		// In a joint filing, the first joint-unit property whose IND_C matches is deleted; each
		// visited IND_C must parse as an integer.
		if (FuncionesRenta.isBConjunta(im)) {

			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			for (i = 1; i <= im.recordCount("INMUEBLES/DATO"); i++) {
				im.move("INMUEBLES/DATO", i);
				indCNONConjunta = Integer.parseInt(im
						.obtenerPartidaString("IND_C"));
				if (indCConjunta == indCNONConjunta) {
					im.borrarRegistro("INMUEBLES/DATO");
					break;
				}
			}
		}

		im = funcrenta.irDeclaracion(declaracion);
		im.move("INMUEBLES/DATO", currentPos);

		// The current property is deleted only after the joint copy, once im is back on the
		// original declaration and position.
		im.borrarRegistro("INMUEBLES/DATO");

		// Totals run with "true" so no title is assigned, then calculosC("false") redoes the
		// screen and any spouse or joint copies.
		calcularCTotales("true");
		calculosC("false");

	}

	/**
	 * Packs the current property into one '~'-separated value string and has funcrenta write it
	 * into the joint-unit property keyed by the same IND_C. Both declarations' cursors are
	 * restored afterwards.
	 */
	void copiarRegistrosAConjunta() {
		long posicionInmuebles;

		Declarantes declaracion = null;

		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (final Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(declaracion);

		// 22 field names; a field added here needs its value appended at the same position in
		// sColaboresConjunta below.
		String CAMPOS = "IND_C;TIT_C;BCOPIAR_C;PC;NAT;USO;CL;RC;PCT;DIAS;C_RII;C_IIC;C_GEA;C_GD;C_GDP;C_OGD;C_RN;C_REDARR;C_REDIRR;C_RMC;C_RNR;ORDEN_C;";

		// Dialog values are copied into the stored fields first, so the values read below are
		// current.
		im.establecerPartida("PC", im.obtenerPartidaString("PCDLG"));
		im.establecerPartida("CL", im.obtenerPartidaString("CLDLG"));
		im.establecerPartida("NAT", im.obtenerPartidaString("NATDLG"));
		im.establecerPartida("RC", im.obtenerPartidaString("RCDLG"));
		im.establecerPartida("USO", im.obtenerPartidaString("USODLG"));

		posicionInmuebles = im.getPosicion("INMUEBLES/DATO");

		String sColaboresConjunta = "";

		String sIndCConjunta;
		sIndCConjunta = im.obtenerPartidaString("IND_C");
		// A property without IND_C has no joint counterpart to match, so nothing is copied.
		if (sIndCConjunta == null || sIndCConjunta.equalsIgnoreCase("")
				|| sIndCConjunta.equalsIgnoreCase("0")) {
			im = funcrenta.irDeclaracion(declaracion);
			im.move("INMUEBLES/DATO", posicionInmuebles);
			return;
		}

		String sTitC = "";
		sTitC = im.obtenerPartidaString("TIT_C").toString();

		int iCopiarConjunta = 0;

		double dPC;
		int iNat;
		int iUso;
		int iCl;
		String sRc;
		double dPct;
		int iDias;
		double dRii;
		double dIic;
		double dGea;
		double dGd;
		double dGdp;
		double dOgd;
		double dRn;
		double dRedarr;
		double dRedirr;
		double dRmc;
		double dRnr;
		double dOrdenc;

		iCopiarConjunta = Integer.parseInt(im
				.obtenerPartidaString("BCOPIAR_C"));

		// BCOPIAR_C must parse as an integer; 1 marks a property held in common, which gets the
		// common title with an accented U replaced by a plain U.
		if (iCopiarConjunta == 1)
			sTitC = Aplicacion.getmResource().getString("menu.comun")
					.toUpperCase().replaceAll("Ú", "U");

		// valores separados por '~' en el orden de CAMPOS
		sColaboresConjunta = sIndCConjunta + "~";
		sColaboresConjunta += sTitC + "~";
		sColaboresConjunta += iCopiarConjunta + "~";

		dPC = 0;
		dPC = obtenerValorPartida("PC");
		// A common property has its share and every amount below doubled for the joint unit.
		// Example: PC 50 becomes 100, C_RII 500 becomes 1000. PCT and DIAS are copied unchanged.
		if (iCopiarConjunta == 1)
			dPC = dPC * 2;
		sColaboresConjunta += dPC + "~";

		iNat = 0;
		String sNat = im.obtenerPartidaString("NAT");
		if (sNat != null && !sNat.equalsIgnoreCase(""))
			iNat = Integer.parseInt(sNat);
		sColaboresConjunta += iNat + "~";

		iUso = 0;
		String sUso = im.obtenerPartidaString("USO");
		// Empty NAT, USO and CL are sent as 0; a null RC is sent as an empty string.
		if (sUso != null && !sUso.equalsIgnoreCase(""))
			iUso = Integer.parseInt(sUso);
		sColaboresConjunta += iUso + "~";

		iCl = 0;
		String sCl = im.obtenerPartidaString("CL");
		if (sCl != null && !sCl.equalsIgnoreCase(""))
			iCl = Integer.parseInt(sCl);
		sColaboresConjunta += iCl + "~";

		sRc = "";
		sRc = im.obtenerPartidaString("RC");
		if (sRc == null)
			sRc = "";
		sColaboresConjunta += sRc + "~";

		dPct = 0;
		dPct = obtenerValorPartida("PCT");
		sColaboresConjunta += dPct + "~";

		iDias = 0;
		String sDias = im.obtenerPartidaString("DIAS");
		if (sDias != null && !sDias.equalsIgnoreCase(""))
			iDias = Integer.parseInt(sDias);
		sColaboresConjunta += iDias + "~";

		dRii = 0;
		dRii = obtenerValorPartida("C_RII");
		if (iCopiarConjunta == 1)
			dRii = dRii * 2;
		sColaboresConjunta += dRii + "~";

		dIic = 0;
		dIic = obtenerValorPartida("C_IIC");
		if (iCopiarConjunta == 1)
			dIic = dIic * 2;
		sColaboresConjunta += dIic + "~";

		dGea = 0;
		dGea = obtenerValorPartida("C_GEA");
		if (iCopiarConjunta == 1)
			dGea = dGea * 2;
		sColaboresConjunta += dGea + "~";

		dGd = 0;
		dGd = obtenerValorPartida("C_GD");
		if (iCopiarConjunta == 1)
			dGd = dGd * 2;
		sColaboresConjunta += dGd + "~";

		dGdp = 0;
		dGdp = obtenerValorPartida("C_GDP");
		if (iCopiarConjunta == 1)
			dGdp = dGdp * 2;
		sColaboresConjunta += dGdp + "~";

		dOgd = 0;
		dOgd = obtenerValorPartida("C_OGD");
		if (iCopiarConjunta == 1)
			dOgd = dOgd * 2;
		sColaboresConjunta += dOgd + "~";

		dRn = 0;
		dRn = obtenerValorPartida("C_RN");
		if (iCopiarConjunta == 1)
			dRn = dRn * 2;
		sColaboresConjunta += dRn + "~";

		dRedarr = 0;
		dRedarr = obtenerValorPartida("C_REDARR");
		if (iCopiarConjunta == 1)
			dRedarr = dRedarr * 2;
		sColaboresConjunta += dRedarr + "~";

		dRedirr = 0;
		dRedirr = obtenerValorPartida("C_REDIRR");
		if (iCopiarConjunta == 1)
			dRedirr = dRedirr * 2;
		sColaboresConjunta += dRedirr + "~";

		dRmc = 0;
		dRmc = obtenerValorPartida("C_RMC");
		if (iCopiarConjunta == 1)
			dRmc = dRmc * 2;
		sColaboresConjunta += dRmc + "~";

		dRnr = 0;
		dRnr = obtenerValorPartida("C_RNR");
		if (iCopiarConjunta == 1)
			dRnr = dRnr * 2;
		sColaboresConjunta += dRnr + "~";

		dOrdenc = 0;
		dOrdenc = obtenerValorPartida("ORDEN_C");
		if (iCopiarConjunta == 1)
			dOrdenc = dOrdenc * 2;
		sColaboresConjunta += dOrdenc + "~";

		// copia datos
		im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
		long posInm = im.getPosicion("INMUEBLES/DATO");
		funcrenta.copiarPartidas(CAMPOS, sColaboresConjunta,
				Declarantes.UnidadFamiliar, "IND_C", sIndCConjunta,
				"INMUEBLES/DATO");
		im.move("INMUEBLES/DATO", posInm);
		im = funcrenta.irDeclaracion(declaracion);
		im.move("INMUEBLES/DATO", posicionInmuebles);
	}

	/**
	 * Copies the current property to the other spouse's declaration through copiarRama.
	 */
	void copiarRegistroAConyuge() {
		Declarantes declaracion = null;

		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (final Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(declaracion);
		String sIND_C = "";
		String sTIT_C = "";

		// copia el inmueble en curso a la otra declaración (declarante o
		// cónyuge); si ésta no tiene inmuebles se copia directamente
		sIND_C = im.obtenerPartidaString("IND_C");
		Object opbTit = null;
		Declarantes declaracionSiguiente;
		// Declarante maps to Conyuge; any other declaration, Conyuge included, maps to Declarante.
		if (declaracion.equals(Declarantes.Declarante))
			declaracionSiguiente = Declarantes.Conyuge;
		else
			declaracionSiguiente = Declarantes.Declarante;

		im = funcrenta.irDeclaracion(declaracionSiguiente);
		// With no target properties, the branch is copied with false. Otherwise the target cursor
		// is placed on the property with the same IND_C: found gives true. Not found reads the
		// target's last TIT_C: non-empty gives false, empty gives true.
		if (im.recordCount("INMUEBLES/DATO") == 0) {
			im = funcrenta.irDeclaracion(declaracion);
			funcrenta.copiarRama(declaracion, declaracionSiguiente,
					"INMUEBLES/DATO", false);
		} else {
			boolean bInArrastre = funcrenta.colocaMotorDeTablaEnPosicion(im,
					"INMUEBLES/DATO", "IND_C", sIND_C);
			if (bInArrastre) {
				funcrenta.copiarRama(declaracion, declaracionSiguiente,
						"INMUEBLES/DATO", true);
			} else {
				im.moveLast("INMUEBLES/DATO");
				sTIT_C = im.obtenerPartidaString("TIT_C");
				im = funcrenta.irDeclaracion(declaracion);
				if (sTIT_C != null && !sTIT_C.equals(""))
					funcrenta.copiarRama(declaracion, declaracionSiguiente,
							"INMUEBLES/DATO", false);
				else
					funcrenta.copiarRama(declaracion, declaracionSiguiente,
							"INMUEBLES/DATO", true);
			}
		}

		return;
	}

	/* Cálculos correspondientes a cada fila de la tabla de la pantalla C */
	public String calculosC(String flagTytotales) {
		double PCD = 0;
		int d = 0;
		long currentPos;
		Declarantes declaracion = null;

		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (final Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(declaracion);

		// With no properties the screen only recalculates totals, and only when asked (see the
		// else branch).
		if (im.recordCount("INMUEBLES/DATO") != 0) {
			currentPos = im.getPosicion("INMUEBLES/DATO");
			// A position of 0 skips the per-property refresh but still runs the totals and
			// follow-up calculations.
			if (currentPos != 0) {

				im.establecerPartida("PC", im.obtenerPartidaString("PCDLG"));
				im.establecerPartida("CL", im.obtenerPartidaString("CLDLG"));
				im.establecerPartida("NAT", im.obtenerPartidaString("NATDLG"));
				im.establecerPartida("RC", im.obtenerPartidaString("RCDLG"));
				im.establecerPartida("USO", im.obtenerPartidaString("USODLG"));
				// DIAS is written twice: first the raw V01D, then the parsed day count, with an
				// empty V01D counting as 0.
				im.establecerPartida("DIAS", im.obtenerPartidaString("V01D"));
				if (im.obtenerPartidaString("V01D").equals(""))
					d = Integer.parseInt("0");
				else
					d = Integer.parseInt(im.obtenerPartidaString("V01D"));
				im.establecerPartida("DIAS", d + "");
				PCD = obtenerValorPartida("V01PCD");
				int iUsoDLG = 0;
				String sUsoDLG = im.obtenerPartidaString("USODLG");
				if (sUsoDLG != null && !sUsoDLG.equals("")
						&& !sUsoDLG.equals("0"))
					iUsoDLG = Integer.parseInt(sUsoDLG);
				if (iUsoDLG != 2 && iUsoDLG != 3 && iUsoDLG != 5)
					im.establecerPartida("PCT", "0");
				else
					im.establecerPartida("PCT", PCD + "");

				im.establecerPartida("C_RII",
						im.obtenerPartidaString("C_RIIDLG"));
				// Both C_RII and C_RNR must hold numbers, as parseDouble throws on empty text.
				// Example: 1000 and 400 give ORDEN_C 1400.
				double ORDEN_C = Double.parseDouble(im
						.obtenerPartidaString("C_RII"))
						+ Double.parseDouble(im.obtenerPartidaString("C_RNR"));
				im.establecerPartida("ORDEN_C", ORDEN_C + "");

			}

			calcularCTotales(flagTytotales);

			// Both helpers are built on im as it stands here, before any switch to the spouse.
			CalculosA calculosA = new CalculosA(im);
			CalculosE1 calculosE1 = new CalculosE1(im);
			// For a common property of either spouse, a "false" flag copies it to the other spouse
			// and recomputes that declaration's totals, title step included. A and E1 then run
			// right away.
			if ((declaracion
					.equals(es.selbezo.pare.re11.motor.Declarantes.Declarante) || declaracion
					.equals(es.selbezo.pare.re11.motor.Declarantes.Conyuge))
					&& Integer.parseInt(im.obtenerPartidaString("BCOPIAR_C")) == 1) {

				Object opbTit = null;
				Declarantes declaracionSiguiente;
				if (declaracion
						.equals(es.selbezo.pare.re11.motor.Declarantes.Declarante))
					declaracionSiguiente = Declarantes.Conyuge;
				else
					declaracionSiguiente = Declarantes.Declarante;
				if (flagTytotales.equalsIgnoreCase("false")) {
					copiarRegistroAConyuge();
					im = funcrenta.irDeclaracion(declaracionSiguiente);
					calcularCTotales(flagTytotales);
				}
				calculosA.calculosA("false");
				calculosE1.setbVienedeA(true);
				calculosE1.calculosE1("false");
			}

			im = funcrenta.irDeclaracion(declaracion);
			// In a joint filing, a "false" flag copies the property into the joint unit; joint
			// totals are recomputed either way.
			if (FuncionesRenta.isBConjunta(im)) {
				if (flagTytotales.equalsIgnoreCase("false")) {
					copiarRegistrosAConjunta();
				}
				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				calcularCTotalesConjunta();
			}

			im = funcrenta.irDeclaracion(declaracion);
			calculosA.calculosA("false");
			calculosE1.setbVienedeA(true);
			calculosE1.calculosE1("false");

			// The settlement runs last, after the A and E1 figures for the original declaration
			// are refreshed.
			cr.calculaLiquidacion();

			im = funcrenta.irDeclaracion(declaracion);
			im.move("INMUEBLES/DATO", currentPos);
		} else {
			// sin registros: sólo se recalculan los totales si se pide
			if (flagTytotales.equalsIgnoreCase("true")) {
				// Here the joint totals are recomputed without checking for a joint filing.
				calcularCTotales(flagTytotales);

				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				calcularCTotalesConjunta();
				im = funcrenta.irDeclaracion(declaracion);

				CalculosA calculosA = new CalculosA(im);
				CalculosE1 calculosE1 = new CalculosE1(im);

				calculosA.calculosA("false");
				calculosE1.setbVienedeA(true);
				calculosE1.calculosE1("false");

				cr.calculaLiquidacion();
				im = funcrenta.irDeclaracion(declaracion);

			}
		}

		return "true";

	}

	/*
	 * Cálculo Total (visualización, declarante y cónyuge si hubiera)
	 */
	public String calculosCTotal() {

		double PCD = 0;
		int d = 0;
		long currentPos;
		long moveFirst;
		Declarantes declaracion = null;

		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (final Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(declaracion);

		long moveCount;
		moveCount = im.recordCount("INMUEBLES/DATO");
		// Each property with a title is walked once. The loop ends when moveNext is no longer
		// called, so the position stops changing; a first position of 0 skips the loop.
		if (moveCount != 0) {
			long prevMoveFirst = 0;
			currentPos = im.getPosicion("INMUEBLES/DATO");
			moveFirst = im.moveFirst("INMUEBLES/DATO");
			// hago los cálculos de C
			while (prevMoveFirst != moveFirst) {

				String sTit = im.obtenerPartidaString("TIT_C");
				// Properties without TIT_C are skipped, but the cursor still advances.
				if (sTit == null || sTit.equalsIgnoreCase("")) {
					prevMoveFirst = moveFirst;
					if (moveFirst != moveCount)
						moveFirst = im.moveNext("INMUEBLES/DATO");
					continue;
				}
				im.establecerPartida("PC", im.obtenerPartidaString("PCDLG"));
				im.establecerPartida("CL", im.obtenerPartidaString("CLDLG"));
				im.establecerPartida("NAT", im.obtenerPartidaString("NATDLG"));
				im.establecerPartida("RC", im.obtenerPartidaString("RCDLG"));
				im.establecerPartida("USO", im.obtenerPartidaString("USODLG"));
				im.establecerPartida("DIAS", im.obtenerPartidaString("V01D"));
				if (im.obtenerPartidaString("V01D").equals(""))
					d = Integer.parseInt("0");
				else
					d = Integer.parseInt(im.obtenerPartidaString("V01D"));
				im.establecerPartida("DIAS", d + "");
				PCD = obtenerValorPartida("V01PCD");
				int iUsoDLG = 0;
				String sUsoDLG = im.obtenerPartidaString("USODLG");
				if (sUsoDLG != null && !sUsoDLG.equals("")
						&& !sUsoDLG.equals("0"))
					iUsoDLG = Integer.parseInt(sUsoDLG);
				if (iUsoDLG != 2 && iUsoDLG != 3 && iUsoDLG != 5)
					im.establecerPartida("PCT", "0");
				else
					im.establecerPartida("PCT", PCD + "");

				im.establecerPartida("C_RII",
						im.obtenerPartidaString("C_RIIDLG"));
				double ORDEN_C = Double.parseDouble(im
						.obtenerPartidaString("C_RII"))
						+ Double.parseDouble(im.obtenerPartidaString("C_RNR"));
				im.establecerPartida("ORDEN_C", ORDEN_C + "");

				if ((declaracion
						.equals(es.selbezo.pare.re11.motor.Declarantes.Declarante) || declaracion
						.equals(es.selbezo.pare.re11.motor.Declarantes.Conyuge))
						&& Integer.parseInt(im
								.obtenerPartidaString("BCOPIAR_C")) == 1) {

					Object opbTit = null;
					Declarantes declaracionSiguiente;
					if (declaracion
							.equals(es.selbezo.pare.re11.motor.Declarantes.Declarante))
						declaracionSiguiente = Declarantes.Conyuge;
					else
						declaracionSiguiente = Declarantes.Declarante;
					// Common properties are copied to the other spouse with their totals and title
					// step, and im is switched back before the joint check.
					copiarRegistroAConyuge();
					im = funcrenta.irDeclaracion(declaracionSiguiente);
					calcularCTotales("false");
					im = funcrenta.irDeclaracion(declaracion);
				}

				// conjunta
				if (FuncionesRenta.isBConjunta(im)) {
					copiarRegistrosAConjunta();
				}

				prevMoveFirst = moveFirst;
				if (moveFirst != moveCount)
					moveFirst = im.moveNext("INMUEBLES/DATO");
			} // while de C

			// sumatorio total
			if (currentPos > 0) {
				String sTit = im.obtenerPartidaString("TIT_C");
				if (sTit != null && !sTit.equalsIgnoreCase("")) {

					calcularCTotales("false");

					// conjunta
					if (FuncionesRenta.isBConjunta(im)) {
						im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
						calcularCTotalesConjunta();
						im = funcrenta.irDeclaracion(declaracion);
					}

					im.move("INMUEBLES/DATO", currentPos);
				}
			}
			im = funcrenta.irDeclaracion(declaracion);
		}

		return "true";

	}

	/* Función de borrado del importe RII dependiendo del campo de uso */
	public void borrarRII() {
		String sUsoAhora, sUsoAntes;

		// Works on im as it stands, without switching declaration.
		sUsoAhora = im.obtenerPartidaString("USODLG");
		sUsoAntes = im.obtenerPartidaAnteriorDuranteReglaString("USODLG");
		// Only a change away from use 2, 3 or 5 clears the V01 inputs. With V01R at "0" the rate
		// is 0, so calcularCRII writes zero RII fields and refreshes the totals without a title.
		if (!sUsoAhora.equalsIgnoreCase(sUsoAntes))
			if (sUsoAntes.equalsIgnoreCase("2")
					|| sUsoAntes.equalsIgnoreCase("3")
					|| sUsoAntes.equalsIgnoreCase("5")) {
				im.establecerPartida("V01PC", "0");
				im.establecerPartida("V01PCD", "0");
				im.establecerPartida("V01VC", "0");
				im.establecerPartida("V01D", "0");
				im.establecerPartida("V01RI", "0");
				im.establecerPartida("V01R", "0");

				calcularCRII("true");
			}

	}

	public void borrarRNR() {

		String sUsoAhora, sUsoAntes;
		// Borra filas de arrendamiento y V02GEA si se modificó el
		// USO DEL INMUEBLE
		sUsoAhora = im.obtenerPartidaString("USODLG");
		sUsoAntes = im.obtenerPartidaAnteriorDuranteReglaString("USODLG");
		// A change away from use 1 or 3 deletes every lease row. The count is taken once, and row
		// 1 is deleted that many times.
		if (!sUsoAhora.equalsIgnoreCase(sUsoAntes))
			if (sUsoAntes.equalsIgnoreCase("1") || sUsoAntes.equalsIgnoreCase("3")) {
			String TABLA = "ARRENDAMIENTO";
			im.getPosicion(TABLA);
			long totalRegistros = im.recordCount(TABLA);

			for (int i = 1; i <= totalRegistros; i++) {
				im.move(TABLA, (long) 1);
				im.borrarRegistro(TABLA);
			}
			im.establecerPartida("V02GEA", "0");
			im.establecerEstado("V02GEA", 254);
			// Recomputing with no rows sets the property's lease sums to 0 and refreshes the
			// totals.
			calcularCArrendamiento();
		}

	}

	/**
	 * Returns 0 for a null or empty field, and Double.parseDouble throws on non-numeric text. Each
	 * call also repoints im at the current declaration, which resets any other declaration a
	 * caller had switched to.
	 */
	private double obtenerValorPartida(String sPartida) {
		Declarantes declaracion = null;

		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (final Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(declaracion);
		double dValorNumerico = 0;

		if (im.obtenerPartidaString(sPartida) == null
				|| im.obtenerPartidaString(sPartida).equals("")) {
			return dValorNumerico;
		}
		dValorNumerico = Double.parseDouble("" + im.obtenerPartidaString(sPartida));
		return dValorNumerico;

	}

	/**
	 * A pro-rata share of the common expense gea, rounded to 2 decimals. Example: gea 300, gasto1
	 * 400, total_ii 1000 gives 120. When gea exceeds the total, the whole gasto1 is returned; a
	 * zero total with gea not above it gives 0.
	 */
	private double calculaGasto1(double gasto1, double gea, double total_ii) {

		double GASTO1 = 0;
		if (gea > total_ii)
			GASTO1 = cr.redondea(gasto1, 2);
		else if (total_ii != 0)
			GASTO1 = cr.redondea(gea * gasto1 / total_ii, 2);
		return GASTO1;

	}

	public void escribirTitulares() {

		Declarantes declaracion = null;

		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (final Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(declaracion);
		long moveFirst;
		long TotalI; // registros
		long prevMoveFirst = 0;
		String TABLA = "INMUEBLES/DATO";
		long currentPos = im.getPosicion(TABLA);
		moveFirst = im.moveFirst(TABLA);
		TotalI = im.recordCount(TABLA);

		// Each property's TIT_C is replaced with what coincideTitular returns for it. The walk
		// ends at the position equal to the record count, and the saved position is restored after
		// it.
		while (prevMoveFirst != moveFirst) {
			String sTit = im.obtenerPartidaString("TIT_C");
			String sComparado = cr.coincideTitular(sTit);
			im.establecerPartida("TIT_C", sComparado);
			prevMoveFirst = moveFirst;
			if (moveFirst != TotalI)
				moveFirst = im.moveNext(TABLA);

		}
		im = funcrenta.irDeclaracion(declaracion);
		im.move(TABLA, currentPos);
	}

}
