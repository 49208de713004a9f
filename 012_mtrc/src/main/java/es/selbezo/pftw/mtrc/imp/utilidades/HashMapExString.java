/*
 * Wraps a key, cast to String, so that map lookups compare and hash by the string's value;
 * HashmapEx creates one of these for every key it stores or looks up.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import java.io.Serializable;

public final class HashMapExString
implements Serializable {
	
	private static final long serialVersionUID = -6735435827387809779L;

	/**
	 * The argument must be a String or null, because any other type fails the cast with
	 * ClassCastException.
	 */
	public HashMapExString(Object oTemporal) {
		mString = (String) oTemporal;
	}

	@Override
	public String toString() {
		return mString;
	}
	
	@Override
	public boolean equals(Object o) {
		
		if(o==null) {
			return mString==null;
		}
		
		return this.mString.equals(((HashMapExString)o).mString);
	}
	
	@Override
	public int hashCode() {
		return mString.hashCode();
	}
	
	private String mString;

}
