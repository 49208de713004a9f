/*
 * Computes the regional deduction items A, AR, PA and IB from partidas of a motor session and
 * writes each one into the current member's return, the other spouse's return and the joint
 * return. Each item method records the declaration the session has selected and visits the members
 * through funcrentaValidador.irDeclaracion. It writes an amount with escribirAutonomica only where
 * the member's community code equals the item's region code, then refreshes that region's subtotal
 * and SUMADEDAUT. It selects the starting declaration again around terminarCalculos, which can
 * rerun the N, O and P calculators. The descendant vectors come from calculosPreviosAndalucia or
 * calculosPreviosBaleares, and the activity totals from calcularValoresActEco, which must run
 * before those fields are read.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Cálculos de las deducciones autonómicas del anexo B.
 */
public final class CalculosAnxBP1 extends CalculosRenta {

	private static final long serialVersionUID = -3318642370515170851L;

	// Tamaño de los vectores de hijos
	private static final int CHIJOS = 12;
	/**
	 * CPOSINIANYO and CPOSFINANYO equal the offsets 6 and 10 that the date parsing in this class
	 * writes as literals in substring(6, 10), so characters 6 to 9 of a date string are taken as
	 * its year.
	 */
	private static final int CPOSINIANYO = 6; 
	private static final int CPOSFINANYO = 10; 

	// posicion del array de los hijos 
	private int ind;
	// % de vinculacion familiar de los hijos
	private String[] sVincu = new String[CHIJOS]; 
	// Es o no Minusvalido el hijo
	private String[] sMinus = new String[CHIJOS];
	// Es o no fallecido un hijo de los de FNAC
	private String[] sFALLH = new String[CHIJOS]; 
	// si posee bienes con rendimientos positivos no sujetos o ganancias patrimoniales sujetas a retencion
	private String[] sOTRS = new String[CHIJOS]; 
	// Rentas superiores del hijo (R8000)
	private String[] sRSUP = new String[CHIJOS]; 
	/**
	 * sDECOM holds DEVOLHR for a descendant taken from DESCENDIENTESRENTAS and "false" for one
	 * taken from DESCENDIENTES. andaluciaA10 keeps a descendant for the individual amounts only
	 * when this is "false", and andaluciaA11 sets its bDecDecom flags from it.
	 */
	private String[] sDECOM = new String[CHIJOS];
	// Años de nacimiento de los hijos
	private int[] anyoNac = new int[CHIJOS]; 
	// Años de adopcion de los hijos
	private int[] anyoAdop = new int[CHIJOS]; 
	// Indicador de si el hijo tiene rentas superiores al limite
	private int[] iCalculo = new int[CHIJOS]; 

	/**
	 * Activity totals filled by calcularValoresActEco: the D, C, H1 and H2 fields are summed while
	 * the declarant's return, the spouse's return and the returns selected as 30 and 40 are
	 * current. E1 sums E1INGRESO, E4 sums E4AA, E5xA sums E5AA, E5x sums E5II and F sums F1EH.
	 * andaluciaA12 adds the declarant's and spouse's E1, E4, E5A and F values to its sums.
	 */
	private double dVALORE1D, dVALORE4D, dVALORE5DA, dVALORE5D, dVALORFD; 
	private double dVALORE1C, dVALORE4C, dVALORE5CA, dVALORE5C, dVALORFC;
	private double dVALORE1H1, dVALORE4H1, dVALORE5H1A, dVALORE5H1, dVALORFH1; 
	private double dVALORE1H2, dVALORE4H2, dVALORE5H2A, dVALORE5H2, dVALORFH2;

	/**
	 * Second group of totals from the same pass of calcularValoresActEco: T133 sums E1RNR, E4AR
	 * sums E4AR, T5AM sums T5AM and F1EJ sums F1EJ. Each member's fields are reset to 0 before
	 * that member's tables are walked, so a member without a return keeps 0.
	 */
	private double dT133D, dE4ARD, dT5AMD, dF1EJD; 
	private double dT133C, dE4ARC, dT5AMC, dF1EJC;
	private double dT133H1, dE4ARH1, dT5AMH1, dF1EJH1; 
	private double dT133H2, dE4ARH2, dT5AMH2, dF1EJH2;


	/**
	 * Constructor de la clase.
	 * @param sesion Sesión del motor con los datos actuales
	 */
	public CalculosAnxBP1(ISesion sesion) throws ExceptionMotor {
		// The session goes to the superclass constructor. funcrentaValidador, redondea and
		// rentasHijos are used throughout but are not declared in this class, so they come from
		// the superclass.
		super(sesion);
	}

