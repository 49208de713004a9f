package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de A.
 *
 ********************************************************************/

public final class CalculosA {

	/**
	 * Runs the engine function "calculoRenta" with this class name, method name and origin id. The
	 * engine result is discarded, and any failure surfaces only as the thrown exception.
	 */
	public String calculosA (String identificadorOrigen) throws Exception {

		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosA", "calculosA", identificadorOrigen});

		// Always "true"; callers cannot tell success from this value.
		return "true";
	}

}
/********************************************************************
 * Fin de la clase/tipo CalculosA.
 ********************************************************************/
