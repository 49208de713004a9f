/*
 * Implements the rule engine's arithmetic and comparison operations behind IOperaciones, handing
 * out one lazily created shared instance. The Object-typed sumar, restar, multiplicar and dividir
 * pick a branch from the runtime class of the first operand and cast the second operand to that
 * same class. The double helpers build BigDecimal values from each operand's string form, round
 * half up to the requested decimals and pass the result through Formatear. The evaluarOperacion
 * family first finds a common type with operadoresComparables, then calls a typed comparison keyed
 * by the first character of the operator: '!', '=', 'L', 'M', 'G', 'H', plus 'O' and 'Y' for
 * booleans. Other exceptions are wrapped in ExceptionMotor, while an ExceptionMotor is rethrown
 * unchanged.
 */
package es.selbezo.pftw.mtrc.imp.procesadorReglas;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IOperaciones;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;
import es.selbezo.pftw.mtrc.api.tipos.IDateMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.Formatear;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Clase con los m&eacute;todos relativos a las operaciones que se hacen en el motor. Sigue el patr&oacute;n Singleton. 
 *
 */
public final class Operaciones implements Serializable, IOperaciones {
	/**
	 * Atributos de la clase
	 */
	private static final long serialVersionUID = 4526214351024502237L;
	/**
	 * Holds the single instance returned by getOperacionesWrapper. It starts null and is filled on
	 * the first call; the class keeps no per-instance state.
	 */
	private static IOperaciones singletonOperacionesWrapper = null; // Variable con la instancia singleton
	
	/**
	 * Constructor por defecto
	 */
	private Operaciones() {
		// The constructor is private, so getOperacionesWrapper is the only way to get an instance.
		super();
	} // Operaciones
	
	/**
	 * M&eacute;todo que obtiene el acceso al objeto singleton del tipo {@link IOperaciones}, instanci&aacute;ndolo primero en caso de ser necesario.
	 * @return El objeto singleton ya instanciado
	 */
	public static IOperaciones getOperacionesWrapper() {
		// The first call builds the instance, and every later call returns that same object.
		if (singletonOperacionesWrapper == null) {
			singletonOperacionesWrapper = new Operaciones();
		} // if
		return singletonOperacionesWrapper;
	} // getOperacionesWrapper
	
