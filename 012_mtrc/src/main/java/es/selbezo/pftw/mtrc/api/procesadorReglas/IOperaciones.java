/*
 * Declares arithmetic and operator evaluation over the engine's value types: Object, BigDecimal,
 * Double, int, long, float, double, String, boolean and IDateMotor. Many operations come as pairs,
 * one with and one without a decimales or fractionDigits count. The evaluarOperacion family takes
 * the operator as a String op, so one name covers every operator for each pair of operand types.
 * Java picks the overload from the static argument types at compile time. Every method declares
 * ExceptionMotor.
 */
package es.selbezo.pftw.mtrc.api.procesadorReglas;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.IDateMotor;

import java.math.BigDecimal;

public interface IOperaciones
{
	/**
	 * Object form: value first, accumulator seed second, then a decimal count. The typed overloads
	 * below cover primitive and BigDecimal operands.
	 */
	public Object sumar(Object valor, Object semillaAcumulador, int decimales)
		throws ExceptionMotor;

	/**
	 * BigDecimal addition comes in four shapes: with or without a decimal count, and with
	 * BigDecimal or Object operands. Two BigDecimal arguments, or two null literals, bind to the
	 * BigDecimal overloads because BigDecimal is a subtype of Object.
	 */
	public BigDecimal realizarSumaBigDecimal(BigDecimal b1, BigDecimal b2,
		int decimales) throws ExceptionMotor;

	public BigDecimal realizarSumaBigDecimal(BigDecimal b1, BigDecimal b2)
		throws ExceptionMotor;

	public BigDecimal realizarSumaBigDecimal(Object valor1, Object valor2)
		throws ExceptionMotor;

	public BigDecimal realizarSumaBigDecimal(Object valor1, Object valor2,
		int decimales) throws ExceptionMotor;

	/**
	 * Overload choice by argument type: sumar(1, 2) binds here, and sumar(1, 2L) widens the int
	 * and binds to the long form. A three-argument call with ints, such as sumar(1, 2, 0), widens
	 * to float and binds to the float form, because float is more specific than double.
	 */
	public int sumar(int valor1, int valor2) throws ExceptionMotor;

	public long sumar(long valor1, long valor2) throws ExceptionMotor;

	/**
	 * In the float and double forms the accumulator is the first parameter, while in the Object
	 * form above it is the second.
	 */
	public float sumar(float semillaAcumulador, float valor, int decimales)
		throws ExceptionMotor;

	public double sumar(double semillaAcumulador, double valor, int decimales)
		throws ExceptionMotor;

	/**
	 * Object form of subtraction, with the same argument order as the Object sumar: value,
	 * accumulator seed, decimal count.
	 */
	public Object restar(Object valor, Object semillaAcumulador, int decimales)
		throws ExceptionMotor;

	public int restar(int a, int b) throws ExceptionMotor;

	public long restar(long a, long b) throws ExceptionMotor;

	public double restar(double semillaAcumulador, double valor, int decimales)
		throws ExceptionMotor;

	/**
	 * Unlike the float sumar, the float forms of restar, multiplicar and dividir take two operands
	 * and no decimal count. So restar(1.5f, 0.5f) binds here, while restar(1.5f, 0.5f, 2) widens
	 * to the double form.
	 */
	public float restar(float valor, float valor2) throws ExceptionMotor;

	/**
	 * Multiplication follows the addition layout: an Object entry, four BigDecimal variants, and
	 * int, long, double and float forms.
	 */
	public Object multiplicar(Object valor, Object semillaAcumulador,
		int decimales) throws ExceptionMotor;

	public BigDecimal realizarMultiplicacionBigDecimal(BigDecimal b1,
		BigDecimal b2, int decimales) throws ExceptionMotor;

	public BigDecimal realizarMultiplicacionBigDecimal(BigDecimal b1,
		BigDecimal b2) throws ExceptionMotor;

	public BigDecimal realizarMultiplicacionBigDecimal(Object valor1,
		Object valor2) throws ExceptionMotor;

	public BigDecimal realizarMultiplicacionBigDecimal(Object valor1,
		Object valor2, int decimales) throws ExceptionMotor;

	public int multiplicar(int a, int b) throws ExceptionMotor;

	public long multiplicar(long a, long b) throws ExceptionMotor;

	public double multiplicar(double semillaAcumulador, double valor,
		int decimales) throws ExceptionMotor;

	public float multiplicar(float a, float b) throws ExceptionMotor;

	/**
	 * Division has the same layout. Its int and long forms return int and long and take no decimal
	 * count.
	 */
	public Object dividir(Object valor, Object semillaAcumulador, int decimales)
		throws ExceptionMotor;

	public int dividir(int a, int b) throws ExceptionMotor;

	public long dividir(long a, long b) throws ExceptionMotor;

	public float dividir(float a, float b) throws ExceptionMotor;

	public double dividir(double semillaAcumulador, double valor, int decimales)
		throws ExceptionMotor;

	/**
	 * The Double helpers come in boxed and primitive shapes. Two primitive doubles bind the
	 * primitive overloads, because no boxing is needed, and two Double objects bind the boxed
	 * ones.
	 */
	public Double realizarSumaDobles(Double valor1, Double valor2)
		throws ExceptionMotor;

	public Double realizarSumaDobles(Double valor1, Double valor2, int decimales)
		throws ExceptionMotor;

	public double realizarSumaDobles(double valor1, double valor2,
		int decimales) throws ExceptionMotor;

	public double realizarSumaDobles(double valor1, double valor2)
		throws ExceptionMotor;

	public Double realizarRestaDobles(Double valor1, Double valor2)
		throws ExceptionMotor;

	public Double realizarRestaDobles(Double valor1, Double valor2,
		int decimales) throws ExceptionMotor;

