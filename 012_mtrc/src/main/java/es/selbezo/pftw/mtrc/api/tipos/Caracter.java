/*
 * Wraps one int code and classifies it once in the constructor: -1 becomes EOF, 26, 10 or 13
 * become SALTO_LINEA, and anything else becomes CARACTER. getChr converts only CARACTER codes,
 * shifting negative ones by 256.
 */
package es.selbezo.pftw.mtrc.api.tipos;

public class Caracter {
	TipoCaracter tc = null;
	int chr = -1;
	
	public enum TipoCaracter {
		DESCONOCIDO, CARACTER, SALTO_LINEA, EOF;
	}
	
	public Caracter(int ch) {
		chr = ch;
		if (ch == -1) 
			tc = TipoCaracter.EOF;
		else if (ch == 26 || ch == 10 || ch == 13) {
			tc = TipoCaracter.SALTO_LINEA;
		} else
			tc = TipoCaracter.CARACTER;
	}

	public TipoCaracter getTipoCaracter() {
		// tc is a package-visible field, so it can be null here; the lazy fallback then stores
		// DESCONOCIDO.
		if (tc == null) {
			tc = TipoCaracter.DESCONOCIDO;
		}
		return tc;
	}

	public int getChrAsInteger() {
		return chr;
	}
	
	public char getChr() throws Exception {
		if (tc == TipoCaracter.CARACTER) {
			if (chr < 0)
				return (char) (256 + chr);
			else
				return (char) chr;
		} else
			throw new Exception("No es un carácter");
	}
}
