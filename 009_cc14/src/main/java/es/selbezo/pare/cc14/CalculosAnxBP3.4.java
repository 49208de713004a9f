package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Autonomous-community deduction calculations for Catalonia and Extremadura,
 * with their totals.
 */
public final class CalculosAnxBP3 extends CalculosRenta {

	private int ind;

	private String[] sVincu = new String[Constantes.getChijos()];
				
	public String catalunyaCT10(ISesion motor,Boolean lProceso) throws ExceptionMotor, NumberFormatException{

		Declarantes declDec;

	
			double iimpcap=0.00;
			double iimpcapC=0.00;
			boolean lConyHV=false;
									
			int iccaa=0;
			double idedcap=0.00;
			
				declDec=funcrentaValidador.cualDeclaracion(motor);
				motor=funcrentaValidador.irDeclaracion(motor,declDec);
			
				
				iccaa=calculaCCAADec(motor,declDec);			
				iimpcap=obtenerValorPartidaDob(motor,"IMPCT10");

				
				// 20% of IMPCT10, rounded to cents and capped at 10000; for example 30000 gives
				// 6000.00 and 80000 gives 10000.
				idedcap=redondea(0.20*iimpcap,2);								
				idedcap=limitarS(idedcap,10000.0);			
				escribirAutonomica(motor,iccaa,9,"CT10",idedcap);						
						
				// The Catalonia total must be refreshed before calculosTotalesAutonomicas, which
				// reads it to fill the overall autonomic total.
				calculosTotalesCatalunya(motor);

				//Hago calculosTotalesAurtonomicas para que me rellene el total del ambito autonomico.
				calculosTotalesAutonomicas(motor);

							
				// Switches to the other spouse's declaration only when one exists, so that their
				// IMPCT10 can be read for the joint return; lConyHV records whether that switch
				// happened.
				if ((declDec.equals(Declarantes.Declarante)) && (funcrentaValidador.isBConyuge(motor))){
					motor=funcrentaValidador.irDeclaracion(motor,Declarantes.Conyuge);
					lConyHV=true;
				}
				else if (declDec.equals(Declarantes.Conyuge)){
					motor=funcrentaValidador.irDeclaracion(motor,Declarantes.Declarante);
					lConyHV=true;
				}
				else
					lConyHV=false;

				if (lConyHV==true){
					
					iimpcapC=obtenerValorPartidaDob(motor,"IMPCT10");
									
					
				}

				else
					iimpcapC=0;

				
				// From here on the community written to is CAOC, not the value computed for the
				// individual declaration.
				iccaa=obtenerValorPartidaInt(motor, "CAOC");
				
				if (funcrentaValidador.isBConjunta(motor)){
					
					motor=funcrentaValidador.irDeclaracion(motor,Declarantes.UnidadFamiliar);
					
					// Cada miembro aporta su propia deducción, limitada por separado.
					idedcap=limitarS(redondea(0.20*iimpcap,2),10000.0);
					idedcap+=limitarS(redondea(0.20*iimpcapC,2),10000.0);
					escribirAutonomica(motor,iccaa,9,"CT10",idedcap);					
					calculosTotalesCatalunya(motor);

					//Hago calculosTotalesAurtonomicas para que me rellene el total del ambito autonomico.
					calculosTotalesAutonomicas(motor);
			 }

				// Returns to the declaration that was active on entry, because the branches above
				// may have left the session on the spouse or the family unit.
				motor=funcrentaValidador.irDeclaracion(motor,declDec);

	
			if(lProceso){
				terminarCalculos(motor, declDec, iccaa,9);
				motor=funcrentaValidador.irDeclaracion(motor,declDec);
			}
						
		
			return "true";
	}
		
	/**
	 * Writes DEDAUTCT as the sum of CT1 to CT10 in the current declaration. Callers invoke it
	 * after each write to CT10 so the total stays in step.
	 */
	public String calculosTotalesCatalunya(ISesion motor) throws ExceptionMotor, NumberFormatException{
	
		Declarantes declDec;

		double total=0.0;

			declDec=funcrentaValidador.cualDeclaracion(motor);
			motor=funcrentaValidador.irDeclaracion(motor,declDec);
			
	
			total+=obtenerValorPartidaDob(motor,"CT1");
			total+=obtenerValorPartidaDob(motor,"CT2");
			total+=obtenerValorPartidaDob(motor,"CT3");
			total+=obtenerValorPartidaDob(motor,"CT4");
			total+=obtenerValorPartidaDob(motor,"CT5");
			total+=obtenerValorPartidaDob(motor,"CT6");
			total+=obtenerValorPartidaDob(motor,"CT7");
			total+=obtenerValorPartidaDob(motor,"CT8");
			total+=obtenerValorPartidaDob(motor,"CT9");
			total+=obtenerValorPartidaDob(motor,"CT10");
			
			motor.getOperaciones().establecerPartida("DEDAUTCT",""+total);

		
		return "true";
	}

