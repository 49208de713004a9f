package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosA {

	private  double dT001Conj = 0;
	private  double dT005Conj = 0;
	private  double dT006Conj = 0;
	private  double dT007Conj = 0;
	private  double dT008Conj = 0;
	private  double dAEVAConj = 0;
	private  double dAIACConj = 0;
	private  double dAIARConj = 0;

	private  double dAGSSConj = 0;
	private  double dAGCSConj = 0;
	private  double dAGCCConj = 0;
	private  double dAGDJConj = 0;
	private  double dT742Conj = 0;
	
	// Indicadores de reducciones autonomicas para la conjunta
	private  int dPLConj = 0;
	private  int dMGConj = 0;
	private  int dMINConj = 0;

	CalculosRenta cr;
	FuncionesRenta funcrenta;
	IMotor im;
	
	// Nombre de la tabla
	private String tabla = "DLGTRABAJO/DATO";

	// Acumulados por régimen para las hojas de impresión PP3, RAOCP y PP4
	private double dPP3 = Double.parseDouble("0");
	private double dRAOCP = Double.parseDouble("0");
	private double dPP4 = Double.parseDouble("0");
	// Datos a imprimir en la hoja IMP3
	private double dIMP3 = Double.parseDouble("0");
	
	public CalculosA(IMotor imotor){
		im = imotor;
		cr = new CalculosRenta(im);
		funcrenta = (FuncionesRenta)im.getInterfazParaEjecutarFuncionesDelModelo();
	}
	
	/*
	 * Inicializar atributos de clase a cero
	 */
	public void inicializaValores(){

		dT001Conj = 0;
		dT005Conj = 0;
		dT006Conj = 0;
		dT007Conj = 0;
		dT008Conj = 0;

		dAEVAConj = 0;
		dAIACConj = 0;
		dAIARConj = 0;

		dAGSSConj = 0;
		dAGCSConj = 0;
		dAGCCConj = 0;
		dAGDJConj = 0;
		
		dT742Conj = 0;
		
		dPLConj = 0;
		dMGConj = 0;
		dMINConj = 0;
	}
	
	public String calculaAInd (int posicionDecl) {
		
		Declarantes decl = null;
		try{
			decl = funcrenta.cualDeclaracion();
		}
		catch(Exception e){
			AEATLogger.getLogger().fatal(e);
		}

		// Apunta a la declaración sobre la que se trabaja
		im = funcrenta.irDeclaracion(decl);

		// Posición actual en la tabla de trabajo
		long posTabla = im.getPosicion(tabla);

		// Variables para el cálculo de las rentas
		double sumaT001 = 0;
		double sumaIEIP = 0;
		double sumaGGPPD = 0;
		double sumaGGRE = 0;
		double sumaGSS = 0;
		double sumaGCS = 0;
		double sumaGCC = 0;
		double sumaGDJ = 0;
		double sumaAEVA = 0;
		double sumaAIAC = 0;
		double sumaAIAR = 0;
		
		double sumaAGCC = 0;
		double sumaAGDJ = 0;
				
		double sumaT005 = 0;
		double sumaT009 = 0;
		double sumaT014 = 0;
		double sumaT015 = 0;

		double sumaIDRE = 0;		
		
		double T742 = 0;
		
		// Valor de la clave activa
		long orden = im.obtenerClaveActiva(tabla);

		// Posición inicial de la tabla 
		long posiUltReg = 0;

		// Me sitúo en el primer registro
		long posicion = im.moveFirst(tabla);
		// Número de registros de la tabla
		long numReg = im.recordCount(tabla);
		
		// Reseteo los acumulados (dPP3, dRAOCP, dPP4 y dIMP3)
		// para cada uno de los declarantes
		this.dPP3 = Double.parseDouble("0");
		this.dRAOCP = Double.parseDouble("0");
		this.dPP4 = Double.parseDouble("0");
		this.dIMP3 = Double.parseDouble("0");
		
		// Recorro la lista de elementos de la tabla
		
		while (posiUltReg != posicion) {
			
			try {

				// Sumatorio de los incrementos
				sumaT001 += obtenerValorPartidaDob("IDII");
				sumaAEVA += obtenerValorPartidaDob("IEVA");
				sumaAIAC += obtenerValorPartidaDob("IEIC");
				sumaAIAR += obtenerValorPartidaDob("IEIR");
				sumaIEIP += obtenerValorPartidaDob("IEIP");
				sumaGGPPD += obtenerValorPartidaDob("GGPPD");
				sumaGGRE += obtenerValorPartidaDob("GGRE");
				
				sumaGSS += obtenerValorPartidaDob("GSS");
				sumaGCS += obtenerValorPartidaDob("GCS");
				sumaGCC += obtenerValorPartidaDob("GCC");
				sumaGDJ += obtenerValorPartidaDob("GDJ");  
				
				// Sumatorio de las cantidades para la hoja
				// PP3.RGEA en el caso de regimen general, RAOCP
				// en régimen de ING. COB. vía sociedad, PP4 para
				// régimen de Impatriados e IMP3 para el
				// régimen de determinados empleados.
				
				this.calculaPlanes();
			}
			catch (Exception e) {
				AEATLogger.getLogger().fatal(e.toString());
			}

			// Pasar al siguiente registro de la lista
			posiUltReg = posicion;
			posicion = siguienteRegistro(posicion,numReg,tabla);
		}
		
		// Vuelvo a situar la tabla en el registro activo
		im.move(tabla,orden);
		
		// Total incrementos patrimoniales
		sumaT005 = sumaAEVA + sumaAIAC - sumaAIAR;
		sumaT009 = cr.redondea((sumaT001 + sumaT005 + sumaIEIP + sumaGGPPD - sumaGGRE), 2);
		
		//-------------------------------------------------------------------------------------------
		// Suma las partidas dobles T001, AEVA, AIAC, AIAR de todos los registros de la tabla, T005
		// Cáculo T005
		//-------------------------------------------------------------------------------------------
		dT001Conj += sumaT001;
		im.establecerPartida("T001", sumaT001 + "");
		
		dAEVAConj += sumaAEVA;
		dAIACConj += sumaAIAC;
		dAIARConj += sumaAIAR;
		im.establecerPartida("AEVA", sumaAEVA + "");
		im.establecerPartida("AIAC", sumaAIAC + "");
		im.establecerPartida("AIAR", sumaAIAR + "");
		// Suma el total de los importes IEVA,IEIC,IEIR que se encuentran en la tabla
		dT005Conj += sumaT005; 
		im.establecerPartida("T005", sumaT005 + "");
		
		// Total rendimientos activ. económicas
		dT006Conj += sumaIEIP; 
		im.establecerPartida("T006", sumaIEIP + "");
		
		dT007Conj += sumaGGPPD;
		im.establecerPartida("T007", sumaGGPPD + "");
		
		dT008Conj += sumaGGRE;
		im.establecerPartida("T008", sumaGGRE + "");
		
		// Total de los campos anteriores
		im.establecerPartida("T009", sumaT009 + "");
		
		dAGSSConj += sumaGSS;
		im.establecerPartida("AGSS", sumaGSS + "");
		
		dAGCSConj += sumaGCS;
		im.establecerPartida("AGCS", sumaGCS + "");
		
		sumaAGCC = sumaGCC;
		dAGCCConj += sumaAGCC;
		// The uncapped amount was already added to the joint accumulator above, so the individual
		// cap does not reduce the joint total.
		sumaAGCC = limitarS(sumaAGCC, 500);
		im.establecerPartida("AGCC", sumaAGCC + "");
		
		sumaAGDJ = sumaGDJ;
		dAGDJConj += sumaAGDJ;
		sumaAGDJ = limitarS(sumaAGDJ, 300);
		im.establecerPartida("AGDJ", sumaAGDJ + "");
		
		// Total estos cuatro últimos campos
		sumaT014 = sumaGSS+sumaGCS+sumaAGCC+sumaAGDJ;
		im.establecerPartida("T014", sumaT014 + "");
		
		// Renta neta
		sumaT015 = sumaT009-sumaT014;
		im.establecerPartida("T015", sumaT015 + "");
		
		// Reducciones sobre la renta neta
		calculaReducciones(sumaT015, posicionDecl);
		
		// Registro activo de la tabla de discapacidad
		long ordenDiscap = im.obtenerClaveActiva("IRDISCAPACIDAD/DATO");
		
		String sDeclarante = Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
		String sConyuge = Aplicacion.getmResource().getString("menu.conyuge").toUpperCase();
		String sHijo1 = Aplicacion.getmResource().getString("menu.hijo1").toUpperCase();
		String sHijo2 = Aplicacion.getmResource().getString("menu.hijo2").toUpperCase();
		
		if (posicionDecl == 1) {
			escribirPP3("V01PP3RGEA0", "TIT0", sDeclarante);
			// RAOCP is written in the other spouse's declaration. im is switched there and back,
			// because later writes expect the declarant's declaration to be active.
			if (FuncionesRenta.isBConyuge(im)) {
				// El RAOCP se escribe en la declaración del cónyuge
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);
				escribirDatosRAOCP(sConyuge);
				im = funcrenta.irDeclaracion(Declarantes.Declarante);
			}
			escribirDatosPP4(decl, posTabla, sDeclarante, 1);
			escribirIMP3("MDTIT0", "DEP_IMP3MDEX0", sDeclarante);
		}
		else if (posicionDecl == 2) {
			escribirPP3("V01PP3RGEA1", "TIT1", sConyuge);
			// El RAOCP se escribe en la declaración del declarante
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			escribirDatosRAOCP(sDeclarante);
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			escribirDatosPP4(decl, posTabla, sConyuge, 2);
			escribirIMP3("MDTIT1", "DEP_IMP3MDEX1", sConyuge);
		}
		else if (posicionDecl == 3) {
			escribirDatosPP4(decl, posTabla, sHijo1, 3);
		}
		else if (posicionDecl == 4) {
			escribirDatosPP4(decl, posTabla, sHijo2, 4);
		}
		
		im.move("IRDISCAPACIDAD/DATO", ordenDiscap);
		
		//--------------------------------------------------------------------------------------
		sumaIDRE = funcrenta.sumaPartidas(new Object[]{"IDRE", "DLGTRABAJO/Dato"});
		// AIAC counts both here and in T005 through sumaAIAC.
		T742 = sumaIDRE + sumaAIAC;
		im.establecerPartida("T742", T742 + "");
		dT742Conj += T742;
		//--------------------------------------------------------------------------------------
		// Volvemos a ponernos en la posición origen de la tabla DLGTRABAJO/DATO
		im.move(tabla, posTabla);
		
				
		return "true";
	}
	
	/*
	 * Método que calcula los datos conjuntos
	 * 
	 * return String true
	 */
	public String calculaAConj () { 

		Declarantes decl = null;
		try{
			decl = funcrenta.cualDeclaracion();
		}
		catch(Exception e){
			AEATLogger.getLogger().fatal(e);
		}

		// Apunta a la declaración sobre la que se trabaja
		im = funcrenta.irDeclaracion(decl);

		// Posición actual en la tabla de trabajo
		long posTabla = im.getPosicion(tabla);

		// Acumulados de las declaraciones individuales
		im.establecerPartida("T001", dT001Conj + "");
		im.establecerPartida("AEVA", dAEVAConj + "");
		im.establecerPartida("AIAC", dAIACConj + "");
		im.establecerPartida("AIAR", dAIARConj + "");
		im.establecerPartida("T005", dT005Conj + "");
		im.establecerPartida("T006", dT006Conj + "");
		im.establecerPartida("T007", dT007Conj + "");
		im.establecerPartida("T008", dT008Conj + "");
		im.establecerPartida("AGSS", dAGSSConj + "");
		im.establecerPartida("AGCS", dAGCSConj + "");

		// Reducciones globales
		dAGCCConj = limitarS(dAGCCConj, 500);
		im.establecerPartida("AGCC", dAGCCConj + "");
		
		dAGDJConj = limitarS(dAGDJConj, 300);
		im.establecerPartida("AGDJ", dAGDJConj + "");
		
		double sumaT014 = dAGSSConj+dAGCSConj+dAGCCConj+dAGDJConj;
		im.establecerPartida("T014", sumaT014 + "");
		
		// Unlike the individual T009, this total is not rounded to 2 decimals.
		double sumaT009 = dT001Conj+dT005Conj+dT006Conj+dT007Conj-dT008Conj;
		// Total rentas imputables
		im.establecerPartida("T009", sumaT009 + "");

		double sumaT015 = sumaT009-sumaT014;
		// RENTA NETA
		im.establecerPartida("T015", sumaT015 + "");
		
		double B1RN_Conj = 0;
		double B1RED_Conj = 0;
		double B2RN_Conj = 0;
		double IRIM_Conj = 0;
		double sumaF1EA = 0;
		double sumaF1ED = 0;
		double sumaF1EE = 0;
		double sumaF1EH = 0;
		
		// B1RN
		B1RN_Conj = obtenerValorPartidaDob("B1RN");
		// B1RED
		B1RED_Conj = obtenerValorPartidaDob("B1RED");
		// B2RN
		B2RN_Conj = obtenerValorPartidaDob("B2RN");
		// IRIM
		IRIM_Conj = obtenerValorPartidaDob("IRIM");

		// Suma  vivienda habitual
		double dRCIM = 0;
		
		// Hago posicionamiento en la tabla de Inmuebles
		long orden = im.obtenerClaveActiva("INMUEBLES/DATO");

		// Nombre de la tabla de trabajo
		String tablaInm = "INMUEBLES/DATO";
		// Me sitúo en el primer registro
		long posicion = im.moveFirst(tablaInm);
		long posiUltReg = 0;		
		// Número de registros de la tabla
		long numReg = im.recordCount(tablaInm);
		
		
		// Recorro la lista de elementos de la tabla INMUEBLES/DATO
		while (posiUltReg != posicion) {
			// Acumulación de los RCIM
			dRCIM = calculaRCIM(obtenerValorPartidaDob("C_RMC"),obtenerValorPartidaDob("C_RN"),
					obtenerValorPartidaDob("C_REDARR"),obtenerValorPartidaDob("C_REDIRR"), dRCIM);


			// Pasar al siguiente registro de la lista
			posiUltReg = posicion;
			posicion = siguienteRegistro(posicion, numReg, tablaInm);	
		}   
		
		// reposicionar en ...
		im.move(tablaInm, orden);
		
		// Suma de rendimientos de activ. económicas en estimac. directa
		double sumaStm = 0;
		// Suma de rendimientos de activ. económicas en estimac. objetiva
		double sumaGtm = 0;
		// Suma de rendimientos de activ. económicas en régimen de agricul.
		double sumaGm = 0;
				
		//Cálculo de los acumulados de referencia de los campos T131, E4AL y E5AK
			
		sumaStm = funcrenta.sumaPartidas(new Object[]{"T131", "E1REGESTDIR/DATO"});
		sumaGtm = funcrenta.sumaPartidas(new Object[]{"E4AL", "E2REGESTOBJ/DATO"});	
		sumaGm =  funcrenta.sumaPartidas(new Object[]{"E5AK", "E3REGESTAGR/DATO"});
		
		
		// Hago posicionamiento en la tabla de Alquiler
		orden = im.obtenerClaveActiva("FREATRENTAS/DATO");
		
		// Nombre de la tabla de trabajo
		tablaInm = "FREATRENTAS/DATO";
		// Me sitúo en el primer registro
		long posicionAlq = im.moveFirst(tablaInm);
		posiUltReg = 0;		
		// Número de registros de la tabla
		numReg = im.recordCount(tablaInm);
		
		// Recorro la lista de elementos de la tabla FREATRENTAS/DATO
		while (posiUltReg != posicionAlq) {
			
			 //F1EA
			sumaF1EA += obtenerValorPartidaDob("F1EA");
			 //F1ED
			sumaF1ED += obtenerValorPartidaDob("F1ED");
			 //F1EE
			sumaF1EE += obtenerValorPartidaDob("F1EE");
			 //F1EH
			sumaF1EH += obtenerValorPartidaDob("F1EH");
			
			// Pasar al siguiente registro de la lista
			posiUltReg = posicionAlq;
			posicionAlq = siguienteRegistro(posicionAlq, numReg, tablaInm);
		}  
		
		// reposicionar en ...
		im.move(tablaInm, orden);
		
		// ACUMULADOS DEL CUADRO F
		double sumaF2 = obtenerValorPartidaDob("T245");
		double sumaF3 = obtenerValorPartidaDob("T255");
		double sumaF4 = obtenerValorPartidaDob("T265");
		double sumaF5 = obtenerValorPartidaDob("T275");
		double sumaF6 = obtenerValorPartidaDob("SUMAGG");
		double sumaF7 = obtenerValorPartidaDob("SUMAPG");
		double sumaF8 = obtenerValorPartidaDob("SUMAGA");
		double sumaF9 = obtenerValorPartidaDob("SUMAPA");
			
		// REDUCCIÓN POR OBTENCIÓN DE RENTAS	
		double REDT = calculaREDT(sumaT015,B1RN_Conj,B1RED_Conj,B2RN_Conj,IRIM_Conj,dRCIM,sumaStm,sumaGtm,sumaGm,sumaF1EA,sumaF1ED,sumaF1EE,sumaF1EH,sumaF2,sumaF3,sumaF4,sumaF5,sumaF6,sumaF7,sumaF8,sumaF9);
		im.establecerPartida("REDT", REDT + "");
		
		// REDUCCIÓN PAREJAS DE HECHO	
		double REDPAL = calculaREDPAL(dPLConj, REDT, sumaT015);
		im.establecerPartida("REDPAL", REDPAL + "");
		
		// REDUCCIÓN MONOPARENTALES	
		double REDMO = calculaREDMO(dMGConj, REDT, REDPAL, sumaT015);
		im.establecerPartida("REDMO", REDMO + "");
		
		// REDUCCIÓN TRABAJADOR DISCAPACITADO
		double REDDTA = calculaREDDTA(dMINConj, REDT, REDPAL,REDMO, sumaT015);
		im.establecerPartida("REDDTA", REDDTA + "");
		
		double sumaT021 = cr.redondea((sumaT015 - REDT - REDPAL - REDMO - REDDTA),2);
		im.establecerPartida("T021", sumaT021 + "");
		
		//--------------------------------------------------------------------------------------
		im.establecerPartida("T742", dT742Conj + "");
		//--------------------------------------------------------------------------------------

		// Volvemos a ponernos en la posición origen de la tabla DLGTRABAJO/DATO
		im.move(tabla, posTabla);
				
		
		return "true";
	}
	
	/**
	 * Método que realiza el cálculo de las partidas Donde sea necesario calcular
	 * algún acumulado lo irá almacenando para última hora.
	 * @param String index, si viene a true realiza liquidación
	 * @return String true
	 */
	public String calculosA(String index) {
		boolean calcLiquidacion=false;
		if(index.equalsIgnoreCase("true")){
			calcLiquidacion=true;
		}
		else
			calcLiquidacion=false;
		/*
		 * Seguir el orden del boletín
		 * Primero el Declarante
		 * Segundo el Conyuge
		 * Tercero Hijo1
		 * Cuarto Hijo2
		 * Quinto Conjunta
		 */
		
		Declarantes decl = null;
		try{
			decl = funcrenta.cualDeclaracion();
		}
		catch(Exception e){
			AEATLogger.getLogger().fatal(e);
		}

		// Apunta a la declaración sobre la que se trabaja
		im = funcrenta.irDeclaracion(decl);
		
		//GUARDO LA POSICION DE LA TABLA
		long posTabD = im.getPosicion("DLGTRABAJO/DATO");
		long posTabI = im.getPosicion("INMUEBLES/DATO");
		long posTabA = im.getPosicion("FREATRENTAS/DATO");
		long posTabIA = im.getPosicion("FRETRFISCAL/DATO");
		long posTabIIA = im.getPosicion("FRETRFISINT/DATO");
		
		// If the current declaration could not be found, nothing is calculated and the saved
		// positions are not restored.
		if(decl!=null){
			// Calculos Individuales Declarante
			this.inicializaValores();
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			calculaAInd(1);
			if(calcLiquidacion){ // Si es calculo de liquidación
				
				CalculosL calculosL = new CalculosL(im);
				calculosL.inicializaValores();
				// Llamo a calculos previos antes de hacer el calculo de la autonómica
				calculosL.calculosPrevios();
				
				// Liquidación del declarante
				calculaLiqui(decl, Declarantes.Declarante, 1);
			}
		
			// Calculos Individuales Conyuge
			if(FuncionesRenta.isBConyuge(im)){
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);
				calculaAInd(2);
				if(calcLiquidacion){ // Si es calculo de liquidación
					// Liquidación del conyuge
					calculaLiqui(decl, Declarantes.Conyuge, 2);
				}
			
			}
			
			// Calculos Individuales de hijo1
			if(FuncionesRenta.isBHijo1(im)){
				im = funcrenta.irDeclaracion(Declarantes.Hijo1);
				calculaAInd(3);
				if(calcLiquidacion){ // Si es calculo de liquidación
					// Liquidación del hijo 1
					calculaLiqui(decl, Declarantes.Hijo1, 3);
				}
				
			}
			
			// Calculos Individuales de hijo2
			if(FuncionesRenta.isBHijo2(im)){
				im = funcrenta.irDeclaracion(Declarantes.Hijo2);
				calculaAInd(4);
				if(calcLiquidacion){ // Si es calculo de liquidación
					// Liquidación del hijo 2
					calculaLiqui(decl, Declarantes.Hijo2, 4);
				}
			}
			
			// Calculos Conjuntos
			if(FuncionesRenta.isBConjunta(im)){
				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				calculaAConj();
				if(calcLiquidacion){ // Si es calculo de liquidación		
					cr.calculaLiquidacionConj();
				}
			}
				
			// Cálculos de las autonómicas ( liquidacion2 )
			calculoAutonomicas(calcLiquidacion);
			
			//Volvemos a ponernos en la declaración original
			im = funcrenta.irDeclaracion(decl);
			
			// RECUPERO LA POSICION DE LA TABLA GUARDADA
			im.move("DLGTRABAJO/DATO", posTabD);
			im.move("INMUEBLES/DATO", posTabI);
			im.move("FREATRENTAS/DATO", posTabA);
			im.move("FRETRFISCAL/DATO", posTabIA);
			im.move("FRETRFISINT/DATO", posTabIIA);
						
		}
		
		return "true";
	}
	
	/**
	 * Repoints im to the current declaration on every call, so callers never read from a
	 * declaration left selected elsewhere. Double.parseDouble throws on an empty string and on
	 * null, so every item read here must hold a number.
	 */
	private double obtenerValorPartidaDob(String sPartida){
		Declarantes decl = null;
		try{
			decl = funcrenta.cualDeclaracion();
		}
		catch(Exception e){
			AEATLogger.getLogger().fatal(e);
		}

		// Apunta a la declaración sobre la que se trabaja
		im = funcrenta.irDeclaracion(decl);
		
		return Double.parseDouble(im.obtenerPartidaString(sPartida));
	}
	
	/**
	 * Unlike the double version, an empty or null item returns 0 instead of throwing.
	 */
	private int obtenerValorPartidaInt(String sPartida){
		int valor = 0;
		
		Declarantes decl = null;
		try{
			decl = funcrenta.cualDeclaracion();
		}
		catch(Exception e){
			AEATLogger.getLogger().fatal(e);
		}

		// Apunta a la declaración sobre la que se trabaja
		im = funcrenta.irDeclaracion(decl);
		
		if(im.obtenerPartidaString(sPartida)!=null && !im.obtenerPartidaString(sPartida).equals("")){
			valor = Integer.parseInt(im.obtenerPartidaString(sPartida) + "");
		}
		
		return valor;
	}

	/**
	 * Upper bound: returns l when in exceeds it, otherwise in.
	 */
	private double limitarS(double in, double l){
		double out = in;
		if (in > l)
			out = l;
		
		return out;		
	}
	
	/**
	 * Lower bound: returns l when in is below it, otherwise in.
	 */
	private double limitarI(double in, double l){
		double out = in;
		if (in < l)
			out = l;
		
		return out;		
	}
	
	// Avanza un registro en la tabla de trabajo
	// Paso como parametros la posición actual, el número de registros de la tabla
	// y la tabla en la que se trabaja
	private long siguienteRegistro(long posicion, long numReg, String tabla) { 
		long pos = posicion;
		if(pos!=numReg){ // Si es menor que último...
			pos = im.moveNext(tabla);
		}
		return pos;
	}
	
	/**
	 * Reduction for earned income. Above 13260 of net income T015 (rounded to 2 decimals), or when
	 * the sum of other income exceeds 6500, it is the fixed 2652. Otherwise it is 4080, tapering
	 * by 0.35 per unit above 9180. Example: T015 = 10000 gives 4080 - 0.35*820 = 3793. At 13260
	 * the taper reaches 4080 - 1428 = 2652, so the two branches meet.
	 */
	private double calculaREDT(double pDT015, double B1RN, double B1RED, double B2RN, double IRIM, double RCIM, double sumaStm, double sumaGtm, double sumaGm, double sumaF1EA, double sumaF1ED, double sumaF1EE, double sumaF1EH ,double sumaF2, double sumaF3, double sumaF4, double sumaF5, double sumaF6, double sumaF7, double sumaF8, double sumaF9){
		
		double REDT=0;
	
		if(cr.redondea(pDT015,2) > 13260){
			REDT = 2652;
		} else if((cr.redondea(((B1RN-B1RED+B2RN+IRIM+RCIM+sumaStm+sumaGtm+sumaGm+sumaF1EA+sumaF1ED+sumaF1EE+sumaF1EH+sumaF2+sumaF3+sumaF4+sumaF5+sumaF6-sumaF7+sumaF8-sumaF9)),2) > 6500)){
			REDT = 2652;
		}else{
			REDT = 4080;
			// TRAMO DECRECIENTE
			if((cr.redondea(pDT015,2) > 9180) && (cr.redondea(pDT015,2) <= 13260))
				REDT = cr.redondea((4080-(0.35*(pDT015-9180))),2);
		}
		
		// The reduction can never exceed net income itself, and the next line keeps it from going
		// negative when T015 is negative.
		REDT = limitarS(REDT, cr.redondea(pDT015,2));
		
		return limitarI(REDT, 0);
	}
	
	private int calcularEdad(int posicionDecl) { 
		
		int nEdad=0;
		
		if(posicionDecl==1)
			nEdad = obtenerValorPartidaInt("EDADD");
		else if(posicionDecl==2)
			nEdad = obtenerValorPartidaInt("EDADC");
		else if(posicionDecl==3)
			nEdad = obtenerValorPartidaInt("EDADH1");
		else if(posicionDecl==4)
			nEdad = obtenerValorPartidaInt("EDADH2");
		
		
		return nEdad;
	}
	
	/**
	 * Only positions 1 and 2 have a flag item, so children always get 0. Reaching 65 with the flag
	 * "true" also marks the joint declaration through dPLConj, which is only reset by
	 * inicializaValores.
	 */
	private int calcularPL(int posicionDecl, int nEdad) {
		
		int dPL=0;
			
		//Declarante
		String sPL_D = "";
		if(posicionDecl==1){
			sPL_D = im.obtenerPartidaString("DPPAL_D");
			
		} else if(posicionDecl==2) {
			sPL_D = im.obtenerPartidaString("DPPAL_C");
		}
		
		if((sPL_D == null)||(sPL_D.equalsIgnoreCase(""))){
			//No hay nada
			dPL=0;
		}
		else if (sPL_D.equalsIgnoreCase("true")){
			if(nEdad >= 65){
				dPL=1;
				dPLConj = 1;
			}
			else{
				dPL=0;
			}
		}
		else{ // Es false
			dPL=0;
		}
		
		return dPL;
	}
	
	private double calculaREDPAL(double dPL, double REDT, double pDT015){
		
		double REDPAL=0;
		
		if(dPL==1){
			REDPAL=REDT;
		}
		
		// REDPAL may use only what REDT left of the net income. Example: T015 = 3000 and REDT =
		// 2652 cap REDPAL at 348.
		REDPAL = limitarS(REDPAL, cr.redondea((pDT015-REDT),2));
		
		return limitarI(REDPAL, 0);
	}
	
	/**
	 * Any "true" flag of any member sets dMGConj. This lets the joint declaration apply REDMO if
	 * one individual qualifies.
	 */
	private int calcularMG(int posicionDecl){
		
		int dMG=0;
		//Declarante
		String sMG_D = "";
		
		if(posicionDecl==1)			
			sMG_D = im.obtenerPartidaString("DPMG_D");
		else if(posicionDecl==2)
			sMG_D = im.obtenerPartidaString("DPMG_C");
		else if(posicionDecl==3)
			sMG_D = im.obtenerPartidaString("DPMG_H1");
		else if(posicionDecl==4)
			sMG_D = im.obtenerPartidaString("DPMG_H2");
			
		if((sMG_D == null)||(sMG_D.equalsIgnoreCase(""))){
			//No hay nada
			dMG=0;
		}
		else if (sMG_D.equalsIgnoreCase("true")){
			
			dMG=1;
			dMGConj = 1;
		}
		else{ // Es false
			dMG=0;
		}
		
		return dMG;
	}
	
	private double calculaREDMO(double dMG, double REDT, double REDPAL, double pDT015){
		
		double REDMO=0;
		
		if(dMG==1){
			REDMO=REDT;
		}
		
		// Same cap as REDPAL, now after both REDT and REDPAL. This one is not rounded, unlike the
		// others.
		REDMO = limitarS(REDMO, (pDT015-REDT-REDPAL));
		
		return limitarI(REDMO, 0);
	}
	
	/**
	 * dMINConj keeps the highest degree found among all members, so the joint REDDTA uses the
	 * largest one.
	 */
	private int calcularTrabajadorDiscap(int posicionDecl){ 
		
		int dMin=0;
		
		if(posicionDecl==1){
			dMin=obtenerValorPartidaInt("DPTAD_D");
		}
		else if(posicionDecl==2)
			dMin=obtenerValorPartidaInt("DPTAD_C");
		else if(posicionDecl==3)
			dMin=obtenerValorPartidaInt("DPTAD_H1");
		else if(posicionDecl==4)
			dMin=obtenerValorPartidaInt("DPTAD_H2");
					
		if(dMin>0){
			if(dMin>dMINConj)
				dMINConj = dMin;
		}
		
		return dMin;
	}
	
	private double calculaREDDTA(int dMin, double REDT, double REDPAL, double REDMO, double pDT015){
		
		double REDDTA=0;
		
		// Only values 1 and 2 give an amount. Any other value, including 0, leaves REDDTA at 0.
		if(dMin==1){
			REDDTA=3264;
		} else if(dMin==2){
			REDDTA=7242;
		}
		
		// The last reduction gets whatever remains after REDT, REDPAL and REDMO, floored at 0 on
		// return. The reductions together therefore never bring T021 below zero.
		REDDTA = limitarS(REDDTA, cr.redondea((pDT015-REDT-REDPAL-REDMO),2));
		
		return limitarI(REDDTA, 0);
	}
	
	/*
	 * Método que calcula las liquidaciones de las comunidades Autonomas.
	 */
	private void calculoAutonomicas(boolean auto){
		/*
		 * Seguir el orden del boletín
		 * Primero el Declarante
		 * Segundo el Conyuge
		 * Tercero Hijo1
		 * Cuarto Hijo2
		 * Quinto Conjunta
		 */
		funcrenta.irDeclaracion(Declarantes.Declarante);
		// Liquidación auton
		if(auto) cr.calculaLiquidacion2Ind(1);
		
		if(FuncionesRenta.isBConyuge(im)){
		
			funcrenta.irDeclaracion(Declarantes.Conyuge);
			if(auto) cr.calculaLiquidacion2Ind(2);
		}
		
		if(FuncionesRenta.isBHijo1(im)){
		
			funcrenta.irDeclaracion(Declarantes.Hijo1);
			if(auto) cr.calculaLiquidacion2Ind(3);
		}
		
		if(FuncionesRenta.isBHijo2(im)){
		
			funcrenta.irDeclaracion(Declarantes.Hijo2);
			if(auto) cr.calculaLiquidacion2Ind(4);
		}
		
		if(FuncionesRenta.isBConjunta(im)){
		
			funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			if(auto) cr.calculaLiquidacion2Conj();
		}
			
	}

	/**
	 * Método que escribe el importe PP3 y su titular
	 * 
	 * @param : sNTabla, String con la partida del importe
	 * @param : sNSegTit, String con la partida del titular
	 * @param : sTitular, String con el titular al que se aplica
	 * 
	 */
	private void escribirPP3(String sNTabla, String sNSegTit, String sTitular){
		
		// With no amount, both the amount and holder items are cleared, so a stale holder from a
		// previous run does not remain.
		if(dPP3!=0){

			im.establecerPartida(sNTabla, dPP3 + "");
			im.establecerPartida(sNSegTit, sTitular);

		}
		else{
			im.establecerPartida(sNTabla, "0");
			im.establecerPartida(sNSegTit, "");
		}
	}
	
	/**
	 * 
	 * Método que escribe las partidas de la hoja IMP3
	 * en la declaración del declarante y el conyuge
	 * 
	 * 
	 * @param : sNTabla, String con la partida del titular
	 * @param : sNSegTit, String con la partida del importe
	 * @param : sTitular, String con el titular al que se aplica
	 *
	 */
	private void escribirIMP3(String sNTabla,String sNSegTit, String sTitular){

		if(dIMP3!=0){	
			im.establecerPartida(sNTabla, sTitular);
			im.establecerPartida(sNSegTit, dIMP3 + "");

		}
		else{
			im.establecerPartida(sNTabla, "");
			im.establecerPartida(sNSegTit, "0");	
		}
	}
	
	/**
	 *   
	 *   Escribe la partida RAOCP y su titular TITCY
	 * 
	 *   @param : sTitular: Titular al que aplica el valor
	 *  
	 *   @return : void
	 */
	private void escribirDatosRAOCP(String sTitular){
			
		// rellenamos el campo si tiene contenido
			if(dRAOCP!=0){					
				
				String titcy = im.obtenerPartidaString("TITCY");
				// RAOCP is written only when TITCY is empty or already belongs to this holder. A
				// value set for the other spouse is never overwritten. TITCY is filled only when
				// it was empty.
				if(titcy!=null && (titcy.equals("")||coincideTitular(titcy, sTitular))){
					im.establecerPartida("RAOCP", dRAOCP + "");
					if(titcy.equalsIgnoreCase(""))
						im.establecerPartida("TITCY", sTitular);
				}
				
			}
			else{	
				
				
				String titcy = im.obtenerPartidaString("TITCY");
				// Zero case: clears RAOCP and TITCY only if they belong to this holder or are
				// already empty.
				if(titcy!=null && (titcy.equals("")||coincideTitular(titcy, sTitular))){

					im.establecerPartida("RAOCP", "0");
					if(!titcy.equalsIgnoreCase(""))
						im.establecerPartida("TITCY", "");
				}
			}
		
	}

	/**
	 * 
	 * Método que escribe las partidas en la tabla: IRDISCAPACIDAD
	 * para el titular indicado (importe PP4) y recalcula la liquidación
	 * 
	 * @param : pDecl, declaración sobre la que se trabaja
	 * @param : posDlgTrabajo, posición a restaurar en la tabla de trabajo
	 * @param : sTitular, String con el titular al que se aplica
	 * @param : posicionDecl, posición del declarante
	 *
	 */
	private void escribirDatosPP4(Declarantes pDecl, long posDlgTrabajo, String sTitular, int posicionDecl){
		
		boolean bCalculo = false;
		
		// Posición actual en la tabla de discapacidad
		long posicionInicial = im.getPosicion("IRDISCAPACIDAD/DATO");
		// Nos posicionamos al principio, en el primero
		long posicion = im.moveFirst("IRDISCAPACIDAD/DATO");
		
		long posiUltReg = 0;
		long numReg = im.recordCount("IRDISCAPACIDAD/DATO");
		
		// Objeto validación
		Validaciones val = new Validaciones(im);
		// Objeto validaciónI
		ValidacionesI valI = new ValidacionesI(im);
		
		
		// No PP4 amount: the first record of this holder gets PP4 = 0. If that leaves the record
		// empty per condicionPP, it is deleted and the regime calculation rerun. Only the first
		// matching record is handled.
		if (dPP4 == 0) { // No hay importe en PP4
			//** Se recorre la tabla de discapacidad para reconocer si hay discapacitados para ese titular y ponerles el valor a 0 	 
			
			
			posicionInicial = im.getPosicion("IRDISCAPACIDAD/DATO");
			// Nos posicionamos al principio, en el primero
			posicion = im.moveFirst("IRDISCAPACIDAD/DATO");
			
			posiUltReg = 0;
			numReg = im.recordCount("IRDISCAPACIDAD/DATO");
			
			while(posiUltReg != posicion) {
				String tit2 =  im.obtenerPartidaString("TIT2");
				
				if (tit2 != null && !tit2.equals("") && coincideTitular(tit2, sTitular)){
					im.establecerPartida("PP4", "0");
					bCalculo = true;
					
					double dTT0 = 0;
		    		double dTT1= 0;
		    		double dTT2= 0;
		    		double dTT3= 0;
		    		
		    		if (this.condicionPP(im.obtenerPartidaString("VNIF"),
		    				this.obtenerValorPartidaDob("PP0"),this.obtenerValorPartidaDob("PP1"),
		    				this.obtenerValorPartidaDob("PP2"),this.obtenerValorPartidaDob("PP3"))){
		    			
		    			CalculosI calculosI = new CalculosI(im);
		    			
		    			val.borrarBorrandoEnConjunta(pDecl, "INDICE_I", "IRDISCAPACIDAD/DATO");
		    			calculosI.calculaIAporPrevSocialRegMin("true");
		    			
		    			bCalculo = true;
		    		}
		    		break; // Basta con el primer registro del titular
							
				}
				
				// Pasamos al siguiente registro de la tabla
				posiUltReg = posicion;
				posicion = siguienteRegistro(posicion, numReg,"IRDISCAPACIDAD/DATO");
				
			}
			//**
			
			// Restauramos las posiciones de las tablas
			im.move("IRDISCAPACIDAD/DATO", posicionInicial);
			im.move(tabla,posDlgTrabajo);
			
					
		}
		else{ // Hay importe en PP4
			
			//** Se recorre la tabla de discapacidad para ver si había algún discapacitado para ese titular
			if(posicion != 0L){ //Si hay datos de discapacidad
				
				long posicionVacio = 0L;
				while(posiUltReg != posicion) {
					String tit2 =  im.obtenerPartidaString("TIT2");
					
					if (tit2 != null && !tit2.equals("")){
						if (this.coincideTitular(tit2, sTitular)){
							im.establecerPartida("PP4", dPP4 + "");
							bCalculo = true;
							break;
						}
					}
					else if (posicionVacio == 0L){
						// Registro sin titular: se guarda el primero por si no hay uno del titular
						posicionVacio = posicion;
					}
					
					// Pasamos al siguiente registro de la tabla
					posiUltReg = posicion;
					posicion = siguienteRegistro(posicion, numReg,"IRDISCAPACIDAD/DATO");
					
				}
				// Sin registro del titular, el primero sin titular se asigna al titular actual
				if (!bCalculo && posicionVacio != 0L){
					im.move("IRDISCAPACIDAD/DATO", posicionVacio);
					im.establecerPartida("TIT2",sTitular);
					im.establecerPartida("PP4", dPP4 + "");
					bCalculo = true;
				}
				
				// Restauramos la posición de la tabla de discapacidad
				im.move("IRDISCAPACIDAD/DATO", posicionInicial);
				
			}
			else{ // No hay datos de discapacidad
				// Para funcionar necesitamos el número de registros de la tabla
				
				long nRegistros = 0;
				
				// In a joint return the record count comes from the family-unit declaration. A new
				// record is added only while the table holds fewer than 4 records.
				if (FuncionesRenta.isBConjunta(im)) {
					im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
					nRegistros = im.recordCount("IRDISCAPACIDAD/DATO");
				}
				else {
					nRegistros = numReg;
				}
				
				// Returns to the member's declaration before writing, since im may point at the
				// family unit.
				im = funcrenta.irDeclaracion(pDecl);
				
				if (nRegistros < 4){
					im.establecerPartida("TIT2", sTitular);
					im.establecerPartida("PP4", dPP4 + "");
					bCalculo = true;
				}
				
			}
			//**			
			
			// Restauramos la posición de la tabla de trabajo
			im.move(tabla,posDlgTrabajo);
		}	
			
			// Any PP4 change requires the settlement to be redone, and the regime states to be
			// rechecked for every disability record.
			if (bCalculo) {
				
				// Le damos los valores iniciales a las clases
				CalculosL calculosL = new CalculosL(im);
				calculosL.inicializaValores();
				
				// Llamo a calculos previos
				calculosL.calculosPrevios();
				
				// Realizo la liquidación
				cr.calculaLiquidacionInd(posicionDecl,true);
				
				// Inicio las validaciones. Vuelvo a leer la tabla
				
				//**
				// Posición actual en la tabla de discapacidad
				posicionInicial = im.getPosicion("IRDISCAPACIDAD/DATO");
				// Nos posicionamos al principio, en el primero
				posicion = im.moveFirst("IRDISCAPACIDAD/DATO");
				
				posiUltReg = 0;
				numReg = im.recordCount("IRDISCAPACIDAD/DATO");
				
				while(posiUltReg != posicion) {
					
					valI.estadosRegimenMinusvalidos();
					
					// Pasamos al siguiente registro de la tabla
					posiUltReg = posicion;
					posicion = siguienteRegistro(posicion, numReg,"IRDISCAPACIDAD/DATO");
					
				
				}
				
			
				// Restauramos la posición de la tabla de discapacidad
				im.move("IRDISCAPACIDAD/DATO", posicionInicial);
				
			}	
			
	}
	
	/**
	 * True only when VNIF is empty and PP0 to PP3 are all zero, meaning the record holds nothing
	 * but the cleared PP4. campo1 must not be null.
	 */
	private boolean condicionPP(String campo1,double campo2,double campo3,double campo4,double campo5){
		return (campo1.equalsIgnoreCase("") && campo2 == 0 && campo3 == 0 && campo4 == 0 && campo5 == 0);
	}
	
	/**
	 * 
	 * Método para calcular los PP3 , IMP3 y RAOCP de la declaración
	 * Se usan para imprimir.
	 * 
	 */
	private void calculaPlanes(){
		
		// REGIMEN 1 feeds PP3, 2 feeds PP4, 3 feeds IMP3 and 4 feeds RAOCP. Other positive values
		// and values <= 0 add nothing.
		int regimen = obtenerValorPartidaInt("REGIMEN");
		
		if(regimen > 0){

			// Cogemos el importe para sumarlo después
			double importe = obtenerValorPartidaDob("IEIP");
			// Miramos de que régimen es y lo acumulamos
			if(regimen == 1){
				// Si es GENERAL
				// dPP3 += importe
				this.dPP3 += importe;
			}
			else if(regimen == 4){
				// Si es INGRESOS COBRADOS VIA SOCIEDAD
				// dRAOCP += importe
				this.dRAOCP += importe;
			}
			else if(regimen == 2){
				// Si es IMPATRIADOS
				// dPP4 += importe
				this.dPP4 += importe;
			}
			else if(regimen == 3){
				// Si es DETERMINADOS EMPLEADOS 
				// dIMP3 += importe
				this.dIMP3 += importe;
			}
		}
		else{
			// Sin régimen no se acumula nada
			this.dPP3 += 0;
			this.dRAOCP += 0;
			this.dPP4 += 0;	
			this.dIMP3 += 0;
		}
		
	}
	
	/**
	 * 
	 *  Método que acumula el rendimiento de la vivienda habitual
	 *  
	 * @param RMC: rendimiento a comprobar
	 * @param RN: rendimiento a comprobar
	 * @param REDARR: reducción arrendamiento a comprobar
	 * @param REDIRR: reducción inmueble irregular a comprobar
	 * @param acumulado: cantidad acumulada anteriormente
	 * @return double: Cantidad acumulada o la suma del acumulante y el RCIM
	 */
	private double calculaRCIM(double RMC, double RN, double REDARR, double REDIRR, double acumulado){
		
		// The home's rent RMC is added when the net figure RN - REDARR - REDIRR is lower than RMC.
		// Otherwise RN is added. Example: RMC 100, RN 80, REDARR 10, REDIRR 0 gives 70 < 100, so
		// 100 is added. With RMC <= 0, RN is always added.
		double RCIM=0;
		
		if(RMC>0){
			if((RN-REDARR-REDIRR)<RMC){
				RCIM=acumulado + RMC;
			}
			else{
				acumulado += RN;
				RCIM=acumulado;
			}
		} else{
			acumulado += RN;
			RCIM=acumulado;
		}
		
		
		return RCIM;
	}
	
	// Llamo a las calculos liquidación de cada uno de los declarantes
	private void calculaLiqui(Declarantes pD1, Declarantes pD2, int posicionDecl){
		// The flag passed is true only for the member whose declaration was current when the
		// calculation started.
		if(pD1.equals(pD2)){
			cr.calculaLiquidacionInd(posicionDecl,true);
		}
		else{
			cr.calculaLiquidacionInd(posicionDecl,false);
		}
	}
	
	/**
	 * Writes REDT, REDPAL, REDMO, REDDTA and T021 for one member. Each reduction is capped by what
	 * the previous ones left, so the order REDT, REDPAL, REDMO, REDDTA must be kept.
	 */
	private void calculaReducciones(double pDT015,int posicionDecl){
		
		// Variables para los cálculos
		// Cálculo de B1RN, B1RED, B2RN, IRIM
		double B1RN = 0;
		double B1RED = 0;
		double B2RN = 0;
		double IRIM = 0;
		
		// CALCULO DE REGIMEN ESTIMACIÓN DIRECTA
		double sumaStm = 0;
		
		// CALCULO DE REGIMEN ESTIMACIÓN OBJETIVA
		double sumaGtm= 0;
		
		// CALCULO DE REGIMEN AGRICULTURA
		double sumaGm = 0;
		
		// Reducciones autonomicas
		double REDT = 0;
		double REDPAL = 0;
		double REDMO = 0;
		double REDDTA = 0;
		
		// B1RN
		B1RN = obtenerValorPartidaDob("B1RN");
		// B1RED
		B1RED = obtenerValorPartidaDob("B1RED");
		// B2RN
		B2RN = obtenerValorPartidaDob("B2RN");
		// IRIM
		IRIM = obtenerValorPartidaDob("IRIM");
		
		// Suma  vivienda habitual
		double dRCIM = 0;
		// Posición actual en la tabla de Inmuebles
		long orden = im.getPosicion("INMUEBLES/DATO");
		
		// Nombre de la tabla de trabajo
		String tablaInm = "INMUEBLES/DATO";
		// Me sitúo en el primer registro
		long posicion = im.moveFirst(tablaInm);
		long posiUltReg = 0;		
		// Número de registros de la tabla
		long numReg = im.recordCount(tablaInm);
		
		
		// Recorro la lista de elementos de la tabla INMUEBLES/DATO
		while (posiUltReg != posicion) {
			// Acumulación de los RCIM
			dRCIM = calculaRCIM(obtenerValorPartidaDob("C_RMC"),obtenerValorPartidaDob("C_RN"),
					obtenerValorPartidaDob("C_REDARR"),obtenerValorPartidaDob("C_REDIRR"), dRCIM);


			// Pasar al siguiente registro de la lista
			posiUltReg = posicion;
			posicion = siguienteRegistro(posicion, numReg, tablaInm);	
		}   
		
		// reposicionar en ...
		im.move(tablaInm, orden);

		//Cálculo del T131
		sumaStm = funcrenta.sumaPartidas(new Object[]{"T131", "E1REGESTDIR/DATO"});
					
			//Cálculo del E4AL
			sumaGtm = funcrenta.sumaPartidas(new Object[]{"E4AL", "E2REGESTOBJ/DATO"});
					
			//Cálculo del E5AK
			sumaGm = funcrenta.sumaPartidas(new Object[]{"E5AK", "E3REGESTAGR/DATO"});
		
		// ACUMLADOS DE LA TABLA DE ALQUILERES
		
		// Variables para los cálculos
		// Cálculo de F1EA, F1ED, F1EE, F1EH
		double sumaF1EA = 0;
		double sumaF1ED = 0;
		double sumaF1EE = 0;
		double sumaF1EH = 0;
		
		// Posición actual en la tabla de Alquiler
		orden = im.getPosicion("FREATRENTAS/DATO");
		
		// Nombre de la tabla de trabajo
		tablaInm = "FREATRENTAS/DATO";
		// Me sitúo en el primer registro
		posicion = im.moveFirst(tablaInm);
		posiUltReg = 0;		
		// Número de registros de la tabla
		numReg = im.recordCount(tablaInm);
		
		// Recorro la lista de elementos de la tabla FREATRENTAS/DATO
		while (posiUltReg != posicion) {
			
			 //F1EA
			sumaF1EA += obtenerValorPartidaDob("F1EA");
			 //F1ED
			sumaF1ED += obtenerValorPartidaDob("F1ED");
			 //F1EE
			sumaF1EE += obtenerValorPartidaDob("F1EE");
			 //F1EH
			sumaF1EH += obtenerValorPartidaDob("F1EH");
			
			
			// Pasar al siguiente registro de la lista
			posiUltReg = posicion;
			posicion = siguienteRegistro(posicion, numReg, tablaInm);
		}  
		
		// reposicionar en ...
		im.move(tablaInm, orden);
		
		// ACUMULADOS DEL CUADRO F
		double sumaF2 = obtenerValorPartidaDob("T245");
		double sumaF3 = obtenerValorPartidaDob("T255");
		double sumaF4 = obtenerValorPartidaDob("T265");
		double sumaF5 = obtenerValorPartidaDob("T275");
		double sumaF6 = obtenerValorPartidaDob("SUMAGG");
		double sumaF7 = obtenerValorPartidaDob("SUMAPG");
		double sumaF8 = obtenerValorPartidaDob("SUMAGA");
		double sumaF9 = obtenerValorPartidaDob("SUMAPA");
		
		// REDUCCIÓN POR OBTENCIÓN DE RENTAS	
		REDT = calculaREDT(pDT015,B1RN,B1RED,B2RN,IRIM,dRCIM,sumaStm,sumaGtm,sumaGm,sumaF1EA,sumaF1ED,sumaF1EE,sumaF1EH,sumaF2,sumaF3,sumaF4,sumaF5,sumaF6,sumaF7,sumaF8,sumaF9);
		im.establecerPartida("REDT", REDT + "");
		
		// calcularPL, calcularMG and calcularTrabajadorDiscap also set the joint flags as a side
		// effect. They must run for every member before calculaAConj.
		int nEdad = calcularEdad(posicionDecl);
		int dPL = calcularPL(posicionDecl,nEdad);
		
		// REDUCCIÓN PAREJAS DE HECHO	
		REDPAL = calculaREDPAL(dPL, REDT, pDT015);
		im.establecerPartida("REDPAL", REDPAL + "");
		
		// REDUCCIÓN MONOPARENTALES	
		int dMG = calcularMG(posicionDecl);
		REDMO = calculaREDMO(dMG, REDT, REDPAL, pDT015);
		im.establecerPartida("REDMO", REDMO + "");
		
		// REDUCCIÓN TRABAJADOR DISCAPACITADO
		int dMin = calcularTrabajadorDiscap(posicionDecl);
		REDDTA = calculaREDDTA(dMin, REDT, REDPAL,REDMO, pDT015);
		im.establecerPartida("REDDTA", REDDTA + "");
		
		double T021 = cr.redondea((pDT015 - REDT - REDPAL - REDMO - REDDTA),2);
		
		im.establecerPartida("T021", T021 + "");		

	}
	
	/**
	 * Este método comprobará que un valor que entra para el titular coincide con uno nuevo
	 * 
	 * @param pVAnt String con el valor actual almacenado en el campo
	 * @param pVNuevo String con el valor nuevo a guardar
	 * @return TRUE si corresponden al mismo titular, FALSE en caso contrario
	 * 
	 */
	private boolean coincideTitular(String pVAnt, String pVNuevo){
		// Declarant and spouse are recognised by the first letter, the children by the last
		// character. Order matters: a value starting with D or C is never tested for a trailing 1
		// or 2. A value matching none of these never matches.
		boolean coinciden = false;
		// Vemos si es Declarante (D), Cónyuge (C), hijo1 (1) o hijo2 (2)
			
		// Empezamos con Declarante
		if(pVAnt.startsWith("D"))
			coinciden = pVNuevo.startsWith("D");
		// Cónyuge
		else if(pVAnt.startsWith("C"))
			coinciden = pVNuevo.startsWith("C");
		// Hijo1
		else if(pVAnt.endsWith("1"))
			coinciden = pVNuevo.endsWith("1");
		// Hijo2
		else if(pVAnt.endsWith("2"))
			coinciden = pVNuevo.endsWith("2");
		
		return coinciden;
	}


}
