/*
 * Serializable contract that converts a message string into an Object or, for the focus-gain case,
 * a String, and holds a printing flag.
 */
package es.selbezo.pftw.mtrc.api.formateador;

import java.io.Serializable;

public interface IFormateadorDesdeMotor extends Serializable {

    public abstract Object formatearDesdeMotor(String aMensaje);

    public abstract String formatearDesdeMotorDatoGanarFoco(String aMensaje);

    public abstract boolean getEstamosImprimiendo();

    public abstract void setEstamosImprimiendo(boolean aEstamosImprimiendo);

}
