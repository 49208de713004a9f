/*
 * Serializable contract for converting a message string toward the engine, set up from a property
 * map given to constructor and tuned through string size, date mask and date separator accessors.
 */
package es.selbezo.pftw.mtrc.api.formateador;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;
import java.util.Map;

public interface IFormateadorHaciaMotor extends Serializable {

    public abstract void constructor(Map<?, ?> lMisPropiedades);

    /**
     * Declares ExceptionMotor, so every caller must handle a failed conversion.
     */
    public abstract Object formatearHaciaMotor(
            String aMensaje) throws ExceptionMotor;

    public abstract void setTamannioCadena(int aTamannioCadena);

    public abstract int getTamannioCadena();

    public abstract void setMascaraFechaEnControlVisualizacion(
            int aMascaraFechaEnControlVisualizacion);

    public abstract int getMascaraFechaEnControlVisualizacion();

    public abstract String getSeparadorFechas();

    public abstract void setSeparadorFechas(String aSeparadorFechas);

}
