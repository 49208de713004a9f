package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Clase java para las operaciones auxiliares 
 * de calculos relativos a otras deducciones 
 * en el anexo A
 */

public final class CalculosAnxAOtrasDed extends CalculosRenta {
	

	/**
	 * Constante de la serie
	 */
	private static final long serialVersionUID = 8241617446097649917L;
	
	/**
	 * Constructor
	 * @param sesion Sesion que contiene la informacion general de la misma
	 * @throws ExceptionMotor ExcepcionMotor
	 */
	public CalculosAnxAOtrasDed(ISesion sesion) throws ExceptionMotor{
		super (sesion); 
	}
	
	/**
	 * Metodo calculaAnxAAhorroEmpresa que extrae los calculos de ahorro
	 * en la empresa para un receptor
	 * @param sesion ISesion
	 * @return String
	 * @throws Exception Excepcion general
	 */
	public String calculaAnxAAhorroEmpresa(final ISesion sesion) 
		throws Exception{
		Declarantes declarante = null; 
		declarante = funcrentaValidador.cualDeclaracion(sesion); 
		ISesion s = funcrentaValidador.irDeclaracion(sesion, declarante); 
		
		//Inicializacion
		String res = ""; 

		//Primero calculamos la deduccion para el declarante
		if (declarante.equals(Declarantes.Declarante) || 
			declarante.equals(Declarantes.Conyuge)){
					
			String F11 = 
				s.getOperaciones().obtenerPartidaString("F11CAHOE");
			String C11 = s.getOperaciones().obtenerPartidaString("C11CAHOE");
			double IMP1 = obtenerValorPartida(s, "IMP1CAHOE"); 
			// A blank F11 or an IMP1CAHOE that is not positive clears the M3 (declarant) or M4
			// (spouse) fields for the active filer.
			if ((F11 == null) || (F11.equals("")) || !(IMP1 > 0)){
				if (declarante.equals(Declarantes.Declarante) ){
					s.getOperaciones().establecerPartida("M3T1", ""); 
					s.getOperaciones().establecerPartida("M31", "");
					s.getOperaciones().establecerPartida("M3C1", "");
				}else{
					s.getOperaciones().establecerPartida("M4T1", ""); 
					s.getOperaciones().establecerPartida("M41", "");
					s.getOperaciones().establecerPartida("M4C1", "");
				}
			}else {
				if (declarante.equals(Declarantes.Declarante) ){
					String titular = 	funcrentaValidador.leerTitularD(s);
					s.getOperaciones().establecerPartida("M3T1",titular);
					s.getOperaciones().establecerPartida("M31",F11);
					s.getOperaciones().establecerPartida("M3C1",C11);
				}else if (declarante.equals(Declarantes.Conyuge) ){
					String titular = 	funcrentaValidador.leerTitularC(s);
					s.getOperaciones().establecerPartida("M4T1",titular);
					s.getOperaciones().establecerPartida("M41",F11);
					s.getOperaciones().establecerPartida("M4C1",C11);
				}
			}
			
			// Goes back to the filer's own declaration before the deduction is written. This keeps
			// CAHOE and DEDCAHOE on that declaration.
			s = funcrentaValidador.irDeclaracion(s, declarante);
			
			//Se calcula la deduccion del R1
			double IMP1f = IMP1; // aux
			double DED1R = ahorroEmpresa(s, IMP1f); 
			s.getOperaciones().establecerPartida("CAHOE", "" + DED1R);
			
			//Se calcula para la conjunta 
			if (funcrentaValidador.isBConjunta(s)){
				
				IMP1 = obtenerValorPartida(s, "IMP1CAHOE"); 
				
				//Leemos los otros componentes y realizamos la suma de todos ellos
				if (funcrentaValidador.isBConyuge(s)){
					// Moves to the other spouse so their IMP1CAHOE is added. From here on, s
					// points at that spouse until the joint switch below.
					s = cambiarDeclarante(s, declarante);
					IMP1 = IMP1 + obtenerValorPartida(s, "IMP1CAHOE"); 
					// El importe a aplicar sera lo acumulado de ambas declaraciones
					IMP1f = IMP1f + obtenerValorPartida(s, "IMP1CAHOE");
				}
				
				//Se calcula para la conjunta si procede y se vuelca en la conjunta
				s = funcrentaValidador.irDeclaracion(s, 
					Declarantes.UnidadFamiliar);
				// The joint calculation uses the summed amount, so the 9000 cap applies once to
				// both spouses together. For example, 6000 + 5000 is capped to 9000.
				DED1R = ahorroEmpresa(s, IMP1f); 
				s.getOperaciones().establecerPartida("CAHOE", "" + DED1R);
				
				//Establecemos M3T1 y M4T1
				if (IMP1 > 0){
					s.getOperaciones().establecerPartida("M3T1",
					funcrentaValidador.obtenerPartidaString(s, 
					Declarantes.Declarante, "M3T1"));
					s.getOperaciones().establecerPartida("M31",
					funcrentaValidador.obtenerPartidaString(s, 
					Declarantes.Declarante, "M31"));
					s.getOperaciones().establecerPartida("M3C1",
					funcrentaValidador.obtenerPartidaString(s, 
					Declarantes.Declarante, "M3C1"));
					
					if (funcrentaValidador.isBConyuge(s)){
						s.getOperaciones().establecerPartida("M4T1",
						funcrentaValidador.obtenerPartidaString(s, 
						Declarantes.Conyuge, "M4T1"));
						s.getOperaciones().establecerPartida("M41",
						funcrentaValidador.obtenerPartidaString(s, 
						Declarantes.Conyuge, "M41"));
						s.getOperaciones().establecerPartida("M4C1",
						funcrentaValidador.obtenerPartidaString(s, 
						Declarantes.Conyuge, "M4C1"));
					}
				}else{
					s.getOperaciones().establecerPartida("M3T1", "");
					s.getOperaciones().establecerPartida("M31", "");
					s.getOperaciones().establecerPartida("M3C1", "");
					s.getOperaciones().establecerPartida("M4T1", "");
					s.getOperaciones().establecerPartida("M41", "");
					s.getOperaciones().establecerPartida("M4C1", "");
				}
			}
			// res stays empty when the active declaration is neither Declarante nor Conyuge, for
			// example when entered from the joint one.
			res = "" + DED1R;
		}
		s = funcrentaValidador.irDeclaracion(s, declarante); 
		return res;
	}
	
	
	/**
	 * Metodo ahorroEmpresa que calcula el ahorro en la empresa
	 * y var partidas asociadas 
	 * @param sesion Sesion
	 * @param IMP1 doble de importe acumulado
	 * @return double ahorro en la empresa
	 * @throws ExceptionMotor ExceptionMotor
	 */
	public double ahorroEmpresa(ISesion sesion, double IMP1) 
				throws ExceptionMotor {
		//Limitamos la operacion
		IMP1 = limitarS(IMP1, 9000);
		// The base is capped at 9000 before taking 15%. For example, 12000 becomes 9000, and
		// DEDCAHOE is 1350.
		double DED1R = redondea(0.15 * IMP1,2); 
		sesion.getOperaciones().establecerPartida("DEDCAHOE", "" + DED1R);
		
		//Pasamos los porcentajes de deduccion a ANII
		double DEDE = redondea(Constantes.getPorcest() * DED1R,2);
		double DEDA = redondea(Constantes.getPorcest() * DED1R,2); 
		sesion.getOperaciones().establecerPartida("DED8E", "" + DEDE);
		sesion.getOperaciones().establecerPartida("DED8A", "" + DEDA); 
		
		// Returns the capped base, not DED1R. The caller stores this returned value in CAHOE.
		return IMP1; 
		
	} 
	
