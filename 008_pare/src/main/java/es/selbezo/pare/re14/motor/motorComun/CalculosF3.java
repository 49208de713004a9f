package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Forwards to the engine under the name "CalculosF3".
 */
public final class CalculosF3 implements Serializable{
    private static final long serialVersionUID = -4361292273782670311L;

    /**
     * C&aacute;lculo de los elementos patrimoniales afectos a la actividad
     * 
     * @param tipoModelo
     *            el identificador del tipo de modelo.
     * @return El valor "true"
     */

    public String calculosF3(String tipoModelo) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosF3", "calculosF3", tipoModelo });
        
        // Always "true" on normal return.
        return "true";
    }
}
