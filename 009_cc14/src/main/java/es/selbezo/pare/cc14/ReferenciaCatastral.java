/*
 * Validates a 20-character cadastral reference by recomputing its two control letters. The
 * reference is split into two 7-character blocks, a 4-digit block and two trailing letters. Each
 * 7-character block is joined to the 4 digits, weighted by powers of 7, reduced modulo 23 and
 * mapped to a letter, which must match the corresponding trailing character.
 */
package es.selbezo.pare.cc14;

import java.math.BigDecimal;
import java.math.BigInteger;

class ReferenciaCatastral {
	
	public static boolean esCorrectaReferenciaCatastral(String pReferenciaCatastral){
		String referenciaCatastral = pReferenciaCatastral;
		String cadenaInicial="";
		String cadenaFinal="";
		String cadenaSucursal="";
		// Stays 2 (invalid format) when the length is not 20, so only a result of 1 from vRef
		// yields true.
		int vsalida = 2;
		if(referenciaCatastral.length()==20) { //se comprueba la longitud de la referencia
			cadenaInicial = referenciaCatastral.substring(0,7);
			cadenaFinal = referenciaCatastral.substring(7,14);
			cadenaSucursal = referenciaCatastral.substring(14,18);
			// Characters 18 and 19 hold the expected control letters for the first and second
			// 7-character blocks respectively.
			vsalida = vRef(cadenaInicial, cadenaFinal ,cadenaSucursal , referenciaCatastral.substring(18,19).toCharArray(), referenciaCatastral.substring(19,20).toCharArray());
		}
		if(vsalida==1){
			return true;
		}
		else{
			return false;
		}
	}

	
	/**
	 * @return 1 si es correcta, 0 si falla algun digito de control, 2 si el formato no es valido
	 */
	private static int vRef(String cadenaInicial, String cadenaFinal, String cadenaSucursal, char[] digInicial, char[] digFinal) {
		// The 4-character block must be all digits; with exactly 4 digits the 0 to 9999 range
		// always holds.
		if(!esNumerico(cadenaSucursal) || cadenaInicial.length()!=7 || cadenaFinal.length()!=7 || new Integer(cadenaSucursal).intValue() < 0 || new Integer(cadenaSucursal).intValue() > 9999) {
			return 2;
		}
		else {
			// Each check uses 11 characters: one 7-character block followed by the shared 4-digit
			// block.
			if(obtenerDigitoControl(cadenaInicial + cadenaSucursal)!=digInicial[0]){
				return 0;
			}
			else if(obtenerDigitoControl(cadenaFinal + cadenaSucursal)!=digFinal[0]){
				return 0;
			}
			else{
				return 1;
			}
		}
	}

	
	/**
	 * Calcula la letra de control: suma ponderada por potencias de 7, modulo 23.
	 */
	private static char obtenerDigitoControl(String cadena) {
		char[] digito = {'M','Q','W','E','R','T','Y','U','I','O','P','A','S','D','F','G','H','J','K','L','B','Z','X','C','V',
		'\u00d1','N'};
		char[] letras = {'A','B','C','D','E','F','G','H','I','J','K','L','M','N','\u00d1','O','P','Q','R','S','T','U','V','W','X', 'Y','Z'};
		char[] resto = new char[11];
		int i,longitud;
		int posicion = 0;
		int valorAscii = 32;
		int idPoderModulo3 = 0;
		int idPoderModulo7 = 0;
		int idPoderModulo10 = 0;
		double idValorCaracter = 0;
		double idProductoValores = 0;
		double sumaProvincia = 0;
		double suma = 0;
		double sumaTotal = 0;
		char[] vector = cadena.toCharArray();
		longitud = vector.length;
		// Position 1 gets weight 7^10 and position 11 gets 7^0, so the input must not exceed 11
		// characters or the exponent turns negative.
		for (i=0;i<longitud;i++){
			posicion = i+1;
			char caracter = vector[i];
			// Uppercase letters and Ñ take their 1-based position in letras (A=1, Ñ=15, Z=27);
			// digits take their own value; anything else, lowercase included, counts as 0.
			if(caracter>='A' && caracter <='Z' || caracter=='\u00d1'){
				idValorCaracter = vCaracter(caracter,letras);
			}
			else if(caracter>47 && caracter<58){
				idValorCaracter = Double.valueOf(caracter+"").doubleValue();
			}
			else{
				idValorCaracter = 0;
			}
			idPoderModulo10 = 11-posicion;
			idProductoValores =idValorCaracter * potencia(7,idPoderModulo10);
			suma = suma + idProductoValores;
		}
		sumaTotal = suma;
		// For example, "0000000000A" sums to 1, the remainder is 1, and the result is digito[1],
		// 'Q'.
		int sumaFinal = superMod(sumaTotal,23);
				
		return digito[sumaFinal];
	}
	
	
	
	/**
	 * Only called with characters present in letras, so a match is found before the end of the
	 * array.
	 */
	private static int vCaracter(char caracter, char[] letras){
		int posicion = 0;	
		while(letras[posicion] != ' '){
			if (caracter == letras[posicion]) return posicion+1;
			posicion++;
		}
		return 0;
	}
	
	private static long potencia(int valor, int pot) {
		return new BigInteger(Integer.toString(valor)).pow(pot).longValue();
	}
	
	/**
	 * The quotient is truncated toward zero, so for non-negative sums this is the ordinary
	 * remainder: 50 gives 50/23 truncated to 2, and 50 - 46 = 4.
	 */
	private static int superMod(double dividendo, int divisor){
		BigDecimal bcDivision=new BigDecimal(dividendo/divisor);
	    BigDecimal cociente = bcDivision.setScale(0,BigDecimal.ROUND_DOWN);
	    BigDecimal dividendoBC = new BigDecimal(dividendo);
	    BigDecimal divisorBC = new BigDecimal(divisor);		
	    BigDecimal resto = dividendoBC.subtract(divisorBC.multiply(cociente));	
	    return resto.intValue();
	}
	
	public static boolean esNumerico(String  numero){
		for(int i = 0; i < numero.length(); i++)
			if(!esNumerico(numero.charAt(i))) return false;
		return true;
	}
	
	/**
	 * True only for the ASCII digits 0 to 9.
	 */
	public static boolean esNumerico(char   car){
		return "0123456789".indexOf(String.valueOf(car).toUpperCase())>-1;
	}



}
