/*
 * Every method calls the engine's "calculoRenta" function with the class name, the method name and
 * one string argument, and returns "true" once that call completes without throwing.
 */
package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de C.
 *
 ********************************************************************/
public final class CalculosC {

  public String calculosC (String identificadorOrigen) throws Exception {
      
    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosC", "calculosC", identificadorOrigen});
		
    return "true";  
  }
	
  /**
   * The value of cosa goes through unchanged as the third element; nothing here inspects it.
   */
  public String calcularCIIC(String cosa) throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosC", "calcularCIIC", cosa});

		return "true";
  }

}
/********************************************************************
 * Fin de la clase/tipo CalculosC.
 ********************************************************************/
