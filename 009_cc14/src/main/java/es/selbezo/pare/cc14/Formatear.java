package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * <b>Formatear</b> es una clase con utilidades de redondeo y formato de valores numéricos
 * 
 */
public final class Formatear implements Serializable {
	private static final long serialVersionUID = 2222659865054964721L;
	/**
	 * This static flag is shared by every caller and thread; redondeaExponencial reads it straight
	 * after its nested redondea call sets it.
	 */
	private static boolean huboAcarreo = false;  // Variable auxiliar para saber si se introduce o no un acarreo en el double al truncarlo
	private static Formatear instanciaFormatear = null; 
	
	 /**
	 * Constructor de la clase formatear
	 */
	private Formatear(){}
	
	/**
	 * Crea la instancia del formateador
	 * 
	 * @return Objeto formateador
	 */
	public static Formatear getFormatear(){
		// The instance is created lazily without synchronization.
		if (instanciaFormatear == null) {
			instanciaFormatear = new Formatear();
		}
		return instanciaFormatear;
	}
	
	
	/**
	 * Redondea un resultado
	 * 
	 * @param resultado valor numérico a redondear 
	 * @param decimales número de decimales en que queremos quedarnos
	 * @return valor introducido redondeado tantos decimales como el valor que figure en "decimales"
	 * @throws ExceptionMotor
	 */
	public Object redondea(BigDecimal resultado,Object decimales)throws ExceptionMotor{	
		try{
			int dec = Integer.valueOf(decimales.toString());
			// The Spanish locale uses "." for grouping and "," for decimals; the loop below drops
			// the dots and turns the comma into a decimal point. For example, 1234.5 with 2
			// decimals is formatted as "1.234,50" and returned as "1234.50".
			String mascara = "#,###,###,###,##0"; 
			if(dec>0){
				mascara+=".";
			}
			for(int i=0;i<dec;i++){
				mascara+='0';
			}
			DecimalFormat simbolo =new DecimalFormat(mascara, new DecimalFormatSymbols(new Locale("es", "ES")));
			String resultadoF = simbolo.format(resultado).toString();
			String salidaDouble = "";
			for(int n=0;n<resultadoF.length();n++){
				switch(resultadoF.charAt(n)){
					case '.': break;
					case ',':salidaDouble+=".";break;
					default:salidaDouble+=resultadoF.charAt(n);break;
				}
				
			}
			
			return salidaDouble;
		}catch(Exception e){
			throw new ExceptionMotor(e);		
		}
	}
	
	/**
	 * Redondea un resultado
	 *
	 * @param resultado valor numérico a redondear
	 * @param decimales número de decimales en que queremos quedarnos
	 * @return valor introducido redondeado tantos decimales como el valor que figure en "decimales"
	 * @throws ExceptionMotor
	 */
	public Object redondea(Object resultado, Object decimales)  throws ExceptionMotor{
        try{
        	synchronized (Formatear.class) {
        	huboAcarreo = false;
			// decimales is parsed through Double and truncated, so "2.9" means 2.
			int dec = Double.valueOf(decimales.toString()).intValue();
			
			//Comprobamos si el valor es un valor en notacion cientifica y lo tratamos por separado
			int isNotacionCientifica = 0;
			if(resultado.toString().indexOf("E") != -1){
				isNotacionCientifica = 1;
			}else{
				//Si Float y Double son distintos se trata por separado
				if(!Float.valueOf(resultado.toString()).toString().equalsIgnoreCase(Double.valueOf(resultado.toString()).toString())){
					isNotacionCientifica = 1;
				}
			}
			if(isNotacionCientifica == 1){
				Object valorRedondeado = this.redondeaExponencial(resultado, decimales);
				// When redondeaExponencial returns null, processing falls through to the
				// Float-based rounding.
				if(valorRedondeado != null){
					return Double.parseDouble(valorRedondeado.toString());
				}
			}
			int comaOrigen = resultado.toString().indexOf('.');
			Float fl = Float.valueOf(resultado.toString());
			// Rounds half-up through the value's Float string. Dividing by 1.0 keeps the scale at
			// dec.
			double salida = new BigDecimal(fl.toString().trim()).setScale(dec,BigDecimal.ROUND_HALF_UP).
				divide(new BigDecimal("1.0").setScale(dec,BigDecimal.ROUND_HALF_UP),
						dec,BigDecimal.ROUND_HALF_UP).doubleValue();
				
			// With no decimals the result has no dot; the one appended then counts as its dot.
			int comaDestino = new BigDecimal(fl.toString().trim()).setScale(dec,BigDecimal.ROUND_HALF_UP).
				divide(new BigDecimal("1.0").setScale(dec,BigDecimal.ROUND_HALF_UP),
			dec,BigDecimal.ROUND_HALF_UP).toString().concat(".").indexOf('.');

			//Comprobamos si hubo acarreo para cambiar la parte entera
			if(comaOrigen < comaDestino){
				huboAcarreo = true;
			}
			return salida;
			}
		}catch(ExceptionMotor e){
			throw e;	
		}catch(Exception e){
			throw new ExceptionMotor(e);		
		}
		
	}
	
