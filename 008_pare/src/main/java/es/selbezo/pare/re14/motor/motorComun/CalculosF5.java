package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Forwards to the engine under the name "CalculosF5".
 */
public final class CalculosF5 implements Serializable{
    private static final long serialVersionUID = 2223710668196379246L;

    /**
     * C&aacute;lculo del apartado F.5.
     * 
     * @param tipoModelo
     *            el identificador del tipo de modelo.
     * @return El valor "true"
     */

    public String calculosF5(String tipoModelo) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosF5", "calculosF5", tipoModelo });
        
        // Always "true" on normal return.
        return "true";
    }

}
