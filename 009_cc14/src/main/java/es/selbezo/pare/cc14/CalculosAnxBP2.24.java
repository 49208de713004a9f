package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosAnxBP2 extends CalculosRenta {
    /**vector para contabilizar si hay hijos en el hogar familiar
     * para la CAN08
     */
	private String[] sFALLH = new String[Constantes.getChijos()];
	// **************************************************************************************************************
	// Calculos autonomicos a nivel de declaracion

	/** Metodo que vamos a ejecutar de forma externa para totalizar partida
	 * de forma automática.
	 * @param sesion
	 * @return "true"
	 */
	public String calculosTotalesCastillaLeon ( ISesion sesion ) throws ExceptionMotor, NumberFormatException{
		// A missing or empty entry counts as 0. Any other text must parse as a number, or
		// NumberFormatException reaches the caller.
		double partida = 0;
		Declarantes CUAL = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion,CUAL);
		
		partida += obtenerValorPartidaDob(sesion, "CL1");
		partida += obtenerValorPartidaDob(sesion, "CL2");
		partida += obtenerValorPartidaDob(sesion, "CL3");
		partida += obtenerValorPartidaDob(sesion, "CL31");
		partida += obtenerValorPartidaDob(sesion, "CL4");
		partida += obtenerValorPartidaDob(sesion, "CL5");
		partida += obtenerValorPartidaDob(sesion, "CL6");
		partida += obtenerValorPartidaDob(sesion, "CL17");
		partida += obtenerValorPartidaDob(sesion, "CL20");
		partida += obtenerValorPartidaDob(sesion, "CLRDA");
		partida += obtenerValorPartidaDob(sesion, "CL10EAA");
		partida += obtenerValorPartidaDob(sesion, "CL11EAA");
				
		// The sum is written as the text of a double, e.g. "150.0". This must run before
		// calculosTotalesAutonomicas, which reads DEDAUTCL as one of its summands.
		sesion.getOperaciones().establecerPartida("DEDAUTCL",""+partida);
		return "true";
	}

	public String calculosTotalesAutonomicas ( ISesion sesion ) throws ExceptionMotor, NumberFormatException{
		double partida = 0;
		Declarantes CUAL = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion,CUAL);
		
		partida += obtenerValorPartidaDob(sesion, "DEDAUTA");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTAR");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTPA");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTIB");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTCAN");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTCANT");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTCM");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTCL");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTCT");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTE");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTGA");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTM");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTMU");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTLR");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTVA");
		
		// SUMADEDAUT is the plain sum of the regional totals, each read as 0 when absent or empty.
		sesion.getOperaciones().establecerPartida("SUMADEDAUT",""+partida);
		return "true";
	}

	
	
