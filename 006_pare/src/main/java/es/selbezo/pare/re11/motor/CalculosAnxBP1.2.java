package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosAnxBP1 {
	// =======================
	// ATRIBUTOS
	// =======================
	private double dVALORE1D;
	private double dVALORE4D;
	private double dVALORE5D;
	private double dVALORFD;
	private double dVALORE1C;
	private double dVALORE4C;
	private double dVALORE5C;
	private double dVALORFC;
	private double dVALORE1H1;
	private double dVALORE4H1;
	private double dVALORE5H1;
	private double dVALORFH1;
	private double dVALORE1H2;
	private double dVALORE4H2;
	private double dVALORE5H2;
	private double dVALORFH2;
	CalculosRenta cr;
	FuncionesRenta funcrenta;
	/** Motor de entrada del motor **/
	IMotor im;

	public String andaluciaA3(boolean accion) {

		Declarantes vDeclaracion = null;
		double vIMPA3, vNcifValor, dLimiteIPREM;
		int vIPREM, vEdadDec, vEdadCon, vCampoSalida, vCodCcaaCon, vCodCcaaDec;
		String vIPREMDec, vVP1A3, vVP1AxC, vCasado;
		double vBigrAlh, vBiAhoh, dIRDH;
		double dAux1 = 0.0, dAux2 = 0.0, dAux3 = 0.0;
		double dCAOCValor;

		//Capturamos la declaración actual y nos vamos a la del Declarante
		try {
			vDeclaracion = funcrenta.cualDeclaracion();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(es.selbezo.pare.re11.motor.Declarantes.Declarante);

		vIPREMDec = im.obtenerPartidaString("VINGA3");
		dLimiteIPREM = 35145.72;
		// The IPREM check uses the declarant's VINGA3 against the 35145.72 limit. The result is
		// reused unchanged for the spouse, so the spouse's own VINGA3 is never read.
		vIPREM = calculaIPREM(im, vIPREMDec, dLimiteIPREM);

		vEdadDec = obtenerValorPartidaInt("EDADD");
		vEdadCon = obtenerValorPartidaInt("EDADC");

		vCodCcaaCon = calculaCCAACon(Declarantes.Declarante);
		vCodCcaaDec = calculaCCAADec(Declarantes.Declarante);

		vIMPA3 = obtenerValorPartidaDob("IMP1A3");
		vVP1A3 = im.obtenerPartidaString("VP1A3");

		dCAOCValor = 0;
		// dCAOCValor acts as a 0/1 multiplier, so the 2% base is zero unless calculaIPREM returned
		// 1 and VP1A3 reads "true". A null VP1A3 string would throw here.
		if ((vIPREM == 1) && (vVP1A3.equalsIgnoreCase("true")))
		{
			dCAOCValor = 1;
		}

		vBigrAlh = obtenerValorPartidaDob("BIGRALH");
		vBiAhoh = obtenerValorPartidaDob("BIAHOH");
		// Under-35 filers with general plus savings base up to 19000 take the 3% route on the
		// whole IMP1A3 amount; everyone else takes the 2% route, and only when the IPREM check and
		// VP1A3 both hold.
		if ((vEdadDec < 35) && (vBigrAlh + vBiAhoh <= 19000)) {
			dAux1 = vIMPA3;
			dAux2 = 0;
		}
		else
		{
			dAux1 = 0;
			dAux2 = cr.redondea(vIMPA3 * dCAOCValor, 2);
		}

		// Caps both bases at 9040.00 before applying rates: 3% to the under-35 base, 2% to the
		// other. Example: 10000 in the under-35 branch gives 0.03 * 9040 = 271.20.
		dAux3 = limitarS(dAux1, 9040.00);
		dAux1 = limitarS(dAux2, 9040.00);

		dAux2 = cr.redondea(0.03 * dAux3 + 0.02 * dAux1, 2);

		vCampoSalida = 1;

		escribirAutonomica(vCodCcaaDec, vCampoSalida, "A3", dAux2);
		calculosTotalesAndalucia();
		calculosTotalesAutonomicas();

		//Nos vamos a Declaración del Cónyuge
		vNcifValor = 0.0;
		vVP1AxC = "false";
		if (FuncionesRenta.isBConyuge(im))
		{
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			vNcifValor = obtenerValorPartidaDob("IMP1A3");
			vVP1AxC = im.obtenerPartidaString("VP1A3");

			dCAOCValor = 0;
			if ((vIPREM == 1) && (vVP1AxC.equalsIgnoreCase("true")))
			{
				dCAOCValor = 1;
			}

			vBigrAlh = obtenerValorPartidaDob("BIGRALH");
			vBiAhoh = obtenerValorPartidaDob("BIAHOH");
			if ((vEdadCon < 35) && (vBigrAlh + vBiAhoh <= 19000))
			{
				dAux1 = vNcifValor;
				dAux2 = 0;
			}
			else
			{
				dAux1 = 0;
				dAux2 = cr.redondea(vNcifValor * dCAOCValor, 2);
			}

			dAux3 = limitarS(dAux1, 9040.00);
			dAux1 = limitarS(dAux2, 9040.00);

			dAux2 = cr.redondea(0.03 * dAux3 + 0.02 * dAux1, 2);
			vCampoSalida = 1;

			escribirAutonomica(vCodCcaaCon, vCampoSalida, "A3", dAux2);
			calculosTotalesAndalucia();
			calculosTotalesAutonomicas();
		}

		//Nos vamos a Unidad Familiar
		vCodCcaaDec = obtenerValorPartidaInt("CAOC");
		if (FuncionesRenta.isBConjunta(im))
		{
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			vBigrAlh = obtenerValorPartidaDob("BIGRALH");

			vBiAhoh = obtenerValorPartidaDob("BIAHOH");
			dCAOCValor = 0;
			dIRDH = 0;
			// In the joint return each member's amount enters the 2% base only when the joint base
			// stays within dLimiteIPREM and that member's VP1A3 was "true". vVP1AxC stays "false"
			// when there is no spouse, so only the declarant can count then.
			if (vBigrAlh + vBiAhoh <= dLimiteIPREM)
			{
				if (vVP1A3.equalsIgnoreCase("true"))
				{
					dIRDH = 1;
				}

				if (vVP1AxC.equalsIgnoreCase("true"))
				{
					dCAOCValor = 1;
				}
			}

			vCasado = im.obtenerPartidaString("CASADO");

			// The 2% route applies to an unmarried unit whose declarant is 35 or older, to a
			// married couple where both are 35 or older, or to any unit whose base exceeds 24000.
			// Otherwise the whole combined amount goes to the 3% base.
			if (vCasado.equalsIgnoreCase("false") &&
				(vEdadDec >= 35))
			{

				dAux1 = 0;
				dAux2 = vIMPA3 * dIRDH + vNcifValor * dCAOCValor;
			}
			else if (vCasado.equalsIgnoreCase("true") &&
				(vEdadDec >= 35) && (vEdadCon >= 35))
			{
				dAux1 = 0;
				dAux2 = vIMPA3 * dIRDH + vNcifValor * dCAOCValor;
			}
			else if (vBigrAlh + vBiAhoh > 24000)
			{
				dAux1 = 0;
				dAux2 = vIMPA3 * dIRDH + vNcifValor * dCAOCValor;
			}
			else
			{
				dAux1 = vIMPA3 + vNcifValor;
				dAux2 = 0;
			}

			dAux3 = limitarS(dAux1, 9040.00);
			dAux1 = limitarS(dAux2, 9040.00);

			dAux2 = cr.redondea(0.03 * dAux3 + 0.02 * dAux1, 2);

			vCampoSalida = 1;

			escribirAutonomica(vCodCcaaDec, vCampoSalida, "A3", dAux2);
			calculosTotalesAndalucia();
			calculosTotalesAutonomicas();
		}

		// andaluciaA4 depends on the A3 values written above, because a non-zero A3 blocks A4. It
		// must run after A3 and before terminarCalculos.
		im = funcrenta.irDeclaracion(vDeclaracion);
		andaluciaA4(false);
		terminarCalculos(vDeclaracion, accion, vCodCcaaDec, 1);
		im = funcrenta.irDeclaracion(vDeclaracion);

		return "true";
	}

	/**
	 * Calcula los importes de la casilla A4
	 */
	public String andaluciaA4(boolean accion)
	{
		Declarantes vDeclaracion = null;
		double vIMPA4, vNCIF;
		int vEdadDec, vEdadCon, vCodCcaaCon, vCodCcaaDec;
		String vNIFAND, vNIFANC, vVP1AxD;
		double vAux1, vAux2, dBIGRALH, dBIAHOH;
		double dADQ_E, dCONS_E, dREHB_E, dDIS_E;

		//Capturamos la declaración actual y nos vamos a la del Declarante
		try {
			vDeclaracion = funcrenta.cualDeclaracion();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(Declarantes.Declarante);

		//Leemos entrada
		vEdadDec = obtenerValorPartidaInt("EDADD");
		vEdadCon = obtenerValorPartidaInt("EDADC");

		vCodCcaaDec = calculaCCAADec(Declarantes.Declarante);
		// Both codes come from calculaCCAADec, unlike A3, which uses calculaCCAACon for the
		// spouse.
		vCodCcaaCon = calculaCCAADec(Declarantes.Conyuge);

		vIMPA4 = obtenerValorPartidaDob("IMP1A4");
		vNIFAND = im.obtenerPartidaString("NIF1A4");

		dADQ_E = obtenerValorPartidaDob("ADQ_E");
		dCONS_E = obtenerValorPartidaDob("CONS_E");
		dREHB_E = obtenerValorPartidaDob("REHB_E");
		dDIS_E = obtenerValorPartidaDob("DIS_E");

		dBIGRALH = obtenerValorPartidaDob("BIGRALH");
		dBIAHOH = obtenerValorPartidaDob("BIAHOH");
		// A4 is allowed only when A3 and the ADQ_E, CONS_E, REHB_E and DIS_E amounts are all zero.
		// The equality test is an exact comparison on doubles.
		vAux2 = obtenerValorPartidaDob("A3");
		if ((vEdadDec < 35) && (dBIGRALH + dBIAHOH <= 19000)
			&& (vAux2 + dADQ_E + dCONS_E + dREHB_E + dDIS_E == 0))
		{
			// 15% of IMP1A4, capped at 500. Example: 4000 gives 600, which is limited to 500.
			vAux1 = limitarS(cr.redondea(0.15 * vIMPA4, 2), 500);
		}
		else
		{
			vAux1 = 0.0;
		}

		escribirAutonomicaConNIF(vCodCcaaDec, 1, "A4", vAux1, "NIFAND", vNIFAND);
		calculosTotalesAndalucia();
		calculosTotalesAutonomicas();

		//Nos vamos a Declaración del Cónyuge
		vNCIF = 0.0;
		vNIFANC = "";
		if (FuncionesRenta.isBConyuge(im))
		{
			im = funcrenta
				.irDeclaracion(Declarantes.Conyuge);
			vNCIF = obtenerValorPartidaDob("IMP1A4");
			vNIFANC = im.obtenerPartidaString("NIF1A4");

			dADQ_E = obtenerValorPartidaDob("ADQ_E");
			dCONS_E = obtenerValorPartidaDob("CONS_E");
			dREHB_E = obtenerValorPartidaDob("REHB_E");
			dDIS_E = obtenerValorPartidaDob("DIS_E");

			dBIGRALH = obtenerValorPartidaDob("BIGRALH");
			dBIAHOH = obtenerValorPartidaDob("BIAHOH");
			vAux2 = obtenerValorPartidaDob("A3");
			if ((vEdadCon < 35) && (dBIGRALH + dBIAHOH <= 19000)
				&& (vAux2 + dADQ_E + dCONS_E + dREHB_E + dDIS_E == 0))
			{
				vAux1 = limitarS(cr.redondea(0.15 * vNCIF, 2), 500);
			}
			else
			{
				vAux1 = 0.0;
			}

			escribirAutonomicaConNIF(vCodCcaaCon, 1, "A4", vAux1, "NIFAND", vNIFANC);
			calculosTotalesAndalucia();
			calculosTotalesAutonomicas();

		}

		//Nos vamos al Caoc
		vCodCcaaDec = obtenerValorPartidaInt("CAOC");
		if (FuncionesRenta.isBConjunta(im))
		{
			im = funcrenta
				.irDeclaracion(Declarantes.UnidadFamiliar);

			vVP1AxD = im.obtenerPartidaString("CASADO");

			dBIGRALH = obtenerValorPartidaDob("BIGRALH");
			dBIAHOH = obtenerValorPartidaDob("BIAHOH");
			dADQ_E = obtenerValorPartidaDob("ADQ_E");
			dCONS_E = obtenerValorPartidaDob("CONS_E");
			dREHB_E = obtenerValorPartidaDob("REHB_E");
			dDIS_E = obtenerValorPartidaDob("DIS_E");
			vAux2 = obtenerValorPartidaDob("A3");

			// && binds tighter than ||, so this means: declarant under 35, or married with spouse
			// under 35. The joint income ceiling is 24000 rather than 19000.
			if (((vEdadDec < 35) || vVP1AxD.equalsIgnoreCase("true") && (vEdadCon < 35))
				&& (dBIGRALH + dBIAHOH <= 24000)
				&& (vAux2 + dADQ_E + dCONS_E + dREHB_E + dDIS_E == 0))
			{
				vAux1 = limitarS(cr.redondea(0.15 *
					(vIMPA4 + vNCIF), 2), 500);
				//Se toma el NIF de quien aporta el mayor importe
				if (vIMPA4 < vNCIF)
				{
					if (!vNIFANC.equals(""))
					{
						vNIFAND = vNIFANC;
					}
				}
				else
				{
					if (vNIFAND.equals(""))
					{
						vNIFAND = vNIFANC;
					}
				}
			}
			else
			{
				vAux1 = 0.0;
			}

			escribirAutonomicaConNIF(vCodCcaaDec, 1, "A4", vAux1, "NIFAND", vNIFAND);
			calculosTotalesAndalucia();
			calculosTotalesAutonomicas();

		}

		im = funcrenta.irDeclaracion(vDeclaracion);
		terminarCalculos(vDeclaracion, accion, vCodCcaaDec, 1);
		im = funcrenta.irDeclaracion(vDeclaracion);

		return "true";
	}

	/**
	 * Calcula los importes de la casilla A5
	 */
	public String andaluciaA5(boolean accion)
	{
		Declarantes vDeclaracion = null;
		double vIMPA5, dSumaE1, dSumaE4, dSumaE5, dSumaF, vAux2;
		int vEdadDec, vEdadCon, vCodCcaaDec;
		long vPos, vFirst, vAnterior, vTotalRegistros;
		String vVP1AxC;

		//Capturamos la declaración actual
		try {
			vDeclaracion = funcrenta.cualDeclaracion();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(vDeclaracion);

		vEdadDec = obtenerValorPartidaInt("EDADD");
		vEdadCon = obtenerValorPartidaInt("EDADC");

		int vEdadH1 = obtenerValorPartidaInt("EDADH1");
		int vEdadH2 = obtenerValorPartidaInt("EDADH2");

		//Declaración actual - INICIO
		int vEDAD5 = calculaEdadDec(vDeclaracion);
		vCodCcaaDec = calculaCCAADec(vDeclaracion);

		vIMPA5 = 0.00;
		vVP1AxC = im.obtenerPartidaString("DECA5");

		//Cada recorrido termina cuando siguienteRegistro deja de avanzar
		vPos = im.getPosicion("E1REGESTDIR/DATO");
		vFirst = im.moveFirst("E1REGESTDIR/DATO");
		dSumaE1 = 0.0;
		vTotalRegistros = im.recordCount("E1REGESTDIR/DATO");
		vAnterior = 0L;
		while (vFirst != vAnterior)
		{
			dSumaE1 = dSumaE1 + obtenerValorPartidaDob("T109");
			vAnterior = vFirst;
			vFirst = siguienteRegistro(vFirst, vTotalRegistros,
				"E1REGESTDIR/DATO");
		}
		im.move("E1REGESTDIR/DATO", vPos);

		vPos = im.getPosicion("E2REGESTOBJ/DATO");
		vFirst = im.moveFirst("E2REGESTOBJ/DATO");
		dSumaE4 = 0.0;
		vTotalRegistros = im.recordCount("E2REGESTOBJ/DATO");
		vAnterior = 0L;
		while (vFirst != vAnterior)
		{
			dSumaE4 = dSumaE4 + obtenerValorPartidaDob("E4AA");
			vAnterior = vFirst;
			vFirst = siguienteRegistro(vFirst, vTotalRegistros,
				"E2REGESTOBJ/DATO");
		}
		im.move("E2REGESTOBJ/DATO", vPos);

		vPos = im.getPosicion("E3REGESTAGR/DATO");
		vFirst = im.moveFirst("E3REGESTAGR/DATO");
		dSumaE5 = 0.0;
		vTotalRegistros = im.recordCount("E3REGESTAGR/DATO");
		vAnterior = 0L;
		while (vFirst != vAnterior)
		{
			dSumaE5 = dSumaE5 + obtenerValorPartidaDob("E5II");
			vAnterior = vFirst;
			vFirst = siguienteRegistro(vFirst, vTotalRegistros,
				"E3REGESTAGR/DATO");
		}
		im.move("E3REGESTAGR/DATO", vPos);

		vPos = im.getPosicion("FREATRENTAS/DATO");
		vFirst = im.moveFirst("FREATRENTAS/DATO");
		dSumaF = 0.0;
		vTotalRegistros = im.recordCount("FREATRENTAS/DATO");
		vAnterior = 0L;
		while (vFirst != vAnterior)
		{
			dSumaF = dSumaF + obtenerValorPartidaDob("F1EH");
			vAnterior = vFirst;
			vFirst = siguienteRegistro(vFirst, vTotalRegistros,
				"FREATRENTAS/DATO");
		}
		im.move("FREATRENTAS/DATO", vPos);

		// A5 is a fixed 400 below age 45 and 600 from 45 upward, granted only when condicionA5
		// accepts the DECA5 flag and the four sums.
		if (condicionA5(vVP1AxC, dSumaE1, dSumaE4, dSumaE5, dSumaF))
		{
			if (vEDAD5 < 45)
				vIMPA5 = 400.00;
			else
				vIMPA5 = 600.00;
		}

		escribirAutonomica(vCodCcaaDec, 1, "A5", vIMPA5);
		calculosTotalesAndalucia();
		calculosTotalesAutonomicas();
		//Declaración actual - FIN

		calcularValoresActEco();

		// This label is never jumped to. The block only switches to the declarant.
		motor_declaraciones:
		{
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
		}

		String vVP5A7DEC = im.obtenerPartidaString("DECA5");
		String vVP5A7HIJO1 = "";
		String vVP5A7HIJO2 = "";
		String vVP5A7COY = "";
		if (FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			vVP5A7COY = im.obtenerPartidaString("DECA5");
		}
		// isBHijo1 and isBHijo2 are asked of whichever declaration im currently points to, which
		// may be the spouse's.
		if (FuncionesRenta.isBHijo1(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Hijo1);
			vVP5A7HIJO1 = im.obtenerPartidaString("DECA5");
		}
		if (FuncionesRenta.isBHijo2(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Hijo2);
			vVP5A7HIJO2 = im.obtenerPartidaString("DECA5");
		}

		//Unidad Familiar - INICIO
		vCodCcaaDec = obtenerValorPartidaInt("CAOC");
		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			vAux2 = 0;
			// The joint A5 adds 400 or 600 for each member that qualifies, using each member's own
			// age and stored sums. Example: a declarant aged 40 plus a spouse aged 50 gives 1000.
			if (condicionA5(vVP5A7DEC, dVALORE1D, dVALORE4D, dVALORE5D, dVALORFD))
			{
				if (vEdadDec < 45)
					vAux2 = 400.00;
				else
					vAux2 = 600.00;
			}
			if (condicionA5(vVP5A7COY, dVALORE1C, dVALORE4C, dVALORE5C, dVALORFC))
			{
				if (vEdadCon < 45)
					vAux2 = vAux2 + 400.00;
				else
					vAux2 = vAux2 + 600.00;
			}
			if (condicionA5(vVP5A7HIJO1, dVALORE1H1, dVALORE4H1, dVALORE5H1,
				dVALORFH1))
			{
				if (vEdadH1 < 45) vAux2 = vAux2 + 400.00;
				else vAux2 = vAux2 + 600.00;
			}
			if (condicionA5(vVP5A7HIJO2, dVALORE1H2, dVALORE4H2, dVALORE5H2,
				dVALORFH2))
			{
				if (vEdadH2 < 45)
					vAux2 = vAux2 + 400.00;
				else
					vAux2 = vAux2 + 600.00;
			}

			escribirAutonomica(vCodCcaaDec, 1, "A5", vAux2);
			calculosTotalesAndalucia();
			calculosTotalesAutonomicas();
		}
		//Unidad Familiar - FIN
		im = funcrenta.irDeclaracion(vDeclaracion);
		terminarCalculosConHijos(vDeclaracion, accion, vCodCcaaDec, 1);

		im = funcrenta.irDeclaracion(vDeclaracion);
		return "true";
	}

	/**
	 * Calcula los importes de la casilla A6
	 */
	public String andaluciaA6(boolean accion)
	{
		Declarantes vDeclaracion = null;
		double vVAL31A6, vVAL31A6COY;
		double vIMPA61, vAux2;
		int vCODCCAADEC, vCODCCAACAOC;

		//Capturamos la declaración actual
		try {
			vDeclaracion = funcrenta.cualDeclaracion();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(vDeclaracion);
		vCODCCAADEC = calculaCCAADec(vDeclaracion);

		vVAL31A6 = obtenerValorPartidaDob("VAL31A6");
		// 20% of VAL31A6, capped at 4000. Example: 25000 gives 5000, which is limited to 4000.
		vIMPA61 = cr.redondea(0.20 * vVAL31A6, 2);
		if (vIMPA61 > 4000) vIMPA61 = 4000;

		escribirAutonomica(vCODCCAADEC, 1, "A6", vIMPA61);
		calculosTotalesAndalucia();
		calculosTotalesAutonomicas();

		//Nos vamos a la declaración del otro miembro de la pareja
		boolean aplicConyuge = false;
		// The partner's VAL31A6 is read from the other member of the couple, whichever one is
		// current. For any other declaration it counts as 0.
		if ((vDeclaracion.equals(Declarantes.Declarante)) && (FuncionesRenta.isBConyuge(im)))
		{
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			aplicConyuge = true;
		}
		else
		{
			if ((vDeclaracion.equals(Declarantes.Conyuge)))
			{
				im = funcrenta.irDeclaracion(Declarantes.Declarante);
				aplicConyuge = true;
			}
		}

		if ((aplicConyuge))
		{
			vVAL31A6COY = obtenerValorPartidaDob("VAL31A6");
		}
		else
		{
			vVAL31A6COY = 0.00;
		}

		//Unidad Familiar
		vCODCCAACAOC = obtenerValorPartidaInt("CAOC");
		if (FuncionesRenta.isBConjunta(im))
		{
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			// The joint cap of 4000 applies to the sum of both amounts, not to each member
			// separately.
			vAux2 = cr.redondea(0.20 * (vVAL31A6 + vVAL31A6COY), 2);

			if (vAux2 > 4000)
				vAux2 = 4000;

			escribirAutonomica(vCODCCAACAOC, 1, "A6", vAux2);
			calculosTotalesAndalucia();
			calculosTotalesAutonomicas();
		}

		im = funcrenta.irDeclaracion(vDeclaracion);
		// This uses the CAOC code that was read before moving to the family unit.
		terminarCalculos(vDeclaracion, accion, vCODCCAACAOC, 1);
		im = funcrenta.irDeclaracion(vDeclaracion);
		return "true";
	}
}