	public String extremaduraE1(ISesion motor,Boolean lProceso) throws ExceptionMotor, NumberFormatException{
	
			Declarantes declDec;
	
			
				double iimpcap=0.00;
				boolean lConyHV=false;
									
				int iccaa=0;
				double idedcap=0.00;
				
				double imE1=0.0;
				double imE1C=0.0;
				

				declDec=funcrentaValidador.cualDeclaracion(motor);
				motor=funcrentaValidador.irDeclaracion(motor,declDec);		
				
				int iedadd=obtenerValorPartidaInt(motor,"EDADD");
				int iedadc=obtenerValorPartidaInt(motor,"EDADC");

				int iedad  =calculaEdadDec(motor,declDec);
				iccaa=calculaCCAADec(motor,declDec);			
				iimpcap=obtenerValorPartidaDob(motor,"IMPE1");
				
				String lFamMa=motor.getOperaciones().obtenerPartidaString("NCONE1");

				
				double dBiGral= obtenerValorPartidaDob(motor, "BIGRALH");
				double dBiAhoH= obtenerValorPartidaDob(motor, "BIAHOH");
				
			
				// Individual E1 applies when the person is under 36 or NCONE1 is "true", and
				// general plus savings base, rounded to cents, is at most 19000. Example: a base
				// of 6000 capped at 9040 gives 0.03*6000 = 180.00; 12000 is capped to give 271.20.
				if ( ((iedad < 36.0) || (lFamMa.equalsIgnoreCase("true"))) && (redondea(dBiGral+dBiAhoH,2)<=19000 )){
					idedcap=redondea(0.03*limitarS(iimpcap,9040.0), 2);  
				}
				else{
					idedcap=0;
				}
								
				escribirAutonomica(motor,iccaa,10,"E1",idedcap);						
						
				//Hago calculostotalesExtremadura para que me rellene el total del ambito autonomico.
				calculosTotalesExtremadura(motor);

				calculosTotalesAutonomicas(motor);

				
					if ((declDec.equals(Declarantes.Declarante)) && (funcrentaValidador.isBConyuge(motor))){
						motor=funcrentaValidador.irDeclaracion(motor,Declarantes.Conyuge);
						lConyHV=true;
					}
					else if (declDec.equals(Declarantes.Conyuge)){
						motor=funcrentaValidador.irDeclaracion(motor,Declarantes.Declarante);
						lConyHV=true;
					}
					else
						lConyHV=false;

					// imE1/lFamMaD son los datos del declarante; imE1C/lFamMaC los del cónyuge.
					String lFamMaD=lFamMa;
					String lFamMaC="";

					// After the swap, imE1 always holds the Declarante's IMPE1 and imE1C the
					// Conyuge's, whichever declaration was active on entry; the NCONE1 strings are
					// swapped the same way so the joint checks pair each flag with its own amount.
					if (lConyHV==true){
						
						imE1=obtenerValorPartidaDob(motor,"IMPE1");
						String lFamMaOtro=motor.getOperaciones().obtenerPartidaString("NCONE1");
						if (declDec.equals(Declarantes.Declarante)){
							imE1C=imE1;
							imE1=iimpcap;
							lFamMaC=lFamMaOtro;
						}
						else{
							imE1C=iimpcap;
							lFamMaD=lFamMaOtro;
							lFamMaC=lFamMa;
						}
						
					}

					else{
						imE1=iimpcap;
						imE1C=0;
					}
					
					
					int iccaaD=obtenerValorPartidaInt(motor, "CAC_D");
					int iccaa1=obtenerValorPartidaInt(motor, "CAC_C");

					
					iccaa=obtenerValorPartidaInt(motor, "CAOC");
					
					if (funcrentaValidador.isBConjunta(motor)){
						
						motor=funcrentaValidador.irDeclaracion(motor,Declarantes.UnidadFamiliar);
						
						dBiGral= obtenerValorPartidaDob(motor, "BIGRALH");
						dBiAhoH= obtenerValorPartidaDob(motor, "BIAHOH");
						
						double imE1B=0.0;
						double imE1C_b=0.0;
						
						if (redondea(dBiGral+dBiAhoH,2)>19000.0){ //Si la suma de las bases supera 19000 no hay deducción.
							idedcap=0;
						}
						else{								
							// Each spouse's amount only counts if they meet the age or NCONE1
							// condition and their own community code (CAC_D or CAC_C) is 10;
							// otherwise it contributes zero to the joint base.
							if ( ((iedadd < 36.0) || (lFamMaD.equalsIgnoreCase("true"))) && (iccaaD==10)){
								 imE1B=imE1;
							}
							if ( ((iedadc < 36.0) || (lFamMaC.equalsIgnoreCase("true"))) && (iccaa1==10)){
								 imE1C_b=imE1C;
							}
							
							// The joint deduction caps the combined amount once at 9040, not each
							// spouse separately, so the joint maximum is 271.20, the same as for
							// one person.
							idedcap=redondea(0.03*limitarS(imE1B+imE1C_b,9040.0), 2);  
						}
						
						escribirAutonomica(motor,iccaa,10,"E1",idedcap);						
						 
						//Hago calculostotalesExtremadura para que me rellene el total del ambito autonomico.
						calculosTotalesExtremadura(motor);

						calculosTotalesAutonomicas(motor);
		
					}
					
					motor=funcrentaValidador.irDeclaracion(motor,declDec);

		
				if(lProceso){
					terminarCalculos(motor, declDec, iccaa,10);
					motor=funcrentaValidador.irDeclaracion(motor,declDec);
						
				}
						
			return "true";
	}

