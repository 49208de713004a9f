package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/** 
 * Class Calculos para la seccion I del cc14.
 * formulario 100.rentas
 *
 */

public final class CalculosI extends CalculosRenta {
	
	private static final long serialVersionUID = 3860553333859727094L;

	/**
	 * Constante 12500
	 */
	private final int CTE0=12500;
	/**
	 * Constante 10000
	 */
	private final int CTE1=10000;
	/**
	 * Constante 24250
	 */
	private final int CTE2=24250;
	
	//titular de la primera fila de la conjunta
	private String sTitular0OCA;
	//titular de la segunda fila de la conjunta
	private String sTitular1OCA;
	//importe total del declarante
	private double dIPCTOTD;
	//importe total del cónyuge
	private double dIPCTOTC;
	
	//importe de la primera fila de la conjunta
	private double dIMP0O;
	//importe de la segunda fila de la conjunta
	private double dIMP1O;
	
	//nif de la primera fila de la conjunta
	private String sNIF0OCA;
	//nif de la segunda fila de la conjunta
	private String sNIF1OCA;
	
	//dato sin nif de la primera fila de la conjunta
	private String sNONIF0OCA;
	//dato sin nif de la segunda fila de la conjunta
	private String sNONIF1OCA;
	
	/**
	 * Constructor de CalculosI.
	 * 
	 * @param sesion parámetro sesion
	 * @throws ExceptionMotor exception del motor
	 */
	public CalculosI(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * Descripción: Función que realiza el cálculo de la reducción de la
	 * declaración conjunta según haya cónyuge o descendientes.
	 *
	 * @param sesion lleva la sesión
	 * @return String lleva true
	 * @throws ExceptionMotor lleva el control de errores
	 */
	public String calculaITributacionConjunta(ISesion sesion) throws ExceptionMotor {
		// Only joint returns get REDCONJUNTA; for an individual return nothing is written and the
		// method still returns "true".
		if (this.funcrentaValidador.isBConjunta(sesion)) {
			Declarantes declaracion = null;
			// The active declaration is remembered because REDCONJUNTA is written on
			// UnidadFamiliar, and the caller's declaration is restored at the end.
			declaracion = this.funcrentaValidador.cualDeclaracion(sesion);
			sesion = this.funcrentaValidador
					.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			// variable a devolver
			double redconjunta = 0d;
			String sTemp = "";
			final String DESCENDIENTES = "DESCENDIENTES";
			// With a spouse the reduction is 3400 straight away. Otherwise -1 marks "not decided
			// yet": it becomes 0 when a qualifying descendant is found, or 2150 when none is.
			if (this.funcrentaValidador.isBConyuge(sesion)) {
				redconjunta = 3400d;
			} else { // no hay conyuge
				redconjunta = -1d;
				//iteracion para ver el estado de los hijos
				final long clavePuntaDS = sesion.getOperaciones()
						.obtenerClaveActiva("DESCENDIENTESRENTAS");
				// Records are visited by 1-based position, and only while redconjunta is still -1.
				// Once a child sets it to 0, later records are skipped. Example: record 2 with
				// EDADHR 10 and OTRSHR 3 gives 0, and records 3 onward are not examined.
				for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
					if (this.funcrentaValidador.isBHijos(sesion,i) && redconjunta == -1d) {
						sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
						redconjunta = estudiaHijosConRen(sesion, "EDADHR", "OTRSHR", redconjunta);
					}
				}
				//aplica si en esta rama no se ha puesto a cero
				if (redconjunta == -1d) {
					// The saved key is used to restore the DESCENDIENTES cursor after the walk,
					// which can stop early on a break.
					final long clayRGActivaPuntaDS = sesion.getOperaciones().obtenerClaveActiva(
							DESCENDIENTES);

					long registroActual = sesion.getOperaciones()
							.moveFirst(DESCENDIENTES);

					final long lDS = sesion.getOperaciones().recordCount(
							DESCENDIENTES);
					// Walks DESCENDIENTES by key: registroAnterior holds the previous key and the loop stops
					// when siguienteRegistro returns the same key again, i.e. after the record
					// whose key equals the record count. If moveFirst returns 0 the body never
					// runs.
					for (long registroAnterior = 0; registroActual != registroAnterior; registroAnterior = registroActual, registroActual = siguienteRegistro(
							sesion, registroActual, lDS, DESCENDIENTES)) {
						sTemp = sesion.getOperaciones()
								.obtenerPartidaString("EDADH");
						// Empty ages read as 0 through obtenerValorPartidaInt; a non-numeric value
						// throws NumberFormatException.
						int edadH = obtenerValorPartidaInt(sesion, "EDADH");

						// Any non-empty FALLDLG marks the descendant as affected, and
						// calculaCondicion then never qualifies this record.
						boolean dlgAfectada = false;
						sTemp = sesion.getOperaciones().obtenerPartidaString("FALLDLG");
						if (sTemp != null && !sTemp.equalsIgnoreCase("")) {
							dlgAfectada = true;
						}
						sTemp = sesion.getOperaciones().obtenerPartidaString("OTRS");
						int dscHijo = obtenerValorPartidaInt(sesion, "OTRS");
						//calcular si se cumple condición
						if (calculaCondicion(dlgAfectada, edadH,
								dscHijo)) {
							// On a match the loop breaks with the cursor on this record, which is
							// why the move back below is needed.
							redconjunta = 0d;
							break;
						}
					}
					//volver a sitio
					sesion.getOperaciones().move(DESCENDIENTES, clayRGActivaPuntaDS);
				}
				// Puts the DESCENDIENTESRENTAS cursor back on the key saved before the first pass.
				sesion.getOperaciones().move("DESCENDIENTESRENTAS", clavePuntaDS);
				// No qualifying descendant in either table gives 2150. Example: no spouse and two
				// children aged 20 with OTRS 1 leave -1, so 2150 is stored.
				if (redconjunta == -1d) {
					redconjunta = 2150;
				}
			}
			// The session is still on UnidadFamiliar here, so REDCONJUNTA belongs to the family
			// unit.
			sesion.getOperaciones().establecerPartida("REDCONJUNTA",redconjunta);
			this.funcrentaValidador.irDeclaracion(sesion, declaracion);
		}
		return "true";
	}