	/**
	 * Metodo calculaAnxABienesInteresCultural que calcula los bienes de interes cultural
	 * para el declarante, luego se propaga a declaracion activa
	 * @param sesion ISesion
	 * @return String devolvemos true siempre, da igual lo que ocurra
	 * @throws ExceptionMotor Excepcion general
	 */
	public String calculaAnxABienesInteresCultural(final ISesion sesion) 
		throws ExceptionMotor{
		Declarantes declarante = null; 
		declarante = funcrentaValidador.cualDeclaracion(sesion); 
		ISesion s = funcrentaValidador.irDeclaracion(sesion, declarante); 
		
		
		//Inicializacion
		double IMPD = 0; 
		double DEDD = 0; 
		double DED2E = 0;
		double DED2A = 0;
		double MDD = 0;
		double IMPX = 0; 
		double DEDX = 0; 
		double MD2EX = 0;
		double MD2AX = 0;
		
		
		//Primero calculamos la deduccion para el declarante
		if (declarante.equals(Declarantes.Declarante) || 
				declarante.equals(Declarantes.Conyuge)){

					IMPD = obtenerValorPartida(s, "IMPMDIC"); 
					// Limite: 10 por ciento de IMPR1 + IMPR2, nunca negativo
					double IMPR1 = obtenerValorPartida(s, "BLGRAL"); 
					double IMPR2 = obtenerValorPartida(s, "BLAHOJ"); 
					double IMPR3 = (IMPR1 + IMPR2);
					
					// The limit is 10% of BLGRAL + BLAHOJ, floored at 0. For example, 30000 + 2000
					// gives 3200, so IMPMDIC 5000 is cut to MDIC 3200 and DEDIC is 480.
					IMPR3 = redondea(0.1 * IMPR3, 2); 
					IMPR3 = limitarI(IMPR3, 0); 
					MDD = limitarS(IMPD, IMPR3); 
					
					DEDD = 0.15 * MDD;
	  				DEDD = redondea(DEDD, 2);
	  				DED2E = redondea(Constantes.getPorcest() * DEDD,2); 
	  				DED2A = redondea(Constantes.getPorcest() * DEDD,2); 
	        
	  				s.getOperaciones().establecerPartida("MDIC", "" + MDD); 
	  				s.getOperaciones().establecerPartida("DEDIC", "" + DEDD); 
	  				s.getOperaciones().establecerPartida("DED2E", "" + DED2E);
	  				s.getOperaciones().establecerPartida("DED2A", "" + DED2A);
	
		}
		
		//Se calcula para la conjunta 
		if (funcrentaValidador.isBConjunta(s)){
			// Obtenemos D y C por separado y sumamos
			s = funcrentaValidador.irDeclaracion(s, Declarantes.Declarante);
			
			// The joint amount is the sum of both spouses' IMPMDIC. The 10% limit is then taken
			// from the joint return's own bases.
			IMPX = obtenerValorPartida(s, "IMPMDIC");
			
			if (funcrentaValidador.isBConyuge(s)){
				s = funcrentaValidador.irDeclaracion(s, Declarantes.Conyuge);
				IMPX += obtenerValorPartida(s, "IMPMDIC"); 
			}
			
			//Iniciamos de nuevo
			s = funcrentaValidador.irDeclaracion(s, Declarantes.UnidadFamiliar); 
			
			//Limite: 10 por ciento de IMPR1 + IMPR2, nunca negativo
			double IMPR1 = obtenerValorPartida(s, "BLGRAL"); 
			double IMPR2 = obtenerValorPartida(s, "BLAHOJ");
			double IMPR3 = (IMPR1 + IMPR2);
			//Se empieza el calculo para la conjunta de la misma forma 
			//que se hizo	para el declarante
			//Calculamos la determinacion de la base deducible
			IMPR3 = redondea(0.1 * IMPR3, 2); 
			
			IMPR3 = limitarI(IMPR3, 0); 
			MDD = limitarS(IMPX, IMPR3); 

			DEDX = 0.15 * MDD; 
			DEDX = redondea(DEDX, 2);
			MD2EX = redondea(Constantes.getPorcest() * DEDX,2); 
			MD2AX = redondea(Constantes.getPorcest() * DEDX,2); 
			
			//Y se vuelca 
			s.getOperaciones().establecerPartida("MDIC", "" + MDD); 
	  		s.getOperaciones().establecerPartida("DEDIC", "" + DEDX); 
	  		s.getOperaciones().establecerPartida("DED2E", "" + MD2EX);
	  		s.getOperaciones().establecerPartida("DED2A", "" + MD2AX); 
		}

		s = funcrentaValidador.irDeclaracion(s, declarante); 

		// Always returns "true"; results are left only in the session fields.
		return "true"; 
	} 

	

