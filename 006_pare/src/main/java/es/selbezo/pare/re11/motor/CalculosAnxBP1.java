/*
 * Computes the regional deductions of Andalusia (A1–A12), Aragon (AR1–AR6), Asturias (PA1–PA14)
 * and the Balearic Islands (IB1–IB10), stores each one as a text partida, and then refreshes the
 * regional subtotal and T717. Most public methods follow the same path. They save the current
 * declaration and move im through the declarant, spouse, children and joint unit with
 * irDeclaracion. They read fields with obtenerValorPartidaDob/Int and write with
 * escribirAutonomica, which stores "0" unless the member's region code matches the method's region
 * number (1 to 4). Finally they restore the declaration and, optionally, call terminarCalculos.
 * The child vectors and per-member activity sums are shared fields, so calculosPrevios... and
 * calcularValoresActEco must run before the code that reads them.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;
import es.selbezo.pare.componentes.AEATLogger;


/**
 * Cálculos de las deducciones autonómicas del anexo B.
 */
public final class CalculosAnxBP1 {

	// Tamaño de los vectores de hijos
	private static final int CHIJOS = 12;
	/**
	 * Index bounds 6 and 10: the same pair that substring receives elsewhere to take characters 6
	 * to 9 of a date field as a four-digit year.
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
	 * Per-child flag. It is read from DEVOL_H1 or DEVOL_H2 for the first two children and fixed at
	 * "false" for descendant records; A10, A11 and IB7 compare it with "false".
	 */
	private String[] sDECOM = new String[CHIJOS];
	// Años de nacimiento de los hijos
	private int[] anyoNac = new int[CHIJOS]; 
	// Años de adopcion de los hijos
	private int[] anyoAdop = new int[CHIJOS]; 
	// Indicador de si el hijo tiene rentas superiores al limite
	private int[] iCalculo = new int[CHIJOS]; 

	/**
	 * Per-member sums filled by calcularValoresActEco. Suffix D is the declarant, C the spouse, H1
	 * and H2 the two children. VALORE1 sums T109 over E1REGESTDIR/DATO, VALORE4 sums E4AA over
	 * E2REGESTOBJ/DATO, VALORE5xA and VALORE5x sum E5AA and E5II over E3REGESTAGR/DATO, and VALORF
	 * sums F1EH over FREATRENTAS/DATO.
	 */
	private double dVALORE1D, dVALORE4D, dVALORE5DA, dVALORE5D, dVALORFD; 
	private double dVALORE1C, dVALORE4C, dVALORE5CA, dVALORE5C, dVALORFC;
	/**
	 * The children's sums are reset to 0 before isBHijo1/isBHijo2 is tested, so they read 0
	 * whenever that child's declaration does not exist. The joint tests of A5, PA6 and PA7 rely on
	 * this.
	 */
	private double dVALORE1H1, dVALORE4H1, dVALORE5H1A, dVALORE5H1, dVALORFH1; 
	private double dVALORE1H2, dVALORE4H2, dVALORE5H2A, dVALORE5H2, dVALORFH2;

	/**
	 * Companion sums from the same record walks, with the same member suffixes: T133 from E1, E4AR
	 * from E2, T5AM from E3 and F1EJ from FREATRENTAS.
	 */
	private double dT133D, dE4ARD, dT5AMD, dF1EJD; 
	private double dT133C, dE4ARC, dT5AMC, dF1EJC;
	private double dT133H1, dE4ARH1, dT5AMH1, dF1EJH1; 
	private double dT133H2, dE4ARH2, dT5AMH2, dF1EJH2;

	//clases que tenemos que usar en todas las reglas
	CalculosRenta cr; 
	/**
	 * Taken from im in the constructor. cualDeclaracion tells which declaration is current and
	 * irDeclaracion switches to another; the methods here use the pair to save and restore their
	 * position.
	 */
	FuncionesRenta funcrenta; 
	// Motor con la declaración activa del Modelo
	IMotor im; 

	/**
	 * Constructor de la clase.
	 * @param im Motor con los datos actuales
	 */
	public CalculosAnxBP1(IMotor im) {
		this.im = im;
		// Built once on the motor passed in; all the redondea and rentasHijos calls below go
		// through this one object.
		this.cr = new CalculosRenta(this.im);
		// The cast throws ClassCastException if the model's function interface is not a
		// FuncionesRenta, so construction fails before any calculation.
		this.funcrenta = (FuncionesRenta) this.im.getInterfazParaEjecutarFuncionesDelModelo();
	}

	/**
	 * Cálculos previos de Andalucía.
	 * Rellena, para los hijos 1 y 2 y para los descendientes con fecha de nacimiento, 
	 * los vectores anyoNac, sVincu, sMinus, sFALLH, sOTRS, sRSUP y sDECOM. En iCalculo 
	 * queda un 1 si las rentas del hijo 1 o 2 superan 1800, 0 en otro caso.
	 * ind queda con el numero de hijos tratados.
	 */
	public void calculosPreviosAndalucia() {
		String partida;
		Declarantes decl = null;
		
		// Declaracion en curso
		try {
			// A failure in cualDeclaracion is only logged. decl then stays null, and null is what
			// irDeclaracion receives next. Most public methods below open with this same pattern.
			decl = funcrenta.cualDeclaracion();
		}catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(decl);
		// While filling, ind is the next free slot; when the method returns, it is the number of
		// filled slots. Slots beyond the new ind keep whatever an earlier call left there.
		ind = 0;
		partida = "";
		// Slot 0 is cleared before the first-child test. When there is no first child, the second
		// child then reuses slot 0 over clean values.
		iCalculo[ind] = 0;
		anyoNac[ind] = 0;
		// Es existir el primer hijo 
		if (FuncionesRenta.isBHijo1(im))	{
			// iCalculo is set to 1 when rentasHijos(1) exceeds 1800: 2000 gives 1, exactly 1800
			// gives 0. A10 and IB7 read this flag later through condicionFA10/NFA10 and the joint
			// IB7 test.
			if (cr.rentasHijos(1) > 1800.0)	{
				// significa si calcular o no
				iCalculo[ind] = 1; 
			}
			// Anyo de Nacimiento
			partida = im.obtenerPartidaString("FNAC_H1");			
			// Characters 6 to 9 of FNAC_H1 are parsed as the year. There is no empty check here,
			// so a value shorter than 10 characters throws StringIndexOutOfBoundsException and
			// non-digits throw NumberFormatException.
			anyoNac[ind] = Integer.parseInt(partida.substring(6, 10));
			sVincu[ind] = im.obtenerPartidaString("VINCU_H1");// Vinculacion
			sMinus[ind] = im.obtenerPartidaString("MINUS_H1");// Minusvalia
			// The first two children are stored as not deceased; only descendant records carry a
			// BFALLH value.
			sFALLH[ind]  = "false"; 
			sOTRS[ind] = im.obtenerPartidaString("OTRS_H1");// Situacion Otros Rendimientos Sujetos
			sRSUP[ind] = im.obtenerPartidaString("R8000_H1");
			sDECOM[ind] = im.obtenerPartidaString("DEVOL_H1");
			ind+=1;
		}
		// Clears the next slot, which is 0 or 1 depending on whether the first child was stored.
		iCalculo[ind] = 0;
		anyoNac[ind] = 0;
		if (FuncionesRenta.isBHijo2(im))	{					
			// Se calcula si el segundo hijo tiene rentas superiores al limite
			if (cr.rentasHijos(2) > 1800.0)	{
				iCalculo[ind] = 1;
			}
			// Año de nacimiento
			partida = im.obtenerPartidaString("FNAC_H2");			
			anyoNac[ind] = Integer.parseInt(partida.substring(6, 10));
			// "%" Vinculacion
			sVincu[ind] = im.obtenerPartidaString("VINCU_H2");
			// Minusvalidez
			sMinus[ind] = im.obtenerPartidaString("MINUS_H2");
			sFALLH[ind] = "false";
			// Situacion de RSS
			sOTRS[ind] = im.obtenerPartidaString("OTRS_H2");
			sRSUP[ind] = im.obtenerPartidaString("R8000_H2");
			sDECOM[ind] = im.obtenerPartidaString("DEVOL_H2");
			ind+=1;			
		}
		// Primer registro de descendientes
		long lPosicInicial = im.moveFirst("DESCENDIENTES/HIJO");
		// Registros que hay en total
		long lTotalSecciones = im.recordCount("DESCENDIENTES/HIJO");
		// Recorro el Iterador
		for (long lPosicActual = 0; lPosicActual != lPosicInicial; lPosicActual = lPosicInicial, 
				lPosicInicial = siguienteRegistro(lPosicInicial, lTotalSecciones, "DESCENDIENTES/HIJO")) {
			// Each pass handles one DESCENDIENTES/HIJO record. lPosicActual keeps the previous
			// position and lPosicInicial the current one. Once the position equals the record
			// count, siguienteRegistro stops moving, the two become equal and the loop ends. With
			// 3 records, and moveNext returning 2 then 3, positions 1, 2 and 3 are visited. If
			// moveFirst returns 0, the body never runs.
			partida = "";
			// Inicializamos a cero el indicador de los calculos
			iCalculo[ind] = 0; 
			anyoNac[ind] = 0;			
			partida = im.obtenerPartidaString("FNAC");
			// Sin fecha de nacimiento no se trata el descendiente
			if(partida == null || partida.equalsIgnoreCase("") || partida.equalsIgnoreCase("0"))	{
				// continue still runs the update part of the for, so the walk advances. ind is not
				// incremented, though, and the next record overwrites this slot, including the
				// iCalculo and anyoNac zeros just written.
				continue;
			}
			// The same 6-to-9 year extraction as for the first two children, now guarded by the
			// empty and "0" check above.
			anyoNac[ind] = Integer.parseInt(partida.substring(6, 10));
			sVincu[ind] = im.obtenerPartidaString("VINCU");
			sMinus[ind] = im.obtenerPartidaString("MINUS");
			// BFALLH is kept as text. A8 and condicionFA10/NFA10 compare it with "true" or
			// "false", and A12 compares it with "false".
			sFALLH[ind] = im.obtenerPartidaString("BFALLH");
			sOTRS[ind] = im.obtenerPartidaString("OTRS");
			// No es aplicable
			sRSUP[ind] = "false";
			// No R8000 or DEVOL fields are read for descendant records, so both flags are "false".
			// This lets them pass the sRSUP and sDECOM checks of A10, A11 and IB7.
			sDECOM[ind] = "false"; 
			// Once ind reaches 12, the next write at the top of the loop indexes past the
			// 12-element arrays and throws ArrayIndexOutOfBoundsException.
			ind++;
		}

	}

	/**
	 * Cálculos previos de Baleares.
	 * Rellena, para los hijos 1 y 2 y para los descendientes con fecha de nacimiento, 
	 * los vectores anyoAdop, sVincu, sOTRS, sRSUP y sDECOM, y anyoNac para los descendientes. 
	 * En iCalculo queda un 1 si las rentas del hijo 1 o 2 superan 1800, 0 en otro caso.
	 * ind queda con el numero de hijos tratados.
	 */
	public void calculosPreviosBaleares()	{
		String partida;
		Declarantes decl = null;
		
		// Declaracion en curso
		try {
			decl = funcrenta.cualDeclaracion();
		}catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(decl);
		
		// Same slot layout as calculosPreviosAndalucia, with two differences: the first two
		// children get anyoAdop instead of anyoNac, and sMinus and sFALLH are never written. Those
		// arrays therefore keep any values from an earlier Andalusian pass.
		ind = 0;
		partida = "";

		iCalculo[ind] = 0;
		// Cleared so that a child without an adoption date keeps 0 in this slot.
		anyoAdop[ind] = 0;
		if (FuncionesRenta.isBHijo1(im))	{
			// Rentas del hijo superiores al limite
			if (cr.rentasHijos(1) > 1800.0)	{
				// significa si calcular o no
				iCalculo[ind] = 1; 
			}		
			partida = im.obtenerPartidaString("FADOPDLGNOMH_H1");
			// An empty or "0" adoption date leaves anyoAdop at 0. Any other value needs at least
			// 10 characters with digits at positions 6 to 9, or the parse throws.
			if(partida != null && !partida.equalsIgnoreCase("") && !partida.equalsIgnoreCase("0"))	{
				anyoAdop[ind] = Integer.parseInt(partida.substring(6, 10));
			}
			sVincu[ind] = im.obtenerPartidaString("VINCU_H1");// Vinculacion
			sOTRS[ind] = im.obtenerPartidaString("OTRS_H1");// Situacion Otros Rendimientos Sujetos
			sRSUP[ind] = im.obtenerPartidaString("R8000_H1");
			sDECOM[ind] = im.obtenerPartidaString("DEVOL_H1");
			ind+=1;
		}
		iCalculo[ind] = 0;
		anyoAdop[ind] = 0;
		if (FuncionesRenta.isBHijo2(im))	{
			// Rentas del hijo superiores al limite
			if (cr.rentasHijos(2) > 1800.0)	{
				iCalculo[ind] = 1;
			}
			// Año Adopcion
			partida = im.obtenerPartidaString("FADOPDLGNOMH_H2");
			if(partida != null && !partida.equalsIgnoreCase("") && !partida.equalsIgnoreCase("0"))	{
				anyoAdop[ind] = Integer.parseInt(partida.substring(6, 10));
			}
			sVincu[ind] = im.obtenerPartidaString("VINCU_H2");
			sOTRS[ind] = im.obtenerPartidaString("OTRS_H2");
			sRSUP[ind] = im.obtenerPartidaString("R8000_H2");
			sDECOM[ind] = im.obtenerPartidaString("DEVOL_H2");
			ind+=1;
		}
		// Primer registro de descendientes
		long lPosicInicial = im.moveFirst("DESCENDIENTES/HIJO");
		// Registros que hay en total
		long lTotalSecciones = im.recordCount("DESCENDIENTES/HIJO");
		// Recorro el Iterador
		for (long lPosicActual = 0; lPosicActual != lPosicInicial; lPosicActual = lPosicInicial, 
				lPosicInicial = siguienteRegistro(lPosicInicial, lTotalSecciones, "DESCENDIENTES/HIJO")) {
			// The descendant pass walks and skips records exactly like calculosPreviosAndalucia;
			// here both the birth year and the adoption year are cleared first.
			partida = "";
			// Inicializamos a cero el indicador de los calculos
			iCalculo[ind] = 0; 
			// Inicializa los años de nacimiento y adopcion
			anyoNac[ind] = 0;
			anyoAdop[ind] = 0;
			partida = im.obtenerPartidaString("FNAC");
			// Sin fecha de nacimiento no se trata el descendiente
			if(partida == null || partida.equalsIgnoreCase("") || partida.equalsIgnoreCase("0"))	{
				continue;
				}
			// NACIMIENTO.- Año
			anyoNac[ind] = Integer.parseInt(partida.substring(6, 10));
			// Año Adopcion
			partida = im.obtenerPartidaString("FADOPDLG");
			// As with the other date fields, an empty value or "0" leaves anyoAdop at 0.
			if(partida != null && !partida.equalsIgnoreCase("") && !partida.equalsIgnoreCase("0")){
				anyoAdop[ind] = Integer.parseInt(partida.substring(6, 10));
			}
			sVincu[ind] = im.obtenerPartidaString("VINCU");
			sOTRS[ind] = im.obtenerPartidaString("OTRS");
			// As in the Andalusian pass, descendant records get "false" for sRSUP and sDECOM.
			sRSUP[ind] = "false";
			sDECOM[ind] = "false";
			ind+=1;	
		}
	}
	
	/**
	 * Comprueba si las bases imponibles no superan el limite indicado.
	 * @param inMotor Motor de la declaracion de la que se leen INDV y DECFAL
	 * @param strVINGA Valor que se exige a "true" cuando solo cuentan las bases del declarante
	 * @param inIPREM Limite de las bases imponibles
	 * @return 1 si no se supera el limite, 0 en otro caso
	 */
	public int calculaIPREM(IMotor inMotor, String strVINGA, double inIPREM)	{
        Declarantes decl = null;
		
		// Declaracion en curso
		try {
			decl = funcrenta.cualDeclaracion();
		}catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// iIPREM is the 0/1 result; it stays 0 unless one of the two tests below passes.
		int iIPREM = 0;
		double dIPREMX = 0;
		double dIPREMCC = 0;
		// INDV and DECFAL come from inMotor. Every base below is read through
		// obtenerValorPartidaDob, from whichever declaration funcrenta reports as current.
		String strIndV = inMotor.obtenerPartidaString("INDV");
		// Si no hay fallecimiento el campo estara vacio
		String cadFal = inMotor.obtenerPartidaString("DECFAL");
		// motorDecl is what the isBConyuge, isBHijo1 and isBHijo2 tests receive. Each
		// irDeclaracion call in between also changes the declaration the following reads come
		// from.
		IMotor motorDecl = funcrenta.irDeclaracion(Declarantes.Declarante);

		// Bases del declarante
		double dBaseGeneralD = obtenerValorPartidaDob("BIGRALH");
		double dBaseAhorroD = obtenerValorPartidaDob("BIAHOH");
		// Bases de todos los miembros
		double dIPREMD = dBaseGeneralD;
		double dIPREMC = dBaseAhorroD;
		
		if(FuncionesRenta.isBConyuge(motorDecl)) {
			motorDecl = funcrenta.irDeclaracion(Declarantes.Conyuge);
			dIPREMD += obtenerValorPartidaDob("BIGRALH");
			dIPREMC += obtenerValorPartidaDob("BIAHOH");
		}
		if(FuncionesRenta.isBHijo1(motorDecl)) {
			motorDecl = funcrenta.irDeclaracion(Declarantes.Hijo1);
			dIPREMD += obtenerValorPartidaDob("BIGRALH");
			dIPREMC += obtenerValorPartidaDob("BIAHOH");
		}
		if(FuncionesRenta.isBHijo2(motorDecl)) {
			funcrenta.irDeclaracion(Declarantes.Hijo2);
			dIPREMD += obtenerValorPartidaDob("BIGRALH");
			dIPREMC += obtenerValorPartidaDob("BIAHOH");
		}
		// An individual filing (INDV not "false") with no death date counts only the declarant's
		// two bases, and it also needs strVINGA "true". Every other case, including a filled
		// DECFAL, compares the summed bases of all members. Example: limit 35145.72, declarant
		// bases 30000 and 4000, VINGA "true". The total of 34000 is within the limit, so the
		// result is 1.
		if(!strIndV.equalsIgnoreCase("false") && (cadFal == null || "".equals(cadFal))) {
			// Solo cuentan las bases del declarante
			if ( ((dBaseGeneralD + dBaseAhorroD) <= inIPREM) && (strVINGA.equalsIgnoreCase("true")) ) {
				iIPREM = 1;
			}
		}else {
			// The limit is inclusive: a total exactly equal to inIPREM still gives 1.
			if( (dIPREMD + dIPREMC) <= inIPREM) {
				iIPREM = 1;
			}
		}
		// Poner el Tributante a donde estaba primero
		funcrenta.irDeclaracion(decl);
		return iIPREM;
	}

