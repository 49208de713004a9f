package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * The class holds no fields, so every rule reads and writes only through the session and keeps
 * nothing between calls. Rules come in three mirrored sets whose field names differ only in the
 * trailing 1, 2 or 3, so a change to one set usually belongs in the other two.
 */
@SuppressWarnings("serial")
public class Reglas implements IReglas, IAop, Serializable
{

    /**
     * Group 2: asks for confirmation through 100P257 when TIP2 is "1" and the nested
     * realizarSumaDobles result over VRBE2, DIVVRBE2, GASVRBE2 and ORBAHVRBE2 passes the "G"
     * comparison against 0. Otherwise it returns true.
     */
    public boolean regla15080( ISesion sesion) throws ExceptionMotor
    { 
        boolean correcto = true;
        
        String partidaPregunta = "100P257";
        String partidaFija = "TIP2";
        
        // The TIP2 test comes first and && short-circuits, so the four fields are parsed only when
        // TIP2 is "1". Each must then hold text Double.valueOf accepts, or a NumberFormatException
        // leaves the rule instead of an ExceptionMotor. The cast and unboxing also need
        // evaluarOperacion to return a non-null Boolean.
        if(sesion.getOperaciones().obtenerPartidaString(partidaFija).equals("1") 
        		&& (Boolean) getOperaciones().evaluarOperacion(
         		   getOperaciones().realizarSumaDobles(
         		   getOperaciones().realizarSumaDobles(
         		   getOperaciones().realizarSumaDobles(
         				  Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VRBE2")
         				  )
         		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DIVVRBE2") 
         				 )
         		)
         		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("GASVRBE2") 
         				)
         		)
     		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("ORBAHVRBE2") 
     				)
         		)
         		,Double.valueOf(0), 
         		"G",2)
         		)
        {
        	// When the condition holds, the rule's result is whatever "confirmar" returns for
        	// 100P257 and TIP2, not correcto. That return must be a Boolean for the cast.
        	return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[] {partidaPregunta, partidaFija });
        }
        return correcto;
    }
    

    /**
     * Group 3 copy of regla15080. It uses the same question field 100P257, with TIP3 and the
     * fields ending in 3.
     */
    public boolean regla15085( ISesion sesion) throws ExceptionMotor
    { 
        boolean correcto = true;
        
        String partidaPregunta = "100P257";
        String partidaFija = "TIP3";
        
        if(sesion.getOperaciones().obtenerPartidaString(partidaFija).equals("1") 
        		&& (Boolean) getOperaciones().evaluarOperacion(
         		   getOperaciones().realizarSumaDobles(
         		   getOperaciones().realizarSumaDobles(
         		   getOperaciones().realizarSumaDobles(
         				  Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VRBE3")
         				  )
         		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DIVVRBE3") 
         				 )
         		)
         		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("GASVRBE3") 
         				)
         		)
     		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("ORBAHVRBE3") 
     				)
         		)
         		,Double.valueOf(0), 
         		"G",2)
     		)
        {
        	return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[] {partidaPregunta, partidaFija });
        }
        return correcto;
    }
	
    /**
     * When TIP1 is "1", ORBGEXVRBG1 gets setst false and is forced to 0.0, and the rule returns
     * that write's outcome. For any other TIP1 it gets setst true, keeps its value, and the rule
     * returns true.
     */
    public boolean regla15090( ISesion sesion) throws ExceptionMotor
    {
		Double valor = null;
		
		if (sesion.getOperaciones().obtenerPartidaString("TIP1").equals("1"))
		{
			valor = 0.0;
	        Boolean valorST = false;
	        // setst runs before the 0.0 write, so the state change stays even if establecerPartida
	        // then reports failure.
	        sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { "ORBGEXVRBG1", valorST });
		}else{
				Boolean valorST = true;
		        sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { "ORBGEXVRBG1", valorST });
		}
	
		
		boolean valCorrecto = true;
		
		if (valor != null)
		{
		    valCorrecto = sesion.getOperaciones().establecerPartida("ORBGEXVRBG1", valor); 
		}
		return valCorrecto;
	
	}
    
    /**
     * Group 2 copy of regla15090 for ORBGEXVRBG2, driven by TIP2.
     */
    public boolean regla15095( ISesion sesion) throws ExceptionMotor
    {
		Double valor = null;
		
		
		if (sesion.getOperaciones().obtenerPartidaString("TIP2").equals("1"))
		{
			valor = 0.0;
	        Boolean valorST = false;
	        sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { "ORBGEXVRBG2", valorST });
		}else{
				Boolean valorST = true;
		        sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { "ORBGEXVRBG2", valorST });
		}
	
		
		boolean valCorrecto = true;
		
		if (valor != null)
		{
		    valCorrecto = sesion.getOperaciones().establecerPartida("ORBGEXVRBG2", valor); 
		}
		return valCorrecto;
	
	}
	
    /**
     * Group 3 copy of regla15090 for ORBGEXVRBG3, driven by TIP3.
     */
    public boolean regla15100( ISesion sesion) throws ExceptionMotor
    {
		Double valor = null;
		
		
		if (sesion.getOperaciones().obtenerPartidaString("TIP3").equals("1"))
		{
			valor = 0.0;
	        Boolean valorST = false;
	        sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { "ORBGEXVRBG3", valorST });
		}else{
				Boolean valorST = true;
		        sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { "ORBGEXVRBG3", valorST });
		}
	
		
		boolean valCorrecto = true;
		
		if (valor != null)
		{
		    valCorrecto = sesion.getOperaciones().establecerPartida("ORBGEXVRBG3", valor); 
		}
		return valCorrecto;
	
	}
    
    
    /**
     * Acts only when TIP1 is empty, and always returns true, whether or not setst was called.
     */
    public boolean regla15105(ISesion sesion) throws ExceptionMotor
    {

    	// Both fields travel in one semicolon-separated string. This method does not split it,
    	// unlike the zeroing rules, which split their lists locally.
    	String partidas = "VRBG1;VRBE1";
        Boolean valor = false;

        if (sesion.getOperaciones().obtenerPartidaString("TIP1").equals(""))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidas, valor });
        }
        return true;
    }
    
    /**
     * When TIP1 is empty, every listed group 1 field is set to 0.0. ORBGEXVRBG1 is also zeroed by
     * regla15090, so it ends at 0.0 both when TIP1 is empty and when it is "1".
     */
    public boolean regla15110(ISesion sesion) throws ExceptionMotor
    {
    	Double valor = null;
        boolean valorCorrecto = true;

        if (sesion.getOperaciones().obtenerPartidaString("TIP1").equals(""))
        { 
        	valor = 0.0;
            if (valor != null)
            {
                for (String miPartida : "VRBG1;RTEXVRBG1;RAEEXVRBG1;ORBGEXVRBG1;IEXGVRBG1;IE1".split(";"))
                { 
                    // Stops at the first failed write. Fields earlier in the list stay at 0.0 and
                    // later ones are left as they were, so list order matters. If the third write
                    // fails, VRBG1 and RTEXVRBG1 are zero, ORBGEXVRBG1, IEXGVRBG1 and IE1 are
                    // untouched, and the rule returns false.
                    valorCorrecto = valorCorrecto && sesion.getOperaciones().establecerPartida(miPartida, valor);
                    
                    if (!valorCorrecto)
                        break;
                }
            }
        }

        return valorCorrecto;
      
    }
    
    /**
     * Zeroes the VRBE1 set when TIP1 is empty or "1". A failed write stops the loop as in
     * regla15110.
     */
    public boolean regla15115(ISesion sesion) throws ExceptionMotor
    {
    	Double valor = null;
        
    	boolean cond1 = (sesion.getOperaciones().obtenerPartidaString("TIP1").equals("") || sesion.getOperaciones().obtenerPartidaString("TIP1").equals("1")) ? true : false;

        boolean valorCorrecto = true;
        
        if (cond1) 
        { 
            valor = 0.0;
            if (valor != null)
            {
                for (String miPartida : "VRBE1;DIVVRBE1;GASVRBE1;ORBAHVRBE1;IEXAHVRBE1".split(";"))
                { 
                    valorCorrecto = valorCorrecto && sesion.getOperaciones().establecerPartida(miPartida, valor);
                  
                    if (!valorCorrecto)
                        break;
                }
            }
        }
        return valorCorrecto;
    }
    
    
    /**
     * Group 2 copy of regla15105, driven by TIP2.
     */
    public boolean regla15120(ISesion sesion) throws ExceptionMotor
    {

    	String partidas = "VRBG2;VRBE2";
        Boolean valor = false;

        if (sesion.getOperaciones().obtenerPartidaString("TIP2").equals(""))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidas, valor });
        }
        return true;
    }
    
    /**
     * Group 2 copy of regla15110. Its list order carries the same stop-at-first-failure effect.
     */
    public boolean regla15125(ISesion sesion) throws ExceptionMotor
    {
    	Double valor = null;
        boolean valorCorrecto = true;

        if (sesion.getOperaciones().obtenerPartidaString("TIP2").equals(""))
        { 
        	valor = 0.0;
            if (valor != null)
            {
                for (String miPartida : "VRBG2;RTEXVRBG2;RAEEXVRBG2;ORBGEXVRBG2;IEXGVRBG2;IE2".split(";"))
                { 
                    valorCorrecto = valorCorrecto && sesion.getOperaciones().establecerPartida(miPartida, valor);
                    
                    if (!valorCorrecto)
                        break;
                }
            }
        }

        return valorCorrecto;
      
    }
    
    /**
     * Group 2 copy of regla15115, for TIP2 empty or "1".
     */
    public boolean regla15130(ISesion sesion) throws ExceptionMotor
    {
    	Double valor = null;
        
    	boolean cond1 = (sesion.getOperaciones().obtenerPartidaString("TIP2").equals("") || sesion.getOperaciones().obtenerPartidaString("TIP2").equals("1")) ? true : false;

        boolean valorCorrecto = true;
        
        if (cond1) 
        { 
            valor = 0.0;
            if (valor != null)
            {
                for (String miPartida : "VRBE2;DIVVRBE2;GASVRBE2;ORBAHVRBE2;IEXAHVRBE2".split(";"))
                { 
                    valorCorrecto = valorCorrecto && sesion.getOperaciones().establecerPartida(miPartida, valor);
                  
                    if (!valorCorrecto)
                        break;
                }
            }
        }
        return valorCorrecto;
    }
    
    
    /**
     * Group 3 copy of regla15105, driven by TIP3.
     */
    public boolean regla15135(ISesion sesion) throws ExceptionMotor
    {

    	String partidas = "VRBG3;VRBE3";
        Boolean valor = false;

        if (sesion.getOperaciones().obtenerPartidaString("TIP3").equals(""))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidas, valor });
        }
        return true;
    }
    
    /**
     * Group 3 copy of regla15110.
     */
    public boolean regla15140(ISesion sesion) throws ExceptionMotor
    {
    	Double valor = null;
        boolean valorCorrecto = true;

        if (sesion.getOperaciones().obtenerPartidaString("TIP3").equals(""))
        { 
        	valor = 0.0;
            if (valor != null)
            {
                for (String miPartida : "VRBG3;RTEXVRBG3;RAEEXVRBG3;ORBGEXVRBG3;IEXGVRBG3;IE3".split(";"))
                { 
                    valorCorrecto = valorCorrecto && sesion.getOperaciones().establecerPartida(miPartida, valor);
                    
                    if (!valorCorrecto)
                        break;
                }
            }
        }

        return valorCorrecto;
      
    }
    
    /**
     * Group 3 copy of regla15115, for TIP3 empty or "1".
     */
    public boolean regla15145(ISesion sesion) throws ExceptionMotor
    {
    	Double valor = null;
        
    	boolean cond1 = (sesion.getOperaciones().obtenerPartidaString("TIP3").equals("") || sesion.getOperaciones().obtenerPartidaString("TIP3").equals("1")) ? true : false;

        boolean valorCorrecto = true;
        
        if (cond1) 
        { 
            valor = 0.0;
            if (valor != null)
            {
                for (String miPartida : "VRBE3;DIVVRBE3;GASVRBE3;ORBAHVRBE3;IEXAHVRBE3".split(";"))
                { 
                    valorCorrecto = valorCorrecto && sesion.getOperaciones().establecerPartida(miPartida, valor);
                  
                    if (!valorCorrecto)
                        break;
                }
            }
        }
        return valorCorrecto;
    }
    
    /**
     * partidaQueHizoSaltarRegla is asked for rule 15150 by literal number, so a copy of this rule
     * under another number needs its own id here. The returned field goes to "calculaDobleImpInt",
     * and the rule returns true whatever that call does.
     */
    public boolean regla15150( ISesion sesion) throws ExceptionMotor
    {
    	String partida = sesion.getGestionReglas().partidaQueHizoSaltarRegla(15150);
 
    	boolean evaluacion = true;

        if (evaluacion)
        {
        	sesion.getGestionReglas().ejecutarFuncion(sesion, "calculaDobleImpInt", new Object[] { partida });
        return true;
        }
            return true;
        
    }
    
    /**
     * With regla15160 and regla15165: when TIP1 is "1", VRBE1 gets false and VRBG1 gets true. When
     * TIP1 is "2", VRBG1 gets true.
     */
    public boolean regla15155( ISesion sesion) throws ExceptionMotor
    {

        String partida = "VRBE1";

        Boolean valor = false;

        if (sesion.getOperaciones().obtenerPartidaString("TIP1").equals("1"))
        {
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
       		return true;
        }
        return true;
    }
    public boolean regla15160( ISesion sesion) throws ExceptionMotor
    {

        String partida = "VRBG1";

        Boolean valor = true;

        if ((sesion.getOperaciones().obtenerPartidaString("TIP1").equals("1") || sesion.getOperaciones().obtenerPartidaString("TIP1").equals("2")))
        {
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
       		return true;
        }
        return true;
    }
    
    /**
     * Sets VRBE1 true only when TIP1 is "2" and the VRBG1, RTEXVRBG1, RAEEXVRBG1 result passes "="
     * against 0. It never writes false; regla15205 writes both ways.
     */
    public boolean regla15165( ISesion sesion) throws ExceptionMotor
    {

        String partida = "VRBE1";

        Boolean valor = true;

        // TIP1 is tested first, so the three fields are parsed only when it is "2", and must then
        // be numeric text.
        if ((sesion.getOperaciones().obtenerPartidaString("TIP1").equals("2") && 
        		 (Boolean) getOperaciones().evaluarOperacion(
        		   getOperaciones().realizarSumaDobles(
        		   getOperaciones().realizarSumaDobles(
        				  Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VRBG1")
        				  )
        		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RTEXVRBG1") 
        				 )
        		)
        		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RAEEXVRBG1") 
        				)
        		)
        		,Double.valueOf(0), "=",2)
        				))
       
        {
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
       		return true;
        }
        return true;
    }
    
    /**
     * Group 2 copies of regla15155 to regla15165 follow, driven by TIP2.
     */
    public boolean regla15170( ISesion sesion) throws ExceptionMotor
    {

        String partida = "VRBE2";

        Boolean valor = false;

        if (sesion.getOperaciones().obtenerPartidaString("TIP2").equals("1"))
        {
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
       		return true;
        }
        return true;
    }
    public boolean regla15175( ISesion sesion) throws ExceptionMotor
    {

        String partida = "VRBG2";

        Boolean valor = true;

        if ((sesion.getOperaciones().obtenerPartidaString("TIP2").equals("1") || sesion.getOperaciones().obtenerPartidaString("TIP2").equals("2")))
        {
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
       		return true;
        }
        return true;
    }
    
    public boolean regla15180( ISesion sesion) throws ExceptionMotor
    {

        String partida = "VRBE2";

        Boolean valor = true;

        if ((sesion.getOperaciones().obtenerPartidaString("TIP2").equals("2") && 
        		 (Boolean) getOperaciones().evaluarOperacion(
        		   getOperaciones().realizarSumaDobles(
        		   getOperaciones().realizarSumaDobles(
        				  Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VRBG2")
        				  )
        		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RTEXVRBG2") 
        				 )
        		)
        		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RAEEXVRBG2") 
        				)
        		)
        		,Double.valueOf(0), "=",2)
        				))
       
        {
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
       		return true;
        }
        return true;
    }
    
    /**
     * Group 3 copies of regla15155 to regla15165 follow, driven by TIP3.
     */
    public boolean regla15185( ISesion sesion) throws ExceptionMotor
    {

        String partida = "VRBE3";

        Boolean valor = false;

        if (sesion.getOperaciones().obtenerPartidaString("TIP3").equals("1"))
        {
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
       		return true;
        }
        return true;
    }
    public boolean regla15190( ISesion sesion) throws ExceptionMotor
    {

        String partida = "VRBG3";

        Boolean valor = true;

        if ((sesion.getOperaciones().obtenerPartidaString("TIP3").equals("1") || sesion.getOperaciones().obtenerPartidaString("TIP3").equals("2")))
        {
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
       		return true;
        }
        return true;
    }
    
    public boolean regla15195( ISesion sesion) throws ExceptionMotor
    {

        String partida = "VRBE3";

        Boolean valor = true;

        if ((sesion.getOperaciones().obtenerPartidaString("TIP3").equals("2") && 
        		 (Boolean) getOperaciones().evaluarOperacion(
        		   getOperaciones().realizarSumaDobles(
        		   getOperaciones().realizarSumaDobles(
        				  Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VRBG3")
        				  )
        		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RTEXVRBG3") 
        				 )
        		)
        		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RAEEXVRBG3") 
        				)
        		)
        		,Double.valueOf(0), "=",2)
        				))
       
        {
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
       		return true;
        }
        return true;
    }
    
    /**
     * Unlike regla15160, this rule writes the VRBG1 state on both branches.
     */
    public boolean regla15200( ISesion sesion) throws ExceptionMotor
    {

        String partida = "VRBG1";

        Boolean valor = false;

        // The comparison runs before the TIP1 check, so VRBE1 and DIVVRBE1 are parsed on every run
        // and must be numeric even when TIP1 is empty. VRBG1 gets false when the "G" comparison
        // holds or TIP1 is empty, and true otherwise.
        if (((Boolean) getOperaciones().evaluarOperacion(
       		   getOperaciones().realizarSumaDobles(
       				  Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VRBE1"
       				  )																	
       				 )
       		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DIVVRBE1") 
       				)
       		)
    		,Double.valueOf(0), 
       		 "G",2)
       		 ||  sesion.getOperaciones().obtenerPartidaString("TIP1").equals("")))
       
        {
        	valor = false;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }else
        {
        	valor = true;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }

        return true;
           
    }
    
    public boolean regla15205( ISesion sesion) throws ExceptionMotor
    {

        String partida = "VRBE1";

        Boolean valor = true;
        // The three fields are parsed before TIP1 is tested, so they must be numeric on every run.
        // VRBE1 gets true only when the "=" comparison holds and TIP1 is "2"; every other case
        // writes false.
        if (((Boolean) getOperaciones().evaluarOperacion(
        		   getOperaciones().realizarSumaDobles(
        		   getOperaciones().realizarSumaDobles(
        				  Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VRBG1")
        				  )
        		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RTEXVRBG1") 
        				 )
        		)
        		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RAEEXVRBG1") 
        				)
        		),Double.valueOf(0), "="
        		,2)
        		&& sesion.getOperaciones().obtenerPartidaString("TIP1").equals("2") ))
        		
       
        {
        	valor = true;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }else
        {
        	valor = false;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }

        return true;
           
    }
    
    /**
     * Group 2 copy of regla15200, with the same parse-before-check order.
     */
    public boolean regla15210( ISesion sesion) throws ExceptionMotor
    {

        String partida = "VRBG2";

        Boolean valor = false;

        if (((Boolean) getOperaciones().evaluarOperacion(
       		   getOperaciones().realizarSumaDobles(
       				  Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VRBE2"
       				  )																	
       				 )
       		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DIVVRBE2") 
       				)
       		)
    		,Double.valueOf(0), 
       		 "G",2)
       		 ||  sesion.getOperaciones().obtenerPartidaString("TIP2").equals("")))
       
        {
        	valor = false;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }else
        {
        	valor = true;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }

        return true;
           
    }
   
    /**
     * Group 2 copy of regla15205.
     */
    public boolean regla15215( ISesion sesion) throws ExceptionMotor
    {

        String partida = "VRBE2";

        Boolean valor = true;
        
        if (((Boolean) getOperaciones().evaluarOperacion(
        		   getOperaciones().realizarSumaDobles(
        		   getOperaciones().realizarSumaDobles(
        				  Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VRBG2")
        				  )
        		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RTEXVRBG2") 
        				 )
        		)
        		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RAEEXVRBG2") 
        				)
        		),Double.valueOf(0), "="
        		,2)
        		&& sesion.getOperaciones().obtenerPartidaString("TIP2").equals("2") ))
        		
       
        {
        	valor = true;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }else
        {
        	valor = false;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }

        return true;
           
    }
    /**
     * Group 3 copy of regla15200.
     */
    public boolean regla15220( ISesion sesion) throws ExceptionMotor
    {

        String partida = "VRBG3";

        Boolean valor = false;

        if (((Boolean) getOperaciones().evaluarOperacion(
       		   getOperaciones().realizarSumaDobles(
       				  Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VRBE3"
       				  )																	
       				 )
       		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DIVVRBE3") 
       				)
       		)
    		,Double.valueOf(0), 
       		 "G",2)
       		 ||  sesion.getOperaciones().obtenerPartidaString("TIP3").equals("")))
       
        {
        	valor = false;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }else
        {
        	valor = true;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }

        return true;
           
    }
    /**
     * Group 3 copy of regla15205.
     */
    public boolean regla15225( ISesion sesion) throws ExceptionMotor
    {

        String partida = "VRBE3";

        Boolean valor = true;
        
        if (((Boolean) getOperaciones().evaluarOperacion(
        		   getOperaciones().realizarSumaDobles(
        		   getOperaciones().realizarSumaDobles(
        				  Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VRBG3")
        				  )
        		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RTEXVRBG3") 
        				 )
        		)
        		 ,Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RAEEXVRBG3") 
        				)
        		)
        		,Double.valueOf(0), "=",2)
        		
        &&  (sesion.getOperaciones().obtenerPartidaString("TIP3").equals("2") 
             	 )))
        		
       
        {
        	valor = true;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }else
        {
        	valor = false;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }

        return true;
           
    }
    /**
     * RAEEXVRBG1 here and RTEXVRBG1 in regla15235 each take their state from the other field. Each
     * is true only when the other passes the "=" comparison against 0. This call uses the
     * three-argument evaluarOperacion, without the trailing 2 passed elsewhere.
     */
    public boolean regla15230( ISesion sesion) throws ExceptionMotor
    {

        String partida = "RAEEXVRBG1";

        Boolean valor = true;
        // RTEXVRBG1 must hold numeric text, and the result must be a non-null Boolean.
        if (((Boolean) getOperaciones().evaluarOperacion(
        				  Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RTEXVRBG1")
        				  )
        		,Double.valueOf(0), "="
        )))
        {
        	valor = true;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }else
        {
        	valor = false;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }

        return true;
           
    }
    /**
     * Mirror of regla15230 with the two fields swapped. RAEEXVRBG1 must be numeric text.
     */
    public boolean regla15235( ISesion sesion) throws ExceptionMotor
    {

        String partida = "RTEXVRBG1";

        Boolean valor = true;
        if (((Boolean) getOperaciones().evaluarOperacion(
        				  Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RAEEXVRBG1")
        				  )
        		,Double.valueOf(0), "="
        )))
        {
        	valor = true;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }else
        {
        	valor = false;
       		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{partida, valor});
        }

        return true;
           
    }

}