	/**
	 * Convertidor de double a String sin notacion cientifica
	 * @param string valor en cadena
	 * @return valor en cadena
 	 * @throws Exception
	 */
	public String doubleToString(String string)throws Exception{
		String salida,decimal,notNrosDerecha; //Inicializacion de las variables;
		notNrosDerecha=decimal=salida=""; //Seteo de las variables.
		int decimal1,divisionEntera; //Inicializacion de las variables.
		decimal1=divisionEntera=0; //Seteo de las variables.
		// 69 is 'E' and 46 is '.', so these find the exponent marker and the decimal point.
		int j_double1=string.lastIndexOf(69);
		int i_double1=string.lastIndexOf(46);
		String cadena="";
		if(j_double1==-1)
			salida=string;
		else{
			divisionEntera=Integer.parseInt(string.substring(j_double1+1,string.length()));
			// Deleting the dot shifts the digits, so mantissa offsets are measured against
			// i_double1.
			String cadena1 = string.replaceAll("\\.", "");
			if(divisionEntera>=0){
				if(((divisionEntera+i_double1)<(j_double1-1)))
					decimal=cadena1.substring(divisionEntera+i_double1,j_double1-1);
				else
					decimal="00";
				if(decimal.length()==1)
					decimal=decimal+"0";
				if((divisionEntera+i_double1)>=(j_double1-1))
					cadena=cadena1.substring(0,j_double1-1);
				else
					cadena=cadena1.substring(0,divisionEntera+i_double1);
				while((divisionEntera+1)>(j_double1-i_double1))
				{
					cadena=cadena+"0";
					divisionEntera=divisionEntera-1;
				}
				cadena=cadena+".";
				cadena=cadena+decimal;
				salida=cadena;
			}else{
				// A negative exponent gives "0." plus (|exp|-1) zeros plus the mantissa digits;
				// for example 1.5E-3 becomes "0.0015".
				cadena="0.";
				decimal1=divisionEntera*(-1);
				for(int i=1;i<decimal1;i++)
					cadena=cadena+"0";
				cadena=cadena+cadena1.substring(0,j_double1-1);
				salida=cadena;
			}
		}
		return salida;
	}

	
	/**
	 * redondea aquellos valores que se muestran en notacion cientifica
	 * 
	 * @param valor
	 * @param decimales
	 * @return valor redondeado o null si no se puede redondear
	 * @throws ExceptionMotor
	 */
	private Object redondeaExponencial(Object valor,Object decimales) throws ExceptionMotor{
		Object result = null;
		try{
			//Debemos visualizar el valor gracias a nuestro convertidor (al String)
			String valString = "";
			Double valDouble = new Double(valor.toString()).doubleValue();
			valString = doubleToString(String.valueOf(valDouble));
			int index = valString.indexOf(".");
			// Rounding stops here when there is only one integer digit, whether unsigned or after
			// a minus sign; the caller then falls back to the normal path.
			if (index == 1){
				//No tiene decimales con lo que no podemos redondear
				result=null;
			} else if(index == 2 && valString.indexOf("-") != -1){
				//No tiene decimales con lo que no podemos redondear
				result=null;
			} else{
				//Se redondea la parte desde el ultimo digito entero y se suma el acarreo a la parte entera
				String parteEntera = valString.substring(0,index-1);
				// Only the last integer digit and the fraction are rounded, and a carry adds one
				// unit, or subtracts one for a negative value, to the rest of the integer part.
				String valorAcortado = redondea(valString.substring(index-1),decimales).toString();
				if(huboAcarreo == true){
					// Integer.valueOf throws for integer parts beyond the int range; that error is
					// wrapped in ExceptionMotor.
					int valorParteEntera = Integer.valueOf(parteEntera);
					if(valorParteEntera>=0){
						result = (valorParteEntera+1) + valorAcortado.substring(1);
					}else{
						result = (valorParteEntera-1) + valorAcortado.substring(1);
					}
				}else{
					result = parteEntera + valorAcortado;
				}
			}
		}catch(ExceptionMotor e){
			throw e;	
		}catch(Exception e){
			throw new ExceptionMotor(e);		
		}
		return result;
		
	}
	
	
	
