/*
 * Holds the ITablaMotor nodes related to a table, the value ITablaMotor.getRelacionadas returns,
 * letting callers reach a node by name or by position as well as through untyped Object add and
 * get calls.
 */
package es.selbezo.pftw.mtrc.api.puente;

import java.io.Serializable;

public interface IListaTablaMotor extends Serializable {

    public ITablaMotor getTablaMotor(String nombreTabla);

    public ITablaMotor getTablaMotor(Integer indice);

    public void setTablaMotor(final ITablaMotor nodo, int i);

    public void setTablaMotor(final ITablaMotor nodo, String nombreTabla);

    public boolean add(Object tablaMotor);

    public void add(final int i, final Object tablaMotor);

    public int count();

    public Object get(int i);

    public void anniadirElemento(final int i, final Object objeto);

    public void anniadirElemento(Object objeto, final Object clave);

}