	/**
	 * Cálculos previos de Andalucía.
	 * Rellena, para los descendientes con rentas (DESCENDIENTESRENTAS) y para los descendientes
	 * con fecha de nacimiento, los vectores anyoNac, sVincu, sMinus, sFALLH, sOTRS, sRSUP y sDECOM.
	 * En iCalculo queda un 1 si las rentas del descendiente superan 1800, 0 en otro caso.
	 * ind queda con el numero de hijos tratados.
	 */
	public void calculosPreviosAndalucia(ISesion sesion) throws ExceptionMotor {
		// Fills the vectors in two passes, both writing at slot ind. The first pass covers
		// descendants with their own returns in DESCENDIENTESRENTAS; the second covers every
		// DESCENDIENTES record that has a birth date. andaluciaA8, A10, A11 and A12 read slots 0
		// to ind-1 right after calling this.
		String partida;
		Declarantes decl = null;
		
		// Declaracion en curso
		try {
			// If cualDeclaracion throws, the exception is only printed and decl stays null, and
			// irDeclaracion then receives that null. The same guard opens most methods of this
			// class.
			decl = funcrentaValidador.cualDeclaracion(sesion);
		}catch (Exception e) {
			e.printStackTrace();
		}
		// Selecting decl again makes the reads below use the declaration that was current on
		// entry.
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);
		// ind restarts at 0 on each call, so the slots are rewritten from the start. Only slots 0
		// to 11 exist: a pass that begins with ind at 12 throws ArrayIndexOutOfBoundsException at
		// the clearing step. Example: 2 kept DESCENDIENTESRENTAS records plus 3 DESCENDIENTES
		// records, one without FNAC, leave ind at 4.
		ind = 0;
		partida = "";
		// Descendientes con rentas propias: registros de DESCENDIENTESRENTAS
		for (int hijo = 1; hijo <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); hijo++) {
			// The slot at the current ind is cleared, so a descendant that is skipped leaves no
			// value from an earlier call in the slot the next one will use.
			iCalculo[ind] = 0;
			anyoNac[ind] = 0;
			// recordCount is read again on every pass. A record counts only when the validator
			// reports a return for child number hijo; otherwise ind does not move and the cleared
			// slot is reused.
			if (funcrentaValidador.isBHijos(sesion, hijo))	{
				// The test is strictly above 1800: income of 1800.00 leaves iCalculo at 0, while
				// 1800.01 sets it to 1.
				if (rentasHijos(sesion, hijo) > 1800.0)	{
					// significa si calcular o no
					iCalculo[ind] = 1; 
				}
				// Anyo de Nacimiento
				partida = obtenerPartidaHijo(sesion, hijo, "FNACHR");			
				// FNACHR must hold at least ten characters; characters 6 to 9 are read as the year,
				// e.g. "15/03/2012" gives 2012. A shorter value throws StringIndexOutOfBoundsException
				// and a non-numeric year throws NumberFormatException.
				anyoNac[ind] = Integer.parseInt(partida.substring(6, 10));
				// obtenerPartidaHijo moves the DESCENDIENTESRENTAS cursor to record hijo for each
				// read and then puts it back, so these reads leave the table position unchanged.
				sVincu[ind] = obtenerPartidaHijo(sesion, hijo, "VINCUHR");// Vinculacion
				sMinus[ind] = obtenerPartidaHijo(sesion, hijo, "MINUSHR");// Minusvalia
				// These records have no death flag of their own, so sFALLH is set to "false".
				// andaluciaA8 and the FA10 tests compare sFALLH with "true" or "false".
				sFALLH[ind]  = "false"; 
				sOTRS[ind] = obtenerPartidaHijo(sesion, hijo, "OTRSHR");// Situacion Otros Rendimientos Sujetos
				sRSUP[ind] = obtenerPartidaHijo(sesion, hijo, "R8000HR");
				sDECOM[ind] = obtenerPartidaHijo(sesion, hijo, "DEVOLHR");
				// ind advances only for kept children, so the filled slots stay contiguous from 0.
				ind+=1;
			}
		}
		// Primer registro de descendientes
		long lPosicInicial = sesion.getOperaciones().moveFirst("DESCENDIENTES");
		// Registros que hay en total
		long lTotalSecciones = sesion.getOperaciones().recordCount("DESCENDIENTES");
		// Recorro el Iterador
		for (long lPosicActual = 0; lPosicActual != lPosicInicial; lPosicActual = lPosicInicial, 
				lPosicInicial = siguienteRegistro(sesion, lPosicInicial, lTotalSecciones, "DESCENDIENTES")) {
			// The loop walks DESCENDIENTES. lPosicActual keeps the previous position and
			// lPosicInicial the next one from siguienteRegistro, which returns the same position
			// once it equals the record count. The walk therefore ends when the position stops
			// changing. With positions 1, 2 and 3, all three records are visited; when moveFirst
			// returns 0 the body never runs.
			partida = "";
			// Inicializamos a cero el indicador de los calculos
			iCalculo[ind] = 0; 
			anyoNac[ind] = 0;			
			// FNAC is read from the record the DESCENDIENTES walk has made current, not by index
			// as in the first loop.
			partida = sesion.getOperaciones().obtenerPartidaString("FNAC");
			// Sin fecha de nacimiento no se trata el descendiente
			if(partida == null || partida.equalsIgnoreCase("") || partida.equalsIgnoreCase("0"))	{
				// continue still runs the for update, so the walk moves on. ind stays where it is,
				// and the next kept record overwrites the slot cleared above.
				continue;
			}
			// Same year extraction as the first loop: characters 6 to 9 of FNAC are parsed with
			// Integer.parseInt.
			anyoNac[ind] = Integer.parseInt(partida.substring(6, 10));
			sVincu[ind] = sesion.getOperaciones().obtenerPartidaString("VINCU");
			sMinus[ind] = sesion.getOperaciones().obtenerPartidaString("MINUS");
			// BFALLH fills sFALLH with its text as stored. condicionFA10 and condicionNFA10
			// compare it case-insensitively with "true" and "false", while andaluciaA8 uses equals
			// with "true".
			sFALLH[ind] = sesion.getOperaciones().obtenerPartidaString("BFALLH");
			sOTRS[ind] = sesion.getOperaciones().obtenerPartidaString("OTRS");
			// No es aplicable
			sRSUP[ind] = "false";
			// Setting sRSUP and sDECOM to "false" lets these records pass every test in
			// andaluciaA10 and andaluciaA11 that requires those flags to be "false".
			sDECOM[ind] = "false"; 
			ind++;
		}

	}

	/**
	 * Cálculos previos de Baleares.
	 * Rellena, para los descendientes con rentas (DESCENDIENTESRENTAS) y para los descendientes con fecha de nacimiento, 
	 * los vectores anyoAdop, sVincu, sOTRS, sRSUP y sDECOM, y anyoNac para los descendientes. 
	 * En iCalculo queda un 1 si las rentas del descendiente con rentas superan 1800, 0 en otro caso.
	 * ind queda con el numero de hijos tratados.
	 */
	public void calculosPreviosBaleares(ISesion sesion) throws ExceptionMotor {
		// Same two-pass fill as calculosPreviosAndalucia, but it records adoption years in
		// anyoAdop and reads no disability or death flags.
		String partida;
		Declarantes decl = null;
		
		// Declaracion en curso
		try {
			decl = funcrentaValidador.cualDeclaracion(sesion);
		}catch (Exception e) {
			e.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);
		
		// ind restarts at 0, so after this call slots 0 to ind-1 describe the current descendants,
		// while later slots keep older values.
		ind = 0;
		partida = "";

		// Descendientes con rentas propias: registros de DESCENDIENTESRENTAS
		for (int hijo = 1; hijo <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); hijo++) {
			// This pass clears only iCalculo and anyoAdop, and it writes anyoAdop, sVincu, sOTRS,
			// sRSUP and sDECOM. anyoNac, sMinus and sFALLH in the slot are left as they were.
			iCalculo[ind] = 0;
			anyoAdop[ind] = 0;
			if (funcrentaValidador.isBHijos(sesion, hijo))	{
				// Rentas del hijo superiores al limite
				if (rentasHijos(sesion, hijo) > 1800.0)	{
					// significa si calcular o no
					iCalculo[ind] = 1; 
				}		
				// FADOPDLGHR may be empty or "0", and then anyoAdop stays 0. Otherwise characters
				// 6 to 9 are parsed as the year, and a value shorter than ten characters throws
				// StringIndexOutOfBoundsException.
				partida = obtenerPartidaHijo(sesion, hijo, "FADOPDLGHR");
				if(partida != null && !partida.equalsIgnoreCase("") && !partida.equalsIgnoreCase("0"))	{
					anyoAdop[ind] = Integer.parseInt(partida.substring(6, 10));
				}
				sVincu[ind] = obtenerPartidaHijo(sesion, hijo, "VINCUHR");// Vinculacion
				sOTRS[ind] = obtenerPartidaHijo(sesion, hijo, "OTRSHR");// Situacion Otros Rendimientos Sujetos
				sRSUP[ind] = obtenerPartidaHijo(sesion, hijo, "R8000HR");
				sDECOM[ind] = obtenerPartidaHijo(sesion, hijo, "DEVOLHR");
				ind+=1;
			}
		}
		// Primer registro de descendientes
		long lPosicInicial = sesion.getOperaciones().moveFirst("DESCENDIENTES");
		// Registros que hay en total
		long lTotalSecciones = sesion.getOperaciones().recordCount("DESCENDIENTES");
		// Recorro el Iterador
		for (long lPosicActual = 0; lPosicActual != lPosicInicial; lPosicActual = lPosicInicial, 
				lPosicInicial = siguienteRegistro(sesion, lPosicInicial, lTotalSecciones, "DESCENDIENTES")) {
			// Same DESCENDIENTES walk as in calculosPreviosAndalucia. Each kept record gets a
			// birth year and, when FADOPDLG holds a value, an adoption year.
			partida = "";
			// Inicializamos a cero el indicador de los calculos
			iCalculo[ind] = 0; 
			// Inicializa los años de nacimiento y adopcion
			anyoNac[ind] = 0;
			anyoAdop[ind] = 0;
			partida = sesion.getOperaciones().obtenerPartidaString("FNAC");
			// Sin fecha de nacimiento no se trata el descendiente
			if(partida == null || partida.equalsIgnoreCase("") || partida.equalsIgnoreCase("0"))	{
				// A record without FNAC is skipped before any text vector is written, so the slot
				// keeps only the zeros set just above.
				continue;
				}
			// NACIMIENTO.- Año
			anyoNac[ind] = Integer.parseInt(partida.substring(6, 10));
			// Año Adopcion
			partida = sesion.getOperaciones().obtenerPartidaString("FADOPDLG");
			// As with the other date fields, an empty value or "0" leaves anyoAdop at 0.
			if(partida != null && !partida.equalsIgnoreCase("") && !partida.equalsIgnoreCase("0")){
				anyoAdop[ind] = Integer.parseInt(partida.substring(6, 10));
			}
			sVincu[ind] = sesion.getOperaciones().obtenerPartidaString("VINCU");
			sOTRS[ind] = sesion.getOperaciones().obtenerPartidaString("OTRS");
			// As in the Andalusian pass, these records get "false" for sRSUP and sDECOM.
			sRSUP[ind] = "false";
			sDECOM[ind] = "false";
			ind+=1;	
		}
	}
	
	/**
	 * Comprueba si las bases imponibles no superan el limite indicado.
	 * @param sesion Sesion de la declaracion de la que se leen INDV y DECFAL
	 * @param strVINGA Valor que se exige a "true" cuando solo cuentan las bases del declarante
	 * @param inIPREM Limite de las bases imponibles
	 * @return 1 si no se supera el limite, 0 en otro caso
	 */
	public int calculaIPREM(ISesion sesion, String strVINGA, double inIPREM) throws ExceptionMotor {
        // The declaration current on entry, selected again before returning so the caller's later
        // reads continue from it.
        Declarantes decl = null;
		
		// Declaracion en curso
		try {
			decl = funcrentaValidador.cualDeclaracion(sesion);
		}catch (Exception e) {
			e.printStackTrace();
		}
		// iIPREM stays 0 unless one of the tests below passes; callers treat 1 as passing.
		int iIPREM = 0;
		double dIPREMX = 0;
		double dIPREMCC = 0;
		// INDV and DECFAL are read from the declaration current on entry, before any switch. INDV
		// must not be null, because equalsIgnoreCase is called on it.
		String strIndV = sesion.getOperaciones().obtenerPartidaString("INDV");
		// Si no hay fallecimiento el campo estara vacio
		String cadFal = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		// motorDecl receives the session after the declarant is selected. The spouse and child
		// presence checks below are asked of motorDecl.
		ISesion motorDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

		// Bases del declarante
		double dBaseGeneralD = obtenerValorPartidaDob(sesion, "BIGRALH");
		double dBaseAhorroD = obtenerValorPartidaDob(sesion, "BIAHOH");
		// Bases de todos los miembros
		double dIPREMD = dBaseGeneralD;
		// dIPREMD accumulates BIGRALH and dIPREMC accumulates BIAHOH over the declarant, the
		// spouse when present, and the returns selected as 30 and 40. Only their sum is tested.
		double dIPREMC = dBaseAhorroD;
		
		if(funcrentaValidador.isBConyuge(motorDecl)) {
			motorDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			dIPREMD += obtenerValorPartidaDob(sesion, "BIGRALH");
			dIPREMC += obtenerValorPartidaDob(sesion, "BIAHOH");
		}
		if(funcrentaValidador.isBHijos(motorDecl, 1)) {
			motorDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(30));
			dIPREMD += obtenerValorPartidaDob(sesion, "BIGRALH");
			dIPREMC += obtenerValorPartidaDob(sesion, "BIAHOH");
		}
		if(funcrentaValidador.isBHijos(motorDecl, 2)) {
			funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(40));
			dIPREMD += obtenerValorPartidaDob(sesion, "BIGRALH");
			dIPREMC += obtenerValorPartidaDob(sesion, "BIAHOH");
		}
		// With INDV not "false" and no DECFAL, only the declarant's own bases count, and strVINGA
		// must also be "true"; otherwise the combined bases read above are tested. Example with
		// limit 35145.72: declarant bases 20000 + 5000 = 25000 with strVINGA "true" give 1, and
		// the same bases with strVINGA "false" give 0.
		if(!strIndV.equalsIgnoreCase("false") && (cadFal == null || "".equals(cadFal))) {
			// Solo cuentan las bases del declarante
			if ( ((dBaseGeneralD + dBaseAhorroD) <= inIPREM) && (strVINGA.equalsIgnoreCase("true")) ) {
				iIPREM = 1;
			}
		}else {
			// The test is inclusive: a combined base exactly equal to inIPREM still returns 1.
			if( (dIPREMD + dIPREMC) <= inIPREM) {
				iIPREM = 1;
			}
		}
		// Poner el Tributante a donde estaba primero
		funcrentaValidador.irDeclaracion(sesion, decl);
		return iIPREM;
	}

	/**
	 * Calcula y escribe la deduccion A1 de Andalucia.
	 * @param res Se pasa a terminarCalculos
	 * @return "true"
	 */
	public String andaluciaA1(ISesion sesion, Boolean res) throws ExceptionMotor {
		// A1 is computed three times: for the declarant, for the spouse when present, and for the
		// joint unit when the validator reports joint filing. Each write goes through
		// escribirAutonomica with condition 1, so a member whose community code is not 1 gets "0".
		String partida;		
        Declarantes decl = null;
		
		// Declaracion en curso
		try {
			decl = funcrentaValidador.cualDeclaracion(sesion);
		}catch (Exception e) {
			e.printStackTrace();
		}
		// A1 always starts from the declarant's return, whatever declaration was current; decl is
		// selected again at the end.
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		// IPREM
		int iIPREM;
		// Comunidad de la persona Declarante
		int iCCAADec;
		// Comunidad de la persona Conyuge
		int iCCAACon;
		// These divisors default to 1, so the shares MENORA1/NUM1A1 and HIJOSA1/NUM2A1 are whole
		// amounts when the counts are not read.
		double dVALORFD = 1;
		double dVALORFC = 1;
		
		double dVALORFUNIDADFAMILIAR = 0;
		
		// Todos los Datos del Declarante sean originarios o no
		partida = sesion.getOperaciones().obtenerPartidaString("VINGA1");
		// The same limit serves calculaIPREM for the individual amounts and the direct base test
		// of the joint unit below.
		double dIPREMCC = 84664.80;
		iIPREM = calculaIPREM(sesion, partida, dIPREMCC);	
		
		// Miramos que Comunidad es la del Declarante
		iCCAACon = calculaCCAACon(sesion, Declarantes.Declarante);
		// iCCAADec holds the declarant's community code (CAC_D) and iCCAACon the spouse's (CAC_C),
		// both read from the declarant's return. The other member's code decides whether MENORCJA1
		// and HIJOSCJA1 are halved.
		iCCAADec = calculaCCAADec(sesion, Declarantes.Declarante);
		
		double dVALORD = obtenerValorPartidaDob(sesion, "MENORA1");
		double dVALORC = obtenerValorPartidaDob(sesion, "HIJOSA1");
		// NUM1A1 is read only when MENORA1 is non-zero, and porDefectoUnoDob turns a 0 or empty
		// count into 1, so the division never uses 0.
		if(dVALORD != 0)	{ 
			dVALORFD = porDefectoUnoDob(sesion, "NUM1A1");
		}
		if(dVALORC != 0)	{ 
			dVALORFC = porDefectoUnoDob(sesion, "NUM2A1");
		}
		// MENORCJA1 and HIJOSCJA1 are read once from the declarant's return and reused for the
		// spouse and the joint unit.
		double dVALORFH1 = obtenerValorPartidaDob(sesion, "MENORCJA1");
		double dVALORFH2 = obtenerValorPartidaDob(sesion, "HIJOSCJA1");
		
		double dCanAndA1TotalD = 0.00;
		// With the spouse's code at 1, the CJ amounts count half. Example: MENORA1 2, NUM1A1 2,
		// MENORCJA1 1 and no HIJOS amounts give 50 * (2/2 + 0.5 * 1) = 75.00. With another spouse
		// code the CJ amount counts whole, giving 50 * (1 + 1) = 100.00. Nothing is granted when
		// calculaIPREM returned 0.
		if(iIPREM == 1)	{
			// Si es comun la C.O.C.
			if(iCCAACon == 1)	{
				// En el caso de que tenga Comun la C.O.C. se multiplica por 50 y se le aplica un 50%
				dCanAndA1TotalD = redondea((50 * (dVALORD/dVALORFD + (0.5 * dVALORFH1))) + 
				(50 * (dVALORC/dVALORFC + (0.5 * dVALORFH2))), 2);
				} else {
					// En el caso de que no tenga comun se toma el importe entero
					dCanAndA1TotalD = redondea((50 * (dVALORD/dVALORFD + dVALORFH1)) + 
					(50 * (dVALORC/dVALORFC + dVALORFH2)), 2);
				}
		}
		
		// Declarante que tiene ya calculado las rentas se guarda
		escribirAutonomica(sesion, iCCAADec, 1, "A1", dCanAndA1TotalD);		
		// Rentas Principales y Comunes
		calculosTotalesAndalucia(sesion);
		// Rentas Autonomicas
		calculosTotalesAutonomicas(sesion);

		// Todos los Datos del Conyuge sean originarios o no
		double dVALORDCon = 0;
		// Spouse amounts default to 0 and divisors to 1, so with no spouse the spouse terms of the
		// joint formula add nothing.
		double dVALORFDCon = 1;
		double dVALORCCon = 0;
		double dVALORFCCon = 1;
		double dCanAndA1TotalC = 0;
		// For the spouse, the halving test uses the declarant's code iCCAADec, and the amount is
		// written under the spouse's code iCCAACon. The declarant's calculaIPREM result is reused.
		if(funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			dVALORDCon = obtenerValorPartidaDob(sesion, "MENORA1");
			dVALORCCon = obtenerValorPartidaDob(sesion, "HIJOSA1");
			if(dVALORDCon != 0)	{ 
				dVALORFDCon = porDefectoUnoDob(sesion, "NUM1A1");
			}
			if(dVALORCCon != 0)	{ 
				dVALORFCCon = porDefectoUnoDob(sesion, "NUM2A1");
			}
			if(iIPREM == 1)	{
				// Si es comun la C.O.C.
				if(iCCAADec == 1)	{
					// En el caso de que tenga Comun la C.O.C. se multiplica por 50 y se le aplica un 50%
					dCanAndA1TotalC = redondea((50 * (dVALORDCon/dVALORFDCon + (0.5 * dVALORFH1))) + 
									 (50 * (dVALORCCon/dVALORFCCon + (0.5 * dVALORFH2))), 2);
					} else {
						// En el caso de que no tenga comun se toma el importe entero
						dCanAndA1TotalC = redondea((50 * (dVALORDCon/dVALORFDCon + dVALORFH1)) + 
										 (50 * (dVALORCCon/dVALORFCCon + dVALORFH2)), 2);
					}
			}
			// Conyuge que tiene ya calculado las rentas se guarda
			escribirAutonomica(sesion, iCCAACon, 1, "A1", dCanAndA1TotalC);		
			// Rentas Principales y Comunes
			calculosTotalesAndalucia(sesion);
			// Rentas Autonomicas
			calculosTotalesAutonomicas(sesion);
		}
		// Conjunta, vemos el valor por si cobra o no se lo guardamos
		int iCCAAFam = obtenerValorPartidaInt(sesion, "CAOC");
		// The joint amount sums both members' shares and counts the CJ amounts whole. It is
		// granted when the unit's own BIGRALH + BIAHOH is at most 84664.80, and it is written only
		// when CAOC, read before the switch, is 1.
		if(funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			if((obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH")) <= dIPREMCC)	{
				dVALORFUNIDADFAMILIAR = redondea((50 * (dVALORD/dVALORFD + dVALORDCon/dVALORFDCon + dVALORFH1)) + 
										(50 * (dVALORC/dVALORFC + dVALORCCon/dVALORFCCon + dVALORFH2)), 2);				
			}
			escribirAutonomica(sesion, iCCAAFam, 1, "A1", dVALORFUNIDADFAMILIAR);
			// Rentas Principales y Comunes
			calculosTotalesAndalucia(sesion);
			// Rentas Autonomicas
			calculosTotalesAutonomicas(sesion);
		}
		// Volvemos Otra Vez a Donde Estaba la Declaracion del Modelo durante su ejecucion
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);
		// terminarCalculos receives CAOC and region code 1, so the joint N, O and P recalculation
		// runs only when CAOC is 1, and only when res is true.
		terminarCalculos(sesion, decl, res, iCCAAFam, 1);
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);

		// The result is always the text "true"; the work is done through the partidas written.
		return "true";
	}

	/**
	 * Calcula y escribe la deduccion A2 de Andalucia.
	 * @param res Se pasa a terminarCalculos
	 * @return "true"
	 */
	public String andaluciaA2(ISesion sesion, Boolean res) throws ExceptionMotor {
		// A2 grants a flat 30 to each member who marked DECA2 and passed calculaIPREM. The joint
		// unit gets 30 when either member marked it and the unit's bases are within the limit.
		String partida; 
		String decFpCon; 		
		String decFp;
        Declarantes decl = null;
		// Declaracion en curso
		try {
			decl = funcrentaValidador.cualDeclaracion(sesion);
		}catch (Exception e) {
			e.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

		//IPREM
		int iIPREM;
		double dCanAndA2InicialD;
		double dCanAndA2InicialC;
		double dCanAndA2InicialUnidadFamiliar;
		double dTotalAbonar;
		int iCCAACon;
		int iCCAADec;
		int iCCAAFam;

		// Todos los Datos del Declarante sean originarios o no
		partida = sesion.getOperaciones().obtenerPartidaString("VINGA2");
		// This limit is passed to calculaIPREM and reused for the unit's direct base test.
		double dIPREMX = 35145.72;
		iIPREM = calculaIPREM(sesion, partida, dIPREMX);
		// Miramos que Comunidad es la del Declarante
		iCCAACon = calculaCCAACon(sesion, Declarantes.Declarante);
		iCCAADec = calculaCCAADec(sesion, Declarantes.Declarante);

		dCanAndA2InicialD = 0;
		// DECA2 must not be null, because equalsIgnoreCase is called on it; "true" counts in any
		// case.
		decFp = sesion.getOperaciones().obtenerPartidaString("DECA2");
		if(iIPREM == 1 && decFp.equalsIgnoreCase("true"))	{
			dCanAndA2InicialD = 30;
		}
		// Declarante que tiene ya calculado las rentas se guarda
		escribirAutonomica(sesion, iCCAADec, 1, "A2", dCanAndA2InicialD);		
		// Rentas Principales y Comunes
		calculosTotalesAndalucia(sesion);
		// Rentas Autonomicas
		calculosTotalesAutonomicas(sesion);

		// Todos los Datos del Conyuge sean originarios o no
		dCanAndA2InicialC = 0;
		// decFpCon stays "false" without a spouse, so the joint test then depends only on the
		// declarant's flag.
		decFpCon = "false";
		if(funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			decFpCon = sesion.getOperaciones().obtenerPartidaString("DECA2");
			if(iIPREM == 1 && decFpCon.equalsIgnoreCase("true"))	{
				dCanAndA2InicialC = 30;
			}
			// Conyuge que tiene ya calculado las rentas se guarda
			escribirAutonomica(sesion, iCCAACon, 1, "A2", dCanAndA2InicialC);		
			// Rentas Principales y Comunes
			calculosTotalesAndalucia(sesion);
			// Rentas Autonomicas
			calculosTotalesAutonomicas(sesion);
		}

		// Conjunta, vemos el valor por si cobra o no se lo guardamos
		iCCAAFam = obtenerValorPartidaInt(sesion, "CAOC");
		dCanAndA2InicialUnidadFamiliar = 0;
		if(funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			dTotalAbonar = obtenerValorPartidaDob(sesion, "BIGRALH") + 
							obtenerValorPartidaDob(sesion, "BIAHOH");
			// The joint amount is a single 30, not one per flag: both members marking DECA2 still
			// give 30.
			if(dTotalAbonar	<= dIPREMX && (decFp.equalsIgnoreCase("true") || 
					decFpCon.equalsIgnoreCase("true")))	{
				dCanAndA2InicialUnidadFamiliar = 30;
			}
			escribirAutonomica(sesion, iCCAAFam, 1, "A2", dCanAndA2InicialUnidadFamiliar);
			// Rentas Principales y Comunes
			calculosTotalesAndalucia(sesion);
			// Rentas Autonomicas
			calculosTotalesAutonomicas(sesion);
		}
		// Volvemos Otra Vez a Donde Estaba la Declaracion del Modelo durante su ejecucion
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);
		// Joint N, O and P run only when CAOC is 1.
		terminarCalculos(sesion, decl, res, iCCAAFam, 1);
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);

		return "true";
	}

	/**
	 * A3 splits each amount between a 3% part and a 2% part, each part capped at 9040. It does
	 * this for the declarant, the spouse and the joint unit, then recomputes A4, which reads A3.
	 */
	public String andaluciaA3(ISesion sesion, Boolean accion) throws ExceptionMotor {

		Declarantes vDeclaracion = null;
		double vIMPA3, vNcifValor, dLimiteIPREM;
		int vIPREM, vEdadDec, vEdadCon, vCampoSalida, vCodCcaaCon, vCodCcaaDec;
		String vIPREMDec, vVP1A3, vVP1AxC, vCasado;
		double vBigrAlh, vBiAhoh, dIRDH;
		double dAux1 = 0.0, dAux2 = 0.0, dAux3 = 0.0;
		double dCAOCValor;

		//Capturamos la declaración actual y nos vamos a la del Declarante
		try {
			vDeclaracion = funcrentaValidador.cualDeclaracion(sesion);

		} catch (Exception e) {
			e.printStackTrace();
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

		// VINGA3 is passed as the flag that calculaIPREM requires in its individual branch.
		vIPREMDec = sesion.getOperaciones().obtenerPartidaString("VINGA3");
		dLimiteIPREM = 35145.72;
		vIPREM = calculaIPREM(sesion, vIPREMDec, dLimiteIPREM);

		// Both ages are read from the declarant's return and reused for the spouse and the joint
		// unit.
		vEdadDec = obtenerValorPartidaInt(sesion, "EDADD");
		vEdadCon = obtenerValorPartidaInt(sesion, "EDADC");

		vCodCcaaCon = calculaCCAACon(sesion, Declarantes.Declarante);
		vCodCcaaDec = calculaCCAADec(sesion, Declarantes.Declarante);

		vIMPA3 = obtenerValorPartidaDob(sesion, "IMP1A3");
		vVP1A3 = sesion.getOperaciones().obtenerPartidaString("VP1A3");

		// dCAOCValor acts as a 0/1 multiplier: the 2% part counts only when the IPREM test passed
		// and VP1A3 is "true".
		dCAOCValor = 0;
		if ((vIPREM == 1) && (vVP1A3.equalsIgnoreCase("true")))
		{
			dCAOCValor = 1;
		}

		vBigrAlh = obtenerValorPartidaDob(sesion, "BIGRALH");
		vBiAhoh = obtenerValorPartidaDob(sesion, "BIAHOH");
		// Under 35 with bases at most 19000, the whole IMP1A3 goes to the 3% part with no flag
		// needed; otherwise IMP1A3 times the flag goes to the 2% part. Example: IMP1A3 12000, age
		// 30, bases 15000 give 0.03 * 9040 = 271.20. IMP1A3 5000, age 40, flag 1 give 0.02 * 5000
		// = 100.00.
		if ((vEdadDec < 35) && (vBigrAlh + vBiAhoh <= 19000)) {
			dAux1 = vIMPA3;
			dAux2 = 0;
		}
		else
		{
			dAux1 = 0;
			dAux2 = redondea(vIMPA3 * dCAOCValor, 2);
		}

		// The variables are reused: dAux3 ends as the capped 3% base, dAux1 as the capped 2% base,
		// and dAux2 as the rounded amount that is written.
		dAux3 = limitarS(dAux1, 9040.00);
		dAux1 = limitarS(dAux2, 9040.00);

		dAux2 = redondea(0.03 * dAux3 + 0.02 * dAux1, 2);

		vCampoSalida = 1;

		escribirAutonomica(sesion, vCodCcaaDec, vCampoSalida, "A3", dAux2);
		calculosTotalesAndalucia(sesion);
		calculosTotalesAutonomicas(sesion);

		//Nos vamos a Declaración del Cónyuge
		vNcifValor = 0.0;
		// Without a spouse, vNcifValor stays 0 and vVP1AxC stays "false", so the joint amount
		// rests on the declarant's data alone.
		vVP1AxC = "false";
		if (funcrentaValidador.isBConyuge(sesion))
		{
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			vNcifValor = obtenerValorPartidaDob(sesion, "IMP1A3");
			vVP1AxC = sesion.getOperaciones().obtenerPartidaString("VP1A3");

			dCAOCValor = 0;
			if ((vIPREM == 1) && (vVP1AxC.equalsIgnoreCase("true")))
			{
				dCAOCValor = 1;
			}

			vBigrAlh = obtenerValorPartidaDob(sesion, "BIGRALH");
			vBiAhoh = obtenerValorPartidaDob(sesion, "BIAHOH");
			if ((vEdadCon < 35) && (vBigrAlh + vBiAhoh <= 19000))
			{
				dAux1 = vNcifValor;
				dAux2 = 0;
			}
			else
			{
				dAux1 = 0;
				dAux2 = redondea(vNcifValor * dCAOCValor, 2);
			}

			dAux3 = limitarS(dAux1, 9040.00);
			dAux1 = limitarS(dAux2, 9040.00);

			dAux2 = redondea(0.03 * dAux3 + 0.02 * dAux1, 2);
			vCampoSalida = 1;

			escribirAutonomica(sesion, vCodCcaaCon, vCampoSalida, "A3", dAux2);
			calculosTotalesAndalucia(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		//Nos vamos a Unidad Familiar
		vCodCcaaDec = obtenerValorPartidaInt(sesion, "CAOC");
		// vCodCcaaDec now holds CAOC, read from the return current at this point. That value is
		// both the joint write condition and the one passed to terminarCalculos.
		if (funcrentaValidador.isBConjunta(sesion))
		{
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			vBigrAlh = obtenerValorPartidaDob(sesion, "BIGRALH");

			vBiAhoh = obtenerValorPartidaDob(sesion, "BIAHOH");
			dCAOCValor = 0;
			dIRDH = 0;
			// The joint flags are set only when the unit's bases are within dLimiteIPREM; above
			// it, the 2% branch below contributes nothing.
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

			vCasado = sesion.getOperaciones().obtenerPartidaString("CASADO");

			// CASADO is read from the unit's return and must not be null. The 2% branch applies
			// when an unmarried declarant is 35 or older, when a married couple are both 35 or
			// older, or when the unit's bases exceed 24000. Otherwise both amounts go to the 3%
			// part with no flag test.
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
				// Example: 3% branch amounts of 6000 and 5000 sum to 11000, are capped to 9040,
				// and give 271.20.
				dAux1 = vIMPA3 + vNcifValor;
				dAux2 = 0;
			}

			dAux3 = limitarS(dAux1, 9040.00);
			dAux1 = limitarS(dAux2, 9040.00);

			dAux2 = redondea(0.03 * dAux3 + 0.02 * dAux1, 2);

			vCampoSalida = 1;

			escribirAutonomica(sesion, vCodCcaaDec, vCampoSalida, "A3", dAux2);
			calculosTotalesAndalucia(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, vDeclaracion);
		// A4 is recomputed after returning to the starting declaration, because A4 reads A3.
		// Passing false stops A4 from running N, O and P itself; terminarCalculos does that next.
		andaluciaA4(sesion, false);
		terminarCalculos(sesion, vDeclaracion, accion, vCodCcaaDec, 1);
		sesion = funcrentaValidador.irDeclaracion(sesion, vDeclaracion);

		return "true";
	}

	/**
	 * Calcula los importes de la casilla A4
	 */
	public String andaluciaA4(ISesion sesion, Boolean accion) throws ExceptionMotor {
		// A4 grants 15% of IMP1A4, capped at 500, to members under 35 with bases at most 19000 and
		// nothing in A3, ADQ_E, CONS_E, REHB_E or DIS_E. It writes the NIF into NIFAND.
		Declarantes vDeclaracion = null;
		double vIMPA4, vNCIF;
		int vEdadDec, vEdadCon, vCodCcaaCon, vCodCcaaDec;
		String vNIFAND, vNIFANC, vVP1AxD;
		double vAux1, vAux2, dBIGRALH, dBIAHOH;
		double dADQ_E, dCONS_E, dREHB_E, dDIS_E;

		//Capturamos la declaración actual y nos vamos a la del Declarante
		try {
			vDeclaracion = funcrentaValidador.cualDeclaracion(sesion);

		} catch (Exception e) {
			e.printStackTrace();
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

		//Leemos entrada
		vEdadDec = obtenerValorPartidaInt(sesion, "EDADD");
		vEdadCon = obtenerValorPartidaInt(sesion, "EDADC");

		vCodCcaaDec = calculaCCAADec(sesion, Declarantes.Declarante);
		// calculaCCAADec for the spouse reads CAC_C, so vCodCcaaCon is the spouse's own code.
		vCodCcaaCon = calculaCCAADec(sesion, Declarantes.Conyuge);

		vIMPA4 = obtenerValorPartidaDob(sesion, "IMP1A4");
		vNIFAND = sesion.getOperaciones().obtenerPartidaString("NIF1A4");

		dADQ_E = obtenerValorPartidaDob(sesion, "ADQ_E");
		dCONS_E = obtenerValorPartidaDob(sesion, "CONS_E");
		dREHB_E = obtenerValorPartidaDob(sesion, "REHB_E");
		dDIS_E = obtenerValorPartidaDob(sesion, "DIS_E");

		dBIGRALH = obtenerValorPartidaDob(sesion, "BIGRALH");
		dBIAHOH = obtenerValorPartidaDob(sesion, "BIAHOH");
		// A3 is read back as andaluciaA3 wrote it; any non-zero A3 or housing amount excludes A4.
		vAux2 = obtenerValorPartidaDob(sesion, "A3");
		if ((vEdadDec < 35) && (dBIGRALH + dBIAHOH <= 19000)
			&& (vAux2 + dADQ_E + dCONS_E + dREHB_E + dDIS_E == 0))
		{
			// Example: IMP1A4 4000 gives 600.00, capped to 500; IMP1A4 2000 gives 300.00.
			vAux1 = limitarS(redondea(0.15 * vIMPA4, 2), 500);
		}
		else
		{
			vAux1 = 0.0;
		}

		// NIFAND is written only with a non-zero amount; a zero amount or another community code
		// blanks it.
		escribirAutonomicaConNIF(sesion, vCodCcaaDec, 1, "A4", vAux1, "NIFAND", vNIFAND);
		calculosTotalesAndalucia(sesion);
		calculosTotalesAutonomicas(sesion);

		//Nos vamos a Declaración del Cónyuge
		vNCIF = 0.0;
		// Defaults used when there is no spouse: no amount and an empty NIF for the joint choice
		// below.
		vNIFANC = "";
		if (funcrentaValidador.isBConyuge(sesion))
		{
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			vNCIF = obtenerValorPartidaDob(sesion, "IMP1A4");
			vNIFANC = sesion.getOperaciones().obtenerPartidaString("NIF1A4");

			dADQ_E = obtenerValorPartidaDob(sesion, "ADQ_E");
			dCONS_E = obtenerValorPartidaDob(sesion, "CONS_E");
			dREHB_E = obtenerValorPartidaDob(sesion, "REHB_E");
			dDIS_E = obtenerValorPartidaDob(sesion, "DIS_E");

			dBIGRALH = obtenerValorPartidaDob(sesion, "BIGRALH");
			dBIAHOH = obtenerValorPartidaDob(sesion, "BIAHOH");
			vAux2 = obtenerValorPartidaDob(sesion, "A3");
			if ((vEdadCon < 35) && (dBIGRALH + dBIAHOH <= 19000)
				&& (vAux2 + dADQ_E + dCONS_E + dREHB_E + dDIS_E == 0))
			{
				vAux1 = limitarS(redondea(0.15 * vNCIF, 2), 500);
			}
			else
			{
				vAux1 = 0.0;
			}

			escribirAutonomicaConNIF(sesion, vCodCcaaCon, 1, "A4", vAux1, "NIFAND", vNIFANC);
			calculosTotalesAndalucia(sesion);
			calculosTotalesAutonomicas(sesion);

		}

		//Nos vamos al Caoc
		vCodCcaaDec = obtenerValorPartidaInt(sesion, "CAOC");
		// vCodCcaaDec is reused for CAOC, which decides the joint write and the joint
		// recalculation in terminarCalculos.
		if (funcrentaValidador.isBConjunta(sesion))
		{
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			vVP1AxD = sesion.getOperaciones().obtenerPartidaString("CASADO");

			dBIGRALH = obtenerValorPartidaDob(sesion, "BIGRALH");
			dBIAHOH = obtenerValorPartidaDob(sesion, "BIAHOH");
			dADQ_E = obtenerValorPartidaDob(sesion, "ADQ_E");
			dCONS_E = obtenerValorPartidaDob(sesion, "CONS_E");
			dREHB_E = obtenerValorPartidaDob(sesion, "REHB_E");
			dDIS_E = obtenerValorPartidaDob(sesion, "DIS_E");
			vAux2 = obtenerValorPartidaDob(sesion, "A3");

			// && binds tighter than ||, so the age test passes when the declarant is under 35, or
			// when CASADO is "true" and the spouse is under 35. The unit's bases must also be at
			// most 24000, and its A3 and housing partidas must all be zero.
			if (((vEdadDec < 35) || vVP1AxD.equalsIgnoreCase("true") && (vEdadCon < 35))
				&& (dBIGRALH + dBIAHOH <= 24000)
				&& (vAux2 + dADQ_E + dCONS_E + dREHB_E + dDIS_E == 0))
			{
				// The 500 cap applies to the combined 15%: amounts of 2000 and 2000 give 600.00,
				// written as 500.
				vAux1 = limitarS(redondea(0.15 *
					(vIMPA4 + vNCIF), 2), 500);
				//Se toma el NIF de quien aporta el mayor importe
				if (vIMPA4 < vNCIF)
				{
					// The NIF goes to whoever contributes more. The spouse's NIF is used when the
					// spouse's amount is larger and that NIF is non-empty. Otherwise the
					// declarant's NIF is used, falling back to the spouse's when the declarant's
					// is empty. Equal amounts keep the declarant's NIF.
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

			escribirAutonomicaConNIF(sesion, vCodCcaaDec, 1, "A4", vAux1, "NIFAND", vNIFAND);
			calculosTotalesAndalucia(sesion);
			calculosTotalesAutonomicas(sesion);

		}

		sesion = funcrentaValidador.irDeclaracion(sesion, vDeclaracion);
		terminarCalculos(sesion, vDeclaracion, accion, vCodCcaaDec, 1);
		sesion = funcrentaValidador.irDeclaracion(sesion, vDeclaracion);

		return "true";
	}


	/**
	 * Calcula los importes de la casilla A6
	 */
	public String andaluciaA6(ISesion sesion, Boolean accion) throws ExceptionMotor {
		Declarantes vDeclaracion = null;
		double vVAL31A6, vVAL31A6COY;
		double vIMPA61, vAux2;
		int vCODCCAADEC, vCODCCAACAOC;

		//Capturamos la declaración actual
		try {
			vDeclaracion = funcrentaValidador.cualDeclaracion(sesion);

		} catch (Exception e) {
			e.printStackTrace();
		}

		// A6 works on the current declaration, whichever member it belongs to, and treats the
		// other spouse as the partner.
		sesion = funcrentaValidador.irDeclaracion(sesion, vDeclaracion);
		vCODCCAADEC = calculaCCAADec(sesion, vDeclaracion);

		vVAL31A6 = obtenerValorPartidaDob(sesion, "IMPA6");
		// 20% of IMPA6, capped at 4000: IMPA6 25000 gives 5000.00, written as 4000.
		vIMPA61 = redondea(0.20 * vVAL31A6, 2);
		if (vIMPA61 > 4000) vIMPA61 = 4000;

		escribirAutonomica(sesion, vCODCCAADEC, 1, "A6", vIMPA61);
		calculosTotalesAndalucia(sesion);
		calculosTotalesAutonomicas(sesion);

		//Nos vamos a la declaración del otro miembro de la pareja
		boolean aplicConyuge = false;
		// The partner is the spouse when the current member is the declarant with a spouse, or the
		// declarant when the current member is the spouse. Any other current return leaves
		// aplicConyuge false and the partner's amount at 0.
		if ((vDeclaracion.equals(Declarantes.Declarante)) && (funcrentaValidador.isBConyuge(sesion)))
		{
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			aplicConyuge = true;
		}
		else
		{
			if ((vDeclaracion.equals(Declarantes.Conyuge)))
			{
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
				aplicConyuge = true;
			}
		}

		if ((aplicConyuge))
		{
			vVAL31A6COY = obtenerValorPartidaDob(sesion, "IMPA6");
		}
		else
		{
			vVAL31A6COY = 0.00;
		}

		//Unidad Familiar
		vCODCCAACAOC = obtenerValorPartidaInt(sesion, "CAOC");
		// CAOC, read just above, comes from the partner's return when aplicConyuge moved the
		// session there.
		if (funcrentaValidador.isBConjunta(sesion))
		{
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			// The joint cap applies to the combined 20%: 15000 and 10000 give 5000.00, written as
			// 4000.
			vAux2 = redondea(0.20 * (vVAL31A6 + vVAL31A6COY), 2);

			if (vAux2 > 4000)
				vAux2 = 4000;

			escribirAutonomica(sesion, vCODCCAACAOC, 1, "A6", vAux2);
			calculosTotalesAndalucia(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, vDeclaracion);
		terminarCalculos(sesion, vDeclaracion, accion, vCODCCAACAOC, 1);
		sesion = funcrentaValidador.irDeclaracion(sesion, vDeclaracion);
		return "true";
	}

    /*
   CALCULOS ANDALUCÍA
 */

    public String andaluciaA7(ISesion sesion, Boolean regularizacion) throws ExceptionMotor {
        // A7 writes the partner's amount first, then the current member's, then the joint one.
        // Each individual amount is 600 per unit of C02A7/NUM1A7 plus C01A7. C01A7 is halved when
        // both members' bases are within 80000 and the other member's community code is 1.
        Declarantes declarante = null;
        try {
            declarante = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Calculo Declarante
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
	// Both community codes are read while the original declaration is current, before sesion is
	// switched to the other partner below.
	int CCAACon = calculaCCAACon(sesion, declarante);
        int CCAADec = calculaCCAADec(sesion, declarante);
        double imp = 0;
        // C01A7 of the current return is the shared count, reused for the partner and the joint
        // unit.
        double C01A7Dec = obtenerValorPartidaDob(sesion, "C01A7");
        double C02A7Dec = obtenerValorPartidaDob(sesion, "C02A7");
        int numA7Dec = 1;
        if (C02A7Dec!=0) {
            numA7Dec = porDefectoUnoInt(sesion, "NUM1A7");
        }
        double bigralhDec = obtenerValorPartidaDob(sesion, "BIGRALH");
        double biahohDec = obtenerValorPartidaDob(sesion, "BIAHOH");
        // cambio records that a partner return exists and was selected.
        boolean cambio = false;
        //Calculo Conyuge
        if (declarante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            cambio = true;
        } else {
            if (declarante.equals(Declarantes.Conyuge)) {
                sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
                cambio = true;
            }
        }
        double C02A7Conyuge = 0;
        int numA7Conyuge = 1;
        double bigralhConyuge = 0;
        double biahohConyuge = 0;
        if (cambio) {
            C02A7Conyuge = obtenerValorPartidaDob(sesion, "C02A7");
            if (C02A7Conyuge!=0) {
                numA7Conyuge = porDefectoUnoInt(sesion, "NUM1A7");
            }
            bigralhConyuge = obtenerValorPartidaDob(sesion, "BIGRALH");
            biahohConyuge = obtenerValorPartidaDob(sesion, "BIAHOH");
            // Example: C02A7 1, NUM1A7 1 and C01A7 1, with both members within 80000 and code 1,
            // give 600 * (1 + 0.5) = 900.00; otherwise the result is 1200.00. A partner above
            // 80000 gets 0.
            if (biahohConyuge + bigralhConyuge <= 80000) {
                if (biahohDec + bigralhDec <= 80000 && CCAADec == 1) {
                    imp += 600 * (C02A7Conyuge / numA7Conyuge + 0.5 * C01A7Dec);
                } else {
                    imp += 600 * (C02A7Conyuge / numA7Conyuge + C01A7Dec);
                }

                imp = redondea(imp, 2);
            }
            escribirAutonomica(sesion, CCAACon, 1, "A7", imp);
            calculosTotalesAndalucia(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        // The partner's values were read after sesion moved, so sesion must return to the original
        // declaration before the declarant's own amount is written.
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        imp = 0;
        // With no partner, the partner's bases stay 0, so the halving then depends only on CCAACon
        // being 1.
        if (biahohDec + bigralhDec <= 80000) {
            if (bigralhConyuge + biahohConyuge <= 80000 && CCAACon == 1) {
                imp += 600 * (C02A7Dec / numA7Dec + 0.5 * C01A7Dec);
            } else {
                imp += 600 * (C02A7Dec / numA7Dec + C01A7Dec);
            }
            imp = redondea(imp, 2);
        }

        escribirAutonomica(sesion, CCAADec, 1, "A7", imp);
        calculosTotalesAndalucia(sesion);
        calculosTotalesAutonomicas(sesion);
        //Calculo Unidad Familiar
        int CAOC = obtenerValorPartidaInt(sesion, "CAOC");
        imp = 0;
        // The joint limit is 100000 and C01A7 counts whole: one unit each gives 600 * (1 + 1 + 1)
        // = 1800.00.
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            if (obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH") <= 100000) {
                imp += 600 * (C02A7Dec / numA7Dec + C02A7Conyuge / numA7Conyuge + C01A7Dec);
                imp = redondea(imp, 2);
            }
            escribirAutonomica(sesion, CAOC, 1, "A7", imp);
            calculosTotalesAndalucia(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        // terminarCalculos runs against the original declaration, and sesion is reset again afterwards
        // so callers find it there.
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        terminarCalculos(sesion, declarante, regularizacion, CAOC, 1);
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        return "true";
    }

    /**
     * A8 grants a flat 100 to each adult or child with a positive disability flag and bases at
     * most 19000. The joint unit gets 100 per adult flag plus 100 per qualifying descendant. No
     * terminarCalculos is called, so N, O and P are not recomputed here.
     */
    public String andaluciaA8(ISesion sesion) throws ExceptionMotor {
        Declarantes declarante = null;
        try {
            declarante = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        double imp = 0;
        // variables iniciales
        int DPGMIND = obtenerValorPartidaInt(sesion, "DPGMIN_D");
        int DPGMINC = obtenerValorPartidaInt(sesion, "DPGMIN_C");
        int MINUSH1 = obtenerValorPartidaHijoInt(sesion, 1, "MINUSHR");
        int MINUSH2 = obtenerValorPartidaHijoInt(sesion, 2, "MINUSHR");
        int CAC_D = obtenerValorPartidaInt(sesion, "CAC_D");
        int CAC_C = obtenerValorPartidaInt(sesion, "CAC_C");
        int CAC_H1 = obtenerValorPartidaHijoInt(sesion, 1, "CACHR");
        int CAC_H2 = obtenerValorPartidaHijoInt(sesion, 2, "CACHR");
        // CAOC and every community code are read from the starting return and used for all the
        // writes below.
        int CAOC = obtenerValorPartidaInt(sesion, "CAOC");
        //Calculo Declarante
        sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
        // Each person gets a flat 100 when their own bases are at most 19000 and their flag is
        // positive. The flags were all read from the original declaration before sesion moved.
        if (obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH") <= 19000 && DPGMIND > 0) {
            imp = 100;
        }
        // Each member is written under its own community code, so a member outside code 1 gets
        // "0".
        escribirAutonomica(sesion, CAC_D, 1, "A8", imp);
        calculosTotalesAndalucia(sesion);
        calculosTotalesAutonomicas(sesion);

        //Calculo Conyuge
        imp = 0;
        if (funcrentaValidador.isBConyuge(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            if (obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH") <= 19000 && DPGMINC > 0) {
                imp = 100;
            }
            escribirAutonomica(sesion, CAC_C, 1, "A8", imp);
            calculosTotalesAndalucia(sesion);
            calculosTotalesAutonomicas(sesion);
        }

        //Calculo hijos1
        imp = 0;
        // The returns selected as 30 and 40 are the first and second child with own income,
        // matching 20 + hijo * 10 in calculaCCAADec.
        if (funcrentaValidador.isBHijos(sesion, 1)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(30));
            if (obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH") <= 19000 && MINUSH1 > 0) {
                imp = 100;
            }
            escribirAutonomica(sesion, CAC_H1, 1, "A8", imp);
            calculosTotalesAndalucia(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        //Calculo hijos2
        imp = 0;
        if (funcrentaValidador.isBHijos(sesion, 2)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(40));
            if (obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH") <= 19000 && MINUSH2 > 0) {
                imp = 100;
            }
            escribirAutonomica(sesion, CAC_H2, 1, "A8", imp);
            calculosTotalesAndalucia(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        //Calculo Unidad Familiar
        imp = 0;
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            // The joint unit has its own limit of 24000 over the unit's bases.
            if (obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH") <= 24000) {
                if (DPGMIND > 0) {
                    imp += 100;
                }
                if (DPGMINC > 0) {
                    imp += 100;
                }
                int MinusX = 0;
                // The vectors are filled while the unit's return is current, so the DESCENDIENTES
                // records read are the ones seen from that return.
                calculosPreviosAndalucia(sesion);
                for (int t = 0; t < ind; t++) {
                    // MINUSX
                    if (sMinus[t] != null && !sMinus[t].equals("")) {
                        // An empty MINUS value counts as 0, and a non-numeric one throws
                        // NumberFormatException.
                        MinusX = Integer.parseInt(sMinus[t]);
                    } else {
                        MinusX = 0;
                    }
                    int ANACH = anyoNac[t];
                    int OTRSX = 0;
                    if (sOTRS[t] != null && !sOTRS[t].equals("")) {
                        OTRSX = Integer.parseInt(sOTRS[t]);
                    } else {
                        OTRSX = 0;
                    }
                    int FALLHX = 0;
                    if (sFALLH[t].equals("true")) {
                        FALLHX = 1;
                    } else {
                        FALLHX = 0;
                    }
                    // && binds tighter than ||: a descendant counts when disabled, alive, and
                    // either born after 1993 with OTRS not 1, or with OTRS 2 or 4. Example: born
                    // 2000, OTRS 0, disability 1 and alive gives 100; born 1990 with OTRS 3 gives
                    // nothing.
                    if (MinusX > 0 && (ANACH > 1993 && OTRSX != 1 || OTRSX == 2 || OTRSX == 4) && FALLHX == 0) {
                        imp += 100;
                    }
                }
            }
            escribirAutonomica(sesion, CAOC, 1, "A8", imp);
            calculosTotalesAndalucia(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        // Only the starting declaration is selected again; no N, O or P recalculation follows.
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        return "true";
    }

    /**
     * A9 applies to the current return when it is not the spouse's. It counts ascendants over 74
     * into ASCA9 and returns that count as text.
     */
    public String andaluciaA9(ISesion sesion, String regulariza) throws ExceptionMotor {
        boolean regularizacion = false;
        // regulariza is text; "true" in any case enables the N, O and P run in terminarCalculos.
        if (regulariza.equalsIgnoreCase("true")) {
            regularizacion = true;
        }
        Declarantes declarante = null;
        try {
            declarante = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        // For the spouse's return nothing is written and "0" is returned, before the community
        // code or any partida is read.
        if (declarante.equals(Declarantes.Conyuge)) {
            return "0";
        }
        int CCAA = calculaCCAADec(sesion, declarante);
        double imp = 0;
        String REQA9 = sesion.getOperaciones().obtenerPartidaString("REQA9");
        int NUMA9 = obtenerValorPartidaInt(sesion, "NUMA9");
        int ASCA9 = 0;
        if (REQA9.equalsIgnoreCase("true")) {
            // Same walk as the descendant loops: pFirst keeps the previous position, and the loop
            // ends when siguienteRegistro returns the same one.
            long prt = sesion.getOperaciones().moveFirst("ASCENDIENTES");
            long nrt = sesion.getOperaciones().recordCount("ASCENDIENTES");
            long pFirst = 0;
            //Ascendiente
            while (prt != pFirst) {
                pFirst = prt;
                int a = 0;
                // EDADA above 74 counts, so 75 counts and 74 does not.
                if (obtenerValorPartidaInt(sesion, "EDADA") > 74) {
                    ASCA9++;
                }
                prt = siguienteRegistro(sesion, prt, nrt, "ASCENDIENTES");
            }
            // ASCA9 is written back into the current return before the amount is computed.
            sesion.getOperaciones().establecerPartida("ASCA9", "" + ASCA9);
            if (obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH") <= 80000) {
                // Example: ASCA9 2 and NUMA9 1 give 100 + 100 + 50 = 250, while NUMA9 above ASCA9
                // falls back to 100. With REQA9 "true" and no ascendant over 74, the result is
                // 100.
                imp = 100 + 100 * (ASCA9 - NUMA9) + 50 * NUMA9;
                if (NUMA9 > ASCA9) {
                    imp = 100;
                }
            }
        }
        escribirAutonomica(sesion, CCAA, 1, "A9", imp);
        calculosTotalesAndalucia(sesion);
        calculosTotalesAutonomicas(sesion);
        int siguiente = 0;
        //Calculo UnidadFamiliar
        int CAOC = obtenerValorPartidaInt(sesion, "CAOC");
        imp = 0;
        // The joint amount reuses REQA9, NUMA9 and ASCA9 from the individual return, with a limit
        // of 100000.
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            // Se usa el requisito leído en la declaración individual
            if (REQA9.equalsIgnoreCase("true")) {
                if (obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH") <= 100000) {
                    imp = 100 + 100 * (ASCA9 - NUMA9) + 50 * NUMA9;
                    if (NUMA9 > ASCA9) {
                        imp = 100;
                    }
                }
            }
            escribirAutonomica(sesion, CAOC, 1, "A9", imp);
            calculosTotalesAndalucia(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        terminarCalculos(sesion, declarante, regularizacion, CAOC, 1);
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        // The returned text is the ascendant count, not "true", unlike the other item methods.
        return "" + ASCA9;
    }

    /**
     * A10 counts disabled descendants by vinculation and disabled ascendants weighted by 1/CONVAS.
     * It writes individual amounts to the declarant and spouse and a joint one to the unit, and
     * calls no terminarCalculos.
     */
    public String andaluciaA10(ISesion sesion) throws ExceptionMotor {
        Declarantes declarante = null;
        try {
            declarante = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        double imp = 0;
        //Inicializamos el array
        calculosPreviosAndalucia(sesion);
        int suma_A = 0;
        int suma_B = 0;
        int suma_C = 0;
        int suma_D = 0;
        int suma_E = 0;
        int FA10 = 0;
        int NFA10 = 0;
        //Comenzamos
        String LLAMADOR = "";
        // First pass, for the individual amounts: a descendant counts only with MINUS above 0 and
        // with sRSUP and sDECOM both "false". FA10 and NFA10 are also counted here, but only the
        // joint pass's counts are used.
        for (int t = 0; t < ind; t++) {
            // MINUSX
            int MinusX = 0;
            if (sMinus[t] != null && !sMinus[t].equals("")) {
                MinusX = Integer.parseInt(sMinus[t]);
            } else {
                MinusX = 0;
            }
            int ANACH = anyoNac[t];
            int OTRSX = 0;
            if (sOTRS[t] != null && !sOTRS[t].equals("")) {
                OTRSX = Integer.parseInt(sOTRS[t]);
            } else {
                OTRSX = 0;
            }
            int CALCULO = iCalculo[t];
            if (MinusX > 0
                    && sRSUP[t].equalsIgnoreCase("false")
                    && sDECOM[t].equalsIgnoreCase("false")) {
                // sumaVincu returns 1 only for the letter equal to sVincu, so each descendant adds
                // 1 to at most one of the five sums.
                suma_A = suma_A + sumaVincu("A", t);
                suma_B = suma_B + sumaVincu("B", t);
                suma_C = suma_C + sumaVincu("C", t);
                suma_D = suma_D + sumaVincu("D", t);
                suma_E = suma_E + sumaVincu("E", t);
                if (condicionFA10(ANACH, OTRSX, CALCULO, t)) {
                    FA10++;
                }
                if (condicionNFA10(ANACH, OTRSX, CALCULO, t)) {
                    NFA10++;
                }
            }
        }
        double D = 0;
        double C = 0;
        long prt = sesion.getOperaciones().moveFirst("ASCENDIENTES");
        long nrt = sesion.getOperaciones().recordCount("ASCENDIENTES");
        long pFirst = 0;
        String PCTMinas = "";
        double CONVAS = 0;
        String vinas = "";
        while (prt != pFirst) {
            pFirst = prt;
            String LLA = "";
            PCTMinas = sesion.getOperaciones().obtenerPartidaString("PCTMINAS");
            double PESO = 1.0;
            // An ascendant with any PCTMINAS text counts, and CONVAS defaults to 1 when empty or
            // 0. Example: CONVAS 2 with VINAS "D" adds 0.5 to D.
            if (PCTMinas != null && !PCTMinas.equalsIgnoreCase("")) {
                CONVAS = porDefectoUnoDob(sesion, "CONVAS");
                vinas = sesion.getOperaciones().obtenerPartidaString("VINAS");
                if (vinas.equalsIgnoreCase("D")) {
                    D = D + (1 / CONVAS);
                }
                if (vinas.equalsIgnoreCase("C")) {
                    C = C + (1 / CONVAS);
                }
            }
            prt = siguienteRegistro(sesion, prt, nrt, "ASCENDIENTES");
        }
        // The community codes and CAOC are read from the starting return before switching to the
        // declarant.
        int CAC_D = obtenerValorPartidaInt(sesion, "CAC_D");
        int CAC_C = obtenerValorPartidaInt(sesion, "CAC_C");
        int CAOC = obtenerValorPartidaInt(sesion, "CAOC");
        sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
        // Declarant: 100 * (suma_B + D + 0.5 * (suma_A + suma_D)). Example: suma_B 1, D 0.5,
        // suma_A 1 and suma_D 0 give 100 * (1 + 0.5 + 0.5) = 200.00. Bases above 80000 give 0.
        if (obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH") <= 80000) {
            imp += 100 * (suma_B + D + 0.5 * (suma_A + suma_D));
            imp = redondea(imp, 2);
        }
        escribirAutonomica(sesion, CAC_D, 1, "A10", imp);
        calculosTotalesAndalucia(sesion);
        calculosTotalesAutonomicas(sesion);
        //Calculo Conyuge
        imp = 0;
        if (funcrentaValidador.isBConyuge(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            if (obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH") <= 80000) {
                // Spouse: 100 * (suma_C + C + 0.5 * (suma_A + suma_E)), mirroring the declarant's
                // shares.
                imp += 100 * (suma_C + C + 0.5 * (suma_A + suma_E));
                imp = redondea(imp, 2);
            }
            escribirAutonomica(sesion, CAC_C, 1, "A10", imp);
            calculosTotalesAndalucia(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        //Calculo Unidad Familiar
        //Inicializamos el array
        suma_A = 0;
        // Second pass, for the joint unit: the sums are rebuilt without requiring sDECOM "false",
        // so descendants excluded above may count here.
        suma_B = 0;
        suma_C = 0;
        suma_D = 0;
        suma_E = 0;
        FA10 = 0;
        NFA10 = 0;
        //Comenzamos
        for (int t = 0; t < ind; t++) {
            int MinusX = 0;
            // MINUSX
            if (sMinus[t] != null && !sMinus[t].equals("")) {
                MinusX = Integer.parseInt(sMinus[t]);
            } else {
                MinusX = 0;
            }
            int ANACH = anyoNac[t];
            int OTRSX = 0;
            if (sOTRS[t] != null && !sOTRS[t].equals("")) {
                OTRSX = Integer.parseInt(sOTRS[t]);
            } else {
                OTRSX = 0;
            }
            int CALCULO = iCalculo[t];
            if (MinusX > 0 && sRSUP[t].equalsIgnoreCase("false")) {
                suma_A = suma_A + sumaVincu("A", t);
                suma_B = suma_B + sumaVincu("B", t);
                suma_C = suma_C + sumaVincu("C", t);
                suma_D = suma_D + sumaVincu("D", t);
                suma_E = suma_E + sumaVincu("E", t);
                if (condicionFA10(ANACH, OTRSX, CALCULO, t)) {
                    FA10++;
                }
                if (condicionNFA10(ANACH, OTRSX, CALCULO, t)) {
                    NFA10++;
                }
            }
        }
        imp = 0;
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            if (obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH") <= 100000) {
                // CONFAL must not be null. With CONFAL "true", suma_D and suma_E are paid at half;
                // otherwise NFA10 descendants get 100 and FA10 ones 50. Example with CONFAL
                // "false": suma_A 1, NFA10 1 and FA10 1 give 100 * 2 + 50 = 250.00.
                if (sesion.getOperaciones().obtenerPartidaString("CONFAL").equalsIgnoreCase("true")) {
                    imp = 100 * (suma_A + suma_B + suma_C + D + C) + 50 * (suma_D + suma_E);
                    imp = redondea(imp, 2);
                } else {
                    imp = 100 * (suma_A + suma_B + suma_C + NFA10 + D + C) + 50 * FA10;
                    imp = redondea(imp, 2);
                }
            }
            escribirAutonomica(sesion, CAOC, 1, "A10", imp);
            calculosTotalesAndalucia(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        return "true";
    }

	/**
	 * A11 grants 15% of IMPA11, capped at 500, when a disabled ascendant or descendant is linked
	 * to the member, and writes the VCCC1A11 NIF into CCCAND1. In joint filing it adds each
	 * spouse's capped share.
	 */
	public String andaluciaA11(ISesion sesion, Boolean bCalDependientes) throws ExceptionMotor {

		int caoc, ccaa;
		double valDed31A = 0;

		boolean bDecAscD = false, bDecAscC = false;

		Declarantes dec = null;
		try {
			dec = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, dec);

		calculosPreviosAndalucia(sesion);

		ccaa = calculaCCAADec(sesion, dec);

		int iDecAscD = 0, iDecAscC = 0;
		boolean bDecDecomD = false, bDecDecomC = false;
		int pctminusval = 0;

		// IMPA11, and later VCCC1A11, are read from the current return.
		valDed31A = obtenerValorPartidaDob(sesion, "IMPA11");

		// Ascendientes con PCTMINAS 2 o 3 vinculados al declarante (D) o al cónyuge (C)
		long lOcurBuscada = (long) 0;
		long lHijosTotales = (long) 0;
		lOcurBuscada = sesion.getOperaciones().moveFirst("ASCENDIENTES");
		lHijosTotales = sesion.getOperaciones().recordCount("ASCENDIENTES");
		long lOcurAct = (long) 0;
		// Ascendants with PCTMINAS 2 or 3 set bDecAscD or bDecAscC according to VINAS "D" or "C".
		// PCTMINAS must be numeric or empty.
		while (lOcurBuscada != lOcurAct) {
			pctminusval = obtenerValorPartidaInt(sesion, "PCTMINAS");
			if(pctminusval==2||pctminusval==3){
				String vinc = sesion.getOperaciones().obtenerPartidaString("VINAS");
				if (vinc.equalsIgnoreCase("D"))
					bDecAscD = true;
				if (vinc.equalsIgnoreCase("C"))
					bDecAscC = true;
			}

			lOcurAct = lOcurBuscada;
			lOcurBuscada =
				siguienteRegistro(sesion, lOcurBuscada, lHijosTotales, "ASCENDIENTES");
		}

		for (int x = 0; x < ind; x++) {
			pctminusval = 0;

			if (sMinus[x] != null && !(sMinus[x].equals("")))
				pctminusval = Integer.parseInt(sMinus[x]);
			// Declarant side: a descendant with MINUS 2 or 3, vinculation A, B or D and sRSUP
			// "false" sets iDecAscD, and also sets bDecDecomD when sDECOM is "false". The spouse
			// test below uses A, C or E.
			if ((pctminusval == 2 || pctminusval == 3)
				&& (sVincu[x].equalsIgnoreCase("A")
					|| sVincu[x].equalsIgnoreCase("B")
					|| sVincu[x].equalsIgnoreCase("D"))
				&& (sRSUP[x].equalsIgnoreCase("false"))) {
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
		nifdec = sesion.getOperaciones().obtenerPartidaString("VCCC1A11");
		niftot = nifdec;

		double valorfinal = valDed31A;

		// For the individual amount, descendants count only through bDecDecom, so one with sDECOM
		// not "false" helps only in the joint amount. Example: IMPA11 4000 with a qualifying
		// ascendant gives 600, capped to 500.
		if (dec.equals(Declarantes.Declarante)) {
			if (bDecAscD || bDecDecomD) {
				valDed35A = 0.15 * valDed31A;
			}
		}

		if (dec.equals(Declarantes.Conyuge)) {
			if (bDecAscC || bDecDecomC) {
				valDed35A = 0.15 * valorfinal;
			}
		}

		valorfinal = valDed35A;

		valorfinal = limitarS(valorfinal, 500);

		escribirAutonomicaConNIF(sesion, ccaa, 1, "A11", valorfinal, "CCCAND1", niftot);

		// Totals are recomputed after every write, so DEDAUTA and the regional total match the value
		// just stored.
		calculosTotalesAndalucia(sesion);
		calculosTotalesAutonomicas(sesion);

		/* Cálculo de la otra declaración */

		int tratDecl = 0;

		// sesion now points at the other spouse's return. Reads until the next irDeclaracion come from
		// that return.
		if (dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			tratDecl = 1;
		} else if (dec.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			tratDecl = 1;
		}

		// valorfinal y niftot quedan con los datos del declarante; valDed31ACon y nifcon con los del cónyuge
		double valDed31ACon = 0;
		String nifcon = "";

		// After this block, valorfinal and niftot hold the declarant's amount and NIF, and
		// valDed31ACon and nifcon hold the spouse's, whichever return was current.
		if (tratDecl == 1) {
			valDed31ACon = obtenerValorPartidaDob(sesion, "IMPA11");
			nifcon = sesion.getOperaciones().obtenerPartidaString("VCCC1A11");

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

		// CAOC is read from whichever return sesion points at after the switch above, which may be the
		// other spouse's.
		caoc = obtenerValorPartidaInt(sesion, "CAOC");

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			// En conjunta no se tiene en cuenta sDECOM
			double valded31A1 = 0, valded31A2 = 0;
			// Each spouse's share is capped at 500 before adding, so the joint amount can reach
			// 1000. The NIF is the declarant's when its share is positive, otherwise the spouse's.
			if (bDecAscD || iDecAscD > 0) {
				valded31A1 = limitarS(0.15 * valorfinal, 500);
			}

			if (bDecAscC || iDecAscC > 0) {
				valded31A2 = limitarS(0.15 * valDed31ACon, 500);
			}

			valDed35A = valded31A1 + valded31A2;

			String nifuf = "";
			if (valded31A1 > 0) {
				nifuf = niftot;
			} else if (valded31A2 > 0) {
				nifuf = nifcon;
			}
			escribirAutonomicaConNIF(sesion, caoc, 1, "A11", valDed35A, "CCCAND1", nifuf);

			calculosTotalesAndalucia(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		// sesion is restored to the original return because terminarCalculos and the caller expect it
		// there.
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);

		terminarCalculos(sesion, dec, bCalDependientes, caoc, 1);

		sesion = funcrentaValidador.irDeclaracion(sesion, dec);

		return "true";
	}

	/**
	 * A12 grants 15% of IMPA12 when at least one qualifying child exists and the members' activity
	 * and payment sums are non-zero as required. It writes the VCCC1A12 NIF into CCCAND2.
	 */
	public String andaluciaA12(ISesion sesion, Boolean bCalDependientes) throws ExceptionMotor {
		int ccaa, caoc;
		double valDed35A, valDed31A;

		Declarantes dec = null;
		try {
			dec = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, dec);

		ccaa = calculaCCAADec(sesion, dec);

		// The declarant's return is selected before filling the vectors, so the children counted
		// come from it, whatever return was current.
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

		calculosPreviosAndalucia(sesion);

		// Se calcula la deducción tanto para el declarante como para el cónyuge.

		int hijCum = 0;

		// se cuentan los hijos que computan para la deducción
		for (int x = 0; x < ind; x++) {
			// hijCum counts living descendants born after 1993 with OTRS not "1", or with OTRS "2"
			// or "4". OTRS is compared as text here.
			if (sFALLH[x].equalsIgnoreCase("false")) {
				if (((anyoNac[x] > 1993	&& !sOTRS[x].equals("1"))
					|| (sOTRS[x].equals("2"))
					|| (sOTRS[x].equals("4")))){
					hijCum++;
				}
			}
		}

		// r693a sums TPDIN, TPESP, TPPP and TPPPD of the declarant; the activity totals are added
		// after calcularValoresActEco.
		double r693a = obtenerValorPartidaDob(sesion, "TPDIN") + obtenerValorPartidaDob(sesion, "TPESP")
			+ obtenerValorPartidaDob(sesion, "TPPP") + obtenerValorPartidaDob(sesion, "TPPPD");

		// calcularValoresActEco may move sesion, so the declarant's return is selected again before
		// reading the E/F values.
		calcularValoresActEco(sesion); 
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante); 
		
		// Adds the declarant's E1INGRESO, E4AA, E5AA and F1EH totals from calcularValoresActEco.
		double r693at = r693a + dVALORE1D + dVALORE4D + dVALORE5DA + dVALORFD;

		double VALDED35A = 0;

		valDed31A = obtenerValorPartidaDob(sesion, "IMPA12");

		String cccDec, cccCon;
		cccDec = sesion.getOperaciones().obtenerPartidaString("VCCC1A12");

		cccCon = "";
		double VALDED31Con = 0;
		double r693at2 = 0;

		// The spouse's IMPA12, NIF and sum are read only when a spouse exists; otherwise they stay
		// 0 and empty.
		if (funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			VALDED31Con = obtenerValorPartidaDob(sesion, "IMPA12");
			cccCon = sesion.getOperaciones().obtenerPartidaString("VCCC1A12");

			r693at2 = r693at2 + obtenerValorPartidaDob(sesion, "TPDIN") + obtenerValorPartidaDob(sesion, "TPESP")
				+ obtenerValorPartidaDob(sesion, "TPPP") + obtenerValorPartidaDob(sesion, "TPPPD")
				+ dVALORE1C + dVALORE4C + dVALORE5CA + dVALORFC;
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		boolean optimizacionProyecto=false;

		// These flags are read from the starting return. With INDV not "true" and CASADO "true",
		// both members' sums must be non-zero; otherwise the declarant's sum alone decides.
		if(!sesion.getOperaciones().obtenerPartidaString("INDV").equalsIgnoreCase("true")&& sesion.getOperaciones().obtenerPartidaString("CASADO").equalsIgnoreCase("true")){
			if(r693at!=0 && r693at2!=0){
				optimizacionProyecto=true;
			}
		}else if(r693at!=0){
			optimizacionProyecto=true;
		}

		// La deducción es el 15% del importe
		String nifdeducible = "";
		String dec2 = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		// The declarant also needs DECFAL empty. Example: IMPA12 1000 gives 150.00 with the
		// declarant's NIF. The spouse's branch uses the spouse's IMPA12 and NIF.
		if (dec.equals(Declarantes.Declarante) && optimizacionProyecto
			&& (dec2 == null || "".equals(dec2)) && hijCum > 0) {
			VALDED35A = redondea(0.15 * valDed31A, 2);
			nifdeducible = cccDec;
		}

		if (dec.equals(Declarantes.Conyuge) && optimizacionProyecto
			&& hijCum > 0) {
			VALDED35A = redondea(0.15 * VALDED31Con, 2);
			nifdeducible = cccCon;
		}

		escribirAutonomicaConNIF(sesion, ccaa, 1, "A12", VALDED35A, "CCCAND2", nifdeducible);
		
		//se actualiza el total de la autonómica dentro del motor.
		this.calculosTotalesAndalucia(sesion);
		this.calculosTotalesAutonomicas(sesion);

		caoc = obtenerValorPartidaInt(sesion, "CAOC");

		if (funcrentaValidador.isBConjunta(sesion)) {

			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			// The joint amount is 15% of both IMPA12 values. When the declarant's NIF is empty and
			// the spouse has an amount, the spouse's NIF is used.
			valDed35A = redondea(0.15 * (valDed31A + VALDED31Con), 2);

			if(valDed35A> 0 && (cccDec==null || cccDec.equals("")) && VALDED31Con> 0) {
				cccDec = cccCon;
			}

			if (optimizacionProyecto && hijCum > 0) {
				escribirAutonomicaConNIF(sesion, caoc, 1, "A12", valDed35A,"CCCAND2",cccDec);
			} else {
				// When the conditions fail, the unit's A12 is set to "0" and CCCAND2 is blanked
				// directly, without checking CAOC.
				sesion.getOperaciones().establecerPartida("A12", "0");
				sesion.getOperaciones().establecerPartida("CCCAND2", "");
			}

			//se actualiza el total de la autonómica dentro del motor.
			this.calculosTotalesAndalucia(sesion);
			this.calculosTotalesAutonomicas(sesion);

		}

		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		
		terminarCalculos(sesion, dec, bCalDependientes, caoc, 1);

		sesion = funcrentaValidador.irDeclaracion(sesion, dec);

		return "true";
	}

	/**
	 * DEDAUTA is rewritten for whichever return is current, so each item method calls this right
	 * after writing to that return.
	 */
	public String calculosTotalesAndalucia(ISesion sesion) throws ExceptionMotor {
		double total = 0;
		Declarantes dec = null;

		try {
			dec = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);

		// DEDAUTA is the sum of the Andalusian items A1 to A15. Any new item must be added here.
		total = total + obtenerValorPartidaDob(sesion, "A1");
		total = total + obtenerValorPartidaDob(sesion, "A2");
		total = total + obtenerValorPartidaDob(sesion, "A3");
		total = total + obtenerValorPartidaDob(sesion, "A4");
		total = total + obtenerValorPartidaDob(sesion, "A6");
		total = total + obtenerValorPartidaDob(sesion, "A7");
		total = total + obtenerValorPartidaDob(sesion, "A8");
		total = total + obtenerValorPartidaDob(sesion, "A9");
		total = total + obtenerValorPartidaDob(sesion, "A10");
		total = total + obtenerValorPartidaDob(sesion, "A11");
		total = total + obtenerValorPartidaDob(sesion, "A12");
		total = total + obtenerValorPartidaDob(sesion, "A13");
		total = total + obtenerValorPartidaDob(sesion, "A14");
		total = total + obtenerValorPartidaDob(sesion, "A15");

		// The total is stored as the text of a double, for example "250.0".
		sesion.getOperaciones().establecerPartida("DEDAUTA", "" + total);
		return "true";
	} // Cierre de calculosTotalesAndalucia

	/**
	 * AR1 pays 600 per unit of 0.5 * CO1AR1 + CO2AR1/NUM1AR1 when the family's reduced bases are
	 * at most 32500, and 500 per unit otherwise. It does this for the declarant, the spouse and
	 * the joint unit.
	 */
	public String aragonAR1(ISesion sesion, Boolean bCalDependientes) throws ExceptionMotor {

		int caoc, ccaad, ccaac;
		double ar1_autd = 0, ar1_autc = 0;

		Declarantes dec = null;
		try {
			dec = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

		ccaac = calculaCCAACon(sesion, Declarantes.Declarante);
		ccaad = calculaCCAADec(sesion, Declarantes.Declarante);

		// Base de cada miembro: BIGRALH + BIAHOH; si no es negativa, se restan MPER y MDES sin bajar de 0
		double BAIBARDED = 0;
		double BAIBARAUT = 0;
		double CO1my = 0;
		double CO2my = 0;
		double BAIBARDECH1 = 0;
		double BAIBARDECH2 = 0;

		double mper = obtenerValorPartidaDob(sesion, "MPER");
		double mdes = obtenerValorPartidaDob(sesion, "MDES");
		double bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");
		double biahoh = obtenerValorPartidaDob(sesion, "BIAHOH");
		// A negative BIGRALH + BIAHOH is kept as it is; otherwise MPER and MDES are subtracted and
		// the result is floored at 0. Example: 20000 + 1000 - 2000 - 500 = 18500; 1000 - 3000
		// gives 0; -500 stays -500.
		if (bigralh + biahoh < 0) {
			BAIBARDED = bigralh + biahoh;
		} else {
			BAIBARDED = limitarI(bigralh + biahoh - mper - mdes, 0);
		}

		if (funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");
			biahoh = obtenerValorPartidaDob(sesion, "BIAHOH");
			mper = obtenerValorPartidaDob(sesion, "MPER");
			mdes = obtenerValorPartidaDob(sesion, "MDES");
			if (bigralh + biahoh < 0) {
				BAIBARAUT = bigralh + biahoh;
			} else {
				BAIBARAUT = limitarI(bigralh + biahoh - mper - mdes, 0);
			}
		}

		if (funcrentaValidador.isBHijos(sesion, 1)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(30));
			bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");
			biahoh = obtenerValorPartidaDob(sesion, "BIAHOH");
			mper = obtenerValorPartidaDob(sesion, "MPER");
			mdes = obtenerValorPartidaDob(sesion, "MDES");
			if (bigralh + biahoh < 0) {
				BAIBARDECH1 = bigralh + biahoh;
			} else {
				BAIBARDECH1 = limitarI(bigralh + biahoh - mper - mdes, 0);
			}
		}

		if (funcrentaValidador.isBHijos(sesion, 2)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(40));
			bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");
			biahoh = obtenerValorPartidaDob(sesion, "BIAHOH");
			mper = obtenerValorPartidaDob(sesion, "MPER");
			mdes = obtenerValorPartidaDob(sesion, "MDES");
			if (bigralh + biahoh < 0) {
				BAIBARDECH2 = bigralh + biahoh;
			} else {
				BAIBARDECH2 = limitarI(bigralh + biahoh - mper - mdes, 0);
			}
		}

		// Back to the declarant: CO1AR1 and CO2AR1 are the declarant's, and CO1my is reused as the
		// shared count for the spouse and the joint unit.
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		CO1my = obtenerValorPartidaDob(sesion, "CO1AR1");
		CO2my = obtenerValorPartidaDob(sesion, "CO2AR1");
		int numa = 1;
		if (CO2my == 0) {
			numa = 1;
		} else {
			numa = porDefectoUnoInt(sesion, "NUM1AR1");
		}

		// ok fails only when INDV is "true", DECFAL is empty and BIUFAR1 is not "true". It gates
		// the 600 rate for the declarant only.
		boolean ok = true;

		if (sesion.getOperaciones().obtenerPartidaString("INDV").equalsIgnoreCase("true")) {
			if (sesion.getOperaciones().obtenerPartidaString("DECFAL") == null
				|| "".equals(sesion.getOperaciones().obtenerPartidaString("DECFAL"))) {
				if (sesion.getOperaciones().obtenerPartidaString("BIUFAR1").equalsIgnoreCase("true")) {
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

		// Example: CO1 1, CO2 1 and NUM1AR1 1 give (0.5 + 1) * 600 = 900.00 within 32500, or
		// 750.00 above it or when ok is false.
		if ((BAIBARDED + BAIBARAUT + BAIBARDECH1 + BAIBARDECH2
			<= 32500) && (ok == true)) {
			ar1_autd = redondea(
				(0.5 * CO1my + CO2my / numa) * 600,
				2);
		} else {
			ar1_autd = redondea(
				(0.5 * CO1my + CO2my / numa) * 500,
				2);
		}

		escribirAutonomica(sesion, ccaad, 2, "AR1", ar1_autd);
		calculosTotalesAragon(sesion);
		calculosTotalesAutonomicas(sesion);

		double co2c = 0;
		int numc = 1;

		if (funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);

			co2c = obtenerValorPartidaDob(sesion, "CO2AR1");
			if (co2c == 0) {
				numc = 1;
			} else {
				numc = porDefectoUnoInt(sesion, "NUM1AR1");
			}

			// The spouse's rate uses the same family sum but no ok test.
			if ((BAIBARDED + BAIBARAUT + BAIBARDECH1 + BAIBARDECH2
				<= 32500)) {
				ar1_autc = redondea(
					(0.5 * CO1my + co2c / numc) * 600,
					2);
			} else {
				ar1_autc = redondea(
					(0.5 * CO1my + co2c / numc) * 500,
					2);
			}

			escribirAutonomica(sesion, ccaac, 2, "AR1", ar1_autc);
			calculosTotalesAragon(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		double ar1_autcd = 0;

		caoc = obtenerValorPartidaInt(sesion, "CAOC");

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			// The joint test subtracts MPER and MDES from the unit's bases without the floor at 0,
			// and counts CO1 whole.
			if (obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH")
				- obtenerValorPartidaDob(sesion, "MPER") - obtenerValorPartidaDob(sesion, "MDES") <= 32500) {
				ar1_autcd = redondea(
					(CO1my + CO2my / numa + co2c / numc) * 600,
					2);
			} else {
				ar1_autcd = redondea(
					(CO1my + CO2my / numa + co2c / numc) * 500,
					2);
			}

			escribirAutonomica(sesion, caoc, 2, "AR1", ar1_autcd);
			calculosTotalesAragon(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, dec);

		terminarCalculos(sesion, dec, bCalDependientes, caoc, 2);

		sesion = funcrentaValidador.irDeclaracion(sesion, dec);

		return "true";
	}

	/**
	 * AR2 pays 600 per unit of 0.5 * CO1AR2 + CO2AR2, with CO2AR2 halved when CONVAR2 is 1. It has
	 * no income limit.
	 */
	public String aragonAR2(ISesion sesion, Boolean bCalDependientes) throws ExceptionMotor {

		int ccaad, ccaac, caoc;
		double ar2 = 0;

		Declarantes dec = null;
		try {
			dec = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, dec);

		ccaac = calculaCCAACon(sesion, dec);
		ccaad = calculaCCAADec(sesion, dec);

		sesion = funcrentaValidador.irDeclaracion(sesion, dec);

		double co1d = 0, co2d = 0;
		double co2c = 0;
		int divdec, divcon;
		co1d = obtenerValorPartidaDob(sesion, "CO1AR2");
		co2d = obtenerValorPartidaDob(sesion, "CO2AR2");
		int convar2 = obtenerValorPartidaInt(sesion, "CONVAR2");
		// con CONVAR2 igual a 1 el importe de CO2AR2 se divide entre 2
		divdec = 1;
		// Example: CO1AR2 1, CO2AR2 1 and CONVAR2 1 give 600 * (0.5 + 0.5) = 600.00; with any
		// other CONVAR2 the result is 900.00.
		if (convar2 == 1)
			divdec = 2;
		ar2 = (double) 600 * (0.5 * co1d + co2d / divdec);

		escribirAutonomica(sesion, ccaad, 2, "AR2", redondea(ar2, 2));

		calculosTotalesAragon(sesion);
		calculosTotalesAutonomicas(sesion);

		int tratDecl = 0;

		if (dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			tratDecl = 1;
		} else if (dec.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			tratDecl = 1;
		}

		co2c = 0;
		divcon = 1;

		if (tratDecl == 1) {
			co2c = obtenerValorPartidaDob(sesion, "CO2AR2");
			convar2 = obtenerValorPartidaInt(sesion, "CONVAR2");
			if (convar2 == 1)
				divcon = 2;
			// The partner's amount reuses CO1AR2 of the current return with the partner's own
			// CO2AR2 and CONVAR2.
			ar2 = (double) 600 * (0.5 * co1d + co2c / divcon);
			escribirAutonomica(sesion, ccaac, 2, "AR2", redondea(ar2, 2));
			calculosTotalesAragon(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		double ar2uf = 0;

		caoc = obtenerValorPartidaInt(sesion, "CAOC");

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			// The joint amount counts CO1AR2 whole plus each member's CO2AR2 share. For the
			// example above with an identical partner it is 600 * (1 + 0.5 + 0.5) = 1200.00.
			ar2uf = (double) 600 * (co1d + co2d / divdec + co2c / divcon);
			escribirAutonomica(sesion, caoc, 2, "AR2", redondea(ar2uf, 2));
			calculosTotalesAragon(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, dec);

		terminarCalculos(sesion, dec, bCalDependientes, caoc, 2);

		sesion = funcrentaValidador.irDeclaracion(sesion, dec);

		return "true";
	}

/**
 * AR3 pays 150 per unit of CO1AR3 + CO2AR3/NUM1AR3, with CO1AR3 halved when the partner's code is
 * 2. It is granted when the family's reduced bases are at most 35000.
 */
public String aragonAR3(ISesion sesion, Boolean blin) throws ExceptionMotor {
  Declarantes decla = null;
  double rendi;
  double importe = 0;

  int ccaadec;
  int ccaacon;

  try {
    decla = funcrentaValidador.cualDeclaracion(sesion);
  } catch (Exception ex) {
   ex.printStackTrace();
  }

  sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

  ccaacon = this.calculaCCAACon(sesion, Declarantes.Declarante);
  ccaadec = this.calculaCCAADec(sesion, Declarantes.Declarante);

  // CO1AR3 is read from the declarant's return and shared by all three amounts.
  double co1 = this.obtenerValorPartidaDob(sesion, "CO1AR3");

  double basecontri = this.obtenerValorPartidaDob(sesion, "BIGRALH");
  double basecontri2 = this.obtenerValorPartidaDob(sesion, "BIAHOH");
  double reduimplim = this.obtenerValorPartidaDob(sesion, "MPER");
  double reduimplim2 = this.obtenerValorPartidaDob(sesion, "MDES");

  // rendi acumula la base del declarante, del conyuge y de los hijos
  if (basecontri + basecontri2 < 0) {
      rendi = basecontri + basecontri2;
  } else {
      rendi = this.limitarI(basecontri + basecontri2 - reduimplim - reduimplim2, 0);
  }

  if (funcrentaValidador.isBConyuge(sesion)) {
    sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
    basecontri = this.obtenerValorPartidaDob(sesion, "BIGRALH");
    basecontri2 = this.obtenerValorPartidaDob(sesion, "BIAHOH");
    reduimplim = this.obtenerValorPartidaDob(sesion, "MPER");
    reduimplim2 = this.obtenerValorPartidaDob(sesion, "MDES");

    if (basecontri + basecontri2 < 0) {
        rendi += basecontri + basecontri2;
    } else {
        rendi += this.limitarI(basecontri + basecontri2 - reduimplim - reduimplim2, 0);
    }
  }

  if (funcrentaValidador.isBHijos(sesion, 1)) {
    sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(30));
    basecontri = this.obtenerValorPartidaDob(sesion, "BIGRALH");
    basecontri2 = this.obtenerValorPartidaDob(sesion, "BIAHOH");
    reduimplim = this.obtenerValorPartidaDob(sesion, "MPER");
    reduimplim2 = this.obtenerValorPartidaDob(sesion, "MDES");

    if (basecontri + basecontri2 < 0) {
        rendi += basecontri + basecontri2;
    } else {
        rendi += this.limitarI(basecontri + basecontri2 - reduimplim - reduimplim2, 0);
    }
  }

  if (funcrentaValidador.isBHijos(sesion, 2)) {
    sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(40));
    basecontri = this.obtenerValorPartidaDob(sesion, "BIGRALH");
    basecontri2 = this.obtenerValorPartidaDob(sesion, "BIAHOH");
    reduimplim = this.obtenerValorPartidaDob(sesion, "MPER");
    reduimplim2 = this.obtenerValorPartidaDob(sesion, "MDES");

    if (basecontri + basecontri2 < 0) {
     rendi += basecontri + basecontri2;
    } else {
     rendi += this.limitarI(basecontri + basecontri2 - reduimplim - reduimplim2, 0);
      }
  }

  // The member checks above move sesion, so it must return to the declarant before reading CO2AR3 and
  // NUM1AR3 for the declarant's share.
  sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

  double co2 = this.obtenerValorPartidaDob(sesion, "CO2AR3");
  int numco2 = 1;
  if (co2 != 0) {
      numco2 = this.porDefectoUnoInt(sesion, "NUM1AR3");
  }

  boolean cumpleRequisitos = false;

  // Same gate as ok in aragonAR1, using BIUFAR3: only INDV "true" with an empty DECFAL requires
  // BIUFAR3 to be "true".
  if (sesion.getOperaciones().obtenerPartidaString("INDV").equalsIgnoreCase("true") && (sesion.getOperaciones().obtenerPartidaString("DECFAL") == null || "".equals(sesion.getOperaciones().obtenerPartidaString("DECFAL")))) {
      if (sesion.getOperaciones().obtenerPartidaString("BIUFAR3").equalsIgnoreCase("true")) {
          cumpleRequisitos = true;
      }
  } else {
      cumpleRequisitos = true;
  }

  // Example: CO1AR3 1, CO2AR3 2 and NUM1AR3 2 give (0.5 + 1) * 150 = 225.00 when the spouse's code
  // is 2, otherwise 300.00.
  if (rendi <= 35000 && cumpleRequisitos) {
        if (ccaacon == 2) {
            importe = this.redondea((0.5 * co1 + co2 / numco2) * 150, 2);
        } else {
            importe = this.redondea((co1 + co2 / numco2) * 150, 2);
        }
    }

  this.escribirAutonomica(sesion, ccaadec, 2, "AR3", importe);

  this.calculosTotalesAragon(sesion);
  this.calculosTotalesAutonomicas(sesion);

  // valores del conyuge
  double co2con = 0;
  int numco2con = 1;
  importe = 0;

  // sesion still points at the last member visited, so this test runs against that declaration.
  if (funcrentaValidador.isBConyuge(sesion)) {
    sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);

    co2con = this.obtenerValorPartidaDob(sesion, "CO2AR3");
    numco2con = 1;
    if (co2con != 0) {
        numco2con = this.porDefectoUnoInt(sesion, "NUM1AR3");
    }

    importe = 0;

    if (rendi <= 35000) {
         if (ccaadec == 2) {
             importe = this.redondea((0.5 * co1 + co2con / numco2con) * 150, 2);
         } else {
             importe = this.redondea((co1 + co2con / numco2con) * 150, 2);
         }
    }

   this.escribirAutonomica(sesion, ccaacon, 2, "AR3", importe);

   this.calculosTotalesAragon(sesion);
   this.calculosTotalesAutonomicas(sesion);
  }

  // CAOC is read from whichever declaration sesion points at here, and the same code is later passed
  // to terminarCalculos.
  int caocu = this.obtenerValorPartidaInt(sesion, "CAOC");

  importe = 0;
  if (funcrentaValidador.isBConjunta(sesion)) {
    sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

    // The joint test uses the unit's reduced bases without a floor, and counts CO1AR3 whole.
    rendi = this.obtenerValorPartidaDob(sesion, "BIGRALH") + this.obtenerValorPartidaDob(sesion, "BIAHOH") - this.obtenerValorPartidaDob(sesion, "MPER") - this.obtenerValorPartidaDob(sesion, "MDES");

    if (rendi <= 35000) {
     importe = this.redondea((co1 + co2 / numco2 + co2con / numco2con) * 150, 2);
    }

    this.escribirAutonomica(sesion, caocu, 2, "AR3", importe);

    this.calculosTotalesAragon(sesion);
    this.calculosTotalesAutonomicas(sesion);

 }

  // sesion is reset to the current declaration before and after terminarCalculos, because the calls
  // above leave it on another member.
  sesion = funcrentaValidador.irDeclaracion(sesion, decla);
   this.terminarCalculos(sesion, decla, blin, caocu, 2);

   sesion = funcrentaValidador.irDeclaracion(sesion, decla);
   return "true";
 }

 /**
  * AR4 grants 15% of IMPAR4, capped at 10% of CINTAUT, to the current member and the joint unit.
  * The partner gets no individual amount here.
  */
 public String aragonAR4(ISesion sesion, Boolean blin) throws ExceptionMotor {
   Declarantes decla = null;
   double importe = 0;

   int ccaadec;

   try {

     decla = funcrentaValidador.cualDeclaracion(sesion);
   } catch (Exception ex) {

    ex.printStackTrace();
   }

   sesion = funcrentaValidador.irDeclaracion(sesion, decla);

   ccaadec = this.calculaCCAADec(sesion, decla);

   double cintaut = this.obtenerValorPartidaDob(sesion, "CINTAUT");

   double val31 = this.obtenerValorPartidaDob(sesion, "IMPAR4");

   // Example: IMPAR4 2000 gives 300.00; with CINTAUT 2500 the cap is 250.00, so 250.0 is written.
   importe = this.redondea(val31 * 0.15, 2);

   this.escribirAutonomica(sesion, ccaadec, 2, "AR4", limitarS(importe, this.redondea(cintaut * 0.1, 2)));

   this.calculosTotalesAragon(sesion);
   this.calculosTotalesAutonomicas(sesion);

   // valor del otro conyuge
   double val31con = 0;
   boolean entro = false;
   // entro marks that sesion moved to the other spouse so their VAL31AR4 is read; a declarant without
   // a spouse keeps val31con at 0.
   if ((decla.equals(Declarantes.Declarante)) && (funcrentaValidador.isBConyuge(sesion))) {
     sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
     entro = true;
   } else if (decla.equals(Declarantes.Conyuge)) {
     sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
     entro = true;
   }

   if (entro) {
     val31con = this.obtenerValorPartidaDob(sesion, "IMPAR4");
   }

   // CAOC comes from the partner's return when entro moved the session there.
   int caocu = this.obtenerValorPartidaInt(sesion, "CAOC");

   importe = 0;
   if (funcrentaValidador.isBConjunta(sesion)) {
     sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
     cintaut = this.obtenerValorPartidaDob(sesion, "CINTAUT");
     // The joint cap uses the unit's own CINTAUT against the sum of both IMPAR4 values.
     this.escribirAutonomica(sesion, caocu, 2, "AR4", limitarS(this.redondea((val31 + val31con) * 0.15, 2), this.redondea(cintaut * 0.1, 2)));
     this.calculosTotalesAragon(sesion);
     this.calculosTotalesAutonomicas(sesion);
   }

   sesion = funcrentaValidador.irDeclaracion(sesion, decla);
   this.terminarCalculos(sesion, decla, blin, caocu, 2);
   // The N, O and P calculators are built on sesion after it returns to decla; 1 selects the
   // declarant, 2 the spouse and 0 the joint return when CAOC is 2.
   CalculosN cn = new CalculosN(sesion);
   CalculosO co = new CalculosO(sesion);
   CalculosP cp = new CalculosP(sesion);
   if (blin) {
     if (decla.equals(Declarantes.Declarante)) {
       cn.calculaNSegundaParte(sesion, 1);
       co.calculaO(sesion, 1);
       cp.calculaP(sesion, 1);
     }
     if (decla.equals(Declarantes.Conyuge)) {
       cn.calculaNSegundaParte(sesion, 2);
       co.calculaO(sesion, 2);
       cp.calculaP(sesion, 2);
     }
     if (funcrentaValidador.isBConjunta(sesion) && caocu == 2) {
       cn.calculaNSegundaParte(sesion, 0);
       co.calculaO(sesion, 0);
       cp.calculaP(sesion, 0);
     }
     sesion = funcrentaValidador.irDeclaracion(sesion, decla);
   }
  return "true";
 }

 /**
  * AR5 grants 3% of IMPAR5, with the base capped at 9040, to the current member and the joint
  * unit.
  */
 public String aragonAR5(ISesion sesion, Boolean blin) throws ExceptionMotor {
   Declarantes decla = null;
   double importe = 0;

   int ccaadec;

   try {
     decla = funcrentaValidador.cualDeclaracion(sesion);
   } catch (Exception ex) {

    ex.printStackTrace();
   }

   sesion = funcrentaValidador.irDeclaracion(sesion, decla);

   ccaadec = this.calculaCCAADec(sesion, decla);

   double val31 = this.obtenerValorPartidaDob(sesion, "IMPAR5");
   double porcardac = 9040;
   double val31lim = this.limitarS(val31, porcardac);
   // Example: IMPAR5 10000 is capped to 9040, giving 271.20.
   importe = this.redondea(val31lim * 0.03, 2);

   this.escribirAutonomica(sesion, ccaadec, 2, "AR5", importe);

   this.calculosTotalesAragon(sesion);
   this.calculosTotalesAutonomicas(sesion);

   // valor del otro conyuge
   double val31con = 0;
   boolean entro = false;
   if ((decla.equals(Declarantes.Declarante)) && (funcrentaValidador.isBConyuge(sesion))) {
     sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
     entro = true;
   } else if (decla.equals(Declarantes.Conyuge)) {
     sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
     entro = true;
   }

   if (entro) {
     val31con = this.obtenerValorPartidaDob(sesion, "IMPAR5");
   }

   int caocu = this.obtenerValorPartidaInt(sesion, "CAOC");

   importe = 0;

   if (funcrentaValidador.isBConjunta(sesion)) {
     sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

     // The 9040 cap applies once to the combined base, so two members at 6000 each give 271.20,
     // not 360.00.
     importe = this.redondea(this.limitarS(val31 + val31con, porcardac) * 0.03, 2);

     this.escribirAutonomica(sesion, caocu, 2, "AR5", importe);

     this.calculosTotalesAragon(sesion);
     this.calculosTotalesAutonomicas(sesion);
   }

   sesion = funcrentaValidador.irDeclaracion(sesion, decla);
   this.terminarCalculos(sesion, decla, blin, caocu, 2);

   sesion = funcrentaValidador.irDeclaracion(sesion, decla);
  return "true";
 }

 /**
  * AR6 grants 20% of IMPAR6, capped at 10000, to the current member and the joint unit.
  */
 public String aragonAR6(ISesion sesion, Boolean blin) throws ExceptionMotor {
   Declarantes decla = null;
   double importe = 0;

   int ccaadec;

   try {

     decla = funcrentaValidador.cualDeclaracion(sesion);
   } catch (Exception ex) {
    ex.printStackTrace();
   }

   sesion = funcrentaValidador.irDeclaracion(sesion, decla);

   ccaadec = this.calculaCCAADec(sesion, decla);

   double val31 = this.obtenerValorPartidaDob(sesion, "IMPAR6");
   // Example: IMPAR6 60000 gives 12000.00, capped to 10000.
   importe = this.limitarS(this.redondea(val31 * 0.2, 2), 10000);

   this.escribirAutonomica(sesion, ccaadec, 2, "AR6", importe);

   this.calculosTotalesAragon(sesion);
   this.calculosTotalesAutonomicas(sesion);

   // valor del otro conyuge
   double val31con = 0;
   boolean entro = false;
   if ((decla.equals(Declarantes.Declarante)) && (funcrentaValidador.isBConyuge(sesion))) {
     sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
     entro = true;
   } else if (decla.equals(Declarantes.Conyuge)) {
     sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
     entro = true;
   }

   if (entro) {
     val31con = this.obtenerValorPartidaDob(sesion, "IMPAR6");
   }

   int caocu = this.obtenerValorPartidaInt(sesion, "CAOC");

   importe = 0;

   if (funcrentaValidador.isBConjunta(sesion)) {
     sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
     val31 = val31 + val31con;
     importe = this.redondea(val31 * 0.2, 2);

     // The joint amount is rounded before the cap, on the combined amount.
     this.escribirAutonomica(sesion, caocu, 2, "AR6", this.limitarS(importe, 10000));

     this.calculosTotalesAragon(sesion);
     this.calculosTotalesAutonomicas(sesion);
   }

   sesion = funcrentaValidador.irDeclaracion(sesion, decla);
   this.terminarCalculos(sesion, decla, blin, caocu, 2);

   sesion = funcrentaValidador.irDeclaracion(sesion, decla);
   return "true";
 }

 /**
  * The Aragon items AR1 to AR14 are summed into DEDAUTAR on the current declaration; each item writer calls
  * this so the total stays current.
  */
 public String calculosTotalesAragon(ISesion sesion) throws ExceptionMotor {
  Declarantes decla = null;
  double ar = 0;

   try {
     decla = funcrentaValidador.cualDeclaracion(sesion);
   } catch (Exception ex) {
     ex.printStackTrace();
   }

   sesion = funcrentaValidador.irDeclaracion(sesion, decla);
   ar += this.obtenerValorPartidaDob(sesion, "AR1");
   ar += this.obtenerValorPartidaDob(sesion, "AR2");
   ar += this.obtenerValorPartidaDob(sesion, "AR3");
   ar += this.obtenerValorPartidaDob(sesion, "AR4");
   ar += this.obtenerValorPartidaDob(sesion, "AR5");
   ar += this.obtenerValorPartidaDob(sesion, "AR6");
   // AR7 to AR14 are added in a loop; AR1 to AR6 are listed above.
   for (int i = 7; i <= 14; i++) {
     ar += this.obtenerValorPartidaDob(sesion, "AR" + i);
   }
   sesion.getOperaciones().establecerPartida("DEDAUTAR", "" + ar);

   return "true";
 }

 /**
  * PA1 pays 341 per unit of C02PA1/NUM1PA1 + 0.5 * C01PA1 to each member with bases at most 25009.
  * The joint unit gets 341 per unit when its bases are within 35240.
  */
 public String asturiasPA1(ISesion sesion, Boolean blin) throws ExceptionMotor {
   Declarantes decla = null;
   double importe = 0;

   int ccaadec;
   int ccaacon;

   try {
     decla = funcrentaValidador.cualDeclaracion(sesion);
   } catch (Exception ex) {
     ex.printStackTrace();
   }

   sesion = funcrentaValidador.irDeclaracion(sesion, decla);

   ccaacon = this.calculaCCAACon(sesion, decla);
   ccaadec = this.calculaCCAADec(sesion, decla);

   double co1 = this.obtenerValorPartidaDob(sesion, "C01PA1");
   double co2 = this.obtenerValorPartidaDob(sesion, "C02PA1");
   int numco2 = 1;
   // NUM1PA1 is read only when C02PA1 is non-zero, and porDefectoUnoInt then maps 0 or empty to 1.
   if (co2 != 0) {
         numco2 = this.porDefectoUnoInt(sesion, "NUM1PA1");
     }
   importe = 0;

   if (this.obtenerValorPartidaDob(sesion, "BIGRALH") + this.obtenerValorPartidaDob(sesion, "BIAHOH") <= 25009) {
         // Example: C02PA1 1, NUM1PA1 1 and C01PA1 1 give 341 * 1.5 = 511.50. C01PA1 is always
         // halved for an individual amount, whatever the partner's code.
         importe = this.redondea(341 * (co2 / numco2 + 0.5 * co1), 2);
        }

   this.escribirAutonomica(sesion, ccaadec, 3, "PA1", importe);

   this.calculosTotalesAsturias(sesion);
   this.calculosTotalesAutonomicas(sesion);

   boolean entro = false;
   if ((decla.equals(Declarantes.Declarante)) && (funcrentaValidador.isBConyuge(sesion))) {
     sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
     entro = true;
   } else if (decla.equals(Declarantes.Conyuge)) {
     sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
     entro = true;
   }

   // valores del otro conyuge
   double co2con = 0;
   int numco2con = 1;
   if (entro) {
     co2con = this.obtenerValorPartidaDob(sesion, "C02PA1");
     if (co2con != 0) {
         numco2con = this.porDefectoUnoInt(sesion, "NUM1PA1");
     }
     importe = 0;

     if (this.obtenerValorPartidaDob(sesion, "BIGRALH") + this.obtenerValorPartidaDob(sesion, "BIAHOH") <= 25009) {
         importe = this.redondea(341 * (co2con / numco2con + 0.5 * co1), 2);
     }

     this.escribirAutonomica(sesion, ccaacon, 3, "PA1", importe);

     this.calculosTotalesAsturias(sesion);
     this.calculosTotalesAutonomicas(sesion);
    }

   // CAOC comes from the partner's return when one was selected above.
   int caocu = this.obtenerValorPartidaInt(sesion, "CAOC");

   importe = 0;
   if (funcrentaValidador.isBConjunta(sesion)) {
     sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
     if (this.obtenerValorPartidaDob(sesion, "BIGRALH") + this.obtenerValorPartidaDob(sesion, "BIAHOH") <= 35240) {
         // Joint: C01PA1 counts whole, so the example gives 341 * (1 + 1 + 1) = 1023.00 when the
         // partner has the same C02PA1.
         importe = this.redondea(341 * (co2 / numco2 + co2con / numco2con + co1), 2);
     }
     this.escribirAutonomica(sesion, caocu, 3, "PA1", importe);
     this.calculosTotalesAsturias(sesion);
     this.calculosTotalesAutonomicas(sesion);

   }

   sesion = funcrentaValidador.irDeclaracion(sesion, decla);
   // Region code 3, compared with CAOC, decides whether the joint N, O and P run.
   this.terminarCalculos(sesion, decla, blin, caocu, 3);

   sesion = funcrentaValidador.irDeclaracion(sesion, decla);

   return "true";
 }
	
	/**
	 * Calculo de la partida PA2 de Asturias para la declaracion actual y, si es conjunta,
	 * para la unidad familiar. Despues recalcula la PA3 de ambos declarantes.
	 * @param cal se pasa a terminarCalculos.
	 * @return "true".
	 */
	public String asturiasPA2(ISesion sesion, Boolean cal) throws ExceptionMotor {
		boolean existe=true;
		
		Declarantes decl=null;
		try {
			decl=funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);
		
		// alta3D and alta3C record whether DPGMIN_D and DPGMIN_C equal 3; alta does the same for
		// the current member through calculaMinDec.
		int num=1;
		num=obtenerValorPartidaInt(sesion, "DPGMIN_D");
		boolean alta3D;
		alta3D=(num==3)? true : false;
		num=obtenerValorPartidaInt(sesion, "DPGMIN_C");
		boolean alta3C;
		alta3C=(num==3)? true : false;
		
		num=calculaMinDec(sesion, decl);
		boolean alta;
		alta=(num==3)? true : false;
		
		// num is reused to hold the current member's community code.
		num=calculaCCAADec(sesion, decl);// Para buscar nif y partida siguiente
		
		String cccD="CAC_D";
		int cac_d=obtenerValorPartidaInt(sesion, cccD);
		
		String cccC="CAC_C";
		int cac_c=obtenerValorPartidaInt(sesion, cccC);
		
		String ccco="CAOC";
		int caoc=obtenerValorPartidaInt(sesion, ccco);
		
		double resto=0;
		
		double VAL31=0;// Declaracion actual
		double VAL31D=0;// Otro declarante
		double VAL31UF=0;// Unidad familiar
		double PA2=0.0;
		
		// Example: IMPPA2 20000 is capped to 13664, giving 0.03 * 13664 = 409.92. Without alta,
		// PA2 stays 0.
		if (alta){
			VAL31=obtenerValorPartidaDob(sesion, "IMPPA2");
			resto=limitarS(VAL31,13664.00);
			PA2=redondea((resto*0.03),2);			
		}
		
		// se escribe en la variable que corresponda dependiendo de la declaración
		escribirAutonomica(sesion, num,3,"PA2",PA2);
		calculosTotalesAsturias(sesion);
		calculosTotalesAutonomicas(sesion);
		
		existe=true;
		
		// Calculos VAL31PA2 del otro declarante
		if(decl.equals(Declarantes.Declarante)&&funcrentaValidador.isBConyuge(sesion)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
		}else if(decl.equals(Declarantes.Conyuge)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		} else {
			existe=false;
		}
		
		VAL31D=0;
		
		// The partner's IMPPA2 is read only when a partner exists; otherwise VAL31D stays 0.
		if(existe){// Solo se hace si hay conyuge
			VAL31D=obtenerValorPartidaDob(sesion, "IMPPA2");
		}
		
		if(funcrentaValidador.isBConjunta(sesion)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			
			VAL31UF=0;
			
			// Parte del declarante
			if (cac_d==3&&alta3D){
				// Each part joins the joint base only when that member's CAC is 3 and its DPGMIN
				// flag is 3. VAL31 and VAL31D are mapped back to declarant and spouse according to
				// the current role.
				if(decl.equals(Declarantes.Declarante)){
					VAL31UF=VAL31;
				}else{
					VAL31UF=VAL31D;
				}
			}
			
			// Parte del conyuge
			if (cac_c==3&&alta3C){
				if(decl.equals(Declarantes.Declarante)){
					VAL31UF+=VAL31D;
				}else{
					VAL31UF+=VAL31;
				}
			}
			
			// The 13664 cap applies to the combined base.
			resto=limitarS(VAL31UF,13664.00);
			
			// Redondeado
			double escribir=redondea(resto*0.03, 2);			
			escribirAutonomica(sesion, caoc,3,"PA2",escribir);
			
			calculosTotalesAsturias(sesion);
			calculosTotalesAutonomicas(sesion);
		}// Fin del if conjunta
		
		//Volvemos a la declaracion actual
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);
		
		// PA3 de la declaracion actual
		asturiasPA3(sesion, false);
		
		// pongo en el otro
		if(decl.equals(Declarantes.Declarante)&&funcrentaValidador.isBConyuge(sesion)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
		}
		else if(decl.equals(Declarantes.Conyuge)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		}
		
		// PA3 depends on PA2, so it is recomputed for both members. Each call passes false so that
		// PA3 runs no N, O or P of its own.
		asturiasPA3(sesion, false);
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);
		// terminarCalculos must run on the current declaration, so the method returns to it first
		// and again afterwards, because the calls above move sesion.
		terminarCalculos(sesion, decl,cal,caoc,3);
		
		//Volvemos a la declaracion actual
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);
		
		return "true";
	}

	/**
	 * Calculo de la partida PA3 de Asturias para la declaracion actual y, si es conjunta,
	 * para la unidad familiar. Solo hay importe cuando no existe PA2.
	 * @param cal se pasa a terminarCalculos.
	 * @return "true".
	 */
	public String asturiasPA3(ISesion sesion, Boolean cal) throws ExceptionMotor {
		boolean existe=true;
		
		Declarantes decl=null;
		try {
			decl=funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);
		
		// PA3 is 3% of IMPPA3, capped at 13664/NUMPA3, and is paid only when neither member has
		// PA2.
		int num=1;		
		double resto=0;// VM1PA3
		
		double vm1pa3_d=0;// IMP1PA3 de la declaracion actual
		int num1pa3_d=1;// NUM1PA3 de la declaracion actual
		double vm1pa3_c=0;// IMP1PA3 del otro declarante
		int num1pa3_c=1;// NUM1PA3 del otro declarante
		
		num=calculaCCAADec(sesion, decl);// Para buscar nif y partida siguiente
		
		// PA2 de ambos declarantes
		double PA2E=0;
		double PA2C=0;
		double pa3=0.0;
		
		// PA2 is read from both members' returns, then the starting return is selected again.
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		
		PA2E=obtenerValorPartidaDob(sesion, "PA2");
		
		if(funcrentaValidador.isBConyuge(sesion)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			
			PA2C=obtenerValorPartidaDob(sesion, "PA2");			
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);
		
		// 3% de IMPPA3, limitado a 13664/NUMPA3
		if(PA2E==0 && PA2C==0){				
			
			// Example: IMPPA3 5000 with NUMPA3 1 gives 150.00.
			vm1pa3_d=obtenerValorPartidaDob(sesion, "IMPPA3");
			// NUMPA3 is reset to 1 when there is no amount so the divisor is never taken from an
			// empty entry.
			num1pa3_d=porDefectoUnoInt(sesion, "NUMPA3");
			
			if (vm1pa3_d==0)
				num1pa3_d=1;
			
			// The limit is 13664 split over NUMPA3, rounded to cents: with NUMPA3=2 the limit is
			// 6832.00.
			resto=limitarS(vm1pa3_d,redondea((13664.0/num1pa3_d),2));// Redondeado
			
			// Redondeado	
			double escribir=redondea(resto*0.03, 2);		
			pa3=escribir;
		}
		
		escribirAutonomica(sesion, num,3,"PA3",pa3);
		calculosTotalesAsturias(sesion);
		calculosTotalesAutonomicas(sesion);
		
		// Calculos IMPPA3 y NUMPA3 del otro declarante
		if(decl.equals(Declarantes.Declarante)&&funcrentaValidador.isBConyuge(sesion)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
		}
		else if(decl.equals(Declarantes.Conyuge)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		}
		else
			existe=false;
		
		// The partner's IMPPA3 and NUMPA3 are read from the partner's return, with the same reset
		// of NUMPA3 to 1 when the amount is 0.
		if(existe){// Solo se hace si hay conyuge
			vm1pa3_c=obtenerValorPartidaDob(sesion, "IMPPA3");
			num1pa3_c=porDefectoUnoInt(sesion, "NUMPA3");
			
			if (vm1pa3_c==0)
				num1pa3_c=1;
		}
		
		double vm1pa3_ddf=0;// IMP1PA3 del Declarante
		double vm1pa3_cod=0;// IMP1PA3 del Conyuge
		
		int num_cac_d=0;
		String cacd="CAC_D";
		// CAC_D, CAC_C and CAOC are read from the partner's return when one was selected.
		num_cac_d=obtenerValorPartidaInt(sesion, cacd);// CAC_D
		
		int num_cac_c=0;
		String cacc="CAC_C";
		num_cac_c=obtenerValorPartidaInt(sesion, cacc);// CAC_C
		
		String ccco="CAOC";
		int caoc=obtenerValorPartidaInt(sesion, ccco);
		
		if(funcrentaValidador.isBConjunta(sesion)){
			
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			
			PA2E=obtenerValorPartidaDob(sesion, "PA2");
			
			// The joint test checks only the unit's own PA2.
			if(PA2E==0){// PA2=0 no existe
				vm1pa3_ddf=0;
				vm1pa3_cod=0;
								
				//******************************1º IMP1PA3 del Declarante 
				//******************************
				if (num_cac_d==3){
					// Each member's capped base joins only when that member's CAC is 3, and the
					// sum is capped again at 13664. Example: 10000 and 8000, each with NUMPA3 1,
					// sum to 18000, are capped to 13664 and give 409.92.
					if(decl.equals(Declarantes.Declarante))
						vm1pa3_ddf=limitarS(vm1pa3_d,redondea((13664.0/num1pa3_d),2));
					else
						vm1pa3_ddf=limitarS(vm1pa3_c,redondea((13664.0/num1pa3_c),2));
				}
				
				//****************************** 2º IMP1PA3 del Conyuge
				//****************************** 
				if (num_cac_c==3){
					if(decl.equals(Declarantes.Declarante))
						vm1pa3_cod=limitarS (vm1pa3_c,redondea((13664.0/num1pa3_c),2));
					else
						vm1pa3_cod=limitarS (vm1pa3_d,redondea((13664.0/num1pa3_d),2));
				}
				
				resto=limitarS((vm1pa3_ddf+vm1pa3_cod),13664.0);// Redondeado
				
				double escribir=redondea((resto*0.03), 2);
				// Redondeado 
				
				pa3=escribir;				
			}// Fin de no existe PA2
			
			escribirAutonomica(sesion, caoc,3,"PA3",pa3);
			calculosTotalesAsturias(sesion);
			calculosTotalesAutonomicas(sesion);
		}// Fin del if conjunta
		//Volvemos a la declaracion actual
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);
		
		terminarCalculos(sesion, decl,cal,caoc,3);
		
		//Volvemos a la declaracion actual
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);
		
		return "true";
	}

	/**
	 * Calculo de la partida PA4 de Asturias para la declaracion actual y, si es conjunta,
	 * para la unidad familiar.
	 * @param cal se pasa a terminarCalculos.
	 * @return "true".
	 */
	public String asturiasPA4(ISesion sesion, Boolean cal) throws ExceptionMotor {
		boolean existe=true;
		
		Declarantes decl=null;
		try {
			decl=funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);
		
		int num=1;		 
		
		num=calculaCCAADec(sesion, decl);// Para buscar nif y partida siguiente
		
		// Datos declarante
		double pa4=0;		
		String deducidO="";// Deducida por otro
		int num1=0;
		int numOtr=0;
		
		// DECPA4 must not be null; "false" leaves PA4 at 0.
		String deducidoDecl=sesion.getOperaciones().obtenerPartidaString("DECPA4");
		if(deducidoDecl.equalsIgnoreCase("false")){
			num1=1;
		}
		else{
			// 113 is split by PORPA4: PORPA4 2 gives 56.50 and PORPA4 3 gives 37.67, while 0 or
			// empty counts as 1.
			num1=porDefectoUnoInt(sesion, "PORPA4");
			double dob=113.0/num1;
			pa4=redondea(dob,2);			
		}
		
		escribirAutonomica(sesion, num,3,"PA4",pa4);
		calculosTotalesAsturias(sesion);
		calculosTotalesAutonomicas(sesion);
		
		// Calculos porcion PA4 del Otro, Sobre datos comunes 
		// (DECPA4,PORPA4)
		if(decl.equals(Declarantes.Declarante)&&funcrentaValidador.isBConyuge(sesion)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
		}else if(decl.equals(Declarantes.Conyuge)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);		
		}else{
			existe=false;
		}
		
		// The partner's DECPA4 and PORPA4 are read only when a partner exists; otherwise deducidO
		// stays empty and adds nothing below.
		if(existe){// Solo se hace si hay conyuge
			
			deducidO=sesion.getOperaciones().obtenerPartidaString("DECPA4");
			
			if(deducidO.equalsIgnoreCase("false")){
				numOtr=1;
			}else{
				numOtr=porDefectoUnoInt(sesion, "PORPA4");
				
			}
		}
		
		double pa4Otr=0;
		
		String ccco="CAOC";		
		int caoc=obtenerValorPartidaInt(sesion, ccco);
		
		// Deducida por ambos
		if(funcrentaValidador.isBConjunta(sesion)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			pa4Otr=0;
			
			if(deducidoDecl.equalsIgnoreCase("true")){
				pa4Otr=redondea(113.0/num1,2);
			}

			// The joint PA4 adds each member's rounded share, so two full shares give 226.00.
			if(deducidO.equalsIgnoreCase("true")){
				pa4Otr+=redondea(113.0/numOtr,2);
			}
			
			// Escribir en datos comunes
			escribirAutonomica(sesion, caoc,3,"PA4",pa4Otr);
			calculosTotalesAsturias(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		
		// Volver
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);
		
		terminarCalculos(sesion, decl,cal,caoc,3);
		
		//Volvemos a la declaracion actual
		sesion = funcrentaValidador.irDeclaracion(sesion, decl);
		return "true";
	}
	
	/**
	 * Calculo de la partida PA5 de Asturias para la declaracion actual y, si es conjunta,
	 * para la unidad familiar. Escribe tambien el NIF al que se anota (NIFAST).
	 * @param cal se pasa a terminarCalculos.
	 * @return "true".
	 */
	public String asturiasPA5(ISesion sesion, Boolean cal) throws ExceptionMotor {
			boolean existe=true;
			
			Declarantes decl=null;
			try {
				decl=funcrentaValidador.cualDeclaracion(sesion);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
			sesion = funcrentaValidador.irDeclaracion(sesion, decl);
			
			// num is reused for the current member's community code.
			int num=1;		
			double imp1PA5=0;
			int num1PA5=0;
			double imp2PA5=0;
			int num2PA5=0;
			String nif1PA5;
			String nif2PA5;
			double bigralh=0;
			double biahod=0;

			double num1PA5_8298=0;// 15%PIE+10%(PIV-PIE)
			
			num=calculaCCAADec(sesion, decl);// Para buscar nif y partida siguiente
			
			// Datos declarante 
			double PA5E=0;
			
			// MR1PA5 and MR2PA5 multiply the amounts to form the 15% base; -1 is treated as 0
			// below.
			imp1PA5=obtenerValorPartidaDob(sesion, "IMP1PA5");
			num1PA5=obtenerValorPartidaInt(sesion, "MR1PA5");
			
			imp2PA5=obtenerValorPartidaDob(sesion, "IMP2PA5");
			num2PA5=obtenerValorPartidaInt(sesion, "MR2PA5");
			
			bigralh=obtenerValorPartidaDob(sesion, "BIGRALH");
			biahod=obtenerValorPartidaDob(sesion, "BIAHOH");
			
			PA5E=imp1PA5+imp2PA5;
			
			double PA5E5per=0;
			
			double pa5=0.0;
			
			// nif para saber a quien se lo anoto
			String nifEscr="";
			
			nif1PA5=sesion.getOperaciones().obtenerPartidaString("NIF1PA5");
			nif2PA5=sesion.getOperaciones().obtenerPartidaString("NIF2PA5");
			
			// PA5 applies when the two amounts together exceed 10% of the bases and the bases are
			// at most 25009.
			if(PA5E>0.1*(bigralh+biahod)&&
						bigralh+biahod<=25009){
				
				if (num1PA5==-1)
					num1PA5=0;
				if (num2PA5==-1)
					num2PA5=0;
				
				// 15% de la parte PIE, limitado a 606
				double escribir=redondea(0.15*(imp1PA5*(num1PA5)+
						imp2PA5*(num2PA5)), 2);
				num1PA5_8298=limitarS(escribir,606);// 15%PIE
				
				// PA5E5per is the part of the amounts not multiplied into the 15% base.
				PA5E5per=imp1PA5+imp2PA5-
						(imp1PA5*(num1PA5)+imp2PA5*(num2PA5));
				
				// 10% del resto, limitado a 455
				escribir=redondea(0.1*PA5E5per, 2);
				num1PA5_8298+=limitarS(escribir,455);// 15%PIE+10%(PIV-PIE)
				
				// Example: IMP1PA5 2000 with MR 1, IMP2PA5 1000 with MR 0 and bases 20000. 15% of
				// 2000 is 300.00 and 10% of 1000 is 100.00, for a total of 400.00, under the 606
				// cap.
				pa5=limitarS(num1PA5_8298,606);
			}
			
			// The NIF of the larger amount is written, falling back to the other when it is empty.
			// Equal amounts use NIF2PA5 when it is non-empty.
			if(pa5>0){
				if(imp1PA5>imp2PA5){
					if(!nif1PA5.equals("")){
						nifEscr=nif1PA5;
					}
					else{
						nifEscr=nif2PA5;
					}
				}
				else if(!nif2PA5.equals("")){
					nifEscr=nif2PA5;
				}
				else{
					nifEscr=nif1PA5;
				}
			}
			
			// se escribe en la variable que corresponda dependiendo de la declaración
			escribirAutonomicaConNIF(sesion, num,3,"PA5",pa5,"NIFAST",nifEscr);
			calculosTotalesAsturias(sesion);
			calculosTotalesAutonomicas(sesion);
			
			existe=true;
			
			if(decl.equals(Declarantes.Declarante)&&funcrentaValidador.isBConyuge(sesion)){
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			}else if(decl.equals(Declarantes.Conyuge)){
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			} else {
				existe=false;
			}
			
			double IMP31D=0;
			double IMP32D=0;
			int NUM31D=0;
			int NUM32D=0;
			String nif1PA5D="";
			String nif2PA5D="";
			
			// The partner's two amounts, multipliers and NIFs are read only when a partner exists.
			if(existe){// Solo se hace si hay conyuge
				IMP31D=obtenerValorPartidaDob(sesion, "IMP1PA5");
				NUM31D=obtenerValorPartidaInt(sesion, "MR1PA5");
				IMP32D=obtenerValorPartidaDob(sesion, "IMP2PA5");
				NUM32D=obtenerValorPartidaInt(sesion, "MR2PA5");
				nif1PA5D=sesion.getOperaciones().obtenerPartidaString("NIF1PA5");
				nif2PA5D=sesion.getOperaciones().obtenerPartidaString("NIF2PA5");
			}
			
			String ccco="CAOC";
			int caoc=obtenerValorPartidaInt(sesion, ccco);
			
			if(funcrentaValidador.isBConjunta(sesion)){
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
				
				double bigralhUF=0;
				double biahodUF=0;
				bigralhUF=obtenerValorPartidaDob(sesion, "BIGRALH");
				biahodUF=obtenerValorPartidaDob(sesion, "BIAHOH");
				
				double resultado;
				
				double PA5C5per=0;
				
				pa5=0;
				nifEscr="";
				
				// Joint: the four amounts are tested against 10% of the unit's bases and a limit
				// of 35240. The 15% parts of both members are capped together at 606 and the 10%
				// parts at 455, and their sum is capped at 606.
				if(PA5E+IMP31D+IMP32D>0.1*(bigralhUF+biahodUF)&&
						bigralhUF+biahodUF<=35240){
					
					if (num1PA5==-1)
						num1PA5=0;
					if (num2PA5==-1)
						num2PA5=0;
					
					if (NUM31D==-1)
						NUM31D=0;
					if (NUM32D==-1)
						NUM32D=0;
					
					//1º 15% de ambos, limitado a 606
					double escribir=redondea(0.15*(imp1PA5*(num1PA5)+
							imp2PA5*(num2PA5)), 2);
					double BPIEpP=0;
					BPIEpP=escribir;
					
					escribir=redondea(0.15*(IMP31D*(NUM31D)+
							IMP32D*(NUM32D)), 2);
					BPIEpP+=escribir;
					BPIEpP=limitarS(BPIEpP,606);
					
					//2º 10% de ambos, limitado a 455
					escribir=redondea(0.1*(imp1PA5+imp2PA5-
							(imp1PA5*(num1PA5)+
							imp2PA5*(num2PA5))), 2);
					PA5C5per=escribir;
					
					escribir=redondea(0.1*(IMP31D+IMP32D-
							(IMP31D*(NUM31D)+
							IMP32D*(NUM32D))), 2);
					PA5C5per+=escribir;
					PA5C5per=limitarS(PA5C5per,455);
					
					resultado=limitarS((BPIEpP+PA5C5per),606);
					pa5=resultado;
					
					// Before choosing the NIF, amounts with the same non-empty NIF are merged into
					// one entry, so a NIF used twice competes with the sum of its amounts. The NIF
					// with the largest amount is written, checking the current member's entries
					// first and then the partner's.
					if (pa5>0){
						
						//SI ALGUNO EN LA AUTONOMICA ES IGUAL PASARLO ALOTRO
						if(	nif1PA5.equalsIgnoreCase(nif2PA5)&&
								nif1PA5.equals("")==false){
							
							imp1PA5+=imp2PA5;
							imp2PA5=0;								
						}
						else{
							if(nif2PA5.equalsIgnoreCase(nif1PA5D)&&
									nif2PA5.equals("")==false){
								imp2PA5+=IMP31D;
								IMP31D=0;
							}
							else if(nif1PA5D.equalsIgnoreCase(nif2PA5D)&&
									nif1PA5D.equals("")==false){
								IMP31D+=IMP32D;
								IMP32D=0;
							}
														
							if(nif2PA5.equalsIgnoreCase(nif2PA5D)&&
									nif2PA5.equals("")==false){
								imp2PA5+=IMP32D;
								IMP32D=0;
							}
						}
						if(nif1PA5.equalsIgnoreCase(nif1PA5D)&&
								nif1PA5.equals("")==false){
							imp1PA5+=IMP31D;
							IMP31D=0;
						}
						if(nif1PA5.equalsIgnoreCase(nif2PA5D)&&
								nif1PA5.equals("")==false){
							imp1PA5+=IMP32D;
							IMP32D=0;
						}
							
						double masCantidad=0;
						
						if(imp1PA5>=imp2PA5){
							if(!nif1PA5.equals("")){
								masCantidad=imp1PA5;
								nifEscr=nif1PA5;
							}
							else if(!nif2PA5.equals("")){
								masCantidad=imp2PA5;
								nifEscr=nif2PA5;
							}
						}
						else if(!nif2PA5.equals("")){
							masCantidad=imp2PA5;
							nifEscr=nif2PA5;
						}
						else if(!nif1PA5.equals("")){
							masCantidad=imp1PA5;
							nifEscr=nif1PA5;
						}
						
						// A partner's amount replaces the choice only when it is strictly larger.
						if(IMP31D>masCantidad&&
								!nif1PA5D.equals("")){
							
							masCantidad=IMP31D;
							nifEscr=nif1PA5D;
						}
						if(IMP32D>masCantidad&&
								!nif2PA5D.equals("")){
							
							masCantidad=IMP32D;
							nifEscr=nif2PA5D;
						}
					}
					else{
						nifEscr="";
					}
				}// FIN CONDICION COMUN
				
				escribirAutonomicaConNIF(sesion, caoc,3,"PA5",pa5,"NIFAST",nifEscr);
				calculosTotalesAsturias(sesion);
				calculosTotalesAutonomicas(sesion);				
			}//Fin del if conjunta
			
			//Volvemos a la declaracion actual
			sesion = funcrentaValidador.irDeclaracion(sesion, decl);
			
			terminarCalculos(sesion, decl,cal,caoc,3);
			
			//Volvemos a la declaracion actual
			sesion = funcrentaValidador.irDeclaracion(sesion, decl);
			
			return "true";
		}

    /*
 * Calculos para el Anexo BP1
 * 
 * 
 */
	
	private static final double DEDUCCION_INV = 172d;
	private static final double DEDUCCION_ALQ = 69d;
	private static final double LIM_RENTA_PA6_PA7 = 35240d;
	/**
	 * BASE_PA9_C1 is the per-unit amount in asturiasPA9; the partner's amount there writes the
	 * same 1010 as a literal.
	 */
	private static final double BASE_PA9_C1 = 1010d;
		
	
	
	/**
	 * PA8 grants 20% of IMPPA8, capped at 10% of BLGRAL + BLAHOJ and floored at 0, to the current
	 * member and the joint unit.
	 */
	public String asturiasPA8(ISesion sesion, Boolean bJC) throws ExceptionMotor {
		Declarantes declaracion = null;
		try {
			declaracion = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		//Calculo si tiene derecho a la deducción, PA8A

		int ccaaDec = calculaCCAADec(sesion, declaracion);
		double ret = 0;
		
		//Datos particulares del declarante		
		
		double BLGRAL = obtenerValorPartidaDob(sesion, "BLGRAL");
		double BLAHOJ = obtenerValorPartidaDob(sesion, "BLAHOJ");
		double PA8A = obtenerValorPartidaDob(sesion, "IMPPA8");
		
		//Escribimos el valor de la deducción 
		
		double porc20 = redondea(0.2*PA8A,2);		
		double porc10 = redondea(0.1*(BLGRAL+BLAHOJ),2);		
		// Example: IMPPA8 3000 gives 600.00, capped at 10% of bases of 5000, which is 500.00.
		// Negative bases make the cap negative, and the floor then gives 0.
		double importe = limitarI(limitarS(porc20, porc10), 0d);
		
		escribirAutonomica(sesion, ccaaDec,3,"PA8",redondea(importe,2));
		
		//Hacemos los cálculos de totales autonómicos y de la partida declarante
		
		calculosTotalesAsturias(sesion);
		calculosTotalesAutonomicas(sesion);
		
		//Importe del otro cónyuge, si lo hay
		
		boolean conNoDerecho = false;
		double PA8AC = 0;
		
		if (declaracion.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)){
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				conNoDerecho = true;
		}
		else{
			if(declaracion.equals(Declarantes.Conyuge)){
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
				conNoDerecho = true;
			}
			
		}
		
		// The partner's IMPPA8 joins only the joint amount; the partner gets no individual PA8
		// here.
		if (conNoDerecho){
			PA8AC = obtenerValorPartidaDob(sesion, "IMPPA8");
		}	
		
		//Casilla CAOC
		
		int CAOC = obtenerValorPartidaInt(sesion, "CAOC");
		
		double totalConj = 0d;
		
		if (funcrentaValidador.isBConjunta(sesion)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			
			BLGRAL = obtenerValorPartidaDob(sesion, "BLGRAL");
			BLAHOJ = obtenerValorPartidaDob(sesion, "BLAHOJ");
			
			// The joint cap uses the unit's own BLGRAL and BLAHOJ.
			porc20 = redondea(0.2*(PA8A+PA8AC),2);		
			porc10 = redondea(0.1*(BLGRAL+BLAHOJ),2);		
			importe = limitarI(limitarS(porc20, porc10), 0d);
			
			escribirAutonomica(sesion, CAOC,3,"PA8",redondea(importe,2));
			
			//Hacemos los cálculos de totales autonómicos y de la partida declarante
			
			calculosTotalesAsturias(sesion);
			calculosTotalesAutonomicas(sesion);
			
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		terminarCalculos(sesion, declaracion,bJC,CAOC,3);
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		return "true";
		
	}
	
	/**
	 * PA9 pays 1010 per unit of C01PA9 + C02PA9/NUM1PA9, halving C01PA9 when the partner's code is
	 * 3. It has no income limit.
	 */
	public String asturiasPA9(ISesion sesion, Boolean bJC) throws ExceptionMotor {
		Declarantes declaracion = null;
		try {
			declaracion = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		//Calculo si tiene derecho a la deducción, PA9A

		int ccaaCon = calculaCCAACon(sesion, declaracion);
		int ccaaDec = calculaCCAADec(sesion, declaracion);
		
		double ret = 0;
		
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		//Datos particulares del declarante		
		
		double c01 = obtenerValorPartidaDob(sesion, "C01PA9");
		double c02 = obtenerValorPartidaDob(sesion, "C02PA9");
		int num1 = 1;
		
		if (c02!=0) num1 = porDefectoUnoInt(sesion, "NUM1PA9");
		
		double importe;
		
		// Example: C01PA9 1, C02PA9 1 and NUM1PA9 1 give 1010 * 1.5 = 1515.00 when the partner's
		// code is 3, otherwise 2020.00.
		if (ccaaCon==3) importe = redondea(BASE_PA9_C1*(0.5*c01+c02/num1),2);
		else importe = redondea(BASE_PA9_C1*(c01+c02/num1),2);
		
		escribirAutonomica(sesion, ccaaDec,3,"PA9",importe);
		
		//Hacemos los cálculos de totales autonómicos y de la partida declarante
		
		calculosTotalesAsturias(sesion);
		calculosTotalesAutonomicas(sesion);
		
		//Importe del otro cónyuge, si lo hay
		boolean conNoDerecho = false;
		double c02C=0;
		int num1C=1;
		double importeC=0;
		double importeCC=0;
		
		if (declaracion.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)){
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				conNoDerecho = true;
		}
		else{
			if(declaracion.equals(Declarantes.Conyuge)){
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
				conNoDerecho = true;
			}
			
		}
		
		if (conNoDerecho){
			c02C = obtenerValorPartidaDob(sesion, "C02PA9");
			if (c02C!=0) num1C = porDefectoUnoInt(sesion, "NUM1PA9");
			// For the partner, halving depends on the current member's code being 3, and C01PA9 of
			// the current return is reused.
			if (ccaaDec==3) importeC = redondea(1010d*(0.5*c01+c02C/num1C),2);
			else importeC = redondea(1010d*(c01+c02C/num1C),2);
			
			escribirAutonomica(sesion, ccaaCon,3,"PA9",importeC);
			
			//Hacemos los cálculos de totales autonómicos y de la partida declarante
			
			calculosTotalesAsturias(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		
	//Casilla CAOC
		
		int CAOC = obtenerValorPartidaInt(sesion, "CAOC");
		
		double totalConj = 0d;
		
		if (funcrentaValidador.isBConjunta(sesion)){
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			
			// Joint: C01PA9 counts whole, plus both members' C02PA9 shares.
			importeCC = redondea(BASE_PA9_C1*(c01+c02/num1+c02C/num1C),2);
			
			escribirAutonomica(sesion, CAOC,3,"PA9",importeCC);
			
			//Hacemos los cálculos de totales autonómicos y de la partida declarante
			
			calculosTotalesAsturias(sesion);
			calculosTotalesAutonomicas(sesion);
			
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		terminarCalculos(sesion, declaracion,bJC,CAOC,3);
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		return "true";
		
	}

    /**********************************************************************************************
 * Clase con los métodos para calcular las deducciones autonómicas.
 * Son métodos que usan la ISesion para realizar los cálculos.
 ***********************************************************************************************
 */

    /**
     * Método que calcula la deducción PA10 autonómica de Asturias.
     * @param parmbRegimenU se pasa a terminarCalculos.
     */
    public String asturiasPA10(ISesion sesion, Boolean parmbRegimenU) throws ExceptionMotor {
        Declarantes condecdes = null;
        try {
            condecdes = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // sesion must point at the current declaration before any value is read, because the helper
        // reads go through sesion.
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        // posAux is the partner's code and posAUx the current member's own.
        int posAux = calculaCCAACon(sesion, condecdes);
        int posAUx = calculaCCAADec(sesion, condecdes);
        double auxDob = obtenerValorPartidaDob(sesion, "C01PA10");
        double auxDob2 = obtenerValorPartidaDob(sesion, "C02PA10");
        // NUM1PA10 is read only when C02PA10 is non-zero. Example: C01PA10 1 and C02PA10 1 give
        // 505 * 1.5 = 757.50; C01PA10 is always halved for individual amounts.
        int auxDob3 = 1;
        if (auxDob2 != 0)
            auxDob3 = porDefectoUnoInt(sesion, "NUM1PA10");
        //partida en el declarante
        escribirAutonomica(sesion, 
                posAUx, 3, "PA10", redondea(505 * (0.5 * auxDob + auxDob2 / auxDob3), 2));
        calculosTotalesAsturias(sesion);
        //calculos totales autonomicas
        calculosTotalesAutonomicas(sesion);
        boolean bOtro = false;
        if (condecdes.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            bOtro = true;
        } else if (condecdes.equals(Declarantes.Conyuge)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            bOtro = true;
        }
        double auxDab4 = 0;
        int auxDob5 = 1;
        // The partner's amount uses the partner's own C02PA10 with the current member's C01PA10.
        if (bOtro) {
            //partida en el conyuge
            auxDab4 = obtenerValorPartidaDob(sesion, "C02PA10");
            if (auxDab4 != 0)
                auxDob5 = porDefectoUnoInt(sesion, "NUM1PA10");
            double auxDob6 = 0;
            escribirAutonomica(sesion, 
                    posAux, 3, "PA10", redondea(505 * (0.5 * auxDob + auxDab4 / auxDob5), 2));
            calculosTotalesAsturias(sesion);
            //calculos totales autonomicas
            calculosTotalesAutonomicas(sesion);
        }
        //Partida en ambos
        int intAux3 = obtenerValorPartidaInt(sesion, "CAOC");
        double auxDob7 = 0;
        // Joint: 505 * (C01PA10 + both C02PA10 shares).
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            escribirAutonomica(sesion, 
                    intAux3, 3, "PA10", redondea(505 * (auxDob + auxDob2 / auxDob3 + auxDab4 / auxDob5), 2));
            calculosTotalesAsturias(sesion);
            //calculos totales autonomicas
            calculosTotalesAutonomicas(sesion);
        }
        // The starting declaration is restored before terminarCalculos runs and again afterwards,
        // so callers find sesion where it started.
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        terminarCalculos(sesion, condecdes, parmbRegimenU, intAux3, 3);
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        return "true";
    }


    /**
     * Método que calcula la deducción PA11 autonómica de Asturias.
     * @param parmbRegimenU se pasa a terminarCalculos.
     */
    public String asturiasPA11(ISesion sesion, Boolean parmbRegimenU) throws ExceptionMotor {
        Declarantes condecdes = null;
        boolean bOtro = false;
        try {
            condecdes = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        // posAux is the partner's code and posAux2 the current member's own.
        int posAux = calculaCCAACon(sesion, condecdes);
        int posAux2 = calculaCCAADec(sesion, condecdes);
        double auxDob = 0;
        //partida en el declarante
        String auxStr = sesion.getOperaciones().obtenerPartidaString("CAT1PA11");
        String auxStr2 = sesion.getOperaciones().obtenerPartidaString("CAT2PA11");
        String auxStr3 = sesion.getOperaciones().obtenerPartidaString("CAT1TPA11");
        String auxStr4 = sesion.getOperaciones().obtenerPartidaString("CAT2TPA11");
        // NUMPA11 divides the CAT1T and CAT2T amounts and defaults to 1.
        int intAux = porDefectoUnoInt(sesion, "NUMPA11");
        double auxDob2 = obtenerValorPartidaDob(sesion, "BIGRALH");
        double auxDob3 = obtenerValorPartidaDob(sesion, "BIAHOH");
        // Any of the four flags, with bases at most 25009, grants an amount, and later assignments
        // win. CAT2T overrides CAT1T, CAT1 or CAT2 override both, and CAT2 wins over CAT1. CAT1
        // and CAT2 pay 505 or 1010, halved when the partner's code is 3. CAT1T and CAT2T pay 505
        // or 1010 divided by NUMPA11. Example: CAT2TPA11 alone with NUMPA11 2 gives 505.0.
        if ((auxStr.equalsIgnoreCase("true") || auxStr2.equalsIgnoreCase("true")
                || auxStr3.equalsIgnoreCase("true") || auxStr4.equalsIgnoreCase("true"))
              && (auxDob2 + auxDob3) <= 25009) {

            if (auxStr3.equalsIgnoreCase("true")) {
                auxDob = (double) 505 / intAux;
            }
            if (auxStr4.equalsIgnoreCase("true")) {
                auxDob = (double) 1010 / intAux;
            }
            if (posAux == 3) {
                if (auxStr.equalsIgnoreCase("true")) {
                    auxDob = 505.0 / 2.0;
                }
                if (auxStr2.equalsIgnoreCase("true")) {
                    auxDob = 1010.0 / 2.0;
                }
            } else {
                if (auxStr.equalsIgnoreCase("true")) {
                    auxDob = 505;
                }
                if (auxStr2.equalsIgnoreCase("true")) {
                    auxDob = 1010.0;
                }
            }

        }
        escribirAutonomica(sesion, posAux2, 3, "PA11", auxDob);
        calculosTotalesAsturias(sesion);
        //calculos totales autonomicas
        calculosTotalesAutonomicas(sesion);

        if (condecdes.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            bOtro = true;
        } else if (condecdes.equals(Declarantes.Conyuge)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            bOtro = true;
        }

        String auxStrOtro = "";
        String auxStr2Otro = "";
        int intAux2Otro = 1;
        double auxDobOtro = 0;
        double auxDob2Otro = 0;
        //Partida en el conyuge
        if (bOtro) {
            auxStrOtro = sesion.getOperaciones().obtenerPartidaString("CAT1TPA11");
            auxStr2Otro = sesion.getOperaciones().obtenerPartidaString("CAT2TPA11");
            intAux2Otro = porDefectoUnoInt(sesion, "NUMPA11");
            double auxDobOtro2 = obtenerValorPartidaDob(sesion, "BIGRALH");
            double auxDob3Otro = obtenerValorPartidaDob(sesion, "BIAHOH");
            double auxDobResOtro = 0;
            // The partner's test uses the current member's CAT1 and CAT2 flags with the partner's
            // own CAT1T and CAT2T, and the partner's bases must be at most 25009. Halving depends
            // on the current member's code being 3.
            if ((auxStr.equalsIgnoreCase("true") || auxStr2.equalsIgnoreCase("true")
                    || auxStrOtro.equalsIgnoreCase("true") || auxStr2Otro.equalsIgnoreCase("true"))
                  && (auxDobOtro2 + auxDob3Otro) <= 25009) {

                if (auxStrOtro.equalsIgnoreCase("true")) {
                    auxDobResOtro = (double) 505 / intAux2Otro;
                }
                if (auxStr2Otro.equalsIgnoreCase("true")) {
                    auxDobResOtro = (double) 1010 / intAux2Otro;
                }
                if (posAux2 == 3) {
                    if (auxStr.equalsIgnoreCase("true")) {
                        auxDobResOtro = (double) 505 / 2;
                    }
                    if (auxStr2.equalsIgnoreCase("true")) {
                        auxDobResOtro = (double) 1010 / 2;
                    }
                } else {
                    if (auxStr.equalsIgnoreCase("true")) {
                        auxDobResOtro = (double) 505;
                    }
                    if (auxStr2.equalsIgnoreCase("true")) {
                        auxDobResOtro = (double) 1010;
                    }
                }

            }
            escribirAutonomica(sesion, posAux, 3, "PA11", auxDobResOtro);
            calculosTotalesAsturias(sesion);
            //calculos totales autonomicas
            calculosTotalesAutonomicas(sesion);
        }

        int intAux3 = 0;
        int auxInt3 = obtenerValorPartidaInt(sesion, "CAOC");
        double auxDobConj = 0;
        // Joint limit 35240. Without CAT1 or CAT2, the T shares of both members are added; with
        // either of them, a single whole 505 or 1010 is paid.
        if (funcrentaValidador.isBConjunta(sesion)) {
            //partida en ambos
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            double auxDob5Conj = 0;
            double auxDob6Conj = 0;
            double auxStrConj = obtenerValorPartidaDob(sesion, "BIGRALH");
            double auxStr2Conj = obtenerValorPartidaDob(sesion, "BIAHOH");
            if ((auxStr.equalsIgnoreCase("true")
                    || auxStr2.equalsIgnoreCase("true")
                    || auxStr3.equalsIgnoreCase("true")
                    || auxStr4.equalsIgnoreCase("true")
                    || auxStrOtro.equalsIgnoreCase("true")
                    || auxStr2Otro.equalsIgnoreCase("true"))
                    && (auxStrConj + auxStr2Conj <= 35240)) {

                if ((!auxStr.equalsIgnoreCase("true")
                        && !auxStr2.equalsIgnoreCase("true"))) {
                    if (auxStr3.equalsIgnoreCase("true"))
                        auxDobConj = (double) 505 / intAux;
                    if (auxStr4.equalsIgnoreCase("true"))
                        auxDobConj = (double) 1010 / intAux;
                    if (auxStrOtro.equalsIgnoreCase("true"))
                        auxDobConj += (double) 505 / intAux2Otro;
                    if (auxStr2Otro.equalsIgnoreCase("true"))
                        auxDobConj += (double) 1010 / intAux2Otro;
                } else {
                    if (auxStr.equalsIgnoreCase("true"))
                        auxDobConj = (double) 505;
                    if (auxStr2.equalsIgnoreCase("true"))
                        auxDobConj = (double) 1010;
                }
            }

            escribirAutonomica(sesion, auxInt3, 3, "PA11", auxDobConj);
            calculosTotalesAsturias(sesion);
            //calculos totales autonomicas
            calculosTotalesAutonomicas(sesion);
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        terminarCalculos(sesion, condecdes, parmbRegimenU, auxInt3, 3);
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        return "true";
    }


    /**
     * Método que calcula la deducción PA12 autonómica de Asturias.
     * @param parmbRegimenU se pasa a terminarCalculos.
     */
    public String asturiasPA12(ISesion sesion, Boolean parmbRegimenU) throws ExceptionMotor {
        Declarantes condecdes = null;
        try {
            condecdes = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        // Only the declarant's return gets PA12: intAux stays 0 for any other return, so
        // escribirAutonomica writes "0" there.
        int intAux = 0;
        String auxStr = "";
        if (condecdes.equals(Declarantes.Declarante))
            intAux = obtenerValorPartidaInt(sesion, "CAC_D");

        double auxDobD = 0;
        double auxImp = 0;
        double auxImp2 = 0;
        double auxImp3 = 0;
        if (condecdes.equals(Declarantes.Declarante)) {
            auxImp = obtenerValorPartidaDob(sesion, "IMPPA12");
            auxStr = sesion.getOperaciones().obtenerPartidaString("REQPA12");
            double auxDobD2 = obtenerValorPartidaDob(sesion, "BIGRALH");
            double auxDobD3 = obtenerValorPartidaDob(sesion, "BIAHOH");
            // 303 is paid when REQPA12 is "true" and the bases plus IMPPA12 are at most 35240.
            // Example: bases of 30000 and IMPPA12 of 4000 give 34000, so 303 is paid.
            if (auxStr.equalsIgnoreCase("true") && (auxDobD2 + auxDobD3 + auxImp) <= 35240)
                auxDobD = 303;
        } else {
            auxDobD = 0;
        }
        escribirAutonomica(sesion, intAux, 3, "PA12", auxDobD);
        calculosTotalesAsturias(sesion);
        //calculos totales autonomicas
        calculosTotalesAutonomicas(sesion);

        //Partida en ambos
        int intAux2 = obtenerValorPartidaInt(sesion, "CAOC");
        // The joint test reuses the declarant's REQPA12 and IMPPA12. With the spouse's return
        // current, auxStr is empty and the joint amount stays 0.
        double auxDobD4 = 0;
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            double auxStr2 = obtenerValorPartidaDob(sesion, "BIGRALH");
            double auxStr3 = obtenerValorPartidaDob(sesion, "BIAHOH");
            if (auxStr.equalsIgnoreCase("true") && (auxStr2 + auxStr3 + auxImp) <= 35240)
                auxDobD4 = 303;
            escribirAutonomica(sesion, intAux2, 3, "PA12", auxDobD4);
            calculosTotalesAsturias(sesion);
            //calculos totales autonomicas
            calculosTotalesAutonomicas(sesion);
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        terminarCalculos(sesion, condecdes, parmbRegimenU, intAux2, 3);
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        return "true";
    }


    /**
     * Método que calcula la deducción PA13 autonómica de Asturias.
     * @param parmbRegimenU se pasa a terminarCalculos.
     */
    public String asturiasPA13(ISesion sesion, Boolean parmbRegimenU) throws ExceptionMotor {
        Declarantes condecdes = null;
        try {
            condecdes = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        int intAux2 = calculaCCAACon(sesion, condecdes);
        int intAux3 = calculaCCAADec(sesion, condecdes);
        //partida en el declarante
        double auxDob = obtenerValorPartidaDob(sesion, "MENORCJPA13");
        double auxDob2 = obtenerValorPartidaDob(sesion, "MENORDPA13");
        double auxDob3 = obtenerValorPartidaDob(sesion, "HIJOSCJPA13");
        double auxDob4 = obtenerValorPartidaDob(sesion, "HIJOSDPA13");
        // NUM1PA13 divides both MENORDPA13 and HIJOSDPA13 and defaults to 1.
        int auxDob5 = porDefectoUnoInt(sesion, "NUM1PA13");
        // 253 per MENORD share plus half of MENORCJ, and 126 per HIJOSD share plus half of
        // HIJOSCJ. Example: MENORD 1, NUM1 1, MENORCJ 1 and no HIJOS give 253 * 1.5 = 379.50. The
        // CJ counts are halved whatever the partner's code.
        escribirAutonomica(sesion, intAux3, 3, "PA13", redondea(253 * ((auxDob2 / auxDob5) + (auxDob * 0.5)) + 126 * ((auxDob4 / auxDob5) + (auxDob3 * 0.5)), 2));
        calculosTotalesAsturias(sesion);
        //calculos totales autonomicas
        calculosTotalesAutonomicas(sesion);
        boolean bOtro = false;

        if (condecdes.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            bOtro = true;
        } else if (condecdes.equals(Declarantes.Conyuge)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            bOtro = true;
        }

        //partida en el conyuge
        double auxDobOtro = 0;
        double auxDob2Otro = 0;
        int auxDob5Otro = 1;
        if (bOtro) {
            auxDobOtro = obtenerValorPartidaDob(sesion, "MENORDPA13");
            auxDob2Otro = obtenerValorPartidaDob(sesion, "HIJOSDPA13");
            auxDob5Otro = porDefectoUnoInt(sesion, "NUM1PA13");
            // The partner's amount uses the partner's own MENORD and HIJOSD shares with the
            // current member's CJ counts.
            escribirAutonomica(sesion, intAux2, 3, "PA13", redondea((253 * ((auxDobOtro / auxDob5Otro) + (auxDob * 0.5)) + 126 * ((auxDob2Otro / auxDob5Otro) + (auxDob3 * 0.5))), 2));
            calculosTotalesAsturias(sesion);
            //calculos totales autonomicas
            calculosTotalesAutonomicas(sesion);
        }

        //partida en ambos
        int intAux4 = obtenerValorPartidaInt(sesion, "CAOC");
        double auxDobAmbos = 0;
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            // Joint: both members' shares plus the CJ counts whole.
            escribirAutonomica(sesion, intAux4, 3, "PA13", redondea(253 * ((auxDob2 / auxDob5) + (auxDobOtro / auxDob5Otro) + (auxDob)) + 126 * ((auxDob4 / auxDob5) + (auxDob2Otro / auxDob5Otro) + (auxDob3)), 2));
            calculosTotalesAsturias(sesion);
            //calculos totales autonomicas
            calculosTotalesAutonomicas(sesion);
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        terminarCalculos(sesion, condecdes, parmbRegimenU, intAux4, 3);
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        return "true";
    }


    /**
     * Método que calcula la deducción PA14 autonómica de Asturias.
     * @param parmbRegimenU se pasa a terminarCalculos.
     */
    public String asturiasPA14(ISesion sesion, Boolean parmbRegimenU) throws ExceptionMotor {
        Declarantes condecdes = null;
        try {
            condecdes = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        int intAux = calculaCCAADec(sesion, condecdes);
        //partida en el declarante
        double auxDob = obtenerValorPartidaDob(sesion, "VAL1PA14");
        double auxDob2 = obtenerValorPartidaDob(sesion, "VAL2PA14");
        double auxDob3 = obtenerValorPartidaDob(sesion, "VAL3PA14");
        // Each of the three amounts has its own divisor, defaulting to 1.
        int auxDob4 = porDefectoUnoInt(sesion, "NUM1PA14");
        int auxDob5 = porDefectoUnoInt(sesion, "NUM2PA14");
        int auxDob6 = porDefectoUnoInt(sesion, "NUM3PA14");
        // Each part is 30% of its share, capped at 1000 divided by its divisor, and the sum is
        // capped at 1000. Example: VAL1 2000 with NUM1 1 gives 600; VAL2 3000 with NUM2 2 gives
        // 450 under the 500 cap. Together they make 1050, written as 1000.
        double auxDobP1 = limitarS(redondea(0.3 * auxDob / auxDob4, 2), 1000.0 / auxDob4);
        double auxDobP2 = limitarS(redondea(0.3 * auxDob2 / auxDob5, 2), 1000.0 / auxDob5);
        double auxDobP3 = limitarS(redondea(0.3 * auxDob3 / auxDob6, 2), 1000.0 / auxDob6);
        double auxDobAux = limitarS(auxDobP1 + auxDobP2 + auxDobP3, 1000);

        escribirAutonomica(sesion, intAux, 3, "PA14", auxDobAux);
        calculosTotalesAsturias(sesion);
        //calculos totales autonomicas
        calculosTotalesAutonomicas(sesion);
        boolean bOtro = false;

        if (condecdes.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            bOtro = true;
        } else if (condecdes.equals(Declarantes.Conyuge)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            bOtro = true;
        }
        //partida en el conyuge
        double auxDobOtro = 0;
        double auxDobOtro2 = 0;
        double auxDobOtro3 = 0;
        int auxDobOtro4 = 1;
        int auxDobOtro5 = 1;
        int auxDobOtro6 = 1;

        double auxDobOtro7 = 0;
        double auxDobOtro8 = 0;
        double auxDobOtro9 = 0;
        // The partner's three parts are computed for the joint sum only; no individual PA14 is
        // written for the partner.
        if (bOtro) {
            auxDobOtro = obtenerValorPartidaDob(sesion, "VAL1PA14");
            auxDobOtro2 = obtenerValorPartidaDob(sesion, "VAL2PA14");
            auxDobOtro3 = obtenerValorPartidaDob(sesion, "VAL3PA14");
            auxDobOtro4 = porDefectoUnoInt(sesion, "NUM1PA14");
            auxDobOtro5 = porDefectoUnoInt(sesion, "NUM2PA14");
            auxDobOtro6 = porDefectoUnoInt(sesion, "NUM3PA14");

            auxDobOtro7 = limitarS(redondea(0.3 * auxDobOtro / auxDobOtro4, 2), 1000.0 / auxDobOtro4);
            auxDobOtro8 = limitarS(redondea(0.3 * auxDobOtro2 / auxDobOtro5, 2), 1000.0 / auxDobOtro5);
            auxDobOtro9 = limitarS(redondea(0.3 * auxDobOtro3 / auxDobOtro6, 2), 1000.0 / auxDobOtro6);

        }
        //partida en ambos
        int intAux2 = obtenerValorPartidaInt(sesion, "CAOC");
        double auxDobAmbos = 0;
        double auxDobAux2 = 0;
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            auxDobAux2 = auxDobOtro7 + auxDobOtro8 + auxDobOtro9;
            // The joint sum of all six parts is capped once at 1000.
            escribirAutonomica(sesion, intAux2, 3, "PA14", limitarS(auxDobP1 + auxDobP2 + auxDobP3 + auxDobAux2, 1000));
            calculosTotalesAsturias(sesion);
            //calculos totales autonomicas
            calculosTotalesAutonomicas(sesion);
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        terminarCalculos(sesion, condecdes, parmbRegimenU, intAux2, 3);
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        return "true";
    }


    /**
     * Método que calcula la partida DEDAUTPA (suma de PA1 a PA14) de la declaración
     * autonómica de Asturias.
     */
    public String calculosTotalesAsturias(ISesion sesion) throws ExceptionMotor {
        Declarantes condecdes = null;
        try {
            condecdes = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, condecdes);
        double auxDob = 0;
        // Adds PA1 to PA14 of the declaration sesion points at. auxDob is always 0 here.
        double vValorPA1 = auxDob + obtenerValorPartidaDob(sesion, "PA1")
                + obtenerValorPartidaDob(sesion, "PA2")
                + obtenerValorPartidaDob(sesion, "PA3")
                + obtenerValorPartidaDob(sesion, "PA4")
                + obtenerValorPartidaDob(sesion, "PA5")
                + obtenerValorPartidaDob(sesion, "PA8")
                + obtenerValorPartidaDob(sesion, "PA9")
                + obtenerValorPartidaDob(sesion, "PA10")
                + obtenerValorPartidaDob(sesion, "PA11")
                + obtenerValorPartidaDob(sesion, "PA12")
                + obtenerValorPartidaDob(sesion, "PA13")
                + obtenerValorPartidaDob(sesion, "PA14");
        // The sum is stored as String.valueOf of the double.
        sesion.getOperaciones().establecerPartida("DEDAUTPA", String.valueOf(vValorPA1));
        return "true";
    }
    /**
     * <p>C&aacute;lculos IB1.</p>
     *
     * @param ej se pasa a terminarCalculos
     * @return "true"
     */
    public String balearesIB1(ISesion sesion, Boolean ej) throws ExceptionMotor {
        Declarantes declarante = null;
        try {
            declarante = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // sesion is a shared field that the steps below repoint at the spouse or the joint unit. Every
        // read of a partida comes from whichever declaration sesion points at when the read runs.
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        // pestana 4
        int CCAADec = calculaCCAADec(sesion, declarante);
        // CCAADec is the current member's code and CCAACon the partner's.
        int CCAACon = calculaCCAACon(sesion, declarante);
        double dif = 0;
        double imp = 0;
        double BaseDec = obtenerValorPartidaDob(sesion, "BIGRALH") +
                obtenerValorPartidaDob(sesion, "BIAHOH") -
                obtenerValorPartidaDob(sesion, "MPER") -
                obtenerValorPartidaDob(sesion, "MDES");
        double IMP1IB1 = obtenerValorPartidaDob(sesion, "IMP1IB1");
        // NUM1IB1 and NUM2IB1 are counts read with obtenerValorPartidaInt, so empty means 0.
        int NUM1IB1 = obtenerValorPartidaInt(sesion, "NUM1IB1");
        int NUM2IB1 = obtenerValorPartidaInt(sesion, "NUM2IB1");
        // Reduced base tiers: up to 6500 pays 100 per count, up to 10000 pays 75, and up to 12500
        // pays 50, with the result capped at IMP1IB1. Example: base 8000 with counts 1 and 1 gives
        // 150, which IMP1IB1 120 caps to 120. Above 12500, IB1 is 0.
        if (BaseDec <= 12500) {
            imp = IMP1IB1;
            if (BaseDec <= 6500) {
                dif = 100 * (NUM1IB1 + NUM2IB1);
            }
            if (BaseDec > 6500 && BaseDec <= 10000) {
                dif = 75 * (NUM1IB1 + NUM2IB1);
            }
            if (BaseDec > 10000 && BaseDec <= 12500) {
                dif = 50 * (NUM1IB1 + NUM2IB1);
            }
            dif = limitarS(imp, dif);
        }
        escribirAutonomica(sesion, CCAADec, 4, "IB1", dif);
        calculosTotalesBaleares(sesion);
        calculosTotalesAutonomicas(sesion);
        // fin pestana 4
        boolean existeConyuge = false;
        // When the current declaration is the spouse's, the other declaration is the declarante's,
        // so the two roles are simply swapped. In an individual filing with no spouse, sesion stays on
        // the current declaration.
        if (declarante.equals(Declarantes.Declarante) &&
                funcrentaValidador.isBConyuge(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            existeConyuge = true;
        } else if (declarante.equals(Declarantes.Conyuge)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            existeConyuge = true;
        }
        double IMP1IB1_C = 0;
        int NUM2IB1_C = 0;
        double dif_cony = 0;
        if (existeConyuge) {
            // The partner's tier uses the current member's NUM1IB1 with the partner's NUM2IB1 and
            // IMP1IB1.
            double BaseCon = obtenerValorPartidaDob(sesion, "BIGRALH") +
                    obtenerValorPartidaDob(sesion, "BIAHOH") - obtenerValorPartidaDob(sesion, "MPER") -
                    obtenerValorPartidaDob(sesion, "MDES");
            IMP1IB1_C = obtenerValorPartidaDob(sesion, "IMP1IB1");
            NUM2IB1_C = obtenerValorPartidaInt(sesion, "NUM2IB1");
            if (BaseCon <= 12500) {
                double impConyuge = IMP1IB1_C;
                if (BaseCon <= 6500) {
                    dif_cony = 100 * (NUM1IB1 + NUM2IB1_C);
                }
                if (BaseCon > 6500 && BaseCon <= 10000) {
                    dif_cony = 75 * (NUM1IB1 + NUM2IB1_C);
                }
                if (BaseCon > 10000 && BaseCon <= 12500) {
                    dif_cony = 50 * (NUM1IB1 + NUM2IB1_C);
                }
                dif_cony = limitarS(impConyuge, dif_cony);
            }
            escribirAutonomica(sesion, CCAACon, 4, "IB1", dif_cony);
            calculosTotalesBaleares(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        // CAOC is read from the declaration sesion points at at this point, which may be the spouse's
        // after the swap above.
        int CAOC = obtenerValorPartidaInt(sesion, "CAOC");
        double dif_conj = 0;
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            double BaseConj = obtenerValorPartidaDob(sesion, "BIGRALH") +
                    obtenerValorPartidaDob(sesion, "BIAHOH") - obtenerValorPartidaDob(sesion, "MPER") -
                    obtenerValorPartidaDob(sesion, "MDES");
            // Joint tiers: up to 10000 pays 200 per count, up to 20000 pays 100, and up to 25000
            // pays 75. The counts are NUM1IB1 and both NUM2IB1 values, and the result is capped at
            // both IMP1IB1 amounts together.
            if (BaseConj <= 25000) {
                double impConj = IMP1IB1 + IMP1IB1_C;
                if (BaseConj <= 10000) {
                    dif_conj = 200 * (NUM1IB1 + NUM2IB1 + NUM2IB1_C);
                }
                if (BaseConj > 10000 && BaseConj <= 20000) {
                    dif_conj = 100 * (NUM1IB1 + NUM2IB1 + NUM2IB1_C);
                }
                if (BaseConj > 20000 && BaseConj <= 25000) {
                    dif_conj = 75 * (NUM1IB1 + NUM2IB1 + NUM2IB1_C);
                }
                dif_conj = limitarS(impConj, dif_conj);
            }
            escribirAutonomica(sesion, CAOC, 4, "IB1", dif_conj);
            calculosTotalesBaleares(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        // devolver variable a su estado inicial
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        terminarCalculos(sesion, declarante, ej, CAOC, 4);
        // devolver variable a su estado inicial
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        return "true";
    }

    /**
     * <p>C&aacute;lculos IB2.</p>
     *
     * Sin indicador: terminarCalculos no recalcula N, O y P (el llamante lo hace después).
     * @return "true"
     */
    public String balearesIB2(ISesion sesion) throws ExceptionMotor {
        Declarantes declarante = null;
        try {
            declarante = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        // declarante
        // pestana 4
        int CCAADec = calculaCCAADec(sesion, declarante);
        // TipoDec is the current member's age through calculaEdadDec; 65 or over with a reduced
        // base of at most 12500 gives 50.
        int TipoDec = calculaEdadDec(sesion, declarante);
        double dif = 0;
        double BaseDec = obtenerValorPartidaDob(sesion, "BIGRALH") +
                obtenerValorPartidaDob(sesion, "BIAHOH") -
                obtenerValorPartidaDob(sesion, "MPER") -
                obtenerValorPartidaDob(sesion, "MDES");
        // EDADD and EDADC feed the joint amount: 50 per adult aged 65 or over when the unit's base
        // is at most 25000.
        int EdadD = obtenerValorPartidaInt(sesion, "EDADD");
        int EdadC = obtenerValorPartidaInt(sesion, "EDADC");
        if (TipoDec >= 65 && BaseDec <= 12500) {
            dif = 50;
        }
        escribirAutonomica(sesion, CCAADec, 4, "IB2", dif);
        calculosTotalesBaleares(sesion);
        calculosTotalesAutonomicas(sesion);
        // fin pestana 4
        // conjunta
        int CAOC = obtenerValorPartidaInt(sesion, "CAOC");
        double dif_conj = 0;
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            double BaseConj = obtenerValorPartidaDob(sesion, "BIGRALH") +
                    obtenerValorPartidaDob(sesion, "BIAHOH") - obtenerValorPartidaDob(sesion, "MPER") -
                    obtenerValorPartidaDob(sesion, "MDES");
            if (BaseConj <= 25000) {
                if (EdadD >= 65) {
                    dif_conj = dif_conj + 50;
                }
                if (EdadC >= 65) {
                    dif_conj = dif_conj + 50;
                }
            }
            escribirAutonomica(sesion, CAOC, 4, "IB2", dif_conj);
            calculosTotalesBaleares(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        // devolver variable a su estado inicial
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        // terminarCalculos gets false, so no N, O or P run from here.
        terminarCalculos(sesion, declarante, false, CAOC, 4);
        // devolver variable a su estado inicial
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        return "true";
    }

    /**
     * <p>C&aacute;lculos IB3.</p>
     *
     * @param entrada se pasa a terminarCalculos
     * @return "true"
     */
    public String balearesIB3(ISesion sesion, Boolean entrada) throws ExceptionMotor {
        Declarantes declarante = null;
        try {
            declarante = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        // declarante
        // pestana 4
        int CCAADec = calculaCCAADec(sesion, declarante);
        int TipoDec = calculaEdadDec(sesion, declarante);
        double dif = 0;
        double BaseDec = obtenerValorPartidaDob(sesion, "BIGRALH") +
                obtenerValorPartidaDob(sesion, "BIAHOH") -
                obtenerValorPartidaDob(sesion, "MPER") -
                obtenerValorPartidaDob(sesion, "MDES");
        // VHADQ, VHCONS and VHREHB lower the 11000 ceiling of the IB3 base.
        double VHADQ = obtenerValorPartidaDob(sesion, "VHADQ");
        double VHCONS = obtenerValorPartidaDob(sesion, "VHCONS");
        double VHREHB = obtenerValorPartidaDob(sesion, "VHREHB");
        int EdadD = obtenerValorPartidaInt(sesion, "EDADD");
        int EdadC = obtenerValorPartidaInt(sesion, "EDADC");
        double VAL31IB3 = obtenerValorPartidaDob(sesion, "IMPIB3");
        double VAL31IB3MAX = 11000;
        // Under 36 with a reduced base of at most 18000, IB3 is 6.5% of IMPIB3, capped at 11000
        // minus the three VH amounts and floored at 0. Example: IMPIB3 5000 with VH amounts
        // summing to 8000 gives a cap of 3000 and 195.00.
        if (TipoDec < 36 && BaseDec <= 18000) {
            double dif2 = limitarS(VAL31IB3, VAL31IB3MAX - VHADQ - VHCONS - VHREHB);
            dif2 = limitarI(dif2, 0.0D);
            dif = 0.065D * dif2;
            dif = redondea(dif, 2);
        }
        escribirAutonomica(sesion, CCAADec, 4, "IB3", dif);
        calculosTotalesBaleares(sesion);
        calculosTotalesAutonomicas(sesion);
        // fin pestana 4
        // conyuge
        boolean existeConyuge = false;
        if (declarante.equals(Declarantes.Declarante) &&
                funcrentaValidador.isBConyuge(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            existeConyuge = true;
        } else if (declarante.equals(Declarantes.Conyuge)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            existeConyuge = true;
        }
        double VAL31IB3_Dec = 0;
        double VAL31IB3_Con = 0;
        // VAL31IB3_Dec and VAL31IB3_Con end as the declarant's and spouse's IMPIB3, whichever
        // return is current.
        if (existeConyuge) {
            VAL31IB3_Con = obtenerValorPartidaDob(sesion, "IMPIB3");
            if (declarante.equals(Declarantes.Declarante)) {
                VAL31IB3_Dec = VAL31IB3;
            } else {
                VAL31IB3_Dec = VAL31IB3_Con;
                VAL31IB3_Con = VAL31IB3;
            }
        } else {
            VAL31IB3_Dec = VAL31IB3;
            VAL31IB3_Con = 0;
        }
        // conjunta
        int CACD = obtenerValorPartidaInt(sesion, "CAC_D");
        int CACC = obtenerValorPartidaInt(sesion, "CAC_C");
        int CAOC = obtenerValorPartidaInt(sesion, "CAOC");
        double dif_conj = 0;
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            double BaseConj = obtenerValorPartidaDob(sesion, "BIGRALH") +
                    obtenerValorPartidaDob(sesion, "BIAHOH") - obtenerValorPartidaDob(sesion, "MPER") -
                    obtenerValorPartidaDob(sesion, "MDES");
            VHADQ = obtenerValorPartidaDob(sesion, "VHADQ");
            VHCONS = obtenerValorPartidaDob(sesion, "VHCONS");
            VHREHB = obtenerValorPartidaDob(sesion, "VHREHB");
            // Joint limit 30000. Each member's IMPIB3 counts when that member is under 36 and its
            // CAC is 4, and the unit's VH amounts lower the ceiling.
            if (BaseConj <= 30000) {
                double impConj = 0;
                if (EdadD < 36 && CACD == 4) {
                    impConj = VAL31IB3_Dec;
                }
                if (EdadC < 36 && CACC == 4) {
                    impConj = impConj + VAL31IB3_Con;
                }
                double dif2 = limitarS(impConj, VAL31IB3MAX - VHADQ - VHCONS - VHREHB);
                dif2 = limitarI(dif2, 0.0D);
                dif_conj = 0.065D * dif2;
                dif_conj = redondea(dif_conj, 2);
            }
            escribirAutonomica(sesion, CAOC, 4, "IB3", dif_conj);
            calculosTotalesBaleares(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        // devolver variable a su estado inicial
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        // IB4 depende del resultado de IB3, se recalcula
        balearesIB4(sesion);
        // IB4 reads IB3, so it is recomputed here; balearesIB4 runs its own terminarCalculos with
        // false.
        terminarCalculos(sesion, declarante, entrada, CAOC, 4);
        // devolver variable a su estado inicial
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        return "true";
    }

    /**
     * <p>C&aacute;lculos IB4.</p>
     *
     * @param x se pasa a terminarCalculos
     * @return "true"
     */
    public String balearesIB4(ISesion sesion) throws ExceptionMotor {
        Declarantes declarante = null;
        try {
            declarante = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        // declarante
        // pestana 4
        int EdadD = obtenerValorPartidaInt(sesion, "EDADD");
        int EdadC = obtenerValorPartidaInt(sesion, "EDADC");
        int DPGMIND = obtenerValorPartidaInt(sesion, "DPGMIN_D");
        int DPGMINC = obtenerValorPartidaInt(sesion, "DPGMIN_C");
        int TipoDec = calculaEdadDec(sesion, declarante);
        // TipoDecMin is the current member's disability flag; 3 qualifies like an age under 36.
        int TipoDecMin = calculaMinDec(sesion, declarante);
        int CCAADec = calculaCCAADec(sesion, declarante);
        double dif = 0;
        double BaseDec = obtenerValorPartidaDob(sesion, "BIGRALH") +
                obtenerValorPartidaDob(sesion, "BIAHOH") -
                obtenerValorPartidaDob(sesion, "MPER") -
                obtenerValorPartidaDob(sesion, "MDES");
        double ADQE = obtenerValorPartidaDob(sesion, "ADQ_E");
        double CONSE = obtenerValorPartidaDob(sesion, "CONS_E");
        double REHBE = obtenerValorPartidaDob(sesion, "REHB_E");
        double IB3 = obtenerValorPartidaDob(sesion, "IB3");
        double dif2 = 0;
        double IMP1IB4 = obtenerValorPartidaDob(sesion, "IMP1IB4");
        String FANIB4 = sesion.getOperaciones().obtenerPartidaString("FANIB4");
        String NifIB4_1C = sesion.getOperaciones().obtenerPartidaString("NIFIB4");
        String NifIB4_2C = "";
        double BIB4D = 0;
        boolean Ok4 = false;
        // FANIB4 "true" raises the base limit from 18000 to 24000, and it also qualifies without
        // the age or disability test.
        if ((FANIB4.equalsIgnoreCase("false") && BaseDec <= 18000) ||
                (FANIB4.equalsIgnoreCase("true") && BaseDec <= 24000)) {
            Ok4 = true;
        }
        // The amount counts only when IB3, ADQ_E, CONS_E and REHB_E are all zero.
        if (((TipoDec < 36 || TipoDecMin == 3) ||
                FANIB4.equalsIgnoreCase("true"))) {
            if (IB3 + ADQE + CONSE + REHBE == 0) {
                if (Ok4) {
                    BIB4D = IMP1IB4;
                }
            }
        }
        // Example: IMP1IB4 1500 gives 225.00, and 3000 gives 450.00, capped to 300. NIFIB is
        // filled only when the amount is positive.
        dif = 0.15D * BIB4D;
        dif = redondea(dif, 2);
        dif2 = limitarS(dif, 300);
        if (dif2 > 0) {
            NifIB4_2C = NifIB4_1C;
        }
        escribirAutonomicaConNIF(sesion, CCAADec, 4, "IB4", dif2, "NIFIB", NifIB4_2C);
        calculosTotalesBaleares(sesion);
        calculosTotalesAutonomicas(sesion);
        // fin pestana 4
        // conyuge
        boolean existeConyuge = false;
        if (declarante.equals(Declarantes.Declarante) &&
                funcrentaValidador.isBConyuge(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            existeConyuge = true;
        } else if (declarante.equals(Declarantes.Conyuge)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            existeConyuge = true;
        }
        // These are filled from the other declaration, the one sesion points at after the swap, and
        // stay empty when there is no spouse.
        double BIB4D_Dec = 0;
        String FANIB4_Dec = "";
        String NifIB4_1C_Dec = "";
        double BIB4C_Dec = 0;
        if (existeConyuge) {
            BIB4D_Dec = obtenerValorPartidaDob(sesion, "IMP1IB4");
            FANIB4_Dec = sesion.getOperaciones().obtenerPartidaString("FANIB4");
            NifIB4_1C_Dec = sesion.getOperaciones().obtenerPartidaString("NIFIB4");
        }
        // conjunta
        int CAOC = obtenerValorPartidaInt(sesion, "CAOC");
        double dif_conj = 0;
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            double BaseConj = obtenerValorPartidaDob(sesion, "BIGRALH") +
                    obtenerValorPartidaDob(sesion, "BIAHOH") - obtenerValorPartidaDob(sesion, "MPER") -
                    obtenerValorPartidaDob(sesion, "MDES");
            double ADQE_Conj = obtenerValorPartidaDob(sesion, "ADQ_E");
            double CONSE_Conj = obtenerValorPartidaDob(sesion, "CONS_E");
            double REHBE_Conj = obtenerValorPartidaDob(sesion, "REHB_E");
            double IB3_Conj = obtenerValorPartidaDob(sesion, "IB3");
            double dif2_Conj = 0;
            String FANIB4_Dec_NA = "";
            String NifIB4_1C_Dec_NA = "";
            double BIB4D_2_Dec_NA = 0;
            double BIB4D_Dec_NA = 0;
            // los datos del declarante pasan a *_Dec_NA y los del conyuge a *_Dec
            if (declarante.equals(Declarantes.Declarante)) {
                // The *_Dec_NA values end as the declarant's and the *_Dec values as the spouse's.
                BIB4D_Dec_NA = IMP1IB4;
                FANIB4_Dec_NA = FANIB4;
                NifIB4_1C_Dec_NA = NifIB4_1C;
            } else {
                BIB4D_Dec_NA = BIB4D_Dec;
                FANIB4_Dec_NA = FANIB4_Dec;
                NifIB4_1C_Dec_NA = NifIB4_1C_Dec;
                BIB4D_Dec = IMP1IB4;
                FANIB4_Dec = FANIB4;
                NifIB4_1C_Dec = NifIB4_1C;
            }
            double BIB4C_Dec_NA = 0;
            Ok4 = false;
            // Joint limits are 30000, or 36000 with FANIB4 "true". The age and disability tests
            // use EDADD, DPGMIN_D, EDADC and DPGMIN_C read from the starting return.
            if ((FANIB4_Dec_NA.equalsIgnoreCase("false") && BaseConj <= 30000) ||
                    (FANIB4_Dec_NA.equalsIgnoreCase("true") && BaseConj <= 36000)) {
                Ok4 = true;
            }
            if (((EdadD < 36 || DPGMIND == 3) || FANIB4_Dec_NA.equalsIgnoreCase(
                    "true"))) {
                if (IB3_Conj + ADQE_Conj + CONSE_Conj + REHBE_Conj == 0) {
                    if (Ok4) {
                        BIB4D_2_Dec_NA = BIB4D_Dec_NA;
                    }
                }
            }
            Ok4 = false;
            if ((FANIB4_Dec.equalsIgnoreCase("false") && BaseConj <= 30000) ||
                    (FANIB4_Dec.equalsIgnoreCase("true") && BaseConj <= 36000)) {
                Ok4 = true;
            }
            if (((EdadC < 36 || DPGMINC == 3) || FANIB4_Dec.equalsIgnoreCase(
                    "true"))) {
                if (IB3_Conj + ADQE_Conj + CONSE_Conj + REHBE_Conj == 0) {
                    if (Ok4) {
                        BIB4C_Dec = BIB4D_Dec;
                    }
                }
            }
            // The combined 15% is capped at 300. The NIF of the larger base is written, falling
            // back to the other when empty, and equal bases favour the declarant.
            dif_conj = 0.15D * (BIB4D_2_Dec_NA + BIB4C_Dec);
            dif_conj = redondea(dif_conj, 2);
            dif_conj = limitarS(dif_conj, 300);
            String NifIB4C = "";
            if (dif_conj > 0) {
                if (BIB4D_2_Dec_NA >= BIB4C_Dec) {
                    if (!NifIB4_1C_Dec_NA.equals("")) {
                        NifIB4C = NifIB4_1C_Dec_NA;
                    } else {
                        NifIB4C = NifIB4_1C_Dec;
                    }
                } else {
                    if (!NifIB4_1C_Dec.equals("")) {
                        NifIB4C = NifIB4_1C_Dec;
                    } else {
                        NifIB4C = NifIB4_1C_Dec_NA;
                    }
                }
            }
            escribirAutonomicaConNIF(sesion, CAOC, 4, "IB4", dif_conj, "NIFIB", NifIB4C);
            calculosTotalesBaleares(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        // devolver variable a su estado inicial
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        // terminarCalculos gets false here too, so IB4 runs no N, O or P.
        terminarCalculos(sesion, declarante, false, CAOC, 4);
        // devolver variable a su estado inicial
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        return "true";
    }

    /**
     * <p>C&aacute;lculos IB5.</p>
     *
     * @param ej se pasa a terminarCalculos
     * @return "true"
     */
    public String balearesIB5(ISesion sesion, Boolean ej) throws ExceptionMotor {
        Declarantes declarante = null;
        try {
            declarante = funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        // declarante
        // pestana 4
        int CCAADec = calculaCCAADec(sesion, declarante);
        double dif = 0;
        double BaseDec = obtenerValorPartidaDob(sesion, "BIGRALH") +
                obtenerValorPartidaDob(sesion, "BIAHOH") -
                obtenerValorPartidaDob(sesion, "MPER") -
                obtenerValorPartidaDob(sesion, "MDES");
        double COM1IB5 = obtenerValorPartidaDob(sesion, "COM1IB5");
        double COM2IB5 = obtenerValorPartidaDob(sesion, "COM2IB5");
        double UF1IB5 = obtenerValorPartidaDob(sesion, "UF1IB5");
        double UF2IB5 = obtenerValorPartidaDob(sesion, "UF2IB5");
        // With a reduced base of at most 12000, IB5 pays 80 per COM1IB5 and 150 per COM2IB5.
        // Example: one of each gives 230.00.
        if (BaseDec <= 12000) {
            dif = 80 * COM1IB5 + 150 * COM2IB5;
            dif = redondea(dif, 2);
        }
        escribirAutonomica(sesion, CCAADec, 4, "IB5", dif);
        calculosTotalesBaleares(sesion);
        calculosTotalesAutonomicas(sesion);
        // fin pestana 4
        boolean existeConyuge = false;
        // conjunta
        int CAOC = obtenerValorPartidaInt(sesion, "CAOC");
        double dif_conj = 0;
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            double BaseConj = obtenerValorPartidaDob(sesion, "BIGRALH") +
                    obtenerValorPartidaDob(sesion, "BIAHOH") - obtenerValorPartidaDob(sesion, "MPER") -
                    obtenerValorPartidaDob(sesion, "MDES");
            // Joint: the unit's UF1IB5 and UF2IB5 at the same rates, within 24000.
            if (BaseConj <= 24000) {
                dif_conj = 80 * UF1IB5 + 150 * UF2IB5;
                dif_conj = redondea(dif_conj, 2);
            }
            escribirAutonomica(sesion, CAOC, 4, "IB5", dif_conj);
            calculosTotalesBaleares(sesion);
            calculosTotalesAutonomicas(sesion);
        }
        // devolver variable a su estado inicial
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        terminarCalculos(sesion, declarante, ej, CAOC, 4);
        // devolver variable a su estado inicial
        sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        return "true";
    }

	/**
	 * IB6 is 50% of IGAIB6, capped at the larger of two figures that depend on ENIB6. It is
	 * written for the current member and, as the sum of both members' capped amounts, for the
	 * joint unit.
	 */
	public String balearesIB6(ISesion sesion, Boolean ignorarErrores) throws ExceptionMotor {
		Declarantes declarante = null;
		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		int ccaa = calculaCCAADec(sesion, declarante);
		double resultado = 0.0;
		String ENIB6 = sesion.getOperaciones().obtenerPartidaString("ENIB6");
		double NHEIB6 = obtenerValorPartidaDob(sesion, "NHEIB6");
		double IBIIB6 = obtenerValorPartidaDob(sesion, "IBIIB6");
		double IGAIB6 = obtenerValorPartidaDob(sesion, "IGAIB6");
		double z = 0;
		double maxA = 0;
		double x = 0.0;
		double y = 0.0;

		// With ENIB6 "true" the cap is the larger of 25 * NHEIB6 and 3 * IBIIB6. Example: NHEIB6
		// 10 gives 250 and IBIIB6 100 gives 300, so IGAIB6 1000 gives 500.00, capped to 300.
		if (ENIB6.equalsIgnoreCase("true")) {
			x = redondea(25 * NHEIB6, 2);
			y = redondea(3 * IBIIB6, 2);
			if (x < y) {
				maxA = y;
			} else {
				maxA = x;
			}
			resultado = redondea((0.5 * IGAIB6), 2);
			z = limitarS(resultado, maxA);
		} else {
			// Otherwise the cap is the larger of 12 * NHEIB6 and IBIIB6.
			x = redondea(12 * NHEIB6, 2);
			if (x < IBIIB6) {
				maxA = IBIIB6;
			} else {
				maxA = x;
			}
			resultado = redondea((0.5 * IGAIB6), 2);
			z = limitarS(resultado, maxA);
		}
		escribirAutonomica(sesion, ccaa, 4, "IB6", z);
		calculosTotalesBaleares(sesion);
		calculosTotalesAutonomicas(sesion);
		boolean conyuge = false;
		if (declarante.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			conyuge = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			conyuge = true;
		}
		String ENIB6C = "";
		double NHEIB6C = 0.0;
		double IBIIB6C = 0.0;
		double IGAIB6C = 0.0;
		if (conyuge) {
			ENIB6C = sesion.getOperaciones().obtenerPartidaString("ENIB6");
			NHEIB6C = obtenerValorPartidaDob(sesion, "NHEIB6");
			IBIIB6C = obtenerValorPartidaDob(sesion, "IBIIB6");
			IGAIB6C = obtenerValorPartidaDob(sesion, "IGAIB6");
		}
		int caoc = obtenerValorPartidaInt(sesion, "CAOC");
		double zz = 0.0;
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			double zz2 = 0.0;
			double zz3 = 0.0;
			double z1 = 0.0;
			// The joint amount recomputes the current member's capped value and adds the
			// partner's, each with its own cap; there is no joint cap.
			if (ENIB6.equalsIgnoreCase("true")) {
				x = redondea(25 * NHEIB6, 2);
				y = redondea(3 * IBIIB6, 2);
				if (x < y) {
					maxA = y;
				} else {
					maxA = x;
				}
				resultado = redondea((0.5 * IGAIB6), 2);
				z1 = limitarS(resultado, maxA);
			} else {
				x = redondea(12 * NHEIB6, 2);
				if (x < IBIIB6) {
					maxA = IBIIB6;
				} else {
					maxA = x;
				}
				resultado = redondea((0.5 * IGAIB6), 2);
				z1 = limitarS(resultado, maxA);
			}
			if (ENIB6C.equalsIgnoreCase("true")) {
				x = redondea(25 * NHEIB6C, 2);
				y = redondea(3 * IBIIB6C, 2);
				if (x < y) {
					maxA = y;
				} else {
					maxA = x;
				}
				resultado = redondea((0.5 * IGAIB6C), 2);
				zz3 = limitarS(resultado, maxA);
			} else {
				x = redondea(12 * NHEIB6C, 2);
				if (x < IBIIB6C) {
					maxA = IBIIB6C;
				} else {
					maxA = x;
				}
				resultado = redondea((0.5 * IGAIB6C), 2);
				zz3 = limitarS(resultado, maxA);
			}
			zz2 = z1 + zz3;
			escribirAutonomica(sesion, caoc, 4, "IB6", zz2);
			calculosTotalesBaleares(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		// sesion is set back to the starting declaration before terminarCalculos and again after it,
		// since the steps above leave it pointing elsewhere.
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		terminarCalculos(sesion, declarante, ignorarErrores, caoc, 4);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		return "true";
	}


	public String balearesIB8(ISesion sesion, Boolean ignorarErrores) throws ExceptionMotor {
		Declarantes declarante = null;
		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		int ccaa = calculaCCAADec(sesion, declarante);
		double resultado = 0.0;
		double TPOIB8 = obtenerValorPartidaDob(sesion, "TPOIB8");
		double AJDIB8 = obtenerValorPartidaDob(sesion, "AJDIB8");
		// 50% of TPOIB8 + AJDIB8: 400 and 100 give 250.00.
		resultado = redondea(0.5 * (TPOIB8 + AJDIB8), 2);
		escribirAutonomica(sesion, ccaa, 4, "IB8", resultado);
		calculosTotalesBaleares(sesion);
		calculosTotalesAutonomicas(sesion);
		boolean conyuge = false;
		double zz = 0;
		if (declarante.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			conyuge = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			conyuge = true;
		}
		double TPOIB8C = 0.0;
		double AJDIB8C = 0.0;
		if (conyuge) {
			TPOIB8C = obtenerValorPartidaDob(sesion, "TPOIB8");
			AJDIB8C = obtenerValorPartidaDob(sesion, "AJDIB8");
		}
		int caoc = obtenerValorPartidaInt(sesion, "CAOC");
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			// The joint amount is 50% of all four values, with no cap.
			zz = redondea((0.5 * (TPOIB8 + AJDIB8 + (TPOIB8C + AJDIB8C))), 2);
			escribirAutonomica(sesion, caoc, 4, "IB8", zz);
			calculosTotalesBaleares(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		terminarCalculos(sesion, declarante, ignorarErrores, caoc, 4);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		return "true";
	}

	public String balearesIB9(ISesion sesion, Boolean ignorarErrores) throws ExceptionMotor {
		Declarantes declarante = null;
		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		int ccaa = calculaCCAADec(sesion, declarante);
		double resultado = 0.0;
		double TPOIB9 = obtenerValorPartidaDob(sesion, "TPOIB9");
		double AJDIB9 = obtenerValorPartidaDob(sesion, "AJDIB9");
		// 75% of TPOIB9 + AJDIB9: 400 and 100 give 375.00.
		resultado = redondea(0.75 * (TPOIB9 + AJDIB9), 2);
		escribirAutonomica(sesion, ccaa, 4, "IB9", resultado);
		calculosTotalesBaleares(sesion);
		calculosTotalesAutonomicas(sesion);
		boolean conyuge = false;
		double zz = 0;
		if (declarante.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			conyuge = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			conyuge = true;
		}
		double TPOIB9C = 0.0;
		double AJDIB9C = 0.0;
		if (conyuge) {
			TPOIB9C = obtenerValorPartidaDob(sesion, "TPOIB9");
			AJDIB9C = obtenerValorPartidaDob(sesion, "AJDIB9");
		}
		int caoc = obtenerValorPartidaInt(sesion, "CAOC");
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			// The joint amount is 75% of all four values, with no cap.
			zz = redondea((0.75 * (TPOIB9 + AJDIB9 + (TPOIB9C + AJDIB9C))), 2);
			escribirAutonomica(sesion, caoc, 4, "IB9", zz);
			calculosTotalesBaleares(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		terminarCalculos(sesion, declarante, ignorarErrores, caoc, 4);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		return "true";
	}

	/**
	 * IB10 is a flat 300 for a woman or 250 otherwise, granted to the declarant after six nested
	 * tests. It writes no joint amount and calls no terminarCalculos.
	 */
	public String balearesIB10(ISesion sesion, Boolean ignorarErrores) throws ExceptionMotor {

		Declarantes declarante = null;
		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// calcularValoresActEco selects other returns while it walks, so the declarant is selected
		// explicitly next. The four walks below total the tables again.
		calcularValoresActEco(sesion);
		// Se carga la declaracion del declarante
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		String MUJER_D = sesion.getOperaciones().obtenerPartidaString("MUJER_D");

		int edadD = obtenerValorPartidaInt(sesion, "EDADD");
		int ccaa = calculaCCAADec(sesion, Declarantes.Declarante);
		String DECIB10 = sesion.getOperaciones().obtenerPartidaString("DECIB10");
		double resultado = 0.0;

		ISesion motorm1 = sesion;

		// Each table's cursor is saved with obtenerClaveActiva and restored with move after the
		// walk.
		long m_posicionE1 = motorm1.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
		long m_primeraE1 = motorm1.getOperaciones().moveFirst("E1REGESTDIR");
		double Epart1 = 0.0;
		long m_numE1 = m_numE1 = motorm1.getOperaciones().recordCount("E1REGESTDIR");
		// Same walk as elsewhere: the loop stops when siguienteRegistro returns the position it
		// was given.
		for (long m_proximaE1 = 0L; m_proximaE1 != m_primeraE1; ) {
			Epart1 += obtenerValorPartidaDob(sesion, "E1INGRESO");
			m_proximaE1 = m_primeraE1;
			m_primeraE1 = siguienteRegistro(sesion, m_primeraE1, m_numE1,
					"E1REGESTDIR");

		}
		motorm1.getOperaciones().move("E1REGESTDIR", m_posicionE1);

		long m_posicionE2 = motorm1.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
		long m_primeraE2 = motorm1.getOperaciones().moveFirst("E2REGESTOBJ");
		double Epart2 = 0.0;
		long m_numE2 = motorm1.getOperaciones().recordCount("E2REGESTOBJ");
		for (long m_proximaE2 = 0L; m_proximaE2 != m_primeraE2; ) {
			Epart2 += obtenerValorPartidaDob(sesion, "E4AA");
			m_proximaE2 = m_primeraE2;
			m_primeraE2 = siguienteRegistro(sesion, m_primeraE2, m_numE2,
					"E2REGESTOBJ");

		}
		motorm1.getOperaciones().move("E2REGESTOBJ", m_posicionE2);

		long m_posicionE3 = motorm1.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
		long m_primeraE3 = motorm1.getOperaciones().moveFirst("E3REGESTAGR");
		double Epart3 = 0.0;
		long m_numE3 = motorm1.getOperaciones().recordCount("E3REGESTAGR");
		for (long m_proximaE3 = 0L; m_proximaE3 != m_primeraE3; ) {
			Epart3 += obtenerValorPartidaDob(sesion, "E5II");
			m_proximaE3 = m_primeraE3;
			m_primeraE3 = siguienteRegistro(sesion, m_primeraE3, m_numE3,
					"E3REGESTAGR");

		}
		motorm1.getOperaciones().move("E3REGESTAGR", m_posicionE3);

		long m_posicionE5 = motorm1.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		long m_primeraE5 = motorm1.getOperaciones().moveFirst("FREATRENTAS");
		double Epart5 = 0.0;
		long m_numE5 = motorm1.getOperaciones().recordCount("FREATRENTAS");
		for (long m_proximaE5 = 0L; m_proximaE5 != m_primeraE5; ) {
			Epart5 += obtenerValorPartidaDob(sesion, "F1EH");
			m_proximaE5 = m_primeraE5;
			m_primeraE5 = siguienteRegistro(sesion, m_primeraE5, m_numE5,
					"FREATRENTAS");

		}
		motorm1.getOperaciones().move("FREATRENTAS", m_posicionE5);

		// These are read through obtenerValorPartidaDob, so an empty or null value counts as zero.
		double T140 = obtenerValorPartidaDob(sesion, "E1TOTAL");
		double T170 = obtenerValorPartidaDob(sesion, "E4TOTAL");
		double T197 = obtenerValorPartidaDob(sesion, "E5TOTAL");
		double T223 = obtenerValorPartidaDob(sesion, "F1GGT");

		boolean fecha = false;
		String DECFAL = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		// fecha is true when the declarant is alive (no DECFAL) or died on or after
		// "07122011".
		if (DECFAL == null || "".equals(DECFAL)
				|| funcrentaValidador.comparaFechas(DECFAL, "07122011") >= 0)
			fecha = true;

		if (DECIB10.equalsIgnoreCase("true")){
		if ((edadD < 36 || MUJER_D.equalsIgnoreCase("true"))){
		if (Epart1 + Epart2 + Epart3 + Epart5 > 0){
		// The 100000 test leaves out the E4AA total of the second table, which counts only in the
		// test above that requires a positive total.
		if ((Epart1 + Epart3 + Epart5) < 100000){
		if (T140 + T170 + T197 + T223 > 0){
		if (fecha){
		// Example: a declarant under 36 with MUJER_D "false" who meets every test gets 250; with
		// MUJER_D "true" the amount is 300.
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
		// Written under the declarant's CAC_D with condition 4.
		escribirAutonomica(sesion, ccaa, 4, "IB10", resultado);
		calculosTotalesBaleares(sesion);
		calculosTotalesAutonomicas(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		return "true";
	}

	/**
	 * Sums IB1 to IB11 (IB7 is gone in 2014) into DEDAUTIB. It must run before calculosTotalesAutonomicas, which reads
	 * DEDAUTIB into SUMADEDAUT.
	 */
	public String calculosTotalesBaleares(ISesion sesion) throws ExceptionMotor {

		Declarantes declarante = null;
		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Se carga la declaracion del declarante
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		double result = 0;

		// IB7 is not among the partidas read.
		result = result + obtenerValorPartidaDob(sesion, "IB1")
				+ obtenerValorPartidaDob(sesion, "IB2") + obtenerValorPartidaDob(sesion, "IB3")
				+ obtenerValorPartidaDob(sesion, "IB4") + obtenerValorPartidaDob(sesion, "IB5")
				+ obtenerValorPartidaDob(sesion, "IB6")
				+ obtenerValorPartidaDob(sesion, "IB8") + obtenerValorPartidaDob(sesion, "IB9")
				+ obtenerValorPartidaDob(sesion, "IB10") + obtenerValorPartidaDob(sesion, "IB11");

		// Stored as the text of a double.
		sesion.getOperaciones().establecerPartida("DEDAUTIB", "" + result);
		return "true";
	}

	/**
	 * Adds the regional subtotals into SUMADEDAUT, so each subtotal must already be up to date.
	 */
	/*
	 * Deducciones de 2014 sin cálculo en el programa de 2011 (A13 a A15, AR7 a AR14, IB11): el importe
	 * está en su partida; se rehacen los totales autonómicos de la declaración y de la conjunta y,
	 * si se pide, N, O y P.
	 */
	public String andaluciaA13(ISesion sesion, Boolean bTerminar) throws ExceptionMotor {
		// A13 only refreshes totals with region code 1: the amount already in its partida is
		// summed into DEDAUTA and SUMADEDAUT.
		return recalcularTotales(sesion, bTerminar, 1);
	}

	public String andaluciaA14(ISesion sesion, Boolean bTerminar) throws ExceptionMotor {
		return recalcularTotales(sesion, bTerminar, 1);
	}

	public String andaluciaA15(ISesion sesion, Boolean bTerminar) throws ExceptionMotor {
		return recalcularTotales(sesion, bTerminar, 1);
	}

	public String aragonAR7(ISesion sesion, Boolean bTerminar) throws ExceptionMotor {
		return recalcularTotales(sesion, bTerminar, 2);
	}

	public String aragonAR8(ISesion sesion, Boolean bTerminar) throws ExceptionMotor {
		return recalcularTotales(sesion, bTerminar, 2);
	}

	public String aragonAR9(ISesion sesion, Boolean bTerminar) throws ExceptionMotor {
		return recalcularTotales(sesion, bTerminar, 2);
	}

	public String aragonAR10(ISesion sesion, Boolean bTerminar) throws ExceptionMotor {
		return recalcularTotales(sesion, bTerminar, 2);
	}

	public String aragonAR11(ISesion sesion, Boolean bTerminar) throws ExceptionMotor {
		return recalcularTotales(sesion, bTerminar, 2);
	}

	/**
	 * AR12 has no flag parameter, so terminarCalculos always gets false.
	 */
	public String aragonAR12(ISesion sesion) throws ExceptionMotor {
		return recalcularTotales(sesion, false, 2);
	}

	public String aragonAR13(ISesion sesion, Boolean bTerminar) throws ExceptionMotor {
		return recalcularTotales(sesion, bTerminar, 2);
	}

	public String aragonAR14(ISesion sesion, Boolean bTerminar) throws ExceptionMotor {
		return recalcularTotales(sesion, bTerminar, 2);
	}

	public String balearesIB11(ISesion sesion, Boolean bTerminar) throws ExceptionMotor {
		// IB11 refreshes the totals with region code 4, so DEDAUTIB picks up its stored amount.
		return recalcularTotales(sesion, bTerminar, 4);
	}

	// iComunidad: 1 Andalucía, 2 Aragón, 4 Baleares.
	private String recalcularTotales(ISesion sesion, boolean bTerminar, int iComunidad) throws ExceptionMotor {
		Declarantes decla = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, decla);
		// CAOC is read from the starting return before the unit is selected. The subtotals are
		// then recomputed for the current return and, in joint filing, for the unit.
		int caocu = this.obtenerValorPartidaInt(sesion, "CAOC");
		this.calculosTotalesComunidad(sesion, iComunidad);
		this.calculosTotalesAutonomicas(sesion);
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			this.calculosTotalesComunidad(sesion, iComunidad);
			this.calculosTotalesAutonomicas(sesion);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, decla);
		this.terminarCalculos(sesion, decla, bTerminar, caocu, iComunidad);
		sesion = funcrentaValidador.irDeclaracion(sesion, decla);
		return "true";
	}

	/**
	 * Any region code other than 1 or 2 falls to the Baleares totals.
	 */
	private void calculosTotalesComunidad(ISesion sesion, int iComunidad) throws ExceptionMotor {
		if (iComunidad == 1) {
			this.calculosTotalesAndalucia(sesion);
		} else if (iComunidad == 2) {
			this.calculosTotalesAragon(sesion);
		} else {
			this.calculosTotalesBaleares(sesion);
		}
	}

	/**
	 * SUMADEDAUT sums the fifteen regional subtotals of the current return. Each subtotal must
	 * have been refreshed first, as the item methods do.
	 */
	public String calculosTotalesAutonomicas(ISesion sesion) throws ExceptionMotor {
		Declarantes declarante = null;
		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Se carga la declaracion del declarante
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		double result = 0;

		result = result + obtenerValorPartidaDob(sesion, "DEDAUTA")
				+ obtenerValorPartidaDob(sesion, "DEDAUTAR")
				+ obtenerValorPartidaDob(sesion, "DEDAUTPA")
				+ obtenerValorPartidaDob(sesion, "DEDAUTIB")
				+ obtenerValorPartidaDob(sesion, "DEDAUTCAN")
				+ obtenerValorPartidaDob(sesion, "DEDAUTCANT")
				+ obtenerValorPartidaDob(sesion, "DEDAUTCM")
				+ obtenerValorPartidaDob(sesion, "DEDAUTCL")
				+ obtenerValorPartidaDob(sesion, "DEDAUTCT")
				+ obtenerValorPartidaDob(sesion, "DEDAUTE")
				+ obtenerValorPartidaDob(sesion, "DEDAUTGA")
				+ obtenerValorPartidaDob(sesion, "DEDAUTM")
				+ obtenerValorPartidaDob(sesion, "DEDAUTMU")
				+ obtenerValorPartidaDob(sesion, "DEDAUTLR")
				+ obtenerValorPartidaDob(sesion, "DEDAUTVA");

		sesion.getOperaciones().establecerPartida("SUMADEDAUT", "" + result);
		return "true";
	}

	/**
	 * Like obtenerValorPartidaDob, this points sesion back at the current declaration before reading.
	 * A null or empty value gives 0; other non-integer text throws NumberFormatException.
	 */
	private int obtenerValorPartidaInt(ISesion sesion, String idPartida) throws ExceptionMotor {
		Declarantes declarante = null;
		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Se carga la declaracion del declarante
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		int result = 0;
		String cadena = sesion.getOperaciones().obtenerPartidaString(idPartida);
		if (cadena != null && !cadena.equals("")) {
			// Integer.parseInt rejects decimals: "2.0" throws NumberFormatException.
			result = Integer.parseInt("" + cadena);
		}

		return result;
	}

	/**
	 * Reassigns the shared sesion to the declaration reported by cualDeclaracion before reading, so
	 * any earlier switch of sesion to another declaration is undone by this call. A null or empty
	 * value gives 0.0; any other non-numeric text throws NumberFormatException.
	 */
	private double obtenerValorPartidaDob(ISesion sesion, String idPartida) throws ExceptionMotor {
		Declarantes declarante = null;
		try {
			declarante = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Se carga la declaracion del declarante
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		double result = 0.0;
		String cadena = sesion.getOperaciones().obtenerPartidaString(idPartida);
		if (cadena != null && !cadena.equals("")) {
			result = Double.parseDouble("" + cadena);
		}
		return result;
	}

	private double porDefectoUnoDob(ISesion sesion, String idPartida) throws ExceptionMotor {
		double result = obtenerValorPartidaDob(sesion, idPartida);
		// 0 and empty both become 1: "0" gives 1.0 and "3" gives 3.0, while a negative value is
		// kept.
		if (result == 0.0) {
			result = 1.0;
		}
		return result;
	}

	/**
	 * Same defaulting for integers, used for divisors so they are never 0.
	 */
	private int porDefectoUnoInt(ISesion sesion, String Campo) throws ExceptionMotor {
		int iRet = obtenerValorPartidaInt(sesion, Campo);
		if (iRet == 0)
			iRet = 1;
		return iRet;
	}

	/**
	 * bCondicion gates everything. When it is true, the calculators run with 1 for the declarant's
	 * return or 2 for the spouse's. They run with 0 for the joint return when the validator
	 * reports joint filing and iPos equals iPosDeclarante. Example: an Asturias item passes CAOC
	 * and 3, so the joint recalculation runs only when CAOC is 3. Any other current return gets no
	 * individual recalculation.
	 */
	private void terminarCalculos(ISesion sesion, Declarantes Declarante, boolean bCondicion, int iPos, int iPosDeclarante) throws ExceptionMotor {
		CalculosN cN = new CalculosN(sesion);
		CalculosO cO = new CalculosO(sesion);
		CalculosP cP = new CalculosP(sesion);

				if (bCondicion)
				{
					if (Declarante.equals(Declarantes.Declarante))
					{
						// 1 - Declarante
						cN.calculaNSegundaParte(sesion, 1);
						cO.calculaO(sesion, 1);
						cP.calculaP(sesion, 1);
					}
					if (Declarante.equals(Declarantes.Conyuge))
					{
						// 2 - Cónyuge
						cN.calculaNSegundaParte(sesion, 2);
						cO.calculaO(sesion, 2);
						cP.calculaP(sesion, 2);
					}

					// Se presentara conjunta ?
					if ( (funcrentaValidador.isBConjunta(sesion) ) && (iPos == iPosDeclarante))
					{
						// 0 - P. Conjunta
						cN.calculaNSegundaParte(sesion, 0);
						cO.calculaO(sesion, 0);
						cP.calculaP(sesion, 0);
					}
				}
	}

	/**
	 * Same as terminarCalculos, adding code 3 for the return selected as 30 and code 4 for the one
	 * selected as 40.
	 */
	private void terminarCalculosConHijos(ISesion sesion, Declarantes Declarante, boolean bCondicion, int iPos, int iPosDeclarante) throws ExceptionMotor {
		CalculosN cN = new CalculosN(sesion);
		CalculosO cO = new CalculosO(sesion);
		CalculosP cP = new CalculosP(sesion);

				if (bCondicion)
				{
					if (Declarante.equals(Declarantes.Declarante))
					{
						// 1 - Declarante
						cN.calculaNSegundaParte(sesion, 1);
						cO.calculaO(sesion, 1);
						cP.calculaP(sesion, 1);
					}
					if (Declarante.equals(Declarantes.Conyuge))
					{
						// 2 - Cónyuge
						cN.calculaNSegundaParte(sesion, 2);
						cO.calculaO(sesion, 2);
						cP.calculaP(sesion, 2);
					}
					if (Declarante.equals(Declarantes.parseInt(30)))
					{
						//3 - H1
						cN.calculaNSegundaParte(sesion, 3);
						cO.calculaO(sesion, 3);
						cP.calculaP(sesion, 3);
					}
					if (Declarante.equals(Declarantes.parseInt(40)))
					{
						//4 - H2
						cN.calculaNSegundaParte(sesion, 4);
						cO.calculaO(sesion, 4);
						cP.calculaP(sesion, 4);
					}
					// Se presentara conjunta ?
					if ( (funcrentaValidador.isBConjunta(sesion) ) && (iPos == iPosDeclarante))
					{
						// 0 - P. Conjunta
						cN.calculaNSegundaParte(sesion, 0);
						cO.calculaO(sesion, 0);
						cP.calculaP(sesion, 0);
					}
				}
	}

	/**
	 * Upper cap: limitarS(600, 500) gives 500 and limitarS(300, 500) gives 300.
	 */
	private double limitarS(double dNum, double dL)
	{
		double dRet = dNum;

		if ( dRet > dL)
			dRet = dL;

		return dRet;
	}

	//Devuelve el segundo si es mayor que el primero, sino devuelve el primero
	private double limitarI(double dNum, double dL)
	{
		// Lower floor: limitarI(-200, 0) gives 0. limitarI(limitarS(x, cap), 0) keeps x between 0
		// and cap when cap is not negative.
		double dRet = dNum;

		if ( dRet < dL)
			dRet = dL;

		return dRet;
	}

	/**
	 * The declarant reads CAC_D and the spouse CAC_C. A child's return is matched through 20 +
	 * hijo * 10 against DESCENDIENTESRENTAS, so hijo 1 is 30 and hijo 2 is 40. Any other
	 * declaration, such as the joint unit, gives 0.
	 */
	private int calculaCCAADec(ISesion sesion, Declarantes Declarante) throws ExceptionMotor {
		int iRet = 0;


		if (Declarante.equals(Declarantes.Declarante))
			iRet = obtenerValorPartidaInt(sesion, "CAC_D");
		else if (Declarante.equals(Declarantes.Conyuge))
			iRet = obtenerValorPartidaInt(sesion, "CAC_C");
		else {
			for (int hijo = 1; hijo <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); hijo++) {
				if (Declarante.equals(Declarantes.parseInt(20 + hijo * 10)))
					iRet = obtenerValorPartidaHijoInt(sesion, hijo, "CACHR");
			}
		}

		return iRet;

	}

	/**
	 * Returns the partner's code: CAC_C for the declarant, CAC_D for the spouse, and 0 for any
	 * other return.
	 */
	private int calculaCCAACon(ISesion sesion, Declarantes Declarante) throws ExceptionMotor {
		int iRet = 0;


		if (Declarante.equals(Declarantes.Conyuge) )
			iRet = obtenerValorPartidaInt(sesion, "CAC_D");

		if (Declarante.equals(Declarantes.Declarante))
			iRet = obtenerValorPartidaInt(sesion, "CAC_C");

		return iRet;

	}

	/**
	 * Age by role: EDADD, EDADC or the matching child's EDADHR, and 0 otherwise.
	 */
	private int calculaEdadDec(ISesion sesion, Declarantes Declarante) throws ExceptionMotor {
		int iRet = 0;


		if (Declarante.equals(Declarantes.Declarante))
			iRet = obtenerValorPartidaInt(sesion, "EDADD");
		else if (Declarante.equals(Declarantes.Conyuge))
			iRet = obtenerValorPartidaInt(sesion, "EDADC");
		else {
			for (int hijo = 1; hijo <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); hijo++) {
				if (Declarante.equals(Declarantes.parseInt(20 + hijo * 10)))
					iRet = obtenerValorPartidaHijoInt(sesion, hijo, "EDADHR");
			}
		}

		return iRet;

	}

	/**
	 * Disability flag by role: DPGMIN_D, DPGMIN_C or the matching child's MINUSHR, and 0
	 * otherwise.
	 */
	private int calculaMinDec(ISesion sesion, Declarantes Declarante) throws ExceptionMotor {
		int iRet = 0;


		if (Declarante.equals(Declarantes.Declarante))
			iRet = obtenerValorPartidaInt(sesion, "DPGMIN_D");
		else if (Declarante.equals(Declarantes.Conyuge) )
			iRet = obtenerValorPartidaInt(sesion, "DPGMIN_C");
		else {
			for (int hijo = 1; hijo <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); hijo++) {
				if (Declarante.equals(Declarantes.parseInt(20 + hijo * 10)))
					iRet = obtenerValorPartidaHijoInt(sesion, hijo, "MINUSHR");
			}
		}

		return iRet;

	}

	/**
	 * Woman flag by role: MUJER_D, MUJER_C or the matching child's MUJERDLGHR, and empty
	 * otherwise.
	 */
	private String calculaMujerDec(ISesion sesion, Declarantes Declarante) throws ExceptionMotor {
		String sRet = "";


		if (Declarante.equals(Declarantes.Declarante))
			sRet = sesion.getOperaciones().obtenerPartidaString("MUJER_D");
		else if (Declarante.equals(Declarantes.Conyuge))
			sRet = sesion.getOperaciones().obtenerPartidaString("MUJER_C");
		else {
			for (int hijo = 1; hijo <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); hijo++) {
				if (Declarante.equals(Declarantes.parseInt(20 + hijo * 10)))
					sRet = obtenerPartidaHijo(sesion, hijo, "MUJERDLGHR");
			}
		}

		return sRet;

	}

	/**
	 * Writes the amount only when the member's community code iTipo equals the region code
	 * iTipoCond, and writes "0" otherwise. The value is the text of a double, so 75.0 is written
	 * as "75.0".
	 */
	private void escribirAutonomica(ISesion sesion, int iTipo, int iTipoCond, String sPartida, double dValor) throws ExceptionMotor {
		if (iTipo == iTipoCond)
			sesion.getOperaciones().establecerPartida(sPartida, dValor+"");
		else
			sesion.getOperaciones().establecerPartida(sPartida, "0");
	}

	/**
	 * As escribirAutonomica, and it also fills the NIF partida when the amount is non-zero; a zero
	 * amount or a different code blanks the NIF.
	 */
	private void escribirAutonomicaConNIF(ISesion sesion, int iTipo, int iTipoCond, String sPartida, double dValor, String sPartidaNIF, String sNIF) throws ExceptionMotor {
		if (iTipo == iTipoCond)
		{
			sesion.getOperaciones().establecerPartida(sPartida, dValor+"");
			if (dValor != 0)
				sesion.getOperaciones().establecerPartida(sPartidaNIF, sNIF);
			else
				sesion.getOperaciones().establecerPartida(sPartidaNIF, "");
		}
		else
		{
			sesion.getOperaciones().establecerPartida(sPartida, "0");
			sesion.getOperaciones().establecerPartida(sPartidaNIF, "");
		}

	}

	/**
	 * Returns the current position unchanged when it equals the record count, otherwise the result
	 * of moveNext; the walks in this class stop when the returned position repeats. With 3 records
	 * at positions 1 to 3, position 3 comes back again and the walk ends.
	 */
	private long siguienteRegistro(ISesion sesion, long lRegistroActual, long lNumRegistros, String sTabla) throws ExceptionMotor {
		long lRet = lRegistroActual;
		if (lRet != lNumRegistros)
		{
			lRet = sesion.getOperaciones().moveNext(sTabla);
		}
		return lRet;
	}


	/**
	 * Totals the four activity tables for each member and puts each table cursor back where it
	 * was. The sesion field is reassigned to each declaration it visits, so afterwards it points at
	 * the last one. The presence checks for spouse and children are made against whatever sesion
	 * points at when each check runs.
	 */
	private void calcularValoresActEco(ISesion sesion) throws ExceptionMotor {
		// Each table is walked from moveFirst with the same stop on a repeated position, and its
		// cursor is put back with move afterwards.
		long lPosicion, lRegistroficticio, lNumRegistros;

			dT133D = 0;
			dVALORE1D = 0;
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			lPosicion = sesion.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
			lRegistroficticio = 0;
			long lRegistro = sesion.getOperaciones().moveFirst("E1REGESTDIR");
			lNumRegistros = sesion.getOperaciones().recordCount("E1REGESTDIR");
			while (lRegistro != lRegistroficticio)
			{
				dT133D += obtenerValorPartidaDob(sesion, "E1RNR");
				dVALORE1D += obtenerValorPartidaDob(sesion, "E1INGRESO");
				lRegistroficticio = lRegistro;
				lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "E1REGESTDIR");
			}
			sesion.getOperaciones().move("E1REGESTDIR", lPosicion);

			dE4ARD = 0;
			dVALORE4D = 0;
			lPosicion = sesion.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
			lRegistroficticio = 0;
			lRegistro = sesion.getOperaciones().moveFirst("E2REGESTOBJ");
			lNumRegistros = sesion.getOperaciones().recordCount("E2REGESTOBJ");
			while (lRegistro != lRegistroficticio)
			{
				dE4ARD += obtenerValorPartidaDob(sesion, "E4AR");
				dVALORE4D += obtenerValorPartidaDob(sesion, "E4AA");
				lRegistroficticio = lRegistro;
				lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "E2REGESTOBJ");
			}
			sesion.getOperaciones().move("E2REGESTOBJ", lPosicion);

			dT5AMD = 0;
			dVALORE5DA = 0;
			dVALORE5D = 0;
			lPosicion = sesion.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
			lRegistroficticio = 0;
			lRegistro = sesion.getOperaciones().moveFirst("E3REGESTAGR");
			lNumRegistros = sesion.getOperaciones().recordCount("E3REGESTAGR");
			while (lRegistro != lRegistroficticio)
			{
				dT5AMD += obtenerValorPartidaDob(sesion, "T5AM");
				dVALORE5DA += obtenerValorPartidaDob(sesion, "E5AA");
				dVALORE5D += obtenerValorPartidaDob(sesion, "E5II");
				lRegistroficticio = lRegistro;
				lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "E3REGESTAGR");
			}
			sesion.getOperaciones().move("E3REGESTAGR", lPosicion);

			dF1EJD = 0;
			dVALORFD = 0;
			lPosicion = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
			lRegistroficticio = 0;
			lRegistro = sesion.getOperaciones().moveFirst("FREATRENTAS");
			lNumRegistros = sesion.getOperaciones().recordCount("FREATRENTAS");
			while (lRegistro != lRegistroficticio)
			{
				dF1EJD += obtenerValorPartidaDob(sesion, "F1EJ");
				dVALORFD += obtenerValorPartidaDob(sesion, "F1EH");
				lRegistroficticio = lRegistro;
				lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "FREATRENTAS");
			}
			sesion.getOperaciones().move("FREATRENTAS", lPosicion);


			dT133C = 0;
			dVALORE1C = 0;
			dE4ARC = 0;
			dVALORE4C = 0;
			dT5AMC = 0;
			dVALORE5CA = 0;
			dVALORE5C = 0;
			dF1EJC = 0;
			dVALORFC = 0;
			if (funcrentaValidador.isBConyuge(sesion))
			{
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				lPosicion = sesion.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
				lRegistroficticio = 0;
				lRegistro = sesion.getOperaciones().moveFirst("E1REGESTDIR");
				lNumRegistros = sesion.getOperaciones().recordCount("E1REGESTDIR");
				while (lRegistro != lRegistroficticio)
				{
					dT133C += obtenerValorPartidaDob(sesion, "E1RNR");
					dVALORE1C += obtenerValorPartidaDob(sesion, "E1INGRESO");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "E1REGESTDIR");
				}
				sesion.getOperaciones().move("E1REGESTDIR", lPosicion);

				lPosicion = sesion.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
				lRegistroficticio = 0;
				lRegistro = sesion.getOperaciones().moveFirst("E2REGESTOBJ");
				lNumRegistros = sesion.getOperaciones().recordCount("E2REGESTOBJ");
				while (lRegistro != lRegistroficticio)
				{
					dE4ARC += obtenerValorPartidaDob(sesion, "E4AR");
					dVALORE4C += obtenerValorPartidaDob(sesion, "E4AA");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "E2REGESTOBJ");
				}
				sesion.getOperaciones().move("E2REGESTOBJ", lPosicion);

				lPosicion = sesion.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
				lRegistroficticio = 0;
				lRegistro = sesion.getOperaciones().moveFirst("E3REGESTAGR");
				lNumRegistros = sesion.getOperaciones().recordCount("E3REGESTAGR");
				while (lRegistro != lRegistroficticio)
				{
					dT5AMC += obtenerValorPartidaDob(sesion, "T5AM");
					dVALORE5CA += obtenerValorPartidaDob(sesion, "E5AA");
					dVALORE5C += obtenerValorPartidaDob(sesion, "E5II");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "E3REGESTAGR");
				}
				sesion.getOperaciones().move("E3REGESTAGR", lPosicion);

				lPosicion = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
				lRegistroficticio = 0;
				lRegistro = sesion.getOperaciones().moveFirst("FREATRENTAS");
				lNumRegistros = sesion.getOperaciones().recordCount("FREATRENTAS");
				while (lRegistro != lRegistroficticio)
				{
					dF1EJC += obtenerValorPartidaDob(sesion, "F1EJ");
					dVALORFC += obtenerValorPartidaDob(sesion, "F1EH");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "FREATRENTAS");
				}
				sesion.getOperaciones().move("FREATRENTAS", lPosicion);

			}

			dT133H1 = 0;
			dVALORE1H1 = 0;
			dE4ARH1 = 0;
			dVALORE4H1  = 0;
			dT5AMH1 = 0;
			dVALORE5H1A = 0;
			dVALORE5H1 = 0;
			dF1EJH1 = 0;
			dVALORFH1 = 0;
			if (funcrentaValidador.isBHijos(sesion, 1))
			{
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(30));
				lPosicion = sesion.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
				lRegistroficticio = 0;
				lRegistro = sesion.getOperaciones().moveFirst("E1REGESTDIR");
				lNumRegistros = sesion.getOperaciones().recordCount("E1REGESTDIR");
				while (lRegistro != lRegistroficticio)
				{
					dT133H1 += obtenerValorPartidaDob(sesion, "E1RNR");
					dVALORE1H1 += obtenerValorPartidaDob(sesion, "E1INGRESO");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "E1REGESTDIR");
				}
				sesion.getOperaciones().move("E1REGESTDIR", lPosicion);

				lPosicion = sesion.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
				lRegistroficticio = 0;
				lRegistro = sesion.getOperaciones().moveFirst("E2REGESTOBJ");
				lNumRegistros = sesion.getOperaciones().recordCount("E2REGESTOBJ");
				while (lRegistro != lRegistroficticio)
				{
					dE4ARH1 += obtenerValorPartidaDob(sesion, "E4AR");
					dVALORE4H1 += obtenerValorPartidaDob(sesion, "E4AA");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "E2REGESTOBJ");
				}
				sesion.getOperaciones().move("E2REGESTOBJ", lPosicion);

				lPosicion = sesion.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
				lRegistroficticio = 0;
				lRegistro = sesion.getOperaciones().moveFirst("E3REGESTAGR");
				lNumRegistros = sesion.getOperaciones().recordCount("E3REGESTAGR");
				while (lRegistro != lRegistroficticio)
				{
					dT5AMH1 += obtenerValorPartidaDob(sesion, "T5AM");
					dVALORE5H1A += obtenerValorPartidaDob(sesion, "E5AA");
					dVALORE5H1 += obtenerValorPartidaDob(sesion, "E5II");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "E3REGESTAGR");
				}
				sesion.getOperaciones().move("E3REGESTAGR", lPosicion);

				lPosicion = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
				lRegistroficticio = 0;
				lRegistro = sesion.getOperaciones().moveFirst("FREATRENTAS");
				lNumRegistros = sesion.getOperaciones().recordCount("FREATRENTAS");
				while (lRegistro != lRegistroficticio)
				{
					dF1EJH1 += obtenerValorPartidaDob(sesion, "F1EJ");
					dVALORFH1 += obtenerValorPartidaDob(sesion, "F1EH");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "FREATRENTAS");
				}
				sesion.getOperaciones().move("FREATRENTAS", lPosicion);

			}

			dT133H2 = 0;
			dVALORE1H2 = 0;
			dE4ARH2 = 0;
			dVALORE4H2 = 0;
			dT5AMH2 = 0;
			dVALORE5H2A = 0;
			dVALORE5H2 = 0;
			dF1EJH2= 0;
			dVALORFH2= 0;
			if (funcrentaValidador.isBHijos(sesion, 2))
			{
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(40));
				lPosicion = sesion.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
				lRegistroficticio = 0;
				lRegistro = sesion.getOperaciones().moveFirst("E1REGESTDIR");
				lNumRegistros = sesion.getOperaciones().recordCount("E1REGESTDIR");
				while (lRegistro != lRegistroficticio)
				{
					dT133H2 += obtenerValorPartidaDob(sesion, "E1RNR");
					dVALORE1H2 += obtenerValorPartidaDob(sesion, "E1INGRESO");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "E1REGESTDIR");
				}
				sesion.getOperaciones().move("E1REGESTDIR", lPosicion);

				lPosicion = sesion.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
				lRegistroficticio = 0;
				lRegistro = sesion.getOperaciones().moveFirst("E2REGESTOBJ");
				lNumRegistros = sesion.getOperaciones().recordCount("E2REGESTOBJ");
				while (lRegistro != lRegistroficticio)
				{
					dE4ARH2 += obtenerValorPartidaDob(sesion, "E4AR");
					dVALORE4H2 += obtenerValorPartidaDob(sesion, "E4AA");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "E2REGESTOBJ");
				}
				sesion.getOperaciones().move("E2REGESTOBJ", lPosicion);

				lPosicion = sesion.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
				lRegistroficticio = 0;
				lRegistro = sesion.getOperaciones().moveFirst("E3REGESTAGR");
				lNumRegistros = sesion.getOperaciones().recordCount("E3REGESTAGR");
				while (lRegistro != lRegistroficticio)
				{
					dT5AMH2 += obtenerValorPartidaDob(sesion, "T5AM");
					dVALORE5H2A += obtenerValorPartidaDob(sesion, "E5AA");
					dVALORE5H2 += obtenerValorPartidaDob(sesion, "E5II");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "E3REGESTAGR");
				}
				sesion.getOperaciones().move("E3REGESTAGR", lPosicion);

				lPosicion = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
				lRegistroficticio = 0;
				lRegistro = sesion.getOperaciones().moveFirst("FREATRENTAS");
				lNumRegistros = sesion.getOperaciones().recordCount("FREATRENTAS");
				while (lRegistro != lRegistroficticio)
				{
					dF1EJH2 += obtenerValorPartidaDob(sesion, "F1EJ");
					dVALORFH2 += obtenerValorPartidaDob(sesion, "F1EH");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(sesion, lRegistro, lNumRegistros, "FREATRENTAS");
				}
				sesion.getOperaciones().move("FREATRENTAS", lPosicion);

			}
	}

	/**
	 * Case-insensitive match of sVincu[iIter] against one letter: 1 on a match, else 0.
	 */
	private int sumaVincu(String sVincu_, int iIter)
	{
		int iSuma = 0;
		if ( sVincu[iIter].equalsIgnoreCase(sVincu_) )
			iSuma++;

		return iSuma;
	}

	/**
	 * True when the vinculation is E or D and the descendant is deceased, has OTRS 1, was born
	 * before 1994 without OTRS 2 or 4, or has CALCULO 0. Example: vinculation D, alive, born 2000,
	 * OTRS 0 and CALCULO 1 gives false.
	 */
	private boolean condicionFA10(int iFA10Ano, int iFA10Tipo, int iCausaViudedad, int iIter)
	{

		int iExcepcion1993 = 0;
		if ( (iFA10Ano < 1994) && ((iFA10Tipo != 2) && (iFA10Tipo != 4)) )
		{
			iExcepcion1993 = 1;
		}
		return ( (sVincu[iIter].equalsIgnoreCase("E")) || (sVincu[iIter].equalsIgnoreCase("D")) ) && ( (sFALLH[iIter].equalsIgnoreCase(true+"")) || ( iFA10Tipo == 1) || (iExcepcion1993 != 0) || (iCausaViudedad == 0) );
	}

	/**
	 * True when the vinculation is E or D, CALCULO is 1, the descendant is alive, and the
	 * descendant was either born after 1993 with OTRS not 1 or has OTRS 2 or 4. The example above
	 * gives true here.
	 */
	private boolean condicionNFA10(int iFA10Ano, int iFA10Tipo, int iCausaViudedad, int iIter)
	{
		int iExcepcion1993 = 0;
		if ( (iFA10Ano > 1993) && (iFA10Tipo != 1) || (iFA10Tipo == 2) || (iFA10Tipo == 4) )
		{
			iExcepcion1993 = 1;
		}

		return ( (sVincu[iIter].equalsIgnoreCase("E")) || (sVincu[iIter].equalsIgnoreCase("D")) ) && (iCausaViudedad == 1) && ( (sFALLH[iIter].equalsIgnoreCase(false+"")) && (iExcepcion1993 != 0)  );
	}




	// Lee la partida del registro hijo (1, 2, ...) de DESCENDIENTESRENTAS y deja activo el registro que lo estaba.
	private String obtenerPartidaHijo(ISesion sesion, int hijo, String partida) throws ExceptionMotor {
		// Returns "" when hijo exceeds the record count. Otherwise the DESCENDIENTESRENTAS cursor
		// is moved to hijo, the partida is read, and the cursor goes back to its saved key.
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
		// Empty or null gives 0, and non-integer text throws NumberFormatException.
		return (valor == null || valor.equals("")) ? 0 : Integer.parseInt(valor);
	}
}
