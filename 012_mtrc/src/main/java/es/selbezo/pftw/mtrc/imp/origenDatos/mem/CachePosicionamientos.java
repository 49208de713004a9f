/*
 * Caches tables by string key in a fixed number of slots, overwriting them round-robin. Keys and
 * tables sit in two parallel lists at the same index. añade writes at slot siguiente and advances
 * it, wrapping to 0 only after index capacity, so capacity 3 holds four entries (slots 0 to 3).
 */
package es.selbezo.pftw.mtrc.imp.origenDatos.mem;

import es.selbezo.pftw.mtrc.api.origenDatos.ITabla;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CachePosicionamientos implements Serializable {
	
	private static final long serialVersionUID = 2482306851508490039L;
	protected int capacity = 0;
	protected int siguiente = 0;
	protected List<String> cacheClaves = null;
	protected List<ITabla> cacheDatos = null;
	
	public CachePosicionamientos(int capacidad){
		capacity = capacidad;
		cacheClaves = new  ArrayList<String>();
		cacheDatos = new  ArrayList<ITabla>();
	}
	
	public ITabla getElemento(String clave){
		// indexOf returns the lowest slot holding an equal key.
		int indiceClave = cacheClaves.indexOf(clave);
		if ( indiceClave>-1 )
			return cacheDatos.get(indiceClave);
		return null;
	}
	
	public void añade(String clave, ITabla elemento){
		if (cacheClaves.size()<=siguiente){
			cacheClaves.add(null);
			cacheDatos.add(null);
		}
		cacheClaves.set(siguiente, clave);
		cacheDatos.set(siguiente, elemento);
		
		if (siguiente == capacity)
			siguiente = 0;
		else
			siguiente++;
	}
	
}
