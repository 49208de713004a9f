/*
 * Starts the settlement and income calculations in the engine's "calculoRenta" function. Neither
 * method passes anything beyond the class and method names, and both return "true" once the call
 * completes.
 */
package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de Renta.
 *
 ********************************************************************/

public final class CalculosRenta {

  public String calculaLiquidacion() throws Exception {
 
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosRenta", "calculaLiquidacion"});

		return "true";
	}

  /**
   * Nothing in this class enforces an order between this call and calculaLiquidacion.
   */
  public String calculaRenta() throws Exception {

		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosRenta", "calculaRenta"});

		return "true";
  }

}
/********************************************************************
 * Fin de la clase/tipo CalculosRenta.
 ********************************************************************/
