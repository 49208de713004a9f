/*
 * Forwards G2 calculations to the engine's "calculoRenta" function. Every method builds an array
 * whose first element is "CalculosG2" and whose second is the method's own name, followed by its
 * arguments. Only calculosG2 returns a value, the constant "true". The six variants taking
 * identTit and truco return nothing and report failure only by exception.
 */
package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de G2.
 *
 ********************************************************************/

public final class CalculosG2 {

	public String calculosG2(String identificadorOrigen)
			throws Exception {

		Aplicacion.getMotor()
				.ejecutarFuncion("calculoRenta", new Object[] {"CalculosG2", "calculosG2", identificadorOrigen});

		return "true";
	}

    /**
     * identTit and truco pass through untouched as the third and fourth elements. Each variant
     * below uses the same four-element layout and differs only in the name string, so renaming a
     * Java method here does not change what the engine receives.
     */
    public void calculosG2DA(String identTit, String truco) throws Exception {
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
            new Object[] {"CalculosG2", "calculosG2DA", identTit, truco});
    }

    public void calculosG2Acciones(String identTit, String truco) throws Exception {
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
            new Object[] {"CalculosG2", "calculosG2Acciones", identTit, truco});
    }

    public void calculosG2DB(String identTit, String truco) throws Exception {
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
            new Object[] {"CalculosG2", "calculosG2DB", identTit, truco});
    }

    public void calculosG2DC(String identTit, String truco) throws Exception {
										
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
            new Object[] {"CalculosG2", "calculosG2DC", identTit, truco});
    }
		
    public void calculosG2Fondos(String identTit, String truco) throws Exception {
												
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
            new Object[] {"CalculosG2", "calculosG2Fondos", identTit, truco});
    }

    public void calculosG2Otros(String identTit, String truco) throws Exception {
												
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
            new Object[] {"CalculosG2", "calculosG2Otros", identTit, truco});
    }
}
/********************************************************************
 * Fin de la clase/tipo CalculosG2.
 ********************************************************************/