	/**
	 * Calcula y escribe la deduccion A1 de Andalucia.
	 * @param res Se pasa a terminarCalculos
	 * @return "true"
	 */
	public String andaluciaA1(boolean res) {
		String partida;		
        Declarantes decl = null;
		
		// Declaracion en curso
		try {
			decl = funcrenta.cualDeclaracion();
		}catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// Whatever declaration was current, the declarant's is read first; decl is restored at the
		// end.
		im = funcrenta.irDeclaracion(Declarantes.Declarante);
		// IPREM
		int iIPREM;
		// Comunidad de la persona Declarante
		int iCCAADec;
		// Comunidad de la persona Conyuge
		int iCCAACon;
		double dVALORFD = 1;
		double dVALORFC = 1;
		
		double dVALORFUNIDADFAMILIAR = 0;
		
		// Todos los Datos del Declarante sean originarios o no
		partida = im.obtenerPartidaString("VINGA1");
		// Income limit passed to calculaIPREM for the partners, and reused directly against the
		// joint unit's own bases further down.
		double dIPREMCC = 84664.80;
		// VINGA1 is the flag calculaIPREM needs for an individual filer; iIPREM then gates both
		// partners' amounts.
		iIPREM = calculaIPREM(im, partida, dIPREMCC);	
		
		// Miramos que Comunidad es la del Declarante
		iCCAACon = calculaCCAACon(Declarantes.Declarante);
		// iCCAACon is the spouse's code (CAC_C) and iCCAADec the declarant's (CAC_D). Each code
		// decides the halving for the other partner and the write for its own.
		iCCAADec = calculaCCAADec(Declarantes.Declarante);
		
		// MENORA1 and HIJOSA1 are counts, divided by NUM1A1 and NUM2A1. Each divisor is read only
		// when its count is non-zero, and porDefectoUnoDob turns an empty or 0 divisor into 1, so
		// the division cannot be by zero.
		double dVALORD = obtenerValorPartidaDob("MENORA1");
		double dVALORC = obtenerValorPartidaDob("HIJOSA1");
		if(dVALORD != 0)	{ 
			dVALORFD = porDefectoUnoDob("NUM1A1");
		}
		if(dVALORC != 0)	{ 
			dVALORFC = porDefectoUnoDob("NUM2A1");
		}
		// The shared counts MENORCJA1 and HIJOSCJA1 are read from the declarant and reused
		// unchanged for the spouse and the joint unit.
		double dVALORFH1 = obtenerValorPartidaDob("MENORCJA1");
		double dVALORFH2 = obtenerValorPartidaDob("HIJOSCJA1");
		
		double dCanAndA1TotalD = 0.00;
		// 50 per unit of each count. When the spouse is also in region 1, the shared counts are
		// halved. Example: MENORA1 2, NUM1A1 2, MENORCJA1 1 and the rest 0 give 50*(1 + 0.5) =
		// 75.00; without halving, 50*(1 + 1) = 100.00. A failed income test leaves 0.
		if(iIPREM == 1)	{
			// Si es comun la C.O.C.
			if(iCCAACon == 1)	{
				// En el caso de que tenga Comun la C.O.C. se multiplica por 50 y se le aplica un 50%
				dCanAndA1TotalD = cr.redondea((50 * (dVALORD/dVALORFD + (0.5 * dVALORFH1))) + 
				(50 * (dVALORC/dVALORFC + (0.5 * dVALORFH2))), 2);
				} else {
					// En el caso de que no tenga comun se toma el importe entero
					dCanAndA1TotalD = cr.redondea((50 * (dVALORD/dVALORFD + dVALORFH1)) + 
					(50 * (dVALORC/dVALORFC + dVALORFH2)), 2);
				}
		}
		
		// Declarante que tiene ya calculado las rentas se guarda
		escribirAutonomica(iCCAADec, 1, "A1", dCanAndA1TotalD);		
		// Rentas Principales y Comunes
		calculosTotalesAndalucia();
		// Rentas Autonomicas
		calculosTotalesAutonomicas();

		// Todos los Datos del Conyuge sean originarios o no
		double dVALORDCon = 0;
		// Defaults of 0 for the counts and 1 for the divisors keep the joint formula valid when
		// there is no spouse.
		double dVALORFDCon = 1;
		double dVALORCCon = 0;
		double dVALORFCCon = 1;
		double dCanAndA1TotalC = 0;
		// im points at the declaration funcrenta reports as current after the totals were
		// refreshed, which here is the declarant's.
		if(FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			dVALORDCon = obtenerValorPartidaDob("MENORA1");
			dVALORCCon = obtenerValorPartidaDob("HIJOSA1");
			if(dVALORDCon != 0)	{ 
				dVALORFDCon = porDefectoUnoDob("NUM1A1");
			}
			if(dVALORCCon != 0)	{ 
				dVALORFCCon = porDefectoUnoDob("NUM2A1");
			}
			// Same formula for the spouse, combining the spouse's own counts with the declarant's
			// shared counts and iIPREM. The shared counts are halved when the declarant's code is
			// 1.
			if(iIPREM == 1)	{
				// Si es comun la C.O.C.
				if(iCCAADec == 1)	{
					// En el caso de que tenga Comun la C.O.C. se multiplica por 50 y se le aplica un 50%
					dCanAndA1TotalC = cr.redondea((50 * (dVALORDCon/dVALORFDCon + (0.5 * dVALORFH1))) + 
									 (50 * (dVALORCCon/dVALORFCCon + (0.5 * dVALORFH2))), 2);
					} else {
						// En el caso de que no tenga comun se toma el importe entero
						dCanAndA1TotalC = cr.redondea((50 * (dVALORDCon/dVALORFDCon + dVALORFH1)) + 
										 (50 * (dVALORCCon/dVALORFCCon + dVALORFH2)), 2);
					}
			}
			// Conyuge que tiene ya calculado las rentas se guarda
			escribirAutonomica(iCCAACon, 1, "A1", dCanAndA1TotalC);		
			// Rentas Principales y Comunes
			calculosTotalesAndalucia();
			// Rentas Autonomicas
			calculosTotalesAutonomicas();
		}
		// Conjunta, vemos el valor por si cobra o no se lo guardamos
		int iCCAAFam = obtenerValorPartidaInt("CAOC");
		// CAOC was read after the spouse block, so it comes from the spouse's declaration when one
		// exists; it is the joint unit's region code.
		if(FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			// The joint amount ignores iIPREM and tests the unit's own BIGRALH + BIAHOH against
			// the same limit. The shared counts are never halved, and both partners' own counts
			// are added.
			if((obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH")) <= dIPREMCC)	{
				dVALORFUNIDADFAMILIAR = cr.redondea((50 * (dVALORD/dVALORFD + dVALORDCon/dVALORFDCon + dVALORFH1)) + 
										(50 * (dVALORC/dVALORFC + dVALORCCon/dVALORFCCon + dVALORFH2)), 2);				
			}
			// Written under the CAOC code, so the joint A1 only appears when the unit belongs to
			// region 1.
			escribirAutonomica(iCCAAFam, 1, "A1", dVALORFUNIDADFAMILIAR);
			// Rentas Principales y Comunes
			calculosTotalesAndalucia();
			// Rentas Autonomicas
			calculosTotalesAutonomicas();
		}
		// Volvemos Otra Vez a Donde Estaba la Declaracion del Modelo durante su ejecucion
		im = funcrenta.irDeclaracion(decl);
		// terminarCalculos receives CAOC and 1, so its joint step runs only for a region-1 joint
		// unit. decl is selected again after the call, so the method ends on its entry
		// declaration.
		terminarCalculos(decl, res, iCCAAFam, 1);
		im = funcrenta.irDeclaracion(decl);

		return "true";
	}

	/**
	 * Calcula y escribe la deduccion A2 de Andalucia.
	 * @param res Se pasa a terminarCalculos
	 * @return "true"
	 */
	public String andaluciaA2(boolean res)	{
		String partida; 
		String decFpCon; 		
		String decFp;
        Declarantes decl = null;
		// Declaracion en curso
		try {
			decl = funcrenta.cualDeclaracion();
		}catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// As in A1, the reads begin on the declarant's declaration.
		im = funcrenta.irDeclaracion(Declarantes.Declarante);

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
		partida = im.obtenerPartidaString("VINGA2");
		// A2 uses a lower income limit than A1, both for the partners through calculaIPREM and for
		// the joint unit directly.
		double dIPREMX = 35145.72;
		iIPREM = calculaIPREM(im, partida, dIPREMX);
		// Miramos que Comunidad es la del Declarante
		iCCAACon = calculaCCAACon(Declarantes.Declarante);
		iCCAADec = calculaCCAADec(Declarantes.Declarante);

		dCanAndA2InicialD = 0;
		decFp = im.obtenerPartidaString("DECA2");
		// A flat 30 when the income test passes and DECA2 is "true" in any letter case; every
		// other case writes 0.
		if(iIPREM == 1 && decFp.equalsIgnoreCase("true"))	{
			dCanAndA2InicialD = 30;
		}
		// Declarante que tiene ya calculado las rentas se guarda
		escribirAutonomica(iCCAADec, 1, "A2", dCanAndA2InicialD);		
		// Rentas Principales y Comunes
		calculosTotalesAndalucia();
		// Rentas Autonomicas
		calculosTotalesAutonomicas();

		// Todos los Datos del Conyuge sean originarios o no
		dCanAndA2InicialC = 0;
		// Starts as "false" so that the joint test can read it even when there is no spouse.
		decFpCon = "false";
		if(FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			decFpCon = im.obtenerPartidaString("DECA2");
			if(iIPREM == 1 && decFpCon.equalsIgnoreCase("true"))	{
				dCanAndA2InicialC = 30;
			}
			// Conyuge que tiene ya calculado las rentas se guarda
			escribirAutonomica(iCCAACon, 1, "A2", dCanAndA2InicialC);		
			// Rentas Principales y Comunes
			calculosTotalesAndalucia();
			// Rentas Autonomicas
			calculosTotalesAutonomicas();
		}

		// Conjunta, vemos el valor por si cobra o no se lo guardamos
		iCCAAFam = obtenerValorPartidaInt("CAOC");
		dCanAndA2InicialUnidadFamiliar = 0;
		if(FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			dTotalAbonar = obtenerValorPartidaDob("BIGRALH") + 
							obtenerValorPartidaDob("BIAHOH");
			// The joint unit gets a single 30, not 30 per partner, when its bases are within the
			// limit and either partner marked DECA2.
			if(dTotalAbonar	<= dIPREMX && (decFp.equalsIgnoreCase("true") || 
					decFpCon.equalsIgnoreCase("true")))	{
				dCanAndA2InicialUnidadFamiliar = 30;
			}
			escribirAutonomica(iCCAAFam, 1, "A2", dCanAndA2InicialUnidadFamiliar);
			// Rentas Principales y Comunes
			calculosTotalesAndalucia();
			// Rentas Autonomicas
			calculosTotalesAutonomicas();
		}
		// Volvemos Otra Vez a Donde Estaba la Declaracion del Modelo durante su ejecucion
		im = funcrenta.irDeclaracion(decl);
		// The joint N, O and P step runs only when CAOC is 1.
		terminarCalculos(decl, res, iCCAAFam, 1);
		im = funcrenta.irDeclaracion(decl);

		return "true";
	}

	/**
	 * Computes A3 for declarant, spouse and joint unit. A member under 35 with bases up to 19000
	 * gets 3% of IMP1A3. Anyone else gets 2% of it, but only when the income test and VP1A3 pass.
	 * Each part is capped at 9040 before its rate is applied. A4 is recalculated at the end
	 * because it reads A3.
	 */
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
		// vIPREM is 1 when calculaIPREM accepts the bases against dLimiteIPREM, with VINGA3 as the
		// individual-filer flag.
		vIPREM = calculaIPREM(im, vIPREMDec, dLimiteIPREM);

		// Both ages are read from the declarant's declaration and reused for the spouse and the
		// joint unit.
		vEdadDec = obtenerValorPartidaInt("EDADD");
		vEdadCon = obtenerValorPartidaInt("EDADC");

		vCodCcaaCon = calculaCCAACon(Declarantes.Declarante);
		vCodCcaaDec = calculaCCAADec(Declarantes.Declarante);

		vIMPA3 = obtenerValorPartidaDob("IMP1A3");
		vVP1A3 = im.obtenerPartidaString("VP1A3");

		// dCAOCValor acts as a 0/1 multiplier that switches the 2% part on.
		dCAOCValor = 0;
		if ((vIPREM == 1) && (vVP1A3.equalsIgnoreCase("true")))
		{
			dCAOCValor = 1;
		}

		vBigrAlh = obtenerValorPartidaDob("BIGRALH");
		vBiAhoh = obtenerValorPartidaDob("BIAHOH");
		// Under 35 with bases of at most 19000, the whole IMP1A3 goes to dAux1 at the 3% rate.
		// Otherwise dAux2 holds IMP1A3 times the 0/1 multiplier.
		if ((vEdadDec < 35) && (vBigrAlh + vBiAhoh <= 19000)) {
			dAux1 = vIMPA3;
			dAux2 = 0;
		}
		else
		{
			dAux1 = 0;
			dAux2 = cr.redondea(vIMPA3 * dCAOCValor, 2);
		}

		// Each part is capped at 9040, and then the variables change roles: dAux3 becomes the 3%
		// part and dAux1 the 2% part. Example: IMP1A3 10000, age 30, bases 15000 give 0.03*9040 =
		// 271.20. At age 40 with the income test passed, the result is 0.02*9040 = 180.80.
		dAux3 = limitarS(dAux1, 9040.00);
		dAux1 = limitarS(dAux2, 9040.00);

		dAux2 = cr.redondea(0.03 * dAux3 + 0.02 * dAux1, 2);

		vCampoSalida = 1;

		// vCampoSalida is set to 1 each time, so the write matches region-1 members only.
		escribirAutonomica(vCodCcaaDec, vCampoSalida, "A3", dAux2);
		calculosTotalesAndalucia();
		calculosTotalesAutonomicas();

		//Nos vamos a Declaración del Cónyuge
		vNcifValor = 0.0;
		// Defaults so that the joint block can read the spouse's amount and flag even when there
		// is no spouse.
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
			// The spouse's branch uses the spouse's own bases, but vIPREM is the income result
			// obtained for the declarant.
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
		// From here on, vCodCcaaDec holds CAOC, and that is also what terminarCalculos receives.
		if (FuncionesRenta.isBConjunta(im))
		{
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			vBigrAlh = obtenerValorPartidaDob("BIGRALH");

			vBiAhoh = obtenerValorPartidaDob("BIAHOH");
			dCAOCValor = 0;
			dIRDH = 0;
			// In the joint unit, a partner's amount enters the 2% part only when the unit's bases
			// are within dLimiteIPREM and that partner's VP1A3 is "true". dIRDH and dCAOCValor are
			// the 0/1 multipliers.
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

			// Three cases send both amounts to the 2% part: an unmarried declarant aged 35 or
			// more, a married couple both aged 35 or more, or unit bases above 24000. Otherwise
			// both amounts go whole to the 3% part. For example, 6000 + 5000 is capped to 9040,
			// giving 271.20.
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

		im = funcrenta.irDeclaracion(vDeclaracion);
		// A4 is recalculated with false, which skips its own terminarCalculos step; the N, O and P
		// steps then run once, here.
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
		// Computes A4 for declarant, spouse and joint unit, and writes the beneficiary's NIF to
		// NIFAND alongside each amount.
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
		// Both codes come from calculaCCAADec, so the spouse's code is read from CAC_C through the
		// Conyuge branch.
		vCodCcaaCon = calculaCCAADec(Declarantes.Conyuge);

		// IMP1A4 and NIF1A4 are the declarant's; the spouse's pair is read later from the spouse's
		// declaration.
		vIMPA4 = obtenerValorPartidaDob("IMP1A4");
		vNIFAND = im.obtenerPartidaString("NIF1A4");

		dADQ_E = obtenerValorPartidaDob("ADQ_E");
		dCONS_E = obtenerValorPartidaDob("CONS_E");
		dREHB_E = obtenerValorPartidaDob("REHB_E");
		dDIS_E = obtenerValorPartidaDob("DIS_E");

		dBIGRALH = obtenerValorPartidaDob("BIGRALH");
		dBIAHOH = obtenerValorPartidaDob("BIAHOH");
		// A4 is granted only when A3 and the housing amounts ADQ_E, CONS_E, REHB_E and DIS_E add
		// up to 0. This is why A3 has to recalculate A4.
		vAux2 = obtenerValorPartidaDob("A3");
		if ((vEdadDec < 35) && (dBIGRALH + dBIAHOH <= 19000)
			&& (vAux2 + dADQ_E + dCONS_E + dREHB_E + dDIS_E == 0))
		{
			// 15% of IMP1A4, capped at 500. Example: 2000 gives 300.00, while 4000 gives 600,
			// capped to 500.
			vAux1 = limitarS(cr.redondea(0.15 * vIMPA4, 2), 500);
		}
		else
		{
			vAux1 = 0.0;
		}

		// escribirAutonomicaConNIF stores NIF1A4 in NIFAND only when the amount is non-zero.
		escribirAutonomicaConNIF(vCodCcaaDec, 1, "A4", vAux1, "NIFAND", vNIFAND);
		calculosTotalesAndalucia();
		calculosTotalesAutonomicas();

		//Nos vamos a Declaración del Cónyuge
		vNCIF = 0.0;
		// Empty defaults for the spouse's amount and NIF, used by the joint block when there is no
		// spouse.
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
			// The age tested is EDADC from the declarant's declaration, while the bases, A3 and
			// the housing amounts are the spouse's own.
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

			// CASADO is kept in vVP1AxD for the age alternative tested below.
			vVP1AxD = im.obtenerPartidaString("CASADO");

			dBIGRALH = obtenerValorPartidaDob("BIGRALH");
			dBIAHOH = obtenerValorPartidaDob("BIAHOH");
			dADQ_E = obtenerValorPartidaDob("ADQ_E");
			dCONS_E = obtenerValorPartidaDob("CONS_E");
			dREHB_E = obtenerValorPartidaDob("REHB_E");
			dDIS_E = obtenerValorPartidaDob("DIS_E");
			vAux2 = obtenerValorPartidaDob("A3");

			// && binds tighter than ||, so the age test reads: declarant under 35, or married with
			// a spouse under 35. The unit's bases must also be at most 24000, and its A3 plus
			// housing amounts must be 0. Both partners' IMP1A4 are pooled before the 500 cap.
			if (((vEdadDec < 35) || vVP1AxD.equalsIgnoreCase("true") && (vEdadCon < 35))
				&& (dBIGRALH + dBIAHOH <= 24000)
				&& (vAux2 + dADQ_E + dCONS_E + dREHB_E + dDIS_E == 0))
			{
				vAux1 = limitarS(cr.redondea(0.15 *
					(vIMPA4 + vNCIF), 2), 500);
				//Se toma el NIF de quien aporta el mayor importe
				if (vIMPA4 < vNCIF)
				{
					// The spouse's NIF replaces the declarant's only when the spouse gave the
					// larger amount and has a NIF.
					if (!vNIFANC.equals(""))
					{
						vNIFAND = vNIFANC;
					}
				}
				else
				{
					// On a tie, or when the declarant gave more, the declarant's NIF is kept
					// unless it is empty.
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
		// A5 gives 400 (under 45) or 600 (45 or more) to a member who marked DECA5 and has any
		// activity sums. The joint unit adds one such amount per qualifying member, children
		// included.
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

		// Unlike A1 to A4, A5 works on the declaration that was current at entry, not on the
		// declarant's.
		im = funcrenta.irDeclaracion(vDeclaracion);

		// Ages are read from the entry declaration and used for every member in the joint sum.
		vEdadDec = obtenerValorPartidaInt("EDADD");
		vEdadCon = obtenerValorPartidaInt("EDADC");

		int vEdadH1 = obtenerValorPartidaInt("EDADH1");
		int vEdadH2 = obtenerValorPartidaInt("EDADH2");

		//Declaración actual - INICIO
		int vEDAD5 = calculaEdadDec(vDeclaracion);
		// vEDAD5, from the line above, is the entry member's own age as chosen by calculaEdadDec.
		vCodCcaaDec = calculaCCAADec(vDeclaracion);

		vIMPA5 = 0.00;
		vVP1AxC = im.obtenerPartidaString("DECA5");

		//Cada recorrido termina cuando siguienteRegistro deja de avanzar
		vPos = im.getPosicion("E1REGESTDIR/DATO");
		// Four walks follow, one per table. Each saves the table's position, sums one field over
		// all records (T109, E4AA, E5II, F1EH) using siguienteRegistro's stop rule, and then moves
		// back, leaving the position unchanged.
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

		// condicionA5 needs DECA5 "true" and a non-zero total of the four sums. With those met,
		// age 44 gives 400.00 and age 45 gives 600.00.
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

		// Labelled block that selects the declarant, after calcularValoresActEco has filled the
		// per-member sums the joint test below uses.
		motor_declaraciones:
		{
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
		}

		// DECA5 of each member present is collected. The empty defaults make condicionA5 false for
		// absent members.
		String vVP5A7DEC = im.obtenerPartidaString("DECA5");
		String vVP5A7HIJO1 = "";
		String vVP5A7HIJO2 = "";
		String vVP5A7COY = "";
		if (FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			vVP5A7COY = im.obtenerPartidaString("DECA5");
		}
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
			// The joint total adds 400 or 600 per qualifying member by that member's age, using
			// the E5II sums (dVALORE5x). A declarant of 40 and a spouse of 50, both qualifying,
			// give 1000.00.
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
		// terminarCalculosConHijos also handles the Hijo1 and Hijo2 declarations, since A5 can be
		// calculated on them.
		terminarCalculosConHijos(vDeclaracion, accion, vCodCcaaDec, 1);

		im = funcrenta.irDeclaracion(vDeclaracion);
		return "true";
	}

	/**
	 * Calcula los importes de la casilla A6
	 */
	public String andaluciaA6(boolean accion)
	{
		// A6 is 20% of VAL31A6, capped at 4000, for the entry member. The joint unit gets 20% of
		// both partners' amounts under a single cap.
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
		// Example: 25000 gives 5000, capped to 4000; 10000 gives 2000.00.
		vIMPA61 = cr.redondea(0.20 * vVAL31A6, 2);
		if (vIMPA61 > 4000) vIMPA61 = 4000;

		escribirAutonomica(vCODCCAADEC, 1, "A6", vIMPA61);
		calculosTotalesAndalucia();
		calculosTotalesAutonomicas();

		//Nos vamos a la declaración del otro miembro de la pareja
		boolean aplicConyuge = false;
		// The other partner is the spouse when the entry member is the declarant and a spouse
		// exists, or the declarant when the entry member is the spouse. On a child's declaration
		// no partner amount is read.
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

			// The amounts are pooled before the cap: 15000 + 15000 gives 6000, capped to 4000.
			vAux2 = cr.redondea(0.20 * (vVAL31A6 + vVAL31A6COY), 2);

			if (vAux2 > 4000)
				vAux2 = 4000;

			escribirAutonomica(vCODCCAACAOC, 1, "A6", vAux2);
			calculosTotalesAndalucia();
			calculosTotalesAutonomicas();
		}

		im = funcrenta.irDeclaracion(vDeclaracion);
		terminarCalculos(vDeclaracion, accion, vCODCCAACAOC, 1);
		im = funcrenta.irDeclaracion(vDeclaracion);
		return "true";
	}

    /*
   CALCULOS ANDALUCÍA
 */

    public String andaluciaA7(boolean regularizacion) {
        // A7 pays 600 per child unit to both partners and to the joint unit. The shared count
        // C01A7 is halved when the partners are within 80000 of bases and in region 1. The
        // partner's amount is written first, then the entry member's.
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        //Calculo Declarante
        im = funcrenta.irDeclaracion(declarante);
	// CCAACon is the other partner's code and CCAADec the entry member's; both are read before any
	// switch.
	int CCAACon = calculaCCAACon(declarante);
        int CCAADec = calculaCCAADec(declarante);
        double imp = 0;
        double C01A7Dec = obtenerValorPartidaDob("C01A7");
        double C02A7Dec = obtenerValorPartidaDob("C02A7");
        // NUM1A7 divides C02A7. It is read only when C02A7 is non-zero and becomes 1 when empty or
        // 0.
        int numA7Dec = 1;
        if (C02A7Dec!=0) {
            numA7Dec = porDefectoUnoInt("NUM1A7");
        }
        // The entry member's bases, reused later to decide the partner's halving and its own
        // limit.
        double bigralhDec = obtenerValorPartidaDob("BIGRALH");
        double biahohDec = obtenerValorPartidaDob("BIAHOH");
        boolean cambio = false;
        //Calculo Conyuge
        if (declarante.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            cambio = true;
        } else {
            if (declarante.equals(Declarantes.Conyuge)) {
                im = funcrenta.irDeclaracion(Declarantes.Declarante);
                cambio = true;
            }
        }
        double C02A7Conyuge = 0;
        int numA7Conyuge = 1;
        double bigralhConyuge = 0;
        double biahohConyuge = 0;
        // cambio tells whether a partner declaration was reached; without one, the partner's
        // values stay at 0 and 1.
        if (cambio) {
            C02A7Conyuge = obtenerValorPartidaDob("C02A7");
            if (C02A7Conyuge!=0) {
                numA7Conyuge = porDefectoUnoInt("NUM1A7");
            }
            bigralhConyuge = obtenerValorPartidaDob("BIGRALH");
            biahohConyuge = obtenerValorPartidaDob("BIAHOH");
            // The partner needs its own bases at most 80000. Its amount combines its own C02A7
            // with the entry member's C01A7, halved when the entry member's bases are within 80000
            // and CCAADec is 1. Example: C02A7 2, NUM1A7 2, C01A7 1 give 600*(1 + 0.5) = 900.00
            // halved, or 1200.00 whole.
            if (biahohConyuge + bigralhConyuge <= 80000) {
                if (biahohDec + bigralhDec <= 80000 && CCAADec == 1) {
                    imp += 600 * (C02A7Conyuge / numA7Conyuge + 0.5 * C01A7Dec);
                } else {
                    imp += 600 * (C02A7Conyuge / numA7Conyuge + C01A7Dec);
                }

                imp = cr.redondea(imp, 2);
            }
            // Written under the partner's code, so the partner's A7 appears only when that code is
            // 1.
            escribirAutonomica(CCAACon, 1, "A7", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        // Back on the entry declaration. Its halving test uses the partner's bases, which stay 0
        // when no partner was read, so in that case only CCAACon being 1 decides.
        im = funcrenta.irDeclaracion(declarante);
        imp = 0;
        if (biahohDec + bigralhDec <= 80000) {
            if (bigralhConyuge + biahohConyuge <= 80000 && CCAACon == 1) {
                imp += 600 * (C02A7Dec / numA7Dec + 0.5 * C01A7Dec);
            } else {
                imp += 600 * (C02A7Dec / numA7Dec + C01A7Dec);
            }
            imp = cr.redondea(imp, 2);
        }

        escribirAutonomica(CCAADec, 1, "A7", imp);
        calculosTotalesAndalucia();
        calculosTotalesAutonomicas();
        //Calculo Unidad Familiar
        int CAOC = obtenerValorPartidaInt("CAOC");
        imp = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            // The joint unit has a 100000 limit on its own bases and counts C01A7 whole.
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 100000) {
                imp += 600 * (C02A7Dec / numA7Dec + C02A7Conyuge / numA7Conyuge + C01A7Dec);
                imp = cr.redondea(imp, 2);
            }
            escribirAutonomica(CAOC, 1, "A7", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        im = funcrenta.irDeclaracion(declarante);
        // The joint N, O and P step runs only when CAOC is 1.
        terminarCalculos(declarante, regularizacion, CAOC, 1);
        im = funcrenta.irDeclaracion(declarante);
        return "true";
    }

    public String andaluciaA8() {
        // A8 gives 100 to each member with a disability grade above 0 and bases up to 19000,
        // written under that member's own code. When its bases are at most 24000, the joint unit
        // adds 100 per partner and per qualifying child. No terminarCalculos step follows.
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(declarante);
        double imp = 0;
        // variables iniciales
        int DPGMIND = obtenerValorPartidaInt("DPGMIN_D");
        // All grades and codes are read once from the entry declaration, before any switch.
        int DPGMINC = obtenerValorPartidaInt("DPGMIN_C");
        int MINUSH1 = obtenerValorPartidaInt("MINUS_H1");
        int MINUSH2 = obtenerValorPartidaInt("MINUS_H2");
        int CAC_D = obtenerValorPartidaInt("CAC_D");
        int CAC_C = obtenerValorPartidaInt("CAC_C");
        int CAC_H1 = obtenerValorPartidaInt("CAC_H1");
        int CAC_H2 = obtenerValorPartidaInt("CAC_H2");
        int CAOC = obtenerValorPartidaInt("CAOC");
        //Calculo Declarante
        im = funcrenta.irDeclaracion(Declarantes.Declarante);
        // Example: bases 15000 with DPGMIN_D 1 give 100; bases of 19500 give 0.
        if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 19000 && DPGMIND > 0) {
            imp = 100;
        }
        // The code used is CAC_D, so the declarant's A8 is written on the declarant's declaration
        // even when the entry member is the spouse.
        escribirAutonomica(CAC_D, 1, "A8", imp);
        calculosTotalesAndalucia();
        calculosTotalesAutonomicas();

        //Calculo Conyuge
        imp = 0;
        if (FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 19000 && DPGMINC > 0) {
                imp = 100;
            }
            escribirAutonomica(CAC_C, 1, "A8", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }

        //Calculo hijos1
        imp = 0;
        // The child tests are asked of im, which holds the declaration left current by the
        // previous block.
        if (FuncionesRenta.isBHijo1(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Hijo1);
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 19000 && MINUSH1 > 0) {
                imp = 100;
            }
            escribirAutonomica(CAC_H1, 1, "A8", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        //Calculo hijos2
        imp = 0;
        if (FuncionesRenta.isBHijo2(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Hijo2);
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 19000 && MINUSH2 > 0) {
                imp = 100;
            }
            escribirAutonomica(CAC_H2, 1, "A8", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        //Calculo Unidad Familiar
        imp = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 24000) {
                if (DPGMIND > 0) {
                    imp += 100;
                }
                if (DPGMINC > 0) {
                    imp += 100;
                }
                // MinusX is reset on each pass by the if/else below.
                int MinusX = 0;
                // Refills the child vectors from the declaration current here, the joint unit's,
                // and resets ind.
                calculosPreviosAndalucia();
                for (int t = 0; t < ind; t++) {
                    // MINUSX
                    if (sMinus[t] != null && !sMinus[t].equals("")) {
                        // Integer.parseInt throws NumberFormatException when MINUS holds anything
                        // but an integer.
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
                    // A child adds 100 when disabled and not deceased, and either anyoNac is above
                    // 1993 with OTRS other than 1, or OTRS is 2 or 4 at any birth year (&& binds
                    // before ||). Example: MINUS 1, OTRS 0 and a later year qualify; OTRS 3 with
                    // an earlier year does not.
                    if (MinusX > 0 && (ANACH > 1993 && OTRSX != 1 || OTRSX == 2 || OTRSX == 4) && FALLHX == 0) {
                        imp += 100;
                    }
                }
            }
            escribirAutonomica(CAOC, 1, "A8", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        // Restores the entry declaration; A8 has no N, O or P step.
        im = funcrenta.irDeclaracion(declarante);
        return "true";
    }

    public String andaluciaA9(String regulariza) {
        // The flag arrives as text; only "true", in any letter case, enables the N, O and P steps.
        boolean regularizacion = false;
        if (regulariza.equalsIgnoreCase("true")) {
            regularizacion = true;
        }
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(declarante);
        // A spouse's declaration returns "0" at once, before anything is counted or written.
        if (declarante.equals(Declarantes.Conyuge)) {
            return "0";
        }
        int CCAA = calculaCCAADec(declarante);
        double imp = 0;
        // REQA9 gates both the individual and the joint amount.
        String REQA9 = im.obtenerPartidaString("REQA9");
        // NUMA9 is how many of the counted ascendants take the 50 rate instead of 100.
        int NUMA9 = obtenerValorPartidaInt("NUMA9");
        int ASCA9 = 0;
        if (REQA9.equalsIgnoreCase("true")) {
            // Walks ASCENDIENTES/ASCENDIENTE counting the entries with EDADA above 74, using
            // siguienteRegistro's stop rule.
            long prt = im.moveFirst("ASCENDIENTES/ASCENDIENTE");
            long nrt = im.recordCount("ASCENDIENTES/ASCENDIENTE");
            long pFirst = 0;
            //Ascendiente
            while (prt != pFirst) {
                pFirst = prt;
                int a = 0;
                if (obtenerValorPartidaInt("EDADA") > 74) {
                    ASCA9++;
                }
                prt = siguienteRegistro(prt, nrt, "ASCENDIENTES/ASCENDIENTE");
            }
            // The count is stored back into ASCA9 as text, for example "2".
            im.establecerPartida("ASCA9", "" + ASCA9);
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 80000) {
                // 100, plus 100 for each counted ascendant beyond NUMA9, plus 50 for each one in
                // NUMA9. When NUMA9 exceeds the count, the result falls back to 100. Example: 3
                // counted with NUMA9 1 give 100 + 200 + 50 = 350.
                imp = 100 + 100 * (ASCA9 - NUMA9) + 50 * NUMA9;
                if (NUMA9 > ASCA9) {
                    imp = 100;
                }
            }
        }
        // CCAA is CAC_D, since only the declarant's declaration gets this far.
        escribirAutonomica(CCAA, 1, "A9", imp);
        calculosTotalesAndalucia();
        calculosTotalesAutonomicas();
        int siguiente = 0;
        //Calculo UnidadFamiliar
        int CAOC = obtenerValorPartidaInt("CAOC");
        imp = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            // Se usa el requisito leído en la declaración individual
            if (REQA9.equalsIgnoreCase("true")) {
                // Same formula for the joint unit, with a 100000 limit on its own bases.
                if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 100000) {
                    imp = 100 + 100 * (ASCA9 - NUMA9) + 50 * NUMA9;
                    if (NUMA9 > ASCA9) {
                        imp = 100;
                    }
                }
            }
            escribirAutonomica(CAOC, 1, "A9", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        im = funcrenta.irDeclaracion(declarante);
        terminarCalculos(declarante, regularizacion, CAOC, 1);
        im = funcrenta.irDeclaracion(declarante);
        // Returns the ascendant count as text instead of "true"; the spouse case returned "0".
        return "" + ASCA9;
    }

    public String andaluciaA10() {
        // A10 counts disabled children by link letter A to E, and disabled ascendants by link D or
        // C. It then gives 100 per full share and 50 per half share to each partner and to the
        // joint unit. No terminarCalculos step follows.
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(declarante);
        double imp = 0;
        //Inicializamos el array
        calculosPreviosAndalucia();
        // suma_A to suma_E count the stored children whose sVincu equals that letter. FA10 and
        // NFA10 count the cases accepted by condicionFA10 and condicionNFA10.
        int suma_A = 0;
        int suma_B = 0;
        int suma_C = 0;
        int suma_D = 0;
        int suma_E = 0;
        int FA10 = 0;
        int NFA10 = 0;
        //Comenzamos
        String LLAMADOR = "";
        // First pass, for the partners: a child counts only with a disability grade above 0 and
        // both sRSUP and sDECOM "false".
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
            // CALCULO is the iCalculo flag, 1 when the child's rentasHijos exceeded 1800.
            int CALCULO = iCalculo[t];
            if (MinusX > 0
                    && sRSUP[t].equalsIgnoreCase("false")
                    && sDECOM[t].equalsIgnoreCase("false")) {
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
        // D and C gather the ascendant shares for declarant and spouse; each ascendant contributes
        // 1/CONVAS.
        double D = 0;
        double C = 0;
        long prt = im.moveFirst("ASCENDIENTES/ASCENDIENTE");
        long nrt = im.recordCount("ASCENDIENTES/ASCENDIENTE");
        long pFirst = 0;
        String PCTMinas = "";
        double CONVAS = 0;
        String vinas = "";
        // An ascendant with a non-empty PCTMINAS adds 1/CONVAS to D or C according to VINAS.
        // CONVAS becomes 1 when empty, so CONVAS 2 adds 0.5.
        while (prt != pFirst) {
            pFirst = prt;
            String LLA = "";
            PCTMinas = im.obtenerPartidaString("PCTMINAS");
            double PESO = 1.0;
            if (PCTMinas != null && !PCTMinas.equalsIgnoreCase("")) {
                CONVAS = porDefectoUnoDob("CONVAS");
                vinas = im.obtenerPartidaString("VINAS");
                if (vinas.equalsIgnoreCase("D")) {
                    D = D + (1 / CONVAS);
                }
                if (vinas.equalsIgnoreCase("C")) {
                    C = C + (1 / CONVAS);
                }
            }
            prt = siguienteRegistro(prt, nrt, "ASCENDIENTES/ASCENDIENTE");
        }
        // These codes are read from the entry declaration, which im still holds after the
        // ascendant walk.
        int CAC_D = obtenerValorPartidaInt("CAC_D");
        int CAC_C = obtenerValorPartidaInt("CAC_C");
        int CAOC = obtenerValorPartidaInt("CAOC");
        im = funcrenta.irDeclaracion(Declarantes.Declarante);
        // Declarant: 100 per child linked B and per D ascendant share, and 50 per child linked A
        // or D. Example: one B child and one A child give 100*(1 + 0.5) = 150.00.
        if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 80000) {
            imp += 100 * (suma_B + D + 0.5 * (suma_A + suma_D));
            imp = cr.redondea(imp, 2);
        }
        escribirAutonomica(CAC_D, 1, "A10", imp);
        calculosTotalesAndalucia();
        calculosTotalesAutonomicas();
        //Calculo Conyuge
        imp = 0;
        if (FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 80000) {
                // Spouse: 100 per child linked C and per C ascendant share, and 50 per child
                // linked A or E.
                imp += 100 * (suma_C + C + 0.5 * (suma_A + suma_E));
                imp = cr.redondea(imp, 2);
            }
            escribirAutonomica(CAC_C, 1, "A10", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        //Calculo Unidad Familiar
        //Inicializamos el array
        suma_A = 0;
        // The counts are rebuilt for the joint unit with a looser test that does not check sDECOM.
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
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 100000) {
                // With CONFAL "true", children linked D or E get 50 each. Otherwise the FA10 cases
                // get 50 and the NFA10 cases 100. Example with CONFAL "true": one A child and one
                // D child give 100 + 50 = 150.00.
                if (im.obtenerPartidaString("CONFAL").equalsIgnoreCase("true")) {
                    imp = 100 * (suma_A + suma_B + suma_C + D + C) + 50 * (suma_D + suma_E);
                    imp = cr.redondea(imp, 2);
                } else {
                    imp = 100 * (suma_A + suma_B + suma_C + NFA10 + D + C) + 50 * FA10;
                    imp = cr.redondea(imp, 2);
                }
            }
            escribirAutonomica(CAOC, 1, "A10", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        // Restores the entry declaration; A10 has no N, O or P step.
        im = funcrenta.irDeclaracion(declarante);
        return "true";
    }

	/**
	 * A11 is 15% of VAL31A11, capped at 500, for a partner with a dependant of disability grade 2
	 * or 3: an ascendant or a child linked to that partner. The reference VCCC1A11 is written to
	 * CCCAND1. The joint unit adds both partners' capped amounts.
	 */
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

		im = funcrenta.irDeclaracion(dec);

		// Fills the child vectors from the entry declaration before the tests below.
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
		// Walks the ascendants. Grade 2 or 3 with VINAS D sets bDecAscD; with VINAS C it sets
		// bDecAscC.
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

		for (int x = 0; x < ind; x++) {
			pctminusval = 0;

			if (sMinus[x] != null && !(sMinus[x].equals("")))
				pctminusval = Integer.parseInt(sMinus[x]);
			// A child linked A, B or D, with grade 2 or 3 and sRSUP "false", sets iDecAscD for the
			// joint amount. bDecDecomD, used by the individual amount, additionally needs sDECOM
			// "false". The second test does the same for links A, C or E and the spouse.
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
		nifdec = im.obtenerPartidaString("VCCC1A11");
		niftot = nifdec;

		double valorfinal = valDed31A;

		// Only the partner matching the entry declaration gets an amount; a child's declaration
		// keeps 0.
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

		// Example: VAL31A11 4000 gives 600, capped to 500; 2000 gives 300.
		valorfinal = limitarS(valorfinal, 500);

		escribirAutonomicaConNIF(ccaa, 1, "A11", valorfinal, "CCCAND1", niftot);

		calculosTotalesAndalucia();
		calculosTotalesAutonomicas();

		/* Cálculo de la otra declaración */

		int tratDecl = 0;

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

		// The swap makes valorfinal and niftot hold the declarant's amount and reference, and
		// valDed31ACon and nifcon the spouse's, whichever partner was current.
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

		caoc = obtenerValorPartidaInt("CAOC");

		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			// En conjunta no se tiene en cuenta sDECOM
			double valded31A1 = 0, valded31A2 = 0;
			// Each partner's amount is capped at 500 before adding, so the joint A11 can reach
			// 1000.
			if (bDecAscD || iDecAscD > 0) {
				valded31A1 = limitarS(0.15 * valorfinal, 500);
			}

			if (bDecAscC || iDecAscC > 0) {
				valded31A2 = limitarS(0.15 * valDed31ACon, 500);
			}

			valDed35A = valded31A1 + valded31A2;

			String nifuf = "";
			// The joint reference is the declarant's when the declarant's part is positive,
			// otherwise the spouse's.
			if (valded31A1 > 0) {
				nifuf = niftot;
			} else if (valded31A2 > 0) {
				nifuf = nifcon;
			}
			escribirAutonomicaConNIF(caoc, 1, "A11", valDed35A, "CCCAND1", nifuf);

			calculosTotalesAndalucia();
			calculosTotalesAutonomicas();
		}

		im = funcrenta.irDeclaracion(dec);

		terminarCalculos(dec, bCalDependientes, caoc, 1);

		im = funcrenta.irDeclaracion(dec);

		return "true";
	}

	/**
	 * A12 is 15% of VAL31A12 for the entry partner, when at least one child counts and the
	 * activity test passes. The joint unit takes 15% of both partners' amounts. The reference
	 * VCCC1A12 goes to CCCAND2.
	 */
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

		// The child vectors and activity totals are read on the declarant's declaration, whichever
		// one was current.
		im = funcrenta.irDeclaracion(Declarantes.Declarante);

		calculosPreviosAndalucia();

		// Se calcula la deducción tanto para el declarante como para el cónyuge.

		int hijCum = 0;

		// se cuentan los hijos que computan para la deducción
		for (int x = 0; x < ind; x++) {
			// A child counts when it is not deceased and either anyoNac is above 1993 with OTRS
			// not 1, or OTRS is 2 or 4. Disability is not required here.
			if (sFALLH[x].equalsIgnoreCase("false")) {
				if (((anyoNac[x] > 1993	&& !sOTRS[x].equals("1"))
					|| (sOTRS[x].equals("2"))
					|| (sOTRS[x].equals("4")))){
					hijCum++;
				}
			}
		}

		// r693a adds the declarant's T001, T005, T006 and T007.
		double r693a = obtenerValorPartidaDob("T001") + obtenerValorPartidaDob("T005")
			+ obtenerValorPartidaDob("T006") + obtenerValorPartidaDob("T007");

		calcularValoresActEco(); 
		// calcularValoresActEco leaves im on the last member it visited, so the declarant is
		// selected again.
		im = funcrenta.irDeclaracion(Declarantes.Declarante); 
		
		// The declarant's activity sums here use E5AA (dVALORE5DA), and so does the spouse's total
		// below.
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

		// When INDV is not "true" and CASADO is "true", both partners need a non-zero total.
		// Otherwise the declarant's total alone decides.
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
		// The declarant also needs an empty DECFAL; the spouse's branch has no such test. Example:
		// VAL31A12 1000 gives 150.00.
		if (dec.equals(Declarantes.Declarante) && optimizacionProyecto
			&& (dec2 == null || "".equals(dec2)) && hijCum > 0) {
			VALDED35A = cr.redondea(0.15 * valDed31A, 2);
			nifdeducible = cccDec;
		}

		if (dec.equals(Declarantes.Conyuge) && optimizacionProyecto
			&& hijCum > 0) {
			VALDED35A = cr.redondea(0.15 * VALDED31Con, 2);
			nifdeducible = cccCon;
		}

		escribirAutonomicaConNIF(ccaa, 1, "A12", VALDED35A, "CCCAND2", nifdeducible);
		
		//se actualiza el total de la autonómica dentro del motor.
		this.calculosTotalesAndalucia();
		this.calculosTotalesAutonomicas();

		caoc = obtenerValorPartidaInt("CAOC");

		if (FuncionesRenta.isBConjunta(im)) {

			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			// Joint: 15% of both amounts with no cap, for example 1000 + 500 gives 225.00.
			valDed35A = cr.redondea(0.15 * (valDed31A + VALDED31Con), 2);

			// The joint reference falls back to the spouse's VCCC1A12 when the declarant's is
			// empty and the spouse has an amount.
			if(valDed35A> 0 && (cccDec==null || cccDec.equals("")) && VALDED31Con> 0) {
				cccDec = cccCon;
			}

			if (optimizacionProyecto && hijCum > 0) {
				escribirAutonomicaConNIF(caoc, 1, "A12", valDed35A,"CCCAND2",cccDec);
			} else {
				// Without a qualifying case, the joint A12 and CCCAND2 are cleared directly,
				// whatever CAOC holds.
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

	/**
	 * Sums A1 to A12 of the current declaration into T717A, with empty fields counting as 0. Each
	 * Andalusian method calls it after every write, followed by calculosTotalesAutonomicas for
	 * T717.
	 */
	public String calculosTotalesAndalucia() {
		double total = 0;
		Declarantes dec = null;

		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(dec);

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

	/**
	 * AR1 is (0.5*CO1AR1 + CO2AR1/NUM1AR1) times 600 per partner when the family's adjusted bases
	 * total at most 32500, and times 500 otherwise. The joint unit counts CO1AR1 whole.
	 */
	public String aragonAR1(boolean bCalDependientes) {

		int caoc, ccaad, ccaac;
		double ar1_autd = 0, ar1_autc = 0;

		Declarantes dec = null;
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(Declarantes.Declarante);

		// Both codes are read with Declarante, so ccaac is CAC_C and ccaad is CAC_D whichever
		// member was current.
		ccaac = calculaCCAACon(Declarantes.Declarante);
		ccaad = calculaCCAADec(Declarantes.Declarante);

		// Base de cada miembro: BIGRALH + BIAHOH; si no es negativa, se restan MPER y MDES sin bajar de 0
		double BAIBARDED = 0;
		// Adjusted bases of the spouse and the two children; each stays 0 when that member is
		// absent.
		double BAIBARAUT = 0;
		double CO1my = 0;
		double CO2my = 0;
		double BAIBARDECH1 = 0;
		double BAIBARDECH2 = 0;

		double mper = obtenerValorPartidaDob("MPER");
		double mdes = obtenerValorPartidaDob("MDES");
		double bigralh = obtenerValorPartidaDob("BIGRALH");
		double biahoh = obtenerValorPartidaDob("BIAHOH");
		// A negative total of the two bases is kept as it is. Otherwise MPER and MDES are
		// subtracted and the result is floored at 0. Example: 30000 + 2000 - 5550 - 0 gives 26450,
		// while -1000 stays -1000.
		if (bigralh + biahoh < 0) {
			BAIBARDED = bigralh + biahoh;
		} else {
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

		// The child tests are asked of the declaration left current by the spouse block.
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
		// CO1AR1, CO2AR1 and NUM1AR1 come from the declarant; the spouse contributes only its own
		// CO2AR1 and NUM1AR1.
		CO1my = obtenerValorPartidaDob("CO1AR1");
		CO2my = obtenerValorPartidaDob("CO2AR1");
		int numa = 1;
		if (CO2my == 0) {
			numa = 1;
		} else {
			numa = porDefectoUnoInt("NUM1AR1");
		}

		boolean ok = true;

		// ok is false only for an individual filer with an empty DECFAL whose BIUFAR1 is not
		// "true". That loses the 600 rate, not the deduction.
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

		if ((BAIBARDED + BAIBARAUT + BAIBARDECH1 + BAIBARDECH2
			<= 32500) && (ok == true)) {
			// Example: CO1AR1 2, CO2AR1 1, NUM1AR1 1 give (1 + 1)*600 = 1200.00, or 1000.00 at the
			// 500 rate.
			ar1_autd = cr.redondea(
				(0.5 * CO1my + CO2my / numa) * 600,
				2);
		} else {
			ar1_autd = cr.redondea(
				(0.5 * CO1my + CO2my / numa) * 500,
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

			// The spouse's rate depends only on the family bases, without ok.
			if ((BAIBARDED + BAIBARAUT + BAIBARDECH1 + BAIBARDECH2
				<= 32500)) {
				ar1_autc = cr.redondea(
					(0.5 * CO1my + co2c / numc) * 600,
					2);
			} else {
				ar1_autc = cr.redondea(
					(0.5 * CO1my + co2c / numc) * 500,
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

			// The joint test uses the unit's own bases minus MPER and MDES, with no floor.
			if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH")
				- obtenerValorPartidaDob("MPER") - obtenerValorPartidaDob("MDES") <= 32500) {
				ar1_autcd = cr.redondea(
					(CO1my + CO2my / numa + co2c / numc) * 600,
					2);
			} else {
				ar1_autcd = cr.redondea(
					(CO1my + CO2my / numa + co2c / numc) * 500,
					2);
			}

			escribirAutonomica(caoc, 2, "AR1", ar1_autcd);
			calculosTotalesAragon();
			calculosTotalesAutonomicas();
		}

		im = funcrenta.irDeclaracion(dec);

		// The joint N, O and P step runs only when CAOC is 2.
		terminarCalculos(dec, bCalDependientes, caoc, 2);

		im = funcrenta.irDeclaracion(dec);

		return "true";
	}

	/**
	 * AR2 is 600*(0.5*CO1AR2 + CO2AR2/d), where d is 2 when CONVAR2 is 1 and 1 otherwise. There is
	 * no income test.
	 */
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
		// Example: CO1AR2 1, CO2AR2 1, CONVAR2 1 give 600*(0.5 + 0.5) = 600.00.
		ar2 = (double) 600 * (0.5 * co1d + co2d / divdec);

		escribirAutonomica(ccaad, 2, "AR2", cr.redondea(ar2, 2));

		calculosTotalesAragon();
		calculosTotalesAutonomicas();

		int tratDecl = 0;

		// Reads the other partner's CO2AR2 and CONVAR2; CO1AR2 stays the entry member's.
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
			ar2 = (double) 600 * (0.5 * co1d + co2c / divcon);
			escribirAutonomica(ccaac, 2, "AR2", cr.redondea(ar2, 2));
			calculosTotalesAragon();
			calculosTotalesAutonomicas();
		}

		double ar2uf = 0;

		caoc = obtenerValorPartidaInt("CAOC");

		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			// Joint: CO1AR2 counts whole. For example, 1 + 1/2 + 0 gives 900.00.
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

/**
 * AR3 is 150*(CO1AR3 + CO2AR3/NUM1AR3) when the family's adjusted bases total at most 35000.
 * CO1AR3 is halved when the other partner is also in region 2.
 */
public String aragonAR3(boolean blin) {
  Declarantes decla = null;
  double rendi;
  double importe = 0;

  int ccaadec;
  int ccaacon;

  try {
    decla = this.funcrenta.cualDeclaracion();
  } catch (Exception ex) {
   AEATLogger.getLogger().fatal(ex);
  }

  im = funcrenta.irDeclaracion(Declarantes.Declarante);

  // Both codes are read with Declarante, so ccaacon is CAC_C and ccaadec is CAC_D.
  ccaacon = this.calculaCCAACon(Declarantes.Declarante);
  ccaadec = this.calculaCCAADec(Declarantes.Declarante);

  double co1 = this.obtenerValorPartidaDob("CO1AR3");

  double basecontri = this.obtenerValorPartidaDob("BIGRALH");
  double basecontri2 = this.obtenerValorPartidaDob("BIAHOH");
  double reduimplim = this.obtenerValorPartidaDob("MPER");
  double reduimplim2 = this.obtenerValorPartidaDob("MDES");

  // rendi acumula la base del declarante, del conyuge y de los hijos
  if (basecontri + basecontri2 < 0) {
      // rendi accumulates the adjusted bases of all members, using AR1's keep-negative-or-floor
      // rule.
      rendi = basecontri + basecontri2;
  } else {
      rendi = this.limitarI(basecontri + basecontri2 - reduimplim - reduimplim2, 0);
  }

  if (FuncionesRenta.isBConyuge(im)) {
    im = funcrenta.irDeclaracion(Declarantes.Conyuge);
    basecontri = this.obtenerValorPartidaDob("BIGRALH");
    basecontri2 = this.obtenerValorPartidaDob("BIAHOH");
    reduimplim = this.obtenerValorPartidaDob("MPER");
    reduimplim2 = this.obtenerValorPartidaDob("MDES");

    if (basecontri + basecontri2 < 0) {
        rendi += basecontri + basecontri2;
    } else {
        rendi += this.limitarI(basecontri + basecontri2 - reduimplim - reduimplim2, 0);
    }
  }

  if (FuncionesRenta.isBHijo1(im)) {
    im = funcrenta.irDeclaracion(Declarantes.Hijo1);
    basecontri = this.obtenerValorPartidaDob("BIGRALH");
    basecontri2 = this.obtenerValorPartidaDob("BIAHOH");
    reduimplim = this.obtenerValorPartidaDob("MPER");
    reduimplim2 = this.obtenerValorPartidaDob("MDES");

    if (basecontri + basecontri2 < 0) {
        rendi += basecontri + basecontri2;
    } else {
        rendi += this.limitarI(basecontri + basecontri2 - reduimplim - reduimplim2, 0);
    }
  }

  if (FuncionesRenta.isBHijo2(im)) {
    im = funcrenta.irDeclaracion(Declarantes.Hijo2);
    basecontri = this.obtenerValorPartidaDob("BIGRALH");
    basecontri2 = this.obtenerValorPartidaDob("BIAHOH");
    reduimplim = this.obtenerValorPartidaDob("MPER");
    reduimplim2 = this.obtenerValorPartidaDob("MDES");

    if (basecontri + basecontri2 < 0) {
     rendi += basecontri + basecontri2;
    } else {
     rendi += this.limitarI(basecontri + basecontri2 - reduimplim - reduimplim2, 0);
      }
  }

  im = funcrenta.irDeclaracion(Declarantes.Declarante);

  double co2 = this.obtenerValorPartidaDob("CO2AR3");
  int numco2 = 1;
  if (co2 != 0) {
      numco2 = this.porDefectoUnoInt("NUM1AR3");
  }

  boolean cumpleRequisitos = false;

  // An individual filer with no DECFAL needs BIUFAR3 "true"; every other case meets the
  // requirements.
  if (im.obtenerPartidaString("INDV").equalsIgnoreCase("true") && (im.obtenerPartidaString("DECFAL") == null || "".equals(im.obtenerPartidaString("DECFAL")))) {
      if (im.obtenerPartidaString("BIUFAR3").equalsIgnoreCase("true")) {
          cumpleRequisitos = true;
      }
  } else {
      cumpleRequisitos = true;
  }

  if (rendi <= 35000 && cumpleRequisitos) {
        // The declarant's halving depends on the spouse's code being 2. Example: CO1AR3 2 and
        // CO2AR3 0 give 150.00 halved, or 300.00 whole.
        if (ccaacon == 2) {
            importe = this.cr.redondea((0.5 * co1 + co2 / numco2) * 150, 2);
        } else {
            importe = this.cr.redondea((co1 + co2 / numco2) * 150, 2);
        }
    }

  this.escribirAutonomica(ccaadec, 2, "AR3", importe);

  this.calculosTotalesAragon();
  this.calculosTotalesAutonomicas();

  // valores del conyuge
  double co2con = 0;
  int numco2con = 1;
  importe = 0;

  if (FuncionesRenta.isBConyuge(im)) {
    im = funcrenta.irDeclaracion(Declarantes.Conyuge);

    co2con = this.obtenerValorPartidaDob("CO2AR3");
    numco2con = 1;
    if (co2con != 0) {
        numco2con = this.porDefectoUnoInt("NUM1AR3");
    }

    importe = 0;

    // The spouse's amount uses the declarant's CO1AR3, skips cumpleRequisitos, and halves when the
    // declarant's code is 2.
    if (rendi <= 35000) {
         if (ccaadec == 2) {
             importe = this.cr.redondea((0.5 * co1 + co2con / numco2con) * 150, 2);
         } else {
             importe = this.cr.redondea((co1 + co2con / numco2con) * 150, 2);
         }
    }

   this.escribirAutonomica(ccaacon, 2, "AR3", importe);

   this.calculosTotalesAragon();
   this.calculosTotalesAutonomicas();
  }

  int caocu = this.obtenerValorPartidaInt("CAOC");

  importe = 0;
  if (FuncionesRenta.isBConjunta(im)) {
    im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

    // The joint rendi is recomputed from the unit's own fields without the 0 floor, and CO1AR3
    // counts whole.
    rendi = this.obtenerValorPartidaDob("BIGRALH") + this.obtenerValorPartidaDob("BIAHOH") - this.obtenerValorPartidaDob("MPER") - this.obtenerValorPartidaDob("MDES");

    if (rendi <= 35000) {
     importe = this.cr.redondea((co1 + co2 / numco2 + co2con / numco2con) * 150, 2);
    }

    this.escribirAutonomica(caocu, 2, "AR3", importe);

    this.calculosTotalesAragon();
    this.calculosTotalesAutonomicas();

 }

  im = funcrenta.irDeclaracion(decla);
   this.terminarCalculos(decla, blin, caocu, 2);

   im = funcrenta.irDeclaracion(decla);
   return "true";
 }

 /**
  * AR4 is 15% of VAL31AR4, capped at 10% of CINTAUT. After terminarCalculos, when blin is true,
  * the N, O and P steps run again with newly built objects.
  */
 public String aragonAR4(boolean blin) {
   Declarantes decla = null;
   double importe = 0;

   int ccaadec;

   try {

     decla = this.funcrenta.cualDeclaracion();
   } catch (Exception ex) {

    AEATLogger.getLogger().fatal(ex);
   }

   im = funcrenta.irDeclaracion(decla);

   ccaadec = this.calculaCCAADec(decla);

   double cintaut = this.obtenerValorPartidaDob("CINTAUT");

   double val31 = this.obtenerValorPartidaDob("VAL31AR4");

   importe = this.cr.redondea(val31 * 0.15, 2);

   // Example: VAL31AR4 10000 gives 1500, and CINTAUT 12000 gives a cap of 1200, so 1200.00 is
   // written.
   this.escribirAutonomica(ccaadec, 2, "AR4", limitarS(importe, this.cr.redondea(cintaut * 0.1, 2)));

   this.calculosTotalesAragon();
   this.calculosTotalesAutonomicas();

   // valor del otro conyuge
   double val31con = 0;
   boolean entro = false;
   if ((decla.equals(Declarantes.Declarante)) && (FuncionesRenta.isBConyuge(im))) {
     im = funcrenta.irDeclaracion(Declarantes.Conyuge);
     entro = true;
   } else if (decla.equals(Declarantes.Conyuge)) {
     im = funcrenta.irDeclaracion(Declarantes.Declarante);
     entro = true;
   }

   if (entro) {
     val31con = this.obtenerValorPartidaDob("VAL31AR4");
   }

   int caocu = this.obtenerValorPartidaInt("CAOC");

   importe = 0;
   if (FuncionesRenta.isBConjunta(im)) {
     im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
     cintaut = this.obtenerValorPartidaDob("CINTAUT");
     // The joint cap uses the unit's own CINTAUT; the partners' VAL31AR4 amounts are pooled first.
     this.escribirAutonomica(caocu, 2, "AR4", limitarS(this.cr.redondea((val31 + val31con) * 0.15, 2), this.cr.redondea(cintaut * 0.1, 2)));
     this.calculosTotalesAragon();
     this.calculosTotalesAutonomicas();
   }

   im = funcrenta.irDeclaracion(decla);
   this.terminarCalculos(decla, blin, caocu, 2);
   CalculosN cn = new CalculosN(im);
   CalculosO co = new CalculosO(im);
   CalculosP cp = new CalculosP(im);
   if (blin) {
     if (decla.equals(Declarantes.Declarante)) {
       cn.calculaNSegundaParte(1);
       co.calculaO(1);
       cp.calculaP(1);
     }
     if (decla.equals(Declarantes.Conyuge)) {
       cn.calculaNSegundaParte(2);
       co.calculaO(2);
       cp.calculaP(2);
     }
     // The joint step here runs only when CAOC is 2.
     if (FuncionesRenta.isBConjunta(im) && caocu == 2) {
       cn.calculaNSegundaParte(0);
       co.calculaO(0);
       cp.calculaP(0);
     }
     im = funcrenta.irDeclaracion(decla);
   }
  return "true";
 }

 /**
  * AR5 is 3% of VAL31AR5 after capping it at 9040, so the most ever written is 271.20.
  */
 public String aragonAR5(boolean blin) {
   Declarantes decla = null;
   double importe = 0;

   int ccaadec;

   try {
     decla = this.funcrenta.cualDeclaracion();
   } catch (Exception ex) {

    AEATLogger.getLogger().fatal(ex);
   }

   im = funcrenta.irDeclaracion(decla);

   ccaadec = this.calculaCCAADec(decla);

   double val31 = this.obtenerValorPartidaDob("VAL31AR5");
   double porcardac = 9040;
   double val31lim = this.limitarS(val31, porcardac);
   importe = this.cr.redondea(val31lim * 0.03, 2);

   this.escribirAutonomica(ccaadec, 2, "AR5", importe);

   this.calculosTotalesAragon();
   this.calculosTotalesAutonomicas();

   // valor del otro conyuge
   double val31con = 0;
   boolean entro = false;
   if ((decla.equals(Declarantes.Declarante)) && (FuncionesRenta.isBConyuge(im))) {
     im = funcrenta.irDeclaracion(Declarantes.Conyuge);
     entro = true;
   } else if (decla.equals(Declarantes.Conyuge)) {
     im = funcrenta.irDeclaracion(Declarantes.Declarante);
     entro = true;
   }

   if (entro) {
     val31con = this.obtenerValorPartidaDob("VAL31AR5");
   }

   int caocu = this.obtenerValorPartidaInt("CAOC");

   importe = 0;

   if (FuncionesRenta.isBConjunta(im)) {
     im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

     // The pooled amounts are capped once at 9040, so the joint maximum is also 271.20.
     importe = this.cr.redondea(this.limitarS(val31 + val31con, porcardac) * 0.03, 2);

     this.escribirAutonomica(caocu, 2, "AR5", importe);

     this.calculosTotalesAragon();
     this.calculosTotalesAutonomicas();
   }

   im = funcrenta.irDeclaracion(decla);
   this.terminarCalculos(decla, blin, caocu, 2);

   im = funcrenta.irDeclaracion(decla);
  return "true";
 }

 /**
  * AR6 is 20% of VAL31AR6, capped at 10000. Example: 60000 gives 12000, capped to 10000.
  */
 public String aragonAR6(boolean blin) {
   Declarantes decla = null;
   double importe = 0;

   int ccaadec;

   try {

     decla = this.funcrenta.cualDeclaracion();
   } catch (Exception ex) {
    AEATLogger.getLogger().fatal(ex);
   }

   im = funcrenta.irDeclaracion(decla);

   ccaadec = this.calculaCCAADec(decla);

   double val31 = this.obtenerValorPartidaDob("VAL31AR6");
   importe = this.limitarS(this.cr.redondea(val31 * 0.2, 2), 10000);

   this.escribirAutonomica(ccaadec, 2, "AR6", importe);

   this.calculosTotalesAragon();
   this.calculosTotalesAutonomicas();

   // valor del otro conyuge
   double val31con = 0;
   boolean entro = false;
   if ((decla.equals(Declarantes.Declarante)) && (FuncionesRenta.isBConyuge(im))) {
     im = funcrenta.irDeclaracion(Declarantes.Conyuge);
     entro = true;
   } else if (decla.equals(Declarantes.Conyuge)) {
     im = funcrenta.irDeclaracion(Declarantes.Declarante);
     entro = true;
   }

   if (entro) {
     val31con = this.obtenerValorPartidaDob("VAL31AR6");
   }

   int caocu = this.obtenerValorPartidaInt("CAOC");

   importe = 0;

   if (FuncionesRenta.isBConjunta(im)) {
     im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
     // Both partners' amounts are pooled before the single 10000 cap.
     val31 = val31 + val31con;
     importe = this.cr.redondea(val31 * 0.2, 2);

     this.escribirAutonomica(caocu, 2, "AR6", this.limitarS(importe, 10000));

     this.calculosTotalesAragon();
     this.calculosTotalesAutonomicas();
   }

   im = funcrenta.irDeclaracion(decla);
   this.terminarCalculos(decla, blin, caocu, 2);

   im = funcrenta.irDeclaracion(decla);
   return "true";
 }

 /**
  * Sums AR1 to AR6 of the current declaration into T717AR, with empty fields counting as 0.
  */
 public String calculosTotalesAragon() {
  Declarantes decla = null;
  double ar = 0;

   try {
     decla = this.funcrenta.cualDeclaracion();
   } catch (Exception ex) {
     AEATLogger.getLogger().fatal(ex);
   }

   im = funcrenta.irDeclaracion(decla);
   ar += this.obtenerValorPartidaDob("AR1");
   ar += this.obtenerValorPartidaDob("AR2");
   ar += this.obtenerValorPartidaDob("AR3");
   ar += this.obtenerValorPartidaDob("AR4");
   ar += this.obtenerValorPartidaDob("AR5");
   ar += this.obtenerValorPartidaDob("AR6");
   im.establecerPartida("T717AR", "" + ar);

   return "true";
 }

 /**
  * PA1 is 341*(C02PA1/NUM1PA1 + 0.5*C01PA1) for each partner with bases up to 25009. The joint
  * unit uses a 35240 limit and counts C01PA1 whole.
  */
 public String asturiasPA1(boolean blin) {
   Declarantes decla = null;
   double importe = 0;

   int ccaadec;
   int ccaacon;

   try {
     decla = this.funcrenta.cualDeclaracion();
   } catch (Exception ex) {
     AEATLogger.getLogger().fatal(ex);
   }

   im = funcrenta.irDeclaracion(decla);

   // Codes are taken relative to the entry member: for the declarant ccaacon is CAC_C and ccaadec
   // CAC_D, and the reverse for the spouse.
   ccaacon = this.calculaCCAACon(decla);
   ccaadec = this.calculaCCAADec(decla);

   double co1 = this.obtenerValorPartidaDob("C01PA1");
   double co2 = this.obtenerValorPartidaDob("C02PA1");
   int numco2 = 1;
   if (co2 != 0) {
         numco2 = this.porDefectoUnoInt("NUM1PA1");
     }
   importe = 0;

   if (this.obtenerValorPartidaDob("BIGRALH") + this.obtenerValorPartidaDob("BIAHOH") <= 25009) {
         // C01PA1 is halved for the partners whatever the other's region. Example: C02PA1 1,
         // NUM1PA1 1, C01PA1 2 give 341*(1 + 1) = 682.00.
         importe = this.cr.redondea(341 * (co2 / numco2 + 0.5 * co1), 2);
        }

   this.escribirAutonomica(ccaadec, 3, "PA1", importe);

   this.calculosTotalesAsturias();
   this.calculosTotalesAutonomicas();

   boolean entro = false;
   if ((decla.equals(Declarantes.Declarante)) && (FuncionesRenta.isBConyuge(im))) {
     im = funcrenta.irDeclaracion(Declarantes.Conyuge);
     entro = true;
   } else if (decla.equals(Declarantes.Conyuge)) {
     im = funcrenta.irDeclaracion(Declarantes.Declarante);
     entro = true;
   }

   // valores del otro conyuge
   double co2con = 0;
   int numco2con = 1;
   if (entro) {
     co2con = this.obtenerValorPartidaDob("C02PA1");
     if (co2con != 0) {
         numco2con = this.porDefectoUnoInt("NUM1PA1");
     }
     importe = 0;

     if (this.obtenerValorPartidaDob("BIGRALH") + this.obtenerValorPartidaDob("BIAHOH") <= 25009) {
         // The partner combines the entry member's C01PA1 with its own C02PA1, NUM1PA1 and bases.
         importe = this.cr.redondea(341 * (co2con / numco2con + 0.5 * co1), 2);
     }

     this.escribirAutonomica(ccaacon, 3, "PA1", importe);

     this.calculosTotalesAsturias();
     this.calculosTotalesAutonomicas();
    }

   int caocu = this.obtenerValorPartidaInt("CAOC");

   importe = 0;
   if (FuncionesRenta.isBConjunta(im)) {
     im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
     if (this.obtenerValorPartidaDob("BIGRALH") + this.obtenerValorPartidaDob("BIAHOH") <= 35240) {
         // Joint example: C02PA1 1 for each partner and C01PA1 1 give 341*3 = 1023.00.
         importe = this.cr.redondea(341 * (co2 / numco2 + co2con / numco2con + co1), 2);
     }
     this.escribirAutonomica(caocu, 3, "PA1", importe);
     this.calculosTotalesAsturias();
     this.calculosTotalesAutonomicas();

   }

   im = funcrenta.irDeclaracion(decla);
   this.terminarCalculos(decla, blin, caocu, 3);

   im = funcrenta.irDeclaracion(decla);

   return "true";
 }
	
	/**
	 * Calculo de la partida PA2 de Asturias para la declaracion actual y, si es conjunta,
	 * para la unidad familiar. Despues recalcula la PA3 de ambos declarantes.
	 * @param cal se pasa a terminarCalculos.
	 * @return "true".
	 */
	public String asturiasPA2(boolean cal) {
		boolean existe=true;
		
		Declarantes decl=null;
		try {
			decl=funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		
		im=funcrenta.irDeclaracion(decl);
		
		int num=1;
		// alta3D and alta3C mark a disability grade of exactly 3 for declarant and spouse, both
		// read from the entry declaration.
		num=obtenerValorPartidaInt("DPGMIN_D");
		boolean alta3D;
		alta3D=(num==3)? true : false;
		num=obtenerValorPartidaInt("DPGMIN_C");
		boolean alta3C;
		alta3C=(num==3)? true : false;
		
		// alta is the entry member's own grade, chosen by calculaMinDec.
		num=calculaMinDec(decl);
		boolean alta;
		alta=(num==3)? true : false;
		
		// num is overwritten with the entry member's region code, which the PA2 write uses.
		num=calculaCCAADec(decl);// Para buscar nif y partida siguiente
		
		String cccD="CAC_D";
		int cac_d=obtenerValorPartidaInt(cccD);
		
		String cccC="CAC_C";
		int cac_c=obtenerValorPartidaInt(cccC);
		
		String ccco="CAOC";
		int caoc=obtenerValorPartidaInt(ccco);
		
		double resto=0;
		
		double VAL31=0;// Declaracion actual
		double VAL31D=0;// Otro declarante
		double VAL31UF=0;// Unidad familiar
		double PA2=0.0;
		
		// 3% of VAL31PA2 capped at 13664, so at most 409.92. Without grade 3, the entry member's
		// PA2 is 0.
		if (alta){
			VAL31=obtenerValorPartidaDob("VAL31PA2");
			resto=limitarS(VAL31,13664.00);
			PA2=cr.redondea((resto*0.03),2);			
		}
		
		// se escribe en la variable que corresponda dependiendo de la declaración
		escribirAutonomica(num,3,"PA2",PA2);
		calculosTotalesAsturias();
		calculosTotalesAutonomicas();
		
		existe=true;
		
		// Calculos VAL31PA2 del otro declarante
		if(decl.equals(Declarantes.Declarante)&&FuncionesRenta.isBConyuge(im)){
			im=funcrenta.irDeclaracion(Declarantes.Conyuge);
		}else if(decl.equals(Declarantes.Conyuge)){
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
		} else {
			existe=false;
		}
		
		VAL31D=0;
		
		// existe tells whether a partner declaration was reached; otherwise VAL31D stays 0.
		if(existe){// Solo se hace si hay conyuge
			VAL31D=obtenerValorPartidaDob("VAL31PA2");
		}
		
		if(FuncionesRenta.isBConjunta(im)){
			im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			
			VAL31UF=0;
			
			// Parte del declarante
			if (cac_d==3&&alta3D){
				// The joint base adds a partner's VAL31PA2 only when that partner's code is 3 and
				// grade is 3. VAL31 and VAL31D are matched to declarant or spouse by which
				// declaration was current.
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
			
			// A single 13664 cap on the pooled base, so the joint PA2 also tops out at 409.92.
			resto=limitarS(VAL31UF,13664.00);
			
			// Redondeado
			double escribir=cr.redondea(resto*0.03, 2);			
			escribirAutonomica(caoc,3,"PA2",escribir);
			
			calculosTotalesAsturias();
			calculosTotalesAutonomicas();
		}// Fin del if conjunta
		
		//Volvemos a la declaracion actual
		im=funcrenta.irDeclaracion(decl);
		
		// PA3 de la declaracion actual
		asturiasPA3(false);
		
		// pongo en el otro
		if(decl.equals(Declarantes.Declarante)&&FuncionesRenta.isBConyuge(im)){
			im=funcrenta.irDeclaracion(Declarantes.Conyuge);
		}
		else if(decl.equals(Declarantes.Conyuge)){
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
		}
		
		// PA3 reads PA2 of both partners, so it runs on the entry declaration and then on the
		// other partner's, both times with false to skip its own N, O and P steps. Without a
		// partner, the second call repeats on the entry declaration.
		asturiasPA3(false);
		im=funcrenta.irDeclaracion(decl);
		terminarCalculos(decl,cal,caoc,3);
		
		//Volvemos a la declaracion actual
		im=funcrenta.irDeclaracion(decl);
		
		return "true";
	}

	/**
	 * Calculo de la partida PA3 de Asturias para la declaracion actual y, si es conjunta,
	 * para la unidad familiar. Solo hay importe cuando no existe PA2.
	 * @param cal se pasa a terminarCalculos.
	 * @return "true".
	 */
	public String asturiasPA3(boolean cal) {
		boolean existe=true;
		
		Declarantes decl=null;
		try {
			decl=funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		
		im=funcrenta.irDeclaracion(decl);
		
		int num=1;		
		double resto=0;// VM1PA3
		
		double vm1pa3_d=0;// IMP1PA3 de la declaracion actual
		int num1pa3_d=1;// NUM1PA3 de la declaracion actual
		double vm1pa3_c=0;// IMP1PA3 del otro declarante
		int num1pa3_c=1;// NUM1PA3 del otro declarante
		
		num=calculaCCAADec(decl);// Para buscar nif y partida siguiente
		
		// PA2 de ambos declarantes
		double PA2E=0;
		double PA2C=0;
		double pa3=0.0;
		
		// PA2 is read from both partners; PA3 has an amount only when both are 0.
		im=funcrenta.irDeclaracion(Declarantes.Declarante);
		
		PA2E=obtenerValorPartidaDob("PA2");
		
		if(FuncionesRenta.isBConyuge(im)){
			im=funcrenta.irDeclaracion(Declarantes.Conyuge);
			
			PA2C=obtenerValorPartidaDob("PA2");			
		}
		
		im=funcrenta.irDeclaracion(decl);
		
		// 3% de IMP1PA3, limitado a 13664/NUM1PA3
		if(PA2E==0 && PA2C==0){				
			
			// Example: IMP1PA3 8000 and NUM1PA3 2 cap the amount at 13664/2 = 6832, giving 204.96.
			vm1pa3_d=obtenerValorPartidaDob("IMP1PA3");
			num1pa3_d=porDefectoUnoInt("NUM1PA3");
			
			// A zero amount resets the divisor to 1, which leaves the result at 0.
			if (vm1pa3_d==0)
				num1pa3_d=1;
			
			resto=limitarS(vm1pa3_d,cr.redondea((13664.0/num1pa3_d),2));// Redondeado
			
			// Redondeado	
			double escribir=cr.redondea(resto*0.03, 2);		
			pa3=escribir;
		}
		
		escribirAutonomica(num,3,"PA3",pa3);
		calculosTotalesAsturias();
		calculosTotalesAutonomicas();
		
		// Calculos IMP1PA3 y NUM1PA3 del otro declarante
		if(decl.equals(Declarantes.Declarante)&&FuncionesRenta.isBConyuge(im)){
			im=funcrenta.irDeclaracion(Declarantes.Conyuge);
		}
		else if(decl.equals(Declarantes.Conyuge)){
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
		}
		else
			existe=false;
		
		// The other partner's amount and divisor, with the same default of 1.
		if(existe){// Solo se hace si hay conyuge
			vm1pa3_c=obtenerValorPartidaDob("IMP1PA3");
			num1pa3_c=porDefectoUnoInt("NUM1PA3");
			
			if (vm1pa3_c==0)
				num1pa3_c=1;
		}
		
		double vm1pa3_ddf=0;// IMP1PA3 del Declarante
		double vm1pa3_cod=0;// IMP1PA3 del Conyuge
		
		int num_cac_d=0;
		String cacd="CAC_D";
		num_cac_d=obtenerValorPartidaInt(cacd);// CAC_D
		
		int num_cac_c=0;
		String cacc="CAC_C";
		num_cac_c=obtenerValorPartidaInt(cacc);// CAC_C
		
		String ccco="CAOC";
		int caoc=obtenerValorPartidaInt(ccco);
		
		if(FuncionesRenta.isBConjunta(im)){
			
			im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			
			// The joint test checks only the unit's own PA2.
			PA2E=obtenerValorPartidaDob("PA2");
			
			if(PA2E==0){// PA2=0 no existe
				vm1pa3_ddf=0;
				vm1pa3_cod=0;
								
				//******************************1º IMP1PA3 del Declarante 
				//******************************
				if (num_cac_d==3){
					// Each partner's capped amount counts only when that partner's code is 3. The
					// values read above are matched to declarant or spouse by which declaration
					// was current.
					if(decl.equals(Declarantes.Declarante))
						vm1pa3_ddf=limitarS(vm1pa3_d,cr.redondea((13664.0/num1pa3_d),2));
					else
						vm1pa3_ddf=limitarS(vm1pa3_c,cr.redondea((13664.0/num1pa3_c),2));
				}
				
				//****************************** 2º IMP1PA3 del Conyuge
				//****************************** 
				if (num_cac_c==3){
					if(decl.equals(Declarantes.Declarante))
						vm1pa3_cod=limitarS (vm1pa3_c,cr.redondea((13664.0/num1pa3_c),2));
					else
						vm1pa3_cod=limitarS (vm1pa3_d,cr.redondea((13664.0/num1pa3_d),2));
				}
				
				// The pooled amounts are capped again at 13664, so the joint PA3 is at most
				// 409.92.
				resto=limitarS((vm1pa3_ddf+vm1pa3_cod),13664.0);// Redondeado
				
				double escribir=cr.redondea((resto*0.03), 2);
				// Redondeado 
				
				pa3=escribir;				
			}// Fin de no existe PA2
			
			escribirAutonomica(caoc,3,"PA3",pa3);
			calculosTotalesAsturias();
			calculosTotalesAutonomicas();
		}// Fin del if conjunta
		//Volvemos a la declaracion actual
		im=funcrenta.irDeclaracion(decl);
		
		terminarCalculos(decl,cal,caoc,3);
		
		//Volvemos a la declaracion actual
		im=funcrenta.irDeclaracion(decl);
		
		return "true";
	}

	/**
	 * Calculo de la partida PA4 de Asturias para la declaracion actual y, si es conjunta,
	 * para la unidad familiar.
	 * @param cal se pasa a terminarCalculos.
	 * @return "true".
	 */
	public String asturiasPA4(boolean cal) {
		boolean existe=true;
		
		Declarantes decl=null;
		try {
			decl=funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		
		im=funcrenta.irDeclaracion(decl);
		
		int num=1;		 
		
		num=calculaCCAADec(decl);// Para buscar nif y partida siguiente
		
		// Datos declarante
		double pa4=0;		
		String deducidO="";// Deducida por otro
		int num1=0;
		int numOtr=0;
		
		String deducidoDecl=im.obtenerPartidaString("DECPA4");
		// DECPA4 "false" gives 0. Otherwise the amount is 113 divided by PORPA4, which becomes 1
		// when empty or 0; PORPA4 2 gives 56.50.
		if(deducidoDecl.equalsIgnoreCase("false")){
			num1=1;
		}
		else{
			num1=porDefectoUnoInt("PORPA4");
			double dob=113.0/num1;
			pa4=cr.redondea(dob,2);			
		}
		
		escribirAutonomica(num,3,"PA4",pa4);
		calculosTotalesAsturias();
		calculosTotalesAutonomicas();
		
		// Calculos porcion PA4 del Otro, Sobre datos comunes 
		// (DECPA4,PORPA4)
		if(decl.equals(Declarantes.Declarante)&&FuncionesRenta.isBConyuge(im)){
			im=funcrenta.irDeclaracion(Declarantes.Conyuge);
		}else if(decl.equals(Declarantes.Conyuge)){
			im=funcrenta.irDeclaracion(Declarantes.Declarante);		
		}else{
			existe=false;
		}
		
		if(existe){// Solo se hace si hay conyuge
			
			// deducidO stays "" when there is no partner, so the partner's joint share is skipped.
			deducidO=im.obtenerPartidaString("DECPA4");
			
			if(deducidO.equalsIgnoreCase("false")){
				numOtr=1;
			}else{
				numOtr=porDefectoUnoInt("PORPA4");
				
			}
		}
		
		double pa4Otr=0;
		
		String ccco="CAOC";		
		int caoc=obtenerValorPartidaInt(ccco);
		
		// Deducida por ambos
		if(FuncionesRenta.isBConjunta(im)){
			im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			pa4Otr=0;
			
			// The joint PA4 adds 113/share for each partner who marked DECPA4, for example 56.50 +
			// 113.00 = 169.50.
			if(deducidoDecl.equalsIgnoreCase("true")){
				pa4Otr=cr.redondea(113.0/num1,2);
			}

			if(deducidO.equalsIgnoreCase("true")){
				pa4Otr+=cr.redondea(113.0/numOtr,2);
			}
			
			// Escribir en datos comunes
			escribirAutonomica(caoc,3,"PA4",pa4Otr);
			calculosTotalesAsturias();
			calculosTotalesAutonomicas();
		}
		
		// Volver
		im=funcrenta.irDeclaracion(decl);
		
		terminarCalculos(decl,cal,caoc,3);
		
		//Volvemos a la declaracion actual
		im=funcrenta.irDeclaracion(decl);
		return "true";
	}
	
	/**
	 * Calculo de la partida PA5 de Asturias para la declaracion actual y, si es conjunta,
	 * para la unidad familiar. Escribe tambien el NIF al que se anota (NIFAST).
	 * @param cal se pasa a terminarCalculos.
	 * @return "true".
	 */
	public String asturiasPA5(boolean cal) {
			boolean existe=true;
			
			Declarantes decl=null;
			try {
				decl=funcrenta.cualDeclaracion();
			} catch (Exception ex) {
				AEATLogger.getLogger().fatal(ex);
			}
			
			im=funcrenta.irDeclaracion(decl);
			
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
			
			num=calculaCCAADec(decl);// Para buscar nif y partida siguiente
			
			// Datos declarante 
			double PA5E=0;
			
			imp1PA5=obtenerValorPartidaDob("IMP1PA5");
			// MR1PA5 and MR2PA5 act as 0/1 multipliers choosing which of IMP1PA5 and IMP2PA5 go to
			// the 15% part; a value of -1 is turned into 0 before use.
			num1PA5=obtenerValorPartidaInt("MR1PA5");
			
			imp2PA5=obtenerValorPartidaDob("IMP2PA5");
			num2PA5=obtenerValorPartidaInt("MR2PA5");
			
			bigralh=obtenerValorPartidaDob("BIGRALH");
			biahod=obtenerValorPartidaDob("BIAHOH");
			
			// PA5E, the total of both amounts, must exceed 10% of the bases.
			PA5E=imp1PA5+imp2PA5;
			
			double PA5E5per=0;
			
			double pa5=0.0;
			
			// nif para saber a quien se lo anoto
			String nifEscr="";
			
			nif1PA5=im.obtenerPartidaString("NIF1PA5");
			nif2PA5=im.obtenerPartidaString("NIF2PA5");
			
			// Bases must also be at most 25009. That limit is inclusive, while the 10% comparison
			// is strict.
			if(PA5E>0.1*(bigralh+biahod)&&
						bigralh+biahod<=25009){
				
				if (num1PA5==-1)
					num1PA5=0;
				if (num2PA5==-1)
					num2PA5=0;
				
				// 15% de la parte PIE, limitado a 606
				double escribir=cr.redondea(0.15*(imp1PA5*(num1PA5)+
						imp2PA5*(num2PA5)), 2);
				// 15% part, capped at 606. Example: IMP1PA5 3000 with MR1PA5 1 and IMP2PA5 2000
				// with MR2PA5 0 give 450 here.
				num1PA5_8298=limitarS(escribir,606);// 15%PIE
				
				PA5E5per=imp1PA5+imp2PA5-
						(imp1PA5*(num1PA5)+imp2PA5*(num2PA5));
				
				// 10% del resto, limitado a 455
				escribir=cr.redondea(0.1*PA5E5per, 2);
				// 10% of the remaining amount, capped at 455. In the example, 5000 - 3000 leaves
				// 2000, giving 200, so 650 in total.
				num1PA5_8298+=limitarS(escribir,455);// 15%PIE+10%(PIV-PIE)
				
				// The total is capped at 606, so the example writes 606.
				pa5=limitarS(num1PA5_8298,606);
			}
			
			if(pa5>0){
				// The NIF of the larger amount is written, falling back to the other when that one
				// is empty. A tie picks NIF2PA5 unless it is empty.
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
			escribirAutonomicaConNIF(num,3,"PA5",pa5,"NIFAST",nifEscr);
			calculosTotalesAsturias();
			calculosTotalesAutonomicas();
			
			existe=true;
			
			if(decl.equals(Declarantes.Declarante)&&FuncionesRenta.isBConyuge(im)){
				im=funcrenta.irDeclaracion(Declarantes.Conyuge);
			}else if(decl.equals(Declarantes.Conyuge)){
				im=funcrenta.irDeclaracion(Declarantes.Declarante);
			} else {
				existe=false;
			}
			
			double IMP31D=0;
			double IMP32D=0;
			int NUM31D=0;
			int NUM32D=0;
			String nif1PA5D="";
			String nif2PA5D="";
			
			// The partner's two amounts, multipliers and NIFs; they stay 0 and "" when there is no
			// partner.
			if(existe){// Solo se hace si hay conyuge
				IMP31D=obtenerValorPartidaDob("IMP1PA5");
				NUM31D=obtenerValorPartidaInt("MR1PA5");
				IMP32D=obtenerValorPartidaDob("IMP2PA5");
				NUM32D=obtenerValorPartidaInt("MR2PA5");
				nif1PA5D=im.obtenerPartidaString("NIF1PA5");
				nif2PA5D=im.obtenerPartidaString("NIF2PA5");
			}
			
			String ccco="CAOC";
			int caoc=obtenerValorPartidaInt(ccco);
			
			if(FuncionesRenta.isBConjunta(im)){
				im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				
				double bigralhUF=0;
				double biahodUF=0;
				bigralhUF=obtenerValorPartidaDob("BIGRALH");
				biahodUF=obtenerValorPartidaDob("BIAHOH");
				
				double resultado;
				
				double PA5C5per=0;
				
				pa5=0;
				nifEscr="";
				
				// Joint: the four amounts together must exceed 10% of the unit's bases, and those
				// bases must be at most 35240.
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
					double escribir=cr.redondea(0.15*(imp1PA5*(num1PA5)+
							imp2PA5*(num2PA5)), 2);
					// Each partner's 15% part is computed separately, then the two are summed and
					// capped at 606.
					double BPIEpP=0;
					BPIEpP=escribir;
					
					escribir=cr.redondea(0.15*(IMP31D*(NUM31D)+
							IMP32D*(NUM32D)), 2);
					BPIEpP+=escribir;
					BPIEpP=limitarS(BPIEpP,606);
					
					//2º 10% de ambos, limitado a 455
					escribir=cr.redondea(0.1*(imp1PA5+imp2PA5-
							(imp1PA5*(num1PA5)+
							imp2PA5*(num2PA5))), 2);
					// Each partner's 10% part is computed the same way, summed and capped at 455;
					// the overall total is capped again at 606.
					PA5C5per=escribir;
					
					escribir=cr.redondea(0.1*(IMP31D+IMP32D-
							(IMP31D*(NUM31D)+
							IMP32D*(NUM32D))), 2);
					PA5C5per+=escribir;
					PA5C5per=limitarS(PA5C5per,455);
					
					resultado=limitarS((BPIEpP+PA5C5per),606);
					pa5=resultado;
					
					if (pa5>0){
						
						//SI ALGUNO EN LA AUTONOMICA ES IGUAL PASARLO ALOTRO
						if(	nif1PA5.equalsIgnoreCase(nif2PA5)&&
								nif1PA5.equals("")==false){
							
							// Before the NIF is chosen, amounts that share the same non-empty NIF
							// are merged into one entry, so a NIF listed twice counts once with
							// the combined amount.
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
							
						// The non-empty NIF with the largest merged amount wins. The entry
						// declaration's entries are checked first, so a partner entry must be
						// strictly larger to replace them.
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
				
				// The joint NIFAST is "" when no amount was granted.
				escribirAutonomicaConNIF(caoc,3,"PA5",pa5,"NIFAST",nifEscr);
				calculosTotalesAsturias();
				calculosTotalesAutonomicas();				
			}//Fin del if conjunta
			
			//Volvemos a la declaracion actual
			im=funcrenta.irDeclaracion(decl);
			
			terminarCalculos(decl,cal,caoc,3);
			
			//Volvemos a la declaracion actual
			im=funcrenta.irDeclaracion(decl);
			
			return "true";
		}

    /*
 * Calculos para el Anexo BP1
 * 
 * 
 */
	
	private static final double DEDUCCION_INV = 172d;
	/**
	 * Fixed amounts: PA6 writes 172 per qualifying member, PA7 writes 69 per member, and PA9
	 * multiplies its child units by 1010.
	 */
	private static final double DEDUCCION_ALQ = 69d;
	/**
	 * Limit on the joint unit's bases for PA7.
	 */
	private static final double LIM_RENTA_PA6_PA7 = 35240d;
	private static final double BASE_PA9_C1 = 1010d;
		
	/**
	 * PA6 gives 172 to a member who marked DECPA6, is under 30 or has the MUJER flag "true", and
	 * has non-zero activity sums. The joint unit adds 172 per qualifying member, children
	 * included. PA7 is recalculated at the end because it reads PA6.
	 */
	public String asturiasPA6(boolean bJC) {
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(declaracion);
			
		//Calculo si tiene derecho a la deducción, PA6A
		int CAOC;

		double ret = 0;
		
		//Datos particulares de los declarantes
		int edadD = obtenerValorPartidaInt("EDADD");
		// The ages and MUJER flags of every member are read from the entry declaration for the
		// joint test.
		int edadC = obtenerValorPartidaInt("EDADC");
		int edadH1 = obtenerValorPartidaInt("EDADH1");
		int edadH2 = obtenerValorPartidaInt("EDADH2");
		String mujerD = im.obtenerPartidaString("MUJER_D");
		String mujerC = im.obtenerPartidaString("MUJER_C");
		String mujerH1 = im.obtenerPartidaString("MUJERDLGNOMH_H1");
		String mujerH2 = im.obtenerPartidaString("MUJERDLGNOMH_H2");
		// tipoInvalidezDec holds the entry member's MUJER flag, chosen by calculaMujerDec, and is
		// passed as the alternative to age in condicionPA6.
		String tipoInvalidezDec = calculaMujerDec(declaracion);
		int edadDec = calculaEdadDec(declaracion);
		int ccaaDec = calculaCCAADec(declaracion);
		
		
		
		boolean derechoPA6A = false;
		String DECPA6 = im.obtenerPartidaString("DECPA6");
		
		//Bases por rentas del trabajo
		
		long regE1 = im.getPosicion("E1REGESTDIR/DATO");			
		// Four walks over the entry member's tables, each restoring the table's position
		// afterwards: T109, E4AA, E5II and F1EH.
		long primerRegE1 = im.moveFirst("E1REGESTDIR/DATO");
		long registroActualE1 = 0;
		double BASEE1= 0d;
		long recordCountE1 = im.recordCount("E1REGESTDIR/DATO");
		
		while (registroActualE1!=primerRegE1){
			BASEE1 = BASEE1 + obtenerValorPartidaDob("T109");
			registroActualE1 = primerRegE1;
			primerRegE1 = siguienteRegistro(primerRegE1, recordCountE1, "E1REGESTDIR/DATO");
		}
		im.move("E1REGESTDIR/DATO", regE1);
		
		//Bases Actividad estimación objetiva Igual que E1.
		
		long regE2 = im.getPosicion("E2REGESTOBJ/DATO");			
		long primerRegE2 = im.moveFirst("E2REGESTOBJ/DATO");
		long registroActualE2 = 0;
		double BASEE2= 0d;
		long recordCountE2 = im.recordCount("E2REGESTOBJ/DATO");
		
		while (registroActualE2!=primerRegE2){
			BASEE2 = BASEE2 + obtenerValorPartidaDob("E4AA");
			registroActualE2 = primerRegE2;
			primerRegE2 = siguienteRegistro(primerRegE2, recordCountE2, "E2REGESTOBJ/DATO");
		}
		im.move("E2REGESTOBJ/DATO", regE2);
		
		//Rentas regímenes especiales
		long regE3 = im.getPosicion("E3REGESTAGR/DATO");			
		long primerRegE3 = im.moveFirst("E3REGESTAGR/DATO");
		long registroActualE3 = 0;
		double BASEE3= 0d;
		long recordCountE3 = im.recordCount("E3REGESTAGR/DATO");
		
		while (registroActualE3!=primerRegE3){
			BASEE3 = BASEE3 + obtenerValorPartidaDob("E5II");
			registroActualE3 = primerRegE3;
			primerRegE3 = siguienteRegistro(primerRegE3, recordCountE3, "E3REGESTAGR/DATO");
		}
		im.move("E3REGESTAGR/DATO", regE3);
		
		//Rentas exentas trabajo residentes extranjero (se acumulan en BASEE3)
		
		long regF1 = im.getPosicion("FREATRENTAS/DATO");
		long primerRegF1 = im.moveFirst("FREATRENTAS/DATO");
		long registroActualF1 = 0;
		double BASEF1= 0d;
		long recordCountF1 = im.recordCount("FREATRENTAS/DATO");
		
		while (registroActualF1!=primerRegF1){
			BASEE3 = BASEE3 + obtenerValorPartidaDob("F1EH");
			registroActualF1 = primerRegF1;
			primerRegF1 = siguienteRegistro(primerRegF1, recordCountF1, "FREATRENTAS/DATO");
		}
		im.move("FREATRENTAS/DATO", regF1);		
	
		//Calculamos si tiene derecho a la deducción, PA6A
		
		derechoPA6A = condicionPA6(DECPA6,edadDec,tipoInvalidezDec,BASEE1,BASEE2,BASEE3,BASEF1);
							
		//Calculamos el importe de la deducción para el declarante
		if (derechoPA6A){
			// condicionPA6 only checks that the activity total is non-zero, so any one of the four
			// sums is enough.
			ret = DEDUCCION_INV;
		}

		//Escribimos el valor de la deducción 
		escribirAutonomica(ccaaDec,3,"PA6",ret);
		
		//Hacemos los cálculos de totales autonómicos y de la partida declarante
		calculosTotalesAsturias();
		calculosTotalesAutonomicas();
		
		//Despues de cada cálculo de todas las partidas de un declarante es necesario 
		//calcular los valores de las actividades económicas
		calcularValoresActEco();
		
		//Datos de los demás declarantes necesarios para calcular el derecho a la deducción
		//PA6A.		
		String tipoInvalidezC = "";
		// DECPA6 of the spouse and the children is kept in the tipoInvalidez variables. They stay
		// "" for absent members, which makes condicionPA6 false.
		String tipoInvalidezH1 = "";
		String tipoInvalidezH2 = "";
		
		im = funcrenta.irDeclaracion(Declarantes.Declarante);
		// The declarant's DECPA6 is read again on the declarant's declaration, after
		// calcularValoresActEco.
		DECPA6 = im.obtenerPartidaString("DECPA6");
		
		if (FuncionesRenta.isBConyuge(im)){
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			tipoInvalidezC = im.obtenerPartidaString("DECPA6");
		}	
		
		if (FuncionesRenta.isBHijo1(im)){
			im = funcrenta.irDeclaracion(Declarantes.Hijo1);
			tipoInvalidezH1 = im.obtenerPartidaString("DECPA6");
		}
		
		if (FuncionesRenta.isBHijo2(im)){
			im = funcrenta.irDeclaracion(Declarantes.Hijo2);
			tipoInvalidezH2 = im.obtenerPartidaString("DECPA6");
		}
		
		//Casilla CAOC
		CAOC = obtenerValorPartidaInt("CAOC");
		
		if (FuncionesRenta.isBConjunta(im)){
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			double retD = 0;
			double retC= 0;
			double retH1 = 0;
			double retH2 = 0;
			
			
			// Each member is tested with its own DECPA6, age, MUJER flag and activity sums; two
			// qualifying members give 344.
			if (condicionPA6(DECPA6,edadD,mujerD,dVALORE1D,dVALORE4D,dVALORE5D,dVALORFD)){
				retD =DEDUCCION_INV;				
			}
				
			if (condicionPA6(tipoInvalidezC,edadC,mujerC,dVALORE1C,dVALORE4C,dVALORE5C,dVALORFC )){
				retC = DEDUCCION_INV;				
			}
			
			if (condicionPA6(tipoInvalidezH1,edadH1,mujerH1,dVALORE1H1,dVALORE4H1,dVALORE5H1,dVALORFH1)){
				retH1 = DEDUCCION_INV;		
			}
				
			if (condicionPA6(tipoInvalidezH2,edadH2,mujerH2,dVALORE1H2,dVALORE4H2,dVALORE5H2,dVALORFH2)){
				retH2 = DEDUCCION_INV;
			}
			
			double total = retD+retC+retH1+retH2;
			escribirAutonomica(CAOC,3,"PA6",total);
			calculosTotalesAndalucia();
			calculosTotalesAutonomicas();
			
		}
		
		//Nos posicionamos sobre el declarante principal y terminamos cálculos
		im = funcrenta.irDeclaracion(declaracion);
		
		asturiasPA7(false);
		// terminarCalculosConHijos also covers the children's declarations.
		terminarCalculosConHijos(declaracion,bJC,CAOC,3);
		im = funcrenta.irDeclaracion(declaracion);
		return "true";
		
	}
	
	/**
	 * PA7 gives 69 to a member whose PA6 is 0, who marked DECPA7, has bases up to 25009 and has
	 * non-zero activity sums. The joint unit adds 69 per member accepted by condicionPA7Conj, when
	 * its bases are at most 35240.
	 */
	public String asturiasPA7(boolean bJC) {
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(declaracion);
			
		//Calculo si tiene derecho a la deducción, PA7A
		int CAOC;

		double ret = 0;
		
		//Datos particulares del declarante
	
		int ccaaDec = calculaCCAADec(declaracion);
		boolean derechoPA7A = false;
		String DECPA7 = im.obtenerPartidaString("DECPA7");
		// PA6 must already be calculated; asturiasPA6 ensures this by calling this method
		// afterwards.
		double PA6 = obtenerValorPartidaDob("PA6");
		double BIGRALH = obtenerValorPartidaDob("BIGRALH");
		double BIAHOH = obtenerValorPartidaDob("BIAHOH");
		
		//Bases por rentas del trabajo
		
		long regE1 = im.getPosicion("E1REGESTDIR/DATO");
		long primerRegE1 = im.moveFirst("E1REGESTDIR/DATO");
		long registroActualE1 = 0;
		double BASEE1= 0d;
		long recordCountE1 = im.recordCount("E1REGESTDIR/DATO");
		
		while (registroActualE1!=primerRegE1){
			BASEE1 = BASEE1 + obtenerValorPartidaDob("T109");
			registroActualE1 = primerRegE1;
			primerRegE1 = siguienteRegistro(primerRegE1, recordCountE1, "E1REGESTDIR/DATO");
		}
		im.move("E1REGESTDIR/DATO", regE1);
		
		//Bases Actividad estimación objetiva
		long regE2 = im.getPosicion("E2REGESTOBJ/DATO");
		long primerRegE2 = im.moveFirst("E2REGESTOBJ/DATO");
		long registroActualE2 = 0;
		double BASEE2= 0d;
		long recordCountE2 = im.recordCount("E2REGESTOBJ/DATO");
		
		while (registroActualE2!=primerRegE2){
			BASEE2 = BASEE2 + obtenerValorPartidaDob("E4AA");
			registroActualE2 = primerRegE2;
			primerRegE2 = siguienteRegistro(primerRegE2, recordCountE2, "E2REGESTOBJ/DATO");
		}
		im.move("E2REGESTOBJ/DATO", regE2);
		
		//Rentas regímenes especiales
		long regE3 = im.getPosicion("E3REGESTAGR/DATO");	
		long primerRegE3 = im.moveFirst("E3REGESTAGR/DATO");
		long registroActualE3 = 0;
		double BASEE3= 0d;
		long recordCountE3 = im.recordCount("E3REGESTAGR/DATO");
		
		while (registroActualE3!=primerRegE3){
			BASEE3 = BASEE3 + obtenerValorPartidaDob("E5II");
			registroActualE3 = primerRegE3;
			primerRegE3 = siguienteRegistro(primerRegE3, recordCountE3, "E3REGESTAGR/DATO");
		}
		im.move("E3REGESTAGR/DATO", regE3);
		
		//Rentas exentas trabajo residentes extranjero
		
		long regF1 = im.getPosicion("FREATRENTAS/DATO");
		long primerRegF1 = im.moveFirst("FREATRENTAS/DATO");
		long registroActualF1 = 0;
		double BASEF1= 0d;
		long recordCountF1 = im.recordCount("FREATRENTAS/DATO");
		
		while (registroActualF1!=primerRegF1){
			BASEF1 = BASEF1 + obtenerValorPartidaDob("F1EH");
			registroActualF1 = primerRegF1;
			primerRegF1 = siguienteRegistro(primerRegF1, recordCountF1, "FREATRENTAS/DATO");
		}
		im.move("FREATRENTAS/DATO", regF1);		

		//Calculamos si tiene derecho a la deducción, PA7A
		derechoPA7A = condicionPA7(PA6,DECPA7,BIGRALH,BIAHOH,BASEE1,BASEE2,BASEE3,BASEF1);
				
		//Calculamos el importe de la deducción para el declarante
		if (derechoPA7A){
			// Example: PA6 0, DECPA7 "true", bases 20000 and a T109 total of 15000 give 69.
			ret = DEDUCCION_ALQ;
		}

		//Escribimos el valor de la deducción 
		escribirAutonomica(ccaaDec,3,"PA7",ret);
		
		//Hacemos los cálculos de totales autonómicos y de la partida declarante
		calculosTotalesAsturias();
		calculosTotalesAutonomicas();
		
		//Despues de cada cálculo de todas las partidas de un declarante es necesario 
		//calcular los valores de las actividades económicas
		calcularValoresActEco();
		
		//Datos de los demás declarantes necesarios para calcular el derecho a la deducción
		//PA7A.	
		String DECPA7C = "";
		String DECPA7H1 = "";
		String DECPA7H2 = "";
		String DECPA6C = "";
		String DECPA6H1 = "";
		String DECPA6H2 = "";
		
		
		im = funcrenta.irDeclaracion(Declarantes.Declarante);
		// Each member's DECPA7 and DECPA6 are read for the joint test; absent members keep "".
		DECPA7 = im.obtenerPartidaString("DECPA7");
		String DECPA6 = im.obtenerPartidaString("DECPA6");
		
		if (FuncionesRenta.isBConyuge(im)){
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			DECPA7C = im.obtenerPartidaString("DECPA7");
			DECPA6C = im.obtenerPartidaString("DECPA6");
		}	
		
		if (FuncionesRenta.isBHijo1(im)){
			im = funcrenta.irDeclaracion(Declarantes.Hijo1);
			DECPA7H1 = im.obtenerPartidaString("DECPA7");
			DECPA6H1 = im.obtenerPartidaString("DECPA6");
		}
		
		if (FuncionesRenta.isBHijo2(im)){
			im = funcrenta.irDeclaracion(Declarantes.Hijo2);
			DECPA7H2 = im.obtenerPartidaString("DECPA7");
			DECPA6H2 = im.obtenerPartidaString("DECPA6");
		}
		
		//Casilla CAOC
		CAOC = obtenerValorPartidaInt("CAOC");
		
		if (FuncionesRenta.isBConjunta(im)){
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			double retD = 0;
			double retC= 0;
			double retH1 = 0;
			double retH2 = 0;
			
			
			// For the joint test, ages and MUJER flags are read from the joint unit's declaration.
			int edadD = obtenerValorPartidaInt("EDADD");
			int edadC = obtenerValorPartidaInt("EDADC");
			int edadH1 = obtenerValorPartidaInt("EDADH1");
			int edadH2 = obtenerValorPartidaInt("EDADH2");
			
			String mujerD = im.obtenerPartidaString("MUJER_D");
			String mujerC = im.obtenerPartidaString("MUJER_C");
			String mujerH1 = im.obtenerPartidaString("MUJERDLGNOMH_H1");
			String mujerH2 = im.obtenerPartidaString("MUJERDLGNOMH_H2");
			
			
			if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= LIM_RENTA_PA6_PA7){
				// condicionPA7Conj receives DECPA7, DECPA6, age and MUJER flag, in that order.
				if (condicionPA7Conj(DECPA7,DECPA6,edadD,mujerD,dVALORE1D,dVALORE4D,dVALORE5D,dVALORFD)){
					retD = DEDUCCION_ALQ;			
				}
					
				if (condicionPA7Conj(DECPA7C,DECPA6C,edadC,mujerC,dVALORE1C,dVALORE4C,dVALORE5C,dVALORFC )){
					retC = DEDUCCION_ALQ;				
				}
				
				if (condicionPA7Conj(DECPA7H1,DECPA6H1,edadH1,mujerH1,dVALORE1H1,dVALORE4H1,dVALORE5H1,dVALORFH1)){
					retH1 = DEDUCCION_ALQ;		
				}
					
				if (condicionPA7Conj(DECPA7H2,DECPA6H2,edadH2,mujerH2,dVALORE1H2,dVALORE4H2,dVALORE5H2,dVALORFH2)){
					retH2 = DEDUCCION_ALQ;
				}
				
			}
			
			double total = retD+retC+retH1+retH2;
			escribirAutonomica(CAOC,3,"PA7",total);
			calculosTotalesAsturias();
			calculosTotalesAutonomicas();
			
		}
		
		//Nos posicionamos sobre el declarante principal y terminamos cálculos
		im = funcrenta.irDeclaracion(declaracion);
		
		terminarCalculosConHijos(declaracion,bJC,CAOC,3);
		im = funcrenta.irDeclaracion(declaracion);
		return "true";
		
	}
	
	/**
	 * PA8 is 20% of VAL31PA8, capped at 10% of BLGRAL + BLAHOJ and floored at 0. The joint unit
	 * pools both partners' amounts against its own bases.
	 */
	public String asturiasPA8(boolean bJC){
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(declaracion);
		
		//Calculo si tiene derecho a la deducción, PA8A

		int ccaaDec = calculaCCAADec(declaracion);
		double ret = 0;
		
		//Datos particulares del declarante		
		
		double BLGRAL = obtenerValorPartidaDob("BLGRAL");
		double BLAHOJ = obtenerValorPartidaDob("BLAHOJ");
		double PA8A = obtenerValorPartidaDob("VAL31PA8");
		
		//Escribimos el valor de la deducción 
		
		double porc20 = cr.redondea(0.2*PA8A,2);		
		double porc10 = cr.redondea(0.1*(BLGRAL+BLAHOJ),2);		
		// Example: VAL31PA8 3000 gives 600 and bases of 5000 give a 500 cap, so 500.00 is written.
		// Negative bases give a negative cap, which is floored to 0.
		double importe = limitarI(limitarS(porc20, porc10), 0d);
		
		escribirAutonomica(ccaaDec,3,"PA8",cr.redondea(importe,2));
		
		//Hacemos los cálculos de totales autonómicos y de la partida declarante
		
		calculosTotalesAsturias();
		calculosTotalesAutonomicas();
		
		//Importe del otro cónyuge, si lo hay
		
		boolean conNoDerecho = false;
		double PA8AC = 0;
		
		if (declaracion.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)){
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);
				conNoDerecho = true;
		}
		else{
			if(declaracion.equals(Declarantes.Conyuge)){
				im = funcrenta.irDeclaracion(Declarantes.Declarante);
				conNoDerecho = true;
			}
			
		}
		
		if (conNoDerecho){
			PA8AC = obtenerValorPartidaDob("VAL31PA8");
		}	
		
		//Casilla CAOC
		
		int CAOC = obtenerValorPartidaInt("CAOC");
		
		double totalConj = 0d;
		
		if (FuncionesRenta.isBConjunta(im)){
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			
			BLGRAL = obtenerValorPartidaDob("BLGRAL");
			BLAHOJ = obtenerValorPartidaDob("BLAHOJ");
			
			// Joint: pooled amounts of 3000 + 2000 give 1000 before the cap.
			porc20 = cr.redondea(0.2*(PA8A+PA8AC),2);		
			porc10 = cr.redondea(0.1*(BLGRAL+BLAHOJ),2);		
			importe = limitarI(limitarS(porc20, porc10), 0d);
			
			escribirAutonomica(CAOC,3,"PA8",cr.redondea(importe,2));
			
			//Hacemos los cálculos de totales autonómicos y de la partida declarante
			
			calculosTotalesAsturias();
			calculosTotalesAutonomicas();
			
		}
		
		im = funcrenta.irDeclaracion(declaracion);
		
		terminarCalculos(declaracion,bJC,CAOC,3);
		im = funcrenta.irDeclaracion(declaracion);
		return "true";
		
	}
	
	/**
	 * PA9 is 1010*(C01PA9 + C02PA9/NUM1PA9), with C01PA9 halved when the other partner is also in
	 * region 3. There is no income test.
	 */
	public String asturiasPA9(boolean bJC){
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(declaracion);
		
		//Calculo si tiene derecho a la deducción, PA9A

		int ccaaCon = calculaCCAACon(declaracion);
		int ccaaDec = calculaCCAADec(declaracion);
		
		double ret = 0;
		
		im = funcrenta.irDeclaracion(declaracion);
		
		//Datos particulares del declarante		
		
		double c01 = obtenerValorPartidaDob("C01PA9");
		double c02 = obtenerValorPartidaDob("C02PA9");
		int num1 = 1;
		
		if (c02!=0) num1 = porDefectoUnoInt("NUM1PA9");
		
		double importe;
		
		// Example: C01PA9 1, C02PA9 1, NUM1PA9 1 give 1010*1.5 = 1515.00 halved, or 2020.00 whole.
		if (ccaaCon==3) importe = cr.redondea(BASE_PA9_C1*(0.5*c01+c02/num1),2);
		else importe = cr.redondea(BASE_PA9_C1*(c01+c02/num1),2);
		
		escribirAutonomica(ccaaDec,3,"PA9",importe);
		
		//Hacemos los cálculos de totales autonómicos y de la partida declarante
		
		calculosTotalesAsturias();
		calculosTotalesAutonomicas();
		
		//Importe del otro cónyuge, si lo hay
		boolean conNoDerecho = false;
		double c02C=0;
		int num1C=1;
		double importeC=0;
		double importeCC=0;
		
		if (declaracion.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)){
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);
				conNoDerecho = true;
		}
		else{
			if(declaracion.equals(Declarantes.Conyuge)){
				im = funcrenta.irDeclaracion(Declarantes.Declarante);
				conNoDerecho = true;
			}
			
		}
		
		if (conNoDerecho){
			c02C = obtenerValorPartidaDob("C02PA9");
			if (c02C!=0) num1C = porDefectoUnoInt("NUM1PA9");
			// The partner's amount uses the entry member's C01PA9 and halves it when the entry
			// member's code is 3.
			if (ccaaDec==3) importeC = cr.redondea(1010d*(0.5*c01+c02C/num1C),2);
			else importeC = cr.redondea(1010d*(c01+c02C/num1C),2);
			
			escribirAutonomica(ccaaCon,3,"PA9",importeC);
			
			//Hacemos los cálculos de totales autonómicos y de la partida declarante
			
			calculosTotalesAsturias();
			calculosTotalesAutonomicas();
		}
		
	//Casilla CAOC
		
		int CAOC = obtenerValorPartidaInt("CAOC");
		
		double totalConj = 0d;
		
		if (FuncionesRenta.isBConjunta(im)){
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			
			// Joint: C01PA9 whole, plus both partners' C02PA9 shares.
			importeCC = cr.redondea(BASE_PA9_C1*(c01+c02/num1+c02C/num1C),2);
			
			escribirAutonomica(CAOC,3,"PA9",importeCC);
			
			//Hacemos los cálculos de totales autonómicos y de la partida declarante
			
			calculosTotalesAsturias();
			calculosTotalesAutonomicas();
			
		}
		
		im = funcrenta.irDeclaracion(declaracion);
		
		terminarCalculos(declaracion,bJC,CAOC,3);
		im = funcrenta.irDeclaracion(declaracion);
		return "true";
		
	}

    /**********************************************************************************************
 * Clase con los métodos para calcular las deducciones autonómicas.
 * Son métodos que usan la IMotor para realizar los cálculos.
 ***********************************************************************************************
 */

    /**
     * Método que calcula la deducción PA10 autonómica de Asturias.
     * @param parmbRegimenU se pasa a terminarCalculos.
     */
    public String asturiasPA10(boolean parmbRegimenU) {
        Declarantes condecdes = null;
        try {
            condecdes = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(condecdes);
        // posAux is the other partner's code and posAUx the entry member's; the two names differ
        // only in letter case.
        int posAux = calculaCCAACon(condecdes);
        int posAUx = calculaCCAADec(condecdes);
        double auxDob = obtenerValorPartidaDob("C01PA10");
        double auxDob2 = obtenerValorPartidaDob("C02PA10");
        // NUM1PA10 is read only when C02PA10 is non-zero. For the partners, C01PA10 is halved
        // whatever the other's region. Example: C01PA10 2, C02PA10 1, NUM1PA10 1 give 505*(1 + 1)
        // = 1010.00.
        int auxDob3 = 1;
        if (auxDob2 != 0)
            auxDob3 = porDefectoUnoInt("NUM1PA10");
        //partida en el declarante
        escribirAutonomica(
                posAUx, 3, "PA10", cr.redondea(505 * (0.5 * auxDob + auxDob2 / auxDob3), 2));
        calculosTotalesAsturias();
        //calculos totales autonomicas
        calculosTotalesAutonomicas();
        boolean bOtro = false;
        if (condecdes.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            bOtro = true;
        } else if (condecdes.equals(Declarantes.Conyuge)) {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            bOtro = true;
        }
        double auxDab4 = 0;
        int auxDob5 = 1;
        if (bOtro) {
            //partida en el conyuge
            auxDab4 = obtenerValorPartidaDob("C02PA10");
            if (auxDab4 != 0)
                auxDob5 = porDefectoUnoInt("NUM1PA10");
            double auxDob6 = 0;
            escribirAutonomica(
                    posAux, 3, "PA10", cr.redondea(505 * (0.5 * auxDob + auxDab4 / auxDob5), 2));
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }
        //Partida en ambos
        int intAux3 = obtenerValorPartidaInt("CAOC");
        double auxDob7 = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            // Joint: C01PA10 counts whole, and both partners' C02PA10 shares are added.
            escribirAutonomica(
                    intAux3, 3, "PA10", cr.redondea(505 * (auxDob + auxDob2 / auxDob3 + auxDab4 / auxDob5), 2));
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }
        im = funcrenta.irDeclaracion(condecdes);
        terminarCalculos(condecdes, parmbRegimenU, intAux3, 3);
        im = funcrenta.irDeclaracion(condecdes);
        return "true";
    }


    /**
     * Método que calcula la deducción PA11 autonómica de Asturias.
     * @param parmbRegimenU se pasa a terminarCalculos.
     */
    public String asturiasPA11(boolean parmbRegimenU) {
        Declarantes condecdes = null;
        boolean bOtro = false;
        try {
            condecdes = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(condecdes);
        int posAux = calculaCCAACon(condecdes);
        int posAux2 = calculaCCAADec(condecdes);
        double auxDob = 0;
        //partida en el declarante
        String auxStr = im.obtenerPartidaString("CAT1PA11");
        String auxStr2 = im.obtenerPartidaString("CAT2PA11");
        String auxStr3 = im.obtenerPartidaString("CAT1TPA11");
        String auxStr4 = im.obtenerPartidaString("CAT2TPA11");
        int intAux = porDefectoUnoInt("NUMPA11");
        double auxDob2 = obtenerValorPartidaDob("BIGRALH");
        double auxDob3 = obtenerValorPartidaDob("BIAHOH");
        // Any of the four flags, with bases up to 25009, enables PA11. CAT1TPA11 and CAT2TPA11
        // give 505 or 1010 divided by NUMPA11. CAT1PA11 and CAT2PA11 override that with 505 or
        // 1010, halved when the other partner's code is 3. Later tests win, so a CAT2 flag beats
        // the matching CAT1 one.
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
        escribirAutonomica(posAux2, 3, "PA11", auxDob);
        calculosTotalesAsturias();
        //calculos totales autonomicas
        calculosTotalesAutonomicas();

        if (condecdes.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            bOtro = true;
        } else if (condecdes.equals(Declarantes.Conyuge)) {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            bOtro = true;
        }

        String auxStrOtro = "";
        String auxStr2Otro = "";
        int intAux2Otro = 1;
        double auxDobOtro = 0;
        double auxDob2Otro = 0;
        //Partida en el conyuge
        if (bOtro) {
            auxStrOtro = im.obtenerPartidaString("CAT1TPA11");
            auxStr2Otro = im.obtenerPartidaString("CAT2TPA11");
            intAux2Otro = porDefectoUnoInt("NUMPA11");
            double auxDobOtro2 = obtenerValorPartidaDob("BIGRALH");
            double auxDob3Otro = obtenerValorPartidaDob("BIAHOH");
            double auxDobResOtro = 0;
            // The other partner combines the entry member's CAT1PA11/CAT2PA11 with its own
            // CAT1TPA11/CAT2TPA11 and NUMPA11. The halving depends on the entry member's code.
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
            escribirAutonomica(posAux, 3, "PA11", auxDobResOtro);
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }

        int intAux3 = 0;
        int auxInt3 = obtenerValorPartidaInt("CAOC");
        double auxDobConj = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            //partida en ambos
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double auxDob5Conj = 0;
            double auxDob6Conj = 0;
            double auxStrConj = obtenerValorPartidaDob("BIGRALH");
            double auxStr2Conj = obtenerValorPartidaDob("BIAHOH");
            if ((auxStr.equalsIgnoreCase("true")
                    || auxStr2.equalsIgnoreCase("true")
                    || auxStr3.equalsIgnoreCase("true")
                    || auxStr4.equalsIgnoreCase("true")
                    || auxStrOtro.equalsIgnoreCase("true")
                    || auxStr2Otro.equalsIgnoreCase("true"))
                    && (auxStrConj + auxStr2Conj <= 35240)) {

                // Joint limit is 35240 on the unit's bases. When neither CAT1PA11 nor CAT2PA11 is
                // set, both partners' divided amounts add up; for example 505/2 + 505/2 = 505.
                // Otherwise a single 505 or 1010 is used.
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

            escribirAutonomica(auxInt3, 3, "PA11", auxDobConj);
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }
        im = funcrenta.irDeclaracion(condecdes);
        terminarCalculos(condecdes, parmbRegimenU, auxInt3, 3);
        im = funcrenta.irDeclaracion(condecdes);
        return "true";
    }


    /**
     * Método que calcula la deducción PA12 autonómica de Asturias.
     * @param parmbRegimenU se pasa a terminarCalculos.
     */
    public String asturiasPA12(boolean parmbRegimenU) {
        Declarantes condecdes = null;
        try {
            condecdes = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(condecdes);
        int intAux = 0;
        String auxStr = "";
        // Only the declarant's declaration reads CAC_D. For any other declaration intAux stays 0,
        // so escribirAutonomica stores "0".
        if (condecdes.equals(Declarantes.Declarante))
            intAux = obtenerValorPartidaInt("CAC_D");

        double auxDobD = 0;
        double auxImp = 0;
        double auxImp2 = 0;
        double auxImp3 = 0;
        if (condecdes.equals(Declarantes.Declarante)) {
            auxImp = obtenerValorPartidaDob("IMPPA12");
            auxStr = im.obtenerPartidaString("REQPA12");
            double auxDobD2 = obtenerValorPartidaDob("BIGRALH");
            double auxDobD3 = obtenerValorPartidaDob("BIAHOH");
            // A flat 303 when REQPA12 is "true" and the bases plus IMPPA12 are at most 35240.
            if (auxStr.equalsIgnoreCase("true") && (auxDobD2 + auxDobD3 + auxImp) <= 35240)
                auxDobD = 303;
        } else {
            auxDobD = 0;
        }
        escribirAutonomica(intAux, 3, "PA12", auxDobD);
        calculosTotalesAsturias();
        //calculos totales autonomicas
        calculosTotalesAutonomicas();

        //Partida en ambos
        int intAux2 = obtenerValorPartidaInt("CAOC");
        double auxDobD4 = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double auxStr2 = obtenerValorPartidaDob("BIGRALH");
            double auxStr3 = obtenerValorPartidaDob("BIAHOH");
            // The joint test reuses the entry member's REQPA12 and IMPPA12. On a spouse's
            // declaration auxStr is "", so the joint PA12 is 0.
            if (auxStr.equalsIgnoreCase("true") && (auxStr2 + auxStr3 + auxImp) <= 35240)
                auxDobD4 = 303;
            escribirAutonomica(intAux2, 3, "PA12", auxDobD4);
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }
        im = funcrenta.irDeclaracion(condecdes);
        terminarCalculos(condecdes, parmbRegimenU, intAux2, 3);
        im = funcrenta.irDeclaracion(condecdes);
        return "true";
    }


    /**
     * Método que calcula la deducción PA13 autonómica de Asturias.
     * @param parmbRegimenU se pasa a terminarCalculos.
     */
    public String asturiasPA13(boolean parmbRegimenU) {
        Declarantes condecdes = null;
        try {
            condecdes = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(condecdes);
        int intAux2 = calculaCCAACon(condecdes);
        int intAux3 = calculaCCAADec(condecdes);
        //partida en el declarante
        double auxDob = obtenerValorPartidaDob("MENORCJPA13");
        double auxDob2 = obtenerValorPartidaDob("MENORDPA13");
        double auxDob3 = obtenerValorPartidaDob("HIJOSCJPA13");
        double auxDob4 = obtenerValorPartidaDob("HIJOSDPA13");
        int auxDob5 = porDefectoUnoInt("NUM1PA13");
        // 253 per unit of MENORDPA13/NUM1PA13 plus half of MENORCJPA13, and 126 per unit of
        // HIJOSDPA13/NUM1PA13 plus half of HIJOSCJPA13. Example: MENORDPA13 1, NUM1PA13 1,
        // MENORCJPA13 2 give 253*(1 + 1) = 506.00.
        escribirAutonomica(intAux3, 3, "PA13", cr.redondea(253 * ((auxDob2 / auxDob5) + (auxDob * 0.5)) + 126 * ((auxDob4 / auxDob5) + (auxDob3 * 0.5)), 2));
        calculosTotalesAsturias();
        //calculos totales autonomicas
        calculosTotalesAutonomicas();
        boolean bOtro = false;

        if (condecdes.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            bOtro = true;
        } else if (condecdes.equals(Declarantes.Conyuge)) {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            bOtro = true;
        }

        //partida en el conyuge
        double auxDobOtro = 0;
        double auxDob2Otro = 0;
        int auxDob5Otro = 1;
        if (bOtro) {
            auxDobOtro = obtenerValorPartidaDob("MENORDPA13");
            auxDob2Otro = obtenerValorPartidaDob("HIJOSDPA13");
            auxDob5Otro = porDefectoUnoInt("NUM1PA13");
            // The partner uses its own MENORDPA13, HIJOSDPA13 and NUM1PA13 with the entry member's
            // shared counts.
            escribirAutonomica(intAux2, 3, "PA13", cr.redondea((253 * ((auxDobOtro / auxDob5Otro) + (auxDob * 0.5)) + 126 * ((auxDob2Otro / auxDob5Otro) + (auxDob3 * 0.5))), 2));
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }

        //partida en ambos
        int intAux4 = obtenerValorPartidaInt("CAOC");
        double auxDobAmbos = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            // Joint: the shared counts count whole, and both partners' own counts are added.
            escribirAutonomica(intAux4, 3, "PA13", cr.redondea(253 * ((auxDob2 / auxDob5) + (auxDobOtro / auxDob5Otro) + (auxDob)) + 126 * ((auxDob4 / auxDob5) + (auxDob2Otro / auxDob5Otro) + (auxDob3)), 2));
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }
        im = funcrenta.irDeclaracion(condecdes);
        terminarCalculos(condecdes, parmbRegimenU, intAux4, 3);
        im = funcrenta.irDeclaracion(condecdes);
        return "true";
    }


    /**
     * Método que calcula la deducción PA14 autonómica de Asturias.
     * @param parmbRegimenU se pasa a terminarCalculos.
     */
    public String asturiasPA14(boolean parmbRegimenU) {
        Declarantes condecdes = null;
        try {
            condecdes = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(condecdes);
        int intAux = calculaCCAADec(condecdes);
        //partida en el declarante
        double auxDob = obtenerValorPartidaDob("VAL1PA14");
        double auxDob2 = obtenerValorPartidaDob("VAL2PA14");
        double auxDob3 = obtenerValorPartidaDob("VAL3PA14");
        int auxDob4 = porDefectoUnoInt("NUM1PA14");
        int auxDob5 = porDefectoUnoInt("NUM2PA14");
        int auxDob6 = porDefectoUnoInt("NUM3PA14");
        // Each of the three amounts gets 30% divided by its NUM, capped at 1000/NUM, and the sum
        // is capped at 1000. Example: VAL1PA14 2000 with NUM1PA14 2 gives 300 against a 500 cap,
        // so 300.
        double auxDobP1 = limitarS(cr.redondea(0.3 * auxDob / auxDob4, 2), 1000.0 / auxDob4);
        double auxDobP2 = limitarS(cr.redondea(0.3 * auxDob2 / auxDob5, 2), 1000.0 / auxDob5);
        double auxDobP3 = limitarS(cr.redondea(0.3 * auxDob3 / auxDob6, 2), 1000.0 / auxDob6);
        double auxDobAux = limitarS(auxDobP1 + auxDobP2 + auxDobP3, 1000);

        escribirAutonomica(intAux, 3, "PA14", auxDobAux);
        calculosTotalesAsturias();
        //calculos totales autonomicas
        calculosTotalesAutonomicas();
        boolean bOtro = false;

        if (condecdes.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            bOtro = true;
        } else if (condecdes.equals(Declarantes.Conyuge)) {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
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
        // The partner's three parts are computed only for the joint sum; no PA14 is written on the
        // partner's declaration.
        if (bOtro) {
            auxDobOtro = obtenerValorPartidaDob("VAL1PA14");
            auxDobOtro2 = obtenerValorPartidaDob("VAL2PA14");
            auxDobOtro3 = obtenerValorPartidaDob("VAL3PA14");
            auxDobOtro4 = porDefectoUnoInt("NUM1PA14");
            auxDobOtro5 = porDefectoUnoInt("NUM2PA14");
            auxDobOtro6 = porDefectoUnoInt("NUM3PA14");

            auxDobOtro7 = limitarS(cr.redondea(0.3 * auxDobOtro / auxDobOtro4, 2), 1000.0 / auxDobOtro4);
            auxDobOtro8 = limitarS(cr.redondea(0.3 * auxDobOtro2 / auxDobOtro5, 2), 1000.0 / auxDobOtro5);
            auxDobOtro9 = limitarS(cr.redondea(0.3 * auxDobOtro3 / auxDobOtro6, 2), 1000.0 / auxDobOtro6);

        }
        //partida en ambos
        int intAux2 = obtenerValorPartidaInt("CAOC");
        double auxDobAmbos = 0;
        double auxDobAux2 = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            auxDobAux2 = auxDobOtro7 + auxDobOtro8 + auxDobOtro9;
            // Joint: all six parts are added and capped once at 1000.
            escribirAutonomica(intAux2, 3, "PA14", limitarS(auxDobP1 + auxDobP2 + auxDobP3 + auxDobAux2, 1000));
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }
        im = funcrenta.irDeclaracion(condecdes);
        terminarCalculos(condecdes, parmbRegimenU, intAux2, 3);
        im = funcrenta.irDeclaracion(condecdes);
        return "true";
    }


    /**
     * Método que calcula la partida T717PA (suma de PA1 a PA14) de la declaración
     * autonómica de Asturias.
     */
    public String calculosTotalesAsturias() {
        Declarantes condecdes = null;
        try {
            condecdes = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(condecdes);
        double auxDob = 0;
        // Adds PA1 to PA14 of the current declaration, with empty fields counting as 0.
        double vValorPA1 = auxDob + obtenerValorPartidaDob("PA1")
                + obtenerValorPartidaDob("PA2")
                + obtenerValorPartidaDob("PA3")
                + obtenerValorPartidaDob("PA4")
                + obtenerValorPartidaDob("PA5")
                + obtenerValorPartidaDob("PA6")
                + obtenerValorPartidaDob("PA7")
                + obtenerValorPartidaDob("PA8")
                + obtenerValorPartidaDob("PA9")
                + obtenerValorPartidaDob("PA10")
                + obtenerValorPartidaDob("PA11")
                + obtenerValorPartidaDob("PA12")
                + obtenerValorPartidaDob("PA13")
                + obtenerValorPartidaDob("PA14");
        im.establecerPartida("T717PA", String.valueOf(vValorPA1));
        return "true";
    }
    /**
     * <p>C&aacute;lculos IB1.</p>
     *
     * @param ej se pasa a terminarCalculos
     * @return "true"
     */
    public String balearesIB1(boolean ej) {
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        im = funcrenta.irDeclaracion(declarante);
        // pestana 4
        int CCAADec = calculaCCAADec(declarante);
        // CCAACon is the other partner's code, used when the partner's IB1 is written.
        int CCAACon = calculaCCAACon(declarante);
        double dif = 0;
        double imp = 0;
        // Adjusted base: BIGRALH + BIAHOH - MPER - MDES, with no floor.
        double BaseDec = obtenerValorPartidaDob("BIGRALH") +
                obtenerValorPartidaDob("BIAHOH") -
                obtenerValorPartidaDob("MPER") -
                obtenerValorPartidaDob("MDES");
        double IMP1IB1 = obtenerValorPartidaDob("IMP1IB1");
        int NUM1IB1 = obtenerValorPartidaInt("NUM1IB1");
        int NUM2IB1 = obtenerValorPartidaInt("NUM2IB1");
        // Up to a base of 12500, the cap is 100, 75 or 50 per unit of NUM1IB1 + NUM2IB1, by band,
        // and the result is the smaller of IMP1IB1 and that cap. Example: base 8000, counts 2 and
        // 1, IMP1IB1 300 give min(300, 225) = 225. Above 12500 the result is 0.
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
        escribirAutonomica(CCAADec, 4, "IB1", dif);
        calculosTotalesBaleares();
        calculosTotalesAutonomicas();
        // fin pestana 4
        boolean existeConyuge = false;
        if (declarante.equals(Declarantes.Declarante) &&
                FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            existeConyuge = true;
        } else if (declarante.equals(Declarantes.Conyuge)) {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            existeConyuge = true;
        }
        double IMP1IB1_C = 0;
        int NUM2IB1_C = 0;
        double dif_cony = 0;
        if (existeConyuge) {
            double BaseCon = obtenerValorPartidaDob("BIGRALH") +
                    obtenerValorPartidaDob("BIAHOH") - obtenerValorPartidaDob("MPER") -
                    obtenerValorPartidaDob("MDES");
            IMP1IB1_C = obtenerValorPartidaDob("IMP1IB1");
            NUM2IB1_C = obtenerValorPartidaInt("NUM2IB1");
            if (BaseCon <= 12500) {
                double impConyuge = IMP1IB1_C;
                if (BaseCon <= 6500) {
                    // The partner combines the entry member's NUM1IB1 with its own NUM2IB1 and
                    // IMP1IB1.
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
            escribirAutonomica(CCAACon, 4, "IB1", dif_cony);
            calculosTotalesBaleares();
            calculosTotalesAutonomicas();
        }
        int CAOC = obtenerValorPartidaInt("CAOC");
        double dif_conj = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double BaseConj = obtenerValorPartidaDob("BIGRALH") +
                    obtenerValorPartidaDob("BIAHOH") - obtenerValorPartidaDob("MPER") -
                    obtenerValorPartidaDob("MDES");
            // The joint bands are wider (10000, 20000, 25000), paying 200, 100 or 75 per unit of
            // NUM1IB1 plus both NUM2IB1 counts. The pooled IMP1IB1 is capped by that amount.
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
            escribirAutonomica(CAOC, 4, "IB1", dif_conj);
            calculosTotalesBaleares();
            calculosTotalesAutonomicas();
        }
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        terminarCalculos(declarante, ej, CAOC, 4);
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        return "true";
    }

    /**
     * <p>C&aacute;lculos IB2.</p>
     *
     * @param entrada se pasa a terminarCalculos
     * @return "true"
     */
    public String balearesIB2(boolean entrada) {
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        im = funcrenta.irDeclaracion(declarante);
        // declarante
        // pestana 4
        int CCAADec = calculaCCAADec(declarante);
        int TipoDec = calculaEdadDec(declarante);
        double dif = 0;
        double BaseDec = obtenerValorPartidaDob("BIGRALH") +
                obtenerValorPartidaDob("BIAHOH") -
                obtenerValorPartidaDob("MPER") -
                obtenerValorPartidaDob("MDES");
        int EdadD = obtenerValorPartidaInt("EDADD");
        int EdadC = obtenerValorPartidaInt("EDADC");
        // 50 for an entry member aged 65 or more with a base up to 12500. When its base is at most
        // 25000, the joint unit gives 50 per partner aged 65 or more.
        if (TipoDec >= 65 && BaseDec <= 12500) {
            dif = 50;
        }
        escribirAutonomica(CCAADec, 4, "IB2", dif);
        calculosTotalesBaleares();
        calculosTotalesAutonomicas();
        // fin pestana 4
        // conjunta
        int CAOC = obtenerValorPartidaInt("CAOC");
        double dif_conj = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double BaseConj = obtenerValorPartidaDob("BIGRALH") +
                    obtenerValorPartidaDob("BIAHOH") - obtenerValorPartidaDob("MPER") -
                    obtenerValorPartidaDob("MDES");
            if (BaseConj <= 25000) {
                if (EdadD >= 65) {
                    dif_conj = dif_conj + 50;
                }
                if (EdadC >= 65) {
                    dif_conj = dif_conj + 50;
                }
            }
            escribirAutonomica(CAOC, 4, "IB2", dif_conj);
            calculosTotalesBaleares();
            calculosTotalesAutonomicas();
        }
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        terminarCalculos(declarante, entrada, CAOC, 4);
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        return "true";
    }

    /**
     * <p>C&aacute;lculos IB3.</p>
     *
     * @param entrada se pasa a terminarCalculos
     * @return "true"
     */
    public String balearesIB3(boolean entrada) {
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        im = funcrenta.irDeclaracion(declarante);
        // declarante
        // pestana 4
        int CCAADec = calculaCCAADec(declarante);
        int TipoDec = calculaEdadDec(declarante);
        double dif = 0;
        double BaseDec = obtenerValorPartidaDob("BIGRALH") +
                obtenerValorPartidaDob("BIAHOH") -
                obtenerValorPartidaDob("MPER") -
                obtenerValorPartidaDob("MDES");
        double VHADQ = obtenerValorPartidaDob("VHADQ");
        double VHCONS = obtenerValorPartidaDob("VHCONS");
        double VHREHB = obtenerValorPartidaDob("VHREHB");
        double VHCV = obtenerValorPartidaDob("VHCV");
        int EdadD = obtenerValorPartidaInt("EDADD");
        int EdadC = obtenerValorPartidaInt("EDADC");
        double VAL31IB3 = obtenerValorPartidaDob("VAL31IB3");
        double VAL31IB3MAX = 11000;
        // Under 36 with a base of at most 18000: 6.5% of VAL31IB3, capped at 11000 minus the
        // housing values VHADQ, VHCONS, VHREHB and VHCV, and floored at 0. Example: 10000 with
        // 2000 of housing values is capped at 9000 and gives 585.00.
        if (TipoDec < 36 && BaseDec <= 18000) {
            double dif2 = limitarS(VAL31IB3, VAL31IB3MAX - VHADQ - VHCONS - VHREHB - VHCV);
            dif2 = limitarI(dif2, 0.0D);
            dif = 0.065D * dif2;
            dif = cr.redondea(dif, 2);
        }
        escribirAutonomica(CCAADec, 4, "IB3", dif);
        calculosTotalesBaleares();
        calculosTotalesAutonomicas();
        // fin pestana 4
        // conyuge
        boolean existeConyuge = false;
        if (declarante.equals(Declarantes.Declarante) &&
                FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            existeConyuge = true;
        } else if (declarante.equals(Declarantes.Conyuge)) {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            existeConyuge = true;
        }
        double VAL31IB3_Dec = 0;
        double VAL31IB3_Con = 0;
        if (existeConyuge) {
            VAL31IB3_Con = obtenerValorPartidaDob("VAL31IB3");
            // The swap leaves VAL31IB3_Dec with the declarant's amount and VAL31IB3_Con with the
            // spouse's, whichever partner was current.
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
        int CACD = obtenerValorPartidaInt("CAC_D");
        int CACC = obtenerValorPartidaInt("CAC_C");
        int CAOC = obtenerValorPartidaInt("CAOC");
        double dif_conj = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double BaseConj = obtenerValorPartidaDob("BIGRALH") +
                    obtenerValorPartidaDob("BIAHOH") - obtenerValorPartidaDob("MPER") -
                    obtenerValorPartidaDob("MDES");
            VHADQ = obtenerValorPartidaDob("VHADQ");
            VHCONS = obtenerValorPartidaDob("VHCONS");
            VHREHB = obtenerValorPartidaDob("VHREHB");
            VHCV = obtenerValorPartidaDob("VHCV");
            // Joint: needs a base of at most 30000. A partner contributes its amount when under 36
            // and in region 4, and the pool is capped using the unit's own housing values.
            if (BaseConj <= 30000) {
                double impConj = 0;
                if (EdadD < 36 && CACD == 4) {
                    impConj = VAL31IB3_Dec;
                }
                if (EdadC < 36 && CACC == 4) {
                    impConj = impConj + VAL31IB3_Con;
                }
                double dif2 = limitarS(impConj, VAL31IB3MAX - VHADQ - VHCONS - VHREHB - VHCV);
                dif2 = limitarI(dif2, 0.0D);
                dif_conj = 0.065D * dif2;
                dif_conj = cr.redondea(dif_conj, 2);
            }
            escribirAutonomica(CAOC, 4, "IB3", dif_conj);
            calculosTotalesBaleares();
            calculosTotalesAutonomicas();
        }
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        // IB4 depende del resultado de IB3, se recalcula
        balearesIB4(false);
        terminarCalculos(declarante, entrada, CAOC, 4);
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        return "true";
    }

    /**
     * <p>C&aacute;lculos IB4.</p>
     *
     * @param x se pasa a terminarCalculos
     * @return "true"
     */
    public String balearesIB4(boolean x) {
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        im = funcrenta.irDeclaracion(declarante);
        // declarante
        // pestana 4
        int EdadD = obtenerValorPartidaInt("EDADD");
        int EdadC = obtenerValorPartidaInt("EDADC");
        int DPGMIND = obtenerValorPartidaInt("DPGMIN_D");
        int DPGMINC = obtenerValorPartidaInt("DPGMIN_C");
        int TipoDec = calculaEdadDec(declarante);
        // TipoDecMin is the entry member's own disability grade, from calculaMinDec.
        int TipoDecMin = calculaMinDec(declarante);
        int CCAADec = calculaCCAADec(declarante);
        double dif = 0;
        double BaseDec = obtenerValorPartidaDob("BIGRALH") +
                obtenerValorPartidaDob("BIAHOH") -
                obtenerValorPartidaDob("MPER") -
                obtenerValorPartidaDob("MDES");
        double ADQE = obtenerValorPartidaDob("ADQ_E");
        double CONSE = obtenerValorPartidaDob("CONS_E");
        double REHBE = obtenerValorPartidaDob("REHB_E");
        double IB3 = obtenerValorPartidaDob("IB3");
        double dif2 = 0;
        double IMP1IB4 = obtenerValorPartidaDob("IMP1IB4");
        String FANIB4 = im.obtenerPartidaString("FANIB4");
        // NIFIB4 is written to NIFIB together with the amount, and only when the amount is
        // positive.
        String NifIB4_1C = im.obtenerPartidaString("NIFIB4");
        String NifIB4_2C = "";
        double BIB4D = 0;
        boolean Ok4 = false;
        // Ok4 sets the base limit: 18000, or 24000 when FANIB4 is "true".
        if ((FANIB4.equalsIgnoreCase("false") && BaseDec <= 18000) ||
                (FANIB4.equalsIgnoreCase("true") && BaseDec <= 24000)) {
            Ok4 = true;
        }
        // Qualifies when under 36, with disability grade 3, or with FANIB4 "true", and only when
        // IB3 and the housing amounts ADQ_E, CONS_E and REHB_E add up to 0. The amount is 15% of
        // IMP1IB4 capped at 300; 1500 gives 225.00.
        if (((TipoDec < 36 || TipoDecMin == 3) ||
                FANIB4.equalsIgnoreCase("true"))) {
            if (IB3 + ADQE + CONSE + REHBE == 0) {
                if (Ok4) {
                    BIB4D = IMP1IB4;
                }
            }
        }
        dif = 0.15D * BIB4D;
        dif = cr.redondea(dif, 2);
        dif2 = limitarS(dif, 300);
        // The NIF is passed only with a positive amount, and escribirAutonomicaConNIF also clears
        // it when the amount is 0.
        if (dif2 > 0) {
            NifIB4_2C = NifIB4_1C;
        }
        escribirAutonomicaConNIF(CCAADec, 4, "IB4", dif2, "NIFIB", NifIB4_2C);
        calculosTotalesBaleares();
        calculosTotalesAutonomicas();
        // fin pestana 4
        // conyuge
        boolean existeConyuge = false;
        if (declarante.equals(Declarantes.Declarante) &&
                FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            existeConyuge = true;
        } else if (declarante.equals(Declarantes.Conyuge)) {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            existeConyuge = true;
        }
        double BIB4D_Dec = 0;
        String FANIB4_Dec = "";
        String NifIB4_1C_Dec = "";
        double BIB4C_Dec = 0;
        if (existeConyuge) {
            BIB4D_Dec = obtenerValorPartidaDob("IMP1IB4");
            FANIB4_Dec = im.obtenerPartidaString("FANIB4");
            NifIB4_1C_Dec = im.obtenerPartidaString("NIFIB4");
        }
        // conjunta
        int CAOC = obtenerValorPartidaInt("CAOC");
        double dif_conj = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double BaseConj = obtenerValorPartidaDob("BIGRALH") +
                    obtenerValorPartidaDob("BIAHOH") - obtenerValorPartidaDob("MPER") -
                    obtenerValorPartidaDob("MDES");
            double ADQE_Conj = obtenerValorPartidaDob("ADQ_E");
            double CONSE_Conj = obtenerValorPartidaDob("CONS_E");
            double REHBE_Conj = obtenerValorPartidaDob("REHB_E");
            double IB3_Conj = obtenerValorPartidaDob("IB3");
            double dif2_Conj = 0;
            String FANIB4_Dec_NA = "";
            String NifIB4_1C_Dec_NA = "";
            double BIB4D_2_Dec_NA = 0;
            double BIB4D_Dec_NA = 0;
            // los datos del declarante pasan a *_Dec_NA y los del conyuge a *_Dec
            if (declarante.equals(Declarantes.Declarante)) {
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
            // The joint limits are 30000, or 36000 with FANIB4 "true". Each partner's own flag is
            // tested against the unit's base.
            if ((FANIB4_Dec_NA.equalsIgnoreCase("false") && BaseConj <= 30000) ||
                    (FANIB4_Dec_NA.equalsIgnoreCase("true") && BaseConj <= 36000)) {
                Ok4 = true;
            }
            // Each partner is tested with its own age, grade and flag, but both use the unit's IB3
            // and housing amounts.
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
            // The two qualifying amounts are pooled before the 15% rate and the 300 cap.
            dif_conj = 0.15D * (BIB4D_2_Dec_NA + BIB4C_Dec);
            dif_conj = cr.redondea(dif_conj, 2);
            dif_conj = limitarS(dif_conj, 300);
            String NifIB4C = "";
            if (dif_conj > 0) {
                // The NIF of the partner with the larger qualifying amount is written (the
                // declarant's on a tie), falling back to the other when it is empty.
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
            escribirAutonomicaConNIF(CAOC, 4, "IB4", dif_conj, "NIFIB", NifIB4C);
            calculosTotalesBaleares();
            calculosTotalesAutonomicas();
        }
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        terminarCalculos(declarante, x, CAOC, 4);
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        return "true";
    }

    /**
     * <p>C&aacute;lculos IB5.</p>
     *
     * @param ej se pasa a terminarCalculos
     * @return "true"
     */
    public String balearesIB5(boolean ej) {
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        im = funcrenta.irDeclaracion(declarante);
        // declarante
        // pestana 4
        int CCAADec = calculaCCAADec(declarante);
        double dif = 0;
        double BaseDec = obtenerValorPartidaDob("BIGRALH") +
                obtenerValorPartidaDob("BIAHOH") -
                obtenerValorPartidaDob("MPER") -
                obtenerValorPartidaDob("MDES");
        double COM1IB5 = obtenerValorPartidaDob("COM1IB5");
        double COM2IB5 = obtenerValorPartidaDob("COM2IB5");
        double UF1IB5 = obtenerValorPartidaDob("UF1IB5");
        double UF2IB5 = obtenerValorPartidaDob("UF2IB5");
        // 80 per COM1IB5 and 150 per COM2IB5 when the base is at most 12000; 1 and 1 give 230.00.
        if (BaseDec <= 12000) {
            dif = 80 * COM1IB5 + 150 * COM2IB5;
            dif = cr.redondea(dif, 2);
        }
        escribirAutonomica(CCAADec, 4, "IB5", dif);
        calculosTotalesBaleares();
        calculosTotalesAutonomicas();
        // fin pestana 4
        boolean existeConyuge = false;
        // conjunta
        int CAOC = obtenerValorPartidaInt("CAOC");
        double dif_conj = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double BaseConj = obtenerValorPartidaDob("BIGRALH") +
                    obtenerValorPartidaDob("BIAHOH") - obtenerValorPartidaDob("MPER") -
                    obtenerValorPartidaDob("MDES");
            // Joint: UF1IB5 and UF2IB5 come from the entry declaration, with a 24000 limit on the
            // unit's base.
            if (BaseConj <= 24000) {
                dif_conj = 80 * UF1IB5 + 150 * UF2IB5;
                dif_conj = cr.redondea(dif_conj, 2);
            }
            escribirAutonomica(CAOC, 4, "IB5", dif_conj);
            calculosTotalesBaleares();
            calculosTotalesAutonomicas();
        }
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        terminarCalculos(declarante, ej, CAOC, 4);
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        return "true";
    }

	/**
	 * IB6 is half of IGAIB6, capped at a maximum that depends on ENIB6, for the entry member. The
	 * joint unit sums each partner's separately capped amount.
	 */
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
		for (int i = 0; i < ind; i++) {
			int anyoAdopcion = anyoAdop[i];
			int iOTRS = 0;
			if (sOTRS[i] != null && !sOTRS[i].equals("")) {
				iOTRS = Integer.parseInt(sOTRS[i]);
			}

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
		for (long m_proximaE1 = 0L; m_proximaE1 != m_primeraE1; ) {
			Epart1 += obtenerValorPartidaDob("T109");
			m_proximaE1 = m_primeraE1;
			m_primeraE1 = siguienteRegistro(m_primeraE1, m_numE1,
					"E1REGESTDIR/DATO");

		}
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

		// These are read through obtenerValorPartidaDob, so an empty or null value counts as zero.
		double T140 = obtenerValorPartidaDob("T140");
		double T170 = obtenerValorPartidaDob("T170");
		double T197 = obtenerValorPartidaDob("T197");
		double T223 = obtenerValorPartidaDob("T223");

		boolean fecha = false;
		String DECFAL = im.obtenerPartidaString("DECFAL");
		// fecha is true when the declarant is alive (no DECFAL) or died on or after
		// "07122011".
		if (DECFAL == null || "".equals(DECFAL)
				|| funcrenta.comparaFechas(DECFAL, "07122011") >= 0)
			fecha = true;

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

	private double porDefectoUnoDob(String idPartida) {
		double result = obtenerValorPartidaDob(idPartida);
		if (result == 0.0) {
			result = 1.0;
		}
		return result;
	}

	private int porDefectoUnoInt(String Campo) {
		int iRet = obtenerValorPartidaInt(Campo);
		if (iRet == 0)
			iRet = 1;
		return iRet;
	}

	private void terminarCalculos(Declarantes Declarante, boolean bCondicion, int iPos, int iPosDeclarante)
	{
		CalculosN cN = new CalculosN(im);
		CalculosO cO = new CalculosO(im);
		CalculosP cP = new CalculosP(im);

				if (bCondicion)
				{
					if (Declarante.equals(Declarantes.Declarante))
					{
						// 1 - Declarante
						cN.calculaNSegundaParte(1);
						cO.calculaO(1);
						cP.calculaP(1);
					}
					if (Declarante.equals(Declarantes.Conyuge))
					{
						// 2 - Cónyuge
						cN.calculaNSegundaParte(2);
						cO.calculaO(2);
						cP.calculaP(2);
					}

					// Se presentara conjunta ?
					if ( (FuncionesRenta.isBConjunta(im) ) && (iPos == iPosDeclarante))
					{
						// 0 - P. Conjunta
						cN.calculaNSegundaParte(0);
						cO.calculaO(0);
						cP.calculaP(0);
					}
				}
	}

	private void terminarCalculosConHijos(Declarantes Declarante, boolean bCondicion, int iPos, int iPosDeclarante)
	{
		CalculosN cN = new CalculosN(im);
		CalculosO cO = new CalculosO(im);
		CalculosP cP = new CalculosP(im);

				if (bCondicion)
				{
					if (Declarante.equals(Declarantes.Declarante))
					{
						// 1 - Declarante
						cN.calculaNSegundaParte(1);
						cO.calculaO(1);
						cP.calculaP(1);
					}
					if (Declarante.equals(Declarantes.Conyuge))
					{
						// 2 - Cónyuge
						cN.calculaNSegundaParte(2);
						cO.calculaO(2);
						cP.calculaP(2);
					}
					if (Declarante.equals(Declarantes.Hijo1))
					{
						//3 - H1
						cN.calculaNSegundaParte(3);
						cO.calculaO(3);
						cP.calculaP(3);
					}
					if (Declarante.equals(Declarantes.Hijo2))
					{
						//4 - H2
						cN.calculaNSegundaParte(4);
						cO.calculaO(4);
						cP.calculaP(4);
					}
					// Se presentara conjunta ?
					if ( (FuncionesRenta.isBConjunta(im) ) && (iPos == iPosDeclarante))
					{
						// 0 - P. Conjunta
						cN.calculaNSegundaParte(0);
						cO.calculaO(0);
						cP.calculaP(0);
					}
				}
	}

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
		double dRet = dNum;

		if ( dRet < dL)
			dRet = dL;

		return dRet;
	}

	private int calculaCCAADec(Declarantes Declarante) {
		int iRet = 0;


		if (Declarante.equals(Declarantes.Declarante))
			iRet = obtenerValorPartidaInt("CAC_D");
		else if (Declarante.equals(Declarantes.Conyuge))
			iRet = obtenerValorPartidaInt("CAC_C");
		else if (Declarante.equals(Declarantes.Hijo1))
			iRet = obtenerValorPartidaInt("CAC_H1");
		else if (Declarante.equals(Declarantes.Hijo2))
			iRet = obtenerValorPartidaInt("CAC_H2");

		return iRet;

	}

	private int calculaCCAACon(Declarantes Declarante) {
		int iRet = 0;


		if (Declarante.equals(Declarantes.Conyuge) )
			iRet = obtenerValorPartidaInt("CAC_D");

		if (Declarante.equals(Declarantes.Declarante))
			iRet = obtenerValorPartidaInt("CAC_C");

		return iRet;

	}

	private int calculaEdadDec(Declarantes Declarante) {
		int iRet = 0;


		if (Declarante.equals(Declarantes.Declarante))
			iRet = obtenerValorPartidaInt("EDADD");
		else if (Declarante.equals(Declarantes.Conyuge))
			iRet = obtenerValorPartidaInt("EDADC");
		else if (Declarante.equals(Declarantes.Hijo1))
			iRet = obtenerValorPartidaInt("EDADH1");
		else if (Declarante.equals(Declarantes.Hijo2))
			iRet = obtenerValorPartidaInt("EDADH2");

		return iRet;

	}

	private int calculaMinDec(Declarantes Declarante) {
		int iRet = 0;


		if (Declarante.equals(Declarantes.Declarante))
			iRet = obtenerValorPartidaInt("DPGMIN_D");
		else if (Declarante.equals(Declarantes.Conyuge) )
			iRet = obtenerValorPartidaInt("DPGMIN_C");
		else if (Declarante.equals(Declarantes.Hijo1))
			iRet = obtenerValorPartidaInt("MINUS_H1");
		else if (Declarante.equals(Declarantes.Hijo2))
			iRet = obtenerValorPartidaInt("MINUS_H2");

		return iRet;

	}

	private String calculaMujerDec(Declarantes Declarante) {
		String sRet = "";


		if (Declarante.equals(Declarantes.Declarante))
			sRet = im.obtenerPartidaString("MUJER_D");
		else if (Declarante.equals(Declarantes.Conyuge))
			sRet = im.obtenerPartidaString("MUJER_C");
		else if (Declarante.equals(Declarantes.Hijo1))
			sRet = im.obtenerPartidaString("MUJERDLGNOMH_H1");
		else if (Declarante.equals(Declarantes.Hijo2))
			sRet = im.obtenerPartidaString("MUJERDLGNOMH_H2");

		return sRet;

	}

	private void escribirAutonomica(int iTipo, int iTipoCond, String sPartida, double dValor)
	{
		if (iTipo == iTipoCond)
			im.establecerPartida(sPartida, dValor+"");
		else
			im.establecerPartida(sPartida, "0");
	}

	private void escribirAutonomicaConNIF(int iTipo, int iTipoCond, String sPartida, double dValor, String sPartidaNIF, String sNIF)
	{
		if (iTipo == iTipoCond)
		{
			im.establecerPartida(sPartida, dValor+"");
			if (dValor != 0)
				im.establecerPartida(sPartidaNIF, sNIF);
			else
				im.establecerPartida(sPartidaNIF, "");
		}
		else
		{
			im.establecerPartida(sPartida, "0");
			im.establecerPartida(sPartidaNIF, "");
		}

	}

	private long siguienteRegistro(long lRegistroActual, long lNumRegistros, String sTabla)
	{
		long lRet = lRegistroActual;
		if (lRet != lNumRegistros)
		{
			lRet = im.moveNext(sTabla);
		}
		return lRet;
	}

	private boolean condicionA5(String sCuenta, double dVALORE1, double dVALORE4,
			double dVALORE5, double dVALORF)
	{
		return (sCuenta.equalsIgnoreCase(true+"") &&
		(dVALORE1 + dVALORE4 + dVALORE5 + dVALORF != 0));
	}

	private void calcularValoresActEco()
	{
		long lPosicion, lRegistroficticio, lNumRegistros;

			dT133D = 0;
			dVALORE1D = 0;
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			lPosicion = im.getPosicion("E1REGESTDIR/DATO");
			lRegistroficticio = 0;
			long lRegistro = im.moveFirst("E1REGESTDIR/DATO");
			lNumRegistros = im.recordCount("E1REGESTDIR/DATO");
			while (lRegistro != lRegistroficticio)
			{
				dT133D += obtenerValorPartidaDob("T133");
				dVALORE1D += obtenerValorPartidaDob("T109");
				lRegistroficticio = lRegistro;
				lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E1REGESTDIR/DATO");
			}
			im.move("E1REGESTDIR/DATO", lPosicion);

			dE4ARD = 0;
			dVALORE4D = 0;
			lPosicion = im.getPosicion("E2REGESTOBJ/DATO");
			lRegistroficticio = 0;
			lRegistro = im.moveFirst("E2REGESTOBJ/DATO");
			lNumRegistros = im.recordCount("E2REGESTOBJ/DATO");
			while (lRegistro != lRegistroficticio)
			{
				dE4ARD += obtenerValorPartidaDob("E4AR");
				dVALORE4D += obtenerValorPartidaDob("E4AA");
				lRegistroficticio = lRegistro;
				lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E2REGESTOBJ/DATO");
			}
			im.move("E2REGESTOBJ/DATO", lPosicion);

			dT5AMD = 0;
			dVALORE5DA = 0;
			dVALORE5D = 0;
			lPosicion = im.getPosicion("E3REGESTAGR/DATO");
			lRegistroficticio = 0;
			lRegistro = im.moveFirst("E3REGESTAGR/DATO");
			lNumRegistros = im.recordCount("E3REGESTAGR/DATO");
			while (lRegistro != lRegistroficticio)
			{
				dT5AMD += obtenerValorPartidaDob("T5AM");
				dVALORE5DA += obtenerValorPartidaDob("E5AA");
				dVALORE5D += obtenerValorPartidaDob("E5II");
				lRegistroficticio = lRegistro;
				lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E3REGESTAGR/DATO");
			}
			im.move("E3REGESTAGR/DATO", lPosicion);

			dF1EJD = 0;
			dVALORFD = 0;
			lPosicion = im.getPosicion("FREATRENTAS/DATO");
			lRegistroficticio = 0;
			lRegistro = im.moveFirst("FREATRENTAS/DATO");
			lNumRegistros = im.recordCount("FREATRENTAS/DATO");
			while (lRegistro != lRegistroficticio)
			{
				dF1EJD += obtenerValorPartidaDob("F1EJ");
				dVALORFD += obtenerValorPartidaDob("F1EH");
				lRegistroficticio = lRegistro;
				lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "FREATRENTAS/DATO");
			}
			im.move("FREATRENTAS/DATO", lPosicion);


			dT133C = 0;
			dVALORE1C = 0;
			dE4ARC = 0;
			dVALORE4C = 0;
			dT5AMC = 0;
			dVALORE5CA = 0;
			dVALORE5C = 0;
			dF1EJC = 0;
			dVALORFC = 0;
			if (FuncionesRenta.isBConyuge(im))
			{
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);
				lPosicion = im.getPosicion("E1REGESTDIR/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E1REGESTDIR/DATO");
				lNumRegistros = im.recordCount("E1REGESTDIR/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dT133C += obtenerValorPartidaDob("T133");
					dVALORE1C += obtenerValorPartidaDob("T109");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E1REGESTDIR/DATO");
				}
				im.move("E1REGESTDIR/DATO", lPosicion);

				lPosicion = im.getPosicion("E2REGESTOBJ/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E2REGESTOBJ/DATO");
				lNumRegistros = im.recordCount("E2REGESTOBJ/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dE4ARC += obtenerValorPartidaDob("E4AR");
					dVALORE4C += obtenerValorPartidaDob("E4AA");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E2REGESTOBJ/DATO");
				}
				im.move("E2REGESTOBJ/DATO", lPosicion);

				lPosicion = im.getPosicion("E3REGESTAGR/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E3REGESTAGR/DATO");
				lNumRegistros = im.recordCount("E3REGESTAGR/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dT5AMC += obtenerValorPartidaDob("T5AM");
					dVALORE5CA += obtenerValorPartidaDob("E5AA");
					dVALORE5C += obtenerValorPartidaDob("E5II");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E3REGESTAGR/DATO");
				}
				im.move("E3REGESTAGR/DATO", lPosicion);

				lPosicion = im.getPosicion("FREATRENTAS/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("FREATRENTAS/DATO");
				lNumRegistros = im.recordCount("FREATRENTAS/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dF1EJC += obtenerValorPartidaDob("F1EJ");
					dVALORFC += obtenerValorPartidaDob("F1EH");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "FREATRENTAS/DATO");
				}
				im.move("FREATRENTAS/DATO", lPosicion);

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
			if (FuncionesRenta.isBHijo1(im))
			{
				im = funcrenta.irDeclaracion(Declarantes.Hijo1);
				lPosicion = im.getPosicion("E1REGESTDIR/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E1REGESTDIR/DATO");
				lNumRegistros = im.recordCount("E1REGESTDIR/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dT133H1 += obtenerValorPartidaDob("T133");
					dVALORE1H1 += obtenerValorPartidaDob("T109");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E1REGESTDIR/DATO");
				}
				im.move("E1REGESTDIR/DATO", lPosicion);

				lPosicion = im.getPosicion("E2REGESTOBJ/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E2REGESTOBJ/DATO");
				lNumRegistros = im.recordCount("E2REGESTOBJ/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dE4ARH1 += obtenerValorPartidaDob("E4AR");
					dVALORE4H1 += obtenerValorPartidaDob("E4AA");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E2REGESTOBJ/DATO");
				}
				im.move("E2REGESTOBJ/DATO", lPosicion);

				lPosicion = im.getPosicion("E3REGESTAGR/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E3REGESTAGR/DATO");
				lNumRegistros = im.recordCount("E3REGESTAGR/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dT5AMH1 += obtenerValorPartidaDob("T5AM");
					dVALORE5H1A += obtenerValorPartidaDob("E5AA");
					dVALORE5H1 += obtenerValorPartidaDob("E5II");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E3REGESTAGR/DATO");
				}
				im.move("E3REGESTAGR/DATO", lPosicion);

				lPosicion = im.getPosicion("FREATRENTAS/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("FREATRENTAS/DATO");
				lNumRegistros = im.recordCount("FREATRENTAS/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dF1EJH1 += obtenerValorPartidaDob("F1EJ");
					dVALORFH1 += obtenerValorPartidaDob("F1EH");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "FREATRENTAS/DATO");
				}
				im.move("FREATRENTAS/DATO", lPosicion);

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
			if (FuncionesRenta.isBHijo2(im))
			{
				im = funcrenta.irDeclaracion(Declarantes.Hijo2);
				lPosicion = im.getPosicion("E1REGESTDIR/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E1REGESTDIR/DATO");
				lNumRegistros = im.recordCount("E1REGESTDIR/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dT133H2 += obtenerValorPartidaDob("T133");
					dVALORE1H2 += obtenerValorPartidaDob("T109");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E1REGESTDIR/DATO");
				}
				im.move("E1REGESTDIR/DATO", lPosicion);

				lPosicion = im.getPosicion("E2REGESTOBJ/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E2REGESTOBJ/DATO");
				lNumRegistros = im.recordCount("E2REGESTOBJ/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dE4ARH2 += obtenerValorPartidaDob("E4AR");
					dVALORE4H2 += obtenerValorPartidaDob("E4AA");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E2REGESTOBJ/DATO");
				}
				im.move("E2REGESTOBJ/DATO", lPosicion);

				lPosicion = im.getPosicion("E3REGESTAGR/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E3REGESTAGR/DATO");
				lNumRegistros = im.recordCount("E3REGESTAGR/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dT5AMH2 += obtenerValorPartidaDob("T5AM");
					dVALORE5H2A += obtenerValorPartidaDob("E5AA");
					dVALORE5H2 += obtenerValorPartidaDob("E5II");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E3REGESTAGR/DATO");
				}
				im.move("E3REGESTAGR/DATO", lPosicion);

				lPosicion = im.getPosicion("FREATRENTAS/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("FREATRENTAS/DATO");
				lNumRegistros = im.recordCount("FREATRENTAS/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dF1EJH2 += obtenerValorPartidaDob("F1EJ");
					dVALORFH2 += obtenerValorPartidaDob("F1EH");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "FREATRENTAS/DATO");
				}
				im.move("FREATRENTAS/DATO", lPosicion);

			}
	}

	private int sumaVincu(String sVincu_, int iIter)
	{
		int iSuma = 0;
		if ( sVincu[iIter].equalsIgnoreCase(sVincu_) )
			iSuma++;

		return iSuma;
	}

	private boolean condicionFA10(int iFA10Ano, int iFA10Tipo, int iCausaViudedad, int iIter)
	{

		int iExcepcion1993 = 0;
		if ( (iFA10Ano < 1994) && ((iFA10Tipo != 2) && (iFA10Tipo != 4)) )
		{
			iExcepcion1993 = 1;
		}
		return ( (sVincu[iIter].equalsIgnoreCase("E")) || (sVincu[iIter].equalsIgnoreCase("D")) ) && ( (sFALLH[iIter].equalsIgnoreCase(true+"")) || ( iFA10Tipo == 1) || (iExcepcion1993 != 0) || (iCausaViudedad == 0) );
	}

	private boolean condicionNFA10(int iFA10Ano, int iFA10Tipo, int iCausaViudedad, int iIter)
	{
		int iExcepcion1993 = 0;
		if ( (iFA10Ano > 1993) && (iFA10Tipo != 1) || (iFA10Tipo == 2) || (iFA10Tipo == 4) )
		{
			iExcepcion1993 = 1;
		}

		return ( (sVincu[iIter].equalsIgnoreCase("E")) || (sVincu[iIter].equalsIgnoreCase("D")) ) && (iCausaViudedad == 1) && ( (sFALLH[iIter].equalsIgnoreCase(false+"")) && (iExcepcion1993 != 0)  );
	}

	private boolean condicionPA6(String sNoMinus, int iEdad, String sMinConCie, double dVALORE1, double dVALORE4, double dVALORE5, double dVALORF )
	{
		return sNoMinus.equalsIgnoreCase(true+"") && ((iEdad < 30) || (sMinConCie.equalsIgnoreCase(true+"") )) && (dVALORE1 + dVALORE4 + dVALORE5 + dVALORF != 0  );

	}

	private boolean condicionPA7(double dCompara, String sNoMinus, double dIgreso1, double dIngreso2, double dVALORE1, double dVALORE4, double dVALORE5, double dVALORF )
	{
		return dCompara == 0 && sNoMinus.equalsIgnoreCase(true+"") &&  (dIgreso1 + dIngreso2 <= 25009) && (dVALORE1 + dVALORE4 + dVALORE5 + dVALORF != 0);
	}

	private boolean condicionPA7Conj(String sNoMinus, String sMinCon, int iEdad, String sNoEdadMinCon, double dVALORE1C, double dVALORE4C, double dVALORE5CA, double dVALORFC)
	{
		return sNoMinus.equalsIgnoreCase(true+"") && (sMinCon.equalsIgnoreCase(false+"") || (iEdad >= 30 && sNoEdadMinCon.equalsIgnoreCase(false+"")) ) && (dVALORE1C + dVALORE4C + dVALORE5CA + dVALORFC != 0);
	}
}
