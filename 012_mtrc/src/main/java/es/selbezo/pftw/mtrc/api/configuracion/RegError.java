package es.selbezo.pftw.mtrc.api.configuracion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Clase para la definición en memoria de los registros que contienen los contenidos de los errores.
 * Visitar la definición de la clase "{@link IRegError}" para más información acerca del contenido
 * de un registro de errores.
 * No se implementa la validación de los datos recibidos.
 */
public final class RegError implements Serializable, IRegError
{
    private final static long serialVersionUID = -5851378197749910504L;

    private Map<String, String> _arrayDePropiedades = null;


    /**
     * Constructor de registros de la configuración de la depuración.
     */
    public RegError()
    {
        // Keys are always stored in upper case, and setPropiedad and getPropiedad both convert the
        // name, so lookups ignore case.
        this._arrayDePropiedades = new HashMap();

        // These three keys are present from the start, so the getters find a value before any
        // setter has run.
        this._arrayDePropiedades.put("NUM ERROR", "");
        this._arrayDePropiedades.put("CAMPO ERROR", "");
        this._arrayDePropiedades.put("TIPO ERROR", "");
    }


    /**
     * Constructor de registros de la configuración de la depuración.
     *
     * @param pNumError número del error
     */
    public RegError(String pNumError)
    {
        // The chained constructor supplies the three base keys with empty values before the number
        // and type are written.
        this();

        this._arrayDePropiedades.put("NUM ERROR", pNumError);
        // A record built from an error number alone gets type "E".
        this._arrayDePropiedades.put("TIPO ERROR", "E");
    }


    /**
     * Constructor de registros de la configuración de la depuración basado en un mapa de propiedades.
     *
     * @param pNumError número del error
     * @param pMapaDePropiedades mapa de propiedades o nombres de campos a los que se almacenan
     */
    public RegError(String pNumError, Map<String, String> pMapaDePropiedades)
    {
        this(pNumError);
        // Entries in the map are copied after NUM ERROR and TIPO ERROR, so a key that upper-cases
        // to either name overrides the values just set. A null map throws NullPointerException.
        Set<String> _prop = pMapaDePropiedades.keySet();
        for (String key : _prop)
        {
            String _nombrePropCM = key.toString().toUpperCase();
            this.setPropiedad(_nombrePropCM, pMapaDePropiedades.get(key));
        }
    }


    /**
     * Borra el contenido de todos los campos (deja en blanco los valores de todos los campos).
     */
    public void borrarTodosLosCampos()
    {
        // After clear, only the three base keys are put back with empty values; MENSAJE and
        // MENSAJE OPCIONAL are removed.
        this._arrayDePropiedades.clear();

        this.setPropiedad("NUM ERROR", "");
        this.setPropiedad("CAMPO ERROR", "");
        this.setPropiedad("TIPO ERROR", "");
    }


    /**
     * Copia en un nuevo registro el contenido de este registro.
     *
     * @return el registro copia
     * @throws CloneNotSupportedException
     */
    public IRegError clone() throws CloneNotSupportedException
    {
        // The copy starts from the no-argument constructor, so the three base keys exist even if
        // this record has lost them.
        IRegError _exportado = new RegError();

        Set<String> _prop = this._arrayDePropiedades.keySet();
        String _nombrePropiedad = "";
        for(String key : _prop)
        {
            _nombrePropiedad = key.toString();
            _exportado.setPropiedad(_nombrePropiedad, this._arrayDePropiedades.get(_nombrePropiedad));
        }

        return _exportado;
    }


    /**
     * Genera un nuevo registro de error con los datos que se le mandan.
     *
     * @param pIdError se guarda en NUM ERROR
     * @param pCampo se guarda en CAMPO ERROR
     */
    public void inicializaRegError(String pIdError, String pCampo)
    {
        // The new map replaces the old one, so a map handed out earlier by getPropiedades no
        // longer reflects this record.
        this._arrayDePropiedades = new HashMap();
        this.borrarTodosLosCampos();

        this.setPropiedad("NUM ERROR", pIdError);
        // A null field name is stored as an empty string, the same rule setCampoError follows.
        if (pCampo == null) this.setPropiedad("CAMPO ERROR", "");
        else this.setPropiedad("CAMPO ERROR", pCampo);
    }


