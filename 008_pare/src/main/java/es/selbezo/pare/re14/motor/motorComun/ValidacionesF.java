/*
 * Runs three checks, each sent to the engine's calculoRenta function with nothing beyond the class
 * and method names; each returns the engine's reply unboxed to boolean.
 */
package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

public class ValidacionesF implements Serializable {

    private static final long serialVersionUID = 7699107431280831427L;

    public boolean validaF1InmAtRentas() throws Exception {

        return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[] { "ValidacionesF", "validaF1InmAtRentas"});
    }

    /**
     * Differs from validaF1InmAtRentas only in the method name passed to the engine.
     */
    public boolean validaF1AtRentas() throws Exception {

        return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[] { "ValidacionesF", "validaF1AtRentas"});
    }

    public boolean validaDlgAERentas() throws Exception {

        return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[] { "ValidacionesF", "validaDlgAERentas"});
    }
}
