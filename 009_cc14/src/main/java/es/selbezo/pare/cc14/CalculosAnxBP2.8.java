package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Regional deductions for Canarias and Cantabria. Each method computes the current declaration,
 * then the spouse's, then the family unit's when filing jointly, refreshing regional totals after
 * every write.
 */
public final class CalculosAnxBP2 extends CalculosRenta {

	/**
	 * Método que calcula la deducción autonómica CAN16 de Canarias
	 * @throws NumberFormatException 
	 * @throws ExceptionMotor 
	 */
	public String canariasCAN16 (final ISesion pSesion, final Boolean pDecides) throws ExceptionMotor, NumberFormatException {
		
		ISesion lDecla = null;

		// Works on the declaration the session points to, so the same method serves both
		// Declarante and Conyuge.
		Declarantes lTipoDeclara = funcrentaValidador.cualDeclaracion(pSesion);
		lDecla = funcrentaValidador.irDeclaracion(pSesion, lTipoDeclara);
	
		//Comunidad de residencia del declarante
		int lCC_AADec = calculaCCAADec(lDecla, lTipoDeclara);
		
		//Variables a utilizar en los cálculos
		double lCINTAUT = 0.0;
		double lCAN1 = 0.0;
		double lCAN2 = 0.0;
		double lCAN3 = 0.0;
		double lCAN4 = 0.0;
		double lCAN5 = 0.0;
		double lCAN6 = 0.0;
		double lCAN7 = 0.0;
		double lCAN8 = 0.0;
		double lCAN9 = 0.0;
		double lCAN10 = 0.0;
		double lCAN11 = 0.0;
		double lCAN12 = 0.0;
		double lCAN13 = 0.0;
		double lCAN15 = 0.0;
		double lCAN16 = 0.0;
		double lIMP1 = 0.0;
		double lIMP2 = 0.0;
		double lIMP1Con = 0.0;
		double lIMP2Con = 0.0;
		int lCAOC = 0;
		double lNAHOT = 0.0;
		
		lCINTAUT = obtenerValorPartidaDob(lDecla, "CINTAUT");
		
		lCAN1 = obtenerValorPartidaDob(lDecla,"CAN1");
		lCAN2 = obtenerValorPartidaDob(lDecla,"CAN2");
		lCAN3 = obtenerValorPartidaDob(lDecla,"CAN3");
		lCAN4 = obtenerValorPartidaDob(lDecla,"CAN4");
		lCAN5 = obtenerValorPartidaDob(lDecla,"CAN5");
		lCAN6 = obtenerValorPartidaDob(lDecla,"CAN6");
		lCAN7 = obtenerValorPartidaDob(lDecla,"CAN7");
		lCAN8 = obtenerValorPartidaDob(lDecla,"CAN8");
		lCAN9 = obtenerValorPartidaDob(lDecla,"CAN9");
		lCAN10 = obtenerValorPartidaDob(lDecla,"CAN10");
		lCAN11 = obtenerValorPartidaDob(lDecla,"CAN11");
		lCAN12 = obtenerValorPartidaDob(lDecla,"CAN12");
		lCAN13 = obtenerValorPartidaDob(lDecla,"CAN13");
		lCAN15 = obtenerValorPartidaDob(lDecla,"CAN15");
		lCAN16 = 0.0;
		
		lIMP1 = obtenerValorPartidaDob(lDecla,"IMP1CAN16");
		lIMP2 = obtenerValorPartidaDob(lDecla,"IMP2CAN16");
		
		lIMP1Con = 0.0;
		lIMP2Con = 0.0;
		
		//DED_AUT_CAN16
		lCAN16 = limitarS(redondea(((0.10 * (limitarS(lIMP1, 5000.0))) + (0.12 * (limitarS(lIMP2,7000.0)))), 2),redondea((0.10*lCINTAUT), 2));
		// Also limited to what CINTAUT leaves after the other Canarias deductions already written.
		lCAN16 = limitarS(lCAN16, lCINTAUT - lCAN1 - lCAN2 - lCAN3 - lCAN4 - lCAN5 - lCAN6 - lCAN7 - lCAN8 - lCAN9 - lCAN10 - lCAN11 - lCAN12 - lCAN13 - lCAN15);
		// Rounded again because the subtraction chain in doubles can leave more than two decimals.
		lCAN16 = redondea(lCAN16, 2);
		
		escribirAutonomica(lDecla, lCC_AADec, 5, "CAN16", lCAN16);
		
		//Calculamos las deducciones autonomicas para canarias
		calculosTotalesCanarias(lDecla);
		
		//Subimos a la declaracion para calcular la deduccion autonomica aplicable
		calculosTotalesAutonomicas(lDecla);
		
		//Conyuge de la declaración
		ISesion lSesCon = null;
		// lSesCon starts at the Declarante session. Without a spouse it stays there and is still
		// used for CAOC and isBConjunta below.
		lSesCon = funcrentaValidador.irDeclaracion(lDecla, Declarantes.Declarante);
		boolean lExisteConyuge = false;

  		if (lTipoDeclara.equals(Declarantes.Declarante)	&& funcrentaValidador.isBConyuge(lSesCon)) {
  			
  			//Obtengo la sesion del Cónyuge
  			lSesCon = funcrentaValidador.irDeclaracion(lSesCon, Declarantes.Conyuge);
  			lExisteConyuge = true;
  			
  		} else if (lTipoDeclara.equals(Declarantes.Conyuge)) {
  			
  			lSesCon = funcrentaValidador.irDeclaracion(lSesCon, Declarantes.Declarante);
  			lExisteConyuge = true;
  		}
  		
  		if (lExisteConyuge) {
  			
  			lIMP1Con = obtenerValorPartidaDob(lSesCon,"IMP1CAN16");
  			lIMP2Con = obtenerValorPartidaDob(lSesCon,"IMP2CAN16");
  		}
  		
  		//Comunidad autónoma de la declaración actual
		int lCC_AAConC = obtenerValorPartidaInt(lSesCon, "CAOC");
		double lRentaJoven = 0.0;
		
  		//Si el contribuyente efectúa Declaración Conjunta, se suman las cantidades invertidas por ambos cónyuges
  		if (funcrentaValidador.isBConjunta(lSesCon)) {
		    	
  			// From here lSesCon is the family unit, and the joint result is written there.
  			lSesCon = funcrentaValidador.irDeclaracion(lSesCon, Declarantes.UnidadFamiliar);
  			
  			//Variables a utilizar en los cálculos
  			double lCINTAUT_UniF = 0.0;
  			double lCAN1_UniF = 0.0;
  			double lCAN2_UniF = 0.0;
  			double lCAN3_UniF = 0.0;
  			double lCAN4_UniF = 0.0;
  			double lCAN5_UniF = 0.0;
  			double lCAN6_UniF = 0.0;
  			double lCAN7_UniF = 0.0;
  			double lCAN8_UniF = 0.0;
  			double lCAN9_UniF = 0.0;
  			double lCAN10_UniF = 0.0;
  			double lCAN11_UniF = 0.0;
  			double lCAN12_UniF = 0.0;
  			double lCAN13_UniF = 0.0;
  			double lCAN15_UniF = 0.0;
		    	
  			double lCAN16_UniF = 0.0;
  			double lNAHOT_UniF = 0.0;
  			
  			//Valores del contribuyente de la declaración conjunta
  			lCINTAUT_UniF = obtenerValorPartidaDob(lSesCon, "CINTAUT");
  			lCAN1_UniF = obtenerValorPartidaDob(lSesCon,"CAN1");
  			lCAN2_UniF = obtenerValorPartidaDob(lSesCon,"CAN2");
  			lCAN3_UniF = obtenerValorPartidaDob(lSesCon,"CAN3");
  			lCAN4_UniF = obtenerValorPartidaDob(lSesCon,"CAN4");
  			lCAN5_UniF = obtenerValorPartidaDob(lSesCon,"CAN5");
  			lCAN6_UniF = obtenerValorPartidaDob(lSesCon,"CAN6");
  			lCAN7_UniF = obtenerValorPartidaDob(lSesCon,"CAN7");
  			lCAN8_UniF = obtenerValorPartidaDob(lSesCon,"CAN8");
  			lCAN9_UniF = obtenerValorPartidaDob(lSesCon,"CAN9");
  			lCAN10_UniF = obtenerValorPartidaDob(lSesCon,"CAN10");
  			lCAN11_UniF = obtenerValorPartidaDob(lSesCon,"CAN11");
  			lCAN12_UniF = obtenerValorPartidaDob(lSesCon,"CAN12");
  			lCAN13_UniF = obtenerValorPartidaDob(lSesCon,"CAN13");
  			lCAN15_UniF = obtenerValorPartidaDob(lSesCon,"CAN15");
  			
  			lCAN16_UniF = 0.0;
  			lNAHOT_UniF = 0.0;
		    	
  			//Importes del declarante limitados
  			double lIMP1_UniF = limitarS(lIMP1,5000.0);
  			double lIMP2_UniF = limitarS(lIMP2,7000.0);
		    	
  			//DED_AUT_CAN16
  			lCAN16_UniF = limitarS(redondea(((0.10 * (lIMP1_UniF + limitarS(lIMP1Con, 5000.0))) + (0.12 * (lIMP2_UniF + limitarS(lIMP2Con, 7000.0)))), 2), redondea(0.10*lCINTAUT_UniF, 2));
  			lCAN16_UniF = limitarS(lCAN16_UniF, lCINTAUT_UniF - lCAN1_UniF - lCAN2_UniF - lCAN3_UniF - lCAN4_UniF - lCAN5_UniF - lCAN6_UniF - lCAN7_UniF - lCAN8_UniF - lCAN9_UniF - lCAN10_UniF - lCAN11_UniF - lCAN12_UniF - lCAN13_UniF - lCAN15_UniF);
  			lCAN16_UniF = redondea(lCAN16_UniF, 2);
  			
	  		// lCC_AAConC was read from the spouse or Declarante session before moving to the
	  		// family unit.
	  		escribirAutonomica(lSesCon, lCC_AAConC, 5, "CAN16", lCAN16_UniF);
				
			//Calculamos las deducciones autonomicas para canarias
			calculosTotalesCanarias(lSesCon);
			
			//Subimos a la declaracion para calcular la deduccion autonomica aplicable
			calculosTotalesAutonomicas(lSesCon);
		}
  		
  		//Bajamos a la declaracion que se quiere calcular.
        lSesCon = funcrentaValidador.irDeclaracion(lSesCon, lTipoDeclara);
  		
		//Una vez finalizados todos los cálculos, subimos a la declaración
        if (pDecides) {
          	
        	// Only the call with pDecides true finishes the calculation, after navigating back to
        	// the original declaration.
        	terminarCalculos(lSesCon, lTipoDeclara, lCC_AAConC, 5);
  			funcrentaValidador.irDeclaracion(lSesCon, lTipoDeclara);
  		}
		
		// Always returns "true"; failures surface only as exceptions.
		return "true";
	}
	
