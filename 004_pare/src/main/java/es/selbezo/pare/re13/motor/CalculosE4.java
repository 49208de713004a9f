package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de E4.
 *
 ********************************************************************/

public final class CalculosE4 {

	/**
	 * Forwards to "calculoRenta" with class name, method name and origin id, and discards the
	 * engine result.
	 */
	public String calculosE4(String identificadorOrigen) throws Exception {

		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosE4",
				"calculosE4", identificadorOrigen});
		// Always "true"; failures only as exceptions.
		return "true";
	}
    
}
/********************************************************************
 * Fin de la clase/tipo CalculosE4.
 ********************************************************************/
