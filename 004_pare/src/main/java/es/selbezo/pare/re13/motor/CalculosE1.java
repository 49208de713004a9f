/*
 * Forwards E1 and employment calculations to the engine's "calculoRenta" function as arrays that
 * begin with the class and method names; both methods return "true" when the engine call does not
 * throw.
 */
package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de E1.
 *
 ********************************************************************/

public final class CalculosE1 {
    
    public String calculosE1(String identificadorOrigen, boolean b) throws Exception {
        // The flag is sent as the string "true" or "false" rather than as a Boolean; for example,
        // b=false leaves b2 as "false".
        String b2 = "false";
		if(b)	b2 = "true";

		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosE1", "calculosE1", identificadorOrigen, b2});

		return "true";
    }

  public String calculosEmpleo (String identificadorOrigen) throws Exception {

		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosE1", "calculosEmpleo", identificadorOrigen});

		return "true";
  }

}
/********************************************************************
 * Fin de la clase/tipo CalculosE1.
 ********************************************************************/
