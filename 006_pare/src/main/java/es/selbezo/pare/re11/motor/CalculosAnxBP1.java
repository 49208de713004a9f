package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/**
 * Cálculos de las deducciones autonómicas del anexo B.
 */
public final class CalculosAnxBP1 {

	// Tamaño de los vectores de hijos
	private static final int CHIJOS = 12;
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
	private String[] sDECOM = new String[CHIJOS];
	// Años de nacimiento de los hijos
	private int[] anyoNac = new int[CHIJOS]; 
	// Años de adopcion de los hijos
	private int[] anyoAdop = new int[CHIJOS]; 
	// Indicador de si el hijo tiene rentas superiores al limite
	private int[] iCalculo = new int[CHIJOS]; 

	private double dVALORE1D, dVALORE4D, dVALORE5DA, dVALORE5D, dVALORFD; 
	private double dVALORE1C, dVALORE4C, dVALORE5CA, dVALORE5C, dVALORFC;
	private double dVALORE1H1, dVALORE4H1, dVALORE5H1A, dVALORE5H1, dVALORFH1; 
	private double dVALORE1H2, dVALORE4H2, dVALORE5H2A, dVALORE5H2, dVALORFH2;

	private double dT133D, dE4ARD, dT5AMD, dF1EJD; 
	private double dT133C, dE4ARC, dT5AMC, dF1EJC;
	private double dT133H1, dE4ARH1, dT5AMH1, dF1EJH1; 
	private double dT133H2, dE4ARH2, dT5AMH2, dF1EJH2;

	//clases que tenemos que usar en todas las reglas
	CalculosRenta cr; 
	FuncionesRenta funcrenta; 
	// Motor con la declaración activa del Modelo
	IMotor im; 

	/**
	 * Constructor de la clase.
	 * @param im Motor con los datos actuales
	 */
	public CalculosAnxBP1(IMotor im) {
		this.im = im;
		this.cr = new CalculosRenta(this.im);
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
			decl = funcrenta.cualDeclaracion();
		}catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// decl stays null if cualDeclaracion failed; the exception is only logged and
		// irDeclaracion is still called with null.
		im = funcrenta.irDeclaracion(decl);
		ind = 0;
		partida = "";
		// Slot 0 is cleared before the check on the first child so that a missing child 1 leaves
		// no value from an earlier call in the slot that child 2 will then use.
		iCalculo[ind] = 0;
		anyoNac[ind] = 0;
		// Es existir el primer hijo 
		if (FuncionesRenta.isBHijo1(im))	{
			if (cr.rentasHijos(1) > 1800.0)	{
				// significa si calcular o no
				iCalculo[ind] = 1; 
			}
			// Anyo de Nacimiento
			partida = im.obtenerPartidaString("FNAC_H1");			
			// FNAC_H1 must hold at least ten characters; characters 6 to 9 are read as the year,
			// e.g. "15/03/2012" gives 2012. A shorter value throws StringIndexOutOfBoundsException
			// and a non-numeric year throws NumberFormatException.
			anyoNac[ind] = Integer.parseInt(partida.substring(6, 10));
			sVincu[ind] = im.obtenerPartidaString("VINCU_H1");// Vinculacion
			sMinus[ind] = im.obtenerPartidaString("MINUS_H1");// Minusvalia
			sFALLH[ind]  = "false"; 
			sOTRS[ind] = im.obtenerPartidaString("OTRS_H1");// Situacion Otros Rendimientos Sujetos
			sRSUP[ind] = im.obtenerPartidaString("R8000_H1");
			sDECOM[ind] = im.obtenerPartidaString("DEVOL_H1");
			ind+=1;
		}
		// Clears the slot at the current ind, which is 0 or 1 depending on whether child 1 was
		// stored.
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
			partida = "";
			// Inicializamos a cero el indicador de los calculos
			iCalculo[ind] = 0; 
			anyoNac[ind] = 0;			
			partida = im.obtenerPartidaString("FNAC");
			// Sin fecha de nacimiento no se trata el descendiente
			if(partida == null || partida.equalsIgnoreCase("") || partida.equalsIgnoreCase("0"))	{
				// ind is not advanced for a descendant without a birth date, so the arrays stay
				// packed with only the children that were processed.
				continue;
			}
			// Same date layout as for the numbered children: the year is taken from characters 6
			// to 9, so a value that is neither empty nor "0" must be at least ten characters long.
			anyoNac[ind] = Integer.parseInt(partida.substring(6, 10));
			sVincu[ind] = im.obtenerPartidaString("VINCU");
			sMinus[ind] = im.obtenerPartidaString("MINUS");
			sFALLH[ind] = im.obtenerPartidaString("BFALLH");
			sOTRS[ind] = im.obtenerPartidaString("OTRS");
			// No es aplicable
			sRSUP[ind] = "false";
			sDECOM[ind] = "false"; 
			// ind can grow past CHIJOS (12) when the two numbered children and the descendants
			// together exceed it; the next write then throws ArrayIndexOutOfBoundsException.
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
		
		ind = 0;
		partida = "";