	/**
	 * Redondea un double con un nro de decimales
	 *  
	 * @param valor valor doble a redondear
	 * @param dec número de decimales en que queremos quedarnos
	 * @return valor double con tantos decimales como se le ha pasado en decimales
	 * @throws ExceptionMotor
	 */
	public double formatoDoble(double valor, int dec)throws ExceptionMotor{
		try{
			Object valDoble = redondea(valor, dec);
			return Double.valueOf(valDoble.toString()).doubleValue();
		}catch(ExceptionMotor e){
			throw e;	
		}catch(Exception e){
			throw new ExceptionMotor(e);		
		}	
	}
	
	
	/**
	 * Redondea un double a 2 decimales
	 *  
	 * @param valor valor double a redondear
	 * @return valor double con dos decimales
	 * @throws ExceptionMotor
	 */
	public double formatoDoble(double valor)throws ExceptionMotor{
		return redondeadouble(valor);
	}
	
	
	/**
	 * Redondea un double a 2 decimales
	 *  
	 * @param valor valor a tratar
	 * @return double resultado redondeado a 2 decimales
	 * @throws ExceptionMotor
	*/
	public double redondeadouble(double valor) throws ExceptionMotor {
		try {
			synchronized (Formatear.class) {
			// This repeats the Object form of redondea with the number of decimals fixed at 2.
			huboAcarreo = false;
			int dec=2;
			//Comprobamos si el valor es un valor en notacion cientifica y lo tratamos por separado
			int isNotacionCientifica = 0;
			if( String.valueOf(valor).indexOf('E') != -1){
				isNotacionCientifica = 1;
			}else{
				//Si Float y Double son distintos se trata por separado
				if(!Float.valueOf(String.valueOf(valor)).toString().equalsIgnoreCase(String.valueOf(valor))){					
					isNotacionCientifica = 1;
				}
			}
			if(isNotacionCientifica == 1){
				Object valorRedondeado = this.redondeaExponencial(valor, dec);
				if(valorRedondeado != null){
					return Double.valueOf(valorRedondeado.toString()).doubleValue();
				}
			}
			int comaOrigen = String.valueOf(valor).indexOf('.');
			Float fl = Float.valueOf(String.valueOf(valor));
			double salida = new BigDecimal(fl.toString().trim()).setScale(dec,BigDecimal.ROUND_HALF_UP).
				divide(new BigDecimal("1.0").setScale(dec,BigDecimal.ROUND_HALF_UP),
						dec,BigDecimal.ROUND_HALF_UP).doubleValue();
			int comaDestino = new BigDecimal(fl.toString().trim()).setScale(dec,BigDecimal.ROUND_HALF_UP).
				divide(new BigDecimal("1.0").setScale(dec,BigDecimal.ROUND_HALF_UP),
			dec,BigDecimal.ROUND_HALF_UP).toString().indexOf('.');

			//Comprobamos si hubo acarreo para cambiar la parte entera
			if(comaOrigen < comaDestino){
				huboAcarreo = true;
			}
			return salida;
			}
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * Convertidor de double a String
	 *  
	 * @param d valor a tratar
	 * @return valor en cadena sin notacion cientifica
	 * @throws Exception
	*/
	public String doubleToString(double d) throws Exception{
	
		return quitaNotacionCientifica(String.valueOf(d));
	}
	
	/**
	 * Quita la notacion cientifica de un valor en cadena
	 *  
	 * @param string valor a tratar
	 * @return valor en cadena sin notacion cientifica
	 * @throws Exception
	*/
	private String quitaNotacionCientifica(String string)throws Exception{
		String salida,decimal,notNrosDerecha; //Inicializacion de las variables;
		notNrosDerecha=decimal=salida=""; //Seteo de las variables.
		int decimal1,divisionEntera; //Inicializacion de las variables.
		decimal1=divisionEntera=0; //Seteo de las variables.
		
		int j_double1=string.lastIndexOf(69);
		int i_double1=string.lastIndexOf(46);
		String cadena="";
		if(j_double1==-1){
			salida=string;
		}else
		{
			divisionEntera=Integer.parseInt(string.substring(j_double1+1,string.length()));
			String cadena1 = string.replaceAll("\\.", "");
			if(divisionEntera>=0){
				if(((divisionEntera+i_double1)<(j_double1-1)))
					decimal=cadena1.substring(divisionEntera+i_double1,j_double1-1);
				else
					decimal="00";
				if(decimal.length()==1)
					decimal=decimal+"0";
				if((divisionEntera+i_double1)>=(j_double1-1))
					cadena=cadena1.substring(0,j_double1-1);
				else
					cadena=cadena1.substring(0,divisionEntera+i_double1);
				while((divisionEntera+1)>(j_double1-i_double1)){
					cadena=cadena+"0";
					divisionEntera=divisionEntera-1;
				}
				cadena=cadena+".";
				cadena=cadena+decimal;
				salida=cadena;
			}else{
				cadena="0.";
				decimal1=divisionEntera*(-1);
				for(int i=1;i<decimal1;i++)
					cadena=cadena+"0";
				cadena=cadena+cadena1.substring(0,j_double1-1);
				salida=cadena;
			}
		}
		return salida;

	}


	/**
	 * Trunca un double a 2 decimales
	 *  
	 * @param valor valor DOUBLE a tratar
	 * @return valor con 2 decimales
	 * @throws ExceptionMotor
	*/
	public double truncadouble(double valor)throws ExceptionMotor{
		try{
			int decimales = 2;
			String cadena = doubleToString(valor);
			int p = cadena.indexOf('.');
			// Truncates, without rounding, to 2 decimals; for example 3.14159 becomes 3.14, while
			// shorter values such as 3.1 stay unchanged.
			if(p>-1 && p+decimales+1<cadena.length()){
				cadena = cadena.substring(0,p+decimales+1);
			}
			return Double.valueOf(cadena).doubleValue();
		}catch(ExceptionMotor e){
			throw e;	
		}catch(Exception e){
			throw new ExceptionMotor(e);		
		}
		
	}

	
}
