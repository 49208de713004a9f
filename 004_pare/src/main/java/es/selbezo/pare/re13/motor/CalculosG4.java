/*
 * Forwards G4 calculations to the engine's "calculoRenta" function. Each of the three methods
 * sends "CalculosG4", its own name, identTit and truco, and returns nothing.
 */
package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de G4.
 *
 ********************************************************************/

public final class CalculosG4 {

  /**
   * Errors from the engine reach the caller only as exceptions, since there is no return value to
   * carry them.
   */
  public void calculosG4DA (String identTit, String truco) throws Exception {
    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosG4", "calculosG4DA", identTit, truco});
  }

  public void calculosG4DB(String identTit, String truco) throws Exception {
    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosG4", "calculosG4DB", identTit, truco});
  }

  public void calculosG4DC(String identTit, String truco) throws Exception {

    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosG4", "calculosG4DC", identTit, truco});
  }

}
/********************************************************************
 * Fin de la clase/tipo CalculosG4.
 ********************************************************************/