	/**
	 * Metodo calculaAnxACeutaMelilla que calcula la deduccion de ceuta y melilla
	 * y propaga a declaracion activa en el sistema
	 * @param sesion ISesion
	 * @return String Sin informacion relevante
	 * @throws ExceptionMotor Excepcion general
	 */
	public String calculaAnxACeutaMelilla(final ISesion sesion)
			throws ExceptionMotor{
		//Para ceuta y melilla vamos a leer renta general y renta ahorro
		//y se atribuye para D C H. Incluimos las hijos que no opten
		//por declaracion independiente. En el caso de los hijos se 
		//crearan las partidas necesarias para almacenarlos
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion); 
		
		ISesion s = funcrentaValidador.irDeclaracion(sesion, declarante); 
		
		//En el caso de que no exista el registo CEUTAMELHIJOS y exista DESCENREN
		//se crea uno por defecto
		if ((s.getOperaciones().recordCount("CEUTAMELHIJOS") == 0) && (
			s.getOperaciones().recordCount("DESCENDIENTESRENTAS") != 0)){
			//Recorremos los hijos anadiendo
			for (int i = 1; i <= s.getOperaciones().
					recordCount("DESCENDIENTESRENTAS"); i++){
				if (funcrentaValidador.isBHijos(s, i)){
					s.getOperaciones().anniadirRegistro("CEUTAMELHIJOS"); 
					// This writes to the record just added. The "HIJO" + i title is the key
					// ceutaMel uses to find the record for child i.
					s.getOperaciones().establecerPartida("CM_TIT", "HIJO" + i); 
				}
			}
		}
		//Aplicamos coeficiente
		double RBG1 = obtenerValorPartida(s, "RBG1"); 
		double RBE1 = obtenerValorPartida(s, "RBE1"); 
		// Individual returns use RBG1/RBE1, while the joint return below uses RBG7/RBE7.
		ceutaMel(s, RBG1, RBE1); 

