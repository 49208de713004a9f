package es.selbezo.pftw.mtrc.api.configuracion;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.utilidades.StringUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Clase para la definición en memoria de los registros que contienen los contenidos de las reglas.
 * Visitar la definición de la clase "{@link IRegRegla}" para más información acerca del contenido
 * de un registro de reglas.
 */
public final class RegRegla implements Serializable, IRegRegla
{
    private final static long serialVersionUID = 2405417994559658820L;

    private int _idRegla = 0;
    private String _condicion = "";
    private String _operacionV = "";
    private String _operacionF = "";
    private String _destino = "";
    private String _discriminante = "";
    private int _orden = 0;
    private String _usuarioDepurando;

    private String _separadorDestinos = ";";

    private List<String> _partidas = null;

    private String _tipoRegla;


    /**
     * Constructor de registros nulo vacio.
     */
    public RegRegla() {}


    /**
     * Método de inicialización de variables de un registro de reglas nuevo.
     *
     * @param pIdRegla el identificador de la regla.
     * @param pCondicion la condición.
     * @param pOperacionY la operación cuando se cumple la condición.
     * @param pOperacionN la operación cuando NO se cumple la condición.
     * @param pDestino el campo (o varios campos separados por ';') a los que afecta la regla.
     * @param pDiscriminante la condición que discrimina en que registros aplicar la regla.
     * @param pTipoRegla el tipo de regla.
     */
    public void inicializaRegRegla(int pIdRegla, String pCondicion, String pOperacionY, String pOperacionN,
                                   String pDestino, String pDiscriminante, String pTipoRegla)
    {
        this._idRegla = pIdRegla;
        this.setCondicion(pCondicion);
        this.setOperacionV(pOperacionY);
        this.setOperacionF(pOperacionN);
        this.setDestino(pDestino);
        this.setDiscriminante(pDiscriminante);
        this.setTipoRegla(pTipoRegla);
        // A RegRegla built with the no-argument constructor keeps _partidas null until this method
        // or setPartidas runs. Until then, addPartida and clone throw NullPointerException.
        this._partidas = new ArrayList<String>();
        this._usuarioDepurando = "";
        this._orden = 0;
    }


    /**
     * Devuelve el identificador de la regla.
     *
     * @return el identificador de la regla.
     */
    public int getIdRegla()
    {
        return this._idRegla;
    }


    /**
     * Define el identificador de la regla.
     *
     * @param pIdRegla el identificador de la regla.
     */
    public void setIdRegla(int pIdRegla)
    {
        this._idRegla = pIdRegla;
    }


    /**
     * Define el identificador de la regla.
     * Versión para strings; si no es un número válido se usa 0.
     *
     * @param pIdRegla el identificador de la regla.
     */
    public void setIdRegla(String pIdRegla)
    {
        try
        {
            // Text that is not a valid integer, or null, leaves the id at 0, with no exception
            // raised.
            this._idRegla = Integer.valueOf(pIdRegla);
        }
        catch (Exception pExcepcion) { this._idRegla = 0; }
    }


    /**
     * Devuelve la condición de la regla.
     *
     * @return la condición de la regla.
     */
    public String getCondicion()
    {
        return this._condicion;
    }


    /**
     * Define la condición de la regla.
     *
     * @param pCondicion definir la condición de la regla.
     */
    public void setCondicion(String pCondicion)
    {
        // Condition, operations, target, discriminant and type all store null as "", so their
        // getters never return null once a setter has run.
        if (pCondicion == null) this._condicion = "";
        else this._condicion = pCondicion;
    }


    /**
     * Devuelve la operación que aplica si se cumple la condición (operación verdadera).
     *
     * @return la operación que aplica si se cumple la condición.
     */
    public String getOperacionV()
    {
        return this._operacionV;
    }


    /**
     * Define la operación que aplica si se cumple la condición (operación verdadera).
     *
     * @param pOperacionY la operación que aplica si se cumple la condición.
     */
    public void setOperacionV(String pOperacionY)
    {
        if (pOperacionY == null) this._operacionV = "";
        else this._operacionV = pOperacionY;
    }


    /**
     * Devuelve la operación que se aplica si NO se cumple la condición (operación falsa).
     *
     * @return la operación que se aplica si NO se cumple la condición.
     */
    public String getOperacionF()
    {
        return this._operacionF;
    }


    /**
     * Define la operación que se aplica si No se cumple la condición (operación falsa).
     *
     * @param pOperacionN la operación que se aplica si NO se cumple la condición.
     */
    public void setOperacionF(String pOperacionN)
    {
        if (pOperacionN == null) this._operacionF = "";
        else this._operacionF = pOperacionN;
    }


    /**
     * Devuelve el/los campo/s o variable/s de decisión donde aplica la regla.
     *
     * @return el/los campo/s o variable/s de decisión donde aplica la regla.
     */
    public String getDestino()
    {
        return this._destino;
    }


