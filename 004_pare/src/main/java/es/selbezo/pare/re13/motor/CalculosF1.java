package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de F1.
 *
 ********************************************************************/

public final class CalculosF1 {

  /**
   * The boolean becomes the string "true" or "false" before dispatch, matching the convention in
   * CalculosE1.
   */
  public String calculosF1(String identificadorOrigen, boolean b) throws Exception {
    String b2 = "false";
		if(b)	b2 = "true";

		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosF1", "calculosF1", identificadorOrigen, b2});

		// Always "true".
		return "true";
  }

}
/********************************************************************
 * Fin de la clase/tipo CalculosF1.
 ********************************************************************/
