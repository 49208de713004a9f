package es.selbezo.pftw.mtrc.api.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;

/**
 * A named tree node that holds a string value. Children can be reached by position or by key, and
 * each node links back to its parent. Serializable, so any implementation's fields must be
 * serializable too.
 */
public interface INodoArbol extends Serializable {

	/**
	 * Método para saber el número de hijos del nodo.
	 *
	 * @return el número de hijos
	 */
	public int numeroHijos();

	/**
	 * Función para saber el tamaño del nodo.
	 *
	 * @return el tamaño del nodo
	 */
	public abstract int size();

	/**
	 * Representación textual del nodo.
	 *
	 * @return el texto del nodo
	 */
	@Override
	public String toString();

	/**
	 * Función para obtener el valor del nodo.
	 * @return el valor del nodo
	 */
	public abstract String getValorNodo();

	/**
	 * Función para obtener el nombre del nodo.
	 * @return el nombre del nodo
	 */
	public abstract String getNombreNodo();

	/**
	 * Función para actualizar el valor del nodo.
	 * @param cambiarValor el nuevo valor del nodo
	 */
	public abstract boolean setValorNodo(String cambiarValor);

	/**
	 * Función para buscar un hijo cuyo nodo es indicado como argumento.
	 *
	 * @param claveNodo la clave del nodo a buscar
	 * @return el nodo buscado
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract INodoArbol buscaHijo(String claveNodo) throws ExceptionMotor;

	/**
	 * Función para obtener un hijo dado su número de hijo.
	 *
	 * @param indice el índice del hijo (el n-ésimo)
	 * @return el nodo del hijo
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract INodoArbol getHijo(int indice) throws ExceptionMotor;

    /**
     * Función para obtener un hijo dado su número de hijo.
     *
     * @param indice el índice del hijo (el n-ésimo)
     * @return el nodo del hijo
     * @throws ExceptionMotor en caso de error
     */
    public abstract INodoArbol get(int indice) throws ExceptionMotor;

	/**
	 * Función para obtener un hijo cuyo nodo es indicado como argumento.
	 *
	 * @param claveNodo la clave del nodo
	 * @return el nodo
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract INodoArbol getHijo(String claveNodo) throws ExceptionMotor;

    /**
     * Función para obtener un hijo cuyo nodo es indicado como argumento.
     *
     * @param claveNodo la clave del nodo
     * @return el nodo
     * @throws ExceptionMotor en caso de error
     */
    public abstract INodoArbol get(String claveNodo) throws ExceptionMotor;

	/**
	 * Función para obtener el padre del nodo actual.
	 *
	 * @return el nodo padre
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract INodoArbol getParent() throws ExceptionMotor;

	/**
	 * Añade un nuevo hijo con valor vacío al NodoArbol.
	 * @param claveNodo nombre del hijo
	 */
	public abstract int appendHijo(String claveNodo);

	  /**
     * Añade un nuevo hijo al NodoArbol.
     * @param claveNodo nombre del hijo
     * @param valor valor del hijo
     */
	public abstract int appendHijo(String claveNodo, String valor);

	  /**
     * Añade un nuevo hijo al NodoArbol.
     * @param hijo INodoArbol
     */
	public abstract int appendHijo(INodoArbol hijo);

	/**
     * Actualiza el padre del NodoArbol.
     * @param newPadre padre
     */
	public abstract void setParent(INodoArbol newPadre);

}