		if (funcrentaValidador.isBConjunta(s)){
			s = funcrentaValidador.irDeclaracion(s, Declarantes.UnidadFamiliar); 
			//Para la conjunta se aplica a la declaracion conjunta
			double RBG7 = obtenerValorPartida(s,"RBG7");
			double RBE7 = obtenerValorPartida(s,"RBE7");; 
			ceutaMel(s, RBG7, RBE7);
			s = funcrentaValidador.irDeclaracion(s, declarante); 
		}
		return "true"; 
	} 
	
	
	
	/**
	 * Metodo cuotasCeutaMel que calcula la deduccion de ceuta y melilla
	 * y propaga a declaracion activa en el sistema. Calcula los valores
	 * de CEUTAMEL con las rentas aportadas en cada declaracion
	 * @param sesion ISesion
	 * @return String Sin informacion relevante
	 * @throws ExceptionMotor Excepcion general
	 */
	public String cuotasCeutaMel(final ISesion sesion)
			throws ExceptionMotor{
		//Para ceuta y melilla vamos a leer renta general y renta ahorro
		//y se atribuye para D C H. Incluimos las hijos que no opten
		//por declaracion independiente. En el caso de los hijos se 
		//crearan las partidas necesarias para almacenarlos
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion); 
		ISesion s = sesion; 
		double RBG1 = 0; 
		double RBE1 = 0; 
		
		if (funcrentaValidador.isBConjunta(s)){
			
			s = funcrentaValidador.irDeclaracion(s, Declarantes.UnidadFamiliar);
			// RBG7/RBE7 are read from the joint declaration.
			RBG1 = obtenerValorPartida(s, "RBG7");
			RBE1 = obtenerValorPartida(s, "RBE7");
			
			s = funcrentaValidador.irDeclaracion(s, Declarantes.UnidadFamiliar); 
			
			ceutaMel(s, RBG1, RBE1); 
		}
		// Switches to the declarant whatever the entry declaration was, so each spouse and child
		// is always recalculated.
		s = funcrentaValidador.irDeclaracion(s, Declarantes.Declarante); 
		
		//Aplicamos coeficiente
		RBG1 = obtenerValorPartida(s, "RBG1"); 
		RBE1 = obtenerValorPartida(s, "RBE1"); 
		ceutaMel(s, RBG1, RBE1); 
		//Ahora para el conyuge si procede 
		if (funcrentaValidador.isBConyuge(s)){
			s = funcrentaValidador.irDeclaracion(s, Declarantes.Conyuge); 
			RBG1 = obtenerValorPartida(s,"RBG1");
			RBE1 = obtenerValorPartida(s, "RBE1"); 
			ceutaMel(s,RBG1, RBE1);
		}
		
		//En el caso de que no exista el registo CEUTAMELHIJOS y exista DESCENREN
		//se crea uno por defecto
		if ((s.getOperaciones().recordCount("CEUTAMELHIJOS") == 0) && (
				s.getOperaciones().recordCount("DESCENDIENTESRENTAS") != 0)) {
			//Recorremos los hijos anadiendo
			for (int i = 1; i <= s.getOperaciones().
					recordCount("DESCENDIENTESRENTAS"); i++){
				if (funcrentaValidador.isBHijos(s, i)){
					s.getOperaciones().anniadirRegistro("CEUTAMELHIJOS"); 
					s.getOperaciones().establecerPartida("CM_TIT", "HIJO" + i); 
				}
			}
		}
		// Calculo para cada hijo
		for (int i = 1; i <= s.getOperaciones().
				recordCount("DESCENDIENTESRENTAS"); i++){
			// Each child's declaration is computed with its own RBG1/RBE1. The results are stored
			// through ceutaMel in that child's CEUTAMELHIJOS record.
			if (funcrentaValidador.isBHijos(s, i)){
				//Cambiamos la declaracion a cada hijo
				s = funcrentaValidador.irDeclaracion(s, Declarantes.
						parseInt(20 + i*10)); 
				RBG1 = obtenerValorPartida(s,"RBG1");
				RBE1 = obtenerValorPartida(s, "RBE1");
				ceutaMel(s,RBG1, RBE1);
			}
		}

		//finalmente se vuelve a su declaracion
		s = funcrentaValidador.irDeclaracion(s, declarante); 
		
		return "true"; 
	} 
	
	
	/**
	 * Metodo ceutaMel que calcula la deduccion de ceuta y melilla
	 * y propaga a declaracion activa en el sistema. Entre las partidas que se valoran estan
	 * BGH, BEH para los hijos, BG0, BEO para la conjunta y BGC, BEC para el conyuge
	 * y BGD, BED para el declarante
	 * @param sesion Sesion 
	 * @param BIGRALM Importe renta general
	 * @param BIAHOM Importe renta ahorro
	 * @return String Devolvemos true siempre, no importa el valor que siginica
	 * que el funcionamiento es correcto
	 * @throws ExceptionMotor Excepcion general
	 */
	public String ceutaMel(ISesion sesion, double BIGRALM,
			double BIAHOM)
		throws ExceptionMotor {
		double BIGRALH = obtenerValorPartida(sesion, "BIGRALH");
		double BIAHOH = obtenerValorPartida(sesion, "BIAHOH");
		
		double BGRL = 0;
		double BERM = 0;
		
		double CIGEST = 0;
		double CIGAUT = 0;
		double CIEEST = 0;
		double CIEAUT = 0;
		
		// A zero or negative base on either side gives 0. This also keeps the division below from
		// running with BIGRALH <= 0.
		if (( BIGRALH <= 0 ) || (BIGRALM <= 0 )){
		  BGRL = 0;	
		}else {
		  //Coeficiente para calcular deduccion RG
		  double valorImpu1 = 0;
			double valorImpu2 = 0;
			
		  CIGEST = obtenerValorPartida(sesion, "CIGEST");
		  CIGAUT = obtenerValorPartida(sesion, "CIGAUT");
		  
			if (BIGRALH > 0){
				// The quota share is proportional to the base, then capped at CIGEST + CIGAUT. For
				// example, quotas 1000, BIGRALH 20000 and BIGRALM 5000 give 250.
				valorImpu1 = redondea((CIGEST +
						CIGAUT) / BIGRALH * BIGRALM,2); 
			}	
				double valorLimituno = CIGEST + CIGAUT; 
				BGRL = limitarS(valorImpu1, valorLimituno);
		}

		//Coeficiente para calcular deduccion RA
		if ((BIAHOH <= 0) || (BIAHOM <= 0)){
			BERM = 0;		
		}else{
				double valorImpu3 = 0;
			  CIEEST = obtenerValorPartida(sesion, "CIEEST");
			  CIEAUT = obtenerValorPartida(sesion, "CIEAUT");

			  if (BIAHOH > 0){
					// Same proportional share for the savings base. For example, quotas 400,
					// BIAHOH 8000 and BIAHOM 2000 give 100.
					valorImpu3 = redondea((CIEEST +
							CIEAUT) / BIAHOH * BIAHOM, 2);
				}	
			  
			  double valorLimiting3 = CIEEST + CIEAUT;
			  
			  BERM = limitarS(valorImpu3, valorLimiting3);
		}
		 
		//El 50% de la suma
		double DEDUCCFISCAL = (0.5 * BGRL) + (0.5 * BERM);
		
		DEDUCCFISCAL = redondea(DEDUCCFISCAL, 2); 
		sesion.getOperaciones().establecerPartida("DEDCM", "" +  DEDUCCFISCAL); 
		
		double DED7E = redondea(Constantes.getPorcest() * DEDUCCFISCAL, 2);
		double DED7A = redondea(Constantes.getPorcest() * DEDUCCFISCAL, 2);
		
		sesion.getOperaciones().establecerPartida("DED7E", "" +  DED7E); 
		sesion.getOperaciones().establecerPartida("DED7A", "" +  DED7A);
		
		Declarantes actualDecl = null; 
		actualDecl = funcrentaValidador.cualDeclaracion(sesion); 
    
		//Se mantiene acumulado en el sistema la cantidad calculada
		//atribuida a su titular y su tipo rgral o costas
		if (actualDecl.equals(Declarantes.UnidadFamiliar)){
			sesion.getOperaciones().establecerPartida("BG0", "" + BGRL);
			sesion.getOperaciones().establecerPartida("BEO", "" + BERM);
		}else if (actualDecl.equals(Declarantes.Declarante)){
			sesion.getOperaciones().establecerPartida("BGD", "" + BGRL);
			sesion.getOperaciones().establecerPartida("BED", "" + BERM);
		}else if (actualDecl.equals(Declarantes.Conyuge)){
			sesion.getOperaciones().establecerPartida("BGC", "" + BGRL);
			sesion.getOperaciones().establecerPartida("BEC", "" + BERM);
		}else{
			//Hijos
			//Ahora recorremos para ver en cual de los hijos estamos
			int vH = (int)sesion.getOperaciones(). 
			recordCount("DESCENDIENTESRENTAS");
			for (int i = 1; i <= vH; i++){
				// Reverses the mapping in cuotasCeutaMel: code 30 is child 1 and code 40 is child
				// 2. Only children counted in DESCENDIENTESRENTAS are checked, so a declaration
				// that is not a child and not D, C or the joint one writes nothing here.
				if (actualDecl.equals(Declarantes.parseInt(20 + i*10))){
					
					//Obtenemos posicionamiento en q es que se ha llamado
					long pos = sesion.getOperaciones().obtenerClaveActiva("CEUTAMELHIJOS");

					//Pos a 1
					for (int j = 1; j <= vH; j++){ 
						// Finds the record whose CM_TIT is "HIJO" + i. The scan only looks at the
						// first vH records. If no title matches, the cursor stays on the last
						// record it moved to, and BGH/BEH are written there.
						sesion.getOperaciones().move("CEUTAMELHIJOS", j);
						String sr = sesion.getOperaciones().obtenerPartidaString("CM_TIT");
						//Comprobamos con cual es
						if (sr.equalsIgnoreCase("HIJO" + i)){
							//Ya se ha posicionado 
							break; 
						}
					}
					sesion.getOperaciones().establecerPartida("BGH","" + BGRL);
		  				sesion.getOperaciones().establecerPartida("BEH", "" + BERM);
		  				//se resetea el estado
		  				sesion.getOperaciones().move("CEUTAMELHIJOS", pos); 
		  				return "true"; 
		  			}
		  		}
		}
		return "true"; 
  	}
	/**
	 * Metodo cambiarDeclarante que simplemente fuerza al cambio 
	 * en el declarante de sesion del titular o conyuge sea cual sea el originario
	 * @param sesion Sesion con la informacion
	 * @param declarante Declarante que se pasara a conyuge o titular
	 * @return ISesion Devuelve la sesion con el cambio
	 * @throws ExceptionMotor Excepcion general
	 */
	private ISesion cambiarDeclarante(final ISesion sesion, 
			final Declarantes declarante) 
		throws ExceptionMotor{
		ISesion s = sesion; 
		if (declarante.equals(Declarantes.Declarante)){
			// Any declaration other than Declarante, including the joint one, is sent to
			// Declarante.
			s = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
		}else{
			s = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		}
		
		return s; 
	}
	
	
	/**
	 * Metodo calculosAnxAOtrasDed que ejecuta el calculo de las otras
	 * deducciones del anexo A y vuelve a la declaracion de partida
	 * @param sesion Sesion con la informacion
	 * @return String devuelve siempre true
	 * @throws Exception Excepcion general
	 */
	public String calculosAnxAOtrasDed(final ISesion sesion) 
		throws Exception{
		Declarantes declarante = null; 
		declarante = funcrentaValidador.cualDeclaracion(sesion); 
	   
		//Este metodo ejecuta el calculo de las otras deducciones por
		//lo que se llama a las tres deducciones que debemos ejecutar. 

		//Calculo de las deducciones por bienes de interes cultural
		calculaAnxABienesInteresCultural(sesion); 

		//Actividades economicas en ceuta y melilla
		calculaAnxACeutaMelilla(sesion);

		//Llamada al metodo calculaAnxAAhorroEmpresa
		calculaAnxAAhorroEmpresa(sesion);
		funcrentaValidador.irDeclaracion(sesion, declarante);

		return "true"; 
	}
	
	/**
	 * Metodo obtenerValorPartida  que sirve para obtener un valor 
	 * 
	 * @param sesion sesion con informacion al respecto
	 * @param nombre nombre de la partida a leer
	 * @return double valor formateado general
	 * @throws ExceptionMotor Excepcion general
	 */
	private double obtenerValorPartida(final ISesion sesion, final String nombre) 
		throws ExceptionMotor {
		double b = 0.0; 
		//Primero necesitamos pegarnos a la declaracion		
		Declarantes d = null; 
		// Reattaches to the active declaration before reading, so the value comes from that
		// declaration.
		d = funcrentaValidador.cualDeclaracion(sesion); 
		//Ahora se pega al declarante actual
		ISesion s = sesion; 
		s = funcrentaValidador.irDeclaracion(sesion, d); 
		
		//Ahora primero leemos el null value. Si devuelve null o ""
		//se devuelve 0. 
		if ((s.getOperaciones().obtenerPartidaString(nombre)== null) ||
			(s.getOperaciones().obtenerPartidaString(nombre).equals(""))){
			//No ejecutamos nada. se devuelve un 0
		}else{
			//Se devuelve y se parsea un double
			b = Double.parseDouble("" + s.getOperaciones().
					obtenerPartidaString(nombre)); 
		}
		return b; 
	}
	
	/**
	 * Metodo limitarS que simplemente se encarga de limitar superiormente
	 * 
	 * @param valorImp Valor de partida 
	 * @param valorLimite Valor limite para parametrizacion
	 * @return double valor parametrizado
	 */
	private double limitarS(final double valorImp, final double valorLimite){
		double limiter = valorImp; 
		
		// The cap is inclusive. A NaN value is returned unchanged, because the comparison is
		// false.
		if (limiter > valorLimite){
			limiter = valorLimite; 
		}
		
		return limiter; 
	}

	/**
	 * Metodo limitarI que simplemente se encarga de limitar inferiormente
	 * 
	 * @param valorImp Valor de partida 
	 * @param valorLimite Valor para limite parametrizacion
	 * @return double valor parametrizado
	 */
	private double limitarI(final double valorImp, final double valorLimite){
		double limiter = valorImp; 
		
		// The floor is inclusive, so limitarI(-50, 0) gives 0. NaN passes through unchanged.
		if (limiter < valorLimite){
			limiter = valorLimite; 
		}
		
		return limiter; 
	}

}
