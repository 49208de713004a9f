/*
 * Builds a tree of nodes, each holding a name used for lookups and a string value returned by
 * toString. Children keep insertion order, and appending one sets its parent to this node and
 * returns the new child count. getHijo(String) compares only the direct children's names, ignoring
 * case, while buscaHijo searches every descendant depth-first and then this node itself.
 * Exceptions raised by lookups and by index access are wrapped in ExceptionMotor.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class NodoArbol implements Serializable, INodoArbol {

	private static final long serialVersionUID = 150796562356935931L;

	private String nombreNodo = "";
	private String valorNodo = "";
	private List<INodoArbol> listaHijos = new ArrayList<INodoArbol>();

	private INodoArbol parentNode = null;

	/**
	 * The name doubles as the value.
	 */
	public NodoArbol(final String texto) {
		this.nombreNodo = texto;
		this.valorNodo = texto;
	}

	public NodoArbol(final String texto, final String valor) {
		this.nombreNodo = texto;
		this.valorNodo = valor;
	}

	/**
	 * Used by appendHijo so that the new child knows its parent from construction.
	 */
	private NodoArbol(final String texto, final String valor,
			final INodoArbol parent) {
		this.nombreNodo = texto;
		this.valorNodo = valor;
		this.parentNode = parent;
	}

	public int numeroHijos() {
		return this.listaHijos.size();
	}

	public int size() {
		return this.numeroHijos();
	}

	@Override
	public String toString() {
		return this.valorNodo;
	}

	public String getValorNodo() {
		return this.toString();
	}

	public String getNombreNodo() {
		return this.nombreNodo;
	}

	public boolean setValorNodo(final String valor) {
		try {
			this.valorNodo = valor;
			return true;
		} catch (Exception ex) {

			return false;
		}

	}

	/**
	 * Each child's name is checked before its subtree, and a subtree is searched completely before
	 * the next sibling, so with children A, which holds X, and X, the X inside A is returned. This
	 * node's own name is compared only after every descendant fails, and null is returned when
	 * nothing matches.
	 */
	public INodoArbol buscaHijo(final String nombre) throws ExceptionMotor {
		try {
			INodoArbol nodoAux = null;

			for (int i = 0; i < this.listaHijos.size(); i++) {
				nodoAux = this.listaHijos.get(i);
				if (nodoAux.getNombreNodo().equalsIgnoreCase(nombre)) {
					return nodoAux;
				} else {
					INodoArbol nodoEncontrado = nodoAux.buscaHijo(nombre);
					if (nodoEncontrado != null) {
						return nodoEncontrado;
					}

				}
			}

			if (nombre.equalsIgnoreCase(this.nombreNodo)) {
				return this;
			}

		} catch (ExceptionMotor a) {
			throw a;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}

		return null;
	}

	/**
	 * Positions start at 0; an index out of range surfaces as ExceptionMotor.
	 */
	public INodoArbol getHijo(final int posicion) throws ExceptionMotor {
		try {
			return this.listaHijos.get(posicion);

		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}

	}

	public INodoArbol get(final int posicion) throws ExceptionMotor {
		return this.getHijo(posicion);
	}

	/**
	 * Returns the first direct child whose name matches, ignoring case, or null; grandchildren are
	 * not searched.
	 */
	public INodoArbol getHijo(final String nombre) throws ExceptionMotor {
		try {
			INodoArbol nodoAux = null;

			for (int i = 0; i < this.listaHijos.size(); i++) {
				nodoAux = this.listaHijos.get(i);
				if (nodoAux.getNombreNodo().equalsIgnoreCase(nombre)) {
					return nodoAux;
				}
			}
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}

		return null;
	}

	public INodoArbol get(final String nombre) throws ExceptionMotor {
		return this.getHijo(nombre);
	}

	public INodoArbol getParent() throws ExceptionMotor {
		try {
			if (null == this.parentNode) {
				return null;
			}

			return this.parentNode;

		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}

	}

	public void setParent(final INodoArbol parent) {
		this.parentNode = parent;
	}

	public int appendHijo(final String nombre) {
		return this.appendHijo(nombre, nombre);
	}

	/**
	 * Returns -1 only when creating or appending the child throws, after the error has been
	 * reported.
	 */
	public int appendHijo(final String nombre, final String valor) {
		try {
			return this.appendHijo(new NodoArbol(nombre, valor, this));

		} catch (Exception ex) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(ex);

		}
		return -1;
	}

	/**
	 * The returned count is the 1-based position of the new child: the first child gives 1.
	 * Duplicate names are accepted, and lookups find the first of them.
	 */
	public int appendHijo(final INodoArbol nodoAnnadir) {
		nodoAnnadir.setParent(this);
		this.listaHijos.add(nodoAnnadir);
		return this.listaHijos.size();
	}

}
