/*
 * Sends D calculations to the engine's "calculoRenta" function, each call naming this class and
 * the method before its single argument.
 */
package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de D.
 *
 ********************************************************************/
public final class CalculosD {

  /**
   * The long day index is autoboxed to a Long inside the array, so the engine receives an object
   * rather than a primitive.
   */
  public String calculaD (long diaLogicoEntrada) throws Exception {

		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosD", "calculaD", diaLogicoEntrada});
		
    return "true";
  }

  /**
   * Unlike calculaD this returns nothing, so a failure shows only as a thrown exception.
   */
  public void borrarRestoTitulares (String resto) throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosD", "borrarRestoTitulares", resto});
  }

}
/********************************************************************
 * Fin de la clase/tipo CalculosD.
 ********************************************************************/