	/**
	 * Returns the sum of TPDIN, TPESP, TPPP, TPPRIMA and TPPPD for the current declaration; the
	 * stray unary pluses after each "+" leave every term added, not negated. The session returned
	 * by irDeclaracion is not reassigned here, unlike in the other methods.
	 */
	public double calculosE21(ISesion motor) throws ExceptionMotor, NumberFormatException{
	
		Declarantes declDec;

		double total=0.0;
		
		declDec=funcrentaValidador.cualDeclaracion(motor);
		funcrentaValidador.irDeclaracion(motor,declDec);

		total += obtenerValorPartidaDob(motor, "TPDIN")
					+ obtenerValorPartidaDob(motor, "TPESP")+
					+ obtenerValorPartidaDob(motor, "TPPP")+
					+ obtenerValorPartidaDob(motor, "TPPRIMA")+
					+ obtenerValorPartidaDob(motor, "TPPPD");					
							
		
		return total;
	}

	
	/**
	 * Adds the income items of the current declaration. Each collection loop saves the active
	 * record key and restores it afterwards, so that the caller's position in INMUEBLES,
	 * E1REGESTDIR, E2REGESTOBJ, E3REGESTAGR and FREATRENTAS is unchanged. An empty collection
	 * gives a key of 0 and adds nothing.
	 */
	public double calculosE22(ISesion motor) throws ExceptionMotor, NumberFormatException{
	
			Declarantes declDec;

					
			declDec=funcrentaValidador.cualDeclaracion(motor);
			motor=funcrentaValidador.irDeclaracion(motor,declDec);
			
			double totalGO=0.0;
			
			double gastosTrabRed=obtenerValorPartidaDob(motor, "B1RN");
			double reduccionGP=obtenerValorPartidaDob(motor, "B1RED");
			double NetoORTAA=obtenerValorPartidaDob(motor, "B2RN");
			
			
			double imputacion_10=obtenerValorPartidaDob(motor, "IRIM");				

			
			long  plElemAnt6 = motor.getOperaciones().obtenerClaveActiva("INMUEBLES");	
			long lkey = motor.getOperaciones().moveFirst("INMUEBLES");
			double totalInmu=0.0;
			long  lNumElem;                   
		
			lNumElem=motor.getOperaciones().recordCount("INMUEBLES");

			
	    	while(lkey!=0){	
	    		
	    		// Para cada inmueble se toma el rendimiento mínimo computable si supera al neto.
	    		double rnQuedRenta=obtenerValorPartidaDob(motor, "C_RN");
	    		double rmImpComp=obtenerValorPartidaDob(motor, "C_RMC");
	    	
	    		// The minimum computable income only replaces the net when it is positive and
	    		// higher; otherwise the net is added, even when it is negative.
	    		if ( (rmImpComp>0) && (rnQuedRenta<rmImpComp) ){
	    			totalInmu+=rmImpComp;
	    		}else{
	    			totalInmu+=rnQuedRenta;
	    		}
	    			    		
	    		
	    		lkey=siguienteRegistro(motor, lkey, lNumElem, "INMUEBLES");
	    		
	    	}
	    	motor.getOperaciones().move("INMUEBLES",plElemAnt6);


	    	double totalSoporte=0.0;
	    	
			long  plElemAnt4 = motor.getOperaciones().obtenerClaveActiva("E1REGESTDIR");	
			lkey = motor.getOperaciones().moveFirst("E1REGESTDIR");
				
			lNumElem=motor.getOperaciones().recordCount("E1REGESTDIR");

			
	    	while(lkey!=0){	
	    		
	    		double E1RN=obtenerValorPartidaDob(motor, "E1RN");	    			    		
	    		totalSoporte+=E1RN;	
	    		
	    		lkey=siguienteRegistro(motor, lkey, lNumElem, "E1REGESTDIR");
	    		
	    	}
	    	motor.getOperaciones().move("E1REGESTDIR",plElemAnt4);

			double totalGanado=0.0;

			
			long  plElemAnt2 = motor.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");	
			lkey = motor.getOperaciones().moveFirst("E2REGESTOBJ");
				
			lNumElem=motor.getOperaciones().recordCount("E2REGESTOBJ");

			
	    	while(lkey!=0){	
	    			    		
	    		totalGanado+=obtenerValorPartidaDob(motor, "E4AL");	
	    		
	    		lkey=siguienteRegistro(motor, lkey, lNumElem, "E2REGESTOBJ");
	    		
	    	}
	    	motor.getOperaciones().move("E2REGESTOBJ",plElemAnt2);

	    	
			double totalVuelos=0.0;
			
			long  plElemAnt3 = motor.getOperaciones().obtenerClaveActiva("E3REGESTAGR");	
			lkey = motor.getOperaciones().moveFirst("E3REGESTAGR");
				
			lNumElem=motor.getOperaciones().recordCount("E3REGESTAGR");

			
	    	while(lkey!=0){	
	    			    		
	    		totalVuelos+=obtenerValorPartidaDob(motor, "E5AK");	
	    		
	    		lkey=siguienteRegistro(motor, lkey, lNumElem, "E3REGESTAGR");
	    		
	    	}
	    	motor.getOperaciones().move("E3REGESTAGR",plElemAnt3);
	    	
			
	    	double A_RentasAlquilerV_G=0.0;
			double D_RentasAlquilerV_P=0.0;
			double D_RentasNoCensadas_G=0.0;
			double D_RentasNoCensadas_P=0.0;

			double A_RentasAlquileresHab_G=0.0;
			double D_RentasAlquileresHab_P=0.0;

					
			long  plElemAnt1 = motor.getOperaciones().obtenerClaveActiva("FREATRENTAS");	
			lkey = motor.getOperaciones().moveFirst("FREATRENTAS");
				
			lNumElem=motor.getOperaciones().recordCount("FREATRENTAS");

	    	while(lkey!=0){	
	    
	    		A_RentasAlquilerV_G+=obtenerValorPartidaDob(motor, "F1EA");
	    		D_RentasAlquilerV_P+=obtenerValorPartidaDob(motor, "F1ED");
	    		D_RentasNoCensadas_G+=obtenerValorPartidaDob(motor, "F1PFP");
	    		D_RentasNoCensadas_P+=obtenerValorPartidaDob(motor, "F1PFN");
	    		A_RentasAlquileresHab_G+=obtenerValorPartidaDob(motor, "F1EE");
	    		D_RentasAlquileresHab_P+=obtenerValorPartidaDob(motor, "F1EH");

	    		
	    		lkey=siguienteRegistro(motor, lkey, lNumElem, "FREATRENTAS");
	    		
	    	}
	    	motor.getOperaciones().move("FREATRENTAS",plElemAnt1);

	    	 double totalF2=obtenerValorPartidaDob(motor, "F2TOTAL");
	    	 double totalF3=obtenerValorPartidaDob(motor, "F3TOTAL");
	    	 double totalF4=obtenerValorPartidaDob(motor, "F4TOTAL");
	    	 double totalF5=obtenerValorPartidaDob(motor, "F5TOTAL");
	    	 double sumaGG=obtenerValorPartidaDob(motor, "SUMAGG");
	    	 double sumaGA=obtenerValorPartidaDob(motor, "SUMAGA");

	    	 // D_RentasNoCensadas_P, SUMAPG and SUMAPA are subtracted, and so is reduccionGP; all
	    	 // other terms are added.
	    	 totalGO=gastosTrabRed - reduccionGP +
				NetoORTAA +
	    		imputacion_10+
	    		totalInmu+
	    		totalSoporte+
	    		totalGanado+
	    		totalVuelos+
	    		A_RentasAlquilerV_G + D_RentasAlquilerV_P + D_RentasNoCensadas_G - D_RentasNoCensadas_P +
	    		A_RentasAlquileresHab_G + D_RentasAlquileresHab_P +
	    		totalF2 + totalF3 + totalF4 + totalF5 +
	    		sumaGG - obtenerValorPartidaDob(motor, "SUMAPG") +
	    		sumaGA - obtenerValorPartidaDob(motor, "SUMAPA");

		return totalGO;
	}

