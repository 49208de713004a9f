/*
 * Runs two checks that pass a caller-given value vN to the engine's calculoRenta function after
 * the class and method names, and return the reply as a boolean.
 */
package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

public class ValidacionesG implements Serializable {

    private static final long serialVersionUID = 7699107431280831427L;

    public boolean validaG1PremMet(String vN) throws Exception {
        return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[] { "ValidacionesG", "validaG1PremMet", vN });
    }

    /**
     * Same call shape as validaG1PremMet; only the method name sent to the engine differs.
     */
    public boolean validaG1PremEsp(String vN) throws Exception {
        return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[] { "ValidacionesG", "validaG1PremEsp", vN });
    }
}
