package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Validator that aggregates per-declarant sums and counters into engine properties and emits
 * warnings/errors about regional deductions; the fields below carry state between calls, so call
 * order matters (fNum, calculoD/C and the ascendant counters are only valid after
 * calcularSumatoriosyContadores has run).
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador{

	private CalculosRenta cr;
	private Map<String, Map<String, Double>> sumatoriosHijos = new HashMap<>();
	private Map<String, Map<String, Integer>> contadoresHijos = new HashMap<>();
	private int cNHT = 0;
	private int cNHDIS = 0;
	private int cOTrs3o4 = 0;
	private boolean fNum = false;
	private int contadorAscDeduc = 0;
	private int contadorPCTMINAS3d = 0;
	private int contadorPCTMINAS3c = 0;
	private double calculoD = 0.0;
	private double calculoC = 0.0;
	FuncionesRentaValidador funcrentaValidador;

	/**
	 * Maps a region code to the first field of its regional deductions section; unlisted codes,
	 * including 14 and 15, give "", which the callers treat as "no message".
	 */
	private String damePrimerCampoDeducAutonomicas (int codigoCCAA){
		String primerCampoDeducAutonomicas="";
		switch(codigoCCAA){
			case 1:
				primerCampoDeducAutonomicas="A1"; 
				break;
			case 2:
				primerCampoDeducAutonomicas="AR1"; 
				break;
			case 3:
				primerCampoDeducAutonomicas="PA1"; 
				break;
			case 4:
				primerCampoDeducAutonomicas="IB1"; 
				break;
			case 5:
				primerCampoDeducAutonomicas="CAN1"; 
				break;
			case 6:
				primerCampoDeducAutonomicas="CANT1"; 
				break;
			case 7:
				primerCampoDeducAutonomicas="CM1EA"; 
				break;
			case 8:
				primerCampoDeducAutonomicas="CL1"; 
				break;
			case 9:
				primerCampoDeducAutonomicas="CT1"; 
				break;
			case 10:
				primerCampoDeducAutonomicas="E1"; 
				break;
			case 11:
				primerCampoDeducAutonomicas="GA1"; 
				break;
			case 12:
				primerCampoDeducAutonomicas="M1"; 
				break;
			case 13:
				primerCampoDeducAutonomicas="MU1"; 
				break;
			case 16:
				primerCampoDeducAutonomicas="LR1"; 
				break;
			case 17:
				primerCampoDeducAutonomicas="VA1"; 
				break;
			default:
				primerCampoDeducAutonomicas=""; 

		}
		return primerCampoDeducAutonomicas;
	}
	private boolean recordatorioDeducAutonomicas (ISesion sesion) throws NumberFormatException, ExceptionMotor,Exception {
		// Fires when the regional deduction total minus the listed specific items is zero or
		// negative. Every partida must hold a number; an empty value throws NumberFormatException.
		if (Double.valueOf(sesion.getOperaciones().obtenerPartidaString("SUMADEDAUT").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("A8").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("A10").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("AR12").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IB2").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IB4").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CAN8").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CM2").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CM3").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CM4").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E2").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VA9").trim())
			<=0){
			String codigoAutonomicoDeclarante;
			codigoAutonomicoDeclarante= funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), getNombrePartidaCCAAParaDeclarante(sesion,getMISesion(sesion))); 
			
			int cTEProvicniaEnum=cTEProvincia2Integer(codigoAutonomicoDeclarante); 
			
	        String primerCampoDeducAutonomicas=damePrimerCampoDeducAutonomicas(cTEProvicniaEnum);
			
			// Returns the result of addErrorOWarning, so a warning may make the check return
			// false.
			if (primerCampoDeducAutonomicas.length()>0)
				return addErrorOWarning(sesion, 
							"100R392", "W",primerCampoDeducAutonomicas);				
		}		
		return true;					
	}
	
	private boolean coherenciaDeduccionesAutonomicasFamiliaNum (ISesion sesion) throws Exception{
		boolean resultado=true;
		String primerCampoDeducAutonomicas;
		Declarantes declarante=funcrentaValidador.cualDeclaracion(sesion); 
		String codigoAutonomicoDeclarante= funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), getNombrePartidaCCAAParaDeclarante(sesion,getMISesion(sesion))).trim(); 
		// Numerous-family check applies only when fNum is false, so run
		// calcularSumatoriosyContadores first or fNum is stale from the previous session.
		if((declarante.equals(Declarantes.Declarante) || declarante.equals(Declarantes.Conyuge) || declarante.equals(Declarantes.UnidadFamiliar)) && fNum==false){
			switch(cTEProvincia2Integer(codigoAutonomicoDeclarante)){
				case 3:
				case 5:
				case 7:
				case 8:
				case 11:
				case 17:
					if (
						Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PA11").trim())
						+Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CAN10").trim())
						+Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CM8").trim())
						+Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CL11").trim())
						+Double.valueOf(sesion.getOperaciones().obtenerPartidaString("GA2").trim())
						+Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VA4").trim())
						>0){
						primerCampoDeducAutonomicas=damePrimerCampoDeducAutonomicas(
							cTEProvincia2Integer(codigoAutonomicoDeclarante)
						); 			
		  
						if (primerCampoDeducAutonomicas.length()>0)
							resultado=resultado& addErrorOWarning(sesion, 
								"100R393", "W",primerCampoDeducAutonomicas);				
					}	
					break;	
				default:
					;
			}					
		}	
		// Error 100R572 applies only to region codes 01 and 03 with cOTrs3o4 positive; the "(D)"
		// suffix marks the field as the declarant's.
		if ((declarante.equals(Declarantes.Declarante) || declarante.equals(Declarantes.UnidadFamiliar)) && cOTrs3o4>0 && 
			(codigoAutonomicoDeclarante.equalsIgnoreCase("01") || codigoAutonomicoDeclarante.equalsIgnoreCase("03"))){
			if (Double.valueOf(sesion.getOperaciones().obtenerPartidaString("A9").trim())
				+Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PA12").trim())
				>0){
				primerCampoDeducAutonomicas=damePrimerCampoDeducAutonomicas(
					cTEProvincia2Integer(codigoAutonomicoDeclarante)
				); 			
  
				if (primerCampoDeducAutonomicas.length()>0)
					resultado=resultado& addErrorOWarning(sesion, 
						"100R572", "E",primerCampoDeducAutonomicas+"(D)");
			}	
		}	
		return resultado;
	}	
	

    private void calcularDescendientes(ISesion sesion) throws NumberFormatException, Exception{
        sesion.freezeSesionSoloPosicion(this.toString());
        	int numeroHijosConGuardaCompartida;
        	int contOGuardaCompartida;
        	List<Integer> contadores;
        	// Index 0 of the result is the children count and index 1 the shared-custody count;
        	// the spouse is read only when there is one, otherwise slot 1 keeps the zeros set
        	// earlier.
        	contadores = getHijosDerechoReduccion(sesion,Declarantes.Declarante,true);
        	numeroHijosConGuardaCompartida=contadores.get(0);
        	contOGuardaCompartida=contadores.get(1);
        	establecePropiedadHashMapDeMotor(sesion, 0, "DECHI", numeroHijosConGuardaCompartida);
        	establecePropiedadHashMapDeMotor(sesion, 0, "DECHIM", contOGuardaCompartida);
         
        	if (funcrentaValidador.isBConyuge(sesion)) {
        		contadores = getHijosDerechoReduccion(sesion,Declarantes.Conyuge,false);
            	numeroHijosConGuardaCompartida=contadores.get(0);
        		contOGuardaCompartida=contadores.get(1);
            	establecePropiedadHashMapDeMotor(sesion, 1, "DECHI", numeroHijosConGuardaCompartida);
            	establecePropiedadHashMapDeMotor(sesion, 1, "DECHIM", contOGuardaCompartida);
        	}
        	sesion.unfreeze(this.toString());
	}

    
    private double sumarArray(ArrayList<Double> array) {
    	double acumulado = 0;
    	if (array != null) {
    		for (int i=0; i< array.size(); i++) {
    			// Parses through toString to obtain a primitive; a null element would throw
    			// NullPointerException.
    			acumulado = acumulado + Double.parseDouble(array.get(i).toString());
    		}
    	}
    	return acumulado;
    }
    
    private void calcularAscendientes (ISesion sesion) throws Exception{
    	sesion.freezeSesionSoloPosicion(this.toString());
	    	contadorAscDeduc = 0;
	    	contadorPCTMINAS3d = 0;
	    	contadorPCTMINAS3c = 0;
	    	String valorVinasInterno="";
	    	String valorCONVASInterno="";
	    	int valorConvas = 0;
	    	ArrayList<Double> calculoCUenta = new ArrayList<Double>();
	    	ArrayList<Double> calculoDCuenta = new ArrayList<Double>();
	    	calculoCUenta.clear();
	    	calculoDCuenta.clear();
	        	long numRegistrosAscendientes = 0;
	        	Declarantes decl;
	        	decl = Declarantes.Declarante;
	        	long Pos_org= getPosicion(sesion, decl, "ASCENDIENTES");
				numRegistrosAscendientes=recordCount(sesion, decl, "ASCENDIENTES");
	        	int edad = 0;
	        	double pctMinAs = 0;
	        	long h1Anterior=0;
	        	long h1=moveFirst(sesion, decl, "ASCENDIENTES");
	        	// se recorre hasta que la posición deja de avanzar o se alcanza el último registro
	        	while (h1!=h1Anterior) {
	        		// EDADA must be numeric; an empty or non-numeric age throws
	        		// NumberFormatException and aborts the whole pass.
	        		edad = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, decl, "EDADA").trim());
	        		valorCONVASInterno=funcrentaValidador.obtenerPartidaString(sesion, decl, "CONVAS").trim();
	        		pctMinAs = 0;
	        		try {
	        			// PCTMINAS may be empty or non-numeric; the failure is swallowed and the
	        			// percentage stays 0.
	        			pctMinAs = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "PCTMINAS"));
	        		}
					catch (Exception e) {
					}
	        		valorVinasInterno= funcrentaValidador.obtenerPartidaString(sesion, decl, "VINAS").trim();
	        		// Only ascendants older than 74 without percentage code 3 contribute a share;
	        		// the share is 1/CONVAS, e.g. CONVAS=2 adds 0.5, so an ascendant shared by two
	        		// declarants counts half each.
	        		if ((edad > 74) && (pctMinAs != 3)) {
	    				valorConvas = 1;
	    				if (valorCONVASInterno.length() > 0) {
	    					try {
	    						valorConvas =Integer.parseInt(valorCONVASInterno);
	    					}
	    					catch (Exception e) {
	    						valorConvas = 0;
	    					}
	    				}
	    				if (valorVinasInterno.equals("D")) {
	    					// valorConvas is 0 when CONVAS is present but not numeric, so 1/0.0
	    					// adds Infinity to the sum, and calculoD or calculoC becomes Infinity.
	    					// An empty CONVAS counts as one cohabitant.
	    					calculoDCuenta.add(1/(double) valorConvas);
	    				}
	    				if (valorVinasInterno.equals("C")) {
	    					calculoCUenta.add(1/(double) valorConvas);
	    				}
	    					
	        		}
	        		else { 
	        			// Both lists get a 0.0 entry for non-qualifying ascendants; this adds
	        			// nothing to the sums and only keeps one entry per record.
	        			calculoDCuenta.add(0.0);
	    				calculoCUenta.add(0.0);
	    			}
	        		// Deduction counter rule: any percentage with age 65 or over, or age 75 or
	        		// over regardless of percentage.
	        		if ((pctMinAs != 0 && edad >= 65) || edad >= 75) {
	        			contadorAscDeduc++;	
	        		}
	        		if ((pctMinAs == 3)&&(valorVinasInterno.equals("D"))){
	        			contadorPCTMINAS3d++;
	        		}
	        		if ((pctMinAs == 3)&&(valorVinasInterno.equals("C"))){
	        			contadorPCTMINAS3c++;
	        		}
		        	h1Anterior=h1;
		        	// Cursor loop pattern: stops when the position reaches the record count, or
		        	// when moveNext returns the same position as before (end reached or empty
		        	// table); with no records, moveFirst is assumed to return 0 and the loop body
		        	// is skipped.
		        	if (h1==numRegistrosAscendientes) break;
		        	h1=moveNext(sesion, decl, "ASCENDIENTES");
	        	}	
	        calculoD = sumarArray(calculoDCuenta);
	        calculoC = sumarArray(calculoCUenta);
	    	move(sesion, decl, "ASCENDIENTES", Pos_org);
			sesion.unfreeze(this.toString());
    }
    
    
    private boolean calcularSumatoriosyContadores(ISesion sesion)throws NumberFormatException, Exception{
    	boolean resultado=true;
        Declarantes decl = null;
        double sumNumRetH_2_uno=0;
        double sumNumRetA_2_uno=0;
        double sumNumRetE_uno=0;
        double sumNumFactu_1_uno=0;
        double sumNumFactu_4_uno=0;
        double sumNumE1INGRESO=0;
        int contadorNUMEROT=0;
        int contNumeroFactu=0;
    	double resultadoFREATRENTAS=0;
    	double resultadoFRETRFISCAL=0;
    	double resultadoDiaAct=0;  
    	double resultadoIngrReg=0;  
    	double diasRNR = 0;  
    	int ingresosEspecialCone=0;
     	int ingresosEspecAct13=0;  
     	double e1SUMA = 0;
     	double e1N1 = 0;
    		

    	sesion.freezeSesionSoloPosicion(this.toString());
    	int i;
    	// One sum map and one counter map per descendant record, keyed by session id plus index;
    	// existing entries are replaced on each call.
    	for (i=1; i<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++) {
    		sumatoriosHijos.put(sesion.getId()+ i, new HashMap<String,Double>());
    		contadoresHijos.put(sesion.getId()+ i, new HashMap<String,Integer>());
    	}
    	
        	// Ordinals 0..3+Constantes.getChijos() cover declarant, spouse and further members;
        	// switchOrdinalMotor returns null for absent ones, and those are skipped without
        	// initialising their properties.
        	for (i = 0; i<=3+Constantes.getChijos();i++ ) {
        		decl=switchOrdinalMotor(sesion,i);

        		if (decl!=null) {
		        	// Properties are reset to zero before any reading so a member with empty
		        	// tables still ends with defined totals.
		        	establecePropiedadHashMapDeMotor(sesion, i, "E4AA", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E4AC", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E5II", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E5AA", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E5AB", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "F1EH", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "F1EHporVALORD", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "F1EHporVALORO", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESO", new Integer(0));
		        	// E1INGRESO is written twice with different types; the second write (Double)
		        	// replaces the first if the map keeps one value per key.
		        	establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESO", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E1SUMA", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E1N1", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E1RNR", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESOespecial", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESOespecial13", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "DECHI", new Integer(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "DECHIM", new Integer(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "F2EA", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "NUMEROT", new Integer(0));

	        	
		        	if (decl!= null) {        	
       					sumNumRetH_2_uno=0;	
       					sumNumRetA_2_uno=0;	
       					sumNumRetE_uno=0;		
       					sumNumFactu_1_uno=0;	
       					sumNumFactu_4_uno=0; 	
       					sumNumE1INGRESO=0;
       					contadorNUMEROT=0;
       			       	contNumeroFactu=0;
       			    	resultadoFREATRENTAS=0;
       			    	resultadoFRETRFISCAL=0;
       			      	resultadoDiaAct=0;  
       			      	contNumeroFactu = 0;
       			      	resultadoFREATRENTAS = 0;
       			      	resultadoIngrReg = 0; 
       			      	diasRNR = 0;
       			     	ingresosEspecialCone  = 0;
       			        ingresosEspecAct13 = 0;
       			        e1N1= 0;
       			        e1SUMA = 0;
		        		long RegistrosE3REGESTAGR=recordCount(sesion, decl, "E3REGESTAGR");
						long h2=moveFirst(sesion, decl, "E3REGESTAGR");
						long h2Anterior=0;
		        		while (h2!=h2Anterior) {
			        		sumNumRetH_2_uno=sumNumRetH_2_uno+Double.parseDouble
			        			(funcrentaValidador.obtenerPartidaString(sesion, decl, "E5II").trim());
			        		sumNumRetA_2_uno=sumNumRetA_2_uno+Double.parseDouble
			        			(funcrentaValidador.obtenerPartidaString(sesion, decl, "E5AA").trim());
			        		sumNumRetE_uno=sumNumRetE_uno+Double.parseDouble
			        			(funcrentaValidador.obtenerPartidaString(sesion, decl, "E5AB").trim());
		
			        		h2Anterior=h2;
			        		if (h2==RegistrosE3REGESTAGR) break;
			        		h2=moveNext(sesion, decl, "E3REGESTAGR");
		        		}    	
		        		
		        		long RegistrosE2REGESTOBJ=recordCount(sesion, decl, "E2REGESTOBJ");
						long h3=moveFirst(sesion, decl, "E2REGESTOBJ");		
						long h3Anterior=0;
						
		        		while (h3!=h3Anterior) {
		                    
			        		sumNumFactu_1_uno=sumNumFactu_1_uno+Double.parseDouble
			        			(funcrentaValidador.obtenerPartidaString(sesion, decl, "E4AA").trim());
			        		
			        		sumNumFactu_4_uno=sumNumFactu_4_uno+Double.parseDouble
			        			(funcrentaValidador.obtenerPartidaString(sesion, decl, "E4AC").trim());
		
			        		
			        		h3Anterior=h3;
			        		if (h3==RegistrosE2REGESTOBJ) break;
			        		h3=moveNext(sesion, decl, "E2REGESTOBJ");
		        		}	
		        		
		        		long RegistrosE1REGESTDIR=recordCount(sesion, decl, "E1REGESTDIR");
						long h4=moveFirst(sesion, decl, "E1REGESTDIR");
						long h4Anterior=0;
						
		        		while (h4!=h4Anterior) {
		        			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1INGRESO").trim()) != 0){
		        				contNumeroFactu++;
		        				sumNumE1INGRESO =  sumNumE1INGRESO + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1INGRESO").trim());
		        				int tipoActividad = 0;
		        				try {
		        					// A missing or non-numeric TACT leaves type 0, so the income
		        					// counts in neither special total.
		        					tipoActividad = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, decl, "TACT").trim());
		        				} catch (Exception exp) {
		        				}
		        				if (tipoActividad == 2 || tipoActividad == 4 || tipoActividad == 5 || tipoActividad == 6) {
		        					// The (int) cast truncates the running total after each
		        					// addition, so cents are lost per record: 100.7 + 200.6 gives
		        					// 100 then 301, not 301.3.
		        					ingresosEspecialCone = (int) (ingresosEspecialCone + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1INGRESO").trim()));
		        				}
		        				else if (tipoActividad == 1 || tipoActividad == 3) {	
		        					ingresosEspecAct13 = (int) (ingresosEspecAct13 + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1INGRESO").trim()));
		        				}
		        			}
		        			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1RNR").trim()) != 0 ) {
		        				diasRNR += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1RNR").trim());
		        			}
		        			e1SUMA += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1SUMA").trim());
		        			e1N1 += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1N1").trim());
		        			h4Anterior=h4;
		        			if (h4==RegistrosE1REGESTDIR) break;
		        			h4=moveNext(sesion, decl, "E1REGESTDIR");
		        		}
	
		        		long RegistrosFREATRENTAS=recordCount(sesion, decl, "FREATRENTAS");
						long h5=moveFirst(sesion, decl, "FREATRENTAS");			
						long h5Anterior=0;
						
		        		while (h5!=h5Anterior) {
		        			resultadoFREATRENTAS = resultadoFREATRENTAS + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "F1EH").trim());
		        			h5Anterior=h5;
		        			if (h5==RegistrosFREATRENTAS) break;
		        			h5=moveNext(sesion, decl, "FREATRENTAS");					
		        		}	


		        		long RegistrosFRETRFISCAL=recordCount(sesion, decl, "FRETRFISCAL");
						long h6=moveFirst(sesion, decl, "FRETRFISCAL");			
						long h6Anterior=0;
						
		        		while (h6!=h6Anterior) {
		        			resultadoFRETRFISCAL = resultadoFRETRFISCAL + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "F2EA").trim());
		        			h6Anterior=h6;
		        			if (h6==RegistrosFRETRFISCAL) break;
		        			h6=moveNext(sesion, decl, "FRETRFISCAL");
		        		}	
		        		
		        		long RegistrosIRDISCAPACIDAD=recordCount(sesion, decl, "IRDISCAPACIDAD");
						long h7=moveFirst(sesion, decl, "IRDISCAPACIDAD");
						long h7Anterior=0;
						int maximo=new ValidacionesTablas(sesion).getMaximo(sesion,"IRDISCAPACIDAD");
		        		// The loop also stops when the declarant index i equals the table maximum,
		        		// so for that index the disability records are never read and NUMEROT
		        		// stays 0.
		        		while ((h7!=h7Anterior) & (i!=maximo)){
		        			if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "IPPMIEX").trim())+Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "IPPMIMI").trim())+Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "IPPMIPA").trim()))>0) {
		        				contadorNUMEROT++;
		        			}
		        			h7Anterior=h7;
		        			if (h7==RegistrosIRDISCAPACIDAD) break;
		        			h7=moveNext(sesion, decl, "IRDISCAPACIDAD");
		        		}	
		        		
		        		establecePropiedadHashMapDeMotor(sesion, i, "E4AA", cr.redondea(sumNumFactu_1_uno,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E4AC", cr.redondea(sumNumFactu_4_uno,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E5II", cr.redondea(sumNumRetH_2_uno,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E5AA", cr.redondea(sumNumRetA_2_uno,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E5AB", cr.redondea(sumNumRetE_uno,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "F1EH", cr.redondea(resultadoFREATRENTAS,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "F1EHporVALORD", cr.redondea(resultadoDiaAct,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "F1EHporVALORO", cr.redondea(resultadoIngrReg,2));
		        		// Same key overwritten: the record count is set, then immediately replaced
		        		// by the rounded income sum.
		        		establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESO", contNumeroFactu);
		        		establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESO", cr.redondea(sumNumE1INGRESO,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E1RNR", cr.redondea(diasRNR,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E1SUMA", cr.redondea(e1SUMA,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E1N1", cr.redondea(e1N1,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESOespecial", ingresosEspecialCone);
		        		establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESOespecial13", ingresosEspecAct13);
		        		establecePropiedadHashMapDeMotor(sesion, i, "F2EA", cr.redondea(resultadoFRETRFISCAL,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "NUMEROT", contadorNUMEROT);

		        	}	       
        		}        		
        	}
        sesion.unfreeze(this.toString());
    	// Must run after the unfreeze above, since both helpers freeze and unfreeze the session
    	// themselves.
    	this.calcularDescendientes(sesion);
    	this.calcularAscendientes(sesion);

    	String DPGMIN_D = sesion.getOperaciones().obtenerPartidaString("DPGMIN_D").trim();
		String DPGMIN_C = sesion.getOperaciones().obtenerPartidaString("DPGMIN_C").trim();
		
		// fNum marks a numerous family: more than two children, more than one child with a
		// disabled child, both minimum codes filled with more than one child, or either code equal
		// to 3 with more than one child.
		if ((this.cNHT>2) || ((this.cNHT>1) && (this.cNHDIS>0)) || ((DPGMIN_D.length()>0) && (DPGMIN_C.length()>0) && (this.cNHT>1)) || (((DPGMIN_D.equals("3")) || (DPGMIN_C.equals("3"))) && (this.cNHT>1))) fNum = true;
		else fNum = false;
		
		return resultado;
    }	
    
}
