package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Forwards to the engine under the name "CalculosF4".
 */
public final class CalculosF4 implements Serializable{
    private static final long serialVersionUID = 5871140969795837026L;

    /**
     * C&aacute;lculo del apartado F.4.
     * 
     * @param tipoModelo
     *            el identificador del tipo de modelo.
     * @return El valor "true"
     */

    public String calculosF4(String tipoModelo) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosF4", "calculosF4", tipoModelo });
        
        // Always "true" on normal return.
        return "true";
    }
}
