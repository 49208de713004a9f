package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Each public regla method is one rule run against a session. Returning true lets the session pass
 * the rule; in the WIN028 rules a match returns the result of the session's "error" function
 * instead.
 */
public class Reglas implements IReglas, IAop, Serializable { 

	// ----------------------------------------------------------------------
    //  REGLAS
	// ----------------------------------------------------------------------

    // regla 7035
    public boolean regla7035(final ISesion sesion) throws ExceptionMotor {
        
        // Every WIN028 rule below follows the same pattern. Each listed partida is parsed as a
        // double and checked against 1.0 with operator "H", and the first match raises the error.
        // The value from "error" is unboxed to boolean, so that function must return a non-null
        // Boolean.
        String error = "WIN028";
        // error, pos and dscr are passed to the "error" function in this order, so the array order
        // must match what that function reads.
        String pos = "E";
        // Double.valueOf throws NumberFormatException on an empty or non-numeric partida. Because
        // || stops at the first true, a bad value after a match is never parsed, while one before
        // it aborts the rule.
        String dscr = "";        
        
        // CONDICIÓN
        if ((
                (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP1E5AU08")),1.0,"H")			
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP2E5AU08")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP3E5AU08")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP4E5AU08")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA1E5AU08")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA2E5AU08")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA3E5AU08")),1.0,"H")	
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA4E5AU08")),1.0,"H")
				)
		) return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { error, pos, dscr });

        // Reached only when no listed partida matched; the rule passes without calling "error".
        return true;
    }



    // regla 7040
    public boolean regla7040(final ISesion sesion) throws ExceptionMotor {
        
        // Same check as regla7035, over the partidas ending in AU11.
        String error = "WIN028";
        String pos = "E";
        String dscr = "";
        
        // CONDICIÓN
        if ((
                (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP1E5AU11")),1.0,"H")			
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP2E5AU11")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP3E5AU11")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP4E5AU11")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA1E5AU11")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA2E5AU11")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA3E5AU11")),1.0,"H")	
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA4E5AU11")),1.0,"H")
				)
		) return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { error, pos, dscr });

        return true;
    }

    // regla 7045
    public boolean regla7045(final ISesion sesion) throws ExceptionMotor {
        
        // Same check over the partidas ending in AU02.
        String error = "WIN028";
        String pos = "E";
        String dscr = "";
        
        // CONDICIÓN
        if ((
                (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP1E5AU02")),1.0,"H")			
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP2E5AU02")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP3E5AU02")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP4E5AU02")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA1E5AU02")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA2E5AU02")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA3E5AU02")),1.0,"H")	
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA4E5AU02")),1.0,"H")
				)
		) return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { error, pos, dscr });

        return true;
    }


    // regla 7050
    public boolean regla7050(final ISesion sesion) throws ExceptionMotor {
        
        // Same check over the partidas ending in AU05.
        String error = "WIN028";
        String pos = "E";
        String dscr = "";
        
        // CONDICIÓN
        if ((
                (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP1E5AU05")),1.0,"H")			
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP2E5AU05")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP3E5AU05")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XP4E5AU05")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA1E5AU05")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA2E5AU05")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA3E5AU05")),1.0,"H")	
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02XA4E5AU05")),1.0,"H")
				)
		) return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { error, pos, dscr });

        return true;
    }


    // regla 7055
    public boolean regla7055(final ISesion sesion) throws ExceptionMotor {
        
        // Same check over the V01 partidas with R1 to R4 and A1 to A4, ending in AU01.
        String error = "WIN028";
        String pos = "E";
        String dscr = "";
        
        // CONDICIÓN
        if ((
                (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XR1E5AU01")),1.0,"H")			
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XR2E5AU01")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XR3E5AU01")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XR4E5AU01")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XA1E5AU01")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XA2E5AU01")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XA3E5AU01")),1.0,"H")	
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XA4E5AU01")),1.0,"H")
				)
		) return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { error, pos, dscr });

        return true;
    }


    // regla 7060
    public boolean regla7060(final ISesion sesion) throws ExceptionMotor {
        
        // Same check over the V01 R and A partidas ending in AU03.
        String error = "WIN028";
        String pos = "E";
        String dscr = "";
        
        // CONDICIÓN
        if ((
                (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XR1E5AU03")),1.0,"H")			
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XR2E5AU03")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XR3E5AU03")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XR4E5AU03")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XA1E5AU03")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XA2E5AU03")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XA3E5AU03")),1.0,"H")	
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01XA4E5AU03")),1.0,"H")
				)
		) return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { error, pos, dscr });

        return true;
    }


    
    // regla 7065
    public boolean regla7065(final ISesion sesion) throws ExceptionMotor {
        
        // Only four partidas here, V02X1 to V02X4 ending in AU09. The same parsing and
        // short-circuit rules apply.
        String error = "WIN028";
        String pos = "E";
        String dscr = "";
        
        // CONDICIÓN
        if ((
                (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X1E5AU09")),1.0,"H")			
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X2E5AU09")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X3E5AU09")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X4E5AU09")),1.0,"H")
				)
		) return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { error, pos, dscr });

        return true;
    }


    // regla 7070
    public boolean regla7070(final ISesion sesion) throws ExceptionMotor {
        
        // Same four-partida check, ending in AU07.
        String error = "WIN028";
        String pos = "E";
        String dscr = "";
        
        // CONDICIÓN
        if ((
                (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X1E5AU07")),1.0,"H")			
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X2E5AU07")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X3E5AU07")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X4E5AU07")),1.0,"H")
				)
		) return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { error, pos, dscr });

        return true;
    }


    // regla 7075
    public boolean regla7075(final ISesion sesion) throws ExceptionMotor {
        
        // Same four-partida check, ending in AU12.
        String error = "WIN028";
        String pos = "E";
        String dscr = "";        
        
        // CONDICIÓN
        if ((
                (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X1E5AU12")),1.0,"H")			
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X2E5AU12")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X3E5AU12")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X4E5AU12")),1.0,"H")
				)
		) return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { error, pos, dscr });

        return true;
    }

    // regla 7080
    public boolean regla7080(final ISesion sesion) throws ExceptionMotor {
        
        // Same four-partida check, ending in AU13.
        String error = "WIN028";
        String pos = "E";
        String dscr = "";        
        
        // CONDICIÓN
        if ((
                (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X1E5AU13")),1.0,"H")			
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X2E5AU13")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X3E5AU13")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X4E5AU13")),1.0,"H")
				)
		) return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { error, pos, dscr });

        return true;
    }


    // regla 7085
    public boolean regla7085(final ISesion sesion) throws ExceptionMotor {
        
        // Same four-partida check, ending in AU04.
        String error = "WIN028";
        String pos = "E";
        String dscr = "";        
        
        // CONDICIÓN
        if ((
                (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X1E5AU04")),1.0,"H")			
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X2E5AU04")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X3E5AU04")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X4E5AU04")),1.0,"H")
				)
		) return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { error, pos, dscr });

        return true;
    }


    // regla 7090
    public boolean regla7090(final ISesion sesion) throws ExceptionMotor {
        
        // Same four-partida check, ending in AU06.
        String error = "WIN028";
        String pos = "E";
        String dscr = "";        
        
        // CONDICIÓN
        if ((
                (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X1E5AU06")),1.0,"H")			
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X2E5AU06")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X3E5AU06")),1.0,"H")
				|| (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V02X4E5AU06")),1.0,"H")
				)
		) return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { error, pos, dscr });

        return true;
    }

    
    // regla 7095
    public boolean regla7095(final ISesion sesion) throws ExceptionMotor {
		
    	String nombreTecnico	= "E5ACI";
    	Boolean AAgregado 		= true;
    	Boolean AsolAparcam		= false;
    	
    	// A null partida would throw here, so E5ADE must come back as a string. Any non-empty
    	// value, including one made only of spaces, sets E5ACI to true.
    	if (!sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("")){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { nombreTecnico, AAgregado });
		} else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { nombreTecnico, AsolAparcam });
		}

		// The result of setst is ignored, so this rule never fails.
		return true;
	}
    
    // regla 7100
    public boolean regla7100(final ISesion sesion) throws ExceptionMotor {
 		boolean result;
 		
 
 			// RL0 is read twice and compared as text. Only the exact strings "2013" and "2014"
 			// trigger the check; a value with surrounding spaces or "2013.0" does not.
 			result= (sesion.getOperaciones().obtenerPartidaString("RL0").equals("2013")
 				|| sesion.getOperaciones().obtenerPartidaString("RL0").equals("2014") );
 		
		if (result) {
			// Whatever validaMiraRL0 returns is ignored, and the rule itself always passes.
			sesion.getGestionReglas().ejecutarFuncion(sesion, "validaMiraRL0", new Object[] { });
		}
						
 		return true;
 	}
    
    // regla 7105
    public boolean regla7105(final ISesion sesion) throws ExceptionMotor {
    	// NDIAS doubles as a flag. It stays null when TM0 equals zero, and only a non-null value
    	// makes the partida NDIAS0 get written below.
    	Integer NDIAS = null;
       	String nombreTecnico	= "NDIAS0";
    	Boolean VERDADERO 		= true;
    	Boolean FALSO			= false;
    	// Integer.valueOf throws NumberFormatException when TM0 is empty or not a whole number
    	// (for example "1.5"), so the rule fails before either branch runs.
    	if ((Boolean)getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("TM0")), 0.0, "=")) {
    		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { nombreTecnico, VERDADERO });
    		
    	}
    	else {
    		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { nombreTecnico, FALSO });
    		// Only this branch resets the partida. With TM0 = 3, the state NDIAS0 becomes false
    		// and the partida NDIAS0 becomes 0.
    		NDIAS = 0;
    		
    	}
    	// When nothing was written the rule passes; otherwise its outcome is whatever
    	// establecerPartida returns.
    	boolean result = true;
    	if (NDIAS != null)
    		result = sesion.getOperaciones().establecerPartida("NDIAS0", NDIAS);
        
         return result;
    }
}
