/*
 * Validates form field text and returns one of three codes: correct, invalid characters or wrong
 * length. Most methods compare the length with the allowed maximum before checking characters, so
 * a string that is too long and also has bad characters gets the length code. Character rules come
 * from the Validaciones singleton, while the e-mail, boolean, date, integer and decimal checks
 * carry their own rules. Any exception, such as one from a null argument, is rethrown wrapped in
 * ExceptionMotor.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;
import java.math.BigDecimal;

public final class ValidacionesGUIExtra implements Serializable{ 

	private static final long serialVersionUID = -6155044060294297293L;
	/**
	 * These are the result codes returned by every validarCampo method.
	 */
	public final static int CTE_CORRECTO=0;
	public final static int CTE_ERROR_CHRS_NO_VALIDOS=1;
	public final static int CTE_LONGITUD_INCORRECTA=2;	
	
	private static ValidacionesGUIExtra instanciaValidacionesGUIExtra=null;
	private ValidacionesGUIExtra(){	}

	/**
	 * Devuelve un objeto para realizar validaciones caracter a caracter o 
	 * conjuntos de caracteres.
	 * @return Objeto con las validaciones.
	 */
	public static ValidacionesGUIExtra getValidaciones(){
		if (instanciaValidacionesGUIExtra==null){
			instanciaValidacionesGUIExtra=new ValidacionesGUIExtra();
		}
		return instanciaValidacionesGUIExtra;
	}
		
	public int validarCampoAlfabetico(String pPalabra, int pLongitudPermitida) throws ExceptionMotor{
		try{
			// Example: "ANA  LUZ" with a limit of 10 passes the length check and the AEAT
			// alphabet, but its double space returns the invalid-characters code. An empty string
			// is correct.
			if(pLongitudPermitida<pPalabra.length()){
				return CTE_LONGITUD_INCORRECTA;
			}
			else{
				if (Validaciones.getValidaciones().esAlfabeticoAEAT(pPalabra)==false) return CTE_ERROR_CHRS_NO_VALIDOS; 
				if (Validaciones.getValidaciones().cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(pPalabra)==false) return CTE_CORRECTO; 
				return CTE_ERROR_CHRS_NO_VALIDOS;		
			}			
		}catch(Exception e){
			throw new ExceptionMotor(e);
		}
		
	}
	public int validarCampoAlfanumérico(String pPalabra, int pLongitudPermitida) throws ExceptionMotor{
		try{
			if(pLongitudPermitida<pPalabra.length()){
				return CTE_LONGITUD_INCORRECTA;
			}
			else{
				// Same steps as the alphabetic field, but it uses the AEAT alphanumeric set, which
				// also allows digits.
				if (Validaciones.getValidaciones().esAlfanumericaAEAT(pPalabra)==false) return CTE_ERROR_CHRS_NO_VALIDOS; 
				if (Validaciones.getValidaciones().cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(pPalabra)==false) return CTE_CORRECTO; 
				return CTE_ERROR_CHRS_NO_VALIDOS;		
			}			
		}catch(Exception e){
			throw new ExceptionMotor(e);

		}
		
	}	
	
	public int validarCampoTelefonoEuropeo(String pPalabra, int pLongitudPermitida) throws ExceptionMotor{
		try{
			if(pLongitudPermitida<pPalabra.length()){
				return CTE_LONGITUD_INCORRECTA;
			}
			else{
				if (Validaciones.getValidaciones().esTelefonoEuropeo(pPalabra)==true) return CTE_CORRECTO;
				return CTE_ERROR_CHRS_NO_VALIDOS;		
			}
			
		}catch(Exception e){
			throw new ExceptionMotor(e);

		}
		
	}	
	
	
	public int validarCampoCadNum(String pPalabra, int pLongitudPermitida) throws ExceptionMotor{
		try{
			if(pLongitudPermitida<pPalabra.length()){
				return CTE_LONGITUD_INCORRECTA;
			}
			else{
				// Empty or blank input fails because esNumerica rejects it; validarCampoCadNum2 is
				// the variant that accepts it.
				if (Validaciones.getValidaciones().esNumerica(pPalabra)==true) return CTE_CORRECTO;
				return CTE_ERROR_CHRS_NO_VALIDOS;		
			}
			
		}catch(Exception e){
			throw new ExceptionMotor(e);
		}
	}
	/**
	 * Método que valida que sea numérico pero que admite también la cadena vacía o en blanco.
	 * 
	 * @param pPalabra
	 * @param pLongitudPermitida
	 * @return
	 * @throws ExceptionMotor
	 */
	public int validarCampoCadNum2(String pPalabra, int pLongitudPermitida) throws ExceptionMotor{
		try{
			if(pLongitudPermitida<pPalabra.length()){
				return CTE_LONGITUD_INCORRECTA;
			}
			else{
				if (Validaciones.getValidaciones().esNumerica(pPalabra)==true) return CTE_CORRECTO;
				// Reached only after the digit check failed. Any visible character makes it an
				// error, while "" or "   " within the limit is correct.
				if(pPalabra.trim().length()>0) return CTE_ERROR_CHRS_NO_VALIDOS;
				return CTE_CORRECTO;		
			}
			
		}catch(Exception e){
			throw new ExceptionMotor(e);

		}		
	}
	
	public int validarCampoEmail(String pPalabra, int pLongitudPermitida) throws ExceptionMotor{
		try{
			if(pLongitudPermitida<pPalabra.length()){
				return CTE_LONGITUD_INCORRECTA;
			}
			// A leading space on non-blank text is rejected here. An all-blank string fails in the
			// scan below, because space is not in the allowed set, while "" passes.
			if( (pPalabra.trim().length()>0)&&(pPalabra.startsWith(" ")==true)  ) return CTE_ERROR_CHRS_NO_VALIDOS;
			else{
				String vCadenaTrabajo="ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-._@ÑÇ´\\:;&/()'";
				char[] varrayCaracteres=pPalabra.toUpperCase().toCharArray(); //hace falta el upper o se podría en cambio uno con todas minúsculas!!!
				for (int vContador=0;vContador<pPalabra.length();vContador++){
					if(vCadenaTrabajo.indexOf(varrayCaracteres[vContador])==-1){
						return CTE_ERROR_CHRS_NO_VALIDOS;
					}
				}
				return CTE_CORRECTO;
			}			
		}catch(Exception e){
			throw new ExceptionMotor(e);				
		}		
	}	
	
	public int validarCampoLogico(String pPalabra) throws ExceptionMotor{
		try{
			// Blank text is accepted. Otherwise only TRUE or FALSE in any letter case passes,
			// compared untrimmed, so " true" is an error.
			if(pPalabra.trim().length()<=0) return CTE_CORRECTO;
			if(pPalabra.equalsIgnoreCase("TRUE")) return CTE_CORRECTO;
			if(pPalabra.equalsIgnoreCase("FALSE")) return CTE_CORRECTO;

			return CTE_ERROR_CHRS_NO_VALIDOS;					
		}catch(Exception e){
			throw new ExceptionMotor(e);				
		}		
	}
	
	public int validarCampoFecha(String pPalabra) throws ExceptionMotor{
		try{
			int vLongitudFecha=10; //por el momento se admitirá esta
			if(pPalabra.trim().length()<=0) return CTE_CORRECTO; //si viene en blanco se permite por el momento
			// Non-blank text must be exactly 10 chars, with the same separator, '-' or '/', at
			// indexes 2 and 5. For example, "12/34-5678" has two valid separators that differ, so
			// it returns the invalid-characters code.
			if(vLongitudFecha!=pPalabra.length()) return CTE_LONGITUD_INCORRECTA;
			
			if( (pPalabra.charAt(2)!='-')&&(pPalabra.charAt(2)!='/')) return CTE_ERROR_CHRS_NO_VALIDOS;
			if( (pPalabra.charAt(5)!='-')&&(pPalabra.charAt(5)!='/')) return CTE_ERROR_CHRS_NO_VALIDOS;
			if( pPalabra.charAt(2)!=pPalabra.charAt(5)) return CTE_ERROR_CHRS_NO_VALIDOS;
			
			
			// The three groups are joined into one 8-char string, and only the fact that they are
			// digits is checked.
			if (Validaciones.getValidaciones().esNumerica( pPalabra.substring(0,2)+pPalabra.substring(3,5)+pPalabra.substring(6,10))==false) return CTE_ERROR_CHRS_NO_VALIDOS;
			return CTE_CORRECTO;
		}catch(Exception e){
			throw new ExceptionMotor(e);				
		}		
	}					
	
	public int validarCampoEntero(String pPalabra, int pLongitudPermitida) throws ExceptionMotor{
		try{
			if(pPalabra.length()==0){ return CTE_CORRECTO;}
			
			// Only "" skips parsing, so blank text fails the Integer parse. Values outside the int
			// range also fail the parse and get the invalid-characters code rather than the length
			// code.
			try{  					
		 	(new Integer(pPalabra)).intValue();
		}catch(Exception exe){
			return CTE_ERROR_CHRS_NO_VALIDOS;
		}
			// The minus sign is dropped so that the limit counts digits only; for example, "-123"
			// with a limit of 3 passes.
			if(pPalabra.startsWith("-")){
				pPalabra=pPalabra.substring(1);
			}
			if(pLongitudPermitida<pPalabra.length()){
				return CTE_LONGITUD_INCORRECTA;
			}
			else{ //si ha pasado todas las validaciones con éxito.
				return CTE_CORRECTO;
			}			
		}catch(Exception e){
			throw new ExceptionMotor(e);

		}		
	}
	
	public int validarCampoDoble(String pPalabra, int pLongitudEnteros,int pLongitudDecimales) throws ExceptionMotor{
		try{
			if(pPalabra.length()==0){ return CTE_CORRECTO;}
			
			try{  	
		 	new BigDecimal(pPalabra);
		}catch(Exception exe){
			return CTE_ERROR_CHRS_NO_VALIDOS;
		}
				// Exponent forms are rewritten by Formatear before the digits are counted.
				if (pPalabra.toUpperCase().contains("E"))  //notación exponencial
				{
			 	pPalabra=Formatear.getFormatear().doubleToString(pPalabra);
				}
				
			if(pPalabra.startsWith("-")){
				pPalabra=pPalabra.substring(1);
			}
			// The separator is searched for as ',' first, then '.'. For example, "-123.45" becomes
			// "123.45", with the separator at index 3, which gives 3 integer digits and 6-3-1=2
			// decimal digits. Limits of 3 and 2 pass; a decimal limit of 1 returns the length
			// code.
			int vPosicionSeparador=pPalabra.indexOf(',');
			if(vPosicionSeparador==-1) vPosicionSeparador=pPalabra.indexOf('.');
			int vLongEntero=0;
			int vLongDecimal=0;
			if(vPosicionSeparador==-1){ //no viene con decimales
				vLongEntero=pPalabra.length();
				
			}else{
				vLongEntero=vPosicionSeparador;
				vLongDecimal=pPalabra.length()-vPosicionSeparador-1;
			}
			if( (pLongitudEnteros<vLongEntero)||(pLongitudDecimales<vLongDecimal) ) return CTE_LONGITUD_INCORRECTA;

			return CTE_CORRECTO;			
		}catch(Exception e){
			throw new ExceptionMotor(e);

		}		
	}	
	
}
