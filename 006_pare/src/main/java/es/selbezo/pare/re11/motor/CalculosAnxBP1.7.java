package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/**
 * Calculos para el Anexo BP1
 * 
 * 
 */
public final class CalculosAnxBP1 {
	
	/**
	 * Fixed amount credited for PA6 to each member who qualifies.
	 */
	private static final double DEDUCCION_INV = 172d;
	/**
	 * Fixed amount credited for PA7 to each member who qualifies.
	 */
	private static final double DEDUCCION_ALQ = 69d;
	/**
	 * Ceiling on BIGRALH + BIAHOH in the joint PA7 branch. When the sum is above it, every member
	 * gets 0.
	 */
	private static final double LIM_RENTA_PA6_PA7 = 35240d;
	/**
	 * Per-unit base for PA9. With c01=1, c02=1 and num1=2 it gives 1010*(1+0.5)=1515.
	 */
	private static final double BASE_PA9_C1 = 1010d;
	
	private double dVALORE1D, dVALORE4D, dVALORE5D, dVALORFD;
	private double dVALORE1C, dVALORE4C, dVALORE5C, dVALORFC;
	private double dVALORE1H1, dVALORE4H1, dVALORE5H1, dVALORFH1;
	private double dVALORE1H2, dVALORE4H2, dVALORE5H2, dVALORFH2;
	
	//Motor y funciones de renta
	CalculosRenta cr;
	FuncionesRenta funcrenta; 
	IMotor im;
		
	/**
	 * Computes the Asturias PA6 deduction for the current declaration and then, for a joint
	 * return, the family unit total. It ends by running PA7, because PA7 reads the PA6 value
	 * written here. It always returns "true".
	 */
	public String asturiasPA6(boolean bJC) {
		// If cualDeclaracion throws, the error is only logged and the method carries on with a
		// null declaration.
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
		int edadC = obtenerValorPartidaInt("EDADC");
		int edadH1 = obtenerValorPartidaInt("EDADH1");
		int edadH2 = obtenerValorPartidaInt("EDADH2");
		String mujerD = im.obtenerPartidaString("MUJER_D");
		String mujerC = im.obtenerPartidaString("MUJER_C");
		String mujerH1 = im.obtenerPartidaString("MUJERDLGNOMH_H1");
		String mujerH2 = im.obtenerPartidaString("MUJERDLGNOMH_H2");
		String tipoInvalidezDec = calculaMujerDec(declaracion);
		int edadDec = calculaEdadDec(declaracion);
		int ccaaDec = calculaCCAADec(declaracion);
		
		
		
		boolean derechoPA6A = false;
		String DECPA6 = im.obtenerPartidaString("DECPA6");
		
		//Bases por rentas del trabajo
		
		long regE1 = im.getPosicion("E1REGESTDIR/DATO");			
		long primerRegE1 = im.moveFirst("E1REGESTDIR/DATO");
		long registroActualE1 = 0;
		double BASEE1= 0d;
		long recordCountE1 = im.recordCount("E1REGESTDIR/DATO");
		
		// Walks every record from the first one. The loop stops when siguienteRegistro returns the
		// record just read, so the last record is still added. With no records, moveFirst decides
		// whether the loop runs at all.
		while (registroActualE1!=primerRegE1){
			BASEE1 = BASEE1 + obtenerValorPartidaDob("T109");
			registroActualE1 = primerRegE1;
			primerRegE1 = siguienteRegistro(primerRegE1, recordCountE1, "E1REGESTDIR/DATO");
		}
		// Puts the cursor back where it was before the loop.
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
			// These amounts are added to BASEE3, not BASEF1, so BASEF1 stays 0 when it is passed
			// to condicionPA6.
			BASEE3 = BASEE3 + obtenerValorPartidaDob("F1EH");
			registroActualF1 = primerRegF1;
			primerRegF1 = siguienteRegistro(primerRegF1, recordCountF1, "FREATRENTAS/DATO");
		}
		im.move("FREATRENTAS/DATO", regF1);		
	
		//Calculamos si tiene derecho a la deducción, PA6A
		
		derechoPA6A = condicionPA6(DECPA6,edadDec,tipoInvalidezDec,BASEE1,BASEE2,BASEE3,BASEF1);
							
