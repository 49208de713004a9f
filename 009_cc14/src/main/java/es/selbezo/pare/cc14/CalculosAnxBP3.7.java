package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

@SuppressWarnings("unused")
public final class CalculosAnxBP3 extends CalculosRenta{
	
	private int ind;
	private String[] sMinus = new String[Constantes.getChijos()];
	private String[] sRSUP = new String[Constantes.getChijos()];
	/**
	 * sMinus, sRSUP and sDECOM are parallel per-child arrays sized by Constantes.getChijos(); only
	 * the first ind entries are read, and they must be filled by calculosPreviosGalicia before the
	 * loop at line 38.
	 */
	private String[] sDECOM = new String[Constantes.getChijos()];
	
	// bp3 GA2
	public String galiciaGA2(ISesion sesion, Boolean terminar) throws ExceptionMotor, NumberFormatException {
		
		Declarantes dec = null;
		ISesion sesion_aux = null;
		int aux=0;
		
		dec=funcrentaValidador.cualDeclaracion(sesion);
		sesion_aux=funcrentaValidador.irDeclaracion(sesion, dec);
		int performCodCCAACon = calculaCCAACon(sesion_aux,dec);
		int performCodCCAADec = calculaCCAADec(sesion_aux,dec);
		double Ga2 =0;
		String Cat1Ga2 = sesion_aux.getOperaciones().obtenerPartidaString("CAT1GA2");
		String Cat2Ga2 = sesion_aux.getOperaciones().obtenerPartidaString("CAT2GA2");
	
		String Cat1TGa2 = sesion_aux.getOperaciones().obtenerPartidaString("CAT1TGA2");
		String Cat2TGa2 = sesion_aux.getOperaciones().obtenerPartidaString("CAT2TGA2");
	
		int numDiasConNac = porDefectoUnoInt(sesion_aux,"NUMGA2");
		// Must run before the loop below, which reads ind, sMinus, sRSUP and sDECOM as this call
		// leaves them.
		calculosPreviosGalicia(sesion_aux);
	
		int ciudadDiscap = 0;
		int menosDiscap = 0;
		// menosDiscap counts children whose sMinus value is 3 and whose sRSUP flag is "false";
		// ciudadDiscap counts the subset of those whose sDECOM flag is also "false". A null sRSUP
		// or sDECOM entry for such a child throws NullPointerException.
		for(int i = 0; i<ind;i++){

			int num = 0;
			// A null or empty sMinus entry counts as 0; a non-numeric one throws
			// NumberFormatException.
			if( sMinus[i] != null && !sMinus[i].equals("")){ num = Integer.parseInt(sMinus[i]); }
			if(num == 3 && sRSUP[i].equalsIgnoreCase("false")){
				menosDiscap++;
				if(sDECOM[i].equalsIgnoreCase("false")){
					ciudadDiscap++;
				}
			}
		}
		
		int dpgminD=obtenerValorPartidaInt(sesion_aux,"DPGMIN_D");
		int dpgminC=obtenerValorPartidaInt(sesion_aux,"DPGMIN_C");
		double opfD=0;
		double opfE=0;
		// The four flags are not exclusive; each later true flag overwrites Ga2, so the order of
		// the ifs below decides the result. CAT2TGA2 wins over CAT1TGA2, and both win over the
		// fixed halves.
		if ((Cat1Ga2.equalsIgnoreCase("true")) ||
			(Cat2Ga2.equalsIgnoreCase("true")) ||
			(Cat1TGa2.equalsIgnoreCase("true")) ||
			(Cat2TGa2.equalsIgnoreCase("true")) ){
			
				// The higher amounts apply when either spouse has DPGMIN 3 or at least one
				// qualifying child was counted in ciudadDiscap.
				if ( (dpgminD==3) ||
					 (dpgminC==3) ||
					 (ciudadDiscap > 0)){
					opfD= 500;
					opfE=800;
				}
				else {
					opfD=250;
					opfE=400;
				}
			
				if (Cat1Ga2.equalsIgnoreCase("true")){
					Ga2=0.5*opfD;
				}
				if (Cat2Ga2.equalsIgnoreCase("true")){
					Ga2=0.5*opfE;	
				}		
				if (Cat1TGa2.equalsIgnoreCase("true")){
					// Example: opfD 250 shared by NUMGA2 = 3 gives 83.33. porDefectoUnoInt is used
					// for the divisor, so it must never return 0.
					Ga2=redondea(opfD/numDiasConNac,2);
				}
				if (Cat2TGa2.equalsIgnoreCase("true")){
					Ga2=redondea(opfE/numDiasConNac,2);
				}
		}		
		
		
		escribirAutonomica(sesion_aux,performCodCCAADec,11,"GA2",Ga2);
		calculosTotalesGalicia(sesion_aux);
		calculosTotalesAutonomicas(sesion_aux);
		
		// unidad familiar IRPF
		if( dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion_aux) ){
	
			// After this switch sesion_aux points to the other spouse; aux = 1 marks that the
			// spouse block below must run.
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Conyuge);
			aux=1;
	
		}
		else if( dec.equals(Declarantes.Conyuge)  ){
	
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Declarante);
			aux=1;
	
		}
		
		String Cat1TGa2Con="";
		String Cat2TGa2Con="";
		int numDiasConNacCon = 1;
	
		if (aux != 0){
			
			Cat1TGa2Con = sesion_aux.getOperaciones().obtenerPartidaString("CAT1TGA2");
			Cat2TGa2Con = sesion_aux.getOperaciones().obtenerPartidaString("CAT2TGA2");
			numDiasConNacCon = porDefectoUnoInt(sesion_aux,"NUMGA2");
			double Ga2Con = 0;
	
			// CAT1GA2 and CAT2GA2 are still the values read from the starting declaration; only
			// the prorated flags and the NUMGA2 divisor come from the spouse.
			if ( (Cat1Ga2.equalsIgnoreCase("true")) ||
				 (Cat2Ga2.equalsIgnoreCase("true")) ||
				 (Cat1TGa2Con.equalsIgnoreCase("true")) ||
				 (Cat2TGa2Con.equalsIgnoreCase("true")) ){
				
					if ( (dpgminD==3) ||
						 (dpgminC==3) ||
						 (ciudadDiscap > 0)){
						opfD= 500;
						opfE=800;
					}
					else {
						opfD=250;
						opfE=400;	
					}
			
					if (Cat1Ga2.equalsIgnoreCase("true")){
						Ga2Con=0.5*opfD;
					}
					if (Cat2Ga2.equalsIgnoreCase("true")){
						Ga2Con=0.5*opfE;	
					}			
					if (Cat1TGa2Con.equalsIgnoreCase("true")){
						Ga2Con=redondea(opfD/numDiasConNacCon,2);
					}
					if (Cat2TGa2Con.equalsIgnoreCase("true")){
						Ga2Con=redondea(opfE/numDiasConNacCon,2);
					}
			}
			
			escribirAutonomica(sesion_aux,performCodCCAACon,11,"GA2",Ga2Con);
			calculosTotalesGalicia(sesion_aux);
			calculosTotalesAutonomicas(sesion_aux);
		}
		
		// CAOC is read from whichever declaration sesion_aux points to at this moment, which is
		// the spouse's if the switch above happened.
		int CAOCUFGa2 = obtenerValorPartidaInt(sesion_aux, "CAOC");
		double CAOCUFGa2imp =0;
		
		if( funcrentaValidador.isBConjunta(sesion_aux) ){
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.UnidadFamiliar);
			if ( (Cat1Ga2.equalsIgnoreCase("true")) ||
				 (Cat2Ga2.equalsIgnoreCase("true")) ||
				 (Cat1TGa2.equalsIgnoreCase("true")) ||
				 (Cat2TGa2.equalsIgnoreCase("true")) ||
				 (Cat1TGa2Con.equalsIgnoreCase("true")) ||
				 (Cat2TGa2Con.equalsIgnoreCase("true"))){
				
				double ucfTF1=0;
				double ucfTF2=0;
				// Joint filing uses menosDiscap, which does not require the sDECOM flag to be
				// "false", unlike the individual case.
				if ( (dpgminD==3) ||
					 (dpgminC==3) ||
					 (menosDiscap > 0)){
					
						ucfTF1= 500;
						ucfTF2=800;
				}
				else {
					
						ucfTF1=250;
						ucfTF2=400;	
				}
				
				double ufD=0;
				double ufE=0;
				// When a fixed flag is set, each spouse gets half of the same amount. Example:
				// CAT2GA2 with 800 gives 400 + 400 = 800. Otherwise each spouse's prorated flag is
				// divided by that spouse's own NUMGA2.
				if ( (Cat1Ga2.equalsIgnoreCase("true")) ||
					 (Cat2Ga2.equalsIgnoreCase("true")) ){
					
						if (Cat1Ga2.equalsIgnoreCase("true")){
							ufD=0.5*ucfTF1;
							ufE=0.5*ucfTF1;
						}
						if (Cat2Ga2.equalsIgnoreCase("true")){
							
								ufD=0.5*ucfTF2;
								ufE=0.5*ucfTF2;	
						}		
				}
				else{
					if (Cat1TGa2.equalsIgnoreCase("true")){
						ufD=redondea(ucfTF1/numDiasConNac,2);
					}
					if (Cat2TGa2.equalsIgnoreCase("true")){
						ufD=redondea(ucfTF2/numDiasConNac,2);
					}
					if (Cat1TGa2Con.equalsIgnoreCase("true")){
						ufE=redondea(ucfTF1/numDiasConNacCon,2);
					}
					if (Cat2TGa2Con.equalsIgnoreCase("true")){
						ufE=redondea(ucfTF2/numDiasConNacCon,2);
					}	
				}
				
				CAOCUFGa2imp=ufD+ufE;	
			}
	
			escribirAutonomica(sesion_aux,CAOCUFGa2,11,"GA2",CAOCUFGa2imp);
			calculosTotalesGalicia(sesion_aux);
			calculosTotalesAutonomicas(sesion_aux);
		}
	
		// Se vuelve a la declaracion 
		sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,dec);
	
		if (terminar){
			// The return value of the second irDeclaracion call is discarded, so sesion_aux is not
			// reassigned.
			this.terminarCalculos(sesion_aux,dec,CAOCUFGa2,11);
			funcrentaValidador.irDeclaracion(sesion_aux,dec);
			
		}
		return "true";
	}
	
	// bp3 GA3
	public String galiciaGA3(ISesion sesion, Boolean terminar) throws ExceptionMotor, NumberFormatException{
		
		ISesion sesion_aux = null;
		Declarantes dec = null;
		int aux = 0;
		
		dec=funcrentaValidador.cualDeclaracion(sesion);
		sesion_aux=funcrentaValidador.irDeclaracion(sesion, dec);
		int performCodCCAACon = calculaCCAACon(sesion_aux,dec);
		int performCodCCAADec = calculaCCAADec(sesion_aux,dec);
		double Ga3 =0;
	
		double impcuotGa3 = obtenerValorPartidaDob(sesion_aux,"IMP11GA3");
		double impNoExenGa3 = obtenerValorPartidaDob(sesion_aux,"IMP12GA3");
		int numPerRenta = 1;
		// The NUM1GA3 divisor is only read when IMP12GA3 is non-zero; otherwise it stays at 1.
		if (impNoExenGa3!=0.0){
	
			numPerRenta = porDefectoUnoInt(sesion_aux,"NUM1GA3");
		}
	
		double BIGRALH = obtenerValorPartidaDob(sesion_aux, "BIGRALH");
		double BIAHOH = obtenerValorPartidaDob(sesion_aux, "BIAHOH");
		double MPERFA = obtenerValorPartidaDob(sesion_aux, "MPERFA");
	
		// unidad familiar IRPF
		if( dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion_aux) ){
			
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Conyuge);
			aux=1;
			
		}
		else if( dec.equals(Declarantes.Conyuge)  ){
		
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Declarante);
			aux=1;
		}
	
		double Ga3Con = 0;
		double BIGRALHCon = 0;
		double BIAHOHCon = 0;
		double MPERFACon = 0;
		double impcuotGa3Con = 0;
		double impNoExenGa3Con = 0;
		int numPerRentaCon = 1;
	
		if (aux != 0){
	
			BIGRALHCon = obtenerValorPartidaDob(sesion_aux, "BIGRALH");
			BIAHOHCon = obtenerValorPartidaDob(sesion_aux, "BIAHOH");
			MPERFACon = obtenerValorPartidaDob(sesion_aux, "MPERFA");
			impNoExenGa3Con = obtenerValorPartidaDob(sesion_aux,"IMP12GA3");
			if (impNoExenGa3Con!=0.0){
	
				numPerRentaCon = porDefectoUnoInt(sesion_aux,"NUM1GA3");
			}
	
			// The spouse's own base must not exceed 22000. The cap on 15% of IMP11GA3 drops to 200
			// only if the declarant is also within 22000 and the declarant's CCAA code is 11;
			// otherwise the cap is 400.
			if (BIGRALHCon+BIAHOHCon-MPERFACon <=22000){
	
				// impcuotGa3 comes from the starting declaration, not the spouse, so both spouses
				// share the same IMP11GA3 amount.
				if (impcuotGa3 > 0.0){
					double limit1D = redondea(0.15*impcuotGa3,2);
					double limit2D = 0;
					if ((redondea(BIGRALH+BIAHOH-MPERFA,2) <=22000) && (performCodCCAADec==11)){	
						limit2D = 200;
					}
					else limit2D = 400;
					Ga3Con = limitarS(limit1D,limit2D);
				}
				else{
					// Example: IMP12GA3 1000 with NUM1GA3 2 gives min(300, 200) = 200.
					Ga3Con = limitarS(redondea(0.3*impNoExenGa3Con,2),redondea(400.0/numPerRentaCon,2));
				}		
			}	
		
			escribirAutonomica(sesion_aux,performCodCCAACon,11,"GA3",Ga3Con);
			calculosTotalesGalicia(sesion_aux);
			calculosTotalesAutonomicas(sesion_aux);
		}
		// The spouse is written first, then the session returns to the starting declaration so its
		// own GA3 is computed against the spouse's base values read above.
		sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,dec);
		
		if (redondea(BIGRALH+BIAHOH-MPERFA,2) <=22000){
			
			if (impcuotGa3 > 0.0){
				double limit1D = redondea(0.15*impcuotGa3,2);
				double limit2D = 0;
				if ((BIGRALHCon+BIAHOHCon-MPERFACon <=22000) && (performCodCCAACon==11)){
					
					limit2D = 200;
				}
				else limit2D = 400;
				Ga3 = limitarS(limit1D,limit2D);
			}
			else{
				Ga3 = limitarS(redondea(0.3*impNoExenGa3,2),redondea(400.0/numPerRenta,2));
			}
		}
	
		escribirAutonomica(sesion_aux,performCodCCAADec,11,"GA3",Ga3);
		calculosTotalesGalicia(sesion_aux);
		calculosTotalesAutonomicas(sesion_aux);
		int CAOCUFGa3 = obtenerValorPartidaInt(sesion_aux, "CAOC");
		double CAOCUFGa3imp=0;
	
		if( funcrentaValidador.isBConjunta(sesion_aux) ){
			
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.UnidadFamiliar);
			BIGRALH = obtenerValorPartidaDob(sesion_aux, "BIGRALH");
			BIAHOH = obtenerValorPartidaDob(sesion_aux, "BIAHOH");
			MPERFA = obtenerValorPartidaDob(sesion_aux, "MPERFA");
	
			// In joint filing the limit is 31000 on the family-unit base. BIGRALH, BIAHOH and
			// MPERFA are overwritten with family values, so they must not be reused for individual
			// checks after this point.
			if (redondea(BIGRALH+BIAHOH-MPERFA,2)<=31000.0){
				
				if (impcuotGa3>0){
					CAOCUFGa3imp = limitarS(redondea(0.3*impcuotGa3,2),400.0);
				}
				else{
					
					double UF1=0;
					double UF2=0;
					
					UF1=limitarS(redondea(0.3*impNoExenGa3,2),redondea(400.0/numPerRenta,2));
					UF2=limitarS(redondea(0.3*impNoExenGa3Con,2),redondea(400.0/numPerRentaCon,2));
					// The sum of both spouses' shares is capped again at 400 for the whole unit.
					CAOCUFGa3imp = limitarS(UF1+UF2,400.0);
				}		
	
			}
			escribirAutonomica(sesion_aux,CAOCUFGa3,11,"GA3",CAOCUFGa3imp);
			calculosTotalesGalicia(sesion_aux);
			calculosTotalesAutonomicas(sesion_aux);
	
		}
		
		sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,dec);
		
		if (terminar){
	
			this.terminarCalculos(sesion_aux,dec,CAOCUFGa3,11);
			funcrentaValidador.irDeclaracion(sesion_aux,dec);
			
		}
		return "true";
	}
		
	// bp3  GA4
	public String galiciaGA4(ISesion sesion, Boolean terminar) throws ExceptionMotor, NumberFormatException{
	
		ISesion sesion_aux = null;
		Declarantes dec = null;
		int aux=0;
		
		dec=funcrentaValidador.cualDeclaracion(sesion);
		sesion_aux=funcrentaValidador.irDeclaracion(sesion, dec);

		int dpgminD = obtenerValorPartidaInt(sesion_aux, "DPGMIN_D");
		int dpgminC = obtenerValorPartidaInt(sesion_aux, "DPGMIN_C");

		int edadD =  obtenerValorPartidaInt(sesion_aux, "EDADD");
		int edadC =  obtenerValorPartidaInt(sesion_aux, "EDADC");

		int indDec = calculaEdadDec(sesion_aux,dec);
		int discDec = calculaMinDec(sesion_aux,dec);
		int performCodCCAADec = calculaCCAADec(sesion_aux,dec);
		
		double Ga4 =0;
		String GA4Dec = sesion_aux.getOperaciones().obtenerPartidaString("REQGA4");
		double GA4ImpDec = obtenerValorPartidaDob(sesion_aux, "IMPGA4");
		double BIGRALH = obtenerValorPartidaDob(sesion_aux, "BIGRALH");
		double BIAHOH = obtenerValorPartidaDob(sesion_aux, "BIAHOH");
		double MPERFA = obtenerValorPartidaDob(sesion_aux, "MPERFA");
	
		if ((GA4Dec.equalsIgnoreCase("true")) &&
			(redondea(BIGRALH+BIAHOH-MPERFA,2) <= 22000) &&
			(discDec == 3) && (indDec > 64))		 {
	
			Ga4 = limitarS(redondea(0.1*GA4ImpDec,2),600.0);
		}	
	
		escribirAutonomica(sesion_aux,performCodCCAADec,11,"GA4",Ga4);
		calculosTotalesGalicia(sesion_aux);
		calculosTotalesAutonomicas(sesion_aux);
		
		// unidad familiar IRPF
		if( dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion_aux) ){
			
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Conyuge);
			aux=1;
		}
		else if( dec.equals(Declarantes.Conyuge)  ){
	
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Declarante);
			aux=1;	
		}
	
		String GA4Con="";
		double Ga4Con = 0.0;	
		double GA4ImpCon = 0.0;
	
		if (aux!=0){
	
			GA4Con = sesion_aux.getOperaciones().obtenerPartidaString("REQGA4");		
			GA4ImpCon = obtenerValorPartidaDob(sesion_aux, "IMPGA4");
		
			// Si se parte del cónyuge, se intercambian los datos para que "Dec" sea siempre el declarante
			if (!dec.equals(Declarantes.Declarante)) {
				double impAux = GA4ImpDec;
				String reqAux = GA4Dec;
				GA4ImpDec = GA4ImpCon;
				GA4Dec = GA4Con;
				GA4ImpCon = impAux;
				GA4Con = reqAux;
			}
		}
	
		int CAOCUFGa4 = obtenerValorPartidaInt(sesion_aux, "CAOC");
		double CAOCUFGa4imp=0.0;
		
		if( funcrentaValidador.isBConjunta(sesion_aux) ){
			
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.UnidadFamiliar);
			
			BIGRALH = obtenerValorPartidaDob(sesion_aux, "BIGRALH");
			BIAHOH = obtenerValorPartidaDob(sesion_aux, "BIAHOH");
			MPERFA = obtenerValorPartidaDob(sesion_aux, "MPERFA");	
	
			if (redondea(BIGRALH+BIAHOH-MPERFA,2)<=31000.0){
	
				double opfD=0,opfE=0;
	
				if ((GA4Dec.equalsIgnoreCase("true")) ||
					(GA4Con.equalsIgnoreCase("true"))){
					
						// Family eligibility here uses DPGMIN and EDAD per spouse, not the income
						// check against 22000 applied individually.
						if ((dpgminD == 3) && (edadD>64)){
							
							opfD = limitarS(redondea(0.1*GA4ImpDec,2),600.0);
						}
	
						if ((dpgminC == 3) && (edadC>64)){
							opfE=limitarS(redondea(0.1*GA4ImpCon,2),600.0);	
						}
	
					// Each spouse's share is capped at 600 on its own, so the family can reach
					// 1200.
					CAOCUFGa4imp=opfD+opfE;
				}
			}
			escribirAutonomica(sesion_aux,CAOCUFGa4,11,"GA4",CAOCUFGa4imp);
			calculosTotalesGalicia(sesion_aux);
			calculosTotalesAutonomicas(sesion_aux);
		}
	
		// Se vuelve a la declaracion 
		sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,dec);
		
		if (terminar){
	
			this.terminarCalculos(sesion_aux,dec,CAOCUFGa4,11);
			funcrentaValidador.irDeclaracion(sesion_aux,dec);
	
		}	
		return "true";
	}
	
	// bp3 GA5
	public String galiciaGA5(ISesion sesion, Boolean terminar) throws ExceptionMotor, NumberFormatException{
		
		ISesion sesion_aux = null;
		Declarantes dec = null;
		int aux=0;
		
		dec=funcrentaValidador.cualDeclaracion(sesion);
		sesion_aux=funcrentaValidador.irDeclaracion(sesion, dec);
		int performCodCCAADec = calculaCCAADec(sesion_aux,dec);

		double improcGa5 = obtenerValorPartidaDob(sesion_aux,"IMPGA5");
		int numDias = 1;
		
		// NUMGA5 is only read when IMPGA5 is non-zero; with no amount the result is min(0, 100) =
		// 0.
		if (improcGa5!=0.0){
			
			numDias = porDefectoUnoInt(sesion_aux,"NUMGA5");
		}
		
		// Both the 30% share and the 100 cap are divided by NUMGA5. Example: IMPGA5 900 with
		// NUMGA5 2 gives min(135, 50) = 50.
		escribirAutonomica(sesion_aux,performCodCCAADec,11,"GA5",limitarS(redondea(0.3*improcGa5/numDias,2),redondea(100.0/numDias,2)));
		calculosTotalesGalicia(sesion_aux);
		calculosTotalesAutonomicas(sesion_aux);
		
		// unidad familiar IRPF
		if( dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion_aux) ){
			
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Conyuge);
			aux=1;
			
		}
		else if( dec.equals(Declarantes.Conyuge)  ){
		
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Declarante);
			aux=1;
		}
	
		double improcGa5Con = 0.0;
		int numDiasCon = 1;		
		
		if (aux!=0){
			improcGa5Con = obtenerValorPartidaDob(sesion_aux,"IMPGA5");
			if(improcGa5Con!=0.0){
				numDiasCon = porDefectoUnoInt(sesion_aux,"NUMGA5");
			}
		}
		
		int CAOCUFGa5 = obtenerValorPartidaInt(sesion_aux, "CAOC");
		double CAOCUFGa5imp=0;
	
		if( funcrentaValidador.isBConjunta(sesion_aux) ){
			
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.UnidadFamiliar);
			double F1=0;
			double F2=0;
	
			F1=limitarS(redondea(0.3*improcGa5/numDias,2),redondea(100.0/numDias,2));
			F2=limitarS(redondea(0.3*improcGa5Con/numDiasCon,2),redondea(100.0/numDiasCon,2));
			
			// The family total is capped at 100 regardless of how the individual shares add up.
			CAOCUFGa5imp=limitarS(F1+F2,100.0);
	
			escribirAutonomica(sesion_aux,CAOCUFGa5,11,"GA5",CAOCUFGa5imp);
			calculosTotalesGalicia(sesion_aux);
			calculosTotalesAutonomicas(sesion_aux);
		}
	
		// Se vuelve a la declaracion 
		sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,dec);

		if (terminar){
	
			this.terminarCalculos(sesion_aux,dec,CAOCUFGa5,11);
			funcrentaValidador.irDeclaracion(sesion_aux,dec);
	
		}
		return "true";
	}
	
}
