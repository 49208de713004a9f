package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

/**
 * Each reglaNNNNN method takes the session and reads and writes items through
 * sesion.getOperaciones(). It calls named functions through getGestionReglas().ejecutarFuncion and
 * returns a boolean. The unqualified getOperaciones() used for evaluarOperacion is a different
 * receiver from sesion.getOperaciones().
 */
public class Reglas implements IReglas, IAop, Serializable {
	

	/**
	 * Confirmación 100P394 según EXEN502 y la fecha G3DD.
	 */
	public  boolean regla10010(ISesion sesion) throws ExceptionMotor {
		
		String fechaFinExen502 = "12052013";
		// G3DD is wrapped before the EXEN502 check, so the DateMotor is built on every call, even
		// when the flag is false.
		DateMotor G3DD = new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"));
		String fechaInicioExen502 = "31122013";
		boolean cumpleAAEE = true;
		
		// Boolean.valueOf is true only for the text "true", in any letter case, so a null, empty
		// or other EXEN502 skips both date comparisons. Each ComparaFechas result is cast to
		// Integer and must equal 1 under evaluarOperacion, and either comparison is enough. A
		// result of another type throws ClassCastException.
		cumpleAAEE = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("EXEN502")) && 
		((Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,"ComparaFechas",new Object[]{fechaFinExen502,G3DD}),1d,"=")
		|| (Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,"ComparaFechas",new Object[]{G3DD,fechaInicioExen502}),1d,"="));

		if (cumpleAAEE)
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[] { "100P394", "" });

		return true;
	}
	


	/**
	 * Acción según el tipo TIPOC.
	 */
	public  boolean regla10015(ISesion sesion) throws ExceptionMotor {
		String tipo = sesion.getOperaciones().obtenerPartidaString("TIPOC");
		// TIPOC is passed to accionT unchanged. The returned value, cast to Boolean, becomes this
		// rule's result, so a null return throws NullPointerException on unboxing.
		return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "accionT",
				new Object[] { tipo });

	}
	


	/**
	 * Confirmación 100P394 según EXEN501 y la fecha G3DD.
	 */
	public  boolean regla10020(ISesion sesion) throws ExceptionMotor {
		
		String fechaFinExen501 = "12052012";
		DateMotor G3DD = new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"));
		String fechaInicioExen501 = "31122012";
		boolean cumpleAAEE = true;
		
		// Same check as regla10010, with EXEN501 and its own two literals.
		cumpleAAEE = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("EXEN501")) && 
		((Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,"ComparaFechas",new Object[]{fechaFinExen501,G3DD}),1d,"=")
		|| (Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,"ComparaFechas",new Object[]{G3DD,fechaInicioExen501}),1d,"="));
		
		if (cumpleAAEE)
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[] { "100P394", "" });

		
		return true;
	}
	


	/**
	 * Tipo general. Dato adicionado auxiliar
	 */
	public  boolean regla10025(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		String nuevoValor = null;
		String id = "CLAVE1";
		Boolean valor1 = true;
		Boolean valor2 = false;
		
		// setst is called for CLAVE1 in both branches, with true or false. The field itself is
		// written only when RB6 is not "true", and then as an empty string, so a true RB6 leaves
		// the entered value untouched. sigSt stays true unless establecerPartida reports failure.
		if( Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("RB6")) )
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor1});
		}
		else
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor2});
			nuevoValor = "";
		}
			
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("CLAVE1",nuevoValor);
		
		return sigSt;
	}
	


	/**
	 * Tipo general. Dato adicionado auxiliar
	 */
	public  boolean regla10030(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		String nuevoValor = null;
		String id = "CLAVE2";
		Boolean valor1 = true;
		Boolean valor2 = false;	
		
		// Same pattern as regla10025, for CLAVE2 driven by RB1: a true RB1 leaves CLAVE2
		// untouched.
		if( Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("RB1")) )
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor1});
		}
		else
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor2});
			nuevoValor = "";
		}
		
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("CLAVE2",nuevoValor);
		
		return sigSt;
	}
	


	/**
	 * Tipo general. Dato adicionado auxiliar
	 */
	public  boolean regla10035(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		Boolean nuevoValor = null;
		String id = "COT";
		Boolean valor1 = true;
		Boolean valor2 = false;
		
		// When RB2 is not "true", COT receives a Boolean false, not a string as CLAVE1 and CLAVE2
		// do.
		if( Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("RB2")) )
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor1});
		}
		else
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor2});
			nuevoValor = false;
		}
		
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("COT",nuevoValor);
		
		return sigSt;
	}
	


	/**
	 * Tipo de bien + referencia catastral + provincia + municipio. Dato adicionado REFERENCIA1
	 */
	public  boolean regla10040(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		String nuevoValor = null;
		String id = "REFERENCIA1";
		Boolean valor1 = true;
		Boolean valor2 = false;
		
		// CLAVE1 must be exactly "1" or "2". regla10025 empties it when RB6 is not "true", and an
		// empty CLAVE1 falls into the else branch and clears REFERENCIA1. A null CLAVE1 throws
		// NullPointerException here.
		if(sesion.getOperaciones().obtenerPartidaString("CLAVE1").equals("1") || sesion.getOperaciones().obtenerPartidaString("CLAVE1").equals("2")  )
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor1});
					
		}
		else
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor2});
			nuevoValor = "";
		}
		
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("REFERENCIA1",nuevoValor);
		
		return sigSt;
	}
	


	/**
	 * Tipo de bien + referencia catastral + provincia + municipio. Validación preliminar
	 */
	public  boolean regla10045(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		Boolean validado = null;
		String nuevoValor = null;
		String pCodErr = "100P122";
		String pGravedad = "E";
		String pCampoError ="";
		
		// REFERENCIA1 is cleared only after error 100P122 is raised with severity E. The method
		// returns the result of that write, not of the error call. When CLAVE1 is neither "3" nor
		// "4", or the reference is already empty, nothing is written and the result is true.
		if((sesion.getOperaciones().obtenerPartidaString("CLAVE1").equals("3") || sesion.getOperaciones().obtenerPartidaString("CLAVE1").equals("4")) && 
				!sesion.getOperaciones().obtenerPartidaString("REFERENCIA1").equals("") )
		{
			validado = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { pCodErr, pGravedad, pCampoError });
			nuevoValor = "";
		}
		
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("REFERENCIA1",nuevoValor);
		
		return sigSt;
	}
	


	/**
	 * Tipo de bien + referencia catastral + provincia + municipio. Validación facultativa (Coherencia)
	 */
	public  boolean regla10050(ISesion sesion) throws ExceptionMotor {
		
		String pRefCatastral = sesion.getOperaciones().obtenerPartidaString("REFERENCIA1");
		String pCodErr = "100R346";
		String pCampoError = "REFERENCIA1";
		
		// The && checks run left to right, so esCorrRefCat runs only when CLAVE1 is "1". It runs
		// before the empty check, so it also receives an empty REFERENCIA1. confirmarRCAT is
		// reached only for a non-empty reference that esCorrRefCat rejects.
		if( sesion.getOperaciones().obtenerPartidaString("CLAVE1").equals("1") &&
				!(Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esCorrRefCat", new Object[]{pRefCatastral}) && 
				!sesion.getOperaciones().obtenerPartidaString("REFERENCIA1").equals(""))
				{
					return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmarRCAT",new Object[] { pCodErr, pCampoError });	
				}
				
		
		
		return true;
	}
	


	/**
	 * Tipo de bien + referencia catastral + provincia + municipio. Dato adicionado REFERENCIA2
	 */
	public  boolean regla10055(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		String nuevoValor = null;
		String id = "REFERENCIA2";
		Boolean valor1 = true;
		Boolean valor2 = false;
		
		// Same as regla10040, for CLAVE2 and REFERENCIA2. regla10030 empties CLAVE2 when RB1 is
		// not "true".
		if(sesion.getOperaciones().obtenerPartidaString("CLAVE2").equals("1") || sesion.getOperaciones().obtenerPartidaString("CLAVE2").equals("2")  )
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor1});
					
		}
		else
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor2});
			nuevoValor = "";
		}
		
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("REFERENCIA2",nuevoValor);
		
		return sigSt;
	}
	


	/**
	 * Tipo de bien + referencia catastral + provincia + municipio. Validación preliminar
	 */
	public  boolean regla10060(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		Boolean validado = null;
		String nuevoValor = null;
		String pCodErr = "100P122";
		String pGravedad = "E";
		String pCampoError ="";
		
		// Same as regla10045, for CLAVE2 and REFERENCIA2. The result reflects the clearing write,
		// not the error call.
		if((sesion.getOperaciones().obtenerPartidaString("CLAVE2").equals("3") || sesion.getOperaciones().obtenerPartidaString("CLAVE2").equals("4")) && 
				!sesion.getOperaciones().obtenerPartidaString("REFERENCIA2").equals("") )
		{			
			validado = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { pCodErr, pGravedad, pCampoError });
			nuevoValor = "";
		}
		
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("REFERENCIA2",nuevoValor);
		
		return sigSt;
	}
	


	/**
	 * Tipo de bien + referencia catastral + provincia + municipio. Validación facultativa (Coherencia)
	 */
	public  boolean regla10065(ISesion sesion) throws ExceptionMotor {
		
		String pRefCatastral = sesion.getOperaciones().obtenerPartidaString("REFERENCIA2");
		String pCodErr = "100R346";
		String pCampoError = "REFERENCIA2";
		
		// Same order as regla10050: esCorrRefCat sees REFERENCIA2 even when it is empty, and only
		// a non-empty rejected reference reaches confirmarRCAT.
		if( sesion.getOperaciones().obtenerPartidaString("CLAVE2").equals("1") &&
				!(Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esCorrRefCat", new Object[]{pRefCatastral}) && 
				!sesion.getOperaciones().obtenerPartidaString("REFERENCIA2").equals(""))
				{
					return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmarRCAT",new Object[] { pCodErr, pCampoError });	
				}
				
		
		
		return true;
	}
	


	/**
	 * Tipo general. Dato adicionado auxiliar
	 */
	public  boolean regla10070(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		Boolean nuevoValor = null;
		String id = "NCOE";
		Boolean valor1 = true;
		Boolean valor2 = false;
		
		// If any one of RB1 to RB5 is "true", in any case, NCOE keeps its value; otherwise it is
		// forced to false.
		if( Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("RB1")) || 
				Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("RB2")) ||
				Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("RB3")) ||
				Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("RB4")) ||
				Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("RB5")) )
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor1});
		}
		else
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor2});
			nuevoValor = false;
		}
		
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("NCOE",nuevoValor);
		
		return sigSt;
	}
	


	/**
	 * Tipo general. Dato adicionado auxiliar
	 */
	public  boolean regla10075(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		Boolean nuevoValor = null;
		DateMotor FechaAux = new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD")); 
		String FG3DB = "1";
		String FechaInicioSP = "11052012";
		String FechaFinSP = "01012013";

		// This rule writes the EXEN501 flag that regla10020 reads. When the condition fails the
		// flag is forced to false; otherwise its current value is kept.
		String id = "EXEN501";
		Boolean valor1 = true;  
		Boolean valor2 = false;
		
		// All three parts must hold: G3DB is exactly "1", and both ComparaFechas results equal 1.
		// G3DD is the first argument in one call and the second in the other, so argument order is
		// part of the rule.
		if(sesion.getOperaciones().obtenerPartidaString("G3DB").equals(FG3DB) 
				&& (Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,"ComparaFechas",new Object[]{FechaAux,FechaInicioSP}),1d,"=")
				&& (Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,"ComparaFechas",new Object[]{FechaFinSP,FechaAux}),1d,"="))
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor1});
		}
		else
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor2});
			nuevoValor = false;
		}
		
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("EXEN501",nuevoValor);
		
		return sigSt;
	}
	


	/**
	 * Tipo general. Dato adicionado auxiliar
	 */
	public  boolean regla10080(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		Boolean nuevoValor = null;
		DateMotor FechaAux = new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD")); 
		String FG3DB = "6";
		String FechaInicioSP = "11052012";
		String FechaFinSP = "01012013";

		// This rule writes the EXEN502 flag that regla10010 reads, with G3DB "6" instead of "1".
		// When the condition fails the flag is forced to false.
		String id = "EXEN502";
		Boolean valor1 = true;
		Boolean valor2 = false;
		
		if(sesion.getOperaciones().obtenerPartidaString("G3DB").equals(FG3DB) 
				&& (Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,"ComparaFechas",new Object[]{FechaAux,FechaInicioSP}),1d,"=")
				&& (Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,"ComparaFechas",new Object[]{FechaFinSP,FechaAux}),1d,"="))
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor1});
		}
		else
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor2});
			nuevoValor = false;
		}
		
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("EXEN502",nuevoValor);
		
		return sigSt;
	}
	


	/**
	 * Tipo general. Dato adicionado auxiliar
	 */
	public  boolean regla10085(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		Double nuevoValor = null;
		String id = "VIP1";
		Boolean valor1 = true;
		Boolean valor2 = false;
		
		// TGPC1 is matched exactly, case-sensitive, against the seven codes G22 to G28. Any other
		// value, including empty, resets VIP1 to 0.
		if(sesion.getOperaciones().obtenerPartidaString("TGPC1").equals("G22")  || 
				sesion.getOperaciones().obtenerPartidaString("TGPC1").equals("G23") ||
				sesion.getOperaciones().obtenerPartidaString("TGPC1").equals("G24") ||
				sesion.getOperaciones().obtenerPartidaString("TGPC1").equals("G25") ||
				sesion.getOperaciones().obtenerPartidaString("TGPC1").equals("G26") ||
				sesion.getOperaciones().obtenerPartidaString("TGPC1").equals("G27") ||
				sesion.getOperaciones().obtenerPartidaString("TGPC1").equals("G28") )
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor1});
		}
		else
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor2});
			nuevoValor = 0d;
		}
		
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("VIP1",nuevoValor);
		
		return sigSt;
	}
	


	/**
	 * Tipo general. Dato adicionado auxiliar
	 */
	public  boolean regla10090(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		Double nuevoValor = null;
		String id = "VIP2";
		Boolean valor1 = true;
		Boolean valor2 = false;
		
		if(sesion.getOperaciones().obtenerPartidaString("TGPC2").equals("G22")  || 
				sesion.getOperaciones().obtenerPartidaString("TGPC2").equals("G23") ||
				sesion.getOperaciones().obtenerPartidaString("TGPC2").equals("G24") ||
				sesion.getOperaciones().obtenerPartidaString("TGPC2").equals("G25") ||
				sesion.getOperaciones().obtenerPartidaString("TGPC2").equals("G26") ||
				sesion.getOperaciones().obtenerPartidaString("TGPC2").equals("G27") ||
				sesion.getOperaciones().obtenerPartidaString("TGPC2").equals("G28") )
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor1});
		}
		else
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor2});
			nuevoValor = 0d;
		}
		
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("VIP2",nuevoValor);
		
		return sigSt;
	}
	


	/**
	 * Tipo general. Dato adicionado auxiliar
	 */
	public  boolean regla10095(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		Double nuevoValor = null;
		String id = "VIP3";
		Boolean valor1 = true;
		Boolean valor2 = false;
		
		if(sesion.getOperaciones().obtenerPartidaString("TGPC3").equals("G22")  || 
				sesion.getOperaciones().obtenerPartidaString("TGPC3").equals("G23") ||
				sesion.getOperaciones().obtenerPartidaString("TGPC3").equals("G24") ||
				sesion.getOperaciones().obtenerPartidaString("TGPC3").equals("G25") ||
				sesion.getOperaciones().obtenerPartidaString("TGPC3").equals("G26") ||
				sesion.getOperaciones().obtenerPartidaString("TGPC3").equals("G27") ||
				sesion.getOperaciones().obtenerPartidaString("TGPC3").equals("G28") )
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor1});
		}
		else
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor2});
			nuevoValor = 0d;
		}
		
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("VIP3",nuevoValor);
		
		return sigSt;
	}
	


	/**
	 * Tipo general. Dato adicionado auxiliar
	 */
	public  boolean regla10100(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		Boolean nuevoValor = null;
		String id = "VTX1";
		Boolean valor1 = true;
		Boolean valor2 = false;
		
		if( (sesion.getOperaciones().obtenerPartidaString("TIPOC").equals("1")  || 
				sesion.getOperaciones().obtenerPartidaString("TIPOC").equals("2") ) &&
				(Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IA1")),Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IT1")),"H") && 
				(Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IA1")),0d,"!") 
				)
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor1});
		}
		else
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor2});
			nuevoValor = false;
		}
		
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("VTX1",nuevoValor);
		
		return sigSt;
	}
	

	/**
	 * Tipo general. Dato adicionado auxiliar
	 */
	public  boolean regla10105(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		Boolean nuevoValor = null;
		String id = "VTX2";
		Boolean valor1 = true;
		Boolean valor2 = false;
		
		if( (sesion.getOperaciones().obtenerPartidaString("TIPOC").equals("1")  || 
				sesion.getOperaciones().obtenerPartidaString("TIPOC").equals("2") ) &&
				(Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IA2")),Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IT2")),"H") && 
				(Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IA2")),0d,"!") 
				)
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor1});
		}
		else
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor2});
			nuevoValor = false;
		}
		
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("VTX2",nuevoValor);
		
		return sigSt;
	}
	


	/**
	 * Tipo general. Dato adicionado auxiliar
	 */
	public  boolean regla10110(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		Boolean nuevoValor = null;
		String id = "VTX3";
		Boolean valor1 = true;
		Boolean valor2 = false;
		
		if( (sesion.getOperaciones().obtenerPartidaString("TIPOC").equals("1")  || 
				sesion.getOperaciones().obtenerPartidaString("TIPOC").equals("2") ) &&
				(Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IA3")),Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IT3")),"H") && 
				(Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IA3")),0d,"!") 
				)
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor1});
		}
		else
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor2});
			nuevoValor = false;
		}
		
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("VTX3",nuevoValor);
		
		return sigSt;
	}
	


	/**
	 * Tipo general. Confirmación 100P048 si V01OPX no está marcada y V01C1E no es cero.
	 */
	public  boolean regla10115(ISesion sesion) throws ExceptionMotor {
		String pCodError = "100P048", pCampoError = "V01OPX";
				
		
		// V01C1E is parsed only when V01OPX is not "true". regla10120 writes 0 to V01C1E in
		// exactly that case, so the value this rule sees depends on which of the two runs first.
		if( !Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("V01OPX")) 
				&&(Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V01C1E")),0d,"!"))
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[] {pCodError, pCampoError});
		
		return true;
	}
	


	/**
	 * Tipo general. Dato adicionado auxiliar
	 */
	public  boolean regla10120(ISesion sesion) throws ExceptionMotor {
		boolean sigSt = true;
		Double nuevoValor = null;
		String id = "V01C1E";
		Boolean valor1 = true;
		Boolean valor2 = false;
		
		// When V01OPX is "true", V01C1E keeps whatever it holds; otherwise it is reset to 0 as a
		// Double.
		if( Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("V01OPX")) )
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor1});
		}
		else
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{id,valor2});
			nuevoValor = 0d;
		}
			
		// Adicionamos el dato si es preciso.
		if(nuevoValor != null)
			sigSt = sesion.getOperaciones().establecerPartida("V01C1E",nuevoValor);
		
		return sigSt;
	}
	


}
