package es.selbezo.pftw.mtrc.api.configuracion;

import java.io.Serializable;

/**
 * Clase para la definición en memoria de los registros que contienen los contenidos de las tablas de validación.
 * Visitar la definición de la clase "{@link IRegTabla}" para más información acerca del contenido
 * de un registro de tabla.
 * No se implementa la validación de los datos recibidos.
 */
public final class RegTabla implements Serializable, IRegTabla
{
    private final static long serialVersionUID = -6999036158148747819L;

    private String idTabla;
    private int     nivel;
    private String tablaFisica;
    private String tablaPadre;


    /**
     * Constructor de registros de tabla.
     */
    public RegTabla()
    {
        // A default record has an empty id, level 0 and an empty physical name.
        this("", 0);
    }


    /**
     * Constructor de registros de tabla basado en identificador y nivel.
     *
     * @param pIdTabla identificador de la tabla.
     * @param pNivel nivel de la tabla.
     */
    public RegTabla(String pIdTabla, int pNivel)
    {
        this.idTabla = pIdTabla;
        this.nivel = pNivel;
        // By default the physical name equals the table id until setTablaFisica changes it.
        this.tablaFisica = pIdTabla;
        this.tablaPadre = "";
    }


    /**
     * Devuelve el identificador de la tabla.
     *
     * @return el identificador de la tabla.
     */
    public String getIdTabla()
    {
        return this.idTabla;
    }


    /**
     * Define el identificador de la tabla.
     *
     * @param pIdTabla el identificador de la tabla.
     */
    public void setIdTabla(String pIdTabla)
    {
        this.idTabla = pIdTabla;
    }


    /**
     * Devuelve el nivel de la tabla.
     *
     * @return el nivel de la tabla.
     */
    public int getNivel()
    {
        return this.nivel;
    }


    /**
     * Define el nivel de la tabla.
     *
     * @param pNivel el nivel de la tabla.
     */
    public void setNivel(int pNivel)
    {
        this.nivel = pNivel;
    }


    /**
     * Define el nivel de la tabla.
     *
     * @param pNivelString el nivel de la tabla.
     */
    public void setNivel(String pNivelString)
    {
        try
        {
            // Text that is not a valid integer, or null, sets the level to 0.
            this.nivel = Integer.valueOf(pNivelString);
        }
        catch (Exception pExcepcion) { this.nivel = 0; }
    }


    /**
     * Devuelve el nombre físico de la tabla.
     *
     * @return el nombre físico de la tabla.
     */
    public String getTablaFisica()
    {
        return this.tablaFisica;
    }


    /**
     * Define el nombre físico de la tabla.
     *
     * @param pTablaFisica el nombre físico de la tabla.
     */
    public void setTablaFisica(String pTablaFisica)
    {
        this.tablaFisica = pTablaFisica;
    }


    public void setTablaPadre(String pTablaPadre)
    {
        this.tablaPadre = pTablaPadre;
    }


    public String getTablaPadre()
    {
        return tablaPadre;
    }


    public String toString()
    {
        return this.getIdTabla() + " " + this.getNivel() + " " + this.getTablaFisica();
    }


    /**
     * Copia en un nuevo registro el contenido de este registro.
     *
     * @return el registro copia
     * @throws CloneNotSupportedException
     */
    public IRegTabla clone() throws CloneNotSupportedException
    {
        IRegTabla _exportado = new RegTabla();

        _exportado.setIdTabla(this.getIdTabla());
        _exportado.setNivel(this.getNivel());
        _exportado.setTablaFisica(this.getTablaFisica());
        // The parent table is copied too, though it is missing from toString.
        _exportado.setTablaPadre(this.getTablaPadre());
        
        return _exportado;
    }


}/* RegTabla */
