package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

@SuppressWarnings("deprecation")
public final class CalculosAnxBP4 {
	
	/**
	 * The fixed children 1 and 2 plus every dated entry in DESCENDIENTES/HIJO share these 12
	 * slots. Going past 12 throws ArrayIndexOutOfBoundsException.
	 */
	private static final int CHIJOS = 12;
	
	private static final int CMESES = 12;
	
	/**
	 * Dates are read as dd/mm/yyyy, so "15/03/2010" yields the year from chars 6 to 10 (2010) and
	 * the month from chars 3 to 5 (3).
	 */
	private static final int CPOSINIANYO = 6;
	
	private static final int CPOSFINANYO = 10;
	
	private static final int CPOSINIMES = 3;
	
	private static final int CPOSFINMES = 5;

	private int ind;
	
	private int ind2;
	
	private String sVincu[] = new String[CHIJOS];
	
	private String sFALLH[] = new String[CHIJOS];
	
	private String sOTRS[] = new String[CHIJOS];
	
	private String sRSUP[] = new String[CHIJOS];
	
	private String sDECOM[] = new String[CHIJOS];
	
	//Var. auxiliares
	private String sFNAC[] = new String[CHIJOS];
	
	private int anyoNac[] = new int[CHIJOS];
	
	private int mesNac[] = new int[CHIJOS];
	
	private String sFADOP[] = new String[CHIJOS];
	
	private int anyoAdop[] = new int[CHIJOS];
	
	private int mesAdop[] = new int[CHIJOS];
	
	CalculosRenta cr					= null;
	
	FuncionesRenta funcrenta 			= null;
	
	IMotor im							= null;

	private double dIMPO;

	private String sNIFO;

	private double dIMPOVA15;

	private String sNIFOVA15;

	public CalculosAnxBP4(IMotor IM_r){
		im = IM_r;
		cr = new CalculosRenta(im);
		funcrenta = (FuncionesRenta) im.getInterfazParaEjecutarFuncionesDelModelo();
	}
	
	/**
	 * Fills the per-child arrays from slot 0, fixed children first and then the list entries. When
	 * it returns, ind is the number of slots filled.
	 */
	public void calculosPreviosValencia() {
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception e) {AEATLogger.getLogger().fatal(e);};
		im = funcrenta.irDeclaracion(declarantes);
		
		ind = 0;
		String sSDATI = "";
		
