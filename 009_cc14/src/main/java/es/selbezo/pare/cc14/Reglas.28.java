package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Validation rules for this form. Each rule returns true when its check passes or does not apply.
 * When the check fails, it returns whatever the "error" function gives back for its codigo, tipo
 * and leyenda.
 */
public class Reglas implements IReglas, IAop, Serializable {

	/**
	 * One of a chain (35814 to 35817) over consecutive amounts n and n+1. It fails when amount n
	 * compares "=" to 0.0 and amount n+1 compares "G" to 0.0. The error is reported against amount
	 * n, under code 20112.
	 */
	public boolean regla35814(ISesion session) throws ExceptionMotor {
		String codigo = "20112";
		String tipo = "E";
		String leyenda = "T1_IMPORTE_3";
		Boolean retorno = false;
    // Boolean.valueOf is true only for "true" in any letter case, and false for null or any other
    // text. In that case the rule passes without reading the amounts. The && chain short-circuits,
    // so T1_IMPORTE_4 is parsed only when T1_IMPORTE_3 compares "=" to 0.0. Double.valueOf throws
    // NumberFormatException on an empty or non-numeric partida, and NullPointerException on null.
    if (( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_3")),(Double)0.0,"=") && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_4")),(Double)0.0,"G")) == true){
      retorno = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
    }
    else{
      retorno = true;
    }
		return retorno;
	}

	public boolean regla35815(ISesion session) throws ExceptionMotor {
		String codigo = "20112";
		String tipo = "E";
		String leyenda = "T1_IMPORTE_4";
		Boolean retorno = false;
    if (( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_4")),(Double)0.0,"=") && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_5")),(Double)0.0,"G")) == true){
      retorno = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
    }
    else{
      retorno = true;
    }
		return retorno;
	}

	public boolean regla35816(ISesion session) throws ExceptionMotor {
		String codigo = "20112";
		String tipo = "E";
		String leyenda = "T1_IMPORTE_5";
		Boolean retorno = false;
    if (( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_5")),(Double)0.0,"=") && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_6")),(Double)0.0,"G")) == true){
      retorno = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
    }
    else{
      retorno = true;
    }
		return retorno;
	}

	public boolean regla35817(ISesion session) throws ExceptionMotor {
		String codigo = "20112";
		String tipo = "E";
		String leyenda = "T1_IMPORTE_6";
		Boolean retorno = false;
    if (( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_6")),(Double)0.0,"=") && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_7")),(Double)0.0,"G")) == true){
      retorno = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
    }
    else{
      retorno = true;
    }
		return retorno;
	}

	/**
	 * One of a chain (35821 to 35826) over consecutive amounts n and n+1. It fails when amount n
	 * compares "=" to 0.0 and amount n+1 compares "!" to 0.0. Unlike 35814 to 35817, the error is
	 * reported against amount n+1, under code 20121.
	 */
	public boolean regla35821(ISesion session) throws ExceptionMotor {
		String codigo = "20121";
		String tipo = "E";
		String leyenda = "T1_IMPORTE_2";
		Boolean retorno = false;
    if (( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")),(Double)0.0,"=") && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_2")),(Double)0.0,"!")) == true){
      retorno = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
    }
    else{
      retorno = true;
    }
		return retorno;
	}

	public boolean regla35822(ISesion session) throws ExceptionMotor {
		String codigo = "20121";
		String tipo = "E";
		String leyenda = "T1_IMPORTE_3";
		Boolean retorno = false;
    if (( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_2")),(Double)0.0,"=") && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_3")),(Double)0.0,"!")) == true){
      retorno = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
    }
    else{
      retorno = true;
    }
		return retorno;
	}

	public boolean regla35823(ISesion session) throws ExceptionMotor {
		String codigo = "20121";
		String tipo = "E";
		String leyenda = "T1_IMPORTE_4";
		Boolean retorno = false;
    if (( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_3")),(Double)0.0,"=") && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_4")),(Double)0.0,"!")) == true){
      retorno = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
    }
    else{
      retorno = true;
    }
		return retorno;
	}

	public boolean regla35824(ISesion session) throws ExceptionMotor {
		String codigo = "20121";
		String tipo = "E";
		String leyenda = "T1_IMPORTE_5";
		Boolean retorno = false;
    if (( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_4")),(Double)0.0,"=") && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_5")),(Double)0.0,"!")) == true){
      retorno = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
    }
    else{
      retorno = true;
    }
		return retorno;
	}

	public boolean regla35825(ISesion session) throws ExceptionMotor {
		String codigo = "20121";
		String tipo = "E";
		String leyenda = "T1_IMPORTE_6";
		Boolean retorno = false;
    if (( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_5")),(Double)0.0,"=") && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_6")),(Double)0.0,"!")) == true){
      retorno = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
    }
    else{
      retorno = true;
    }
		return retorno;
	}

	public boolean regla35826(ISesion session) throws ExceptionMotor {
		String codigo = "20121";
		String tipo = "E";
		String leyenda = "T1_IMPORTE_7";
		Boolean retorno = false;
    if (( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_6")),(Double)0.0,"=") && (Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE_7")),(Double)0.0,"!")) == true){
      retorno = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
    }
    else{
      retorno = true;
    }
		return retorno;
	}

	public boolean regla35830(ISesion session) throws ExceptionMotor {
		String codigo = "35830";
		String tipo = "E";
		String leyenda = "T1_BTN_NRC";
		Boolean retorno = false;		
		
    // The rule fails when T1_NRC already holds a value. If the partida comes back null, equals
    // throws NullPointerException. This can only happen in web mode, because the ENTORNOWEB test
    // runs first.
    if (( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (!(session.getOperaciones().obtenerPartidaString("T1_NRC").equals("")))) == true){
      retorno = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
    }
    else{
      retorno = true;
    }
    
		return retorno;
	}

	public boolean regla35840(ISesion session) throws ExceptionMotor {
		String codigo = "35840";
		String tipo = "E";
		String leyenda = "T1_BTN_NRC";
		Boolean retorno = false;		
		
    // NIF, ejercicio and periodo are checked for empty first. T1_IMPORTE is parsed only when all
    // three are filled, so an empty key field never reaches Double.valueOf.
    if (( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && ((session.getOperaciones().obtenerPartidaString("T1_NIF").equals("")) || (session.getOperaciones().obtenerPartidaString("T1_EJERCICIO").equals("")) || (session.getOperaciones().obtenerPartidaString("T1_PERIODO").equals("")) || (Boolean) this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE")),(Double)0.0,"=") )) == true){
      retorno = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
    }
    else{
      retorno = true;
    }
    
		return retorno;
	}


	/**
	 * The condition is identical to regla35840. Only the codigo and the leyenda (T1_BTN_NRCFICH)
	 * differ.
	 */
	public boolean regla35850(ISesion session) throws ExceptionMotor {
		String codigo = "35850";
		String tipo = "E";
		String leyenda = "T1_BTN_NRCFICH";
		Boolean retorno = false;		
		
    if (( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && ((session.getOperaciones().obtenerPartidaString("T1_NIF").equals("")) || (session.getOperaciones().obtenerPartidaString("T1_EJERCICIO").equals("")) || (session.getOperaciones().obtenerPartidaString("T1_PERIODO").equals("")) || (Boolean) this.getOperaciones().evaluarOperacion(Double.valueOf(session.getOperaciones().obtenerPartidaString("T1_IMPORTE")),(Double)0.0,"=") )) == true){
      retorno = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
    }
    else{
      retorno = true;
    }
    
		return retorno;
	}

	public boolean regla35860(ISesion session) throws ExceptionMotor {
		String codigo = "WIN099";
		String tipo = "E";
		String leyenda = "T1_CUENTACORRIENTE";
		Boolean retorno = false;

    // The partida is read before the ENTORNOWEB check, so it is fetched even when the rule does
    // not apply.
    String campo = session.getOperaciones().obtenerPartidaString("T1_CUENTACORRIENTE");

    // A value of just "ES" counts as not entered, the same as empty. validaIBAN is called only for
    // any other non-empty value, and the error fires only when it returns false.
    if(Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) &&
       !session.getOperaciones().obtenerPartidaString("T1_CUENTACORRIENTE").equals("") &&
       !session.getOperaciones().obtenerPartidaString("T1_CUENTACORRIENTE").equals("ES") &&
       !(Boolean)session.getGestionReglas().ejecutarFuncion(session,"validaIBAN",new Object[]{campo})
      ){
			retorno = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
		} else {
			retorno = true;
		}
		return retorno;
	}

	/**
	 * The same check as regla35860, applied to TCCC.
	 */
	public boolean regla35870(ISesion session) throws ExceptionMotor {
		String codigo = "WIN099";
		String tipo = "E";
		String leyenda = "TCCC";
		Boolean retorno = false;

    String campo = session.getOperaciones().obtenerPartidaString("TCCC");

    if(Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) &&
       !session.getOperaciones().obtenerPartidaString("TCCC").equals("") &&
       !session.getOperaciones().obtenerPartidaString("TCCC").equals("ES") &&
       !(Boolean)session.getGestionReglas().ejecutarFuncion(session,"validaIBAN",new Object[]{campo})
      ){
			retorno = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
		} else {
			retorno = true;
		}

		return retorno;
	}

	public boolean regla35890(ISesion session) throws ExceptionMotor {
        		boolean retorno = true;
			// Outside the web environment actualizaFormaPago is not called, and the rule passes.
			if(Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB"))){
				retorno = (Boolean) session.getGestionReglas().ejecutarFuncion(session,"actualizaFormaPago",new Object[0]);
			}

		return  retorno;
	}

	
		/*Partidas conexion WEB*/
	public boolean regla35895(ISesion session) throws ExceptionMotor {
		boolean bRet = true;
    
		// In web mode this sets T1_NRC and T1_NRC_1 to T1_NRC_7 to the empty string. Otherwise it
		// does nothing and returns true.
		if(Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB"))){
			String getString = "";
      
			if(getString != null){
        String s[] = "T1_NRC;T1_NRC_1;T1_NRC_2;T1_NRC_3;T1_NRC_4;T1_NRC_5;T1_NRC_6;T1_NRC_7".split(";");
        for(int i=0;i<s.length;i++){
				  // Partidas are cleared in list order, and the loop stops at the first
				  // establecerPartida that returns false. The partidas before it stay cleared, so
				  // a false result can leave the set partly emptied.
				  bRet = bRet && (boolean)session.getOperaciones().establecerPartida(s[i], getString);
          if(bRet == false)
            return bRet;
        }
			}
		}
    
		return bRet;
	}

	public boolean regla35915(ISesion session) throws ExceptionMotor {
		// The id "100" and the raw T1_NRC value are passed to validarNRC unchanged.
		String id = "100";
		String campo = session.getOperaciones().obtenerPartidaString("T1_NRC");
    
      String codigo = "ERR003";
			String tipo = "E";
			String leyenda = "T1_NRC";
        
      Boolean ret = false;
      // The else branch covers both an invalid NRC and ENTORNOWEB not being "true". So outside the
      // web environment this rule always reports ERR003. An empty T1_NRC passes without calling
      // validarNRC.
      if( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) &&
                  ((session.getOperaciones().obtenerPartidaString("T1_NRC").equals("")) ||
                  (Boolean)session.getGestionReglas().ejecutarFuncion(session,"validarNRC",new Object[]{id,campo}))
        ) {
          ret = true;
        
      } else {
        ret = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
      };
    return ret;
	}
	
	public boolean regla35916(ISesion session) throws ExceptionMotor {
		boolean bRet = true;
    
		if(Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB"))){
			String getString = "";
      
			if(getString != null){
        // Unlike regla35895, this list also clears T1_NRR, second in the order.
        String s[] = "T1_NRC;T1_NRR;T1_NRC_1;T1_NRC_2;T1_NRC_3;T1_NRC_4;T1_NRC_5;T1_NRC_6;T1_NRC_7".split(";");
        for(int i=0;i<s.length;i++){
				  bRet = bRet && (boolean)session.getOperaciones().establecerPartida(s[i], getString);
          if(bRet == false)
            return bRet;
        }
			}
		}
    
		return bRet;
	}
	
	public boolean regla35918(ISesion session) throws ExceptionMotor {
		boolean bRet = true;
		if(Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB"))){
			String getString = session.getOperaciones().obtenerPartidaString("SPNOM");

			// A null SPNOM leaves T1_APE1 untouched and still returns true. A non-null value,
			// empty included, is copied over.
			if(getString != null){
				bRet = (boolean)session.getOperaciones().establecerPartida("T1_APE1", getString);
			}
		}
    
		return bRet;
	}
	
	/**
	 * The same check as regla35915, for T1_NRC_1. Rules 35942 to 35944 repeat it for T1_NRC_2 to
	 * T1_NRC_4, including the error outside the web environment.
	 */
	public boolean regla35941(ISesion session) throws ExceptionMotor {
		String id = "100";
		String campo = session.getOperaciones().obtenerPartidaString("T1_NRC_1");
    
      String codigo = "ERR003";
			String tipo = "E";
			String leyenda = "T1_NRC_1";
        
      Boolean ret = false;
      if( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) &&
                  ((session.getOperaciones().obtenerPartidaString("T1_NRC_1").equals("")) ||
                  (Boolean)session.getGestionReglas().ejecutarFuncion(session,"validarNRC",new Object[]{id,campo}))
        ) {
          ret = true;
        
      } else {
        ret = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
      };
    return ret;
	}
	
	public boolean regla35942(ISesion session) throws ExceptionMotor {
		String id = "100";
		String campo = session.getOperaciones().obtenerPartidaString("T1_NRC_2");
    
      String codigo = "ERR003";
			String tipo = "E";
			String leyenda = "T1_NRC_2";
        
      Boolean ret = false;
      if( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) &&
                  ((session.getOperaciones().obtenerPartidaString("T1_NRC_2").equals("")) ||
                  (Boolean)session.getGestionReglas().ejecutarFuncion(session,"validarNRC",new Object[]{id,campo}))
        ) {
          ret = true;
        
      } else {
        ret = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
      };
    return ret;
	}
	
	public boolean regla35943(ISesion session) throws ExceptionMotor {
		String id = "100";
		String campo = session.getOperaciones().obtenerPartidaString("T1_NRC_3");
    
      String codigo = "ERR003";
			String tipo = "E";
			String leyenda = "T1_NRC_3";
        
      Boolean ret = false;
      if( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) &&
                  ((session.getOperaciones().obtenerPartidaString("T1_NRC_3").equals("")) ||
                  (Boolean)session.getGestionReglas().ejecutarFuncion(session,"validarNRC",new Object[]{id,campo}))
        ) {
          ret = true;
        
      } else {
        ret = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
      };
    return ret;
	}
	
	public boolean regla35944(ISesion session) throws ExceptionMotor {
		String id = "100";
		String campo = session.getOperaciones().obtenerPartidaString("T1_NRC_4");
    
      String codigo = "ERR003";
			String tipo = "E";
			String leyenda = "T1_NRC_4";
        
      Boolean ret = false;
      if( Boolean.valueOf((String)session.getOperaciones().obtenerPartidaString("ENTORNOWEB")) &&
                  ((session.getOperaciones().obtenerPartidaString("T1_NRC_4").equals("")) ||
                  (Boolean)session.getGestionReglas().ejecutarFuncion(session,"validarNRC",new Object[]{id,campo}))
        ) {
          ret = true;
        
      } else {
        ret = (Boolean)session.getGestionReglas().ejecutarFuncion(session,"error",new Object[]{codigo,tipo,leyenda});
      };
    return ret;
	}
}
