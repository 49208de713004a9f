/*
 * Computes the rental deduction and two donation deductions for an income-tax return and stores
 * the results as named entries ("partidas") in an ISesion. Each public calculation runs once for
 * the declaration the session currently points at, when that is the declarant's or the spouse's.
 * It runs again on the family unit when the return is joint, summing both spouses' inputs first.
 * Every method moves the session between declarations with irDeclaracion and returns it to the
 * starting declaration before it ends. The rental path also picks up to two landlords, by NIF or
 * by a no-NIF entry, and keeps them in the six instance fields while it builds the joint result.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosAnxAAlquilerDonativos extends CalculosRenta {

	private static final long serialVersionUID = -481299389143348704L;
	/**
	 * Working slots for the two landlords chosen for a joint return: amount, NIF and no-NIF
	 * identifier for the first and second. alquiler resets them before calling either helper, so a
	 * previous call's values are never carried over; the helpers only fill what they find.
	 */
	private double dIMPC;
	private String sNIFC;
	private String sNONIFC;
	private double dIMPC2;
	private String sNIFC2;
	private String sNONIFC2;

	public CalculosAnxAAlquilerDonativos(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}


	/**
	 * Donation deduction at 30% of the donated amount, capped at 15% of BLGRAL plus BLAHOJ. It
	 * writes MICD1 and DEDDON1, then recomputes DED3E and DED3A with whatever DEDDON2 is already
	 * stored.
	 */
	public String calculaAnxADonativos15(ISesion sesion) throws ExceptionMotor{
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		double IMPMICD1 = 0.0, IMPMICD = 0.0, BLGRAL = 0.0, BLAHOJ = 0.0, MICD1 = 0.0, DEDDON1 = 0.0, DEDDON2 = 0.0,  T=0.0, DED3E = 0.0, DED3A = 0.0 ;
		// Individual declaration: reads this declaration's own amount and bases and writes the
		// results back to the same declaration.
		if (declarante.equals(Declarantes.Declarante) || declarante.equals(Declarantes.Conyuge)){
			IMPMICD = obtenerValorPartida(sesion, "IMPMICD1");
			BLGRAL = obtenerValorPartida(sesion, "BLGRAL");
			BLAHOJ = obtenerValorPartida(sesion, "BLAHOJ");
			// With BLGRAL 10000 and BLAHOJ 0, T is 1500. An IMPMICD1 of 2000 is cut to 1500, so
			// DEDDON1 is 450. A negative amount is raised to 0 by limitarI.
			T = redondea((.15*(BLGRAL+BLAHOJ)), 2);

			IMPMICD1 = limitarS(IMPMICD, T);
			MICD1 = limitarI(IMPMICD1, 0);
			DEDDON1 = redondea(0.30* MICD1, 2);

			sesion.getOperaciones().establecerPartida("MICD1", MICD1+"");
			sesion.getOperaciones().establecerPartida("DEDDON1", DEDDON1+"");

			DEDDON2 = obtenerValorPartida(sesion, "DEDDON2");

			// DED3E and DED3A are both set to Constantes.getPorcest() times the sum of the two
			// donation deductions, rounded to cents.
			DED3E = redondea((Constantes.getPorcest() * (DEDDON1 + DEDDON2)), 2);
			DED3A = redondea((Constantes.getPorcest() * (DEDDON1 + DEDDON2)), 2);

			sesion.getOperaciones().establecerPartida("DED3E", DED3E+"");
			sesion.getOperaciones().establecerPartida("DED3A", DED3A+"");
		}

		// Joint return: the spouses' IMPMICD1 amounts are added together. The 15% cap then uses
		// the family unit's bases, and the results are written on the UnidadFamiliar declaration.
		if (funcrentaValidador.isBConjunta(sesion)){
			sesion = funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);
			IMPMICD1 = obtenerValorPartida(sesion, "IMPMICD1");
			if(funcrentaValidador.isBConyuge(sesion)){
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);

				IMPMICD1 = IMPMICD1 + obtenerValorPartida(sesion, "IMPMICD1");
			}
			sesion = funcrentaValidador.irDeclaracion(sesion,Declarantes.UnidadFamiliar);
			BLGRAL = obtenerValorPartida(sesion, "BLGRAL");
			BLAHOJ = obtenerValorPartida(sesion, "BLAHOJ");

			T = redondea((.15*(BLGRAL+BLAHOJ)), 2);

			IMPMICD1 = limitarS(IMPMICD1, T);
			MICD1 = limitarI(IMPMICD1, 0);
			DEDDON1 = redondea(0.30* MICD1, 2);


			sesion.getOperaciones().establecerPartida("MICD1", MICD1+"");
			sesion.getOperaciones().establecerPartida("DEDDON1", DEDDON1+"");

			DEDDON2 = obtenerValorPartida(sesion, "DEDDON2");

			DED3E = redondea((Constantes.getPorcest() * (DEDDON1 + DEDDON2)), 2);
			DED3A = redondea((Constantes.getPorcest() * (DEDDON1 + DEDDON2)), 2);

			sesion.getOperaciones().establecerPartida("DED3E", DED3E+"");
			sesion.getOperaciones().establecerPartida("DED3A", DED3A+"");

		}

		// Leaves the session on the declaration it started from, because the joint branch last
		// moved it to the family unit.
		sesion = funcrentaValidador.irDeclaracion(sesion,declarante);
		return "true";
	}



	/**
	 * Second donation deduction. The cap is 10% of the bases minus the MICD1 already taken by
	 * calculaAnxADonativos15, and IMP1MDCD uses that room before RET1MDCD. IMP1MDCD earns 25% and
	 * RET1MDCD earns 10%.
	 */
	public String calculaAnxADonativos10(ISesion sesion) throws ExceptionMotor{

		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		double IMP1MDCD = 0.0, IMP = 0.0, RET1MDCD = 0.0, RET= 0.0,  BLGRAL = 0.0, BLAHOJ = 0.0, MICD1 = 0.0, T=0.0, MDCD=0.0, MDCDL = 0.0, MDCDA = 0.0, DEDDON2 = 0.0;
		double DEDDON1 = 0.0, DED3E = 0.0,DED3A = 0.0;
		if (declarante.equals(Declarantes.Declarante) || declarante.equals(Declarantes.Conyuge)){
			IMP1MDCD = obtenerValorPartida(sesion, "IMP1MDCD");
			RET1MDCD = obtenerValorPartida(sesion, "RET1MDCD");
			BLGRAL = obtenerValorPartida(sesion, "BLGRAL");
			BLAHOJ = obtenerValorPartida(sesion, "BLAHOJ");
			MICD1 = obtenerValorPartida(sesion, "MICD1");
			// With bases of 10000 and MICD1 of 300, T is 700. IMP1MDCD 500 stays 500, and RET is
			// 200, so a RET1MDCD of 400 is cut to 200. MDCD is 700 and DEDDON2 is 125 + 20 = 145.
			T = limitarI(redondea((.1*(BLGRAL+BLAHOJ)-MICD1), 2), 0);
			IMP1MDCD = limitarS(IMP1MDCD, T);
			RET = limitarI(T-IMP1MDCD, 0);
			RET1MDCD = limitarS(RET1MDCD, RET);
			MDCD = IMP1MDCD + RET1MDCD;

			sesion.getOperaciones().establecerPartida("MDCD", MDCD+"");

			MDCDL = IMP1MDCD;
			MDCDA = RET1MDCD;

			// Each share is rounded to cents on its own before the two are added.
			DEDDON2 =redondea((MDCDL*.25), 2)+redondea((MDCDA*.1), 2);
			sesion.getOperaciones().establecerPartida("DEDDON2", DEDDON2+"");
			// An absent DEDDON1 reads as 0, so the totals then hold only DEDDON2.
			DEDDON1 = obtenerValorPartida(sesion, "DEDDON1");
			DED3E = redondea((Constantes.getPorcest() * (DEDDON1 + DEDDON2)), 2);
			DED3A = redondea((Constantes.getPorcest() * (DEDDON1 + DEDDON2)), 2);


			sesion.getOperaciones().establecerPartida("DED3E", DED3E+"");
			sesion.getOperaciones().establecerPartida("DED3A", DED3A+"");
		}

		// Joint return: both spouses' IMP1MDCD and RET1MDCD are summed. The unit's bases and MICD1
		// set the cap, and the results are written on UnidadFamiliar.
		if (funcrentaValidador.isBConjunta(sesion)){
			sesion = funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);

			IMP1MDCD = obtenerValorPartida(sesion, "IMP1MDCD");
			RET1MDCD = obtenerValorPartida(sesion, "RET1MDCD");

			if(funcrentaValidador.isBConyuge(sesion)){
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);

				IMP1MDCD = IMP1MDCD + obtenerValorPartida(sesion, "IMP1MDCD");
				RET1MDCD = RET1MDCD + obtenerValorPartida(sesion, "RET1MDCD");
			}
			sesion = funcrentaValidador.irDeclaracion(sesion,Declarantes.UnidadFamiliar);

			BLGRAL = obtenerValorPartida(sesion, "BLGRAL");
			BLAHOJ = obtenerValorPartida(sesion, "BLAHOJ");
			MICD1 = obtenerValorPartida(sesion, "MICD1");

			T = limitarI(redondea((.1*(BLGRAL+BLAHOJ)-MICD1), 2), 0);

			IMP1MDCD = limitarS(IMP1MDCD, T);
			RET = limitarI(T-IMP1MDCD, 0);
			RET1MDCD = limitarS(RET1MDCD, RET);
			MDCD = IMP1MDCD + RET1MDCD;

			sesion.getOperaciones().establecerPartida("MDCD", MDCD+"");

			MDCDL = IMP1MDCD;
			MDCDA = RET1MDCD;

			DEDDON2 = redondea((MDCDL*.25), 2)+redondea((MDCDA*.1), 2);


			sesion.getOperaciones().establecerPartida("DEDDON2", DEDDON2+"");
			DEDDON1 = obtenerValorPartida(sesion, "DEDDON1");
			DED3E = redondea((Constantes.getPorcest() * (DEDDON1 + DEDDON2)), 2);
			DED3A = redondea((Constantes.getPorcest() * (DEDDON1 + DEDDON2)), 2);

			sesion.getOperaciones().establecerPartida("DED3E", DED3E+"");
			sesion.getOperaciones().establecerPartida("DED3A", DED3A+"");
		}
		// Restores the starting declaration after the joint branch moved away.
		sesion = funcrentaValidador.irDeclaracion(sesion,declarante);
		return "true";
	}



	// Importe con derecho a deducción por alquiler, limitado según la suma de bases imponibles
	private double calcularIMPAL (double BIGRALH, double BIAHOH, double ImporteInicial) throws NumberFormatException, ExceptionMotor{

		// The limit R is 9040 up to a base sum of 17707.20. It then falls by 1.4125 for each unit
		// above that, reaching 0 exactly at 24107.20, where 1.4125 × 6400 = 9040.
		double IMPAL = 0.0, B = 0.0, SB = 0.0;
		SB = BIGRALH + BIAHOH;

		// At or above 24107.20, IMPAL stays 0 whatever was paid.
		if( SB < 24107.20 ){
			double R = 0.0;
			B = ImporteInicial;
			if( SB<=17707.20 ){
				R = 9040.00;
			}else{
				// For SB 20000: 9040 − 1.4125 × 2292.80 = 9040 − 3238.58 = 5801.42, and the paid
				// amount is capped there.
				R = redondea(9040.00-1.4125*(SB-17707.20), 2);
			}
			IMPAL = limitarS(B, R);
		}
		return IMPAL;
	}
	/**
	 * Rental deduction entry point. The paid amounts are IMP1IMPAL plus IMP2IMPAL, computed for
	 * the individual declaration and, on a joint return, summed over both spouses and computed
	 * again for the family unit.
	 */
	public String calculaAnxAAlquiler(ISesion sesion) throws ExceptionMotor{
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		double ImporteInicial = 0.0;
		if (declarante.equals(Declarantes.Declarante) || declarante.equals(Declarantes.Conyuge)){
			// For the declarant or spouse, the two rental amounts of the current declaration go
			// straight to alquiler, which writes on that declaration.
			alquiler (sesion, 0 + obtenerValorPartida(sesion, "IMP1IMPAL") + obtenerValorPartida(sesion, "IMP2IMPAL"));
		}

		if (funcrentaValidador.isBConjunta(sesion)){
			sesion = funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);
			// ImporteInicial starts at 0 and accumulates only inside the joint branch. The
			// spouse's amounts are added only when isBConyuge holds.
			ImporteInicial += obtenerValorPartida(sesion, "IMP1IMPAL") + obtenerValorPartida(sesion, "IMP2IMPAL");

			if(funcrentaValidador.isBConyuge(sesion)){
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				ImporteInicial = ImporteInicial + obtenerValorPartida(sesion, "IMP1IMPAL") + obtenerValorPartida(sesion, "IMP2IMPAL");
			}

			sesion = funcrentaValidador.irDeclaracion(sesion,Declarantes.UnidadFamiliar);
			// The session is on UnidadFamiliar here, so alquiler takes the aggregating branch and
			// picks landlords across both spouses.
			alquiler (sesion, ImporteInicial);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion,declarante);
		return "true";
	}
	/**
	 * Computes IMPAL from the current declaration's BIGRALH and BIAHOH and the given amount, then
	 * DEDAL at 10.05% and DED9E/DED9A from it. It then fills the landlord entries IMPAL1/2,
	 * NIFAL1/2 and NIF1ALQ/NIF2ALQ, or blanks them when DED9E is not positive.
	 */
	public String alquiler(ISesion sesion, double importe) throws ExceptionMotor{

		double RET=0.0;
		double IMPAL = calcularIMPAL(obtenerValorPartida(sesion, "BIGRALH"), obtenerValorPartida(sesion, "BIAHOH"), importe);
		sesion.getOperaciones().establecerPartida("IMPAL", IMPAL+"");

		// For an IMPAL of 5801.42, DEDAL is 583.04 after rounding to cents.
		double DEDAL = redondea((0.1005 * IMPAL), 2);
		double DED9E = redondea((Constantes.getPorcest() * DEDAL), 2);
		double DED9A = redondea((Constantes.getPorcest() * DEDAL), 2);

		sesion.getOperaciones().establecerPartida("DEDAL", DEDAL+"");
		sesion.getOperaciones().establecerPartida("DED9E", DED9E+"");
		sesion.getOperaciones().establecerPartida("DED9A", DED9A+"");
		String NIF1, NIF2, NONIF1, NONIF2;
		double IMP1, IMP2;

		// The declaration the session is on decides between combining both spouses' landlords and
		// copying this declaration's own.
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);

		if(declarante.equals(Declarantes.UnidadFamiliar)){
			if(DED9E > 0.0){


				// Reset before each selection, because both helpers only overwrite slots they can
				// fill, and unfilled slots must be written as 0 and empty strings.
				dIMPC = 0.0;
				sNIFC = "";
				sNONIFC = "";
				dIMPC2 = 0.0;
				sNIFC2 = "";
				sNONIFC2 = "";


				if(funcrentaValidador.isBConyuge(sesion)){
					escribirDatosConjConCony(sesion);

				}else{
					escribirDatosConjSinCony(sesion);
				}

				// The helpers leave the session on Declarante or Conyuge, so it has to return to
				// the family unit before the results are written there.
				sesion = funcrentaValidador.irDeclaracion(sesion,Declarantes.UnidadFamiliar);
				sesion.getOperaciones().establecerPartida("NIFAL1", sNIFC);
				sesion.getOperaciones().establecerPartida("NIFAL2", sNIFC2);
				sesion.getOperaciones().establecerPartida("NIF1ALQ", sNONIFC);
				sesion.getOperaciones().establecerPartida("NIF2ALQ", sNONIFC2);
				sesion.getOperaciones().establecerPartida("IMPAL1", dIMPC+"");
				sesion.getOperaciones().establecerPartida("IMPAL2", dIMPC2+"");
			}else{
				// No deduction, so the six landlord entries are cleared to empty strings rather
				// than left with earlier values.
				sesion.getOperaciones().establecerPartida("IMPAL1", "");
				sesion.getOperaciones().establecerPartida("IMPAL2", "");
				sesion.getOperaciones().establecerPartida("NIFAL1", "");
				sesion.getOperaciones().establecerPartida("NIFAL2", "");
				sesion.getOperaciones().establecerPartida("NIF1ALQ", "");
				sesion.getOperaciones().establecerPartida("NIF2ALQ", "");
			}
		}else{
			if(DED9E > 0.0){
				// Individual declaration: the two landlord rows entered in this declaration are
				// copied unchanged into the output entries.
				IMP1= obtenerValorPartida(sesion, "IMP1IMPAL");
				IMP2= obtenerValorPartida(sesion, "IMP2IMPAL");
				NONIF1= sesion.getOperaciones().obtenerPartidaString("NONIF1IMPAL");
				NONIF2= sesion.getOperaciones().obtenerPartidaString("NONIF2IMPAL");
				NIF1= sesion.getOperaciones().obtenerPartidaString("NIF1IMPAL");
				NIF2= sesion.getOperaciones().obtenerPartidaString("NIF2IMPAL");

				sesion.getOperaciones().establecerPartida("IMPAL1", IMP1+"");
				sesion.getOperaciones().establecerPartida("IMPAL2", IMP2+"");
				sesion.getOperaciones().establecerPartida("NIFAL1", NIF1);
				sesion.getOperaciones().establecerPartida("NIFAL2", NIF2);
				sesion.getOperaciones().establecerPartida("NIF1ALQ", NONIF1);
				sesion.getOperaciones().establecerPartida("NIF2ALQ", NONIF2);
			}else{
				sesion.getOperaciones().establecerPartida("IMPAL1", "");
				sesion.getOperaciones().establecerPartida("IMPAL2", "");
				sesion.getOperaciones().establecerPartida("NIFAL1", "");
				sesion.getOperaciones().establecerPartida("NIFAL2", "");
				sesion.getOperaciones().establecerPartida("NIF1ALQ", "");
				sesion.getOperaciones().establecerPartida("NIF2ALQ", "");
			}
		}

		return "true";
	}

	public String calculosAnxAAlqDon(ISesion sesion) throws ExceptionMotor {
		// Remembered so the session can be restored at the end, since each called method can
		// finish on a different declaration.
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
        // Order matters here. calculaAnxADonativos10 reads MICD1 and DEDDON1, which
        // calculaAnxADonativos15 writes. Because 15 runs first, 10 sees the values of this call
        // and writes DED3E/DED3A with both deductions.
        calculaAnxAAlquiler(sesion);
        calculaAnxADonativos15(sesion);
        calculaAnxADonativos10(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion,declarante);
		return "true";
	}

	/**
	 * Reads a partida of the current declaration as a double. A null or empty value gives 0.0, and
	 * non-numeric text throws NumberFormatException from Double.parseDouble.
	 */
	private double obtenerValorPartida (ISesion s, String Nombrepartida) throws NumberFormatException, ExceptionMotor{
		Declarantes declarante = funcrentaValidador.cualDeclaracion(s);
		// Re-resolves the declaration the session reports as current before reading.
		s = funcrentaValidador.irDeclaracion(s,declarante);
		if(s.getOperaciones().obtenerPartidaString(Nombrepartida)!= null && !s.getOperaciones().obtenerPartidaString(Nombrepartida).equals("")){
			return Double.parseDouble(s.getOperaciones().obtenerPartidaString(Nombrepartida)+"");
		}else{
			return 0.0;
		}
	}

	/**
	 * Upper cap, returning the smaller of the two values: limitarS(2000, 1500) is 1500.
	 */
	private double limitarS (double valor, double limite){
		double MAX = valor;
		if( MAX>limite ){
			MAX = limite;
		}
		return MAX;
	}
	/**
	 * Lower bound, returning the larger of the two values: limitarI(-50, 0) is 0, which keeps
	 * derived amounts from going negative.
	 */
	private double limitarI (double valor, double limite){
		double MAX = valor;
		if( MAX<limite ){
			MAX = limite;
		}
		return MAX;
	}




	// Agrupa los importes de alquiler por NIF del arrendador y elige los dos mayores;
	// si no hay NIF, usa los arrendadores sin NIF
	private void escribirDatosConjConCony(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		// Reads the two landlord rows of the declarant and the two of the spouse. The four rows
		// become candidate slots for the top-two selection.
		double IMP1,IMP2,IMP1IMPC,IMP2IMPC;
		String NIF1,NIF2,NONIF1,NONIF2,NIFCONY1, NIFCONY2, NONIFCONY1, NONIFCONY2;
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		IMP1= obtenerValorPartida(sesion, "IMP1IMPAL");
		IMP2= obtenerValorPartida(sesion, "IMP2IMPAL");
		NIF1= sesion.getOperaciones().obtenerPartidaString("NIF1IMPAL");
		NIF2= sesion.getOperaciones().obtenerPartidaString("NIF2IMPAL");
		NONIF1= sesion.getOperaciones().obtenerPartidaString("NONIF1IMPAL");
		NONIF2= sesion.getOperaciones().obtenerPartidaString("NONIF2IMPAL");

		sesion = funcrentaValidador.irDeclaracion(sesion,Declarantes.Conyuge);
		IMP1IMPC = obtenerValorPartida(sesion, "IMP1IMPAL");
		IMP2IMPC = obtenerValorPartida(sesion, "IMP2IMPAL");
		NIFCONY1 = sesion.getOperaciones().obtenerPartidaString("NIF1IMPAL");
		NIFCONY2 = sesion.getOperaciones().obtenerPartidaString("NIF2IMPAL");
		NONIFCONY1= sesion.getOperaciones().obtenerPartidaString("NONIF1IMPAL");
		NONIFCONY2= sesion.getOperaciones().obtenerPartidaString("NONIF2IMPAL");


		// One slot for each of the four rows at most. i counts the filled slots. Only rows with a
		// positive amount enter.
		Double[] IMP = new Double[4];
		String[] NIF = new String[4];
		int i = 0;
		// The first row needs no merge check because no slot exists yet.
		if( IMP1 > 0.0 ){
			IMP[0]= IMP1;
			NIF[0]= NIF1;
			i++;
		}

		boolean hayNIC;
		if( IMP2 > 0.0 ){
			hayNIC = false;
			for( int j=0;j<i;j++ ){
				// A row whose non-empty NIF matches an existing slot's NIF, ignoring case, is
				// added to that slot instead of opening a new one.
				if( ( NIF2.equalsIgnoreCase(NIF[j]) ) && !"".equalsIgnoreCase(NIF2) ){
					IMP[j] = IMP[j] + IMP2;
					hayNIC = true;
				}
			}
			if( !hayNIC ){
				IMP[i] = IMP2;
				NIF[i] = NIF2;
				i++;
			}
		}
		// Example: declarant A 300 and B 200, and spouse A 100. This gives slots A 400 and B 200.
		if( IMP1IMPC > 0.0 ){
			hayNIC = false;
			for( int a=0;a<i;a++ ){
				if( ( NIFCONY1.equalsIgnoreCase(NIF[a]) ) && !"".equalsIgnoreCase(NIFCONY1) ){
					IMP[a] = IMP[a] + IMP1IMPC;
					hayNIC = true;
				}
			}
			if( !hayNIC ){
				IMP[i]= IMP1IMPC;
				NIF[i]= NIFCONY1;
				i++;
			}
		}

		if( IMP2IMPC > 0.0 ){
			hayNIC = false;
			for( int b=0;b<i;b++ ){
				if( ( NIFCONY2.equalsIgnoreCase(NIF[b]) ) && !"".equalsIgnoreCase(NIFCONY2) ){
					IMP[b] = IMP[b] + IMP2IMPC;
					hayNIC = true;
				}
			}
			if( !hayNIC ){
				IMP[i] = IMP2IMPC;
				NIF[i] = NIFCONY2;
				i++;
			}
		}

		// n and nb stay −1 when no slot with a non-empty NIF exists. The strict comparison keeps
		// the earliest slot on equal amounts.
		int n=-1, nb=-1;
		double MAYOR = 0.0,  SEGUNDO;

		for( int k=0;k<i;k++ ){
			if( IMP[k]>MAYOR && !"".equalsIgnoreCase(NIF[k])){
				n = k;
				MAYOR = IMP[k];
			}
		}

		// The second choice is the largest remaining NIF slot other than n. In the example above,
		// the choices are A 400, then B 200.
		if( i>1 ){
			SEGUNDO = 0.0;
			for( int k=0;k<i;k++ ){
				if( IMP[k]>SEGUNDO &&  ( k != n ) && !"".equalsIgnoreCase(NIF[k]) ){
					nb = k;
					SEGUNDO = IMP[k];
				}
			}
		}

		if( n>-1 ){
			dIMPC = IMP[n];
			sNIFC = NIF[n];
		}
		if( ( i>1 ) && ( nb>-1 ) ){
			dIMPC2 = IMP[nb];
			sNIFC2 = NIF[nb];
		}


		// No landlord with a NIF: the first non-empty no-NIF identifier is taken, in the order
		// declarant row 1, row 2, spouse row 1, row 2. The amounts of later rows with the same
		// identifier, ignoring case, are added to it. These amounts are taken as read, without the
		// positive-amount filter used for NIF slots.
		if (("").equalsIgnoreCase(sNIFC)){
			if( !"".equalsIgnoreCase(NONIF1) ){
				sNONIFC = NONIF1;
				dIMPC = IMP1;
				if( NONIF1.equalsIgnoreCase(NONIF2) ){
					dIMPC = dIMPC + IMP2;
				}
				if( NONIF1.equalsIgnoreCase(NONIFCONY1) ){
					dIMPC = dIMPC + IMP1IMPC;
				}
				if( NONIF1.equalsIgnoreCase(NONIFCONY2) ){
					dIMPC = dIMPC + IMP2IMPC;
				}
			}else if( !"".equalsIgnoreCase(NONIF2) ){
				sNONIFC = NONIF2;
				dIMPC = IMP2;
				if( NONIF2.equalsIgnoreCase(NONIFCONY1) ){
					dIMPC = dIMPC + IMP1IMPC;
				}
				if( NONIF2.equalsIgnoreCase(NONIFCONY2) ){
					dIMPC = dIMPC + IMP2IMPC;
				}
			}else if( !"".equalsIgnoreCase(NONIFCONY1) ){
				sNONIFC = NONIFCONY1;
				dIMPC = IMP1IMPC;
				if( NONIFCONY1.equalsIgnoreCase(NONIFCONY2) ){
					dIMPC = dIMPC + IMP2IMPC;
				}
			}else if( !"".equalsIgnoreCase(NONIFCONY2) ){
				sNONIFC = NONIFCONY2;
				dIMPC = IMP2IMPC;
			}



			// Second slot when it also lacks a NIF: the next non-empty no-NIF identifier, in the
			// same order, that differs from the one already chosen. Matching later rows are merged
			// into it in the same way.
			if(("").equalsIgnoreCase(sNIFC2)){
				if( sNONIFC.equalsIgnoreCase(NONIF1) ){
					if( !NONIF2.equalsIgnoreCase(NONIF1) && !"".equalsIgnoreCase(NONIF2) ){
						sNONIFC2 = NONIF2;
						dIMPC2 = IMP2;
						if( NONIF2.equalsIgnoreCase(NONIFCONY1) ){
							dIMPC2 = dIMPC2 + IMP1IMPC;
						}
						if( NONIF2.equalsIgnoreCase(NONIFCONY2) ){
							dIMPC2 = dIMPC2 + IMP2IMPC;
						}
					}else if( !NONIFCONY1.equalsIgnoreCase(NONIF1) && !"".equalsIgnoreCase(NONIFCONY1) ){
						sNONIFC2 = NONIFCONY1;
						dIMPC2 = IMP1IMPC;
						if( NONIFCONY1.equalsIgnoreCase(NONIFCONY2) ){
							dIMPC2 = dIMPC2 + IMP2IMPC;
						}
					}else if( !NONIFCONY2.equalsIgnoreCase(NONIF1)&& !"".equalsIgnoreCase(NONIFCONY2) ){
						sNONIFC2 = NONIFCONY2;
						dIMPC2 = IMP2IMPC;
					}
				}else if( sNONIFC.equalsIgnoreCase(NONIF2) ){
					if( !NONIFCONY1.equalsIgnoreCase(NONIF2) && !"".equalsIgnoreCase(NONIFCONY1) ){
						sNONIFC2 = NONIFCONY1;
						dIMPC2 = IMP1IMPC;
						if( NONIFCONY1.equalsIgnoreCase(NONIFCONY2) ){
							dIMPC2 = dIMPC2 + IMP2IMPC;
						}
					}else if(!NONIFCONY2.equalsIgnoreCase(NONIF2) && !"".equalsIgnoreCase(NONIFCONY2) ){
						sNONIFC2 = NONIFCONY2;
						dIMPC2 = IMP2IMPC;
					}
				}else if( sNONIFC.equalsIgnoreCase(NONIFCONY1) ){
					if( !NONIFCONY2.equalsIgnoreCase(NONIFCONY1) && !"".equalsIgnoreCase(NONIFCONY2)){
						sNONIFC2 = NONIFCONY2;
						dIMPC2 = IMP2IMPC;
					}
				}
			}

		}else{
			// A NIF landlord fills the first slot, but there is no second NIF. The second slot is
			// then taken from the no-NIF rows, using the same order and merging rule.
			if( ("").equalsIgnoreCase(sNIFC2) ){
				if( ("").equalsIgnoreCase(sNONIFC) ){
					if( !"".equalsIgnoreCase(NONIF1) ){
						sNONIFC2 = NONIF1;
						dIMPC2 = IMP1;
						if( NONIF1.equalsIgnoreCase(NONIF2) ){
							dIMPC2 = dIMPC2 + IMP2;
						}
						if( NONIF1.equalsIgnoreCase(NONIFCONY1) ){
							dIMPC2 = dIMPC2 + IMP1IMPC;
						}
						if( NONIF1.equalsIgnoreCase(NONIFCONY2) ){
							dIMPC2 = dIMPC2 + IMP2IMPC;
						}
					}else if( !"".equalsIgnoreCase(NONIF2) ){
						sNONIFC2=NONIF2;
						dIMPC2 = IMP2;
						if( NONIF2.equalsIgnoreCase(NONIFCONY1) ){
							dIMPC2 = dIMPC2 + IMP1IMPC;
						}
						if( NONIF2.equalsIgnoreCase(NONIFCONY2) ){
							dIMPC2 = dIMPC2 + IMP2IMPC;
						}
					}else if( !"".equalsIgnoreCase(NONIFCONY1) ){
						sNONIFC2 = NONIFCONY1;
						dIMPC2 = IMP1IMPC;
						if( NONIFCONY1.equalsIgnoreCase(NONIFCONY2) ){
							dIMPC2 = dIMPC2 + IMP2IMPC;
						}
					}else if( !"".equalsIgnoreCase(NONIFCONY2) ){
						sNONIFC2 = NONIFCONY2;
						dIMPC2 = IMP2IMPC;
					}
				}else if( sNONIFC.equalsIgnoreCase(NONIF1) ){
					if( !"".equalsIgnoreCase(NONIF2) && !NONIF2.equalsIgnoreCase(NONIF1) ){
						sNONIFC2 = NONIF2;
						dIMPC2 = IMP2;
						if( NONIF2.equalsIgnoreCase(NONIFCONY1) ){
							dIMPC2 = dIMPC2 + IMP1IMPC;
						}
						if( NONIF2.equalsIgnoreCase(NONIFCONY2) ){
							dIMPC2 = dIMPC2 + IMP2IMPC;
						}
					}else if( !"".equalsIgnoreCase(NONIFCONY1) && !NONIFCONY1.equalsIgnoreCase(NONIF1) ){
						sNONIFC2 = NONIFCONY1;
						dIMPC2 = IMP1IMPC;
						if( NONIFCONY1.equalsIgnoreCase(NONIFCONY2) ){
							dIMPC2 = dIMPC2 + IMP2IMPC;
						}
					}else if( !"".equalsIgnoreCase(NONIFCONY2) && !NONIFCONY2.equalsIgnoreCase(NONIF1) ){
						sNONIFC2=NONIFCONY2;
						dIMPC2=IMP2IMPC;
					}
				}else if( sNONIFC.equalsIgnoreCase(NONIF2) ){
					if( !"".equalsIgnoreCase(NONIFCONY1) && !NONIFCONY1.equalsIgnoreCase(NONIF2) ){
						sNONIFC2 = NONIFCONY1;
						dIMPC2 = IMP1IMPC;
						if( NONIFCONY1.equalsIgnoreCase(NONIFCONY2) ){
							dIMPC2 = dIMPC2 + IMP2IMPC;
						}
					}else if( !"".equalsIgnoreCase(NONIFCONY2) && !NONIFCONY2.equalsIgnoreCase(NONIF1) ){
						sNONIFC2 = NONIFCONY2;
						dIMPC2 = IMP2IMPC;
					}
				}else if( sNONIFC.equalsIgnoreCase(NONIFCONY1) ){
					if( !"".equalsIgnoreCase(NONIFCONY2) && !NONIFCONY2.equalsIgnoreCase(NONIFCONY1) ){
						sNONIFC2 = NONIFCONY2;
						dIMPC2 = IMP2IMPC;
					}
				}
			}
		}
	}

	/**
	 * Joint return without a spouse: chooses up to two landlords from the declarant's two rows
	 * only. Rows with a NIF take priority, and no-NIF rows fill any slot still empty.
	 */
	private void escribirDatosConjSinCony(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		String NIF1,NIF2;
		double IMP1,IMP2;



		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

		IMP1= obtenerValorPartida(sesion, "IMP1IMPAL");
		IMP2= obtenerValorPartida(sesion, "IMP2IMPAL");
		NIF1=sesion.getOperaciones().obtenerPartidaString("NIF1IMPAL");
		NIF2=sesion.getOperaciones().obtenerPartidaString("NIF2IMPAL");

		if( !"".equalsIgnoreCase(NIF1) ){
			// Two rows with the same non-empty NIF become one landlord with the summed amount.
			if( NIF1.equalsIgnoreCase(NIF2) ){
				dIMPC = IMP1 + IMP2;
				sNIFC = NIF1;
			} else {
				// Different NIFs: the larger amount goes first, and ties favour row 1. For
				// example, NIF1 A 300 and NIF2 B 500 give first B 500 and second A 300.
				if( IMP1 >= IMP2 ){
					dIMPC = IMP1;
					sNIFC = NIF1;
					if( !"".equalsIgnoreCase(NIF2) ) {
						dIMPC2 = IMP2;
						sNIFC2 = NIF2;
					}
				} else {
					if( !"".equalsIgnoreCase(NIF2) ){
						dIMPC=IMP2;
						sNIFC=NIF2;
						dIMPC2=IMP1;
						sNIFC2=NIF1;
					} else {
						dIMPC=IMP1;
						sNIFC=NIF1;
					}
				}

			}
		} else {
			if( !"".equalsIgnoreCase(NIF2) ) {
				dIMPC=IMP2;
				sNIFC=NIF2;
			}
		}


		// Reads the same two amounts again, together with the no-NIF identifiers, for the fallback
		// below.
		double IMP1D=0.0, IMP2D=0.0;
		String NONIF1D="", NONIF2D="";
		IMP1D= obtenerValorPartida(sesion, "IMP1IMPAL");
		IMP2D= obtenerValorPartida(sesion, "IMP2IMPAL");
		NONIF1D = sesion.getOperaciones().obtenerPartidaString("NONIF1IMPAL");
		NONIF2D = sesion.getOperaciones().obtenerPartidaString("NONIF2IMPAL");
		// Without any NIF landlord, the first slot takes no-NIF row 1 if it is non-empty, or else
		// row 2. Equal identifiers merge into row 1's amount.
		if( "".equalsIgnoreCase(sNIFC) ) {
			if( !"".equalsIgnoreCase(NONIF1D) ) {
				sNONIFC = NONIF1D;
				dIMPC = IMP1D;
				if( NONIF1D.equalsIgnoreCase(NONIF2D) ) {
					dIMPC=IMP1D + IMP2D ;
				}
			} else if( !"".equalsIgnoreCase(NONIF2D) ) {
				sNONIFC=NONIF2D;
				dIMPC=IMP2D;
			}
		}

		// Second slot when it has no NIF. If the first slot is also empty, the no-NIF rows fill it
		// with the same preference. Otherwise the row not already used as sNONIFC is taken.
		if( "".equalsIgnoreCase(sNIFC2) ) {
			if("".equalsIgnoreCase(sNONIFC)) {
				if( !"".equalsIgnoreCase(NONIF1D) ) {
					sNONIFC2 = NONIF1D;
					dIMPC2 = IMP1D;
					if( NONIF1D.equalsIgnoreCase(NONIF2D) ) {
						dIMPC2=IMP1D + IMP2D;
					}
				} else {
					if( !"".equalsIgnoreCase(NONIF2D) ){
						sNONIFC2= NONIF2D;
						dIMPC2= IMP2D;
					}
				}
			} else {
				if(sNONIFC.equalsIgnoreCase(NONIF1D)){
					if(!NONIF2D.equalsIgnoreCase(NONIF1D)){
						sNONIFC2 = NONIF2D;
						dIMPC2 = IMP2D;
					}
				} else {
					sNONIFC2 = NONIF1D;
					dIMPC2 = IMP1D;
				}
			}
		}

	}
}
