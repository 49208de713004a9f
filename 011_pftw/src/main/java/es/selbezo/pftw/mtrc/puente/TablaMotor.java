/*
 * Represents one node in a tree of engine tables: it holds the node's keys, its name, its parent's
 * name and pointer, and a list of related child nodes. Record access goes through the data source
 * taken from the session. When that source reports deferred writes, field values and states are
 * kept in two per-node caches, and reads fall back to the configured initial values. The methods
 * that walk the tree recurse through the related list, and all of them follow the same pattern:
 * closing, printing, building a path, light snapshots and restores, and deep cloning. The light
 * snapshot lists are built by lightClone and read back by overwriteLightClone, so both must keep
 * the same layout.
 */
package es.selbezo.pftw.mtrc.puente;

import es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.origenDatos.IOrigenDatos;
import es.selbezo.pftw.mtrc.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.utilidades.FileWriterAEAT;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementación de la clase que representa los datos de una tabla en el motor.
 */
public final class TablaMotor implements Serializable,ITablaMotor
{
    /**
     * Contador de claves de tabla para control interno.
     */
    public static long contadorIds=0;
    /**
     * The static counter above is shared by every instance in the JVM, and the constructor
     * advances it once for each table that gets an automatic unique key.
     */
    private static final long serialVersionUID = 1L;
    private String nombre; // Nombre de la Tabla.
    private String nombreTablaPadre = ""; // Nombre de la Tabla que podría tener en "padre"
    private int nivel; // Nivel de este Nodo en la estructura de árbol.
    private IListaTablaMotor relacionadas; // Cada Nodo, puede tener varios Nodos relacionados.
    private long claveActiva; // Clave única dentro de la Tabla
    /**
     * Set from the shared counter at construction, or left at 0 when the data source assigns
     * unique keys itself, in which case setClaveUnica must fill it in later.
     */
    private long claveUnica; // Clave única de toda la DB.
    private long claveSuperior; // Clave de la Tabla padre (IDINF)
    private long claveUnicaSuperior; // Clave única de la Tabla padre
    private ITablaMotor ptrTablaPadre = null; // Puntero a la Tabla Padre (MAPA Ó CORRESPONDIENTE)
    private IOrigenDatos origenDatosRef = null; // Origen de datos con el que se gestionará
    // el acceso a los datos de la tabla
    private ISesion sesion = null; // sesion a la que pertenece. En este caso de motor
    // general (ver ISesion y subclases)
    private Map<String,Object> cachePartidas = null;
    /**
     * The two caches here, for values and for states, are keyed by field name and are only written
     * while the data source reports deferred write mode (getDifferedWrite() == 1); otherwise they
     * stay empty and every access goes to the data source.
     */
    private Map<String,Integer> cacheEstados = null;

