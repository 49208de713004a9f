/*
 * Rounds numbers to a given count of decimals and turns E notation into plain text. getFormatear
 * hands out one shared instance. The static flag huboAcarreo records whether the last rounding in
 * redondea(Object, Object) or redondeadouble added an integer digit. Those two methods send values
 * whose text has an E, or whose Float text differs from their Double text, to redondeaExponencial.
 * It expands the value, rounds only the last integer digit and fraction through redondea, and then
 * reads huboAcarreo to carry into the remaining digits.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.utilidades.IFormatear;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Formatear implements Serializable, IFormatear {


	private static final long serialVersionUID = 2222659865054964721L;
	/**
	 * Static and shared by every call; redondeaExponencial relies on reading it right after its
	 * own nested redondea call.
	 */
	private static boolean huboAcarreo = false;
	private static Formatear instanciaFormatear = null;

	private Formatear() {
		super();
	}
	
	public static IFormatear getFormatear(){
		if(instanciaFormatear==null){
			instanciaFormatear = new Formatear();
		}
		return instanciaFormatear;
	}

	public Object redondea(BigDecimal valor, Object numeroClaseNumero) throws ExceptionMotor{
		try{
			int numerodecimales = Integer.valueOf(numeroClaseNumero.toString());
			// Two decimals give the pattern "#,###,###,###,##0.00".
			String s = "#,###,###,###,##0";
			if(numerodecimales>0)
				s += ".";
			for(int i=0;i<numerodecimales;i++){
				s+= '0';
			}
			// Spanish symbols group with a dot and separate decimals with a comma. The loop drops
			// the dots and turns the comma into a dot, so 1234567.891 with 2 decimals goes from
			// 1.234.567,89 to 1234567.89. DecimalFormat rounds half-even by default.
			DecimalFormat df = new DecimalFormat(s,new DecimalFormatSymbols(new Locale("es", "ES")));
			String sRedon = df.format(valor).toString();
			String sCopia = "";
			for(int i=0;i<sRedon.length();i++){
				char letra = sRedon.charAt(i);
				switch(letra){
					case ',':
						sCopia+=".";
						break;
					case '.':
						break;				
					default:
						sCopia+=sRedon.charAt(i);
				}
			}
			return sCopia;
		}
		catch(Exception e){
			throw new ExceptionMotor(e);
		}	
	}//end redondea

	
	public Object redondea(Object valor, Object numeroClaseNumero) throws ExceptionMotor{
		try{
			Object  r 	    = null;		
			this.huboAcarreo = false;
			
			int 	posPunto    = -1;
			double  numerodecimales = new Double(numeroClaseNumero.toString()).doubleValue();
			boolean cientifica  = false;			
			
			// For example, "1.23456789" counts as scientific because its Float text is 1.2345679,
			// while "2.345" matches and takes the Float path below.
			if(valor.toString().indexOf("E")!=-1){
				cientifica = true;
			}else if((new Float(valor.toString())).toString().equalsIgnoreCase((new Double(valor.toString())).toString())==false){
				cientifica = true;
			}
			
			
			if (cientifica){
				r = redondeaExponencial(valor, numeroClaseNumero);
				if (r != null){
					// A null result means the integer part has one digit, so the Float path below
					// rounds the value instead.
					return new Double(r.toString()).doubleValue();
				}
			}			
			
			posPunto = valor.toString().indexOf('.');	
			
			Float f = new Float(valor.toString());
			// Half-up on the Float text, so 2.345 with 2 decimals gives 2.35; dividing by 1 at the
			// same scale keeps value and scale.
			BigDecimal bd = (new BigDecimal(f.toString().trim())).setScale((int)numerodecimales, BigDecimal.ROUND_HALF_UP);
			bd = bd.divide((new BigDecimal("1.0")).setScale((int)numerodecimales, BigDecimal.ROUND_HALF_UP),(int)numerodecimales, BigDecimal.ROUND_HALF_UP);
			double dbl = bd.doubleValue();
			
			// A dot further right after rounding means a carry added an integer digit, e.g. 9.996
			// to 10.00; with no decimals, the dot appended stands for the missing one.
			if(posPunto < bd.toString().concat(".").indexOf('.'))
				this.huboAcarreo = true;

			
			return Double.valueOf(dbl);
		}catch(ExceptionMotor me){
			throw me;
		}		
		catch(Exception e){
			throw new ExceptionMotor(e);
		}
	}//end redondea
	
	public String doubleToString(String n) throws Exception{//Notacion cientifica
		String  decimal = n;
		String  signo = "";
		int     dec2  = 0;
		int	   pos = decimal.lastIndexOf('E');
	
		int	   punto = decimal.lastIndexOf('.');
		String dcmls = "";	
		
		if(pos!=-1){
			// dec2 is the exponent; in sin_puntos the E sits at pos-1, since one dot was removed.
			dec2= Integer.parseInt(decimal.substring(pos+1,decimal.length()));
			String sin_puntos = decimal.replaceAll("\\.","");
			if (dec2>=0){
				// For 1.23456789E3, dec2+punto is 4, so the fraction is 56789 and the integer part
				// 1234, giving 1234.56789. One fractional digit is padded to two, and none gives
				// 00.
				if (dec2+punto < pos-1) {
					dcmls = sin_puntos.substring(dec2+punto, pos-1);
					if (dcmls.length() == 1){
						dcmls = dcmls+"0";
					}
				}else{
					dcmls = "00";
				}
				
				String ent = "";
				if (dec2+punto >= pos-1){
					ent = sin_puntos.substring(0,pos-1);
				}else{
					ent = sin_puntos.substring(0,dec2+punto);
				}
				
				// Pads zeros for exponent places beyond the digits after the dot: 1.2345E7 gives
				// 12345 plus three zeros, so 12345000.00.
				while(dec2+1 > pos-punto){
					ent=ent+"0"; 
					dec2--;
				}

				decimal=ent+".";
				decimal=decimal+dcmls;
			
			}else if(dec2 < 0){
				// A negative exponent places the digits after "0." and -dec2 minus one zeros, so
				// 1.5E-4 gives 0.00015.
				signo="0.";
				int neg = (dec2)*-1;
				
				for(int i=1;i <neg;i++){
					signo=signo+"0";
				}						
				decimal = signo+sin_puntos.substring(0,pos-1);
			}
		 }

		return decimal;
	}
	
	private Object redondeaExponencial(Object valor, Object numeroClaseNumero) throws ExceptionMotor {
		try {
			String r = null;
			String valor_absoluto = doubleToString(String.valueOf((new Double(valor.toString()).doubleValue())));
			int posPunto = valor_absoluto.indexOf(".");
			// One digit, or a minus and one digit, before the dot is left to the caller's Float
			// path. The y built below always has this shape, so the nested call cannot come back
			// here.
			if (posPunto == 1){
				return null;
			}
			if ((posPunto == 2) && (valor_absoluto.indexOf("-") != -1)){
				return null;
			}
			String x = valor_absoluto.substring(0, posPunto-1);
			String y = valor_absoluto.substring(posPunto-1);
			// For example, 129.996 with 2 decimals splits into x 12 and y 9.996. y rounds to 10.0
			// with a carry, so x becomes 13 and r's leading 1 is dropped, giving 130.0. Without a
			// carry, 123.996 gives 12 + 4.0 = 124.0.
			r = redondea(y, numeroClaseNumero).toString();
			
			if (this.huboAcarreo){
				int p = Integer.valueOf(x);
				if (p>=0){
					r = (p+1)+r.substring(1);
				}else{
					// For negative values x keeps the minus, so the carry moves away from zero:
					// -129.996 gives -13, then -130.0.
					r = (p-1)+r.substring(1);
				}
			}else{
				r = (x + r);
			}
	
			return r;
	
		} catch (ExceptionMotor me){
			throw me;
		}catch(Exception e){
			throw new ExceptionMotor(e);
		}
	}
	
	public double formatoDoble(final double valor,final int numeroClaseNumero) throws ExceptionMotor{
		try{
			return Double.valueOf(redondea(Double.valueOf(valor),Integer.valueOf(numeroClaseNumero)).toString()).doubleValue();
		}
		catch(ExceptionMotor me){
			throw me;
		}
		catch(Exception e){
			throw new ExceptionMotor(e);
		}
	}//end formatoDoble	
	
	/**
	 * Formateamos un valor numerico sin mas<br/>
	 * El resultado lo devolveremos como un double
	 * @param valor Valor de origen
	 * @return Valor formateado
	 */
	public double formatoDoble(final double valor) throws ExceptionMotor {
		return redondeadouble(valor);
	}
	
	public double redondeadouble(final double valor) throws ExceptionMotor{
		try{		
			int 	numerodecimales = 2;
			this.huboAcarreo = false;
			
			int 	posPunto    = -1;
			boolean cientifica  = false;			
			
			if(String.valueOf(valor).indexOf("E")!=-1){
				cientifica = true;
			}else if((new Float(String.valueOf(valor))).toString().equalsIgnoreCase(String.valueOf(valor))==false){
				cientifica = true;
			}
			
			
			if (cientifica){
				Object o = redondeaExponencial(valor, numerodecimales);
				if (o != null){
					return new Double(o.toString()).doubleValue();
				}
			}			
			
			posPunto = String.valueOf(valor).indexOf('.');	
			
			Float f = new Float(String.valueOf(valor));
			BigDecimal bd = (new BigDecimal(f.toString().trim())).setScale(numerodecimales, BigDecimal.ROUND_HALF_UP);
			bd = bd.divide((new BigDecimal("1.0")).setScale(numerodecimales, BigDecimal.ROUND_HALF_UP),numerodecimales, BigDecimal.ROUND_HALF_UP);
			
			// bd has scale 2, so its text always holds a dot and none needs appending.
			if(posPunto < bd.toString().indexOf('.'))
				this.huboAcarreo = true;

			return bd.doubleValue();
			
		}catch(ExceptionMotor me){
			throw me;
		}catch(Exception e){
			throw new ExceptionMotor(e);
		}
	}//end redondea	
	
	public String doubleToString(double valor) throws Exception{
		return quitaNotacionCientifica(String.valueOf(valor));		
	}
	
	/**
	 * The same expansion as doubleToString(String).
	 */
	private String quitaNotacionCientifica(String n) throws Exception{//Notacion cientifica
		String  decimal = n;
		String  signo = "";
		int     dec2  = 0;
		int	   pos = decimal.lastIndexOf('E');
	
		int	   punto = decimal.lastIndexOf('.');
		String dcmls = "";	
		
		if(pos!=-1){
			dec2= Integer.parseInt(decimal.substring(pos+1,decimal.length()));
			String sin_puntos = decimal.replaceAll("\\.","");
			if (dec2>=0){
				if (dec2+punto < pos-1) {
					dcmls = sin_puntos.substring(dec2+punto, pos-1);
					if (dcmls.length() == 1){
						dcmls = dcmls+"0";
					}
				}else{
					dcmls = "00";
				}
				
				String ent = "";
				if (dec2+punto >= pos-1){
					ent = sin_puntos.substring(0,pos-1);
				}else{
					ent = sin_puntos.substring(0,dec2+punto);
				}
				
				while(dec2+1 > pos-punto){
					ent=ent+"0"; 
					dec2--;
				}

				decimal=ent+".";
				decimal=decimal+dcmls;
			
			}else if(dec2 < 0){
				signo="0.";
				int neg = (dec2)*-1;
				
				for(int i=1;i <neg;i++){
					signo=signo+"0";
				}						
				decimal = signo+sin_puntos.substring(0,pos-1);
			}
		 }

		return decimal;
	}	
	
	public double truncadouble(double valor) throws ExceptionMotor{		
		try{
			int numerodecimales = 2;
			String cientifico=doubleToString(valor);
			int punto = cientifico.indexOf('.');
			if (punto>-1){
				// Cuts after the dot and two digits without rounding, so 3.14159 becomes 3.14;
				// shorter text is parsed as it is.
				if(punto+numerodecimales+1 < cientifico.length())
					cientifico = cientifico.substring(0,punto+numerodecimales+1);
				}			
			return Double.valueOf(cientifico).doubleValue();
		}catch(ExceptionMotor me){
			throw me;
		}
		catch(Exception e){
			throw new ExceptionMotor(e);
		}
	}//end truncadouble	
	
}