// **************************************************************************************************************
	//obtenemos un valor entero.
	private int obtenerValorPartidaInt(ISesion sesion,String partida) throws ExceptionMotor, NumberFormatException{
		int a = 0;
		Declarantes sujeto=funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion,sujeto);

		// Null and "" are read as 0. Any other text must be a valid integer, e.g. "12.5" throws
		// NumberFormatException.
		if(sesion.getOperaciones().obtenerPartidaString(partida) != null 
                && !sesion.getOperaciones().obtenerPartidaString(partida).equals(""))
            a=Integer.parseInt(""+sesion.getOperaciones().obtenerPartidaString(partida));

		return a;
	}
	
	//obtenemos un valor double.
		private double obtenerValorPartidaDob(ISesion sesion,String partida) throws ExceptionMotor, NumberFormatException{
			double a = 0;
			Declarantes sujeto=funcrentaValidador.cualDeclaracion(sesion);
			sesion = funcrentaValidador.irDeclaracion(sesion,sujeto);

			// Null and "" are read as 0. Any other text must parse as a double.
			if(sesion.getOperaciones().obtenerPartidaString(partida) != null 
                    && !sesion.getOperaciones().obtenerPartidaString(partida).equals(""))
                a=Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString(partida));

			return a;
		}
		
		private double porDefectoUnoDob(ISesion sesion,String partida) throws ExceptionMotor, NumberFormatException{
			double a = obtenerValorPartidaDob(sesion,partida);
			// A zero, missing or empty entry becomes 1. Negative values are returned unchanged.
			if (a==0) 
			{a=1;}
			return a;
		}

		private int porDefectoUnoInt(ISesion sesion,String partida) throws ExceptionMotor, NumberFormatException{
			int a = obtenerValorPartidaInt(sesion,partida);
			// A zero, missing or empty entry becomes 1. Negative values are returned unchanged.
			if (a==0) 
			{a=1;}
			return a;
		}
		
	// *************************************************************************************************
	// FIN DEL PROGRAMA DE OBTENER VALOR DE UNA PARTIDA.
	
	// *************************************************************************************************
	// Calculos autonomicos
	
	private void terminarCalculos(ISesion sesion,Declarantes sujeto,int sujetovarias,int contador) throws ExceptionMotor{
		
		CalculosN nK = new CalculosN(sesion);
		CalculosO oK = new CalculosO(sesion);
		CalculosP pK = new CalculosP(sesion);
		
		if(sujeto.equals(Declarantes.Declarante)){
			nK.calculaNSegundaParte(sesion, 1);
			oK.calculaO(sesion, 1);
			pK.calculaP(sesion, 1);
		}
		if(sujeto.equals(Declarantes.Conyuge)){
			nK.calculaNSegundaParte(sesion, 2);
			oK.calculaO(sesion, 2);
			pK.calculaP(sesion, 2);
		}
		// The joint figures (index 0) are computed only on the call where sujetovarias equals
		// contador, after that call's individual figures.
		if(funcrentaValidador.isBConjunta(sesion) && sujetovarias==contador){	
			 nK.calculaNSegundaParte(sesion, 0);
			 oK.calculaO(sesion, 0);
			 pK.calculaP(sesion, 0);
		}		
	}   
	
	private void terminarCalculosConHijos(ISesion sesion,Declarantes sujeto,boolean hijosDirectos,int sujetovarias,int contador) throws ExceptionMotor{
		
		CalculosN nK = new CalculosN(sesion);
		CalculosO oK = new CalculosO(sesion);
		CalculosP pK = new CalculosP(sesion);
		
		// When hijosDirectos is false, nothing is computed for any subject.
		if(hijosDirectos){
			if(sujeto.equals(Declarantes.Declarante)){
				nK.calculaNSegundaParte(sesion, 1);
				oK.calculaO(sesion, 1);
				pK.calculaP(sesion, 1);
			}
			if(sujeto.equals(Declarantes.Conyuge)){
				nK.calculaNSegundaParte(sesion, 2);
				oK.calculaO(sesion, 2);					
				pK.calculaP(sesion, 2);
			}
			for (int hijos_contador = 1; hijos_contador <= sesion.getOperaciones().recordCount ("DESCENDIENTESRENTAS"); hijos_contador++){
				// Child n matches subject code 20+10n and uses index 2+n for the N, O and P
				// calculations. Declarante is 1, conyuge is 2, the first child is 3, and 0 is the
				// joint declaration.
				if(sujeto.equals(Declarantes.parseInt(20+hijos_contador*10))){ 
					nK.calculaNSegundaParte(sesion, 2+hijos_contador);		//calculamos casillas N para el hijo correspondiente.
					oK.calculaO(sesion, 2+hijos_contador);					// calculamos casillas O para el hijo correspondiente.
					pK.calculaP(sesion, 2+hijos_contador);					// calculamos casillas P para el hijo correspondiente.
				}
			}
			if(funcrentaValidador.isBConjunta(sesion) && sujetovarias==contador){ //En conjunta, solo cuando sujetovarias coincide con contador
				 nK.calculaNSegundaParte(sesion, 0);
				 oK.calculaO(sesion, 0);
				 pK.calculaP(sesion, 0);
			}
		}
	}

	private double limitarS(double numero1, double numero2){
		
		// This is an upper bound and returns the smaller value, e.g. limitarS(500, 300) = 300.
		double resultado = numero1;
		
		if (resultado>numero2){
			resultado = numero2;
		}		
		return resultado;
	}
	
	private double limitarI(double numero1, double numero2){
		
		// This is a lower bound and returns the larger value, e.g. limitarI(-20, 0) = 0.
		double resultado = numero1;
		
		if (resultado < numero2){
			resultado = numero2;
		}
		return resultado;
	}
	
	//Calcula CAC declarante
    private int calculaCCAADec ( ISesion sesion, Declarantes sujeto )
        throws ExceptionMotor, NumberFormatException{
        int datosComun = 0;

        if (sujeto.equals(Declarantes.Declarante)){
            datosComun = obtenerValorPartidaInt(sesion, "CAC_D");
        }
        else if (sujeto.equals(Declarantes.Conyuge)){
            datosComun = obtenerValorPartidaInt(sesion, "CAC_C");
        }
        else {
            long primero;
            for (int hijos_contador = 1 ; 
                 hijos_contador <= sesion.getOperaciones().recordCount ("DESCENDIENTESRENTAS"); 
                 hijos_contador++){
                if (sujeto.equals(Declarantes.parseInt(20+hijos_contador*10))){
                    // The active DESCENDIENTESRENTAS record is saved, the child's record is read
                    // and the saved one is restored, so the caller stays on the record it was on.
                    // Child n has subject code 20+10n, so child 1 is 30 and child 3 is 50. Any
                    // other subject returns 0.
                    primero = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", hijos_contador);
                    datosComun = obtenerValorPartidaInt(sesion, "CACHR");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", primero);
                    break;
                }
            }
        }
        return datosComun;
    }

    //Calcula CAC conyuge
    private int calculaCCAACon ( ISesion sesion, Declarantes sujeto )
        throws ExceptionMotor, NumberFormatException{
        int datosComun = 0;

        // The CAC codes are crossed here: a conyuge gets CAC_D and a declarante gets CAC_C, i.e.
        // the other spouse's value. Any other subject gives 0.
        if (sujeto.equals(Declarantes.Conyuge)){
            datosComun = obtenerValorPartidaInt(sesion, "CAC_D");
        }
        if (sujeto.equals(Declarantes.Declarante)){
            datosComun = obtenerValorPartidaInt(sesion, "CAC_C");
        }
        return datosComun;
    }

    //Devuelve el valor de la partida clavePartida en la declaración
    //del otro cónyuge.
    private double calculaPartidaCon ( ISesion sesion, Declarantes sujeto, String clavePartida )
        throws ExceptionMotor, NumberFormatException{
        double datosComun = 0;
        boolean cambiado = false;

        // This switches to the conyuge's declaration only if one exists. Without a conyuge, a
        // declarante gets 0. Any subject other than the two spouses also gets 0.
        if (sujeto.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)){
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            cambiado = true;
        }
        else if (sujeto.equals(Declarantes.Conyuge)){
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            cambiado = true;
        }
        if (cambiado){
            datosComun = obtenerValorPartidaDob(sesion, clavePartida);
        }
        // se devuelve a la sesion del sujeto
        sesion = funcrentaValidador.irDeclaracion(sesion, sujeto);
        return datosComun;
    }

    //Calcula EDAD declarante
    private int calculaEdadDec (  ISesion sesion, Declarantes sujeto )
        throws ExceptionMotor, NumberFormatException{
        int datosMinusv = 0;

        if (sujeto.equals(Declarantes.Declarante)){
            datosMinusv = obtenerValorPartidaInt(sesion, "EDADD");
        }
        else if (sujeto.equals(Declarantes.Conyuge)){
            datosMinusv = obtenerValorPartidaInt(sesion, "EDADC");
        }
        else {
            long primero;
            for (int hijos_contador = 1 ; 
                 hijos_contador <= sesion.getOperaciones().recordCount ("DESCENDIENTESRENTAS"); 
                 hijos_contador++)
            {
                if (sujeto.equals(Declarantes.parseInt(20+hijos_contador*10)))
                {
                    // Same save, read and restore of the active child record as in calculaCCAADec.
                    // A subject that matches no child returns 0.
                    primero = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", hijos_contador);
                    datosMinusv = obtenerValorPartidaInt(sesion, "EDADHR");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", primero);
                    break;
                }
            }
        }
        return datosMinusv;
    }

    //Calcula MIN declarante
    private int calculaMinDec (  ISesion sesion, Declarantes sujeto )
        throws ExceptionMotor, NumberFormatException{
        int datosMinusv = 0;

        if (sujeto.equals(Declarantes.Declarante)){
            datosMinusv = obtenerValorPartidaInt(sesion, "DPGMIN_D");
        }
        else if (sujeto.equals(Declarantes.Conyuge)){
            datosMinusv = obtenerValorPartidaInt(sesion, "DPGMIN_C");
        }
        else {
            long primero;
            for (int hijos_contador = 1 ; 
                 hijos_contador <= sesion.getOperaciones().recordCount ("DESCENDIENTESRENTAS"); 
                 hijos_contador++)
            {
                if (sujeto.equals(Declarantes.parseInt(20+hijos_contador*10)))
                {
                    // Same save, read and restore of the active child record. An unmatched subject
                    // returns 0.
                    primero = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", hijos_contador);
                    datosMinusv = obtenerValorPartidaInt(sesion, "MINUSHR");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", primero);
                    break;
                }
            }
        }
        return datosMinusv;
    }

    //Calcula MUJER declarante
    private String calculaMujerDec (  ISesion sesion, Declarantes sujeto )
        throws ExceptionMotor, NumberFormatException{
        String datosMinusv = "";

        if (sujeto.equals(Declarantes.Declarante)){
            datosMinusv = sesion.getOperaciones().obtenerPartidaString("MUJER_D");
        }
        else if (sujeto.equals(Declarantes.Conyuge)){
            datosMinusv = sesion.getOperaciones().obtenerPartidaString("MUJER_C");
        }
        else {
            long primero;
            for (int hijos_contador = 1 ; 
                 hijos_contador <= sesion.getOperaciones().recordCount ("DESCENDIENTESRENTAS"); 
                 hijos_contador++)
            {
                if (sujeto.equals(Declarantes.parseInt(20+hijos_contador*10)))
                {
                    // The active child record is restored after MUJERDLGHR is read. For an
                    // unmatched subject the result stays "".
                    primero = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", hijos_contador);
                    datosMinusv = sesion.getOperaciones().obtenerPartidaString("MUJERDLGHR");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", primero);
                }
            }
        }
        return datosMinusv;
    }

    //Rellena la partida autonómica si autcl=valor; si no, la pone a 0.
    private void escribirAutonomica ( ISesion sesion, int autcl, int valor,
                                      String clavePartida, double partida )
            throws ExceptionMotor, NumberFormatException{
        // When the community does not match, the entry is overwritten with "0", so a value left
        // from another community does not remain.
        if (autcl == valor) {
            sesion.getOperaciones().establecerPartida(clavePartida, "" + partida);
        } else {
            sesion.getOperaciones().establecerPartida(clavePartida, "0");
        }
    }

    //Rellena partida, su nif y detecta si la partida es no 0, para poner nif,
    //o 0 para que no ponga nif.
    //Incluye filtro de autcl=valor para hacer el test.
    private void escribirAutonomicaConNIF ( ISesion sesion, int autcl, int valor,
                                            String clavePartida, double partida,
                                            String clavePartidaNIF, String NIF )
            throws ExceptionMotor, NumberFormatException{
        // The NIF is written only for a nonzero amount. Otherwise, and when the community does not
        // match, the NIF entry is cleared to "".
        if (autcl == valor) {
            sesion.getOperaciones().establecerPartida(clavePartida, "" + partida);
            if (partida != 0) {
                sesion.getOperaciones().establecerPartida(clavePartidaNIF, NIF);
            } else {
                sesion.getOperaciones().establecerPartida(clavePartidaNIF, "");
            }
        } else {
            sesion.getOperaciones().establecerPartida(clavePartida, "0");
            sesion.getOperaciones().establecerPartida(clavePartidaNIF, "");
        }
    }
    
    private void escribirAutonomicaConNIFYNONIF ( ISesion sesion, int autcl, 
    		int valor,String clavePartida, double partida,String clavePartidaNIF, 
    		String NIF ,String clavePartidaNONIF,String NONIF)
            throws ExceptionMotor, NumberFormatException{
        // The NIF and NONIF entries follow the same rule: they are filled only for a nonzero
        // amount in the matching community and cleared otherwise.
        if (autcl == valor) {
            sesion.getOperaciones().establecerPartida(clavePartida, "" + partida);
            if (partida != 0) {
                sesion.getOperaciones().establecerPartida(clavePartidaNIF, NIF);
                sesion.getOperaciones().establecerPartida(clavePartidaNONIF, NONIF);
            } else {
                sesion.getOperaciones().establecerPartida(clavePartidaNIF, "");
                sesion.getOperaciones().establecerPartida(clavePartidaNONIF, "");
            }
        } else {
            sesion.getOperaciones().establecerPartida(clavePartida, "0");
            sesion.getOperaciones().establecerPartida(clavePartidaNIF, "");
            sesion.getOperaciones().establecerPartida(clavePartidaNONIF, "");
        }
    }

    //Movimiento correcto en los hijos según cada caso
    private long siguienteRegistro ( ISesion sesion,
                                     long numero1,
                                     long numero2,
                                     String tabla )
            throws ExceptionMotor, NumberFormatException{
        long hijos_contador = numero1;

        // The cursor advances only while numero1 differs from numero2. When they are equal,
        // numero1 is returned and the table is not moved.
        if (hijos_contador != numero2) {
            hijos_contador = sesion.getOperaciones().moveNext(tabla);
        }
        return hijos_contador;
    }

    //Condicion donde se puede crear CA8 para los autonomicos en función
    //de lo que se haya introducido en CA3, CAN y CAN25, y si tiene hijos en su hogar tb
    private boolean condicionCAN8 ( int CA3       , int CAN      , int numhijos,
                                    int contador ){
        // CAN8 is allowed only when CA3 is positive, the household test passes and the flag for
        // this child is not "true". Precondition: sFALLH[contador] must already hold a string,
        // because equals is called on it, and contador must be below Constantes.getChijos().
        // Example: CA3=1, CAN=2000, numhijos=3 gives true if the flag is unset; CAN=1990,
        // numhijos=3 gives false; numhijos=2 or 4 passes whatever CAN is.
        boolean resultado = (CA3 > 0) && ((CAN > 1996 && numhijos != 1)
                                          || (numhijos==2) || (numhijos == 4))
                            && !sFALLH[contador].equals("true");
        return resultado;
    }

    //Devuelve CAN15 aplicando lo indicado en cada comunidad (solo ceuta-mel, cyl)
    private double devuelveCAN15 ( String CAN15 ){
        double resultado = 0;

        // "true" in any letter case gives 100, and any other text gives 0. A null argument throws
        // NullPointerException.
        if (CAN15.equalsIgnoreCase("true"))
            resultado = 100;
        return resultado;
    }

    //Suma +1 a la tabla si se cumple condicion
    private int sumaVincu ( String comparar,String condicion ) {
        int suma = 0;

        // The result is 1 for a case-insensitive match and 0 otherwise. condicion must not be
        // null.
        if (condicion.equalsIgnoreCase(comparar)) {
            suma = suma + 1;
        }
        return suma;
    }

    //Importarlas de la escitura particular. Para cyl
    private double calculaPDCL12 ( ISesion sesion, Declarantes sujeto,
                                   String codigo, int bigralh , int biahoh,
                                   String mperfa, String valor1 ) //los 4 ultimos no se usan pero hay q mandarlos
            throws ExceptionMotor, NumberFormatException {
        double partida = 0;
        // This applies only when BIGRALH + BIAHOH - MPERFA is at most 18900, all read from the
        // session rather than from the parameters. Example: 15000 + 4000 - 200 = 18800 qualifies.
        if ((obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH") -
             obtenerValorPartidaDob(sesion, "MPERFA")) <= 18900) {
            // For the declarante, A and D give 0.5, B gives 1, and C and E give 0. Unlisted codes
            // and other subjects also give 0.
            if (sujeto.equals(Declarantes.Declarante)) {
                if (codigo.equalsIgnoreCase("A")) {
                    partida = 0.5;
                }
                if (codigo.equalsIgnoreCase("B")) {
                    partida = 1;
                }
                if (codigo.equalsIgnoreCase("D")) {
                    partida = 0.5;
                }
                    if (codigo.equalsIgnoreCase("C") || 
                        codigo.equalsIgnoreCase("E")){
                        partida = 0;
                    }
            }
            // For the conyuge, A and E give 0.5, C gives 1, and B and D give 0.
            if (sujeto.equals(Declarantes.Conyuge)) {
                    if (codigo.equalsIgnoreCase("A")){
                        partida = 0.5;
                    }
                    if (codigo.equalsIgnoreCase("C")) {
                        partida = 1;
                    }
                    if (codigo.equalsIgnoreCase("E")){
                        partida = 0.5;
                    }
                    if (codigo.equalsIgnoreCase("B") || 
                        codigo.equalsIgnoreCase("D")){
                        partida = 0;
                    }
            }
        }
        return partida;
    }

    // ahora igual pero con escitura pública
    private double calculaPDFCL12 ( ISesion sesion, Declarantes sujeto,
                                    String codigo, int bigralh, int biahoh,
                                    String mperfa, String valor1) //los 4 ultimos no se usan pero hay q mandarlos
            throws ExceptionMotor, NumberFormatException {
        double partida = 0;
        // The same income limit and the same code table as calculaPDCL12 apply here.
        if ((obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH") -
             obtenerValorPartidaDob(sesion, "MPERFA")) <= 18900) {
            if (sujeto.equals(Declarantes.Declarante)) {
                if (codigo.equalsIgnoreCase("A")){
                    partida = 0.5;
                }
                if (codigo.equalsIgnoreCase("B")) {
                    partida = 1;
                }
                if (codigo.equalsIgnoreCase("D")){
                    partida = 0.5;
                }
                    if (codigo.equalsIgnoreCase("C") || 
                        codigo.equalsIgnoreCase("E")){
                        partida = 0;
                    }
            }
            if (sujeto.equals(Declarantes.Conyuge)) {
                    if (codigo.equalsIgnoreCase("A")){
                        partida = 0.5;
                    }
                   if (codigo.equalsIgnoreCase("C")){
                        partida = 1;
                    }
                    if (codigo.equalsIgnoreCase("E")){
                        partida = 0.5;
                    }
                    if (codigo.equalsIgnoreCase("B") || 
                        codigo.equalsIgnoreCase("D")){
                        partida = 0;
                    }
            }
        }
        return partida;
    }

}
