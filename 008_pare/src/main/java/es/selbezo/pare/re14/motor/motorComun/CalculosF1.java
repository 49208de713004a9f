package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Forwards to the engine under the name "CalculosF1".
 */
public final class CalculosF1 implements Serializable{
    private static final long serialVersionUID = 2476000341914512147L;

    /**
     * C&aacute;lculo de la Ganancia patrimonial de los bienes transmitidos
     * 
     * @param tipoModelo
     *            el identificador del tipo de modelo.
     * @param calcEx
     *            Se pasa al motor como "true" o "false".
     * @return El valor "true"
     */

    public String calculosF1(String tipoModelo, boolean calcEx) throws Exception {

        /* Llamada al motor */
        if (calcEx) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosF1", "calculosF1", tipoModelo, "true" });
        else Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosF1", "calculosF1", tipoModelo, "false" });
        
        // Both branches differ only in sending the flag as the text "true" or "false"; the return
        // is always "true".
        return "true";
    }

}
