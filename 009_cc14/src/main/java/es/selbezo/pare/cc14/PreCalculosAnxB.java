package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

// Runs the pre-calculation steps for annex B.
// It sets values and states on the declarant and spouse sessions for each step.
public final class PreCalculosAnxB implements Serializable {

	
	private static final long serialVersionUID = -7347747347530674029L;
	/**
	 * This field must be set through setValidador before any preCalc method runs, because every
	 * method uses it without a check.
	 */
	FuncionesRentaValidador funcrentaValidador;
	
	public void setValidador (FuncionesRentaValidador funcrenta)
	{
		this.funcrentaValidador = funcrenta;
	}
	
	//Calcular PA11a
	public void preCalcPA11a(ISesion sesion) throws ExceptionMotor {

		ISesion sesionOtraDecl = null;
		boolean t1 = true;
		Declarantes decl = null; 
		
		try {
			decl = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
		}
		// Boolean.parseBoolean yields true only for the text "true" in any case; a null or any
		// other value counts as false, so an unset CAT1PA11 takes the 255 branches.
		t1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT1PA11"));
				
		//Poner a cero las partidas de la declaracion del otro
		if (decl.equals(Declarantes.Declarante)){
			if (funcrentaValidador.isBConyuge(sesion)){
				sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				if (t1){		 
					// In both branches every field is set to "0". Only the state changes with t1:
					// 254 when the option is ticked, 255 when not. NUMPA11 gets 254 either way.
					sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 254);
					sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 254);
					sesionOtraDecl.getOperaciones().establecerPartida("NUMPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("NUMPA11", 254);
				}
				else{
					sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 255);
					sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 255);
					sesionOtraDecl.getOperaciones().establecerPartida("NUMPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("NUMPA11", 254);
				}
			}
		}else if (decl.equals(Declarantes.Conyuge)){
			sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			if (t1){			
				sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
				sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 254);
				sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
				sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 254);
				sesionOtraDecl.getOperaciones().establecerPartida("NUMPA11", "0");
				sesionOtraDecl.getOperaciones().establecerEstado("NUMPA11", 254);
			}else{
				sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
				sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 255);
				sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
				sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 255);
				sesionOtraDecl.getOperaciones().establecerPartida("NUMPA11", "0");
				sesionOtraDecl.getOperaciones().establecerEstado("NUMPA11", 254);
			}
		}
		//Poner a cero las partidas de la declaracion actual (desde la ultima sesion usada)
		sesionOtraDecl = funcrentaValidador.irDeclaracion(sesionOtraDecl != null ? sesionOtraDecl : sesion, decl);
		// The session is switched back to the current declarant from the last session used,
		// because irDeclaracion may have moved the working session to the other return. Callers go
		// on using that state afterwards.
		if (t1){
			sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 254);
			sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 254);
			// In the current return, CAT2PA11 is also cleared, but not CAT1PA11, which holds the
			// option just ticked. preCalcPA11b does the reverse.
			sesionOtraDecl.getOperaciones().establecerPartida("CAT2PA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT2PA11", 254);
			sesionOtraDecl.getOperaciones().establecerPartida("NUMPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("NUMPA11", 254);
		}
		else{
			sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 255);
			sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 255);
			sesionOtraDecl.getOperaciones().establecerPartida("CAT2PA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT2PA11", 255);
			sesionOtraDecl.getOperaciones().establecerPartida("NUMPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("NUMPA11", 254);
		}
	}

	//Calcular PA11b
	public void preCalcPA11b(ISesion sesion) throws ExceptionMotor {

		ISesion sesionOtraDecl = null;
		boolean t2 = true;
		// Unlike preCalcPA11a, an exception from cualDeclaracion is not caught here and reaches
		// the caller.
		Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);

		// This mirrors preCalcPA11a, keyed on CAT2PA11 instead of CAT1PA11.
		t2 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT2PA11"));
				
		//Poner a cero las partidas de la declaracion del otro
		if (decl.equals(Declarantes.Declarante)){
			if (funcrentaValidador.isBConyuge(sesion)){
				sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				if (t2){		 
					sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 254);
					sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 254);
					sesionOtraDecl.getOperaciones().establecerPartida("NUMPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("NUMPA11", 254);
				}
				else{
					sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 255);
					sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 255);
					sesionOtraDecl.getOperaciones().establecerPartida("NUMPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("NUMPA11", 254);
				}
			}
		}else if (decl.equals(Declarantes.Conyuge)){
			sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			if (t2){			
				sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
				sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 254);
				sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
				sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 254);
				sesionOtraDecl.getOperaciones().establecerPartida("NUMPA11", "0");
				sesionOtraDecl.getOperaciones().establecerEstado("NUMPA11", 254);
			}else{
				sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
				sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 255);
				sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
				sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 255);
				sesionOtraDecl.getOperaciones().establecerPartida("NUMPA11", "0");
				sesionOtraDecl.getOperaciones().establecerEstado("NUMPA11", 254);
			}
		}
		//Poner a cero las partidas de la declaracion actual (desde la ultima sesion usada)
		sesionOtraDecl = funcrentaValidador.irDeclaracion(sesionOtraDecl != null ? sesionOtraDecl : sesion, decl);
		if (t2){
			sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 254);
			sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 254);
			// CAT1PA11 is cleared because CAT2PA11 drives this step; the two options are kept
			// exclusive in the current return.
			sesionOtraDecl.getOperaciones().establecerPartida("CAT1PA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT1PA11", 254);
			sesionOtraDecl.getOperaciones().establecerPartida("NUMPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("NUMPA11", 254);
		}
		else{
			sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 255);
			sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 255);
			sesionOtraDecl.getOperaciones().establecerPartida("CAT1PA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT1PA11", 255);
			sesionOtraDecl.getOperaciones().establecerPartida("NUMPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("NUMPA11", 254);
		}
	}

	//Calcular PA11c
	public void preCalcPA11c(ISesion sesion) throws ExceptionMotor, NumberFormatException {

		ISesion sesionOtraDecl = null, sesionConyuge = null;

		Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);

		// CAT1TPA11 and CAT2TPA11 are read from the current return before any field is
		// overwritten. The branches below depend on these original values.
		boolean t1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT1TPA11"));
		boolean t2 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT2TPA11"));
				
		//Poner a cero PA11a y PA11b 
		//Calcular PA11c para la declaracion actual y la del otro conyuge
		if (t1){
			// When CAT1TPA11 is ticked, the rest of the PA11 group in this return is reset.
			// NUMPA11 gets state 255 while the others get 254. The other return is not touched in
			// this case.
			sesion.getOperaciones().establecerPartida("CAT2TPA11", "0");
			sesion.getOperaciones().establecerEstado("CAT2TPA11", 254);
			sesion.getOperaciones().establecerPartida("NUMPA11", "0");
			sesion.getOperaciones().establecerEstado("NUMPA11", 255);
			sesion.getOperaciones().establecerPartida("CAT1PA11", "0");
			sesion.getOperaciones().establecerEstado("CAT1PA11", 254);
			sesion.getOperaciones().establecerPartida("CAT2PA11", "0");
			sesion.getOperaciones().establecerEstado("CAT2PA11", 254);
		}else if (t2){
			sesion.getOperaciones().establecerPartida("CAT1TPA11", "0");
			sesion.getOperaciones().establecerEstado("CAT1TPA11", 254);
			sesion.getOperaciones().establecerPartida("NUMPA11", "0");
			sesion.getOperaciones().establecerEstado("NUMPA11", 255);
			sesion.getOperaciones().establecerPartida("CAT1PA11", "0");
			sesion.getOperaciones().establecerEstado("CAT1PA11", 254);
			sesion.getOperaciones().establecerPartida("CAT2PA11", "0");
			sesion.getOperaciones().establecerEstado("CAT2PA11", 254);
		}else{
			// Only when neither option is ticked here does the method look at the other spouse's
			// return.
			sesion.getOperaciones().establecerPartida("CAT1TPA11", "0");
			sesion.getOperaciones().establecerEstado("CAT1TPA11", 255);
			sesion.getOperaciones().establecerPartida("NUMPA11", "0");
			sesion.getOperaciones().establecerEstado("NUMPA11", 254);
			if (decl.equals(Declarantes.Declarante)){
				if (funcrentaValidador.isBConyuge(sesion)){
					sesionConyuge = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
					// t1 and t2 are read again, now from the spouse's return. From here on they
					// describe the other spouse, not this return.
					t1 = Boolean.parseBoolean(sesionConyuge.getOperaciones().obtenerPartidaString("CAT1TPA11"));
					t2 = Boolean.parseBoolean(sesionConyuge.getOperaciones().obtenerPartidaString("CAT2TPA11"));
					// sesion is reassigned to the session got by going back to the main declarant,
					// so all later writes and the final irDeclaracion start from it.
					sesion = funcrentaValidador.irDeclaracion(sesionConyuge, Declarantes.Declarante);
					sesion.getOperaciones().establecerPartida("CAT2TPA11", "0");
					// In this return, CAT2TPA11 gets state 254 only when the spouse ticked
					// CAT1TPA11.
					if (t1) {
						sesion.getOperaciones().establecerEstado("CAT2TPA11", 254);
					}
					else {
						sesion.getOperaciones().establecerEstado("CAT2TPA11", 255);	
					}
					// asturiasPA11 runs with reqA9 true on both paths. The only difference is that
					// when the spouse ticked neither option, CAT1PA11 and CAT2PA11 are first
					// zeroed with state 255.
					if (t1 || t2) {
						boolean reqA9 = true;
						//Calcular p.1
						new CalculosAnxBP1(sesion).asturiasPA11(sesion,reqA9);	
					}
					else{
						//Calcular PA11c
						sesion.getOperaciones().establecerPartida("CAT1PA11", "0");
						sesion.getOperaciones().establecerEstado("CAT1PA11", 255);
						sesion.getOperaciones().establecerPartida("CAT2PA11", "0");
						sesion.getOperaciones().establecerEstado("CAT2PA11", 255);
						boolean reqA9 = true;
						//Calcular p.1
						new CalculosAnxBP1(sesion).asturiasPA11(sesion,reqA9);	
					}
				}
			}else if (decl.equals(Declarantes.Conyuge)){
				sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
				// This is the spouse's path. It mirrors the main declarant's path, but needs no
				// isBConyuge check.
				t1 = Boolean.parseBoolean(sesionOtraDecl.getOperaciones().obtenerPartidaString("CAT1TPA11"));
				t2 = Boolean.parseBoolean(sesionOtraDecl.getOperaciones().obtenerPartidaString("CAT2TPA11"));
				// As at line 210, sesion now refers to the session returned by irDeclaracion.
				sesion = funcrentaValidador.irDeclaracion(sesionOtraDecl, Declarantes.Conyuge);
				sesion.getOperaciones().establecerPartida("CAT2TPA11", "0");
				if (t1) {
					sesion.getOperaciones().establecerEstado("CAT2TPA11", 254);	
				}
				else {
					sesion.getOperaciones().establecerEstado("CAT2TPA11", 255);	
				}
				if (t1 || t2) {
					boolean reqA9 = true;
					//Calcular p.1
					new CalculosAnxBP1(sesion).asturiasPA11(sesion,reqA9);	
				}
				else{
					//Calcular PA11c
					sesion.getOperaciones().establecerPartida("CAT1PA11", "0");
					sesion.getOperaciones().establecerEstado("CAT1PA11", 255);
					sesion.getOperaciones().establecerPartida("CAT2PA11", "0");
					sesion.getOperaciones().establecerEstado("CAT2PA11", 255);
					boolean reqA9 = true;
					//Calcular p.1
					new CalculosAnxBP1(sesion).asturiasPA11(sesion,reqA9);	
				}
			}
		}
		//Volver a la declaracion actual
		funcrentaValidador.irDeclaracion(sesion, decl);
	}

	//Calcular PA11d
	public void preCalcPA11d(ISesion sesion) throws ExceptionMotor, NumberFormatException {

		ISesion sesionOtraDecl = null, sesionConyuge = null;

		Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);

		// This is the same flow as preCalcPA11c, with the roles of CAT1TPA11 and CAT2TPA11 swapped
		// in the branch where neither option is ticked.
		boolean t1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT1TPA11"));
		boolean t2 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT2TPA11"));
				
		//Poner a cero PA11a y PA11b 
		//Calcular PA11d para la declaracion actual y la del otro conyuge
		if (t1){
			sesion.getOperaciones().establecerPartida("CAT2TPA11", "0");
			sesion.getOperaciones().establecerEstado("CAT2TPA11", 254);
			sesion.getOperaciones().establecerPartida("NUMPA11", "0");
			sesion.getOperaciones().establecerEstado("NUMPA11", 255);
			sesion.getOperaciones().establecerPartida("CAT1PA11", "0");
			sesion.getOperaciones().establecerEstado("CAT1PA11", 254);
			sesion.getOperaciones().establecerPartida("CAT2PA11", "0");
			sesion.getOperaciones().establecerEstado("CAT2PA11", 254);
		}else if (t2){
			sesion.getOperaciones().establecerPartida("CAT1TPA11", "0");
			sesion.getOperaciones().establecerEstado("CAT1TPA11", 254);
			sesion.getOperaciones().establecerPartida("NUMPA11", "0");
			sesion.getOperaciones().establecerEstado("NUMPA11", 255);
			sesion.getOperaciones().establecerPartida("CAT1PA11", "0");
			sesion.getOperaciones().establecerEstado("CAT1PA11", 254);
			sesion.getOperaciones().establecerPartida("CAT2PA11", "0");
			sesion.getOperaciones().establecerEstado("CAT2PA11", 254);
		}else{
			// Here CAT2TPA11 is reset with state 255. In preCalcPA11c the same branch resets
			// CAT1TPA11.
			sesion.getOperaciones().establecerPartida("CAT2TPA11", "0");
			sesion.getOperaciones().establecerEstado("CAT2TPA11", 255);
			sesion.getOperaciones().establecerPartida("NUMPA11", "0");
			sesion.getOperaciones().establecerEstado("NUMPA11", 254);
			if (decl.equals(Declarantes.Declarante)){
				if (funcrentaValidador.isBConyuge(sesion)){
					sesionConyuge = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
					t1 = Boolean.parseBoolean(sesionConyuge.getOperaciones().obtenerPartidaString("CAT1TPA11"));
					t2 = Boolean.parseBoolean(sesionConyuge.getOperaciones().obtenerPartidaString("CAT2TPA11"));
					sesion = funcrentaValidador.irDeclaracion(sesionConyuge, Declarantes.Declarante);
					sesion.getOperaciones().establecerPartida("CAT1TPA11", "0");
					// CAT1TPA11 gets state 254 only when the other spouse ticked CAT2TPA11.
					if (t2) {
						sesion.getOperaciones().establecerEstado("CAT1TPA11", 254);
					}
					else {
						sesion.getOperaciones().establecerEstado("CAT1TPA11", 255);	
					}
					if (t1 || t2) {
						boolean reqA9 = true;
						//Calcular p.1
						new CalculosAnxBP1(sesion).asturiasPA11(sesion,reqA9);	
					}
					else{
						//Calcular PA11d
						sesion.getOperaciones().establecerPartida("CAT1PA11", "0");
						sesion.getOperaciones().establecerEstado("CAT1PA11", 255);
						sesion.getOperaciones().establecerPartida("CAT2PA11", "0");
						sesion.getOperaciones().establecerEstado("CAT2PA11", 255);
						boolean reqA9 = true;
						//Calcular p.1
						new CalculosAnxBP1(sesion).asturiasPA11(sesion,reqA9);	
					}
				}
			}else if (decl.equals(Declarantes.Conyuge)){
				// The spouse's path mirrors lines 302-329.
				sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
				t1 = Boolean.parseBoolean(sesionOtraDecl.getOperaciones().obtenerPartidaString("CAT1TPA11"));
				t2 = Boolean.parseBoolean(sesionOtraDecl.getOperaciones().obtenerPartidaString("CAT2TPA11"));
				sesion = funcrentaValidador.irDeclaracion(sesionOtraDecl, Declarantes.Conyuge);
				sesion.getOperaciones().establecerPartida("CAT1TPA11", "0");
				if (t2) {
					sesion.getOperaciones().establecerEstado("CAT1TPA11", 254);	
				}
				else {
					sesion.getOperaciones().establecerEstado("CAT1TPA11", 255);	
				}
				if (t1 || t2) {
					boolean reqA9 = true;
					//Calcular p.1
					new CalculosAnxBP1(sesion).asturiasPA11(sesion,reqA9);	
				}
				else{
					//Calcular PA11d
					sesion.getOperaciones().establecerPartida("CAT1PA11", "0");
					sesion.getOperaciones().establecerEstado("CAT1PA11", 255);
					sesion.getOperaciones().establecerPartida("CAT2PA11", "0");
					sesion.getOperaciones().establecerEstado("CAT2PA11", 255);
					boolean reqA9 = true;
					//Calcular p.1
					new CalculosAnxBP1(sesion).asturiasPA11(sesion,reqA9);	
				}
			}
		}
		//Volver a la declaracion actual
		funcrentaValidador.irDeclaracion(sesion, decl);
	}

	//Calcular A9a
	public void preCalcA9a(ISesion sesion) throws ExceptionMotor, NumberFormatException {

		ISesion sesionOtraDecl = null;
		// The other return must have REQA9 set to false before calculosTotalesAndalucia runs on
		// it, so that its totals are computed with the new value.
		Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);

		//Poner a False REQA9 y calcular la Renta Andalucia del otro  
		if (decl.equals(Declarantes.Declarante)){
			if (funcrentaValidador.isBConyuge(sesion)){
				sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				// REQA9 is written as the text "false" and is later read as a string flag.
				sesionOtraDecl.getOperaciones().establecerPartida("REQA9", "false");
				sesionOtraDecl.getOperaciones().establecerEstado("REQA9", 254);
				new CalculosAnxBP1(sesionOtraDecl).calculosTotalesAndalucia(sesionOtraDecl);
			}
		}else if (decl.equals(Declarantes.Conyuge)){
			sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			sesionOtraDecl.getOperaciones().establecerPartida("REQA9", "false");
			sesionOtraDecl.getOperaciones().establecerEstado("REQA9", 254);
			new CalculosAnxBP1(sesionOtraDecl).calculosTotalesAndalucia(sesionOtraDecl);
		}
		//Poner a False REQA9 en la declaracion actual (desde la ultima sesion usada)
		sesionOtraDecl = funcrentaValidador.irDeclaracion(sesionOtraDecl != null ? sesionOtraDecl : sesion, decl);
		// The current return's REQA9 is cleared after the switch back. Its totals are not
		// recomputed here.
		sesionOtraDecl.getOperaciones().establecerPartida("REQA9", "false");
		sesionOtraDecl.getOperaciones().establecerEstado("REQA9", 254);
	}

	//Calcular PA12a
	public void preCalcPA12a(ISesion sesion) throws ExceptionMotor, NumberFormatException {

		ISesion sesionOtraDecl = null;
		Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);

		//Poner a False REQPA12 y calcular la Renta Asturias del otro  
		if (decl.equals(Declarantes.Declarante)){
			if (funcrentaValidador.isBConyuge(sesion)){
				sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				// REQPA12 is changed through getGestionReglas().partidaModificada, while the other
				// flags in this class use establecerPartida. Both return paths and the current
				// return follow this same call.
				sesionOtraDecl.getGestionReglas().partidaModificada("REQPA12", "false");
				sesionOtraDecl.getOperaciones().establecerEstado("REQPA12", 254);
				// The other return is recomputed only after its flag and state are set.
				new CalculosAnxBP1(sesionOtraDecl).calculosTotalesAsturias(sesionOtraDecl);
			}
		}else if (decl.equals(Declarantes.Conyuge)){
			sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			sesionOtraDecl.getGestionReglas().partidaModificada("REQPA12", "false");
			sesionOtraDecl.getOperaciones().establecerEstado("REQPA12", 254);
			new CalculosAnxBP1(sesionOtraDecl).calculosTotalesAsturias(sesionOtraDecl);
		}
		//Poner a False REQPA12 en la declaracion actual (desde la ultima sesion usada)
		sesionOtraDecl = funcrentaValidador.irDeclaracion(sesionOtraDecl != null ? sesionOtraDecl : sesion, decl);
		// This is the same step for the current return, after switching back from the last session
		// used.
		sesionOtraDecl.getGestionReglas().partidaModificada("REQPA12", "false");
		sesionOtraDecl.getOperaciones().establecerEstado("REQPA12", 254);
	}

	//Calcular E12a
	public void preCalcE12a(ISesion sesion) throws ExceptionMotor, NumberFormatException {

		ISesion sesionOtraDecl = null;

		Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);
				
		//Poner a False DECE12 y calcular la Renta Extremadura del otro  
		if (decl.equals(Declarantes.Declarante)){
			if (funcrentaValidador.isBConyuge(sesion)){
				sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				// DECE12 follows the same pattern as REQA9, but the totals are computed by
				// CalculosAnxBP3 instead of CalculosAnxBP1.
				sesionOtraDecl.getOperaciones().establecerPartida("DECE12", "false");
				sesionOtraDecl.getOperaciones().establecerEstado("DECE12", 254);
				new CalculosAnxBP3(sesionOtraDecl).calculosTotalesExtremadura(sesionOtraDecl);
			}
		}else if (decl.equals(Declarantes.Conyuge)){
			sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			sesionOtraDecl.getOperaciones().establecerPartida("DECE12", "false");
			sesionOtraDecl.getOperaciones().establecerEstado("DECE12", 254);
			new CalculosAnxBP3(sesionOtraDecl).calculosTotalesExtremadura(sesionOtraDecl);
		}
		//Poner a False DECE12 en la declaracion actual (desde la ultima sesion usada)
		sesionOtraDecl = funcrentaValidador.irDeclaracion(sesionOtraDecl != null ? sesionOtraDecl : sesion, decl);
		sesionOtraDecl.getOperaciones().establecerPartida("DECE12", "false");
		sesionOtraDecl.getOperaciones().establecerEstado("DECE12", 254);
	}

}
