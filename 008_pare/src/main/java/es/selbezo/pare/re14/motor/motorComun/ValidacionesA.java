package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Validation wrapper: the engine's result is the validation outcome.
 */
public class ValidacionesA implements Serializable {

    private static final long serialVersionUID = 2740211218806335295L;

    /**
     * Validaci&oacute;n de los datos del apartado A.
     * 
     * @return valor del indicador de error: "true" si los datos estan
     *         correctos; "false" en caso contrario.
     */
    public boolean validaA() throws Exception {

       // The cast unboxes the engine's Boolean; a null result throws NullPointerException.
       return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[] { "ValidacionesA", "validaA"});

    }

}
