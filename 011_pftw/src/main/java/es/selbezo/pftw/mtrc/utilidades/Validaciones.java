package es.selbezo.pftw.mtrc.utilidades;

import java.io.Serializable;

/**
 * Validaciones locales: Funciones sobre tipos d datos y utilidades
 * 
 *
 */
public final class Validaciones implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private Validaciones (){};
	private static Validaciones instanciaValidaciones = null;
	
	/**
	 * Singleton para obtener un objeto único de Validaciones en la máquina virtual
	 * @return Objeto Validaciones
	 */
	public static Validaciones getValidaciones(){
		if (instanciaValidaciones==null) instanciaValidaciones=new Validaciones ();
		return instanciaValidaciones;
	}
	
	private boolean ascii65a90(char c){
		// Accepts only the range 65 to 90, the upper-case letters A to Z; lower-case letters
		// return false.
		return (c>=65 && c <= 90 );
	}
	
	private boolean ascii48a57(char c){
		// Range 48 to 57 is the digits 0 to 9.
		return( c>=48 && c<=57 );
	}
	
	/**
	 * Comprueba si un carácter es numérico
	 * @param c carácter a comprobar
	 * @return true si el carácer es numérico 
	 */
	public boolean esNumerica (char c){
		return ascii48a57(c);
	}
	
	/**
	 * Comprueba si un carácter es alfabético
	 * @param c carácter a comprobar
	 * @return true si el carácer es alfabético
	 */
	public boolean esAlfabetico (char c){
		return ascii65a90(c);		
	}
	
	/**
	 * Comprueba si un carácter cumple el formato AEAT
	 * @param c carácter a comprobar
	 * @return true si el carácer cumple el formato AEAT
	 */
	public boolean esAlfabeticoAEAT(char c){
		try{
			if (esAlfabetico(c)) return true;
			else if (c=='Ñ') return true;
			else if (c=='Ç') return true;
			else if (c=='-') return true;
			else if (c==' ') return true;
			else if (c=='\'') return true;
			else if (c=='.') return true;
			else if (c==',') return true;
			else return false;
		} catch (Exception ex){
			return false;
		}
	}
	
	/**
	 * 
	 * Comprueba si una cadena empieza por un blanco o contiene varios blancos seguidos
	 * @param cad String a comprobar
	 * @return true si empieza por blanco o contiene varios blancos seguidos
	 */
	public boolean cadenaEmpiezaPorBlancosOVariosBlancosSeguidos (String cad){
		String cadena=cad;
		try {
			// A leading blank only counts when the string has other content. Whitespace-only
			// strings return false. Repeated blanks are searched after trimming, so "a  b" is true
			// and "ab  " is false.
			if (cadena.trim().length()>0) if (cadena.startsWith(" ")) return true;
			cadena = cadena.trim();
			if (cadena.indexOf("  ") > -1 ) return true;  
			return false;
		} catch (Exception ex){
			return false;
		}
	}

	/**
	 * Comprueba sí una cadena es númerica
	 * @param valor cadena a comprobar
	 * @return true la cadena es numérica 
	 */
	public boolean esNumerica (String valor){
		if (valor == null) return false;
		if (valor.trim().length() == 0) return false;
		// Digits only: signs, points and blanks make it false, e.g. "-1" or "1.5".
		for (int i=0;i<valor.length();i++) if (!esNumerica(valor.charAt(i))) return false;
		return true;
	}
	
	/**
	 * Comprueba sí una cadena es Alfabética
	 * @param valor String objeto a comprobar
	 * @return true si todos los caracteres son alfabéticos
	 */
	public boolean esAlfabetico (String valor){
		// An empty string returns true; null throws.
		for (int i=0;i< valor.length();i++) if (!esAlfabetico(valor.charAt(i))) return false;
		return true;		
	}

	/**
	 * Comprueba sí una cadena totalmente compatible con los campos alfabéticos de la AEAT
	 * @param sCadena cadena alfabética
	 * @return true si es compatible
	 */
	public boolean esAlfabeticoAEAT (String sCadena){
		try {
			// A null string ends in the catch and returns false.
			for (int i=0;i<sCadena.length();i++) {
				if (!esAlfabeticoAEAT(sCadena.charAt(i))) return false;
			}
			return true;
		} catch (Exception ex){
			return false;
		}
	}
	
	/**
	 * comprueba sí una cadena totalmente compatible con los campos alfanuméricos de la AEAT
	 * @param sCadena - cadena alfanúmerica
	 * @return true sí es compatible con  la AEAT
	 */
	public boolean esAlfanumericaAEAT(String sCadena){
		try{
			for (int i=0;i<sCadena.length();i++) {
				if (!esAlfanumericaAEAT(sCadena.charAt(i))) return false;
			}
			return true;
		} catch (Exception ex){
			return false;
		}
	}

	/**
	 * comprueba sí un carácter es compatible con los campos alfanuméricos de la AEAT
	 * @param c caracter alfanumerico
	 * @return true sí es compatible con  la AEAT
	 */
	public boolean esAlfanumericaAEAT(char c){
		try{
			if (esAlfabeticoAEAT(c)) return true;
			else if (esNumerica(c)) return true;
			else if (c==':') return true;
			else if (c==';') return true;
			else if (c=='_') return true;
			else if (c=='&') return true;
			else if (c=='/') return true;
			else return false;
		} catch (Exception ex){
			return false;
		}
	}

	/**recibe como parámetro una cadena y compruebe
	 * si se trata de un numerico positivo con centimos(ESPECIFICO AEAT)
	 * @param sCadena
	 * @return	true si es un numerico positivo (con centimos)
	 */
	public boolean esNumericaAEAT (String sCadena){
		try {
			if (!esnumericaConSignoAEAT(sCadena)) return false; 
			// The value is parsed as a double, so "1e3" is accepted and "NaN" fails the >= 0 test.
			Double tmp = new Double(sCadena);
			return (tmp>=0);
		} catch (Exception ex){
			return false;
		}
	}

	/**recibe como parámetro una cadena y compruebe
	 * si puede ser un numerico con signo (ESPECIFICA LA APLICACION)
	 * @param sCadena
	 * @return	true si es un numerico	con signo.
	 */
	public boolean esnumericaConSignoAEAT (String sCadena){
		try {
			// Anything Double.valueOf accepts passes, including exponents and "Infinity"; a
			// decimal comma is rejected.
			java.lang.Double.valueOf(sCadena);
			return true;
		} catch (Exception ex){
			return false;
		}
	}
	
	/**recibe como parámetro un caracter c y compruebe
	 * si puede ser alfabetico o numero
	 * ESPECIFICO AEAT
	 * @param c
	 * @return	true si es numero ö Char
	 */
	public boolean esLetraONumeroAEAT(char c){
		try {
			if(esAlfabetico(c)) return true;
			else if(esNumerica(c)) return true;
			else return false; 
		} catch (Exception e){ return false; }	
	}
}
