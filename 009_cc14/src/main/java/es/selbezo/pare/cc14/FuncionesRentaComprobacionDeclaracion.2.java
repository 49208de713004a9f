package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import java.util.Map;

/**
 * Validation rules for regional deductions; each public check returns false once any rule has
 * reported, and true when the rule does not apply.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {
   
	/**
	 * Read by deduccionMonoparental only and never updated here, so whatever sets it must run
	 * before that check; while it stays 0, rule 100R572 fires for any positive A9.
	 */
	private int contadorHijosMenoresOotraSitu2=0;
	/**
	 * Same as above for rule 100P294: while this count is 0, any positive PA12 in region "03"
	 * raises the warning.
	 */
	private int contadorHijosMenoresNoRentas8000=0;
    /**
     * While true, warning 100P514 can never be raised by deduccionMonoparental.
     */
    private boolean bFMP=true;
	FuncionesRentaValidador funcrentaValidador;
	
	
	
	/**
	 * Maps the switchMotor code to the name of the item holding the region code: 0 gives the
	 * declarant's, 1 the spouse's, 15 the joint one, and j + 1 (for j from 1 to the number of
	 * DESCENDIENTESRENTAS records) a descendant's.
	 */
	private String getNombrePartidaCCAAParaDeclarante(ISesion sesion,
			Declarantes declarante) throws ExceptionMotor {

		switch (this.switchMotor(sesion, declarante)) {
		case 0:
			return "CAC_D";
		case 1:
			return "CAC_C";
		case 15:
			return "CAOC";
		default:
			// Codes above 1 (other than 15) identify a descendant
			for (int j = 1; j <= sesion.getOperaciones().recordCount(
					"DESCENDIENTESRENTAS"); j++) {
		         // The loop only matches codes 2 to recordCount + 1; with no descendant records,
		         // or any other code, it falls through to the declarant's item below.
		         if (this.switchMotor(sesion, declarante) == j + 1) {
					return "CACHR";
				}
			}
		}
		return "CAC_D";
	}
	/**
	 * Mirrors getNombrePartidaCCAAParaDeclarante but returns the name of the region description
	 * item; the two switches must stay in step.
	 */
	private String getNombrePartidaDescripcionCCAAParaDeclarante(ISesion sesion,
			Declarantes declarante) throws ExceptionMotor {

		switch (this.switchMotor(sesion, declarante)) {
		case 0:
			return "CAD_D";
		case 1:
			return "CAD_C";
		case 15:
			return "CAOD";
		default:
			for (int j = 1; j <= sesion.getOperaciones().recordCount(
					"DESCENDIENTESRENTAS"); j++) {
		         if (this.switchMotor(sesion, declarante) == j + 1) {
					return "CADHR";
				}
			}
		}
		return "CAD_D";
	}
	
	/**
	 * True when the trimmed region code matches any of the codes; with no codes given it is always
	 * false.
	 */
	private boolean comprobarCA(ISesion sesion, Declarantes declarante,
			String... codigos) throws Exception {
		

		for (String codigo : codigos) {
			// The code is re-read on every pass; trim() means a padded value such as " 03" still
			// matches.
			if ( funcrentaValidador.obtenerPartidaString(sesion, declarante,this.getNombrePartidaCCAAParaDeclarante(sesion, declarante)).trim().equals(codigo))
				return true;
		}

		return false;
		
	}
	    
   public boolean deduccionMonoparental(ISesion sesion,Declarantes declarante, String nomComAutonoma, Declarantes declarantes) throws Exception {
	 	boolean good = true;
	 	// Applies only to the declarant; the second check then limits it to regions "01" and "03".
	 	if (!declarante.equals(Declarantes.Declarante)) return good;
	 	if (!comprobarCA(sesion, declarante, "01","03"))return good;
	 
    	// Never false here, because declarante.equals above would already have thrown on null.
    	if(declarante!=null){
    		// A blank or non-numeric A9 or PA12 makes parseDouble throw instead of reporting a
    		// rule.
    		double valorA9 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "A9"));
    		double valorPA12 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "PA12"));
    		if((comprobarCA(sesion, declarante, "01") &&valorA9 > 0) && (contadorHijosMenoresOotraSitu2==0))
    			good &= this.addErrorOWarning(sesion, "100R572", "E","A9(D)");
				
    		if((comprobarCA(sesion, declarante, "01") &&  declarantes.equals(Declarantes.Declarante) && !bFMP) && valorA9 > 0)
    			good &= this.addErrorOWarning(sesion, "100P514", "W","A9(D)");
				
    		if(valorPA12 > 0 && (contadorHijosMenoresNoRentas8000==0) && comprobarCA(sesion, declarante, "03"))
    			good &= this.addErrorOWarning(sesion, "100P294", "W","PA12(D)");
				
    	}
		return good;
    	
    }

    
