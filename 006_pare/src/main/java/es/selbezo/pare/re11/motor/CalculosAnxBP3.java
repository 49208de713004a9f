/*
 * Forwards another group of deduction calculations to a delegate calculator that has the same
 * simple name. The constructor asks the IMotor for its session once and builds the delegate over
 * it. Each public method then hands the delegate that same session, plus its own flag where it has
 * one, and returns the delegate's String as it is. Only the two final fields hold state, so an
 * instance stays bound to the session that was current at construction. ExceptionMotor from the
 * delegate is not caught and reaches the caller unchanged.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Deducciones autonómicas del anexo B (parte 3) del programa 2011: ningún cálculo 2011 de estas
 * deducciones está en el árbol, así que cada llamada pasa a la del mismo nombre de la renta 2014
 * (es.selbezo.pare.cc14.CalculosAnxBP3) sobre la sesión del motor de la declaración.
 */
public final class CalculosAnxBP3 {

	/**
	 * Set once in the constructor and reused on every call, so the delegate receives the same
	 * session object it was built with. A new session needs a new instance.
	 */
	private final ISesion s;
	/**
	 * Fully qualified because its simple name is the same as this class's.
	 */
	private final es.selbezo.pare.cc14.CalculosAnxBP3 c;

	/**
	 * The session is assigned first because the delegate's constructor reads this.s. A throw from
	 * either step leaves no instance.
	 */
	public CalculosAnxBP3(IMotor im) throws ExceptionMotor {
		this.s = im.getSesion();
		this.c = new es.selbezo.pare.cc14.CalculosAnxBP3(this.s);
	}

	/**
	 * Unlike the other methods, this one takes no flag and hands the delegate only the session.
	 */
	public String calculosTotalesExtremadura() throws ExceptionMotor { return c.calculosTotalesExtremadura(s); }
	/**
	 * From here on, each method passes b through untouched, null included, and returns the
	 * delegate's String with no check, cache or conversion.
	 */
	public String catalunyaCT1(Boolean b) throws ExceptionMotor { return c.catalunyaCT1(s, b); }
	public String catalunyaCT2(Boolean b) throws ExceptionMotor { return c.catalunyaCT2(s, b); }
	public String catalunyaCT3(Boolean b) throws ExceptionMotor { return c.catalunyaCT3(s, b); }
	public String catalunyaCT4(Boolean b) throws ExceptionMotor { return c.catalunyaCT4(s, b); }
	public String catalunyaCT5(Boolean b) throws ExceptionMotor { return c.catalunyaCT5(s, b); }
	public String catalunyaCT6(Boolean b) throws ExceptionMotor { return c.catalunyaCT6(s, b); }
	public String catalunyaCT8(Boolean b) throws ExceptionMotor { return c.catalunyaCT8(s, b); }
	public String catalunyaCT9(Boolean b) throws ExceptionMotor { return c.catalunyaCT9(s, b); }
	public String catalunyaCT10(Boolean b) throws ExceptionMotor { return c.catalunyaCT10(s, b); }
	public String extremaduraE1(Boolean b) throws ExceptionMotor { return c.extremaduraE1(s, b); }
	public String extremaduraE3(Boolean b) throws ExceptionMotor { return c.extremaduraE3(s, b); }
	public String extremaduraE4(Boolean b) throws ExceptionMotor { return c.extremaduraE4(s, b); }
	public String extremaduraE7(Boolean b) throws ExceptionMotor { return c.extremaduraE7(s, b); }
	public String extremaduraE8(Boolean b) throws ExceptionMotor { return c.extremaduraE8(s, b); }
	public String extremaduraE9(Boolean b) throws ExceptionMotor { return c.extremaduraE9(s, b); }
	public String extremaduraE10(Boolean b) throws ExceptionMotor { return c.extremaduraE10(s, b); }
	public String extremaduraE11(Boolean b) throws ExceptionMotor { return c.extremaduraE11(s, b); }
	/**
	 * A new deduction goes in as one more line of this shape, named and typed like the delegate
	 * method.
	 */
	public String galiciaGA1(Boolean b) throws ExceptionMotor { return c.galiciaGA1(s, b); }
	public String galiciaGA2(Boolean b) throws ExceptionMotor { return c.galiciaGA2(s, b); }
	public String galiciaGA3(Boolean b) throws ExceptionMotor { return c.galiciaGA3(s, b); }
	public String galiciaGA4(Boolean b) throws ExceptionMotor { return c.galiciaGA4(s, b); }
	public String galiciaGA5(Boolean b) throws ExceptionMotor { return c.galiciaGA5(s, b); }
	public String galiciaGA6(Boolean b) throws ExceptionMotor { return c.galiciaGA6(s, b); }
	public String galiciaGA7(Boolean b) throws ExceptionMotor { return c.galiciaGA7(s, b); }
	public String galiciaGA8(Boolean b) throws ExceptionMotor { return c.galiciaGA8(s, b); }
	public String galiciaGA9(Boolean b) throws ExceptionMotor { return c.galiciaGA9(s, b); }
	public String galiciaGA10(Boolean b) throws ExceptionMotor { return c.galiciaGA10(s, b); }
	public String madridM1(Boolean b) throws ExceptionMotor { return c.madridM1(s, b); }
	public String madridM2(Boolean b) throws ExceptionMotor { return c.madridM2(s, b); }
	public String madridM3(Boolean b) throws ExceptionMotor { return c.madridM3(s, b); }
	public String madridM4(Boolean b) throws ExceptionMotor { return c.madridM4(s, b); }
	public String madridM5(Boolean b) throws ExceptionMotor { return c.madridM5(s, b); }
	public String madridM8(Boolean b) throws ExceptionMotor { return c.madridM8(s, b); }
	public String madridM10(Boolean b) throws ExceptionMotor { return c.madridM10(s, b); }
	public String madridM11(Boolean b) throws ExceptionMotor { return c.madridM11(s, b); }
	public String madridM12(Boolean b) throws ExceptionMotor { return c.madridM12(s, b); }
	public String madridM13(Boolean b) throws ExceptionMotor { return c.madridM13(s, b); }
}
