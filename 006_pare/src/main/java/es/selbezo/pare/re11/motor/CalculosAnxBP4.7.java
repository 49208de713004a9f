package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosAnxBP4 {
	
	CalculosRenta cr;
	FuncionesRenta funcrenta;
    IMotor im;
    
    /**
     * Comunitat Valenciana. Deducción VA10 (casilla 17).
     * @return "true"
     */
    public String valenciaVA10(boolean calculoCA) {
        Declarantes dec1 = null;
        try {
            dec1 = this.funcrenta.cualDeclaracion();

        } catch (Exception e1) {
            AEATLogger.getLogger().fatal(e1);
        }
        this.im = this.funcrenta.irDeclaracion(dec1);
    	int casilla = 17;
    	String clave = "VA10";
    	double resultado = 0.00;
    	double v=0.00;
    	double v1=0.00;
    	int ama=0;
        int ccaaDec=this.calculaCCAADec(dec1);
    	
        
    	// Obtenemos los valores necesarios
    	double imp1c = obtenerValorPartidaDob("IMP1VA10");
    	double imp2c = obtenerValorPartidaDob("IMP2VA10");

    	// Calculamos el resultado
    	v = limitarS(imp2c, 4507.59);
    	// v1 only gets the room left under the same 4507.59 ceiling after v, so v at 3.3% and v1
    	// at 1.65% never exceed 4507.59 together. Example: imp2c=4000, imp1c=5000 gives v=4000,
    	// v1=507.59, result 132.00+8.38=140.38.
    	v1 = imp1c - v;
    	v1 = limitarS(v1, (4507.59-v));
    	resultado = (v*0.033) + (v1*0.0165);
    	resultado = this.cr.redondea(resultado, 2);

    	this.escribirAutonomica(ccaaDec, casilla, clave, resultado);

        //Cálculos totales autonómicos
        this.calculosTotalesValencia();
        this.calculosTotalesAutonomicas();
        
        boolean bConyuge = false;
        double imp1cconyuge=0.00;
        double imp2cconyuge=0.00;
        
        // Calculamos ahora llamando a los imp1 e imp2 del conyuge
        if (dec1.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(this.im)) {
      	  this.im = this.funcrenta.irDeclaracion(Declarantes.Conyuge);
      	  bConyuge = true;

        } else if (dec1.equals(Declarantes.Conyuge)) {
      	  this.im = this.funcrenta.irDeclaracion(Declarantes.Declarante);
      	  bConyuge = true;
        }
        
        if (bConyuge){
       	imp1cconyuge = obtenerValorPartidaDob("IMP1VA10");
       	imp2cconyuge = obtenerValorPartidaDob("IMP2VA10");
        }
	   // CAOC is read from whichever declaration is current after the switch above, and it becomes
	   // the region code for the joint figures.
	   ama = obtenerValorPartidaInt("CAOC");
	   
      //Si es declaracion conjunta
		if (FuncionesRenta.isBConjunta(this.im)) {
			this.im = this.funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			
	    	// Calculamos el resultado
	    	v = limitarS((imp2c+imp2cconyuge), 4507.59);
	    	v1 = (imp1c+imp1cconyuge) - v;
	    	v1 = limitarS(v1, (4507.59-v));
	    	resultado = (v*0.033) + (v1*0.0165);
	    	resultado = this.cr.redondea(resultado, 2);
	    	
	    	this.escribirAutonomica(ama, casilla, clave, resultado);
			
	        //Cálculos totales autonómicos
	        this.calculosTotalesValencia();
	        this.calculosTotalesAutonomicas();
		}
	 	  
	   // Every branch has moved im to another declaration, so it is restored here before VA14,
	   // VA23 and the caller run against it.
	   this.im = this.funcrenta.irDeclaracion(dec1);
	   
        // With calculoCA false, VA14 and VA23 are computed without recursing back into the final
        // totals, which stops them from repeating this step.
        if (calculoCA) {
	      	//VA14 y VA23
	      	this.valenciaVA14(false);
	      	this.valenciaVA23(false);
	      	// terminarCalculos may move im again, so it is restored right after.
	      	this.terminarCalculos(dec1, ama, casilla);
	  	  	this.im = this.funcrenta.irDeclaracion(dec1);       
        }
		
	   return "true";
    }
    
    /**
     * Comunitat Valenciana. Deducción VA11 (casilla 17).
     * @return "true"
     */
    public String valenciaVA11(boolean calculoCA) {
        Declarantes dec1 = null;
        try {
            dec1 = this.funcrenta.cualDeclaracion();

        } catch (Exception e1) {
            AEATLogger.getLogger().fatal(e1);
        }
        this.im = this.funcrenta.irDeclaracion(dec1);
    	int casilla = 17;
    	String clave = "VA11";
    	double resultado = 0.00;
    	int edadD=0;
    	int edadC=0;
    	String fechafal="";
    	double limdias=14910.28;
    	double totaldias=365;
    	double resultado1=0;
    	double resultado2=0;
    	double incremento=0.00;
    	int ama=0;

        edadD = obtenerValorPartidaInt("EDADD");
        edadC = obtenerValorPartidaInt("EDADC");
        int ccaaDec=this.calculaCCAADec(dec1);
        fechafal=this.im.obtenerPartidaString("DECFAL");
        
        if (fechafal != null && !fechafal.equalsIgnoreCase("") && !fechafal.equalsIgnoreCase("0.0")) {
	    	// A death date shortens the period, so the income limit is prorated by days. Example:
	    	// 182 days gives 14910.28*182/365 = 7434.61.
	    	totaldias = (int) this.funcrenta.totalDias("31122010",fechafal);
	    	limdias=this.cr.redondea((14910.28*totaldias/365), 2);
        }        
        
        // Obtenemos los valores necesarios y calculamos
    	resultado1 = obtenerValorPartidaDob("BIGRALH");
    	resultado2 = obtenerValorPartidaDob("BIAHOH");
    	incremento = obtenerValorPartidaDob("VAL31VA11");
        if (dec1.equals(Declarantes.Declarante)){
        	// Only the declarant gets the prorated limit. The spouse branch and the joint check
        	// always use the full 14910.28.
        	if (edadD < 36 && ((resultado1+resultado2)<=limdias)){
        		
        		resultado=this.cr.redondea((incremento*0.05), 2);
        	}
	    }
	    else {
	    	if (edadC < 36 && ((resultado1+resultado2)<=14910.28))
	    		resultado=this.cr.redondea((incremento*0.05), 2);
	    }

    	this.escribirAutonomica(ccaaDec, casilla, clave, resultado);

        //Cálculos totales autonómicos
        this.calculosTotalesValencia();
        this.calculosTotalesAutonomicas();
        
        boolean bConyuge = false;
        double valordecyconyuge=0.00;
        double valordecyconyugeaux=0.00;
        
        // Calculamos ahora llamando al valor31 del conyuge
        if (dec1.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(this.im)) {
      	  this.im = this.funcrenta.irDeclaracion(Declarantes.Conyuge);
      	  bConyuge = true;

        } else if (dec1.equals(Declarantes.Conyuge)) {
      	  this.im = this.funcrenta.irDeclaracion(Declarantes.Declarante);
      	  bConyuge = true;
        }
        
        if (bConyuge){
        	valordecyconyuge = obtenerValorPartidaDob("VAL31VA11");
			// The swap makes incremento always hold the declarant's amount and valordecyconyuge
			// the spouse's, whichever of the two is running. The joint split into "D" and "C"
			// relies on that.
			if (!dec1.equals(Declarantes.Declarante)) {
				valordecyconyugeaux = incremento;
				incremento = valordecyconyuge;
				valordecyconyuge = valordecyconyugeaux;
			}
        }
	   
	   ama = obtenerValorPartidaInt("CAOC");
	   
      //Si es declaracion conjunta
		if (FuncionesRenta.isBConjunta(this.im)) {
			this.im = this.funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			
	        resultado1 = obtenerValorPartidaDob("BIGRALH");
	    	resultado2 = obtenerValorPartidaDob("BIAHOH");
	    	resultado = 0.00;
	    	double resultadoD=0.00;
	    	double resultadoC=0.00;
	    	
	        // The joint income limit is checked against the family unit's combined bases and is
	        // never prorated by date of death. The age test is then applied to each spouse
	        // separately.
	        if ((resultado1+resultado2<=14910.28)){
		        if (edadD < 36) {
		        	resultadoD=this.cr.redondea((incremento*0.05), 2);
		        }
		        if (edadC < 36){
		        	resultadoC=this.cr.redondea((valordecyconyuge*0.05), 2);
		        }
	        }
	        // The total is the sum of the two rounded shares, so it always matches the "D" and "C"
	        // entries written below.
	        resultado = resultadoD + resultadoC;
	    	
	    	this.escribirAutonomica(ama, casilla, clave, resultado);
	    	// The "D" and "C" keys store each spouse's share next to the joint total under the
	    	// same casilla.
	    	this.escribirAutonomica(ama, casilla, clave + "D", resultadoD);
	    	this.escribirAutonomica(ama, casilla, clave + "C", resultadoC);
			
	        //Cálculos totales autonómicos
	        this.calculosTotalesValencia();
	        this.calculosTotalesAutonomicas();
		}
	 	  
	   this.im = this.funcrenta.irDeclaracion(dec1);
	   
        if (calculoCA) {
	      	//VA14 y VA23
	      	this.valenciaVA14(false);
	      	this.valenciaVA23(false);
	      	this.terminarCalculos(dec1, ama, casilla);
	  	  	this.im = this.funcrenta.irDeclaracion(dec1);       
        }
		
	   return "true";
    }
    
       
    /**
     * Comunitat Valenciana. Deducción VA12 (casilla 17).
     * @return "true"
     */
    public String valenciaVA12(boolean calculoCA) {
        Declarantes dec1 = null;
        try {
            dec1 = this.funcrenta.cualDeclaracion();

        } catch (Exception e1) {
            AEATLogger.getLogger().fatal(e1);
        }
        this.im = this.funcrenta.irDeclaracion(dec1);
    	int casilla = 17;
    	String clave = "VA12";
    	double resultado = 0.00;
    	int grddC=0;
    	int grddD=0;
    	String fechafal="";
    	double limdias=14910.28;
    	double totaldias=365;
    	double resultado1=0;
    	double resultado2=0;
    	double incremento=0.00;
    	int ama=0;

        grddD = obtenerValorPartidaInt("DPGMIN_D");
        grddC = obtenerValorPartidaInt("DPGMIN_C");
        int ccaaDec=this.calculaCCAADec(dec1);
        fechafal=this.im.obtenerPartidaString("DECFAL");
 
        if (fechafal != null && !fechafal.equalsIgnoreCase("") && !fechafal.equalsIgnoreCase("0.0")) {
	    	// Unlike VA11, this day count is not cast to int before prorating.
	    	totaldias = this.funcrenta.totalDias("31122010",fechafal);
	    	limdias=this.cr.redondea((14910.28*totaldias/365), 2);
        }

        //obtenemos los valores necesarios y calculamos
    	resultado1 = obtenerValorPartidaDob("BIGRALH");
    	resultado2 = obtenerValorPartidaDob("BIAHOH");

    	incremento = obtenerValorPartidaDob("VAL31VA12");
        if (dec1.equals(Declarantes.Declarante)){
	        // The declarant qualifies only with a positive DPGMIN_D and income within the prorated
	        // limit. The spouse is only tested against the full 14910.28.
	        if (grddD >0 && ((resultado1+resultado2)<=limdias)){
		        resultado=this.cr.redondea((incremento*0.05), 2);
	        }
	    }
	    else {
		    if (grddC > 0 && ((resultado1+resultado2)<=14910.28))
		    	resultado=this.cr.redondea((incremento*0.05), 2);
	    }

    	this.escribirAutonomica(ccaaDec, casilla, clave, resultado);

        //Cálculos totales autonómicos
        this.calculosTotalesValencia();
        this.calculosTotalesAutonomicas();

  
        
        
        boolean bConyuge = false;
        double valordecyconyuge=0.00;
        double valordecyconyugeaux=0.00;
        
        // Calculamos ahora llamando al valor31 del conyuge
        if (dec1.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(this.im)) {
      	  this.im = this.funcrenta.irDeclaracion(Declarantes.Conyuge);
      	  bConyuge = true;
        }
        else{
    	  if (dec1.equals(Declarantes.Conyuge)) {
    		  this.im = this.funcrenta.irDeclaracion(Declarantes.Declarante);
    		  bConyuge = true;
    	  }
        }
        if (bConyuge){
        	valordecyconyuge = obtenerValorPartidaDob("VAL31VA12");
			// This is the same swap as in VA11: after it, incremento is the declarant's value and
			// valordecyconyuge the spouse's.
			if (!dec1.equals(Declarantes.Declarante)) {
				valordecyconyugeaux = incremento;
				incremento = valordecyconyuge;
				valordecyconyuge = valordecyconyugeaux;
			}
        }
	        
	   ama = obtenerValorPartidaInt("CAOC");
	   
        //Si es declaracion conjunta
		if (FuncionesRenta.isBConjunta(this.im)) {
			this.im = this.funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			
	        resultado1 = obtenerValorPartidaDob("BIGRALH");
	    	resultado2 = obtenerValorPartidaDob("BIAHOH");
	    	double resultadoD=0.00;
	    	double resultadoC=0.00;
	    	resultado = 0.00;
	    	// Joint case: the unprorated limit applies to the family unit's income, and each
	    	// spouse qualifies on their own DPGMIN flag.
	    	if ((resultado1+resultado2<=14910.28)){
		        if (grddD >0 ) {
		        	resultadoD=this.cr.redondea((incremento*0.05), 2);
		        }
		        if (grddC >0){
		        	resultadoC=this.cr.redondea((valordecyconyuge*0.05), 2);
		        }
	    	}
	    	resultado = resultadoD + resultadoC;
	    	
	    	this.escribirAutonomica(ama, casilla, clave, resultado);
	    	this.escribirAutonomica(ama, casilla, clave + "D", resultadoD);
	    	this.escribirAutonomica(ama, casilla, clave + "C", resultadoC);
			
	        //Cálculos totales autonómicos
	        this.calculosTotalesValencia();
	        this.calculosTotalesAutonomicas();
		}
	 	  
	   this.im = this.funcrenta.irDeclaracion(dec1);
	   
        if (calculoCA) {
	      	//VA14 y VA23
	      	this.valenciaVA14(false);
	      	this.valenciaVA23(false);
	      	this.terminarCalculos(dec1, ama, casilla);
	  	  	this.im = this.funcrenta.irDeclaracion(dec1);       
        }
		
	   return "true";
    }
    
    /**
     * Comunitat Valenciana. Deducción VA13 (casilla 17).
     * @return "true"
     */
    public String valenciaVA13(boolean calculoCA) {
        Declarantes dec1 = null;
        try {
            dec1 = this.funcrenta.cualDeclaracion();

        } catch (Exception e1) {
            AEATLogger.getLogger().fatal(e1);
        }
        this.im = this.funcrenta.irDeclaracion(dec1);
    	int casilla = 17;
    	String clave = "VA13";
    	String fam="";
    	int nfam=1;
    	int ama=0;
        double abatimiento=0.00;
        int ccaaDec=this.calculaCCAADec(dec1);
        

        fam=this.im.obtenerPartidaString("DECVA13");
        // Only an exact "true", in any case, enables the deduction. Any other value leaves the
        // amount at 0 and nfam at 1.
        if (fam.equalsIgnoreCase("true")) {
        	nfam = porDefectoUnoInt("NUMVA13");
        }
        if (fam.equalsIgnoreCase("true")) {
        	// The flat 102.00 is split across NUMVA13 sharers. Example: 3 gives 34.00.
        	// porDefectoUnoInt falls back to 1, so the whole 102.00 is taken when no count is
        	// given.
        	abatimiento=this.cr.redondea((102.00/nfam), 2);
        }
        
    	this.escribirAutonomica(ccaaDec, casilla, clave, abatimiento);

        //Cálculos totales autonómicos
        this.calculosTotalesValencia();
        this.calculosTotalesAutonomicas();
        
        boolean bConyuge = false;
        String famaux="";
        String famconyuge="";
        int nfamconyuge=1;
        int nfamuxa=1;
        
        // Calculamos ahora llamando a DECVA13 y NUMVA13 del conyuge
        if (dec1.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(this.im)) {
      	  this.im = this.funcrenta.irDeclaracion(Declarantes.Conyuge);
      	  bConyuge = true;
        }
        else{
    	  if (dec1.equals(Declarantes.Conyuge)) {
    		  this.im = this.funcrenta.irDeclaracion(Declarantes.Declarante);
    		  bConyuge = true;
    	  }
        }
        if (bConyuge){
        	// Both the flag and the count are swapped as a pair, so fam/nfam always describe the
        	// declarant and famconyuge/nfamconyuge the spouse.
        	famconyuge = this.im.obtenerPartidaString("DECVA13");
        	if (famconyuge.equalsIgnoreCase("true")) {
        		nfamconyuge = porDefectoUnoInt("NUMVA13");
	        }
			if (!dec1.equals(Declarantes.Declarante)) {
				nfamuxa = nfam;
				nfam = nfamconyuge;
				nfamconyuge = nfamuxa;
				famaux = fam;
				fam = famconyuge;
				famconyuge = famaux;
			}
        }
		    
		   
	   ama = obtenerValorPartidaInt("CAOC");
	   
      //Si es declaracion conjunta
		if (FuncionesRenta.isBConjunta(this.im)) {
			this.im = this.funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			
	        double abatimientoD=0.00;
	        double abatimientoc=0.00;
			// Each spouse's share is computed from their own flag and sharer count, so two 102.00
			// amounts can add up to 204.00 in a joint return.
			if (fam.equalsIgnoreCase("true")) {
				abatimientoD=this.cr.redondea((102.00/nfam), 2);
			}
	    	if (famconyuge.equalsIgnoreCase("true")){
	    			abatimientoc=this.cr.redondea((102.00/nfamconyuge), 2);
		    }
	    	abatimiento = abatimientoD + abatimientoc;
	    	
	    	this.escribirAutonomica(ama, casilla, clave, abatimiento);
	    	this.escribirAutonomica(ama, casilla, clave + "D", abatimientoD);
	    	this.escribirAutonomica(ama, casilla, clave + "C", abatimientoc);
			
	        //Cálculos totales autonómicos
	        this.calculosTotalesValencia();
	        this.calculosTotalesAutonomicas();
		}
	 	  
	   this.im = this.funcrenta.irDeclaracion(dec1);
	   
        if (calculoCA) {
	    	//VA14 y VA23
	    	this.valenciaVA14(false);
	    	this.valenciaVA23(false);
	    	this.terminarCalculos(dec1, ama, casilla);
		  	this.im = this.funcrenta.irDeclaracion(dec1);       
        }
		
	   return "true";
    }
    
}