		iCalculo[ind] = 0;
		anyoAdop[ind] = 0;
		if (FuncionesRenta.isBHijo1(im))	{
			// Rentas del hijo superiores al limite
			if (cr.rentasHijos(1) > 1800.0)	{
				// significa si calcular o no
				iCalculo[ind] = 1; 
			}		
			partida = im.obtenerPartidaString("FADOPDLGNOMH_H1");
			if(partida != null && !partida.equalsIgnoreCase("") && !partida.equalsIgnoreCase("0"))	{
				// An adoption date that is empty or "0" leaves anyoAdop at the 0 set above.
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
			partida = "";
			// Inicializamos a cero el indicador de los calculos
			iCalculo[ind] = 0; 
			// Inicializa los años de nacimiento y adopcion
			anyoNac[ind] = 0;
			// Both years are cleared together so a skipped descendant leaves nothing from an
			// earlier call in this slot.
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
			// Unlike the other date fields, "0" is not excluded here, so a value of "0" reaches
			// substring and throws.
			if(partida != null && !partida.equalsIgnoreCase("")){
				anyoAdop[ind] = Integer.parseInt(partida.substring(6, 10));
			}
			sVincu[ind] = im.obtenerPartidaString("VINCU");
			sOTRS[ind] = im.obtenerPartidaString("OTRS");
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
		int iIPREM = 0;
		double dIPREMX = 0;
		double dIPREMCC = 0;
		String strIndV = inMotor.obtenerPartidaString("INDV");
		// Si no hay fallecimiento el campo estara vacio
		String cadFal = inMotor.obtenerPartidaString("DECFAL");
		// The motor is moved to the declarant first. The summing below reads bases through
		// obtenerValorPartidaDob after each irDeclaracion switch, so the order declarant, spouse,
		// child 1, child 2 decides which bases are added.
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
		// The individual rule applies only when INDV is anything other than "false" and DECFAL is
		// empty or null, which means no death. Otherwise the combined bases of every member are
		// compared with the limit. strIndV must not be null, or equalsIgnoreCase throws.
		if(!strIndV.equalsIgnoreCase("false") && (cadFal == null || "".equals(cadFal))) {
			// Solo cuentan las bases del declarante
			if ( ((dBaseGeneralD + dBaseAhorroD) <= inIPREM) && (strVINGA.equalsIgnoreCase("true")) ) {
				iIPREM = 1;
			}
		}else {
			// Ahorro and general bases are added together. For example, a total of 20000 + 5000 =
			// 25000 against a limit of 35145.72 gives 1.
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
		double dIPREMCC = 84664.80;
		// The limit check is done once with the declarant's VINGA1, and the same iIPREM also
		// governs the spouse's amount below.
		iIPREM = calculaIPREM(im, partida, dIPREMCC);	
		
		// Miramos que Comunidad es la del Declarante
		iCCAACon = calculaCCAACon(Declarantes.Declarante);
		iCCAADec = calculaCCAADec(Declarantes.Declarante);
		
		double dVALORD = obtenerValorPartidaDob("MENORA1");
		double dVALORC = obtenerValorPartidaDob("HIJOSA1");
		// NUM1A1 is read only when there is an amount, so the divisor stays 1 for an empty entry
		// and no division by zero happens. porDefectoUnoDob presumably yields at least 1.
		if(dVALORD != 0)	{ 
			dVALORFD = porDefectoUnoDob("NUM1A1");
		}
		if(dVALORC != 0)	{ 
			dVALORFC = porDefectoUnoDob("NUM2A1");
		}
		double dVALORFH1 = obtenerValorPartidaDob("MENORCJA1");
		double dVALORFH2 = obtenerValorPartidaDob("HIJOSCJA1");
		
		double dCanAndA1TotalD = 0.00;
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
		double dVALORFDCon = 1;
		double dVALORCCon = 0;
		double dVALORFCCon = 1;
		double dCanAndA1TotalC = 0;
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
		if(FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			// The joint amount is written only if the family's combined bases stay within the same
			// limit as the individual check. It adds the per-person shares of declarant and spouse
			// plus the full shared counts.
			if((obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH")) <= dIPREMCC)	{
				dVALORFUNIDADFAMILIAR = cr.redondea((50 * (dVALORD/dVALORFD + dVALORDCon/dVALORFDCon + dVALORFH1)) + 
										(50 * (dVALORC/dVALORFC + dVALORCCon/dVALORFCCon + dVALORFH2)), 2);				
			}
			escribirAutonomica(iCCAAFam, 1, "A1", dVALORFUNIDADFAMILIAR);
			// Rentas Principales y Comunes
			calculosTotalesAndalucia();
			// Rentas Autonomicas
			calculosTotalesAutonomicas();
		}
		// Volvemos Otra Vez a Donde Estaba la Declaracion del Modelo durante su ejecucion
		im = funcrenta.irDeclaracion(decl);
		// terminarCalculos may move the current declaration, so it is restored again afterwards.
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
		double dIPREMX = 35145.72;
		iIPREM = calculaIPREM(im, partida, dIPREMX);
		// Miramos que Comunidad es la del Declarante
		iCCAACon = calculaCCAACon(Declarantes.Declarante);
		iCCAADec = calculaCCAADec(Declarantes.Declarante);

		dCanAndA2InicialD = 0;
		decFp = im.obtenerPartidaString("DECA2");
		// DECA2 must be non-null. The flat amount of 30 is granted only when the limit check
		// passes and the flag is "true".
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
		// Defaults to "false" so the joint check below can read it even when there is no spouse.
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
			// The joint return gets 30 if either member ticked DECA2 and the family bases fit
			// under 35145.72.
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
		terminarCalculos(decl, res, iCCAAFam, 1);
		im = funcrenta.irDeclaracion(decl);

		return "true";
	}
}
