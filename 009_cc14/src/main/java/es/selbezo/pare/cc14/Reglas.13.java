package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

/**
 * 
 * Clase que implementa las reglas de validación y cálculo del modelo.
 * 
 * @see IReglas
 */
public class Reglas implements IReglas, IAop, Serializable {

	/**
	 * Método para implementar la regla que borra los datos de fondos del apartado G2
	 * cuando G2A_NIF está vacío y sus importes son cero.
	 * @param sesion
	 * @return	resultado del cálculo si se cumple la condición.<br>
	 * 			true en caso contrario.
	 * @throws ExceptionMotor
	 */
	public boolean regla9000 (ISesion sesion) throws ExceptionMotor {
		String grupo = "ValidacionesG";
		String funcion = "borrarG2Fondos";
		String valorST = null;

        // The && chain short-circuits, so the amounts are read only when G2A_NIF is empty.
        // Double.valueOf throws NumberFormatException on empty or non-numeric text, so G2A_R1,
        // G2A_R2, GANMEN, PERMEN and RETMEN must then hold numeric text. All five must equal 0 for
        // the deletion to run.
        if (sesion.getOperaciones().obtenerPartidaString("G2A_NIF").equals("")
            && ((Boolean) this.getOperaciones().evaluarOperacion(
                    Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G2A_R1")), Double.valueOf(0), "=")).booleanValue()
                 
            	 && ((Boolean) this.getOperaciones().evaluarOperacion(
                	Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G2A_R2")), Double.valueOf(0), "=")).booleanValue()
                 
                 		&& ((Boolean) this.getOperaciones().evaluarOperacion(
        	         		Double.valueOf(sesion.getOperaciones().obtenerPartidaString("GANMEN")), Double.valueOf(0), "=")).booleanValue()
            	          		
            	         	&& ((Boolean) this.getOperaciones().evaluarOperacion(
             	         		Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PERMEN")), Double.valueOf(0), "=")).booleanValue()
        	         	
            	         		&& ((Boolean) this.getOperaciones().evaluarOperacion(
                	         		Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RETMEN")), Double.valueOf(0), "=")).booleanValue()
                	         		

            ) {
        	
            	
            	// Boolean.valueOf(String) is true only for "true" in any letter case. A null or
            	// any other reply from calculoRenta0 makes the rule return false.
            	valorST = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] { grupo, funcion });
        	return Boolean.valueOf(valorST).booleanValue();
        }
        
        else
        	return true;
    }
	

	
	/**
	 * Método para implementar la regla que borra los datos de acciones del apartado G2
	 * cuando G2B_DE está vacío y G2B_A es cero.
	 * @param sesion
	 * @return	resultado del cálculo si se cumple la condición.<br>
	 * 			true en caso contrario.
	 * @throws ExceptionMotor
	 */
	public boolean regla9005 (ISesion sesion) throws ExceptionMotor {
		String grupo = "ValidacionesG";
		String funcion = "borrarG2Acciones";
		String valorST = null;

        // G2B_A is parsed only when G2B_DE is empty. It must then hold numeric text, or
        // Double.valueOf throws NumberFormatException.
        if (sesion.getOperaciones().obtenerPartidaString("G2B_DE").equals("")
                            
            	  && ((Boolean) this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G2B_A")), Double.valueOf(0), "=")).booleanValue()
            	
            	  			){
        	
        	valorST = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] { grupo, funcion });
        	return Boolean.valueOf(valorST).booleanValue();
        }
        else
        	return true;
        	
	}
	
	/**
	 * Método para implementar la regla que realiza los cálculos del grupo CalculosG1.
	 * @param sesion
	 * @return	resultado del cálculo.
	 * @throws ExceptionMotor
	 */
	public boolean regla9020(ISesion sesion) throws ExceptionMotor {
		String grupo = "CalculosG1";
		String funcion = "calculosG1";
		String funcionParam = "false";
		String valorST = null;
	
		// The third argument goes to calculoRenta1 as the text "false", not a Boolean. Any reply
		// but "true" fails the rule.
		valorST = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[] { grupo, funcion, funcionParam});
		return Boolean.valueOf(valorST).booleanValue();
		
	}	
	
	

	/**
	 * Método para implementar la regla que se encarga de
	 * comprobar la validez del NIF de la partida G2A_NIF.
	 * @param sesion
	 * @return Devuelve el resultado de comprobar la información o
	 * devuelve true si no se superan algunas reglas previas.
	 * @throws ExceptionMotor
	 */
	public boolean regla9025(ISesion sesion) throws ExceptionMotor {
		
		String NIFCalculado = null;
		String nifIntroducido = sesion.getOperaciones().obtenerPartidaString("G2A_NIF");
		String codigoVal = "WIN004";
		String tipoVal = "E";
		String campoGestor = "";
		boolean valor = true;

			// ajustaNIF runs even when G2A_NIF is empty. Its result is only used inside the check
			// below.
			NIFCalculado = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { nifIntroducido });
			
			// The inner if has no braces and belongs to this one, so the error path runs only when
			// G2A_NIF is non-empty. An empty NIF falls through to return true. The type check uses
			// the adjusted NIF but esNIFBueno checks the value as entered, so both forms must
			// pass.
			if (!sesion.getOperaciones().obtenerPartidaString("G2A_NIF").equals("")) 
				if (((Boolean) this.getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { NIFCalculado }),
                                    Double.valueOf(19), "L")).booleanValue()
                                                    
                                    		|| !((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] { nifIntroducido })).booleanValue()
					
					){
				
				// The rule's outcome is whatever the "error" function returns for WIN004.
				return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { codigoVal, tipoVal, campoGestor })).booleanValue();
				
			}
							
		return valor;
	}
	
	
	

	/**
	 * Método para implementar la regla que se encarga de
	 * ajustar el NIF de la partida G2A_NIF.
	 * @param sesion
	 * @return Devuelve el resultado de asignar el NIF ajustado.
	 * @throws ExceptionMotor
	 */
	public boolean regla9030(ISesion sesion) throws ExceptionMotor {
		String NIFCalculado = null;
		String nifIntroducido = sesion.getOperaciones().obtenerPartidaString("G2A_NIF");
		boolean valorST = true;
		
		// The adjusted NIF is written back only when G2A_NIF is non-empty.
		if (!sesion.getOperaciones().obtenerPartidaString("G2A_NIF").equals("")) {
			NIFCalculado = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { nifIntroducido });
				 
		  // A null from ajustaNIF leaves G2A_NIF unchanged, and the rule returns true.
		  if (NIFCalculado != null)
			  return sesion.getOperaciones().establecerPartida("G2A_NIF", NIFCalculado);
		
		}
		
		return valorST;
	}
	

	
	/**
	 * Método para implementar la regla que copia el NIF de los fondos
	 * (grupo CalculosG2).
	 * @param sesion
	 * @return	resultado del cálculo.
	 * @throws ExceptionMotor
	 */
	public boolean regla9045(ISesion sesion) throws ExceptionMotor {
		String grupo = "CalculosG2";
		String funcion = "copiaNIFFondos";
		String valorST = null;
		
		// The rule fails on any calculoRenta0 reply other than "true", including null.
		valorST = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] { grupo, funcion });
		return Boolean.valueOf(valorST).booleanValue();
	}
	
	
	
	/**
	 * Método para implementar la regla que copia el NIF de las acciones
	 * (grupo CalculosG2).
	 * @param sesion
	 * @return	resultado del cálculo.
	 * @throws ExceptionMotor
	 */
	public boolean regla9050(ISesion sesion) throws ExceptionMotor {
		String grupo = "CalculosG2";
		String funcion = "copiaNIFAcciones";
		String valorST = null;
		
		valorST = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] { grupo, funcion });
		return Boolean.valueOf(valorST).booleanValue();
	}

	
	
	/**
	 * Método para implementar la regla que realiza los cálculos calculosG2Otros
	 * del grupo CalculosG2.
	 * @param sesion
	 * @return	resultado del cálculo.
	 * @throws ExceptionMotor
	 */
	public boolean regla9055(ISesion sesion) throws ExceptionMotor {
		String grupo = "CalculosG2";
		String funcion = "calculosG2Otros";
		String funcionParam1 = "false";
		String funcionParam2 = "true";
		String valorST = null;
		
		// Both extra arguments go to calculoRenta2 as the texts "false" and "true". Any reply but
		// "true" fails the rule.
		valorST = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta2", new Object[] { grupo, funcion, funcionParam1, funcionParam2 });
		return Boolean.valueOf(valorST).booleanValue();
	}

	/**
	 * Método para implementar la regla que se encarga poner el estado de la casilla VTX11
	 * en función de las casillas de importe IT11 e IA11.
	 * @param sesion
	 * @return	resultado de asignar la casilla o true si no se asigna.
	 * @throws ExceptionMotor
	 */
	public boolean regla9060(ISesion sesion) throws ExceptionMotor {
		
		Object valorST = null;
		String campo = "VTX11";
		Boolean estadoSi = Boolean.valueOf(false);
		Boolean estadoNo = Boolean.valueOf(true);

		// estadoSi holds false and estadoNo holds true here, the reverse of the later rules. When
		// the "G" comparison of IT11 with IA11 holds, setst gets false and VTX11 is written false.
		// Otherwise setst gets true and VTX11 keeps its value.
		if (((Boolean) this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IT11")), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IA11")), "G")).booleanValue()){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoSi });
			valorST = estadoSi;
		}
		
		else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoNo });

		}
		
		// Only the "G" branch sets valorST, so the other branch changes the field's state through
		// setst alone and writes nothing.
		if (valorST != null) 
			return sesion.getOperaciones().establecerPartida("VTX11" , (Boolean) valorST);
		else
					
			return true;
		
	}

	/**
	 * Método para implementar la regla que se encarga poner el estado de la casilla VTX12
	 * en función de las casillas de importe IT12 e IA12.
	 * @param sesion
	 * @return	resultado de asignar la casilla o true si no se asigna.
	 * @throws ExceptionMotor
	 */
	public boolean regla9065(ISesion sesion) throws ExceptionMotor {
		
		Object valorST = null;
		String campo = "VTX12";
		Boolean estadoSi = Boolean.valueOf(false);
		Boolean estadoNo = Boolean.valueOf(true);

		// Same inverted pair as in regla9060. Only a true "G" comparison of IT12 with IA12 writes
		// VTX12, and it writes false.
		if (((Boolean) this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IT12")), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IA12")), "G")).booleanValue()){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoSi });
			valorST = estadoSi;
		}
		
		else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoNo });

		}
		
		if (valorST != null) 
			return sesion.getOperaciones().establecerPartida("VTX12" , (Boolean) valorST);
		else
					
			return true;
		
	}

	/**
	 * Método para implementar la regla que se encarga poner el estado de la casilla VTX13
	 * en función de las casillas de importe IT13 e IA13.
	 * @param sesion
	 * @return	resultado de asignar la casilla o true si no se asigna.
	 * @throws ExceptionMotor
	 */
	public boolean regla9070(ISesion sesion) throws ExceptionMotor {
		
		Object valorST = null;
		String campo = "VTX13";
		Boolean estadoSi = Boolean.valueOf(false);
		Boolean estadoNo = Boolean.valueOf(true);

		// Same inverted pair as in regla9060. Only a true "G" comparison of IT13 with IA13 writes
		// VTX13, and it writes false.
		if (((Boolean) this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IT13")), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IA13")), "G")).booleanValue()){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoSi });
			valorST = estadoSi;
		}
		
		else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoNo });

		}
		
		if (valorST != null) 
			return sesion.getOperaciones().establecerPartida("VTX13" , (Boolean) valorST);
		else
					
			return true;
		
	}



	/**
	 * Método para implementar la regla que se encarga poner a SI el estado de la casilla CLAVE11
	 * en función del estado de la casilla RB61
	 * @param sesion
	 * @return	resultado de vaciar la casilla o true si no se vacía.
	 * @throws ExceptionMotor
	 */
	public boolean regla9075(ISesion sesion) throws ExceptionMotor {
		
		String valorST = null;
		String campo = "CLAVE11";
		Boolean estadoSi = Boolean.valueOf(true);
		Boolean estadoNo = Boolean.valueOf(false);

		// RB61 counts as marked only when its text is "true" in any letter case. Marked enables
		// CLAVE11 and keeps its value. Anything else, including empty, disables CLAVE11 and clears
		// it.
		if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("RB61")).booleanValue()){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoSi });
			
		}
		
		else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoNo });
			valorST = "";
		}
	
			if (valorST != null) 
				return sesion.getOperaciones().establecerPartida("CLAVE11" , valorST);
			else
				return true;

	}

	/**
	 * Método para implementar la regla que se encarga poner a SI el estado de la casilla CLAVE21
	 * en función del estado de la casilla RB11
	 * @param sesion
	 * @return	resultado de vaciar la casilla o true si no se vacía.
	 * @throws ExceptionMotor
	 */
	public boolean regla9080(ISesion sesion) throws ExceptionMotor {
		
		String valorST = null;
		String campo = "CLAVE21";
		Boolean estadoSi = Boolean.valueOf(true);
		Boolean estadoNo = Boolean.valueOf(false);

		// Same rule as regla9075, with RB11 controlling CLAVE21.
		if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("RB11")).booleanValue()){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoSi });
		}
		
		else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoNo });
			valorST = "";
		}
	
			if (valorST != null) 
				return sesion.getOperaciones().establecerPartida("CLAVE21" , valorST);
			else
				return true;
		
	}



	/**
	 * Método para implementar la regla por la que la CLAVE11 "Abre" la casilla 
	 * REFERENCIA11
	 * @param sesion
	 * @return	resultado de vaciar la casilla o true si no se vacía.
	 * @throws ExceptionMotor
	 */
	public boolean regla9085(ISesion sesion) throws ExceptionMotor {
		
		String valorST = null;
		String campo = "REFERENCIA11";
		Boolean estadoSi = Boolean.valueOf(true);
		Boolean estadoNo = Boolean.valueOf(false);

		// "1" or "2" enables REFERENCIA11 and keeps its content. Any other CLAVE11 value,
		// including empty, disables it and clears it.
		if (sesion.getOperaciones().obtenerPartidaString("CLAVE11").equals("1") || sesion.getOperaciones().obtenerPartidaString("CLAVE11").equals("2") ){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoSi });
		}
		
		else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoNo });
			valorST = "";
		}
	
			if (valorST != null) 
				return sesion.getOperaciones().establecerPartida("REFERENCIA11" , valorST);
			else
				return true;
		
	}

	/**
	 * Método para implementar la regla que se encarga vaciar la casilla REFERENCIA11 si no tiene que tener
	 * contenido al elegir una CLAVE11 particular
	 * @param sesion
	 * @return	resultado de vaciar la casilla o true si no se vacía.
	 * @throws ExceptionMotor
	 */
	public boolean regla9090(ISesion sesion) throws ExceptionMotor {
		
		String valorST = null;
		String gestorST = "100P122";
		String tipoST = "E";
		String campoST = "";

		// The reference is cleared only when CLAVE11 is "3" or "4" and REFERENCIA11 already holds
		// text. In every other case the rule returns true without writing.
		if ((sesion.getOperaciones().obtenerPartidaString("CLAVE11").equals("3") || sesion.getOperaciones().obtenerPartidaString("CLAVE11").equals("4")) && !(sesion.getOperaciones().obtenerPartidaString("REFERENCIA11").equals(""))){
			// El resultado del aviso no se utiliza; la casilla se vacía siempre
			((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { gestorST, tipoST, campoST })).booleanValue();
			valorST = "";
		}
		else
			return true;
		
			if (valorST != null) 
				return sesion.getOperaciones().establecerPartida("REFERENCIA11" , valorST);
			return true;
		
	}

	/**
	 * Método para implementar la regla de mostrar la confirmación de datos relacionada con REFERENCIA11
	 * @param sesion
	 * @return	resultado de la confirmación o true si no se solicita.
	 * @throws ExceptionMotor
	 */
	public boolean regla9095(ISesion sesion) throws ExceptionMotor {
		
		String referencia = sesion.getOperaciones().obtenerPartidaString("REFERENCIA11");
		String codigoST = "100R346";
		String campo = "REFERENCIA11";
		Boolean valorBoolean = true;

		// The CLAVE11 test comes first, so esCorrRefCat is called only when CLAVE11 is "1". It
		// receives the reference even when that is empty.
		if (sesion.getOperaciones().obtenerPartidaString("CLAVE11").equals("1") && !((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esCorrRefCat", new Object[] { referencia })).booleanValue()){
			// An empty REFERENCIA11 skips the confirmation. Only a non-empty reference that
			// esCorrRefCat rejects leads to confirmarRCAT with 100R346.
			valorBoolean = !sesion.getOperaciones().obtenerPartidaString("REFERENCIA11").equals("");
			if (valorBoolean)
				return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmarRCAT", new Object[] { codigoST, campo })).booleanValue();
		}		
		return true;
		
	}

	/**
	 * Método para implementar la regla por la que la CLAVE21 "Abre" la casilla 
	 * REFERENCIA21
	 * @param sesion
	 * @return	resultado de vaciar la casilla o true si no se vacía.
	 * @throws ExceptionMotor
	 */
	public boolean regla9100(ISesion sesion) throws ExceptionMotor {
		
		String valorST = null;
		String campo = "REFERENCIA21";
		Boolean estadoSi = Boolean.valueOf(true);
		Boolean estadoNo = Boolean.valueOf(false);

		// "1" or "2" enables REFERENCIA21. Any other CLAVE21 value, including empty, disables it
		// and clears it.
		if (sesion.getOperaciones().obtenerPartidaString("CLAVE21").equals("1") || sesion.getOperaciones().obtenerPartidaString("CLAVE21").equals("2") ){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoSi });
		}
		
		else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoNo });
			valorST = "";
		}
	
			if (valorST != null) 
				return sesion.getOperaciones().establecerPartida("REFERENCIA21" , valorST);
			else
				return true;
		
	}

	/**
	 * Método para implementar la regla que se encarga vaciar la casilla REFERENCIA21 si no tiene que tener
	 * contenido al elegir una CLAVE21 particular
	 * @param sesion
	 * @return	resultado de vaciar la casilla o true si no se vacía.
	 * @throws ExceptionMotor
	 */
	public boolean regla9105(ISesion sesion) throws ExceptionMotor {
		
		String valorST = null;
		String gestorST = "100P122";
		String tipoST = "E";
		String campoST = "";

		// Same condition as regla9090, applied to CLAVE21 and REFERENCIA21.
		if (((sesion.getOperaciones().obtenerPartidaString("CLAVE21").equals("3")) || sesion.getOperaciones().obtenerPartidaString("CLAVE21").equals("4")) && !(sesion.getOperaciones().obtenerPartidaString("REFERENCIA21").equals(""))){
			// El resultado del aviso no se utiliza; la casilla se vacía siempre
			((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { gestorST, tipoST, campoST })).booleanValue();
			valorST = "";
		}
		else
			return true;
		
			if (valorST != null) 
				return sesion.getOperaciones().establecerPartida("REFERENCIA21" , valorST);
			return true;
		
	}

	/**
	 * Método para implementar la regla de mostrar la confirmación de datos relacionada con REFERENCIA21
	 * @param sesion
	 * @return	resultado de la confirmación o true si no se solicita.
	 * @throws ExceptionMotor
	 */
	public boolean regla9110(ISesion sesion) throws ExceptionMotor {
		
		String referencia = sesion.getOperaciones().obtenerPartidaString("REFERENCIA21");
		String codigoST = "100R346";
		String campo = "REFERENCIA21";
		Boolean valorBoolean = true;

		// Same order as regla9095. esCorrRefCat is called only when CLAVE21 is "1".
		if (sesion.getOperaciones().obtenerPartidaString("CLAVE21").equals("1") && !((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esCorrRefCat", new Object[] { referencia })).booleanValue()){
			// An empty REFERENCIA21 skips the confirmation.
			valorBoolean = !sesion.getOperaciones().obtenerPartidaString("REFERENCIA21").equals("");
			if (valorBoolean)
				return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmarRCAT", new Object[] { codigoST, campo })).booleanValue();
		}		
		return true;
		
	}

	/**
	 * Método para implementar la regla que pide confirmación cuando V01OPX1 no está marcada
	 * y V01C1E1 no es cero.
	 * @param sesion
	 * @return	resultado de la confirmación o true si no se solicita.
	 * @throws ExceptionMotor
	 */
	public boolean regla9115(ISesion sesion) throws ExceptionMotor {
		String codigoST = "100P048";
		String campo = "V01OPX1";
		Boolean valorBoolean = true;
		// The left test runs first, so V01C1E1 is parsed only when V01OPX1 is not "true".
		// Confirmation 100P048 is asked only when V01OPX1 is unmarked and V01C1E1 differs from 0
		// under "!".
		if ((Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("V01OPX1")).booleanValue() == false) && ((Boolean) this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01C1E1")), Double.valueOf(0), "!")).booleanValue())
			return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[] { codigoST, campo })).booleanValue();
		else
			return valorBoolean;
	}
	
	
	/**
	 * Método para implementar la regla que se encarga poner el estado de la casilla V01C1E1.
	 * @param sesion
	 * @return	resultado de poner la casilla a cero o true si no se modifica.
	 * @throws ExceptionMotor
	 */
	public boolean regla9120(ISesion sesion) throws ExceptionMotor {
		
		Double valorST = null;
		String campo = "V01C1E1";
		Boolean estadoSi = Boolean.valueOf(true);
		Boolean estadoNo = Boolean.valueOf(false);

		// Marked V01OPX1 enables V01C1E1 and keeps the amount entered. Unmarked disables it and
		// resets it to 0.
		if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("V01OPX1")).booleanValue()){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoSi });
		}
		
		else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoNo });
			valorST = Double.valueOf(0);
		}
	
			if (valorST != null) 
				return sesion.getOperaciones().establecerPartida("V01C1E1" , valorST);
			else
				return true;
		
	}

	/**
	 * Método para implementar la regla que se encarga poner el estado de las casillas
	 * V01R1E1 y V01PRE1.
	 * @param sesion
	 * @return	resultado de poner las casillas a cero o true si no se modifican.
	 * @throws ExceptionMotor
	 */
	public boolean regla9125(ISesion sesion) throws ExceptionMotor {
		
		Double valorST = null;
		String campo = "V01R1E1;V01PRE1";
		Boolean estadoSi = Boolean.valueOf(true);
		Boolean estadoNo = Boolean.valueOf(false);
		boolean valorBoolean = true;

		// Only G2DB "1" enables both fields. Any other value disables them and zeroes both.
		if (sesion.getOperaciones().obtenerPartidaString("G2DB").equals("1")){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoSi });
		}
		
		else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoNo });
			valorST = Double.valueOf(0);
		}
	
			if (valorST != null) {
				// setst received both names at once as one string, but establecerPartida takes one
				// field at a time. Splitting "V01R1E1;V01PRE1" gives ["V01R1E1", "V01PRE1"].
				String[] campos = campo.split(";");
				for (int i = 0; i < campos.length; i++) {
					// The loop stops at the first failed write, so V01PRE1 is not zeroed when the
					// write to V01R1E1 fails.
					valorBoolean = valorBoolean && sesion.getOperaciones().establecerPartida(campos[i], valorST);
					if (!valorBoolean) return valorBoolean;
				}
				return valorBoolean;
			}
			else
				return valorBoolean;
		
	}

	/**
	 * Método para implementar la regla que asigna a V01R1E1 la suma de IMP1_R e IMP1_C.
	 * @param sesion
	 * @return	resultado de asignar la casilla.
	 * @throws ExceptionMotor
	 */
	public boolean regla9130(ISesion sesion) throws ExceptionMotor {
		
		Double valorST = null;
		boolean valorBoolean = true;

		if (valorBoolean){
			// V01R1E1 is written on every run. Any zero left there by regla9125 is replaced by
			// this result whenever this rule runs after it. Both IMP1_R and IMP1_C must hold
			// numeric text for Double.valueOf.
			valorST = this.getOperaciones().realizarSumaDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IMP1_R")), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IMP1_C")));
		}
		
		else{
			valorST = null;
		}
	
			if (valorST != null) 
				return sesion.getOperaciones().establecerPartida("V01R1E1" , valorST);

			return valorBoolean;
		
	}

	

	/**
	 * Método para implementar la regla que se encarga poner el estado de la casilla V01TX1.
	 * @param sesion
	 * @return	resultado de desmarcar la casilla o true si no se modifica.
	 * @throws ExceptionMotor
	 */
	public boolean regla9135(ISesion sesion) throws ExceptionMotor {
		
		Boolean valorST = null;
		String campo = "V01TX1";
		Boolean estadoSi = Boolean.valueOf(true);
		Boolean estadoNo = Boolean.valueOf(false);

		// Only G2DB "7" enables V01TX1. Any other value disables it and writes false.
		if (sesion.getOperaciones().obtenerPartidaString("G2DB").equals("7")){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoSi });
		}
		
		else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoNo });
			valorST = Boolean.valueOf(false);
		}
	
			if (valorST != null) 
				return sesion.getOperaciones().establecerPartida("V01TX1" , valorST);
			else
				return true;
		
	}

	/**
	 * Método para implementar la regla que da error si la fecha G2DD es posterior a F11.
	 * @param sesion
	 * @return	resultado del error o true si no se produce.
	 * @throws ExceptionMotor
	 */
	public boolean regla9140(ISesion sesion) throws ExceptionMotor {
		String codigoValidacion = "100R297";
		String tipoError = "E";
		String campoGestor = "F11";

		DateMotor fecha2 = new es.selbezo.pftw.mtrc.api.tipos.DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD"));
		DateMotor fecha1 = new es.selbezo.pftw.mtrc.api.tipos.DateMotor(sesion.getOperaciones().obtenerPartidaString("F11"));

		// A ComparaFechas result equal to 1 raises 100R297. The argument order (G2DD first, F11
		// second) sets the direction of the test, so swapping them checks the opposite case. The
		// error is reported against F11, not G2DD.
		if (((Boolean) this.getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[] { fecha2, fecha1 }), Double.valueOf(1), "=")).booleanValue())
				return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { codigoValidacion, tipoError, campoGestor })).booleanValue();
 				
		else
			return true;
	}

	/**
	 * Método para implementar la regla que da error si la fecha G2DD es posterior a F12.
	 * @param sesion
	 * @return	resultado del error o true si no se produce.
	 * @throws ExceptionMotor
	 */
	public boolean regla9145(ISesion sesion) throws ExceptionMotor {
		String codigoValidacion = "100R297";
		String tipoError = "E";
		String campoGestor = "F12";

		DateMotor fecha2 = new es.selbezo.pftw.mtrc.api.tipos.DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD"));
		DateMotor fecha1 = new es.selbezo.pftw.mtrc.api.tipos.DateMotor(sesion.getOperaciones().obtenerPartidaString("F12"));

		// Same test as regla9140 with F12 as the second date. The error is reported against F12.
		if (((Boolean) this.getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[] { fecha2, fecha1 }), Double.valueOf(1), "=")).booleanValue())
				return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { codigoValidacion, tipoError, campoGestor })).booleanValue();
 				
		else
			return true;
	}

	/**
	 * Método para implementar la regla que da error si la fecha F11 es posterior a G2DC.
	 * @param sesion
	 * @return	resultado del error o true si no se produce.
	 * @throws ExceptionMotor
	 */
	public boolean regla9150(ISesion sesion) throws ExceptionMotor {
		String codigoValidacion = "100R298";
		String tipoError = "E";
		String campoGestor = "F11";

		DateMotor fecha1 = new es.selbezo.pftw.mtrc.api.tipos.DateMotor(sesion.getOperaciones().obtenerPartidaString("F11"));
		DateMotor fecha2 = new es.selbezo.pftw.mtrc.api.tipos.DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DC"));

		// Here F11 goes first and G2DC second, the reverse of the order in regla9140. A result of
		// 1 raises 100R298 on F11.
		if (((Boolean) this.getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[] { fecha1, fecha2 }), Double.valueOf(1), "=")).booleanValue())
				return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { codigoValidacion, tipoError, campoGestor })).booleanValue();
 				
		else
			return true;
	}

	/**
	 * Método para implementar la regla que da error si la fecha F12 es posterior a G2DC.
	 * @param sesion
	 * @return	resultado del error o true si no se produce.
	 * @throws ExceptionMotor
	 */
	public boolean regla9155(ISesion sesion) throws ExceptionMotor {
		String codigoValidacion = "100R298";
		String tipoError = "E";
		String campoGestor = "F12";

		DateMotor fecha1 = new es.selbezo.pftw.mtrc.api.tipos.DateMotor(sesion.getOperaciones().obtenerPartidaString("F12"));
		DateMotor fecha2 = new es.selbezo.pftw.mtrc.api.tipos.DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DC"));

		// F12 first and G2DC second. A result of 1 raises 100R298 on F12.
		if (((Boolean) this.getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[] { fecha1, fecha2 }), Double.valueOf(1), "=")).booleanValue())
				return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { codigoValidacion, tipoError, campoGestor })).booleanValue();
 				
		else
			return true;
	}


	/**
	 * Método para implementar la regla que se encarga poner el estado de la casilla V07GT11
	 * en función de la fecha F11.
	 * @param sesion
	 * @return	resultado de poner la casilla a cero o true si no se modifica.
	 * @throws ExceptionMotor
	 */
	public boolean regla9160(ISesion sesion) throws ExceptionMotor {
		
		Double valorST = null;
		String campo = "V07GT11";
		Boolean estadoSi = Boolean.valueOf(true);
		Boolean estadoNo = Boolean.valueOf(false);

		// V07GT11 stays enabled while F11 differs under "!" from a DateMotor built from an empty
		// string. Otherwise it is disabled and set to 0.
		if (((Boolean) this.getOperaciones().evaluarOperacion(new es.selbezo.pftw.mtrc.api.tipos.DateMotor(sesion.getOperaciones().obtenerPartidaString("F11")), new es.selbezo.pftw.mtrc.api.tipos.DateMotor(""), "!")).booleanValue()){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoSi });
		}
		
		else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoNo });
			valorST = Double.valueOf(0);
		}
	
			if (valorST != null) 
				return sesion.getOperaciones().establecerPartida("V07GT11" , valorST);
			else
				return true;
		
	}

	/**
	 * Método para implementar la regla que se encarga poner el estado de la casilla V07GT12
	 * en función de la fecha F12.
	 * @param sesion
	 * @return	resultado de poner la casilla a cero o true si no se modifica.
	 * @throws ExceptionMotor
	 */
	public boolean regla9165(ISesion sesion) throws ExceptionMotor {
		
		Double valorST = null;
		String campo = "V07GT12";
		Boolean estadoSi = Boolean.valueOf(true);
		Boolean estadoNo = Boolean.valueOf(false);

		// Same test as regla9160, with F12 controlling V07GT12.
		if (((Boolean) this.getOperaciones().evaluarOperacion(new es.selbezo.pftw.mtrc.api.tipos.DateMotor(sesion.getOperaciones().obtenerPartidaString("F12")), new es.selbezo.pftw.mtrc.api.tipos.DateMotor(""), "!")).booleanValue()){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoSi });
		}
		
		else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campo, estadoNo });
			valorST = Double.valueOf(0);
		}
	
			if (valorST != null) 
				return sesion.getOperaciones().establecerPartida("V07GT12" , valorST);
			else
				return true;
		
	}

}
