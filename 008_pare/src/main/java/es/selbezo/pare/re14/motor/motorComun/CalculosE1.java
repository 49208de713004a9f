package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Forwards to the engine under the name "CalculosE1".
 */
public final class CalculosE1 implements Serializable {

    private static final long serialVersionUID = 3754870929988812099L;

    /**
     * Calcula los valores correspondientes a la letra E, apartado 1.
     * 
     * @param numTit
     *            El n&uacute;mero del titular de la Renta.
     * @param comp
     *            Se pasa al motor como "true" o "false".
     * @return El valor "true"
     */
    public String calculosE1(String numTit, boolean comp) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosE1", "calculosE1", numTit,
                comp ? "true" : "false" });
        // The boolean is sent as the text "true" or "false", not as a Boolean, so the engine
        // receives a String.
        return "true";
    }

    /**
     * Calcula los valores de empleo de la letra E.
     * 
     * @param numTit
     *            El n&uacute;mero del titular de la Renta.
     * @return El valor "true"
     */
    public String calculosEmpleo(String numTit) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosE1", "calculosEmpleo", numTit });
         // Always "true"; failures come only as exceptions.
         return "true";
    }

}
