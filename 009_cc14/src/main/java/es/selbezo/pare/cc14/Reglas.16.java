package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

/**
 * Rule set for this form. Each method reads fields from the session, may change a field's state
 * through "setst" and write a value, and returns the boolean result of its last write or engine
 * call.
 */
public class Reglas implements IReglas, IAop, Serializable {

	/**
	 * V01VIP is switched on when G3DB is "4" or COT reads as true, and off otherwise. Only the off
	 * branch writes a value, zero.
	 */
	public boolean regla10125(ISesion s) throws ExceptionMotor {
		Double numret = null;
		String dest = "V01VIP";
		Boolean verdadero = true;
		Boolean falso = false;
		
		// G3DB must not be null, since equals is called on it. COT counts as true only when it is
		// "true" in any letter case; null, empty or any other text counts as false.
		if(s.getOperaciones().obtenerPartidaString("G3DB").equals("4") || 
			Boolean.valueOf(s.getOperaciones().obtenerPartidaString("COT")).booleanValue()){
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,verdadero});
		}
		else{
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			numret = Double.valueOf(0.0);
		}
		
	// Skipping the write while numret is null is what leaves an enabled field holding its current
	// value; only the disabled branch resets it.
	boolean indicador = true;
	if (numret!=null)
		indicador = s.getOperaciones().establecerPartida("V01VIP",numret);
	return indicador;
	}
	
	public boolean regla10130(ISesion s) throws ExceptionMotor {
		
		Double numret = null;
		// Both fields share one state change; the same list is split again below to reset each one
		// to zero.
		String dest = "V01R1E;V01PRE";
		Boolean verdadero = true;
		Boolean falso = false;
		
		if(s.getOperaciones().obtenerPartidaString("G3DB").equals("1")){
		s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,verdadero});
		}
		else{
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			numret = Double.valueOf(0.0);
		}
		
		boolean indicador = true;
		if(numret!=null){
			String[] var = ("V01R1E;V01PRE").split(";");
		
			for (int i=0;i<var.length;i++){
				// The loop stops at the first write that returns false, so V01PRE is not written
				// if the write to V01R1E fails.
				indicador = indicador && s.getOperaciones().establecerPartida(var[i],numret);
				if(!indicador){
					return indicador;
				}
			}
		}
		return indicador;
	}
	
	public boolean regla10135(ISesion s) throws ExceptionMotor {

		Object numret = null;
		// numret is always true here, so the sum below is always computed and written to V01R1E.
		numret = true;
		
		if(numret instanceof Boolean && (Boolean)numret){
			// Both fields must hold numeric text: an empty or non-numeric value throws
			// NumberFormatException and null throws NullPointerException.
			Double suma = getOperaciones().realizarSumaDobles(Double.valueOf(s.getOperaciones().obtenerPartidaString("IMP_R")),Double.valueOf(s.getOperaciones().obtenerPartidaString("IMP_C")));
			
			boolean indicador = true;
			if (suma!=null)
				indicador = s.getOperaciones().establecerPartida("V01R1E",suma);
			return indicador;
		}
		return true;
	}
	
	public boolean regla10140(ISesion s) throws ExceptionMotor {
		
		Boolean numret = null;
		String dest = "V01TX";
		Boolean verdadero = true;
		Boolean falso = false;
		
		if(s.getOperaciones().obtenerPartidaString("G3DB").equals("7")){
		s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,verdadero});
		}
		else{
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			// V01TX is reset to a Boolean false rather than to zero.
			numret = Boolean.valueOf(false);
		}
		
	boolean indicador = true;
	if (numret!=null)
		indicador = s.getOperaciones().establecerPartida("V01TX",numret);
	return indicador;
	}
	
	public boolean regla10145(ISesion s) throws ExceptionMotor {

		Integer numret = null;
		DateMotor ser1 = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		DateMotor ser2 = new DateMotor(s.getOperaciones().obtenerPartidaString("F1"));
		// ComparaFechas returns an Integer; only a result of 1 raises error 100R297 on F1.
		numret = (Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] {ser1,ser2});
		Boolean exp2 = (Boolean) getOperaciones().evaluarOperacion(numret,1.0,"=");
		
		if(exp2){
			String CodError = "100R297";
			String TipoError = "E";
			String Data = "F1";
			
			// The rule's result is whatever "error" returns; a null return would throw
			// NullPointerException when unboxed on return.
			exp2 = (Boolean) s.getGestionReglas().ejecutarFuncion(s, "error", new Object[] {CodError,TipoError,Data});
			return exp2;
		}
		return true;
	}
	
	public boolean regla10150(ISesion s) throws ExceptionMotor {

		Integer numret = null;
		DateMotor ser1 = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		DateMotor ser2 = new DateMotor(s.getOperaciones().obtenerPartidaString("F2"));
		// Same check as regla10145 but against F2, with the same error code.
		numret = (Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] {ser1,ser2});
		Boolean exp2 = (Boolean) getOperaciones().evaluarOperacion(numret,1.0,"=");
		
		if(exp2){
			String CodError = "100R297";
			String TipoError = "E";
			String Data = "F2";
			
			exp2 = (Boolean) s.getGestionReglas().ejecutarFuncion(s, "error", new Object[] {CodError,TipoError,Data});
			return exp2;
		}
		return true;
	}
	
	public boolean regla10155(ISesion s) throws ExceptionMotor {

		Integer numret = null;
		DateMotor inicd = new DateMotor(s.getOperaciones().obtenerPartidaString("F1"));
		DateMotor finpcd = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DC"));
		numret = (Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] {inicd,finpcd});
		// Error 100R298 is raised on F1 when comparing it with G3DC gives 1; regla10160 repeats
		// this for F2.
		Boolean exp2 = (Boolean) getOperaciones().evaluarOperacion(numret,1.0,"=");
		
		if(exp2){
			String CodError = "100R298";
			String TipoError = "E";
			String Data = "F1";
			
			exp2 = (Boolean) s.getGestionReglas().ejecutarFuncion(s, "error", new Object[] {CodError,TipoError,Data});
			return exp2;
		}
		return true;
	}
	
	public boolean regla10160(ISesion s) throws ExceptionMotor {

		Integer numret = null;
		DateMotor inicd = new DateMotor(s.getOperaciones().obtenerPartidaString("F2"));
		DateMotor finpcd = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DC"));
		numret = (Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] {inicd,finpcd});
		Boolean exp2 = (Boolean) getOperaciones().evaluarOperacion(numret,1.0,"=");
		
		if(exp2){
			String CodError = "100R298";
			String TipoError = "E";
			String Data = "F2";
			
			exp2 = (Boolean) s.getGestionReglas().ejecutarFuncion(s, "error", new Object[] {CodError,TipoError,Data});
			return exp2;
		}
		return true;
	}
	
	public boolean regla10165(ISesion s) throws ExceptionMotor {
		
		Double numret = null;
		String dest = "V07GT1";
		Boolean verdadero = true;
		Boolean falso = false;
		
		// The state of V07GT1 follows F1 alone; when the check fails the field is reset to zero.
		// regla10170 does the same for F2 and V07GT2.
		Boolean exp2 = (Boolean) getOperaciones().evaluarOperacion(new DateMotor(s.getOperaciones().obtenerPartidaString("F1")),new DateMotor(""),"!");
		if(exp2){
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,verdadero});
		}
		else{
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			numret = Double.valueOf(0.0);
		}
		
		boolean indicador = true;
		if (numret!=null)
			indicador = s.getOperaciones().establecerPartida("V07GT1",numret);
		return indicador;
	}
	
	public boolean regla10170(ISesion s) throws ExceptionMotor {
		
		Double numret = null;
		String dest = "V07GT2";
		Boolean verdadero = true;
		Boolean falso = false;
		
		Boolean exp2 = (Boolean) getOperaciones().evaluarOperacion(new DateMotor(s.getOperaciones().obtenerPartidaString("F2")),new DateMotor(""),"!");
		if(exp2){
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,verdadero});
		}
		else{
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			numret = Double.valueOf(0.0);
		}
		
	boolean indicador = true;
	if (numret!=null)
		indicador = s.getOperaciones().establecerPartida("V07GT2",numret);
	return indicador;
	}
	
	public boolean regla10175(ISesion s) throws ExceptionMotor {

		Double numret = null;
		Integer aux1 = null;
		String ser1 = "01011994";
		DateMotor ser2 = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		
		String dest = "V07AMI1";
		Boolean verdadero = true;
		Boolean falso = false;
		
		// The first argument is a plain String while the second is a DateMotor built from G3DD;
		// both are passed to ComparaFechas as they are.
		aux1 = (Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] {ser1,ser2});
		Boolean exp2 = (Boolean) getOperaciones().evaluarOperacion(aux1,1.0,"=");
		
		// Even when the date check passes, G3DB values "3" and "4" keep V07AMI1 disabled. V07AMI2,
		// V07AMI3 and V07AMI4 use the same exclusion.
		if(exp2 && !s.getOperaciones().obtenerPartidaString("G3DB").equals("3") &&
				!s.getOperaciones().obtenerPartidaString("G3DB").equals("4")){
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,verdadero});
		}
		else{
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			numret = Double.valueOf(0.0);
		}
		
		boolean indicador = true;
		if (numret!=null)
			indicador = s.getOperaciones().establecerPartida("V07AMI1",numret);
		return indicador;
	}
	
	public boolean regla10180(ISesion s) throws ExceptionMotor {

		Double numret = null;
		Integer aux1 = null;
		String ser1 = "01011995";
		DateMotor ser2 = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		
		String ser3 = "01011996";
		
		String dest = "V07AMI2";
		Boolean verdadero = true;
		Boolean falso = false;
		
		Boolean exp1 = null,exp2 = null;
		
		aux1 = (Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] {ser1,ser2});
		exp1 = (Boolean) getOperaciones().evaluarOperacion(aux1,1.0,"=");
		exp1 = exp1 && (Boolean) getOperaciones().evaluarOperacion(s.getOperaciones().obtenerPartidaString("G3DB"),"6","L");
		
		// The second date range is only checked when the first one does not apply
		if(!exp1){
			aux1 = (Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] {ser3,ser2});
			exp2 = (Boolean) getOperaciones().evaluarOperacion(aux1,1.0,"=");
			exp2 = exp2 && (Boolean) getOperaciones().evaluarOperacion(s.getOperaciones().obtenerPartidaString("G3DB"),"5","G");
			
			// exp1 is false at this point, so the combined result equals exp2.
			exp1 = exp1 || exp2;
		}
		
		if(exp1 && !s.getOperaciones().obtenerPartidaString("G3DB").equals("3") &&
				!s.getOperaciones().obtenerPartidaString("G3DB").equals("4")){
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,verdadero});
		}
		else{
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			numret = Double.valueOf(0.0);
		}
		
		boolean indicador = true;
		if (numret!=null)
			indicador = s.getOperaciones().establecerPartida("V07AMI2",numret);
		return indicador;
	}
	
	public boolean regla10185(ISesion s) throws ExceptionMotor {

		String numret = null;
		Integer aux1 = null;
		String ser1 = "01011995";
		DateMotor ser2 = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		
		String dest = "FECHDO94";
		Boolean falso = false;
		
		aux1 = (Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] {ser1,ser2});
		Boolean exp2 = (Boolean) getOperaciones().evaluarOperacion(aux1,1.0,"!");
		// && binds tighter than ||, so this reads as exp2 || (G3DB check && V07AMI2 check). When
		// exp2 is already true, V07AMI2 is not parsed; otherwise it must hold numeric text or
		// Double.valueOf throws.
		exp2 = exp2 || ((Boolean) getOperaciones().evaluarOperacion(s.getOperaciones().obtenerPartidaString("G3DB"),"6","H")) &&
				((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(s.getOperaciones().obtenerPartidaString("V07AMI2")),Double.valueOf(0.0),"M"));
		
		if(exp2){
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			// FECHDO94 is also written by regla10195 and regla10200, so each of these rules
			// overwrites what the others left.
			numret = "";
			
			boolean indicador = true;
			if (numret!=null)
				indicador = s.getOperaciones().establecerPartida("FECHDO94",numret);
			return indicador;
		}
		return true;
	}
	
	public boolean regla10190(ISesion s) throws ExceptionMotor {

		Double numret = null;
		Integer aux1 = null;
		String ser1 = "01011996";
		DateMotor ser2 = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		
		String dest = "V07AMI3";
		Boolean verdadero = true;
		Boolean falso = false;
		
		aux1 = (Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] {ser1,ser2});
		Boolean exp2 = (Boolean) getOperaciones().evaluarOperacion(aux1,1.0,"=");
		exp2 = exp2 && ((Boolean) getOperaciones().evaluarOperacion(s.getOperaciones().obtenerPartidaString("G3DB"),"6","L"));
		
		if(exp2 && !s.getOperaciones().obtenerPartidaString("G3DB").equals("3") &&
				!s.getOperaciones().obtenerPartidaString("G3DB").equals("4")){
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,verdadero});
		}
		else{
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			numret = Double.valueOf(0.0);
		}
		
		boolean indicador = true;
		if (numret!=null)
			indicador = s.getOperaciones().establecerPartida("V07AMI3",numret);
		return indicador;
	}
	
	public boolean regla10195(ISesion s) throws ExceptionMotor {

		String numret = null;
		String ser1 = "01011995";
		DateMotor ser2 = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		
		String dest = "FECHDO94";
		Boolean verdadero = true;
		
		// Conditions are chained with &&, so each later one, including the parse of V07AMI2, runs
		// only if the earlier ones hold.
		Boolean exp1 = (Boolean) getOperaciones().evaluarOperacion((Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] {ser1,ser2}),1.0,"=");
		exp1 = exp1 && ((Boolean) getOperaciones().evaluarOperacion(s.getOperaciones().obtenerPartidaString("G3DB"),"6","L"));
		exp1 = exp1 && ((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(s.getOperaciones().obtenerPartidaString("V07AMI2")),Double.valueOf(0.0),"G"));
		// The last condition tests FECHDO94 itself, so the fixed date below is written only when
		// that comparison holds as well as the date, G3DB and V07AMI2 checks.
		exp1 = exp1 && ((Boolean) getOperaciones().evaluarOperacion(new DateMotor(s.getOperaciones().obtenerPartidaString("FECHDO94")),new DateMotor(""),"="));
		
		if(exp1){
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,verdadero});
			numret = "31/12/1994";
			
			boolean indicador = true;
			if (numret!=null)
				indicador = s.getOperaciones().establecerPartida("FECHDO94",numret);
			return indicador;
		}
		return true;
	}
	
	public boolean regla10200(ISesion s) throws ExceptionMotor {

		String numret = null;
		
		String dest = "FECHDO94";
		Boolean falso = false;
		
		// V07AMI2 is 0.0 after regla10180 disables it, so FECHDO94 is also cleared in that case. A
		// non-numeric V07AMI2 throws NumberFormatException.
		Boolean exp1 = (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(s.getOperaciones().obtenerPartidaString("V07AMI2")),Double.valueOf(0.0),"=");
		
		if(exp1){
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			numret = "";
			
			boolean indicador = true;
			if (numret!=null)
				indicador = s.getOperaciones().establecerPartida("FECHDO94",numret);
			return indicador;
		}
		return true;
	}
	
	public boolean regla10205(ISesion s) throws ExceptionMotor {
		
		Double numret = null;
		String dest = "V07AMI4";
		Boolean verdadero = true;
		Boolean falso = false;
		
		// V07AMI4 depends only on G3DB, with no date check.
		if(!s.getOperaciones().obtenerPartidaString("G3DB").equals("3") &&
			!s.getOperaciones().obtenerPartidaString("G3DB").equals("4")){
		s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,verdadero});
		}
		else{
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			numret = Double.valueOf(0.0);
		}
		
	boolean indicador = true;
	if (numret!=null)
		indicador = s.getOperaciones().establecerPartida("V07AMI4",numret);
	return indicador;
	}
	
	public boolean regla10210(ISesion s) throws ExceptionMotor {

		String pregunta = "CLAVE1";
		String avisoClave = "REFERENCIA1";
		
		String aviso = "100P122";
		
		boolean resultado;
		
		// The confirmation with message 100P122 is asked only when avisarCambioClave returns true;
		// otherwise the rule passes. Both calls must return a non-null Boolean, since the result
		// is unboxed.
		resultado = (Boolean) s.getGestionReglas().ejecutarFuncion(s, "avisarCambioClave", new Object[] {pregunta,avisoClave});
		
		if(resultado==true){
			resultado = (Boolean) s.getGestionReglas().ejecutarFuncion(s, "confirmar", new Object[] {aviso,pregunta});
			return resultado;
		}
		return true;
	}
	
	public boolean regla10215(ISesion s) throws ExceptionMotor {

		String pregunta = "CLAVE2";
		String avisoClave = "REFERENCIA2";
		
		String aviso = "100P122";
		
		boolean resultado;
		
		// Same as regla10210 for CLAVE2 and REFERENCIA2.
		resultado = (Boolean) s.getGestionReglas().ejecutarFuncion(s, "avisarCambioClave", new Object[] {pregunta,avisoClave});
		
		if(resultado==true){
			resultado = (Boolean) s.getGestionReglas().ejecutarFuncion(s, "confirmar", new Object[] {aviso,pregunta});
			return resultado;
		}
		return true;
	}
	
	public boolean regla10220(ISesion s) throws ExceptionMotor {
		
		String numret = null;
		Integer aux1 = null;
		String ser1 = "01011984";
		DateMotor ser2 = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		
		String dest = "V07V1I1";
		Boolean verdadero = true;
		Boolean falso = false;
		
		// A ComparaFechas result of 1 enables V07V1I1; anything else disables it and writes an
		// empty string, not zero. regla10225 to regla10240 follow this pattern for V07V1I2 to
		// V07V1I5, each with its own date literal.
		aux1 = (Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] {ser1,ser2});
		Boolean exp2 = (Boolean) getOperaciones().evaluarOperacion(aux1,1.0,"=");
		
		if(exp2){
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,verdadero});
		}
		else{
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			numret = "";
		}
		
		boolean indicador = true;
		if (numret!=null)
			indicador = s.getOperaciones().establecerPartida("V07V1I1",numret);
		return indicador;
	}
	
	public boolean regla10225(ISesion s) throws ExceptionMotor {

		String numret = null;
		Integer aux1 = null;
		String ser1 = "01011985";
		DateMotor ser2 = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		
		String dest = "V07V1I2";
		Boolean verdadero = true;
		Boolean falso = false;
		
		aux1 = (Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] {ser1,ser2});
		Boolean exp2 = (Boolean) getOperaciones().evaluarOperacion(aux1,1.0,"=");
		
		if(exp2){
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,verdadero});
		}
		else{
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			numret = "";
		}
		
		boolean indicador = true;
		if (numret!=null)
			indicador = s.getOperaciones().establecerPartida("V07V1I2",numret);
		return indicador;
	}
	
	public boolean regla10230(ISesion s) throws ExceptionMotor {

		String numret = null;
		Integer aux1 = null;
		String ser1 = "01011986";
		DateMotor ser2 = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		
		String dest = "V07V1I3";
		Boolean verdadero = true;
		Boolean falso = false;
		
		aux1 = (Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] {ser1,ser2});
		Boolean exp2 = (Boolean) getOperaciones().evaluarOperacion(aux1,1.0,"=");
		
		if(exp2){
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,verdadero});
		}
		else{
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			numret = "";
		}
		
		boolean indicador = true;
		if (numret!=null)
			indicador = s.getOperaciones().establecerPartida("V07V1I3",numret);
		return indicador;
	}
	
	public boolean regla10235(ISesion s) throws ExceptionMotor {

		String numret = null;
		Integer aux1 = null;
		String ser1 = "01011987";
		DateMotor ser2 = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		
		String dest = "V07V1I4";
		Boolean verdadero = true;
		Boolean falso = false;
		
		aux1 = (Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] {ser1,ser2});
		Boolean exp2 = (Boolean) getOperaciones().evaluarOperacion(aux1,1.0,"=");
		
		if(exp2){
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,verdadero});
		}
		else{
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			numret = "";
		}
		
		boolean indicador = true;
		if (numret!=null)
			indicador = s.getOperaciones().establecerPartida("V07V1I4",numret);
		return indicador;
	}
	
	public boolean regla10240(ISesion s) throws ExceptionMotor {

		String numret = null;
		Integer aux1 = null;
		String ser1 = "01011988";
		DateMotor ser2 = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		
		String dest = "V07V1I5";
		Boolean verdadero = true;
		Boolean falso = false;
		
		aux1 = (Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] {ser1,ser2});
		Boolean exp2 = (Boolean) getOperaciones().evaluarOperacion(aux1,1.0,"=");
		
		if(exp2){
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,verdadero});
		}
		else{
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] {dest,falso});
			numret = "";
		}
		
		boolean indicador = true;
		if (numret!=null)
			indicador = s.getOperaciones().establecerPartida("V07V1I5",numret);
		return indicador;
	}
}
