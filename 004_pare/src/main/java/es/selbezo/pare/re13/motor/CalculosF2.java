package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de F2.
 *
 ********************************************************************/

public final class CalculosF2 {

  /**
   * Forwards to "calculoRenta" with class name, method name and origin id, and discards the engine
   * result.
   */
  public String calculosF2 (String identificadorOrigen) throws Exception {

		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosF2", "calculosF2", identificadorOrigen});

		// Always "true"; failures only as exceptions.
		return "true";
  }

}
/********************************************************************
 * Fin de la clase/tipo CalculosF2.
 ********************************************************************/