	@Override
	public Object sumar(Object operando1, Object operando2, int decimales) throws ExceptionMotor {
		try {
			// The branch is chosen only by the class of operando1, and operando2 is cast to that
			// class. A mixed pair such as Integer and Long raises ClassCastException, which the
			// outer catch wraps. Example: sumar(3, 4, 2) returns Integer 7, and decimales plays no
			// part.
			if (operando1 instanceof Integer) {
				return ((Integer) operando1).intValue() + ((Integer) operando2).intValue();
			}else if (operando1 instanceof Long) {
				return (Long) operando1 + (Long) operando2;
			}else if (operando1 instanceof Double) {
				// Only the Double and BigDecimal branches use decimales. For example, 0.1 + 0.2
				// with decimales 2 becomes 0.30 in BigDecimal, and its double 0.3 is then
				// formatted.
				return new Double(realizarSumaDobles(((Double) operando1).doubleValue(),
						((Double) operando2).doubleValue(), decimales));
			}else if (operando1 instanceof BigDecimal) {
				return realizarSumaBigDecimal((BigDecimal) operando1,
						(BigDecimal) operando2, decimales);
			}else if (operando1 instanceof Float) {
				// Float sums are returned as plain float addition, without rounding.
				return (Float) operando1 +  (Float) operando2;
			}else if (!(operando1 instanceof String)) {
				return null;
			} else {
				// Strings are concatenated. If operando2 is a non-String it fails the cast and is
				// wrapped; if it is null, Java string concatenation appends the text "null".
				return (String) operando1 +  (String) operando2;
			} // if... else if... else if... else
		} catch (ExceptionMotor excepcion) {
			// An ExceptionMotor from the helpers is passed on as it is, so it is not wrapped a
			// second time. Only other exceptions, such as ClassCastException, get wrapped below.
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // sumar
	
	@Override
	public BigDecimal realizarSumaBigDecimal(BigDecimal operando1,
			BigDecimal operando2, int decimales) throws ExceptionMotor {
		try {
			// Adds exactly, then rescales to decimales with half-up rounding: 1.005 + 0 with
			// decimales 2 gives 1.01. A negative decimales rounds to tens, hundreds and so on.
			return operando1.add(operando2).setScale(decimales, BigDecimal.ROUND_HALF_UP);
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // realizarSumaBigDecimal
	
	@Override
	public BigDecimal realizarSumaBigDecimal(BigDecimal operando1,
			BigDecimal operando2) throws ExceptionMotor {
		try {
			// No rescaling is done, so the sum keeps the larger operand scale: 1.5 + 2.25 gives
			// 3.75.
			return operando1.add(operando2);
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // realizarSumaBigDecimal
	
	@Override
	public BigDecimal realizarSumaBigDecimal(
			Object operando1, Object operando2) throws ExceptionMotor {
		try {
			BigDecimal op1 = null;
			BigDecimal op2 = null;
			
			// A non-BigDecimal operand is parsed from its trimmed toString, so Integer 7 becomes 7
			// and String " 2.50 " becomes 2.50. Text that cannot be parsed surfaces as
			// ExceptionMotor.
			if (operando1 instanceof BigDecimal) {
				op1 = (BigDecimal) operando1;
			}else {
				op1 = convierteABigDecimal(operando1);
			} // if... else
			
			if (operando2 instanceof BigDecimal) {
				op2 = (BigDecimal) operando2;
			}else {
				op2 = convierteABigDecimal(operando2);
			} // if... else
			
			// Both values are BigDecimal by now, so this resolves to the unscaled overload.
			return realizarSumaBigDecimal(op1, op2);
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // realizarSumaBigDecimal
	
	@Override
	public BigDecimal realizarSumaBigDecimal(
			Object operando1, Object operando2, int decimales) throws ExceptionMotor {
		try {
			BigDecimal op1 = null;
			BigDecimal op2 = null;
		
			// Uses the same conversion as the two-argument Object overload.
			if (operando1 instanceof BigDecimal) {
				op1 = (BigDecimal) operando1;
			}else {
				op1 = convierteABigDecimal(operando1);
			} // if... else
	
			if (operando2 instanceof BigDecimal) {
				op2 = (BigDecimal) operando2;
			}else {
				op2 = convierteABigDecimal(operando2);
			} // if... else
	
			// Goes to the rounding overload, so the result has exactly decimales decimal places.
			return realizarSumaBigDecimal(op1, op2, decimales);
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // realizarSumaBigDecimal
	
	/**
	 * M&eacute;todo que averigua el n&uacute;mero de decimales m&aacute;ximo de dos n&uacute;meros del tipo {@link BigDecimal}
	 * @param operando1 Primer valor BigDecimal
	 * @param operando2 Segundo valor BigDecimal
	 * @return El n&uacute;mero m&aacute;ximo de decimales de los dos, o 2 si ambos no tienen decimales
	 * @throws ExceptionMotor En caso de error
	 */
	private int getScale (BigDecimal operando1, BigDecimal operando2) throws ExceptionMotor {
		try {
			int minimo=0;
			
			// Takes the larger of the two scales: scales 1 and 3 give 3.
			if (operando1.scale()>=operando2.scale()) {
				minimo = operando1.scale();
			}else {
				minimo = operando2.scale();
			} // if... else
	
			// A result of 0 becomes 2, so 3 and 4 are compared at two decimals. A larger scale is
			// kept, and if both scales are negative the larger negative one is returned as it is.
			if (minimo==0) {
				minimo = 2;
			} // if
	
			return minimo;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // getScale

	@Override
	public int sumar(int operando1, int operando2) throws ExceptionMotor {
		// Plain int addition; overflow wraps, so Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
		return operando1 + operando2;
	} // sumar
	
	@Override
	public long sumar(long operando1, long operando2) throws ExceptionMotor {
		return operando1 + operando2;
	} // sumar
	
	@Override
	public float sumar(float operando1, float operando2, int decimales) throws ExceptionMotor {
		// decimales is not used here; the float sum is returned as computed.
		return operando1 + operando2;
	} // sumar
	
	@Override
	public double sumar(double operando1, double operando2, int decimales) throws ExceptionMotor {
		// Rounds through the BigDecimal helper, unlike the float overload above.
		return realizarSumaDobles(operando1, operando2, decimales);
	} // sumar
	
	@Override
	public Object restar(Object operando1, Object operando2, int decimales) throws ExceptionMotor {
		try {
			// Dispatch follows sumar, except that a null operando1 reaches getClass below and ends
			// as ExceptionMotor. Strings are not supported and return null.
			if (operando1 instanceof Integer) {
				return ((Integer) operando1).intValue() - ((Integer) operando2).intValue();
			}else if (operando1 instanceof Long) {
				return (Long) operando1 - (Long) operando2;
			}else if (operando1 instanceof Double) {
				return new Double(realizarRestaDobles(((Double) operando1).doubleValue(),
						((Double) operando2).doubleValue(), decimales));
			}else if (operando1.getClass().toString().toUpperCase().contains("BIGDECIMAL")) {
				return realizarRestaBigDecimal((BigDecimal) operando1,
						(BigDecimal) operando2, decimales);
			}else if (!(operando1 instanceof Float)) {
				// Types other than Integer, Long, Double, a BIGDECIMAL-named class or Float return
				// null.
				return null;
			} else {
				// Float differences are not rounded, and decimales is not used.
				return (Float) operando1 -  (Float) operando2;
			} // if... else if... else if... else
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // restar
	
	@Override
	public int restar(int operando1, int operando2) throws ExceptionMotor {
		return operando1 - operando2;
	} // restar
	
	@Override
	public long restar(long operando1, long operando2) throws ExceptionMotor {
		return operando1 - operando2;
	} // restar
	
	@Override
	public double restar(double operando1, double operando2, int decimales) throws ExceptionMotor {
		// Subtracts in BigDecimal from the operands' decimal text and rounds half up to decimales.
		return realizarRestaDobles(operando1, operando2, decimales);
	} // restar
	
	@Override
	public float restar(float operando1, float operando2) throws ExceptionMotor {
		return operando1 - operando2;
	} // restar
	
	@Override
	public Object multiplicar(Object operando1, Object operando2, int decimales) throws ExceptionMotor {
		try {
			// Dispatch mirrors restar. Integer products wrap on overflow: 100000 * 100000 gives
			// 1410065408.
			if (operando1 instanceof Integer) {
				return ((Integer) operando1).intValue() * ((Integer) operando2).intValue();
			}else if (operando1 instanceof Long) {
				return (Long) operando1 * (Long) operando2;
			}else if (operando1 instanceof Double) {
				// Only the Double and BigDecimal branches apply decimales to the product.
				return new Double(realizarMultiplicacionDobles(((Double) operando1).doubleValue(),
						((Double) operando2).doubleValue(), decimales));
			}else if (operando1.getClass().toString().toUpperCase().contains("BIGDECIMAL")) {
				return realizarMultiplicacionBigDecimal((BigDecimal) operando1,
						(BigDecimal) operando2, decimales);
			}else if (!(operando1 instanceof Float)) {
				return null;
			} else {
				// Float products are returned without rounding.
				return (Float) operando1 *  (Float) operando2;
			} // if... else if... else if... else
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // multiplicar
	
	@Override
	public BigDecimal realizarMultiplicacionBigDecimal(
			BigDecimal operando1, BigDecimal operando2, int decimales) throws ExceptionMotor {
		try {
			// The raw product has a scale equal to the sum of the operand scales: 1.25 * 0.5 is
			// 0.625 with scale 3, which decimales 2 rounds half up to 0.63.
			return operando1.multiply(operando2).setScale(decimales, BigDecimal.ROUND_HALF_UP);
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // realizarMultiplicacionBigDecimal
	
	@Override
	public BigDecimal realizarMultiplicacionBigDecimal(
			BigDecimal operando1, BigDecimal operando2) throws ExceptionMotor {
		try {
			// The unscaled product keeps the summed scale, so 1.5 * 1.5 gives 2.25.
			return operando1.multiply(operando2);
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // realizarMultiplicacionBigDecimal
	
	@Override
	public BigDecimal realizarMultiplicacionBigDecimal(
			Object operando1, Object operando2) throws ExceptionMotor {
		try {
			BigDecimal op1 = null;
			BigDecimal op2 = null;
	
			// Converts operands as the addition overloads do.
			if (operando1 instanceof BigDecimal) {
				op1 = (BigDecimal) operando1;
			}else {
				op1 = convierteABigDecimal(operando1);
			} // if... else
	
			if (operando2 instanceof BigDecimal) {
				op2 = (BigDecimal) operando2;
			}else {
				op2 = convierteABigDecimal(operando2);
			} // if... else
	
			// Resolves to the unscaled BigDecimal overload once both operands are converted.
			return realizarMultiplicacionBigDecimal(op1, op2);
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // realizarMultiplicacionBigDecimal
	
	@Override
	public BigDecimal realizarMultiplicacionBigDecimal(
			Object operando1, Object operando2, int decimales) throws ExceptionMotor {
		try {
			BigDecimal op1 = null;
			BigDecimal op2 = null;
	
			if (operando1 instanceof BigDecimal) {
				op1 = (BigDecimal) operando1;
			}else {
				op1 = convierteABigDecimal(operando1);
			} // if... else
	
			if (operando2 instanceof BigDecimal) {
				op2 = (BigDecimal) operando2;
			}else {
				op2 = convierteABigDecimal(operando2);
			} // if... else
	
			// Resolves to the rounding overload with the caller's decimales.
			return realizarMultiplicacionBigDecimal(op1, op2, decimales);
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // realizarMultiplicacionBigDecimal
	
	@Override
	public int multiplicar(int operando1, int operando2) throws ExceptionMotor {
		// Plain int multiplication; overflow wraps and is not reported.
		return operando1 * operando2;
	} // multiplicar
	
	@Override
	public long multiplicar(long operando1, long operando2) throws ExceptionMotor {
		// Plain long multiplication; overflow wraps.
		return operando1 * operando2;
	} // multiplicar
	
	@Override
	public double multiplicar(double operando1, double operando2, int decimales) throws ExceptionMotor {
		return realizarMultiplicacionDobles(operando1, operando2, decimales);
	} // multiplicar
	
	@Override
	public float multiplicar(float operando1, float operando2) throws ExceptionMotor {
		return operando1 * operando2;
	} // multiplicar
	
	@Override
	public Object dividir(Object operando1, Object operando2, int decimales) throws ExceptionMotor {
		try {
			// Division by zero never throws in this method. Each branch tests operando2 for zero
			// first and returns a zero of the matching type, so dividir(7, 0, 2) returns Integer
			// 0.
			if (operando1 instanceof Integer) {
				if (((Integer) operando2).intValue()==0) {
					return 0;
				}else {
					// Integer division truncates toward zero, and decimales is ignored: 7 / 2
					// gives 3 and -7 / 2 gives -3.
					return ((Integer) operando1).intValue() / ((Integer) operando2).intValue();
				} // if... else
			}else if (operando1 instanceof Long) {
				if (((Long) operando2).longValue()==0) {
					return (long) 0;
				}else {
					return (Long) operando1 / (Long) operando2;
				} // if... else
			}else if (operando1 instanceof Double) {
				// -0.0 also equals 0.0 in this test. A non-zero divisor goes to the rounding
				// helper, and its double result is boxed.
				if (((Double) operando2).doubleValue()==0.0) {
					return 0.0;
				}else {
					return realizarDivisionDobles(((Double) operando1).doubleValue(),
							((Double) operando2).doubleValue(), decimales);
				} // if... else
			}else if (operando1.getClass().toString().toUpperCase().contains("BIGDECIMAL")) {
				// The zero test parses operando2 from its text and compares its double value, so
				// 0, 0.00 and 0E+2 all return BigDecimal.ZERO.
				if (convierteABigDecimal(operando2).doubleValue()==0.0) {
					return BigDecimal.ZERO;
				}else {
					// A non-zero divisor divides to exactly decimales places with half-up
					// rounding: 10 / 3 with decimales 2 gives 3.33.
					return realizarDivisionBigDecimal((BigDecimal) operando1,
							(BigDecimal) operando2, decimales);
				} // if... else
			}else if (!(operando1 instanceof Float)) {
				// Any other type returns null. A null operando1 instead fails at getClass above
				// and is wrapped.
				return null;
			} else {
				// Comparing with 0.0 also catches -0.0f.
				if (((Float) operando2).floatValue()==0.0) {
					return (float) 0.0;
				}else {
					// Float quotients are returned unrounded, and decimales is not used.
					return (Float) operando1 /  (Float) operando2;
				} // if... else
			} // if... else if... else if... else
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // dividir
	
	@Override
	public int dividir(int operando1, int operando2) throws ExceptionMotor {
		try {
			// A zero divisor returns 0 instead of raising ArithmeticException. Integer.MIN_VALUE /
			// -1 wraps back to Integer.MIN_VALUE.
			if (operando2==0) {
				return 0;
			}else {
				return operando1 / operando2;
			} // if... else
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // dividir
	
	@Override
	public long dividir(long operando1, long operando2) throws ExceptionMotor {
		try {
			if (operando2==0) {
				// Same zero rule as the int overload, applied to long.
				return (long)0;
			}else {
				return operando1 / operando2;
			} // if... else
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // dividir
	
	@Override
	public float dividir(float operando1, float operando2) throws ExceptionMotor {
		try {
			// Only the zero check is inside the try. Float division itself does not throw, so a
			// NaN divisor passes the check and gives NaN.
			if (operando2==(float)0.0) {
				return (float)0.0;
			}
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	
		return operando1 / operando2;
	} // dividir
	
	@Override
	public double dividir(double operando1, double operando2, int decimales) throws ExceptionMotor {
		try {
			// Screens out zero before the rounding helper is called, because that helper would
			// throw ArithmeticException on a zero divisor.
			if (operando2==0.0) {
				return 0.0;
			}else {
				return realizarDivisionDobles(operando1, operando2, decimales);
			} // if... else
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // dividir
	
	@Override
	public Double realizarSumaDobles(Double operando1, Double operando2) throws ExceptionMotor {
		// Unboxes and delegates. This method has no try, so a null Double raises
		// NullPointerException directly.
		return realizarSumaDobles(operando1.doubleValue(), operando2.doubleValue());
	} // realizarSumaDobles
	
	@Override
	public Double realizarSumaDobles(Double operando1, Double operando2, int decimales) throws ExceptionMotor {
		return realizarSumaDobles(operando1.doubleValue(), operando2.doubleValue(), decimales);
	} // realizarSumaDobles
	
	@Override
	public double realizarSumaDobles(double operando1, double operando2, int decimales) throws ExceptionMotor {
		try {
			// Building from String.valueOf keeps the short decimal form, so 0.1 is exactly 0.1 and
			// not its full binary expansion. NaN or Infinity produce text BigDecimal cannot parse,
			// and that ends as ExceptionMotor.
			BigDecimal resultado = new BigDecimal(String.valueOf(operando1).trim());
			resultado = resultado.add(new BigDecimal(String.valueOf(operando2).trim()));
			// Rounds half up: 2.345 + 0 with decimales 2 gives 2.35.
			resultado = resultado.setScale(decimales, BigDecimal.ROUND_HALF_UP);
			// The rounded value is converted to double and given to Formatear's formatoDoble with
			// the same decimales; that method's result is what is returned.
			return Formatear.getFormatear().formatoDoble(resultado.doubleValue(), decimales);
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // realizarSumaDobles
	
	@Override
	public double realizarSumaDobles(double operando1, double operando2) throws ExceptionMotor {
		try {
			BigDecimal resultado = new BigDecimal(String.valueOf(operando1).trim());
			// Sums the exact decimal forms with no rounding: 0.1 + 0.2 gives 0.3, where plain
			// double addition gives 0.30000000000000004.
			return resultado.add(new BigDecimal(String.valueOf(operando2).trim())).doubleValue();
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // realizarSumaDobles
	
	@Override
	public Double realizarRestaDobles(Double operando1, Double operando2) throws ExceptionMotor {
		return realizarRestaDobles(operando1.doubleValue(), operando2.doubleValue());
	} // realizarRestaDobles
	
	@Override
	public Double realizarRestaDobles(Double operando1, Double operando2, int decimales) throws ExceptionMotor {
		return realizarRestaDobles(operando1.doubleValue(), operando2.doubleValue(), decimales);
	} // realizarRestaDobles
	
	@Override
	public double realizarRestaDobles(double operando1, double operando2, int decimales) throws ExceptionMotor {
		try {
			// Same text-based construction as addition, so 1.0 - 0.9 with decimales 2 gives 0.10
			// rather than 0.09999999999999998.
			BigDecimal resultado = new BigDecimal(String.valueOf(operando1).trim());
			resultado = resultado.subtract(new BigDecimal(String.valueOf(operando2).trim()));
			resultado = resultado.setScale(decimales, BigDecimal.ROUND_HALF_UP);
			return Formatear.getFormatear().formatoDoble(resultado.doubleValue(), decimales);
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // realizarRestaDobles
	
	@Override
	public double realizarRestaDobles(double operando1, double operando2) throws ExceptionMotor {
		try {
			BigDecimal resultado = new BigDecimal(String.valueOf(operando1).trim());
			// Unrounded exact difference converted back to double.
			return resultado.subtract(new BigDecimal(String.valueOf(operando2).trim())).doubleValue();
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // realizarRestaDobles

	@Override
	public BigDecimal realizarRestaBigDecimal(BigDecimal operando1, 
			BigDecimal operando2, int decimales) throws ExceptionMotor {
		try {
			// Subtracts exactly, then rounds half up: 5.555 - 0 with decimales 2 gives 5.56.
			return operando1.subtract(operando2).setScale(decimales, BigDecimal.ROUND_HALF_UP);
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // realizarRestaBigDecimal
	
	@Override
	public BigDecimal realizarRestaBigDecimal(BigDecimal operando1, 
			BigDecimal operando2) throws ExceptionMotor {
		try {
			// The difference keeps the larger operand scale: 3 - 0.25 gives 2.75.
			return operando1.subtract(operando2);
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // realizarRestaBigDecimal
	
	@Override
	public BigDecimal realizarRestaBigDecimal(Object operando1, 
			Object operando2) throws ExceptionMotor {
		try {
			BigDecimal op1 = null;
			BigDecimal op2 = null;
	
			// Converts operands as the other Object overloads do.
			if (operando1 instanceof BigDecimal) {
				op1 = (BigDecimal) operando1;
			}else {
				op1 = convierteABigDecimal(operando1);
			} // if... else
	
			if (operando2 instanceof BigDecimal) {
				op2 = (BigDecimal) operando2;
			}else {
				op2 = convierteABigDecimal(operando2);
			} // if... else
	
			return realizarRestaBigDecimal(op1, op2);
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // realizarRestaBigDecimal
	
	@Override
	public BigDecimal realizarRestaBigDecimal(Object operando1, 
			Object operando2, int decimales) throws ExceptionMotor {
		try {
			BigDecimal op1 = null;
			BigDecimal op2 = null;
	
			if (operando1 instanceof BigDecimal) {
				op1 = (BigDecimal) operando1;
			}else {
				op1 = convierteABigDecimal(operando1);
			} // if... else
	
			if (operando2 instanceof BigDecimal) {
				op2 = (BigDecimal) operando2;
			}else {
				op2 = convierteABigDecimal(operando2);
			} // if... else
	
			// Resolves to the rounding subtraction overload.
			return realizarRestaBigDecimal(op1, op2, decimales);
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // realizarRestaBigDecimal
	
	@Override
	public Double realizarMultiplicacionDobles(Double operando1, Double operando2) throws ExceptionMotor {
		return realizarMultiplicacionDobles(operando1.doubleValue(), operando2.doubleValue());
	} // realizarMultiplicacionDobles
	
	@Override
	public Double realizarMultiplicacionDobles(Double operando1, Double operando2, int decimales) throws ExceptionMotor {
		return realizarMultiplicacionDobles(operando1.doubleValue(), operando2.doubleValue(), decimales);
	} // realizarMultiplicacionDobles
	
	@Override
	public double realizarMultiplicacionDobles(double operando1, double operando2, int decimales) throws ExceptionMotor {
		try {
			BigDecimal resultado = new BigDecimal(String.valueOf(operando1).trim());
			// Multiplies the decimal forms exactly: 1.1 * 1.1 is 1.21, which decimales 1 then
			// rounds to 1.2.
			resultado = resultado.multiply(new BigDecimal(String.valueOf(operando2).trim()));
			resultado = resultado.setScale(decimales, BigDecimal.ROUND_HALF_UP);
			return Formatear.getFormatear().formatoDoble(resultado.doubleValue(), decimales);
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // realizarMultiplicacionDobles
	
	@Override
	public double realizarMultiplicacionDobles(double operando1, double operando2) throws ExceptionMotor {
		try {
			BigDecimal resultado = new BigDecimal(String.valueOf(operando1).trim());
			// The exact product is converted straight to double, so 1.1 * 1.1 gives 1.21 instead
			// of 1.2100000000000002.
			return resultado.multiply(new BigDecimal(String.valueOf(operando2).trim())).doubleValue();
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // realizarMultiplicacionDobles
		
	@Override
	public Double realizarDivisionDobles(Double operando1, Double operando2) throws ExceptionMotor {
		return realizarDivisionDobles(operando1.doubleValue(), operando2.doubleValue());
	} // realizarDivisionDobles
	
	@Override
	public Double realizarDivisionDobles(Double operando1, Double operando2, int decimales) throws ExceptionMotor {
		return realizarDivisionDobles(operando1.doubleValue(), operando2.doubleValue(), decimales);
	} // realizarDivisionDobles
	
	@Override
	public double realizarDivisionDobles(double operando1, double operando2, int decimales) throws ExceptionMotor {
		try {
			BigDecimal resultado = new BigDecimal(String.valueOf(operando1).trim());
			// Division needs a scale because many quotients do not terminate; here decimales is
			// that scale, so 1 / 3 with decimales 4 gives 0.3333. A zero divisor throws
			// ArithmeticException, which is wrapped.
			resultado = resultado.divide(new BigDecimal(String.valueOf(operando2).trim()), decimales, BigDecimal.ROUND_HALF_UP);
			return Formatear.getFormatear().formatoDoble(resultado.doubleValue(), decimales);
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // realizarDivisionDobles
	
	@Override
	public double realizarDivisionDobles(double operando1, double operando2) throws ExceptionMotor {
		try {
			BigDecimal op1 = new BigDecimal(String.valueOf(operando1).trim());
			// Divides to a fixed 20 places before converting: 2 / 3 becomes 0.66666666666666666667
			// and then 0.6666666666666666.
			return op1.divide(new BigDecimal(String.valueOf(operando2).trim()),
					20, BigDecimal.ROUND_HALF_UP).doubleValue();
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // realizarDivisionDobles
	
	@Override
	public BigDecimal realizarDivisionBigDecimal(BigDecimal operando1, BigDecimal operando2, int decimales) throws ExceptionMotor {
		try {
			// decimales fixes the scale of the result: 7 / 2 with decimales 0 rounds half up to 4.
			return operando1.divide(operando2, decimales, BigDecimal.ROUND_HALF_UP);
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // realizarDivisionBigDecimal
	
	@Override
	public BigDecimal realizarDivisionBigDecimal(BigDecimal operando1, BigDecimal operando2) throws ExceptionMotor {
		BigDecimal resultado = null;
	
		try {
			// Exact division works when the quotient terminates, such as 1 / 4 giving 0.25, and
			// throws ArithmeticException otherwise, such as 1 / 3. A zero divisor also reaches the
			// fallback, which then raises ExceptionMotor out of the catch block.
			resultado = operando1.divide(operando2);
		} catch (ArithmeticException e) {
			// Division sin representacion exacta: se redondea a 12 decimales
			resultado = realizarDivisionBigDecimal(operando1, operando2, 12);
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	
		// Holds either the exact quotient or the 12-place rounded one.
		return resultado;
	} // realizarDivisionBigDecimal
	
	@Override
	public BigDecimal realizarDivisionBigDecimal(Object operando1, Object operando2) throws ExceptionMotor {
		try {
			BigDecimal op1 = null;
			BigDecimal op2 = null;
	
			if (operando1 instanceof BigDecimal) {
				op1 = (BigDecimal) operando1;
			}else {
				op1 = convierteABigDecimal(operando1);
			} // if... else
	
			if (operando2 instanceof BigDecimal) {
				op2 = (BigDecimal) operando2;
			}else {
				op2 = convierteABigDecimal(operando2);
			} // if... else
	
			// Resolves to the overload that tries exact division before rounding.
			return realizarDivisionBigDecimal(op1, op2);
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // realizarDivisionBigDecimal

	@Override
	public BigDecimal realizarDivisionBigDecimal(Object operando1, Object operando2, int decimales) throws ExceptionMotor {
		try {
			BigDecimal op1 = null;
			BigDecimal op2 = null;
	
			if (operando1 instanceof BigDecimal) {
				op1 = (BigDecimal) operando1;
			}else {
				op1 = convierteABigDecimal(operando1);
			} // if... else
	
			if (operando2 instanceof BigDecimal) {
				op2 = (BigDecimal) operando2;
			}else {
				op2 = convierteABigDecimal(operando2);
			} // if... else
	
			// Resolves to the overload that rounds to decimales.
			return realizarDivisionBigDecimal(op1, op2, decimales);
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // realizarDivisionBigDecimal
	
	@Override
	public Object evaluarOperacion(int operando1, Object operando2, String operador, int decimales) throws ExceptionMotor {
		try {
			// esEntero accepts operando2 when it is neither Double nor BigDecimal and its text has
			// no dot, so Integer 5 or String "12" pass. Both ints then widen to double and go to
			// the double comparison. Otherwise operando1 is boxed as Double and the generic Object
			// overload is used.
			if (esEntero(operando2)) {
				return evaluarOperacion(operando1, Integer.valueOf(operando2.toString()).intValue(), operador, decimales);
			}else {
				return evaluarOperacion(Double.valueOf(operando1), operando2, operador, decimales);
			} // if... else
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // evaluarOperacion
	
	@Override
	public Object evaluarOperacion(Object operando1, int operando2, String operador, int decimales) throws ExceptionMotor {
		try {
			// Mirror image of the overload above, with the integer operand on the right.
			if (esEntero(operando1)) {
				return evaluarOperacion(Integer.valueOf(operando1.toString()).intValue(), operando2, operador, decimales);
			}else {
				return evaluarOperacion(operando1, Double.valueOf(operando2), operador, decimales);
			} // if... else
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // evaluarOperacion
	
	@Override
	public Object evaluarOperacion(int operando1, int operando2, String operador) throws ExceptionMotor {
		Boolean resultado = Boolean.FALSE;
	
		try {
			// Only the operator's first character matters, so "L" and "LT" both mean less than. L
			// is <, M is <=, G is >, H is >=. Other characters return FALSE, and an empty or null
			// operator fails at index 0 and is wrapped.
			switch (operador.toCharArray()[0]) {
				case '!' : return operando1 != operando2;
				case '=' : return operando1 == operando2;
				case 'L' : return operando1 < operando2;
				case 'M' : return operando1 <= operando2;
				case 'G' : return operando1 > operando2;
				case 'H' : return operando1 >= operando2;
			} // switch
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	
		return resultado;
	} // evaluarOperacion
	
	@Override
	public Object evaluarOperacion(double operando1, double operando2, String operador, int decimales) throws ExceptionMotor {
		// new BigDecimal(double) takes the exact binary value, so both sides are rounded half up
		// to decimales before comparing. These steps run outside the try, so a NaN operand throws
		// NumberFormatException unwrapped.
		BigDecimal valor1 = new BigDecimal(operando1);
		valor1 = valor1.setScale(decimales, BigDecimal.ROUND_HALF_UP);
		BigDecimal valor2 = new BigDecimal(operando2);
		valor2 = valor2.setScale(decimales, BigDecimal.ROUND_HALF_UP);
		Boolean resultado = Boolean.FALSE;
	
		try {
			// compareTo compares numeric values: with decimales 2, 0.1 + 0.2 and 0.3 both round to
			// 0.30 and compare equal.
			switch (operador.toCharArray()[0]) {
				case '!' : return valor1.compareTo(valor2)!=0;
				case '=' : return valor1.compareTo(valor2)== 0;
				case 'L' : return valor1.compareTo(valor2) < 0;
				case 'M' : return valor1.compareTo(valor2) <= 0;
				case 'G' :  return valor1.compareTo(valor2) > 0;
				case 'H' : return valor1.compareTo(valor2) >= 0;
			} // switch
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	
		return resultado;
	} // evaluarOperacion
	
	@Override
	public Object evaluarOperacion(IDateMotor fecha,String fechaTexto, String operador) throws ExceptionMotor {
		// Parses the text into a DateMotor and keeps fecha as the first operand, so the L, M, G
		// and H results keep their direction.
		return evaluarOperacion(fecha, new DateMotor(fechaTexto), operador);
	} // evaluarOperacion
	
	@Override
	public Object evaluarOperacion(String fechaTexto, IDateMotor fecha, String operador) throws ExceptionMotor {
		// Parses the text into a DateMotor as the first operand, so the order of the arguments is
		// kept.
		return evaluarOperacion(new DateMotor(fechaTexto), fecha, operador);
	} // evaluarOperacion
	
	/**
	 * M&eacute;todo que eval&uacute;a las operaciones gen&eacute;ricas entre objetos del tipo {@link IDateMotor}
	 * @param fecha1 Primera fecha
	 * @param fecha2 Segunda fecha
	 * @param operador Operador a aplicar
	 * @return El resultado de aplicar el operador, del tipo que corresponda
	 * @throws ExceptionMotor En caso de error
	 */
	public Object evaluarOperacionDates (IDateMotor fecha1, IDateMotor fecha2, String operador) throws ExceptionMotor{
		try{
			// Both calendars are loaded only when both dates are present. falta stays true if
			// either getDate() returns null.
			Calendar comparaLazo1 =new GregorianCalendar();
			Calendar comparaLazo2 =new GregorianCalendar();
			comparaLazo1.setLenient(false);
			comparaLazo2.setLenient(false);
			boolean falta = true;
	
			// getDate is called on both arguments, so a null fecha1 or fecha2 raises
			// NullPointerException, which is wrapped.
			if (fecha2.getDate()!=null && fecha1.getDate()!=null ) { 
				comparaLazo1.setTime(fecha1.getDate());
				comparaLazo2.setTime(fecha2.getDate());
				falta = false;
			} // if
	
			switch (operador.toCharArray()[0]) {
				// '!' negates the '=' result. The operands are swapped there, which has no effect
				// because equality is symmetric; the call passes through evaluarOperacion and
				// comes back into this method.
				case '!' : return !((Boolean) evaluarOperacion(fecha2, fecha1, "=")).booleanValue();
				case '=' : 
					if (falta==false){
						// Calendar.equals compares the instant and the calendar settings. Both
						// calendars are built the same way, so in effect it compares instants.
						return comparaLazo1.equals(comparaLazo2);
					}else{
						// When a date is missing, the two count as equal only if both are missing
						// and their original texts match ignoring case. One present and one
						// missing is never equal.
						return fecha2.getDate()==null && fecha1.getDate()==null && fecha2.getFechaOriginal().equalsIgnoreCase(fecha1.getFechaOriginal());
					} // if... else
				// 'L' means strictly earlier; the equals test excludes the same instant.
				case 'L' : 
					if (falta==false){
						return comparaLazo1.before(comparaLazo2) && !comparaLazo1.equals(comparaLazo2);
					}else{
						// Ordering needs both dates. This plain Exception is caught below and
						// wrapped as ExceptionMotor.
						throw new Exception ("Falta por especificar alguna fecha!!!");
					} // if... else
				// 'M' accepts an earlier or equal instant.
				case 'M' :
					if (falta==false){
						return comparaLazo1.before(comparaLazo2) || comparaLazo1.equals(comparaLazo2);
					}else{
						throw new Exception ("Falta por especificar alguna fecha!!!");
					} // if... else
				// 'G' means strictly later.
				case 'G' :  
					if (falta==false){
						return comparaLazo1.after(comparaLazo2) && !comparaLazo1.equals(comparaLazo2);
					}else{
						throw new Exception ("Falta por especificar alguna fecha!!!");
					} // if... else
				// 'H' accepts a later or equal instant.
				case 'H' :
					if (falta==false){
						return comparaLazo1.after(comparaLazo2) || comparaLazo1.equals(comparaLazo2);
					}else{
						throw new Exception ("Falta por especificar alguna fecha!!!");
					} // if... else
				// Thrown inside the try but rethrown unchanged by the ExceptionMotor catch.
				case 'N' : throw new ExceptionMotor("No tiene sentido el negativo en las fechas");
			}  // switch
		}catch (ExceptionMotor e){
			throw e;
		}catch (Exception e){
			throw new ExceptionMotor (e);
		}
	
		// Reached for any operator character not in the switch, such as 'O' or 'Y'.
		throw new ExceptionMotor ("Operador "+operador.toCharArray()[0]+" no esperado!!!");
	} // evaluarOperacionDates
	
	@Override
	public Object evaluarOperacion(IDateMotor fecha1, IDateMotor fecha2, String operador) throws ExceptionMotor {
		return evaluarOperacionDates(fecha1, fecha2, operador);
	} // evaluarOperacion
	
	@Override
	public Object evaluarOperacion(BigDecimal operando1, BigDecimal operando2, String operador) throws ExceptionMotor {
		// Compares at the larger operand scale, with a fallback of 2: 1.5 and 1.25 compare at 2
		// decimals, and so do 3 and 4.
		return evaluarOperacion(operando1, operando2, operador, getScale(operando1, operando2));
	} // evaluarOperacion
	
	@Override
	public Object evaluarOperacion(BigDecimal operando1, BigDecimal operando2, String operador, int decimales) throws ExceptionMotor {
		// Both values are rebuilt from their text and rounded half up before comparing, so with
		// decimales 1 the values 1.24 and 1.2 are equal, while 1.25 becomes 1.3.
		BigDecimal valor1 = new BigDecimal(operando1.toString().trim());
		valor1 = valor1.setScale(decimales, BigDecimal.ROUND_HALF_UP);
		BigDecimal valor2 = new BigDecimal(operando2.toString().trim());
		valor2 = valor2.setScale(decimales, BigDecimal.ROUND_HALF_UP);
		Boolean resultado = Boolean.FALSE;
	
		try {
			switch (operador.toCharArray()[0]) {
				// compareTo ignores scale differences, so 2.0 and 2.00 would compare equal.
				case '!' : return valor1.compareTo(valor2)!=0;
				case '=' : return valor1.compareTo(valor2)== 0;
				case 'L' : return valor1.compareTo(valor2) < 0;
				case 'M' : return valor1.compareTo(valor2) <= 0;
				case 'G' :  return valor1.compareTo(valor2) > 0;
				case 'H' : return valor1.compareTo(valor2) >= 0;
			} // switch
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	
		return resultado;
	} // evaluarOperacion
	
	@Override
	public Object evaluarOperacion(String operando1, String operando2, String operador) throws ExceptionMotor {
		Boolean resultado = Boolean.FALSE;
	
		try {
			// A null operando1 or operador fails here and is wrapped.
			switch (operador.toCharArray()[0]) {
				case '!' :
					// Text comparisons ignore case, so "abc" = "ABC" is true. L, M, G and H follow
					// compareToIgnoreCase ordering.
					return !operando1.equalsIgnoreCase(operando2);
				case '=' :
					return operando1.equalsIgnoreCase(operando2);
				case 'L' :
					return operando1.compareToIgnoreCase(operando2)<0;
				case 'M' :
					return operando1.compareToIgnoreCase(operando2)<=0;
				case 'G' : 
					return operando1.compareToIgnoreCase(operando2)>0;
				case 'H' :
					return operando1.compareToIgnoreCase(operando2)>=0;
			} // switch
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	
		return resultado;
	} // evaluarOperacion
	
	@Override
	public Object evaluarOperacion(boolean operando1, boolean operando2, String operador) throws ExceptionMotor {
		Boolean resultado = Boolean.FALSE;
	
		try {
			// Booleans accept '=', '!', 'O' (or) and 'Y' (and). The ordering letters are not
			// matched and return FALSE.
			switch (operador.toCharArray()[0]) {
				case '=' : return operando1==operando2;
				case '!' :
					return operando1!=operando2;
				case 'O' /* .OR.*/ : return operando1 ||operando2;
				case 'Y' /* .AND.*/ : return operando1&&operando2;
			} // switch
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	
		return resultado;
	} // evaluarOperacion
	
	@Override
	public String operadoresComparables(Object operando1, Object operando2) throws ExceptionMotor {
		try {
			// Operands of the same runtime class return that class text, including non-numeric
			// classes such as Boolean, String or DateMotor.
			if (operando1.getClass().toString().equalsIgnoreCase(operando2.getClass().toString())){
				return operando1.getClass().toString();
			}else if  (operadorNumerico(operando1) && operadorNumerico(operando2)){
				if (operando1.getClass().toString().toUpperCase().contains("BIGDECIMAL") ||
					operando2.getClass().toString().toUpperCase().contains("BIGDECIMAL")){
					return BigDecimal.class.toString();
				}else if (operando1 instanceof Double ||
						operando2 instanceof Double){
					return Double.class.toString();
				}else if (operando1 instanceof Float ||
						operando2 instanceof Float){
					return Float.class.toString();
				}else if (operando1 instanceof Integer ||
						operando2 instanceof Integer){
					return Integer.class.toString();
				}else{
					return BigDecimal.class.toString();
				} // if... else if... else
			}else{
				// An empty string means no common type, and the caller falls back to comparing
				// text.
				return "";
			} // if... else if... else
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // operadoresComparables
	
	@Override
	public boolean operadorNumerico(Object operando) throws ExceptionMotor {
		try {
			// Accepts the four wrapper types and any class whose name contains BIGDECIMAL; other
			// objects are checked through esNumerico on their toString. A null operando fails at
			// getClass and is wrapped.
			boolean esNumero = operando instanceof Integer ||
							operando instanceof Double ||
							operando instanceof Long ||
							operando instanceof Float ||
							operando.getClass().toString().toUpperCase().contains("BIGDECIMAL");
	
			if (esNumero){
				return esNumero;
			}else{
				return FuncionesUtiles.getFuncionesUtiles().esNumerico(operando.toString());
			}
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // operadorNumerico

	@Override
	public Object evaluarOperacion(Object operando1, Object operando2, String operador) throws ExceptionMotor {
		// -1 means no precision was given. The four-argument overload replaces it with 2 for
		// Double, Float and Integer, and with getScale for BigDecimal and Long.
		return evaluarOperacion(operando1, operando2, operador, -1);
	} // evaluarOperacion
	
	@Override
	public Object evaluarOperacion(Object operando1, double operando2, String operador) throws ExceptionMotor {
		// Boxes the primitive so the generic Object overload handles it.
		return evaluarOperacion(operando1, new Double(operando2), operador, -1);
	} // evaluarOperacion
	
	@Override
	public Object evaluarOperacion(Object operando1, double operando2, String operador, int decimales) throws ExceptionMotor {
		// Boxes the primitive and passes the caller's decimales unchanged.
		return evaluarOperacion(operando1, new Double(operando2), operador, decimales);
	} // evaluarOperacion
	
	@Override
	public Object evaluarOperacion(double operando1, Object operando2, String operador) throws ExceptionMotor {
		// Boxes the primitive on the left with no precision given.
		return evaluarOperacion(new Double(operando1), operando2, operador, -1);
	} // evaluarOperacion
	
	@Override
	public Object evaluarOperacion(double operando1, Object operando2, String operador, int decimales) throws ExceptionMotor {
		// Boxes the primitive on the left and keeps decimales.
		return evaluarOperacion(new Double(operando1), operando2, operador, decimales);
	} // evaluarOperacion
	
	@Override
	public Object evaluarOperacion(Object operando1, Object operando2, String operador, int decimales) throws ExceptionMotor {
		try {
			int decimalesActuales = decimales;
			
			// The arguments are passed swapped, but operadoresComparables gives the same type in
			// either order.
			String tipo = operadoresComparables(operando2, operando1);
			if (tipo.length()>0){
				// BigDecimal and Long pairs are compared as BigDecimal parsed from text. Long 5
				// against BigDecimal 5.00 with -1 uses getScale, which gives 2, so they compare
				// equal.
				if (tipo.toString().toUpperCase().contains("BIGDECIMAL") || tipo.equals(Long.class.toString())){
					if (decimalesActuales==-1){
						return evaluarOperacion(new BigDecimal(operando1.toString().trim()),
								(new BigDecimal(operando2.toString().trim())), operador);
					} else {
						return evaluarOperacion(new BigDecimal(operando1.toString().trim()),
								(new BigDecimal(operando2.toString().trim())),
								operador, decimalesActuales);
					} // if... else
				}else if (tipo.equals(Double.class.toString()) || tipo.equals(Float.class.toString())){
					// Defaults to two decimals: 1.004 and 1.0 both round to 1.00 and compare
					// equal.
					if (decimalesActuales==-1){
						decimalesActuales = 2;
					} // if
					return evaluarOperacion(Double.valueOf(operando1.toString()).doubleValue(), 
							Double.valueOf(operando2.toString()).doubleValue(), 
							operador, decimalesActuales);
				}else if (tipo.equals(Boolean.class.toString())){
					// Boolean.valueOf gives true only for the text "true", ignoring case.
					return evaluarOperacion(Boolean.valueOf(operando1.toString()).booleanValue(), 
											Boolean.valueOf(operando2.toString()).booleanValue(), 
											operador);
				}else if (tipo.equals(String.class.toString())){
					// Both operands are Strings, compared case-insensitively.
					return evaluarOperacion(operando1.toString(), 
											operando2.toString(), operador);
				}else if (tipo.equals(Integer.class.toString())){
					if (decimalesActuales==-1){
						decimalesActuales = 2;
					} // if
					// Integer pairs, including Integer mixed with Long or numeric text, are
					// compared as doubles rounded to decimales, which defaults to 2.
					return evaluarOperacion(Double.valueOf(operando1.toString().trim()).doubleValue(), 
											Double.valueOf(operando2.toString().trim()).doubleValue(), operador, decimalesActuales);
				}else if (tipo.equals(DateMotor.class.toString())){
					// Only a pair whose runtime class is exactly DateMotor matches here. Two
					// operands of another shared class reach the exception below.
					return evaluarOperacionDates((IDateMotor) operando1, 
							(IDateMotor) operando2, operador);
				}else{
					// Same-class pairs of types not handled above end here.
					throw new ExceptionMotor ("No se que tipo es");
				} // if... else if... else if... else if... else if... else
			}else{
				// With no common type only '=' is supported, as an exact, case-sensitive match of
				// the toString texts. Boolean true and String "true" are equal; any other operator
				// returns FALSE.
				Boolean resultado = Boolean.FALSE;
	
				switch (operador.toCharArray()[0]) {
					case '=' : return operando1.toString().compareTo(operando2.toString())==0;
				} // switch
	
				return resultado;
			} // if... else
		} catch (ExceptionMotor excepcion) {
			throw excepcion;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} // try... catch
	} // evaluarOperacion
	
	/**
	 * M&eacute;todo que determina si un objeto es un n&uacute;mero entero o no
	 * @param operando Operando a comprobar
	 * @return <b>true</b> si es entero
	 * @throws ExceptionMotor Si hay un error
	 */
	private boolean esEntero (Object operando) throws ExceptionMotor {
		try {
			// Double and BigDecimal count as non-integers even when their value is whole, such as
			// 5.0. Float 5.0 is rejected by the dot test. Long 5 and String "5" pass, but a String
			// "abc" also passes and then fails in Integer.valueOf.
			if (operando.getClass().toString().toUpperCase().contains("BIGDECIMAL") ||
				(operando instanceof Double)){
				return false;
			}else{
				return operando.toString().indexOf('.')==-1;
			}
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // esEntero
	
	/**
	 * M&eacute;todo que convierte un objeto a un tipo {@link BigDecimal}
	 * @param operando Operando a convertir
	 * @return El operando como valor BigDecimal
	 * @throws ExceptionMotor En caso de error
	 */
	private BigDecimal convierteABigDecimal (Object operando) throws ExceptionMotor {
		try {
			// Parses the trimmed toString, so Integer 7 gives 7 and String "1e3" gives 1E+3. A
			// null operando or text that cannot be parsed is wrapped as ExceptionMotor.
			return new BigDecimal (operando.toString().trim());
		} catch (Exception e) {
			throw new ExceptionMotor (e);
		} // try... catch
	} // convierteABigDecimal
} // Operaciones
