/*
 * Describes one change to a table: the ITablaMotor it touched, the action as a string, a location
 * string and two numeric identifiers, id and idInf.
 */
package es.selbezo.pftw.mtrc.api.puente;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Registro de una tabla modificada.
 */
public interface IRegTablaModificada {

    /**
     * Establece el identificador idInf del registro.
     */
    public void setIdInf(long numero);

    public long getIdInf();

    public void setId(long numero);

    /**
     * Unlike the other getters, reading the id may fail with ExceptionMotor.
     */
    public long getId() throws ExceptionMotor;

    public void setAccion(String a);

    public String getAccion();

    public void setLocalizacion(String o);

    public String getLocalizacion();

    public void setTab(ITablaMotor o);

    public ITablaMotor getTab();

}
