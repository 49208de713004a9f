package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * An instance keeps state between calls: the child arrays, ind, ind2 and the four VA14/VA15 NIF
 * fields survive from one call to the next, so a method that reads them sees whatever the last
 * filling call left. Each public method takes its own session argument and moves it between
 * declarations.
 */
@SuppressWarnings("deprecation")
public final class CalculosAnxBP4 extends CalculosRenta {

	private static final long serialVersionUID = 5069712435601846362L;
	
	/**
	 * The DESCENDIENTESRENTAS records plus every dated entry in DESCENDIENTES share these 12
	 * slots. Going past 12 throws ArrayIndexOutOfBoundsException.
	 */
	private static final int CHIJOS = 12;
	
	private static final int CMESES = 12;
	
	/**
	 * Dates are read as dd/mm/yyyy, so "15/03/2013" yields the year from chars 6 to 10 (2013) and
	 * the month from chars 3 to 5 (3).
	 */
	private static final int CPOSINIANYO = 6;
	
	private static final int CPOSFINANYO = 10;
	
	private static final int CPOSINIMES = 3;
	
	private static final int CPOSFINMES = 5;

	/**
	 * Count of slots filled by the last calculosPreviosValencia call. The VA6 and VA9 loops run
	 * from 0 to ind minus 1, so slots beyond it are ignored even if an earlier call left data
	 * there. valenciaVA23 declares a local variable with the same name, which hides this field
	 * inside that method.
	 */
	private int ind;
	
	/**
	 * Count of slots filled by calculosPreviosValencia2. valenciaVA23 loops up to this bound and
	 * passes each index to condicionVA23 and condicionVA23A, so it must be set by that call before
	 * those loops run.
	 */
	private int ind2;
	
	/**
	 * Link code of each child slot. The VA6, VA9 and VA23 checks accept "A", "B" or "D" for the
	 * declarant and "A", "C" or "E" for the spouse, compared without regard to case, so a slot can
	 * count for both members only through "A".
	 */
	private String sVincu[] = new String[CHIJOS];
	
	/**
	 * Death date per slot, copied from FALLDLG for DESCENDIENTES entries and set to an empty
	 * string for DESCENDIENTESRENTAS records. VA6 compares it with the computed end date and, when
	 * it applies, moves the end of the counting window to it.
	 */
	private String sFALLH[] = new String[CHIJOS];
	
	/**
	 * OTRS value per slot; VA6 drops any slot whose value equals "1", ignoring case, before it
	 * looks at RSUP or DECOM.
	 */
	private String sOTRS[] = new String[CHIJOS];
	
	/**
	 * R8000 value per slot, kept as text. A slot counts in VA6, VA9 and VA23 only when this reads
	 * "false"; DESCENDIENTES entries are set to "false" by both filling methods.
	 */
	private String sRSUP[] = new String[CHIJOS];
	
	/**
	 * DEVOL value per slot, kept as text. "false" marks a slot that carries the deduction itself
	 * (dedDecl or dedCony in VA6, D01 and C02 in VA9, condicionVA23); other values still leave the
	 * slot in the VA6 listing and in the D00 and C03 counts of VA9.
	 */
	private String sDECOM[] = new String[CHIJOS];
	
	//Var. auxiliares
	private String sFNAC[] = new String[CHIJOS];
	
	/**
	 * Birth year per slot, 0 when the date is empty. VA6 treats a slot with year 0 and no adoption
	 * as outside its period, because 0 passes none of its year tests.
	 */
	private int anyoNac[] = new int[CHIJOS];
	
	/**
	 * Birth month per slot, parsed from the date; VA6 uses it as the first counted month and,
	 * minus one, as the last.
	 */
	private int mesNac[] = new int[CHIJOS];
	
	/**
	 * Adoption date text per slot, possibly null or empty. When its year is non-zero, VA6 uses the
	 * adoption date instead of the birth date both for the period test and for the counting
	 * window.
	 */
	private String sFADOP[] = new String[CHIJOS];
	
	/**
	 * Adoption year, 0 when there is no adoption date; a non-zero value is what switches VA6 over
	 * to the adoption date.
	 */
	private int anyoAdop[] = new int[CHIJOS];
	
	/**
	 * Adoption month, paired with anyoAdop the same way mesNac pairs with anyoNac.
	 */
	private int mesAdop[] = new int[CHIJOS];
	/**
	 * Amount behind the NIF chosen for the joint VA14 box. valenciaVA14 sets it to 0 before its
	 * joint step, and escribirNIFVA14ConjConCony raises it to the largest merged amount.
	 */
	private double dIMPO;

	/**
	 * NIF written with the joint VA14 amount into NIFVAL1. It is reset to empty in valenciaVA14,
	 * then set either there, when only one member qualifies, or by escribirNIFVA14ConjConCony when
	 * both members have an amount.
	 */
	private String sNIFO;

	/**
	 * VA15 counterpart of dIMPO, reset in valenciaVA15 and set by escribirNIFVA15ConjConCony.
	 */
	private double dIMPOVA15;

	/**
	 * NIF written with the joint VA15 amount into NIFVAL2, chosen in valenciaVA15 or
	 * escribirNIFVA15ConjConCony by the same largest-amount rule as for VA14.
	 */
	private String sNIFOVA15;

	/**
	 * Only forwards the session to CalculosRenta; the field initialisers size every per-child
	 * array to CHIJOS slots, and nothing else depends on the session at construction.
	 */
	public CalculosAnxBP4(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}
	
	/**
	 * Fills the per-child arrays from slot 0, DESCENDIENTESRENTAS records first and then the list entries. When
	 * it returns, ind is the number of slots filled.
	 */
	public void calculosPreviosValencia(ISesion sesion) throws ExceptionMotor {
		// The declaration is resolved first and the session moved to it, because
		// obtenerPartidaHijo and the DESCENDIENTES reads go through the declaration the session is
		// on. If cualDeclaracion throws, the exception is only printed and declarantes stays null
		// for the irDeclaracion call.
		Declarantes declarantes = null;
		try {
			declarantes = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {e.printStackTrace();};
		sesion = funcrentaValidador.irDeclaracion(sesion, declarantes);
		
		// ind starts at 0 on every call, so the arrays are rebuilt from slot 0 and both sources
		// share one sequence of slot numbers.
		ind = 0;
		String sSDATI = "";
		
		// Descendientes con rentas propias: registros de DESCENDIENTESRENTAS
		for (int hijo = 1; hijo <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); hijo++) {
			// hijo is a 1-based record number in DESCENDIENTESRENTAS, the same number isBHijos and
			// obtenerPartidaHijo expect; the record count in the loop header is read again on each
			// pass.
			if (funcrentaValidador.isBHijos(sesion, hijo)){
				sSDATI = obtenerPartidaHijo(sesion, hijo, "FNACHR");
				// A descendant with an empty birth date takes no slot, so the next one reuses this
				// index.
				if(!sSDATI.equals("")){
					sFNAC[ind] = sSDATI;
					anyoNac[ind] = 0;
					mesNac[ind] = 0;
					// A date shorter than 10 characters makes substring throw
					// StringIndexOutOfBoundsException, and non-digit text in the year or month
					// positions throws NumberFormatException; neither is caught in this method.
					anyoNac[ind] = Integer.parseInt(sSDATI.substring(CPOSINIANYO, CPOSFINANYO));
					mesNac[ind] = Integer.parseInt(sSDATI.substring(CPOSINIMES, CPOSFINMES));
					// The adoption date is read from the same record through obtenerPartidaHijo,
					// which restores the previously active DESCENDIENTESRENTAS record after each
					// read.
					sSDATI = obtenerPartidaHijo(sesion, hijo, "FADOPHR");
					sFADOP[ind] = sSDATI;
					anyoAdop[ind] = 0;
					mesAdop[ind] = 0;
					// A null or empty adoption date leaves year and month at 0, which the VA6
					// logic reads as "use the birth date".
					if (sSDATI != null && !sSDATI.equalsIgnoreCase("")){
						anyoAdop[ind] = Integer.parseInt(sSDATI.substring(CPOSINIANYO, CPOSFINANYO));
						mesAdop[ind] = Integer.parseInt(sSDATI.substring(CPOSINIMES, CPOSFINMES));
					}
					// VINCUHR, OTRSHR, R8000HR and DEVOLHR are stored as read. Later code calls
					// equalsIgnoreCase on them, so each must be a non-null string for the slot to
					// be usable.
					sVincu[ind]= obtenerPartidaHijo(sesion, hijo, "VINCUHR");
					// Records from DESCENDIENTESRENTAS carry no death date in this method, so the
					// VA6 window for these slots is cut only by DECFAL or by its default end.
					sFALLH[ind] = "";
					sOTRS[ind] = obtenerPartidaHijo(sesion, hijo, "OTRSHR");
					sRSUP[ind] = obtenerPartidaHijo(sesion, hijo, "R8000HR");
					sDECOM[ind] = obtenerPartidaHijo(sesion, hijo, "DEVOLHR");
					// Only a record with a birth date advances ind: with records 1 and 3 dated and
					// record 2 empty, they fill slots 0 and 1.
					ind++;
				}
			}
		}
		// posAnt starts at 0, so the loop body runs at least once unless moveFirst itself returns
		// 0.
		long posAnt =0;
		// moveFirst makes the first DESCENDIENTES entry active, and each obtenerPartidaString
		// below reads from the active entry.
		long pos = sesion.getOperaciones().moveFirst("DESCENDIENTES");
		long numRegista = sesion.getOperaciones().recordCount("DESCENDIENTES");
		// siguienteRegistro advances only while pos differs from numRegista, so after reading the
		// entry whose key equals the count it returns the same key and the loop ends; with keys 1,
		// 2 and 3 and a count of 3, each entry is read once.
		while (posAnt != pos ) {
			sSDATI = "";
			sSDATI = sesion.getOperaciones().obtenerPartidaString("FNAC");
			// sFNAC is stored before the year check, so an entry with no birth date writes into
			// slot ind without advancing it, and the next dated entry overwrites that slot.
			sFNAC[ind] = sSDATI;
			anyoNac[ind] = 0;
			mesNac[ind] = 0;
			// A null or empty FNAC leaves the year at 0, and the entry is then skipped by the
			// check below.
			if (sSDATI != null && !sSDATI.equalsIgnoreCase("")) {
				anyoNac[ind] = Integer.parseInt(sSDATI.substring(CPOSINIANYO, CPOSFINANYO));
				mesNac[ind] = Integer.parseInt(sSDATI.substring(CPOSINIMES, CPOSFINMES));
			}
			if (anyoNac[ind] > 0){
				sSDATI = sesion.getOperaciones().obtenerPartidaString("FADOP");
				sFADOP[ind] = sSDATI;
				anyoAdop[ind] = 0;
				mesAdop[ind] = 0;
				if (sSDATI != null && !sSDATI.equalsIgnoreCase("")) {
					anyoAdop[ind] = Integer.parseInt(sSDATI.substring(CPOSINIANYO, CPOSFINANYO));
					mesAdop[ind] = Integer.parseInt(sSDATI.substring(CPOSINIMES, CPOSFINMES));
				}
				sVincu[ind]=sesion.getOperaciones().obtenerPartidaString("VINCU");
				// FALLDLG fills the per-slot death date that VA6 compares with its end date; for
				// DESCENDIENTESRENTAS slots it stays empty.
				sFALLH[ind] = sesion.getOperaciones().obtenerPartidaString("FALLDLG");
				sOTRS[ind] = sesion.getOperaciones().obtenerPartidaString("OTRS");
				// Only the DESCENDIENTESRENTAS records carry R8000 and DEVOL data, so list entries get "false"
				// for both.
				sRSUP[ind] = "false";
				sDECOM[ind] = "false";
				// Only dated entries advance ind; the shared slots are consumed first by
				// DESCENDIENTESRENTAS and then by these entries.
				ind++;
			}
			posAnt = pos;
			// The active DESCENDIENTES entry is left wherever the walk ended; this method does not
			// save and restore it the way calculosMU3VA5Y9 does for its lists.
			pos = siguienteRegistro(sesion, pos, numRegista , "DESCENDIENTES");
		}
	}
	
	/**
	 * Fills only sVincu, sRSUP and sDECOM and counts the slots in ind2, in the same source order
	 * as calculosPreviosValencia. Because both methods write the same arrays, the first slots hold
	 * whatever the later of the two calls stored, and valenciaVA23 runs this call just before its
	 * loops.
	 */
	public void calculosPreviosValencia2(ISesion sesion) throws ExceptionMotor {
		Declarantes declarantes = null;
		try {
			declarantes = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {e.printStackTrace();};
		sesion = funcrentaValidador.irDeclaracion(sesion, declarantes);
		// hijos
		long pos = 0;
		// ind2 restarts at 0, so each call overwrites the link and flag arrays from slot 0.
		ind2 = 0;
		
		// Descendientes con rentas propias: registros de DESCENDIENTESRENTAS
		for (int hijo = 1; hijo <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); hijo++) {
			// A DESCENDIENTESRENTAS record takes a slot here whenever isBHijos is true, without
			// the birth-date check of calculosPreviosValencia, so ind2 can exceed ind for the same
			// data.
			if (funcrentaValidador.isBHijos(sesion, hijo)) {
				sVincu[ind2] = obtenerPartidaHijo(sesion, hijo, "VINCUHR");
				sRSUP[ind2] = obtenerPartidaHijo(sesion, hijo, "R8000HR");
				sDECOM[ind2] = obtenerPartidaHijo(sesion, hijo, "DEVOLHR");
				ind2++;
			}
		}
			
		long posAnt = 0;
		pos = sesion.getOperaciones().moveFirst("DESCENDIENTES");
		long numRegistros = sesion.getOperaciones().recordCount("DESCENDIENTES");
		while (posAnt != pos ) {
			String sSDATI = "";
			// This local anyoNac hides the array field of the same name; only the year is needed
			// to decide whether the entry counts.
			int anyoNac = 0;
			sSDATI = sesion.getOperaciones().obtenerPartidaString("FNAC");
			if (sSDATI != null && !sSDATI.equalsIgnoreCase("")) {
				anyoNac = Integer.parseInt(sSDATI.substring(CPOSINIANYO,
						CPOSFINANYO));
			}
			// Entries with no parsable year (0) do not take a slot, as in calculosPreviosValencia.
			if (anyoNac > 0){
				sVincu[ind2]=sesion.getOperaciones().obtenerPartidaString("VINCU");
				sRSUP[ind2] = "false";
				sDECOM[ind2] = "false";
				ind2++;
			}
			posAnt = pos;
			// Inline form of siguienteRegistro: the cursor moves on only while pos differs from
			// the record count, which ends the loop after the last entry.
			if (pos != numRegistros) {
				pos = sesion.getOperaciones().moveNext("DESCENDIENTES");
			}
		}
	}
	
