/*
 * Serializable contract for localized lookups keyed by a data type and a key; each lookup has an
 * ITipoDatoDescModelo overload and a String overload, returning a Properties set or a single
 * String.
 */
package es.selbezo.pftw.mtrc.api.i18n;

import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoDescModelo;

import java.io.Serializable;
import java.util.Properties;

public interface InternacionalizacionLocal extends Serializable {

    public abstract Properties getProperty(ITipoDatoDescModelo aTipoDato,
            String aLlave) throws MtrrException;

    public abstract Properties getProperty(String aTipoDato, String aLlave)
            throws MtrrException;

    public abstract String getPropertyAsString(ITipoDatoDescModelo aTipoDato,
            String aLlave) throws MtrrException;

    public abstract String getPropertyAsString(String aTipoDato, String aLlave)
            throws MtrrException;

}
