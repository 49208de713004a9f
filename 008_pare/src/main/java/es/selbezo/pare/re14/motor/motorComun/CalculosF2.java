package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Forwards to the engine under the name "CalculosF2".
 */
public final class CalculosF2 implements Serializable{
    private static final long serialVersionUID = -347563495250592591L;

    /**
     * C&aacute;lculo de F.2 Imputaci&oacute;n de rentas
     * 
     * @param tipoModelo
     *            el identificador del tipo de modelo.
     * @return El valor "true"
     */

    public String calculosF2(String tipoModelo) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosF2", "calculosF2", tipoModelo });
        
        // Always "true" on normal return.
        return "true";
    }

}