	public double realizarRestaDobles(double valor1, double valor2,
		int decimales) throws ExceptionMotor;

	public double realizarRestaDobles(double valor1, double valor2)
		throws ExceptionMotor;

	/**
	 * The BigDecimal subtraction helpers repeat the four shapes of realizarSumaBigDecimal.
	 */
	public BigDecimal realizarRestaBigDecimal(BigDecimal b1, BigDecimal b2,
		int decimales) throws ExceptionMotor;

	public BigDecimal realizarRestaBigDecimal(BigDecimal b1, BigDecimal b2)
		throws ExceptionMotor;

	public BigDecimal realizarRestaBigDecimal(Object valor1, Object valor2)
		throws ExceptionMotor;

	public BigDecimal realizarRestaBigDecimal(Object valor1, Object valor2,
		int decimales) throws ExceptionMotor;

	public Double realizarMultiplicacionDobles(Double valor1, Double valor2)
		throws ExceptionMotor;

	public Double realizarMultiplicacionDobles(Double valor1, Double valor2,
		int decimales) throws ExceptionMotor;

	public double realizarMultiplicacionDobles(double valor1, double valor2,
		int decimales) throws ExceptionMotor;

	public double realizarMultiplicacionDobles(double valor1, double valor2)
		throws ExceptionMotor;

	public Double realizarDivisionDobles(Double valor1, Double valor2)
		throws ExceptionMotor;

	public Double realizarDivisionDobles(Double valor1, Double valor2,
		int decimales) throws ExceptionMotor;

	public double realizarDivisionDobles(double valor1, double valor2,
		int decimales) throws ExceptionMotor;

	public double realizarDivisionDobles(double valor1, double valor2)
		throws ExceptionMotor;

	/**
	 * The BigDecimal division helpers also repeat those four shapes, taking two BigDecimal or two
	 * Object operands, with or without a decimal count.
	 */
	public BigDecimal realizarDivisionBigDecimal(BigDecimal b1, BigDecimal b2,
		int decimales) throws ExceptionMotor;

	public BigDecimal realizarDivisionBigDecimal(BigDecimal b1, BigDecimal b2)
		throws ExceptionMotor;

	public BigDecimal realizarDivisionBigDecimal(Object valor1, Object valor2)
		throws ExceptionMotor;

	public BigDecimal realizarDivisionBigDecimal(Object valor1, Object valor2,
		int decimales) throws ExceptionMotor;

	/**
	 * Mixed int and Object operands have forms in both orders, each with a fractionDigits count.
	 */
	public Object evaluarOperacion(int valor, Object destino, String op,
		int fractionDigits) throws ExceptionMotor;

	public Object evaluarOperacion(Object origen, int valor, String op,
		int fractionDigits) throws ExceptionMotor;

	/**
	 * evaluarOperacion(3, 4, op) binds here exactly. Two Integer objects bind the Object, Object
	 * form instead, because Java first tries overloads that need no unboxing.
	 */
	public Object evaluarOperacion(int valor, int destino, String op)
		throws ExceptionMotor;

	public Object evaluarOperacion(double valor, double destino, String op,
		int fractionDigits) throws ExceptionMotor;

	/**
	 * The date forms accept two IDateMotor values, or an IDateMotor with a String on either side.
	 */
	public Object evaluarOperacion(IDateMotor origen, String destino, String op)
		throws ExceptionMotor;

	public Object evaluarOperacion(String origen, IDateMotor destino, String op)
		throws ExceptionMotor;

	public Object evaluarOperacion(IDateMotor origen, IDateMotor destino,
		String op) throws ExceptionMotor;

	/**
	 * BigDecimal operands have their own forms, with and without fractionDigits.
	 */
	public Object evaluarOperacion(BigDecimal origen, BigDecimal destino,
		String op) throws ExceptionMotor;

	public Object evaluarOperacion(BigDecimal origen, BigDecimal destino,
		String op, int fractionDigits) throws ExceptionMotor;

	/**
	 * Two String operands bind this form ahead of the Object, Object one, because String is more
	 * specific than Object.
	 */
	public Object evaluarOperacion(String origen, String destino, String op)
		throws ExceptionMotor;

	/**
	 * operadoresComparables returns a String for a pair of operands, and operadorNumerico returns
	 * a boolean for a single value.
	 */
	public String operadoresComparables(Object origen, Object destino)
		throws ExceptionMotor;

	public boolean operadorNumerico(Object o) throws ExceptionMotor;

	public Object evaluarOperacion(Object origen, Object destino, String op)
		throws ExceptionMotor;

	public Object evaluarOperacion(Object origen, double destino, String op)
		throws ExceptionMotor;

	public Object evaluarOperacion(Object origen, double destino, String op,
		int fractionDigits) throws ExceptionMotor;

	/**
	 * In these two forms the double comes first and the Object second, the reverse of the Object,
	 * double forms above.
	 */
	public Object evaluarOperacion(double destino, Object semillaAcumulador,
		String op) throws ExceptionMotor;

	public Object evaluarOperacion(double destino, Object semillaAcumulador,
		String op, int fractionDigits) throws ExceptionMotor;

	/**
	 * Boolean operands have a form of their own, which also takes op as a String.
	 */
	public Object evaluarOperacion(boolean origen, boolean destino, String op)
		throws ExceptionMotor;

	/**
	 * Evalúa la operación op entre origen y destino.
	 * @param origen
	 * @param destino
	 * @param op
	 * @param fractionDigits
	 * @return
	 * @throws ExceptionMotor
	 */
	public Object evaluarOperacion(Object origen, Object destino, String op,
		int fractionDigits) throws ExceptionMotor;
}
