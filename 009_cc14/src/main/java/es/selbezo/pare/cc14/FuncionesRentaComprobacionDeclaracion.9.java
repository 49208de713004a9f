package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

	/**
	 * fNum is read in the coherence checks but never set in this class, so it stays false unless
	 * other code changes it.
	 */
	private boolean fNum = false;
	/**
	 * These counters are compared with the declared numbers of people in the checks below but are
	 * not updated here.
	 */
	private int contadorAscDeduc = 0;

	private int contadorPCTMINAS3d = 0;
	private int contadorPCTMINAS3c = 0;
	private int contadorMINUS3d = 0;
	private int contadorMINUS3c = 0;

	FuncionesRentaValidador funcrentaValidador;

	/** 
	 * Declaraciones: ascendientes (VA8)
	 * Campos: VA8, C01VA8, C02VA8 y NUM1VA8 
	 */
	private boolean deducAscendientes(ISesion sesion) throws Exception {
		boolean valido = true;
		double auxA = 0, auxB = 0, vaConyuge = 0, auxC = 0, auxD = 0;
		int numA = 0;
		double c01Conyuge = 0, c02Conyuge = 0;
		int numConyuge=0;
		/** DECLARACIONES GENERAL */
		if (!funcrentaValidador.obtenerPartidaString(sesion,
					getMISesion(sesion),
					getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion))).trim()
					.equals("17")) {
			return true;
		}
		Object objeto = null;
		Declarantes declarantes = funcrentaValidador.cualDeclaracion(sesion);
		funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		// Obtencion de datos
		
		double c01Declarante = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Declarante,
				"C01VA8").trim());
		double c02Declarante = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Declarante,
				"C02VA8").trim());		
		int numDeclarante = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Declarante,
				"NUM1VA8").trim());
		double vaDeclarante = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
			Declarantes.Declarante,
			"VA8").trim());

		if(funcrentaValidador.isBConyuge(sesion)){
			funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			c01Conyuge = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Conyuge,
				"C01VA8").trim());
			c02Conyuge = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Conyuge,
				"C02VA8").trim());		
			numConyuge = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Conyuge,
				"NUM1VA8").trim());
			vaConyuge = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Conyuge,
				"VA8").trim());
		}

		// Return to the declaration that was current on entry, because the reads above moved to
		// the declarant and then the spouse.
		funcrentaValidador.irDeclaracion(sesion, declarantes);

		switch (switchMotor(sesion, getMISesion(sesion))) {
			case 0:
				// When there is no spouse, numConyuge stays 0 and c02Conyuge/numConyuge is 0.0/0
				// in double arithmetic, which gives NaN; any comparison with NaN is false, so only
				// the first condition can raise the warning.
				if (vaDeclarante>0 && (contadorAscDeduc < (c01Declarante + c02Declarante) 
				|| contadorAscDeduc < (c02Declarante/numDeclarante)+(c02Conyuge/numConyuge)+
				0.5*(c01Declarante + c01Conyuge))){
					// Adds 100R409 as a warning ("W"), and the result is combined into valido so
					// that any failed check makes the method return false.
					valido &= addErrorOWarning(sesion, "100R409", "W", "VA8(D)");
				}
				break;

			case 1:
				if (vaConyuge>0 && (contadorAscDeduc < (c01Conyuge + c02Conyuge)
				|| contadorAscDeduc < (c02Declarante/numDeclarante)+(c02Conyuge/numConyuge)+
				0.5*(c01Declarante + c01Conyuge))){
					valido &= addErrorOWarning(sesion, "100R409", "W", "VA8(C)");
				}
				break;

			case 15:		

				if((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
						Declarantes.UnidadFamiliar,
						"VA8").trim())
					>0)){
				// The same two limits as cases 0 and 1 are checked here, but the divisors go
				// through compruebaNan first.
				if ((contadorAscDeduc < (c01Declarante + c02Declarante) 
				|| contadorAscDeduc < (c02Declarante/compruebaNan(numDeclarante))+(c02Conyuge/compruebaNan(numConyuge))+
				0.5*(c01Declarante + c01Conyuge)) ){
					// A single 100R409 warning is raised for the household, tagged to the
					// declarant if their VA8 is positive, otherwise to the spouse when there is
					// one and their VA8 is positive.
					if(vaDeclarante>0){
						valido &= addErrorOWarning(sesion, "100R409", "W", "VA8(D)");}
					else if(funcrentaValidador.isBConyuge(sesion)){
								if(vaConyuge>0)
								valido &= addErrorOWarning(sesion, "100R409", "W", "VA8(C)");
					}
				}
			}
				break;
		}
		// Restores the current declaration again so the caller finds the session where it was on
		// entry, whichever switch branch ran.
		funcrentaValidador.irDeclaracion(sesion, declarantes);
		return valido;
	}

	/**
	 * Declaraciones: familiares y discapacitados (E3)
	 */
	private boolean deducFamiliaresDiscapacitados(ISesion sesion) throws NumberFormatException, Exception {
		if (!funcrentaValidador.obtenerPartidaString(sesion,
					getMISesion(sesion),
					getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion))).trim()
					.equals("10")) {
			return true;
		}
		boolean valido = true;
		double auxA = 0, auxB = 0, auxC = 0, auxD = 0;

		
		
		switch (switchMotor(sesion, getMISesion(sesion))) {
			case 0:
				if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "E3").trim())>0)&&
				(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "C01E3").trim()) + 
				Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "C02E3").trim()) >
				(contadorPCTMINAS3d + contadorMINUS3d))){
					valido &= addErrorOWarning(sesion, "100R410", "W", "E3(D)");

				}
					
				break;

			case 1:

				if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "E3").trim())>0)&&
				(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "C01E3").trim()) + 
				Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "C02E3").trim()) >
				(contadorPCTMINAS3c + contadorMINUS3c))){
					valido &= addErrorOWarning(sesion, "100R410", "W", "E3(C)");
				}		
				break;

			case 15:
				

			if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "E3").trim())
					>0.00){
				// The spouse is checked only when the declarant passes, so at most one 100R410
				// warning is raised.
				if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "C01E3").trim()) + 
				Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "C02E3").trim()) >
				(contadorPCTMINAS3d + contadorMINUS3d)){
					valido &= addErrorOWarning(sesion, "100R410", "W", "E3(D)");
				}
				else if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "C01E3").trim()) + 
						Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "C02E3").trim()) >
						(contadorPCTMINAS3c + contadorMINUS3c)){
							valido &= addErrorOWarning(sesion, "100R410", "W", "E3(C)");
				}
			}
				break;	
		}
		return valido;
	}

	//devuelve false si está marcada la casilla indicada por numero, la comunidad autónoma es la que le corresponde
	//y no se ha marcado fNum
	private boolean coherenciaVivHabGuarderia(ISesion sesion,Declarantes declarantes, int numero) throws Exception{
		// A field that is missing or not "true" reads as false with Boolean.parseBoolean, which
		// stops the check from returning false.
		boolean ct4 = Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "FAMNUMCT4"));
		boolean mu3 = Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "FAMNMU3"));
		boolean ib6 = Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "NCONIB6"));
		boolean ar9 = Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "NUMAR9"));
		boolean cm10 = Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "FAMNUMCM10"));
		int casilla = 0;

		// If the community code is empty or not a whole number, casilla stays 0; that matches no
		// case below, so the method returns true.
		try {
			casilla = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,
					getMISesion(sesion),
					getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion))).trim());
		} catch (Exception e) {}

		// This switches on the declaration passed in, not the current one, so callers choose
		// declarant or spouse directly.
		switch (switchMotor(sesion, declarantes)) {
			case 0:
			case 1:
				// Each numero pairs a flag with one community code: 1 is CT4 with 9, 2 is MU3 with
				// 13, 3 is IB6 with 4, 4 is AR9 with 2 and 5 is CM10 with 7. The check fails only
				// when the flag is set, the code matches and fNum is false.
				switch(numero){
					case 1:
						if(ct4 && (casilla==9) && !fNum)
							return false;
						break;
					case 2:
						if(mu3 && (casilla==13) && !fNum)
							return false;
						break;
					case 3:
						if(ib6 && (casilla==4) && !fNum)
							return false;
						break;
					case 4:
						if(ar9 && (casilla==2) && !fNum)
							return false;
						break;
					case 5:
						if(cm10 && (casilla==7) && !fNum)
							return false;
						break;

				}
				break;
			// For any other declaration type the check always passes.
			default:
				break;
		}
		return true;
	}

	//método que comprueba, según el tipo de declaración, la coherencia de las casillas CT4, MU3, IB6, AR9 y CM10
	private boolean coherenciaVivHabGuarderia(ISesion sesion) throws Exception{
		boolean valido = true;
		// These household totals are read before the switch because only case 15 uses them.
		double t1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar,"CT4").trim());
		double t2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar,"MU3").trim());
		double t3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar,"IB6").trim());
		double t4 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar,"AR9").trim());
		double t5 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.UnidadFamiliar,"CM10").trim());

		double auxA = 0, auxB = 0, auxC = 0, auxD = 0,auxE = 0;
		switch (switchMotor(sesion, getMISesion(sesion))) {
			case 0:
				double t01 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CT4").trim());
				double t02 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,"MU3").trim());		
				double t03 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,"IB6").trim());
				double t04 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,"AR9").trim());
				double t05 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,"CM10").trim());

				// Each positive amount is checked for coherence with the community code and family
				// flags; every failing field adds its own warning.
				if(t01>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),1))
					valido &= addErrorOWarning(sesion, "100R411", "W", "CT4(D)");
				
				if(t02>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),2))
					valido &= addErrorOWarning(sesion, "100R412", "W", "MU3(D)");

				if(t03>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),3))
					valido &= addErrorOWarning(sesion, "100R510", "W", "IB6(D)");
				
				if(t04>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),4))
					valido &= addErrorOWarning(sesion, "100P475", "W", "AR9(D)");

				if(t05>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),5))
					valido &= addErrorOWarning(sesion, "100P476", "W", "CM10(D)");
							
			break;

			case 1:
				double t11 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "CT4").trim());
				double t12 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,"MU3").trim());		
				double t13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,"IB6").trim());
				double t14 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,"AR9").trim());
				double t15 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,"CM10").trim());

				if(t11>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),1))
					valido &= addErrorOWarning(sesion, "100R411", "W", "CT4(C)");
				
				if(t12>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),2))
					valido &= addErrorOWarning(sesion, "100R412", "W", "MU3(C)");

				if(t13>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),3))
					valido &= addErrorOWarning(sesion, "100R510", "W", "IB6(C)");
				
				if(t14>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),4))
					valido &= addErrorOWarning(sesion, "100P475", "W", "AR9(C)");

				if(t15>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),5))
					valido &= addErrorOWarning(sesion, "100P476", "W", "CM10(C)");
				break;

				case 15:
					// In the joint case a positive household amount is checked for the declarant
					// first; the spouse is only checked, when there is one, if the declarant
					// passes.
					if(t1>0 && !coherenciaVivHabGuarderia(sesion, Declarantes.Declarante,1))
						valido &= addErrorOWarning(sesion, "100R411", "W", "CT4(D)");
					else if(t1>0 && funcrentaValidador.isBConyuge(sesion) && !coherenciaVivHabGuarderia(sesion, Declarantes.Conyuge,1))
								valido &= addErrorOWarning(sesion, "100R411", "W", "CT4(C)");	
					
					if(t2>0 && !coherenciaVivHabGuarderia(sesion, Declarantes.Declarante,2))
						valido &= addErrorOWarning(sesion, "100R412", "W", "MU3(D)");
					else if(t2>0 && funcrentaValidador.isBConyuge(sesion) && !coherenciaVivHabGuarderia(sesion, Declarantes.Conyuge,2))
								valido &= addErrorOWarning(sesion, "100R412", "W", "MU3(C)");	

					if(t3>0 && !coherenciaVivHabGuarderia(sesion, Declarantes.Declarante,3))
						valido &= addErrorOWarning(sesion, "100R510", "W", "IB6(D)");
					else if(t3>0 && funcrentaValidador.isBConyuge(sesion) && !coherenciaVivHabGuarderia(sesion, Declarantes.Conyuge,2))
								valido &= addErrorOWarning(sesion, "100R510", "W", "IB6(C)");	
					
					
					if(t4>0 && !coherenciaVivHabGuarderia(sesion, Declarantes.Declarante,4))		
						valido &= addErrorOWarning(sesion, "100P475", "W", "AR9(D)");
					else if(t4>0 && funcrentaValidador.isBConyuge(sesion) && !coherenciaVivHabGuarderia(sesion, Declarantes.Conyuge,2))
								valido &= addErrorOWarning(sesion, "100P475", "W", "AR9(C)");	


					if(t5>0 && !coherenciaVivHabGuarderia(sesion, Declarantes.Declarante,5))
						valido &= addErrorOWarning(sesion, "100P476", "W", "CM10(D)");
					else if(t5>0 && funcrentaValidador.isBConyuge(sesion) && !coherenciaVivHabGuarderia(sesion, Declarantes.Conyuge,2))
								valido &= addErrorOWarning(sesion, "100P476", "W", "CM10(C)");	

				break;
		
		}

		return valido;
	}

	//metódo que comprueba si la suma de CAN9, MU3, VA5 y E10 del declarante es positiva
	//Si lo es devuelve true, si no false
	public boolean coherenciaDescGuarderia(ISesion sesion,Declarantes declarantes) throws Exception{
		boolean correcto = false;

		// Unlike the methods above these values are not trimmed, so surrounding spaces reach
		// Double.parseDouble as they are, and an empty value throws NumberFormatException.
		if((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"CAN9")))+
			(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"MU3")))+
			(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"VA5")))+
			(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"E10")))>0)
			correcto = true;

		return correcto;

	}

	//metódo que comprueba si GA3 del declarante es positivo
	//Si lo es devuelve true, si no false
	public boolean coherenciaDescCuidado(ISesion sesion,Declarantes declarantes) throws Exception{
		boolean correcto = false;

		// Returns true only for a strictly positive GA3; zero or a negative value gives false.
		if((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"GA3")))>0)
			correcto = true;

		return correcto;

	}

}
