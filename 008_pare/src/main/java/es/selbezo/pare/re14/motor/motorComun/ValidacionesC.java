/*
 * Runs two checks through the engine's calculoRenta function, naming class and method, and unboxes
 * each reply to a boolean.
 */
package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

public class ValidacionesC implements Serializable {

    private static final long serialVersionUID = -6656475343107863825L;

    public boolean validaCRNR(String vN) throws Exception {

        // The cast unboxes the engine's Object reply: a null reply throws NullPointerException,
        // and a non-Boolean one throws ClassCastException.
        return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[] { "ValidacionesC", "validaCRNR"});
    }

    public boolean validaDFCRNR() throws Exception {

        return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[] { "ValidacionesC", "validaDFCRNR" });
    }

}
