/*
 * Forwards B calculations to the application engine by calling its "calculoRenta" function with an
 * array of this class's name, the method's name and any arguments. The engine's return value is
 * ignored, and "true" comes back only when the call did not throw.
 */
package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de B.
 *
 ********************************************************************/

public final class CalculosB {

  public String calculosB (String identificadorOrigen) throws Exception {
      
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosB", "calculosB", identificadorOrigen});

		return "true";
	}
	
    /**
     * rdtosBorrar is passed to the engine unchanged as the third array element and is not checked
     * here.
     */
    public String borrarRendimientos(String rdtosBorrar) throws Exception {
						
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
            new Object[] {"CalculosB", "borrarRendimientos", rdtosBorrar});
        
        return "true";
    }	

    /**
     * No argument follows the two names, so the array sent to the engine holds only two elements.
     */
    public String calcularDividVentana() throws Exception {
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
            new Object[] {"CalculosB", "calcularDividVentana"});
                
        return "true";
    }

}
/********************************************************************
 * Fin de la clase/tipo CalculosB.
 ********************************************************************/