		//Calculamos el importe de la deducción para el declarante
		if (derechoPA6A){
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
		String tipoInvalidezH1 = "";
		String tipoInvalidezH2 = "";
		
		// Moves to the main declarant so DECPA6 is taken from it, even when the current
		// declaration is the spouse's.
		im = funcrenta.irDeclaracion(Declarantes.Declarante);
		DECPA6 = im.obtenerPartidaString("DECPA6");
		
		// Each membership check looks at whichever declaration im points to at that moment. The
		// order of these blocks therefore changes what is checked.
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
		
		// In a joint return each member is tested separately. The sum goes into the family unit,
		// so with two qualifying members the total is 2 * 172 = 344.
		if (FuncionesRenta.isBConjunta(im)){
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			double retD = 0;
			double retC= 0;
			double retH1 = 0;
			double retH2 = 0;
			
			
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
		
		// Runs PA7 only after PA6 is written, because PA7 reads PA6. bJC is passed as false here.
		asturiasPA7(false);
		terminarCalculosConHijos(declaracion,bJC,CAOC,3);
		im = funcrenta.irDeclaracion(declaracion);
		return "true";
		
	}
	
	/**
	 * Computes the PA7 deduction in the same way as PA6. It also takes the stored PA6 value and
	 * the BIGRALH/BIAHOH bases into account.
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
		// PA6 must already be written for this declaration. asturiasPA6 makes sure of that by
		// calling this method last.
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
			
			
			int edadD = obtenerValorPartidaInt("EDADD");
			int edadC = obtenerValorPartidaInt("EDADC");
			int edadH1 = obtenerValorPartidaInt("EDADH1");
			int edadH2 = obtenerValorPartidaInt("EDADH2");
			
			String mujerD = im.obtenerPartidaString("MUJER_D");
			String mujerC = im.obtenerPartidaString("MUJER_C");
			String mujerH1 = im.obtenerPartidaString("MUJERDLGNOMH_H1");
			String mujerH2 = im.obtenerPartidaString("MUJERDLGNOMH_H2");
			
			
			// The income ceiling is checked once, on the family unit, before any member is tested.
			if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= LIM_RENTA_PA6_PA7){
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
	 * PA8 is 20% of VAL31PA8, capped at 10% of BLGRAL+BLAHOJ and never below 0. For example, with
	 * VAL31PA8=1000 and bases of 1500, min(200,150) gives 150.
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
		double importe = limitarI(limitarS(porc20, porc10), 0d);
		
		escribirAutonomica(ccaaDec,3,"PA8",cr.redondea(importe,2));
		
		//Hacemos los cálculos de totales autonómicos y de la partida declarante
		
		calculosTotalesAsturias();
		calculosTotalesAutonomicas();
		
		//Importe del otro cónyuge, si lo hay
		
		boolean conNoDerecho = false;
		double PA8AC = 0;
		
		// The other spouse's VAL31PA8 is read only when such a spouse exists. Otherwise PA8AC
		// stays 0.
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
		
		// The joint amount pools both spouses' VAL31PA8 but is capped by the family unit's own
		// bases.
		if (FuncionesRenta.isBConjunta(im)){
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			
			BLGRAL = obtenerValorPartidaDob("BLGRAL");
			BLAHOJ = obtenerValorPartidaDob("BLAHOJ");
			
			// With 800 + 400 pooled and bases of 5000, min(240, 500) gives 240.
			porc20 = cr.redondea(0.2*(PA8A+PA8AC),2);		
			porc10 = cr.redondea(0.1*(BLGRAL+BLAHOJ),2);		
			importe = limitarI(limitarS(porc20, porc10), 0d);
			
			escribirAutonomica(CAOC,3,"PA8",cr.redondea(importe,2));
			
			//Hacemos los cálculos de totales autonómicos y de la partida declarante
			
			calculosTotalesAsturias();
			calculosTotalesAutonomicas();
			
		}
		
		im = funcrenta.irDeclaracion(declaracion);
		
		// Uses terminarCalculos rather than the version with children, since only the couple is
		// involved here.
		terminarCalculos(declaracion,bJC,CAOC,3);
		im = funcrenta.irDeclaracion(declaracion);
		return "true";
		
	}
	
	/**
	 * PA9 is 1010 per c01 unit plus c02 divided by num1. When ccaaCon is 3, c01 is halved, for
	 * example 1010*(0.5*2 + 1/1) = 2020.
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
		
		// NUM1PA9 is read only when there is a c02 amount. Otherwise num1 stays 1 and c02/num1 is
		// 0.
		if (c02!=0) num1 = porDefectoUnoInt("NUM1PA9");
		
		double importe;
		
		// The choice is based on the spouse's community (ccaaCon), while the result is written
		// under the declarant's own.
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
		
		// The other spouse's entry reuses this declarant's c01 together with the spouse's own c02
		// and NUM1PA9.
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
			// num1C stays 1 when c02C is 0, so the division is well defined.
			if (c02C!=0) num1C = porDefectoUnoInt("NUM1PA9");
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
			
			// The joint amount counts c01 once, at full value, plus both c02 shares. For example,
			// c01=1, c02=1 with num1=1, and c02C=2 with num1C=2 gives 1010*3 = 3030.
			importeCC = cr.redondea(BASE_PA9_C1*(c01+c02/num1+c02C/num1C),2);
			
			escribirAutonomica(CAOC,3,"PA9",importeCC);
			
			//Hacemos los cálculos de totales autonómicos y de la partida declarante
			
			calculosTotalesAsturias();
			calculosTotalesAutonomicas();
			
		}
		
		// Returns to the starting declaration so the final calculations and the caller see it.
		im = funcrenta.irDeclaracion(declaracion);
		
		terminarCalculos(declaracion,bJC,CAOC,3);
		im = funcrenta.irDeclaracion(declaracion);
		return "true";
		
	}	

}
