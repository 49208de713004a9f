/*
 * Forwards deduction calculations to a delegate calculator that has the same simple name. The
 * constructor asks the IMotor for its session once and builds the delegate over it. Each public
 * method then hands the delegate that same session plus its own flag, and returns the delegate's
 * String as it is. The two final fields are the only state, so an instance stays tied to the
 * session that was current when it was built. Any ExceptionMotor raised by the delegate reaches
 * the caller unchanged, since nothing here catches it.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Deducciones autonómicas del anexo B (parte 2) del programa 2011: ningún cálculo 2011 de estas
 * deducciones está en el árbol, así que cada llamada pasa a la del mismo nombre de la renta 2014
 * (es.selbezo.pare.cc14.CalculosAnxBP2) sobre la sesión del motor de la declaración.
 */
public final class CalculosAnxBP2 {

	/**
	 * Captured once at construction. A later change of session in the engine is not seen by this
	 * instance, so a new session needs a new instance.
	 */
	private final ISesion s;
	/**
	 * Written with its full package because its simple name clashes with this class.
	 */
	private final es.selbezo.pare.cc14.CalculosAnxBP2 c;

	/**
	 * The session must be stored before the delegate is created, because the delegate's
	 * constructor takes this.s. If either step throws ExceptionMotor, no instance results.
	 */
	public CalculosAnxBP2(IMotor im) throws ExceptionMotor {
		this.s = im.getSesion();
		this.c = new es.selbezo.pare.cc14.CalculosAnxBP2(this.s);
	}

	/**
	 * Every method below has this shape: b is passed through untouched, null included, and the
	 * result is not checked, cached or converted here.
	 */
	public String canariasCAN1(Boolean b) throws ExceptionMotor { return c.canariasCAN1(s, b); }
	public String canariasCAN2(Boolean b) throws ExceptionMotor { return c.canariasCAN2(s, b); }
	public String canariasCAN3(Boolean b) throws ExceptionMotor { return c.canariasCAN3(s, b); }
	public String canariasCAN4(Boolean b) throws ExceptionMotor { return c.canariasCAN4(s, b); }
	public String canariasCAN5(Boolean b) throws ExceptionMotor { return c.canariasCAN5(s, b); }
	public String canariasCAN6(Boolean b) throws ExceptionMotor { return c.canariasCAN6(s, b); }
	public String canariasCAN7(Boolean b) throws ExceptionMotor { return c.canariasCAN7(s, b); }
	public String canariasCAN9(Boolean b) throws ExceptionMotor { return c.canariasCAN9(s, b); }
	public String canariasCAN10(Boolean b) throws ExceptionMotor { return c.canariasCAN10(s, b); }
	public String canariasCAN13(Boolean b) throws ExceptionMotor { return c.canariasCAN13(s, b); }
	public String canariasCAN15(Boolean b) throws ExceptionMotor { return c.canariasCAN15(s, b); }
	public String canariasCAN16(Boolean b) throws ExceptionMotor { return c.canariasCAN16(s, b); }
	/**
	 * To add a deduction, add one line of this shape whose name and signature match the delegate
	 * method.
	 */
	public String cantabriaCANT1(Boolean b) throws ExceptionMotor { return c.cantabriaCANT1(s, b); }
	public String cantabriaCANT2(Boolean b) throws ExceptionMotor { return c.cantabriaCANT2(s, b); }
	public String cantabriaCANT3(Boolean b) throws ExceptionMotor { return c.cantabriaCANT3(s, b); }
	public String cantabriaCANT4(Boolean b) throws ExceptionMotor { return c.cantabriaCANT4(s, b); }
	public String cantabriaCANT5(Boolean b) throws ExceptionMotor { return c.cantabriaCANT5(s, b); }
	public String castillaLaManchaCM4(Boolean b) throws ExceptionMotor { return c.castillaLaManchaCM4(s, b); }
	public String castillaLaManchaCM5(Boolean b) throws ExceptionMotor { return c.castillaLaManchaCM5(s, b); }
	public String castillaLaManchaCM6(Boolean b) throws ExceptionMotor { return c.castillaLaManchaCM6(s, b); }
	public String castillaLaManchaCM7(Boolean b) throws ExceptionMotor { return c.castillaLaManchaCM7(s, b); }
	public String castillaLeonCL1(Boolean b) throws ExceptionMotor { return c.castillaLeonCL1(s, b); }
	public String castillaLeonCL2(Boolean b) throws ExceptionMotor { return c.castillaLeonCL2(s, b); }
	public String castillaLeonCL3(Boolean b) throws ExceptionMotor { return c.castillaLeonCL3(s, b); }
	public String castillaLeonCL4(Boolean b) throws ExceptionMotor { return c.castillaLeonCL4(s, b); }
	public String castillaLeonCL5(Boolean b) throws ExceptionMotor { return c.castillaLeonCL5(s, b); }
	public String castillaLeonCL6(Boolean b) throws ExceptionMotor { return c.castillaLeonCL6(s, b); }
	public String castillaLeonCL7(Boolean b) throws ExceptionMotor { return c.castillaLeonCL7(s, b); }
	public String castillaLeonCL11(Boolean b) throws ExceptionMotor { return c.castillaLeonCL11(s, b); }
	public String castillaLeonCL12(Boolean b) throws ExceptionMotor { return c.castillaLeonCL12(s, b); }
	public String castillaLeonCL13(Boolean b) throws ExceptionMotor { return c.castillaLeonCL13(s, b); }
	public String castillaLeonCL14(Boolean b) throws ExceptionMotor { return c.castillaLeonCL14(s, b); }
	public String castillaLeonCL15(Boolean b) throws ExceptionMotor { return c.castillaLeonCL15(s, b); }
	public String castillaLeonCL16(Boolean b) throws ExceptionMotor { return c.castillaLeonCL16(s, b); }
}
