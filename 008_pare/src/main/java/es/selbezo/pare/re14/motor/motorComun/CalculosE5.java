package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Forwards to the engine under the name "CalculosE5".
 */
public final class CalculosE5 implements Serializable{
    private static final long serialVersionUID = 8386833774067756031L;

    /**
     * Calcula los valores correspondientes a la letra E, apartado 5.
     * 
     * @param tipoModelo
     *            El identificador del tipo de modelo.
     * @return El valor "true"
     */
    public String calculosE5(String tipoModelo) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosE5", "calculosE5", tipoModelo });
        
        // Always "true" on normal return.
        return "true";
    }

}
