package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosAnxBP2 extends CalculosRenta {

	/** Hijo menor de 4 años en declarante */
	private boolean bHIJOS4D;
	/** Hijo menor de 4 años en cónyuge */
	private boolean bHIJOS4C;
	/** Hijo menor de 4 años en unidad familiar */
	private boolean bHIJOS4UF;

	
	// ------------------------------------------------------------------ //
	// Deducción CL14
	// ------------------------------------------------------------------ //
	public String castillaLeonCL14 (final ISesion sesion, final Boolean bLaunch) throws ExceptionMotor, NumberFormatException {
		
		// Variables comunes
		ISesion sesionAux = null;
		double importe11=0.0;
		double importe12=0.0;
		double importe21=0.0;
		double importe22=0.0;
		String nif1 = null;
		String nif2 = null;	
	
		// Identificamos valores comunes
		Declarantes dec;
	
		dec = funcrentaValidador.cualDeclaracion(sesion);
				
		//**************************************
		//  Obtengo datos de los hijos menores de 4 años que aparecen en el anexo
		ISesion sesionTranAux = sesion;
	
		sesionTranAux = funcrentaValidador.irDeclaracion(sesionTranAux, dec);
		// The bHIJOS4D, bHIJOS4C and bHIJOS4UF flags are read only after this call, which runs on
		// the session of dec.
		calculosCastillaLeonMenores4(sesionTranAux);  
	
		/**************************************
		 * CUADRO DECLARANTE
		 **************************************/
		// ---- Declarante
		sesionAux = funcrentaValidador.irDeclaracion(sesionTranAux, Declarantes.Declarante);
		// --
		// cuadro personal
		final int posCC = calculaCCAADec(sesionAux, Declarantes.Declarante);
		// The spouse's position is taken from the declarant's session. The spouse box is later
		// written at posYY.
		final int posYY = calculaCCAADec(sesionAux, Declarantes.Conyuge);
		double imp = 0;
		importe11= obtenerValorPartidaDob(sesionAux,"VAL11CL14"); 
		importe12= obtenerValorPartidaDob(sesionAux,"VAL12CL14");
		importe21= obtenerValorPartidaDob(sesionAux,"VAL21CL14");
		importe22= obtenerValorPartidaDob(sesionAux,"VAL22CL14");

		nif1= sesionAux.getOperaciones().obtenerPartidaString("NIF1CL14");
		nif2= sesionAux.getOperaciones().obtenerPartidaString("NIF2CL14");

		// Base is BIGRALH + BIAHOH - MPERFA rounded to cents. Individual boxes allow up to 18900;
		// the joint box allows up to 31500.
		if ( redondea(obtenerValorPartidaDob(sesionAux,"BIGRALH") + obtenerValorPartidaDob(sesionAux,"BIAHOH")
				- obtenerValorPartidaDob(sesionAux,"MPERFA"),2) <= 18900) {
			
			if (bHIJOS4D){
				
				if (importe11>0d) {
					// 30% of importe11 capped at 322, then trimmed so that importe12 + imp never
					// exceeds importe11. Example: importe11=2000 gives 600, capped to 322. With
					// importe12=1800, 1800+322>2000, so imp=200.
					imp=redondea(0.3*importe11,2);
					imp=limitarS(imp,322);
				
					if (importe12+imp>importe11) {
						imp=importe11-importe12;
					}
				} else {
					// This path is reached only when importe11 is not positive. importe21 is
					// capped at 1320 with no percentage. Example: 1500 becomes 1320; with
					// importe22=400, 400+1320>1500, so imp=1100.
					imp=limitarS(importe21,1320);
				
					if (importe22+imp>importe21) {
						imp=importe21-importe22;
					}				
				}
			}
		}
		
		String nif =  "";
		// A NIF is written only with a positive amount. NIF1CL14 is preferred and NIF2CL14 is the
		// fallback; otherwise an empty string is written.
		if (imp>0){
			if (nif1 != null && !"".equalsIgnoreCase(nif1)){
				nif = nif1;
			}else if (nif2 != null && !"".equalsIgnoreCase(nif2)){
				nif = nif2;
			}	
		}
		
		escribirAutonomicaConNIF(sesionAux, posCC, 8, "CL14", imp,
		"NIFCHI",nif);
	
		// Calculos totales
		calculosTotalesCastillaLeon(sesionAux);
		// Totals are recomputed right after each box is written, in that box's session.
		calculosTotalesAutonomicas(sesionAux);
		
		/**************************************
		 * CUADRO CONYUGE
		 **************************************/
		double importe11C=0d;
		double importe12C=0d;
		double importe21C=0d;
		double importe22C=0d;
		String nif1C="";
		String nif2C="";
		nif ="";
		double imp2C=0d;
		// Without a spouse, the C amounts stay 0, so the joint box below uses only the declarant's
		// figures.
		if (funcrentaValidador.isBConyuge(sesionAux) ) {
			// ---- Conyuge
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			importe11C= obtenerValorPartidaDob(sesionAux,"VAL11CL14"); 
			importe12C= obtenerValorPartidaDob(sesionAux,"VAL12CL14");
			importe21C= obtenerValorPartidaDob(sesionAux,"VAL21CL14");
			importe22C= obtenerValorPartidaDob(sesionAux,"VAL22CL14");
		
			nif1C= sesionAux.getOperaciones().obtenerPartidaString("NIF1CL14");
			nif2C= sesionAux.getOperaciones().obtenerPartidaString("NIF2CL14");

			if ( redondea(obtenerValorPartidaDob(sesionAux,"BIGRALH") + obtenerValorPartidaDob(sesionAux,"BIAHOH")
					- obtenerValorPartidaDob(sesionAux,"MPERFA"),2) <= 18900) {

				if (bHIJOS4C){
				
					if (importe11C>0d) {
						imp2C=redondea(0.3*importe11C,2);
						imp2C=limitarS(imp2C,322);
					
						if (importe12C+imp2C>importe11C) {
							imp2C=importe11C-importe12C;
						}
					} else {
						imp2C=limitarS(importe21C,1320);
					
						if (importe22C+imp2C>importe21C) {
							imp2C=importe21C-importe22C;
						}			
					}
				}			
			}
		
		
			if (imp2C>0){
			if (nif1C != null && !"".equalsIgnoreCase(nif1C)){
				nif = nif1C;
			}else if (nif2C != null && !"".equalsIgnoreCase(nif2C)){
				nif = nif2C;
			}	
			} else{
				nif = "";
			}
		
	
			escribirAutonomicaConNIF(sesionAux, posYY, 8, "CL14", imp2C,
				"NIFCHI",nif);	
		
			// Calculos totales
			calculosTotalesCastillaLeon(sesionAux);
			calculosTotalesAutonomicas(sesionAux);
		
		
		}
	// Obligación Conjunta
	final String CAOC="CAOC";
	int posNC1 = 0;
	// imp is reset so the declarant's amount is not carried into the joint box.
	imp=0;
	// CAOC is read from the current session, which is the spouse's session if one was visited,
	// before moving to UnidadFamiliar.
	final int posNCt=obtenerValorPartidaInt(sesionAux,CAOC);

	if (funcrentaValidador.isBConjunta(sesionAux)) {
		// Cuadro Homogeneo
		sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
		double imp3=0d;
		double imp4=0d;
		double imp1C=0d;
		
		
		if ( redondea(obtenerValorPartidaDob(sesionAux,"BIGRALH") + obtenerValorPartidaDob(sesionAux,"BIAHOH")
				- obtenerValorPartidaDob(sesionAux,"MPERFA"),2) <= 31500) {

			if (bHIJOS4UF) {
			
				// Joint CL14 adds both spouses' amounts before the 30% and the 322 cap. Example:
				// 800+400=1200 gives 360, capped to 322.
				if (importe11+importe11C>0d) {
					imp=redondea(0.3*(importe11+importe11C),2);
					imp=limitarS(imp,322);
					
					if (importe12+importe12C+imp>importe11+importe11C) {
						imp=importe11+importe11C-importe12-importe12C;
					}
				} else {
					imp=limitarS(importe21+importe21C,1320);
				
					if (importe22+importe22C+imp>importe21+importe21C) {
						imp=importe21+importe21C-importe22-importe22C;
					}			
				}
			} 
		}
		
		nif="";
		if (imp>0) {
			// Se toma el NIF del mayor importe entre declarante y cónyuge
			if (importe11>0) {
				imp1C=importe11;
				nif=nif1;
			}else {
				imp1C=importe21;
				nif=nif2;
			}
			if (importe11C>0) {
				if (importe11C>imp1C) {
					imp1C=importe11C;
					nif=nif1C;
				}
			}else {
				if (importe21C>0) {
					if (importe21C>imp1C) {
						imp1C=importe21C;
						nif=nif2C;
					}
				}
			}
		}	
	
	
		escribirAutonomicaConNIF(sesionAux, posNCt, 8, "CL14", imp,
			"NIFCHI",nif);
	
		//Calculos Totales
		calculosTotalesCastillaLeon(sesionAux);
		calculosTotalesAutonomicas(sesionAux);
	}
	///////////////////////////////////////////////////
	// Pintado Regiones distintas.
	///////////////////////////////////////////////////
	ISesion sesionP = funcrentaValidador.irDeclaracion(sesionAux, dec);
	// bLaunch is unboxed here, so it must not be null.
	if (bLaunch) {
		// The redraw runs only with bLaunch. The final irDeclaracion goes back to dec and its
		// result is not used.
		castillaLeonCLRDA(sesionP, bLaunch);
		terminarCalculos(sesionP, dec,posNCt,8);
		funcrentaValidador.irDeclaracion(sesionP, dec);
	}

	return "true";
}
	
	public String castillaLeonCL15 (final ISesion sesion, final Boolean bLaunch) throws ExceptionMotor, NumberFormatException {
		
		// Variables comunes
		ISesion sesionAux = null;
		double imp = 0.0;
		int NUM = 0;
		
		// Identificamos valores comunes
		Declarantes dec;
		
		dec = funcrentaValidador.cualDeclaracion(sesion);
		
		/**************************************
		 * CUADRO DECLARANTE
		 **************************************/
		// ---- Declarante
		sesionAux = funcrentaValidador.irDeclaracion(sesion, dec);

		// --
		// cuadro personal
		final int posCC = calculaCCAADec(sesionAux, dec);
		// Cargamos valores
		double a1=0.0,a2=0.0,a3=0.0;
		double imp1=0.0;
		String CC;
		a1= obtenerValorPartidaDob(sesionAux,"BIGRALH"); 
		a2= obtenerValorPartidaDob(sesionAux,"BIAHOH");
		a3= obtenerValorPartidaDob(sesionAux,"MPERFA");
		CC = sesionAux.getOperaciones().obtenerPartidaString("DECCL15");
		NUM = obtenerValorPartidaInt(sesionAux, "NUMCL15");
			
		// DECCL15 must not be null, since equalsIgnoreCase is called on it. NUM=0 gives a flat
		// 750. Otherwise the amount is 75 per unit capped at 750: NUM=4 gives 300, NUM=12 gives
		// 900 capped to 750.
		if (CC.equalsIgnoreCase("true") && redondea(a1+a2-a3,2)<= 18900) {
			if (NUM==0){
				imp1=750;
			} else {
				imp1=redondea(75*NUM,2);
				imp1=limitarS(imp1,750);	
			}
		}
			
		escribirAutonomica(sesionAux, posCC, 8, "CL15", imp1);

		// Calculos totales
		calculosTotalesCastillaLeon(sesionAux);
		calculosTotalesAutonomicas(sesionAux);
		
		/**************************************
		 * CUADRO CONYUGE
		 **************************************/
		int tipoDec = 0;
		
		// The other spouse is found relative to dec. From Declarante, we move to Conyuge only if
		// isBConyuge. From Conyuge, we always move to Declarante. tipoDec=1 marks that the other
		// spouse's data was loaded.
		if (dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionAux)){
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			tipoDec=1;
		} else if (dec.equals(Declarantes.Conyuge)){
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
			tipoDec=1;
		}
		
		int NUM2 = 0;
		// CC2 defaults to "false" so the joint condition holds with only CC when there is no other
		// spouse.
		String CC2 = "false";
		if (tipoDec == 1){
			CC2 = sesionAux.getOperaciones().obtenerPartidaString("DECCL15");
			NUM2 = obtenerValorPartidaInt(sesionAux, "NUMCL15");
		}
		
	// Obligación Conjunta
	final String CAOC="CAOC";

	int posNCt=obtenerValorPartidaInt(sesionAux,CAOC);

	if (funcrentaValidador.isBConjunta(sesionAux)) {
		// Cuadro Homogeneo
		sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
		double imp4=0d;
		double imp5=0d;
		
		// cargo valores cuadro homogeneo
		a1= obtenerValorPartidaDob(sesionAux,"BIGRALH");
		a2= obtenerValorPartidaDob(sesionAux,"BIAHOH");
		a3= obtenerValorPartidaDob(sesionAux,"MPERFA");
			
		// Each spouse's CL15 amount gets its own 750 cap before the two are added. NUM=4 and
		// NUM2=12 give 300 + 750 = 1050. The joint income limit is 31500, against 18900 for an
		// individual box.
		if ( (CC.equalsIgnoreCase("true") ||  CC2.equalsIgnoreCase("true")) && redondea(a1+a2-a3,2) <= 31500) {
			// Declaración de partida
			if (CC.equalsIgnoreCase("true") ){
				if (NUM == 0 ) {
					imp4 = 750;
				} else {
					imp4 = redondea(75*NUM,2);
					imp4=limitarS(imp4,750);	
				}
			
			}
		
			// Declaración del otro cónyuge
			if (CC2.equalsIgnoreCase("true") ){
				if (NUM2==0){
					imp5=750;
				} else {
					imp5=redondea(75*NUM2,2);
					imp5=limitarS(imp5,750);	

				}
			}
			
			imp = imp4 + imp5;
		}
	
		escribirAutonomica(sesionAux, posNCt, 8, "CL15", imp);

		//Calculos Totales
		calculosTotalesCastillaLeon(sesionAux);
		calculosTotalesAutonomicas(sesionAux);
	}
	///////////////////////////////////////////////////
	// Pintado Regiones distintas.
	///////////////////////////////////////////////////
	ISesion sesionP = funcrentaValidador.irDeclaracion(sesionAux, dec);
	if (bLaunch) {
		castillaLeonCLRDA(sesionP, bLaunch);
		terminarCalculos(sesionP, dec,posNCt,8);
		funcrentaValidador.irDeclaracion(sesionP, dec);
	}

	return "true";
}
	
	public String castillaLeonCL16 (final ISesion sesion, final Boolean bLaunch) throws ExceptionMotor, NumberFormatException {
		
		// Variables comunes
		ISesion sesionAux = null;
		double imp = 0.0;		
		
		// Identificamos valores comunes
		Declarantes dec;
		
		dec = funcrentaValidador.cualDeclaracion(sesion);
		
		/**************************************
		 * CUADRO DECLARANTE
		 **************************************/
		// ---- Declarante
		sesionAux = funcrentaValidador.irDeclaracion(sesion, dec);

		// --
		// cuadro personal
		final int posYY = calculaCCAACon(sesionAux, dec);
		// posYY is the other spouse's box and posCC is the declarant's, both taken from dec's
		// session.
		final int posCC = calculaCCAADec(sesionAux, dec);
		// cargo valores cuadro particular
		double n11= obtenerValorPartidaDob(sesionAux,"DEC1CL16");
		double n21= obtenerValorPartidaDob(sesionAux,"DEC2CL16");
		double n31= obtenerValorPartidaDob(sesionAux,"COM1CL16");
		double n41= obtenerValorPartidaDob(sesionAux,"COM2CL16");
		int n1=1;
		// n1..n4 start at 1 and are the divisors in the CL16 formula. Each is read only when its
		// DEC value is not negative.
		if (n11>=0) n1= porDefectoUnoInt(sesionAux,"NUM1CL16");
		int n2=1;
		if (n21>=0) n2= porDefectoUnoInt(sesionAux,"NUM2CL16");
		
		double imp1=0d;
		double imp2=0d;
		double imp5=0d;
		double a1= obtenerValorPartidaDob(sesionAux,"BIGRALH");
		double a2= obtenerValorPartidaDob(sesionAux,"BIAHOH");
		double a3= obtenerValorPartidaDob(sesionAux,"MPERFA");

		// ---- Conyuge
		int tipoDec = 0;
		
		if (dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionAux)){
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			tipoDec=1;
		} else if (dec.equals(Declarantes.Conyuge)){
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
			tipoDec=1;
		}
		
		double imp3=0d;
		double imp4=0d;
		double imp6=0d;		
		double n13=0.0;
		double n23=0.0;
		int n3=1;
		int n4=1;
		double a11=0.0;
		double a21=0.0;
		double a31=0.0;
		// --
		// cuadro personal
		if (tipoDec==1){
			// cargo valores cuadro particular
			n13= obtenerValorPartidaDob(sesionAux,"DEC1CL16");
			n23= obtenerValorPartidaDob(sesionAux,"DEC2CL16");
			if (n13>=0) n3= porDefectoUnoInt(sesionAux,"NUM1CL16");
			n4=1;
			if (n23>=0) n4= porDefectoUnoInt(sesionAux,"NUM2CL16");
			a11= obtenerValorPartidaDob(sesionAux,"BIGRALH");
			a21= obtenerValorPartidaDob(sesionAux,"BIAHOH");
			a31= obtenerValorPartidaDob(sesionAux,"MPERFA");

			
			if (a11+a21-a31<=18900) {
				// COM1CL16 y COM2CL16 se toman de la declaración de partida
				imp3=redondea(784*(n13/n3 + 0.5*n31),2)+redondea(3625*(n23/n4 + 0.5*n41),2);
			}
			imp = imp3;
			escribirAutonomica(sesionAux, posYY, 8, "CL16", imp);
	
			// Calculos totales
			calculosTotalesCastillaLeon(sesionAux);
			calculosTotalesAutonomicas(sesionAux);
		}
			
		// Vuelta a la declaración de partida
		sesionAux = funcrentaValidador.irDeclaracion(sesionAux, dec);

		// cargo valores cuadro particular
		final double m1= n11;
		final double m2= n31;
		final double m3= n21;
		final double m4= n41;
			
		if (redondea(a1+a2-a3,2)<=18900) {
			imp1=redondea(784*(m1/n1 + 0.5*m2),2)+redondea(3625*(m3/n2 + 0.5*m4),2);		
		}
		imp = imp1;
		escribirAutonomica(sesionAux, posCC, 8, "CL16", imp);


		// Calculos totales
		calculosTotalesCastillaLeon(sesionAux);
		calculosTotalesAutonomicas(sesionAux);
		
	// Obligación Conjunta
	final String CAOC="CAOC";
	int posNC1 = 0;
	final int posNC=obtenerValorPartidaInt(sesionAux,CAOC);

	if (funcrentaValidador.isBConjunta(sesionAux)) {
		// Cuadro Homogeneo
		sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
		
		// cargo valores cuadro homogeneo
		imp1=0;
		imp2=0;	
		a1= obtenerValorPartidaDob(sesionAux,"BIGRALH");
		a2= obtenerValorPartidaDob(sesionAux,"BIAHOH");
		a3= obtenerValorPartidaDob(sesionAux,"MPERFA");
			
		if (redondea(a1+a2-a3,2)<=31500) {
			// Joint CL16 adds the DEC terms of both spouses and counts COM1CL16/COM2CL16 whole
			// rather than halved. Example: m1=1, n1=1, n13=1, n3=1, m2=1 gives 784*(1+1+1)=2352.
			// With no other spouse, n13 stays 0 and n3 stays 1, so that term adds nothing.
			imp1=redondea(784*(m1/n1 + n13/n3+ m2),2);
			imp1+=redondea(3625*(m3/n2 +n23/n4 + m4),2);	
		}
		imp = imp1;
	
		escribirAutonomica(sesionAux, posNC, 8, "CL16", imp);

		//Calculos Totales
		calculosTotalesCastillaLeon(sesionAux);
		calculosTotalesAutonomicas(sesionAux);
	}
		///////////////////////////////////////////////////
		// Pintado Regiones distintas.
		///////////////////////////////////////////////////
		ISesion sesionP = funcrentaValidador.irDeclaracion(sesionAux, dec);
		if (bLaunch) {
			castillaLeonCLRDA(sesionP, bLaunch);
			terminarCalculos(sesionP, dec,posNC,8);
			
			//Marco si hay otro cónyuge
			int tipoDec2 = 0;
			
			// With bLaunch, the other spouse is also redrawn, using the same joint position posNC.
			if (dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionP)){
				sesionP = funcrentaValidador.irDeclaracion(sesionP, Declarantes.Conyuge);
				tipoDec2=1;
			} else if (dec.equals(Declarantes.Conyuge)){
				sesionP = funcrentaValidador.irDeclaracion(sesionP, Declarantes.Declarante);
				tipoDec2=1;
			}
			if (tipoDec2==1) {
				castillaLeonCLRDA(sesionP, bLaunch);
				terminarCalculos(sesionP, dec,posNC,8);
			}
			funcrentaValidador.irDeclaracion(sesionP, dec);
		}

		return "true";
	}
	
	// ------------------------------------------------------------------ //
	// Deducción CL7
	// ------------------------------------------------------------------ //
	public String castillaLeonCL7 (final ISesion sesion, final Boolean bLaunch) throws ExceptionMotor, NumberFormatException {
			
		// Variables comunes
		ISesion sesionAux = null;
		double imp=0.0;
		double imp1=0.0;
		double imp2=0.0;
		double imp4=0.0;
		double imp5=0.0;
		double imp6=0.0;
		
		// Identificamos valores comunes
		Declarantes dec;
	
		dec = funcrentaValidador.cualDeclaracion(sesion);
	
		/**************************************
		 * CUADRO DECLARANTE
		 **************************************/
		//**************************************
		//  Obtengo datos de los hijos menores de 4 años que aparecen en el anexo
		ISesion sesionTranAux = sesion;
	
		sesionTranAux = funcrentaValidador.irDeclaracion(sesionTranAux, dec);
		calculosCastillaLeonMenores4(sesionTranAux);  
		
		// ---- Declarante
		sesionAux = funcrentaValidador.irDeclaracion(sesionTranAux, Declarantes.Declarante);
		// --
		// cuadro personal
		final int posCC = calculaCCAADec(sesionAux, Declarantes.Declarante);
		final int posYY = calculaCCAADec(sesionAux, Declarantes.Conyuge);
		double importe1= obtenerValorPartidaDob(sesionAux,"IMPCL7"); 
		double importe2= 0d;
		String nif2= "";
		String nif1= sesionAux.getOperaciones().obtenerPartidaString("VNIFCL7");
		
		if ( redondea(obtenerValorPartidaDob(sesionAux,"BIGRALH") + obtenerValorPartidaDob(sesionAux,"BIAHOH") - 
				obtenerValorPartidaDob(sesionAux,"MPERFA"),2) <=  18900) {
			if (bHIJOS4D){
				// CL7 is 15% capped at 300: 1500 gives 225, and 3000 gives 450 capped to 300. With
				// a zero amount, the NIF is cleared.
				imp= redondea(0.15*importe1,2);
				imp = limitarS(imp,300);
				if(imp==0) {
					nif1="";
				}
			
			}
		}
		
		escribirAutonomicaConNIF(sesionAux, posCC, 8, "CL7", imp,
				"NIFEHO",nif1);
		
		// Calculos totales
		calculosTotalesCastillaLeon(sesionAux);
		calculosTotalesAutonomicas(sesionAux);
			
		if (funcrentaValidador.isBConyuge(sesionAux) ) {
			/**************************************
			 * CUADRO CONYUGE
			 **************************************/
			// ---- Conyuge
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			importe2= obtenerValorPartidaDob(sesionAux,"IMPCL7"); 
			nif2= sesionAux.getOperaciones().obtenerPartidaString("VNIFCL7");
			
			if ( redondea(obtenerValorPartidaDob(sesionAux,"BIGRALH") + obtenerValorPartidaDob(sesionAux,"BIAHOH") - 
					obtenerValorPartidaDob(sesionAux,"MPERFA"),2) <=  18900) {
				if (bHIJOS4C){
					imp2= redondea(0.15*importe2,2);
					imp2 = limitarS(imp2,300);
					if(imp2==0) {
						nif2="";
					}
				}
			}
		
			escribirAutonomicaConNIF(sesionAux, posYY, 8, "CL7", imp2,
					"NIFEHO",nif2);
			
			// Calculos totales
			calculosTotalesCastillaLeon(sesionAux);
			calculosTotalesAutonomicas(sesionAux);
		}
	
	// Obligación Conjunta
	final String CAOC="CAOC";
	
	String nif3="";
	final int posNC=obtenerValorPartidaInt(sesionAux,CAOC);

	if (funcrentaValidador.isBConjunta(sesionAux)) {
		// Cuadro Homogeneo
		sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
		imp4=0d;
		imp5=0d;
		imp6=0d;
	
		// cargo valores cuadro homogeneo
		imp4=obtenerValorPartidaDob(sesionAux,"BIGRALH");
		imp5=obtenerValorPartidaDob(sesionAux,"BIAHOH");
		imp6=obtenerValorPartidaDob(sesionAux,"MPERFA");
	
		nif3="";
		// Without bHIJOS4UF, imp1 stays 0 and an empty NIF is written.
		if (bHIJOS4UF) {
			if (redondea(imp4+imp5-imp6,2)<=31500) {
				// Both spouses' amounts are added before the cap: 1200+1000=2200 gives 330, capped
				// to 300. The declarant's NIF wins unless it was cleared for a zero amount.
				imp1=redondea(0.15*(importe1+importe2),2);
				imp1 = limitarS(imp1,300);
			
				if (imp1>0) {
					if (!"".equalsIgnoreCase(nif1)) {
						nif3=nif1;
					}else {
						nif3=nif2;
					}
				
				}
			}
		} 
	
		escribirAutonomicaConNIF(sesionAux, posNC, 8, "CL7", imp1,
		"NIFEHO",nif3);

		//Calculos Totales
		calculosTotalesCastillaLeon(sesionAux);
		calculosTotalesAutonomicas(sesionAux);
	}
	///////////////////////////////////////////////////
	// Pintado Regiones distintas.
	///////////////////////////////////////////////////
	ISesion sesionP = funcrentaValidador.irDeclaracion(sesionAux, dec);
	if (bLaunch) {
		castillaLeonCLRDA(sesionP, bLaunch);
		terminarCalculos(sesionP, dec,posNC,8);
		funcrentaValidador.irDeclaracion(sesionP, dec);
	}
	
	return "true";
	}

	
} // FIN
