/*
 * Describes one node of the engine's table tree: a named table with a level, a pointer to its
 * parent and the parent's name, and a list of related tables reached through IListaTablaMotor.
 * Each node also carries record keys and reads or writes field values and states by field name.
 * IBusquedaNodos and IGestionOperaciones take these nodes as the roots and targets of their
 * searches and operations.
 */
package es.selbezo.pftw.mtrc.api.puente;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Interface de operación con el objeto principal del motor.
 */
public interface ITablaMotor extends Serializable {


    public String getNombre();

    public String getNombreTablaPadre();

    public int getNivel();

    /**
     * Related tables are kept in an IListaTablaMotor, so they can be looked up by name or by
     * index, and getTablaMotor on this node offers the same two lookups.
     */
    public IListaTablaMotor getRelacionadas();

    public void setRelacionadas(IListaTablaMotor personal);

    public void setNombre(String nombre);

    public void setNombreTablaPadre(String nombre);

    public void setNivel(int nivel);

    public ITablaMotor getTablaMotor(String nombreTabla);


    public ITablaMotor getTablaMotor(Integer indice);

    /**
     * Four record keys: the active and unique keys of this table and the superior pair, which
     * IGestionOperaciones.obtenerClaveSuperior reports for a table.
     */
    public long getClaveActiva();

    public long getClaveUnica();

    public long getClaveSuperior();

    public long getClaveUnicaSuperior();

    public void setClaveSuperior(long i);

    public void setClaveUnicaSuperior(long i);

    public void setClaveActiva(long i);

    public void setClaveUnica(long i);

    public boolean establecerEstado(String nombrePartida, String valor) throws ExceptionMotor;

    public boolean establecerEstado(String nombrePartida, Integer estado) throws ExceptionMotor;

    public void setPtrTablaPadre(final ITablaMotor object);

    public ITablaMotor getPtrTablaPadre();

    public int obtenerEstado(String nombrePartida) throws ExceptionMotor;

    public boolean establecerPartida(String nombrePartida, Object obj) throws ExceptionMotor;

    public String obtenerPartidaString(String cadNombreEntrada, int index) throws ExceptionMotor;

    public String obtenerPartidaString(String nombreEntrada) throws ExceptionMotor;

    public void cerrarTabla();

    /**
     * Imprime el arbol en formato Tree.
     */
    public String printTree() throws ExceptionMotor;

    /**
     * Escribe el árbol a un fichero.
     *
     * @return resultado
     */
    public boolean writeTree(String archivo);

    public String dameListaTablas() throws ExceptionMotor;

    public Map<String, ITablaMotorEntrada> rsDatosClone() throws ExceptionMotor;

    public Map<String, ITablaMotorEntrada> getRsDatosReferencia() throws ExceptionMotor;

    public boolean limpiaRegistro() throws ExceptionMotor;

    public String getLocalizacion(ITablaMotor tab);

    public long getRecordCount() throws ExceptionMotor;

    public List<ITipoDatosCampoValor> getLocalizacion() throws ExceptionMotor;

    /**
     * lightClone returns the node's contents as a plain list, and overwriteLightClone writes such
     * a list back, with a flag to skip states.
     */
    public List<Object> lightClone() throws ExceptionMotor;

    public boolean overwriteLightClone(List<Object> obj, boolean ignorarEstados) throws ExceptionMotor;

    /**
     * Unlike the no-argument clone, this one takes a session and may also fail with
     * ExceptionMotor.
     */
    public ITablaMotor clone(ISesion tablaMetricas) throws CloneNotSupportedException, ExceptionMotor;


    public ITablaMotor clone() throws CloneNotSupportedException;

    public String toString();

    public String toDetailedString();

    /**
     * Caches keyed by string, one holding field values and one holding integer states.
     */
    public Map<String, Object> getCachePartidas();

    public Map<String, Integer> getCacheEstados();

    public ISesion getSesion();

}