	/**
	 * Descripción: Función que calcula las reducciones por aportaciones a sistemas
	 * de previsión social del régimen general del declarante o del cónyuge.
	 *
	 * @param sesion lleva la sesión
	 * @return String lleva true
	 * @throws Exception para controlar las excepciones
	 */
	public String calculaIAporPrevSocialRG
	(ISesion sesion)
			throws Exception {
	
		// The six contribution amounts come from V01PP* partidas ending in 0 for the declarant or
		// 1 for the spouse, and feed the caps below.
		double ppropor0 =0.00d ,ppropor1 =0.00d , ppropeo0=0.00d,
				ppropeo1=0.00d, pprota0=0.00d, pprota1 =0.00d;
		int edadd=0;
		double primaD=0d;
		double accAccionistas=0d;
		double investigacionR=0d;
		double limMax1 =0d;
		
		Declarantes declaracion = null;
		declaracion = this.funcrentaValidador.cualDeclaracion(sesion);
		
		double calculoragainvesD=0d;
		double calculomindistD=0d;
		
		// Only Declarante or Conyuge load inputs. For any other declaration everything stays zero,
		// and neither write branch further down runs.
		if (declaracion.equals(Declarantes.Declarante)) {
			sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		
			ppropeo0=obtenerValorPartidaDob(sesion,"V01PP1ORGEA0");
			ppropor0=obtenerValorPartidaDob(sesion,"V01PP1DRGEA0");
			pprota0=obtenerValorPartidaDob(sesion,"V01PP1SRGEA0");
			ppropeo1=obtenerValorPartidaDob(sesion,"V01PP2ORGEA0");
			ppropor1=obtenerValorPartidaDob(sesion,"V01PP2DRGEA0");
			pprota1=obtenerValorPartidaDob(sesion,"V01PP3RGEA0");
			primaD=obtenerValorPartidaDob(sesion,"V01PP3DRGEA0");
			edadd=obtenerValorPartidaInt(sesion,"EDADD");
			//rendimientos para el límite de la reducción
			accAccionistas=obtenerValorPartidaDob(sesion,"TPRDTO");
			investigacionR = this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"E1RN","E1REGESTDIR"});
			calculoragainvesD= this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"E4AL","E2REGESTOBJ"});
			calculomindistD= this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"E5AK","E3REGESTAGR"});
			limMax1= this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"F1EH","FREATRENTAS"});
			
		} else if (declaracion.equals(Declarantes.Conyuge)) {
			
			sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			ppropeo0=obtenerValorPartidaDob(sesion,"V01PP1ORGEA1");
			ppropor0=obtenerValorPartidaDob(sesion,"V01PP1DRGEA1");
			pprota0=obtenerValorPartidaDob(sesion,"V01PP1SRGEA1");
			ppropeo1=obtenerValorPartidaDob(sesion,"V01PP2ORGEA1");
			ppropor1=obtenerValorPartidaDob(sesion,"V01PP2DRGEA1");
			pprota1=obtenerValorPartidaDob(sesion,"V01PP3RGEA1");
			primaD=obtenerValorPartidaDob(sesion,"V01PP3DRGEA1");
			edadd=obtenerValorPartidaInt(sesion,"EDADC");
			//rendimientos para el límite de la reducción
			accAccionistas=obtenerValorPartidaDob(sesion,"TPRDTO");
			investigacionR = this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"E1RN","E1REGESTDIR"});
			calculoragainvesD= this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"E4AL","E2REGESTOBJ"});
			calculomindistD= this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"E5AK","E3REGESTAGR"});
			limMax1= this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"F1EH","FREATRENTAS"});
			
		}
	
		// The sum of the two first-row amounts is reported as RGEA0 or RGEA1 without any cap.
		double aportacionBleD = ppropor0 + ppropeo0;
		
		double pproco1Intermedio =ppropor0;
		double pproco0Intermedio =ppropeo0;
		
		// las primas se limitan a 5000
		double primaSeguro = pprota0;
		// The own insurance premium counts for at most 5000.
		if(primaSeguro>5000){
			primaSeguro=5000;
		}
		
		double limite2;
		double limiteRend;
		// Age over 49 gives an age limit of 12500 and 50% of the income base; otherwise 10000 and
		// 30%. Both are rounded to 2 decimals and floored at 0. Example: age 52 with a base of
		// 20000 gives 12500 and 10000; age 40 with the same base gives 10000 and 6000.
		if (edadd>49) {
			limite2 = 12500.00;
			limiteRend = limitarI(redondea(0.5 * (accAccionistas + investigacionR + calculoragainvesD
					+ calculomindistD + limMax1), 2), 0d);
		} else {
			limite2 = 10000.00;
			limiteRend = limitarI(redondea(0.3 * (accAccionistas + investigacionR + calculoragainvesD
					+ calculomindistD + limMax1), 2), 0d);
		}
		double cte3 = 10000.00;
		// Disability contributions are capped at 10000, and the other contributions are capped by
		// what is left of the age limit. Example: limite2 10000, ppropor1 4000, ppropeo1+pprota1
		// 8000 give aportDiscap 4000, aportOtros 6000 and aportTotal 10000.
		double aportDiscap = limitarS(ppropor1, cte3);
		double aportOtros = limitarS(ppropeo1 + pprota1, limite2 - aportDiscap);
		double aportTotal = aportOtros + aportDiscap;
		double primaLim = limitarS(primaD, 5000);
		// The reductions are taken in a fixed order, each from what the earlier ones leave of the
		// income limit. redPropia is first, then redDiscap (also capped at 10000 and by the age
		// limit left), then redSeguro. Example: ppropeo0 3000, ppropor0 2000, pprota0 1000,
		// limite2 10000, limiteRend 6000 give 3000, 2000 and 1000.
		double redPropia = limitarI(limitarS(limitarS(pproco0Intermedio, limite2), limiteRend), 0d);
		double redDiscap = limitarI(limitarS(limitarI(limitarS(limitarS(pproco1Intermedio, cte3),
				limiteRend - redPropia), 0d), limite2 - redPropia), 0d);
		double redSeguro = limitarI(limitarS(primaSeguro, limiteRend - redPropia - redDiscap), 0d);
		// calculoD caps aportDiscap by what remains of the 10000 disability limit and of the age
		// limit. calculoO takes what the age limit still leaves after calculoD. primaLi takes what
		// remains of the 5000 premium limit.
		double calculoD = limitarS(limitarS(aportDiscap, limitarI(10000 - redDiscap, 0d)),
				limite2 - redDiscap - redPropia);
		double calculoO = limitarS(aportOtros, limitarI(limite2 - redDiscap - redPropia - calculoD, 0d));
		double primaLi = limitarS(primaLim, 5000 - primaSeguro);
		
		// reparto proporcional del límite restante
		double PROA1 = 0d;
		double PROA2 = 0d;
		double PROA3 = 0d;
		// When the three amounts sum to zero there is nothing to share, and the division below is
		// skipped with all shares left at 0.
		if (calculoD + calculoO + primaLi != 0) {
			// The income limit still free, R = limiteRend-redPropia-redDiscap-redSeguro, is split
			// in proportion to calculoD, calculoO and primaLi, rounded to 2 decimals. The second
			// and third shares are clipped to what the earlier shares left, so rounding cannot
			// push the sum past R. Example: R 900 with 100, 200 and 0 gives 300, 600 and 0.
			PROA1 = limitarI(redondea((limiteRend - redPropia - redDiscap - redSeguro) * calculoD
					/ (calculoD + calculoO + primaLi), 2), 0d);
			double aux = redondea((limiteRend - redPropia - redDiscap - redSeguro) * calculoO
					/ (calculoD + calculoO + primaLi), 2);
			if (aux > limiteRend - redPropia - redDiscap - redSeguro - PROA1) {
				aux = limiteRend - redPropia - redDiscap - redSeguro - PROA1;
			}
			PROA2 = limitarI(aux, 0d);
			double aux2 = redondea((limiteRend - redPropia - redDiscap - redSeguro) * primaLi
					/ (calculoD + calculoO + primaLi), 2);
			if (aux2 > limiteRend - redPropia - redDiscap - redSeguro - PROA1 - PROA2) {
				aux2 = limiteRend - redPropia - redDiscap - redSeguro - PROA1 - PROA2;
			}
			PROA3 = limitarI(aux2, 0d);
		}
		double redCalculoD = limitarI(PROA1, 0d);
		double redCalculoO = limitarI(PROA2, 0d);
		double redPrimaLi = limitarI(PROA3, 0d);
		// Each share is capped by its own amount before adding. Continuing the example,
		// min(100,300)+min(200,600) adds 300 on top of redDiscap+redPropia+redSeguro.
		double sumaRed = limitarS(calculoD, redCalculoD) + limitarS(calculoO, redCalculoO) + redDiscap + redPropia
				+ limitarS(primaLi, redPrimaLi) + redSeguro;
		
		// Both titles are read once. titulod fills TIT0 for the declarant and titulod0 fills TIT1
		// for the spouse.
		String titulod = this.funcrentaValidador.leerTitularD(sesion);
		String titulod0 = this.funcrentaValidador.leerTitularC(sesion);
		if (declaracion.equals(Declarantes.Declarante)) {
			sesion.getOperaciones().establecerPartida("RGEA0", "" + aportacionBleD);
			sesion.getOperaciones().establecerPartida("RGESD0", "" + primaSeguro);
			sesion.getOperaciones().establecerPartida("RGAP0", "" + aportTotal);
			sesion.getOperaciones().establecerPartida("RSUMAD0", "" + sumaRed);
			sesion.getOperaciones().establecerPartida("SPPRIMA0", "" + primaLim);
			// TIT0 carries the title only when some reported amount is positive; otherwise it is
			// cleared.
			if (aportacionBleD + primaSeguro + aportTotal + sumaRed + primaLim > 0) {
				sesion.getOperaciones().establecerPartida("TIT0", titulod);
			} else {
				sesion.getOperaciones().establecerPartida("TIT0", "");
			}
			sesion.getOperaciones().establecerPartida("RGEALID", "" + redDiscap);
			sesion.getOperaciones().establecerPartida("RGEALIO", "" + redPropia);
			sesion.getOperaciones().establecerPartida("RGEALIS", "" + redSeguro);
			// Failures writing CALCULOD, CALCULOO or PRIMALI are printed and ignored, so the
			// remaining writes still happen.
			try {
				sesion.getOperaciones().establecerPartida("CALCULOD", "" + calculoD);
				sesion.getOperaciones().establecerPartida("CALCULOO", "" + calculoO);
				sesion.getOperaciones().establecerPartida("PRIMALI", "" + primaLi);
			} catch (Exception e) {
				e.printStackTrace();
			}
			double rgtot = sumaRed;
			sesion.getOperaciones().establecerPartida("RGTOT", rgtot);
			// For a joint return, the spouse's RGTOT stored by an earlier run is added. The family
			// total is therefore only current if the spouse was calculated first. Example:
			// declarant 1500 plus stored spouse 800 puts 2300 on UnidadFamiliar.
			if (this.funcrentaValidador.isBConjunta(sesion)) {
				if (this.funcrentaValidador.isBConyuge(sesion)) {
					sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
					rgtot += obtenerValorPartidaDob(sesion, "RGTOT");
				}
				// The declarant's row 0 fields are mirrored onto UnidadFamiliar with the combined
				// RGTOT.
				ISesion sesionU = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
				sesionU.getOperaciones().establecerPartida("RGEA0", "" + aportacionBleD);
				sesionU.getOperaciones().establecerPartida("RGESD0", "" + primaSeguro);
				sesionU.getOperaciones().establecerPartida("RGAP0", "" + aportTotal);
				sesionU.getOperaciones().establecerPartida("RSUMAD0", "" + sumaRed);
				sesionU.getOperaciones().establecerPartida("SPPRIMA0", "" + primaLim);
				if (aportacionBleD + primaSeguro + aportTotal + sumaRed + primaLim > 0) {
					sesionU.getOperaciones().establecerPartida("TIT0", titulod);
				} else {
					sesionU.getOperaciones().establecerPartida("TIT0", "");
				}
				sesionU.getOperaciones().establecerPartida("RGTOT", "" + rgtot);
				// Returns to the declaration that was active on entry.
				this.funcrentaValidador.irDeclaracion(sesionU, declaracion);
			}
		} else if (declaracion.equals(Declarantes.Conyuge)) {
			sesion.getOperaciones().establecerPartida("RGEA1", "" + aportacionBleD);
			sesion.getOperaciones().establecerPartida("RGESD1", "" + primaSeguro);
			sesion.getOperaciones().establecerPartida("RGAP1", "" + aportTotal);
			sesion.getOperaciones().establecerPartida("RSUMAD1", "" + sumaRed);
			sesion.getOperaciones().establecerPartida("SPPRIMA1", "" + primaLim);
			if (aportacionBleD + primaSeguro + aportTotal + sumaRed + primaLim > 0) {
				sesion.getOperaciones().establecerPartida("TIT1", titulod0);
			} else {
				sesion.getOperaciones().establecerPartida("TIT1", "");
			}
			sesion.getOperaciones().establecerPartida("RGEALID", "" + redDiscap);
			sesion.getOperaciones().establecerPartida("RGEALIO", "" + redPropia);
			sesion.getOperaciones().establecerPartida("RGEALIS", "" + redSeguro);
			try {
				sesion.getOperaciones().establecerPartida("CALCULOD", "" + calculoD);
				sesion.getOperaciones().establecerPartida("CALCULOO", "" + calculoO);
				sesion.getOperaciones().establecerPartida("PRIMALI", "" + primaLi);
			} catch (Exception e) {
				e.printStackTrace();
			}
			double rgtot = sumaRed;
			sesion.getOperaciones().establecerPartida("RGTOT", rgtot);
			// Unlike the declarant branch, the declarant's RGTOT is added without checking
			// isBConyuge first.
			if (this.funcrentaValidador.isBConjunta(sesion)) {
				ISesion sesionD = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
				double rgtotConj = rgtot + obtenerValorPartidaDob(sesionD, "RGTOT");
				ISesion sesionU = this.funcrentaValidador.irDeclaracion(sesionD, Declarantes.UnidadFamiliar);
				sesionU.getOperaciones().establecerPartida("RGEA1", "" + aportacionBleD);
				sesionU.getOperaciones().establecerPartida("RGESD1", "" + primaSeguro);
				sesionU.getOperaciones().establecerPartida("RGAP1", "" + aportTotal);
				sesionU.getOperaciones().establecerPartida("RSUMAD1", "" + sumaRed);
				sesionU.getOperaciones().establecerPartida("SPPRIMA1", "" + primaLim);
				if (aportacionBleD + primaSeguro + aportTotal + sumaRed + primaLim > 0) {
					sesionU.getOperaciones().establecerPartida("TIT1", titulod0);
				} else {
					sesionU.getOperaciones().establecerPartida("TIT1", "");
				}
				sesionU.getOperaciones().establecerPartida("RGTOT", "" + rgtotConj);
				this.funcrentaValidador.irDeclaracion(sesionU, declaracion);
			}
		}
		return "true";
	}
	


	/**
	 * Descripción: Función que calcula la reducción por aportaciones a sistemas de
	 * previsión social del cónyuge con rendimientos inferiores a 8000.
	 * @param sesion lleva la sesión
	 * @return String lleva true
	 * @throws Exception para controlar las excepciones
	 */
	public String calculaIAporPrevSocialCY
	(ISesion sesion)
			throws Exception {
		Declarantes declaracion = null;
		declaracion = this.funcrentaValidador.cualDeclaracion(sesion);
		// Runs for the declarant only when CASADO, SEPARADO or VIUDO is "true", for the spouse
		// always, and for no other declaration.
		if(calcularbCalcular(sesion,declaracion)){
			double accAccionistasC=0d,investigacionC=0d,calculoragainves0C=0d,calculomindist0C=0d;
			double limIgF1 =0d;
			double aportacionPrevia=0d;
			double redConyuge=0d;
			
			// The spouse's income is read only when there is a spouse. Otherwise every term stays
			// 0, so the base is below 8000.
			if (this.funcrentaValidador.isBConyuge(sesion)) {
				sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			
				accAccionistasC=obtenerValorPartidaDob(sesion,"TPRDTO");
				investigacionC = this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"E1RN","E1REGESTDIR"});
				calculoragainves0C= this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"E4AL","E2REGESTOBJ"});
				calculomindist0C= this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"E5AK","E3REGESTAGR"});
				limIgF1= this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"F1EH","FREATRENTAS"});
			}
			ISesion sesionE = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			
			double redDeclarante;
			// The declarant's reduction depends on the spouse's income base. Below 8000 it is
			// RAOC+RAOCP capped at 2000, otherwise 0. Example: base 5000 with 1500 and 900 gives
			// 2000; base 9000 gives 0.
			if ((accAccionistasC + investigacionC + calculoragainves0C + calculomindist0C + limIgF1) < 8000) {
				redDeclarante = limitarS(obtenerValorPartidaDob(sesionE,"RAOC") 
			    		+obtenerValorPartidaDob(sesionE,"RAOCP"),2000);
			} else {
				redDeclarante = 0d;
			}
			String titulod = this.funcrentaValidador.leerTitularD(sesionE);
			String titulod0 = this.funcrentaValidador.leerTitularC(sesionE);
			// TITCY is set only for a positive reduction and is not cleared here when the
			// reduction is 0.
			if (redDeclarante > 0) {
				sesionE.getOperaciones().establecerPartida("TITCY", titulod);
			}
			sesionE.getOperaciones().establecerPartida("APORTOT", ""+redDeclarante);
			
			// The mirror case: the spouse's reduction depends on the declarant's income base,
			// which is read from Declarante before switching to Conyuge.
			if (this.funcrentaValidador.isBConyuge(sesionE)){
				ISesion sesionD = this.funcrentaValidador.irDeclaracion(sesionE, Declarantes.Declarante);
				double accAccionistasD = obtenerValorPartidaDob(sesionD,"TPRDTO");
				double investigacionD = this.funcrentaValidador.sumaPartidas(sesionD, new Object[]{"E1RN","E1REGESTDIR"});
				double calculoragainvesD = this.funcrentaValidador.sumaPartidas(sesionD, new Object[]{"E4AL","E2REGESTOBJ"});
				double calculomindistD = this.funcrentaValidador.sumaPartidas(sesionD, new Object[]{"E5AK","E3REGESTAGR"});
				double limIgF1D = this.funcrentaValidador.sumaPartidas(sesionD, new Object[]{"F1EH","FREATRENTAS"});
				sesionE = this.funcrentaValidador.irDeclaracion(sesionD, Declarantes.Conyuge);
				if ((accAccionistasD + investigacionD + calculoragainvesD + calculomindistD + limIgF1D) < 8000d) {
					redConyuge = limitarS(obtenerValorPartidaDob(sesionE,"RAOC") 
				    		+obtenerValorPartidaDob(sesionE,"RAOCP"),2000);
					if (aportacionPrevia > 0) {
						sesionE.getOperaciones().establecerPartida("TITCY", titulod0);
					}
					sesionE.getOperaciones().establecerPartida("APORTOT", ""+aportacionPrevia);
				} else {
					redConyuge = 0d;
				}
				if (redConyuge > 0) {
					sesionE.getOperaciones().establecerPartida("TITCY", titulod0);
				}
				// This write sets the final APORTOT for the spouse, replacing any value written
				// just above.
				sesionE.getOperaciones().establecerPartida("APORTOT", ""+redConyuge);
			}
			
			// The family figure is the two reductions together, capped again at 2000. Example:
			// 1200 and 1500 give 2000.
			if (this.funcrentaValidador.isBConjunta(sesionE)) {
				sesionE = this.funcrentaValidador.irDeclaracion(sesionE, Declarantes.UnidadFamiliar);
				double TotalPrTbC =limitarS(redConyuge + redDeclarante, 2000);
				sesionE.getOperaciones().establecerPartida("APORTOT", ""+TotalPrTbC);  
			}
			this.funcrentaValidador.irDeclaracion(sesionE,declaracion);
		}
		
		return "true";
	}


	/**
	 * Descripción: Función que calcula las reducciones por aportaciones a sistemas de
	 * previsión social de personas con discapacidad para el registro activo de IRDISCAPACIDAD.
	 * 
	 * @param sesion parámetro sesion
	 * @param quetitular "true" para recalcular solo los totales sin tratar el registro activo
	 * @return string true, o false si el registro nuevo está vacío
	 * @throws ExceptionMotor exception del motor
	 */
	public String calculaIAporPrevSocialRegMin(ISesion sesion, String quetitular) throws ExceptionMotor {
		
		final String IRDISCAPACIDAD = "IRDISCAPACIDAD";
		
		Declarantes declaracion = null;
		declaracion = this.funcrentaValidador.cualDeclaracion(sesion);
		sesion = this.funcrentaValidador.irDeclaracion(sesion,declaracion);
		
		// "true" means totals only. The active record's own fields are then left untouched, as
		// they are when the declaration is UnidadFamiliar.
		boolean RMspj = quetitular.equalsIgnoreCase("true");
		int indice=0;
		
		// clav1 is the active record's key. The cursor is moved to it so that the partidas below
		// are read from that record.
		long clav1 = sesion.getOperaciones().obtenerClaveActiva(
				IRDISCAPACIDAD);
		sesion.getOperaciones().move(IRDISCAPACIDAD, clav1);
		
		double STRDE =0,RREALESY =0,AC7 =0;
		
		String nif = sesion.getOperaciones().obtenerPartidaString("VNIF");
		double ppropeo0=obtenerValorPartidaDob(sesion,"PP0");
		double ppropeo1=obtenerValorPartidaDob(sesion,"PP1");
		double ppropor0=obtenerValorPartidaDob(sesion,"PP2");
		double ppropor1=obtenerValorPartidaDob(sesion,"PP3");
		double pprota1=obtenerValorPartidaDob(sesion,"PP4");
		if (!RMspj && !declaracion.equals(Declarantes.UnidadFamiliar)) {
			// INDICE_I 0 marks a new record. An empty one returns "false" without writing
			// anything. Otherwise it receives INDICE_GENERAL+1, stored in both INDICE_I and
			// INDICE_GENERAL. Example: INDICE_GENERAL 3 gives the record 4 and the counter becomes
			// 4. Integer.parseInt throws on an empty or non-numeric counter.
			indice = obtenerValorPartidaInt(sesion,"INDICE_I");
			if (indice ==0){
				if (esRegistroVacio(nif,ppropeo0,ppropeo1,ppropor0,ppropor1,pprota1)) {
					return "false";
				}
				String clav=sesion.getOperaciones().obtenerPartidaString("INDICE_GENERAL");
				indice =	Integer.parseInt(clav.toString());					
				indice+=1;
				sesion.getOperaciones().establecerPartida("INDICE_I",""+indice);
				// A key of 0 is turned into 1, so the cursor moves to a real record and the loop
				// bound below is at least 1.
				clav1=deCeroAUno(clav1);
				sesion.getOperaciones().move(IRDISCAPACIDAD, clav1);
				sesion.getOperaciones().establecerPartida("INDICE_GENERAL",""+indice);		
			}
			escribirNIF(sesion,nif);
			
			// STRDE = PP0+PP1 is reported as IPPMIEX. PP2+PP4, capped at 24250, is IPPMIMI. PP3
			// becomes IPPMIPA after the cap further down.
			STRDE = ppropeo0+ppropeo1;
			double OI = ppropor0+pprota1;
			AC7 = ppropor1;
			RREALESY = limitarS(OI,24250.00);
		}
		
		// suma de lo ya aplicado en los registros anteriores al activo
		sesion.getOperaciones().moveFirst(IRDISCAPACIDAD);
		double REDUCGNET =0d;
		for (long i = 1; i < clav1; i = sesion.getOperaciones().moveNext(IRDISCAPACIDAD)) {
			REDUCGNET+=obtenerValorPartidaDob(sesion,"IPPMIPA");
		}
		
		if (!RMspj && !declaracion.equals(Declarantes.UnidadFamiliar)) {
			// PP3 is capped so that IPPMIPA across this and the earlier records totals at most
			// 10000. Example: earlier records hold 7000 and this one 5000, so 3000 is stored.
			AC7=limitarS(AC7, 10000-REDUCGNET);
			sesion.getOperaciones().establecerPartida("IPPMIEX",""+STRDE);
			sesion.getOperaciones().establecerPartida("IPPMIMI",""+RREALESY);
			sesion.getOperaciones().establecerPartida("IPPMIPA",""+AC7);
		
			// The record gets a title only when it holds a NIF or a non-zero amount.
			if (!esRegistroVacio(nif,ppropeo0,ppropeo1,ppropor0,ppropor1,pprota1)) {
				ponerTitular(sesion,declaracion);
			}
		}
		
		// Second pass over every record: REDUCGNET collects PP2+PP4+PP0 and RREALESYP collects
		// IPPMIPA+PP1, before calcularIPPMITOTInd caps them.
		double RREALESYP = 0d;
		REDUCGNET = 0;
		
		long primero=sesion.getOperaciones().moveFirst(IRDISCAPACIDAD);
		long fsesion=sesion.getOperaciones().recordCount(IRDISCAPACIDAD);
		// Walks the table with siguienteRegistro. The loop ends when the returned key stops
		// changing, after the record whose key equals the record count.
		for (long i=0;i!= primero ;i = primero, primero=siguienteRegistro(sesion,primero,fsesion,IRDISCAPACIDAD)){
			REDUCGNET = REDUCGNET+ obtenerValorPartidaDob(sesion,"PP2")+obtenerValorPartidaDob(sesion,"PP4")+ obtenerValorPartidaDob(sesion,"PP0"); 
			RREALESYP = RREALESYP+obtenerValorPartidaDob(sesion,"IPPMIPA")+obtenerValorPartidaDob(sesion,"PP1");
		}
		// The cursor goes back to the active record before the totals are written.
		sesion.getOperaciones().move(IRDISCAPACIDAD,clav1);
		calcularIPPMITOTInd(sesion,REDUCGNET,RREALESYP);
		if (this.funcrentaValidador.isBConjunta(sesion)) {
			if (!RMspj){
				// datos and campoU are parallel lists, separated by ";" and "~", in the same field
				// order. They are passed to copiarPartidas with INDICE_I and its value and the
				// table name, to reach the family unit's matching record.
				String datos="INDICE_I;TIT2;IPPMINIF;IPPMIEX;IPPMIMI;IPPMIPA;";
				String campoU="";
				String Tit2MRTCP =sesion.getOperaciones().obtenerPartidaString("TIT2").toString();
				campoU+=""+indice+"~";
				campoU+=""+Tit2MRTCP+"~";
				campoU+=""+nif+"~";
				campoU+=""+STRDE+"~";
				campoU+=""+RREALESY+"~";
				campoU+=""+AC7+"~";
			
				sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
				this.funcrentaValidador.copiarPartidas(sesion,datos,campoU,Declarantes.UnidadFamiliar,"INDICE_I",""+indice,IRDISCAPACIDAD);
			}
			// The family total is recomputed even in totals-only mode. This step leaves the
			// session on UnidadFamiliar, hence the switch back and the cursor restore.
			calcularIPPMITOTConj( sesion);
			this.funcrentaValidador.irDeclaracion(sesion,declaracion).getOperaciones().move(IRDISCAPACIDAD,clav1);
		} 
		
		return "true";
	}


	/**
	 * Descripción: Función que calcula la reducción por aportaciones a patrimonios
	 * protegidos de personas con discapacidad.
	 * 
	 * @param sesion parámetro sesion
	 * @return string true
	 * @throws NumberFormatException exception
	 * @throws ExceptionMotor exception del motor
	 */
	public String calculaIPatriProtDiscap
			(ISesion sesion)
			throws  NumberFormatException,ExceptionMotor {
		
		// tit counts matched rows across both members. The first match fills the joint row 0
		// variables and later matches fill row 1, so a third or fourth match overwrites row 1.
		int tit;
		tit=0;
		double Patrim0 =0d,Patrim1=0d;
		String TIT="",NIF0ASG ="";
		double AGregFA0 =0d,AGregFA1=0d,RG0 =0d,RG1=0d;
		double TOTRG0 =0d,TOTRG1=0d;
		double ANEM =0d;
		double REDTEA =0d;
		double ARAPFRM =0d;
		
		double TOTtitular0 = 0d;
		double TOTtitular1 = 0d;
		double REGRMEN =0d;
		String TIT0="";
		
		String NIFcony="" ;
		String TITC0="";
		
		String declarante;
		Declarantes declaracion = null;
		declaracion = this.funcrentaValidador.cualDeclaracion(sesion);
		// The declarant is always read first, whatever declaration is active, because the row
		// assignment depends on the order of matches.
		sesion = this.funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);
		
		//estudiar titulos
		TIT=sesion.getOperaciones().obtenerPartidaString("PPTIT0");
		String titulod = this.funcrentaValidador.leerTitularD(sesion);
		String titulod0= this.funcrentaValidador.leerTitularC(sesion);
		
		// A row counts only when its PPTIT value names this member according to coincideTitular.
		// Double.parseDouble then throws NumberFormatException on empty amount fields and
		// NullPointerException on null ones.
		if ((TIT!= null)) {
			if ((this.coincideTitular(TIT, titulod))) {
				Patrim0=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("EXXCAAPPROE0"));
				AGregFA0=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("APORC1PPROE0"));
				ANEM=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("APORO1PPROE0"));
				// The reduction for the row comes from calculaAPRED and accumulates into the
				// member's total.
				TOTtitular0 +=calculaAPRED(ANEM,AGregFA0,Patrim0);
				RG0=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PPROE0"));
				REGRMEN=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PPROA0"));
				declarante = leerNIF(sesion, 0);
				TIT0=TIT;
				NIF0ASG=declarante;
				TOTRG0=RG0;
				REDTEA =REGRMEN;
				tit=tit+1;
			}
		}
		TIT=sesion.getOperaciones().obtenerPartidaString("PPTIT1");
		if ((TIT!= null)) {
			if ((this.coincideTitular(TIT, titulod))) {
				Patrim1=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("EXXCAAPPROE1"));
				AGregFA1=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("APORC1PPROE1"));
				ANEM=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("APORO1PPROE1"));
				TOTtitular0 +=calculaAPRED(ANEM,AGregFA1,Patrim1);
				RG1=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PPROE1"));
				REGRMEN=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PPROA1"));
				declarante = leerNIF(sesion, 1);
				if (tit==0){
					TIT0=TIT;
					NIF0ASG=declarante;
					TOTRG0=RG1;
					REDTEA =REGRMEN;
				}else {
					TITC0=TIT;
					NIFcony=declarante;
					TOTRG1=RG1;
					ARAPFRM= REGRMEN;
				}
				tit=	tit+1;
			}
		}
		
		// Each member's total is capped at 10000 and stored as that member's PPROTOT.
		TOTtitular0 = limitarS(TOTtitular0,10000);
		sesion.getOperaciones().establecerPartida("PPROTOT",""+TOTtitular0);
		// The spouse's two rows follow the same steps against titulod0, continuing the match count
		// from the declarant.
		if (this.funcrentaValidador.isBConyuge(sesion)) {
			sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);	
			
			TIT=sesion.getOperaciones().obtenerPartidaString("PPTIT0");
			if (TIT!= null){
				if ((this.coincideTitular(TIT, titulod0))) {
					Patrim0=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("EXXCAAPPROE0"));
					AGregFA0=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("APORC1PPROE0"));
					ANEM=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("APORO1PPROE0"));
					TOTtitular1 +=calculaAPRED(ANEM,AGregFA0,Patrim0);
					
					RG0=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PPROE0"));
					
					REGRMEN=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PPROA0"));
					
					declarante= leerNIF( sesion,  0);
					
					if (tit==0){
						TIT0=TIT;
						NIF0ASG=declarante;
						TOTRG0=RG0;
						REDTEA =REGRMEN;
					}else {
						TITC0=TIT;
						NIFcony=declarante;
						TOTRG1=RG0;
						ARAPFRM= REGRMEN;
					}
					tit=tit+1;
				}
			}
			TIT=sesion.getOperaciones().obtenerPartidaString("PPTIT1");
			if (TIT!= null){
				if ((this.coincideTitular(TIT, titulod0))) {
					Patrim1=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("EXXCAAPPROE1"));
					AGregFA1=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("APORC1PPROE1"));
					ANEM=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("APORO1PPROE1"));
					TOTtitular1 +=calculaAPRED(ANEM,AGregFA1,Patrim1);
					RG1=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PPROE1"));
					REGRMEN=Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PPROA1"));
					declarante= leerNIF(sesion,  1);
					if (tit==0){
						TIT0=TIT;
						NIF0ASG=declarante;
						TOTRG0=RG1;
						REDTEA =REGRMEN;
					}else {
						TITC0=TIT;
						NIFcony=declarante;
						TOTRG1=RG1;
						ARAPFRM= REGRMEN;
					}
					tit=	tit+1;
				}
			}
			
			TOTtitular1 = limitarS(TOTtitular1,10000);
			sesion.getOperaciones().establecerPartida("PPROTOT",""+TOTtitular1);
		}
		
		// Writes only for a joint return. The rows collected above go to UnidadFamiliar along with
		// the sum of both capped totals.
		escribirConjunta(sesion, TIT0,  NIF0ASG, TOTRG0, REDTEA, TITC0, NIFcony, TOTRG1, ARAPFRM,  TOTtitular0, TOTtitular1);
		
		this.funcrentaValidador.irDeclaracion(sesion,declaracion);
		return "true";
	}



	/**
	 * Descripción: Función que calcula la reducción por pensiones compensatorias y
	 * anualidades por alimentos.
	 * 
	 * @param sesion parámetro sesion
	 * @return string true
	 * @throws ExceptionMotor exception en el motor
	 */
	public String calculaIPensCompAlimentos
			(ISesion sesion) 
					throws  ExceptionMotor{
		
		// The shared fields are reset first, because the two helpers add into dIPCTOTD/dIPCTOTC
		// and overwrite the slot fields on every run.
		sTitular0OCA="";
		sTitular1OCA="";
		dIPCTOTD=0d;
		dIPCTOTC=0d;
		dIMP0O=0d;
		dIMP1O=0d;
		sNIF0OCA="";
		sNIF1OCA="";
		sNONIF0OCA="";
		sNONIF1OCA="";
		// tPANDidMA counts matched rows; it decides whether the next match goes into joint slot 0
		// or slot 1.
		int tPANDidMA=0;
		String tit="";
		Declarantes declaracion = null;
		declaracion = this.funcrentaValidador.cualDeclaracion(sesion);
		
		sesion = this.funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);
		
		tit=sesion.getOperaciones().obtenerPartidaString("IPCT0");
		
		// The first row always offers slot 0. The second row gets slot 0 only when the first did
		// not match. Example: IPCT0 names someone else and IPCT1 names the declarant, so row 1
		// lands in slot 0.
		tPANDidMA = calcularValoresConjuntaCompAlimentosD( sesion, tit,  tPANDidMA, true, 0);
		tit=sesion.getOperaciones().obtenerPartidaString("IPCT1");
		
		tPANDidMA = calcularValoresConjuntaCompAlimentosD(sesion,tit, tPANDidMA, tPANDidMA==0, 1);
		
		sesion.getOperaciones().establecerPartida("IPCTOT",""+dIPCTOTD);
		if (this.funcrentaValidador.isBConyuge(sesion)	) {
			int tPANDidTBC=0;
			sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			tit=sesion.getOperaciones().obtenerPartidaString("IPCT0");
			
			// The spouse's rows continue the declarant's count. Example: the declarant matched one
			// row, so the spouse's first match goes to slot 1.
			tPANDidTBC = calcularValoresConjuntaCompAlimentosC( sesion, tit,  tPANDidMA, tPANDidMA==0, 0);
			
			tit=sesion.getOperaciones().obtenerPartidaString("IPCT1");
			calcularValoresConjuntaCompAlimentosC( sesion, tit, tPANDidTBC, tPANDidTBC==0, 1);
			
			sesion.getOperaciones().establecerPartida("IPCTOT",""+dIPCTOTC);
		}
		
		if (this.funcrentaValidador.isBConjunta( sesion)) {
			
			sesion = this.funcrentaValidador.irDeclaracion(sesion,Declarantes.UnidadFamiliar);
			// A filled slot is copied to UnidadFamiliar; an empty slot clears the title, NIF and
			// no-NIF fields and sets the amount to "0".
			if ( sTitular0OCA!= null && (!sTitular0OCA.equals(""))){
				
				sesion.getOperaciones().establecerPartida("IPCT0",sTitular0OCA);
				sesion.getOperaciones().establecerPartida("IPCNIF0",sNIF0OCA);
				// A failing IPCNONIF write is printed and ignored, so the amount is still written.
				try {
					sesion.getOperaciones().establecerPartida("IPCNONIF0",sNONIF0OCA);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				sesion.getOperaciones().establecerPartida("IPCIMP0",""+dIMP0O);
			}else{
				
				sesion.getOperaciones().establecerPartida("IPCT0","");
				sesion.getOperaciones().establecerPartida("IPCNIF0","");
				try {
					sesion.getOperaciones().establecerPartida("IPCNONIF0","");
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				sesion.getOperaciones().establecerPartida("IPCIMP0","0");
			}
			if (sTitular1OCA != null && (!sTitular1OCA.equals(""))){
				
				sesion.getOperaciones().establecerPartida("IPCT1",sTitular1OCA);
				sesion.getOperaciones().establecerPartida("IPCNIF1",sNIF1OCA);
				try {
					sesion.getOperaciones().establecerPartida("IPCNONIF1",sNONIF1OCA);
				} catch (Exception e) {
					e.printStackTrace();
				}
				sesion.getOperaciones().establecerPartida("IPCIMP1",""+dIMP1O);
			}else{
				
				sesion.getOperaciones().establecerPartida("IPCT1","");
				
				sesion.getOperaciones().establecerPartida("IPCNIF1","");
				try {
					sesion.getOperaciones().establecerPartida("IPCNONIF1","");
				} catch (Exception e) {
					e.printStackTrace();
				}
				sesion.getOperaciones().establecerPartida("IPCIMP1","0");
			}
			// The family total is the sum of both members' uncapped totals.
			double TOTtitTBC=dIPCTOTD+dIPCTOTC ;
			sesion.getOperaciones().establecerPartida("IPCTOT",""+TOTtitTBC);
		}
		
		this.funcrentaValidador.irDeclaracion(sesion,declaracion);
		
		return "true";
	}

	/**
	 * Descripción: Función que calcula la reducción por aportaciones de deportistas
	 * profesionales.
	 * 
	 * @param sesion parámetro sesion
	 * @return string true
	 * @throws Exception exception
	 */
	public String calculaIDeportistas
			(ISesion sesion) 
					throws  Exception{
		
		Declarantes declaracion = null;
		declaracion = this.funcrentaValidador.cualDeclaracion(sesion);
		
		sesion = this.funcrentaValidador.irDeclaracion(sesion,declaracion);
		double DEPORTE1 =0d,DEPORTE2 =0d,DEPORTE3 =0d;
		double ORGEA =0d,RGEAI =0d,METODTM =0d;
		double primaD =0d,REGRMENEM =0d;
		double TIT =0d,RESDEPORT =0d;
		
		if (declaracion.equals(Declarantes.Declarante)) {
			sesion = this.funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);	
			DEPORTE1=obtenerValorPartidaDob(sesion,"DEP_IMP1MDEX0");
			DEPORTE2=obtenerValorPartidaDob(sesion,"DEP_IMP3MDEX0");
			DEPORTE3=obtenerValorPartidaDob(sesion,"DEP_IMP5MDEX0");
			primaD = obtenerValorPartidaDob(sesion,"TPRDTO");
			RGEAI = this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"E1RN","E1REGESTDIR"});
			REGRMENEM= this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"E4AL","E2REGESTOBJ"});
			METODTM= this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"E5AK","E3REGESTAGR"});
			RESDEPORT= this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"F1EH","FREATRENTAS"});
		}else if (declaracion.equals(Declarantes.Conyuge)) {
			sesion = this.funcrentaValidador.irDeclaracion(sesion,Declarantes.Conyuge);	
			DEPORTE1=obtenerValorPartidaDob(sesion,"DEP_IMP1MDEX1");
			DEPORTE2=obtenerValorPartidaDob(sesion,"DEP_IMP3MDEX1");
			DEPORTE3=obtenerValorPartidaDob(sesion,"DEP_IMP5MDEX1");
			primaD = obtenerValorPartidaDob(sesion,"TPRDTO");
			RGEAI = this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"E1RN","E1REGESTDIR"});
			REGRMENEM= this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"E4AL","E2REGESTOBJ"});
			METODTM= this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"E5AK","E3REGESTAGR"});
			RESDEPORT= this.funcrentaValidador.sumaPartidas(sesion, new Object[]{"F1EH","FREATRENTAS"});
		}
		
		// deportistas is DEP_IMP5. auxfidd is DEP_IMP1+DEP_IMP3 capped at 24250. ORGEA is the
		// income base capped at 24250 and floored at 0. The reduction TIT is the sum capped by
		// ORGEA. Example: 15000, 12000, 2000 and a base of 20000 give 24250, 20000 and TIT 20000.
		double deportistas = DEPORTE3;
		double auxfidd = limitarS(DEPORTE1 + DEPORTE2,24250);
		ORGEA = limitarI(limitarS(24250.00, primaD +RGEAI + REGRMENEM + METODTM+RESDEPORT ),0);
		
		TIT = limitarS(auxfidd + deportistas,ORGEA);
		
		String titulod  = this.funcrentaValidador.leerTitularD(sesion);
		String titulod0  = this.funcrentaValidador.leerTitularC(sesion);
		
		if (declaracion.equals(Declarantes.Declarante)) {
			sesion.getOperaciones().establecerPartida("MDEX0",""+deportistas);
			sesion.getOperaciones().establecerPartida("MDIMP0",""+auxfidd);
			escribirTitular(sesion, deportistas, auxfidd, 0, titulod);
			sesion.getOperaciones().establecerPartida("MDTOT",""+TIT);
			
			// For a joint return, the spouse's stored MDTOT is added and the declarant's row is
			// mirrored onto UnidadFamiliar.
			if (this.funcrentaValidador.isBConjunta(sesion)){
				if (this.funcrentaValidador.isBConyuge(sesion)) {
					sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);	
					TIT+=this.obtenerValorPartidaDob(sesion,"MDTOT");
				}
				ISesion sesionU = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);	
				
				sesionU.getOperaciones().establecerPartida("MDEX0",""+deportistas);
				sesionU.getOperaciones().establecerPartida("MDIMP0",""+auxfidd);
				escribirTitular(sesionU, deportistas, auxfidd, 0, titulod);
				sesionU.getOperaciones().establecerPartida("MDTOT",""+TIT);
				
				this.funcrentaValidador.irDeclaracion(sesionU, declaracion);	
			}
			
		}
		else if (declaracion.equals(Declarantes.Conyuge)) {
			
			sesion.getOperaciones().establecerPartida("MDEX1",""+deportistas);
			sesion.getOperaciones().establecerPartida("MDIMP1",""+auxfidd);
			escribirTitular(sesion, deportistas, auxfidd, 1, titulod0);
			sesion.getOperaciones().establecerPartida("MDTOT",""+TIT);
			
			// The spouse branch adds the declarant's stored MDTOT, so the family total uses
			// whatever the declarant's last run left.
			if (this.funcrentaValidador.isBConjunta(sesion)){
				ISesion sesionD = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);	
				TIT+=this.obtenerValorPartidaDob(sesionD,"MDTOT");
				ISesion sesionU = this.funcrentaValidador.irDeclaracion(sesionD, Declarantes.UnidadFamiliar);	
				
				sesionU.getOperaciones().establecerPartida("MDEX1",""+deportistas);
				sesionU.getOperaciones().establecerPartida("MDIMP1",""+auxfidd);
				escribirTitular(sesionU, deportistas, auxfidd, 1, titulod0);
				sesionU.getOperaciones().establecerPartida("MDTOT",""+TIT);
				this.funcrentaValidador.irDeclaracion(sesionU, declaracion);	
			}
		}
		return "true";
		
	}


	/**
	 * Descripción: Función que ejecuta los cálculos de la sección I.
	 * 
	 * @param sesion parámetro sesion
	 * @param calcularRegMin indica si se calculan los registros de IRDISCAPACIDAD
	 * @return string true
	 * @throws Exception exception
	 */
	public String calculosI(ISesion sesion, boolean calcularRegMin)
				throws  Exception {

		Declarantes declaracion = null;
		declaracion = this.funcrentaValidador.cualDeclaracion(sesion);
		
		sesion = this.funcrentaValidador.irDeclaracion(sesion,declaracion);	

		// The general scheme runs before the spouse step, which the later steps follow in a fixed
		// order.
		this.calculaIAporPrevSocialRG(sesion);
		
		this.calculaIAporPrevSocialCY(sesion);
		// Each IRDISCAPACIDAD record is made active in turn, and calculaIAporPrevSocialRegMin
		// works on it. The "false" returned for empty new records is ignored. The original key is
		// restored afterwards.
		if (calcularRegMin) {
			long clave = sesion.getOperaciones().obtenerClaveActiva("IRDISCAPACIDAD");
			long registroActual = sesion.getOperaciones().moveFirst("IRDISCAPACIDAD");
			long fsesion= sesion.getOperaciones().recordCount("IRDISCAPACIDAD");
			for (long i=0;i!= registroActual;i=registroActual,registroActual=siguienteRegistro(sesion,registroActual,fsesion,"IRDISCAPACIDAD")){
				this.calculaIAporPrevSocialRegMin(sesion,"false");
			}
			
			sesion.getOperaciones().move("IRDISCAPACIDAD", clave);
		}
		this.calculaIPatriProtDiscap(sesion);
		this.calculaIPensCompAlimentos(sesion);
	
		this.calculaIDeportistas(sesion);

		return "true";
	}



	/**
	 * Obtiene el valor del campo como double.
	 * 
	 * @param sesion parámetro sesion
	 * @param nombreCampo parámetro que indica el campo
	 * @return double importe del campo
	 * @throws NumberFormatException exception para controlar los números
	 * @throws ExceptionMotor exception para controlar problemas del motor
	 */
	private double obtenerValorPartidaDob(ISesion sesion,String nombreCampo)  throws NumberFormatException,ExceptionMotor {
		// Re-enters the current declaration before reading. Null or empty reads as 0, and a
		// non-numeric value throws NumberFormatException. Example: "12.5" gives 12.5.
		Declarantes declaracion = null;
		declaracion = this.funcrentaValidador.cualDeclaracion(sesion);
		sesion = this.funcrentaValidador.irDeclaracion(sesion,declaracion);
		
		double importe = 0.00;
		if ((sesion.getOperaciones().obtenerPartidaString(
				nombreCampo) != null)
				&& !(sesion.getOperaciones().obtenerPartidaString(
				nombreCampo).equals(""))) {
			importe = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(
					nombreCampo)
					+ "");
		}
		return importe;
	}
	
	/**
	 * Obtiene el valor del campo en entero pasado por parámetro.
	 * 
	 * @param sesion lleva la sesión
	 * @param nombreCampo lleva el nombre del campo
	 * @return entero lleva el entero 
	 * @throws NumberFormatException exception 
	 * @throws ExceptionMotor exception del motor
	 */
	private int obtenerValorPartidaInt(ISesion sesion, String nombreCampo)  throws NumberFormatException,ExceptionMotor{
		
		// Same as obtenerValorPartidaDob, but with Integer.parseInt, so a decimal text such as
		// "7.0" throws NumberFormatException.
		Declarantes declaracion = null;
		declaracion = this.funcrentaValidador.cualDeclaracion(sesion);
		sesion = this.funcrentaValidador.irDeclaracion(sesion,declaracion);
		int entero = 0;
		if ((sesion.getOperaciones().obtenerPartidaString(
				nombreCampo) != null)
				&& !(sesion.getOperaciones().obtenerPartidaString(
				nombreCampo).equals(""))) {
			entero = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString(
					nombreCampo)
					+ "");
		}
		return entero;
	}



	/**
	 * Reads the child's age and code from the two named partidas of the current
	 * DESCENDIENTESRENTAS record, with empty values read as 0. It returns 0 for a child under 18
	 * with code 3, or for any age with code 4; otherwise redir is returned unchanged. Example: age
	 * 20 with code 3 keeps redir.
	 */
	private double estudiaHijosConRen(ISesion sesion,String edad,String otros,double redir) throws ExceptionMotor{
		double redConj=redir;
		String sTemp="";
		int edadH = 0,otrsH = 0;
		sTemp = sesion.getOperaciones().obtenerPartidaString(
				edad);
		if (sTemp != null
				&& !sTemp.equalsIgnoreCase("")) {
			edadH = Integer.parseInt(sTemp);
		}
		sTemp = sesion.getOperaciones().obtenerPartidaString(
				otros);
		if (sTemp != null
				&& !sTemp.equalsIgnoreCase("")) {
			otrsH = Integer.parseInt(sTemp);
		}
		if ((edadH < 18) && (otrsH == 3)) {
			redConj = 0d;
		} else if ((otrsH == 4)) {
			redConj = 0d;
		}
		
		return redConj;
	}



	/**
	 * Same rule as estudiaHijosConRen, but an affected descendant never qualifies. Example:
	 * unaffected, age 10, code 3 gives true; affected, code 4 gives false.
	 */
	private boolean calculaCondicion(boolean dlgAfectada,int edadH,int grIncH) {
		return ((!dlgAfectada) && (edadH < 18) && (grIncH == 3)) || ((!dlgAfectada) && (grIncH == 4));
	}



	/**
	 * Advances with moveNext unless the current key equals the record count, in which case the
	 * same key comes back. Callers use that repeated key to end their loops. Example: a count of 3
	 * returns 3 again after key 3.
	 */
	private long siguienteRegistro(ISesion sesion,long registroActual,long fsesion,String nombreTabla) throws ExceptionMotor {
		long registroSiguiente=registroActual;
		if(registroActual!=fsesion){
			registroSiguiente = sesion.getOperaciones().moveNext(nombreTabla);
		}
		return registroSiguiente;
	}



	/**
	 * Upper cap, the smaller of the two values. Example: limitarS(7000, 5000) gives 5000.
	 */
	private double limitarS(double cte2,double cote3) {
		double recortado = cte2;
		if (recortado > cote3) {
			recortado = cote3;
		}
		return recortado;
	}



	/**
	 * Lower floor, the larger of the two values. Example: limitarI(-200, 0) gives 0.
	 */
	private double limitarI(double redTribVB,double cte0) {
		double recortado = redTribVB;
		if (recortado< cte0) {
			recortado= cte0;
		}
		return recortado;
	}



	/**
	 * The spouse-contribution step runs for the declarant only when one of the three
	 * marital-status partidas is "true" (case ignored), for the spouse always, and otherwise
	 * never.
	 */
	private boolean calcularbCalcular(ISesion sesion,Declarantes declaracion) throws ExceptionMotor {
		boolean calcular=false;
		if (declaracion.equals(Declarantes.Declarante)) {
			
			if (sesion.getOperaciones().obtenerPartidaString("CASADO").equalsIgnoreCase("true")
					|| sesion.getOperaciones().obtenerPartidaString("SEPARADO").equalsIgnoreCase("true")
					|| sesion.getOperaciones().obtenerPartidaString("VIUDO").equalsIgnoreCase("true")
					){
				calcular=true;
			}
		}
		else if (declaracion.equals(Declarantes.Conyuge)) {
			calcular=true;
		}
		return calcular;
	}



	/**
	 * A record is empty only when the NIF is "" and all five amounts are exactly 0.
	 */
	private boolean esRegistroVacio(String nif,double ppropeo0,double ppropeo1,double ppropor0,double ppropor1,double pprota1) {
		return nif.equalsIgnoreCase("") && (ppropeo0 == 0)
				&& (ppropeo1 == 0) && (ppropor0 == 0)
				&& (ppropor1 == 0) && (pprota1 == 0);
	}



	/**
	 * TIT2 gets the declarant's or spouse's title. For a descendant, the declaration is compared
	 * with code 20+10*i (i 1 gives 30, i 2 gives 40), and the first match gets leerTitularH. With
	 * no match nothing is written.
	 */
	private void ponerTitular(ISesion sesion, Declarantes declaracion) throws ExceptionMotor {
		
		String titulod = this.funcrentaValidador.leerTitularD(sesion);
		String titulod0 = this.funcrentaValidador.leerTitularC(sesion);
		if (declaracion.equals(Declarantes.Declarante)) {
			sesion.getOperaciones().establecerPartida("TIT2",
					titulod);
		} else if (declaracion.equals(Declarantes.Conyuge)) {
			sesion.getOperaciones().establecerPartida("TIT2",
					titulod0);
		} else {
			for (int i = 1; i <= sesion.getOperaciones()
					.recordCount("DESCENDIENTESRENTAS"); i++) {
				if (declaracion.equals(Declarantes.parseInt(20
						+ 10 * i))) {
					String titulodDescensientes = this.funcrentaValidador.leerTitularH(sesion, i);
					sesion
								.getOperaciones().establecerPartida(
										"TIT2",titulodDescensientes);

					break;
				}
			}
		}
	}



	/**
	 * With anem 0 the sum is returned uncapped. Otherwise it is capped at 10000, scaled by
	 * 24250/anem and rounded to 2 decimals. Example: a sum of 12000 with anem 48500 gives
	 * 10000*24250/48500 = 5000.
	 */
	private double calculaAPRED(double anem,double agregFA1, double patrim1)throws NumberFormatException,ExceptionMotor {
		double redTribVB ;
		if (anem == 0) {
			
			redTribVB = agregFA1 + patrim1;
		} else {
			
			redTribVB =limitarS(agregFA1 + patrim1,10000)*24250/anem;
			redTribVB =redondea(redTribVB,2);
		}
		
		return redTribVB;
	}



	/**
	 * If tit names the declarant, the row's IPCIMP, IPCNIF and SINNIFALIIPCIMP values (empty when
	 * missing) are read. The amount is added to dIPCTOTD, the row goes into slot 0 or slot 1
	 * according to primero, and the count is returned plus one. A null or non-matching tit returns
	 * the count unchanged.
	 */
	private int calcularValoresConjuntaCompAlimentosD(ISesion sesion,String tit,int tPANDidMA,boolean primero,int indice) throws ExceptionMotor {
		
		String titulod= this.funcrentaValidador.leerTitularD(sesion);
		if (tit!=null) {
			if (this.coincideTitular(tit,titulod) ) {
				double IMPORTEDETit = obtenerValorPartidaDob(sesion,"IPCIMP"+indice);
				String Aseguradoradec="";
				String NOObV ="";
				if ((sesion.getOperaciones().obtenerPartidaString("IPCNIF"+indice) != null)&& !(sesion.getOperaciones().obtenerPartidaString("IPCNIF"+indice).equals(""))){
					Aseguradoradec = sesion.getOperaciones().obtenerPartidaString("IPCNIF"+indice);
				} 
				
				if ((sesion.getOperaciones().obtenerPartidaString("SINNIFALIIPCIMP"+indice) != null)	&& !(sesion.getOperaciones().obtenerPartidaString("SINNIFALIIPCIMP"+indice).equals(""))){
					NOObV =sesion.getOperaciones().obtenerPartidaString("SINNIFALIIPCIMP"+indice);
				}
				
				dIPCTOTD += IMPORTEDETit;
				
				if (primero) {
					this.sTitular0OCA=tit;
					sNIF0OCA=Aseguradoradec;
					sNONIF0OCA=NOObV;
					dIMP0O=IMPORTEDETit;
				}
				else {
					dIMP1O=IMPORTEDETit;
					sNIF1OCA=Aseguradoradec;
					sNONIF1OCA=NOObV;
					sTitular1OCA=tit;
				}
				
				tPANDidMA++;

			}
		}
		return tPANDidMA;
	}



	/**
	 * Spouse version of the declarant helper: matching is against leerTitularC and amounts are
	 * added to dIPCTOTC, with the slot fields filled the same way.
	 */
	private int calcularValoresConjuntaCompAlimentosC(ISesion sesion, String tit,int tPANDidMA, boolean primero, int index) throws ExceptionMotor {
		
		String titulod0 =  this.funcrentaValidador.leerTitularC(sesion);
		if (tit!=null) {
			if (this.coincideTitular(tit,titulod0) ) {
				double IMPORTEDEConTit1 = obtenerValorPartidaDob(sesion,"IPCIMP"+index);
				String aseOconyO0="";
				String NOnocO0 ="";
				if ((sesion.getOperaciones().obtenerPartidaString("IPCNIF"+index) != null)
						&& !(sesion.getOperaciones().obtenerPartidaString("IPCNIF"+index).equalsIgnoreCase(""))){
					aseOconyO0 = sesion.getOperaciones().obtenerPartidaString("IPCNIF"+index);
				} 
				if ((sesion.getOperaciones().obtenerPartidaString("SINNIFALIIPCIMP"+index) != null)
						&& !(sesion.getOperaciones().obtenerPartidaString("SINNIFALIIPCIMP"+index).equalsIgnoreCase(""))){
					NOnocO0 =sesion.getOperaciones().obtenerPartidaString("SINNIFALIIPCIMP"+index);
				}
				dIPCTOTC=dIPCTOTC+IMPORTEDEConTit1;
				if (primero) {
					this.sTitular0OCA = tit;
					sNIF0OCA=aseOconyO0;
					sNONIF0OCA=NOnocO0;
					dIMP0O=IMPORTEDEConTit1;
				}
				else {
					dIMP1O=IMPORTEDEConTit1;
					sNIF1OCA=aseOconyO0;
					sNONIF1OCA=NOnocO0;
					sTitular1OCA=tit;
				}
				tPANDidMA++;
			}
		}
		
		return tPANDidMA; 
	}



	/**
	 * MDTIT<index> gets the title when either amount is positive and is cleared when both are
	 * zero. Other combinations with negatives leave it as it was.
	 */
	private void escribirTitular(ISesion sesion,double TIT,double ORGAE,int index	,String titulo) throws ExceptionMotor {
		
		if (TIT > 0 || ORGAE > 0) {
			
			sesion.getOperaciones().establecerPartida("MDTIT"+index,titulo);
		} else if (TIT == 0 && ORGAE == 0) {
			
			sesion.getOperaciones().establecerPartida("MDTIT"+index,"");
		}
	}

	/**
	 * Caps the first sum at 24250 and the second at 10000, then writes both and their sum.
	 * Example: 30000 and 4000 give REDPMIN 24250, REDPFAM 4000 and IPPMITOT 28250.
	 */
	private void calcularIPPMITOTInd(ISesion sesion,double REDUCGNET,double RREALESY) throws ExceptionMotor {
		final double CTE0=24250.00;
		final double CTE1 = 10000;
		if (REDUCGNET > CTE0) {
			REDUCGNET = CTE0;
		}
		if (RREALESY > CTE1) {
			RREALESY = CTE1;
		}
		double total = REDUCGNET + RREALESY;
		sesion.getOperaciones().establecerPartida("REDPMIN",""+REDUCGNET);
		sesion.getOperaciones().establecerPartida("REDPFAM",""+RREALESY);
		sesion.getOperaciones().establecerPartida("IPPMITOT",""+total);
	}



	/**
	 * Copies the NIF to IPPMINIF, writing "" when it is null or empty.
	 */
	private void escribirNIF(ISesion sesion,String nif) throws ExceptionMotor {
		
		if (nif != null && !nif.equals("")) {
			
			sesion.getOperaciones().establecerPartida("IPPMINIF",nif);
		}
		else {
			
			sesion.getOperaciones().establecerPartida("IPPMINIF","");
		}
	}



	/**
	 * Adds REDPMIN+REDPFAM for the declarant, for the spouse if there is one, and for each
	 * descendant i that isBHijos accepts (declaration code 20+10*i). The sum is written as
	 * IPPMITOT on UnidadFamiliar, and the session is left there for the caller to switch back.
	 */
	private void calcularIPPMITOTConj(ISesion sesion) throws ExceptionMotor {
		
		ISesion sesionE=sesion;
		sesionE = this.funcrentaValidador.irDeclaracion(sesionE,Declarantes.Declarante);
		double auxiliarD = obtenerValorPartidaDob(sesionE,"REDPMIN")+obtenerValorPartidaDob(sesionE,"REDPFAM");
		if (this.funcrentaValidador.isBConyuge(sesionE)) {
			sesionE = this.funcrentaValidador.irDeclaracion(sesionE,Declarantes.Conyuge);
			auxiliarD = auxiliarD + obtenerValorPartidaDob(sesionE,"REDPMIN")+obtenerValorPartidaDob(sesionE,"REDPFAM");
		}
		for (int i = 1; i <= sesionE.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
			
			if (this.funcrentaValidador.isBHijos(sesionE, i)) {
				
				sesionE = this.funcrentaValidador.irDeclaracion(sesionE, Declarantes.parseInt(20 + i * 10));
				auxiliarD = auxiliarD + obtenerValorPartidaDob(sesionE,"REDPMIN")+obtenerValorPartidaDob(sesionE,"REDPFAM");
			}
		}
		sesionE = this.funcrentaValidador.irDeclaracion(sesionE,Declarantes.UnidadFamiliar);
		sesionE.getOperaciones().establecerPartida("IPPMITOT",""+ auxiliarD);
	}



	/**
	 * Only for a joint return. Each row with a non-empty title is copied to UnidadFamiliar; an
	 * empty row is cleared with "0" amounts. PPROTOT is the sum of the two members' capped totals.
	 */
	private void escribirConjunta(ISesion sesion,String TIT0,String NIF0ASG, double TOTRG0,double REDTEA, String TITC0, String NIFcony,	double TOTRG1, double ARAPFRM, double TOTtitular0,	double TOTtitular1 ) throws ExceptionMotor {
		if (this.funcrentaValidador.isBConjunta(sesion)) {
			ISesion sesionE=sesion;
			
			sesionE = this.funcrentaValidador.irDeclaracion(sesionE,Declarantes.UnidadFamiliar);
			if (TIT0 != null && !TIT0.equals("")) {
				
				sesionE.getOperaciones().establecerPartida("PPTIT0",TIT0);
				sesionE.getOperaciones().establecerPartida("PPRONIF0",NIF0ASG);
				sesionE.getOperaciones().establecerPartida("PPROE0",""+TOTRG0);
				sesionE.getOperaciones().establecerPartida("PPROA0",""+REDTEA);
			} else if (TIT0 == null || TIT0.equals("")){
				
				sesionE.getOperaciones().establecerPartida("PPTIT0","");
				sesionE.getOperaciones().establecerPartida("PPRONIF0","");
				sesionE.getOperaciones().establecerPartida("PPROE0","0");
				sesionE.getOperaciones().establecerPartida("PPROA0","0");
			}
			if (TITC0 != null && !TITC0.equals("")) {
				
				sesionE.getOperaciones().establecerPartida("PPTIT1",TITC0);
				sesionE.getOperaciones().establecerPartida("PPRONIF1",NIFcony);
				sesionE.getOperaciones().establecerPartida("PPROE1",""+TOTRG1);
				sesionE.getOperaciones().establecerPartida("PPROA1",""+ARAPFRM);
			} else if (TITC0 == null || TITC0.equals("")){
				
				sesionE.getOperaciones().establecerPartida("PPTIT1","");
				sesionE.getOperaciones().establecerPartida("PPRONIF1","");
				sesionE.getOperaciones().establecerPartida("PPROE1","0");
				sesionE.getOperaciones().establecerPartida("PPROA1","0");
			}
			
			sesionE.getOperaciones().establecerPartida("PPROTOT",""+(TOTtitular0 +TOTtitular1));
			
		}
		
	}

	/**
	 * Returns PPRONIF<i>, or "" when that partida is null or empty.
	 */
	private String leerNIF(ISesion sesion,int i) throws ExceptionMotor {
		String declarante="";
		if ((sesion.getOperaciones().obtenerPartidaString("PPRONIF"+i) != null)	&& !(sesion.getOperaciones().obtenerPartidaString("PPRONIF"+i).equals(""))){
			
			declarante = sesion.getOperaciones().obtenerPartidaString("PPRONIF"+i);
		}
		return declarante;
	}

	/**
	 * Comprueba si el titular indicado corresponde al titular de la declaración
	 * (D, C o el número del descendiente).
	 */
	private boolean coincideTitular(String tit, String titular) {
		boolean coincide = false;
		// D and C are compared by first letter only. Any other tit matches on its trailing number:
		// the first i from 1 whose text ends tit decides the result. Example: "H2" against "Hijo
		// 2" is true. With no such number the result is false.
		if (tit.startsWith("D")) {
			coincide = titular.startsWith("D");
		} else if (tit.startsWith("C")) {
			coincide = titular.startsWith("C");
		} else {
			for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
				if (tit.endsWith("" + i)) {
					return titular.endsWith("" + i);
				}
			}
		}
		return coincide;
	}


	/**
	 * A key of 0 becomes 1; any other key is returned as is.
	 */
	private long deCeroAUno(long clav1) {
		long clay = clav1 ;
		if (clay == 0){
			
			clay = 1;
		}
		return clay;
	}

	/**
	 * Escribe los titulares de patrimonios protegidos y de pensiones compensatorias.
	 *
	 * @param sesion parámetro sesion
	 * @throws ExceptionMotor exception del motor
	 */
	public void escribirTitulares(ISesion sesion) throws ExceptionMotor {
		// Titles of the protected-asset rows are written first, then those of the pension rows.
		// Each helper restores the declaration it found.
		escribirTitularesDiscap(sesion);
		escribirTitularesAlimen(sesion);
	}

	private void escribirTitularesDiscap(ISesion sesion) throws ExceptionMotor {
		Declarantes declaracion = null;
		declaracion = this.funcrentaValidador.cualDeclaracion(sesion);
		sesion = this.funcrentaValidador.irDeclaracion(sesion,declaracion);
		// PPTIT0 and PPTIT1 of the active declaration are replaced with what the coincideTitular
		// overload taking the session returns for their current values.
		String tit0 = coincideTitular(sesion, sesion.getOperaciones().obtenerPartidaString("PPTIT0"));
		sesion.getOperaciones().establecerPartida("PPTIT0", tit0);
		String tit1 = coincideTitular(sesion, sesion.getOperaciones().obtenerPartidaString("PPTIT1"));
		sesion.getOperaciones().establecerPartida("PPTIT1", tit1);
		this.funcrentaValidador.irDeclaracion(sesion,declaracion);
	}

	private void escribirTitularesAlimen(ISesion sesion) throws ExceptionMotor {
		Declarantes declaracion = null;
		declaracion = this.funcrentaValidador.cualDeclaracion(sesion);
		sesion = this.funcrentaValidador.irDeclaracion(sesion,declaracion);
		// IPCT0 and IPCT1 are rewritten the same way as the protected-asset titles.
		String tit0 = coincideTitular(sesion, sesion.getOperaciones().obtenerPartidaString("IPCT0"));
		sesion.getOperaciones().establecerPartida("IPCT0", tit0);
		String tit1 = coincideTitular(sesion, sesion.getOperaciones().obtenerPartidaString("IPCT1"));
		sesion.getOperaciones().establecerPartida("IPCT1", tit1);
		this.funcrentaValidador.irDeclaracion(sesion,declaracion);
	}

}
