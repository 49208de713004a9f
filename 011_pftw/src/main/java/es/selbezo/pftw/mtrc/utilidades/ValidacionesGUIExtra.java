package es.selbezo.pftw.mtrc.utilidades;

import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Validaciones en campos disponibles por la GUI, contempla las validaciones de longitud máxima y compatibilidad con la AEAT
 * 
 *
 */
public final class ValidacionesGUIExtra implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Result codes shared by all validarCampo methods.
	 */
	public static final int CTE_CORRECTO=0;
	public static final int CTE_ERROR_CHRS_NO_VALIDOS= 1;
	public static final int CTE_LONGITUD_INCORRECTA=2;
	
	private ValidacionesGUIExtra (){};
	private static ValidacionesGUIExtra instanciaValidacionesGUIExtra = null;
	

	/**
	 * Obtiene una instancia especifica de Validaciones para el GUI
	 * @return Objeto de consulta y funcionalidad sobre la clase
	 */
	public static ValidacionesGUIExtra getValidaciones(){
		if (instanciaValidacionesGUIExtra==null) instanciaValidacionesGUIExtra=new ValidacionesGUIExtra ();
		return instanciaValidacionesGUIExtra;
	}
	

	/**
	 * Valida un campo alfabético para el GUI
	 * @param valor cadena a comprobar
	 * @param longitudMaxima longitud máxima aceptada
	 * @return CTE_CORRECTO, CTE_ERROR_CHRS_NO_VALIDOS, CTE_LONGITUD_INCORRECTA
	 * @throws ExceptionMotor
	 */
	public int validarCampoAlfabetico (String valor, int longitudMaxima) throws ExceptionMotor{
		try {
			// Length is checked first, so an over-long value reports CTE_LONGITUD_INCORRECTA even
			// if it also has invalid characters. A null value is wrapped in ExceptionMotor.
			if (longitudMaxima<valor.length()) return CTE_LONGITUD_INCORRECTA;
			else if (!Validaciones.getValidaciones().esAlfabeticoAEAT(valor)) return CTE_ERROR_CHRS_NO_VALIDOS;
			else if (Validaciones.getValidaciones().cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(valor)) return CTE_ERROR_CHRS_NO_VALIDOS;
			else return CTE_CORRECTO;
		} catch (Exception ex){
			throw new ExceptionMotor(ex);
		}
	}
	
	/**
	 * Valida un campo alfanumérico para el GUI
	 * @param valor cadena a comprobar
	 * @param longitudMaxima longitud máxima aceptada	
	 * @return CTE_CORRECTO, CTE_ERROR_CHRS_NO_VALIDOS, CTE_LONGITUD_INCORRECTA
	 * @throws ExceptionMotor
	 */
	public int validarCampoAlfanumérico (String valor, int longitudMaxima) throws ExceptionMotor{
		try {
			if (longitudMaxima<valor.length()) return CTE_LONGITUD_INCORRECTA;
			else if (!Validaciones.getValidaciones().esAlfanumericaAEAT(valor)) return CTE_ERROR_CHRS_NO_VALIDOS;
			else if (Validaciones.getValidaciones().cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(valor)) return CTE_ERROR_CHRS_NO_VALIDOS;
			else return CTE_CORRECTO;
		} catch (Exception ex){
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Valida un campo CadNum1 para el GUI
	 * @param valor cadena a comprobar
	 * @param longitudMaxima longitud máxima aceptada	
	 * @return CTE_CORRECTO, CTE_ERROR_CHRS_NO_VALIDOS, CTE_LONGITUD_INCORRECTA
	 * @throws ExceptionMotor
	 */
	public int validarCampoCadNum (String valor, int longitudMaxima) throws ExceptionMotor{
		try {
			if (longitudMaxima<valor.length()) return CTE_LONGITUD_INCORRECTA;
			else if (Validaciones.getValidaciones().esNumerica(valor)) return CTE_CORRECTO;
			else return CTE_ERROR_CHRS_NO_VALIDOS;
		} catch (Exception ex){
			throw new ExceptionMotor(ex);
		}
	}
	
	/**
	 * Valida un campo CadNum2 para el GUI
	 * @param valor cadena a comprobar
	 * @param longitudMaxima longitud máxima aceptada	
	 * @return CTE_CORRECTO, CTE_ERROR_CHRS_NO_VALIDOS, CTE_LONGITUD_INCORRECTA
	 * @throws ExceptionMotor
	 */
	public int validarCampoCadNum2 (String valor, int longitudMaxima) throws ExceptionMotor{
		try {
			if (longitudMaxima<valor.length()) return CTE_LONGITUD_INCORRECTA;
			else if ((Validaciones.getValidaciones().esNumerica(valor)) || (valor.trim().length()<=0 )) return CTE_CORRECTO;
			else return CTE_ERROR_CHRS_NO_VALIDOS;
		} catch (Exception ex){
			throw new ExceptionMotor(ex);
		}
	}
	
	
	/**
	 * Valida un campo un email
	 * @param valor cadena a comprobar
	 * @param longitudMaxima longitud máxima aceptada	
	 * @return CTE_CORRECTO, CTE_ERROR_CHRS_NO_VALIDOS, CTE_LONGITUD_INCORRECTA
	 * @throws ExceptionMotor
	 */
	public int validarCampoEmail (String valor, int longitudMaxima) throws ExceptionMotor{
		try {
			// A leading blank is rejected when there is other content. Comparison is against
			// upper-case allowed characters, so lower-case letters pass.
			if (longitudMaxima<valor.length()) return CTE_LONGITUD_INCORRECTA;
			else if ((valor.trim().length()>0))
				if (valor.startsWith(" ")) return CTE_ERROR_CHRS_NO_VALIDOS; 
			String cadenaValida="ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-._@ÑÇ´\\:;&/()";
			String cadena=valor.toUpperCase();			
			char[] vector = cadena.toCharArray();
			for(int i=0;i<valor.length();i++) if ((cadenaValida.indexOf(vector[i])==-1)) return CTE_ERROR_CHRS_NO_VALIDOS;			
			return CTE_CORRECTO;
		} catch (Exception ex){
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Valida un valor lógico para el GUI
	 * @param valor cadena a comprobar
	 * @return CTE_CORRECTO, CTE_ERROR_CHRS_NO_VALIDOS
	 * @throws ExceptionMotor
	 */
	public int validarCampoLogico (String valor) throws ExceptionMotor{
		try {
			// Blank counts as valid; otherwise only TRUE or FALSE in any case.
			if (valor.trim().length()<=0) return CTE_CORRECTO;
			else if ((valor.equalsIgnoreCase("TRUE")) || (valor.equalsIgnoreCase("FALSE"))) return CTE_CORRECTO;
			else return CTE_ERROR_CHRS_NO_VALIDOS;
		} catch (Exception ex){
			throw new ExceptionMotor(ex);
		}
	}
	
	/**
	 * Valida el valor de un campo tipo FECHA
	 * @param valor cadena a comprobar
	 * @return CTE_CORRECTO, CTE_ERROR_CHRS_NO_VALIDOS, CTE_LONGITUD_INCORRECTA
	 * @throws ExceptionMotor
	 */
	public int validarCampoFecha (String valor) throws ExceptionMotor{
		try {
			int longitud=10;
			// Only the shape is checked: ten characters, the same separator ("-" or "/") at
			// positions 2 and 5, and digits elsewhere. Day and month values are not range-checked.
			if (valor.trim().length()<=0) return CTE_CORRECTO;
			else if (longitud!=valor.length()) return CTE_LONGITUD_INCORRECTA;
			else if ((!(valor.charAt(2)=='-')) && (!(valor.charAt(2)=='/'))) return CTE_ERROR_CHRS_NO_VALIDOS;
			else if ((!(valor.charAt(5)=='-'))&& (!(valor.charAt(5)=='/'))) return CTE_ERROR_CHRS_NO_VALIDOS;
			else if (valor.charAt(2)!=valor.charAt(5)) return CTE_ERROR_CHRS_NO_VALIDOS;
			else if (Validaciones.getValidaciones().esNumerica(valor.substring(0,2)+valor.substring(3,5)+valor.substring(6,10))) return CTE_CORRECTO;
			else return CTE_ERROR_CHRS_NO_VALIDOS;
		} catch (Exception ex){
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Valida un campo de tipo Entero para el GUI
	 * @param valor cadena a comprobar
	 * @param longitudMaxima longitud máxima aceptada	
	 * @return CTE_CORRECTO, CTE_ERROR_CHRS_NO_VALIDOS, CTE_LONGITUD_INCORRECTA
	 * @throws ExceptionMotor
	 */
	public int validarCampoEntero(String valor,int longitudMaxima) throws ExceptionMotor{
		try {
			if (valor.length()==0) return CTE_CORRECTO;
			try{
				// Values outside the int range fail parsing, so "2147483648" reports invalid
				// characters rather than length.
				new Integer (valor).intValue();
			} catch (Exception ex){
				return CTE_ERROR_CHRS_NO_VALIDOS;
			}
			// The sign does not count toward the length, e.g. "-123" is length 3.
			if (valor.startsWith("-")) valor=valor.substring(1);
			if (longitudMaxima < valor.length()) return CTE_LONGITUD_INCORRECTA;
			return CTE_CORRECTO;		
		} catch (Exception ex){
			throw new ExceptionMotor(ex);
		}		
	}

	/**
	 * Valida un campo de tipo Doble para el GUI
	 * @param valor cadena a comprobar
	 * @param enteros número máximo de enteros, longitud
	 * @param decimales número máximo de decimales, escala 
	 * @return CTE_CORRECTO, CTE_ERROR_CHRS_NO_VALIDOS, CTE_LONGITUD_INCORRECTA
	 * @throws ExceptionMotor
	 */
	public int validarCampoDoble (String valor, int enteros, int decimales) throws ExceptionMotor{
		try {
			if (valor.length()==0) return CTE_CORRECTO;
			try{
				new BigDecimal(valor);
			} catch (Exception ex){
				return CTE_ERROR_CHRS_NO_VALIDOS;
			}
			// Exponent forms accepted by BigDecimal are rewritten in plain notation before
			// counting digits.
			if (valor.toUpperCase().contains("E")){
				valor=Formatear.getFormatear().doubleToString(valor);
			}
			if (valor.startsWith("-")) valor=valor.substring(1);
			int posComa = valor.indexOf(',');
			if (posComa==-1) posComa=valor.indexOf('.');
			int enterosValor =0;
			int decimalesValor=0;
			// E.g. "-12.345" gives 2 integer and 3 decimal digits once the sign is removed.
			if (posComa==-1) enterosValor=valor.length(); else {
				enterosValor=posComa;
				decimalesValor=valor.length()- posComa-1;
			}
			if (enteros < enterosValor || decimales< decimalesValor) return CTE_LONGITUD_INCORRECTA;
			return CTE_CORRECTO;
		} catch (Exception ex){
			throw new ExceptionMotor(ex);
		}		
	}
}