	/**
	 * Método que calcula los totales de las deducciones autonómicas de la CCAA de Canarias
	 * @throws NumberFormatException 
	 * @throws ExceptionMotor 
	 */
	public String calculosTotalesCanarias (final ISesion pSesion) throws ExceptionMotor, NumberFormatException {
		
		ISesion lDecla = null;
		
		Declarantes lTipoDeclara = funcrentaValidador.cualDeclaracion(pSesion);
		lDecla = funcrentaValidador.irDeclaracion(pSesion, lTipoDeclara);
		
		double lDED_AUT_COM = 0.0;
		
		lDED_AUT_COM = lDED_AUT_COM +
		obtenerValorPartidaDob(lDecla, "CAN1") + 
		obtenerValorPartidaDob(lDecla, "CAN2") + 
		obtenerValorPartidaDob(lDecla, "CAN3") + 
		obtenerValorPartidaDob(lDecla, "CAN4") + 
		obtenerValorPartidaDob(lDecla, "CAN5") + 
		obtenerValorPartidaDob(lDecla, "CAN6") + 
		obtenerValorPartidaDob(lDecla, "CAN7") + 
		obtenerValorPartidaDob(lDecla, "CAN8") + 
		obtenerValorPartidaDob(lDecla, "CAN9") + 
		obtenerValorPartidaDob(lDecla, "CAN10") + 
		obtenerValorPartidaDob(lDecla, "CAN11") + 
		obtenerValorPartidaDob(lDecla, "CAN12") + 
		obtenerValorPartidaDob(lDecla, "CAN13") + 
		obtenerValorPartidaDob(lDecla, "CAN15") + 
		obtenerValorPartidaDob(lDecla, "CAN16");
		
		// The unrounded sum is stored as the text of a Java double, so it always contains a
		// decimal point, for example "150.0".
		lDecla.getOperaciones().establecerPartida("DEDAUTCAN", lDED_AUT_COM + "");
		
		return "true";
	}

