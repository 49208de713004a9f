package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de E5.
 *
 ********************************************************************/

public final class CalculosE5 {

  /**
   * Forwards to "calculoRenta" with class name, method name and origin id, and discards the engine
   * result.
   */
  public String calculosE5 (String identificadorOrigen) throws Exception {

		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosE5", "calculosE5", identificadorOrigen});

		// Always "true"; failures only as exceptions.
		return "true";
  }

}
/********************************************************************
 * Fin de la clase/tipo CalculosE5.
 ********************************************************************/