		if (FuncionesRenta.isBHijo1(im)){
			sSDATI = im.obtenerPartidaString("FNAC_H1");
			// A fixed child with an empty birth date takes no slot, so the next child reuses this
			// index.
			if(!sSDATI.equals("")){
				sFNAC[ind] = sSDATI;
				anyoNac[ind] = 0;
				mesNac[ind] = 0;
				anyoNac[ind] = Integer.parseInt(sSDATI.substring(CPOSINIANYO, CPOSFINANYO));
				mesNac[ind] = Integer.parseInt(sSDATI.substring(CPOSINIMES, CPOSFINMES));
				sSDATI = im.obtenerPartidaString("FADOP_H1");
				sFADOP[ind] = sSDATI;
				anyoAdop[ind] = 0;
				mesAdop[ind] = 0;
				// An empty adoption date leaves the adoption year and month at 0.
				if (sSDATI != null && !sSDATI.equalsIgnoreCase("")){
					anyoAdop[ind] = Integer.parseInt(sSDATI.substring(CPOSINIANYO, CPOSFINANYO));
					mesAdop[ind] = Integer.parseInt(sSDATI.substring(CPOSINIMES, CPOSFINMES));
				}
				sVincu[ind]= im.obtenerPartidaString("VINCU_H1");
				sFALLH[ind] = "";
				sOTRS[ind] = im.obtenerPartidaString("OTRS_H1");
				sRSUP[ind] = im.obtenerPartidaString("R8000_H1");
				sDECOM[ind] = im.obtenerPartidaString("DEVOL_H1");
				ind++;
			}
		}
		if(FuncionesRenta.isBHijo2(im)){
			sSDATI = im.obtenerPartidaString("FNAC_H2");
			if (!sSDATI.equals("")){
				sFNAC[ind] = sSDATI;
				anyoNac[ind] = 0;
				mesNac[ind] = 0;
				anyoNac[ind] = Integer.parseInt(sSDATI.substring(CPOSINIANYO, CPOSFINANYO));
				mesNac[ind] = Integer.parseInt(sSDATI.substring(CPOSINIMES, CPOSFINMES));
				sSDATI = im.obtenerPartidaString("FADOP_H2");
				sFADOP[ind] = sSDATI;
				anyoAdop[ind] = 0;
				mesAdop[ind] = 0;
				if (sSDATI != null && !sSDATI.equalsIgnoreCase("")){
					anyoAdop[ind] = Integer.parseInt(sSDATI.substring(CPOSINIANYO, CPOSFINANYO));
					mesAdop[ind] = Integer.parseInt(sSDATI.substring(CPOSINIMES, CPOSFINMES));
				}
				sVincu[ind]= im.obtenerPartidaString("VINCU_H2");
				sFALLH[ind] = "";
				sOTRS[ind] = im.obtenerPartidaString("OTRS_H2");
				sRSUP[ind] = im.obtenerPartidaString("R8000_H2");
				sDECOM[ind] = im.obtenerPartidaString("DEVOL_H2");
				ind++;
			}
		}
		long posAnt =0;
		long pos = im.moveFirst("DESCENDIENTES/HIJO");
		long numRegista = im.recordCount("DESCENDIENTES/HIJO");
		while (posAnt != pos ) {
			sSDATI = "";
			sSDATI = im.obtenerPartidaString("FNAC");
			sFNAC[ind] = sSDATI;
			anyoNac[ind] = 0;
			mesNac[ind] = 0;
			if (sSDATI != null && !sSDATI.equalsIgnoreCase("")) {
				anyoNac[ind] = Integer.parseInt(sSDATI.substring(CPOSINIANYO, CPOSFINANYO));
				mesNac[ind] = Integer.parseInt(sSDATI.substring(CPOSINIMES, CPOSFINMES));
			}
			// List entries without a birth year are skipped and take no slot.
			if (anyoNac[ind] > 0){
				sSDATI = im.obtenerPartidaString("FADOP");
				sFADOP[ind] = sSDATI;
				anyoAdop[ind] = 0;
				mesAdop[ind] = 0;
				if (sSDATI != null && !sSDATI.equalsIgnoreCase("")) {
					anyoAdop[ind] = Integer.parseInt(sSDATI.substring(CPOSINIANYO, CPOSFINANYO));
					mesAdop[ind] = Integer.parseInt(sSDATI.substring(CPOSINIMES, CPOSFINMES));
				}
				sVincu[ind]=im.obtenerPartidaString("VINCU");
				sFALLH[ind] = im.obtenerPartidaString("FALLDLG");
				sOTRS[ind] = im.obtenerPartidaString("OTRS");
				// Only the fixed children carry R8000 and DEVOL data, so list entries get "false"
				// for both.
				sRSUP[ind] = "false";
				sDECOM[ind] = "false";
				ind++;
			}
			posAnt = pos;
			pos = siguienteRegistro(pos, numRegista , "DESCENDIENTES/HIJO");
		}
	}
	
	/**
	 * Refills only the link, R8000 and DEVOL slots in the same order as calculosPreviosValencia.
	 * It counts with ind2 and leaves ind and the date arrays untouched.
	 */
	public void calculosPreviosValencia2() {
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception e) {AEATLogger.getLogger().fatal(e);};
		im = funcrenta.irDeclaracion(declarantes);
		// hijos
		long pos = 0;
		ind2 = 0;
		
		if (FuncionesRenta.isBHijo1(im)) {
			sVincu[ind2] = im.obtenerPartidaString("VINCU_H1");
			sRSUP[ind2] = im.obtenerPartidaString("R8000_H1");
			sDECOM[ind2] = im.obtenerPartidaString("DEVOL_H1");
			ind2++;
		}
		if (FuncionesRenta.isBHijo2(im)) {
			sVincu[ind2] = im.obtenerPartidaString("VINCU_H2");
			sRSUP[ind2] = im.obtenerPartidaString("R8000_H2");
			sDECOM[ind2] = im.obtenerPartidaString("DEVOL_H2");
			ind2++;
		}
			
		long posAnt = 0;
		pos = im.moveFirst("DESCENDIENTES/HIJO");
		long numRegistros = im.recordCount("DESCENDIENTES/HIJO");
		while (posAnt != pos ) {
			String sSDATI = "";
			int anyoNac = 0;
			sSDATI = im.obtenerPartidaString("FNAC");
			if (sSDATI != null && !sSDATI.equalsIgnoreCase("")) {
				anyoNac = Integer.parseInt(sSDATI.substring(CPOSINIANYO,
						CPOSFINANYO));
			}
			if (anyoNac > 0){
				sVincu[ind2]=im.obtenerPartidaString("VINCU");
				sRSUP[ind2] = "false";
				sDECOM[ind2] = "false";
				ind2++;
			}
			posAnt = pos;
			// At the last record pos stays the same, which ends the loop.
			if (pos != numRegistros) {
				pos = im.moveNext("DESCENDIENTES/HIJO");
			}
		}
	}
	
	public String murciaMU1(boolean bGrabar)
	{
		String sFinCalculos = "false";
		
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception e) {AEATLogger.getLogger().fatal(e);};
		im = funcrenta.irDeclaracion(declarantes);
		
		int iEdadD			= Integer.MIN_VALUE;
		int iEdadC			= Integer.MIN_VALUE;
		
		int iEdadDec		= Integer.MIN_VALUE;
		int iCCAADec		= Integer.MIN_VALUE;
		
		double dImpCto		= Double.MIN_EXPONENT;
		
		double dImporte1	= Double.MIN_EXPONENT;
		double dImporte2	= Double.MIN_EXPONENT;
		
		int iVP1			= Integer.MIN_VALUE;
		int iVP2			= Integer.MIN_VALUE;
		
		int iP1				= Integer.MIN_VALUE;
		int iP2				= Integer.MIN_VALUE;
		int iN1				= Integer.MIN_VALUE;
		int iN2				= Integer.MIN_VALUE;
		
		double dLimI		= Double.MIN_EXPONENT;
		double dLimS		= Double.MIN_EXPONENT;
		
		double dImpAut		= Double.MIN_EXPONENT;
		
		double dVHADQ		= Double.MIN_EXPONENT;
		double dVHCONS		= Double.MIN_EXPONENT;
		double dVHCV		= Double.MIN_EXPONENT;
		double dVHREHB		= Double.MIN_EXPONENT;
		double dBIGRALH		= Double.MIN_EXPONENT;
		double dBIAHOH		= Double.MIN_EXPONENT;
		double dMPERFA		= Double.MIN_EXPONENT;

		int iCAC_D			= Integer.MIN_VALUE;
		int iCAC_C			= Integer.MIN_VALUE;
		int iCAOC			= Integer.MIN_VALUE;
		
		boolean bHayConyuge = false;
		double dIDec		= Double.MIN_EXPONENT;
		double dICto		= Double.MIN_EXPONENT;
		int iIPD1			= Integer.MIN_VALUE;
		int iIPD2			= Integer.MIN_VALUE;
		int iINRE1			= Integer.MIN_VALUE;
		int iINRE2			= Integer.MIN_VALUE;
		
		iEdadD = obtenerValorPartidaInt("EDADD");
		iEdadC = obtenerValorPartidaInt("EDADC");
		
		iEdadDec = calculaEdadDec(declarantes);
		iCCAADec = calculaCCAADec(declarantes);
		
		// dImpCto1 holds the amounts whose VP flag is 1 and dImpCto2 those whose flag is -1; only
		// the second group gets the higher rates and the 300 cap below.
		double dImpCto1 = 0;
		double dImpCto2 = 0;
		
		double dMiembroMU1 = 0;
		double dMiembroJoven = 0;
		
		// 1. Tributación Autonómica
		
    	// 1.1.a) Declarante
		
    	dImporte1 	= 0.0;
    	dImporte2 	= 0.0;
    	dImpAut 	= 0.0;
    	
    	dImporte1 = obtenerValorPartidaDob("IMP1MU1");
    	dImporte2 = obtenerValorPartidaDob("IMP2MU1");
    	
    	iVP1 = obtenerValorPartidaInt("VP1MU1");
    	iVP2 = obtenerValorPartidaInt("VP2MU1");
    	
    	iP1 = 0;
    	iP2 = 0;
    	iN1 = 0;
    	iN2 = 0;
    	
    	// A VP value of -1 puts the amount in the second group and 1 puts it in the first. Any
    	// other value leaves both flags at 0, so that amount counts in neither group.
    	if(iVP1 == -1)
    	{
    		iP1 = 0;
    		iN1 = 1;
    	}
    	
    	if(iVP1 == 1)
    	{
    		iP1 = 1;
    		iN1 = 0;
    	}
		
		if(iVP2 == -1)
    	{
    		iP2 = 0;
    		iN2 = 1;
    	}
    	
    	if(iVP2 == 1)
    	{
    		iP2 = 1;
    		iN2 = 0;
    	}
		
		dImpCto1 = dImporte1 * iP1 + dImporte2 * iP2;
		
		dImpCto2 = 0;
		
		// The second group counts only when the current declarant is 35 or younger; otherwise
		// dImpCto2 stays 0, and the whole of dLimI is left for the first group.
		if(iEdadDec <= 35)
		{
			dImpCto2 = dImporte1 * iN1 + dImporte2 * iN2;
		}
		
		dVHADQ = obtenerValorPartidaDob("VHADQ");
		dVHCONS = obtenerValorPartidaDob("VHCONS");
		dVHCV = obtenerValorPartidaDob("VHCV");
		dVHREHB = obtenerValorPartidaDob("VHREHB");
		dBIGRALH = obtenerValorPartidaDob("BIGRALH");
		dBIAHOH = obtenerValorPartidaDob("BIAHOH");
		dMPERFA = obtenerValorPartidaDob("MPERFA");
		
		// The same base of 9040 is shared by both groups. The second group takes its part first,
		// and the first group only gets what is left. For example, with 1000 already used and a
		// dImpCto2 of 3000, dLimI is 8040, dLimS is 3000, and 5040 remains for dImpCto1.
		dLimI = limitarI(9040 - dVHADQ - dVHCONS - dVHCV - dVHREHB, 0);
		
		dLimS = limitarS(dImpCto2, dLimI);
		
		dMiembroMU1 = 0;
		
		// Below 24107.20 of general base minus MPERFA, with BIAHOH at most 1800, the rate is 5%,
		// else 3%. So 3000 at 5% gives 150.00, which stays under the 300 cap.
		if(cr.redondea((dBIGRALH - dMPERFA), 2) < 24107.20  && dBIAHOH <= 1800)
		{
			dMiembroMU1 = cr.redondea(dLimS * 0.05, 2);
		}
		else
		{
			dMiembroMU1 = cr.redondea(dLimS * 0.03, 2);
		}
		
		// Parte de hasta 35 años, con tope de 300
		dMiembroJoven = limitarS(dMiembroMU1, 300);
		
		// El resto se limita a lo que queda de la base tras la parte anterior
		dLimI = limitarI(dLimI - dLimS, 0);
		
		dLimS = limitarS(dImpCto1, dLimI);
		
		dMiembroMU1 = 0;
		
		// This band uses 24200.0 and rates of 3% or 2%. It is not the same threshold as the one
		// for the second group.
		if(cr.redondea((dBIGRALH - dMPERFA), 2) < 24200.0 && dBIAHOH <= 1800)
		{
			dMiembroMU1 = cr.redondea(dLimS * 0.03, 2);
		}
		else
		{
			dMiembroMU1 = cr.redondea(dLimS * 0.02, 2);
		}
		
		dImpAut = dMiembroJoven + dMiembroMU1;
		
		// The individual result is written under the declarant's own community code before the
		// joint calculation runs, so both are recorded.
		escribirAutonomica(iCCAADec, 13, "MU1", dImpAut);
		
		calculosTotalesMurcia();
		calculosTotalesAutonomicas();

    	// 1.1.c) Conyuge
 
		bHayConyuge = false;
		
		// From the declarant we move to the spouse only when one exists. From the spouse we always
		// move to the declarant. While bHayConyuge is set, im points at the other person's
		// declaration.
		if (declarantes.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)){
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			bHayConyuge = true;
		}else{
			if (declarantes.equals(Declarantes.Conyuge)){
				im = funcrenta.irDeclaracion(Declarantes.Declarante);
				bHayConyuge = true;
			}
		}
		
		dIDec = 0.0;
		dICto = 0.0;
		
		iIPD1 = 0;
		iIPD2 = 0;
		iINRE1 = 0;
		iINRE2 = 0;
		
		if(bHayConyuge == true)
		{
			dIDec = obtenerValorPartidaDob("IMP1MU1");
			dICto = obtenerValorPartidaDob("IMP2MU1");
			
			iVP1 = obtenerValorPartidaInt("VP1MU1");
			iVP2 = obtenerValorPartidaInt("VP2MU1");
			
			if(iVP1 == -1)
	    	{
	    		iIPD1 = 0;
	    		iINRE1 = 1;
	    	}
	    	
	    	if(iVP1 == 1)
	    	{
	    		iIPD1 = 1;
	    		iINRE1 = 0;
	    	}
			
			if(iVP2 == -1)
	    	{
	    		iIPD2 = 0;
	    		iINRE2 = 1;
	    	}
	    	
	    	if(iVP2 == 1)
	    	{
	    		iIPD2 = 1;
	    		iINRE2 = 0;
	    	}
			
			// Los importes del declarante quedan en dImporte1/dImporte2 y los del cónyuge en dIDec/dICto
			if(!declarantes.equals(Declarantes.Declarante))
			{
				// iEdadD and iCAC_D below belong to the declarant, so the declarant's amounts and
				// flags must sit in dImporte1, dImporte2, iP1, iP2, iN1 and iN2, whichever person
				// started the calculation.
				double dAuxImp1 = dImporte1;
				double dAuxImp2 = dImporte2;
				int iAuxP1 = iP1;
				int iAuxP2 = iP2;
				int iAuxN1 = iN1;
				int iAuxN2 = iN2;
				
				dImporte1 = dIDec;
				dImporte2 = dICto;
				iP1 = iIPD1;
				iP2 = iIPD2;
				iN1 = iINRE1;
				iN2 = iINRE2;
				
				dIDec = dAuxImp1;
				dICto = dAuxImp2;
				iIPD1 = iAuxP1;
				iIPD2 = iAuxP2;
				iINRE1 = iAuxN1;
				iINRE2 = iAuxN2;
			}
		}
    	
    	// These codes are read from whichever declaration im points at after the switch above, so
    	// it matters which person was selected.
    	iCAC_D = obtenerValorPartidaInt("CAC_D");
    	iCAC_C = obtenerValorPartidaInt("CAC_C");
    	iCAOC = obtenerValorPartidaInt("CAOC");
    	
    	dImpCto = 0;
    	
		if(FuncionesRenta.isBConjunta(im)){
			
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			
			double dImpCto3 = 0;
			double dImpCto4 = 0;
			
			// In a joint return, each spouse's second-group amounts count only if that spouse is
			// 35 or younger and the community code is 13.
			if(iEdadD <= 35 && iCAC_D == 13)
			{
				dImpCto3 = dImporte1 * iN1 + dImporte2 * iN2;
			}
			
			if(iEdadC <= 35 && iCAC_C == 13)
			{
				dImpCto4 = dIDec * iINRE1 + dICto * iINRE2;
			}
			
			dImpCto = dImpCto3 + dImpCto4;
			
			dVHADQ = obtenerValorPartidaDob("VHADQ");
			dVHCONS = obtenerValorPartidaDob("VHCONS");
			dVHCV = obtenerValorPartidaDob("VHCV");
			dVHREHB = obtenerValorPartidaDob("VHREHB");
			dBIGRALH = obtenerValorPartidaDob("BIGRALH");
			dBIAHOH = obtenerValorPartidaDob("BIAHOH");
			dMPERFA = obtenerValorPartidaDob("MPERFA");
			
			dLimI = limitarI(9040 - dVHADQ - dVHCONS - dVHCV - dVHREHB, 0);
			
			dLimS = limitarS(dImpCto, dLimI);
			
			dMiembroMU1 = 0;
			
			if(cr.redondea((dBIGRALH - dMPERFA), 2) < 24107.20  && dBIAHOH <= 1800)
			{
				dMiembroMU1 = cr.redondea(dLimS * 0.05, 2);
			}
			else
			{
				dMiembroMU1 = cr.redondea(dLimS * 0.03, 2);
			}
			
			dMiembroJoven = limitarS(dMiembroMU1, 300);
			
			dImpCto = dImporte1 * iP1 + dImporte2 * iP2 + dIDec * iIPD1 + dICto * iIPD2;
			
			dLimI = limitarI(dLimI - dLimS, 0);
			
			dLimS = limitarS(dImpCto, dLimI);
			
			dMiembroMU1 = 0;
			
			// Unlike the individual branch, this comparison is made on the unrounded difference.
			if((dBIGRALH - dMPERFA) < 24200.0 && dBIAHOH <= 1800)
			{
				dMiembroMU1 = cr.redondea(dLimS * 0.03, 2);
			}
			else
			{
				dMiembroMU1 = cr.redondea(dLimS * 0.02, 2);
			}
			
			dImpAut = dMiembroJoven + dMiembroMU1;
			
			escribirAutonomica(iCAOC, 13, "MU1", dImpAut);
			
			calculosTotalesMurcia();
			calculosTotalesAutonomicas();
		}
		
		// Every obtenerPartida call reads from the declaration selected in im, so the starting
		// declaration is restored before returning. It is restored again after terminarCalculos,
		// because that call may leave im pointing elsewhere.
		im = funcrenta.irDeclaracion(declarantes);
		
		if(bGrabar == true)
	    {
			terminarCalculos(declarantes, iCAOC, 13);
			im = funcrenta.irDeclaracion(declarantes);
	    }
		
		sFinCalculos = "true";
		
		return sFinCalculos;
	}
	
	public String murciaMU2(boolean bGrabar)
	{
		String sFinCalculos = "false";
		
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception e) {AEATLogger.getLogger().fatal(e);};
		im = funcrenta.irDeclaracion(declarantes);
		
		int iCCAADec		= Integer.MIN_VALUE;
		
		double dImpCto		= Double.MIN_EXPONENT;
		
		double dVAL31		= Double.MIN_EXPONENT;
		double dBLGRAL		= Double.MIN_EXPONENT;
		double dBLAHOJ		= Double.MIN_EXPONENT;
		double dMICD1		= Double.MIN_EXPONENT;
		double dMDCD		= Double.MIN_EXPONENT;
		
		double dLimI		= Double.MIN_EXPONENT;
		
		double dImpAut		= Double.MIN_EXPONENT;

		int iCAOC			= Integer.MIN_VALUE;
		
		boolean bHayConyuge = false;
		double dICto		= Double.MIN_EXPONENT;
		
		iCCAADec = calculaCCAADec(declarantes);
		
    	// 1.1.a) Declarante
		
		dVAL31 = obtenerValorPartidaDob("VAL31MU2");

		dBLGRAL = obtenerValorPartidaDob("BLGRAL");
		dBLAHOJ = obtenerValorPartidaDob("BLAHOJ");
		dMICD1 = obtenerValorPartidaDob("MICD1");
		dMDCD = obtenerValorPartidaDob("MDCD");
		
		// The base is VAL31MU2 capped at 10% of BLGRAL plus BLAHOJ minus MICD1 and MDCD, and never
		// less than 0; the result is 30% of that base. For example, with a BLGRAL of 20000, no
		// BLAHOJ, MICD1 of 500, MDCD of 0 and a VAL31 of 3000, the base is min(3000, 1500) = 1500
		// and the result is 450.00.
		dLimI = limitarI(limitarS(dVAL31, cr.redondea((0.10 * (dBLGRAL + dBLAHOJ)) - dMICD1 - dMDCD, 2)), 0);
		
		dImpAut = cr.redondea(0.30 * dLimI, 2);

		escribirAutonomica(iCCAADec, 13, "MU2", dImpAut);
		
		calculosTotalesMurcia();
		calculosTotalesAutonomicas();
		
    	// 1.1.c) Conyuge
		
		bHayConyuge = false;
		
		if (declarantes.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)){
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			bHayConyuge = true;
		}else{
			if (declarantes.equals(Declarantes.Conyuge)){
				im = funcrenta.irDeclaracion(Declarantes.Declarante);
				bHayConyuge = true;
			}
		}
		
		dICto = 0.0;
		
		if(bHayConyuge == true)
		{
			dICto = obtenerValorPartidaDob("VAL31MU2");
		}

		iCAOC = obtenerValorPartidaInt("CAOC");
		
		dImpCto = 0;
		
		if(FuncionesRenta.isBConjunta(im)){
			
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			
			// dVAL31 still holds the first-read declarant's VAL31MU2, and dICto holds the other
			// spouse's, so the joint base adds both.
			dImpCto = dVAL31 + dICto;
			
			dBLGRAL = obtenerValorPartidaDob("BLGRAL");
			dBLAHOJ = obtenerValorPartidaDob("BLAHOJ");
			dMICD1 = obtenerValorPartidaDob("MICD1");
			dMDCD = obtenerValorPartidaDob("MDCD");
			
			dLimI = limitarI(limitarS(dImpCto, cr.redondea((0.10 * (dBLGRAL + dBLAHOJ)) - dMICD1 - dMDCD, 2)), 0);
			
			dImpAut = cr.redondea(0.30 * dLimI, 2);

			escribirAutonomica(iCAOC, 13, "MU2", dImpAut);
			
			calculosTotalesMurcia();
			calculosTotalesAutonomicas();
		}
		
		im = funcrenta.irDeclaracion(declarantes);
		
		if(bGrabar == true)
	    {
			terminarCalculos(declarantes, iCAOC, 13);
			im = funcrenta.irDeclaracion(declarantes);
	    }
		
		sFinCalculos = "true";
		
		return sFinCalculos;
	}
	
	public double calculosMU3VA5Y9()
	{
		double dSolRenta = 0.0;
		
		Declarantes declarantes = null;
		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception e) {AEATLogger.getLogger().fatal(e);};
		im = funcrenta.irDeclaracion(declarantes);
		
		double dT001 = Double.MIN_EXPONENT;
		double dT005 = Double.MIN_EXPONENT;
		double dT006 = Double.MIN_EXPONENT;
		double dT007 = Double.MIN_EXPONENT;
		double dT109 = 0.0;
		double dE4 = 0.0;
		double dE5 = 0.0;
		double dF1 = 0.0;
		
		dT001 = obtenerValorPartidaDob("T001");
		dT005 = obtenerValorPartidaDob("T005");
		dT006 = obtenerValorPartidaDob("T006");
		dT007 = obtenerValorPartidaDob("T007");

		// Se guarda la posición de cada lista para restaurarla tras recorrerla
		long posAnt = 0;
		long pos = 0;
		long posGuardada = im.getPosicion("E1REGESTDIR/DATO");
		pos = im.moveFirst("E1REGESTDIR/DATO");

		long ultimaPos1 = 0;

		ultimaPos1 = im.recordCount("E1REGESTDIR/DATO");
		
		// The loop ends when siguienteRegistro returns the position it was given. A first position
		// of 0 matches posAnt and skips the loop, leaving that sum at 0.
		while (posAnt != pos)
		{
			dT109 = dT109 + obtenerValorPartidaDob("T109");
			
			posAnt = pos;
			
			pos = siguienteRegistro(pos, ultimaPos1, "E1REGESTDIR/DATO");
		}

		im.move("E1REGESTDIR/DATO", posGuardada);

		posAnt = 0;
		posGuardada = im.getPosicion("E2REGESTOBJ/DATO");
		pos = im.moveFirst("E2REGESTOBJ/DATO");

		long ultimaPos2 = 0;

		ultimaPos2 = im.recordCount("E2REGESTOBJ/DATO");
		
		while (posAnt != pos)
		{
			dE4 = dE4 + obtenerValorPartidaDob("E4AA");
			
			posAnt = pos;
			
			pos = siguienteRegistro(pos, ultimaPos2, "E2REGESTOBJ/DATO");
		}
		
		im.move("E2REGESTOBJ/DATO", posGuardada);

		posAnt = 0;
		posGuardada = im.getPosicion("E3REGESTAGR/DATO");
		pos = im.moveFirst("E3REGESTAGR/DATO");

		long ultimaPos3 = 0;

		ultimaPos3 = im.recordCount("E3REGESTAGR/DATO");
		
		while (posAnt != pos)
		{
			dE5 = dE5 + obtenerValorPartidaDob("E5AA");
			
			posAnt = pos;
			
			pos = siguienteRegistro(pos, ultimaPos3, "E3REGESTAGR/DATO");
		}
		
		im.move("E3REGESTAGR/DATO", posGuardada);

		posAnt = 0;
		posGuardada = im.getPosicion("FREATRENTAS/DATO");
		pos = im.moveFirst("FREATRENTAS/DATO");

		long ultimaPos4 = 0;

		ultimaPos4 = im.recordCount("FREATRENTAS/DATO");
		
		while (posAnt != pos)
		{
			dF1 = dF1 + obtenerValorPartidaDob("F1EH");
			
			posAnt = pos;
			
			pos = siguienteRegistro(pos, ultimaPos4, "FREATRENTAS/DATO");
		}
		
		im.move("FREATRENTAS/DATO", posGuardada);
		
		// The return value is the sum of the four T totals plus the totals of every row in the
		// four lists. This method does not write that value.
		dSolRenta = dT001 + dT005 + dT006 + dT007 + dT109 + dE4 + dE5 + dF1;
		
		return dSolRenta;
	}
	
}
