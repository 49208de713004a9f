/*
 * Forwards one check to the engine's calculoRenta function, naming class and method as the first
 * two arguments, and gets no result back.
 */
package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

public class ValidacionesAnxB4 implements Serializable {
    private static final long serialVersionUID = -5996187438731255114L;

    public void comprobarMaternidadValencia() throws Exception {
        
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[] {"ValidacionesAnxB4","comprobarMaternidadValencia" });

    }

}
