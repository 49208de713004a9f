package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosAnxBP1 {
	private int ind;
	private String[] sVincu = new String[12];
	private String[] sMinus = new String[12];
	private String[] sFALLH = new String[12];
	private String[] sOTRS = new String[12];
	private String[] sRSUP = new String[12];
	private String[] sDECOM = new String[12];
	private int[] anyoNac = new int[12];
	
	private double dVALORE1D, dVALORE4D, dVALORE5DA, dVALORFD;
	private double dVALORE1C, dVALORE4C, dVALORE5CA, dVALORFC;
	CalculosRenta cr;
	FuncionesRenta funcrenta;
	IMotor im;

	public String andaluciaA11(boolean bCalDependientes) {

		int caoc, ccaa;
		double valDed31A = 0;

		boolean bDecAscD = false, bDecAscC = false;

		Declarantes dec = null;
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		// dec stays null if cualDeclaracion throws, and every later dec.equals call would then
		// fail with a NullPointerException.
		im = funcrenta.irDeclaracion(dec);

		calculosPreviosAndalucia();

		ccaa = calculaCCAADec(dec);

		int iDecAscD = 0, iDecAscC = 0;
		boolean bDecDecomD = false, bDecDecomC = false;
		int pctminusval = 0;

		valDed31A = obtenerValorPartidaDob("VAL31A11");

		// Ascendientes con PCTMINAS 2 o 3 vinculados al declarante (D) o al cónyuge (C)
		long lOcurBuscada = (long) 0;
		long lHijosTotales = (long) 0;
		lOcurBuscada = im.moveFirst("ASCENDIENTES/ASCENDIENTE");
		lHijosTotales = im.recordCount("ASCENDIENTES/ASCENDIENTE");
		long lOcurAct = (long) 0;
		// Iteration stops when siguienteRegistro returns the occurrence it was given. This assumes
		// that is how it signals the end of the list, so every ascendant is visited exactly once.
		while (lOcurBuscada != lOcurAct) {
			pctminusval = obtenerValorPartidaInt("PCTMINAS");
			if(pctminusval==2||pctminusval==3){
				String vinc = im.obtenerPartidaString("VINAS");
				if (vinc.equalsIgnoreCase("D"))
					bDecAscD = true;
				if (vinc.equalsIgnoreCase("C"))
					bDecAscC = true;
			}

			lOcurAct = lOcurBuscada;
			lOcurBuscada =
				siguienteRegistro(lOcurBuscada, lHijosTotales, "ASCENDIENTES/ASCENDIENTE");
		}

		// Only the first ind slots of the per-person arrays are read. calculosPreviosAndalucia
		// must fill them first, and ind must not exceed 12.
		for (int x = 0; x < ind; x++) {
			pctminusval = 0;

			// An empty or null PCTMINUS value counts as 0, so that person never qualifies.
			if (sMinus[x] != null && !(sMinus[x].equals("")))
				pctminusval = Integer.parseInt(sMinus[x]);
			// Links A, B and D count for the declarant and A, C and E count for the spouse. An A
			// person therefore sets both flags.
			if ((pctminusval == 2 || pctminusval == 3)
				&& (sVincu[x].equalsIgnoreCase("A")
					|| sVincu[x].equalsIgnoreCase("B")
					|| sVincu[x].equalsIgnoreCase("D"))
				&& (sRSUP[x].equalsIgnoreCase("false"))) {
				// DECOM only matters outside joint filing. In joint filing the iDecAsc flags are
				// used, and they ignore it.
				if (sDECOM[x].equalsIgnoreCase("false")) {
					bDecDecomD = true;
				}
				iDecAscD = 1;
			}
			if ((pctminusval == 2 || pctminusval == 3)
				&& (sVincu[x].equalsIgnoreCase("A")
					|| sVincu[x].equalsIgnoreCase("C")
					|| sVincu[x].equalsIgnoreCase("E"))
				&& (sRSUP[x].equalsIgnoreCase("false"))) {
				if (sDECOM[x].equalsIgnoreCase("false")) {
					bDecDecomC = true;
				}
				iDecAscC = 1;
			}
		}

		double valDed35A = 0;

		String nifdec, niftot;
		nifdec = im.obtenerPartidaString("VCCC1A11");
		niftot = nifdec;

		// valorfinal first holds this return's base. It is overwritten below with the 15% result,
		// so the later block resets it before reuse.
		double valorfinal = valDed31A;

		if (dec.equals(Declarantes.Declarante)) {
			if (bDecAscD || bDecDecomD) {
				valDed35A = (double) 0.15 * valDed31A;
			}
		}

		if (dec.equals(Declarantes.Conyuge)) {
			if (bDecAscC || bDecDecomC) {
				valDed35A = (double) 0.15 * valorfinal;
			}
		}

		valorfinal = valDed35A;

		// The result is 15% of VAL31A11, capped at 500. For example, a base of 4000 gives 600,
		// which is limited to 500.
		valorfinal = limitarS(valorfinal, 500);

		escribirAutonomicaConNIF(ccaa, 1, "A11", (double) valorfinal, "CCCAND1", niftot);

		// Totals are recomputed after every write, so T717A and the regional total match the value
		// just stored.
		calculosTotalesAndalucia();
		calculosTotalesAutonomicas();

		/* Cálculo de la otra declaración */

		int tratDecl = 0;

		// im now points at the other spouse's return. Reads until the next irDeclaracion come from
		// that return.
		if (dec.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			tratDecl = 1;
		} else if (dec.equals(Declarantes.Conyuge)) {
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			tratDecl = 1;
		}

		// valorfinal y niftot quedan con los datos del declarante; valDed31ACon y nifcon con los del cónyuge
		double valDed31ACon = 0;
		String nifcon = "";

		if (tratDecl == 1) {
			valDed31ACon = obtenerValorPartidaDob("VAL31A11");
			nifcon = im.obtenerPartidaString("VCCC1A11");

			if (dec.equals(Declarantes.Declarante)) {
				valorfinal = valDed31A;
				niftot = nifdec;
			} else {
				valorfinal = valDed31ACon;
				niftot = nifcon;
				valDed31ACon = valDed31A;
				nifcon = nifdec;
			}
		} else {
			valorfinal = valDed31A;
			niftot = nifdec;
		}

		// CAOC is read from whichever return im points at after the switch above, which may be the
		// other spouse's.
		caoc = obtenerValorPartidaInt("CAOC");

		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			// En conjunta no se tiene en cuenta sDECOM
			double valded31A1 = 0, valded31A2 = 0;
			// The cap applies to each spouse separately. For example, bases of 4000 and 2000 give
			// 500 + 300 = 800.
			if (bDecAscD || iDecAscD > 0) {
				valded31A1 = limitarS((double) 0.15 * valorfinal, 500);
			}

			if (bDecAscC || iDecAscC > 0) {
				valded31A2 = limitarS((double) 0.15 * valDed31ACon, 500);
			}

			valDed35A = valded31A1 + valded31A2;

			String nifuf = "";
			// Only one account is stored. The declarant's account wins whenever the declarant gets
			// any deduction.
			if (valded31A1 > 0) {
				nifuf = niftot;
			} else if (valded31A2 > 0) {
				nifuf = nifcon;
			}
			escribirAutonomicaConNIF(caoc, 1, "A11", (double) valDed35A, "CCCAND1", nifuf);

			calculosTotalesAndalucia();
			calculosTotalesAutonomicas();
		}

		// im is restored to the original return because terminarCalculos and the caller expect it
		// there.
		im = funcrenta.irDeclaracion(dec);

		terminarCalculos(dec, bCalDependientes, caoc, 1);

		im = funcrenta.irDeclaracion(dec);

		return "true";
	}

	public String andaluciaA12(boolean bCalDependientes) {
		int ccaa, caoc;
		double valDed35A, valDed31A;

		Declarantes dec = null;
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(dec);

		ccaa = calculaCCAADec(dec);

		// calculosPreviosAndalucia runs on the declarant's return, so the child data is always
		// taken from the declarant whichever return is current.
		im = funcrenta.irDeclaracion(Declarantes.Declarante);

		calculosPreviosAndalucia();

		// Se calcula la deducción tanto para el declarante como para el cónyuge.

		int hijCum = 0;

		// se cuentan los hijos que computan para la deducción
		for (int x = 0; x < ind; x++) {
			if (sFALLH[x].equalsIgnoreCase("false")) {
				// A child counts if born after 1993 unless OTRS is "1", or in any case if OTRS is
				// "2" or "4". Children flagged as FALLH never count.
				if (((anyoNac[x] > 1993	&& !sOTRS[x].equals("1"))
					|| (sOTRS[x].equals("2"))
					|| (sOTRS[x].equals("4")))){
					hijCum++;
				}
			}
		}

		double r693a = obtenerValorPartidaDob("T001") + obtenerValorPartidaDob("T005")
			+ obtenerValorPartidaDob("T006") + obtenerValorPartidaDob("T007");

		// calcularValoresActEco may move im, so the declarant's return is selected again before
		// reading the E/F values.
		calcularValoresActEco(); 
		im = funcrenta.irDeclaracion(Declarantes.Declarante); 
		
		double r693at = r693a + dVALORE1D + dVALORE4D + dVALORE5DA + dVALORFD;

		double VALDED35A = 0;

		valDed31A = obtenerValorPartidaDob("VAL31A12");

		String cccDec, cccCon;
		cccDec = im.obtenerPartidaString("VCCC1A12");

		cccCon = "";
		double VALDED31Con = 0;
		double r693at2 = 0;

		if (FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			VALDED31Con = obtenerValorPartidaDob("VAL31A12");
			cccCon = im.obtenerPartidaString("VCCC1A12");

			r693at2 = r693at2 + obtenerValorPartidaDob("T001") + obtenerValorPartidaDob("T005")
				+ obtenerValorPartidaDob("T006") + obtenerValorPartidaDob("T007")
				+ dVALORE1C + dVALORE4C + dVALORE5CA + dVALORFC;
		}

		im = funcrenta.irDeclaracion(dec);
		boolean optimizacionProyecto=false;

		// In a married, non-individual filing both spouses need a nonzero income sum. Otherwise
		// only the declarant's sum counts. r693at2 stays 0 when there is no spouse.
		if(!im.obtenerPartidaString("INDV").equalsIgnoreCase("true")&& im.obtenerPartidaString("CASADO").equalsIgnoreCase("true")){
			if(r693at!=0 && r693at2!=0){
				optimizacionProyecto=true;
			}
		}else if(r693at!=0){
			optimizacionProyecto=true;
		}

		// La deducción es el 15% del importe
		String nifdeducible = "";
		String dec2 = im.obtenerPartidaString("DECFAL");
		// The declarant only gets the deduction when DECFAL is empty. The spouse branch has no
		// such check.
		if (dec.equals(Declarantes.Declarante) && optimizacionProyecto
			&& (dec2 == null || "".equals(dec2)) && hijCum > 0) {
			// The amount is rounded to 2 decimals with no cap. For example, 1234.56 gives 185.18.
			VALDED35A = cr.redondea((double) 0.15 * valDed31A, 2);
			nifdeducible = cccDec;
		}

		if (dec.equals(Declarantes.Conyuge) && optimizacionProyecto
			&& hijCum > 0) {
			VALDED35A = cr.redondea((double) 0.15 * VALDED31Con, 2);
			nifdeducible = cccCon;
		}

		escribirAutonomicaConNIF(ccaa, 1, "A12", (double) VALDED35A, "CCCAND2", nifdeducible);
		
		//se actualiza el total de la autonómica dentro del motor.
		this.calculosTotalesAndalucia();
		this.calculosTotalesAutonomicas();

		caoc = obtenerValorPartidaInt("CAOC");

		if (FuncionesRenta.isBConjunta(im)) {

			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			// The joint amount is 15% of both bases combined, with no per-spouse cap, unlike A11.
			valDed35A = cr.redondea((double) 0.15 * (valDed31A + VALDED31Con), 2);

			// The spouse's account is used when the declarant has none and the spouse has a base.
			if(valDed35A> 0 && (cccDec==null || cccDec.equals("")) && VALDED31Con> 0) {
				cccDec = cccCon;
			}

			if (optimizacionProyecto && hijCum > 0) {
				escribirAutonomicaConNIF(caoc, 1, "A12", valDed35A,"CCCAND2",cccDec);
			} else {
				// In joint filing, when the deduction does not apply, the amount and account are
				// cleared so no previous value survives.
				im.establecerPartida("A12", "0");
				im.establecerPartida("CCCAND2", "");
			}

			//se actualiza el total de la autonómica dentro del motor.
			this.calculosTotalesAndalucia();
			this.calculosTotalesAutonomicas();

		}

		im = funcrenta.irDeclaracion(dec);
		
		terminarCalculos(dec, bCalDependientes, caoc, 1);

		im = funcrenta.irDeclaracion(dec);

		return "true";
	}

	public String calculosTotalesAndalucia() {
		double total = 0;
		Declarantes dec = null;

		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(dec);

		// T717A is the sum of the Andalusian items A1 to A12. Any new item must be added here.
		total = total + obtenerValorPartidaDob("A1");
		total = total + obtenerValorPartidaDob("A2");
		total = total + obtenerValorPartidaDob("A3");
		total = total + obtenerValorPartidaDob("A4");
		total = total + obtenerValorPartidaDob("A5");
		total = total + obtenerValorPartidaDob("A6");
		total = total + obtenerValorPartidaDob("A7");
		total = total + obtenerValorPartidaDob("A8");
		total = total + obtenerValorPartidaDob("A9");
		total = total + obtenerValorPartidaDob("A10");
		total = total + obtenerValorPartidaDob("A11");
		total = total + obtenerValorPartidaDob("A12");

		im.establecerPartida("T717A", "" + total);
		return "true";
	} // Cierre de calculosTotalesAndalucia

	public String aragonAR1(boolean bCalDependientes) {

		int caoc, ccaad, ccaac;
		double ar1_autd = 0, ar1_autc = 0;

		Declarantes dec = null;
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		// Aragón AR1 always works from the declarant's return, whatever return is current.
		im = funcrenta.irDeclaracion(Declarantes.Declarante);

		ccaac = calculaCCAACon(Declarantes.Declarante);
		ccaad = calculaCCAADec(Declarantes.Declarante);

		// Base de cada miembro: BIGRALH + BIAHOH; si no es negativa, se restan MPER y MDES sin bajar de 0
		double BAIBARDED = 0;
		double BAIBARAUT = 0;
		double CO1my = 0;
		double CO2my = 0;
		double BAIBARDECH1 = 0;
		double BAIBARDECH2 = 0;

		double mper = obtenerValorPartidaDob("MPER");
		double mdes = obtenerValorPartidaDob("MDES");
		double bigralh = obtenerValorPartidaDob("BIGRALH");
		double biahoh = obtenerValorPartidaDob("BIAHOH");
		// A negative base is kept as is, without subtracting MPER/MDES. It then lowers the family
		// sum checked against 32500.
		if (bigralh + biahoh < 0) {
			BAIBARDED = bigralh + biahoh;
		} else {
			// Otherwise MPER and MDES are subtracted with a floor of 0. For example, 20000 - 3000
			// - 1000 gives 16000, and 2000 - 3000 gives 0.
			BAIBARDED = limitarI(bigralh + biahoh - mper - mdes, 0);
		}

		if (FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			bigralh = obtenerValorPartidaDob("BIGRALH");
			biahoh = obtenerValorPartidaDob("BIAHOH");
			mper = obtenerValorPartidaDob("MPER");
			mdes = obtenerValorPartidaDob("MDES");
			if (bigralh + biahoh < 0) {
				BAIBARAUT = bigralh + biahoh;
			} else {
				BAIBARAUT = limitarI(bigralh + biahoh - mper - mdes, 0);
			}
		}

		if (FuncionesRenta.isBHijo1(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Hijo1);
			bigralh = obtenerValorPartidaDob("BIGRALH");
			biahoh = obtenerValorPartidaDob("BIAHOH");
			mper = obtenerValorPartidaDob("MPER");
			mdes = obtenerValorPartidaDob("MDES");
			if (bigralh + biahoh < 0) {
				BAIBARDECH1 = bigralh + biahoh;
			} else {
				BAIBARDECH1 = limitarI(bigralh + biahoh - mper - mdes, 0);
			}
		}

		if (FuncionesRenta.isBHijo2(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Hijo2);
			bigralh = obtenerValorPartidaDob("BIGRALH");
			biahoh = obtenerValorPartidaDob("BIAHOH");
			mper = obtenerValorPartidaDob("MPER");
			mdes = obtenerValorPartidaDob("MDES");
			if (bigralh + biahoh < 0) {
				BAIBARDECH2 = bigralh + biahoh;
			} else {
				BAIBARDECH2 = limitarI(bigralh + biahoh - mper - mdes, 0);
			}
		}

		im = funcrenta.irDeclaracion(Declarantes.Declarante);
		CO1my = obtenerValorPartidaDob("CO1AR1");
		CO2my = obtenerValorPartidaDob("CO2AR1");
		int numa = 1;
		// The divisor is only read when CO2AR1 is nonzero. porDefectoUnoInt presumably yields 1
		// when the value is empty, avoiding division by 0.
		if (CO2my == 0) {
			numa = 1;
		} else {
			numa = porDefectoUnoInt("NUM1AR1");
		}

		boolean ok = true;

		// In an individual filing with DECFAL empty, BIUFAR1 must be true to reach the 600 rate.
		// Otherwise the 500 rate applies.
		if (im.obtenerPartidaString("INDV").equalsIgnoreCase("true")) {
			if (im.obtenerPartidaString("DECFAL") == null
				|| "".equals(im.obtenerPartidaString("DECFAL"))) {
				if (im.obtenerPartidaString("BIUFAR1").equalsIgnoreCase("true")) {
					ok = true;
				} else {
					ok = false;
				}
			} else {
				ok = true;
			}

		} else {
			ok = true;
		}

		// For example, with CO1=2 and CO2=1, numa=1: (1+1)*600 = 1200 if the family sum is 32500
		// or less, else 1000.
		if ((BAIBARDED + BAIBARAUT + BAIBARDECH1 + BAIBARDECH2
			<= 32500) && (ok == true)) {
			ar1_autd = cr.redondea(
				(double) (0.5 * CO1my + CO2my / numa) * 600,
				2);
		} else {
			ar1_autd = cr.redondea(
				(double) (0.5 * CO1my + CO2my / numa) * 500,
				2);
		}

		escribirAutonomica(ccaad, 2, "AR1", ar1_autd);
		calculosTotalesAragon();
		calculosTotalesAutonomicas();

		double co2c = 0;
		int numc = 1;

		if (FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);

			co2c = obtenerValorPartidaDob("CO2AR1");
			if (co2c == 0) {
				numc = 1;
			} else {
				numc = porDefectoUnoInt("NUM1AR1");
			}

			// The spouse's amount skips the ok check that applies to the declarant.
			if ((BAIBARDED + BAIBARAUT + BAIBARDECH1 + BAIBARDECH2
				<= 32500)) {
				ar1_autc = cr.redondea(
					(double) (0.5 * CO1my + co2c / numc) * 600,
					2);
			} else {
				ar1_autc = cr.redondea(
					(double) (0.5 * CO1my + co2c / numc) * 500,
					2);
			}

			escribirAutonomica(ccaac, 2, "AR1", ar1_autc);
			calculosTotalesAragon();
			calculosTotalesAutonomicas();
		}

		double ar1_autcd = 0;

		caoc = obtenerValorPartidaInt("CAOC");

		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			// The joint return uses its own base against 32500 and counts CO1 in full rather than
			// halved.
			if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH")
				- obtenerValorPartidaDob("MPER") - obtenerValorPartidaDob("MDES") <= 32500) {
				ar1_autcd = cr.redondea(
					(double) (CO1my + CO2my / numa + co2c / numc) * 600,
					2);
			} else {
				ar1_autcd = cr.redondea(
					(double) (CO1my + CO2my / numa + co2c / numc) * 500,
					2);
			}

			escribirAutonomica(caoc, 2, "AR1", ar1_autcd);
			calculosTotalesAragon();
			calculosTotalesAutonomicas();
		}

		im = funcrenta.irDeclaracion(dec);

		terminarCalculos(dec, bCalDependientes, caoc, 2);

		im = funcrenta.irDeclaracion(dec);

		return "true";
	}

	public String aragonAR2(boolean bCalDependientes) {

		int ccaad, ccaac, caoc;
		double ar2 = 0;

		Declarantes dec = null;
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(dec);

		ccaac = calculaCCAACon(dec);
		ccaad = calculaCCAADec(dec);

		im = funcrenta.irDeclaracion(dec);

		double co1d = 0, co2d = 0;
		double co2c = 0;
		int divdec, divcon;
		co1d = obtenerValorPartidaDob("CO1AR2");
		co2d = obtenerValorPartidaDob("CO2AR2");
		int convar2 = obtenerValorPartidaInt("CONVAR2");
		// con CONVAR2 igual a 1 el importe de CO2AR2 se divide entre 2
		divdec = 1;
		if (convar2 == 1)
			divdec = 2;
		// For example, CO1=2, CO2=2 and CONVAR2=1 give 600*(1+1) = 1200.
		ar2 = (double) 600 * (0.5 * co1d + co2d / divdec);

		escribirAutonomica(ccaad, 2, "AR2", cr.redondea(ar2, 2));

		calculosTotalesAragon();
		calculosTotalesAutonomicas();

		int tratDecl = 0;

		if (dec.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			tratDecl = 1;
		} else if (dec.equals(Declarantes.Conyuge)) {
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			tratDecl = 1;
		}

		co2c = 0;
		divcon = 1;

		if (tratDecl == 1) {
			co2c = obtenerValorPartidaDob("CO2AR2");
			convar2 = obtenerValorPartidaInt("CONVAR2");
			if (convar2 == 1)
				divcon = 2;
			// co1d comes from the first return read, not from the other spouse's return.
			ar2 = (double) 600 * (0.5 * co1d + co2c / divcon);
			escribirAutonomica(ccaac, 2, "AR2", cr.redondea(ar2, 2));
			calculosTotalesAragon();
			calculosTotalesAutonomicas();
		}

		double ar2uf = 0;

		caoc = obtenerValorPartidaInt("CAOC");

		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			// Both halves of CO1 are added back, so the joint amount equals the sum of the two
			// individual amounts.
			ar2uf = (double) 600 * (co1d + co2d / divdec + co2c / divcon);
			escribirAutonomica(caoc, 2, "AR2", cr.redondea(ar2uf, 2));
			calculosTotalesAragon();
			calculosTotalesAutonomicas();
		}

		im = funcrenta.irDeclaracion(dec);

		terminarCalculos(dec, bCalDependientes, caoc, 2);

		im = funcrenta.irDeclaracion(dec);

		return "true";
	}
}
