/*
 * Forwards N calculations to the engine's "calculoRenta" function and, unlike the other callers
 * here, also reads a result back from it.
 */
package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de N.
 *
 ********************************************************************/

public final class CalculosN {

  public String calculosN (String identificadorOrigen) throws Exception {

		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosN", "calculosN", identificadorOrigen});

		return "true";
  }

  public int mirarTitularConDatos()  throws Exception {

		// The engine's result is cast to Integer and unboxed, so a null result raises a
		// NullPointerException and a result of any other type raises a ClassCastException.
		return ((Integer)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosN", "mirarTitularConDatos"})).intValue();
  }

}
/********************************************************************
 * Fin de la clase/tipo CalculosN.
 ********************************************************************/