    /**
     * Constructor.
     * 
     * @param nom
     *            El nombre de la Tabla
     * @param tablaPadre
     *            Un puntero a la Tabla de la que es hija o bien null si es raíz
     * @param sesion
     *            Ver ISesion. Indica la sesión con quien está relacionada y en qué base de datos esta
     */
    public TablaMotor(String nom,ITablaMotor tablaPadre,ISesion sesion)throws ExceptionMotor
    {
        // The session is stored as given, and the data source is taken from it only when it is
        // non-null; with a null session origenDatosRef stays null and record-level methods cannot
        // reach any source.
        this.sesion=sesion;

        if(sesion!=null)
        {
            this.origenDatosRef=sesion.getOrigenDeDatos();
        }

        // A unique key comes from the counter when there is no data source or the source creates
        // unique keys automatically. For example, if the counter starts at 0, the first two such
        // tables get 1 and 2.
        if((origenDatosRef==null) || (origenDatosRef.isCreacionIDUnicoAutomatico()==true))
        { // Si es la primera que se cree, siempre tendrá el ID único a 1...
            contadorIds++;
            this.claveUnica=contadorIds;
        }else
        {
            this.claveUnica=0;
        }
        // The active and parent keys always start at 0, and nivel and claveUnicaSuperior keep
        // their default of 0.
        this.claveActiva=0;
        this.claveSuperior=0;
        this.nombre=nom;
        ptrTablaPadre=tablaPadre;
        nombreTablaPadre="";

        // Every new node starts with an empty related list of its own, and the parent name is
        // copied from the parent only when one is given, so a root keeps "".
        relacionadas=new ListaTablaMotor();
        if(ptrTablaPadre!=null)
        {
            nombreTablaPadre=tablaPadre.getNombre();
        }
        this.cachePartidas=new HashMap<>();
        this.cacheEstados=new HashMap<>();
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#getSesion()
	 */
    @Override
	public ISesion getSesion()
    {
        return(this.sesion);
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#getNombre()
	 */
    @Override
	public String getNombre()
    {
        return(nombre);
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#getNombreTablaPadre()
	 */
    @Override
	public String getNombreTablaPadre()
    {
        return(nombreTablaPadre);
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#getNivel()
	 */
    @Override
	public int getNivel()
    {
        return(nivel);
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#getRelacionadas()
	 */
    @Override
	public IListaTablaMotor getRelacionadas()
    {
        return(relacionadas);
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#setRelacionadas(es.selbezo.pftw.mtrc.puente.IListaTablaMotor)
	 */
    @Override
	public void setRelacionadas(IListaTablaMotor listaRel)
    {
        relacionadas=listaRel;
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#setNombre(java.lang.String)
	 */
    @Override
	public void setNombre(String nom)
    {
        this.nombre=nom;
    }

    /*(non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#setNombreTablaPadre(java.lang.String)
	 */
    @Override
	public void setNombreTablaPadre(String nom)
    {
        this.nombreTablaPadre=nom;
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#setNivel(int)
	 */
    @Override
	public void setNivel(int iNivel)
    {
        this.nivel=iNivel;
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#getTablaMotor(java.lang.String)
	 */
    @Override
	public ITablaMotor getTablaMotor(String nombre)
    {

        // The name match is case-insensitive, so "clientes" finds a node named "CLIENTES". Any
        // other name is handed to the related list's own lookup.
        if(nombre.equalsIgnoreCase(this.nombre))
        {
            return(this);
        }else
        {
            return(this.relacionadas.getTablaMotor(nombre));
        }

    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#getTablaMotor(java.lang.Integer)
	 */
    @Override
	public ITablaMotor getTablaMotor(Integer i)
    {
        // Unlike the name lookup, this one never returns this node; it only indexes into the
        // related list.
        return(this.relacionadas.getTablaMotor(i));
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#getClaveActiva()
	 */
    @Override
	public long getClaveActiva()
    {
        return(this.claveActiva);
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#getClaveUnica()
	 */
    @Override
	public long getClaveUnica()
    {
        return(this.claveUnica);
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#getClaveSuperior()
	 */
    @Override
	public long getClaveSuperior()
    {
        return(claveSuperior);
    }

    /*(non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#getClaveUnicaSuperior()
	 */
    @Override
	public long getClaveUnicaSuperior()
    {
        return(this.claveUnicaSuperior);
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#setClaveSuperior(long)
	 */
    @Override
	public void setClaveSuperior(long clave)
    {
        claveSuperior=clave;
    }

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#setClaveUnicaSuperior(long)
     */
    @Override
	public void setClaveUnicaSuperior(long clave)
    {
        this.claveUnicaSuperior=clave;
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#setClaveActiva(long)
	 */
    @Override
	public void setClaveActiva(long clave)
    {
        // Negative keys are clamped, so setClaveActiva(-5) stores 0.
        if(clave < 0)
        {
            clave=0;
        }
        this.claveActiva=clave;
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#setClaveUnica(long)
	 */
    @Override
	public void setClaveUnica(long clave)
    {
        this.claveUnica=clave;
    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#establecerEstado(java.lang.String, java.lang.String)
	 */
    @Override
	public boolean establecerEstado(String nombrePartida,String valorString)throws ExceptionMotor
    {
        // The text is parsed with Integer.valueOf before delegating, so input such as "abc" throws
        // NumberFormatException here, which is unchecked and not turned into ExceptionMotor.
        int valor=Integer.valueOf(valorString);
        return establecerEstado(nombrePartida,valor);
    }
    /* (non-Javadoc)
     * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#establecerEstado(java.lang.String,java.lang.Integer)
     */
    @Override
	public boolean establecerEstado(String nombrePartida,Integer valorInteger)throws ExceptionMotor
    {
        boolean salida;
        try
        {
            // In deferred mode the state is only cached and true is returned without touching the
            // data source; otherwise the data source's own boolean result is returned.
            if(this.origenDatosRef.getDifferedWrite()==1)
            {
                this.cacheEstados.put(nombrePartida,valorInteger);
                salida=true;
            }else
            {
                salida=this.origenDatosRef.establecerEstado(this,nombrePartida,valorInteger.intValue());
            }

        } catch(ExceptionMotor ex)
        {
            // ExceptionMotor is rethrown unchanged, and every other exception, including one from
            // a missing data source, is wrapped in ExceptionMotor.
            throw ex;
        } catch(Exception e)
        {
            throw new ExceptionMotor(e);
        }

        return salida;

    }

    /* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#setPtrTablaPadre(es.selbezo.pftw.mtrc.puente.ITablaMotor)
	 */
    @Override
	public void setPtrTablaPadre(ITablaMotor ptrTablaPadre)
    {
        this.ptrTablaPadre=ptrTablaPadre;
    }

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#getPtrTablaPadre()
     */
    @Override
	public ITablaMotor getPtrTablaPadre()
    {
        return(this.ptrTablaPadre);
    }

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#obtenerEstado(java.lang.String)
     */
    @Override
	public int obtenerEstado(String nombrePartida)throws ExceptionMotor
    {
        int salida=0;
        Object o;
        try
        {
            // In deferred mode only this node's cache is checked; the data source is not consulted
            // for stored states.
            if(this.origenDatosRef.getDifferedWrite()==1)
            {
                o=this.cacheEstados.get(nombrePartida);

                if(o==null)
                { // Si todavía no está en la caché, se obtiene el estado inicial, que pudo haberse cargado
                    // A field with no cached state takes the initial state from the session
                    // model's configuration entry for that name, so the session must be set and
                    // the name must be configured.
                    salida=sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida).getEstadoInicial();
                }else
                { // Y si está en caché, se obtiene el estado de la caché
                    // The cached object is converted through its text form, so a cached 3 gives 3.
                    salida=Integer.valueOf(o.toString());
                }

            }else
            {
                salida=this.origenDatosRef.obtenerEstado(this,nombrePartida);
            }
        } catch(ExceptionMotor ex)
        {
            throw ex;
        } catch (Exception e)
        {
            throw new ExceptionMotor(e);
        }
        return salida;
    }

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#obtenerPartidaString(java.lang.String)
     */
    @Override
	public String obtenerPartidaString(String nombrePartida)throws ExceptionMotor
    {
        String salida=null;
        Object o;
        try
        {
            if(this.origenDatosRef.getDifferedWrite()==1)
            {
                // Reads in deferred mode mirror obtenerEstado: the cached value's toString() is
                // returned, or else the configured initial value.
                o=cachePartidas.get(nombrePartida);

                if(o==null)
                {
                    salida=sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida).getValorInicial();
                }else
                {
                    salida=o.toString();
                }
            }else
            {
                salida=this.origenDatosRef.obtenerPartidaString(this,nombrePartida);
            }
        } catch(ExceptionMotor ex)
        {
            throw ex;
        } catch (Exception e)
        {
            throw new ExceptionMotor(e);
        }
        return salida;
    }

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#cerrarTabla()
     */
    @Override
	public void cerrarTabla()
    {
        // Depth-first: every related child is closed before this node's own keys are reset. Only
        // the four keys are set to 0; the name, level, relations and caches are left as they are.
        for(int i=0;i < relacionadas.count();i++)
        {
        	ITablaMotor tabla=relacionadas.getTablaMotor(i);
            tabla.cerrarTabla();
        }
        claveUnicaSuperior=0;
        claveSuperior=0;
        claveActiva=0;
        claveUnica=0;
    } // Fin de cerrarTabla.

    /**
     * Interfaz del objeto . MÉTODO DE AYUDA INTERNA A prvPrintTree.
     * 
     * @param campos
     *            Los campos y valores de un ResultSet.
     * @return Los campos en formato de cadena.
     */
    private String ordenaCamposParaPrintTree(Map<String,ITablaMotorEntrada> campos)
    {
        // Builds one "name = value (state)" string per entry and sorts them as plain strings, so
        // the output order is alphabetical by name whatever the map's order.
        String res;
        List<String> arrCampos;
        Iterator<ITablaMotorEntrada> i;
        ITablaMotorEntrada t;
        Collection<ITablaMotorEntrada> col=null;

        try
        {
            arrCampos=new ArrayList<>();

            col=campos.values();
            i=col.iterator();
            t=null;

            while(i.hasNext())
            {
                t=i.next();

                arrCampos.add(t.getNombreEntrada()+" = "+t.getValor()+" ("+t.getEstado()+")");
            }
            Collections.sort(arrCampos);
            // List.toString gives a bracketed, comma-separated form such as "[A = 1 (0), B = 2
            // (1)]".
            res=arrCampos.toString();
        } catch(Exception ex)
        {
            // Any failure while reading entries is reported as this fixed text instead of being
            // thrown, so printing always goes on.
            res="Error al obtener campos";
        }

        return(res);
    }

    /**
     * Builds the text for this node and then appends the text for each related child, indenting
     * children three more spaces per level; soloNombreTablas switches to a compact ";name;"
     * format.
     */
    private String prvPrintTree(String tabulado,boolean soloNombreTablas)throws ExceptionMotor
    {
        String cadenaActual, subrayado;
        String cadTmp;
        TablaMotor rel;
        Map<String,ITablaMotorEntrada> campos;

        subrayado=tabulado+" ";
        // The underline holds one '=' per character of "+TABLA     : " plus the name, minus one.
        // For a table named "ABC" that is 16 - 1 = 15 signs, after the indent and a space.
        for(int i=0; i < (new String("+TABLA     : "+nombre).length()-1); i++)
        {
            subrayado=subrayado+"=";
        }
        cadenaActual=subrayado+"\n"+tabulado+"+TABLA     : "+nombre+"\n";
        cadenaActual=cadenaActual+subrayado;
        cadenaActual=cadenaActual+tabulado+" ID LOGICO : "+claveActiva+"\n";
        cadenaActual=cadenaActual+tabulado+" ID FISICO : "+claveUnica+"\n";
        cadenaActual=cadenaActual+tabulado+" IDINF     : "+claveSuperior+"\n";

        cadTmp="Null";

        // Reads the current record through the data source, so printing the tree does work on the
        // data source for each node even in names-only mode.
        campos=this.getRsDatosReferencia();
        if(campos!=null && campos.size()>0)
        { // Atenuamos por si con los mugrientos filtros se queda sin campos...
            cadTmp=this.ordenaCamposParaPrintTree(campos);
        }

        cadenaActual=cadenaActual+tabulado+" DATOS     : "+cadTmp+"\n";

        cadTmp="Null";

        if(soloNombreTablas)
        {
            // In names-only mode the detailed block built above is thrown away and replaced by
            // ";name;", so a root A with child B gives ";A;;B;".
            cadenaActual=";"+nombre+";";
        }

        if(relacionadas!=null)
        {
        	rel=null;
            for(int i=0;i < relacionadas.count();i++)
            {
            	// Every related node is cast to TablaMotor, so the tree can only be printed when
            	// all children are of this class.
            	rel=(TablaMotor)relacionadas.getTablaMotor(i);

                if(rel!=null)
                {
                    // The child is printed with the indent grown by three spaces, and the same
                    // flag is passed down, so the whole subtree uses one format.
                    cadenaActual=cadenaActual+rel.prvPrintTree(tabulado+"   ",soloNombreTablas);

                }
            }
            rel=null;
        }

        return(cadenaActual);
    } // Fin de prvPrintTree.

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#printTree()
     */
    @Override
	public String printTree()throws ExceptionMotor
    {
        String cadena, sep;

        try
        {
            sep="//////////////////////////////////////////////////////////\n";
            // Prints the full detailed format from this node down, framed by separator lines; a
            // failure in a child such as a failed cast comes out as ExceptionMotor.
            cadena=sep+"INFORMACIÓN NODO :\n"+this.prvPrintTree(" ",false)+"\n"+sep;
        } catch(ExceptionMotor ex)
        {
            throw ex;
        } catch(Exception ex)
        {
            throw new ExceptionMotor(ex);
        }

        return (cadena);
    }

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#writeTree(java.lang.String)
     */
    @Override
	public boolean writeTree(String filePath)
    {
        FileWriterAEAT fw;
        String cadena;
        String aux;
        boolean salida;
        try
        {
            // Opens the target first and then writes the printed tree one line at a time,
            // splitting on '\n'. Any exception, whether from opening, printing or writing, ends in
            // a false result.
            fw=new FileWriterAEAT(filePath);
            cadena=printTree();
            aux="";
            for(int i=0; i < cadena.length(); i++)
            {
                if(cadena.charAt(i) == '\n')
                {
                    fw.writeln(aux);
                    aux="";
                }else
                {
                    aux=aux+cadena.charAt(i);
                }
            }

            // Text after the last newline is written as a final line, and an empty remainder is
            // skipped.
            if(aux.length() > 0)
            {
                fw.writeln(aux);
            }
            fw.close();
            fw=null;
            salida=true;
        } catch(Exception ex)
        {
            salida=false;
        }

        return salida;
    }

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#dameListaTablas()
     */
    @Override
	public String dameListaTablas()throws ExceptionMotor
    {
        String salida;
        try
        {
            // Starts from an empty indent in names-only mode, giving the ";name;" sequence for the
            // whole subtree in depth-first order.
            salida=this.prvPrintTree("",true);
        } catch(Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
        return salida;
    }

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#rsDatosClone()
     */
    @Override
	public Map<String,ITablaMotorEntrada> rsDatosClone()throws ExceptionMotor
    {
        Map<String,ITablaMotorEntrada> retorno=null;

        try
        {
            // The current record map must really be a HashMap, or the cast fails and becomes
            // ExceptionMotor. HashMap.clone is shallow, so the new map shares its entry objects
            // with the original; clonaRsDatos is the method that copies entries one by one.
            retorno=(Map<String,ITablaMotorEntrada>)((HashMap<String,ITablaMotorEntrada>)(this.getRsDatosReferencia())).clone();
        } catch(ExceptionMotor ex)
        {
            throw ex;
        } catch(Exception e)
        {
            throw new ExceptionMotor(e);
        }
        return retorno;
    }

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#getRsDatosReferencia()
     */
    @Override
	public Map<String,ITablaMotorEntrada> getRsDatosReferencia()throws ExceptionMotor
    {
        Map<String,ITablaMotorEntrada> retorno;
        try
        {
            // The record map comes straight from the data source for this table, not from a field,
            // so each call reflects the source's current position.
            retorno=this.origenDatosRef.obtenerRegistroFiltroEnPosicion(this);
        } catch(ExceptionMotor ex)
        {
            throw ex;
        } catch(Exception e)
        {
            throw new ExceptionMotor(e);
        }
        return retorno;
    }

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#limpiaRegistro()
     */
    @Override
	public boolean limpiaRegistro()throws ExceptionMotor
    {
        try
        {
            // Clearing is left entirely to the data source, which receives this node and supplies
            // the boolean result.
            return(origenDatosRef.limpiaRegistro(this));
        } catch(ExceptionMotor ex)
        {
            throw ex;
        } catch(Exception e)
        {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Copia entrada a entrada los datos de un registro.
     */
    protected Map<String,ITablaMotorEntrada> clonaRsDatos(Map<String,ITablaMotorEntrada> datos)throws ExceptionMotor
    {
        Map<String,ITablaMotorEntrada> rsDatosNuevo;
        String entrada;
        Set<String> s;

        ITablaMotorEntrada t=null;
        TablaMotorEntrada t2=null;

        Iterator<String> it;

        try
        {
            // A null record gives null instead of an empty map.
            if(datos==null)
            {
                rsDatosNuevo=null;
            }else
            {
                rsDatosNuevo=new HashMap<>();
                entrada="";
                s=datos.keySet();

                // A throwaway entry is built only to run checkNumeroParametrosParaClonar; if the
                // check fails, nothing is copied and ExceptionMotor is thrown.
                t=new TablaMotorEntrada("");

                if(t.checkNumeroParametrosParaClonar()==false)
                {
                    throw new ExceptionMotor("Error no puedo clonar rsDatos");
                }

                t=null;

                it=s.iterator();
                while(it.hasNext())
                {
                    entrada=it.next();

                    t=datos.get(entrada);
                    // Each copy is a new TablaMotorEntrada that takes the original's name, state
                    // and value and is stored under the same key as the source entry.
                    t2=new TablaMotorEntrada(t.getNombreEntrada());
                    t2.setNombreEntrada(t.getNombreEntrada());
                    t2.setEstado(t.getEstado());
                    t2.setValor(t.getValor());

                    rsDatosNuevo.put(entrada,t2);
                    t2=null;
                }
            }
        } catch(ExceptionMotor ex)
        {
            throw ex;
        } catch(Exception ex)
        {
            throw new ExceptionMotor(ex);
        }

        return rsDatosNuevo;
    }

    // Para poder localizar nodos en árboles paralelos
    // @see es.selbezo.pftw.mtrc.puente.ITablaMotor#getLocalizacion(es.selbezo.pftw.mtrc.puente.ITablaMotor)
    @Override
	public String getLocalizacion(ITablaMotor nodoPrincipal)
    {
        // A node with a null or empty parent name is treated as a root and gives just its active
        // key. Otherwise the parent is found by name from nodoPrincipal and the key is added after
        // a dash, so root key 3 with child key 7 gives "3-7".
        if((this.getNombreTablaPadre()==null) || (this.getNombreTablaPadre().length()==0))
        {
            return String.valueOf(this.getClaveActiva());
        }else
        {
            return nodoPrincipal.getTablaMotor(this.getNombreTablaPadre()).getLocalizacion(nodoPrincipal)+"-"+this.getClaveActiva();
        }
    }

    @Override
	public long getRecordCount()throws ExceptionMotor
    {
        // Counting is left to the data source for this table.
        return this.origenDatosRef.recordCount(this);
    }

    @Override
	public List<ITipoDatosCampoValor> getLocalizacion()throws ExceptionMotor
    {
    	ITablaMotor ptrAux;
        List<ITipoDatosCampoValor> ret=new ArrayList<>();

        try
        {
            ptrAux=this;

            // Walks up through the parent pointers and inserts each node at position 0, so the
            // list runs from the root down. For example, root A with key 2 and child B with key 5
            // gives [A=2, B=5].
            while(ptrAux!=null)
            {
                ret.add(0,new TipoDatosCampoValor(ptrAux.getNombre(),String.valueOf(ptrAux.getClaveActiva())));

                ptrAux=ptrAux.getPtrTablaPadre();
            }
        } catch(Exception ex)
        {
            throw new ExceptionMotor(ex);
        }

        return ret;
    }

    @Override
	public List<Object> lightClone()throws ExceptionMotor
    {
        ITablaMotor cacheNodo; // Cachear los nodos //RENDIMIENTO
        List<Object> clon;
        List<Object> relac;

        try
        {
        	// Snapshot layout: positions 0 to 3 hold the boxed unique, active, parent and
        	// parent-unique keys, and position 4 holds the child list. The child list is null when
        	// there are no non-null children; otherwise it holds pairs of a child snapshot and
        	// that child's Integer index.
        	clon=new ArrayList<>();

            clon.add(getClaveUnica());
            clon.add(getClaveActiva());
            clon.add(getClaveSuperior());
            clon.add(getClaveUnicaSuperior());

            relac=null;

            IListaTablaMotor rel=getRelacionadas();
            for(int i=0; i < rel.count(); i++)
            {
                cacheNodo=rel.getTablaMotor(i);

                if(cacheNodo!=null)
                {
                    if(relac==null)
                    {
                        relac=new ArrayList<>();
                    }
                    relac.add(cacheNodo.lightClone());

                    // Relaciono ese cálculo con la tabla número i
                    relac.add(i);
                    cacheNodo=null;
                }
            }

            clon.add(relac);
        } catch(ExceptionMotor ex)
        {
            throw ex;
        } catch(Exception ex)
        {
            throw new ExceptionMotor(ex);
        }

        return clon;
    }

    @Override
	public boolean overwriteLightClone(List<Object> clon,boolean esCompleto)throws ExceptionMotor
    {
        List<Object> relac;
        ITablaMotor cacheNodo;

        try
        {
            	// For a partial restore, this node is left untouched when the snapshot's active
            	// key is 0, this node's active key is positive, the session's table has records
            	// and moveFirst returns a positive value. Because && short-circuits, moveFirst is
            	// only called when all the earlier conditions hold, and its effect on the session
            	// happens before true is returned.
            	if((esCompleto==false) && ((Long)(clon.get(1))==0) && (getClaveActiva()>0) && (getSesion().getOperaciones().recordCount(this.nombre)>0) && (getSesion().getOperaciones().moveFirst(this.nombre)>0)) // Si es clon, no es completo y la clave activa del clon a cargar es 0, y la clave activa de la tabla de esta sesión es > 0...
            		// Antes de establecer los valores del clon
                {					
					//El clon ve como campos el primer registro de la tabla de esta sesión, no se cargará clon				
            	  return true;            	 
                }            
                
                // Keys are restored in the order lightClone wrote them, and the casts expect the
                // boxed Long values that lightClone produces.
                this.setClaveUnica((Long)(clon.get(0)));
                this.setClaveActiva((Long)(clon.get(1)));
                this.setClaveSuperior((Long)(clon.get(2)));
                this.setClaveUnicaSuperior((Long)(clon.get(3)));

                relac=(List<Object>)(clon.get(4));

                IListaTablaMotor rel=getRelacionadas();
                if(relac!=null)
                {
                    // The loop steps by two through the snapshot and index pairs. Each child is
                    // looked up by its stored index and restored with the same esCompleto flag, so
                    // every child checks the partial-restore skip on its own.
                    for(int i=0; i < (relac.size() - 1); i=i+2)
                    {// Cada posición de la tabla será
                        // recargada (solo a este
                        // nivel.
                        cacheNodo=rel.getTablaMotor((Integer)(relac.get(i+1)));
                        cacheNodo.overwriteLightClone((List<Object>)(relac.get(i)),esCompleto);
                    }
                }

            

            return true;
        } catch(ExceptionMotor ex)
        {
            throw ex;
        } catch(Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }

    @Override
	public ITablaMotor clone(ISesion s)throws CloneNotSupportedException,ExceptionMotor
    {
        TablaMotor clon;
        IListaTablaMotor rel;

        ITablaMotor cacheNodo; // Cachear los nodos //RENDIMIENTO

        try
        {
            // The constructor may advance the shared counter, but the unique key it assigns is
            // replaced below by the original's. The clone first gets the original's parent pointer
            // and this node's session.
            clon=new TablaMotor(getNombre(),getPtrTablaPadre(),sesion);

            // The session and data source given by the constructor are replaced by s, or cleared
            // when s is null, so the clone reads and writes through the new session's data source.
            if(s==null)
            {
                clon.sesion=null;
                clon.origenDatosRef=null;
            }else
            {
                clon.sesion=s;
                clon.origenDatosRef=s.getOrigenDeDatos();
            }

            // Keys, level, name and parent name are copied. The caches are not: the clone starts
            // with the empty maps from its constructor.
            clon.setClaveUnica(getClaveUnica());
            clon.setClaveActiva(getClaveActiva());
            clon.setClaveSuperior(getClaveSuperior());
            clon.setClaveUnicaSuperior(getClaveUnicaSuperior());
            clon.setNivel(getNivel());
            clon.setNombre(getNombre());
            clon.setNombreTablaPadre(getNombreTablaPadre());

            rel=getRelacionadas();
            for(int i=0; i < rel.count(); i++)
            {
                cacheNodo=rel.getTablaMotor(i);

                if(cacheNodo!=null)
                {
                    if(clon.getRelacionadas()==null)
                    {
                        clon.setRelacionadas(new ListaTablaMotor());
                    }
                    // Each child is deep-cloned with the same session and stored at the same
                    // index, so lightClone indexes stay valid across the copy. Its parent pointer
                    // is then pointed at the new clone, not the original.
                    clon.getRelacionadas().setTablaMotor((ITablaMotor)cacheNodo.clone(s),i);
                    clon.getRelacionadas().getTablaMotor(i).setPtrTablaPadre(clon);
                    cacheNodo=null;
                }
            }
        } catch(ExceptionMotor ex)
        {
            throw ex;
        } catch(Exception ex)
        {
            throw new ExceptionMotor(ex);
        }

        return clon;
    }

    @Override
	public ITablaMotor clone()throws CloneNotSupportedException
    {
        ITablaMotor clon=null;
        try
        {
            // Deep clone that keeps this node's own session; an ExceptionMotor becomes
            // CloneNotSupportedException with the same message.
            clon=(ITablaMotor)clone(this.sesion);
        } catch(ExceptionMotor e)
        {
            throw new CloneNotSupportedException(e.getMessage());
        }
        return clon;
    }

    @Override
	public String toString()
    {
        // Produces text such as "PEDIDOS (ID 4 IDINF 1 IDUNICO 12)".
        return this.getNombre()+" (ID "+this.getClaveActiva()+" IDINF "+this.getClaveSuperior()+" IDUNICO "+this.getClaveUnica()+")";
    }

    @Override
	public String toDetailedString()
    {
        String cad="";
        List<ITipoDatosCampoValor> loc;

        try
        {
            // The path from getLocalizacion() becomes "//A[2]//B[5]". If building it fails, a
            // warning is shown and the short toString() form is returned.
            loc=this.getLocalizacion();
            for(int i=0; i < loc.size(); i++)
            {
                cad=cad+"//"+loc.get(i).getNombreCampo()+"["+loc.get(i).getValor()+"]";
            }
            if(cad.length()!=0)
            {
                return cad;
            }else
            {
                return this.toString();
            }
        } catch(Exception ex)
        {
            FuncionesUtiles.getFuncionesUtiles().muestraAviso(ex);
            return this.toString();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pftw.mtrc.puente.ITablaMotor#establecerPartida(java.lang.String, java.lang.Object)
     */
    @Override
	public boolean establecerPartida(String nombrePartida,Object valor)throws ExceptionMotor
    {
        boolean salida=false;
        try
        {
            // In deferred mode the value is only cached, under the field name, and true is
            // returned; otherwise the write goes to the data source, whose result is returned.
            if(this.origenDatosRef.getDifferedWrite()==1)
            {
                this.cachePartidas.put(nombrePartida,valor);
                salida=true;
            }else
            {
                salida=this.origenDatosRef.establecerPartida(this,nombrePartida,valor);
            }

        } catch(ExceptionMotor ex)
        {
            throw ex;
        } catch(Exception e)
        {
            throw new ExceptionMotor(e);
        }

        return salida;
    }

    @Override
	public Map<String,Object> getCachePartidas()
    {
        // Returns the map itself, so changes by the caller alter this node's pending deferred
        // values directly.
        return this.cachePartidas;
    }

    @Override
	public Map<String,Integer> getCacheEstados()
    {
        // Returns the live state cache, which is updated in place by establecerEstado in deferred
        // mode.
        return this.cacheEstados;
    }
}
// FIN DE LA CLASE.
