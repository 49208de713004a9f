package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Forwards to the engine under the name "CalculosN".
 */
public final class CalculosN implements Serializable {
    private static final long serialVersionUID = -1915809823049837500L;

    /**
     * C&aacute;lculo de los valores que intervienen en la letra N.
     * 
     * @return El valor "true"
     */
    public String calculosN(String tipoModelo) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosN", "calculosN", tipoModelo });

        // Always "true" on normal return.
        return "true";
    }

    /**
     * Consulta al motor el titular de la letra N que tiene datos.
     * 
     * @return El valor entero devuelto por el motor.
     * @throws Exception
     */
    public int mirarTitularConDatos() throws Exception {

        /* Llamada al motor */
        return (Integer) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosN", "mirarTitularConDatos" });

    }


}
