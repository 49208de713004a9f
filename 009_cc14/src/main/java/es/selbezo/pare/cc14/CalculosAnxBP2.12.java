package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Castilla-La Mancha regional deductions. Each one writes the individual amount and, for a joint
 * return, the family-unit amount into the CAOC box.
 */
public final class CalculosAnxBP2 extends CalculosRenta {

    /**
     * Calculo autonómicas castilla la mancha, deducción por discapacidad del contribuyente CM3
     * @param sesion instancia de ISesion 
     * @param isAutomatico indica si se gestiona como automatico o manual
     */
    public String castillaLaManchaCM3(ISesion sesion, Boolean isAutomatico) throws ExceptionMotor, NumberFormatException {
        String mensajeTransicion = null;        
        // Declarante en curso
        Declarantes dec = (Declarantes) funcrentaValidador.cualDeclaracion(sesion);
        // Traerse a la sesión el declarante en curso
        ISesion sesionAux = funcrentaValidador.irDeclaracion(sesion, dec);  
        // Obtener valores globales
        int minDec = obtenerValorPartidaInt(sesionAux, "DPGMIN_D");
        int minCon = obtenerValorPartidaInt(sesionAux, "DPGMIN_C");
        int minDecUnico = calculaMinDec(sesionAux, dec);
        int codCCAA = calculaCCAADec(sesionAux, dec); 
        double cm3decUnico = 0.0;        
        double bigralh = obtenerValorPartidaDob(sesionAux, "BIGRALH");
        double biahoh = obtenerValorPartidaDob(sesionAux, "BIAHOH");            
        if (minDecUnico == 3) {
            // Individual limit is 27000 of BIGRALH + BIAHOH; the joint limit below is 36000.
            if (bigralh + biahoh <= 27000) {
                cm3decUnico = 300;
           }
        }         
       
        // Each amount is written before the Castilla-La Mancha totals and then the general
        // regional totals are recomputed. Reading CAOC before this would see stale totals.
        escribirAutonomica(sesionAux,codCCAA,7,"CM3",cm3decUnico);        
            
        calculosTotalesCastillaLaMancha(sesionAux);    	    	
        calculosTotalesAutonomicas(sesionAux);        
        int cm3casilla = 0;
        // CAOC is read in the individual declaration and reused as the box for the joint amount
        // and for the final step.
        cm3casilla = obtenerValorPartidaInt(sesionAux, "CAOC");
        double cm3Conjunta = 0.0;        
        if (funcrentaValidador.isBConjunta(sesionAux)) {    	
           sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);    
           bigralh = obtenerValorPartidaDob(sesionAux, "BIGRALH");
           biahoh = obtenerValorPartidaDob(sesionAux, "BIAHOH");            
           if (bigralh + biahoh <= 36000) {
               // Joint: 300 for each member with grado 3, so at most 600.
               if (minDec == 3) {
                 cm3Conjunta = 300;
               }   
               if (minCon == 3) {
                 cm3Conjunta = cm3Conjunta + 300;			 
               }   
             }                
        escribirAutonomica(sesionAux,cm3casilla,7,"CM3",cm3Conjunta);        
            
        calculosTotalesCastillaLaMancha(sesionAux);    	    	
        calculosTotalesAutonomicas(sesionAux);      
           				
   	} 	
   	// Return to the current declarant so the final step runs on its data.
   	sesionAux = funcrentaValidador.irDeclaracion(sesionAux, dec);    	
   	if (isAutomatico) {
	   // CM5 reads CM3 and is granted only when CM3 is 0, so it is recomputed after CM3 changes.
	   // It gets false so that it does not run its own final step.
	   castillaLaManchaCM5(sesionAux, false);
	   terminarCalculosConHijos(sesionAux, dec, isAutomatico,cm3casilla,7);
	   funcrentaValidador.irDeclaracion(sesionAux, dec); 
      }    
   	return "true";
}    
    /**
     * Calculo autonómicas castilla la mancha, deducción por discapacidad de descendientes o ascendientes CM4
     * @param sesion instancia de ISesion 
     * @param isAutomatico indica si se gestiona como automatico o manual
     */    
    public String castillaLaManchaCM4(ISesion sesion, Boolean isAutomatico) throws ExceptionMotor, NumberFormatException {
        String mensajeTransicion = null;        
        // Declarante en curso
        Declarantes dec = (Declarantes) funcrentaValidador.cualDeclaracion(sesion);
        // Traerse a la sesión el declarante en curso
        ISesion sesionAux = funcrentaValidador.irDeclaracion(sesion, dec);  
        // Obtener valores globales
        int codCCAA = calculaCCAADec(sesionAux, dec);        
        String[] minus = new String[Constantes.getChijos()];        
        String[] vinculo = new String[Constantes.getChijos()];
        String[] otrss = new String[Constantes.getChijos()];
        String[] r8000 = new String[Constantes.getChijos()];
        String[] bfallH = new String[Constantes.getChijos()];
        String[] falloPdlg = new String[Constantes.getChijos()];
        String[] devol = new String[Constantes.getChijos()];
        int[] ano = new int [Constantes.getChijos()];
        double rentasA = 0.0;
        int[] rentas = new int [Constantes.getChijos()];
        int numHij = 0;
        // Save the active record so the pointer can be restored after the scan; other code may
        // rely on its position.
        long clave130 = sesionAux.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");       
        // Records are visited from 1 to recordCount. Only rows where isBHijos is true are taken,
        // and at most getChijos() of them.
        for (int k = 1; k <= sesionAux.getOperaciones().recordCount("DESCENDIENTESRENTAS"); k++) {                
           if (funcrentaValidador.isBHijos(sesionAux, k)) {
              rentas[numHij] = 0;
              ano[numHij] = 0;
              rentasA = rentasHijos(sesionAux, k);
              // Income over 1800 marks the child; exactly 1800 still leaves rentas at 0.
              if (rentasA > 1800) {
                rentas[numHij] = 1;
              }
              sesionAux.getOperaciones().move("DESCENDIENTESRENTAS", k);
              // The year is cut out of FNACHR, and a non-numeric slice throws
              // NumberFormatException.
              ano[numHij] = Integer.parseInt(sesionAux.getOperaciones().obtenerPartidaString("FNACHR").substring(Constantes.getCposinianyo(), Constantes.getCposfinanyo()));
              vinculo[numHij] = sesionAux.getOperaciones().obtenerPartidaString("VINCUHR");
              minus[numHij] = sesionAux.getOperaciones().obtenerPartidaString("MINUSHR");
              bfallH[numHij] = "false";        			  
              falloPdlg[numHij] = sesionAux.getOperaciones().obtenerPartidaString("FALLOPDLGHR");
              otrss[numHij] = sesionAux.getOperaciones().obtenerPartidaString("OTRSHR");
              r8000[numHij] = sesionAux.getOperaciones().obtenerPartidaString("R8000HR");
              devol[numHij] = sesionAux.getOperaciones().obtenerPartidaString("DEVOLHR");        			 
              numHij++;
              if (numHij == Constantes.getChijos()) {break;}        			 
           }
        }		
        // Devolver el puntero a la posicion inicial de la tabla DESCENDIENTESRENTAS
        sesionAux.getOperaciones().move("DESCENDIENTESRENTAS", clave130);
        // DESCENDIENTES fills the remaining slots after DESCENDIENTESRENTAS. The same getChijos()
        // cap applies to both tables together.
        if (numHij < Constantes.getChijos()) {                		 
              String vincu;
              long registroA = 0;
              long registroS = sesionAux.getOperaciones().moveFirst("DESCENDIENTES");
              long ultimoReg = sesionAux.getOperaciones().recordCount("DESCENDIENTES");
              // The loop ends once registroS stops changing, which happens after the record whose
              // position equals recordCount. If moveFirst returns 0, the body never runs.
              while (registroA != registroS) {		  
                 vincu = "";
        		 String fnac = sesionAux.getOperaciones().obtenerPartidaString("FNAC");
        		 // Children without a birth date (null, empty or "0") are skipped.
        		 if (fnac != null  && !fnac.equalsIgnoreCase("") && !fnac.equalsIgnoreCase("0")) {
                    // Rows from DESCENDIENTES always get rentas 0 and r8000 "false". A D or E
                    // child from here with discapacidad 3 therefore always counts for half.
                    rentas[numHij] = 0;
                    ano[numHij] = Integer.parseInt(fnac.substring(Constantes.getCposinianyo(), Constantes.getCposfinanyo()));
                    vinculo[numHij] = sesionAux.getOperaciones().obtenerPartidaString("VINCU");
                    minus[numHij] = sesionAux.getOperaciones().obtenerPartidaString("MINUS");
                    bfallH[numHij] = sesionAux.getOperaciones().obtenerPartidaString("BFALLH");            			
                    falloPdlg[numHij] = "false";
                    otrss[numHij] = sesionAux.getOperaciones().obtenerPartidaString("OTRS");
                    r8000[numHij] = "false";
                    devol[numHij] = "false";
                    numHij++;
                    if (numHij == Constantes.getChijos()) {break;}            			  		
     		   }
               registroA = registroS;
               if (registroS != ultimoReg) {
                  registroS = sesionAux.getOperaciones().moveNext("DESCENDIENTES");                		  
	           }		  
	     }
   	    }           
        //Hijos con discapacidad por vínculo cuando DEVOLHR es false
        int sumDevA = 0;
        int sumDevB = 0;
        int sumDevC = 0;
        int sumDevD = 0;
        int sumDevE = 0;
        //Hijos con discapacidad por vínculo
        int sumNH4 = 0;
        int sumNH5 = 0;
        int sumNH6 = 0;
        int sumNH0 = 0;
        int sumNH1 = 0;
        //Hijos con vínculo D o E que computan la mitad (150)
        int sumNH2 = 0;
        //Hijos con vínculo D o E que computan el importe completo (300)
        int sumaMenor65F2 = 0;
	for (int i = 0; i < numHij; i++) {
         int minushi = 0;
         // An empty discapacidad value counts as 0, so the child does not qualify.
         if (minus[i] != null && !minus[i].equals("")) {
           minushi = Integer.parseInt(minus[i]);
         }        
         int anohi = ano[i];                        
         int otrsaux = 0;
         if (otrss[i] != null && !otrss[i].equals("")) {        	 
            otrsaux = Integer.parseInt(otrss[i]);
         }  
        // Only grado 3 counts, and only when R8000HR is "false". sumNH* feed the joint amount;
        // sumDev* feed the individual amount and also require DEVOL "false".
        if (minushi == 3) {
          if (r8000[i].equalsIgnoreCase("false")) {
             sumNH4 = sumNH4 + sumaVincu("A",vinculo[i]);
	     sumNH5 = sumNH5 + sumaVincu("B",vinculo[i]);
             sumNH6 = sumNH6 + sumaVincu("C",vinculo[i]);
             sumNH0 = sumNH0 + sumaVincu("D",vinculo[i]);
	     sumNH1 = sumNH1 + sumaVincu("E",vinculo[i]);
	     boolean hasta96Aux= (anohi < 1997 &&  (otrsaux != 2  && otrsaux != 4)) ? true:false;        			  
             if ((vinculo[i].equalsIgnoreCase("D") || vinculo[i].equalsIgnoreCase("E")) ) {
               // When BFALLH and FALLOPDLGHR hold exactly "true" or "false", this test and the one
               // below split each D or E child into exactly one group. Either it counts for half
               // (150) here, or for the full 300 in sumaMenor65F2.
               if (bfallH[i].equalsIgnoreCase("true") || otrsaux == 1 || hasta96Aux || rentas[i] == 0 || falloPdlg[i].equalsIgnoreCase("true") ) {	
                 sumNH2 = sumNH2 + 1;
	       } 
	     }
	     // The ternary covers the whole expression and && binds before ||. The result is (born
	     // after 1996 and OTRS not 1) or OTRS 2 or OTRS 4, which is the complement of hasta96Aux
	     // combined with OTRS not 1.
	     boolean desde97Aux = (anohi > 1996 && otrsaux != 1) || otrsaux == 2 || otrsaux == 4 ? true:false; 
             if ((vinculo[i].equalsIgnoreCase("D") || vinculo[i].equalsIgnoreCase("E")) ) {
               if (bfallH[i].equalsIgnoreCase("false") && desde97Aux && rentas[i] == 1 && falloPdlg[i].equalsIgnoreCase("false")) {	
                 sumaMenor65F2 = sumaMenor65F2 + 1;
	       } 
	     }
 	    if (devol[i].equalsIgnoreCase("false")) {
               sumDevA = sumDevA + sumaVincu("A",vinculo[i]);
               sumDevB = sumDevB + sumaVincu("B",vinculo[i]);
               sumDevC = sumDevC + sumaVincu("C",vinculo[i]);
               sumDevD = sumDevD + sumaVincu("D",vinculo[i]);
               sumDevE = sumDevE + sumaVincu("E",vinculo[i]);
             }           
           }
       }
     }
	double pctmanc3 = 0.0;
        double pctmanc4 = 0.0;
        double fractorA = 0.0;
        double fractorB = 0.0;
        long registroA = 0;
        long registroS = sesionAux.getOperaciones().moveFirst("ASCENDIENTES");
        long ultimoReg = sesionAux.getOperaciones().recordCount("ASCENDIENTES");
        String vinas;	
	while (registroA != registroS) {		
          fractorA = 0.0;
          fractorB = 0.0;
          int pctmins = obtenerValorPartidaInt(sesionAux, "PCTMINAS");	
          int convas = porDefectoUnoInt(sesionAux, "CONVAS");          
          vinas = sesionAux.getOperaciones().obtenerPartidaString("VINAS");
          if (pctmins == 3 && (vinas != null && !vinas.equalsIgnoreCase("")) ) {          
            if (vinas.equalsIgnoreCase("D")) {
              // Each ascendant with PCTMINAS 3 adds 1/CONVAS. With CONVAS 2 that is 0.5, so 150
              // euros. D shares go to the declarant (pctmanc4) and C shares to the spouse
              // (pctmanc3).
              fractorA = 1.0 / convas;
            }
	    if (vinas.equalsIgnoreCase("C")) {
              fractorB = 1.0 / convas;
            }
	  }
          //Suma de la parte de cada ascendiente según el número de convivientes
          pctmanc4 = pctmanc4 + fractorA;
          pctmanc3 = pctmanc3 + fractorB;		
          registroA = registroS;
          registroS = siguienteRegistro(sesionAux, registroS, ultimoReg, "ASCENDIENTES");
		        
	}
        double cm4decUnico = 0.0;        
        double bigralh = obtenerValorPartidaDob(sesionAux, "BIGRALH");
        double biahoh = obtenerValorPartidaDob(sesionAux, "BIAHOH");   
        if (dec.equals(Declarantes.Declarante)) {
          if (bigralh + biahoh <= 27000) {
             // Declarant gets 300 per B child, 150 per A or D child, plus the ascendant share. For
             // example, one B child, one A child and one D ascendant with CONVAS 2 give 300 * (1 +
             // 0.5 + 0.5) = 600. Any declarant other than Declarante or Conyuge keeps 0.
             cm4decUnico = redondea(300.0 * (sumDevB + pctmanc4 + 0.5 * (sumDevA + sumDevD)),2); 
          }
        } else {
          if (dec.equals(Declarantes.Conyuge)) {
            if (bigralh + biahoh <= 27000) {
              cm4decUnico = redondea(300.0 * (sumDevC + pctmanc3 + 0.5 * (sumDevA + sumDevE)),2);  
            } 
          }
        }   
        escribirAutonomica(sesionAux,codCCAA,7,"CM4",cm4decUnico);        
            
        calculosTotalesCastillaLaMancha(sesionAux);    	    	
        calculosTotalesAutonomicas(sesionAux);      
           			
        int cm4casilla = 0;
        cm4casilla = obtenerValorPartidaInt(sesionAux, "CAOC");       
        double cm4Conjunta = 0.0;        
        if (funcrentaValidador.isBConjunta(sesionAux)) {            
          //Totales
          sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar); 
          bigralh = obtenerValorPartidaDob(sesionAux, "BIGRALH");
          biahoh = obtenerValorPartidaDob(sesionAux, "BIAHOH"); 
          if ((bigralh + biahoh) <= 36000) {
              // Joint: 300 per A, B or C child, per full-rate D or E child and per whole ascendant
              // share, plus 150 per half-rate D or E child. Example: two A children, one half-rate
              // E child and one ascendant with CONVAS 1 give 300 * 3 + 150 = 1050.
              cm4Conjunta = 300.0 * (sumNH4 + sumNH5 + sumNH6 + sumaMenor65F2 + pctmanc4 + pctmanc3);
              cm4Conjunta = cm4Conjunta + 150 * sumNH2;
              cm4Conjunta = redondea(cm4Conjunta,2);
          }
	
          escribirAutonomica(sesionAux,cm4casilla,7,"CM4",cm4Conjunta);        
            
          calculosTotalesCastillaLaMancha(sesionAux);    	    	
          calculosTotalesAutonomicas(sesionAux);      
				
   	}         
        sesionAux = funcrentaValidador.irDeclaracion(sesionAux, dec);
   	
   	if (isAutomatico) {
	  terminarCalculos(sesionAux, dec, cm4casilla, 7);
	  funcrentaValidador.irDeclaracion(sesionAux, dec);
   	}   	
   	return "true";
    }    
    /**
     * Calculo autonómicas castilla la mancha, deducción por contribuyentes de 75 o más años CM5
     * @param sesion instancia de ISesion 
     * @param isAutomatico indica si se gestiona como automatico o manual
     */
    public String castillaLaManchaCM5(ISesion sesion, Boolean isAutomatico) throws ExceptionMotor, NumberFormatException {
        String mensajeTransicion = null;        
        // Declarante en curso
        Declarantes dec = (Declarantes) funcrentaValidador.cualDeclaracion(sesion);
        // Traerse a la sesión el declarante en curso
        ISesion sesionAux = funcrentaValidador.irDeclaracion(sesion, dec);  
        // Obtener valores globales
        int edadd = obtenerValorPartidaInt(sesionAux, "EDADD");
        int edadc = obtenerValorPartidaInt(sesionAux, "EDADC");
        int edadDecUnico = calculaEdadDec(sesionAux, dec);
        int codCCAA = calculaCCAADec(sesionAux, dec);
        double cm5decUnico = 0.0;        
        String deccm5 = sesionAux.getOperaciones().obtenerPartidaString("DECCM5");
        double cm3decUnico = obtenerValorPartidaDob(sesionAux, "CM3"); 
        double bigralh = obtenerValorPartidaDob(sesionAux, "BIGRALH");
        double biahoh = obtenerValorPartidaDob(sesionAux, "BIAHOH");   
        // Individual CM5 needs DECCM5 "true", age over 74 and no CM3 for the same person.
        if (deccm5.equalsIgnoreCase("true") && edadDecUnico > 74 && cm3decUnico == 0 ) {
            if (bigralh + biahoh <= 27000) {
                cm5decUnico = 150;
            }
            
        }
         
       
        escribirAutonomica(sesionAux,codCCAA,7,"CM5",cm5decUnico);        
            
        calculosTotalesCastillaLaMancha(sesionAux);    	    	
        calculosTotalesAutonomicas(sesionAux);      
        String aux = "";        		        
        String deccm5aux ="";
        String deccm5cony = "";
        boolean isConyugeAux = false;
        // After this block deccm5cony always holds the declarant's DECCM5 and deccm5aux the
        // spouse's, whichever of the two is current. Without a partner, deccm5aux stays "".
        if (dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionAux)) {
           sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
           isConyugeAux = true;        
        } else {
          if (dec.equals(Declarantes.Conyuge)) {
            sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
            isConyugeAux = true;        
          }
        }
        if (isConyugeAux) {
          deccm5aux = sesionAux.getOperaciones().obtenerPartidaString("DECCM5");
          if (dec.equals(Declarantes.Conyuge)) {
  	    deccm5cony =  deccm5aux;
            deccm5aux = deccm5;
          } else {
  	    deccm5cony = deccm5;
          }
        } else {
          deccm5cony = deccm5;
        } 
        double cm5Conjunta = 0.0;                        
        int cm5casilla = 0;
        // When there is a partner, CAOC is read in the partner's declaration.
        cm5casilla = obtenerValorPartidaInt(sesionAux, "CAOC");           
        if (funcrentaValidador.isBConjunta(sesionAux)) {            
          sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar); 
          int minD = obtenerValorPartidaInt(sesionAux, "DPGMIN_D");
          int minC = obtenerValorPartidaInt(sesionAux, "DPGMIN_C");	
          bigralh = obtenerValorPartidaDob(sesionAux, "BIGRALH");
          biahoh = obtenerValorPartidaDob(sesionAux, "BIAHOH");   
          if (bigralh + biahoh <= 36000) {     
              // Joint: 150 per member over 74 without grado 3 whose own DECCM5 is "true", so at
              // most 300.
              if (edadd > 74 && minD != 3) {
                if (deccm5cony.equalsIgnoreCase("true")) {	
	          cm5Conjunta = 150;
                }
              } 
              if (edadc > 74 && minC != 3) {
                if (deccm5aux.equalsIgnoreCase("true")) {	
                  cm5Conjunta = cm5Conjunta + 150;
	        }
              }
          }
          escribirAutonomica(sesionAux,cm5casilla,7,"CM5",cm5Conjunta);        
            
          calculosTotalesCastillaLaMancha(sesionAux);    	    	
          calculosTotalesAutonomicas(sesionAux);      
        }				
        sesionAux = funcrentaValidador.irDeclaracion(sesionAux, dec);        	
   	if (isAutomatico) {
	    terminarCalculos(sesionAux, dec, cm5casilla, 7);
	    funcrentaValidador.irDeclaracion(sesionAux, dec);
	}   	
   	return "true";
    }
    /**
     * Rellena los nombres y el estado de los ascendientes
     * @param sesion instancia de ISesion
     * @throws ExceptionMotor
     */
    public void nombresYestadosCM6(ISesion sesion) throws ExceptionMotor {
        String mensajeTransicion = null;
        Declarantes dec = (Declarantes) funcrentaValidador.cualDeclaracion(sesion);
	// Snapshot the slots before they are overwritten so ticks can follow a name to a new slot.
	String[] nombres = new String[4];
	String[] cuales = new String[4];
	for (int i=1;i <= 4;i++) {
	   nombres[i-1] = sesion.getOperaciones().obtenerPartidaString("NOM" + i + "CM6");
       cuales[i-1] = sesion.getOperaciones().obtenerPartidaString("DED" + i + "CM6");
    }
	long registroActual = 0;
    long registroInicial = sesion.getOperaciones().moveFirst("ASCENDIENTES");
    long registroFinal = sesion.getOperaciones().recordCount("ASCENDIENTES");
	int idx = 1;
    String campoNombre="NOM";
    String campoCheckBox="DED";
	while (registroActual != registroInicial) {
	  String vinAS = sesion.getOperaciones().obtenerPartidaString("VINAS");
	  if (!"".equalsIgnoreCase(vinAS)) {
	     // EDADA must be numeric. PCTMINAS gets a "0" prefix so that an empty value reads as 0.
	     int edadA = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADA"));
         int pctMAs = Integer.parseInt("0"+sesion.getOperaciones().obtenerPartidaString("PCTMINAS"));
	      boolean bAscDec = (dec.equals(Declarantes.Declarante) && vinAS.equalsIgnoreCase("D")) || (dec.equals(Declarantes.Conyuge) && vinAS.equalsIgnoreCase("C"));	 
	      if (edadA > 74 && pctMAs != 3 && bAscDec) {
             campoNombre = "NOM"+idx+"CM6";
             campoCheckBox = "DED"+idx+"CM6";
             String nomAsc = sesion.getOperaciones().obtenerPartidaString("APENASDLG")+ 
	            " " +sesion.getOperaciones().obtenerPartidaString("APE1ASCDLG").substring(0,1); 
             if (nomAsc != "") {             
       	        sesion.getOperaciones().establecerPartida(campoNombre, nomAsc);
                sesion.getOperaciones().establecerEstado(campoCheckBox, 255);		  
                boolean found = false;
		// There is no break, so the last matching snapshot wins when names repeat.
		for (int y = 0; y<4;y++) {
		  if (nomAsc.equalsIgnoreCase(nombres[y])) {
		    sesion.getOperaciones().establecerPartida(campoCheckBox, cuales[y]);
		    found = true;
		  }
	        }
                if (!found) {
                  sesion.getOperaciones().establecerPartida(campoCheckBox, "");
	        }
                idx++;                
             } else {
                sesion.getOperaciones().establecerPartida(campoNombre, "");	
                sesion.getOperaciones().establecerEstado(campoCheckBox, 254);			  
               sesion.getOperaciones().establecerPartida(campoCheckBox, "false");
	        }	   
          }
	   }		
           registroActual = registroInicial;
           if (registroInicial != registroFinal) {
              registroInicial = sesion.getOperaciones().moveNext("ASCENDIENTES");
           }		
       
	}
	// Slots beyond the last filled one are emptied, set to state 254 and unticked.
	for (int k=idx; k<=4;k++) {
	    campoNombre = "NOM"+k+"CM6";
	    campoCheckBox = "DED"+k+"CM6";
	    sesion.getOperaciones().establecerPartida(campoNombre, "");	  
        sesion.getOperaciones().establecerEstado(campoCheckBox, 254);		  
	    sesion.getOperaciones().establecerPartida(campoCheckBox, "false");
	  }		
     }    
}
