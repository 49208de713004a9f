package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Forwards to the engine, naming "CalculosC" and the method as the first two arguments.
 */
public final class CalculosC implements Serializable{
    private static final long serialVersionUID = 370342953322900259L;

    /**
     * Realiza todos los calculos de la letra C, incluidos en el modulo comun.
     * 
     * 
     * @return El valor "true"
     */
    public String calculosC(String tipoModelo) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosC", "calculosC", tipoModelo });
        
        // Always "true" on normal return.
        return "true";

    }

    /**
     * Calcula el CIIC de la letra C.
     * 
     * @return El valor "true"
     */
    public String calcularCIIC(String tipoModelo) throws Exception {
        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosC", "calcularCIIC", tipoModelo });
        
        // Always "true"; exceptions are the only failure signal.
        return "true";
    }

}