    /**
     * Modifica una propiedad de error concreta.
     *
     * @param pNombrePropiedad nombre de la propiedad.
     * @param pValorPropiedad valor de la propiedad.
     */
    public void setPropiedad(String pNombrePropiedad, String pValorPropiedad)
    {
        // A null name throws NullPointerException at toUpperCase. A null value is stored as is,
        // and the getters then return "".
        this._arrayDePropiedades.put(pNombrePropiedad.toUpperCase(), pValorPropiedad);
    }


    /**
     * Devuelve el valor de una propiedad de error.
     *
     * @param pNombrePropiedad nombre de la propiedad a devolver.
     * @return el valor de la propiedad.
     */
    public Object getPropiedad(String pNombrePropiedad)
    {
        return this._arrayDePropiedades.get(pNombrePropiedad.toUpperCase());
    }


    /**
     * Devuelve un array con todos las propiedades del registro de error.
     *
     * @return array de campos (mapa hash).
     */
    public Map<String, String> getPropiedades()
    {
        // This is the internal map, not a copy, so changes made through it alter the record.
        return this._arrayDePropiedades;
    }


    /**
     * Devuelve el valor del campo identificador del error (NUM ERROR).
     *
     * @return el valor del campo identificador del error.
     */
    public String getIdError()
    {
        try
        {
            // The catch turns a missing key or null value into "" instead of throwing.
            return this.getPropiedad("NUM ERROR").toString();
        }
        catch (Exception pExepcion) { return ""; }
    }


    /**
     * Define el valor del campo identificador del error (NUM ERROR).
     *
     * @param pIdError asigna el valor del campo identificador del error.
     */
    public void setIdError(String pIdError)
    {
        this.setPropiedad("NUM ERROR", pIdError);
    }


    /**
     * Devuelve el valor del campo nombre del campo erróneo (CAMPO ERROR).
     *
     * @return el valor del campo nombre del campo erróneo.
     */
    public String getCampoError()
    {
        try
        {
            return this.getPropiedad("CAMPO ERROR").toString();
        } catch (Exception pExepcion) { return ""; }
    }


    /**
     * Define el valor del campo nombre del campo erróneo (CAMPO ERROR).
     *
     * @param pCampo asigna el valor del campo nombre del campo erróneo.
     */
    public void setCampoError(String pCampo)
    {
        if (pCampo == null) this.setPropiedad("CAMPO ERROR", "");
        else this.setPropiedad("CAMPO ERROR", pCampo);
    }


    /**
     * Devuelve el valor del campo tipo de error.
     *
     * @return el valor del campo tipo de error.
     */
    public String getTipoError()
    {
        try
        {
            // Only the type is trimmed, so " E " is returned as "E".
            return this.getPropiedad("TIPO ERROR").toString().trim();
        } catch (Exception pExepcion) { return ""; }
    }


    /**
     * Define el valor del campo tipo de error.
     *
     * @param pTipo tipo de error.
     */
    public void setTipoError(String pTipo)
    {
        if (pTipo == null) this.setPropiedad("TIPO ERROR", "");
        else this.setPropiedad("TIPO ERROR", pTipo);
    }


    /**
     * Devuelve una cadena con el contenido del error (método toString()).
     *
     * @return Cadena con el contenido del error.
     */
    public String toString()
    {
        // This returns only the field name, not the number or the message.
        return this.getCampoError();
    }


    /**
     * Obtiene el campo 'MENSAJE OPCIONAL'.
     * Este campo no es obligatorio en los mensajes de error.
     *
     * @return el mensaje del campo opcional.
     */
    public String getMensajeOpcional()
    {
        try
        {
            return this.getPropiedad("MENSAJE OPCIONAL").toString();
        } catch (Exception pExepcion) { return ""; }
    }


    /**
     * Obtiene el texto descriptivo del error.
     *
     * @return el campo "MENSAJE".
     */
    public String getMsg()
    {
        try
        {
            return this.getPropiedad("MENSAJE").toString();
        } catch (Exception pExepcion) { return ""; }
    }


    /**
     * Establece el campo 'MENSAJE OPCIONAL'.
     *
     * @param pMensajeOpcional mensaje.
     */
    public void setMensajeOpcional(String pMensajeOpcional)
    {
        this.setPropiedad("MENSAJE OPCIONAL", pMensajeOpcional);
    }


    /**
     * Establece el campo 'MENSAJE' relativo al error.
     *
     * @param pMsg cadena de mensaje.
     */
    public void setMsg(String pMsg)
    {
        this.setPropiedad("MENSAJE", pMsg);
    }

}/* RegError */
