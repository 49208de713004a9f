package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Each reglaNNNN method evaluates one rule against the session fields (partidas). The boolean it
 * returns is the rule's outcome.
 */
public class Reglas implements IReglas, IAop, Serializable {

	
	public boolean regla8055(ISesion miSesion) throws ExceptionMotor {

                String campo = "F5EA";
                
		Boolean valor = true;
		
		// The rule number passed here must match this rule, 8055. Focus returns to the field that
		// fired the rule, but only when F5EA is enabled.
		String foco = miSesion.getGestionReglas().partidaQueHizoSaltarRegla(8055);
		
		Boolean valorFalse = false;
		
		if(!(miSesion.getOperaciones().obtenerPartidaString("F5ED").equals(""))){
			
			//Activa el campo F5EA
			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campo,valor });
			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "ponFocoF", new Object[]{foco});
		}else{
			
			//Desactiva el campo F5EA
			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campo,valorFalse });
		}

		
		return true;
	}

	
	public boolean regla8060(ISesion miSesion) throws ExceptionMotor {

		String cod1 = "100R009";
		String cod2 = "E";
		String cod3 = "";
		boolean valor = true;

		// Raises error 100R009 when either comparison of F1PCT holds, the first against 100 with
		// "G" and the second against 0 with "L". Double.valueOf throws NumberFormatException if
		// F1PCT does not hold a number.
		if ((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(miSesion.getOperaciones().obtenerPartidaString("F1PCT")), 100.0, "G")  ||
			(Boolean) getOperaciones().evaluarOperacion(Double.valueOf(miSesion.getOperaciones().obtenerPartidaString("F1PCT")), 0.0  , "L")) {	

			//**1**************
			// Error especificando cod1/cod2/cod3
			// Cod1: Codigo Retorno, Cod2: Tipo Mensaje, Cod3: Mensaje a mostrar (sino lee del .XML)
			//************
			valor = (Boolean) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "error",new Object[] { cod1, cod2, cod3});
		} 

		return valor;
	}

	
	public boolean regla8065(ISesion miSesion) throws ExceptionMotor {

		String valor = null;
		String campo = "F1NIFAR";
		Boolean valorTrue = true;
		Boolean valorFalse = false;
		
		// F1NIFAR and F1NONIF exclude each other. While F1NONIF is empty, F1NIFAR stays editable.
		// Once F1NONIF is filled, F1NIFAR is disabled and cleared to "".
		if (miSesion.getOperaciones().obtenerPartidaString("F1NONIF").equals("")) {

			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campo, valorTrue});
			
		}else {
			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campo, valorFalse});
			valor = "";
		}

		boolean resultado = true;

		// valor stays null in the enabling branch, so an enabled field keeps its content and no
		// write happens.
		if(valor!= null){
			resultado = miSesion.getOperaciones().establecerPartida("F1NIFAR", valor);
		}

		return resultado;
	}

	
	public boolean regla8070(ISesion miSesion) throws ExceptionMotor {

		String valor = null;
		String campo = "F1NONIF";
		Boolean valorTrue = true;
		Boolean valorFalse = false;
		
		// Mirror of regla8065: a filled F1NIFAR disables and clears F1NONIF.
		if (miSesion.getOperaciones().obtenerPartidaString("F1NIFAR").equals("")) {

			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campo, valorTrue});
			
		}else {
			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campo, valorFalse});
			valor = "";
		}

		boolean resultado = true;

		if(valor!= null){
			resultado = miSesion.getOperaciones().establecerPartida("F1NONIF", valor);
		}

		return resultado;
	}

	
	public boolean regla8075(ISesion miSesion) throws ExceptionMotor {

		String claveA = "CalculosF1";
		String claveD="borraAtRentas";

		if ((((miSesion.getOperaciones().obtenerPartidaString("F1NIFAR").equals(""))&&(!(miSesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("F1NIFAR").equals(""))))
		     || ((miSesion.getOperaciones().obtenerPartidaString("F1NONIF").equals(""))&&(!(miSesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("F1NONIF").equals("")))))
		     &&(Boolean) getOperaciones().evaluarOperacion(Double.valueOf(miSesion.getOperaciones().obtenerPartidaString("F1PCT")),0.0, "!")
	||((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(miSesion.getOperaciones().obtenerPartidaString("F1PCT")),0.0, "="))&&
       ((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(miSesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("F1PCT")), 0.0, "!"))&&
        (!((miSesion.getOperaciones().obtenerPartidaString("F1NIFAR")).equals("")&&(miSesion.getOperaciones().obtenerPartidaString("F1NONIF")).equals("")))) {	
			
		 // The function result is cast to String and parsed with Boolean.valueOf, so only "true"
		 // (in any case) makes the rule succeed. Any other text, or null, returns false.
		 return Boolean.valueOf((String) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "calculoRenta0",new Object[] { claveA, claveD}));

		}

		return true;
	}

	
	public boolean regla8080(ISesion miSesion) throws ExceptionMotor {

		String cod1 = "100R575";
		String cod2 = "E";
		String cod3 = "";

		if ((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(miSesion.getOperaciones().obtenerPartidaString("VARPC")), 100.0, "G")) {	

			//**1**************
			// Error especificando cod1/cod2/cod3
			// Cod1: Codigo Retorno, Cod2: Tipo Mensaje, Cod3: Mensaje a mostrar (sino lee del .XML)
			//************
			return (Boolean) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "error",new Object[] { cod1, cod2, cod3});
		
                }

		return true;
	}

	
	public boolean regla8085(ISesion miSesion) throws ExceptionMotor {

		// The whole semicolon-separated list is passed to setst as a single string.
		String campos = "F1EB;F1EE;F1EK;F1EL;F1EM;F1EN;F1EA;F1EF;DIVEX;ORBO;RETEA;RETEAE;RETEAD;F1EO;F1EH;F1EI;GASADDEP;F1PFP;F1PFN;F1EKT;F1EMPF;F1ENPF";
		Boolean valorTrue = true;
		Boolean valorFalse = false;
		
		// Enables the list only when at least one NIF field is filled and F1PCT is not 0 under
		// "!". Otherwise every field in the list is disabled.
		if (!((miSesion.getOperaciones().obtenerPartidaString("F1NIFAR").equals(""))&&
			(miSesion.getOperaciones().obtenerPartidaString("F1NONIF").equals(""))) &&
			(Boolean) getOperaciones().evaluarOperacion(Double.valueOf(miSesion.getOperaciones().obtenerPartidaString("F1PCT")),0.0, "!")) {

			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campos, valorTrue});
			
		}else {
			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campos, valorFalse});
			
		}

		return true;
	}

	
	public boolean regla8090(ISesion miSesion) throws ExceptionMotor {

		String valor = null;

		if (0==0) {

			// F1NIFARDLG is written here from F1NIFAR and also by regla8105 from F1NONIF, so
			// whichever of the two runs last sets its value.
			valor =miSesion.getOperaciones().obtenerPartidaString("F1NIFAR");
			
                }

		boolean resultado = true;

		if(valor!= null){
			resultado = miSesion.getOperaciones().establecerPartida("F1NIFARDLG", valor);
		}

		return resultado;
	}

	
	public boolean regla8095(ISesion miSesion) throws ExceptionMotor {

		boolean valor = true;

		if (valor) {

			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "ponerTitularF1", new Object[] {  });
		
                }

		return valor;
	}

	
	public boolean regla8100(ISesion miSesion) throws ExceptionMotor {

		String claveA = "CalculosF1";
		String claveD = "calculosF1";
		// The flags travel as the strings "false", not as Boolean values.
		String booleano1 = "false";
		String booleano2 = "false";

		if (0==0) {	

			return Boolean.valueOf((String) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "calculoRenta2",new Object[] { claveA, claveD, booleano1, booleano2 }));

		}

		return true;
	}

	
	public boolean regla8105(ISesion miSesion) throws ExceptionMotor {

		String valor = null;
		
		if (0==0) {

			// This writes F1NIFARDLG, the same field regla8090 fills from F1NIFAR. The condition
			// is always true, so the field is overwritten unless the read returns null.
			valor =miSesion.getOperaciones().obtenerPartidaString("F1NONIF");
                }

		boolean resultado = true;

		if(valor!= null){
			resultado = miSesion.getOperaciones().establecerPartida("F1NIFARDLG", valor);
		}

		return resultado;
	}

	
	public boolean regla8110(ISesion miSesion) throws ExceptionMotor {

		String nif = miSesion.getOperaciones().obtenerPartidaString("F2EN");

		// ajustaNIF runs even when F2EN is empty. dameTipoNif receives the adjusted value, while
		// esNIFBueno checks the raw F2EN.
		String valorNif = (String) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "ajustaNIF", new Object[] {nif  });		

		String cod1 = "WIN003";
		String cod2 = "E";
		String cod3 = "";

		// Error WIN003 applies only to a non-empty F2EN, when the type code compares "L" against
		// 19 or when esNIFBueno returns false.
		if (!(miSesion.getOperaciones().obtenerPartidaString("F2EN").equals("")) &&
			((Boolean) getOperaciones().evaluarOperacion((Integer) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "dameTipoNif", new Object[] { valorNif}), 19.0, "L")
			|| !((Boolean) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "esNIFBueno", new Object[] {nif })).booleanValue())) {

			//**1**************
			// Error especificando cod1/cod2/cod3
			// Cod1: Codigo Retorno, Cod2: Tipo Mensaje, Cod3: Mensaje a mostrar (sino lee del .XML)
			//**************
			return (Boolean) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "error",new Object[] { cod1, cod2, cod3});
		
                }

		return true;
	}

	
	public boolean regla8115(ISesion miSesion) throws ExceptionMotor {

		String valor = null;
		String nif = miSesion.getOperaciones().obtenerPartidaString("F2EN");

		// Only a non-empty F2EN is replaced by its adjusted form. An empty F2EN is left as it is.
		if (!(miSesion.getOperaciones().obtenerPartidaString("F2EN").equals(""))) {

			String valorNif = (String) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "ajustaNIF", new Object[] {nif  });
			valor = valorNif;

		}

		boolean resultado = true;

		if(valor!= null){
			resultado = miSesion.getOperaciones().establecerPartida("F2EN", valor);
		}

		return resultado;
	}

	
	public boolean regla8120(ISesion miSesion) throws ExceptionMotor {

		String claveA = "CalculosF2";
		String claveD = "calculosF2";
		String booleano = "false";

		if (0==0) {	

			return Boolean.valueOf((String) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "calculoRenta1",new Object[] { claveA, claveD, booleano }));

		}

		return true;
	}

	
	public boolean regla8125(ISesion miSesion) throws ExceptionMotor {

		String claveA = "CalculosF4";
		String claveD = "calculosF4";
		String booleano = "false";

		if ((!(miSesion.getOperaciones().obtenerPartidaString("F4PC").equals("")))||(!(miSesion.getOperaciones().obtenerPartidaString("F4PL").equals("")))) {	

			return Boolean.valueOf((String) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "calculoRenta1",new Object[] { claveA, claveD, booleano }));

		}

		return true;
	}

	
	public boolean regla8130(ISesion miSesion) throws ExceptionMotor {

		String valor = null;
		
		if (0==0) {

			valor = (String) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "dameTitularF1", new Object[] {  });

		}

		boolean resultado = true;

		if(valor!= null){
			// A null from dameTitularF1 leaves VART unchanged.
			resultado = miSesion.getOperaciones().establecerPartida("VART", valor);
		}

		return resultado;
	}

	
	public boolean regla8135(ISesion miSesion) throws ExceptionMotor {

		String claveA = "ValidacionesF";
		String claveD = "borrarF4";

		// borrarF4 runs when either F4PC or F4PL is empty. regla8125 computes when either is
		// filled, so with exactly one filled both conditions hold.
		if ((miSesion.getOperaciones().obtenerPartidaString("F4PC").equals(""))||(miSesion.getOperaciones().obtenerPartidaString("F4PL").equals(""))) {	

			return Boolean.valueOf((String) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "calculoRenta0",new Object[] { claveA, claveD }));

		}

		return true;
	}

	
	public boolean regla8140(ISesion miSesion) throws ExceptionMotor {

                String campo = "F4TOTAL";
                
		Boolean valor = true;
		
		// The number must match this rule, 8140. As in regla8055, focus is restored only in the
		// enabling branch.
		String foco = miSesion.getGestionReglas().partidaQueHizoSaltarRegla(8140);
		
		Boolean valorFalse = false;
				
		// F4TOTAL is enabled only when both F4PC and F4PL are filled.
		if((!(miSesion.getOperaciones().obtenerPartidaString("F4PC").equals("")))&&
		   (!(miSesion.getOperaciones().obtenerPartidaString("F4PL").equals("")))){		
			
			//Activa el campo F4TOTAL
			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campo,valor });
			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "ponFocoF", new Object[]{foco});
		}else{
			
			//Desactiva el campo F4TOTAL
			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campo,valorFalse });
		}

		
		return true;
	}

	
	public boolean regla8145(ISesion miSesion) throws ExceptionMotor {

		String claveA = "CalculosA";
		String claveD = "calculosA";
		String booleano = "false";
				
		
		String claveE1 = "CalculosE1";
		String claveD1 = "calculosE1";
		String booleano2 = "true";
		
		// DPACEPTADOS is read and parsed even though the condition below never holds.
		Boolean valor = Boolean.valueOf(miSesion.getOperaciones().obtenerPartidaString("DPACEPTADOS"));

        // Regla desactivada: la condicion nunca se cumple
        if (0!=0 && valor){	
        
		// && short-circuits, so calculoRenta2 runs only if calculoRenta1 returned "true".
		return (
		       Boolean.valueOf((String) (miSesion.getGestionReglas().ejecutarFuncion(miSesion, "calculoRenta1",new Object[] { claveA, claveD, booleano }))).booleanValue() &&
		       Boolean.valueOf((String) (miSesion.getGestionReglas().ejecutarFuncion(miSesion, "calculoRenta2",new Object[] { claveE1, claveD1, booleano, booleano2 })))
		 );
		
	} return true;
		
	}

	
	public boolean regla8150(ISesion miSesion) throws ExceptionMotor {

		String claveA = "CalculosRenta";
		String claveD = "calculaLiquidacion";

		if (0==0) {		

			return Boolean.valueOf((String) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "calculoRenta0",new Object[] { claveA, claveD }));
		}

		return true;
	}

	
	public boolean regla8155(ISesion miSesion) throws ExceptionMotor {

		String claveA = "CalculosE1";
		String claveD = "calculosE1";
		String booleano = "false";

		if (0!=0) {	

			return Boolean.valueOf((String) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "calculoRenta2",new Object[] { claveA, claveD, booleano, booleano }));

		}

		return true;
	}

	
	public boolean regla8165(ISesion miSesion) throws ExceptionMotor {

		String campo = "VARRC";
		String valor = null;
		Boolean valorTrue = true;
		Boolean valorFalse = false;
		
		// VARRC is editable only for VARCL "1" or "2". For any other value, including empty, it is
		// disabled and cleared. regla8170 also clears it for "3" and "4".
		if ((miSesion.getOperaciones().obtenerPartidaString("VARCL").equals("1"))||(miSesion.getOperaciones().obtenerPartidaString("VARCL").equals("2"))) {

			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campo, valorTrue});
			
		}else {
			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campo, valorFalse});
			valor = "";
		}

		boolean resultado = true;

		if(valor!= null){
			resultado = miSesion.getOperaciones().establecerPartida("VARRC", valor);
		}

		return resultado;
	}

	
	public boolean regla8170(ISesion miSesion) throws ExceptionMotor {

		String valor = null;

		String cod1 = "100P122";
		String cod2 = "E";
		String cod3 = "";

		if (((miSesion.getOperaciones().obtenerPartidaString("VARCL").equals("3"))||(miSesion.getOperaciones().obtenerPartidaString("VARCL").equals("4")))&&
		    !(miSesion.getOperaciones().obtenerPartidaString("VARRC").equals(""))) {

			//**1**************
			// Error especificando cod1/cod2/cod3
			// Cod1: Codigo Retorno, Cod2: Tipo Mensaje, Cod3: Mensaje a mostrar (sino lee del .XML)
			//************
			boolean result = (Boolean) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "error",new Object[] { cod1, cod2, cod3});
			// The result of the "error" call is not used. The rule reports 100P122, clears VARRC,
			// and returns the outcome of that write.
			valor ="";
		}

		boolean resultado = true;

		if(valor!= null){
			resultado = miSesion.getOperaciones().establecerPartida("VARRC", valor);
		}

		return resultado;
	}

	
	public boolean regla8175(ISesion miSesion) throws ExceptionMotor {

                String campos = "F2EA;F2EB;F2EC;F2EE;F2EG;F2ED";
                
		Boolean valor = true;
				
		// Enables the F2 fields when F2PIMP and F2EN are both filled. regla8180 covers the
		// opposite case by disabling and zeroing them.
		if ((!(miSesion.getOperaciones().obtenerPartidaString("F2PIMP").equals("")))&&
		    (!(miSesion.getOperaciones().obtenerPartidaString("F2EN").equals("")))) {		
			
			//Activa los campos
			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campos,valor });
			
		return true;
	} 
	    return true;
	}

	
	public boolean regla8180(ISesion miSesion) throws ExceptionMotor {

		String campos = "F2EA;F2EB;F2EC;F2EE;F2EG;F2ED";
                
		Boolean valor = false;
		Double valor2 = 0.0;
				
		// This is the complement of regla8175: if either F2PIMP or F2EN is empty, the fields are
		// disabled.
		if ((miSesion.getOperaciones().obtenerPartidaString("F2PIMP").equals(""))||
		    (miSesion.getOperaciones().obtenerPartidaString("F2EN").equals(""))) {		
			
			//Desactiva los campos
			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campos,valor });
			
		
		boolean resultado = true;
		
		if(valor2!= null){
			String [] parts = campos.split(";");
			
			// Sets each listed field to 0.0 in list order and stops at the first write that fails.
			// Fields after that one keep their old values. valor2 is never null, so the loop
			// always runs inside this branch.
			for(int i=0 ;i<parts.length;i++){
			resultado =  resultado &&
					miSesion.getOperaciones().establecerPartida(parts[i], valor2);				
				if(!resultado){										
					return resultado;					
				}		
			}			
		}
		return resultado;		
		
	} 
	    return true;
	}

	
	public boolean regla8185(ISesion miSesion) throws ExceptionMotor {

		String valor = null;
				
		if ((!(miSesion.getOperaciones().obtenerPartidaString("F2PIMP").equals("")))&&
		    (!(miSesion.getOperaciones().obtenerPartidaString("F2EN").equals("")))) {		
			
			valor = (String) miSesion.getGestionReglas().ejecutarFuncion(miSesion,"ponTitular", new Object[] { });
		}

		boolean resultado = true;

		if(valor!= null){
			resultado = miSesion.getOperaciones().establecerPartida("F2ET", valor);
		}

		return resultado;
	}

	
	public boolean regla8190(ISesion miSesion) throws ExceptionMotor {

		String claveA = "ValidacionesF";
		String claveD = "borrarF2";

		// borrarF2 runs under the same condition that regla8180 uses to disable the F2 fields.
		if ((miSesion.getOperaciones().obtenerPartidaString("F2EN").equals(""))||(miSesion.getOperaciones().obtenerPartidaString("F2PIMP").equals(""))) {	

			return Boolean.valueOf((String) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "calculoRenta0",new Object[] { claveA, claveD }));

		}

		return true;
	}

	
	public boolean regla8195(ISesion miSesion) throws ExceptionMotor {

		String valor = null;
				
		if ((!(miSesion.getOperaciones().obtenerPartidaString("F3ED").equals("")))||
		    (!(miSesion.getOperaciones().obtenerPartidaString("F3CLA").equals("")))) {		
			
			//Pone titular F3
			
			valor = (String) miSesion.getGestionReglas().ejecutarFuncion(miSesion,"ponTitular", new Object[] { });
		}

		boolean resultado = true;

		if(valor!= null){
			resultado = miSesion.getOperaciones().establecerPartida("F3ET", valor);
		}
  
		return resultado;
	}

	
	public boolean regla8200(ISesion miSesion) throws ExceptionMotor {

		String claveA = "ValidacionesF";
		String claveD = "borrarF3";

		// borrarF3 runs when either F3ED or F3CLA is empty. regla8195 fills F3ET when either is
		// filled, and regla8205 enables F3EA only when both are.
		if ((miSesion.getOperaciones().obtenerPartidaString("F3ED").equals(""))||
		    (miSesion.getOperaciones().obtenerPartidaString("F3CLA").equals(""))) {	

			return Boolean.valueOf((String) miSesion.getGestionReglas().ejecutarFuncion(miSesion, "calculoRenta0",new Object[] { claveA, claveD }));

		}

		return true;
	}

	
	public boolean regla8205(ISesion miSesion) throws ExceptionMotor {

                String campo1 = "F3EA";
		
                Boolean valor1 = true;
	        Boolean valor2 = false;
		
		if (!(miSesion.getOperaciones().obtenerPartidaString("F3ED").equals(""))&&
		(!(miSesion.getOperaciones().obtenerPartidaString("F3CLA").equals("")))){
			
			//Activa los campos
			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campo1,valor1 });
			
		}else{
			
			//Desactiva los campos
			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campo1,valor2 });
		}		
		
		return true;
	}

	
	public boolean regla8210(ISesion miSesion) throws ExceptionMotor {

		Double valor = null;
		String campo1 = "F3EA";
		String campo2 = "FRETrFisInt";
		
		// Both branches store sumaPartidas(F3EA, FRETrFisInt) in F3TOTAL. The comparison still
		// requires F3EA to parse as a number.
		if((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(miSesion.getOperaciones().obtenerPartidaString("F3EA")), 0.0, "!")){
			
	  	    valor = (Double)miSesion.getGestionReglas().ejecutarFuncion(miSesion, "sumaPartidas", new Object[]{campo1,campo2});			
		}else{
			valor = (Double)miSesion.getGestionReglas().ejecutarFuncion(miSesion, "sumaPartidas", new Object[]{campo1,campo2});
		}

		boolean resultado = true;

		if(valor!= null){
			resultado = miSesion.getOperaciones().establecerPartida("F3TOTAL", valor);
		}

	
		return resultado;
	}

	
	public boolean regla8215(ISesion miSesion) throws ExceptionMotor {

		Double valor = null;
		String campo1 = "F5EA";
		String campo2 = "FREParFiscal";
		
		
		// Both branches store sumaPartidas(F5EA, FREParFiscal) in F5TOTAL. F5EA must parse as a
		// number.
		if((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(miSesion.getOperaciones().obtenerPartidaString("F5EA")), 0.0, "!")){
			
	  	    valor = (Double)miSesion.getGestionReglas().ejecutarFuncion(miSesion, "sumaPartidas", new Object[]{campo1,campo2});			
		}else{
			valor = (Double)miSesion.getGestionReglas().ejecutarFuncion(miSesion, "sumaPartidas", new Object[]{campo1,campo2});
		}

		boolean resultado = true;

		if(valor!= null){
			resultado = miSesion.getOperaciones().establecerPartida("F5TOTAL", valor);
		}

	
		return resultado;
	}

	
	public boolean regla8220(ISesion miSesion) throws ExceptionMotor {

		Double valor = null;
		String campo = "RDTOINI";
		Boolean valorTrue = true;
		Boolean valorFalse = false;
		
		// RDTOINI is editable only when CBMETODO is exactly "ED". Otherwise it is disabled and set
		// to the number 0.0 rather than to "".
		if (miSesion.getOperaciones().obtenerPartidaString("CBMETODO").equals("ED")) {

			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campo, valorTrue});
			
		}else {
			miSesion.getGestionReglas().ejecutarFuncion(miSesion, "setst", new Object[]{campo, valorFalse});
			valor = 0.0;
		}

		boolean resultado = true;

		if(valor!= null){
			resultado = miSesion.getOperaciones().establecerPartida("RDTOINI", valor);
		}

		return resultado;
	}

}
