/*
 * A HashMap whose get and put wrap each key in HashMapExString, so keys must be Strings and are
 * matched by their string value.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import java.io.Serializable;
import java.util.HashMap;

public final class  HashmapEx extends HashMap<Object, Object> 
implements Serializable {
	
	private static final long serialVersionUID = 3399476769415301639L;
	
	@Override
	public Object get(Object key) {
		return super.get(new HashMapExString(key));
	}

	@Override
	public Object put(Object k, Object v) {
		return super.put(new HashMapExString(k), v);
	}	

}
