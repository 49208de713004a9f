package es.selbezo.pftw.mtrc.api.configuracion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Clase para la definición de los registros que contienen las relaciones entre tablas.
 * Visitar la definición de la clase "{@link IRegRelacionada}" para más información acerca del contenido
 * de un registro relacionado.
 * No se implementa la validación de los datos recibidos.
 */
public final class RegRelacionada implements Serializable, IRegRelacionada
{
    private final static long serialVersionUID = 4591271926351481682L;

    private String _idTabla;
    private List<String> _tablaRelacionada;


    /**
     * Constructor que ignora las relaciones y genera un registro relacionado vacio.
     */
    public RegRelacionada()
    {
        this._idTabla = "";
        // The list starts empty and non-null, so addRelacionada works on a freshly built record.
        this._tablaRelacionada = new ArrayList();
    }


    /**
     * Devuelve el identificador de la tabla padre.
     *
     * @return el identificador de la tabla padre.
     */
    public String getIdTabla()
    {
        return this._idTabla;
    }


    /**
     * Define el identificador de la tabla padre.
     *
     * @param pIdTabla el identificador de la tabla padre.
     */
    public void setIdTabla(String pIdTabla)
    {
        this._idTabla = pIdTabla;
    }


    /**
     * Devuelve el identificador de la/s tabla/s relacionada/s con la tabla padre.
     *
     * @return el identificador de la/s tabla relacionada/s con la tabla padre.
     */
    public List<String> getTablaRelacionada()
    {
        return this._tablaRelacionada;
    }


    /**
     * Define el identificador de la/s tabla/s relacionada/s con la tabla padre.
     *
     * @param pTablaRelacionada el identificador de la tabla relacionada con la tabla padre.
     */
    public void setTablaRelacionada(List<String> pTablaRelacionada)
    {
        // The list is stored without copying. A null list later breaks
        // addRelacionada or clone.
        this._tablaRelacionada = pTablaRelacionada;
    }


    /**
     * Añade una relación.
     *
     * @param pTablaRelada nueva relación.
     * @return número de relaciones después de añadir pTablaRelada.
     */
    public int addRelacionada(String pTablaRelada)
    {
        this._tablaRelacionada.add(pTablaRelada);
        return this._tablaRelacionada.size();
    }


    /**
     * Copia en un nuevo registro el contenido de este registro.
     *
     * @return el registro copia
     * @throws CloneNotSupportedException
     */
    public IRegRelacionada clone() throws CloneNotSupportedException
    {
        IRegRelacionada _exportado = new RegRelacionada();

        _exportado.setIdTabla(this.getIdTabla());
        // The relations are copied into a new ArrayList, whatever List type holds them.
        _exportado.setTablaRelacionada(new ArrayList<String>(this.getTablaRelacionada()));

        return _exportado;
    }


}/* RegRelacionada */
