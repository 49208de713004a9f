package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Clase que ejecuta las validaciones del modelo.
 * 
 */
public class ValidacionesD implements Serializable {

    private static final long serialVersionUID = 6101663118103182215L;

    /**
     * Validaci&oacute;n de los datos del apartado D.
     * 
     * @return valor del indicador de error: "true" si los datos estan
     *         correctos; "false" en caso contrario.
     */
    public boolean validaD() throws Exception {

        // A null engine result throws NullPointerException on unboxing.
        return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[] { "ValidacionesD", "validaD"});

    }

}