/**
 * Runs only when both the DEFAULT and CONYUGE records exist, both PA4 amounts are positive, and at
 * least one PORPA4 equals exactly 1.
 */
public boolean deduccionViviendaHabitualProtegidaAsturias(ISesion sesion,
		Declarantes declarante, String clavePartida, Declarantes declarantes) throws NumberFormatException, Exception {
	boolean bien = true;
	if (!comprobarCA(sesion, declarante, "03"))return bien;
	if (!declarante.equals(Declarantes.Declarante) && !declarante.equals(Declarantes.Conyuge))return bien;
	
	double dValorPA4Decl1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "PA4"));
	double dValorPA4Decl2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "PA4"));		
	double dValorPorcPA4Decl1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "PORPA4"));
	double dValorPorcPA4Decl2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "PORPA4"));
	
	
	if (!((sesion.existsPtr("DEFAULT") && sesion.existsPtr("CONYUGE"))
				&& (dValorPA4Decl1 > 0)
				&& (dValorPA4Decl2 > 0)
				&& ((dValorPorcPA4Decl1 == 1) || (dValorPorcPA4Decl2 == 1))))
		return bien;
	// For a joint return the warning points at whoever has PORPA4 of 1, checking the declarant
	// first; otherwise it points at the item under clavePartida.
	if (declarantes.equals(Declarantes.UnidadFamiliar)){
		if ((dValorPorcPA4Decl1 == 1))
			bien &= addErrorOWarning(sesion, "100P306","W", "PA4(D)");
		else
			bien &= addErrorOWarning(sesion, "100P306","W", "PA4(C)");		
	}
	else
		bien &= addErrorOWarning(sesion, "100P306", "W", "PA4("+clavePartida+")");		
 return bien;
}

 /**
  * Same structure as the PA4 rule, using PA3 and NUMPA3; code 15 marks the joint return.
  */
 public boolean deduccionViviendaHabitualAsturiasConMinusvalidos(ISesion sesion,
		Declarantes declarante, String clavePartida, Declarantes declarantes) throws Exception {
		boolean bien = true;
		if (!comprobarCA(sesion, declarante, "03"))return bien;
		if (!declarante.equals(Declarantes.Declarante) && !declarante.equals(Declarantes.Conyuge))return bien;
		if (!((sesion.existsPtr("DEFAULT") && sesion.existsPtr("CONYUGE"))
				&& (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "PA3")) > 0)
				&&(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "PA3")) > 0)
				&& (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUMPA3")) == 1 || Double
						.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUMPA3")) == 1)))
			return bien;

		// Outside a joint return the item under clavePartida is flagged; in a joint one, the
		// declarant when their NUMPA3 is 1, else the spouse.
		if (switchMotor(sesion,declarantes)!= 15)
			bien &= addErrorOWarning(sesion, "100P307", "W", "PA3("+clavePartida+")");
		else if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUMPA3")) == 1)
			bien &= addErrorOWarning(sesion, "100P307", "W", "PA3(D)");
		else 
			bien &= addErrorOWarning(sesion, "100P307", "W", "PA3(C)");		
 return bien;
}
 
	public boolean deduccionAutoRehabVivHabitual(ISesion sesion,
			Declarantes declarante, String clavePartida, Declarantes declarantes)
			throws NumberFormatException, Exception {
		boolean bien = true;
		boolean bDescen = false;
		// True when the unit being checked (declarantes) is a descendant, i.e. its code lies
		// between 2 and recordCount + 1.
		for (int h = 1; h <= sesion.getOperaciones().recordCount(
				"DESCENDIENTESRENTAS"); h++) {
			if (this.switchMotor(sesion, declarantes) == h + 1) {
				bDescen = true;
			}
		}
		// Skips descendants, and the spouse (code 1) when isBConyuge is false.
		if (bDescen == false && (switchMotor(sesion,declarante) != 1 || funcrentaValidador.isBConyuge(sesion)))
		{
			double dValorPartidaLR5decl1;
			double dValorPartidaLR5decl2;
			double dValorPartidaCT7decl1;
			double dValorPartidaCT7decl2;
			double dValorPartidaREHB1;
			
			// The "decl1" values come from the joint unit and are used when the code is 15; the
			// "decl2" values come from the member and are used otherwise.
			dValorPartidaLR5decl1=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "LR5"));
			dValorPartidaLR5decl2=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "LR5"));
			dValorPartidaCT7decl1=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CT7"));
			dValorPartidaCT7decl2=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante,  "CT7"));
			dValorPartidaREHB1=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante,  "REHB1"));
			
			// Warns when the relevant LR5 is positive and IMPLR5 is greater than REHB1; for
			// example, IMPLR5 of 5000 against REHB1 of 3000 raises it.
			if (((switchMotor(sesion,declarantes) == 15 && dValorPartidaLR5decl1 > 0) || (switchMotor(sesion,declarantes) != 15 && dValorPartidaLR5decl2 > 0))
				&& Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMPLR5")) > Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "REHB1")))
			{
				bien &= addErrorOWarning(sesion, "100R391", "W", "LR5("+clavePartida+")");
			}
			
			// Unlike the LR5 rule, this one also requires REHB1 to be positive, so a zero REHB1
			// never triggers 100P478.
			if (((switchMotor(sesion,declarantes) == 15 && dValorPartidaCT7decl1 > 0) || (switchMotor(sesion,declarantes) != 15 && dValorPartidaCT7decl2 > 0))
				&&(dValorPartidaREHB1 > 0)
				&& Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMPCT7")) > Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "REHB1")))
			{
				bien &= addErrorOWarning(sesion, "100P478", "W", "CT7("+clavePartida+")");
			}
		}
	return bien;
	}

	public boolean comprobarAcogMenoresCastillaMancha(ISesion sesion,
			Declarantes declarante, String clavePartida, Declarantes declarantes)
			throws NumberFormatException, Exception {
		
		boolean bien = true;
        boolean bDescen = false;
        double dValorPartidaCM11dec1;
        double dValorPartidaCM11dec2;
        double dValorPartidaD02=0;
        double dValorPartidaD01=0;
        
        // Unlike deduccionAutoRehabVivHabitual, this tests declarante rather than declarantes for
        // the descendant code.
        for (int h = 1; h <= sesion.getOperaciones().recordCount(
                "DESCENDIENTESRENTAS"); h++) {
        	if (this.switchMotor(sesion, declarante) == h + 1) {
                  bDescen = true;
            }
        }
        if (bDescen == false && (switchMotor(sesion,declarante) != 1 || funcrentaValidador.isBConyuge(sesion))){
        	
        	// The region item is named after declarantes but read through the session's
        	// getMISesion record.
        	String codigoCCAA=funcrentaValidador.obtenerPartidaString(sesion,getMISesion(sesion),getNombrePartidaCCAAParaDeclarante(sesion, declarantes));
        	dValorPartidaCM11dec1=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CM11"));
        	dValorPartidaCM11dec2=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "CM11"));
        	dValorPartidaD02=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante,"D02SCM11"));
        	dValorPartidaD01=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante,"D01SCM11"));
        	// Error in region "07" when the D01 and D02 counts add up to more than 1; for example,
        	// 1 + 1 = 2 raises 100R564.
        	if (((switchMotor(sesion,declarantes) == 15 && dValorPartidaCM11dec1 > 0) ||(switchMotor(sesion,declarantes) != 15 && dValorPartidaCM11dec2 > 0)) 
        			&& codigoCCAA.equals("07")
        			
        			&& (dValorPartidaD01 + dValorPartidaD02 > 1)
        			){
        				bien &= addErrorOWarning(sesion, "100R564", "E", "CM11("+clavePartida+")");
        		
        	}
        	
        }
			
	return bien;
	
	}
	public boolean comprobarAdquisionLibrosIdiomas(ISesion sesion, Declarantes declarante, String clavePartida, Declarantes declarantes) throws NumberFormatException, Exception{
		
		
		boolean bien = true;
		int iCtda_Hjs_A=0;
		int iCtda_Hjs_B=0;
		int iCtda_Hjs_CE=0;
		Map<String, String> propsHijo;
		boolean bR8000=false;
		boolean bDevol=false;
		int edadh=0;
		String vinculacion="0";
		double dValorPartidaNUM1CM10D;
		double dValorPartidaNUM2CM10D;
		double dValorPartidaIN05D;
		double dValorPartidaCM10D;
		boolean bManual;
		// Runs only for the declarant (0), spouse (1) or joint (15) codes.
		if (this.switchMotor(sesion, declarante)==0 || this.switchMotor(sesion, declarante) == 1 || this.switchMotor(sesion, declarante) == 15)
		{
			
			String codigoCCAA=funcrentaValidador.obtenerPartidaString(sesion,getMISesion(sesion),getNombrePartidaCCAAParaDeclarante(sesion, declarantes));
			if (codigoCCAA.equals("07")){
			// Boolean.parseBoolean is false for anything but "true", ignoring case, so a missing
			// or odd INDV counts as not manual.
			bManual=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("INDV"));
			dValorPartidaNUM1CM10D=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "NUM1CM10"));
			dValorPartidaNUM2CM10D=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "NUM2CM10"));
			dValorPartidaIN05D=0;
			dValorPartidaCM10D=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "CM10"));
			
			// Count children aged 6 to 18 by relationship type
			for (propsHijo=dameHijo(sesion,declarante,true);propsHijo!=null; propsHijo=dameHijo(sesion,declarante,false))
			{
				
			
				// Only the string "SI" counts as true for these flags.
				bR8000="SI".equals(propsHijo.get("bR8000"));
				 bDevol="SI".equals(propsHijo.get("bDevol"));
				vinculacion=propsHijo.get("vinculacion");
				// An absent or non-numeric edadh makes parseInt throw, which stops the whole
				// check.
				edadh=Integer.parseInt(propsHijo.get("edadh"));
					
				// Children with the bR8000 flag are excluded; those with bDevol are excluded too,
				// except when the code is 15.
				if (bR8000==false && ((!bDevol)||this.switchMotor(sesion, declarante)==15))
				{
					// Only ages 6 to 18 inclusive are counted.
					if (edadh > 5 && edadh < 19) {
					
						if ("A".equals(vinculacion)) {iCtda_Hjs_A++;}
						else if ("B".equals(vinculacion)||"D".equals(vinculacion)) {iCtda_Hjs_B++;}
						else if ("C".equals(vinculacion)||"E".equals(vinculacion)) {iCtda_Hjs_CE++;}
					}
				}
			}
			switch(this.switchMotor(sesion, declarantes)){
			
			case 0:
				// When manual, the A and B counts together are compared with NUM2CM10; for
				// example, 1 + 1 = 2 against 3 raises the warning.
				if ((iCtda_Hjs_A<dValorPartidaNUM1CM10D||(iCtda_Hjs_B<dValorPartidaNUM2CM10D && !bManual)||(bManual && (iCtda_Hjs_B+iCtda_Hjs_A)<dValorPartidaNUM2CM10D)) && dValorPartidaCM10D>0)  
				bien &= addErrorOWarning(sesion, "100P485", "W", "CM10(D)");
				break;
			case 1:
				if ((iCtda_Hjs_A<dValorPartidaNUM1CM10D||iCtda_Hjs_CE<dValorPartidaNUM2CM10D)&& (dValorPartidaCM10D>0))
				bien &= addErrorOWarning(sesion, "100P485", "W", "CM10(C)");	
				
				break;
			case 15:
				if (dValorPartidaCM10D>0){
					
					double dValorPartidaNUM2CM10Decl2=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM2CM10"));
					// On a joint return the spouse's CE count is only checked when the declarant's
					// counts pass, so at most one 100P485 is raised.
					if ((iCtda_Hjs_A<dValorPartidaNUM1CM10D)	||
							(iCtda_Hjs_B<dValorPartidaNUM2CM10D))
							bien &= addErrorOWarning(sesion, "100P485", "W", "CM10(D)");	
					else
					{								
						if ((iCtda_Hjs_CE<dValorPartidaNUM2CM10Decl2))
							bien &= addErrorOWarning(sesion, "100P485", "W", "CM10(C)");	
					}
				}
				break;
			}
			}
			
		}
	return bien;

	}
	
	public boolean comprobarTotalNacAcogHijos(ISesion sesion, Declarantes declarante, String clavePartida, Declarantes declarantes) throws NumberFormatException, Exception{
		
		
		boolean bien = true;
		  boolean bDescen = false;
		  String descripcionErrorDev1="";
		  String descripcionErrorDev2="";
		  String descripcionErrorEstadoDev="";
		  String descripcionErrorMenoresDev=""; 
		  String descripcionErrorErrorPensionistasDevol="";
		  ValidacionesAnxB2 validaciones2;
		  ValidacionesAnxB3 validaciones3;
		  ValidacionesAnxB4 validaciones4;
		  // Tests declarante for the descendant code, while the region item below follows
		  // declarantes.
		  for (int h = 1; h <= sesion.getOperaciones().recordCount(
		  "DESCENDIENTESRENTAS"); h++) {
		  if (this.switchMotor(sesion, declarante) == h + 1)
		  	bDescen = true; 
		  }
		  
		  if (bDescen == false && (switchMotor(sesion,declarante) != 1 || funcrentaValidador.isBConyuge(sesion)))
		  {
			  String nombreCA=	"";
			  String codigoCA=	"";
			  codigoCA=funcrentaValidador.obtenerPartidaString(sesion,getMISesion(sesion),getNombrePartidaCCAAParaDeclarante(sesion, declarantes));
			  if (codigoCA.equals("12")){
				 
				  validaciones3=new ValidacionesAnxB3(sesion);
				  // The trigger amounts are read for declarantes, but the detail amounts for
				  // declarante; trim() accepts padded numbers.
				  if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"M1").trim())>0){
					  descripcionErrorDev1=validaciones3.validacion65_1_6y65_3_5(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"COM1M1")),Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DEC1M1") ) , Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"COM2M1")), Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DEC2M1")),"M1");	  
					  // Any non-empty text returned by the validacion methods counts as a failure.
					  if ( descripcionErrorDev1.length()>0)
						  bien &= addErrorOWarning(sesion, "100R427", "E", "M1("+clavePartida+")");
				  }
				  
				  if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"M3").trim())>0){
					  descripcionErrorDev2=validaciones3.validacion65_1_6y65_3_5(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"COM1M3")),Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DEC1M3") ) , Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"COM2M3")), Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DEC2M3")),"M3");	  
					  if ( descripcionErrorDev2.length()>0)
						  bien &= addErrorOWarning(sesion, "100R428", "E", "M3("+clavePartida+")");
				  }
					 
			  }
			  // Built on every run, even when the region is not "05".
			  validaciones2=new ValidacionesAnxB2(sesion);
			  if (codigoCA.equals("05")){
				  if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"CAN7").trim())>0){
					  descripcionErrorEstadoDev=validaciones2.validacion65_3_7(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"CO1CAN7")),Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DE1CAN7") ) );	  
					  if ( descripcionErrorEstadoDev.length()>0){
						  bien &= addErrorOWarning(sesion, "100R429", "E", "CAN7("+clavePartida+")");
					  }

				  
					  descripcionErrorMenoresDev=validaciones2.validacion65_3_8(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"CO2CAN7")),
													Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DE2CAN7") ), Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"CO3CAN7")), 
													Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DE3CAN7")));	  
					  if ( descripcionErrorMenoresDev.length()>0)
					  	bien &= addErrorOWarning(sesion, "100R430", "E", "CAN7("+clavePartida+")");
					 
					  descripcionErrorErrorPensionistasDevol=validaciones2.validacion65_3_7(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DCO1CAN7")),Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DDE1CAN7") ) );	  
					  if ( descripcionErrorErrorPensionistasDevol.length()>0)
						  bien &= addErrorOWarning(sesion, "100R431", "E", "CAN7("+clavePartida+")");
				  }
			  }
			  if (codigoCA.equals("16") ){
				  if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"LR1").trim())>0){
					  validaciones4=new ValidacionesAnxB4(sesion);
					  if ( (validaciones4.validacion74_1_6(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"VG11LR1")),Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"VG21LR1") ) )).length()>0 ){
						  	bien &= addErrorOWarning(sesion, "100R432", "E", "LR1("+clavePartida+")");
					  }
				  }
			  }
			  if (codigoCA.equals("17")){
				  if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"VA3").trim())>0){
					   // Error when the two minor counts add up to more than 1; for example, 1 + 1
					   // raises 100R433.
					   if( Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"MENORCJVA3")) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"MENORDVA3"))>1)
				  		
						  
						  bien &= addErrorOWarning(sesion, "100R433", "E", "VA3("+clavePartida+")");
				  }
			  }
		  }	
	return bien;

	}
	

	
	public boolean deduccionCastillaLeonObrasInspeccionTecnica(
			ISesion sesion, Declarantes declarante, String clavePartida,
			Declarantes declarantes) throws Exception {
		boolean good = true;
		if (!comprobarCA(sesion, declarante, "08"))return good;
		if (!declarante.equals(Declarantes.Declarante) && !declarante.equals(Declarantes.Conyuge)&& !declarante.equals(Declarantes.UnidadFamiliar))return good;
		// The empty statement makes this branch a no-op, so after the guards the method always
		// returns true.
		if (switchMotor(sesion,declarantes)==15)
			;
		

return good;

}
	public boolean deduccionCastillaLeonObrasViviHabitual(ISesion sesion, Declarantes declarante, String clavePartida, Declarantes declarantes)
	throws Exception {
		boolean good = true;
		if (!comprobarCA(sesion, declarante, "08"))return good;
		if (!declarante.equals(Declarantes.Declarante) && !declarante.equals(Declarantes.Conyuge)&& !declarante.equals(Declarantes.UnidadFamiliar))return good;
		// Same as above: an empty branch, so the result is always true.
		if (switchMotor(sesion,declarantes)==15)
			;
		

return good;

}
}
