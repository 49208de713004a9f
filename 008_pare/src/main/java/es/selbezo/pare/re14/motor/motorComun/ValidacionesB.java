package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Clase que ejecuta las validaciones del modelo.
 * 
 */
public class ValidacionesB implements Serializable {

    private static final long serialVersionUID = -4146783688571254752L;

    /**
     * Validaci&oacute;n de los datos del apartado B.
     * 
     * @param numTitular
     *            El titular sobre el que se valida.
     * 
     * @return valor del indicador de error: "true" si los datos estan
     *         correctos; "false" en caso contrario.
     */
    public boolean validaB(String numTitular) throws Exception {
        // The holder number is sent to the engine; a null engine result throws
        // NullPointerException on unboxing.
        return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[] { "ValidacionesB", "validaB", numTitular });

    }

}
