/*
 * Checks single characters and strings against small fixed alphabets: upper-case ASCII letters,
 * digits, and the AEAT sets, which add Ñ, Ç and chosen punctuation. Each string method loops over
 * every char and hands it to the matching char method, so the char methods define the rules. The
 * AEAT, phone and blank-spacing methods catch any exception, including a null argument, and return
 * false. esAlfabetico(String) has no catch, so null there throws NullPointerException.
 * getValidaciones hands out one shared instance, which keeps no state.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.utilidades.IValidaciones;

import java.io.Serializable;

public final class Validaciones implements Serializable, IValidaciones{ 

	private static final long serialVersionUID = 8781787392591660208L;
	
	/**
	 * Created on the first call to getValidaciones and returned on every later call.
	 */
	private static IValidaciones instanciaValidaciones=null;

	private Validaciones(){		
	}
	
	/**
	 * Devuelve un objeto para realizar validaciones caracter a caracter o 
	 * conjuntos de caracteres.
	 * 
	 * @return Objeto con las validaciones.
	 */
	public static IValidaciones getValidaciones(){
		if (instanciaValidaciones==null){
			instanciaValidaciones=new Validaciones();
		}
		return instanciaValidaciones;
	}

	/**
	 * Codes 65–90 are ASCII 'A'–'Z', so lower-case and accented letters fail; for example, 'a'
	 * (97) returns false.
	 */
	private boolean ascii65a90(char pCar){
		return ((pCar>=65) && (pCar<=90));	
	}
	/**
	 * Codes 48–57 are ASCII '0'–'9'.
	 */
	private boolean ascii48a57(char pCar){
		return ((pCar>=48) && (pCar<=57));
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.utilidades.IValidaciones#esNumerica(char)
	 */
	public boolean esNumerica(char pCar){
		return ascii48a57(pCar);
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.utilidades.IValidaciones#esAlfabetico(char)
	 */
	public boolean esAlfabetico(char pCar){
		return ascii65a90(pCar);
	}
	
	
	/**
	 * Caracteres admitidos como alfabéticos: letras mayúsculas, Ñ, Ç y
	 * algunos signos de puntuación.
	 * 
	 */
	public boolean esAlfabeticoAEAT(char pCar){
		// Everything A–Z passes here too, so this set contains the plain alphabet; lower case
		// still fails.
		try{
			if( esAlfabetico(pCar)==true) return true; //letras
			if( pCar=='Ñ') return true; 
			if( pCar=='Ç') return true; 
			if( pCar=='-') return true; //dash
			if( pCar==' ') return true;
			if( pCar=='\'') return true;
			if( pCar=='.') return true;
			if( pCar==',') return true;
			if( pCar==':') return true;
			if( pCar=='_') return true;
			if( pCar=='(') return true;
			if( pCar==')') return true;
			return false;
		}catch(Exception e){
			return false;
		}
		
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.utilidades.IValidaciones#cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(java.lang.String)
	 */
	public boolean cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(String pPalabra){
		try{
			// There are two ways to get true: non-blank text that starts with a space, as in "
			// AB", or two spaces together inside the trimmed text, as in "A  B". Trailing spaces
			// such as "AB  " give false, and so does an all-blank string.
			if( (pPalabra.trim().length()>0) && (pPalabra.startsWith(" ")==true)  ) return true;
			if(pPalabra.trim().indexOf("  ")<=-1) return false;
			return true;
		}catch(Exception e){
			return false;
		}
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.utilidades.IValidaciones#esNumerica(java.lang.String)
	 */
	public boolean esNumerica(String pPalabra){
			
		// Null, empty or all-blank input is false. Otherwise every char, spaces included, must be
		// 0–9, so " 12" is false.
		if((pPalabra!=null)&&(pPalabra.trim().length()!=0))
		{
			for (int i=0;i<pPalabra.length();i++){
				if(esNumerica(pPalabra.charAt(i))==false) return false;
			}
			return true;
		}else
		{
			return false;
		}
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.utilidades.IValidaciones#esAlfabetico(java.lang.String)
	 */
	public boolean esAlfabetico(String pPalabra){
		// An empty string returns true because the loop has nothing to reject.
		for (int i=0;i<pPalabra.length();i++){
			if(esAlfabetico(pPalabra.charAt(i)) == false) return false;
		}
		return true;
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.utilidades.IValidaciones#esAlfabeticoAEAT(java.lang.String)
	 */
	public boolean esAlfabeticoAEAT(String pPalabra){
		try{
			for (int i=0;i<pPalabra.length();i++){		
				if(esAlfabeticoAEAT(pPalabra.charAt(i)) == false) return false;
		}
		return true;
		}catch(Exception e){
			return false;
		}
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.utilidades.IValidaciones#esTelefonoEuropeo(java.lang.String)
	 */
	public boolean esTelefonoEuropeo(String pPalabra){
		try{
			for (int i=0;i<pPalabra.length();i++){
				// Only digits, '+' and '-' pass, in any position and number. An empty string is
				// true.
				if( (esNumerica(pPalabra.charAt(i))!=true)&&(pPalabra.charAt(i)!='+')&&(pPalabra.charAt(i)!='-')){ 
					return false;
				}
			}
			return true;
		}catch(Exception e)
		{
			return false;
		}		
	}
		/* (non-Javadoc)
		 * @see es.selbezo.pftw.mtrc.api.utilidades.IValidaciones#esAlfanumericaAEAT(java.lang.String)
	 */
	public boolean esAlfanumericaAEAT(String pPalabra){
		try{
			for (int i=0;i<pPalabra.length();i++){		
				if(esAlfanumericaAEAT(pPalabra.charAt(i)) == false) return false;
			}
			return true;
		}catch(Exception e){
			return false;		}
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.utilidades.IValidaciones#esAlfanumericaAEAT(char)
	 */
	public boolean esAlfanumericaAEAT(char pCar){
		try{
			// Adds digits and ';', '&' and '/' to the AEAT alphabetic set. ':' and '_' are already
			// in that set.
			if( esAlfabeticoAEAT(pCar)==true) return true;
			if( esNumerica(pCar)==true) return true;
			if( pCar==':') return true;
			if( pCar==';') return true;
			if( pCar=='_') return true;
			if( pCar=='&') return true;
			if( pCar=='/') return true;
			return false;
		}catch(Exception e){
			return false;
		}
		
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.utilidades.IValidaciones#esNumericaAEAT(java.lang.String)
	 */
	public boolean esNumericaAEAT(String pPalabra){
		try{
			// The text must first parse as a double and then be non-negative. "-0" parses to -0.0,
			// which compares >= 0, so it passes.
			if( esnumericaConSignoAEAT(pPalabra)==false ){
				return false;		
			}
			else{
				if( (new Double(pPalabra)).doubleValue()>=0 ) return true;
				return false;
			}
		}catch(Exception e){
			return false;
		}		
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.utilidades.IValidaciones#esnumericaConSignoAEAT(java.lang.String)
	 */
	public boolean esnumericaConSignoAEAT(String pPalabra){
		// Validity is whatever Double parsing accepts, including surrounding whitespace, a sign
		// and an exponent such as "1e3". A comma as decimal separator fails.
		try{
			(new Double(pPalabra)).doubleValue();			
			return true;
		}catch(Exception e){
			return false;
		}		
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.utilidades.IValidaciones#esLetraONumeroAEAT(char)
	 */
	public boolean esLetraONumeroAEAT(char pCar){
		try{
			// This is narrower than the AEAT sets: only A–Z or 0–9 pass, so 'Ñ' and space return
			// false.
			if(esAlfabetico(pCar)==true) return true; //letras
			if(esNumerica(pCar)==false) return false;
			return true;
		}catch(Exception e){
			return false;
		}
	}
}
