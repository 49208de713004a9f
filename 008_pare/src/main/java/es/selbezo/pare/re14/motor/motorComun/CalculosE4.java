package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Forwards to the engine under the name "CalculosE4".
 */
public final class CalculosE4 implements Serializable{
    private static final long serialVersionUID = -8429403994903977178L;

    /**
     * Calcula los valores correspondientes a la letra E, apartado 4.
     * 
     * @param tipoModelo
     *            El identificador del tipo de modelo.
     * @return El valor "true"
     */
    public String calculosE4(String tipoModelo) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosE4", "calculosE4", tipoModelo });
        
        // Always "true" on normal return.
        return "true";
    }

}
