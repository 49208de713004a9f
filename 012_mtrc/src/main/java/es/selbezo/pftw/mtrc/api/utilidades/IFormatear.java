/*
 * Rounding and number-to-text contract. redondea takes its format as an Object and works on a
 * BigDecimal or any Object, while the double methods round, truncate or format, with or without an
 * explicit decimal count.
 */
package es.selbezo.pftw.mtrc.api.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.math.BigDecimal;

public interface IFormatear {

	public Object redondea(BigDecimal bigDecimal, Object formatoString) throws ExceptionMotor;
	public Object redondea(Object valor, Object formatoString) throws ExceptionMotor;
	
	public String doubleToString(String leeString) throws Exception;

	public double formatoDoble(double importeDouble, int numeroDecimales) throws ExceptionMotor;
	public double formatoDoble(double importeDouble) throws ExceptionMotor;
	public double redondeadouble(double valor) throws ExceptionMotor;
	
	public String doubleToString(double valor) throws Exception;

	public double truncadouble(double valor) throws ExceptionMotor;
	
}
