package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosAnxBP4 {

	/** CLASES/COMPONENTES INSTANCIADO/S ************/
	CalculosRenta cr;

	FuncionesRenta funcrenta;

	/** INSTANCIA/S IMOTOR ************/
	IMotor im;

	/*************** DEDUCCIONES MURCIA ***************/
	/***************************** MÉTODO MURCIA3 *****************************/
	public String murciaMU3(boolean terminar) {

		Declarantes d = null;
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			// Only the failure is logged; d stays null and the code below still runs with it, so
			// every later step depends on cualDeclaracion succeeding.
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(d);

		double baseLiqGen, baseLiqAho;

		/*********** DEDUCCIONES EN MURCIA ***********/
		int ccaaCon = calculaCCAACon(d);
		int ccaaDec = calculaCCAADec(d);

		/* Calculo para el declarante */
		double ddmfttDec = 0;

		double baseMT1 = obtenerValorPartidaDob("VAL1OMU3");
		double baseMT2 = obtenerValorPartidaDob("VAL2OMU3");
		double mttotal = obtenerValorPartidaDob("VAL3OMU3");

		/** seleccion de familia numerosa **/
		String dfamn = im.obtenerPartidaString("FAMNMU3");

		// Whether to apply the aid at all is judged on both members: the declarant's amount first,
		// then the spouse's amount when a spouse exists, whatever the current subject d is.
		im = funcrenta.irDeclaracion(Declarantes.Declarante);

		double ddmfttTotalCon = 0;
		// This result only feeds the mediaAyuda decision; a non-zero value means the declarant has
		// something to claim.
		double ddmfttDecAux = calculosMU3VA5Y9();

		if (FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);

			ddmfttTotalCon = calculosMU3VA5Y9();

		}

		/** CASADO **/

		String itcas = im.obtenerPartidaString("CASADO");

		int mediaAyuda = 0;// NO SE HACE MEDIA AYUDA

		// For married filers not marked INDV, both members must have a non-zero amount; otherwise
		// the declarant's amount alone decides. CASADO and INDV are read from whichever record im
		// points at after the spouse switch.
		if (!im.obtenerPartidaString("INDV").equalsIgnoreCase("true")
				&& itcas.equalsIgnoreCase("true")) {

			if (ddmfttDecAux != 0 && ddmfttTotalCon != 0) {
				mediaAyuda = 1; // SI SE HACE MEDIA AYUDA
			} else {
				mediaAyuda = 0; // NO SE HACE MEDIA AYUDA
			}
		} // casados

		else { // NO CASADOS
			if (ddmfttDecAux != 0) {
				mediaAyuda = 1; // SI SE HACE MEDIA AYUDA
			} else {
				mediaAyuda = 0; // NO SE HACE MEDIA AYUDA
			}
		} // else

		// Return to the current subject before reading its own amounts, because the three VAL?DMU3
		// items and the income bases belong to d.
		im = funcrenta.irDeclaracion(d);

		double basemfttDec = obtenerValorPartidaDob("VAL1DMU3");
		double basemfttcDec = obtenerValorPartidaDob("VAL2DMU3");
		double mfttDec = obtenerValorPartidaDob("VAL3DMU3");
		baseLiqGen = obtenerValorPartidaDob("BIGRALJ");
		baseLiqAho = obtenerValorPartidaDob("BIAHOJ");
		double MPERFA = obtenerValorPartidaDob("MPERFA");
		/** Caso de deducciones familiares y convenios **/
		String DECFAL = im.obtenerPartidaString("DECFAL");

		/*
		 * Límites de renta: base general menos mínimo < 19.360 € (< 44.000 € para
		 * familia numerosa) y base del ahorro menor o igual que 1.202,02 €.
		 */
		if ((mediaAyuda == 1) && (baseLiqAho <= 1202.02) // BASE DEL AHORRO
				&& (
				((baseLiqGen - MPERFA) < 19360)
				|| ((baseLiqGen - MPERFA) < 44000 && dfamn.equalsIgnoreCase("true")))
				&& (DECFAL == null || DECFAL.equals(""))) {

			// Each line is 15% of the subject's own amount plus half of the shared amount. For
			// example, own 1000 and shared 400 give 0.15 * (1000 + 200) = 180.00.
			double ddmftt1 = cr.redondea((0.15) * (basemfttDec + (0.5 * baseMT1)), 2);
			double ddmftt2 = cr.redondea((0.15) * (basemfttcDec + (0.5 * baseMT2)), 2);
			double ddmftt3 = cr.redondea((0.15) * (mfttDec + (0.5 * mttotal)), 2);
			// Cada importe se limita por separado
			if (itcas.equalsIgnoreCase("true")) {
				// Married subjects are capped at 330 per line and everyone else at 660, so a
				// couple's two individual results together can reach the single-filer cap.
				ddmfttDec = limitarS(ddmftt1, 330) + limitarS(ddmftt2, 330) + limitarS(ddmftt3, 330);
			} else {
				ddmfttDec = limitarS(ddmftt1, 660) + limitarS(ddmftt2, 660) + limitarS(ddmftt3, 660);
			}
		} else { // NO SE APLICA LA AYUDA
			ddmfttDec = 0;
		}// else DD1
		escribirAutonomica(ccaaDec, 13, "MU3", ddmfttDec);

		// Totals are recomputed right after every write, so the Murcia total and the regional
		// total always include the value just written.
		calculosTotalesMurcia();
		calculosTotalesAutonomicas();

		double ddmfttCon = 0; // ayuda calculada con el conyuge

		// Solo hay calculos para el otro miembro si no es una declaración separada
		boolean bhayCon = false;

		// The other member is the spouse when d is the declarant and a spouse exists, or the
		// declarant when d is the spouse; in every other case no second calculation is made.
		Declarantes mo = d;
		if (mo.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			bhayCon = true;
		} else if (mo.equals(Declarantes.Conyuge)) {
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			bhayCon = true;

		}
		double C1 = 0.0;
		double C2 = 0.0;
		double C3 = 0.0;
		if (bhayCon) {
			C1 = obtenerValorPartidaDob("VAL1DMU3");
			C2 = obtenerValorPartidaDob("VAL2DMU3");
			C3 = obtenerValorPartidaDob("VAL3DMU3");

			baseLiqGen = obtenerValorPartidaDob("BIGRALJ");
			baseLiqAho = obtenerValorPartidaDob("BIAHOJ");
			MPERFA = obtenerValorPartidaDob("MPERFA");

			/* Mismos límites de renta que para el declarante */
			if (mediaAyuda == 1 && (baseLiqAho <= 1202.02)
					&& (
					((baseLiqGen - MPERFA) < 19360)
					|| ((baseLiqGen - MPERFA) < 44000 && dfamn.equalsIgnoreCase("true")))) {
				// The other member's amounts are combined with the same shared amounts, so each
				// member receives half of the shared base.
				double eqDdmfttC1 = cr.redondea((0.15) * (C1 + (0.5 * baseMT1)), 2);
				double eqDdmfttC2 = cr.redondea((0.15) * (C2 + (0.5 * baseMT2)), 2);
				double eqDdmfttC3 = cr.redondea((0.15) * (C3 + (0.5 * mttotal)), 2);

				ddmfttCon = limitarS(eqDdmfttC1, 330) + limitarS(eqDdmfttC2, 330) + limitarS(eqDdmfttC3, 330);
			}

			// ESCRIBIMOS LA AYUDA PARA CONYUGE
			escribirAutonomica(ccaaCon, 13, "MU3", ddmfttCon);

			calculosTotalesMurcia();
			calculosTotalesAutonomicas();
		}

		// CAOC is read from whichever record im points at now, which may be the other member's
		// record rather than d's.
		int coCaoc = obtenerValorPartidaInt("CAOC");

		double ddmfttcMU3Con = 0;
		// The joint return uses the family-unit bases and a married, non-large-family limit of
		// 33,880. Here the shared amounts are counted in full rather than halved.
		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			baseLiqGen = obtenerValorPartidaDob("BIGRALJ");
			baseLiqAho = obtenerValorPartidaDob("BIAHOJ");
			MPERFA = obtenerValorPartidaDob("MPERFA");

			if (baseLiqAho <= 1202.02 && mediaAyuda == 1) // BASE DEL AHORRO
			{
				boolean pol = false;
				if ((dfamn.equalsIgnoreCase("false")) && (itcas.equalsIgnoreCase("false"))
						&& ((baseLiqGen - MPERFA) < 19360)) {
					pol = true;
				}

				if ((dfamn.equalsIgnoreCase("true") && ((baseLiqGen - MPERFA) < 44000))
						|| (itcas.equalsIgnoreCase("true") && dfamn.equalsIgnoreCase("false")
								&& ((baseLiqGen - MPERFA) < 33880))
						|| pol) {
					// For example, own amounts 1000 and 500 with a shared amount of 400 give 0.15
					// * 1900 = 285.00, below the 660 cap.
					double ddmftt1 = cr.redondea((0.15) * (basemfttDec + C1 + baseMT1), 2);
					double ddmftt2 = cr.redondea((0.15) * (basemfttcDec + C2 + baseMT2), 2);
					double ddmftt3 = cr.redondea((0.15) * (mfttDec + C3 + mttotal), 2);

					ddmfttcMU3Con = limitarS(ddmftt1, 660) + limitarS(ddmftt2, 660) + limitarS(ddmftt3, 660);
				}
			}

			escribirAutonomica(coCaoc, 13, "MU3", ddmfttcMU3Con);
			calculosTotalesMurcia();
			calculosTotalesAutonomicas();
		} // DE DECLARACION CONJUNTA

		// Restores d so that terminarCalculos and the caller always find im on the subject they
		// started with.
		im = funcrenta.irDeclaracion(d);
		if (terminar) {
			terminarCalculos(d, coCaoc, 13);
			im = funcrenta.irDeclaracion(d);
		}
		return "true";

	}

	/***************************** MÉTODO MURCIA4 *****************************/

	public String murciaMU4(boolean terminar) {

		Declarantes d = null;
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(d);
		double dBasePuntosCasilla;
		double limitefamNum = 10000.0;

		/*********** DEDUCCIONES EN MURCIA ***********/
		int ccaaDec = calculaCCAADec(d);

		double ddfn, dcuoEmuMU4;
		dcuoEmuMU4 = obtenerValorPartidaDob("VAL31MU4");

		// The base is capped at 10,000 before the 10%, so the deduction can never pass 1,000 and
		// the cap on the next line only restates that bound. For example, 12,000 gives 10,000 and
		// then 1,000.00.
		dBasePuntosCasilla = limitarS(dcuoEmuMU4, limitefamNum);

		ddfn = cr.redondea(0.10 * dBasePuntosCasilla, 2);
		ddfn = limitarS(ddfn, 1000.0);

		escribirAutonomica(ccaaDec, 13, "MU4", ddfn);

		calculosTotalesMurcia();
		calculosTotalesAutonomicas();

		double dBasePuntosCasillaConR;
		double aux = 0.0;
		// inicio del conyuge si lo hubiere
		int hayconyuge = 0;
		Declarantes mo = d;
		if (mo.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			hayconyuge = 1;
		} else if (mo.equals(Declarantes.Conyuge)) {
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			hayconyuge = 1;
		}
		if (hayconyuge != 0) {
			// importe del otro miembro, solo para la declaración conjunta
			aux = obtenerValorPartidaDob("VAL31MU4");
		}

		int coCaoc = obtenerValorPartidaInt("CAOC");

		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			/*
			 * Deducción del 10% sobre la suma de ambos importes, limitada a 10.000 €, con
			 * un máximo de 1.000 €
			 */
			dBasePuntosCasillaConR = limitarS(dcuoEmuMU4 + aux, limitefamNum);
			// The sum of both members shares one 10,000 cap. For example, 7,000 + 6,000 becomes
			// 10,000, which gives 1,000.
			dBasePuntosCasillaConR = limitarS(cr.redondea((0.10) * dBasePuntosCasillaConR, 2), 1000.0);

			escribirAutonomica(coCaoc, 13, "MU4", dBasePuntosCasillaConR);

			calculosTotalesMurcia();
			calculosTotalesAutonomicas();
		} // de DECLARACION CONJUNTA
		im = funcrenta.irDeclaracion(d);
		if (terminar) {
			terminarCalculos(d, coCaoc, 13);
			im = funcrenta.irDeclaracion(d);
		}

		return "true";
	} // FIN MURCIA ->MU4

	/***************************** MÉTODO MURCIA5 *****************************/
	public String murciaMU5(boolean terminar) {

		Declarantes d = null;
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(d);
		double dBasePuntosCasilla;
		double limitefamNum = 300.0;
		double ddfn, dcuoEmuMU5;

		/*********** DEDUCCIONES EN MURCIA ***********/
		/* Calculo para el declarante */
		int ccaaDec = calculaCCAADec(d);

		dcuoEmuMU5 = obtenerValorPartidaDob("VAL31MU5");
		// The base is capped at 300 and 20% of 300 is 60, so the 60 limit below is already reached
		// at most. For example, 250 gives 50.00.
		dBasePuntosCasilla = limitarS(dcuoEmuMU5, limitefamNum);

		ddfn = cr.redondea(0.2 * dBasePuntosCasilla, 2);
		ddfn = limitarS(ddfn, 60.0);
		escribirAutonomica(ccaaDec, 13, "MU5", ddfn);

		calculosTotalesMurcia();
		calculosTotalesAutonomicas();

		double dBasePuntosCasillaConR;
		double aux = 0.0;
		// inicio del conyuge si lo hubiere
		int hayconyuge = 0;
		Declarantes mo = d;
		if (mo.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			hayconyuge = 1;
		} else if (mo.equals(Declarantes.Conyuge)) {
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			hayconyuge = 1;
		}
		if (hayconyuge != 0) {
			// importe del otro miembro, solo para la declaración conjunta
			aux = obtenerValorPartidaDob("VAL31MU5");
		}

		int coCaoc = obtenerValorPartidaInt("CAOC");

		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			/*
			 * Deducción del 20% sobre la suma de ambos importes, limitada a 300 €, con un
			 * máximo de 60 €
			 */
			dBasePuntosCasillaConR = limitarS(dcuoEmuMU5 + aux, limitefamNum);
			dBasePuntosCasillaConR = (cr.redondea((0.2) * dBasePuntosCasillaConR, 2));
			dBasePuntosCasillaConR = limitarS(dBasePuntosCasillaConR, 60.0);

			escribirAutonomica(coCaoc, 13, "MU5", dBasePuntosCasillaConR);

			calculosTotalesMurcia();
			calculosTotalesAutonomicas();
		} // de DECLARACION CONJUNTA

		im = funcrenta.irDeclaracion(d);
		if (terminar) {
			terminarCalculos(d, coCaoc, 13);
			im = funcrenta.irDeclaracion(d);
		}

		return "true";

	} // FIN MURCIA5 ->

	/***************************** MÉTODO TOTALES MURCIA *****************************/
	public String calculosTotalesMurcia() {

		Declarantes d = null;
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		double ttc = 0.0;
		im = funcrenta.irDeclaracion(d);
		ttc = ttc + obtenerValorPartidaDob("MU1") + obtenerValorPartidaDob("MU2") + obtenerValorPartidaDob("MU3")
				+ obtenerValorPartidaDob("MU4") + obtenerValorPartidaDob("MU5");

		// The total is stored as a text value through string concatenation of the double.
		im.establecerPartida("T717MU", ttc + "");
		return "true";
	}

	/*************** DEDUCCIONES RIOJA ***************/

	/***************************** MÉTODO LARIOJA1 *****************************/
	public String laRiojaLR1(boolean terminar) {

		Declarantes d = null;
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(d);

		/*********** DEDUCCIONES EN LA RIOJA ***********/
		int ccaaCon = calculaCCAACon(d);
		int ccaaDec = calculaCCAADec(d);

		double datuoLR1, dpnuoLR1, pmoLR1, vg21LR1, vg22LR1, pmdLR1;
		/** VALOR A APLICAR * */
		double dedLR1;
		int modco = obtenerValorPartidaInt("CONVLR1");
		// Con CONVLR1 = 1 los importes propios se reparten entre dos
		int tm = 1;
		if (modco == 1) {
			tm = 2;
		}

		datuoLR1 = obtenerValorPartidaDob("VG11LR1");
		dpnuoLR1 = obtenerValorPartidaDob("VG12LR1");
		pmoLR1 = obtenerValorPartidaDob("PMOLR1");
		vg21LR1 = obtenerValorPartidaDob("VG21LR1");
		vg22LR1 = obtenerValorPartidaDob("VG22LR1");
		pmdLR1 = obtenerValorPartidaDob("PMDLR1");

		// The rates per unit are 150, 180 and 60. For example, with tm 1, VG21 = 2 and VG11 = 2
		// give 150 * (2 + 1) = 450.
		dedLR1 = (150.0) * (vg21LR1 / tm + (0.5) * (datuoLR1)) + (180.0) * ((vg22LR1 / tm) + (0.5) * (dpnuoLR1)) + (60.0) * ((pmdLR1 / tm) + (0.5) * (pmoLR1));
		dedLR1 = cr.redondea(dedLR1, 2);

		escribirAutonomica(ccaaDec, 16, "LR1", dedLR1);

		calculosTotalesLaRioja();
		calculosTotalesAutonomicas();

		// inicio del conyuge si lo hubiere
		int hayco = 0;
		Declarantes mo = d;
		if (mo.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			hayco = 1;
		} else if (mo.equals(Declarantes.Conyuge)) {
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			hayco = 1;
		}
		double vg21LR1Con = 0.0;
		double vg22LR1Con = 0.0;
		double PMDLR11Con = 0.0;
		int mCon = 1;
		if (hayco != 0) {
			if (obtenerValorPartidaInt("CONVLR1") == 1) {
				mCon = 2;
			}
			/* Calculo para el conyuge */
			vg21LR1Con = obtenerValorPartidaDob("VG21LR1");
			vg22LR1Con = obtenerValorPartidaDob("VG22LR1");
			PMDLR11Con = obtenerValorPartidaDob("PMDLR1");

			// The other member's own items are read from its record, but the shared items reuse
			// the values read for d.
			dedLR1 = 150.0 * (vg21LR1Con / mCon + (0.5) * (datuoLR1)) + 180.0 * (vg22LR1Con / mCon + (0.5) * (dpnuoLR1)) + 60.0 * (PMDLR11Con / mCon + (0.5) * (pmoLR1));
			dedLR1 = cr.redondea(dedLR1, 2);
			escribirAutonomica(ccaaCon, 16, "LR1", dedLR1);
			calculosTotalesLaRioja();
			calculosTotalesAutonomicas();
		}

		int coCaoc = obtenerValorPartidaInt("CAOC");

		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			// The joint calculation counts the shared items in full, while each member's own item
			// keeps its divisor.
			dedLR1 = 150.0 * (vg21LR1 / tm + vg21LR1Con / mCon + datuoLR1)
				   + 180.0 * (vg22LR1 / tm + vg22LR1Con / mCon + dpnuoLR1)
				   + 60.0 * (pmdLR1 / tm + PMDLR11Con / mCon + pmoLR1);
			dedLR1 = cr.redondea(dedLR1, 2);

			escribirAutonomica(coCaoc, 16, "LR1", dedLR1);

			calculosTotalesLaRioja();
			calculosTotalesAutonomicas();

		} // de DECLARACION CONJUNTA
		im = funcrenta.irDeclaracion(d);
		if (terminar) {
			terminarCalculos(d, coCaoc, 16);
			im = funcrenta.irDeclaracion(d);
		}
		return "true";
	} // FIN LARIOJA1 ->

	/***************************** MÉTODO LARIOJA2 *****************************/

	public String laRiojaLR2(boolean terminar) {

		Declarantes d = null;
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(d);
		// Obtener edades
		int dad = obtenerValorPartidaInt("EDADD");
		double limitefamNum = 9040.0;
		int dadCon = obtenerValorPartidaInt("EDADC");
		// The individual age check uses calculaEdadDec, but the joint check below uses EDADD and
		// EDADC read from d's record.
		int edadDec = calculaEdadDec(d);

		double dpnuoVPlr2, baseLiqGen, baseLiqAho, MBGRAL, MBAHO, BASERULR3;
		double vhadq, vhcons, vhrehb, vhcv;

		double dBasePuntosCasilla;

		/** VALOR A APLICAR * */
		double dedLR2 = 0.0;

		/*********** DEDUCCIONES EN LA RIOJA ***********/
		int ccaaDec = calculaCCAADec(d);

		dpnuoVPlr2 = obtenerValorPartidaDob("VAL31LR2");

		vhadq = obtenerValorPartidaDob("VHADQ");
		vhcons = obtenerValorPartidaDob("VHCONS");
		vhrehb = obtenerValorPartidaDob("VHREHB");
		vhcv = obtenerValorPartidaDob("VHCV");
		BASERULR3 = obtenerValorPartidaDob("BASERULR3");
		baseLiqGen = obtenerValorPartidaDob("BLGGRAV");
		baseLiqAho = obtenerValorPartidaDob("BLAHOJ");
		MBGRAL = obtenerValorPartidaDob("MBGRAL");
		MBAHO = obtenerValorPartidaDob("MBAHO");

		// Solo para menores de 36 años; base limitada a 9.040 € menos lo ya aplicado
		if (edadDec < 36) {
			// The cap is 9,040 minus the other housing bases; if that leaves a negative cap,
			// limitarI raises the base back to 0, so the deduction is never negative.
			dBasePuntosCasilla = limitarS(dpnuoVPlr2, limitefamNum - vhadq - vhcons - vhcv - vhrehb - BASERULR3);
			dBasePuntosCasilla = limitarI(dBasePuntosCasilla, 0.0);

			// A rate of 5% applies when general income after the minimum is at most 18,030 and
			// savings income after MBAHO is at most 1,800; otherwise the rate is 3%. For example,
			// a base of 9,040 gives 452.00 or 271.20.
			if (baseLiqGen - MBGRAL <= 18030.0 && baseLiqAho - MBAHO <= 1800.0) {
				dedLR2 = cr.redondea(0.05 * dBasePuntosCasilla, 2);
			} else {
				dedLR2 = cr.redondea(0.03 * dBasePuntosCasilla, 2);
			}
		}
		escribirAutonomica(ccaaDec, 16, "LR2", dedLR2);

		calculosTotalesLaRioja();
		calculosTotalesAutonomicas();

		// PASO 2 CALCULAR EL CONYUGE
		int hayconCon = 0;
		Declarantes mo = d;
		if (mo.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			hayconCon = 1;
		} else if (mo.equals(Declarantes.Conyuge)) {
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			hayconCon = 1;
		}

		// importes del declarante y del conyuge, segun quien sea el sujeto actual
		double conyugepnuoVPlr2Conpunto = 0.0;
		double declarantepnuoVPlr2Conpunto;
		if (hayconCon != 0) {
			conyugepnuoVPlr2Conpunto = obtenerValorPartidaDob("VAL31LR2");
			// The values are swapped so that "declarante" and "conyuge" always refer to the roles,
			// whichever member d is.
			if (mo.equals(Declarantes.Declarante)) {
				declarantepnuoVPlr2Conpunto = dpnuoVPlr2;
			} else {
				declarantepnuoVPlr2Conpunto = conyugepnuoVPlr2Conpunto;
				conyugepnuoVPlr2Conpunto = dpnuoVPlr2;
			}
		} else {
			declarantepnuoVPlr2Conpunto = dpnuoVPlr2;
		}

		int cacDec = obtenerValorPartidaInt("CAC_D");
		int cacCon = obtenerValorPartidaInt("CAC_C");
		int coCaoc = obtenerValorPartidaInt("CAOC");

		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			double baseDec = 0.0;
			double baseCon = 0.0;
			// In the joint case each member counts only if it lives in region 16 and is under 36,
			// and their combined base shares one cap. The income limit rises to 30,050 but still
			// subtracts d's MBGRAL and MBAHO.
			if (cacDec == 16 && dad < 36) {
				baseDec = declarantepnuoVPlr2Conpunto;
			}
			if (cacCon == 16 && dadCon < 36) {
				baseCon = conyugepnuoVPlr2Conpunto;
			}
			double baseConjunta = baseDec + baseCon;
			double vhadqUF = obtenerValorPartidaDob("VHADQ");
			double vhconsUF = obtenerValorPartidaDob("VHCONS");
			double vhrehbUF = obtenerValorPartidaDob("VHREHB");
			double vhcvUF = obtenerValorPartidaDob("VHCV");

			dBasePuntosCasilla = limitarI(limitarS(baseConjunta,
					limitefamNum - vhadqUF - vhconsUF - vhcvUF - vhrehbUF - obtenerValorPartidaDob("BASERULR3")), 0.0);

			double baseLiqGenUF = obtenerValorPartidaDob("BLGGRAV");
			double baseLiqAhoUF = obtenerValorPartidaDob("BLAHOJ");

			if (baseLiqGenUF - MBGRAL <= 30050.0
					&& baseLiqAhoUF - MBAHO <= 1800.0) {
				dedLR2 = cr.redondea(0.05 * dBasePuntosCasilla, 2);
			} else {
				dedLR2 = cr.redondea(0.03 * dBasePuntosCasilla, 2);
			}
			escribirAutonomica(coCaoc, 16, "LR2", dedLR2);

			calculosTotalesLaRioja();
			calculosTotalesAutonomicas();

		} // de DECLARACION CONJUNTA
		im = funcrenta.irDeclaracion(d);
		if (terminar) {
			terminarCalculos(d, coCaoc, 16);
			im = funcrenta.irDeclaracion(d);
		}
		return "true";
	} // FIN LARIOJA2 ->
}