	public String extremaduraE11(ISesion motor,Boolean lProceso) throws ExceptionMotor, NumberFormatException{
		
			Declarantes declDec;
	
									
				int iccaa=0;
				double idedcap=0.00;
				

				declDec=funcrentaValidador.cualDeclaracion(motor);
				motor=funcrentaValidador.irDeclaracion(motor,declDec);
							
				iccaa=calculaCCAADec(motor,declDec);			
				
				String lFamMa=motor.getOperaciones().obtenerPartidaString("DECE11");
				String lFamVar=motor.getOperaciones().obtenerPartidaString("DESSRE11");
				
				int iFamVar=0;
							
				// Must run before BIGRALH and BIAHOH are read below, because the condition depends
				// on those values.
				calculosPreviosExtremadura(motor);

				double dBiGral= obtenerValorPartidaDob(motor, "BIGRALH");
				double dBiAhoH= obtenerValorPartidaDob(motor, "BIAHOH");
			
				String lViudo=motor.getOperaciones().obtenerPartidaString("VIUDO");

				
				// E11 needs DECE11 and VIUDO both "true" and a base of at most 19000 (24000 when
				// joint). It gives 200 if at least one related person has link B or D and DESSRE11
				// is "true", and 100 otherwise.
				if ( (lFamMa.equalsIgnoreCase("true")) && (dBiGral+dBiAhoH<=19000)  && (lViudo.equalsIgnoreCase("true")) ){
					
					// ind and sVincu are fields never filled in this file, so the count depends on
					// state set before this call; with ind at 0 the loop adds nothing and the
					// deduction can only be 100.
					for(int x=0;x<ind;x++){
						if ( (sVincu[x].equalsIgnoreCase("B")) || (sVincu[x].equalsIgnoreCase("D"))){
							iFamVar++;
						}
						
					}
					
					if ( (iFamVar >0) && (lFamVar.equalsIgnoreCase("true"))) {
						idedcap = 200.0;
					}else{
						idedcap = 100.0;
					}
					
				}
				else{
					idedcap=0;
				}
								
				escribirAutonomica(motor,iccaa,10,"E11",idedcap);						
						
				//Hago calculostotalesExtremadura para que me rellene el total del ambito autonomico.
				calculosTotalesExtremadura(motor);

				calculosTotalesAutonomicas(motor);

					iccaa=obtenerValorPartidaInt(motor, "CAOC");
					
					if (funcrentaValidador.isBConjunta(motor)){
						
						motor=funcrentaValidador.irDeclaracion(motor,Declarantes.UnidadFamiliar);
						
						dBiGral= obtenerValorPartidaDob(motor, "BIGRALH");
						dBiAhoH= obtenerValorPartidaDob(motor, "BIAHOH");
												
						if ( (lFamMa.equalsIgnoreCase("true")) && (dBiGral+dBiAhoH<=24000) && (lViudo.equalsIgnoreCase("true")) ){
							int iFam=0;						
							for(int x=0;x<ind;x++){
								if ( (sVincu[x].equalsIgnoreCase("B")) || (sVincu[x].equalsIgnoreCase("D"))){
									iFam++;
								}
								
							}								
							if ( (iFam >0)  && (lFamVar.equalsIgnoreCase("true"))) {
								idedcap = 200.0;
							}else{
								idedcap = 100.0;
							}							
						}
						else{
							idedcap=0;
						}
								
						escribirAutonomica(motor,iccaa,10,"E11",idedcap);

										
						//Hago calculostotalesExtremadura para que me rellene el total del ambito autonomico.
						calculosTotalesExtremadura(motor);

						calculosTotalesAutonomicas(motor);

					}
					
					motor=funcrentaValidador.irDeclaracion(motor,declDec);

					
					// The final pass runs extremaduraE2 first, then terminarCalculos with code 9,
					// whereas extremaduraE1 uses 10.
					if (lProceso){

					
					extremaduraE2(motor);
						
					terminarCalculos(motor, declDec, iccaa,9);
					motor=funcrentaValidador.irDeclaracion(motor,declDec);
						
				}
						
			return "true";
	}

	
}
