package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosAnxBP3 extends CalculosRenta {
    /** Vinculo de cada uno de los hijos del contribuyente. */
    private String[] sVincu = new String[Constantes.getChijos()];
    /** Rentas superiores a la cuantía fijada en la norma, de cada uno de los descendientes. */
    private String[] sRSUP = new String[Constantes.getChijos()];
    /** Descendientes comprendidos en declaración compartida. */
    private String[] sDECOM = new String[Constantes.getChijos()];
    
    /** M13 de Madrid: el 20% de IMPM13, con un máximo de 10000.
	 * Si bRecalcula es cierto, recalcula además M10 y los apartados N, O y P.
	 */
	public String madridM13(ISesion sesion, Boolean bRecalcula) throws ExceptionMotor, NumberFormatException {
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.IOperacionesSesion i = null;
		int totalcorrecto = 0;
		Declarantes c = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, c);
		int CAOC = 0; 
		double impmDeclarante = 0.0, impmConyuge = 0.0, impmUnidadFamiliar = 0.0, valorM13 = 0.0;

		// Lo primero es el calculo de la declaracion actual
		CAOC = this.calculaCCAADec(sesion, c); 
		// Valor de M13 de la declaracion actual
		impmDeclarante = obtenerValorPartidaDob(sesion,"IMPM13");
		// Worked example: IMPM13 = 60000 gives 12000 after rounding to two decimals, and limitarS
		// then caps it at 10000. Negative values pass through unchanged because only a maximum is
		// applied.
		valorM13 = redondea((impmDeclarante*0.2),2);
		// M13 is written only when CAOC equals 12; any other community gets "0" through
		// escribirAutonomica.
		escribirAutonomica(sesion, CAOC, 12, "M13", limitarS(valorM13,10000.0));

		// Ahora recalculamos los totales de Madrid y de las autonomicas
		calculosTotalesMadrid(sesion);
		// Madrid totals must run first because DEDAUTM, written by calculosTotalesMadrid, is one
		// of the terms summed into SUMADEDAUT.
		calculosTotalesAutonomicas(sesion);

		// Luego vamos con el otro conyuge
		if (c.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			// totalcorrecto marks that the session now points at the other spouse, so IMPM13 is
			// read from that return. With no second return impmConyuge stays 0.0.
			totalcorrecto = 1;
		} else if (c.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			totalcorrecto = 1;
		}
		if(totalcorrecto==1) 
			impmConyuge =obtenerValorPartidaDob(sesion,"IMPM13");

		// Ahora la declaracion conjunta
		CAOC = 0;
		// CAOC is re-read here from the session now positioned on the other spouse's return, or on
		// the original one when there is no spouse. The joint return and terminarCalculos use this
		// value, not the one computed at the start.
		CAOC = obtenerValorPartidaInt(sesion,"CAOC");
		impmUnidadFamiliar = 0.0;
		if(funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			impmUnidadFamiliar = 0.0;
			// The joint return applies 20% to the sum of both spouses' IMPM13 and rounds before
			// capping. For example, 30000 + 25000 gives 11000, which is capped to 10000.
			valorM13 = redondea(((impmDeclarante+impmConyuge)*0.2),2);
			escribirAutonomica(sesion, CAOC, 12, "M13",  limitarS(valorM13,10000.0));
			calculosTotalesMadrid(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		// Al final seleccionamos la declaracion que quedaba como importante antes
		ISesion sesionFinal = funcrentaValidador.irDeclaracion(sesion, c);
		if (bRecalcula) {
			// madridM10 is called with false, which keeps it from triggering a further
			// recalculation of N, O and P. These are recomputed once below.
			madridM10(sesionFinal,false);
			// Recalculo de los apartados N, O y P
			terminarCalculos(sesionFinal,c,CAOC,12);
			// terminarCalculos may leave another return selected, so the original one is selected
			// again.
			funcrentaValidador.irDeclaracion(sesionFinal, c);
		}
		return "true";
	}

	public String calculosTotalesMadrid(ISesion sesion) throws ExceptionMotor, NumberFormatException {
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.IOperacionesSesion i = null;
		double suma = 0;
		Declarantes c = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, c);

		// Only M1 to M5, M8 and M10 to M13 are summed; M6, M7 and M9 are not part of DEDAUTM.
		// Empty partidas count as 0.
		suma += obtenerValorPartidaDob(sesion, "M1") + obtenerValorPartidaDob(sesion, "M2")
				+ obtenerValorPartidaDob(sesion, "M3") + obtenerValorPartidaDob(sesion, "M4")
				+ obtenerValorPartidaDob(sesion, "M5") + obtenerValorPartidaDob(sesion, "M8")
				+ obtenerValorPartidaDob(sesion, "M10") + obtenerValorPartidaDob(sesion, "M11")
				+ obtenerValorPartidaDob(sesion, "M12") + obtenerValorPartidaDob(sesion, "M13");         
		
		// The sum is stored as the text of the double, for example "1500.0", with no rounding
		// applied.
		sesion.getOperaciones().establecerPartida("DEDAUTM", "" + suma);
		
		return "true";
	}

	public String calculosTotalesAutonomicas(ISesion sesion) throws ExceptionMotor, NumberFormatException {
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.IOperacionesSesion i = null;
		double suma = 0;
		Declarantes c = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, c);

		suma += obtenerValorPartidaDob(sesion, "DEDAUTA") + obtenerValorPartidaDob(sesion, "DEDAUTAR")
				+ obtenerValorPartidaDob(sesion, "DEDAUTPA") + obtenerValorPartidaDob(sesion, "DEDAUTIB")
				+ obtenerValorPartidaDob(sesion, "DEDAUTCAN") + obtenerValorPartidaDob(sesion, "DEDAUTCANT")
				+ obtenerValorPartidaDob(sesion, "DEDAUTCM") + obtenerValorPartidaDob(sesion, "DEDAUTCL")
				+ obtenerValorPartidaDob(sesion, "DEDAUTCT") + obtenerValorPartidaDob(sesion, "DEDAUTE")
				+ obtenerValorPartidaDob(sesion, "DEDAUTGA") + obtenerValorPartidaDob(sesion, "DEDAUTM")
				+ obtenerValorPartidaDob(sesion, "DEDAUTMU") + obtenerValorPartidaDob(sesion, "DEDAUTLR")
				+ obtenerValorPartidaDob(sesion, "DEDAUTVA");
		// This value depends on DEDAUTM, so calculosTotalesMadrid has to run before this method
		// whenever a Madrid item changes.
		sesion.getOperaciones().establecerPartida("SUMADEDAUT", "" + suma);

		return "true";
	}


    private int obtenerValorPartidaInt(ISesion sesion, String llave) throws ExceptionMotor, NumberFormatException {
        es.selbezo.pftw.mtrc.api.motor.modelo.sesion.IOperacionesSesion i = null;
        Declarantes c = funcrentaValidador.cualDeclaracion(sesion);
        sesion = funcrentaValidador.irDeclaracion(sesion, c);

        // A null or empty partida is read as 0. Any other non-integer text, such as "1.5", throws
        // NumberFormatException.
        if (sesion.getOperaciones().obtenerPartidaString(llave) == null || sesion.getOperaciones().obtenerPartidaString(llave).equals(""))
            return 0;
        else
            return Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString(llave));
    }
    
    /** Convierte el valor de la partida: 1 pasa a 2 y cualquier otro valor pasa a 1.
	 * @param sesion
	 * @param llave
	 * @return
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	private int obtenerValorPartidaIntM8(ISesion sesion, String llave) throws ExceptionMotor, NumberFormatException {
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.IOperacionesSesion i = null;
		Declarantes c = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, c);
		// Because an empty partida reads as 0, an unfilled value also ends up as 1.
		int resultado = obtenerValorPartidaInt(sesion, llave);
		if (resultado == 1)
			resultado = 2; // lo pasamos a 2
		else
			resultado = 1; // el resto lo pasamos a 1
		return resultado;
	}

    private double obtenerValorPartidaDob(ISesion sesion, String llave) throws ExceptionMotor, NumberFormatException {
        es.selbezo.pftw.mtrc.api.motor.modelo.sesion.IOperacionesSesion i = null;
        Declarantes c = funcrentaValidador.cualDeclaracion(sesion);
        sesion = funcrentaValidador.irDeclaracion(sesion, c);
        
        // A null or empty partida is read as 0.0. Text that cannot be parsed throws
        // NumberFormatException.
        if (sesion.getOperaciones().obtenerPartidaString(llave) == null || sesion.getOperaciones().obtenerPartidaString(llave).equals(""))
            return 0; 
        else
            return Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(llave));
    }

    /** por defecto en 1 el valor */
    private int porDefectoUnoInt(ISesion sesion, String llave) throws ExceptionMotor, NumberFormatException {
        int valor = obtenerValorPartidaInt(sesion, llave);
        // A stored 0 cannot be told apart from an empty partida, and both become 1.
        if (valor == 0)
            valor = 1;
        return valor;
    }

    private void terminarCalculos(ISesion sesion, Declarantes d,int CAOC,int tipoautonomica) throws ExceptionMotor,
            NumberFormatException {
		CalculosN calcuN = new CalculosN(sesion);
		CalculosO calcuO = new CalculosO(sesion);
		CalculosP calcuP = new CalculosP(sesion);
		// The second argument selects the return to compute: 1 is the declarant, 2 is the spouse
		// and 0 is the joint return.
		if (d.equals(Declarantes.Declarante)){ 
			calcuN.calculaNSegundaParte(sesion,1);
			calcuO.calculaO(sesion, 1);
			calcuP.calculaP(sesion,1);
		} 
		if (d.equals(Declarantes.Conyuge)) {
			calcuN.calculaNSegundaParte(sesion,2);
			calcuO.calculaO(sesion, 2);
			calcuP.calculaP(sesion,2);
		} 
		if(funcrentaValidador.isBConjunta(sesion)) {
			// The joint return is only recomputed when the community code matches the
			// tipoautonomica passed in, which is 12 from madridM13.
			if(CAOC==tipoautonomica) {
				calcuN.calculaNSegundaParte(sesion,0);
				calcuO.calculaO(sesion, 0);
				calcuP.calculaP(sesion,0);
			}
		}
	}
    
    
    /** Limita el numero al maximo indicado
     * @param iNumero double
     * @param iMaximo double
     * @return double
     */
    private double limitarS(double iNumero, double iMaximo){
    	double vDevuelve = iNumero;
    	if (vDevuelve>iMaximo) vDevuelve = iMaximo;
    	return vDevuelve;
	}
    
    private double limitarI(double iNumero, double iMinimo){
    	double vDevuelve = iNumero;
    	if (vDevuelve<iMinimo) vDevuelve = iMinimo;
    	return vDevuelve;
	}
    
    
    private int calculaCCAADec(ISesion sesion, Declarantes c) throws ExceptionMotor, NumberFormatException{
    	int r = 0;
    	if (c.equals(Declarantes.Declarante)){  
    		r = obtenerValorPartidaInt(sesion,"CAC_D");
    	} else if (c.equals(Declarantes.Conyuge)){
    		r = obtenerValorPartidaInt(sesion,"CAC_C");
    	}	else {
    		// Descendant returns map to Declarantes codes 20 + 10*j. For example, the first record
    		// is 30 and the second is 40.
    		for(int j = 1; j <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); j++) {
    			if(c.equals(Declarantes.parseInt(20+(j*10)))) {
    				// The active record key is saved and restored after reading CACHR, so the
    				// caller's position in DESCENDIENTESRENTAS is left unchanged.
    				long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
    				sesion.getOperaciones().move("DESCENDIENTESRENTAS", j);					
    				r = obtenerValorPartidaInt(sesion,"CACHR");
    				sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
    				break;
    			}
    		}
    	} 
    	return r;
    }
    
    /**
     * This returns the other person's community: a spouse reads CAC_D and a declarant reads CAC_C.
     * Any other Declarantes value gives 0.
     */
    private int calculaCCAACon(ISesion sesion, Declarantes c) throws ExceptionMotor, NumberFormatException{
    	int r = 0;
    	if (c.equals(Declarantes.Conyuge)){
    		r = obtenerValorPartidaInt(sesion,"CAC_D");
    	} 			
    	if (c.equals(Declarantes.Declarante)){
    		r = obtenerValorPartidaInt(sesion,"CAC_C");
    	} 	
    	return r;
    }
    
    private int calculaEdadDec(ISesion sesion, Declarantes c) throws ExceptionMotor, NumberFormatException{
    	int r = 0;
    	if (c.equals(Declarantes.Declarante)){  
    		r = obtenerValorPartidaInt(sesion,"EDADD");
		} else if (c.equals(Declarantes.Conyuge)){
    		r = obtenerValorPartidaInt(sesion,"EDADC");
		}	else {
			for(int j = 1; j <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); j++) {
				if(c.equals(Declarantes.parseInt(20+(j*10)))) {
					long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
					sesion.getOperaciones().move("DESCENDIENTESRENTAS", j);					
					r = obtenerValorPartidaInt(sesion,"EDADHR");
					sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
					break;
				}
			}
		}
		return r;
    }
    
    private int calculaMinDec(ISesion sesion, Declarantes c) throws ExceptionMotor, NumberFormatException{
    	int r = 0;
    	if (c.equals(Declarantes.Declarante)){
    		r = obtenerValorPartidaInt(sesion,"DPGMIN_D");
		} else if(c.equals(Declarantes.Conyuge)){
    		r = obtenerValorPartidaInt(sesion,"DPGMIN_C");
    	} else {
			for(int j = 1; j <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); j++) {
				if(c.equals(Declarantes.parseInt(20+(j*10)))) {
					long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
					sesion.getOperaciones().move("DESCENDIENTESRENTAS", j);					
					r = obtenerValorPartidaInt(sesion,"MINUSHR");
					sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
					break;
				}
			}
		}
    	return r;
    }
    
    

    /** Escribe el valor si se cumple el tipo de comunidad autonoma; si no, escribe 0 */
    private void escribirAutonomica(ISesion sesion, int caac, int tipo, String llave, double nuevavalor) throws ExceptionMotor,
            NumberFormatException { 
    	if (caac == tipo) {
    		sesion.getOperaciones().establecerPartida(llave, "" + nuevavalor);
    	} else {
    		sesion.getOperaciones().establecerPartida(llave, "" + ("0"));
    	}
    }
    
    /** Calculo de si se cumple el tipo de comunidad autonoma o ciudad autonomica y si existe valor o no para cumplimentar NIF o no*/
    private void escribirAutonomicaConNIFYNONIF(ISesion sesion, int caac, int tipo, String llave, double nuevavalor,
                String llaveNif, String valorNif, String llaveNoNif, String valorNoNif) throws ExceptionMotor,
                NumberFormatException { 

        if (caac == tipo) {
            sesion.getOperaciones().establecerPartida(llave, "" + nuevavalor);
            // The NIF partidas are only filled when there is a nonzero amount. A zero amount, or a
            // different community, clears both of them.
            if(nuevavalor!=0.0){
                sesion.getOperaciones().establecerPartida(llaveNif, valorNif);
                sesion.getOperaciones().establecerPartida(llaveNoNif, valorNoNif);
            } 
            else{
                sesion.getOperaciones().establecerPartida(llaveNif, "");
                sesion.getOperaciones().establecerPartida(llaveNoNif, "");
            }
        } else { 
            sesion.getOperaciones().establecerPartida(llave, "" + ("0"));
            sesion.getOperaciones().establecerPartida(llaveNif,"");
            sesion.getOperaciones().establecerPartida(llaveNoNif, "");
        }
    }

    /** Avanza al siguiente registro de la tabla si la clave no es la del ultimo registro */
    private long siguienteRegistro(ISesion sesion, long clave, long registros, String tabla) throws ExceptionMotor,
            NumberFormatException {
        long resultado = clave;
        // When the key already equals the record count, the current position is kept instead of
        // moving past the last record.
        if (resultado != registros) {
            resultado = sesion.getOperaciones().moveNext(tabla);
        }
        return resultado;
    }
    
    /** Condiciones de CT.6 para un hijo:
     * 1. Que el vinculo sea B para el declarante o C para el conyuge
     * 2. Que no tenga rentas superiores
     * 3. Que el descendiente no este comprendido en declaracion compartida
     */
    private boolean condicionCT6(Declarantes c, int i){
        boolean resultado=false;
        boolean resultadoA=false, resultadoB=false;
        // These conditions call equalsIgnoreCase on the array entries, so all three arrays must be
        // filled at index i, or a NullPointerException follows. RSUP and DECOM are compared
        // against the text "false".
        resultadoA  = (c.equals(Declarantes.Declarante) &&
                                        (sVincu[i].equalsIgnoreCase("B")) &&
                                         sRSUP[i].equalsIgnoreCase("false") &&
                                         sDECOM[i].equalsIgnoreCase("false"));
       resultadoB = (c.equals(Declarantes.Conyuge) &&
                                        (sVincu[i].equalsIgnoreCase("C")) &&
                                        sRSUP[i].equalsIgnoreCase("false") &&
                                        sDECOM[i].equalsIgnoreCase("false"));
        resultado = (resultadoA ||resultadoB);
		return resultado;			
    }
    
    /** Condiciones de M10 para un hijo:
     * 1. Que el vinculo sea A, B o D para el declarante o A, C o E para el conyuge
     * 2. Que no tenga rentas superiores
     * 3. Que el descendiente no este comprendido en declaracion compartida
     */
    private boolean condicionM10(Declarantes c, int i){
        boolean resultado=false;
        boolean resultadoA=false, resultadoB=false;
        resultadoA  = (c.equals(Declarantes.Declarante) &&
                                        (sVincu[i].equalsIgnoreCase("A") || sVincu[i].equalsIgnoreCase("B")|| sVincu[i].equalsIgnoreCase("D")) &&
                                         sRSUP[i].equalsIgnoreCase("false") &&
                                         sDECOM[i].equalsIgnoreCase("false"));
       resultadoB = (c.equals(Declarantes.Conyuge) &&
                                        (sVincu[i].equalsIgnoreCase("A") || sVincu[i].equalsIgnoreCase("C")|| sVincu[i].equalsIgnoreCase("E")) &&
                                        sRSUP[i].equalsIgnoreCase("false") &&
                                        sDECOM[i].equalsIgnoreCase("false"));
        resultado = (resultadoA ||resultadoB);
		return resultado;			
    }
    
    private boolean condicionM10A(Declarantes c, int i){
        boolean resultado=false;
        boolean resultadoA=false, resultadoB=false;
        resultadoA  = (c.equals(Declarantes.Declarante) &&
                                        (sVincu[i].equalsIgnoreCase("A") ) &&
                                         sRSUP[i].equalsIgnoreCase("false") &&
                                         sDECOM[i].equalsIgnoreCase("false"));
       resultadoB = (c.equals(Declarantes.Conyuge) &&
                                        (sVincu[i].equalsIgnoreCase("A")) &&
                                        sRSUP[i].equalsIgnoreCase("false") &&
                                        sDECOM[i].equalsIgnoreCase("false"));
        resultado = (resultadoA ||resultadoB);
		return resultado;			
    }
    
    private boolean condicionM10C(Declarantes c, int i){
        boolean resultado=false;
        boolean resultadoA=false, resultadoB=false;
        // Unlike condicionM10, this does not check sDECOM, so descendants in a shared return still
        // qualify.
        resultadoA  = (c.equals(Declarantes.Declarante) &&
                                        (sVincu[i].equalsIgnoreCase("B") || sVincu[i].equalsIgnoreCase("D")) &&
                                         sRSUP[i].equalsIgnoreCase("false") );
       resultadoB = (c.equals(Declarantes.Conyuge) &&
                                        (sVincu[i].equalsIgnoreCase("C")|| sVincu[i].equalsIgnoreCase("E")) &&
                                        sRSUP[i].equalsIgnoreCase("false") );
        resultado = (resultadoA ||resultadoB);
		return resultado;			
    }
    private boolean condicionM10AC(Declarantes c, int i){
        boolean resultado=false;
       
        // The Declarantes argument is not used here: any return qualifies when the link is A and
        // there are no higher incomes.
        resultado  = (
                        (sVincu[i].equalsIgnoreCase("A") ) &&
                         sRSUP[i].equalsIgnoreCase("false"));
		return resultado;			
    }
    
}
