package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Forwards to the engine under the name "CalculosG1".
 */
public final class CalculosG1 implements Serializable{
    private static final long serialVersionUID = 7532553138181525397L;

    /**
     * Calcula los valores correspondientes a la letra G, apartado 1.
     * 
     * @param tipoModelo
     *            El identificador del tipo de modelo.
     * @return El valor "true"
     */
    public String calculosG1(String tipoModelo) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG1", "calculosG1", tipoModelo });
        
        // Always "true" on normal return.
        return "true";
    }

}
