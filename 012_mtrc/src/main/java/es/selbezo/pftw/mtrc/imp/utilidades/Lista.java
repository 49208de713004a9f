/*
 * Presents a Hashtable as a read-only List whose get(i) looks up the key Integer i, and returns
 * null for a missing key. size() counts distinct keys, while count() and countElements() count
 * every anniadirElemento call, so adding key 0 twice gives size 1 and count 2. Keys that are not
 * Integers are stored but get(int) cannot reach them.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Hashtable;
import java.util.Map;

public final class Lista extends AbstractList<Object> implements Serializable {

	private static final long serialVersionUID = 366339795099814081L;


	/**
	 * Hashtable throws NullPointerException on a null key or value.
	 */
	private Map<Object, Object> hash = new Hashtable<Object, Object>();

	private int nElementosAnniadidos = 0;

	public Lista() {
	}

	@Override
	public Object get(int indice) {
		return this.hash.get(Integer.valueOf(indice));
	}

	@Override
	public int size() {
		return this.hash.size();
	}

	public int count() {
		return this.nElementosAnniadidos;
	}

	public void anniadirElemento(final Object key, final Object obj) {
		this.nElementosAnniadidos++;

		this.hash.put(key, obj);
	}

	public void anniadirElemento(final int key, final Object obj) {
		Integer clave = Integer.valueOf(key);
		this.nElementosAnniadidos++;

		this.hash.put(clave, obj);
	}

	@Override
	public void clear() {
		this.hash.clear();
		this.nElementosAnniadidos = 0;
	}

	public int countElements() {
		return this.nElementosAnniadidos;
	}

	public Map<Object, Object> getHash() {
		return this.hash;
	}
}
