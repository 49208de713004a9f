/*
 * Holds ITablaMotor tables in a Lista under Integer or String keys and finds a table by name among
 * them and inside each of them. Positional readers use getTablaMotor(Integer), which only sees
 * entries stored under an int key.
 */
package es.selbezo.pftw.mtrc.imp.puente;

import es.selbezo.pftw.mtrc.api.puente.IListaTablaMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.Lista;

import java.io.Serializable;
import java.util.Iterator;

public final class ListaTablaMotor implements Serializable, IListaTablaMotor {

	private static final long serialVersionUID = 6715577284021987007L;
	
	private Lista data = null;

	public ListaTablaMotor() {
		this.data = new Lista();
	}
		
	@Override
	public ITablaMotor getTablaMotor(String nombre) {
		try {
			ITablaMotor retorno = null;
			ITablaMotor actual = null;
			// Entries come in the hash map's key order; each is matched by name ignoring case,
			// otherwise asked to search its own contents, and the first hit wins. A null nombre or
			// entry throws and gives null.
			for (Iterator it = data.getHash().keySet().iterator();it.hasNext();) {
				actual = (ITablaMotor)data.getHash().get(it.next());
				if (!nombre.equalsIgnoreCase(actual.getNombre())) {
					retorno = actual.getTablaMotor(nombre);
					if (retorno != null) {
						break;
					}
				} else {
					retorno = actual;
					break;
				}
			}
			return retorno;
		} catch (Exception e) {			
			return null;
		}
	}

	@Override
	public ITablaMotor getTablaMotor(Integer clave) {
		// Plain lookup by the boxed key, so a table stored under a String key is not reached here.
		return (ITablaMotor) data.getHash().get(clave);
	}

	@Override
	public void setTablaMotor(ITablaMotor dato, int clave) {
		data.anniadirElemento(clave, dato);
	}

	@Override
	public void setTablaMotor(ITablaMotor dato, String clave) {
		data.anniadirElemento(clave, dato);
	}

	@Override
	public boolean add(Object dato) {
		// Takes the lowest unused Integer key from 1 up, e.g. with keys 1, 2 and 4 in use the
		// table goes under 3; each step is one map lookup.
		for (int i = 1; i < Integer.MAX_VALUE;i++) {
			if (getTablaMotor(Integer.valueOf(i)) == null) {
				setTablaMotor((ITablaMotor)dato, i);
				return true;
			}
		}
		return false;
	}

	@Override
	public void add(int clave, Object dato) {
		setTablaMotor((ITablaMotor) dato, clave);
	}

	@Override
	public int count() {
		return data.count();
	}

	@Override
	public Object get(int clave) {
		return data.get(clave);
	}

	@Override
	public void anniadirElemento(int clave, Object dato) {
		data.anniadirElemento(clave, dato);
	}

	@Override
	public void anniadirElemento(Object clave, Object dato) {
		data.anniadirElemento(clave, dato);
	}
}
