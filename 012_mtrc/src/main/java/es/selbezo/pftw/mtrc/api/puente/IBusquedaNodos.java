package es.selbezo.pftw.mtrc.api.puente;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * This interface is used to find TablaMotor objects into another TablaMotor objects and family. The goal is
 * to provide some methods that help in the process of track and get TablaMotor objects.
 */
public interface IBusquedaNodos {

    /**
     * Busca el nivel del nodo indicado por parametros (tabla referencia) respecto al nodo indicado por nombre. En caso de no existir el
     * nodo nombre devuelve -1.
     *
     * @param tabla                nodo referencia
     * @param tablaBuscada         tabla a buscar
     * @param tablaPadre           tabla padre
     * @return -1, si no existe o el nivel del nodo (0: nodo, mayor que 0: nivel de nodo)
     * @throws ExceptionMotor
     */
    public abstract int tablaAnteriorATabla(ITablaMotor tabla, String tablaBuscada, String tablaPadre) throws ExceptionMotor;


    /**
     * Encuentra el nodo ITablaMotor indicado por parametros (tabla de referencia)
     *
     * @param nombre nombre tabla en minusculas o mayusculas
     * @param tabla  raiz arbol de referencia
     * @return nodo encontrado
     */
    public abstract ITablaMotor buscarNodo(String nombre, ITablaMotor tabla);

    /**
     * Permite determinar el camino completo de una determinada tabla, a partir de ella se obtiene la localización completa.
     *
     * @param nombre nombre tabla en minusculas o mayusculas
     * @param tabla  raiz arbol de referencia
     * @return Path de un nodo
     */
    public abstract String buscarPathNodo(String nombre, ITablaMotor tabla);

    /**
     * Obtiene el nombre de la tabla puntero.
     *
     * @return nombre de Puntero
     */
    public String getNombreTablaPuntero();

    /**
     * Returns an independent search helper; callers that share one instance also share whatever
     * state clearCache discards.
     */
    public IBusquedaNodos clone();

    /**
     * Drops cached lookup results, so later searches reflect the current tree rather than an
     * earlier one.
     */
    public void clearCache();
}
