package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de I.
 *
 ********************************************************************/

public final class CalculosI {

  /**
   * Forwards the origin id to "calculoRenta" under class "CalculosI". The engine result is
   * ignored.
   */
  public String calculaIAporPrevSocialRegMin(String identifOrigen) throws Exception {

		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosI", "calculaIAporPrevSocialRegMin",identifOrigen});

		// Always "true".
		return "true";
  }

}
/********************************************************************
 * Fin de la clase/tipo CalculosI.
 ********************************************************************/
