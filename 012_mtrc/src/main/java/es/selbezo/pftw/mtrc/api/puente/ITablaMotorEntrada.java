/*
 * Models one field of a record: its name with an untyped value and state, serializable and
 * clonable.
 */
package es.selbezo.pftw.mtrc.api.puente;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;

public interface ITablaMotorEntrada extends Serializable {
    public String toString();

    /**
     * In TablaMotorEntrada this counts declared getters against its three cloned fields, returning
     * false on a mismatch.
     */
    boolean checkNumeroParametrosParaClonar() throws ExceptionMotor;

    public void setNombreEntrada(String nombreEntrada);

    public String getNombreEntrada();

    public void setValor(Object valor);

    public Object getValor();

    public void setEstado(Object estado);

    public Object getEstado();


    public ITablaMotorEntrada clone() throws CloneNotSupportedException;

}
