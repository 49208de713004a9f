package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Thin wrapper whose only work is one call to the engine's "calculoRenta" function; the class
 * holds no state, so instances carry nothing between calls.
 */
public final class CalculosA implements Serializable{
    private static final long serialVersionUID = -6376223152805239025L;

    /**
     * Calcula los apartados de la letra A, incluidos en el modulo comun.
     * 
     * @param tipoBase
     *            El tipo de base que se pasa al motor.
     * @return El valor "true"
     */
    public String calculosA(String tipoBase) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
                "CalculosA", "calculosA", tipoBase });
     

        // The result is the literal "true" on every normal return; any failure inside the engine
        // surfaces only as the thrown exception.
        return "true";
    }


}