	/**
	 * Computes MU1 from two amounts, IMP1MU1 and IMP2MU1, each tagged by VP1MU1 or VP2MU1. An
	 * amount tagged 1 joins the general part and one tagged -1 joins the part for ages up to 35;
	 * both parts draw on one base limit, which the age part uses first. The individual amount is
	 * written for the current declaration and, on joint returns, recomputed with both members'
	 * amounts for the family unit. It returns "true" once it finishes.
	 */
	public String murciaMU1(ISesion sesion, Boolean bGrabar) throws ExceptionMotor {
		String sFinCalculos = "false";
		
		Declarantes declarantes = null;
		try {
			declarantes = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {e.printStackTrace();};
		sesion = funcrentaValidador.irDeclaracion(sesion, declarantes);
		
		// These sentinels are overwritten before any read that uses them. Double.MIN_EXPONENT is
		// the int constant -1022 widened to double, not a small fraction.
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
		
		// EDADD and EDADC are both read from the current declaration and used only in the joint
		// age checks; the individual check uses iEdadDec.
		iEdadD = obtenerValorPartidaInt(sesion, "EDADD");
		iEdadC = obtenerValorPartidaInt(sesion, "EDADC");
		
		iEdadDec = calculaEdadDec(sesion, declarantes);
		// iCCAADec is the community code of the person whose declaration this is; the individual
		// MU1 is stored only when it equals 13.
		iCCAADec = calculaCCAADec(sesion, declarantes);
		
		double dImpCto1 = 0;
		double dImpCto2 = 0;
		
		double dMiembroMU1 = 0;
		double dMiembroJoven = 0;
		
		// 1. Tributación Autonómica
		
    	// 1.1.a) Declarante
		
    	dImporte1 	= 0.0;
    	dImporte2 	= 0.0;
    	dImpAut 	= 0.0;
    	
    	// These partidas are read from the starting declaration, so dImporte1 and dImporte2 belong
    	// to that person until the swap further down.
    	dImporte1 = obtenerValorPartidaDob(sesion, "IMP1MU1");
    	dImporte2 = obtenerValorPartidaDob(sesion, "IMP2MU1");
    	
    	iVP1 = obtenerValorPartidaInt(sesion, "VP1MU1");
    	iVP2 = obtenerValorPartidaInt(sesion, "VP2MU1");
    	
    	iP1 = 0;
    	iP2 = 0;
    	iN1 = 0;
    	iN2 = 0;
    	
    	// A VP value other than 1 or -1, including the 0 returned for an empty partida, leaves
    	// both P and N at 0, so that amount counts in neither part.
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
		
		// General part: the amounts tagged 1. For example IMP1MU1 1000 tagged 1 and IMP2MU1 2000
		// tagged -1 give dImpCto1 1000 here and dImpCto2 2000 below when the age is 35 or less.
		dImpCto1 = dImporte1 * iP1 + dImporte2 * iP2;
		
		dImpCto2 = 0;
		
		// Above 35 the age part stays 0 and the whole base limit is left for the general part.
		if(iEdadDec <= 35)
		{
			dImpCto2 = dImporte1 * iN1 + dImporte2 * iN2;
		}
		
		dVHADQ = obtenerValorPartidaDob(sesion, "VHADQ");
		dVHCONS = obtenerValorPartidaDob(sesion, "VHCONS");
		dVHREHB = obtenerValorPartidaDob(sesion, "VHREHB");
		dBIGRALH = obtenerValorPartidaDob(sesion, "BIGRALH");
		dBIAHOH = obtenerValorPartidaDob(sesion, "BIAHOH");
		dMPERFA = obtenerValorPartidaDob(sesion, "MPERFA");
		
		// Base limit: 9040 minus VHADQ, VHCONS and VHREHB, floored at 0. With VHADQ 5000 and the
		// others 0, the limit is 4040.
		dLimI = limitarI(9040 - dVHADQ - dVHCONS - dVHREHB, 0);
		
		// The age part takes what it can of the limit first; with dImpCto2 2000 and a limit of
		// 4040, dLimS is 2000.
		dLimS = limitarS(dImpCto2, dLimI);
		
		dMiembroMU1 = 0;
		
		// The income test rounds BIGRALH minus MPERFA to 2 decimals before comparing; below
		// 24107.20 with BIAHOH up to 1800 gives 5%, otherwise 3%. Continuing the example, 2000 at
		// 5% is 100.
		if(redondea((dBIGRALH - dMPERFA), 2) < 24107.20  && dBIAHOH <= 1800)
		{
			dMiembroMU1 = redondea(dLimS * 0.05, 2);
		}
		else
		{
			dMiembroMU1 = redondea(dLimS * 0.03, 2);
		}
		
		// Parte de hasta 35 años, con tope de 300
		dMiembroJoven = limitarS(dMiembroMU1, 300);
		
		// El resto se limita a lo que queda de la base tras la parte anterior
		dLimI = limitarI(dLimI - dLimS, 0);
		
		// The general part uses what the age part left: 4040 minus 2000 leaves 2040, so a general
		// amount of 1000 fits whole.
		dLimS = limitarS(dImpCto1, dLimI);
		
		dMiembroMU1 = 0;
		
		// The general part has its own thresholds: below 24200.0 with BIAHOH up to 1800 gives 3%,
		// otherwise 2%. In the example, 1000 at 3% is 30.
		if(redondea((dBIGRALH - dMPERFA), 2) < 24200.0 && dBIAHOH <= 1800)
		{
			dMiembroMU1 = redondea(dLimS * 0.03, 2);
		}
		else
		{
			dMiembroMU1 = redondea(dLimS * 0.02, 2);
		}
		
		// Total MU1 is the capped age part plus the general part; the example gives 100 + 30 =
		// 130.
		dImpAut = dMiembroJoven + dMiembroMU1;
		
		// escribirAutonomica stores the amount only when iCCAADec is 13 and writes "0" otherwise,
		// so a person from another community gets 0 in MU1.
		escribirAutonomica(sesion, iCCAADec, 13, "MU1", dImpAut);
		
		// The Murcia total runs first because calculosTotalesAutonomicas reads DEDAUTMU when it
		// rebuilds SUMADEDAUT.
		calculosTotalesMurcia(sesion);
		calculosTotalesAutonomicas(sesion);

    	// 1.1.c) Conyuge
 
		bHayConyuge = false;
		
		// From the declarant we move to the spouse only when one exists. From the spouse we always
		// move to the declarant. While bHayConyuge is set, sesion points at the other person's
		// declaration.
		if (declarantes.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			bHayConyuge = true;
		}else{
			if (declarantes.equals(Declarantes.Conyuge)){
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
				bHayConyuge = true;
			}
		}
		
		// These stay 0 when there is no other member, so the joint formulas below add nothing for
		// the missing person.
		dIDec = 0.0;
		dICto = 0.0;
		
		iIPD1 = 0;
		iIPD2 = 0;
		iINRE1 = 0;
		iINRE2 = 0;
		
		if(bHayConyuge == true)
		{
			// The session is now on the other member's declaration, so these reads return that
			// person's amounts and tags.
			dIDec = obtenerValorPartidaDob(sesion, "IMP1MU1");
			dICto = obtenerValorPartidaDob(sesion, "IMP2MU1");
			
			iVP1 = obtenerValorPartidaInt(sesion, "VP1MU1");
			iVP2 = obtenerValorPartidaInt(sesion, "VP2MU1");
			
			// Same tag rule as for the first member: 1 selects the general part, -1 the age part,
			// anything else neither.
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
				// Reached only when the starting declaration is the spouse's: the values read
				// first belong to the spouse and are exchanged with those just read from the
				// declarant.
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
    	
    	// These codes are read from whichever declaration sesion points at after the switch above, so
    	// it matters which person was selected.
    	iCAC_D = obtenerValorPartidaInt(sesion, "CAC_D");
    	iCAC_C = obtenerValorPartidaInt(sesion, "CAC_C");
    	iCAOC = obtenerValorPartidaInt(sesion, "CAOC");
    	
    	// dImpCto is rebuilt from scratch for the joint computation.
    	dImpCto = 0;
    	
		// isBConjunta is asked of the declaration the session is on at this point, which is the
		// other member's whenever one exists.
		if(funcrentaValidador.isBConjunta(sesion)){
			
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			
			double dImpCto3 = 0;
			double dImpCto4 = 0;
			
			// In the joint computation each member's age amounts count only if that member is 35
			// or under and their community code (CAC_D or CAC_C) is 13; the general amounts below
			// have no such filter.
			if(iEdadD <= 35 && iCAC_D == 13)
			{
				dImpCto3 = dImporte1 * iN1 + dImporte2 * iN2;
			}
			
			if(iEdadC <= 35 && iCAC_C == 13)
			{
				dImpCto4 = dIDec * iINRE1 + dICto * iINRE2;
			}
			
			dImpCto = dImpCto3 + dImpCto4;
			
			// Base-limit and income figures are now read from the family unit declaration, not
			// from either member.
			dVHADQ = obtenerValorPartidaDob(sesion, "VHADQ");
			dVHCONS = obtenerValorPartidaDob(sesion, "VHCONS");
			dVHREHB = obtenerValorPartidaDob(sesion, "VHREHB");
			dBIGRALH = obtenerValorPartidaDob(sesion, "BIGRALH");
			dBIAHOH = obtenerValorPartidaDob(sesion, "BIAHOH");
			dMPERFA = obtenerValorPartidaDob(sesion, "MPERFA");
			
			dLimI = limitarI(9040 - dVHADQ - dVHCONS - dVHREHB, 0);
			
			// The combined age amounts take the joint limit first, as in the individual
			// calculation.
			dLimS = limitarS(dImpCto, dLimI);
			
			dMiembroMU1 = 0;
			
			if(redondea((dBIGRALH - dMPERFA), 2) < 24107.20  && dBIAHOH <= 1800)
			{
				dMiembroMU1 = redondea(dLimS * 0.05, 2);
			}
			else
			{
				dMiembroMU1 = redondea(dLimS * 0.03, 2);
			}
			
			// The 300 cap applies to the joint age part as a whole, not per member.
			dMiembroJoven = limitarS(dMiembroMU1, 300);
			
			// General amounts of both members, with their tags after the swap above; for example
			// 1000 tagged 1 for each member gives 2000.
			dImpCto = dImporte1 * iP1 + dImporte2 * iP2 + dIDec * iIPD1 + dICto * iIPD2;
			
			// What the joint age part did not use is left for the general part.
			dLimI = limitarI(dLimI - dLimS, 0);
			
			dLimS = limitarS(dImpCto, dLimI);
			
			dMiembroMU1 = 0;
			
			if((dBIGRALH - dMPERFA) < 24200.0 && dBIAHOH <= 1800)
			{
				dMiembroMU1 = redondea(dLimS * 0.03, 2);
			}
			else
			{
				dMiembroMU1 = redondea(dLimS * 0.02, 2);
			}
			
			dImpAut = dMiembroJoven + dMiembroMU1;
			
			// The joint amount is stored in the family unit only when CAOC is 13.
			escribirAutonomica(sesion, iCAOC, 13, "MU1", dImpAut);
			
			calculosTotalesMurcia(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		
		// Every obtenerPartida call reads from the declaration selected in sesion, so the starting
		// declaration is restored before returning. It is restored again after terminarCalculos,
		// because that call may leave sesion pointing elsewhere.
		sesion = funcrentaValidador.irDeclaracion(sesion, declarantes);
		
		if(bGrabar == true)
	    {
			// terminarCalculos receives iCAOC and 13, so its joint step runs only when the joint
			// return's code is 13.
			terminarCalculos(sesion, declarantes, iCAOC, 13);
			sesion = funcrentaValidador.irDeclaracion(sesion, declarantes);
	    }
		
		sFinCalculos = "true";
		
		return sFinCalculos;
	}
	
	/**
	 * Computes MU2 as 30% of IMPMU2, with the amount first capped at 10% of BLGRAL plus BLAHOJ
	 * minus MICD1 and MDCD and floored at 0. On joint returns both members' IMPMU2 are added and
	 * capped with the family unit's figures. For example IMPMU2 1000, BLGRAL 20000, BLAHOJ 0,
	 * MICD1 500 and MDCD 0 give a cap of 1500, so the base is 1000 and MU2 is 300.
	 */
	public String murciaMU2(ISesion sesion, Boolean bGrabar) throws ExceptionMotor {
		String sFinCalculos = "false";
		
		Declarantes declarantes = null;
		try {
			declarantes = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {e.printStackTrace();};
		sesion = funcrentaValidador.irDeclaracion(sesion, declarantes);
		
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
		
		// Community code of the starting person; only 13 lets the individual amount through
		// escribirAutonomica.
		iCCAADec = calculaCCAADec(sesion, declarantes);
		
    	// 1.1.a) Declarante
		
		dVAL31 = obtenerValorPartidaDob(sesion, "IMPMU2");

		dBLGRAL = obtenerValorPartidaDob(sesion, "BLGRAL");
		dBLAHOJ = obtenerValorPartidaDob(sesion, "BLAHOJ");
		dMICD1 = obtenerValorPartidaDob(sesion, "MICD1");
		dMDCD = obtenerValorPartidaDob(sesion, "MDCD");
		
		// When the 10% figure is smaller than MICD1 plus MDCD the cap is negative; limitarS then
		// returns that negative value and limitarI lifts it back to 0.
		dLimI = limitarI(limitarS(dVAL31, redondea((0.10 * (dBLGRAL + dBLAHOJ)) - dMICD1 - dMDCD, 2)), 0);
		
		// Both the cap and the final amount are rounded to 2 decimals.
		dImpAut = redondea(0.30 * dLimI, 2);

		escribirAutonomica(sesion, iCCAADec, 13, "MU2", dImpAut);
		
		calculosTotalesMurcia(sesion);
		calculosTotalesAutonomicas(sesion);
		
    	// 1.1.c) Conyuge
		
		bHayConyuge = false;
		
		// A declarant with a spouse moves to the spouse; a spouse moves to the declarant; any
		// other case keeps the session where it is and bHayConyuge stays false.
		if (declarantes.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			bHayConyuge = true;
		}else{
			if (declarantes.equals(Declarantes.Conyuge)){
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
				bHayConyuge = true;
			}
		}
		
		dICto = 0.0;
		
		if(bHayConyuge == true)
		{
			// Only the other member's IMPMU2 is needed; the limits of the joint calculation come
			// from the family unit.
			dICto = obtenerValorPartidaDob(sesion, "IMPMU2");
		}

		// CAOC is read from the declaration the session is on now, which is the other member's
		// when one exists.
		iCAOC = obtenerValorPartidaInt(sesion, "CAOC");
		
		dImpCto = 0;
		
		if(funcrentaValidador.isBConjunta(sesion)){
			
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			
			// The joint base adds both members' amounts before the family unit's cap, so 1000 and
			// 800 give 1800 to be capped.
			dImpCto = dVAL31 + dICto;
			
			dBLGRAL = obtenerValorPartidaDob(sesion, "BLGRAL");
			dBLAHOJ = obtenerValorPartidaDob(sesion, "BLAHOJ");
			dMICD1 = obtenerValorPartidaDob(sesion, "MICD1");
			dMDCD = obtenerValorPartidaDob(sesion, "MDCD");
			
			dLimI = limitarI(limitarS(dImpCto, redondea((0.10 * (dBLGRAL + dBLAHOJ)) - dMICD1 - dMDCD, 2)), 0);
			
			dImpAut = redondea(0.30 * dLimI, 2);

			// Stored in the family unit only when CAOC is 13.
			escribirAutonomica(sesion, iCAOC, 13, "MU2", dImpAut);
			
			calculosTotalesMurcia(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		
		// Back to the starting declaration before the optional N, O and P step.
		sesion = funcrentaValidador.irDeclaracion(sesion, declarantes);
		
		if(bGrabar == true)
	    {
			terminarCalculos(sesion, declarantes, iCAOC, 13);
			sesion = funcrentaValidador.irDeclaracion(sesion, declarantes);
	    }
		
		sFinCalculos = "true";
		
		return sFinCalculos;
	}
	
	/**
	 * Returns, for the declaration the session is on, the sum of TPDIN, TPESP, TPPP and TPPPD plus
	 * E1INGRESO over E1REGESTDIR, E4AA over E2REGESTOBJ, E5AA over E3REGESTAGR and F1EH over
	 * FREATRENTAS. MU3, VA5 and VA9 use it only as a test of whether the sum is non-zero. Each
	 * list's active record is saved before its walk and restored after, so the caller's position
	 * in those lists is unchanged.
	 */
	public double calculosMU3VA5Y9(ISesion sesion) throws ExceptionMotor {
		double dSolRenta = 0.0;
		
		Declarantes declarantes = null;
		try {
			declarantes = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {e.printStackTrace();};
		sesion = funcrentaValidador.irDeclaracion(sesion, declarantes);
		
		double dT001 = Double.MIN_EXPONENT;
		double dT005 = Double.MIN_EXPONENT;
		double dT006 = Double.MIN_EXPONENT;
		double dT007 = Double.MIN_EXPONENT;
		double dT109 = 0.0;
		double dE4 = 0.0;
		double dE5 = 0.0;
		double dF1 = 0.0;
		
		// Missing partidas read as 0, so a declaration with none of these items returns 0.
		dT001 = obtenerValorPartidaDob(sesion, "TPDIN");
		dT005 = obtenerValorPartidaDob(sesion, "TPESP");
		dT006 = obtenerValorPartidaDob(sesion, "TPPP");
		dT007 = obtenerValorPartidaDob(sesion, "TPPPD");

		// Se guarda la posición de cada lista para restaurarla tras recorrerla
		long posAnt = 0;
		long pos = 0;
		// The active key is saved before moveFirst changes it and put back with move after the
		// loop.
		long posGuardada = sesion.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
		pos = sesion.getOperaciones().moveFirst("E1REGESTDIR");

		long ultimaPos1 = 0;

		ultimaPos1 = sesion.getOperaciones().recordCount("E1REGESTDIR");
		
		// Same walk as in calculosPreviosValencia: the record whose key equals the record count
		// ends the loop. With three E1REGESTDIR records holding 100, 200 and 300, dT109 ends at
		// 600.
		while (posAnt != pos)
		{
			dT109 = dT109 + obtenerValorPartidaDob(sesion, "E1INGRESO");
			
			posAnt = pos;
			
			pos = siguienteRegistro(sesion, pos, ultimaPos1, "E1REGESTDIR");
		}

		// Restores the record that was active before the walk.
		sesion.getOperaciones().move("E1REGESTDIR", posGuardada);

		posAnt = 0;
		posGuardada = sesion.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
		pos = sesion.getOperaciones().moveFirst("E2REGESTOBJ");

		long ultimaPos2 = 0;

		ultimaPos2 = sesion.getOperaciones().recordCount("E2REGESTOBJ");
		
		while (posAnt != pos)
		{
			dE4 = dE4 + obtenerValorPartidaDob(sesion, "E4AA");
			
			posAnt = pos;
			
			pos = siguienteRegistro(sesion, pos, ultimaPos2, "E2REGESTOBJ");
		}
		
		sesion.getOperaciones().move("E2REGESTOBJ", posGuardada);

		posAnt = 0;
		posGuardada = sesion.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
		pos = sesion.getOperaciones().moveFirst("E3REGESTAGR");

		long ultimaPos3 = 0;

		ultimaPos3 = sesion.getOperaciones().recordCount("E3REGESTAGR");
		
		while (posAnt != pos)
		{
			dE5 = dE5 + obtenerValorPartidaDob(sesion, "E5AA");
			
			posAnt = pos;
			
			pos = siguienteRegistro(sesion, pos, ultimaPos3, "E3REGESTAGR");
		}
		
		sesion.getOperaciones().move("E3REGESTAGR", posGuardada);

		posAnt = 0;
		posGuardada = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		pos = sesion.getOperaciones().moveFirst("FREATRENTAS");

		long ultimaPos4 = 0;

		ultimaPos4 = sesion.getOperaciones().recordCount("FREATRENTAS");
		
		while (posAnt != pos)
		{
			dF1 = dF1 + obtenerValorPartidaDob(sesion, "F1EH");
			
			posAnt = pos;
			
			pos = siguienteRegistro(sesion, pos, ultimaPos4, "FREATRENTAS");
		}
		
		sesion.getOperaciones().move("FREATRENTAS", posGuardada);
		
		// No rounding is applied; callers compare the result with 0 only.
		dSolRenta = dT001 + dT005 + dT006 + dT007 + dT109 + dE4 + dE5 + dF1;
		
		return dSolRenta;
	}

	/*************** DEDUCCIONES MURCIA ***************/
	/***************************** MÉTODO MURCIA3 *****************************/
	public String murciaMU3(ISesion sesion, Boolean terminar) throws ExceptionMotor {

		// MU3 is built from three pairs: the person's VAL1DMU3, VAL2DMU3 and VAL3DMU3, and the
		// VAL1OMU3, VAL2OMU3 and VAL3OMU3 values read once from the starting declaration. Each
		// person adds half of the O values to their own, the family unit adds them whole, and each
		// of the three items is 15% with its own cap. The help is granted only when mediaAyuda is
		// 1 and the income limits hold.
		Declarantes d = null;
		try {
			d = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, d);

		double baseLiqGen, baseLiqAho;

		/*********** DEDUCCIONES EN MURCIA ***********/
		int ccaaCon = calculaCCAACon(sesion, d);
		// Community codes are fixed here from the starting declaration: ccaaDec for its own write
		// and ccaaCon for the other member's write.
		int ccaaDec = calculaCCAADec(sesion, d);

		/* Calculo para el declarante */
		double ddmfttDec = 0;

		// The O values, and FAMNMU3 below, come from the starting declaration and are reused for
		// every person.
		double baseMT1 = obtenerValorPartidaDob(sesion, "VAL1OMU3");
		double baseMT2 = obtenerValorPartidaDob(sesion, "VAL2OMU3");
		double mttotal = obtenerValorPartidaDob(sesion, "VAL3OMU3");

		/** seleccion de familia numerosa **/
		String dfamn = sesion.getOperaciones().obtenerPartidaString("FAMNMU3");

		// The income totals come from the declarant first and then from the spouse if there is
		// one, whichever declaration started the call.
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

		double ddmfttTotalCon = 0;
		// A non-zero result from calculosMU3VA5Y9 marks that member as having the relevant income.
		double ddmfttDecAux = calculosMU3VA5Y9(sesion);

		if (funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);

			ddmfttTotalCon = calculosMU3VA5Y9(sesion);

		}

		/** CASADO **/

		String itcas = sesion.getOperaciones().obtenerPartidaString("CASADO");

		int mediaAyuda = 0;// NO SE HACE MEDIA AYUDA

		// For married filers not marked INDV, both members must have a non-zero amount; otherwise
		// the declarant's amount alone decides. CASADO and INDV are read from whichever record sesion
		// points at after the spouse switch.
		if (!sesion.getOperaciones().obtenerPartidaString("INDV").equalsIgnoreCase("true")
				&& itcas.equalsIgnoreCase("true")) {

			// Married and not INDV: both members need a non-zero total. For example a declarant
			// with 1200 and a spouse with 0 give mediaAyuda 0.
			if (ddmfttDecAux != 0 && ddmfttTotalCon != 0) {
				mediaAyuda = 1; // SI SE HACE MEDIA AYUDA
			} else {
				mediaAyuda = 0; // NO SE HACE MEDIA AYUDA
			}
		} // casados

		else { // NO CASADOS
			// Otherwise the declarant's total alone decides.
			if (ddmfttDecAux != 0) {
				mediaAyuda = 1; // SI SE HACE MEDIA AYUDA
			} else {
				mediaAyuda = 0; // NO SE HACE MEDIA AYUDA
			}
		} // else

		// Back to the starting declaration for its own VAL values and income bases.
		sesion = funcrentaValidador.irDeclaracion(sesion, d);

		double basemfttDec = obtenerValorPartidaDob(sesion, "VAL1DMU3");
		double basemfttcDec = obtenerValorPartidaDob(sesion, "VAL2DMU3");
		double mfttDec = obtenerValorPartidaDob(sesion, "VAL3DMU3");
		// BIGRALJ, BIAHOJ and MPERFA here are the starting person's; the other member's and the
		// family unit's are read again later.
		baseLiqGen = obtenerValorPartidaDob(sesion, "BIGRALJ");
		baseLiqAho = obtenerValorPartidaDob(sesion, "BIAHOJ");
		double MPERFA = obtenerValorPartidaDob(sesion, "MPERFA");
		/** Caso de deducciones familiares y convenios **/
		String DECFAL = sesion.getOperaciones().obtenerPartidaString("DECFAL");

		/*
		 * Límites de renta: base general menos mínimo < 19.360 € (< 44.000 € para
		 * familia numerosa) y base del ahorro menor o igual que 1.202,02 €.
		 */
		if ((mediaAyuda == 1) && (baseLiqAho <= 1202.02) // BASE DEL AHORRO
				&& (
				((baseLiqGen - MPERFA) < 19360)
				|| ((baseLiqGen - MPERFA) < 44000 && dfamn.equalsIgnoreCase("true")))
				&& (DECFAL == null || DECFAL.equals(""))) {

			// Each item is 15% of the person's value plus half the shared one, rounded to 2
			// decimals. With VAL1DMU3 1000 and VAL1OMU3 400 the first item is 0.15 × 1200 = 180.
			double ddmftt1 = redondea((0.15) * (basemfttDec + (0.5 * baseMT1)), 2);
			double ddmftt2 = redondea((0.15) * (basemfttcDec + (0.5 * baseMT2)), 2);
			double ddmftt3 = redondea((0.15) * (mfttDec + (0.5 * mttotal)), 2);
			// Cada importe se limita por separado
			if (itcas.equalsIgnoreCase("true")) {
				// Married filers cap each item at 330, others at 660; 180 stays 180 under either
				// cap.
				ddmfttDec = limitarS(ddmftt1, 330) + limitarS(ddmftt2, 330) + limitarS(ddmftt3, 330);
			} else {
				ddmfttDec = limitarS(ddmftt1, 660) + limitarS(ddmftt2, 660) + limitarS(ddmftt3, 660);
			}
		} else { // NO SE APLICA LA AYUDA
			// Failing any condition, including a non-empty DECFAL, writes 0.
			ddmfttDec = 0;
		}// else DD1
		// Stored only when ccaaDec is 13.
		escribirAutonomica(sesion, ccaaDec, 13, "MU3", ddmfttDec);

		calculosTotalesMurcia(sesion);
		calculosTotalesAutonomicas(sesion);

		double ddmfttCon = 0; // ayuda calculada con el conyuge

		// Solo hay calculos para el otro miembro si no es una declaración separada
		boolean bhayCon = false;

		Declarantes mo = d;
		// Same member switch as in the other methods; bhayCon stays false for a declarant without
		// spouse or for a declaration that is neither member.
		if (mo.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			bhayCon = true;
		} else if (mo.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bhayCon = true;

		}
		// C1 to C3 stay 0 without another member, and the joint formula then adds nothing for that
		// person.
		double C1 = 0.0;
		double C2 = 0.0;
		double C3 = 0.0;
		if (bhayCon) {
			// These VAL values are the other member's; they feed both that member's own MU3 and
			// the joint sum.
			C1 = obtenerValorPartidaDob(sesion, "VAL1DMU3");
			C2 = obtenerValorPartidaDob(sesion, "VAL2DMU3");
			C3 = obtenerValorPartidaDob(sesion, "VAL3DMU3");

			baseLiqGen = obtenerValorPartidaDob(sesion, "BIGRALJ");
			baseLiqAho = obtenerValorPartidaDob(sesion, "BIAHOJ");
			MPERFA = obtenerValorPartidaDob(sesion, "MPERFA");

			/* Mismos límites de renta que para el declarante */
			if (mediaAyuda == 1 && (baseLiqAho <= 1202.02)
					&& (
					((baseLiqGen - MPERFA) < 19360)
					|| ((baseLiqGen - MPERFA) < 44000 && dfamn.equalsIgnoreCase("true")))) {
				// Each item uses the other member's value plus half the shared one, and the caps
				// here are 330 whatever CASADO says.
				double eqDdmfttC1 = redondea((0.15) * (C1 + (0.5 * baseMT1)), 2);
				double eqDdmfttC2 = redondea((0.15) * (C2 + (0.5 * baseMT2)), 2);
				double eqDdmfttC3 = redondea((0.15) * (C3 + (0.5 * mttotal)), 2);

				ddmfttCon = limitarS(eqDdmfttC1, 330) + limitarS(eqDdmfttC2, 330) + limitarS(eqDdmfttC3, 330);
			}

			// ESCRIBIMOS LA AYUDA PARA CONYUGE
			escribirAutonomica(sesion, ccaaCon, 13, "MU3", ddmfttCon);

			calculosTotalesMurcia(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		// CAOC is read from whichever record sesion points at now, which may be the other member's
		// record rather than d's.
		int coCaoc = obtenerValorPartidaInt(sesion, "CAOC");

		// Starts at 0, so a joint return that fails the tests writes 0.
		double ddmfttcMU3Con = 0;
		// The joint computation uses the family unit's bases, read next.
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			baseLiqGen = obtenerValorPartidaDob(sesion, "BIGRALJ");
			baseLiqAho = obtenerValorPartidaDob(sesion, "BIAHOJ");
			MPERFA = obtenerValorPartidaDob(sesion, "MPERFA");

			// mediaAyuda and the savings limit gate the joint amount just as they gate the
			// individual one.
			if (baseLiqAho <= 1202.02 && mediaAyuda == 1) // BASE DEL AHORRO
			{
				boolean pol = false;
				// pol covers filers neither married nor in a large family whose general base minus
				// MPERFA is under 19360.
				if ((dfamn.equalsIgnoreCase("false")) && (itcas.equalsIgnoreCase("false"))
						&& ((baseLiqGen - MPERFA) < 19360)) {
					pol = true;
				}

				// Three routes: a large family under 44000; married but not a large family under
				// 33880; or pol. For example CASADO true, FAMNMU3 false and a base minus MPERFA of
				// 30000 qualify through the second.
				if ((dfamn.equalsIgnoreCase("true") && ((baseLiqGen - MPERFA) < 44000))
						|| (itcas.equalsIgnoreCase("true") && dfamn.equalsIgnoreCase("false")
								&& ((baseLiqGen - MPERFA) < 33880))
						|| pol) {
					// The joint items add both members' values and the shared value in full, then
					// take 15%: 1000 + 500 + 400 gives 285.
					double ddmftt1 = redondea((0.15) * (basemfttDec + C1 + baseMT1), 2);
					double ddmftt2 = redondea((0.15) * (basemfttcDec + C2 + baseMT2), 2);
					double ddmftt3 = redondea((0.15) * (mfttDec + C3 + mttotal), 2);

					// Each joint item is capped at 660.
					ddmfttcMU3Con = limitarS(ddmftt1, 660) + limitarS(ddmftt2, 660) + limitarS(ddmftt3, 660);
				}
			}

			// Stored in the family unit only when coCaoc is 13.
			escribirAutonomica(sesion, coCaoc, 13, "MU3", ddmfttcMU3Con);
			calculosTotalesMurcia(sesion);
			calculosTotalesAutonomicas(sesion);
		} // DE DECLARACION CONJUNTA

		// Restores d so that terminarCalculos and the caller always find sesion on the subject they
		// started with.
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		if (terminar) {
			// The joint N, O and P step runs only when coCaoc is 13.
			terminarCalculos(sesion, d, coCaoc, 13);
			sesion = funcrentaValidador.irDeclaracion(sesion, d);
		}
		return "true";

	}

	/***************************** MÉTODO MURCIA4 *****************************/

	public String murciaMU4(ISesion sesion, Boolean terminar) throws ExceptionMotor {

		// MU4 is 10% of IMPMU4 capped at 10000, with the result capped again at 1000. For example
		// 12000 becomes 10000 and gives 1000, while 4000 gives 400. On joint returns the two
		// members' IMPMU4 are added before the same caps, so the family unit gets at most 1000 as
		// well.
		Declarantes d = null;
		try {
			d = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		double dBasePuntosCasilla;
		// limitefamNum caps the amount, not the deduction.
		double limitefamNum = 10000.0;

		/*********** DEDUCCIONES EN MURCIA ***********/
		int ccaaDec = calculaCCAADec(sesion, d);

		double ddfn, dcuoEmuMU4;
		// IMPMU4 of the starting declaration; the other member's amount is read into aux after the
		// switch.
		dcuoEmuMU4 = obtenerValorPartidaDob(sesion, "IMPMU4");

		dBasePuntosCasilla = limitarS(dcuoEmuMU4, limitefamNum);

		// 10% of the capped amount, rounded to 2 decimals; 4000 gives 400.
		ddfn = redondea(0.10 * dBasePuntosCasilla, 2);
		ddfn = limitarS(ddfn, 1000.0);

		escribirAutonomica(sesion, ccaaDec, 13, "MU4", ddfn);

		calculosTotalesMurcia(sesion);
		calculosTotalesAutonomicas(sesion);

		double dBasePuntosCasillaConR;
		double aux = 0.0;
		// inicio del conyuge si lo hubiere
		int hayconyuge = 0;
		Declarantes mo = d;
		// Move to the other member, as in the other methods; hayconyuge records whether it
		// happened.
		if (mo.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			hayconyuge = 1;
		} else if (mo.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			hayconyuge = 1;
		}
		if (hayconyuge != 0) {
			// importe del otro miembro, solo para la declaración conjunta
			aux = obtenerValorPartidaDob(sesion, "IMPMU4");
		}

		// CAOC is read from the declaration the session is on after the switch.
		int coCaoc = obtenerValorPartidaInt(sesion, "CAOC");

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			/*
			 * Deducción del 10% sobre la suma de ambos importes, limitada a 10.000 €, con
			 * un máximo de 1.000 €
			 */
			dBasePuntosCasillaConR = limitarS(dcuoEmuMU4 + aux, limitefamNum);
			// With 6000 and 7000 the joint amount is capped at 10000, 10% gives 1000, and the
			// final cap keeps it at 1000.
			dBasePuntosCasillaConR = limitarS(redondea((0.10) * dBasePuntosCasillaConR, 2), 1000.0);

			escribirAutonomica(sesion, coCaoc, 13, "MU4", dBasePuntosCasillaConR);

			calculosTotalesMurcia(sesion);
			calculosTotalesAutonomicas(sesion);
		} // de DECLARACION CONJUNTA
		// Back to the starting declaration before the optional N, O and P step.
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		if (terminar) {
			terminarCalculos(sesion, d, coCaoc, 13);
			sesion = funcrentaValidador.irDeclaracion(sesion, d);
		}

		return "true";
	} // FIN MURCIA ->MU4

	/***************************** MÉTODO MURCIA5 *****************************/
	public String murciaMU5(ISesion sesion, Boolean terminar) throws ExceptionMotor {

		// MU5 is 20% of IMPMU5 capped at 300, with the result capped at 60. For example 250 gives
		// 50 and 400 gives 60. On joint returns both members' IMPMU5 are added first, so the
		// family unit is capped at 60 too.
		Declarantes d = null;
		try {
			d = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		double dBasePuntosCasilla;
		double limitefamNum = 300.0;
		double ddfn, dcuoEmuMU5;

		/*********** DEDUCCIONES EN MURCIA ***********/
		/* Calculo para el declarante */
		int ccaaDec = calculaCCAADec(sesion, d);

		dcuoEmuMU5 = obtenerValorPartidaDob(sesion, "IMPMU5");
		// Cap on the amount before the 20% rate.
		dBasePuntosCasilla = limitarS(dcuoEmuMU5, limitefamNum);

		ddfn = redondea(0.2 * dBasePuntosCasilla, 2);
		ddfn = limitarS(ddfn, 60.0);
		escribirAutonomica(sesion, ccaaDec, 13, "MU5", ddfn);

		calculosTotalesMurcia(sesion);
		calculosTotalesAutonomicas(sesion);

		double dBasePuntosCasillaConR;
		double aux = 0.0;
		// inicio del conyuge si lo hubiere
		int hayconyuge = 0;
		Declarantes mo = d;
		// Switch to the other member to read their IMPMU5 for the joint sum.
		if (mo.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			hayconyuge = 1;
		} else if (mo.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			hayconyuge = 1;
		}
		if (hayconyuge != 0) {
			// importe del otro miembro, solo para la declaración conjunta
			aux = obtenerValorPartidaDob(sesion, "IMPMU5");
		}

		// CAOC is taken from the declaration reached by the switch.
		int coCaoc = obtenerValorPartidaInt(sesion, "CAOC");

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			/*
			 * Deducción del 20% sobre la suma de ambos importes, limitada a 300 €, con un
			 * máximo de 60 €
			 */
			dBasePuntosCasillaConR = limitarS(dcuoEmuMU5 + aux, limitefamNum);
			// With 200 and 150 the joint amount is 350, capped at 300, giving 60.
			dBasePuntosCasillaConR = (redondea((0.2) * dBasePuntosCasillaConR, 2));
			dBasePuntosCasillaConR = limitarS(dBasePuntosCasillaConR, 60.0);

			escribirAutonomica(sesion, coCaoc, 13, "MU5", dBasePuntosCasillaConR);

			calculosTotalesMurcia(sesion);
			calculosTotalesAutonomicas(sesion);
		} // de DECLARACION CONJUNTA

		// Back to the starting declaration.
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		if (terminar) {
			terminarCalculos(sesion, d, coCaoc, 13);
			sesion = funcrentaValidador.irDeclaracion(sesion, d);
		}

		return "true";

	} // FIN MURCIA5 ->

	/***************************** MÉTODO TOTALES MURCIA *****************************/
	public String calculosTotalesMurcia(ISesion sesion) throws ExceptionMotor {

		// Sums MU1 to MU7 of the current declaration into DEDAUTMU; each missing partida counts 0.
		// Every Murcia method calls it right after a write and before calculosTotalesAutonomicas,
		// which reads DEDAUTMU.
		Declarantes d = null;
		try {
			d = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}

		double ttc = 0.0;
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		ttc = ttc + obtenerValorPartidaDob(sesion, "MU1") + obtenerValorPartidaDob(sesion, "MU2") + obtenerValorPartidaDob(sesion, "MU3")
				+ obtenerValorPartidaDob(sesion, "MU4") + obtenerValorPartidaDob(sesion, "MU5")
				+ obtenerValorPartidaDob(sesion, "MU6") + obtenerValorPartidaDob(sesion, "MU7");

		// The sum is stored through string concatenation, so it carries Java's double text, for
		// example "130.0", with no rounding.
		sesion.getOperaciones().establecerPartida("DEDAUTMU", ttc + "");
		return "true";
	}

	/*************** DEDUCCIONES RIOJA ***************/

	/***************************** MÉTODO LARIOJA1 *****************************/
	public String laRiojaLR1(ISesion sesion, Boolean terminar) throws ExceptionMotor {

		// LR1 gives 150 per VG21LR1, 180 per VG22LR1 and 60 per PMDLR1, each own count divided by
		// 2 when CONVLR1 is 1, plus half of the shared counts VG11LR1, VG12LR1 and PMOLR1 read
		// from the starting declaration. The family unit takes both members' own counts and the
		// shared counts in full.
		Declarantes d = null;
		try {
			d = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, d);

		/*********** DEDUCCIONES EN LA RIOJA ***********/
		int ccaaCon = calculaCCAACon(sesion, d);
		int ccaaDec = calculaCCAADec(sesion, d);

		double datuoLR1, dpnuoLR1, pmoLR1, vg21LR1, vg22LR1, pmdLR1;
		/** VALOR A APLICAR * */
		double dedLR1;
		// CONVLR1 equal to 1 sets tm to 2; any other value, including 0 from an empty partida,
		// keeps 1.
		int modco = obtenerValorPartidaInt(sesion, "CONVLR1");
		// Con CONVLR1 = 1 los importes propios se reparten entre dos
		int tm = 1;
		if (modco == 1) {
			tm = 2;
		}

		// The shared counts come from the starting declaration and are reused for the other member
		// and for the family unit.
		datuoLR1 = obtenerValorPartidaDob(sesion, "VG11LR1");
		dpnuoLR1 = obtenerValorPartidaDob(sesion, "VG12LR1");
		pmoLR1 = obtenerValorPartidaDob(sesion, "PMOLR1");
		vg21LR1 = obtenerValorPartidaDob(sesion, "VG21LR1");
		vg22LR1 = obtenerValorPartidaDob(sesion, "VG22LR1");
		pmdLR1 = obtenerValorPartidaDob(sesion, "PMDLR1");

		// For example with tm 2, VG21LR1 1 and VG11LR1 1 give 150 × (0.5 + 0.5) = 150; adding
		// VG22LR1 2 gives 180 × 1 = 180 more, for 330.
		dedLR1 = (150.0) * (vg21LR1 / tm + (0.5) * (datuoLR1)) + (180.0) * ((vg22LR1 / tm) + (0.5) * (dpnuoLR1)) + (60.0) * ((pmdLR1 / tm) + (0.5) * (pmoLR1));
		dedLR1 = redondea(dedLR1, 2);

		// 16 is the community code this method passes; the amount is stored only when ccaaDec
		// matches it.
		escribirAutonomica(sesion, ccaaDec, 16, "LR1", dedLR1);

		calculosTotalesLaRioja(sesion);
		calculosTotalesAutonomicas(sesion);

		// inicio del conyuge si lo hubiere
		int hayco = 0;
		Declarantes mo = d;
		if (mo.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			hayco = 1;
		} else if (mo.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			hayco = 1;
		}
		double vg21LR1Con = 0.0;
		double vg22LR1Con = 0.0;
		double PMDLR11Con = 0.0;
		int mCon = 1;
		if (hayco != 0) {
			// The other member's own CONVLR1 decides their divisor, independently of tm.
			if (obtenerValorPartidaInt(sesion, "CONVLR1") == 1) {
				mCon = 2;
			}
			/* Calculo para el conyuge */
			vg21LR1Con = obtenerValorPartidaDob(sesion, "VG21LR1");
			vg22LR1Con = obtenerValorPartidaDob(sesion, "VG22LR1");
			PMDLR11Con = obtenerValorPartidaDob(sesion, "PMDLR1");

			// The other member's deduction uses their own counts and the same half shares of the
			// shared counts.
			dedLR1 = 150.0 * (vg21LR1Con / mCon + (0.5) * (datuoLR1)) + 180.0 * (vg22LR1Con / mCon + (0.5) * (dpnuoLR1)) + 60.0 * (PMDLR11Con / mCon + (0.5) * (pmoLR1));
			dedLR1 = redondea(dedLR1, 2);
			escribirAutonomica(sesion, ccaaCon, 16, "LR1", dedLR1);
			calculosTotalesLaRioja(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		// CAOC comes from the declaration reached by the switch.
		int coCaoc = obtenerValorPartidaInt(sesion, "CAOC");

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			// Joint: own counts divided as before, shared counts taken whole. With VG21LR1 1 for
			// each member, both divisors 1 and VG11LR1 1, the first term is 150 × 3 = 450.
			dedLR1 = 150.0 * (vg21LR1 / tm + vg21LR1Con / mCon + datuoLR1)
				   + 180.0 * (vg22LR1 / tm + vg22LR1Con / mCon + dpnuoLR1)
				   + 60.0 * (pmdLR1 / tm + PMDLR11Con / mCon + pmoLR1);
			dedLR1 = redondea(dedLR1, 2);

			// Stored in the family unit only when coCaoc is 16.
			escribirAutonomica(sesion, coCaoc, 16, "LR1", dedLR1);

			calculosTotalesLaRioja(sesion);
			calculosTotalesAutonomicas(sesion);

		} // de DECLARACION CONJUNTA
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		if (terminar) {
			terminarCalculos(sesion, d, coCaoc, 16);
			sesion = funcrentaValidador.irDeclaracion(sesion, d);
		}
		return "true";
	} // FIN LARIOJA1 ->

	/***************************** MÉTODO LARIOJA2 *****************************/

	public String laRiojaLR2(ISesion sesion, Boolean terminar) throws ExceptionMotor {

		// LR2 applies only when the age is under 36: IMPLR2 limited by 9040 minus VHADQ, VHCONS,
		// VHREHB and BASERULR3, floored at 0, at 5% when both income tests pass and 3% otherwise.
		// BASERULR3 is the LR3 base that laRiojaLR3 stores, so LR2 reads whatever base LR3 left.
		// The joint amount takes each member's IMPLR2 only if their code is 16 and their age under
		// 36.
		Declarantes d = null;
		try {
			d = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		// Obtener edades
		int dad = obtenerValorPartidaInt(sesion, "EDADD");
		double limitefamNum = 9040.0;
		// dad and dadCon come from the starting declaration and are used only in the joint step.
		int dadCon = obtenerValorPartidaInt(sesion, "EDADC");
		// edadDec picks the age that matches the starting declaration.
		int edadDec = calculaEdadDec(sesion, d);

		double dpnuoVPlr2, baseLiqGen, baseLiqAho, MBGRAL, MBAHO, BASERULR3;
		double vhadq, vhcons, vhrehb;

		double dBasePuntosCasilla;

		/** VALOR A APLICAR * */
		double dedLR2 = 0.0;

		/*********** DEDUCCIONES EN LA RIOJA ***********/
		int ccaaDec = calculaCCAADec(sesion, d);

		dpnuoVPlr2 = obtenerValorPartidaDob(sesion, "IMPLR2");

		vhadq = obtenerValorPartidaDob(sesion, "VHADQ");
		vhcons = obtenerValorPartidaDob(sesion, "VHCONS");
		vhrehb = obtenerValorPartidaDob(sesion, "VHREHB");
		BASERULR3 = obtenerValorPartidaDob(sesion, "BASERULR3");
		// BLGGRAV and BLAHOJ are tested net of MBGRAL and MBAHO below.
		baseLiqGen = obtenerValorPartidaDob(sesion, "BLGGRAV");
		baseLiqAho = obtenerValorPartidaDob(sesion, "BLAHOJ");
		MBGRAL = obtenerValorPartidaDob(sesion, "MBGRAL");
		MBAHO = obtenerValorPartidaDob(sesion, "MBAHO");

		// Solo para menores de 36 años; base limitada a 9.040 € menos lo ya aplicado
		if (edadDec < 36) {
			// With VHADQ 5000, the other two 0 and BASERULR3 2000 the limit is 2040, so an IMPLR2
			// of 3000 is cut to 2040.
			dBasePuntosCasilla = limitarS(dpnuoVPlr2, limitefamNum - vhadq - vhcons - vhrehb - BASERULR3);
			dBasePuntosCasilla = limitarI(dBasePuntosCasilla, 0.0);

			// Both tests must pass for 5%: in the example 2040 at 5% is 102, at 3% 61.2.
			if (baseLiqGen - MBGRAL <= 18030.0 && baseLiqAho - MBAHO <= 1800.0) {
				dedLR2 = redondea(0.05 * dBasePuntosCasilla, 2);
			} else {
				dedLR2 = redondea(0.03 * dBasePuntosCasilla, 2);
			}
		}
		// At age 36 or more dedLR2 stays 0 and 0 is written.
		escribirAutonomica(sesion, ccaaDec, 16, "LR2", dedLR2);

		calculosTotalesLaRioja(sesion);
		calculosTotalesAutonomicas(sesion);

		// PASO 2 CALCULAR EL CONYUGE
		int hayconCon = 0;
		Declarantes mo = d;
		if (mo.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			hayconCon = 1;
		} else if (mo.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			hayconCon = 1;
		}

		// importes del declarante y del conyuge, segun quien sea el sujeto actual
		double conyugepnuoVPlr2Conpunto = 0.0;
		double declarantepnuoVPlr2Conpunto;
		if (hayconCon != 0) {
			conyugepnuoVPlr2Conpunto = obtenerValorPartidaDob(sesion, "IMPLR2");
			// After this block the declarante variable holds the declarant's amount and the
			// conyuge variable the spouse's, whichever declaration started.
			if (mo.equals(Declarantes.Declarante)) {
				declarantepnuoVPlr2Conpunto = dpnuoVPlr2;
			} else {
				declarantepnuoVPlr2Conpunto = conyugepnuoVPlr2Conpunto;
				conyugepnuoVPlr2Conpunto = dpnuoVPlr2;
			}
		} else {
			declarantepnuoVPlr2Conpunto = dpnuoVPlr2;
		}

		// CAC_D, CAC_C and CAOC come from the declaration reached by the switch.
		int cacDec = obtenerValorPartidaInt(sesion, "CAC_D");
		int cacCon = obtenerValorPartidaInt(sesion, "CAC_C");
		int coCaoc = obtenerValorPartidaInt(sesion, "CAOC");

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			double baseDec = 0.0;
			double baseCon = 0.0;
			// Each member counts only with code 16 and age under 36; the ages are the starting
			// declaration's EDADD and EDADC.
			if (cacDec == 16 && dad < 36) {
				baseDec = declarantepnuoVPlr2Conpunto;
			}
			if (cacCon == 16 && dadCon < 36) {
				baseCon = conyugepnuoVPlr2Conpunto;
			}
			double baseConjunta = baseDec + baseCon;
			double vhadqUF = obtenerValorPartidaDob(sesion, "VHADQ");
			double vhconsUF = obtenerValorPartidaDob(sesion, "VHCONS");
			double vhrehbUF = obtenerValorPartidaDob(sesion, "VHREHB");

			// The joint limit uses the family unit's VHADQ, VHCONS, VHREHB and BASERULR3.
			dBasePuntosCasilla = limitarI(limitarS(baseConjunta,
					limitefamNum - vhadqUF - vhconsUF - vhrehbUF - obtenerValorPartidaDob(sesion, "BASERULR3")), 0.0);

			double baseLiqGenUF = obtenerValorPartidaDob(sesion, "BLGGRAV");
			double baseLiqAhoUF = obtenerValorPartidaDob(sesion, "BLAHOJ");

			// The joint general threshold is 30050, while MBGRAL and MBAHO are still the starting
			// declaration's values.
			if (baseLiqGenUF - MBGRAL <= 30050.0
					&& baseLiqAhoUF - MBAHO <= 1800.0) {
				dedLR2 = redondea(0.05 * dBasePuntosCasilla, 2);
			} else {
				dedLR2 = redondea(0.03 * dBasePuntosCasilla, 2);
			}
			// Stored only when coCaoc is 16.
			escribirAutonomica(sesion, coCaoc, 16, "LR2", dedLR2);

			calculosTotalesLaRioja(sesion);
			calculosTotalesAutonomicas(sesion);

		} // de DECLARACION CONJUNTA
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		if (terminar) {
			terminarCalculos(sesion, d, coCaoc, 16);
			sesion = funcrentaValidador.irDeclaracion(sesion, d);
		}
		return "true";
	}

    /*
 ******************************************************************************
 * CLASE CALCULOSANXBP4
 ******************************************************************************
 */
    
    
    /**
     * Calculos de la deduccion LR3
     * @param iRamificar el valor para determinar si ejecuta el calculo global o no
     * @return "true"
     */
    public String laRiojaLR3(ISesion sesion, Boolean iRamificar) throws ExceptionMotor {
    	// LR3 takes IMPLR3, limits it to what is left of 9040 after VHADQ, VHCONS and VHREHB,
    	// floors it at 0, caps it at 6439.36, and takes 7% capped at 450.76. The base is stored in
    	// BASERULR3 for laRiojaLR2, and the NCONLR3 code goes into MUNLR with a non-zero amount.
    	// For example IMPLR3 8000 with nothing else used gives a base of 6439.36 and 7% of
    	// 450.7552, rounded to 450.76.
    	Declarantes declaracionActual=null;
    	try {
			declaracionActual = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracionActual);
		// nccaadec comes from calculaCCAADec (CAC_D or CAC_C), while ccaadec below holds the
		// NCONLR3 value.
		int nccaadec=calculaCCAADec(sesion, declaracionActual);		
		double resultado=0;

		//Declarante
		
		double importedec=obtenerValorPartidaDob(sesion, "IMPLR3");
		// NCONLR3 is copied into MUNLR only when the deduction is positive.
		int ccaadec=obtenerValorPartidaInt(sesion, "NCONLR3");

		double base=importedec;
		double vhadq = obtenerValorPartidaDob(sesion, "VHADQ");
		double vhcons = obtenerValorPartidaDob(sesion, "VHCONS");
		double vhrehb = obtenerValorPartidaDob(sesion, "VHREHB");
		// The overall limit is 9040 minus what VHADQ, VHCONS and VHREHB have already used;
		// if those add up to more than 9040 the limit goes negative and the floor on the next
		// lines brings the base to 0.
		double totded = 9040.0 - vhadq - vhcons - vhrehb;
		
		base=limitarS(base,totded);
		base=limitarI(base,0);
		
		// Second cap on the base, after the floor; a base already under 6439.36 is unchanged.
		base=limitarS(base, 6439.36);
		double deduccion = redondea(0.07*base,2);
		// 7% of the largest base is 450.7552, which rounds to 450.76, the same value as this cap.
		deduccion=limitarS(deduccion, 450.76);
		int nred2=0;
		// With a zero deduction nred2 stays 0, and escribirAutonomicaConNIF then writes an empty
		// MUNLR anyway.
		if (deduccion>0) {
			nred2=ccaadec;
		}
		// LR3 and MUNLR are written only when nccaadec is 16; otherwise LR3 gets "0" and MUNLR an
		// empty string. BASERULR3 is stored next regardless of the code.
		escribirAutonomicaConNIF(sesion, nccaadec,16,"LR3",deduccion,"MUNLR", nred2+"");

		//Guarda la base de la deduccion
		sesion.getOperaciones().establecerPartida("BASERULR3",base+"");
		calculosTotalesLaRioja(sesion);
		calculosTotalesAutonomicas(sesion);


		//CALCULO DEL BENEFICIO DEL CONYUGE
		boolean bconsulta=false;
		if (declaracionActual.equals (Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)){
		 	sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
		 	bconsulta=true;
		 }
		else if (declaracionActual.equals (Declarantes.Conyuge)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bconsulta=true;
		}

		//Recoge el importe del Conyuge para utilizar en la Unidad Familiar.
		double importecon=0, importealq=0;
		int ccaacon = 0;

		if(bconsulta) {
			importecon=obtenerValorPartidaDob(sesion, "IMPLR3");
			ccaacon=obtenerValorPartidaInt(sesion, "NCONLR3");

			// For a spouse's declaration the values are exchanged so that importedec and ccaadec
			// are the declarant's and importecon and ccaacon the spouse's.
			if (!declaracionActual.equals(Declarantes.Declarante)) {
				double intermedio=importedec;
				importedec=importecon;
				importecon=intermedio;

				int intermedio2=ccaadec;
				ccaadec=ccaacon;
				ccaacon=intermedio2;
			}
			
		}
		// CAC_D, CAC_C and CAOC are read from whatever return sesion points to at this moment, which
		// depends on the branch taken above.
		int cac_d=obtenerValorPartidaInt(sesion, "CAC_D");
		int cac_c=obtenerValorPartidaInt(sesion, "CAC_C");
		int caoc=obtenerValorPartidaInt(sesion, "CAOC");


		//Debe repetir el calculo con el dato conjunto de importes y reescribir la casilla
		if(funcrentaValidador.isBConjunta(sesion))
		{
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			//IMPORTE
			double alqdec=0;
			double alqcon=0;
			// Each member's amount joins the joint base only with code 16 in CAC_D or CAC_C.
			if (cac_d==16) alqdec=importedec;
			if (cac_c==16) alqcon=importecon;
			importealq=alqdec+alqcon;

			//Desgravacion conjunta
			base=importealq;
			vhadq = obtenerValorPartidaDob(sesion, "VHADQ");
			vhcons= obtenerValorPartidaDob(sesion, "VHCONS");
			vhrehb = obtenerValorPartidaDob(sesion, "VHREHB");
			// The joint room uses the family unit's VHADQ, VHCONS and VHREHB.
			totded = 9040.0 - vhadq - vhcons - vhrehb;
			base=limitarS(base,totded);
			base=limitarI(base,0);
			base=limitarS(base, 6439.36);
			double cuota = redondea(0.07*base,2);
			cuota=limitarS(cuota, 450.76);
			// The MUNLR code is the one of the member with the larger amount; on a tie the
			// spouse's code wins.
			int nccadec=0;
			if (cuota>0) {
				//Se toma la del de mayor importe
				if (alqdec>alqcon)
					nccadec=ccaadec;
				else
					nccadec=ccaacon;

			}
			// Written directly rather than through escribirAutonomicaConNIF; with caoc other than
			// 16, LR3 and BASERULR3 become "0" and MUNLR empty.
			if (caoc==16) {
				sesion.getOperaciones().establecerPartida("LR3",cuota+"");
			    sesion.getOperaciones().establecerPartida("MUNLR",nccadec+"");
			    sesion.getOperaciones().establecerPartida("BASERULR3",base+"");
			}	
			else {
				sesion.getOperaciones().establecerPartida("LR3","0");
				sesion.getOperaciones().establecerPartida("MUNLR","");
				sesion.getOperaciones().establecerPartida("BASERULR3","0");
			}
			calculosTotalesLaRioja(sesion);
			calculosTotalesAutonomicas(sesion);
		}//de la conjunta

		//Retorno a la declaracion inicial
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracionActual);



		
		if(iRamificar)
		  {
			// LR2 is recomputed first because it reads the BASERULR3 just stored.
			laRiojaLR2(sesion, false);
			terminarCalculos(sesion, declaracionActual,caoc,16);
			sesion = funcrentaValidador.irDeclaracion(sesion, declaracionActual);
          }
		
		return "true";
	}
	
	/**
     * Calculos de la deduccion LR5
     * @param iRamificar el valor para determinar si ejecuta el calculo global o no
     * @return "true"
     */
	public String laRiojaLR5(ISesion sesion, Boolean iRamificar) throws ExceptionMotor {
		// LR5 caps IMPLR5 at 9040 and applies 7%, 5% or 2% by age and income. Under 36, 7% needs
		// BLGGRAV minus MBGRAL up to 18030 and BLAHOJ minus MBAHO up to 1800, otherwise 5%; 36 and
		// over gets 2%. For example 5000 under 36 with low income gives 350.
		Declarantes declaracionActual=null;
		try {
			declaracionActual = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracionActual);
		
		//Edad del Declarante
		int edaddec=obtenerValorPartidaInt(sesion, "EDADD");
		//Edad del Conyuge
		int edadcon=obtenerValorPartidaInt(sesion, "EDADC");
		
		// edad is the starting person's age; edaddec and edadcon are kept for the joint split.
		int edad=calculaEdadDec(sesion, declaracionActual);
		int nccaadec=calculaCCAADec(sesion, declaracionActual);
			
		double resultado=0;

		//Declarante
		
		double importedec=obtenerValorPartidaDob(sesion, "IMPLR5");
		double base=importedec;
		// The cap applies before the rate, so 10000 is treated as 9040.
		base=limitarS(base, 9040.0);
		double deduccion = 0;

		//CARACTERISTICAS DE LA UNIDAD FAMILIAR
		double mbgen=obtenerValorPartidaDob(sesion, "BLGGRAV");
		double mbaho=obtenerValorPartidaDob(sesion, "BLAHOJ");

		double umbgen=obtenerValorPartidaDob(sesion, "MBGRAL");
		double umbaho=obtenerValorPartidaDob(sesion, "MBAHO");

		if (edad<36) {
				// Both tests must pass for 7%.
				if ((mbgen-umbgen)<=18030&&(mbaho-umbaho)<=1800)
				   deduccion = redondea(0.07*base,2);
				else
				   deduccion = redondea(0.05*base,2);
		}
		else
			deduccion = redondea(0.02*base,2);

		// Stored only when nccaadec is 16.
		escribirAutonomica(sesion, nccaadec,16,"LR5", deduccion);
		calculosTotalesLaRioja(sesion);
		calculosTotalesAutonomicas(sesion);

		//CALCULO DE LA BASE DEL CONYUGE
		boolean bconsulta=false;
		if (declaracionActual.equals (Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)){
		 	sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
		 	bconsulta=true;
		 }
		else if (declaracionActual.equals (Declarantes.Conyuge)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bconsulta=true;
		}
		
		double importetitular=0;

		if(bconsulta) {
			importetitular=obtenerValorPartidaDob(sesion, "IMPLR5");

			// For a spouse's declaration the amounts are exchanged so importedec is the
			// declarant's and importetitular the spouse's.
			if (!declaracionActual.equals(Declarantes.Declarante)) {
				double intermedio=importedec;
				importedec=importetitular;
				importetitular=intermedio;
			}
			
		}
		// Codes are read from the declaration reached by the switch.
		int cac_d=obtenerValorPartidaInt(sesion, "CAC_D");
		int cac_c=obtenerValorPartidaInt(sesion, "CAC_C");
		int caoc=obtenerValorPartidaInt(sesion, "CAOC");

		//Debe repetir el calculo con el dato conjunto de importes y reescribir la casilla
		if(funcrentaValidador.isBConjunta(sesion)) {
		 	sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
		 	
		    // The joint income tests use the family unit's bases and minimums.
		    mbgen=obtenerValorPartidaDob(sesion, "BLGGRAV");
		    mbaho=obtenerValorPartidaDob(sesion, "BLAHOJ");

		    umbgen=obtenerValorPartidaDob(sesion, "MBGRAL");
		    umbaho=obtenerValorPartidaDob(sesion, "MBAHO");
		    
			double viejos=0, jovenes=0, base_general=0, base_ind2=0;	
			
			// Each member with code 16 adds their amount to jovenes if under 36, otherwise to
			// viejos.
			if (cac_d==16) {
				if (edaddec<36) jovenes+=importedec;
				else viejos+=importedec;
			}
			if (cac_c==16) { 
				if (edadcon<36) jovenes+=importetitular;
				else viejos+=importetitular;
			}
			//Los menores de 36 consumen primero el limite comun
			base_general=jovenes;
			base_general=limitarS(base_general, 9040.0);
			// The older members' amounts use only the room left under 9040: with jovenes 6000 and
			// viejos 5000, base_ind2 is 3040.
			base_ind2=viejos;
			base_ind2=limitarS(base_ind2, 9040.0-base_general);
			base_ind2=limitarI(base_ind2,0);

			// The joint general threshold is 30050. Continuing the example, 7% of 6000 is 420 and
			// 2% of 3040 is 60.8, for 480.8.
			if ((mbgen-umbgen)<=30050&&(mbaho-umbaho)<=1800) {
				deduccion = redondea(0.07*base_general,2);
			}
			else {
				deduccion = redondea(0.05*base_general,2);
			}
			
			deduccion += redondea(0.02*base_ind2,2);

			// Stored in the family unit only when caoc is 16.
			escribirAutonomica(sesion, caoc,16,"LR5", deduccion);
			calculosTotalesLaRioja(sesion);
			calculosTotalesAutonomicas(sesion);
			
		}//de la conjunta

		//Retorno a la declaracion inicial
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracionActual);

		if(iRamificar) {
			terminarCalculos(sesion, declaracionActual,caoc,16);
			sesion = funcrentaValidador.irDeclaracion(sesion, declaracionActual);
		}
		return "true";
	}
	
	
    /**
     * Calculos Totales La Rioja
     * @return "true"
     */    
	public String calculosTotalesLaRioja(ISesion sesion) throws ExceptionMotor {
		// Sums LR1, LR2, LR3 and LR5 of the current declaration into DEDAUTLR; there is no LR4
		// term. Each La Rioja method calls it before calculosTotalesAutonomicas.
		Declarantes declaracionActual=null;
		try {
			declaracionActual = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracionActual);
		
		double lr1=obtenerValorPartidaDob(sesion, "LR1");
		double lr2=obtenerValorPartidaDob(sesion, "LR2");
		double lr3=obtenerValorPartidaDob(sesion, "LR3");
		double lr5=obtenerValorPartidaDob(sesion, "LR5");

		//TOTAL
		double total=0;
		total+=lr1;
		total+=lr2;
		total+=lr3;
		total+=lr5;
		//PARTIDA
		sesion.getOperaciones().establecerPartida("DEDAUTLR",total+"");
		return "true";
	}
	
	/**
     * Calculo para Valencia VA1
     * @param iRamificar el valor para determinar si ejecuta el calculo global o no
     * @return "true"
     */
	public String valenciaVA1(ISesion sesion, Boolean iRamificar) throws ExceptionMotor {
		// VA1 pays 270 per unit. Units are HIJOSDVA1 and MENORDVA1 divided by NUM1VA1, plus the
		// shared HIJOSCJVA1 and MENORCJVA1. The HIJOS units count only under the income limit of
		// 27790 on BLGRAL plus BLAHOJ, and the shared HIJOS units are halved when both members
		// qualify in community 17; the MENOR units are not income-tested, and each person takes
		// half of the shared MENOR units.
		Declarantes declaracionActual=null;
		try {
			declaracionActual = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracionActual);
		int nccaacon=calculaCCAACon(sesion, declaracionActual);
		int nccaadec=calculaCCAADec(sesion, declaracionActual);
		// num31 is the number of days for prorating the declarant's limit; it stays 365 unless
		// DECFAL holds a date.
		double num31=365;
		String fechanacimdecfalle = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		if (fechanacimdecfalle!=null&&!fechanacimdecfalle.equalsIgnoreCase("")&&!fechanacimdecfalle.equalsIgnoreCase("0.0")) {
			// totalDias returns the day count that prorates the limit below. For 180 days the
			// limit is 27790 × 180 / 365 = 13704.66.
			num31=funcrentaValidador.totalDias("31122013",fechanacimdecfalle);
		}//else hay que suponer que ha estado todo el año con todos los hijos

		double menorcjva1 = obtenerValorPartidaDob(sesion, "MENORCJVA1");
		double hijoscjva1 = obtenerValorPartidaDob(sesion, "HIJOSCJVA1");
		double menordecva1 = obtenerValorPartidaDob(sesion, "MENORDVA1");
		double hijosdecva1 = obtenerValorPartidaDob(sesion, "HIJOSDVA1");
		int num1va1 = 1;
		// NUM1VA1 is read only when the person has units; porDefectoUnoInt turns 0 into 1, so the
		// divisions never use 0.
		if (menordecva1+hijosdecva1!=0) num1va1 = porDefectoUnoInt(sesion, "NUM1VA1");
		double bl_gral = obtenerValorPartidaDob(sesion, "BLGRAL");
		double bl_aho = obtenerValorPartidaDob(sesion, "BLAHOJ");
		double menorconva1 = 0;
		double hijosconva1 = 0;
		double bl_gral_con = 0;
		double bl_aho_con = 0;
		// Default divisor for the other member when they have no units or there is no other
		// member.
		int num2va1 = 1;
		//DATOS CONYUGE
		boolean bconyuge = false;
		if (declaracionActual.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			bconyuge = true;
		}
		else if (declaracionActual.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bconyuge = true;
		}
		// The other member's units, divisor and bases; they stay 0 and 1 when there is no other
		// member.
		if (bconyuge) {
			menorconva1 = obtenerValorPartidaDob(sesion, "MENORDVA1");
			hijosconva1 = obtenerValorPartidaDob(sesion, "HIJOSDVA1");
			if (menorconva1+hijosconva1!=0) num2va1 = porDefectoUnoInt(sesion, "NUM1VA1");
			bl_gral_con = obtenerValorPartidaDob(sesion, "BLGRAL");
			bl_aho_con = obtenerValorPartidaDob(sesion, "BLAHOJ");
		}
		

		double resultado=0;
		//CALCULO BENEFICIO DECLARANTE
		if (declaracionActual.equals(Declarantes.Declarante)) {
			//VA1
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

			// Only the declarant's own limit is prorated by num31; the other member's income is
			// then compared with the plain 27790.
			if ((bl_gral+bl_aho)<=redondea(27790*num31/365,2)) {
				//DECLARANTE
				if ((bl_gral_con+bl_aho_con)>27790 || nccaacon!=17)
					//Solo lo recibe uno
					resultado = redondea((hijosdecva1/num1va1)+hijoscjva1,2);
				else
					//Lo reciben los dos conyuges
					resultado = redondea((hijosdecva1/num1va1)+0.5*hijoscjva1,2);
			}
			// For example HIJOSDVA1 1, NUM1VA1 1 and HIJOSCJVA1 1 with both qualifying give 1.5
			// units, and MENORCJVA1 1 halved adds 0.5, so VA1 is 270 × 2 = 540.
			resultado = redondea(270*((resultado)+(menordecva1/num1va1)+0.5*menorcjva1),2);

				// Stored only when nccaadec is 17.
				escribirAutonomica(sesion, nccaadec,17,"VA1", resultado);
			calculosTotalesValencia(sesion);			
			calculosTotalesAutonomicas(sesion);
		

			//CONYUGE
			if (funcrentaValidador.isBConyuge(sesion)) {
				// The spouse is computed right after the declarant in the same call.
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);


				resultado=0;
				// The spouse's own limit is not prorated.
				if ((bl_gral_con+bl_aho_con)<=27790) {
					//CONYUGE
					if ((bl_gral+bl_aho)>27790 || nccaadec!=17)
						//Solo lo recibe uno
						resultado = redondea((hijosconva1/num2va1)+hijoscjva1,2);
					else
						//Lo reciben los dos conyuges
						resultado = redondea((hijosconva1/num2va1)+0.5*hijoscjva1,2);
				}
				// Same formula with the spouse's counts and divisor and the same shared counts.
				resultado = redondea(270*((resultado)+(menorconva1/num2va1)+0.5*menorcjva1),2);
	
					escribirAutonomica(sesion, nccaacon,17,"VA1", resultado);
				calculosTotalesValencia(sesion);			
				calculosTotalesAutonomicas(sesion);
			}//FIN CONYUGE
		}
		else {//Contemplo la inversa de la declaracion
			//CONYUGE
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);


			// Here the starting declaration is the spouse's, so the "dec" variables hold the
			// spouse's figures and the "con" ones the declarant's.
			if ((bl_gral+bl_aho)<=27790) {
				if ((bl_gral_con+bl_aho_con)>27790 || nccaacon!=17)
					//Solo lo recibe uno
					resultado = redondea((hijosdecva1/num1va1)+hijoscjva1,2);
				else
					//Lo reciben los dos conyuges
					resultado = redondea((hijosdecva1/num1va1)+0.5*hijoscjva1,2);
			}
			resultado = redondea(270*((resultado)+(menordecva1/num1va1)+0.5*menorcjva1),2);	
			escribirAutonomica(sesion, nccaadec,17,"VA1", resultado);
			calculosTotalesValencia(sesion);			
			calculosTotalesAutonomicas(sesion);


			//VA1
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

			resultado=0;
			// The prorated limit is applied to the declarant's figures, which sit in the "con"
			// variables in this branch.
			if ((bl_gral_con+bl_aho_con)<=redondea(27790*num31/365,2)) {
				//DECLARANTE
				if ((bl_gral+bl_aho)>27790 || nccaadec!=17)
					//Solo lo recibe uno
					resultado = redondea((hijosconva1/num2va1)+hijoscjva1,2);
				else
					//Lo reciben los dos conyuges
					resultado = redondea((hijosconva1/num2va1)+0.5*hijoscjva1,2);
			}
			resultado = redondea(270*((resultado)+(menorconva1/num2va1)+0.5*menorcjva1),2);

				escribirAutonomica(sesion, nccaacon,17,"VA1", resultado);
			calculosTotalesValencia(sesion);			
			calculosTotalesAutonomicas(sesion);

		}

		// CAOC is read from the declaration the session ended on above.
		int caoc=obtenerValorPartidaInt(sesion, "CAOC");

		if(funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			double suma_bl1 = obtenerValorPartidaDob(sesion, "BLGRAL");
			double suma_bl2 = obtenerValorPartidaDob(sesion, "BLAHOJ");
			// Joint limit on the family unit's BLGRAL plus BLAHOJ.
			double comun = 44955;

			resultado=0;
			if ((suma_bl1+suma_bl2)<=comun)
				resultado = redondea((hijosdecva1/num1va1)+(hijosconva1/num2va1)+hijoscjva1,2);
			// Jointly both members' units and the shared units count in full: HIJOSDVA1 1,
			// HIJOSCJVA1 1 and MENORCJVA1 1 give 270 × 3 = 810.
			resultado = redondea(270*((resultado)+menorcjva1+(menordecva1/num1va1)+(menorconva1/num2va1)),2);
				// Stored only when caoc is 17.
				escribirAutonomica(sesion, caoc,17,"VA1", resultado);
			calculosTotalesValencia(sesion);			
			calculosTotalesAutonomicas(sesion);


		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracionActual);

		if(iRamificar)
		  {
			// VA23 reads the other Valencian boxes, so it is recomputed before N, O and P.
			valenciaVA23(sesion, false);
			terminarCalculos(sesion, declaracionActual,caoc,17);
			sesion = funcrentaValidador.irDeclaracion(sesion, declaracionActual);
          }
		
		return "true";
	}
	
	/**
     * Calculo para Valencia VA2
     * @param iRamificar el valor para determinar si ejecuta el calculo global o no
     * @return "true"
     */	
	public String valenciaVA2(ISesion sesion, Boolean iRamificar) throws ExceptionMotor {
		// VA2 pays 224 per flag: each person's DEC1VA2, halved when that person's CONVVA2 is 1,
		// and the shared COM1VA2, halved when the other member's code is 17. The family unit
		// counts both persons' own flags with their divisors and the shared flag whole.
		Declarantes declaracionActual=null;
		try {
			declaracionActual = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracionActual);
		int nccaacon=calculaCCAACon(sesion, declaracionActual);
		int nccaadec=calculaCCAADec(sesion, declaracionActual);

		double resultado=0;
		//DECLARANTE
		int dec_conv=obtenerValorPartidaInt(sesion, "CONVVA2");
		int dec_numconv=1;
		// CONVVA2 equal to 1 halves the person's own flag; any other value keeps it whole.
		if (dec_conv==1) dec_numconv=2;
		String com1=sesion.getOperaciones().obtenerPartidaString("COM1VA2");
		double val1=0, val2=0;
		// COM1VA2 comes from the starting declaration and is reused for the other member and the
		// family unit.
		if (com1.equalsIgnoreCase("true")) val1=1;
		String dec1=sesion.getOperaciones().obtenerPartidaString("DEC1VA2");
		if (dec1.equalsIgnoreCase("true")) val2=1;
		// For example DEC1VA2 true, CONVVA2 1 and COM1VA2 true with the other member in 17 give
		// 224 × (0.5 + 0.5) = 224.
		if (nccaacon==17)
			resultado=redondea(224*((val2/dec_numconv)+(val1*0.5)),2);
		else
			resultado=redondea(224*((val2/dec_numconv)+(val1)),2);
			// Stored only when nccaadec is 17.
			escribirAutonomica(sesion, nccaadec,17,"VA2",resultado);
		calculosTotalesValencia(sesion);			
		calculosTotalesAutonomicas(sesion);

		//Para el caso de que haya conyuge
		boolean bconyuge=false;
		if (declaracionActual.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			bconyuge = true;
		}
		else if (declaracionActual.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bconyuge = true;
		}

		int con_conv=1;
		double val3=0;
		if (bconyuge) {
			if (obtenerValorPartidaInt(sesion, "CONVVA2")==1) con_conv=2;
			else con_conv=1;
			// The other member's own flag goes into val3; dec1 is reused for that text.
			dec1=sesion.getOperaciones().obtenerPartidaString("DEC1VA2");
			if (dec1.equalsIgnoreCase("true")) val3=1;
			// The shared flag is halved when the starting person's code is 17.
			if (nccaadec==17)
				resultado=redondea(224*((val3/con_conv)+val1*0.5),2);
			else
				resultado=redondea(224*((val3/con_conv)+val1),2);
			escribirAutonomica(sesion, nccaacon,17,"VA2",resultado);
			calculosTotalesValencia(sesion);			
			calculosTotalesAutonomicas(sesion);

		}

		int caoc=obtenerValorPartidaInt(sesion, "CAOC");

		//CONJUNTA
		if(funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			// Joint example: val2 1 with divisor 2, val3 1 with divisor 1 and val1 1 give 224 ×
			// 2.5 = 560.
			resultado=redondea(224*((val2/dec_numconv)+(val3/con_conv)+val1),2);

				escribirAutonomica(sesion, caoc,17,"VA2", resultado);
			calculosTotalesValencia(sesion);			
			calculosTotalesAutonomicas(sesion);
		}



		//Retorno a la declaracion inicial
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracionActual);

		if(iRamificar)
		  {
			valenciaVA23(sesion, false);
			terminarCalculos(sesion, declaracionActual,caoc,17);
			sesion = funcrentaValidador.irDeclaracion(sesion, declaracionActual);
          }
		
		return "true";
	}

public String valenciaVA3(ISesion sesion, Boolean determinadoAmbito) throws ExceptionMotor {
        // VA3 pays 224 per MENOR unit and 275 per HIJOS unit. Each person's own MENORDVA3 and
        // HIJOSDVA3 are divided by NUM1VA3, the shared MENORCJVA3 and HIJOSCJVA3 are halved when
        // the other member is in 17, and the family unit takes everything whole. For example
        // MENORDVA3 1, HIJOSDVA3 1, an empty NUM1VA3 and no shared units give 224 + 275 = 499.
        int caoc;
        Declarantes declarante = null;
        try {
            declarante = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        int ccaaPartidaOperativa;
        int ccaaDeclarante;
        double num2a = 0, num2b = 0;
        double num23 = 0, num24 = 0;
        double importe = 0;
        int num = 1;//Si se cumple la condición sería necesario coger el num. de hijos correspondiente
        // ccaaPartidaOperativa is the other member's code and decides whether the shared units are
        // halved.
        ccaaPartidaOperativa = this.calculaCCAACon(sesion, declarante);
        ccaaDeclarante = this.calculaCCAADec(sesion, declarante);
        
        num2a = this.obtenerValorPartidaDob(sesion, "MENORCJVA3");//[2a]
        num2b = this.obtenerValorPartidaDob(sesion, "HIJOSCJVA3");//[2b]
        num23 = this.obtenerValorPartidaDob(sesion, "MENORDVA3");//[23]
        num24 = this.obtenerValorPartidaDob(sesion, "HIJOSDVA3");//[24]
        
        // NUM1VA3 is read only when the person has own units; porDefectoUnoInt keeps the divisor
        // at least 1.
        if((num23+num24)!=0)
        {
            num = this.porDefectoUnoInt(sesion, "NUM1VA3");
        }
        if(ccaaPartidaOperativa == 17)
        {
            importe = num23/num + 0.5*num2a;
            // Rounding applies to the sum of both products, not to each one.
            importe = redondea(importe*224 + (num24/num + 0.5*num2b)*275, 2);
        }
        else
        {
             importe  = num23/num + num2a;
             importe = redondea(importe*224 + (num24/num + num2b)*275, 2);
        }
        // Stored only when ccaaDeclarante is 17.
        escribirAutonomica(sesion, ccaaDeclarante, 17, "VA3", importe);
        this.calculosTotalesValencia(sesion);
        this.calculosTotalesAutonomicas(sesion);
                
        boolean existeConyuge = false;
        double num23ifCon = 0, num24ifCon = 0;
        int numIfCon = 1;
        
        // The second block swaps sesion to the other spouse. A Declarante without a spouse, or a
        // UnidadFamiliar declaration, skips it and the spouse terms stay 0 and 1.
        if(declarante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion))
        {   
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);        
            existeConyuge = true;
        }
        else if(declarante.equals(Declarantes.Conyuge))
        {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            existeConyuge = true;
        }
        
        if(existeConyuge)
        {
            num23ifCon = this.obtenerValorPartidaDob(sesion, "MENORDVA3");
            num24ifCon = this.obtenerValorPartidaDob(sesion, "HIJOSDVA3");
            if((num23ifCon+num24ifCon)!=0)
            {
                numIfCon = this.porDefectoUnoInt(sesion, "NUM1VA3");//Si se cumple la condición sería necesario coger el num.hijos correspondiente
            }
            double ahorroCon = 0.0;
            // For the other member the shared units are halved when the starting person's code is
            // 17.
            if(ccaaDeclarante == 17)
            {
                ahorroCon = num23ifCon/numIfCon + 0.5*num2a;
                ahorroCon = redondea(ahorroCon*224 + (num24ifCon/numIfCon + 0.5*num2b)*275, 2);
            }
            else
            {
                 ahorroCon  = num23ifCon/numIfCon + num2a;
                 ahorroCon = redondea(ahorroCon*224 + (num24ifCon/numIfCon + num2b)*275, 2);
            }
            escribirAutonomica(sesion, ccaaPartidaOperativa, 17, "VA3", ahorroCon);
            this.calculosTotalesValencia(sesion);///IMPORTANTE: ES NECESARIO REALIZAR CALCULOS!!!!
            this.calculosTotalesAutonomicas(sesion);
        }
       
        // CAOC is read from whichever declaration sesion points to now, so it can be the spouse's
        // after the swap above.
        caoc = this.obtenerValorPartidaInt(sesion, "CAOC");
        
        if(funcrentaValidador.isBConjunta(sesion))
        {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            double asigUnidad = 0.0;
            
            // Joint example: a shared MENOR unit plus one own MENOR unit per member gives 224 × 3
            // = 672; the MENOR and HIJOS products are rounded separately before being added.
            asigUnidad = num2a+num23/num+num23ifCon/numIfCon;
            asigUnidad = redondea(224*asigUnidad, 2);
            asigUnidad += redondea(275*(num2b+num24/num+num24ifCon/numIfCon), 2);
            
            // Stored in the family unit only when caoc is 17.
            escribirAutonomica(sesion, caoc, 17, "VA3", asigUnidad);
            this.calculosTotalesValencia(sesion);//IMPORTANTE : ES NECESARIO REALIZAR CALCULOS!!!!
            this.calculosTotalesAutonomicas(sesion);
        }
        // sesion is put back on the starting declaration so that callers and valenciaVA23 see the
        // declaration they started with.
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        
        if(determinadoAmbito)
        {
            // Inside this block !determinadoAmbito is false, so valenciaVA23 does not start its
            // own N, O and P step.
            this.valenciaVA23(sesion, !determinadoAmbito);
            this.terminarCalculos(sesion, declarante, caoc, 17);
            sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        }
        
        return "true";
    }

public String valenciaVA4(ISesion sesion, Boolean todos) throws ExceptionMotor {   
        // VA4 picks one fixed amount from four flags rather than adding them. CAT1TVA4 gives 204
        // and CAT2TVA4 464, each divided by NUMVA4; CAT1VA4 and CAT2VA4 are shared flags giving
        // 204 and 464, halved to 102 and 232 when the other member is in 17. Later checks
        // overwrite earlier ones, so CAT2 beats CAT1 and a shared flag beats a personal one.
        int caoc;
        Declarantes declarante = null;
        try {
            declarante = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        int ccaaPartidaOperativa;
        int ccaaDeclarante;
        
        boolean existeConyuge = false;
        boolean ifConyCondicionA;
        String conyVA4A = "";
        String conyVA4B = "";
        int numCony = 1;
        double importeCon = 0;
        
        double importe = 0, importe23e = 0, importe23f = 0;
        double total = 0;
        
        String conyuge = "";
        String conyugeif = "";
        
        // Partidas CAT1TVA4 y CAT2TVA4 del otro cónyuge
        String conyugeCony = "";
        String conyugeifCony = "";
        
        int num = 1;//Si se cumple la condición sería necesario coger el num. de hijos correspondiente
        
        ccaaPartidaOperativa = this.calculaCCAACon(sesion, declarante);
        ccaaDeclarante = this.calculaCCAADec(sesion, declarante);
        
        // The shared CAT1VA4 and CAT2VA4 flags come only from the starting declaration and are
        // reused for the other member and the family unit.
        conyVA4A = sesion.getOperaciones().obtenerPartidaString("CAT1VA4");
        conyVA4B = sesion.getOperaciones().obtenerPartidaString("CAT2VA4");
        conyuge = sesion.getOperaciones().obtenerPartidaString("CAT1TVA4");
        conyugeif = sesion.getOperaciones().obtenerPartidaString("CAT2TVA4");
        // NUMVA4 is read whether or not a personal flag is set; porDefectoUnoInt keeps it at least
        // 1.
        num = this.porDefectoUnoInt(sesion, "NUMVA4");
        
        // All four flags are compared with "true" ignoring case, so each partida must be a
        // non-null string.
        ifConyCondicionA = conyVA4A.equalsIgnoreCase("true")||conyVA4B.equalsIgnoreCase("true")||conyuge.equalsIgnoreCase("true")||conyugeif.equalsIgnoreCase("true");
        
        if(ifConyCondicionA)
        {
            if(conyuge.equalsIgnoreCase("true"))
            {
                // For example CAT1TVA4 true with NUMVA4 2 gives 102, unless a later flag
                // overwrites it.
                importe = redondea(204./num,2);
            }
            if(conyugeif.equalsIgnoreCase("true"))
            {
                importe = redondea(464./num,2);
            }
            // A shared flag replaces any personal amount computed above.
            if(ccaaPartidaOperativa == 17)
            {
                if(conyVA4A.equalsIgnoreCase("true"))
                {
                    importe = 102.;
                }
                if(conyVA4B.equalsIgnoreCase("true"))
                {
                    importe = 232.;
                }
            }
            else
            {
                if(conyVA4A.equalsIgnoreCase("true"))
                {
                        importe = 204.;
                }
                if(conyVA4B.equalsIgnoreCase("true"))
                {
                        importe = 464.;
                }
            }
        }
        
        // With no flag set importe stays 0 and 0 is written; the amount itself is stored only for
        // code 17.
        escribirAutonomica(sesion, ccaaDeclarante, 17, "VA4", importe);
        this.calculosTotalesValencia(sesion);
        this.calculosTotalesAutonomicas(sesion);
        
        if(declarante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion))
        {            
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            existeConyuge = true;

        }
        else if(declarante.equals(Declarantes.Conyuge))
        {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            existeConyuge = true;            
        }
        
        if(existeConyuge)
        {            
            // The test is rebuilt with the other member's personal flags and the same shared
            // flags.
            ifConyCondicionA = false;
            conyugeCony = sesion.getOperaciones().obtenerPartidaString("CAT1TVA4");
            conyugeifCony = sesion.getOperaciones().obtenerPartidaString("CAT2TVA4");
            numCony = this.porDefectoUnoInt(sesion, "NUMVA4");

            importeCon = 0;
            if(conyVA4A.equalsIgnoreCase("true")||conyVA4B.equalsIgnoreCase("true")||conyugeCony.equalsIgnoreCase("true")||conyugeifCony.equalsIgnoreCase("true"))
            {
                ifConyCondicionA = true;
            }

            if(ifConyCondicionA)
            {
                if(conyugeCony.equalsIgnoreCase("true"))
                {
                    importeCon = redondea(204./numCony,2);
                }
                if(conyugeifCony.equalsIgnoreCase("true"))
                {
                    importeCon = redondea(464./numCony,2);
                }
                // Shared flags are halved here when the starting person's code is 17.
                if(ccaaDeclarante == 17)
                {
                    if(conyVA4A.equalsIgnoreCase("true"))
                    {
                        importeCon = 102.;
                    }
                    if(conyVA4B.equalsIgnoreCase("true"))
                    {
                        importeCon = 232.;
                    }
                }
                else
                {
                    if(conyVA4A.equalsIgnoreCase("true"))
                    {
                        importeCon = 204.;
                    }
                    if(conyVA4B.equalsIgnoreCase("true"))
                    {
                        importeCon = 464.;
                    }
                }
            }
            
            escribirAutonomica(sesion, ccaaPartidaOperativa, 17, "VA4", importeCon);
            this.calculosTotalesValencia(sesion);
            this.calculosTotalesAutonomicas(sesion);
        }
        
        caoc = this.obtenerValorPartidaInt(sesion, "CAOC");
            
        if(funcrentaValidador.isBConjunta(sesion))
        {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            
            // The joint amount is computed only if any of the six flags is true; otherwise total
            // stays 0.
            if(conyVA4A.equalsIgnoreCase("true")||conyVA4B.equalsIgnoreCase("true")||conyuge.equalsIgnoreCase("true")||conyugeif.equalsIgnoreCase("true")||conyugeCony.equalsIgnoreCase("true")||conyugeifCony.equalsIgnoreCase("true"))
            {
                total = 0.;
                importe23e = 0.;
                importe23f = 0.;

                // Shared flags set both halves; personal flags then overwrite their own half. For
                // example CAT2VA4 true with CAT1TVA4 true and NUMVA4 2 gives 102 + 232 = 334.
                if(conyVA4A.equalsIgnoreCase("true"))
                {
                    importe23e = 102.;
                    importe23f = 102.;
                }
                if(conyVA4B.equalsIgnoreCase("true"))
                {
                    importe23e = 232.;
                    importe23f = 232.;
                }
                if(conyuge.equalsIgnoreCase("true"))
                {
                    importe23e =redondea(204./num,2);
                }
                if(conyugeif.equalsIgnoreCase("true"))
                {
                    importe23e =redondea(464./num,2);
                }    
                if(conyugeCony.equalsIgnoreCase("true"))
                {
                    importe23f = redondea(204./numCony,2);
                }
                if(conyugeifCony.equalsIgnoreCase("true"))
                {
                    importe23f = redondea(464./numCony,2);
                }

                total = importe23e+importe23f;
            }
            
            // Stored in the family unit only when caoc is 17.
            escribirAutonomica(sesion, caoc, 17, "VA4", total);
            this.calculosTotalesValencia(sesion);
            this.calculosTotalesAutonomicas(sesion);//Calculos
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        if(todos)
        {
            this.valenciaVA23(sesion, !todos);
            this.terminarCalculos(sesion, declarante, caoc, 17);
            sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        }
         return "true";
    }


public String valenciaVA5(ISesion sesion, Boolean asigAmb) throws ExceptionMotor {
        // VA5 has three items; each pays 15% of VALnnVA5, capped at 270 × MESESnVA5 divided by the
        // period's days, and each individual item also at 270. The help requires income found by
        // calculosMU3VA5Y9 and an income limit of 27790, prorated by DECFAL for the declarant. For
        // example VAL21VA5 2000 gives 300, and MESES1VA5 180 caps it at 133.15.
        Declarantes declarante = null;
        try {
            declarante = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        int ccaaDeclarante, caoc;
        double importe = 0;
        
        double m21 = 0, v21 = 0;
        double m22 = 0, v22 = 0;
        double m23 = 0, v23 = 0;
        
        // The other member's months default to 365 and values to 0, so the joint sum adds nothing
        // for a missing member.
        double m21If5 = 365, v21If5 = 0;
        double m22If5 = 365, v22If5 = 0;
        double m23If5 = 365, v23If5 = 0;
        
        boolean existeConyuge = false;
        
        ccaaDeclarante = this.calculaCCAADec(sesion, declarante);
        
        double baseSolicitada = 0;
        
        // The income test starts from the declarant, then the spouse, regardless of the starting
        // declaration.
        sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
        
        double declarante5Cont = 0;
        double ifConCont5Cont = 0;
        double unidadFamiliar4Cont = 0;
        
        declarante5Cont = calculosMU3VA5Y9(sesion);
        
        // existeConyuge is reset further down and reused for the member switch.
        existeConyuge = funcrentaValidador.isBConyuge(sesion);
        
        if(existeConyuge)
        {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            ifConCont5Cont = calculosMU3VA5Y9(sesion);
        }
        
        // sesion may point to the Conyuge here, so CASADO and INDV come from whichever declaration was
        // visited last.
        String casado = sesion.getOperaciones().obtenerPartidaString("CASADO");
        // With INDV not "true" and CASADO true both totals must be non-zero; with CASADO false, or
        // with INDV true, only the declarant's total is tested.
        if(!sesion.getOperaciones().obtenerPartidaString("INDV").equalsIgnoreCase("true"))
        {   
            if(casado.equalsIgnoreCase("true"))
            {
               
                if(declarante5Cont!=0&&ifConCont5Cont!=0)
                {
                    unidadFamiliar4Cont = 1;
                }
                
            }
            else
            {
                
                if(declarante5Cont!=0)
                {
                    unidadFamiliar4Cont = 1;
                }
            }
        }
        else
        {
            
           if(declarante5Cont!=0)
                {
                    unidadFamiliar4Cont = 1;
                } 
        }
        
        String decFal = "";
        
        // DECFAL is read from the declaration reached last, which is the spouse's when one exists.
        decFal = sesion.getOperaciones().obtenerPartidaString("DECFAL");
        
        double valor365 = 365;
        
        if(decFal!=null)
        {
            if(!decFal.equalsIgnoreCase("")&&!decFal.equalsIgnoreCase("0.0"))
            {
                // valor365 replaces 365 in the declarant's prorated income limit and in the
                // divisor of the month cap.
                valor365 = funcrentaValidador.totalDias("31122013", decFal);
            } 
        }
        
        //Recuperación de meses y valores del declarante
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        
        //[30] Si falta algún valor tiene valor por defecto igual 365
        m21 = this.obtenerValorPartidaDobVA5(sesion, "MESES1VA5");
        
        // A zero is also turned into 365, so months of 0 mean the full cap of 270.
        if(m21 == 0.0)
        {
            m21 = 365;
        }
        
        //[31]
        m22 = this.obtenerValorPartidaDobVA5(sesion, "MESES2VA5");
        
        if(m22 == 0.0)
        {
            m22 = 365;
        }
        
        //[32]
        m23 = this.obtenerValorPartidaDobVA5(sesion, "MESES3VA5");
        
        if(m23 == 0.0)
        {
            m23 = 365;
        }
        //[21]
        v21 = this.obtenerValorPartidaDob(sesion, "VAL21VA5");
        //[22]
        v22 = this.obtenerValorPartidaDob(sesion, "VAL22VA5");
        //[23]
        v23 = this.obtenerValorPartidaDob(sesion, "VAL23VA5");
        
        double gastosConjDec = this.obtenerValorPartidaDob(sesion, "BLGRAL");
        
        double gastosAdvDec = this.obtenerValorPartidaDob(sesion, "BLAHOJ");
        
        // ifConjunta holds only the starting declarant's income test against the prorated 27790;
        // the family unit's test comes later.
        boolean ifConjunta = (gastosConjDec+gastosAdvDec)<=this.redondea(27790*valor365/365,2);
        if(declarante.equals(Declarantes.Declarante))
        {
            if(unidadFamiliar4Cont == 1)
            {
                if(ifConjunta)
                {   
                    baseSolicitada = redondea(0.15*v21,2);
                    // Example: 0.15 × 2000 = 300, capped at 270 × 180 / 365 = 133.15.
                    baseSolicitada = this.limitarS(baseSolicitada, this.redondea(270*m21/valor365,2));
                    // The second cap of 270 binds only when the month figure exceeds the period's
                    // days.
                    importe += this.limitarS(baseSolicitada, 270);
                    baseSolicitada = 0;

                    baseSolicitada = redondea(0.15*v22,2);
                    baseSolicitada = this.limitarS(baseSolicitada, this.redondea(270*m22/valor365,2));
                    importe += this.limitarS(baseSolicitada, 270);
                    baseSolicitada = 0;

                    baseSolicitada = redondea(0.15*v23,2);
                    baseSolicitada = this.limitarS(baseSolicitada, this.redondea(270*m23/valor365,2));
                    importe += this.limitarS(baseSolicitada, 270);
                    baseSolicitada = 0;                      
                }
            } 
        }
        else if(declarante.equals(Declarantes.Conyuge))
        {
            // For a spouse's declaration the limit is the plain 27790 and the month cap divides by
            // 365.
            if((gastosConjDec+gastosAdvDec)<=27790)
            {
                if(unidadFamiliar4Cont == 1)
                {
                    baseSolicitada = redondea(0.15*v21,2);
                    baseSolicitada = this.limitarS(baseSolicitada, this.redondea(270*m21/365,2));
                    importe += this.limitarS(baseSolicitada, 270);
                    baseSolicitada = 0;

                    baseSolicitada = redondea(0.15*v22,2);
                    baseSolicitada = this.limitarS(baseSolicitada, this.redondea(270*m22/365,2));
                    importe += this.limitarS(baseSolicitada, 270);
                    baseSolicitada = 0;

                    baseSolicitada = redondea(0.15*v23,2);
                    baseSolicitada = this.limitarS(baseSolicitada, this.redondea(270*m23/365,2));
                    importe += this.limitarS(baseSolicitada, 270);
                }
            }
        }
        // Stored only when ccaaDeclarante is 17.
        escribirAutonomica(sesion, ccaaDeclarante, 17, "VA5", importe);
        this.calculosTotalesValencia(sesion);
        this.calculosTotalesAutonomicas(sesion);
        
        existeConyuge = false;
        
        if(declarante.equals(Declarantes.Declarante)&&funcrentaValidador.isBConyuge(sesion))
        {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            existeConyuge = true;
        }
        else if(declarante.equals(Declarantes.Conyuge))
        {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            existeConyuge = true;
        }
        
        if(existeConyuge)
        {
            //Recuperación de meses y valores del otro cónyuge
            
            //[27]
            m21If5 = this.obtenerValorPartidaDobVA5(sesion, "MESES1VA5");
        
            // Same defaults as for the starting person: empty or 0 months become 365.
            if(m21If5 == 0.0)
            {
                m21If5 = 365;
            }
            //[28]
            m22If5 = this.obtenerValorPartidaDobVA5(sesion, "MESES2VA5");
        
            if(m22If5 == 0.0)
            {
                m22If5 = 365;
            }
            
            //[29]
            m23If5 = this.obtenerValorPartidaDobVA5(sesion, "MESES3VA5");
        
            if(m23If5 == 0.0)
            {
                m23If5 = 365;
            }
            
            //[24]
            v21If5 = this.obtenerValorPartidaDob(sesion, "VAL21VA5");
            //[25]
            v22If5 = this.obtenerValorPartidaDob(sesion, "VAL22VA5");
            //[26]
            v23If5 = this.obtenerValorPartidaDob(sesion, "VAL23VA5");
        }
        
        // CAOC from the declaration reached by the switch.
        caoc = this.obtenerValorPartidaInt(sesion, "CAOC");
        
        if(funcrentaValidador.isBConjunta(sesion))
        {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            
            double total = 0;
            
            gastosConjDec = this.obtenerValorPartidaDob(sesion, "BLGRAL");
            
            gastosAdvDec = this.obtenerValorPartidaDob(sesion, "BLAHOJ");
    
            // Joint limit of 44955 on the family unit's bases.
            if((gastosConjDec+gastosAdvDec)<=44955)
            {
                if(unidadFamiliar4Cont == 1)
                {
                    // Joint items are capped only by the month figure over 365, with no 270
                    // ceiling per item; v21 is the starting person's value and v21If5 the other
                    // member's.
                    total+=this.limitarS(redondea(0.15*v21,2),this.redondea(270*m21/365,2));
                        total += this.limitarS(redondea(0.15*v21If5,2),this.redondea(270*m21If5/365,2));

                    total += this.limitarS(redondea(0.15*v22,2),this.redondea(270*m22/365,2));    
                        total += this.limitarS(redondea(0.15*v22If5,2),this.redondea(270*m22If5/365,2));

                    total+=this.limitarS(redondea(0.15*v23,2),this.redondea(270*m23/365,2));
                        total+=this.limitarS(redondea(0.15*v23If5,2),this.redondea(270*m23If5/365,2));                      
                }
            }
            // Stored in the family unit only when caoc is 17.
            escribirAutonomica(sesion, caoc, 17, "VA5", total);
            this.calculosTotalesValencia(sesion);
            this.calculosTotalesAutonomicas(sesion);  
        }
        
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        
        if(asigAmb)
        {
            this.valenciaVA23(sesion, !asigAmb);
            this.terminarCalculos(sesion, declarante, caoc, 17);
            sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        }
        
         return "true";
    }

/**
 * Converts the text flag with Boolean.parseBoolean, which gives true only for "true" in any case
 * and false for null or any other text, then runs the Boolean overload.
 */
public String valenciaVA6(ISesion sesion, String asigAmb) throws ExceptionMotor {   
        return this.valenciaVA6(sesion, Boolean.parseBoolean(asigAmb));
    }

	/**
	 * Calcula la deduccion VA6 de Valencia para declarante, conyuge y
	 * unidad familiar.
	 * 
	 * @param calculosBP
	 *            Indica si se realizan o no los calculos de totales.
	 * @return Siempre "true".
	 */
	public String valenciaVA6(ISesion sesion, Boolean calculosBP) throws ExceptionMotor {
		// Resolves which declaration is being computed. Every branch below switches sesion between
		// declarations, so line 806 returns to this one at the end.
		Declarantes who = null;
		// cualDeclaracion errors are only printed, leaving who null for the calls below.
		try {
			who = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, who);
		// Only a declarant's or spouse's declaration is processed; any other declaration returns
		// "true" without writing anything.
		if (who.equals(Declarantes.Declarante)
				|| who.equals(Declarantes.Conyuge)) {
			String partida;
			// jur is CAC_D, decl is CAC_C and result is CAOC, all read from the starting
			// declaration and used for the three VA6 writes.
			int jur = obtenerValorPartidaInt(sesion, "CAC_D");
			int decl = obtenerValorPartidaInt(sesion, "CAC_C");
			int result = obtenerValorPartidaInt(sesion, "CAOC");
			// Rebuilds the child arrays and ind; both member loops below depend on them.
			calculosPreviosValencia(sesion);
			double totalDecl = 0;
			double totalCony = 0;
			double totalFam = 0;
			double declVA6Conv = 0;
			double conyVA6Conv = 0;
			partida = "HOMBRE_D";
			// The four sex flags come from the starting declaration and decide the rule applied
			// when both members have VA6.
			String hombreDecl = sesion.getOperaciones().obtenerPartidaString(partida);
			partida = "HOMBRE_C";
			String hombreCony = sesion.getOperaciones().obtenerPartidaString(partida);
			partida = "MUJER_D";
			String mujerDecl = sesion.getOperaciones().obtenerPartidaString(partida);
			partida = "MUJER_C";
			String mujerCony = sesion.getOperaciones().obtenerPartidaString(partida);
			// Calculos para declarante
			boolean[] plica = new boolean[ind];
			// For each slot, plica and escDecl are set together when period, link, OTRS and RSUP
			// all pass; dedDecl also needs DECOM "false". Unset entries keep Java's default of
			// false.
			boolean[] dedDecl = new boolean[ind];
			boolean[] escDecl = new boolean[ind];
			// The declarant's part is computed on the declarant's declaration whichever
			// declaration started.
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			for (int i = 0; i < ind; i++) {
				boolean bPeriodo = false;
				boolean bAdmitidoVinculo = false;
				// Nacimiento o adopcion entre febrero de 2009 y 2011
				if (anyoAdop[i] == 0) {
					// Accepted years are 2010 and 2011, or 2009 with month 2 or later; a year of 0
					// fails.
					if (anyoNac[i] < 2012) {
						if ((anyoNac[i] > 2009)
								|| ((anyoNac[i] == 2009) && (mesNac[i] > 1))) {
							bPeriodo = true;
						}
					}
				} else {
					if (anyoAdop[i] < 2012) {
						if ((anyoAdop[i] > 2009)
								|| ((anyoAdop[i] == 2009) && (mesAdop[i] > 1))) {
							bPeriodo = true;
						}
					}
				}
				// Admitido en el vinculo
				if (sVincu[i].equalsIgnoreCase("A")
						|| sVincu[i].equalsIgnoreCase("B")
						|| sVincu[i].equalsIgnoreCase("D")) {
					bAdmitidoVinculo = true;
				}
				if (bPeriodo) {
					// OTRS "1" excludes the slot even with an accepted link.
					if ((!sOTRS[i].equalsIgnoreCase("1"))
							&& (bAdmitidoVinculo)) {
						if (sRSUP[i].equalsIgnoreCase("false")) {
							plica[i] = true;
							if (sDECOM[i].equalsIgnoreCase("false")) {
								// Con deduccion
								dedDecl[i] = true;
							}
							// Para el if que se usa despues
							escDecl[i] = true;
						}
					}
				}
			}
			// PERSONASnVA6 for n from 1 to 6; 0 becomes 1 so it can divide, and pers records
			// whether a value was entered.
			int[] personas = new int[6];
			boolean[] pers = new boolean[6];
			for (int m = 0; m < 6; m++) {
				pers[m] = false;
				partida = "PERSONAS" + (m + 1) + "VA6";
				personas[m] = obtenerValorPartidaInt(sesion, partida);
				if (personas[m] == 0) {
					personas[m] = 1;
				} else {
					pers[m] = true;
				}
			}
			// conta3 numbers the listed children 1, 2, 3 in slot order; child k writes MESESk,
			// COTk and DEDk, and only the first six get partidas.
			int conta3 = 0;
			for (int j = 0; j < ind; j++) {
				if (escDecl[j]) {
					conta3++;
					if (plica[j]) {
						// mesComp holds a year and mesVin the first counted month; anyoNaci and
						// mesNaci below hold the end year and month.
						int mesComp = 0;
						int mesVin = 0;
						int anyoNaci = 0;
						int mesNaci = 0;
						String fechaComp;
						// Despite its name, mesComp holds a year: the start year plus 3. If that
						// is before 2014, the window starts at month 1 of 2014. For example, a
						// birth in 5/2010 gives 2013, so mesVin becomes 1.
						if (anyoAdop[j] == 0) {
							mesComp = anyoNac[j] + 3;
							mesVin = mesNac[j];
							fechaComp = sFNAC[j];
						} else {
							mesComp = anyoAdop[j] + 3;
							mesVin = mesAdop[j];
							fechaComp = sFADOP[j];
						}
						if (mesComp < 2014) {
							fechaComp = "01/01/2014";
							mesVin = 1;
							mesComp = 2014;
						} else {
							fechaComp = fechaComp.substring(0, 6) + mesComp;
							if (funcrentaValidador.esBisiesto(mesComp)) {
								int dia = Integer.parseInt(fechaComp
										.substring(0, 2));
								if (mesVin == 2 && dia == 29) {
									fechaComp.replaceFirst("9", "8");
								}
							}
						}
						// anyoNaci is the end year, start plus 5. With mesNaci it marks the month
						// the entitlement ends. For example, a birth in 5/2010 ends in 5/2015.
						if (anyoAdop[j] == 0) {
							anyoNaci = anyoNac[j] + 5;
							mesNaci = mesNac[j];
							fechaComp = sFNAC[j];
						} else {
							anyoNaci = anyoAdop[j] + 5;
							mesNaci = mesAdop[j];
							fechaComp = sFADOP[j];
						}
						// The end date is rebuilt as the day and month of the start date with the
						// end year, for comparison with DECFAL and the death date.
						fechaComp = fechaComp.substring(0, 6) + anyoNaci;
						if (funcrentaValidador.esBisiesto(anyoNaci)) {
							int dia = Integer.parseInt(fechaComp.substring(
									0, 2));
							if (mesNaci == 2 && dia == 29) {
								fechaComp.replaceFirst("9", "8");
							}
						}
						String partida1 = "DECFAL";
						String partida2 = sesion.getOperaciones().obtenerPartidaString(partida1);
						// Four cases: both DECFAL and the child's death date, only DECFAL, only
						// the death date, or neither. In each, the end date is replaced by a
						// candidate when comparaFechas(current end, candidate) returns 1, and the
						// end year and month are parsed again from it.
						if ((partida2 != null) && (!partida2.equals(""))
								&& (sFALLH[j] != null)
								&& (!sFALLH[j].equals(""))) {
							if (funcrentaValidador.comparaFechas(fechaComp, partida2) == 1) {
								fechaComp = partida2;
								anyoNaci = Integer.parseInt(fechaComp
										.substring(6, 10));
								mesNaci = Integer.parseInt(fechaComp
										.substring(3, 5));
								// With both dates present, the death date replaces DECFAL only
								// when comparaFechas(DECFAL, death date) also returns 1.
								if (funcrentaValidador.comparaFechas(partida2, sFALLH[j]) == 1) {
									fechaComp = sFALLH[j];
									anyoNaci = Integer.parseInt(fechaComp
											.substring(6, 10));
									mesNaci = Integer.parseInt(fechaComp
											.substring(3, 5));
								}
							} else {
								if (funcrentaValidador.comparaFechas(fechaComp, sFALLH[j]) == 1) {
									fechaComp = sFALLH[j];
									anyoNaci = Integer.parseInt(fechaComp
											.substring(6, 10));
									mesNaci = Integer.parseInt(fechaComp
											.substring(3, 5));
								}
							}
						} else if ((partida2 != null) && (!partida2.equals(""))) {
							if (funcrentaValidador.comparaFechas(fechaComp, partida2) == 1) {
								fechaComp = partida2;
								anyoNaci = Integer.parseInt(fechaComp
										.substring(6, 10));
								mesNaci = Integer.parseInt(fechaComp.substring(
										3, 5));
							}
						} else if ((sFALLH[j] != null)
								&& (!sFALLH[j].equals(""))) {
							if (funcrentaValidador.comparaFechas(fechaComp, sFALLH[j]) == 1) {
								fechaComp = sFALLH[j];
								anyoNaci = Integer.parseInt(fechaComp
										.substring(6, 10));
								mesNaci = Integer.parseInt(fechaComp.substring(
										3, 5));
							}
						} else {
							// With no death dates, any end year after 2014 is moved to January
							// 2015. This leaves only the months of 2014 in the window.
							if (anyoNaci > 2014) {
								fechaComp = "01/01/2015";
								mesNaci = 1;
								anyoNaci = 2015;
							}
						}
						String[] meses = new String[12];
						int[] valMeses = new int[12];
						double[] c = new double[12];
						// MAYVA6 "true" replaces each month's COTInVA6 with the monthly maximum.
						String mayVA6 = sesion.getOperaciones().obtenerPartidaString("MAYVA6");
						int totComp = 0;
						double totMax = 0;
						double totCuota = 0;
						double dedun = 0;
						// The last counted month is the one before the end month. For an end of
						// 5/2015 that gives mesCuarto 4, so only months 1 to 4 count when the MES
						// flags allow.
						int mesCuarto = mesNaci - 1;
						// An end month of 1 gives 0; when the start year differs from the end year
						// the window then runs to month 12, and when they are equal no month
						// counts.
						if ((mesCuarto == 0) && (mesComp != anyoNaci)) {
							mesCuarto = 12;
						}
						// A month counts only if MESnVA6 is "true" and it lies between mesVin and
						// mesCuarto. With mesVin 1, mesCuarto 12 and all flags true, totComp is 12
						// and totMax is 12 × 34.8333, about 418.
						for (int iAux = 1; iAux < 13; iAux++) {
							partida = "MES" + iAux + "VA6";
							meses[iAux - 1] = sesion.getOperaciones().obtenerPartidaString(partida);
							if (meses[iAux - 1].equalsIgnoreCase("true")) {
								if ((iAux >= mesVin) && (iAux <= mesCuarto)) {
									valMeses[iAux - 1] = 1;
								} else {
									valMeses[iAux - 1] = 0;
								}
							} else {
								valMeses[iAux - 1] = 0;
							}
							// totComp counts the months that pass; it is written to MESESk below.
							totComp += valMeses[iAux - 1];
							// Cuotas compensadas (maximo mensual: 418 / 12)
							if (mayVA6.equalsIgnoreCase("true")) {
								c[iAux - 1] = 34.833333333333336;
							} else {
								partida = "COTI" + iAux + "VA6";
								c[iAux - 1] = obtenerValorPartidaDob(sesion, partida);
							}
							// totCuota adds a month's contribution only for counted months.
							totCuota += (c[iAux - 1] * valMeses[iAux - 1]);
							totMax += (34.833333333333336 * valMeses[iAux - 1]);
						}
						totCuota = redondea(totCuota, 2);
						// Only the first six listed children get an amount and partidas; later
						// ones are counted but add nothing.
						if (conta3 < 7) {
							// The monthly maximum is shared among PERSONASk people: totMax 418
							// with 2 people gives 209, then the contributions cap it, so with
							// totCuota 150 it becomes 150.
							dedun = redondea((totMax / personas[conta3 - 1]),
									2);
							if (dedun > totCuota) {
								dedun = totCuota;
							}
							// Final cap of 418 per child.
							if (dedun > 418) {
								dedun = 418;
							}
							// Each slot is written to this declaration and, on joint returns,
							// mirrored to the family unit. sesion is switched back each time so that
							// later writes land on the declarant.
							partida = "MESES" + conta3 + "VA6";
							// MESESk goes through partidaModificada while COTk and DEDk go through
							// establecerPartida; a slot without the deduction gets an empty
							// MESESk.
							if (dedDecl[j]) {
								sesion.getGestionReglas().partidaModificada(partida, "" + totComp);
							} else {
								sesion.getGestionReglas().partidaModificada(partida, "");
							}
							// On joint returns each value is copied to the family unit and the
							// session returned to the declarant, so the next write lands there
							// again.
							if (funcrentaValidador.isBConjunta(sesion)) {
								sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
								sesion.getGestionReglas().partidaModificada(partida, "" + totComp);
								sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
							}
							partida = "COT" + conta3 + "VA6";
							// COTk holds the contributions only when MAYVA6 is not "true"; with
							// MAYVA6 it is "0" on both declarations.
							if (!mayVA6.equalsIgnoreCase("true")) {
								if (dedDecl[j]) {
									sesion.getOperaciones().establecerPartida(partida, "" + totCuota);
								} else {
									sesion.getOperaciones().establecerPartida(partida, "0");
								}
								if (funcrentaValidador.isBConjunta(sesion)) {
									sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
									sesion.getGestionReglas().partidaModificada(partida, "" + totCuota);
									sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
								}
							} else {
								sesion.getOperaciones().establecerPartida(partida, "0");
								if (funcrentaValidador.isBConjunta(sesion)) {
									sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
									sesion.getOperaciones().establecerPartida(partida, "0");
									sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
								}
							}
							// DEDk holds dedun only for slots with the deduction and "0"
							// otherwise, while the family unit copy always receives dedun.
							partida = "DED" + conta3 + "VA6";
							if (dedDecl[j]) {
								sesion.getOperaciones().establecerPartida(partida, "" + dedun);
							} else {
								sesion.getOperaciones().establecerPartida(partida, "0");
							}
							if (funcrentaValidador.isBConjunta(sesion)) {
								sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
								sesion.getGestionReglas().partidaModificada(partida, "" + dedun);
								partida = "PERSONAS" + conta3 + "VA6";
								// The family unit's PERSONASk copies a value above 1, writes "1"
								// for an entered 1, and "0" when nothing was entered.
								if (personas[conta3 - 1] > 1) {
									sesion.getGestionReglas().partidaModificada(partida, ""
											+ personas[conta3 - 1]);
								} else if (pers[conta3 - 1]) {
									sesion.getOperaciones().establecerPartida(partida, "1");
								} else {
									sesion.getOperaciones().establecerPartida(partida, "0");
								}
								sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
							}
							// totalDecl adds every listed child's amount and totalFam only those
							// with the deduction; the joint step uses totalDecl and the
							// declarant's own box uses totalFam.
							totalDecl += dedun;
							if (dedDecl[j]) {
								totalFam += dedun;
							}
						}
					} else {
						partida = "MESES" + conta3 + "VA6";
						sesion.getGestionReglas().partidaModificada(partida, "0");
						partida = "COT" + conta3 + "VA6";
						sesion.getOperaciones().establecerPartida(partida, "0");
						partida = "DED" + conta3 + "VA6";
						sesion.getOperaciones().establecerPartida(partida, "0");
					}
				}
			}
			// Clears the slots after the last listed child up to 6, so values from a previous run
			// do not remain.
			for (int q = conta3 + 1; q <= 6; q++) {
				partida = "MESES" + q + "VA6";
				sesion.getGestionReglas().partidaModificada(partida, "0");
				partida = "COT" + q + "VA6";
				sesion.getOperaciones().establecerPartida(partida, "0");
				partida = "DED" + q + "VA6";
				sesion.getOperaciones().establecerPartida(partida, "0");
				partida = "PERSONAS" + q + "VA6";
				sesion.getOperaciones().establecerPartida(partida, "0");
			}
			// The spouse's VA6 is read before the spouse's part of this run is computed, so it
			// holds whatever was stored there earlier.
			if (funcrentaValidador.isBConyuge(sesion)) {
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				partida = "VA6";
				conyVA6Conv = obtenerValorPartidaDob(sesion, partida);
			}
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			double convivencia = 0;
			// When the spouse has VA6, the declarant keeps totalFam only if both members are of
			// the same sex; otherwise the declarant's amount becomes 0.
			if (conyVA6Conv != 0) {
				if ((hombreDecl.equalsIgnoreCase("true") && hombreCony
						.equalsIgnoreCase("true"))
						|| (mujerDecl.equalsIgnoreCase("true") && (mujerCony
								.equalsIgnoreCase("true")))) {
					convivencia = totalFam;
				}
				totalFam = convivencia;
			}
			// Escribir total declarante en declaracion de partida
			String cotitu = "VA6";
			// Stored only when jur (CAC_D) is 17.
			escribirAutonomica(sesion, jur, 17, cotitu, totalFam);

			// Obtenemos los totales de la autonomica
			calculosTotalesValencia(sesion);

			calculosTotalesAutonomicas(sesion);
			// Calculos para conyuge
			if (funcrentaValidador.isBConyuge(sesion)) {
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				double tmp1Cony = 0;
				// The spouse's loop mirrors the declarant's but accepts links A, C and E.
				boolean[] plicaCony = new boolean[ind];
				boolean[] dedCony = new boolean[ind];
				boolean[] escCony = new boolean[ind];
				for (int i = 0; i < ind; i++) {
					boolean bPeriodo = false;
					boolean bAdmitidoVinculo = false;
					// Nacimiento o adopcion entre febrero de 2009 y 2011
					if (anyoAdop[i] == 0) {
						if (anyoNac[i] < 2012) {
							if ((anyoNac[i] > 2009)
									|| ((anyoNac[i] == 2009) && (mesNac[i] > 1))) {
								bPeriodo = true;
							}
						}
					} else {
						if (anyoAdop[i] < 2012) {
							if ((anyoAdop[i] > 2009)
									|| ((anyoAdop[i] == 2009)
											&& (mesAdop[i] > 1))) {
								bPeriodo = true;
							}
						}
					}
					// Admitido en el vinculo
					if (sVincu[i].equalsIgnoreCase("A")
							|| sVincu[i].equalsIgnoreCase("C")
							|| sVincu[i].equalsIgnoreCase("E")) {
						bAdmitidoVinculo = true;
					}
					if (bPeriodo) {
						if ((!sOTRS[i].equalsIgnoreCase("1"))
								&& (bAdmitidoVinculo)) {
							if (sRSUP[i].equalsIgnoreCase("false")) {
								plicaCony[i] = true;
								if (sDECOM[i].equalsIgnoreCase("false")) {
									// Con deduccion
									dedCony[i] = true;
								}
								// Para el if que se usa despues
								escCony[i] = true;
							}
						}
					}
				}
				// PERSONAS values are read again from the spouse's declaration into the same
				// arrays.
				for (int m = 0; m < 6; m++) {
					pers[m] = false;
					partida = "PERSONAS" + (m + 1) + "VA6";
					personas[m] = obtenerValorPartidaInt(sesion, partida);
					if (personas[m] == 0) {
						personas[m] = 1;
					} else {
						pers[m] = true;
					}
				}
				// conta3 restarts so the spouse's children are numbered from 1.
				conta3 = 0;
				for (int j = 0; j < ind; j++) {
					if (escCony[j]) {
						conta3++;
						if (plicaCony[j]) {
							int mesComp = 0;
							int mesVin = 0;
							int anyoNaci = 0;
							int mesNaci = 0;
							String fechaComp;
							if (anyoAdop[j] == 0) {
								mesComp = anyoNac[j] + 3;
								mesVin = mesNac[j];
								fechaComp = sFNAC[j];
							} else {
								mesComp = anyoAdop[j] + 3;
								mesVin = mesAdop[j];
								fechaComp = sFADOP[j];
							}
							if (mesComp < 2014) {
								fechaComp = "01/01/2014";
								mesVin = 1;
								mesComp = 2014;
							} else {
								fechaComp = fechaComp.substring(0, 6) + mesComp;
								if (funcrentaValidador.esBisiesto(mesComp)) {
									int dia = Integer.parseInt(fechaComp
											.substring(0, 2));
									if (mesVin == 2 && dia == 29) {
										fechaComp.replaceFirst("9", "8");
									}
								}
							}
							if (anyoAdop[j] == 0) {
								anyoNaci = anyoNac[j] + 5;
								mesNaci = mesNac[j];
								fechaComp = sFNAC[j];
							} else {
								anyoNaci = anyoAdop[j] + 5;
								mesNaci = mesAdop[j];
								fechaComp = sFADOP[j];
							}
							fechaComp = fechaComp.substring(0, 6) + anyoNaci;
							if (funcrentaValidador.esBisiesto(anyoNaci)) {
								int dia = Integer.parseInt(fechaComp
										.substring(0, 2));
								if (mesNaci == 2 && dia == 29) {
									fechaComp.replaceFirst("9", "8");
								}
							}
							String partida1 = "DECFAL";
							String partida2 = sesion.getOperaciones().obtenerPartidaString(partida1);
							if ((partida2 != null) && (!partida2.equals(""))
									&& (sFALLH[j] != null)
									&& (!sFALLH[j].equals(""))) {
								if (funcrentaValidador.comparaFechas(fechaComp, partida2) == 1) {
									fechaComp = partida2;
									anyoNaci = Integer.parseInt(fechaComp
											.substring(6, 10));
									mesNaci = Integer.parseInt(fechaComp
											.substring(3, 5));
									if (funcrentaValidador.comparaFechas(partida2,
											sFALLH[j]) == 1) {
										fechaComp = sFALLH[j];
										anyoNaci = Integer.parseInt(fechaComp
												.substring(6, 10));
										mesNaci = Integer.parseInt(fechaComp
												.substring(3, 5));
									}
								} else {
									if (funcrentaValidador.comparaFechas(fechaComp, sFALLH[j]) == 1) {
										fechaComp = sFALLH[j];
										anyoNaci = Integer.parseInt(fechaComp
												.substring(6, 10));
										mesNaci = Integer.parseInt(fechaComp
												.substring(3, 5));
									}
								}
							} else if ((partida2 != null)
									&& (!partida2.equals(""))) {
								if (funcrentaValidador.comparaFechas(fechaComp, partida2) == 1) {
									fechaComp = partida2;
									anyoNaci = Integer.parseInt(fechaComp
											.substring(6, 10));
									mesNaci = Integer.parseInt(fechaComp
											.substring(3, 5));
								}
							} else if ((sFALLH[j] != null)
									&& (!sFALLH[j].equals(""))) {
								if (funcrentaValidador.comparaFechas(fechaComp, sFALLH[j]) == 1) {
									fechaComp = sFALLH[j];
									anyoNaci = Integer.parseInt(fechaComp
											.substring(6, 10));
									mesNaci = Integer.parseInt(fechaComp
											.substring(3, 5));
								}
							} else {
								if (anyoNaci > 2014) {
									fechaComp = "01/01/2015";
									mesNaci = 1;
									anyoNaci = 2015;
								}
							}
							String[] meses = new String[12];
							int[] valMeses = new int[12];
							double[] c = new double[12];
							String mayVA6 = sesion.getOperaciones().obtenerPartidaString("MAYVA6");
							int totComp = 0;
							double totMax = 0;
							double totCuota = 0;
							double dedun = 0;
							// Same end-month rule as for the declarant.
							int mesCuarto = mesNaci - 1;
							if ((mesCuarto == 0) && (mesComp != anyoNaci)) {
								mesCuarto = 12;
							}
							for (int iAux = 1; iAux < 13; iAux++) {
								partida = "MES" + iAux + "VA6";
								meses[iAux - 1] = sesion.getOperaciones()
										.obtenerPartidaString(partida);
								if (meses[iAux - 1].equalsIgnoreCase("true")) {
									if ((iAux >= mesVin)
											&& (iAux <= mesCuarto)) {
										valMeses[iAux - 1] = 1;
									} else {
										valMeses[iAux - 1] = 0;
									}
								} else {
									valMeses[iAux - 1] = 0;
								}
								totComp += valMeses[iAux - 1];
								// Cuotas compensadas (maximo mensual: 418 / 12)
								if (mayVA6.equalsIgnoreCase("true")) {
									c[iAux - 1] = 34.833333333333336;
								} else {
									partida = "COTI" + iAux + "VA6";
									c[iAux - 1] = obtenerValorPartidaDob(sesion, partida);
								}
								totCuota += (c[iAux - 1] * valMeses[iAux - 1]);
								totMax += (34.833333333333336 * valMeses[iAux - 1]);
							}
							totCuota = redondea(totCuota, 2);
							// totMax is rounded to 2 decimals before being divided among people.
							totMax = redondea(totMax, 2);
							if (conta3 < 7) {
								dedun = redondea(
										(totMax / personas[conta3 - 1]), 2);
								if (dedun > totCuota) {
									dedun = totCuota;
								}
								if (dedun > 418) {
									dedun = 418;
								}
								partida = "MESES" + conta3 + "VA6";
								if (dedCony[j]) {
									sesion.getGestionReglas().partidaModificada(partida, "" + totComp);
								} else {
									sesion.getGestionReglas().partidaModificada(partida, "");
								}
								if (funcrentaValidador.isBConjunta(sesion)) {
									sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
									sesion.getGestionReglas().partidaModificada(partida, "" + totComp);
									// After each family unit copy the session returns to the
									// spouse.
									sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
								}
								partida = "COT" + conta3 + "VA6";
								if (!mayVA6.equalsIgnoreCase("true")) {
									if (dedCony[j]) {
										sesion.getOperaciones().establecerPartida(partida, ""
												+ totCuota);
									} else {
										sesion.getOperaciones().establecerPartida(partida, "0");
									}
									if (funcrentaValidador.isBConjunta(sesion)) {
										sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
										sesion.getGestionReglas().partidaModificada(partida, ""
												+ totCuota);
										sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
									}
								} else {
									sesion.getOperaciones().establecerPartida(partida, "0");
									if (funcrentaValidador.isBConjunta(sesion)) {
										sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
										sesion.getOperaciones().establecerPartida(partida, "0");
										sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
									}
								}
								partida = "DED" + conta3 + "VA6";
								if (dedCony[j]) {
									sesion.getOperaciones().establecerPartida(partida, "" + dedun);
								} else {
									sesion.getOperaciones().establecerPartida(partida, "0");
								}
								if (funcrentaValidador.isBConjunta(sesion)) {
									sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
									sesion.getGestionReglas().partidaModificada(partida, "" + dedun);
									partida = "PERSONAS" + conta3 + "VA6";
									if (personas[conta3 - 1] > 1) {
										sesion.getGestionReglas().partidaModificada(
												partida,
												""
														+ personas[conta3 - 1]);
									} else if (pers[conta3 - 1]) {
										sesion.getOperaciones().establecerPartida(partida, "1");
									} else {
										sesion.getOperaciones().establecerPartida(partida, "0");
									}
									sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
								}
								// totalCony and tmp1Cony mirror totalDecl and totalFam for the
								// spouse.
								totalCony += dedun;
								if (dedCony[j]) {
									tmp1Cony += dedun;
								}
							}
						} else {
							partida = "MESES" + conta3 + "VA6";
							sesion.getGestionReglas().partidaModificada(partida, "0");
							partida = "COT" + conta3 + "VA6";
							sesion.getOperaciones().establecerPartida(partida, "0");
							partida = "DED" + conta3 + "VA6";
							sesion.getOperaciones().establecerPartida(partida, "0");
						}
					}
				}
				for (int q = conta3 + 1; q <= 6; q++) {
					partida = "MESES" + q + "VA6";
					sesion.getGestionReglas().partidaModificada(partida, "0");
					partida = "COT" + q + "VA6";
					sesion.getOperaciones().establecerPartida(partida, "0");
					partida = "DED" + q + "VA6";
					sesion.getOperaciones().establecerPartida(partida, "0");
					partida = "PERSONAS" + q + "VA6";
					sesion.getOperaciones().establecerPartida(partida, "0");
				}
				// The declarant's VA6 read here is the value written earlier in this run, so the
				// same-sex rule sees this run's result.
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
				partida = "VA6";
				declVA6Conv = obtenerValorPartidaDob(sesion, partida);
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				convivencia = 0;
				// With the declarant's VA6 non-zero, the spouse keeps tmp1Cony only for a same-sex
				// couple; otherwise the spouse's amount becomes 0.
				if (declVA6Conv != 0) {
					if ((hombreDecl.equalsIgnoreCase("true") && hombreCony
							.equalsIgnoreCase("true"))
							|| (mujerDecl.equalsIgnoreCase("true") && (mujerCony
									.equalsIgnoreCase("true")))) {
						convivencia = tmp1Cony;
					}
					tmp1Cony = convivencia;
				}
				// Escribir total conyuge en declaracion de partida
				cotitu = "VA6";
				// Stored only when decl (CAC_C) is 17.
				escribirAutonomica(sesion, decl, 17, cotitu, tmp1Cony);

				// Obtenemos los totales de la autonomica
				calculosTotalesValencia(sesion);

				calculosTotalesAutonomicas(sesion);
			}
			if (funcrentaValidador.isBConjunta(sesion)) {
				double total = 0;
				// total only decides whether the slots after conta3 are cleared in the family
				// unit; conta3 is the count of the last loop run, the spouse's when there is a
				// spouse.
				if (who.equals(Declarantes.Declarante)) {
					total = totalDecl;
				} else if (who.equals(Declarantes.Conyuge)) {
					total = totalCony;
				}
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
				if (total > 0) {
					for (int q = conta3 + 1; q <= 6; q++) {
						partida = "MESES" + q + "VA6";
						sesion.getGestionReglas().partidaModificada(partida, "0");
						partida = "COT" + q + "VA6";
						sesion.getOperaciones().establecerPartida(partida, "0");
						partida = "DED" + q + "VA6";
						sesion.getOperaciones().establecerPartida(partida, "0");
						partida = "PERSONAS" + q + "VA6";
						sesion.getOperaciones().establecerPartida(partida, "0");
					}
				}
				// declarantes del mismo sexo
				int con = 0;
				// con becomes 1 for a same-sex couple, by the sex flags compared exactly with
				// "true".
				if ((hombreDecl.equals("true") && hombreCony.equals("true"))
						|| (mujerDecl.equals("true") && mujerCony.equals("true"))) {
					con = 1;
				}
				// For other couples only one member's total reaches the family unit: if neither
				// box has VA6 the declarant's total is kept when non-zero; if the declarant has
				// VA6 the spouse's is dropped; otherwise the declarant's is dropped.
				if (con == 0) {
					double totalA = 0;
					double totalB = 0;
					sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
					partida = "VA6";
					totalA = obtenerValorPartidaDob(sesion, partida);
					if (funcrentaValidador.isBConyuge(sesion)) {
						sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
						totalB = obtenerValorPartidaDob(sesion, partida);
					}
					if ((totalA == 0) && (totalB == 0)) {
						if (totalDecl != 0) {
							totalCony = 0;
						}
					} else if (totalA != 0) {
						totalCony = 0;
					} else {
						totalDecl = 0;
					}
				}
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
				// For a same-sex couple both totals are added, for example 209 + 209 = 418.
				totalFam = totalDecl + totalCony;
				// Escribir total familia en declaracion de partida
				cotitu = "VA6";
				// escribirAutonomica writes VA6 when result is 17; the direct write next stores
				// the same value or "0".
				escribirAutonomica(sesion, result, 17, cotitu, totalFam);
				// Escribir total familia en unidad familiar
				if (result == 17) {
					sesion.getOperaciones().establecerPartida(cotitu, "" + totalFam);
				} else {
					sesion.getOperaciones().establecerPartida(cotitu, "0");
				}

				// Obtenemos los totales de la autonomica
				calculosTotalesValencia(sesion);

				calculosTotalesAutonomicas(sesion);
			}
			// Back to the starting declaration before the optional VA23 and N, O and P steps.
			sesion = funcrentaValidador.irDeclaracion(sesion, who);
			// Totales
			if (calculosBP) {
				valenciaVA23(sesion, false);
				// Escribir autonomica en declaracion de partida
				terminarCalculos(sesion, who, result, 17);
				sesion = funcrentaValidador.irDeclaracion(sesion, who);
			}
		}
		return "true";
	}


	
	public String valenciaVA7 (ISesion sesion, boolean isCalculoGlob) throws ExceptionMotor {
		// VA7 pays 179 to a person whose DECVA7 is "true", with a positive value from
		// calculaMinDec (DPGMIN_D or DPGMIN_C) and an age over 64. The family unit adds 179 for
		// each member who meets the same test, so at most 358.
		Declarantes declarante = null;
		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// The declaration cursor sesion is shared state: every helper below reads from whichever
		// declaration sesion was last moved to, so each irDeclaracion call decides whose data the next
		// reads return.
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante); 
		String casilla;
		double mayorDeOcho;
		// DPGMIN_D, DPGMIN_C, EDADD and EDADC are read from the starting declaration and used in
		// the joint step.
		int entero_D = obtenerValorPartidaInt(sesion, "DPGMIN_D");
		int entero_C = obtenerValorPartidaInt(sesion, "DPGMIN_C");
		int entereD =obtenerValorPartidaInt(sesion, "EDADD");
		int entereC = obtenerValorPartidaInt(sesion, "EDADC");
	
		int entereDeclarante = calculaEdadDec(sesion, declarante);
		int entremin = calculaMinDec(sesion, declarante);
		
		int codigoAutonomico= calculaCCAADec(sesion, declarante);
		casilla = sesion.getOperaciones().obtenerPartidaString("DECVA7");
		mayorDeOcho = 0;
		
		// For example DECVA7 true, a DPGMIN value of 1 and age 70 give 179; age 64 gives 0.
		if (casilla.equalsIgnoreCase("true")) {
			if (entremin>0 && entereDeclarante>64) {
				mayorDeOcho= 179 ;
			}
		}	
		// Stored only when codigoAutonomico is 17.
		escribirAutonomica(sesion, codigoAutonomico, 17, "VA7", mayorDeOcho);
		calculosTotalesValencia(sesion);
		calculosTotalesAutonomicas(sesion);
		
		//Se pasa a la declaración del otro cónyuge para leer su casilla DECVA7
		
		boolean temporal = false;
		String casillaConyuge = "", casillaDeclarante;
		if (declarante.equals(Declarantes.Declarante)) {
			if (funcrentaValidador.isBConyuge(sesion)) {
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				temporal = true;
			}
		} else if (declarante.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			temporal = true;
		}
		
		// For a spouse's declaration the flags are exchanged, so casillaDeclarante is the
		// declarant's and casillaConyuge the spouse's.
		if (temporal) {
			casillaConyuge = sesion.getOperaciones().obtenerPartidaString("DECVA7");
			if (declarante.equals(Declarantes.Declarante)) {
				casillaDeclarante = casilla;
			} else {
				casillaDeclarante = casillaConyuge;
				casillaConyuge = casilla;
			}
		} else
			casillaDeclarante = casilla;
		double mayorDeOcho5=0;
		// CAOC from the declaration reached by the switch.
		int entero_B = obtenerValorPartidaInt(sesion, "CAOC");
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,  Declarantes.UnidadFamiliar);
		
			
			// Each member's test uses their own DPGMIN and age values from the starting
			// declaration and their own DECVA7.
			if (entero_D>0 && (entereD>64)&& casillaDeclarante.equalsIgnoreCase("true") )
			{
				mayorDeOcho5= 179 ;
			}
			if (entero_C>0 && (entereC>64)&& casillaConyuge.equalsIgnoreCase("true") )
			{
				mayorDeOcho5= mayorDeOcho5 + 179  ;
			}
		
			
			// Stored in the family unit only when entero_B is 17.
			escribirAutonomica(sesion, entero_B, 17, "VA7", mayorDeOcho5);
			calculosTotalesValencia(sesion);
			calculosTotalesAutonomicas(sesion);
				
		}		
		// Returns the cursor to the current declaration before the global recalculation and again
		// after it, so the caller finds sesion where it started.
		sesion = funcrentaValidador.irDeclaracion(sesion,  declarante);	
		if (isCalculoGlob == true) 		
		{
			valenciaVA23(sesion, false);			
			terminarCalculos(sesion, declarante, entero_B, 17);
			sesion = funcrentaValidador.irDeclaracion(sesion,  declarante);
		} 
		return "true";
		
	}	
	public String valenciaVA8 (ISesion sesion, boolean isCalculoGlob) throws ExceptionMotor {
		// VA8 pays 179 per unit: C02VA8 divided by NUM1VA8 plus the shared C01VA8, which is halved
		// when the other member is within 27790 and in community 17. Both individual amounts
		// require the person's own income to be within 27790, prorated by DECFAL for the
		// declarant, and the family unit takes all units whole under 44955.
		Declarantes declarante = null;
		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		int entero_C = calculaCCAACon(sesion, declarante);
		String casillaDeclarante;
		int entero_D = calculaCCAADec(sesion, declarante);
		casillaDeclarante = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		// Days used to prorate the declarant's limit; 365 unless DECFAL holds a date.
		double diasenelaño = 365;
		if (casillaDeclarante != null && !casillaDeclarante.equalsIgnoreCase("") && !casillaDeclarante.equalsIgnoreCase("0.0"))
			diasenelaño = funcrentaValidador.totalDias("31122013", casillaDeclarante);
		double C01VA8 = obtenerValorPartidaDob(sesion, "C01VA8");
		double C02VA8 = obtenerValorPartidaDob(sesion, "C02VA8");
		int C2VA8num = 1;
		// NUM1VA8 is read only with a non-zero C02VA8; porDefectoUnoInt keeps it at least 1.
		if (C02VA8!=0)
			C2VA8num = porDefectoUnoInt(sesion, "NUM1VA8");
		double BL11 = obtenerValorPartidaDob(sesion, "BLGRAL");
		double BL22 = obtenerValorPartidaDob(sesion, "BLAHOJ");
		boolean temporal = false;		
		if (declarante.equals(Declarantes.Declarante)) {
			if (funcrentaValidador.isBConyuge(sesion)) {
				//Datos de partidas de Conyuge
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				temporal = true;
			}
		} else if (declarante.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			temporal = true;
		}
		// Defaults for a missing other member: no units, divisor 1 and zero bases.
		double C02VA8conyuge = 0;
		int C2VA8numconyuge = 1;
		double BL11conyuge = 0;
		double BL22conyuge = 0;
		if (temporal) {
			C02VA8conyuge = obtenerValorPartidaDob(sesion, "C02VA8");
		if (C02VA8conyuge!=0)
			C2VA8numconyuge = porDefectoUnoInt(sesion, "NUM1VA8");
		BL11conyuge = obtenerValorPartidaDob(sesion, "BLGRAL");
		BL22conyuge = obtenerValorPartidaDob(sesion, "BLAHOJ");
		}
		double BLTotalDec = 0;
		double mayorDeOcho = 0;
		if (declarante.equals(Declarantes.Declarante)) {
			//Datos de partidas de declarante
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

			// For example C02VA8 2, NUM1VA8 2 and C01VA8 1 with the other member qualifying give
			// 179 × 1.5 = 268.5.
			if ((BL11+BL22) <= redondea((27790*diasenelaño/365),2)) {
				if (BL11conyuge + BL22conyuge <= 27790 && entero_C == 17) 
					mayorDeOcho = redondea(179*((C02VA8/C2VA8num)+C01VA8*0.5),2);
				else 
					mayorDeOcho = redondea(179*((C02VA8/C2VA8num)+C01VA8),2);
			}
			escribirAutonomica(sesion, entero_D, 17, "VA8", mayorDeOcho);
			calculosTotalesValencia(sesion);
			calculosTotalesAutonomicas(sesion);

			//Si tiene conyuge exigir isBConyuge
			//Datos de partidas de Conyuge
			if (funcrentaValidador.isBConyuge(sesion)) {
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				mayorDeOcho = 0;
				// The spouse's limit is not prorated.
				if ((BL11conyuge + BL22conyuge) <= 27790) {
					if ((BL11 + BL22) <= 27790 && entero_D == 17) 
						mayorDeOcho = redondea(179*((C02VA8conyuge/C2VA8numconyuge)+C01VA8*0.5),2);
					else 
						mayorDeOcho = redondea(179*((C02VA8conyuge/C2VA8numconyuge)+C01VA8),2);
				}
				escribirAutonomica(sesion, entero_C, 17, "VA8", mayorDeOcho);
				calculosTotalesValencia(sesion);
				calculosTotalesAutonomicas(sesion);
			}
		} else {
			//Datos de partidas de Conyuge
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			// In this branch BL11 and BL22 hold the spouse's bases, because the starting
			// declaration is the spouse's.
			if ((BL11 + BL22) <= 27790) {
				if ((BL11conyuge + BL22conyuge) <= 27790 && entero_C == 17)
					mayorDeOcho = redondea(179*((C02VA8/C2VA8num)+C01VA8*0.5),2);
				else 
					mayorDeOcho = redondea(179*((C02VA8/C2VA8num)+C01VA8),2);
			}
			escribirAutonomica(sesion, entero_D, 17, "VA8", mayorDeOcho);
			calculosTotalesValencia(sesion);
			calculosTotalesAutonomicas(sesion);
			//Datos de partidas de declarante
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			mayorDeOcho = 0;
			// The prorated limit applies to the declarant's bases, held in the "conyuge" variables
			// here.
			if (BL11conyuge + BL22conyuge <= redondea((27790*diasenelaño/365),2)) {
				if ((BL11 + BL22) <= 27790 && entero_D == 17) 
					mayorDeOcho = redondea(179*((C02VA8conyuge/C2VA8numconyuge)+C01VA8*0.5),2);
				else 
					mayorDeOcho = redondea(179*((C02VA8conyuge/C2VA8numconyuge)+C01VA8),2);
			}
			escribirAutonomica(sesion, entero_C, 17, "VA8", mayorDeOcho);
			calculosTotalesValencia(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		double mayorDeOcho5=0;		
		int entero_B = obtenerValorPartidaInt(sesion, "CAOC");
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,  Declarantes.UnidadFamiliar);
			BLTotalDec = obtenerValorPartidaDob(sesion, "BLGRAL")+ obtenerValorPartidaDob(sesion, "BLAHOJ");
			if (BLTotalDec <= 44955) {
				// Joint: 179 × (C01VA8 plus both divided C02 values); with 1, 1 and 1 that is 537.
				mayorDeOcho5 = redondea(179*(C01VA8+(C02VA8/C2VA8num)+(C02VA8conyuge/C2VA8numconyuge)),2);
			}	
			// Stored only when entero_B is 17.
			escribirAutonomica(sesion, entero_B, 17, "VA8", mayorDeOcho5);
			calculosTotalesValencia(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);		
		if (isCalculoGlob)  {
			valenciaVA23(sesion, false);			
			terminarCalculos(sesion, declarante, entero_B, 17);
			sesion = funcrentaValidador.irDeclaracion(sesion,  declarante);
		}
		return "true";		
	}
	/**
	 * Returns the rounded sum of income items for the current declaration. From FREATRENTAS the
	 * values of every record are added into G1EA, G1ED and G1EE.
	 */
	public double calculosVA9(ISesion sesion) throws ExceptionMotor {
		// Resolves the current declaration for the reads below; a failure of cualDeclaracion is
		// only printed.
		Declarantes declarante = null;
		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		
		// BAALQUILER, S14 and S15 keep 0 here, so of the subtracted terms only B1RED changes the
		// result.
		double BAALQUILER = 0;
		double B11 = obtenerValorPartidaDob(sesion, "B11");
		double B12 = obtenerValorPartidaDob(sesion, "B12");
		double B13 = obtenerValorPartidaDob(sesion, "B13");
		double B14 = obtenerValorPartidaDob(sesion, "B14");
		double B15 = obtenerValorPartidaDob(sesion, "B15");
		double B16 = obtenerValorPartidaDob(sesion, "B16");
		double B17 = obtenerValorPartidaDob(sesion, "B17");
		double B21 = obtenerValorPartidaDob(sesion, "B21");
		double B22 = obtenerValorPartidaDob(sesion, "B22");
		double B23 = obtenerValorPartidaDob(sesion, "B23");
		double B24 = obtenerValorPartidaDob(sesion, "B24");
		double B25 = obtenerValorPartidaDob(sesion, "B25");
		double B1RED = obtenerValorPartidaDob(sesion, "B1RED");

		double BIMRIMGRG = 0;
		
		// The INMUEBLES active key is saved and restored around the walk.
		long posInmuebles = sesion.getOperaciones().obtenerClaveActiva("INMUEBLES");				
		long nrInmuebles = sesion.getOperaciones().moveFirst("INMUEBLES");
		long nrLastInmuebles = 0;

		double S14 = 0;
		double S15 = 0;
		
		double G1EA = 0;
		double G1ED = 0;
		double G1EE = 0;

		long totalInmuebles = sesion.getOperaciones().recordCount("INMUEBLES");	
		
		// Each INMUEBLES record adds the larger of C_RMC and C_IIC; a record with 300 and 200 adds
		// 300, and equal values add that value once.
		while (nrInmuebles != nrLastInmuebles) {
			double InmuebleMayorBase = obtenerValorPartidaDob(sesion, "C_RMC");
			double InmuebleIgualBase = obtenerValorPartidaDob(sesion, "C_IIC");
			if (InmuebleMayorBase>InmuebleIgualBase) {
				BIMRIMGRG += InmuebleMayorBase;
			} else {
				BIMRIMGRG += InmuebleIgualBase;
			}
			nrLastInmuebles = nrInmuebles;
			nrInmuebles = siguienteRegistro(sesion, nrInmuebles, totalInmuebles,
					"INMUEBLES");		
		}
		// Restores the record active before the walk.
		sesion.getOperaciones().move("INMUEBLES", posInmuebles);
		
		long posFreat = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");				
		long nrFreat  = sesion.getOperaciones().moveFirst("FREATRENTAS");
		long nrLastFreat = 0;
		
		long totalFreat = sesion.getOperaciones().recordCount("FREATRENTAS");	
		
		// Se suman los valores de todos los registros recorridos
		while (nrFreat != nrLastFreat) {		
			G1EA += obtenerValorPartidaDob(sesion, "F1EA"); 
			G1ED += obtenerValorPartidaDob(sesion, "F1ED");
			G1EE += obtenerValorPartidaDob(sesion, "F1EE");
			nrLastFreat = nrFreat;
			nrFreat = siguienteRegistro(sesion, nrFreat, totalFreat,
					"FREATRENTAS");		
		}
		sesion.getOperaciones().move("FREATRENTAS",posFreat);
		

		// SUMAGG and SUMAGA are read directly from the declaration, not from a list.
		double G2EA = obtenerValorPartidaDob(sesion, "SUMAGG");
		double G2ED = obtenerValorPartidaDob(sesion, "SUMAGA");

		// For example B11 1000, F1EA 50 on each of two records and B1RED 200 give 900 when
		// everything else is 0.
		return redondea((B11+B12+B13
	    		+B14+B15+B16+B17
	    		+B21+B22+B23+B24
	    		+B25+G1EA+G1ED+G1EE+BIMRIMGRG+G2EA+G2ED
	    		-B1RED-BAALQUILER-S14-S15),2 );
	}
	public String valenciaVA9 (ISesion sesion, boolean isCalculoGlob) throws ExceptionMotor {
		// VA9 pays 153 to a married declaration with no DECFAL when the combined bases of
		// declarant, spouse and up to two children are at most 27790, and when the flags built
		// below show more than one listed child with the deduction and little other income. The
		// same amount is computed for the spouse and, with looser child counts, for the family
		// unit.
		Declarantes declarante = null;
		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		double BL11 = 0.0, BL22 = 0.0;
		double BL11conyuge = 0.0, BL22conyuge = 0.0;
		double BL11hijo1 = 0.0, BL22hijo1 = 0.0;
		double BL11hijo2 = 0.0, BL22hijo2 = 0.0;
		double mayorDeOcho5 =0;
		double BLTotal;
		double ROIMGRG = 0, ROIMGRGconyuge = 0, ROIMGRGhijo1 = 0, ROIMGRGhijo2 = 0;
		double BT0 = 0, BT0conyuge = 0, BT0hijo1 = 0, BT0hijo2 = 0;
		
		// The income flags are built from the declarant first, then the spouse and up to two
		// children.
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		double BT0Temp = calculosMU3VA5Y9(sesion);
		// BT0 becomes 1 when calculosMU3VA5Y9 finds any of its income for the declarant.
		if (BT0Temp != 0)
			BT0 = 1;
		double ROIMGRGTemp = calculosVA9(sesion);
		// ROIMGRG becomes 1 when calculosVA9 exceeds 357 for the declarant; the same test is
		// repeated for each member.
		if (ROIMGRGTemp > 357) 
			ROIMGRG = 1;
		BL11 = obtenerValorPartidaDob(sesion, "BLGRAL");
		BL22 = obtenerValorPartidaDob(sesion, "BLAHOJ");
		if (funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			BT0Temp = calculosMU3VA5Y9(sesion);
			if (BT0Temp != 0)
				BT0conyuge = 1;
			ROIMGRGTemp = calculosVA9(sesion);
			if (ROIMGRGTemp > 357) 
				ROIMGRGconyuge = 1;
			BL11conyuge = obtenerValorPartidaDob(sesion, "BLGRAL");
			BL22conyuge = obtenerValorPartidaDob(sesion, "BLAHOJ");
		}
		// isBHijos is asked of the declaration the session is on at this point, which is the
		// spouse's when one exists.
		if (funcrentaValidador.isBHijos(sesion, 1)) {
			// Declarantes.parseInt(30) is the first child's declaration, matching the 20 + hijo ×
			// 10 numbering used in calculaCCAADec; 40 is the second.
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(30));
			BT0Temp = calculosMU3VA5Y9(sesion);
			if (BT0Temp != 0)
				BT0hijo1 = 1;
			ROIMGRGTemp = calculosVA9(sesion);
			if (ROIMGRGTemp > 357) 
				ROIMGRGhijo1 = 1;
			BL11hijo1 = obtenerValorPartidaDob(sesion, "BLGRAL");
			BL22hijo1 = obtenerValorPartidaDob(sesion, "BLAHOJ");
		}
		if (funcrentaValidador.isBHijos(sesion, 2)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(40));
			BT0Temp = calculosMU3VA5Y9(sesion);
			if (BT0Temp != 0)
				BT0hijo2 = 1;
			ROIMGRGTemp = calculosVA9(sesion);
			if (ROIMGRGTemp > 357) 
				ROIMGRGhijo2 = 1;
			BL11hijo2 = obtenerValorPartidaDob(sesion, "BLGRAL");
			BL22hijo2 = obtenerValorPartidaDob(sesion, "BLAHOJ");
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		// The arrays are rebuilt for the starting declaration before the counts.
		calculosPreviosValencia(sesion);
		
		double D00=0, D01=0, C02=0, C03= 0;

		// Recuento por vínculo de los registros sin RSUP, y de los que además no tienen DECOM
		for (int i=0; i < ind; i++) {
			if ((sVincu[i].equalsIgnoreCase("A")|| 
					sVincu[i].equalsIgnoreCase("B") || 
					sVincu[i].equalsIgnoreCase("D"))
					&&(sRSUP[i].equalsIgnoreCase("false"))) {
				D00 ++;
				if (sDECOM[i].equalsIgnoreCase("false")) {
					D01++;
				}
			}
			if ((sVincu[i].equalsIgnoreCase("A")|| 
					sVincu[i].equalsIgnoreCase("C") || 
					sVincu[i].equalsIgnoreCase("E"))
					&&(sRSUP[i].equalsIgnoreCase("false"))) {
				C03 ++;
				if (sDECOM[i].equalsIgnoreCase("false")) {
					C02++;
				}
			}
		
		}
		
		String localiza_D50 = sesion.getOperaciones().obtenerPartidaString("CASADO");	
		String casillaDifConyuge = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		double localiza_I80 = 0.0;
		if (funcrentaValidador.isBConjunta(sesion)){
			sesion = funcrentaValidador.irDeclaracion(sesion,  Declarantes.UnidadFamiliar);		
			localiza_I80 = obtenerValorPartidaDob(sesion, "IRIM");
		}
		//Declarante
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		//D57: casado y sin fecha de fallecimiento
		boolean D57 = false;
		if (localiza_D50.equalsIgnoreCase("true") && (casillaDifConyuge==null || casillaDifConyuge.equals("")))
			D57 = true;
		boolean D58 = false;
		if (BT0+BT0conyuge+BT0hijo1+BT0hijo2 < 2 && BT0==0 && localiza_I80==0 && ROIMGRG+ROIMGRGconyuge+ROIMGRGhijo1+ROIMGRGhijo2==0 &&
				(D01>1 || C02>1)) 
			D58 = true;
		
		double B08 = redondea((BL11+BL22+BL11conyuge+BL22conyuge+BL11hijo1+BL22hijo1+BL11hijo2+BL22hijo2),2);
		if (D57 && (B08<=27790) && D58 ) {
			mayorDeOcho5 = 153;
		}
		
		int codigoAutonomico2 = calculaCCAADec(sesion, Declarantes.Declarante);
		escribirAutonomica(sesion, codigoAutonomico2, 17, "VA9", mayorDeOcho5);
		calculosTotalesValencia(sesion);
		calculosTotalesAutonomicas(sesion);

			//aqui se calcula si tiene conyuge
			if (funcrentaValidador.isBConyuge(sesion)) {
	
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			boolean D58conyuge = false;
			if (BT0+BT0conyuge+BT0hijo1+BT0hijo2 < 2 && 
					BT0conyuge==0 && localiza_I80==0 &&
					ROIMGRG+ROIMGRGconyuge+ROIMGRGhijo1+ROIMGRGhijo2==0 && 
							(D01>1 || C02>1))
				D58conyuge = true;
			
			mayorDeOcho5 = 0;
			BLTotal = redondea((BL11+BL22+BL11conyuge+BL22conyuge+BL11hijo1+BL22hijo1+BL11hijo2+BL22hijo2),2);
			if (localiza_D50.equalsIgnoreCase("true") && (BLTotal<=27790) && D58conyuge) {
				mayorDeOcho5 = 153;
			}
			escribirAutonomica(sesion, calculaCCAADec(sesion, Declarantes.Conyuge), 17, "VA9", mayorDeOcho5);
			calculosTotalesValencia(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		int codigoUniFes = obtenerValorPartidaInt(sesion, "CAOC");				
		mayorDeOcho5=0;
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			BLTotal = redondea(obtenerValorPartidaDob(sesion, "BLGRAL")+obtenerValorPartidaDob(sesion, "BLAHOJ"),2);
			boolean D58conjunta = false;
			if ( BT0+BT0conyuge+BT0hijo1+BT0hijo2 < 2 && localiza_I80==0 &&
					ROIMGRG+ROIMGRGconyuge+ROIMGRGhijo1+ROIMGRGhijo2==0 &&
					(D00>1 || C03>1))
				D58conjunta = true;
		
			if (localiza_D50.equalsIgnoreCase("true") && (BLTotal<=27790) && D58conjunta) {
				mayorDeOcho5 = 153;	
				}
			escribirAutonomica(sesion, codigoUniFes, 17, "VA9", mayorDeOcho5);
			calculosTotalesValencia(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		if (isCalculoGlob) 		
		{
			valenciaVA23(sesion, false);			
			terminarCalculos(sesion, declarante, codigoUniFes, 17);
			sesion = funcrentaValidador.irDeclaracion(sesion,  declarante);
		} 
		return "true";
	}
    
    
    /**
     * Comunitat Valenciana. Deducción VA11 (casilla 17).
     * @return "true"
     */
    public String valenciaVA11(ISesion sesion, Boolean calculoCA) throws ExceptionMotor {
        Declarantes dec1 = null;
        try {
            dec1 = funcrentaValidador.cualDeclaracion(sesion);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, dec1);
    	int casilla = 17;
    	String clave = "VA11";
    	double resultado = 0.00;
    	int edadD=0;
    	int edadC=0;
    	String fechafal="";
    	double limdias=14910.28;
    	double totaldias=365;
    	double resultado1=0;
    	double resultado2=0;
    	double incremento=0.00;
    	int ama=0;

        edadD = obtenerValorPartidaInt(sesion, "EDADD");
        edadC = obtenerValorPartidaInt(sesion, "EDADC");
        int ccaaDec=this.calculaCCAADec(sesion, dec1);
        fechafal=sesion.getOperaciones().obtenerPartidaString("DECFAL");
        
        if (fechafal != null && !fechafal.equalsIgnoreCase("") && !fechafal.equalsIgnoreCase("0.0")) {
	    	totaldias = funcrentaValidador.totalDias("31122013",fechafal);
	    	limdias=this.redondea((14910.28*totaldias/365), 2);
        }        
        
        // Obtenemos los valores necesarios y calculamos
    	resultado1 = obtenerValorPartidaDob(sesion, "BIGRALH");
    	resultado2 = obtenerValorPartidaDob(sesion, "BIAHOH");
    	incremento = obtenerValorPartidaDob(sesion, "IMPVA11");
        if (dec1.equals(Declarantes.Declarante)){
        	if (edadD < 36 && ((resultado1+resultado2)<=limdias)){
        		
        		resultado=this.redondea((incremento*0.05), 2);
        	}
	    }
	    else {
	    	if (edadC < 36 && ((resultado1+resultado2)<=14910.28))
	    		resultado=this.redondea((incremento*0.05), 2);
	    }

    	this.escribirAutonomica(sesion, ccaaDec, casilla, clave, resultado);

        //Cálculos totales autonómicos
        this.calculosTotalesValencia(sesion);
        this.calculosTotalesAutonomicas(sesion);
        
        boolean bConyuge = false;
        double valordecyconyuge=0.00;
        double valordecyconyugeaux=0.00;
        
        // Calculamos ahora llamando al valor31 del conyuge
        if (dec1.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
      	  sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
      	  bConyuge = true;

        } else if (dec1.equals(Declarantes.Conyuge)) {
      	  sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
      	  bConyuge = true;
        }
        
        if (bConyuge){
        	valordecyconyuge = obtenerValorPartidaDob(sesion, "IMPVA11");
			if (!dec1.equals(Declarantes.Declarante)) {
				valordecyconyugeaux = incremento;
				incremento = valordecyconyuge;
				valordecyconyuge = valordecyconyugeaux;
			}
        }
	   
	   ama = obtenerValorPartidaInt(sesion, "CAOC");
	   
      //Si es declaracion conjunta
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			
	        resultado1 = obtenerValorPartidaDob(sesion, "BIGRALH");
	    	resultado2 = obtenerValorPartidaDob(sesion, "BIAHOH");
	    	resultado = 0.00;
	    	double resultadoD=0.00;
	    	double resultadoC=0.00;
	    	
	        if ((resultado1+resultado2<=14910.28)){
		        if (edadD < 36) {
		        	resultadoD=this.redondea((incremento*0.05), 2);
		        }
		        if (edadC < 36){
		        	resultadoC=this.redondea((valordecyconyuge*0.05), 2);
		        }
	        }
	        resultado = resultadoD + resultadoC;
	    	
	    	this.escribirAutonomica(sesion, ama, casilla, clave, resultado);
	    	this.escribirAutonomica(sesion, ama, casilla, clave + "D", resultadoD);
	    	this.escribirAutonomica(sesion, ama, casilla, clave + "C", resultadoC);
			
	        //Cálculos totales autonómicos
	        this.calculosTotalesValencia(sesion);
	        this.calculosTotalesAutonomicas(sesion);
		}
	 	  
	   sesion = funcrentaValidador.irDeclaracion(sesion, dec1);
	   
        if (calculoCA) {
	      	//VA14 y VA23
	      	this.valenciaVA14(sesion, false);
	      	this.valenciaVA23(sesion, false);
	      	this.terminarCalculos(sesion, dec1, ama, casilla);
	  	  	sesion = funcrentaValidador.irDeclaracion(sesion, dec1);       
        }
		
	   return "true";
    }
    
       
    /**
     * Comunitat Valenciana. Deducción VA12 (casilla 17).
     * @return "true"
     */
    public String valenciaVA12(ISesion sesion, Boolean calculoCA) throws ExceptionMotor {
        Declarantes dec1 = null;
        try {
            dec1 = funcrentaValidador.cualDeclaracion(sesion);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, dec1);
    	int casilla = 17;
    	String clave = "VA12";
    	double resultado = 0.00;
    	int grddC=0;
    	int grddD=0;
    	String fechafal="";
    	double limdias=14910.28;
    	double totaldias=365;
    	double resultado1=0;
    	double resultado2=0;
    	double incremento=0.00;
    	int ama=0;

        grddD = obtenerValorPartidaInt(sesion, "DPGMIN_D");
        grddC = obtenerValorPartidaInt(sesion, "DPGMIN_C");
        int ccaaDec=this.calculaCCAADec(sesion, dec1);
        fechafal=sesion.getOperaciones().obtenerPartidaString("DECFAL");
 
        if (fechafal != null && !fechafal.equalsIgnoreCase("") && !fechafal.equalsIgnoreCase("0.0")) {
	    	totaldias = funcrentaValidador.totalDias("31122013",fechafal);
	    	limdias=this.redondea((14910.28*totaldias/365), 2);
        }

        //obtenemos los valores necesarios y calculamos
    	resultado1 = obtenerValorPartidaDob(sesion, "BIGRALH");
    	resultado2 = obtenerValorPartidaDob(sesion, "BIAHOH");

    	incremento = obtenerValorPartidaDob(sesion, "IMPVA12");
        if (dec1.equals(Declarantes.Declarante)){
	        if (grddD >0 && ((resultado1+resultado2)<=limdias)){
		        resultado=this.redondea((incremento*0.05), 2);
	        }
	    }
	    else {
		    if (grddC > 0 && ((resultado1+resultado2)<=14910.28))
		    	resultado=this.redondea((incremento*0.05), 2);
	    }

    	this.escribirAutonomica(sesion, ccaaDec, casilla, clave, resultado);

        //Cálculos totales autonómicos
        this.calculosTotalesValencia(sesion);
        this.calculosTotalesAutonomicas(sesion);

  
        
        
        boolean bConyuge = false;
        double valordecyconyuge=0.00;
        double valordecyconyugeaux=0.00;
        
        // Calculamos ahora llamando al valor31 del conyuge
        if (dec1.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
      	  sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
      	  bConyuge = true;
        }
        else{
    	  if (dec1.equals(Declarantes.Conyuge)) {
    		  sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
    		  bConyuge = true;
    	  }
        }
        if (bConyuge){
        	valordecyconyuge = obtenerValorPartidaDob(sesion, "IMPVA12");
			if (!dec1.equals(Declarantes.Declarante)) {
				valordecyconyugeaux = incremento;
				incremento = valordecyconyuge;
				valordecyconyuge = valordecyconyugeaux;
			}
        }
	        
	   ama = obtenerValorPartidaInt(sesion, "CAOC");
	   
        //Si es declaracion conjunta
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			
	        resultado1 = obtenerValorPartidaDob(sesion, "BIGRALH");
	    	resultado2 = obtenerValorPartidaDob(sesion, "BIAHOH");
	    	double resultadoD=0.00;
	    	double resultadoC=0.00;
	    	resultado = 0.00;
	    	if ((resultado1+resultado2<=14910.28)){
		        if (grddD >0 ) {
		        	resultadoD=this.redondea((incremento*0.05), 2);
		        }
		        if (grddC >0){
		        	resultadoC=this.redondea((valordecyconyuge*0.05), 2);
		        }
	    	}
	    	resultado = resultadoD + resultadoC;
	    	
	    	this.escribirAutonomica(sesion, ama, casilla, clave, resultado);
	    	this.escribirAutonomica(sesion, ama, casilla, clave + "D", resultadoD);
	    	this.escribirAutonomica(sesion, ama, casilla, clave + "C", resultadoC);
			
	        //Cálculos totales autonómicos
	        this.calculosTotalesValencia(sesion);
	        this.calculosTotalesAutonomicas(sesion);
		}
	 	  
	   sesion = funcrentaValidador.irDeclaracion(sesion, dec1);
	   
        if (calculoCA) {
	      	//VA14 y VA23
	      	this.valenciaVA14(sesion, false);
	      	this.valenciaVA23(sesion, false);
	      	this.terminarCalculos(sesion, dec1, ama, casilla);
	  	  	sesion = funcrentaValidador.irDeclaracion(sesion, dec1);       
        }
		
	   return "true";
    }
    
    /**
     * Comunitat Valenciana. Deducción VA13 (casilla 17).
     * @return "true"
     */
    public String valenciaVA13(ISesion sesion, Boolean calculoCA) throws ExceptionMotor {
        Declarantes dec1 = null;
        try {
            dec1 = funcrentaValidador.cualDeclaracion(sesion);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, dec1);
    	int casilla = 17;
    	String clave = "VA13";
    	String fam="";
    	int nfam=1;
    	int ama=0;
        double abatimiento=0.00;
        int ccaaDec=this.calculaCCAADec(sesion, dec1);
        

        fam=sesion.getOperaciones().obtenerPartidaString("DECVA13");
        if (fam.equalsIgnoreCase("true")) {
        	nfam = porDefectoUnoInt(sesion, "NUMVA13");
        }
        if (fam.equalsIgnoreCase("true")) {
        	abatimiento=this.redondea((102.00/nfam), 2);
        }
        
    	this.escribirAutonomica(sesion, ccaaDec, casilla, clave, abatimiento);

        //Cálculos totales autonómicos
        this.calculosTotalesValencia(sesion);
        this.calculosTotalesAutonomicas(sesion);
        
        boolean bConyuge = false;
        String famaux="";
        String famconyuge="";
        int nfamconyuge=1;
        int nfamuxa=1;
        
        // Calculamos ahora llamando a DECVA13 y NUMVA13 del conyuge
        if (dec1.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
      	  sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
      	  bConyuge = true;
        }
        else{
    	  if (dec1.equals(Declarantes.Conyuge)) {
    		  sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
    		  bConyuge = true;
    	  }
        }
        if (bConyuge){
        	famconyuge = sesion.getOperaciones().obtenerPartidaString("DECVA13");
        	if (famconyuge.equalsIgnoreCase("true")) {
        		nfamconyuge = porDefectoUnoInt(sesion, "NUMVA13");
	        }
			if (!dec1.equals(Declarantes.Declarante)) {
				nfamuxa = nfam;
				nfam = nfamconyuge;
				nfamconyuge = nfamuxa;
				famaux = fam;
				fam = famconyuge;
				famconyuge = famaux;
			}
        }
		    
		   
	   ama = obtenerValorPartidaInt(sesion, "CAOC");
	   
      //Si es declaracion conjunta
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			
	        double abatimientoD=0.00;
	        double abatimientoc=0.00;
			if (fam.equalsIgnoreCase("true")) {
				abatimientoD=this.redondea((102.00/nfam), 2);
			}
	    	if (famconyuge.equalsIgnoreCase("true")){
	    			abatimientoc=this.redondea((102.00/nfamconyuge), 2);
		    }
	    	abatimiento = abatimientoD + abatimientoc;
	    	
	    	this.escribirAutonomica(sesion, ama, casilla, clave, abatimiento);
	    	this.escribirAutonomica(sesion, ama, casilla, clave + "D", abatimientoD);
	    	this.escribirAutonomica(sesion, ama, casilla, clave + "C", abatimientoc);
			
	        //Cálculos totales autonómicos
	        this.calculosTotalesValencia(sesion);
	        this.calculosTotalesAutonomicas(sesion);
		}
	 	  
	   sesion = funcrentaValidador.irDeclaracion(sesion, dec1);
	   
        if (calculoCA) {
	    	//VA14 y VA23
	    	this.valenciaVA14(sesion, false);
	    	this.valenciaVA23(sesion, false);
	    	this.terminarCalculos(sesion, dec1, ama, casilla);
		  	sesion = funcrentaValidador.irDeclaracion(sesion, dec1);       
        }
		
	   return "true";
    }

	public String valenciaVA14(ISesion sesion, Boolean bVA23) throws ExceptionMotor {
		Declarantes tipoDecl = null;

		try
		{
			tipoDecl = funcrentaValidador.cualDeclaracion(sesion);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		// sesion must point at the current declaration before calculaCCAADec and the partida reads
		// that follow. If cualDeclaracion threw, the exception is only logged and tipoDecl stays
		// null.
		sesion = funcrentaValidador.irDeclaracion(sesion, tipoDecl);
	
		int iCCAAPrim = calculaCCAADec(sesion, tipoDecl);
	
		double dValVA14D = 0.0, dValVA14UF = 0.0;
		String sNIFValRes = "";
	
		//Datos de la declaracion en curso
		String sFPerido = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		double dPeriodo = 365.0;
		// The period defaults to 365 days. A DECFAL that is null, empty or "0.0" keeps the full
		// year. Otherwise the period is the day count between 31122013 and DECFAL, truncated to an
		// int before it is stored as a double.
		if (sFPerido != null && !sFPerido.equalsIgnoreCase("") && !sFPerido.equalsIgnoreCase("0.0"))
			dPeriodo = funcrentaValidador.totalDias("31122013", sFPerido);
	
		double dimp1va14 = obtenerValorPartidaDob(sesion, "IMP1VA14");
		int iMES1va14 = obtenerValorPartidaInt(sesion, "MESES1VA14");
		int iCLAVE1va14 = obtenerValorPartidaInt(sesion, "CLAVE1VA14");
		String sNIF1va14 = sesion.getOperaciones().obtenerPartidaString("NIF1VA14");
	
		double dimp2va14 = obtenerValorPartidaDob(sesion, "IMP2VA14");
		int iMES2va14 = obtenerValorPartidaInt(sesion, "MESES2VA14");
		int iCLAVE2va14 = obtenerValorPartidaInt(sesion, "CLAVE2VA14");
		String sNIF2va14 = sesion.getOperaciones().obtenerPartidaString("NIF2VA14");
	
		double dimp3va14 = obtenerValorPartidaDob(sesion, "IMP3VA14");
		int iMES3va14 = obtenerValorPartidaInt(sesion, "MESES3VA14");
		int iCLAVE3va14 = obtenerValorPartidaInt(sesion, "CLAVE3VA14");
		String sNIF3va14 = sesion.getOperaciones().obtenerPartidaString("NIF3VA14");
	
		double dBLGRALE = obtenerValorPartidaDob(sesion, "BLGRAL");
		double dBLAHOJE = obtenerValorPartidaDob(sesion, "BLAHOJ");
	
		//Variables de tipo Emitido
		double dADQE = obtenerValorPartidaDob(sesion, "ADQ_E");
		double dCONSE = obtenerValorPartidaDob(sesion, "CONS_E");
		double dDISE = obtenerValorPartidaDob(sesion, "DIS_E");
		double dREHBE = obtenerValorPartidaDob(sesion, "REHB_E");
	
		//Declarados por el Declarante (emitido por si)
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		double dIMPI1VA10EP = obtenerValorPartidaDob(sesion, "IMP1VA10");
		double dVA10E = obtenerValorPartidaDob(sesion, "VA10");
		double dVA11E = obtenerValorPartidaDob(sesion, "VA11");
		double dVA12E = obtenerValorPartidaDob(sesion, "VA12");
		double dVA13E = obtenerValorPartidaDob(sesion, "VA13");
	
		//Declarados por el Conyuge
		double dIMPI1VA10EC = 0.0;
		double dVA10C = 0.0;
		double dVA11C = 0.0;
		double dVA12C = 0.0;
		double dVA13C = 0.0;
	
		if(funcrentaValidador.isBConyuge(sesion))
		{
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			dIMPI1VA10EC = obtenerValorPartidaDob(sesion, "IMP1VA10");
			dVA10C = obtenerValorPartidaDob(sesion, "VA10");
			dVA11C = obtenerValorPartidaDob(sesion, "VA11");
			dVA12C = obtenerValorPartidaDob(sesion, "VA12");
			dVA13C = obtenerValorPartidaDob(sesion, "VA13");
		}
	
		//Declarados como Unidad Familiar (Conjuntas)
		double dVA11UD = 0.0;
		double dVA12UD = 0.0;
		double dVA13UD = 0.0;
		double dVA11UC = 0.0;
		double dVA12UC = 0.0;
		double dVA13UC = 0.0;
	
		// isBConjunta is asked of whichever declaration sesion points at now, which is the spouse's
		// when line 83 ran.
		if(funcrentaValidador.isBConjunta(sesion))
		{
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			dVA11UD = obtenerValorPartidaDob(sesion, "VA11D");
			dVA12UD = obtenerValorPartidaDob(sesion, "VA12D");
			dVA13UD = obtenerValorPartidaDob(sesion, "VA13D");
			dVA11UC = obtenerValorPartidaDob(sesion, "VA11C");
			dVA12UC = obtenerValorPartidaDob(sesion, "VA12C");
			dVA13UC = obtenerValorPartidaDob(sesion, "VA13C");
		}
	
		sesion = funcrentaValidador.irDeclaracion(sesion, tipoDecl);
	
		String sNIF = "";
		double dIMP = 0.0, dIMP1 = 0.0, dIMP2 = 0.0, dIMP3 = 0.0, dTIPO1 = 0.0;
		double dIMPAC1 = 0.0, dIMPAC2 = 0.0, dIMPAC3 = 0.0;
		int iMesTot1 = 0, iMesTot2 = 0, iMesTot3 = 0;
		double dUmbral1 = 459.00, dUmbral2 = 612.00, dUmbral3 = 765.00;
	
	
		//--VA14--
		if(tipoDecl.equals(Declarantes.Declarante))
		{
			if(((dBLGRALE + dBLAHOJE) <= redondea(27790.00*dPeriodo/365.0,2)) && ((dADQE + dCONSE + dDISE + dREHBE + dVA10E + dVA11E + dVA12E + dVA13E) == 0.0))
			{
				if (iCLAVE1va14 == 1)
					dTIPO1 = 0.15;
				if (iCLAVE1va14 == 2)
					dTIPO1 = 0.20;
				if (iCLAVE1va14 == 3)
					dTIPO1 = 0.25;
	
	
				dIMP1 = redondea(dimp1va14 * dTIPO1, 2);
	
				if(iCLAVE1va14 == 1)
				{
					dIMPAC1 += dIMP1;
					iMesTot1 += iMES1va14;
				}
				else if (iCLAVE1va14 == 2)
				{
					dIMPAC2 += dIMP1;
					iMesTot2 += iMES1va14;
				}
				else if (iCLAVE1va14 == 3)
				{
					dIMPAC3 += dIMP1;
					iMesTot3 += iMES1va14;
				}
	
				if (iCLAVE2va14 == 1)
					dTIPO1 = 0.15;
				if (iCLAVE2va14 == 2)
					dTIPO1 = 0.20;
				if (iCLAVE2va14 == 3)
					dTIPO1 = 0.25;
	
	
				dIMP1 = redondea(dimp2va14 * dTIPO1, 2);
	
				if(iCLAVE2va14 == 1)
				{
					dIMPAC1 += dIMP1;
					iMesTot1 += iMES2va14;
				}
				else if (iCLAVE2va14 == 2)
				{
					dIMPAC2 += dIMP1;
					iMesTot2 += iMES2va14;
				}
				else if (iCLAVE2va14 == 3)
				{
					dIMPAC3 += dIMP1;
					iMesTot3 += iMES2va14;
				}
	
				if (iCLAVE3va14 == 1)
					dTIPO1 = 0.15;
				if (iCLAVE3va14 == 2)
					dTIPO1 = 0.20;
				if (iCLAVE3va14 == 3)
					dTIPO1 = 0.25;
	
	
				dIMP1 = redondea(dimp3va14 * dTIPO1, 2);
	
				if(iCLAVE3va14 == 1)
				{
					dIMPAC1 += dIMP1;
					iMesTot1 += iMES3va14;
				}
				else if (iCLAVE3va14 == 2)
				{
					dIMPAC2 += dIMP1;
					iMesTot2 += iMES3va14;
				}
				else if (iCLAVE3va14 == 3)
				{
					dIMPAC3 += dIMP1;
					iMesTot3 += iMES3va14;
				}
	
				dIMP1 = limitarS(dIMPAC1, redondea(dUmbral1*iMesTot1/dPeriodo,2));
				dIMP2 = limitarS(dIMPAC2, redondea(dUmbral2*iMesTot2/dPeriodo,2));
				dIMP3 = limitarS(dIMPAC3, redondea(dUmbral3*iMesTot3/dPeriodo,2));
				dValVA14D = dIMP1 + dIMP2 + dIMP3;
	
				if (dValVA14D > 0.0)
				{
					if(!sNIF1va14.equals(""))
					{
						sNIF = sNIF1va14;
						dIMP = dimp1va14;
					}
					else
					{
						sNIF = "";
						dIMP = 0.0;
					}
	
					if(dimp2va14 > dIMP && !sNIF2va14.equals(""))
					{
						dIMP = dimp2va14;
						sNIF = sNIF2va14;
					}
	
					if(dimp3va14 > dIMP && !sNIF3va14.equals(""))
					{
						dIMP = dimp3va14;
						sNIF = sNIF3va14;
					}
				}
			}
		}
		else if (tipoDecl.equals(Declarantes.Conyuge))
		{
			if(((dBLGRALE + dBLAHOJE) <= 27790.00) && ((dADQE + dCONSE + dDISE + dREHBE + dVA10C + dVA11C + dVA12C + dVA13C) == 0.0))
			{
				if (iCLAVE1va14 == 1)
					dTIPO1 = 0.15;
				if (iCLAVE1va14 == 2)
					dTIPO1 = 0.20;
				if (iCLAVE1va14 == 3)
					dTIPO1 = 0.25;
	
	
				dIMP1 = redondea(dimp1va14 * dTIPO1, 2);
	
				if(iCLAVE1va14 == 1)
				{
					dIMPAC1 += dIMP1;
					iMesTot1 += iMES1va14;
				}
				else if (iCLAVE1va14 == 2)
				{
					dIMPAC2 += dIMP1;
					iMesTot2 += iMES1va14;
				}
				else if (iCLAVE1va14 == 3)
				{
					dIMPAC3 += dIMP1;
					iMesTot3 += iMES1va14;
				}
	
				if (iCLAVE2va14 == 1)
					dTIPO1 = 0.15;
				if (iCLAVE2va14 == 2)
					dTIPO1 = 0.20;
				if (iCLAVE2va14 == 3)
					dTIPO1 = 0.25;
	
	
				dIMP1 = redondea(dimp2va14 * dTIPO1, 2);
	
				if(iCLAVE2va14 == 1)
				{
					dIMPAC1 += dIMP1;
					iMesTot1 += iMES2va14;
				}
				else if (iCLAVE2va14 == 2)
				{
					dIMPAC2 += dIMP1;
					iMesTot2 += iMES2va14;
				}
				else if (iCLAVE2va14 == 3)
				{
					dIMPAC3 += dIMP1;
					iMesTot3 += iMES2va14;
				}
	
				if (iCLAVE3va14 == 1)
					dTIPO1 = 0.15;
				if (iCLAVE3va14 == 2)
					dTIPO1 = 0.20;
				if (iCLAVE3va14 == 3)
					dTIPO1 = 0.25;
	
	
				dIMP1 = redondea(dimp3va14 * dTIPO1, 2);
	
				if(iCLAVE3va14 == 1)
				{
					dIMPAC1 += dIMP1;
					iMesTot1 += iMES3va14;
				}
				else if (iCLAVE3va14 == 2)
				{
					dIMPAC2 += dIMP1;
					iMesTot2 += iMES3va14;
				}
				else if (iCLAVE3va14 == 3)
				{
					dIMPAC3 += dIMP1;
					iMesTot3 += iMES3va14;
				}
	
				dIMP1 = limitarS(dIMPAC1, redondea(dUmbral1*iMesTot1/dPeriodo,2));
				dIMP2 = limitarS(dIMPAC2, redondea(dUmbral2*iMesTot2/dPeriodo,2));
				dIMP3 = limitarS(dIMPAC3, redondea(dUmbral3*iMesTot3/dPeriodo,2));
				dValVA14D = dIMP1 + dIMP2 + dIMP3;
	
				if (dValVA14D > 0.0)
				{
					if(!sNIF1va14.equals(""))
					{
						sNIF = sNIF1va14;
						dIMP = dimp1va14;
					}
					else
					{
						sNIF = "";
						dIMP = 0.0;
					}
	
					if(dimp2va14 > dIMP && !sNIF2va14.equals(""))
					{
						dIMP = dimp2va14;
						sNIF = sNIF2va14;
					}
	
					if(dimp3va14 > dIMP && !sNIF3va14.equals(""))
					{
						dIMP = dimp3va14;
						sNIF = sNIF3va14;
					}
				}
			}
		}
	
		//--Escribir---
		escribirAutonomicaConNIF(sesion, iCCAAPrim,17,"VA14",dValVA14D,"NIFVAL1",sNIF);
		calculosTotalesValencia(sesion);
		calculosTotalesAutonomicas(sesion);
	
		boolean bUJ = false;
	
		//--Cargar los datos del otro conyuge
		if(tipoDecl.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) //VA14
		{
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			bUJ = true;
		}
		else if(tipoDecl.equals(Declarantes.Conyuge)) //VA14
		{
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bUJ = true;
		}
	
		//Datos del conyuge (sufijo iniTrib)
		double dADQiniTrib = 0.0, dCONSiniTrib = 0.0, dDISiniTrib = 0.0, dREHBiniTrib = 0.0;
		double dimp1iniTrib = 0.0, dimp2iniTrib = 0.0, dimp3iniTrib = 0.0;
		int iMES1iniTrib = 0, iMES2iniTrib = 0, iMES3iniTrib = 0;
		int iCLAVE1iniTrib = 0, iCLAVE2iniTrib = 0, iCLAVE3iniTrib = 0;
		String sNIF1iniTrib = "", sNIF2iniTrib = "", sNIF3iniTrib = "";
	
		//Datos del declarante (sufijo dif)
		double dADQdif, dRespNecDif, dAMPdif, dREHBdif;
		double dimp1va14dif, dimp2va14dif, dimp3va14dif;
		int iMES1dif, iMES2dif, iMES3dif;
		int iCLAVE1dif, iCLAVE2dif, iCLAVE3dif;
		String sNIF1dif, sNIF2dif, sNIF3dif;
	
		if(bUJ)
		{
			dADQiniTrib = obtenerValorPartidaDob(sesion, "ADQ_E");
			dCONSiniTrib = obtenerValorPartidaDob(sesion, "CONS_E");
			dDISiniTrib = obtenerValorPartidaDob(sesion, "DIS_E");
			dREHBiniTrib = obtenerValorPartidaDob(sesion, "REHB_E");
	
			dimp1iniTrib = obtenerValorPartidaDob(sesion, "IMP1VA14");
			iMES1iniTrib = obtenerValorPartidaInt(sesion, "MESES1VA14");
			iCLAVE1iniTrib = obtenerValorPartidaInt(sesion, "CLAVE1VA14");
			sNIF1iniTrib = sesion.getOperaciones().obtenerPartidaString("NIF1VA14");
	
			dimp2iniTrib = obtenerValorPartidaDob(sesion, "IMP2VA14");
			iMES2iniTrib = obtenerValorPartidaInt(sesion, "MESES2VA14");
			iCLAVE2iniTrib = obtenerValorPartidaInt(sesion, "CLAVE2VA14");
			sNIF2iniTrib = sesion.getOperaciones().obtenerPartidaString("NIF2VA14");
	
			dimp3iniTrib = obtenerValorPartidaDob(sesion, "IMP3VA14");
			iMES3iniTrib = obtenerValorPartidaInt(sesion, "MESES3VA14");
			iCLAVE3iniTrib = obtenerValorPartidaInt(sesion, "CLAVE3VA14");
			sNIF3iniTrib = sesion.getOperaciones().obtenerPartidaString("NIF3VA14");
	
			if(tipoDecl.equals(Declarantes.Declarante))
			{
				dADQdif = dADQE;
				dRespNecDif = dCONSE;
				dAMPdif = dDISE;
				dREHBdif = dREHBE;
				dimp1va14dif = dimp1va14;
				dimp2va14dif = dimp2va14;
				dimp3va14dif = dimp3va14;
				iMES1dif = iMES1va14;
				iMES2dif = iMES2va14;
				iMES3dif = iMES3va14;
				iCLAVE1dif = iCLAVE1va14;
				iCLAVE2dif = iCLAVE2va14;
				iCLAVE3dif = iCLAVE3va14;
				sNIF1dif = sNIF1va14;
				sNIF2dif = sNIF2va14;
				sNIF3dif = sNIF3va14;
			}
			else
			{
				//Declaracion del conyuge: lo leido es del declarante y lo propio pasa al conyuge
				dADQdif = dADQiniTrib;
				dRespNecDif = dCONSiniTrib;
				dAMPdif = dDISiniTrib;
				dREHBdif = dREHBiniTrib;
				dimp1va14dif = dimp1iniTrib;
				dimp2va14dif = dimp2iniTrib;
				dimp3va14dif = dimp3iniTrib;
				iMES1dif = iMES1iniTrib;
				iMES2dif = iMES2iniTrib;
				iMES3dif = iMES3iniTrib;
				iCLAVE1dif = iCLAVE1iniTrib;
				iCLAVE2dif = iCLAVE2iniTrib;
				iCLAVE3dif = iCLAVE3iniTrib;
				sNIF1dif = sNIF1iniTrib;
				sNIF2dif = sNIF2iniTrib;
				sNIF3dif = sNIF3iniTrib;
	
				dADQiniTrib = dADQE;
				dCONSiniTrib = dCONSE;
				dDISiniTrib = dDISE;
				dREHBiniTrib = dREHBE;
				dimp1iniTrib = dimp1va14;
				dimp2iniTrib = dimp2va14;
				dimp3iniTrib = dimp3va14;
				iMES1iniTrib = iMES1va14;
				iMES2iniTrib = iMES2va14;
				iMES3iniTrib = iMES3va14;
				iCLAVE1iniTrib = iCLAVE1va14;
				iCLAVE2iniTrib = iCLAVE2va14;
				iCLAVE3iniTrib = iCLAVE3va14;
				sNIF1iniTrib = sNIF1va14;
				sNIF2iniTrib = sNIF2va14;
				sNIF3iniTrib = sNIF3va14;
			}
		}
	
		else
		{
			dADQdif = dADQE;
			dRespNecDif = dCONSE;
			dAMPdif = dDISE;
			dREHBdif = dREHBE;
			dimp1va14dif = dimp1va14;
			dimp2va14dif = dimp2va14;
			dimp3va14dif = dimp3va14;
			iMES1dif = iMES1va14;
			iMES2dif = iMES2va14;
			iMES3dif = iMES3va14;
			iCLAVE1dif = iCLAVE1va14;
			iCLAVE2dif = iCLAVE2va14;
			iCLAVE3dif = iCLAVE3va14;
			sNIF1dif = sNIF1va14;
			sNIF2dif = sNIF2va14;
			sNIF3dif = sNIF3va14;
		}
	
	
		// CAOC is read from the declaration sesion points at now, which is the other spouse's when bUJ
		// is true.
		int iCAOC = obtenerValorPartidaInt(sesion, "CAOC");
		double dValUF1 = 0.0, dValUF2 = 0.0;
		dIMPO = 0.0;
		sNIFO = "";
	
	
		// The joint computation runs only when the declaration sesion points at is joint. It works on
		// the family unit's declaration.
		if(funcrentaValidador.isBConjunta(sesion))  //VA14
		{
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			double dBLGRAL = obtenerValorPartidaDob(sesion, "BLGRAL");
			double dBLAHOJ = obtenerValorPartidaDob(sesion, "BLAHOJ");
			dIMP1 = 0.0;
			dTIPO1 = 0.0;
			iMesTot1 = 0;
			iMesTot2 = 0;
			iMesTot3 = 0;
			dIMPAC1 = 0.0;
			dIMPAC2 = 0.0;
			dIMPAC3 = 0.0;
	
			if ((dBLGRAL + dBLAHOJ) <= 44955.00)
			{
				if (((dADQdif + dRespNecDif + dAMPdif + dREHBdif + dIMPI1VA10EP) == 0.0) && ((dVA11UD + dVA12UD + dVA13UD) == 0.0))
				{
					if (iCLAVE1dif == 1)
						dTIPO1 = 0.15;
					if (iCLAVE1dif == 2)
						dTIPO1 = 0.20;
					if (iCLAVE1dif == 3)
						dTIPO1 = 0.25;
	
	
					dIMP1 = redondea(dimp1va14dif * dTIPO1, 2);
	
					if(iCLAVE1dif == 1)
					{
						dIMPAC1 += dIMP1;
						iMesTot1 += iMES1dif;
					}
					else if (iCLAVE1dif == 2)
					{
						dIMPAC2 += dIMP1;
						iMesTot2 += iMES1dif;
					}
					else if (iCLAVE1dif == 3)
					{
						dIMPAC3 += dIMP1;
						iMesTot3 += iMES1dif;
					}
	
					if (iCLAVE2dif == 1)
						dTIPO1 = 0.15;
					if (iCLAVE2dif == 2)
						dTIPO1 = 0.20;
					if (iCLAVE2dif == 3)
						dTIPO1 = 0.25;
	
	
					dIMP1 = redondea(dimp2va14dif * dTIPO1, 2);
	
					if(iCLAVE2dif == 1)
					{
						dIMPAC1 += dIMP1;
						iMesTot1 += iMES2dif;
					}
					else if (iCLAVE2dif == 2)
					{
						dIMPAC2 += dIMP1;
						iMesTot2 += iMES2dif;
					}
					else if (iCLAVE2dif == 3)
					{
						dIMPAC3 += dIMP1;
						iMesTot3 += iMES2dif;
					}
	
					if (iCLAVE3dif == 1)
						dTIPO1 = 0.15;
					if (iCLAVE3dif == 2)
						dTIPO1 = 0.20;
					if (iCLAVE3dif == 3)
						dTIPO1 = 0.25;
	
	
					dIMP1 = redondea(dimp3va14dif * dTIPO1, 2);
	
					if(iCLAVE3dif == 1)
					{
						dIMPAC1 += dIMP1;
						iMesTot1 += iMES3dif;
					}
					else if (iCLAVE3dif == 2)
					{
						dIMPAC2 += dIMP1;
						iMesTot2 += iMES3dif;
					}
					else if (iCLAVE3dif == 3)
					{
						dIMPAC3 += dIMP1;
						iMesTot3 += iMES3dif;
					}
					dIMP1 = limitarS(dIMPAC1, redondea(dUmbral1*iMesTot1/dPeriodo,2));
					dIMP2 = limitarS(dIMPAC2, redondea(dUmbral2*iMesTot2/dPeriodo,2));
					dIMP3 = limitarS(dIMPAC3, redondea(dUmbral3*iMesTot3/dPeriodo,2));
					dValUF1 = dIMP1 + dIMP2 + dIMP3;
				}
				dIMP1 = 0.0;
				dTIPO1 = 0.0;
				iMesTot1 = 0;
				iMesTot2 = 0;
				iMesTot3 = 0;
				dIMPAC1 = 0.0;
				dIMPAC2 = 0.0;
				dIMPAC3 = 0.0;
	
				if (((dADQiniTrib + dCONSiniTrib + dDISiniTrib + dREHBiniTrib + dIMPI1VA10EC) == 0.0) && ((dVA11UC + dVA12UC + dVA13UC) == 0.0))
				{
					if (iCLAVE1iniTrib == 1)
						dTIPO1 = 0.15;
					if (iCLAVE1iniTrib == 2)
						dTIPO1 = 0.20;
					if (iCLAVE1iniTrib == 3)
						dTIPO1 = 0.25;
	
	
					dIMP1 = redondea(dimp1iniTrib * dTIPO1, 2);
	
					if(iCLAVE1iniTrib == 1)
					{
						dIMPAC1 += dIMP1;
						iMesTot1 += iMES1iniTrib;
					}
					else if (iCLAVE1iniTrib == 2)
					{
						dIMPAC2 += dIMP1;
						iMesTot2 += iMES1iniTrib;
					}
					else if (iCLAVE1iniTrib == 3)
					{
						dIMPAC3 += dIMP1;
						iMesTot3 += iMES1iniTrib;
					}
	
					if (iCLAVE2iniTrib == 1)
						dTIPO1 = 0.15;
					if (iCLAVE2iniTrib == 2)
						dTIPO1 = 0.20;
					if (iCLAVE2iniTrib == 3)
						dTIPO1 = 0.25;
	
	
					dIMP1 = redondea(dimp2iniTrib * dTIPO1, 2);
	
					if(iCLAVE2iniTrib == 1)
					{
						dIMPAC1 += dIMP1;
						iMesTot1 += iMES2iniTrib;
					}
					else if (iCLAVE2iniTrib == 2)
					{
						dIMPAC2 += dIMP1;
						iMesTot2 += iMES2iniTrib;
					}
					else if (iCLAVE2iniTrib == 3)
					{
						dIMPAC3 += dIMP1;
						iMesTot3 += iMES2iniTrib;
					}
	
					if (iCLAVE3iniTrib == 1)
						dTIPO1 = 0.15;
					if (iCLAVE3iniTrib == 2)
						dTIPO1 = 0.20;
					if (iCLAVE3iniTrib == 3)
						dTIPO1 = 0.25;
	
	
					dIMP1 = redondea(dimp3iniTrib * dTIPO1, 2);
	
					if(iCLAVE3iniTrib == 1)
					{
						dIMPAC1 += dIMP1;
						iMesTot1 += iMES3iniTrib;
					}
					else if (iCLAVE3iniTrib == 2)
					{
						dIMPAC2 += dIMP1;
						iMesTot2 += iMES3iniTrib;
					}
					else if (iCLAVE3iniTrib == 3)
					{
						dIMPAC3 += dIMP1;
						iMesTot3 += iMES3iniTrib;
					}
					dIMP1 = limitarS(dIMPAC1, redondea(dUmbral1*iMesTot1/dPeriodo,2));
					dIMP2 = limitarS(dIMPAC2, redondea(dUmbral2*iMesTot2/dPeriodo,2));
					dIMP3 = limitarS(dIMPAC3, redondea(dUmbral3*iMesTot3/dPeriodo,2));
					dValUF2 = dIMP1 + dIMP2 + dIMP3;
				}
	
				dValVA14UF = dValUF1 + dValUF2;
	
				if (dValVA14UF > 0.0)
				{
					// When both shares are positive, the NIF is written by
					// escribirNIFVA14ConjConCony. sesion is then set back to the family unit before
					// the joint write.
					if(dValUF1 > 0.0 && dValUF2 > 0.0)
					{
						escribirNIFVA14ConjConCony(sesion);
						sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
					}
	
					else if (dValUF1 > 0.0)
					{
						if(!sNIF1dif.equals(""))
						{
							sNIFO = sNIF1dif;
							dIMP = dimp1va14dif;
						}
						else
						{
							sNIFO = "";
							dIMP = 0.0;
						}
	
						if(dimp2va14dif > dIMP && !sNIF2dif.equals(""))
						{
							dIMP = dimp2va14dif;
							sNIFO = sNIF2dif;
						}
	
						if(dimp3va14dif > dIMP && !sNIF3dif.equals(""))
						{
							dIMP = dimp3va14dif;
							sNIFO = sNIF3dif;
						}
					}
					else if (dValUF2 > 0.0)
					{
						if(!sNIF1iniTrib.equals(""))
						{
							sNIFO = sNIF1iniTrib;
							dIMP = dimp1iniTrib;
						}
						else
						{
							sNIFO = "";
							dIMP = 0.0;
						}
	
						if(dimp2iniTrib > dIMP && !sNIF2iniTrib.equals(""))
						{
							dIMP = dimp2iniTrib;
							sNIFO = sNIF2iniTrib;
						}
	
						if(dimp3iniTrib > dIMP && !sNIF3iniTrib.equals(""))
						{
							dIMP = dimp3iniTrib;
							sNIFO = sNIF3iniTrib;
						}
					}
	
				}
			}	//VA14
	
			//--Escribir---
			escribirAutonomicaConNIF(sesion, iCAOC,17,"VA14",dValVA14UF,"NIFVAL1",sNIFO);	//VA14
			calculosTotalesValencia(sesion);
			calculosTotalesAutonomicas(sesion);
		}


		// Restores the current declaration so the caller finds sesion where it started.
		sesion = funcrentaValidador.irDeclaracion(sesion, tipoDecl);
	
		// valenciaVA23 is called with false, and the totals are then closed with CAOC and 17. sesion
		// is restored afterwards because these calls may leave it pointing elsewhere.
		if(bVA23)
		{
			valenciaVA23(sesion, false);
			terminarCalculos(sesion, tipoDecl, iCAOC, 17);
	
			sesion = funcrentaValidador.irDeclaracion(sesion, tipoDecl);
		}
	
		return "true";
	}

    /*
 * Computes Valencian regional deduction VA15 and picks the NIF reported with VA14/VA15 amounts.
 * Methods move the shared engine cursor sesion between returns, so every method leaves sesion positioned
 * where its caller expects.
 */          // Clase con funciones matematicas (redondeo)


	private void escribirNIFVA14ConjConCony(ISesion sesion) throws ExceptionMotor {
		/* En la declaracion conjunta, se escoge como NIF el de mayor importe VA14 acumulado
		 * entre declarante y conyuge.
		 */  
		double imp1b, imp2b, imp3b;
		String imp1nifb, imp2nifb, imp3nifb;
		double imp1c, imp2c, imp3c;
		String imp1nifc, imp2nifc, imp3nifc;

		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		imp1b = obtenerValorPartidaDob(sesion, "IMP1VA14");
		imp2b = obtenerValorPartidaDob(sesion, "IMP2VA14");
		imp3b = obtenerValorPartidaDob(sesion, "IMP3VA14");
		imp1nifb=sesion.getOperaciones().obtenerPartidaString("NIF1VA14");
		imp2nifb=sesion.getOperaciones().obtenerPartidaString("NIF2VA14");
		imp3nifb=sesion.getOperaciones().obtenerPartidaString("NIF3VA14");
		
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
		imp1c = obtenerValorPartidaDob(sesion, "IMP1VA14");
		imp2c = obtenerValorPartidaDob(sesion, "IMP2VA14");
		imp3c = obtenerValorPartidaDob(sesion, "IMP3VA14");
		imp1nifc=sesion.getOperaciones().obtenerPartidaString("NIF1VA14");
		imp2nifc=sesion.getOperaciones().obtenerPartidaString("NIF2VA14");
		imp3nifc=sesion.getOperaciones().obtenerPartidaString("NIF3VA14");
		
		// Obtancion de los valores que sean del mismo contribuyente en una mismo campo de importe
		
		if (imp1b>0) {	
			if (imp1nifb.equalsIgnoreCase(imp2nifb) && !imp1nifb.equals("")) {	
				imp1b += imp2b;
				imp2b = 0;
			}
			if (imp1nifb.equalsIgnoreCase(imp3nifb) && !imp1nifb.equals("")) {
				imp1b += imp3b;
				imp3b = 0;
			}
			if (imp1nifb.equalsIgnoreCase(imp1nifc) && !imp1nifb.equals("")) {
				imp1b += imp1c;
				imp1c = 0;
			}
			if (imp1nifb.equalsIgnoreCase(imp2nifc) && !imp1nifb.equals("")) {
				imp1b += imp2c;
				imp2c = 0;
			}
			if (imp1nifb.equalsIgnoreCase(imp3nifc) && !imp1nifb.equals("")) {
				imp1b += imp3c;
				imp3c = 0;
			}
		}
		if (imp2b>0) {
			if (imp2nifb.equalsIgnoreCase(imp3nifb) && !imp2nifb.equals("")) {
				imp2b += imp3b;
				imp3b = 0;
			}
			if (imp2nifb.equalsIgnoreCase(imp1nifc) && !imp2nifb.equals("")) {
				imp2b += imp1c;
				imp1c = 0;
			}
			if (imp2nifb.equalsIgnoreCase(imp2nifc) && !imp2nifb.equals("")) {
				imp2b += imp2c;
				imp2c = 0;
			}
			if (imp2nifb.equalsIgnoreCase(imp3nifc) && !imp2nifb.equals("")) {
				imp2b += imp3c;
				imp3c = 0;
			}
		}
		if (imp3b>0) {
			if (imp3nifb.equalsIgnoreCase(imp1nifc) && !imp3nifb.equals("")) {
				imp3b += imp1c;
				imp1c = 0;
			}
			if (imp3nifb.equalsIgnoreCase(imp2nifc) && !imp3nifb.equals("")) {
				imp3b += imp2c;
				imp2c = 0;
			}
			if (imp3nifb.equalsIgnoreCase(imp3nifc) && !imp3nifb.equals("")) {
				imp3b += imp3c;
				imp3c = 0;
			}
		}
		if (imp1c>0) {
			if (imp1nifc.equalsIgnoreCase(imp2nifc ) && !imp1nifc.equals("")) {
				imp1c += imp2c;
				imp2c = 0;
			}
			if (imp1nifc.equalsIgnoreCase(imp3nifc ) && !imp1nifc.equals("")) {
				imp1c += imp3c;
				imp3c = 0;
			}
		}
		if (imp2c>0) {
			if (imp2nifc.equalsIgnoreCase(imp3nifc ) && !imp2nifc.equals("")) {
				imp2c += imp3c;
				imp3c = 0;
			}
		}		
		if (imp1b>=imp2b) {
			if (!imp1nifb.equals("")) {
				dIMPO = imp1b;
				sNIFO=imp1nifb;
			} else if (!imp2nifb.equals("")) {
				dIMPO = imp2b;
				sNIFO=imp2nifb; 
			}
        } else {
			if (!imp2nifb.equals("")) {
				dIMPO = imp2b;
				sNIFO=imp2nifb;
			} else if (!imp1nifb.equals("")) {
				dIMPO = imp1b;
				sNIFO=imp1nifb;
			}        	
        }
		if (imp3b>dIMPO && !imp3nifb.equals("")) {
			dIMPO = imp3b;
			sNIFO=imp3nifb;
		} if (imp1c>dIMPO && !imp1nifc.equals("")) {
			dIMPO = imp1c;
			sNIFO=imp1nifc;
		} if (imp2c>dIMPO && !imp2nifc.equals("")) {
			dIMPO = imp2c;
			sNIFO=imp2nifc;
		} if (imp3c>dIMPO && !imp3nifc.equals("")) {
			dIMPO = imp3c;
			sNIFO=imp3nifc;
		}
	}	



	// Deduccion VA15: 10% de la suma de importes, limitada por 204 prorrateado por dias
	public String valenciaVA15(ISesion sesion, Boolean terminar) throws ExceptionMotor {
		double imp11, imp21, imp31;
		int imp12, imp22, imp32;
		String nif13, nif23, nif33;
		double imp; // Auxiliar
		
		int caoc;

		Declarantes durante = null;
		try {
			durante = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}		
		sesion = funcrentaValidador.irDeclaracion(sesion, durante);
		caoc = calculaCCAADec(sesion, durante);
		double iim1 = 0;
					
		//Carga de datos		
		String sDECFAL = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		double dDECFAL = 365;		
		if (sDECFAL != null && !sDECFAL.equalsIgnoreCase("") && !sDECFAL.equalsIgnoreCase("0.0")) {
			// Days from DECFAL counted against 31122013 prorate both the income limit and the
			// day-based cap.
			dDECFAL = funcrentaValidador.totalDias("31122013", sDECFAL);
		}

		imp11 = obtenerValorPartidaDob(sesion, "IMP11VA15");
		imp12 = obtenerValorPartidaInt(sesion, "IMP12VA15");
		nif13=sesion.getOperaciones().obtenerPartidaString("IMP13VA15");
		imp21 = obtenerValorPartidaDob(sesion, "IMP21VA15");
		imp22 = obtenerValorPartidaInt(sesion, "IMP22VA15");
		nif23=sesion.getOperaciones().obtenerPartidaString("IMP23VA15");
		imp31 = obtenerValorPartidaDob(sesion, "IMP31VA15");
		imp32 = obtenerValorPartidaInt(sesion, "IMP32VA15");
		nif33=sesion.getOperaciones().obtenerPartidaString("IMP33VA15");
		double iimpgbrl = obtenerValorPartidaDob(sesion, "BLGRAL");
		double iimpahoj = obtenerValorPartidaDob(sesion, "BLAHOJ");
		String nifdetvent="";

		if (durante.equals(Declarantes.Declarante)) {
			if ((iimpgbrl + iimpahoj)<=redondea(27790*dDECFAL/365,2)) {
				iim1 = limitarS(0.10*(imp11+imp21+imp31),
						limitarS(redondea(204.0*(imp12+imp22+imp32)/dDECFAL,2),204));
				if (iim1>0) {
					// NIF con mayor importe
					if (!nif13.equals("")){nifdetvent=nif13;imp=imp11;} else {nifdetvent="";imp=0;}
					if ( imp21>imp  && !nif23.equals("") ){imp=imp21;nifdetvent=nif23;} 
					if ( imp31>imp  && !nif33.equals("") ){imp=imp31;nifdetvent=nif33;} 
				}
			} 
		} else if (durante.equals(Declarantes.Conyuge) && (iimpgbrl + iimpahoj)<=27790) {
			iim1 = limitarS(0.10*(imp11+imp21+imp31),
					limitarS(redondea(204.0*(imp12+imp22+imp32)/365,2),204));
			if (iim1>0) {
				if (!nif13.equals("")){nifdetvent=nif13;imp=imp11;} else {nifdetvent="";imp=0;}
				if ( imp21>imp  && !nif23.equals("") ){imp=imp21;nifdetvent=nif23;} 
				if ( imp31>imp  && !nif33.equals("") ){imp=imp31;nifdetvent=nif33;} 
			}
		} 
			
		// Escritura de la deduccion individual
		escribirAutonomicaConNIF(sesion, caoc, 17, "VA15", iim1, "NIFVAL2", nifdetvent);
		calculosTotalesValencia(sesion);calculosTotalesAutonomicas(sesion);
		
		// Para declaracion conjunta con conyugue
		boolean bconj=false;
		if (durante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);		
			bconj=true;
		} else if (durante.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bconj=true;
		} 
		// Sufijo b: datos del declarante; sufijo c: datos del conyuge
		double imp11b, imp21b, imp31b;
		int imp12b, imp22b, imp32b;
		String nif13b, nif23b, nif33b;
		double imp11c=0, imp21c=0, imp31c=0;
		int imp12c=0, imp22c=0, imp32c=0;
		String nif13c="", nif23c="", nif33c="";
		if (bconj) {
			// Carga los datos de la otra persona de la declaracion conjunta
			imp11c = obtenerValorPartidaDob(sesion, "IMP11VA15");
			imp12c = obtenerValorPartidaInt(sesion, "IMP12VA15");
			nif13c=sesion.getOperaciones().obtenerPartidaString("IMP13VA15");
			imp21c = obtenerValorPartidaDob(sesion, "IMP21VA15");
			imp22c = obtenerValorPartidaInt(sesion, "IMP22VA15");
			nif23c=sesion.getOperaciones().obtenerPartidaString("IMP23VA15");
			imp31c = obtenerValorPartidaDob(sesion, "IMP31VA15");
			imp32c = obtenerValorPartidaInt(sesion, "IMP32VA15");
			nif33c=sesion.getOperaciones().obtenerPartidaString("IMP33VA15");
			if (durante.equals(Declarantes.Declarante)) {
				imp11b=imp11; imp21b=imp21; imp31b=imp31;
				imp12b=imp12; imp22b=imp22; imp32b=imp32;
				nif13b=nif13; nif23b=nif23; nif33b=nif33;
			} else {
				imp11b=imp11c; imp21b=imp21c; imp31b=imp31c;
				imp12b=imp12c; imp22b=imp22c; imp32b=imp32c;
				nif13b=nif13c; nif23b=nif23c; nif33b=nif33c;
				imp11c=imp11; imp21c=imp21; imp31c=imp31;
				imp12c=imp12; imp22c=imp22; imp32c=imp32;
				nif13c=nif13; nif23c=nif23; nif33c=nif33;
			}
		} else {
			imp11b=imp11; imp21b=imp21; imp31b=imp31;
			imp12b=imp12; imp22b=imp22; imp32b=imp32;
			nif13b=nif13; nif23b=nif23; nif33b=nif33;
		}

		// CAOC is read while sesion points at the other member, or at the current one if there is
		// none.
		int caocConj = obtenerValorPartidaInt(sesion, "CAOC");
		double totalimpo = 0;
		dIMPOVA15 = 0;
		sNIFOVA15 = "";
		if (funcrentaValidador.isBConjunta(sesion)) {		
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			iimpgbrl = obtenerValorPartidaDob(sesion, "BLGRAL");
			iimpahoj = obtenerValorPartidaDob(sesion, "BLAHOJ");
			if ((iimpgbrl + iimpahoj) <= 44955) {
				double impprin = limitarS(0.10*(imp11b+imp21b+imp31b),
						limitarS(redondea(204.0*(imp12b+imp22b+imp32b)/365,2),204));
				double impmier = limitarS(0.10*(imp11c+imp21c+imp31c),
						limitarS(redondea(204.0*(imp12c+imp22c+imp32c)/365,2),204));
				totalimpo = impprin + impmier;
				if (totalimpo>0) {
					if (impprin>0 && impmier>0) {
						// When both members qualify, the NIF is chosen across both sets. That call
						// moves sesion, so the family unit is reselected afterwards.
						escribirNIFVA15ConjConCony(sesion);
						sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
					} else if (impprin>0) {
						if (!nif13b.equals("")){sNIFOVA15 = nif13b;imp=imp11b;} else {sNIFOVA15 = "";imp=0;}
						if ( imp21b>imp  && !nif23b.equals("") ){imp=imp21b;sNIFOVA15=nif23b;} 
						if ( imp31b>imp  && !nif33b.equals("") ){imp=imp31b;sNIFOVA15=nif33b;} 
					} else if (impmier>0) {
						if (!nif13c.equals("")){sNIFOVA15 = nif13c;imp=imp11c;} else {sNIFOVA15 = "";imp=0;}
						if ( imp21c>imp  && !nif23c.equals("") ){imp=imp21c;sNIFOVA15=nif23c;} 
						if ( imp31c>imp  && !nif33c.equals("") ){imp=imp31c;sNIFOVA15=nif33c;} 
					}
				}   
			}
			escribirAutonomicaConNIF(sesion, caocConj, 17, "VA15", totalimpo, "NIFVAL2", sNIFOVA15);	
			calculosTotalesValencia(sesion);calculosTotalesAutonomicas(sesion);
		}

		// Vuelta a la posicion inicial antes de realizar los calculos de la declaracion conjunta
		sesion = funcrentaValidador.irDeclaracion(sesion, durante);
		
		if (terminar) {
			valenciaVA23(sesion, false);
			terminarCalculos(sesion, durante, caocConj, 17);
			//Dejamos la posicion ´durante´ y la referencia al motor en el estado inicial
			sesion = funcrentaValidador.irDeclaracion(sesion, durante);	
		}
		return "true";
	}		
	private void escribirNIFVA15ConjConCony(ISesion sesion) throws ExceptionMotor {
		/* En la declaracion conjunta, se escoge como NIF el de mayor importe VA15 acumulado
		 * entre declarante y conyuge.
		 */  
		double imp11b, imp21b, imp31b;
		String imp11nifb, imp21nifb, imp31nifb;
		double imp11c, imp21c, imp31c;
		String imp11nifc, imp21nifc, imp31nifc;

		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		imp11b = obtenerValorPartidaDob(sesion, "IMP11VA15");
		imp21b = obtenerValorPartidaDob(sesion, "IMP21VA15");
		imp31b = obtenerValorPartidaDob(sesion, "IMP31VA15");
		imp11nifb=sesion.getOperaciones().obtenerPartidaString("IMP13VA15");
		imp21nifb=sesion.getOperaciones().obtenerPartidaString("IMP23VA15");
		imp31nifb=sesion.getOperaciones().obtenerPartidaString("IMP33VA15");
		
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
		imp11c = obtenerValorPartidaDob(sesion, "IMP11VA15");
		imp21c = obtenerValorPartidaDob(sesion, "IMP21VA15");
		imp31c = obtenerValorPartidaDob(sesion, "IMP31VA15");
		imp11nifc=sesion.getOperaciones().obtenerPartidaString("IMP13VA15");
		imp21nifc=sesion.getOperaciones().obtenerPartidaString("IMP23VA15");
		imp31nifc=sesion.getOperaciones().obtenerPartidaString("IMP33VA15");
		
		// Obtancion de los valores que sean del mismo contribuyente en una mismo campo de importe
		
		if (imp11b>0) {	
			if (imp11nifb.equalsIgnoreCase(imp21nifb) && !imp11nifb.equals("")) {	
				imp11b += imp21b;
				imp21b = 0;
			}
			if (imp11nifb.equalsIgnoreCase(imp31nifb) && !imp11nifb.equals("")) {
				imp11b += imp31b;
				imp31b = 0;
			}
			if (imp11nifb.equalsIgnoreCase(imp11nifc) && !imp11nifb.equals("")) {
				imp11b += imp11c;
				imp11c = 0;
			}
			if (imp11nifb.equalsIgnoreCase(imp21nifc) && !imp11nifb.equals("")) {
				imp11b += imp21c;
				imp21c = 0;
			}
			if (imp11nifb.equalsIgnoreCase(imp31nifc) && !imp11nifb.equals("")) {
				imp11b += imp31c;
				imp31c = 0;
			}
		}
		if (imp21b>0) {
			if (imp21nifb.equalsIgnoreCase(imp31nifb) && !imp21nifb.equals("")) {
				imp21b += imp31b;
				imp31b = 0;
			}
			if (imp21nifb.equalsIgnoreCase(imp11nifc) && !imp21nifb.equals("")) {
				imp21b += imp11c;
				imp11c = 0;
			}
			if (imp21nifb.equalsIgnoreCase(imp21nifc) && !imp21nifb.equals("")) {
				imp21b += imp21c;
				imp21c = 0;
			}
			if (imp21nifb.equalsIgnoreCase(imp31nifc) && !imp21nifb.equals("")) {
				imp21b += imp31c;
				imp31c = 0;
			}
		}
		if (imp31b>0) {
			if (imp31nifb.equalsIgnoreCase(imp11nifc) && !imp31nifb.equals("")) {
				imp31b += imp11c;
				imp11c = 0;
			}
			if (imp31nifb.equalsIgnoreCase(imp21nifc) && !imp31nifb.equals("")) {
				imp31b += imp21c;
				imp21c = 0;
			}
			if (imp31nifb.equalsIgnoreCase(imp31nifc) && !imp31nifb.equals("")) {
				imp31b += imp31c;
				imp31c = 0;
			}
		}		
		if (imp11c>0) {
			if (imp11nifc.equalsIgnoreCase(imp21nifc ) && !imp11nifc.equals("")) {
				imp11c += imp21c;
				imp21c = 0;
			}
			if (imp11nifc.equalsIgnoreCase(imp31nifc ) && !imp11nifc.equals("")) {
				imp11c += imp31c;
				imp31c = 0;
			}
		}
		if (imp21c>0) {
			if (imp21nifc.equalsIgnoreCase(imp31nifc ) && !imp21nifc.equals("")) {
				imp21c += imp31c;
				imp31c = 0;
			}
		}		
		if (imp11b>=imp21b) {
			if (!imp11nifb.equals("")) {
				dIMPOVA15 = imp11b;
				sNIFOVA15=imp11nifb;
			} else if (!imp21nifb.equals("")) {
				dIMPOVA15 = imp21b;
				sNIFOVA15=imp21nifb; 
			}
        } else {
			if (!imp21nifb.equals("")) {
				dIMPOVA15 = imp21b;
				sNIFOVA15=imp21nifb;
			} else if (!imp11nifb.equals("")) {
				dIMPOVA15 = imp11b;
				sNIFOVA15=imp11nifb;
			}        	
        }
		if (imp31b>dIMPOVA15 && !imp31nifb.equals("")) {
			dIMPOVA15 = imp31b;
			sNIFOVA15=imp31nifb;
		} if (imp11c>dIMPOVA15 && !imp11nifc.equals("")) {
			dIMPOVA15 = imp11c;
			sNIFOVA15=imp11nifc;
		} if (imp21c>dIMPOVA15 && !imp21nifc.equals("")) {
			dIMPOVA15 = imp21c;
			sNIFOVA15=imp21nifc;
		} if (imp31c>dIMPOVA15 && !imp31nifc.equals("")) {
			dIMPOVA15 = imp31c;
			sNIFOVA15=imp31nifc;
		}
	}

    /*
 * Valencian regional deductions VA16 to VA21. Each method computes its box for the current
 * declaration, then for the joint family unit when the return is joint, and recomputes the
 * regional totals after every write. The field sesion always points at the declaration being read or
 * written, so the order of the irDeclaracion calls matters.
 */

    //De este a VA23 son de la comunidad Valenciana
    public String valenciaVA16(ISesion sesion, Boolean lb) throws ExceptionMotor {
        String resultado="true";
        double VA31VA16,VA16;
        double VA31VA16_Conyuge=0,VA31VA16_UF=0;
        int AEAT,CCAADec;
        Declarantes Declarante=null;
        Declarantes Conyuge=Declarantes.Conyuge;
        try{
            Declarante = funcrentaValidador.cualDeclaracion(sesion);
        }catch(Exception e){
            e.printStackTrace();
        }

        sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        CCAADec=this.calculaCCAADec(sesion, Declarante);

        AEAT=17;
        VA16=0;
        //Declarante
        VA31VA16=this.obtenerValorPartidaDob(sesion, "IMPVA16");
        VA16=this.limitarS(VA31VA16,4100);
        VA16=0.05*VA16;
        VA16=this.redondea(VA16,2);
        escribirAutonomica(sesion, CCAADec,AEAT,"VA16",VA16);
        //Valencia
        calculosTotalesValencia(sesion);
        calculosTotalesAutonomicas(sesion);
        boolean lConyuge=false;
        // Switches sesion to the other spouse's declaration: from Declarante to Conyuge only if a
        // spouse exists, and from Conyuge back to Declarante. When lConyuge stays false, the
        // spouse amount remains 0 in the joint sum.
        if (Declarante.equals(Declarantes.Declarante)){
            if (funcrentaValidador.isBConyuge(sesion)){
                sesion= funcrentaValidador.irDeclaracion(sesion, Conyuge);
                lConyuge=true;
            }
        }else if (Declarante.equals(Conyuge)){
            sesion= funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            lConyuge=true;
        }
        AEAT=17;
        if (lConyuge){
            VA31VA16_Conyuge=this.obtenerValorPartidaDob(sesion, "IMPVA16");
        }
        // CCAADec is read again from the declaration sesion now points to, which may be the spouse's.
        // This value is used for the joint write and for terminarCalculos.
        CCAADec = this.obtenerValorPartidaInt(sesion, "CAOC");
        // Whether the return is joint is checked on the declaration sesion currently points to, after
        // any switch to the spouse.
        if (funcrentaValidador.isBConjunta(sesion)){
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            VA31VA16_UF=VA31VA16_Conyuge+VA31VA16;
            VA16=this.limitarS(VA31VA16_UF,4100);
            VA16=0.05*VA16;
            VA16=this.redondea(VA16,2);
            escribirAutonomica(sesion, CCAADec,AEAT,"VA16",VA16);
            //Valencia
            calculosTotalesValencia(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        // Puts sesion back on the declaration that was current on entry, so later steps and callers
        // work on it.
        sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        if (lb){
            this.valenciaVA23(sesion, false);
            terminarCalculos(sesion, Declarante,CCAADec,AEAT);
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        }
        return resultado;
    }
    public String valenciaVA17(ISesion sesion, Boolean lb) throws ExceptionMotor {
        String resultado="true";
        double VA31VA17,VA17;
        double VA31VA17_Conyuge=0,VA31VA17_UF=0;
        int AEAT,CCAADec;
        Declarantes Declarante=null;
        Declarantes Conyuge=Declarantes.Conyuge;
        try{
            Declarante = funcrentaValidador.cualDeclaracion(sesion);
        }catch(Exception e){
            e.printStackTrace();
        }

        sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        CCAADec=this.calculaCCAADec(sesion, Declarante);

        AEAT=17;
        VA17=0;
        //Declarante
        VA31VA17=this.obtenerValorPartidaDob(sesion, "IMPVA17");
        VA17=0.2*VA31VA17;
        VA17=this.redondea(VA17,2);
        escribirAutonomica(sesion, CCAADec,AEAT,"VA17",VA17);
        //Valencia
        calculosTotalesValencia(sesion);
        calculosTotalesAutonomicas(sesion);
        boolean lConyuge=false;
        if (Declarante.equals(Declarantes.Declarante)){
            if (funcrentaValidador.isBConyuge(sesion)){
                sesion= funcrentaValidador.irDeclaracion(sesion, Conyuge);
                lConyuge=true;
            }
        }else if (Declarante.equals(Conyuge)){
            sesion= funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            lConyuge=true;
        }
        AEAT=17;
        if (lConyuge){
            VA31VA17_Conyuge=this.obtenerValorPartidaDob(sesion, "IMPVA17");
        }
        CCAADec = this.obtenerValorPartidaInt(sesion, "CAOC");
        if (funcrentaValidador.isBConjunta(sesion)){
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            VA31VA17_UF=VA31VA17_Conyuge+VA31VA17;
            VA17=0.2*VA31VA17_UF;
            VA17=this.redondea(VA17,2);
            escribirAutonomica(sesion, CCAADec,AEAT,"VA17",VA17);
            //Valencia
            calculosTotalesValencia(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        if (lb){
            this.valenciaVA23(sesion, false);
            terminarCalculos(sesion, Declarante,CCAADec,AEAT);
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        }
        return resultado;
    }
    public String valenciaVA18(ISesion sesion, Boolean lb) throws ExceptionMotor {
        String resultado="true";
        double VA31VA18,VA18;
        double VA31VA18_Conyuge=0,VA31VA18_UF=0;
        int AEAT,CCAADec;
        Declarantes Declarante=null;
        Declarantes Conyuge=Declarantes.Conyuge;
        try{
            Declarante = funcrentaValidador.cualDeclaracion(sesion);
        }catch(Exception e){
            e.printStackTrace();
        }

        sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        CCAADec=this.calculaCCAADec(sesion, Declarante);

        AEAT=17;
        VA18=0;
        //Declarante
        VA31VA18=this.obtenerValorPartidaDob(sesion, "IMPVA18");
        VA18=0.1*VA31VA18;
        VA18=this.redondea(VA18,2);
        escribirAutonomica(sesion, CCAADec,AEAT,"VA18",VA18);
        //Valencia
        calculosTotalesValencia(sesion);
        calculosTotalesAutonomicas(sesion);
        boolean lConyuge=false;
        if (Declarante.equals(Declarantes.Declarante)){
            if (funcrentaValidador.isBConyuge(sesion)){
                sesion= funcrentaValidador.irDeclaracion(sesion, Conyuge);
                lConyuge=true;
            }
        }else if (Declarante.equals(Conyuge)){
            sesion= funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            lConyuge=true;
        }
        AEAT=17;
        if (lConyuge){
            VA31VA18_Conyuge=this.obtenerValorPartidaDob(sesion, "IMPVA18");
        }
        CCAADec = this.obtenerValorPartidaInt(sesion, "CAOC");
        if (funcrentaValidador.isBConjunta(sesion)){
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            VA31VA18_UF=VA31VA18_Conyuge+VA31VA18;
            VA18=0.1*VA31VA18_UF;
            VA18=this.redondea(VA18,2);
            escribirAutonomica(sesion, CCAADec,AEAT,"VA18",VA18);
            //Valencia
            calculosTotalesValencia(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        if (lb){
            this.valenciaVA23(sesion, false);
            terminarCalculos(sesion, Declarante,CCAADec,AEAT);
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        }
        return resultado;
    }
    public String valenciaVA19(ISesion sesion, Boolean lb) throws ExceptionMotor {
        String resultado="true";
        double VA31VA19,VA19;
        double VA31VA19_Conyuge=0,VA31VA19_UF=0;
        int AEAT,CCAADec;
        Declarantes Declarante=null;
        Declarantes Conyuge=Declarantes.Conyuge;
        try{
            Declarante = funcrentaValidador.cualDeclaracion(sesion);
        }catch(Exception e){
            e.printStackTrace();
        }

        sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        CCAADec=this.calculaCCAADec(sesion, Declarante);

        AEAT=17;
        VA19=0;
        //Declarante
        VA31VA19=this.obtenerValorPartidaDob(sesion, "IMPVA19");
        VA19=0.05*VA31VA19;
        VA19=this.redondea(VA19,2);
        escribirAutonomica(sesion, CCAADec,AEAT,"VA19",VA19);
        //Valencia
        calculosTotalesValencia(sesion);
        calculosTotalesAutonomicas(sesion);
        boolean lConyuge=false;
        if (Declarante.equals(Declarantes.Declarante)){
            if (funcrentaValidador.isBConyuge(sesion)){
                sesion= funcrentaValidador.irDeclaracion(sesion, Conyuge);
                lConyuge=true;
            }
        }else if (Declarante.equals(Conyuge)){
            sesion= funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            lConyuge=true;
        }
        AEAT=17;
        if (lConyuge){
            VA31VA19_Conyuge=this.obtenerValorPartidaDob(sesion, "IMPVA19");
        }
        CCAADec = this.obtenerValorPartidaInt(sesion, "CAOC");
        if (funcrentaValidador.isBConjunta(sesion)){
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            VA31VA19_UF=VA31VA19_Conyuge+VA31VA19;
            VA19=0.05*VA31VA19_UF;
            VA19=this.redondea(VA19,2);
            escribirAutonomica(sesion, CCAADec,AEAT,"VA19",VA19);
            //Valencia
            calculosTotalesValencia(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        if (lb){
            this.valenciaVA23(sesion, false);
            terminarCalculos(sesion, Declarante,CCAADec,AEAT);
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        }
        return resultado;
    }
    public String valenciaVA20(ISesion sesion, Boolean lb) throws ExceptionMotor {
        String resultado="true";
        double VA31VA20,VA20,BLGRAL,BLAHOJ;
        double VA31VA20_Conyuge=0,BLGRAL_Conyuge=0,BLAHOJ_Conyuge=0;
        int AEAT,CCAADec;
        Declarantes Declarante=null;
        Declarantes Conyuge=Declarantes.Conyuge;
        try{
            Declarante = funcrentaValidador.cualDeclaracion(sesion);
        }catch(Exception e){
            e.printStackTrace();
        }

        sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        CCAADec=this.calculaCCAADec(sesion, Declarante);

        AEAT=17;
        VA20=0;
        //Declarante
        VA31VA20=this.obtenerValorPartidaDob(sesion, "IMPVA20");
        BLGRAL=this.obtenerValorPartidaDob(sesion, "BLGRAL");
        BLAHOJ=this.obtenerValorPartidaDob(sesion, "BLAHOJ");
        VA20=this.limitarS(VA31VA20,this.redondea(0.2*(BLGRAL+BLAHOJ),2));
        VA20=this.limitarI(VA20,0);
        VA20=0.05*VA20;
        VA20=this.redondea(VA20,2);
        escribirAutonomica(sesion, CCAADec,AEAT,"VA20",VA20);
        //Valencia
        calculosTotalesValencia(sesion);
        calculosTotalesAutonomicas(sesion);
        boolean lConyuge=false;
        if (Declarante.equals(Declarantes.Declarante)){
            if (funcrentaValidador.isBConyuge(sesion)){
                sesion= funcrentaValidador.irDeclaracion(sesion, Conyuge);
                lConyuge=true;
            }
        }else if (Declarante.equals(Conyuge)){
            sesion= funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            lConyuge=true;
        }
        AEAT=17;
        if (lConyuge){
            VA31VA20_Conyuge=this.obtenerValorPartidaDob(sesion, "IMPVA20");
            BLGRAL_Conyuge=this.obtenerValorPartidaDob(sesion, "BLGRAL");
            BLAHOJ_Conyuge=this.obtenerValorPartidaDob(sesion, "BLAHOJ");
        }
        CCAADec = this.obtenerValorPartidaInt(sesion, "CAOC");
        if (funcrentaValidador.isBConjunta(sesion)){
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            VA31VA20=this.limitarS(VA31VA20,this.redondea(0.2*(BLGRAL+BLAHOJ),2));
            VA31VA20=this.limitarI(VA31VA20,0);
            VA31VA20_Conyuge=this.limitarS(VA31VA20_Conyuge,this.redondea(0.2*(BLGRAL_Conyuge+BLAHOJ_Conyuge),2));
            VA31VA20_Conyuge=this.limitarI(VA31VA20_Conyuge,0);
            VA20=VA31VA20_Conyuge+VA31VA20;
            VA20=0.05*VA20;
            VA20=this.redondea(VA20,2);
            escribirAutonomica(sesion, CCAADec,AEAT,"VA20",VA20);
            //Valencia
            calculosTotalesValencia(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        if (lb){
            this.valenciaVA23(sesion, false);
            terminarCalculos(sesion, Declarante,CCAADec,AEAT);
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        }
        return resultado;
    }
    public String valenciaVA21(ISesion sesion, Boolean lb) throws ExceptionMotor {
        String resultado="true";
        double VA31VA21,VA21;
        double VA31VA21_Conyuge=0,VA31VA21_UF=0;
        int AEAT,CCAADec;
        Declarantes Declarante=null;
        Declarantes Conyuge=Declarantes.Conyuge;
        try{
            Declarante = funcrentaValidador.cualDeclaracion(sesion);
        }catch(Exception e){
            e.printStackTrace();
        }

        sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        CCAADec=this.calculaCCAADec(sesion, Declarante);

        AEAT=17;
        VA21=0;
        //Declarante
        VA31VA21=this.obtenerValorPartidaDob(sesion, "IMPVA21");
        VA21=0.1*VA31VA21;
        VA21=this.redondea(VA21,2);
        escribirAutonomica(sesion, CCAADec,AEAT,"VA21",VA21);
        //Valencia
        calculosTotalesValencia(sesion);
        calculosTotalesAutonomicas(sesion);
        boolean lConyuge=false;
        if (Declarante.equals(Declarantes.Declarante)){
            if (funcrentaValidador.isBConyuge(sesion)){
                sesion= funcrentaValidador.irDeclaracion(sesion, Conyuge);
                lConyuge=true;
            }
        }else if (Declarante.equals(Conyuge)){
            sesion= funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            lConyuge=true;
        }
        AEAT=17;
        if (lConyuge){
            VA31VA21_Conyuge=this.obtenerValorPartidaDob(sesion, "IMPVA21");
        }
        CCAADec = this.obtenerValorPartidaInt(sesion, "CAOC");
        if (funcrentaValidador.isBConjunta(sesion)){
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            VA31VA21_UF=VA31VA21_Conyuge+VA31VA21;
            VA21=0.1*VA31VA21_UF;
            VA21=this.redondea(VA21,2);
            escribirAutonomica(sesion, CCAADec,AEAT,"VA21",VA21);
            //Valencia
            calculosTotalesValencia(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        if (lb){
            this.valenciaVA23(sesion, false);
            terminarCalculos(sesion, Declarante,CCAADec,AEAT);
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarante);
        }
        return resultado;
    }
	

	/**
	 * Cálculo de la deducción autonómica VA23 de la Comunidad Valenciana
	 * 
	 * @return "true" si ha ido bien
	 */
	public String valenciaVA23 (ISesion sesion, boolean deCODIPREVIOS) throws ExceptionMotor {
		Declarantes d = null; try { d = funcrentaValidador.cualDeclaracion(sesion); } catch (Exception e) { e.printStackTrace(); }

		//////////////////////////////////////////////
		//  Deducción VA23 Comunidad Valenciana
		//////////////////////////////////////////////
		double VA23 = 0;
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		int CAC_D = obtenerValorPartidaInt(sesion, "CAC_D");
		String DECVA23_D = sesion.getOperaciones().obtenerPartidaString("DECVA23");
		double BIGRALH_D = obtenerValorPartidaDob(sesion, "BIGRALH");
		double BIAHOH_D = obtenerValorPartidaDob(sesion, "BIAHOH");
		double BIGRALH_C = 0;
		double BIAHOH_C = 0;
		// Each isBHijo check runs against whichever person sesion points to at that moment, not always
		// the declarant.
		if (funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			BIGRALH_C = obtenerValorPartidaDob(sesion, "BIGRALH");
			BIAHOH_C = obtenerValorPartidaDob(sesion, "BIAHOH");
		}
		double BIGRALH_H1 = 0;
		double BIAHOH_H1 = 0;
		if (funcrentaValidador.isBHijos(sesion, 1)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(30));
			BIGRALH_H1 = obtenerValorPartidaDob(sesion, "BIGRALH");
			BIAHOH_H1 = obtenerValorPartidaDob(sesion, "BIAHOH");
		}
		double BIGRALH_H2 = 0;
		double BIAHOH_H2 = 0;
		if (funcrentaValidador.isBHijos(sesion, 2)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(40));
			BIGRALH_H2 = obtenerValorPartidaDob(sesion, "BIGRALH");
			BIAHOH_H2 = obtenerValorPartidaDob(sesion, "BIAHOH");
		}
		
		///////////////////////////
		// Declarante
		///////////////////////////
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		int ind = 0;
		boolean cumpleH1 = false;
		boolean cumpleH2 = false;
		int la = 0;
		calculosPreviosValencia2(sesion);
		for (int a = 0 ; a < ind2 ; a++) {
			boolean cumple = condicionVA23(Declarantes.Declarante,a);
			if (cumple)
				ind++;
			if (condicionVA23A(Declarantes.Declarante,a))
				la++;
			if (funcrentaValidador.isBHijos(sesion, 1) && a==0)
				cumpleH1 = cumple;
			if (funcrentaValidador.isBHijos(sesion, 2) && a==1)
				cumpleH2 = cumple;
		}
		double importeHijo1D = 0;
		if (cumpleH1)	importeHijo1D = BIGRALH_H1 + BIAHOH_H1;
		double importeHijo2D = 0;
		if (cumpleH2)	importeHijo2D = BIGRALH_H2 + BIAHOH_H2;
		double limiteMin=0;
		double base = 0;
		if (ind >= 2 && la > 0)	base = BIGRALH_D + BIAHOH_D + BIGRALH_C + BIAHOH_C + importeHijo1D + importeHijo2D;
		else 
			base = BIGRALH_D + BIAHOH_D + importeHijo1D + importeHijo2D;
		
		CalculosN c = new CalculosN(sesion);
		if (DECVA23_D.equalsIgnoreCase("true") && ind >= 2 && base <= 24000) {	
			c.calculaNSegundaParte(sesion, 1);
			
			double CINTAUT=  obtenerValorPartidaDob(sesion, "CINTAUT");
			double DED1A=  obtenerValorPartidaDob(sesion, "DED1A");
			double DED2A=  obtenerValorPartidaDob(sesion, "DED2A");
			double DED3A=  obtenerValorPartidaDob(sesion, "DED3A");
			double DED4A=  obtenerValorPartidaDob(sesion, "DED4A");
			double DED5A=  obtenerValorPartidaDob(sesion, "DED5A");
			double DED6A=  obtenerValorPartidaDob(sesion, "DED6A");
			double DED7A=  obtenerValorPartidaDob(sesion, "DED7A");
			double DED8A=  obtenerValorPartidaDob(sesion, "DED8A");
			double DED9A=  obtenerValorPartidaDob(sesion, "DED9A");
			double VA1=  obtenerValorPartidaDob(sesion, "VA1");
			double VA2=  obtenerValorPartidaDob(sesion, "VA2");
			double VA3=  obtenerValorPartidaDob(sesion, "VA3");
			double VA4=  obtenerValorPartidaDob(sesion, "VA4");
			double VA5=  obtenerValorPartidaDob(sesion, "VA5");
			double VA6=  obtenerValorPartidaDob(sesion, "VA6");
			double VA7=  obtenerValorPartidaDob(sesion, "VA7");
			double VA8=  obtenerValorPartidaDob(sesion, "VA8");
			double VA9=  obtenerValorPartidaDob(sesion, "VA9");
			double VA10=  obtenerValorPartidaDob(sesion, "VA10");
			double VA11=  obtenerValorPartidaDob(sesion, "VA11");
			double VA12=  obtenerValorPartidaDob(sesion, "VA12");
			double VA13=  obtenerValorPartidaDob(sesion, "VA13");
			double VA14=  obtenerValorPartidaDob(sesion, "VA14");
			double VA15=  obtenerValorPartidaDob(sesion, "VA15");
			double VA16=  obtenerValorPartidaDob(sesion, "VA16");
			double VA17=  obtenerValorPartidaDob(sesion, "VA17");
			double VA18=  obtenerValorPartidaDob(sesion, "VA18");
			double VA19=  obtenerValorPartidaDob(sesion, "VA19");
			double VA20=  obtenerValorPartidaDob(sesion, "VA20");
			double VA21=  obtenerValorPartidaDob(sesion, "VA21");
			double VA24=  obtenerValorPartidaDob(sesion, "VA24");
			// VA23 no se resta de la cuota
			double casValor =  0.1* (CINTAUT - DED1A - DED2A - DED3A - DED4A- DED5A
					- DED6A - DED7A - DED8A - DED9A - VA1 - VA2 - VA3 - VA4 - VA5
					- VA6 - VA7 - VA8 - VA9 - VA10 - VA11 - VA12 - VA13 - VA14
					- VA15 - VA16 - VA17 - VA18 - VA19 - VA20 - VA21 
					- VA24);
			
			casValor = redondea(casValor,2);
			
			VA23 = limitarI(casValor,0);
		}

		escribirAutonomica(sesion, CAC_D, 17, "VA23", VA23);

		calculosTotalesValencia(sesion);
		calculosTotalesAutonomicas(sesion);
		
		///////////////////////////
		// Conyuge
		///////////////////////////
		String DECVA23_C = "";
		int indC = 0; 
		if (funcrentaValidador.isBConyuge(sesion)) {
			double VA23C = 0;
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			int CAC_C = obtenerValorPartidaInt(sesion, "CAC_C");
			DECVA23_C = sesion.getOperaciones().obtenerPartidaString("DECVA23");
			boolean cumpleH1C = false;
			boolean cumpleH2C = false;
			int laC = 0;
			for (int a = 0 ; a < ind2 ; a++) {
				boolean cumpleC = condicionVA23(Declarantes.Conyuge,a);
				if (cumpleC)
					indC++;
				if (condicionVA23A(Declarantes.Conyuge,a))
					laC++;
				if (funcrentaValidador.isBHijos(sesion, 1) && a==0)
					cumpleH1C = cumpleC;
				if (funcrentaValidador.isBHijos(sesion, 2) && a==1)
					cumpleH2C = cumpleC;
			}
			double importeHijo1C = 0;
			if (cumpleH1C)	importeHijo1C = BIGRALH_H1 + BIAHOH_H1;
			double importeHijo2C = 0;
			if (cumpleH2C)	importeHijo2C = BIGRALH_H2 + BIAHOH_H2;
			double limiteMinC=0;
			double baseC = 0;
			if (indC >= 2 && laC > 0)	baseC = BIGRALH_D + BIAHOH_D + BIGRALH_C + BIAHOH_C + importeHijo1C + importeHijo2C;
			else 
				baseC = BIGRALH_C + BIAHOH_C + importeHijo1C + importeHijo2C;
			if (DECVA23_C.equalsIgnoreCase("true") && indC >= 2 && baseC <= 24000) {
				c.calculaNSegundaParte(sesion, 2);
				
				double CINTAUT=  obtenerValorPartidaDob(sesion, "CINTAUT");
				double DED1A=  obtenerValorPartidaDob(sesion, "DED1A");
				double DED2A=  obtenerValorPartidaDob(sesion, "DED2A");
				double DED3A=  obtenerValorPartidaDob(sesion, "DED3A");
				double DED4A=  obtenerValorPartidaDob(sesion, "DED4A");
				double DED5A=  obtenerValorPartidaDob(sesion, "DED5A");
				double DED6A=  obtenerValorPartidaDob(sesion, "DED6A");
				double DED7A=  obtenerValorPartidaDob(sesion, "DED7A");
				double DED8A=  obtenerValorPartidaDob(sesion, "DED8A");
				double DED9A=  obtenerValorPartidaDob(sesion, "DED9A");
				double VA1=  obtenerValorPartidaDob(sesion, "VA1");
				double VA2=  obtenerValorPartidaDob(sesion, "VA2");
				double VA3=  obtenerValorPartidaDob(sesion, "VA3");
				double VA4=  obtenerValorPartidaDob(sesion, "VA4");
				double VA5=  obtenerValorPartidaDob(sesion, "VA5");
				double VA6=  obtenerValorPartidaDob(sesion, "VA6");
				double VA7=  obtenerValorPartidaDob(sesion, "VA7");
				double VA8=  obtenerValorPartidaDob(sesion, "VA8");
				double VA9=  obtenerValorPartidaDob(sesion, "VA9");
				double VA10=  obtenerValorPartidaDob(sesion, "VA10");
				double VA11=  obtenerValorPartidaDob(sesion, "VA11");
				double VA12=  obtenerValorPartidaDob(sesion, "VA12");
				double VA13=  obtenerValorPartidaDob(sesion, "VA13");
				double VA14=  obtenerValorPartidaDob(sesion, "VA14");
				double VA15=  obtenerValorPartidaDob(sesion, "VA15");
				double VA16=  obtenerValorPartidaDob(sesion, "VA16");
				double VA17=  obtenerValorPartidaDob(sesion, "VA17");
				double VA18=  obtenerValorPartidaDob(sesion, "VA18");
				double VA19=  obtenerValorPartidaDob(sesion, "VA19");
				double VA20=  obtenerValorPartidaDob(sesion, "VA20");
				double VA21=  obtenerValorPartidaDob(sesion, "VA21");
				double VA24=  obtenerValorPartidaDob(sesion, "VA24");
				double casValor =  0.1* (CINTAUT - DED1A - DED2A - DED3A - DED4A- DED5A
						- DED6A - DED7A - DED8A - DED9A - VA1 - VA2 - VA3 - VA4 - VA5
						- VA6 - VA7 - VA8 - VA9 - VA10 - VA11 - VA12 - VA13 - VA14
						- VA15 - VA16 - VA17 - VA18 - VA19 - VA20 - VA21 
						- VA24);
				
				casValor = redondea(casValor,2);
				
				VA23C = limitarI(casValor,0);
				
			}
			
			escribirAutonomica(sesion, CAC_C, 17, "VA23", VA23C);
			
			calculosTotalesValencia(sesion);
			calculosTotalesAutonomicas(sesion);
	
		}
		
		///////////////////////////
		// Conjunta
		///////////////////////////	
		
		int CAOC = obtenerValorPartidaInt(sesion, "CAOC");
		double VA23B = 0;
		
		if (funcrentaValidador.isBConjunta(sesion)) {
			
			
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			double BIGRALH = obtenerValorPartidaDob(sesion, "BIGRALH");
			double BIAHOH = obtenerValorPartidaDob(sesion, "BIAHOH");
			
			if ((DECVA23_D.equalsIgnoreCase("true") && ind >= 2) || (DECVA23_C.equalsIgnoreCase("true") && indC >= 2) ) {
				if (BIGRALH + BIAHOH <= 24000) {								
					c.calculaNSegundaParte(sesion, 0);
					
					double CINTAUT=  obtenerValorPartidaDob(sesion, "CINTAUT");
					double DED1A=  obtenerValorPartidaDob(sesion, "DED1A");
					double DED2A=  obtenerValorPartidaDob(sesion, "DED2A");
					double DED3A=  obtenerValorPartidaDob(sesion, "DED3A");
					double DED4A=  obtenerValorPartidaDob(sesion, "DED4A");
					double DED5A=  obtenerValorPartidaDob(sesion, "DED5A");
					double DED6A=  obtenerValorPartidaDob(sesion, "DED6A");
					double DED7A=  obtenerValorPartidaDob(sesion, "DED7A");
					double DED8A=  obtenerValorPartidaDob(sesion, "DED8A");
					double DED9A=  obtenerValorPartidaDob(sesion, "DED9A");
					double VA1=  obtenerValorPartidaDob(sesion, "VA1");
					double VA2=  obtenerValorPartidaDob(sesion, "VA2");
					double VA3=  obtenerValorPartidaDob(sesion, "VA3");
					double VA4=  obtenerValorPartidaDob(sesion, "VA4");
					double VA5=  obtenerValorPartidaDob(sesion, "VA5");
					double VA6=  obtenerValorPartidaDob(sesion, "VA6");
					double VA7=  obtenerValorPartidaDob(sesion, "VA7");
					double VA8=  obtenerValorPartidaDob(sesion, "VA8");
					double VA9=  obtenerValorPartidaDob(sesion, "VA9");
					double VA10=  obtenerValorPartidaDob(sesion, "VA10");
					double VA11=  obtenerValorPartidaDob(sesion, "VA11");
					double VA12=  obtenerValorPartidaDob(sesion, "VA12");
					double VA13=  obtenerValorPartidaDob(sesion, "VA13");
					double VA14=  obtenerValorPartidaDob(sesion, "VA14");
					double VA15=  obtenerValorPartidaDob(sesion, "VA15");
					double VA16=  obtenerValorPartidaDob(sesion, "VA16");
					double VA17=  obtenerValorPartidaDob(sesion, "VA17");
					double VA18=  obtenerValorPartidaDob(sesion, "VA18");
					double VA19=  obtenerValorPartidaDob(sesion, "VA19");
					double VA20=  obtenerValorPartidaDob(sesion, "VA20");
					double VA21=  obtenerValorPartidaDob(sesion, "VA21");
					double VA24=  obtenerValorPartidaDob(sesion, "VA24");
					double casValor =  0.1* (CINTAUT - DED1A - DED2A - DED3A - DED4A- DED5A
							- DED6A - DED7A - DED8A - DED9A - VA1 - VA2 - VA3 - VA4 - VA5
							- VA6 - VA7 - VA8 - VA9 - VA10 - VA11 - VA12 - VA13 - VA14
							- VA15 - VA16 - VA17 - VA18 - VA19 - VA20 - VA21 
							- VA24);
					
					casValor = redondea(casValor,2);
				
					VA23B = limitarI(casValor,0);
				}
			}
			escribirAutonomica(sesion, CAOC, 17, "VA23", VA23B);
			
			calculosTotalesValencia(sesion);
			calculosTotalesAutonomicas(sesion);
			
		}
		// Restores the context that was active on entry, since the steps above left sesion pointing at
		// another person.
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		if (deCODIPREVIOS) {
			terminarCalculos(sesion, d, CAOC, 17);
			sesion = funcrentaValidador.irDeclaracion(sesion, d);
		}
		
		return "true";
		
	}
	
	
	/**
	 * Condición personal VA23
	 * 
	 * @return true/false si cumple o no
	 */
	private boolean condicionVA23(Declarantes d,int a) {
		boolean checkDec = d.equals(Declarantes.Declarante) && (sVincu[a].equalsIgnoreCase("A") ||
								sVincu[a].equalsIgnoreCase("B") || sVincu[a].equalsIgnoreCase("D")) &&
								sRSUP[a].equalsIgnoreCase("false") &&
								sDECOM[a].equalsIgnoreCase("false") ? true:false;
		boolean checkCon = d.equals(Declarantes.Conyuge) && (sVincu[a].equalsIgnoreCase("A") ||
								sVincu[a].equalsIgnoreCase("C") || sVincu[a].equalsIgnoreCase("E")) &&
								sRSUP[a].equalsIgnoreCase("false") &&
								sDECOM[a].equalsIgnoreCase("false")  ? true:false;
		return (checkDec || checkCon);
	}	
	
	// Como condicionVA23, pero solo con vínculo "A"
	private boolean condicionVA23A(Declarantes d,int a) {
		boolean checkDec = d.equals(Declarantes.Declarante) && (sVincu[a].equalsIgnoreCase("A")) &&
								sRSUP[a].equalsIgnoreCase("false") &&
								sDECOM[a].equalsIgnoreCase("false") ? true:false;
		boolean checkCon = d.equals(Declarantes.Conyuge) && (sVincu[a].equalsIgnoreCase("A")) &&
								sRSUP[a].equalsIgnoreCase("false") &&
								sDECOM[a].equalsIgnoreCase("false")  ? true:false;
		return (checkDec || checkCon);
	}	

	/**
	 * Cálculo de la deducción autonómica VA24 de la Comunidad Valenciana
	 * 
	 * @return "true" si ha ido bien
	 */
	public String valenciaVA24 (ISesion sesion, boolean deCODIPREVIOS) throws ExceptionMotor {
		Declarantes d = null; try { d = funcrentaValidador.cualDeclaracion(sesion); } catch (Exception e) { e.printStackTrace(); }

		//////////////////////////////////////////////
		//  Deducción VA24 Comunidad Valenciana
		//////////////////////////////////////////////
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		int CAC_VA24 = calculaCCAADec(sesion, d);
		String DECVA24 = sesion.getOperaciones().obtenerPartidaString("DECVA24");
		double VA24 = 0;
		if (DECVA24.equalsIgnoreCase("true"))	VA24 = 270;
		escribirAutonomica(sesion, CAC_VA24, 17, "VA24", VA24);
		calculosTotalesValencia(sesion);
		calculosTotalesAutonomicas(sesion);
		
		String DECVA24_D = "";
		String DECVA24_C = "";
		String DECVA24_H1 = "";
		String DECVA24_H2 = "";
		
		///////////////////////////
		// Declarante
		///////////////////////////
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		DECVA24_D = sesion.getOperaciones().obtenerPartidaString("DECVA24");

		///////////////////////////
		// Conyuge
		///////////////////////////
		if (funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			DECVA24_C = sesion.getOperaciones().obtenerPartidaString("DECVA24");
		}
		
		///////////////////////////
		// Hijo 1
		///////////////////////////
		if (funcrentaValidador.isBHijos(sesion, 1)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(30));		
			DECVA24_H1 = sesion.getOperaciones().obtenerPartidaString("DECVA24");
		}
		
		///////////////////////////
		// Hijo 2
		///////////////////////////
		if (funcrentaValidador.isBHijos(sesion, 2)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(40));	
			DECVA24_H2 = sesion.getOperaciones().obtenerPartidaString("DECVA24");
		}		

		///////////////////////////
		// Conjunta
		///////////////////////////
		int CAOC = obtenerValorPartidaInt(sesion, "CAOC");
		double VA24B = 0;
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			if (DECVA24_D.equalsIgnoreCase("true"))	VA24B = 270;
			if (DECVA24_C.equalsIgnoreCase("true"))	VA24B = VA24B + 270;
			if (DECVA24_H1.equalsIgnoreCase("true"))	VA24B = VA24B + 270;
			if (DECVA24_H2.equalsIgnoreCase("true"))	VA24B = VA24B + 270;
			escribirAutonomica(sesion, CAOC, 17, "VA24", VA24B);
			calculosTotalesValencia(sesion);
			calculosTotalesAutonomicas(sesion);	
			
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		if (deCODIPREVIOS) {
			valenciaVA23(sesion, false);
			terminarCalculos(sesion, d, CAOC, 17);
			sesion = funcrentaValidador.irDeclaracion(sesion, d);
		}
		return "true";
	}
	
	/**
	 * Adds VA1 to VA26 (VA22 is gone in 2014) and stores the sum in DEDAUTVA. It always returns "true".
	 */
	public String calculosTotalesValencia(ISesion sesion) throws ExceptionMotor {
		Declarantes declarante = null;

		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		double numValenciana = 0.0 +
		           obtenerValorPartidaDob(sesion, "VA1")  +
		           obtenerValorPartidaDob(sesion, "VA2")  +
		           obtenerValorPartidaDob(sesion, "VA3")  +
		           obtenerValorPartidaDob(sesion, "VA4")  +
		           obtenerValorPartidaDob(sesion, "VA5")  +
		           obtenerValorPartidaDob(sesion, "VA6")  +
		           obtenerValorPartidaDob(sesion, "VA7")  +
		           obtenerValorPartidaDob(sesion, "VA8")  +
		           obtenerValorPartidaDob(sesion, "VA9")  +
		           obtenerValorPartidaDob(sesion, "VA10") +
		           obtenerValorPartidaDob(sesion, "VA11") +
		           obtenerValorPartidaDob(sesion, "VA12") +
		           obtenerValorPartidaDob(sesion, "VA13") +
		           obtenerValorPartidaDob(sesion, "VA14") +
		           obtenerValorPartidaDob(sesion, "VA15") +
		           obtenerValorPartidaDob(sesion, "VA16") +
		           obtenerValorPartidaDob(sesion, "VA17") +
		           obtenerValorPartidaDob(sesion, "VA18") +
		           obtenerValorPartidaDob(sesion, "VA19") +
		           obtenerValorPartidaDob(sesion, "VA20") +
		           obtenerValorPartidaDob(sesion, "VA21") +
		           obtenerValorPartidaDob(sesion, "VA23") +
		           obtenerValorPartidaDob(sesion, "VA24") +
		           obtenerValorPartidaDob(sesion, "VA25") +
		           obtenerValorPartidaDob(sesion, "VA26");

		
		   sesion.getOperaciones().establecerPartida("DEDAUTVA", "" + numValenciana);
		   
		return "true";
	}
	
	/**
	 * Adds the regional totals, including DEDAUTVA, and stores the sum in SUMADEDAUT. It always returns
	 * "true".
	 */
	/*
	 * Deducciones de 2014 sin cálculo en el programa de 2011 (MU6, MU7, VA25, VA26): el importe
	 * está en su partida; se rehacen los totales autonómicos de la declaración y de la conjunta y,
	 * si se pide, N, O y P.
	 */
	public String murciaMU6(ISesion sesion, Boolean terminar) throws ExceptionMotor {
		return recalcularTotales(sesion, terminar, 13);
	}

	public String murciaMU7(ISesion sesion, Boolean terminar) throws ExceptionMotor {
		return recalcularTotales(sesion, terminar, 13);
	}

	public String valenciaVA25(ISesion sesion, Boolean terminar) throws ExceptionMotor {
		return recalcularTotales(sesion, terminar, 17);
	}

	public String valenciaVA26(ISesion sesion, Boolean terminar) throws ExceptionMotor {
		return recalcularTotales(sesion, terminar, 17);
	}

	/*
	 * Se llama antes de las deducciones valencianas; ninguna partida de 2014 guarda coeficientes,
	 * así que solo deja al día los totales de la Comunidad Valenciana.
	 */
	public String coeficientesValencia(ISesion sesion) throws ExceptionMotor {
		return recalcularTotales(sesion, false, 17);
	}

	// iComunidad: 13 Murcia, 17 Comunidad Valenciana.
	private String recalcularTotales(ISesion sesion, boolean terminar, int iComunidad) throws ExceptionMotor {
		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		int caoc = obtenerValorPartidaInt(sesion, "CAOC");
		if (iComunidad == 13) {
			calculosTotalesMurcia(sesion);
		} else {
			calculosTotalesValencia(sesion);
		}
		calculosTotalesAutonomicas(sesion);
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			if (iComunidad == 13) {
				calculosTotalesMurcia(sesion);
			} else {
				calculosTotalesValencia(sesion);
			}
			calculosTotalesAutonomicas(sesion);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		if (terminar) {
			terminarCalculos(sesion, d, caoc, iComunidad);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		return "true";
	}

	public String calculosTotalesAutonomicas(ISesion sesion) throws ExceptionMotor {
		Declarantes declarante = null;

		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		
		// DEDAUTVA is one of the terms summed here, so calculosTotalesValencia must run first or the
		// Valencian total read below is stale or empty.
		double numAutonomicas= 0.0 +
		          obtenerValorPartidaDob(sesion, "DEDAUTA")  +
		          obtenerValorPartidaDob(sesion, "DEDAUTAR")  +
		          obtenerValorPartidaDob(sesion, "DEDAUTPA")  +
		          obtenerValorPartidaDob(sesion, "DEDAUTIB")  +
		          obtenerValorPartidaDob(sesion, "DEDAUTCAN") +
		          obtenerValorPartidaDob(sesion, "DEDAUTCANT")+
		          obtenerValorPartidaDob(sesion, "DEDAUTCM")  +
		          obtenerValorPartidaDob(sesion, "DEDAUTCL")  +
		          obtenerValorPartidaDob(sesion, "DEDAUTCT")  +
		          obtenerValorPartidaDob(sesion, "DEDAUTE")   +
		          obtenerValorPartidaDob(sesion, "DEDAUTGA")  +
		          obtenerValorPartidaDob(sesion, "DEDAUTM")   +
		          obtenerValorPartidaDob(sesion, "DEDAUTMU")  +
		          obtenerValorPartidaDob(sesion, "DEDAUTLR")  +
		          obtenerValorPartidaDob(sesion, "DEDAUTVA");
		
		   sesion.getOperaciones().establecerPartida("SUMADEDAUT", "" + numAutonomicas);
		return "true";
	}

	private int obtenerValorPartidaInt (ISesion sesion, String campo) throws ExceptionMotor {
		Declarantes declarante = null;

		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Every read reassigns sesion to the current declaration, so the fields always point at the
		// declaration returned by cualDeclaracion.
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		if (sesion.getOperaciones().obtenerPartidaString(campo)!=null && !sesion.getOperaciones().obtenerPartidaString(campo).equals(""))
			return Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString(campo));
		else
			return 0;

	}
	
	private double obtenerValorPartidaDob(ISesion sesion, String campo) throws ExceptionMotor {
		Declarantes declarante = null;
		
		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		if (sesion.getOperaciones().obtenerPartidaString(campo) != null && !sesion.getOperaciones().obtenerPartidaString(campo).equals(""))
			return Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(campo));
		else
			return 0;
	}
	
	// Igual que obtenerValorPartidaDob, pero una partida vacía vale 365
	private double obtenerValorPartidaDobVA5(ISesion sesion, String campo) throws ExceptionMotor {
		Declarantes declarante = null;
		
		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		if (sesion.getOperaciones().obtenerPartidaString(campo) != null && !sesion.getOperaciones().obtenerPartidaString(campo).equals(""))
			return Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(campo));
		else
			return 365;
	}
	
	private int porDefectoUnoInt(ISesion sesion, String campo) throws ExceptionMotor {
		int valor = obtenerValorPartidaInt(sesion, campo);
			if (valor == 0){
				valor = 1;
			}
		return valor;
	}
	
	private void terminarCalculos (ISesion sesion, Declarantes declarante, int contadorDec, int decMultiple) throws ExceptionMotor {

		CalculosN calcN = new CalculosN(sesion);
		CalculosO calcO = new CalculosO(sesion);
		CalculosP calcP = new CalculosP(sesion);

		if (declarante.equals(Declarantes.Declarante)) {
			calcN.calculaNSegundaParte(sesion, 1);
			calcO.calculaO(sesion, 1);
			calcP.calculaP(sesion, 1);
		}
		if (declarante.equals(Declarantes.Conyuge)) {
			calcN.calculaNSegundaParte(sesion, 2);
			calcO.calculaO(sesion, 2);
			calcP.calculaP(sesion, 2);
		}
		if (funcrentaValidador.isBConjunta(sesion) && contadorDec == decMultiple) {
			calcN.calculaNSegundaParte(sesion, 0);
			calcO.calculaO(sesion, 0);
			calcP.calculaP(sesion, 0);
		}
	}
	
	private double limitarS(double cantidad, double total) {
		double retorno = cantidad;
		if (retorno > total)
			retorno = total;
		return retorno;
	}
	
	private double limitarI(double cantidad, double total) {
		double retorno = cantidad;
		if (retorno < total)
			retorno = total;
		return retorno;
	}
	
	private int calculaCCAADec(ISesion sesion, Declarantes declarante) throws ExceptionMotor {
		int valor = 0;
		if (declarante.equals(Declarantes.Declarante)) {
			valor = obtenerValorPartidaInt(sesion, "CAC_D");
		} else if (declarante.equals(Declarantes.Conyuge)) {
			valor = obtenerValorPartidaInt(sesion, "CAC_C");
		} else {
			for (int hijo = 1; hijo <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); hijo++) {
				if (declarante.equals(Declarantes.parseInt(20 + hijo * 10))) {
					valor = obtenerValorPartidaHijoInt(sesion, hijo, "CACHR");
				}
			}
		}
		return valor;
	}
	
	private int calculaCCAACon(ISesion sesion, Declarantes declarante) throws ExceptionMotor {
		int valor = 0;
		if (declarante.equals(Declarantes.Conyuge)) {
			valor = obtenerValorPartidaInt(sesion, "CAC_D");
		}
		if (declarante.equals(Declarantes.Declarante)) {
			valor = obtenerValorPartidaInt(sesion, "CAC_C");
		}
		return valor;
	}
	
	private int calculaEdadDec(ISesion sesion, Declarantes declarante) throws ExceptionMotor {
		int valor = 0;
		if (declarante.equals(Declarantes.Declarante)) {
			valor = obtenerValorPartidaInt(sesion, "EDADD");
		} else if (declarante.equals(Declarantes.Conyuge)) {
			valor = obtenerValorPartidaInt(sesion, "EDADC");
		} else {
			for (int hijo = 1; hijo <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); hijo++) {
				if (declarante.equals(Declarantes.parseInt(20 + hijo * 10))) {
					valor = obtenerValorPartidaHijoInt(sesion, hijo, "EDADHR");
				}
			}
		}
		return valor;
	}
	
	private int calculaMinDec(ISesion sesion, Declarantes declarante) throws ExceptionMotor {
		int valor = 0;
		if (declarante.equals(Declarantes.Declarante)) {
			valor = obtenerValorPartidaInt(sesion, "DPGMIN_D");
		} else if (declarante.equals(Declarantes.Conyuge)) {
			valor = obtenerValorPartidaInt(sesion, "DPGMIN_C");
		} else {
			for (int hijo = 1; hijo <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); hijo++) {
				if (declarante.equals(Declarantes.parseInt(20 + hijo * 10))) {
					valor = obtenerValorPartidaHijoInt(sesion, hijo, "MINUSHR");
				}
			}
		}
		return valor;
	}
	
	private void escribirAutonomica(ISesion sesion, int contadorDec, int posicionArray,
			String tdr, double casActual) throws ExceptionMotor {
		if (contadorDec == posicionArray) {
			sesion.getOperaciones().establecerPartida(tdr, "" + casActual);
		} else {
			sesion.getOperaciones().establecerPartida(tdr, "0");
		}
	}
	
	private void escribirAutonomicaConNIF(ISesion sesion, int contadorDec, int posicionArray,
			String tdr, double casActual, String nifTDR, String nif) throws ExceptionMotor {
		if (contadorDec == posicionArray) {
			sesion.getOperaciones().establecerPartida(tdr, "" + casActual);
			if (casActual != 0) {
				sesion.getOperaciones().establecerPartida(nifTDR, nif);
			} else {
				sesion.getOperaciones().establecerPartida(nifTDR, "");
			}
		} else {
			sesion.getOperaciones().establecerPartida(tdr, "0");
			sesion.getOperaciones().establecerPartida(nifTDR, "");
		}
	}
	
	// Avanza al siguiente registro de la tabla mientras no se haya llegado al último
	private long siguienteRegistro(ISesion sesion, long res, long numRegistros, String nombreTabla ) throws ExceptionMotor {
		long valor = res;
		if (valor != numRegistros) {
			valor = sesion.getOperaciones().moveNext(nombreTabla);
		}
		return valor;
	}

	// Lee la partida del registro hijo (1, 2, ...) de DESCENDIENTESRENTAS y deja activo el registro que lo estaba.
	private String obtenerPartidaHijo(ISesion sesion, int hijo, String partida) throws ExceptionMotor {
		String valor = "";
		if (hijo <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS")) {
			long primero = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", hijo);
			valor = sesion.getOperaciones().obtenerPartidaString(partida);
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", primero);
		}
		return valor;
	}

	private int obtenerValorPartidaHijoInt(ISesion sesion, int hijo, String partida) throws ExceptionMotor {
		String valor = obtenerPartidaHijo(sesion, hijo, partida);
		return (valor == null || valor.equals("")) ? 0 : Integer.parseInt(valor);
	}
}