    /**
     * Devuelve todos los destinos (campos de destino) de la regla.
     *
     * @return El/los destinos (campos de destino) de la regla.
     */
    public String[] getDestinos() throws ExceptionMotor
    {
        // The target is split on the current separator and each piece is trimmed, so "A ; B" gives
        // ["A", "B"].
        String[] _astDestinos = StringUtility.getStringUtility().split(this._destino, this._separadorDestinos);
        for (int iD=0; iD<_astDestinos.length; iD++) _astDestinos[iD] = _astDestinos[iD].trim();
        return _astDestinos;
    }


    /**
     * Devuelve el caracter separador de distintos destinos de un registro de reglas.
     *
     * @return El caracter separador de distintos destinos.
     */
    public String getSeparadorDestinos()
    {
        return this._separadorDestinos;
    }


    /**
     * Define el caracter separador de distintos destinos de un registro de reglas.
     * El caracter por defecto es el punto y coma (;).
     *
     * @param pCaracter El caracter separador de distintos destinos.
     */
    public void setSeparadorDestinos(String pCaracter)
    {
        // The value is not checked, so a null or empty separator goes straight to the split in
        // getDestinos.
        this._separadorDestinos = pCaracter;
    }


    /**
     * Define el/los campo/s o variable/s de decisión donde aplica la regla.
     *
     * @param pDestino el/los campo/s o variable/s de decisión donde aplica la regla.
     */
    public void setDestino(String pDestino)
    {
        if (pDestino == null) this._destino = "";
        else this._destino = pDestino;
    }


    /**
     * Devuelve el discriminante de la regla.
     *
     * @return el discriminante de la regla.
     */
    public String getDiscriminante()
    {
        return this._discriminante;
    }


    /**
     * Define el discriminante de la regla.
     *
     * @param pDiscriminante el discriminante de la regla.
     */
    public void setDiscriminante(String pDiscriminante)
    {
        if (pDiscriminante == null) this._discriminante = "";
        else this._discriminante = pDiscriminante;
    }


    /**
     * Devuelve el Tipo de regla.
     *
     * @return el tipo de regla.
     */
    public String getTipoRegla()
    {
        // _tipoRegla has no initial value, so this returns null until setTipoRegla or
        // inicializaRegRegla has run.
        return this._tipoRegla;
    }


    /**
     * Define el Tipo de regla.
     *
     * @param pTipoRegla el identificador del tipo de regla.
     */
    public void setTipoRegla(String pTipoRegla)
    {
        if (pTipoRegla == null) this._tipoRegla = "";
        else this._tipoRegla = pTipoRegla;
    }


    /**
     * Devuelve la lista de partidas de la regla.
     *
     * @return El lista de partidas de la regla.
     */
    public List<String> getPartidas()
    {
        return this._partidas;
    }


    /**
     * Define la lista de partidas de la regla.
     *
     * @param pPartidas definir las partidas de la regla.
     */
    public void setPartidas(List<String> pPartidas)
    {
        // The list is stored without copying, so the caller and this record share it.
        this._partidas = pPartidas;
    }


    /**
     * Añade una partida.
     *
     * @param pPartida partidas de la regla.
     * @return número de partidas después de añadir pPartida.
     */
    public int addPartida(String pPartida)
    {
        // The list is mutated in place, so any caller holding the list from getPartidas sees the
        // new entry.
        this._partidas.add(pPartida);
        return this._partidas.size();
    }


    /**
     * Set to 0 by inicializaRegRegla and copied by clone.
     */
    public int getOrden()
    {
        return this._orden;
    }


    public void setOrden(int pOrden)
    {
        this._orden = pOrden;
    }


    /**
     * _usuarioDepurando is null until inicializaRegRegla or this setter has run.
     */
    public void setUsuarioDepurando(String pUsuario)
    {
        this._usuarioDepurando = pUsuario;
    }


    public String getUsuarioDepurando()
    {
        return this._usuarioDepurando;
    }


    /**
     * Muestra una descripción de la regla.
     *
     * @return descripción de la regla.
     */
    public String toString()
    {
        return "Regla " + this.getIdRegla() + " (" + this.getTipoRegla() + ")";
    }


    /**
     * Copia en un nuevo registro el contenido de este registro.
     *
     * @return el registro copia
     * @throws CloneNotSupportedException
     */
    public IRegRegla clone() throws CloneNotSupportedException
    {
        RegRegla _exportado = new RegRegla();

        _exportado.setCondicion(this.getCondicion());
        _exportado.setDestino(this.getDestino());
        _exportado.setDiscriminante(this.getDiscriminante());
        _exportado.setIdRegla(this.getIdRegla());
        _exportado.setOperacionF(this.getOperacionF());
        _exportado.setOperacionV(this.getOperacionV());
        _exportado.setOrden(this.getOrden());
        // A shallow copy of the list keeps the clone's partidas independent. The cast to ArrayList
        // throws ClassCastException if a different List type was passed to setPartidas.
        _exportado.setPartidas((List<String>) ((ArrayList<String>)this.getPartidas()).clone());
        // The separator is copied so the clone splits its targets the same way.
        _exportado.setSeparadorDestinos(this.getSeparadorDestinos());
        _exportado.setTipoRegla(this.getTipoRegla());
        _exportado.setUsuarioDepurando(this.getUsuarioDepurando());

        return _exportado;
    }
}/* RegRegla */
