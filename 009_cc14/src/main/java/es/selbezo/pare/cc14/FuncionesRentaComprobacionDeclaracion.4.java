package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/** Validador para la CC14
 * Contiene las validaciones realizadas sobre datos de declaración
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {
	
	// Propiedades
    /** Funciones de utilidad de las validaciones para un error */
	FuncionesRentaValidador funcrentaValidador;
	/** Criterios del declarante D sobre los que se basa la validación */
	private double calculoD=0;
	/** Criterios del cónyuge C sobre los que se basa la validación */
	private double calculoC=0;
	
	
	/* ************************* Validaciones **********************************/
	
	/**
	 * 100R397, 100R398
	 * 
	 * Deducción por custodia (GA3) aplicada por ambos declarantes.
	 * 
	 * @param sesion
	 * @param destino solo se prepara para Declarantes.Declarante o Declarantes.Conyuge
	 * @param codigo
	 * @param ambito
	 * @return true si no hay errores
	 * @throws Exception
	 */
	public boolean deduccionCustodiaHijos(ISesion sesion, Declarantes destino, String codigo, Declarantes ambito) throws Exception  {
		
		// CA no aplicable
		if (!comprobarCA(sesion, destino, "11")) return true; 
			
		// No se valida en un bloque que no es el declarante ni el cónyuge
		if ((!destino.equals(Declarantes.Declarante)) && (!destino.equals(Declarantes.Conyuge))) return true;
		
		// Sin cónyuge
		if (!funcrentaValidador.isBConyuge(sesion)) return true;
		
		boolean v = true;
		boolean conjunta = false;
		String valor = "";

		conjunta =	(ambito.equals(Declarantes.UnidadFamiliar));
		
		// trim() is needed because Integer.parseInt rejects surrounding spaces. A blank value
		// still throws NumberFormatException.
		int numGa3Declarante = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUM1GA3").trim());
		int numGa3Conyuge = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM1GA3").trim());
		
		double ga3Declarante = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "GA3"));
		double ga3Conyuge = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "GA3"));
			
		// In an individual return, the warning needs both spouses to hold a positive GA3 and at
		// least one of them to have NUM1GA3 equal to 1.
		if (!conjunta){		
			if ((ga3Declarante > 0) && (ga3Conyuge > 0)){
				if ((numGa3Declarante ==1) || (numGa3Conyuge == 1)){
					String valorCCAA = funcrentaValidador.obtenerPartidaString(sesion, destino, getNombrePartidaCCAAParaDeclarante(sesion, destino)).trim();
					valorCCAA = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(valorCCAA));
					// The warning is added only when the first regional-deduction field mapped
					// from the region code is non-empty. An unmapped region adds nothing.
					if (valorCCAA.length()>0) v &= addErrorOWarning(sesion, "100R397", "W", "GA3("+codigo+")");			
				}
			}
		}else{
			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "GA3")) > 0){
				// In a joint return, the warning needs the family-unit GA3 to be positive, one
				// spouse's NUM1GA3 to be 1 and the other's to be positive.
				if (((numGa3Declarante ==1) && (numGa3Conyuge > 0)) || ((numGa3Declarante > 0)  && (numGa3Conyuge ==1))) {
					String valorCCAA = funcrentaValidador.obtenerPartidaString(sesion, destino, getNombrePartidaCCAAParaDeclarante(sesion, destino)).trim();
					valorCCAA = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(valorCCAA));
					if (valorCCAA.length()>0) v &= addErrorOWarning(sesion, "100R397", "W", "GA3("+codigo+")");	
				}				
			}
		}
		
		// La declaración debe estar casada y se debe haber marcado uno solo de los declarantes
		if (funcrentaValidador.obtenerPartidaString(sesion, destino, getNombrePartidaCCAAParaDeclarante(sesion, destino)).trim().equals("11")) {
			
			valor = funcrentaValidador.obtenerPartidaString(sesion, destino, "INDV").trim();
			if (!valor.equalsIgnoreCase("TRUE")) {
				valor = funcrentaValidador.obtenerPartidaString(sesion, destino, "CASADO").trim();
				if (valor.equalsIgnoreCase("TRUE")) {
				
					// This looks for exactly one spouse with a positive GA3 whose NUM1GA3 is 2
					// while the other spouse's GA3 is zero.
					if (       (ga3Declarante > 0 && ga3Conyuge ==0 && numGa3Declarante==2) ||
								(ga3Conyuge > 0 && ga3Declarante ==0 && numGa3Conyuge==2)) {
						
						String valorCCAA = funcrentaValidador.obtenerPartidaString(sesion, destino, getNombrePartidaCCAAParaDeclarante(sesion, destino)).trim();
						valorCCAA = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(valorCCAA));
						if (valorCCAA.length()>0) v &= addErrorOWarning(sesion, "100R398", "W", valorCCAA + "("+codigo+")");
					}
				}
			}
		}
		
		return v;
		
	}

	/**
	 *	100P312, 100P313
	 * 
	 * Las deducciones CAN9, CL14 y GA3 requieren algún rendimiento (TPDIN, E1INGRESO, E4AA, E5II o F1EH).
	 * 
	 * @param sesion
	 * @param destino solo se prepara para Declarantes.Declarante o Declarantes.Conyuge o en caso de conjunta Declarantes.UnidadFamiliar
	 * @param codigo
	 * @param ambito
	 * @return siempre true
	 * @throws Exception
	 */
	public boolean deduccionGuarderiaVariasComunidades(ISesion sesion, Declarantes destino, String codigo, Declarantes ambito)
			throws Exception  {
		
		// CA no aplicable
		if (!comprobarCA(sesion, destino, "05", "08", "11")) return true; 
		
		// No se valida en un bloque que no es el declarante, el cónyuge ni la unidad familiar
		if ((!destino.equals(Declarantes.Declarante)) && (!destino.equals(Declarantes.Conyuge)) && (!destino.equals(Declarantes.UnidadFamiliar))) return true;
			
		boolean v = true;
		boolean casado = false;
		double hayRendimientoDelTrabajoIncMaternidad=0;
		
		// Marital status is taken from the declarant's block only. Married means not INDV and
		// CASADO.
		if ( (funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "INDV").equalsIgnoreCase("false"))
		 && (funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CASADO").equalsIgnoreCase("true")))

		{
			casado = true;
		}

		if (casado){
			  // When married, the result is 1 only if both spouses have a non-zero income sum.
			  // Because the items are summed, amounts that cancel out (for example 100 and -100)
			  // count as no income.
			  hayRendimientoDelTrabajoIncMaternidad = 
					(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "TPDIN"))  +  
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1INGRESO").doubleValue()  +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AA").doubleValue() +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5II").doubleValue() +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "F1EH").doubleValue()) != 0 && 
					(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "TPDIN"))  +  
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E1INGRESO").doubleValue()  +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E4AA").doubleValue() +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E5II").doubleValue() +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "F1EH").doubleValue()) != 0  ? 1 : 0;
		}else{
			hayRendimientoDelTrabajoIncMaternidad = 
					(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "TPDIN"))  +  
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1INGRESO").doubleValue()  +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AA").doubleValue() +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5II").doubleValue() +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "F1EH").doubleValue()) != 0 ? 1 : 0;							
		}

		// CAN9, CL14 and GA3 are checked independently, so one call can add up to three warnings.
		if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, destino, "CAN9")) > 0 ) {
			if (hayRendimientoDelTrabajoIncMaternidad==0){ 
				v &= addErrorOWarning(sesion, "100P312", "W", "CAN9("+codigo+")");
			}
		}
		if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, destino, "CL14")) > 0 ) {
			if (hayRendimientoDelTrabajoIncMaternidad==0){
				v &= addErrorOWarning(sesion, "100P313", "W", "CL14("+codigo+")");
			}
		}
		if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, destino, "GA3")) > 0 ) {
			if (hayRendimientoDelTrabajoIncMaternidad==0){ 
				// GA3 reuses the code 100P313, the same code as CL14.
				v &= addErrorOWarning(sesion, "100P313", "W", "GA3("+codigo+")");
			}
		}
			
		return true;
	}
	
	
	/**
	 * 100P273
	 * Castilla-La Mancha: deducción CM5 para mayores de 75 años.
	 * 
	 * @param sesion
	 * @return true si no hay errores
	 * @throws Exception
	 */
	private boolean deduccionCastillaManchaMayores75(ISesion sesion) throws Exception  {
		
	 	// Se valida en bloques de declarante (0), cónyuge (1) o unidad familiar (15)
		int origen = switchMotor (sesion, getMISesion(sesion));
		// Only the declarant (0), spouse (1) and family-unit (15) blocks of the engine are
		// validated.
		if ((origen != 0) && (origen != 1) && 
				(origen != 15)) return true; 
		
		// CA no aplicable
		if (!comprobarCA (sesion, getMISesion(sesion), "07")) return true; 
				
		boolean v = true;
		String letra = "";
		double criterio = 0;
		if (origen == 15) {
			
			String valorCCAAD = "";
	
			int edadD = 0;
			int edadC = 0;
	
			valorCCAAD = funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion))).trim();
	
	        // Age is computed at "3112" followed by the exercise, that is, at the last day of the
	        // exercise. A person turning 75 on that day passes the check edad > 74.
	        edadD = funcrentaValidador.diferenciaEnAnios(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "ZFNAC_D"), "3112" +  Constantes.getEjercicio());	    	     
			   	
			edadC = funcrentaValidador.diferenciaEnAnios(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "ZFNAC_C"), "3112" + Constantes.getEjercicio());	    	
			
			if (valorCCAAD.equals("07")) {
	    		if (edadD > 74
	    				&& !funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "ZGMIN_D").trim().equals("3") // ZGMIN_D distinto de 3
	    				&& !Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "DECCM5").trim())) {
	    			// Because of the else-if, when both spouses qualify only the declarant is
	    			// reported.
	    			v &= addErrorOWarning(sesion, "100P273", "W", "CM5(D)");
	    		}else if (edadC > 74
	    				&& !funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "ZGMIN_C").trim().equals("3") // ZGMIN_C distinto de 3
	    				&& !Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "DECCM5").trim())) {
	    			v &= addErrorOWarning(sesion, "100P273", "W", "CM5(C)");
	    		}
			}
			
		} else {
						
	    	int edad = 0;
			String valorCCAA = "";
	    	
			valorCCAA = funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion))).trim();
			
			if (origen == 0) {
				letra = "D";
				// criterio is assigned here but never read in the rest of this method.
				criterio = calculoD;
				
			}
			
			if (origen == 1) {
				letra = "C";
				criterio = calculoC;
			}
	    			    	
	    	edad = funcrentaValidador.diferenciaEnAnios(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "ZFNAC_D"), 
                    "3112" + Constantes.getEjercicio());

            if (valorCCAA.equals("07")){
            	if (edad > 74){
        			if (!funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "ZGMIN_D").trim().equals("3")){ // ZGMIN_D distinto de 3
        				
        				String valor = funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "DECCM5");
        	    		// In this branch only the literal "false" raises the warning, so an empty
        	    		// DECCM5 does not.
        	    		if (valor.equalsIgnoreCase("false")) v &= addErrorOWarning(sesion, "100P273", "W", "CM5("+letra+")");
        			}
            	}
            }
		}
		
		return v;
	}	
	
	
	
	/**
	 * 100P366
	 * La deducción M12 requiere algún importe en E1INGRESO, E1SUMA, E4AA, E4AC, E5II, E5AB o F1EH.
	 * 
	 * @param sesion
	 * @param destino
	 * @param codigo
	 * @param ambito - si es conjunta permite indicar que se va a trabajar con la declaracion conjunta
	 * @return true si no hay errores
	 * @throws Exception 
	 */
	public boolean deduccionFomentoAutoempleo(ISesion sesion, Declarantes destino, String codigo, Declarantes ambito) throws Exception {
				
		// CA no aplicable
		if (!comprobarCA(sesion, destino, "12")) return true; 
		
		boolean v = true;		
		double valorM12UnidadFamiliar = 0;
		
		// Es conjunta
		if ((funcrentaValidador.isBConjunta(sesion)) && (ambito.equals(Declarantes.UnidadFamiliar))) {
			valorM12UnidadFamiliar = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "M12"));
		}
		
		// Si la opcion fomento autoempleo es checkeada.
		if (Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, destino, "DECM12")))
		{
			// Sumamos el valor de las secciones 1, 4 y 5 
			if ( (obtenerSumatorioHashMapDeMotor(sesion, destino, "E1INGRESO").doubleValue()   +   			
				  obtenerSumatorioHashMapDeMotor(sesion, destino, "E1SUMA").doubleValue()   + 
				  obtenerSumatorioHashMapDeMotor(sesion, destino, "E4AA").doubleValue() + 
				  obtenerSumatorioHashMapDeMotor(sesion, destino, "E4AC").doubleValue() + 
				  obtenerSumatorioHashMapDeMotor(sesion, destino, "E5II").doubleValue() + 
				  obtenerSumatorioHashMapDeMotor(sesion, destino, "E5AB").doubleValue() + 
				  obtenerSumatorioHashMapDeMotor(sesion, destino, "F1EH").doubleValue()) == 0 ) {
				
				// Error
				if ((ambito != Declarantes.UnidadFamiliar) || (ambito.equals(Declarantes.UnidadFamiliar) && (valorM12UnidadFamiliar > 0))){
					v &= addErrorOWarning(sesion, "100P366", "W", "M12("+codigo+")");
				}
			}
		}
		
		return v;
	}
	
	
	/**
	 * 100P171
	 * Cataluña: deducción por alquiler de vivienda (CT4) según los indicadores NUM1CT4, NUM2CT4 y NUM3CT4
	 * del declarante y del cónyuge.
	 * 
	 * @param sesion
	 * @param destino - se usa para solicitar el valor de cada partida
	 * @param codigo
	 * @param ambito - si es conjunta permite indicar que se va a trabajar con la declaracion conjunta
	 * @return true si no hay errores
	 * @throws Exception 
	 */
	public boolean deduccionAlquilerCatalunya(ISesion sesion, Declarantes destino, String codigo, Declarantes ambito) throws Exception {
		
		// No se valida en un bloque que no es el declarante ni el cónyuge
		if ((!destino.equals(Declarantes.Declarante)) && (!destino.equals(Declarantes.Conyuge))) return true;
		
		// CA no aplicable
		if (!comprobarCA(sesion, destino, "09")) return true; 
		
		// Sin cónyuge
		if (!funcrentaValidador.isBConyuge(sesion)) return true;
		
		boolean v = true;		
		
		// Se rellenan los arrays con los valores de NUM1, NUM2 y NUM3
		int[] valoresPartidaD = {0, 0, 0};
		int[] valoresPartidaC = {0, 0, 0};
		// Integer.parseInt throws on any non-numeric or blank value, so these items must always
		// hold an integer string.
		valoresPartidaD[0] = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUM1CT4"));
		valoresPartidaD[1] = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUM2CT4"));
		valoresPartidaD[2] = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUM3CT4"));
		valoresPartidaC[0] = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM1CT4"));
		valoresPartidaC[1] = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM2CT4"));
		valoresPartidaC[2] = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM3CT4"));
		
		// soloTipo1: todos los NUMX son 0 o 1
		// mismosNUMX: todos los NUMX distintos de 0 tienen el mismo valor
		boolean soloTipo1D = true;
		boolean mismosNUMXD = true;
		boolean soloTipo1C = true;
		boolean mismosNUMXC = true;
		int primerNUMXD = 0;
		int primerNUMXC = 0;
		
		// Se miran los valores de NUM1, NUM2 y NUM3
		for (int i = 0; i < valoresPartidaD.length; i++) {
			if (valoresPartidaD[i] != 1 && valoresPartidaD[i] != 0) {
				soloTipo1D = false;
			}
			if (valoresPartidaD[i] != 0) {
				if (primerNUMXD == 0) {
					primerNUMXD = valoresPartidaD[i];
				}
				else if (valoresPartidaD[i] != primerNUMXD) {
					mismosNUMXD = false;
				}
			}
			if (valoresPartidaC[i] != 1 && valoresPartidaC[i] != 0) {
				soloTipo1C = false;
			}
			if (valoresPartidaC[i] != 0) {
				if (primerNUMXC == 0) {
					primerNUMXC = valoresPartidaC[i];
				}
				else if (valoresPartidaC[i] != primerNUMXC) {
					mismosNUMXC = false;
				}
			}
		}

		// Obtenemos el valor existente en Alquiler vivienda (CT4)
		int CT4D = 0;
		// CT4 amounts are reduced to 0/1 flags, so only whether an amount is positive matters.
		CT4D = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CT4")) > 0 ? 1 : 0;
		int CT4C = 0;
		CT4C = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "CT4")) > 0 ? 1 : 0;
		int CT4UF = 0;
		if (ambito.equals(Declarantes.UnidadFamiliar)) {
			// CT4UF stays 0 outside a joint return, so the joint branch of the condition below can
			// never match there.
			CT4UF = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CT4")) > 0 ? 1 : 0;
		}
		
		// Error
		if (
				// Declaracion individual con CT4 en D y en C
				(	(	(!ambito.equals(Declarantes.UnidadFamiliar)) 
					&& 	(soloTipo1D || soloTipo1C) 
					&&	((CT4D == 1) && (CT4C == 1)))
				|| 
				// Declaracion conjunta con CT4 en la unidad familiar
				(	(ambito.equals(Declarantes.UnidadFamiliar))
					&&	(	(soloTipo1D && mismosNUMXC) || (soloTipo1C && mismosNUMXD)) 
					&& 	(CT4UF == 1) 
				))
				) {

			// En la unidad familiar (15) con CT4 se indica la persona
			if (((switchMotor (sesion, ambito)) != 15) 
				|| (((switchMotor (sesion, ambito)) == 15) && 
				  (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CT4")) > 0))) {
					if ((switchMotor (sesion, ambito)) == 15) {
						if (soloTipo1D) {
							codigo = "D";						
						}
						else {
							codigo = "C";
						}
					}
				}
			v &= addErrorOWarning(sesion, "100P171", "W", "CT4("+codigo+")");		
		}
				
		return v;
	}
	
	
	/**
	 * 100P309, 100P519
	 * Cataluña: deducción CT6 según los descendientes del declarante y del cónyuge.
	 * 
	 * @param sesion
	 * @param destino
	 * @param codigo
	 * @param ambito
	 * @return true si no hay errores
	 * @throws Exception 
	 */
	public boolean deduccionViudosCatalunya(ISesion sesion, Declarantes destino, String codigo, Declarantes ambito) throws Exception {
		
		// No se valida en un bloque que no es el declarante ni el cónyuge
		if ((!destino.equals(Declarantes.Declarante)) && (!destino.equals(Declarantes.Conyuge))) return true;
		
		boolean v = true;
		int hijosDevengo = 0;
		int totalHijosD = 0;
		int hijosDevengoC = 0;
		int totalHijosC = 0;			
		// Hijos con FALLOPDLGHR marcado
		int huerfanosTerroD = 0;  
		int huerfanosTerroE = 0;  
		
		// Saves the active DESCENDIENTESRENTAS key so that the cursor can be restored after the
		// loop moves through the records. Later validations then see the same current record they
		// had before.
		long retrocedo = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		
		for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS") ; i++) {
						
			String vinculo = funcrentaValidador.obtenerPartidaString(sesion, destino, "VINCUHR");
			String R8000 = funcrentaValidador.obtenerPartidaString(sesion, destino, "R8000HR");
			boolean R8000D = (Boolean.parseBoolean(R8000));
			String Devolucion = funcrentaValidador.obtenerPartidaString(sesion, destino, "DEVOLHR");
			boolean DevolucionD = (Boolean.parseBoolean(Devolucion));
			String TerroDecla = funcrentaValidador.obtenerPartidaString(sesion, destino, "FALLOPDLGHR");
			boolean TerroD = (Boolean.parseBoolean(TerroDecla));
			
			if (funcrentaValidador.isBHijos(sesion, i)) {
				sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
			
				String fechaNacimiento = sesion.getOperaciones().obtenerPartidaString("FNACHR");
				 
				// A birth date that is null, empty or "0" means the row is not counted at all,
				// including for the FALLOPDLGHR orphan counts.
				if (((fechaNacimiento != null) && (!fechaNacimiento.equalsIgnoreCase(""))) &&
						(!fechaNacimiento.equalsIgnoreCase("0"))) {
					
					// Descendants with R8000HR marked are left out of both the accrual counts and
					// the totals. Those with DEVOLHR marked still count toward the totals but not
					// toward hijosDevengo.
					if (!R8000D) { 

						if (vinculo.equals("B")){
							if (!DevolucionD) {
								hijosDevengo = hijosDevengo + 1;								
							}
							totalHijosD = totalHijosD + 1;
						}
						else if (vinculo.equals("C")){
							if (!DevolucionD) {
								hijosDevengoC = hijosDevengoC + 1;								
							}
							totalHijosC = totalHijosC + 1;
						}
					}
					
					if (TerroD) {
						if (vinculo.equals("D")){
							huerfanosTerroD = huerfanosTerroD + 1;
						}
						else if (vinculo.equals("E")){
							huerfanosTerroE = huerfanosTerroE + 1;
						}
					}
				}
			}
		}
		// Restores the cursor saved before the loop. Without this, the record left active is the
		// last one visited.
		sesion.getOperaciones().move("DESCENDIENTESRENTAS", retrocedo);
				
		
		// Same save and restore as above, this time for the DESCENDIENTES cursor that the second
		// pass moves.
		long retrocedo2 = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTES");
		
		// Si no hemos cogido todos los hijos de tipo B desde las rentas se miran
		// también los descendientes B o C
		if (hijosDevengo < Constantes.getChijos()) {
		
			long i = 0;
			long hola = sesion.getOperaciones().moveFirst("DESCENDIENTES");
			long hola2 = sesion.getOperaciones().recordCount("DESCENDIENTES");
			
			// Stops once the key returned by moveFirst or moveNext stops changing. moveNext is
			// called only while the current key differs from recordCount, so the last pass is the
			// record whose key equals that count.
			while (i!=hola){
			
				String vinculo = funcrentaValidador.obtenerPartidaString(sesion, destino, "VINCU");
				
				String fechaNacimiento = sesion.getOperaciones().obtenerPartidaString("FNAC");
				
				if (((fechaNacimiento != null) && (!fechaNacimiento.equalsIgnoreCase(""))) &&
						(!fechaNacimiento.equalsIgnoreCase("0"))) {
									
					if (vinculo.equals("B")){					
						hijosDevengo = hijosDevengo + 1;
					}
					else if (vinculo.equals("C")){
						hijosDevengoC = hijosDevengoC + 1;
					}
				}
				
				i = hola;
				if (hola != hola2) {
					hola = sesion.getOperaciones().moveNext("DESCENDIENTES");
				}

			}
		}
		
		sesion.getOperaciones().move("DESCENDIENTES", retrocedo2);
		
		
				   
		if (funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "DECCT6").trim().equalsIgnoreCase("TRUE") &&
		   funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "DECCT6").trim().equalsIgnoreCase("TRUE")){//ambos seleccionan deducción
			// Outside a joint return, CT6 is read from the ambito block, not from destino.
			if(	(ambito != Declarantes.UnidadFamiliar && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, ambito, "CT6")) > 0)
					|| (ambito.equals(Declarantes.UnidadFamiliar) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CT6")) > 0)){
					
					v &= addErrorOWarning(sesion, "100P309", "W", "CT6("+codigo+")");						
			}				
		}
	
		if (ambito.equals(Declarantes.UnidadFamiliar)) {
			double ct6 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CT6"));
			boolean DESSR = (Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "DESSRCT6")));
			
			boolean DESSRC = false;
			if (funcrentaValidador.isBConyuge(sesion)) {
				DESSRC = (Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "DESSRCT6")));
			}
			
			// In a joint return, 100P519 is raised when CT6 is positive and a spouse who marked
			// DESSRCT6 has no counted children and no orphan of that spouse's link type.
			if((ct6 > 0) && ((DESSR && totalHijosD == 0 && huerfanosTerroD == 0) || (DESSRC && totalHijosC == 0 && huerfanosTerroE == 0))){
				String letra = "D";
				
				// The declarant takes precedence: C is reported only when the declarant's
				// condition is false, so at most one warning is added.
				if(!(DESSR && totalHijosD == 0 && huerfanosTerroD == 0)) {
					letra = "C";
				}
				
				v &= addErrorOWarning(sesion, "100P519", "W", "CT6("+letra+")");
			}
		}
		else {
			double ct6 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, destino, "CT6"));
			double hijos = 0;
			double huerfanos = 0;
			
			if(destino.equals(Declarantes.Declarante)) {
				hijos = hijosDevengo;
				huerfanos = huerfanosTerroD;
			} else if(destino.equals(Declarantes.Conyuge)) {
				hijos = hijosDevengoC;
				huerfanos = huerfanosTerroE;
			}
			
			// In an individual return, only an exact CT6 of 300 is checked. Any other amount never
			// raises 100P519 here.
			if(ct6 == 300) {
				if (hijos == 0 && huerfanos == 0) {
					v &= addErrorOWarning(sesion, "100P519", "W", "CT6("+codigo+")");	
				}
			}
		}
		
		return v;
	}


	/**
	 * Extremadura: deducción por alquiler. No añade ningún error.
	 * 
	 * @param sesion
	 * @param destino
	 * @param codigo
	 * @param ambito
	 * @return siempre true
	 * @throws Exception 
	 */
	public boolean deduccionAlquilerExtremadura(ISesion sesion, Declarantes destino, String codigo, Declarantes ambito) throws Exception  {
				
		// Solo se validan los orígenes 0, 1 y 15 del motor
		int origen = switchMotor (sesion, destino);
		if ((origen != 0) && (origen != 1) && 
				(origen != 15)) return true;

		// CA no aplicable
		if (!funcrentaValidador.obtenerPartidaString(sesion, destino, getNombrePartidaCCAAParaDeclarante(sesion, destino)).trim().equals("10")) {
			return true;
		}
 		
		// Sin cónyuge
		if (!funcrentaValidador.isBConyuge(sesion))	return true;
		
		// Every path returns true, so this method never adds an error.
		return true;
		
	}	

}