	/**
	 * Método que calcula la deducción autonómica CANT1 de Cantabria
	 * @throws NumberFormatException 
	 * @throws ExceptionMotor 
	 */
	public String cantabriaCANT1 (final ISesion pSesion, final Boolean pDecides) throws ExceptionMotor, NumberFormatException {
		
		ISesion lDecla = null;

		Declarantes lTipoDeclara = funcrentaValidador.cualDeclaracion(pSesion);
		lDecla = funcrentaValidador.irDeclaracion(pSesion, lTipoDeclara);
	
		//Calculo la posible conciliacion del declarante
		int lDPGminD = obtenerValorPartidaInt(lDecla, "DPGMIN_D");
		//Calculo la posible conciliacion del conyuge
		int lDPGminC = obtenerValorPartidaInt(lDecla, "DPGMIN_C");
		//Edad del declarante
		int lEdadD = obtenerValorPartidaInt(lDecla, "EDADD");
		//Edad del conyuge
		int lEdadC = obtenerValorPartidaInt(lDecla, "EDADC");
		//Conocer si la conciliacion es con el declarante o con el conyuge
		int lDPGMin = calculaMinDec(lDecla, lTipoDeclara);
		//Conocer si hay que usar la edad del declarante conciliado
		int lEdad = calculaEdadDec(lDecla, lTipoDeclara);
		//Comunidad de residencia del declarante
		int lCC_AADec = calculaCCAADec(lDecla, lTipoDeclara);
		
		//Valores a utilizar en los cálculos
		double lDED_AUT_CANT_1 = 0.0;
		
		double lBIGRALH = 0.0;
		double lBIAHOH = 0.0;
		double lIMPCANT1 = 0.0;
		
		lBIGRALH = obtenerValorPartidaDob(lDecla,"BIGRALH");
		lBIAHOH = obtenerValorPartidaDob(lDecla,"BIAHOH");
		lIMPCANT1 = obtenerValorPartidaDob(lDecla,"IMPCANT1");
		
		String lMAYORNIF = "";
		String lMAYORNONIF = "";
		String lNIFCANT1 = "";
		String lNONIFCANT1 = "";
		
		// && binds tighter than ||, so this reads (age 35 to 64 and DPGMin != 3) or base >= 22000.
		// Either case gives no deduction.
		if ((lEdad >= 35 && lEdad <= 64) && lDPGMin != 3 || (redondea(lBIGRALH + lBIAHOH, 2) >= 22000.0)){
			lDED_AUT_CANT_1 = 0.0;
		} else {
			
			if (lIMPCANT1 <= redondea((0.10 * (lBIGRALH + lBIAHOH)), 2)){
				lDED_AUT_CANT_1 = 0.0;
			} else {
				// The deduction is only reached when IMPCANT1 exceeds 10% of the base. Example:
				// base 20000 gives a threshold of 2000; IMPCANT1 2500 gives 250, while 4000 gives
				// 400, capped to 300.
				lDED_AUT_CANT_1 = redondea((0.10 * lIMPCANT1), 2);
				lDED_AUT_CANT_1 = limitarS(lDED_AUT_CANT_1, 300.0);
			}
		}
		
		lNIFCANT1 = lDecla.getOperaciones().obtenerPartidaString("VNIFCANT1");
		lNONIFCANT1 = lDecla.getOperaciones().obtenerPartidaString("VNONIFCANT1");
		
		escribirAutonomicaConNIFYNONIF(lDecla, lCC_AADec, 6, "CANT1", lDED_AUT_CANT_1, "NIFCANT1", lNIFCANT1, "NONIFCANT1", lNONIFCANT1);
		
		//Calculamos las deducciones autonomicas de cantabria
		calculosTotalesCantabria(lDecla);
		
		//Subimos a la declaracion para calcular la deduccion autonomica aplicable
		calculosTotalesAutonomicas(lDecla);
		
		boolean lExisteConyuge = false;
		
		//Conyuge de la declaración
		ISesion lSesCon = lDecla;

  		// lSesCon starts as this declaration, so without a spouse the CAOC and isBConjunta reads
  		// below use the current declaration.
  		if (lTipoDeclara.equals(Declarantes.Declarante)	&& funcrentaValidador.isBConyuge(lDecla)) {
  			
  			//Obtengo la sesion del Cónyuge
  			lSesCon = funcrentaValidador.irDeclaracion(lDecla, Declarantes.Conyuge);
  			lExisteConyuge = true;
  			
  		} else if (lTipoDeclara.equals(Declarantes.Conyuge)) {
  			
  			lSesCon = funcrentaValidador.irDeclaracion(lDecla, Declarantes.Declarante);
  			lExisteConyuge = true;
  		}
  		
  		//Valores a utilizar del conyuge
  		double lIMPCANT1Con = 0.0;
  		String lNIFCANT1Con = "";
  		String lNONIFCANT1Con = "";
  		double lBIGRALHCon = 0.0;
  		double lBIAHOHCon = 0.0;
  		
  		//Variables finales
  		double lBIGRALHFin = 0.0;
  		double lBIAHOHFin = 0.0;
  		double lIMPCANT1Fin =  0.0;
  		String lNIFCANT1Fin = "";
  		String lNONIFCANT1Fin = "";
  		
  		if (lExisteConyuge) {
  			
  			lIMPCANT1Con = obtenerValorPartidaDob(lSesCon, "IMPCANT1");
  			lNIFCANT1Con = lSesCon.getOperaciones().obtenerPartidaString("VNIFCANT1");
  			lNONIFCANT1Con = lSesCon.getOperaciones().obtenerPartidaString("VNONIFCANT1");
  			
  			lBIGRALHCon = obtenerValorPartidaDob(lSesCon,"BIGRALH");
  			lBIAHOHCon = obtenerValorPartidaDob(lSesCon,"BIAHOH");
  			
  			// Puts the values in a fixed order whichever declaration is being computed. The "Fin"
  			// values always come from the Declarante and the "Con" values from the Conyuge. This
  			// matches the DPGMIN_D/EDADD and DPGMIN_C/EDADC pairs used in the joint check below.
  			if (lTipoDeclara.equals(Declarantes.Declarante)) {
  	  	      	  
  				lBIGRALHFin = lBIGRALH;
  				lBIAHOHFin = lBIAHOH;
  	  			lIMPCANT1Fin = lIMPCANT1;
  	  			lNIFCANT1Fin = lNIFCANT1;
  	  			lNONIFCANT1Fin = lNONIFCANT1;
  	  		  
  			} else {
  	  	      
  				lBIGRALHFin = lBIGRALHCon;
  				lBIAHOHFin = lBIAHOHCon;	    		  
  				lIMPCANT1Fin = lIMPCANT1Con;
	    		  
  				lBIGRALHCon = lBIGRALH;
  				lBIAHOHCon = lBIAHOH;	    		  
  				lIMPCANT1Con = lIMPCANT1;
	    		  
  				lNIFCANT1Fin = lNIFCANT1Con;
  				lNIFCANT1Con = lNIFCANT1;
	    		  
  				lNONIFCANT1Fin = lNONIFCANT1Con; 
  				lNONIFCANT1Con = lNONIFCANT1; 
  			}
  			
  		} else {
  			
  			lBIGRALHFin = lBIGRALH;
  			lBIAHOHFin = lBIAHOH;
  			lIMPCANT1Fin = lIMPCANT1;
  			lNIFCANT1Fin = lNIFCANT1;
  			lNONIFCANT1Fin = lNONIFCANT1;
  		}
  		
  		// CAOC is read before moving to the family unit and is passed both to the joint write and
  		// to terminarCalculos.
  		int lCC_AAUniF = obtenerValorPartidaInt(lSesCon, "CAOC");
		
  		// Si el contribuyente efectúa Declaración Conjunta, la deducción también se calculará sobre la base imponible conjunta y las cantidades invertidas por cualquiera de los titulares
  		if (funcrentaValidador.isBConjunta(lSesCon)) {
		    	
  			lSesCon = funcrentaValidador.irDeclaracion(lSesCon, Declarantes.UnidadFamiliar);
		    
  			//Cogemos los valores de la declaración conjunta
  			double lBIGRALH_UniF = 0.0;
  			double lBIAHOH_UniF = 0.0;
  			
		    double lDED_AUT_CANT_1_UniF = 0.0;
		    
		    lBIGRALH_UniF = obtenerValorPartidaDob(lSesCon,"BIGRALH");
		    lBIAHOH_UniF = obtenerValorPartidaDob(lSesCon,"BIAHOH");
		    
		    // The joint deduction applies if at least one spouse is not excluded. A spouse is
		    // excluded when aged 35 to 64 with DPGMIN other than 3, or when their IMPCANT1 does
		    // not exceed 10% of their own BIGRALH + BIAHOH. The individual 22000 base limit is not
		    // checked here; only the joint base limit of 31000 is.
		    if (!(((lEdadD >= 35  && lEdadD <= 64) && lDPGminD != 3 || (lIMPCANT1Fin <= redondea(0.10 * (lBIGRALHFin + lBIAHOHFin), 2)))) ||
		    		!(((lEdadC >= 35  && lEdadC <= 64) && lDPGminC != 3 || (lIMPCANT1Con <= redondea(0.10 * (lBIGRALHCon + lBIAHOHCon), 2))))){
		      
		    	if (redondea(lBIGRALH_UniF + lBIAHOH_UniF, 2) < 31000.0){
		    		// 10% of both spouses' amounts, capped at 600. Example: 3000 + 2500 gives 550;
		    		// 4000 + 3000 gives 700, capped to 600.
		    		lDED_AUT_CANT_1_UniF = limitarS(redondea((0.10 * (lIMPCANT1Fin + lIMPCANT1Con)), 2), 600.0);
		        }
		    }
  			
		    // NIF fields start empty, so a joint deduction of zero is written with no NIF or
		    // NONIF.
		    lNIFCANT1 = "";
		    lNONIFCANT1 = ""; 
		    
		    if (lDED_AUT_CANT_1_UniF > 0) {
  				
		    	// If both spouses have a NIF, the one with the larger IMPCANT1 is kept. A tie goes
		    	// to the Declarante ("Fin") side, and NONIFCANT1 stays empty.
		    	if (!lNIFCANT1Fin.equalsIgnoreCase("") && !lNIFCANT1Con.equalsIgnoreCase("")){
		    		
		    		lNIFCANT1 = ""; 
			    	lNONIFCANT1 = ""; 
			    	
		    		if (lIMPCANT1Fin >= lIMPCANT1Con){
			    		lNIFCANT1 = lNIFCANT1Fin;
			    	} else	{
			    		lNIFCANT1 = lNIFCANT1Con;
			    	} 
		    	} 
		    	else if (lNIFCANT1Fin.equalsIgnoreCase("") && lNIFCANT1Con.equalsIgnoreCase("")){
		    		
		    		// If neither spouse has a NIF, NONIFCANT1 is taken from the Declarante side
		    		// when it is not empty, otherwise from the Conyuge side.
		    		lNIFCANT1 = "";
			    	lNONIFCANT1 = ""; 
		    		
			    	if (!lNONIFCANT1Fin.equalsIgnoreCase("")){
		    			lNONIFCANT1 = lNONIFCANT1Fin;
		    		} else	{
		    			lNONIFCANT1 = lNONIFCANT1Con;
	    			}
			    }
			    else { 
			    	
		    		// If exactly one spouse has a NIF, that NIF is used and NONIFCANT1 stays
		    		// empty.
		    		lNIFCANT1 = "";
			    	lNONIFCANT1 = ""; 
			    	
			    	if (!lNIFCANT1Fin.equalsIgnoreCase("")){
			    		lNIFCANT1 = lNIFCANT1Fin;
	    			} else	{
	    				lNIFCANT1 = lNIFCANT1Con;
	    			}
			    }
		    }
		    
		    //Escribimos las deducciones autonómicas en cantabria
		    escribirAutonomicaConNIFYNONIF(lSesCon, lCC_AAUniF, 6, "CANT1", lDED_AUT_CANT_1_UniF, "NIFCANT1", lNIFCANT1, "NONIFCANT1", lNONIFCANT1);
				
			//Calculamos las deducciones autonomicas para cantabria
			calculosTotalesCantabria(lSesCon);

			//Subimos a la declaracion para calcular la deduccion autonomica aplicable
			calculosTotalesAutonomicas(lSesCon);
		}
  		
  		//Bajamos a la declaracion sobre la que se va a calcular la deducción
		lSesCon = funcrentaValidador.irDeclaracion(lSesCon, lTipoDeclara);
  			
  		//Una vez finalizados todos los cálculos, subimos a la declaración
  		if (pDecides) {
  			
  			terminarCalculos(lSesCon, lTipoDeclara, lCC_AAUniF, 6);
  			funcrentaValidador.irDeclaracion(lSesCon, lTipoDeclara);
  		}
  		
		return "true";
	}

	/**
	 * Método que calcula la deducción autonómica CANT2 de Cantabria
	 * @throws NumberFormatException 
	 * @throws ExceptionMotor 
	 */
	public String cantabriaCANT2 (final ISesion pSesion, final Boolean pDecides) throws ExceptionMotor, NumberFormatException {

		ISesion lDecla = null;

		Declarantes lTipoDeclara = funcrentaValidador.cualDeclaracion(pSesion);
		lDecla = funcrentaValidador.irDeclaracion(pSesion, lTipoDeclara);
	
		// The spouse result is written with the spouse's community code, not the Declarante's.
		int lCC_AACon = calculaCCAACon(lDecla,lTipoDeclara);
		int lCC_AADec = calculaCCAADec(lDecla,lTipoDeclara);
		
		//Variables a utilizar en los cálculos
		double lDED_AUT_CANT_2 = 0.0;
		double lD01S = 0.0;
		double lD01C = 0.0;
		double lD02S = 0.0;
		double lD02C = 0.0;
		String lDECO = "";
		
		lD01S = obtenerValorPartidaDob(lDecla,"D01SCANT2");
		lD01C = obtenerValorPartidaDob(lDecla,"D01CCANT2");
		lD02S = obtenerValorPartidaDob(lDecla,"D02SCANT2");
		lD02C = obtenerValorPartidaDob(lDecla,"D02CCANT2");
		lDECO = lDecla.getOperaciones().obtenerPartidaString("DECOCANT2");
		
		//DEDAUTCANT2_D
		lDED_AUT_CANT_2 = redondea((100 * (lD01S + lD01C + lD02S + lD02C)), 2);
		escribirAutonomica(lDecla, lCC_AADec, 6, "CANT2", lDED_AUT_CANT_2);
		
		//Calculamos las deducciones autonomicas de cantabria
		calculosTotalesCantabria(lDecla);
		
		//Subimos a la declaracion para calcular la deduccion autonomica aplicable
		calculosTotalesAutonomicas(lDecla);
		
		boolean lExisteConyuge = false;
		Declarantes lTipoDeclaraCon = null;
		
		//Conyuge de la declaración
		ISesion lSesCon = lDecla;

  		if (lTipoDeclara.equals(Declarantes.Declarante)	&& funcrentaValidador.isBConyuge(lDecla)) {
  			
  			//Obtengo la sesion del Cónyuge
  			lSesCon = funcrentaValidador.irDeclaracion(lDecla, Declarantes.Conyuge);
  			lTipoDeclaraCon = Declarantes.Conyuge;
  			lExisteConyuge = true;
  			
  		} else if (lTipoDeclara.equals(Declarantes.Conyuge)) {
  			
  			lSesCon = funcrentaValidador.irDeclaracion(lDecla, Declarantes.Declarante);
  			lTipoDeclaraCon = Declarantes.Declarante;
  			lExisteConyuge = true;
  		}
  		
  		//Valores a utilizar del conyuge
  		double lD02SCon = 0.0;
		double lD02CCon = 0.0;
		String lDECOCon = "";
		
  		//Si encuentro al conyuge calculo su deducción
  		if (lExisteConyuge) {
  			
  			lD02SCon = obtenerValorPartidaDob(lSesCon,"D02SCANT2");
  			lD02CCon = obtenerValorPartidaDob(lSesCon,"D02CCANT2");
  			lDECOCon = lSesCon.getOperaciones().obtenerPartidaString("DECOCANT2");
  				
  			lDED_AUT_CANT_2 = 0.0;
  				
  			//DEDAUTCANT2_C
  			if (obligacionDeclarar(lSesCon, lTipoDeclaraCon ) || lDECOCon.equalsIgnoreCase("true")){
  				lDED_AUT_CANT_2 = redondea((100 * (lD01S + lD01C + lD02SCon + lD02CCon)), 2);
  			}else{
  				lDED_AUT_CANT_2 = 0;
  			}

  			escribirAutonomica(lSesCon, lCC_AACon, 6, "CANT2", lDED_AUT_CANT_2);
			
			//Calculamos las deducciones autonomicas para cantabria
			calculosTotalesCantabria(lSesCon);

			//Subimos a la declaracion para calcular la deduccion autonomica aplicable
			calculosTotalesAutonomicas(lSesCon);
  		}
  					
  		int lCC_AAUniF = obtenerValorPartidaInt(lSesCon, "CAOC");
  		
  		if (funcrentaValidador.isBConjunta(lSesCon)) {
  			
  			//Obtengo la unidad familiar
  			lSesCon = funcrentaValidador.irDeclaracion(lSesCon, Declarantes.UnidadFamiliar);
  			
  			//Calculo la deducción de la unidad familiar
  			lDED_AUT_CANT_2 = 0.0;
  			
  			if (obligacionDeclarar(lSesCon, Declarantes.UnidadFamiliar ) || 
  				lDECO.equalsIgnoreCase("true") || 
  				lDECOCon.equalsIgnoreCase("true")){
  				
  				//DEDAUTCANT2_UniF
  				lDED_AUT_CANT_2 = redondea((200 * (lD01S + lD01C)) + (100 * (lD02S + lD02C)) + (100 * (lD02SCon + lD02CCon )), 2);
  			}

  			escribirAutonomica(lSesCon, lCC_AAUniF, 6, "CANT2", lDED_AUT_CANT_2);
			
			//Calculamos las deducciones autonomicas para cantabria
			calculosTotalesCantabria(lSesCon);

			//Subimos a la declaracion para calcular la deduccion autonomica aplicable
			calculosTotalesAutonomicas(lSesCon);
  		}
  		
  		//Bajamos a la declaracion
		lSesCon = funcrentaValidador.irDeclaracion(lSesCon, lTipoDeclara);
  			
  		if (pDecides) {
  			
  			// CANT3 is run with false on the current declaration before terminarCalculos, which
  			// this method then runs for community code 6.
  			cantabriaCANT3(lSesCon, false);
  			
  			terminarCalculos(lSesCon, lTipoDeclara, lCC_AAUniF, 6);
  			funcrentaValidador.irDeclaracion(lSesCon, lTipoDeclara);
  		}
		
		return "true";
	}



}
