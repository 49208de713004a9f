package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

// Runs the pre-calculation steps for annex B.
// It sets values and states on the declarant and spouse sessions for each step.
public final class PreCalculosAnxB implements Serializable {

	
	/**
	 * Fixed serialization version id for this Serializable class; keep it unchanged if previously
	 * serialized instances must stay readable.
	 */
	private static final long serialVersionUID = -7347747347530674029L;
	/**
	 * Helper through which every method finds the current declaration (cualDeclaracion), learns
	 * whether a spouse declaration exists (isBConyuge) and gets the session for a chosen
	 * declaration (irDeclaracion). No constructor or initializer sets it, so setValidador must be
	 * called before any preCalc method; it is package-private and is part of this object's
	 * serialized state.
	 */
	FuncionesRentaValidador funcrentaValidador;
	
	/**
	 * Stores the given helper reference as is, and every later preCalc call on this instance uses
	 * it; calling it again replaces the helper for all later calls.
	 */
	public void setValidador (FuncionesRentaValidador funcrenta)
	{
		this.funcrentaValidador = funcrenta;
	}
	
	//Calcular PA11a
	public void preCalcPA11a(ISesion sesion) throws ExceptionMotor {

		// Runs when CAT1PA11 changes. CAT1TPA11, CAT2TPA11 and NUMPA11 are set to "0" in the other
		// spouse's declaration (when there is one) and in the current one, and CAT2PA11 is cleared
		// in the current one only. A true CAT1PA11 gives the CAT fields state 254, a false one
		// gives them 255, and NUMPA11 gets 254 in every case. No recalculation routine is called.
		ISesion sesionOtraDecl = null;
		boolean t1 = true;
		Declarantes decl = null; 
		
		// Any exception from cualDeclaracion is caught and discarded here, so in that case decl
		// keeps its initial null; preCalcPA11b below lets the same exception reach the caller
		// instead.
		try {
			decl = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
		}
		// Boolean.parseBoolean yields true only for the text "true" in any letter case. "TRUE"
		// gives true, while "1", "S" or null all give false, so an unset field counts as unmarked.
		// The initial true assigned above is always overwritten here.
		t1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT1PA11"));
				
		//Poner a cero las partidas de la declaracion del otro
		if (decl.equals(Declarantes.Declarante)){
			// From the declarant's side the spouse's declaration is written only when isBConyuge
			// reports one; otherwise sesionOtraDecl stays null and the later reselect starts from
			// the original session.
			if (funcrentaValidador.isBConyuge(sesion)){
				// Every write from here to the reselect goes through the session returned by
				// irDeclaracion, so it lands in the spouse's declaration.
				sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				// Marked case: the three fields are zeroed and all get state 254.
				if (t1){		 
					sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 254);
					sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 254);
					sesionOtraDecl.getOperaciones().establecerPartida("NUMPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("NUMPA11", 254);
				}
				else{
					// Unmarked case: the two CAT fields go to state 255 while NUMPA11 still gets
					// 254, so only the CAT fields' state depends on CAT1PA11.
					sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 255);
					sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 255);
					sesionOtraDecl.getOperaciones().establecerPartida("NUMPA11", "0");
					sesionOtraDecl.getOperaciones().establecerEstado("NUMPA11", 254);
				}
			}
		}else if (decl.equals(Declarantes.Conyuge)){
			// The spouse-side branch does not call isBConyuge; the declarant's declaration is
			// assumed to exist and is always written.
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
		// The irDeclaracion call just above reselects decl, starting from the last session used:
		// the other declaration's if one was opened, otherwise the original. Without it the writes
		// below would go to the other declaration. Example with CAT1PA11 "true": CAT1TPA11,
		// CAT2TPA11, CAT2PA11 and NUMPA11 all become "0" with state 254.
		if (t1){
			sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 254);
			sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 254);
			// CAT2PA11, the counterpart of the triggering CAT1PA11, is cleared only in the current
			// declaration.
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
			// NUMPA11 gets state 254 in both branches and in both declarations, so its state never
			// depends on CAT1PA11.
			sesionOtraDecl.getOperaciones().establecerEstado("NUMPA11", 254);
		}
	}

	//Calcular PA11b
	public void preCalcPA11b(ISesion sesion) throws ExceptionMotor {

		// Counterpart of preCalcPA11a, driven by CAT2PA11 instead of CAT1PA11. The writes to the
		// other spouse's declaration are identical; the current declaration clears CAT1PA11
		// instead of CAT2PA11. No recalculation routine runs.
		ISesion sesionOtraDecl = null;
		boolean t2 = true;
		// Unlike preCalcPA11a, a failure of cualDeclaracion is not caught here, so it reaches the
		// caller before any field is written.
		Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);

		// The initial true is always replaced; only the text "true", in any case, counts as
		// marked.
		t2 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT2PA11"));
				
		//Poner a cero las partidas de la declaracion del otro
		if (decl.equals(Declarantes.Declarante)){
			// The handling of the other declaration mirrors preCalcPA11a: the same three fields,
			// state 254 or 255 by the flag, and NUMPA11 at 254 either way.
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
			// As in preCalcPA11a, the spouse side reaches the declarant's declaration without
			// checking isBConyuge.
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
		// Reached after reselecting decl from the last session used. CAT1PA11 takes the role that
		// CAT2PA11 had in preCalcPA11a.
		if (t2){
			sesionOtraDecl.getOperaciones().establecerPartida("CAT1TPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT1TPA11", 254);
			sesionOtraDecl.getOperaciones().establecerPartida("CAT2TPA11", "0");
			sesionOtraDecl.getOperaciones().establecerEstado("CAT2TPA11", 254);
			// Example: CAT2PA11 "true" leaves CAT1TPA11, CAT2TPA11, CAT1PA11 and NUMPA11 at "0"
			// with state 254; CAT2PA11 itself is never written.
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

		// Runs when the CAT1TPA11 or CAT2TPA11 mark changes. If either is marked, only fields of
		// the current declaration are rewritten and NUMPA11 gets state 255. If neither is marked,
		// the method reads the other spouse's marks, adjusts CAT2TPA11 (and possibly CAT1PA11 and
		// CAT2PA11) in the current declaration and runs asturiasPA11 on it. sesionConyuge and
		// sesionOtraDecl hold the other declaration's session in the declarant branch and the
		// spouse branch respectively.
		ISesion sesionOtraDecl = null, sesionConyuge = null;

		Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);

		// Both marks are read from the current declaration once, before anything is written.
		// Because of the if/else-if below, only the CAT1TPA11 branch runs when both are true.
		boolean t1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT1TPA11"));
		boolean t2 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT2TPA11"));
				
		//Poner a cero PA11a y PA11b 
		//Calcular PA11c para la declaracion actual y la del otro conyuge
		if (t1){
			// CAT1TPA11 marked: the competing CAT2TPA11 and both CAT1PA11 and CAT2PA11 are zeroed
			// with 254, and NUMPA11 is zeroed with state 255, as it is in the CAT2TPA11 branch
			// too.
			sesion.getOperaciones().establecerPartida("CAT2TPA11", "0");
			sesion.getOperaciones().establecerEstado("CAT2TPA11", 254);
			sesion.getOperaciones().establecerPartida("NUMPA11", "0");
			sesion.getOperaciones().establecerEstado("NUMPA11", 255);
			sesion.getOperaciones().establecerPartida("CAT1PA11", "0");
			sesion.getOperaciones().establecerEstado("CAT1PA11", 254);
			sesion.getOperaciones().establecerPartida("CAT2PA11", "0");
			sesion.getOperaciones().establecerEstado("CAT2PA11", 254);
		}else if (t2){
			// CAT2TPA11 marked and CAT1TPA11 not: the same pattern with the roles swapped, so
			// CAT1TPA11 is the field cleared.
			sesion.getOperaciones().establecerPartida("CAT1TPA11", "0");
			sesion.getOperaciones().establecerEstado("CAT1TPA11", 254);
			sesion.getOperaciones().establecerPartida("NUMPA11", "0");
			sesion.getOperaciones().establecerEstado("NUMPA11", 255);
			sesion.getOperaciones().establecerPartida("CAT1PA11", "0");
			sesion.getOperaciones().establecerEstado("CAT1PA11", 254);
			sesion.getOperaciones().establecerPartida("CAT2PA11", "0");
			sesion.getOperaciones().establecerEstado("CAT2PA11", 254);
		}else{
			// Neither mark set: CAT1TPA11 goes to state 255 and NUMPA11 to 254 before the other
			// declaration is consulted. For a declarant without a spouse nothing more happens and
			// no recalculation runs.
			sesion.getOperaciones().establecerPartida("CAT1TPA11", "0");
			sesion.getOperaciones().establecerEstado("CAT1TPA11", 255);
			sesion.getOperaciones().establecerPartida("NUMPA11", "0");
			sesion.getOperaciones().establecerEstado("NUMPA11", 254);
			if (decl.equals(Declarantes.Declarante)){
				if (funcrentaValidador.isBConyuge(sesion)){
					// The spouse's session is opened only to read its marks; this method writes
					// nothing there.
					sesionConyuge = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
					// t1 and t2 are reused, so from here on they hold the spouse's CAT1TPA11 and
					// CAT2TPA11, no longer the current declaration's.
					t1 = Boolean.parseBoolean(sesionConyuge.getOperaciones().obtenerPartidaString("CAT1TPA11"));
					t2 = Boolean.parseBoolean(sesionConyuge.getOperaciones().obtenerPartidaString("CAT2TPA11"));
					// sesion is rebound to the declarant's session obtained from the spouse's, and
					// all following writes and the recalculation use it, so they apply to the
					// original declaration.
					sesion = funcrentaValidador.irDeclaracion(sesionConyuge, Declarantes.Declarante);
					sesion.getOperaciones().establecerPartida("CAT2TPA11", "0");
					// CAT2TPA11 is always "0" here; its state copies the spouse's CAT1TPA11 mark,
					// 254 when the spouse marked it and 255 otherwise.
					if (t1) {
						sesion.getOperaciones().establecerEstado("CAT2TPA11", 254);
					}
					else {
						sesion.getOperaciones().establecerEstado("CAT2TPA11", 255);	
					}
					// Both branches end with asturiasPA11 on the current declaration; only the
					// branch with no spouse mark first zeroes CAT1PA11 and CAT2PA11 with state
					// 255. Example: spouse CAT1TPA11 "false" and CAT2TPA11 "false" → CAT2TPA11,
					// CAT1PA11 and CAT2PA11 all become "0" with 255, then the recalculation runs.
					if (t1 || t2) {
						// reqA9 is true on every asturiasPA11 call this method makes.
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
				// Spouse side: the same steps, reading the declarant's declaration, without an
				// isBConyuge check.
				sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
				t1 = Boolean.parseBoolean(sesionOtraDecl.getOperaciones().obtenerPartidaString("CAT1TPA11"));
				t2 = Boolean.parseBoolean(sesionOtraDecl.getOperaciones().obtenerPartidaString("CAT2TPA11"));
				// The spouse's own declaration is selected again before writing, so the
				// adjustments apply to the declaration the method started on.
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

		// Twin of preCalcPA11c with the two marks swapped in the unmarked case: there CAT2TPA11 is
		// zeroed with 255 and CAT1TPA11 is then set from the spouse's CAT2TPA11. The two marked
		// cases match preCalcPA11c, and the unmarked case ends with the same asturiasPA11
		// recalculation.
		ISesion sesionOtraDecl = null, sesionConyuge = null;

		Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);

		// As in preCalcPA11c, CAT1TPA11 takes precedence when both marks read true.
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
			// Unmarked case: here CAT2TPA11 goes to state 255, where preCalcPA11c uses CAT1TPA11.
			sesion.getOperaciones().establecerPartida("CAT2TPA11", "0");
			sesion.getOperaciones().establecerEstado("CAT2TPA11", 255);
			sesion.getOperaciones().establecerPartida("NUMPA11", "0");
			sesion.getOperaciones().establecerEstado("NUMPA11", 254);
			if (decl.equals(Declarantes.Declarante)){
				if (funcrentaValidador.isBConyuge(sesion)){
					// Opened only for reading; t1 and t2 are overwritten with the spouse's marks.
					sesionConyuge = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
					t1 = Boolean.parseBoolean(sesionConyuge.getOperaciones().obtenerPartidaString("CAT1TPA11"));
					t2 = Boolean.parseBoolean(sesionConyuge.getOperaciones().obtenerPartidaString("CAT2TPA11"));
					sesion = funcrentaValidador.irDeclaracion(sesionConyuge, Declarantes.Declarante);
					// CAT1TPA11 is zeroed and its state copies the spouse's CAT2TPA11, 254 if
					// marked and 255 otherwise. Example: spouse CAT2TPA11 "true" → CAT1TPA11 "0"
					// with 254, then asturiasPA11 runs without resetting CAT1PA11 and CAT2PA11.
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
			}else if (decl.equals(Declarantes.Conyuge)){
				// Spouse side: the declarant's marks are read without an isBConyuge check, then
				// sesion is rebound to the spouse's own declaration.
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

		// Sets REQA9 to "false" with state 254 in both declarations. The other declaration is
		// recalculated with calculosTotalesAndalucia right after its REQA9 write; the current
		// declaration is not recalculated here.
		ISesion sesionOtraDecl = null;
		Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);

		//Poner a False REQA9 y calcular la Renta Andalucia del otro  
		if (decl.equals(Declarantes.Declarante)){
			if (funcrentaValidador.isBConyuge(sesion)){
				sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				// REQA9 is updated before calculosTotalesAndalucia runs on the same session, so
				// any read of REQA9 inside that routine sees "false".
				sesionOtraDecl.getOperaciones().establecerPartida("REQA9", "false");
				sesionOtraDecl.getOperaciones().establecerEstado("REQA9", 254);
				new CalculosAnxBP1(sesionOtraDecl).calculosTotalesAndalucia(sesionOtraDecl);
			}
		}else if (decl.equals(Declarantes.Conyuge)){
			// Spouse side: the declarant's declaration is written and recalculated without an
			// isBConyuge check.
			sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			sesionOtraDecl.getOperaciones().establecerPartida("REQA9", "false");
			sesionOtraDecl.getOperaciones().establecerEstado("REQA9", 254);
			new CalculosAnxBP1(sesionOtraDecl).calculosTotalesAndalucia(sesionOtraDecl);
		}
		//Poner a False REQA9 en la declaracion actual (desde la ultima sesion usada)
		sesionOtraDecl = funcrentaValidador.irDeclaracion(sesionOtraDecl != null ? sesionOtraDecl : sesion, decl);
		// Reached after reselecting decl from the last session used; only the flag is written
		// here, with no recalculation.
		sesionOtraDecl.getOperaciones().establecerPartida("REQA9", "false");
		sesionOtraDecl.getOperaciones().establecerEstado("REQA9", 254);
	}

	//Calcular PA12a
	public void preCalcPA12a(ISesion sesion) throws ExceptionMotor, NumberFormatException {

		// Same shape as preCalcA9a for REQPA12, with the other declaration recalculated by
		// calculosTotalesAsturias. The value is set through getGestionReglas().partidaModificada
		// instead of getOperaciones().establecerPartida, while the state still goes through
		// getOperaciones().
		ISesion sesionOtraDecl = null;
		Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);

		//Poner a False REQPA12 y calcular la Renta Asturias del otro  
		if (decl.equals(Declarantes.Declarante)){
			if (funcrentaValidador.isBConyuge(sesion)){
				sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				sesionOtraDecl.getGestionReglas().partidaModificada("REQPA12", "false");
				sesionOtraDecl.getOperaciones().establecerEstado("REQPA12", 254);
				// The recalculation runs after both the value and the state of REQPA12 are set in
				// that session.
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
		// The current declaration also gets the value through partidaModificada, and it is not
		// recalculated.
		sesionOtraDecl.getGestionReglas().partidaModificada("REQPA12", "false");
		sesionOtraDecl.getOperaciones().establecerEstado("REQPA12", 254);
	}

	//Calcular E12a
	public void preCalcE12a(ISesion sesion) throws ExceptionMotor, NumberFormatException {

		// Same shape as preCalcA9a for DECE12, written with establecerPartida, with the other
		// declaration recalculated through CalculosAnxBP3.calculosTotalesExtremadura.
		ISesion sesionOtraDecl = null;

		Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);
				
		//Poner a False DECE12 y calcular la Renta Extremadura del otro  
		if (decl.equals(Declarantes.Declarante)){
			if (funcrentaValidador.isBConyuge(sesion)){
				sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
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
		// Current declaration: the flag only, with no recalculation.
		sesionOtraDecl.getOperaciones().establecerPartida("DECE12", "false");
		sesionOtraDecl.getOperaciones().establecerEstado("DECE12", 254);
	}



	/**
	 * Zeroes IMPPA12 with state 254 in the other declaration, recalculates that one with
	 * calculosTotalesAsturias, then zeroes IMPPA12 in the current declaration. A declarant without
	 * a spouse fails the combined first test, and the else-if is false for a declarant, so only
	 * the final write runs.
	 */
	public void preCalcPA12b(ISesion sesionActual)
			throws ExceptionMotor, NumberFormatException {

		Declarantes miDeclaracion = null;
		// If cualDeclaracion throws, the exception is swallowed and miDeclaracion stays null.
		try {
			miDeclaracion = funcrentaValidador.cualDeclaracion(sesionActual);
		} catch (Exception ex) {
			miDeclaracion = null;
		}
		// The declarant test and the spouse test are combined in one condition here, in place of
		// the nested ifs used elsewhere; the branches reached are the same.
		if (miDeclaracion.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesionActual)) {
			// sesionActual is rebound to the other declaration's session, and the final reselect
			// starts from it.
			sesionActual = funcrentaValidador
					.irDeclaracion(sesionActual, Declarantes.Conyuge);
			sesionActual.getOperaciones().establecerPartida("IMPPA12", "0");
			sesionActual.getOperaciones().establecerEstado("IMPPA12", 254);
			new CalculosAnxBP1(sesionActual).calculosTotalesAsturias(sesionActual);
		} else if (miDeclaracion.equals(Declarantes.Conyuge)) {
			sesionActual = funcrentaValidador.irDeclaracion(
					sesionActual, Declarantes.Declarante);
			sesionActual.getOperaciones().establecerPartida("IMPPA12", "0");
			sesionActual.getOperaciones().establecerEstado("IMPPA12", 254);
			new CalculosAnxBP1(sesionActual).calculosTotalesAsturias(sesionActual);
		}
		// Despite its name, sesionConyuge holds the session for miDeclaracion, the declaration the
		// method started on.
		ISesion sesionConyuge = funcrentaValidador.irDeclaracion(
				sesionActual, miDeclaracion);
		sesionConyuge.getOperaciones().establecerPartida("IMPPA12", "0");
		sesionConyuge.getOperaciones().establecerEstado("IMPPA12", 254);
	}

	/**
	 * Handles a change to COM1AR14, COM2AR14, DEC1AR14 or DEC2AR14, whose name is passed in
	 * variableModificada; any other name only triggers the final reselect. A COMn mark clears DECn
	 * in both declarations. A DECn mark clears COMn and adjusts CONVAR14 in the current
	 * declaration, and may change COMn's state in the spouse's.
	 */
	public void preCalcAR14(ISesion sesion, String variableModificada)
			throws ExceptionMotor, NumberFormatException {

		Declarantes miDeclaracion = null;
		try {
			miDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception ex) {
			miDeclaracion = null;
		}

		// The changed field's value is read from the current declaration; only "true", in any
		// case, counts as marked.
		boolean valorVariableModificada = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString(variableModificada));
		// conyuge starts equal to the current declaration and is swapped only when isBConyuge is
		// true. With no spouse, every "other declaration" step below reselects the current
		// declaration and rewrites the same field. For example, a declarant without a spouse
		// marking COM1AR14 gets DEC1AR14 set to "false"/254 twice in the same declaration.
		Declarantes conyuge = miDeclaracion;
		// Here isBConyuge is asked from either side, not only from the declarant's as in most
		// methods.
		if(funcrentaValidador.isBConyuge(sesion)){
                    if(miDeclaracion.equals(Declarantes.Declarante)){
                        conyuge=Declarantes.Conyuge;
                    }else if(miDeclaracion.equals(Declarantes.Conyuge)){
                        conyuge=Declarantes.Declarante;
                    }
                }
		// COM1AR14 marked: DEC1AR14 is set to "false" with 254 in the current declaration, then in
		// the one named by conyuge. Unmarked: only state 255 is set in both, and DEC1AR14 keeps
		// its value.
		if (variableModificada.equals("COM1AR14")) {
			if (valorVariableModificada) {
				sesion.getOperaciones().establecerPartida("DEC1AR14", "false");
				sesion.getOperaciones().establecerEstado("DEC1AR14",
						254);
				// sesion now refers to the other declaration, and the final irDeclaracion starts
				// from it.
				sesion = funcrentaValidador.irDeclaracion(sesion, conyuge);
                                sesion.getOperaciones().establecerPartida("DEC1AR14", "false");
				sesion.getOperaciones().establecerEstado("DEC1AR14",
						254);
			} else {
                            sesion.getOperaciones().establecerEstado("DEC1AR14",
                                    255);
                            sesion = funcrentaValidador.irDeclaracion(sesion, conyuge);
                            sesion.getOperaciones().establecerEstado("DEC1AR14",
                                    255);
			}
		} else if (variableModificada.equals("COM2AR14")) {
			// Same as the COM1AR14 case for the second pair, COM2AR14 and DEC2AR14.
			if (valorVariableModificada) {
				sesion.getOperaciones().establecerPartida("DEC2AR14", "false");
				sesion.getOperaciones().establecerEstado("DEC2AR14",
						254);
				sesion = funcrentaValidador.irDeclaracion(sesion, conyuge);
				sesion.getOperaciones().establecerPartida("DEC2AR14", "false");
				sesion.getOperaciones().establecerEstado("DEC2AR14",
						254);
			} else {
                            sesion.getOperaciones().establecerEstado("DEC2AR14",
                                    255);
                            sesion = funcrentaValidador.irDeclaracion(sesion, conyuge);
                            sesion.getOperaciones().establecerEstado("DEC2AR14",
                                    255);
			}
		} else if (variableModificada.equals("DEC1AR14")) {
			// DEC1AR14 marked: COM1AR14 becomes "false" with 254, and CONVAR14 gets state 255 with
			// its value kept, all in the current declaration only.
			if (valorVariableModificada) {
				sesion.getOperaciones().establecerPartida("COM1AR14", "false");
				sesion.getOperaciones().establecerEstado("COM1AR14",
						254);
				sesion.getOperaciones().establecerEstado("CONVAR14",
						255);
			} else {
				// CONVAR14 is reset to "0" with 254 only when the other DEC field, DEC2AR14, is
				// also off. The test is an exact string comparison with "false", so a value such
				// as "FALSE" or "0" does not count as off here, unlike the parseBoolean reads
				// elsewhere. Example: clearing DEC1AR14 while DEC2AR14 is "true" leaves CONVAR14
				// as it was.
				if (sesion.getOperaciones()
						.obtenerPartidaString("DEC2AR14").equals("false")) {
					sesion
							.getOperaciones().establecerPartida(
									"CONVAR14", "0");
					sesion
							.getOperaciones().establecerEstado("CONVAR14",
									254);
				}
				// Only when there is a spouse: the spouse's own DEC1AR14 is read, and if it is not
				// marked there the spouse's COM1AR14 gets state 255 with its value unchanged.
				if(funcrentaValidador.isBConyuge(sesion)){
                                    sesion = funcrentaValidador.irDeclaracion(sesion, conyuge);
                                    if(!Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString(variableModificada))){
                                        sesion.getOperaciones().establecerEstado("COM1AR14",255);
                                    }
                                }
			}
		} else if (variableModificada.equals("DEC2AR14")) {
			if (valorVariableModificada) {
				sesion.getOperaciones().establecerPartida("COM2AR14", "false");
				sesion.getOperaciones().establecerEstado("COM2AR14",
						254);
				sesion.getOperaciones().establecerEstado("CONVAR14",
						255);
			} else {
				if (sesion.getOperaciones()
						.obtenerPartidaString("DEC1AR14").equals("false")) {
					sesion
							.getOperaciones().establecerPartida(
									"CONVAR14", "0");
					sesion
							.getOperaciones().establecerEstado("CONVAR14",
									254);
				}
				// Same spouse step for the second pair, setting the spouse's COM2AR14 state.
				if(funcrentaValidador.isBConyuge(sesion)){
                                    sesion = funcrentaValidador.irDeclaracion(sesion, conyuge);
                                    if(!Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString(variableModificada))){
                                        sesion.getOperaciones().establecerEstado("COM2AR14",255);
                                    }
                                }
			}
		}
		// The session returned here is discarded; the call reselects miDeclaracion, starting from
		// the other declaration's session when one was opened.
		funcrentaValidador.irDeclaracion(sesion, miDeclaracion);

	}

	/**
	 * Generic handler for a field pair named CAT1T<code> and CAT2T<code>: marking one clears its
	 * partner, but only in the spouse's declaration. It acts only when isBConyuge is true; without
	 * a spouse nothing is written. The current declaration's own fields are never changed here.
	 */
	public void preCalcFamNume(ISesion sesion, String variableModificada)
			throws ExceptionMotor, NumberFormatException {

		Declarantes miDeclaracion = null;
		try {
			miDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception ex) {
			miDeclaracion = null;
		}

		boolean valorVariableModificada = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString(variableModificada));
		// codigoVariable is everything after the first five characters; for example "CAT1TPA11"
		// gives "PA11", so the partner field is "CAT2TPA11". variableModificada must be at least
		// five characters long, or substring throws StringIndexOutOfBoundsException.
		String codigoVariable = variableModificada.substring(5);
        Declarantes conyuge = miDeclaracion;
		// All the work is inside this check, so a declaration without a spouse only reaches the
		// final reselect.
		if (funcrentaValidador.isBConyuge(sesion)) {
            if (miDeclaracion.equals(Declarantes.Declarante)) {
                conyuge = Declarantes.Conyuge;
            } else if (miDeclaracion.equals(Declarantes.Conyuge)) {
                conyuge = Declarantes.Declarante;
            }
        
			if (variableModificada.startsWith("CAT1T")) { // Si se marca CAT1T,
															// se desmarca CAT2T
															// en la declaración
															// del otro cónyuge
				if (valorVariableModificada) {
					// Marked: in the spouse's declaration the partner CAT2T field becomes "false"
					// with state 254.
					sesion = funcrentaValidador
							.irDeclaracion(sesion, conyuge);
					sesion
							.getOperaciones().establecerPartida(
									"CAT2T" + codigoVariable, "false");
					sesion
							.getOperaciones().establecerEstado(
									"CAT2T" + codigoVariable,
									254);
				} else {
					// Unmarked: the spouse's declaration is opened and its own copy of the changed
					// field decides what happens.
					sesion = funcrentaValidador
							.irDeclaracion(sesion, conyuge);
					// If the spouse also has the CAT1T field marked, its CAT2T partner is set to
					// "false"/254; otherwise only its state goes to 255. Example: the current
					// declaration clears CAT1TCM8 while the spouse's CAT1TCM8 is "true" → the
					// spouse's CAT2TCM8 becomes "false" with 254.
					if (Boolean.parseBoolean(sesion.getOperaciones()
							.obtenerPartidaString(variableModificada))) {
						sesion
								.getOperaciones().establecerPartida(
										"CAT2T" + codigoVariable, "false");
						sesion
								.getOperaciones().establecerEstado(
										"CAT2T" + codigoVariable,
										254);
					} else {
						sesion.getOperaciones().establecerEstado(
								"CAT2T" + codigoVariable,
								255);
					}
				}
			} else if (variableModificada.startsWith("CAT2T")) {
				// Mirror case for a CAT2T field: the spouse's CAT1T partner is cleared or has its
				// state set in the same way.
				if (valorVariableModificada) {
					sesion = funcrentaValidador
							.irDeclaracion(sesion, conyuge);
					sesion
							.getOperaciones().establecerPartida(
									"CAT1T" + codigoVariable, "false");
					sesion
							.getOperaciones().establecerEstado(
									"CAT1T" + codigoVariable,
									254);
				} else {
					sesion = funcrentaValidador
							.irDeclaracion(sesion, conyuge);
					if (Boolean.parseBoolean(sesion.getOperaciones()
							.obtenerPartidaString(variableModificada))) {
						sesion
								.getOperaciones().establecerPartida(
										"CAT1T" + codigoVariable, "false");
						sesion
								.getOperaciones().establecerEstado(
										"CAT1T" + codigoVariable,
										254);
					} else {
						sesion.getOperaciones().establecerEstado(
								"CAT1T" + codigoVariable,
								255);
					}
				}
			}
		}
		// Reselects miDeclaracion, starting from the spouse's session when one was opened.
		funcrentaValidador.irDeclaracion(sesion, miDeclaracion);
	}

	/**
	 * Same logic as preCalcPA11a for the CAN10 fields, driven by CAT1CAN10. The other declaration
	 * gets CAT1TCAN10, CAT2TCAN10 and NUMCAN10 zeroed, and the current one also CAT2CAN10. The CAT
	 * fields get 254 when CAT1CAN10 is true and 255 otherwise, and NUMCAN10 gets 254 in every
	 * write. No recalculation runs.
	 */
	public void preCalcCAN10a(ISesion sesion) throws ExceptionMotor {

		ISesion sesionConyuge = null;
		// cualDeclaracion is called without a try here, so its failures propagate before any
		// write.
		Declarantes miDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		// Read from the current declaration before any session switch, and used for both
		// declarations.
		boolean valorVariableModificada = Boolean.parseBoolean(sesion
				.getOperaciones().obtenerPartidaString("CAT1CAN10"));

		if (miDeclaracion.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesion)) {
			// sesion is rebound to the other declaration, so the final irDeclaracion below starts
			// from it.
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Conyuge);
			if (valorVariableModificada) {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			} else {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			}
		} else if (miDeclaracion.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Declarante);
			if (valorVariableModificada) {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			} else {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			}
		}
		// Despite its name, sesionConyuge holds the session for miDeclaracion, the original
		// declaration; writing through sesion instead would change the other declaration.
		sesionConyuge = funcrentaValidador
				.irDeclaracion(sesion, miDeclaracion);
		if (valorVariableModificada) {
			sesionConyuge.getOperaciones().establecerPartida("CAT1TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT1TCAN10",
					254);
			sesionConyuge.getOperaciones().establecerPartida("CAT2TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT2TCAN10",
					254);
			// CAT2CAN10, the counterpart of CAT1CAN10, is cleared only in the current declaration.
			sesionConyuge.getOperaciones().establecerPartida("CAT2CAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT2CAN10",
					254);
			sesionConyuge.getOperaciones().establecerPartida("NUMCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("NUMCAN10",
					254);
		} else {
			sesionConyuge.getOperaciones().establecerPartida("CAT1TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT1TCAN10",
					255);
			sesionConyuge.getOperaciones().establecerPartida("CAT2TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT2TCAN10",
					255);
			sesionConyuge.getOperaciones().establecerPartida("CAT2CAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT2CAN10",
					255);
			sesionConyuge.getOperaciones().establecerPartida("NUMCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("NUMCAN10",
					254);
		}
	}

	/**
	 * Counterpart of preCalcCAN10a, driven by CAT2CAN10; the current declaration clears CAT1CAN10
	 * instead of CAT2CAN10. Everything else, including the writes to the other declaration, is the
	 * same.
	 */
	public void preCalcCAN10b(ISesion sesion) throws ExceptionMotor {

		ISesion sesionConyuge = null;
		Declarantes miDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		boolean valorVariableModificada = Boolean.parseBoolean(sesion
				.getOperaciones().obtenerPartidaString("CAT2CAN10"));

		if (miDeclaracion.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Conyuge);
			if (valorVariableModificada) {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			} else {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			}
		} else if (miDeclaracion.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Declarante);
			if (valorVariableModificada) {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						254);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			} else {
				sesion.getOperaciones().establecerPartida("CAT1TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT1TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				sesion.getOperaciones().establecerEstado("CAT2TCAN10",
						255);
				sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
				sesion.getOperaciones().establecerEstado("NUMCAN10",
						254);
			}
		}
		// Reselects the original declaration; as in preCalcCAN10a, the variable name does not
		// match what it holds.
		sesionConyuge = funcrentaValidador
				.irDeclaracion(sesion, miDeclaracion);
		if (valorVariableModificada) {
			sesionConyuge.getOperaciones().establecerPartida("CAT1TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT1TCAN10",
					254);
			sesionConyuge.getOperaciones().establecerPartida("CAT2TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT2TCAN10",
					254);
			sesionConyuge.getOperaciones().establecerPartida("CAT1CAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT1CAN10",
					254);
			sesionConyuge.getOperaciones().establecerPartida("NUMCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("NUMCAN10",
					254);
		} else {
			sesionConyuge.getOperaciones().establecerPartida("CAT1TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT1TCAN10",
					255);
			sesionConyuge.getOperaciones().establecerPartida("CAT2TCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT2TCAN10",
					255);
			sesionConyuge.getOperaciones().establecerPartida("CAT1CAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("CAT1CAN10",
					255);
			sesionConyuge.getOperaciones().establecerPartida("NUMCAN10", "0");
			sesionConyuge.getOperaciones().establecerEstado("NUMCAN10",
					254);
		}
	}

	/**
	 * Same three-case logic as preCalcPA11c for the CAN10 fields; the unmarked case ends with
	 * CalculosAnxBP2.canariasCAN10(sesion, true) on the current declaration. The marked cases
	 * touch only the current declaration and do not recalculate.
	 */
	public void preCalcCAN10c(ISesion sesion) throws ExceptionMotor, NumberFormatException {

		ISesion sesionConyuge = null;
		Declarantes miDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		boolean cat1tCAN10 = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CAT1TCAN10"));
		boolean cat2tCAN10 = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CAT2TCAN10"));

		// CAT1TCAN10 wins when both marks are true.
		if (cat1tCAN10) {
			sesion.getOperaciones().establecerPartida("CAT2TCAN10", "0");
			sesion.getOperaciones().establecerEstado("CAT2TCAN10",
					254);
			sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
			sesion.getOperaciones().establecerEstado("NUMCAN10",
					255);
			sesion.getOperaciones().establecerPartida("CAT1CAN10", "0");
			sesion.getOperaciones().establecerEstado("CAT1CAN10",
					254);
			sesion.getOperaciones().establecerPartida("CAT2CAN10", "0");
			sesion.getOperaciones().establecerEstado("CAT2CAN10",
					254);
		} else if (cat2tCAN10) {
			sesion.getOperaciones().establecerPartida("CAT1TCAN10", "0");
			sesion.getOperaciones().establecerEstado("CAT1TCAN10",
					254);
			sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
			sesion.getOperaciones().establecerEstado("NUMCAN10",
					255);
			sesion.getOperaciones().establecerPartida("CAT1CAN10", "0");
			sesion.getOperaciones().establecerEstado("CAT1CAN10",
					254);
			sesion.getOperaciones().establecerPartida("CAT2CAN10", "0");
			sesion.getOperaciones().establecerEstado("CAT2CAN10",
					254);
		} else {
			// Unmarked: CAT1TCAN10 goes to 255 and NUMCAN10 to 254; a declarant without a spouse
			// stops here.
			sesion.getOperaciones().establecerPartida("CAT1TCAN10", "0");
			sesion.getOperaciones().establecerEstado("CAT1TCAN10",
					255);
			sesion.getOperaciones().establecerPartida("NUMCAN10", "0");
			sesion.getOperaciones().establecerEstado("NUMCAN10",
					254);
			if (miDeclaracion.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(sesion)) {
					sesionConyuge = funcrentaValidador.irDeclaracion(sesion,
							Declarantes.Conyuge);
					// The current marks are overwritten with the spouse's; nothing is written in
					// the spouse's declaration.
					cat1tCAN10 = Boolean.parseBoolean(sesionConyuge
							.getOperaciones().obtenerPartidaString("CAT1TCAN10"));
					cat2tCAN10 = Boolean.parseBoolean(sesionConyuge
							.getOperaciones().obtenerPartidaString("CAT2TCAN10"));
					// sesion is rebound to the declarant's session, reached from the spouse's,
					// before any write.
					sesion = funcrentaValidador.irDeclaracion(
							sesionConyuge, Declarantes.Declarante);
					sesion.getOperaciones().establecerPartida("CAT2TCAN10",
							"0");
					// CAT2TCAN10 stays "0"; its state follows the spouse's CAT1TCAN10, 254 if
					// marked and 255 if not.
					if (cat1tCAN10) {
						sesion.getOperaciones().establecerEstado(
								"CAT2TCAN10", 254);
					} else {
						sesion.getOperaciones().establecerEstado(
								"CAT2TCAN10", 255);
					}
					// Both branches run canariasCAN10 the same way; only the no-mark branch first
					// zeroes CAT1CAN10 and CAT2CAN10 with 255. Example: spouse marks neither →
					// both fields become "0"/255, then the recalculation runs.
					if (!cat1tCAN10 && !cat2tCAN10) {
						sesion.getOperaciones().establecerPartida("CAT1CAN10",
								"0");
						sesion.getOperaciones().establecerEstado("CAT1CAN10",
								255);
						sesion.getOperaciones().establecerPartida("CAT2CAN10",
								"0");
						sesion.getOperaciones().establecerEstado("CAT2CAN10",
								255);
						(new CalculosAnxBP2(sesion)).canariasCAN10(sesion,true);
					} else {
						(new CalculosAnxBP2(sesion)).canariasCAN10(sesion,true);
					}
				}
			} else if (miDeclaracion.equals(Declarantes.Conyuge)) {
				// Spouse side: the declarant's marks are read without an isBConyuge check, then
				// sesion is rebound to the spouse's own declaration.
				sesionConyuge = funcrentaValidador.irDeclaracion(sesion,
						Declarantes.Declarante);
				cat1tCAN10 = Boolean.parseBoolean(sesionConyuge
						.getOperaciones().obtenerPartidaString("CAT1TCAN10"));
				cat2tCAN10 = Boolean.parseBoolean(sesionConyuge
						.getOperaciones().obtenerPartidaString("CAT2TCAN10"));
				sesion = funcrentaValidador.irDeclaracion(sesionConyuge,
						Declarantes.Conyuge);
				sesion.getOperaciones().establecerPartida("CAT2TCAN10",
						"0");
				if (cat1tCAN10) {
					sesion.getOperaciones().establecerEstado(
							"CAT2TCAN10", 254);
				} else {
					sesion.getOperaciones().establecerEstado(
							"CAT2TCAN10", 255);
				}
				if (!cat1tCAN10 && !cat2tCAN10) {
					sesion.getOperaciones().establecerPartida("CAT1CAN10",
							"0");
					sesion.getOperaciones().establecerEstado("CAT1CAN10",
							255);
					sesion.getOperaciones().establecerPartida("CAT2CAN10",
							"0");
					sesion.getOperaciones().establecerEstado("CAT2CAN10",
							255);
					(new CalculosAnxBP2(sesion)).canariasCAN10(sesion,true);
				} else {
					(new CalculosAnxBP2(sesion)).canariasCAN10(sesion,true);
				}
			}
		}
		funcrentaValidador.irDeclaracion(sesion, miDeclaracion);
	}



	/**
	 * Pre-calculos Datos especificos de la C.A.
	 * 
	 * @param session
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public void preCalcCAN10d(ISesion session) throws ExceptionMotor,
			NumberFormatException {

		// Counterpart of preCalcCAN10c: in the unmarked case CAT2TCAN10 goes to 255, and
		// CAT1TCAN10 is then set from the spouse's CAT2TCAN10 before canariasCAN10 runs. The two
		// marked cases match preCalcCAN10c.
		boolean btempCAT1;
		boolean btempCAT2;

		// ////////////////////////////////////////////////////////////////
		// Obtenemos en caso de haber cambiado, en que declaracion estamos
		// ////////////////////////////////////////////////////////////////
		Declarantes declaranteAnt = funcrentaValidador.cualDeclaracion(session);

		// Both marks come from the current declaration; btempCAT1 wins when both are true.
		btempCAT1 = Boolean.parseBoolean(session.getOperaciones()
				.obtenerPartidaString("CAT1TCAN10"));
		btempCAT2 = Boolean.parseBoolean(session.getOperaciones()
				.obtenerPartidaString("CAT2TCAN10"));

		if (btempCAT1) {

			session.getOperaciones().establecerPartida("CAT2TCAN10", "0");
			session.getOperaciones().establecerEstado("CAT2TCAN10", 254);

			// TOTAL
			session.getOperaciones().establecerPartida("NUMCAN10", "0");
			session.getOperaciones().establecerEstado("NUMCAN10", 255);

			session.getOperaciones().establecerPartida("CAT1CAN10", "0");
			session.getOperaciones().establecerEstado("CAT1CAN10", 254);

			session.getOperaciones().establecerPartida("CAT2CAN10", "0");
			session.getOperaciones().establecerEstado("CAT2CAN10", 254);

		}

		else if (btempCAT2) {

			session.getOperaciones().establecerPartida("CAT1TCAN10", "0");
			session.getOperaciones().establecerEstado("CAT1TCAN10", 254);

			// TOTAL
			session.getOperaciones().establecerPartida("NUMCAN10", "0");
			session.getOperaciones().establecerEstado("NUMCAN10", 255);

			session.getOperaciones().establecerPartida("CAT1CAN10", "0");
			session.getOperaciones().establecerEstado("CAT1CAN10", 254);

			session.getOperaciones().establecerPartida("CAT2CAN10", "0");
			session.getOperaciones().establecerEstado("CAT2CAN10", 254);
		}

		else {// No estan marcados
			// Neither mark: unlike preCalcCAN10c, CAT2TCAN10 is the field set to state 255.
			session.getOperaciones().establecerPartida("CAT2TCAN10", "0");
			session.getOperaciones().establecerEstado("CAT2TCAN10", 255);

			// TOTAL
			session.getOperaciones().establecerPartida("NUMCAN10", "0");
			session.getOperaciones().establecerEstado("NUMCAN10", 254);

			if (declaranteAnt.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(session)) {
					// Opened only to read the spouse's marks into btempCAT1 and btempCAT2,
					// replacing the current ones.
					ISesion sesionConyugue = funcrentaValidador.irDeclaracion(
							session, Declarantes.Conyuge);
					btempCAT1 = Boolean
							.parseBoolean(sesionConyugue.getOperaciones()
									.obtenerPartidaString("CAT1TCAN10"));
					btempCAT2 = Boolean
							.parseBoolean(sesionConyugue.getOperaciones()
									.obtenerPartidaString("CAT2TCAN10"));

					// Rebinding session here means the writes below go to the declarant's
					// declaration and the final irDeclaracion starts from it.
					session = funcrentaValidador.irDeclaracion(sesionConyugue,
							Declarantes.Declarante);

					session.getOperaciones().establecerPartida("CAT1TCAN10",
							"0");

					// CAT1TCAN10's state follows the spouse's CAT2TCAN10: 254 when the spouse
					// marked it, 255 otherwise.
					if (btempCAT2) {
						session.getOperaciones().establecerEstado("CAT1TCAN10",
								254);
					} else {
						session.getOperaciones().establecerEstado("CAT1TCAN10",
								255);
					}

					// With no spouse mark, CAT1CAN10 and CAT2CAN10 are first reset to "0"/255; in
					// either case a new CalculosAnxBP2 recalculates CAN10 on the current
					// declaration.
					if (!btempCAT1 && !btempCAT2) {
						session.getOperaciones().establecerPartida("CAT1CAN10",
								"0");
						session.getOperaciones().establecerEstado("CAT1CAN10",
								255);

						session.getOperaciones().establecerPartida("CAT2CAN10",
								"0");
						session.getOperaciones().establecerEstado("CAT2CAN10",
								255);

						CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
								session);
						oCalculosAnxBP2.canariasCAN10(session, true);

					} else {

						CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
								session);
						oCalculosAnxBP2.canariasCAN10(session, true);
					}
				}
			}

			else if (declaranteAnt.equals(Declarantes.Conyuge)) {
				// Spouse side: the declarant's marks are read without an isBConyuge check.
				ISesion sesionDeclarante = funcrentaValidador.irDeclaracion(
						session, Declarantes.Declarante);
				btempCAT1 = Boolean.parseBoolean(sesionDeclarante
						.getOperaciones().obtenerPartidaString("CAT1TCAN10"));
				btempCAT2 = Boolean.parseBoolean(sesionDeclarante
						.getOperaciones().obtenerPartidaString("CAT2TCAN10"));

				session = funcrentaValidador.irDeclaracion(sesionDeclarante,
						Declarantes.Conyuge);

				session.getOperaciones().establecerPartida("CAT1TCAN10", "0");

				if (btempCAT2) {
					session.getOperaciones().establecerEstado("CAT1TCAN10",
							254);
				} else {
					session.getOperaciones().establecerEstado("CAT1TCAN10",
							255);
				}

				if (!btempCAT1 && !btempCAT2) {
					session.getOperaciones().establecerPartida("CAT1CAN10",
							"0");
					session.getOperaciones().establecerEstado("CAT1CAN10",
							255);

					session.getOperaciones().establecerPartida("CAT2CAN10",
							"0");
					session.getOperaciones().establecerEstado("CAT2CAN10",
							255);

					CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
							session);
					oCalculosAnxBP2.canariasCAN10(session, true);

				} else {

					CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
							session);
					oCalculosAnxBP2.canariasCAN10(session, true);
				}
			}
		}

		// Reselects declaranteAnt from whichever session was used last; the returned session is
		// not used.
		funcrentaValidador.irDeclaracion(session, declaranteAnt);
	}

	/**
	 * Pre-calculos Datos especificos de la C.A.
	 * 
	 * @param session
	 * @throws ExceptionMotor
	 */
	public void preCalcCM8a(ISesion session) throws ExceptionMotor {
		// Same logic as preCalcPA11a for the CM8 fields, driven by CAT1CM8. CAT1TCM8, CAT2TCM8 and
		// NUMCM8 are zeroed in the other declaration, and those plus CAT2CM8 in the current one.
		// The CAT fields get 254 when CAT1CM8 is true and 255 otherwise, and NUMCM8 always gets
		// 254. No recalculation runs.
		ISesion sesionAux = null;
		boolean btempCAT1;

		// ////////////////////////////////////////////////////////////////
		// Obtenemos en caso de haber cambiado, en que declaracion estamos
		// ////////////////////////////////////////////////////////////////
		Declarantes declaranteAnt = funcrentaValidador.cualDeclaracion(session);

		btempCAT1 = Boolean.parseBoolean(session.getOperaciones()
				.obtenerPartidaString("CAT1CM8"));

		if (declaranteAnt.equals(Declarantes.Declarante)) {
			// From the declarant's side the spouse is written only when isBConyuge is true; the
			// spouse's side below has no such check.
			if (funcrentaValidador.isBConyuge(session)) {
				session = funcrentaValidador.irDeclaracion(session,
						Declarantes.Conyuge);

				if (btempCAT1) {
					session.getOperaciones().establecerPartida("CAT1TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT1TCM8",
							254);

					session.getOperaciones().establecerPartida("CAT2TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT2TCM8",
							254);

					session.getOperaciones().establecerPartida("NUMCM8",
							"0");

					session.getOperaciones().establecerEstado("NUMCM8",
							254);

				} else {
					session.getOperaciones().establecerPartida("CAT1TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT1TCM8",
							255);

					session.getOperaciones().establecerPartida("CAT2TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT2TCM8",
							255);

					session.getOperaciones().establecerPartida("NUMCM8",
							"0");

					session.getOperaciones().establecerEstado("NUMCM8",
							254);

				}
			}
		}

		else if (declaranteAnt.equals(Declarantes.Conyuge)) {
			session = funcrentaValidador.irDeclaracion(session,
					Declarantes.Declarante);

			if (btempCAT1) {
				session.getOperaciones().establecerPartida("CAT1TCM8", "0");

				session.getOperaciones().establecerEstado("CAT1TCM8", 254);

				session.getOperaciones().establecerPartida("CAT2TCM8", "0");

				session.getOperaciones().establecerEstado("CAT2TCM8", 254);

				session.getOperaciones().establecerPartida("NUMCM8", "0");

				session.getOperaciones().establecerEstado("NUMCM8", 254);

			} else {
				session.getOperaciones().establecerPartida("CAT1TCM8", "0");

				session.getOperaciones().establecerEstado("CAT1TCM8", 255);

				session.getOperaciones().establecerPartida("CAT2TCM8", "0");

				session.getOperaciones().establecerEstado("CAT2TCM8", 255);

				session.getOperaciones().establecerPartida("NUMCM8", "0");

				session.getOperaciones().establecerEstado("NUMCM8", 254);
			}
		}

		// Reselects declaranteAnt from the last session used, which is the other declaration's
		// session whenever one was opened; writing through session instead would hit the other
		// declaration.
		sesionAux = funcrentaValidador.irDeclaracion(session, declaranteAnt);

		if (btempCAT1) {
			sesionAux.getOperaciones().establecerPartida("CAT1TCM8", "0");

			sesionAux.getOperaciones().establecerEstado("CAT1TCM8", 254);

			sesionAux.getOperaciones().establecerPartida("CAT2TCM8", "0");

			sesionAux.getOperaciones().establecerEstado("CAT2TCM8", 254);

			// CAT2CM8, the counterpart of the triggering CAT1CM8, is cleared only here.
			sesionAux.getOperaciones().establecerPartida("CAT2CM8", "0");

			sesionAux.getOperaciones().establecerEstado("CAT2CM8", 254);

			sesionAux.getOperaciones().establecerPartida("NUMCM8", "0");

			sesionAux.getOperaciones().establecerEstado("NUMCM8", 254);

		} else {
			sesionAux.getOperaciones().establecerPartida("CAT1TCM8", "0");

			sesionAux.getOperaciones().establecerEstado("CAT1TCM8", 255);

			sesionAux.getOperaciones().establecerPartida("CAT2TCM8", "0");

			sesionAux.getOperaciones().establecerEstado("CAT2TCM8", 255);

			sesionAux.getOperaciones().establecerPartida("CAT2CM8", "0");

			sesionAux.getOperaciones().establecerEstado("CAT2CM8", 255);

			sesionAux.getOperaciones().establecerPartida("NUMCM8", "0");

			sesionAux.getOperaciones().establecerEstado("NUMCM8", 254);

		}
	}

	/**
	 * Pre-calculos Datos especificos de la C.A.
	 * 
	 * @param session
	 * @throws ExceptionMotor
	 */
	public void preCalcCM8b(ISesion session) throws ExceptionMotor {

		// Counterpart of preCalcCM8a, driven by CAT2CM8; despite its name btempCAT1 holds the
		// CAT2CM8 value, and the current declaration clears CAT1CM8 instead of CAT2CM8.
		boolean btempCAT1;

		// ////////////////////////////////////////////////////////////////
		// Obtenemos en caso de haber cambiado, en que declaracion estamos
		// ////////////////////////////////////////////////////////////////
		Declarantes declaranteAnt = funcrentaValidador.cualDeclaracion(session);

		btempCAT1 = Boolean.parseBoolean(session.getOperaciones()
				.obtenerPartidaString("CAT2CM8"));

		if (declaranteAnt.equals(Declarantes.Declarante)) {
			if (funcrentaValidador.isBConyuge(session)) {
				session = funcrentaValidador.irDeclaracion(session,
						Declarantes.Conyuge);

				if (btempCAT1) {
					session.getOperaciones().establecerPartida("CAT1TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT1TCM8",
							254);

					session.getOperaciones().establecerPartida("CAT2TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT2TCM8",
							254);

					session.getOperaciones().establecerPartida("NUMCM8",
							"0");

					session.getOperaciones().establecerEstado("NUMCM8",
							254);

				} else {
					session.getOperaciones().establecerPartida("CAT1TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT1TCM8",
							255);

					session.getOperaciones().establecerPartida("CAT2TCM8",
							"0");

					session.getOperaciones().establecerEstado("CAT2TCM8",
							255);

					session.getOperaciones().establecerPartida("NUMCM8",
							"0");

					session.getOperaciones().establecerEstado("NUMCM8",
							254);

				}
			}
		}

		else if (declaranteAnt.equals(Declarantes.Conyuge)) {
			session = funcrentaValidador.irDeclaracion(session,
					Declarantes.Declarante);

			if (btempCAT1) {
				session.getOperaciones().establecerPartida("CAT1TCM8", "0");

				session.getOperaciones().establecerEstado("CAT1TCM8", 254);

				session.getOperaciones().establecerPartida("CAT2TCM8", "0");

				session.getOperaciones().establecerEstado("CAT2TCM8", 254);

				session.getOperaciones().establecerPartida("NUMCM8", "0");

				session.getOperaciones().establecerEstado("NUMCM8", 254);

			} else {
				session.getOperaciones().establecerPartida("CAT1TCM8", "0");

				session.getOperaciones().establecerEstado("CAT1TCM8", 255);

				session.getOperaciones().establecerPartida("CAT2TCM8", "0");

				session.getOperaciones().establecerEstado("CAT2TCM8", 255);

				session.getOperaciones().establecerPartida("NUMCM8", "0");

				session.getOperaciones().establecerEstado("NUMCM8", 254);
			}
		}

		// Here session itself is rebound to the original declaration, where preCalcCM8a uses a
		// separate variable; later writes therefore go to the original declaration.
		session = funcrentaValidador.irDeclaracion(session, declaranteAnt);

		if (btempCAT1) {
			session.getOperaciones().establecerPartida("CAT1TCM8", "0");

			session.getOperaciones().establecerEstado("CAT1TCM8", 254);

			session.getOperaciones().establecerPartida("CAT2TCM8", "0");

			session.getOperaciones().establecerEstado("CAT2TCM8", 254);

			session.getOperaciones().establecerPartida("CAT1CM8", "0");

			session.getOperaciones().establecerEstado("CAT1CM8", 254);

			session.getOperaciones().establecerPartida("NUMCM8", "0");

			session.getOperaciones().establecerEstado("NUMCM8", 254);

		} else {
			session.getOperaciones().establecerPartida("CAT1TCM8", "0");

			session.getOperaciones().establecerEstado("CAT1TCM8", 255);

			session.getOperaciones().establecerPartida("CAT2TCM8", "0");

			session.getOperaciones().establecerEstado("CAT2TCM8", 255);

			session.getOperaciones().establecerPartida("CAT1CM8", "0");

			session.getOperaciones().establecerEstado("CAT1CM8", 255);

			session.getOperaciones().establecerPartida("NUMCM8", "0");

			session.getOperaciones().establecerEstado("NUMCM8", 254);

		}
	}

	/**
	 * Pre-calculos Datos especificos de la C.A.
	 * 
	 * @param session
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public void preCalcCM8c(ISesion session) throws ExceptionMotor,
			NumberFormatException {

		// Same three-case logic as preCalcPA11c for CM8. If either mark is set, only
		// current-declaration fields are rewritten. If neither is set, CAT1TCM8 is reset, the
		// spouse's marks are read, CAT2TCM8 is set from them, and castillaLaManchaCM8(session,
		// true) runs on the current declaration.
		boolean btempCAT1;
		boolean btempCAT2;

		// ////////////////////////////////////////////////////////////////
		// Obtenemos en caso de haber cambiado, en que declaracion estamos
		// ////////////////////////////////////////////////////////////////
		Declarantes declaranteAnt = funcrentaValidador.cualDeclaracion(session);

		btempCAT1 = Boolean.parseBoolean(session.getOperaciones()
				.obtenerPartidaString("CAT1TCM8"));
		btempCAT2 = Boolean.parseBoolean(session.getOperaciones()
				.obtenerPartidaString("CAT2TCM8"));

		// CAT1TCM8 takes precedence over CAT2TCM8.
		if (btempCAT1) {

			session.getOperaciones().establecerPartida("CAT2TCM8", "0");
			session.getOperaciones().establecerEstado("CAT2TCM8", 254);

			// TOTAL
			session.getOperaciones().establecerPartida("NUMCM8", "0");
			session.getOperaciones().establecerEstado("NUMCM8", 255);

			session.getOperaciones().establecerPartida("CAT1CM8", "0");
			session.getOperaciones().establecerEstado("CAT1CM8", 254);

			session.getOperaciones().establecerPartida("CAT2CM8", "0");
			session.getOperaciones().establecerEstado("CAT2CM8", 254);

		}

		else if (btempCAT2) {

			session.getOperaciones().establecerPartida("CAT1TCM8", "0");
			session.getOperaciones().establecerEstado("CAT1TCM8", 254);

			// TOTAL
			session.getOperaciones().establecerPartida("NUMCM8", "0");
			session.getOperaciones().establecerEstado("NUMCM8", 255);

			session.getOperaciones().establecerPartida("CAT1CM8", "0");
			session.getOperaciones().establecerEstado("CAT1CM8", 254);

			session.getOperaciones().establecerPartida("CAT2CM8", "0");
			session.getOperaciones().establecerEstado("CAT2CM8", 254);
		}

		else {// No estan marcados
			// Unmarked: CAT1TCM8 goes to 255 and NUMCM8 to 254; a declarant without a spouse ends
			// here with no recalculation.
			session.getOperaciones().establecerPartida("CAT1TCM8", "0");
			session.getOperaciones().establecerEstado("CAT1TCM8", 255);

			// TOTAL
			session.getOperaciones().establecerPartida("NUMCM8", "0");
			session.getOperaciones().establecerEstado("NUMCM8", 254);

			if (declaranteAnt.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(session)) {
					ISesion sesionConyugue = funcrentaValidador.irDeclaracion(
							session, Declarantes.Conyuge);
					btempCAT1 = Boolean
							.parseBoolean(sesionConyugue.getOperaciones()
									.obtenerPartidaString("CAT1TCM8"));
					btempCAT2 = Boolean
							.parseBoolean(sesionConyugue.getOperaciones()
									.obtenerPartidaString("CAT2TCM8"));

					// session becomes the declarant's session again before the writes, so they
					// apply to the original declaration.
					session = funcrentaValidador.irDeclaracion(sesionConyugue,
							Declarantes.Declarante);

					session.getOperaciones().establecerPartida("CAT2TCM8",
							"0");

					// CAT2TCM8 is zeroed and its state follows the spouse's CAT1TCM8: 254 if
					// marked, 255 if not.
					if (btempCAT1) {
						session.getOperaciones().establecerEstado("CAT2TCM8",
								254);
					} else {
						session.getOperaciones().establecerEstado("CAT2TCM8",
								255);
					}

					// Example: a spouse with CAT1TCM8 "false" and CAT2TCM8 "true" skips the reset
					// of CAT1CM8 and CAT2CM8 and goes straight to the recalculation.
					if (!btempCAT1 && !btempCAT2) {
						session.getOperaciones().establecerPartida("CAT1CM8",
								"0");
						session.getOperaciones().establecerEstado("CAT1CM8",
								255);

						session.getOperaciones().establecerPartida("CAT2CM8",
								"0");
						session.getOperaciones().establecerEstado("CAT2CM8",
								255);

						CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
								session);
						oCalculosAnxBP2.castillaLaManchaCM8(session, true);

					} else {

						CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
								session);
						oCalculosAnxBP2.castillaLaManchaCM8(session, true);
					}
				}
			}

			else if (declaranteAnt.equals(Declarantes.Conyuge)) {
				// Spouse side: the declarant's marks are read without an isBConyuge check, then
				// session is rebound to the spouse's own declaration.
				ISesion sesionDeclarante = funcrentaValidador.irDeclaracion(
						session, Declarantes.Declarante);
				btempCAT1 = Boolean.parseBoolean(sesionDeclarante
						.getOperaciones().obtenerPartidaString("CAT1TCM8"));
				btempCAT2 = Boolean.parseBoolean(sesionDeclarante
						.getOperaciones().obtenerPartidaString("CAT2TCM8"));

				session = funcrentaValidador.irDeclaracion(sesionDeclarante,
						Declarantes.Conyuge);

				session.getOperaciones().establecerPartida("CAT2TCM8", "0");

				if (btempCAT1) {
					session.getOperaciones().establecerEstado("CAT2TCM8", 254);
				} else {
					session.getOperaciones().establecerEstado("CAT2TCM8", 255);
				}

				if (!btempCAT1 && !btempCAT2) {
					session.getOperaciones().establecerPartida("CAT1CM8", "0");
					session.getOperaciones().establecerEstado("CAT1CM8", 255);

					session.getOperaciones().establecerPartida("CAT2CM8", "0");
					session.getOperaciones().establecerEstado("CAT2CM8", 255);

					CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
							session);
					oCalculosAnxBP2.castillaLaManchaCM8(session, true);

				} else {

					CalculosAnxBP2 oCalculosAnxBP2 = new CalculosAnxBP2(
							session);
					oCalculosAnxBP2.castillaLaManchaCM8(session, true);
				}
			}
		}

		funcrentaValidador.irDeclaracion(session, declaranteAnt);
	}



 
	/**
	 * Sets the CM8 fields from the CAT1TCM8 / CAT2TCM8 choice, also taking the
	 * other spouse's declaration into account.
	 * @param session
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public void preCalcCM8d(ISesion session) throws ExceptionMotor,NumberFormatException{
		// Counterpart of preCalcCM8c for the unmarked case: CAT2TCM8 is reset with 255, and
		// CAT1TCM8 is then set from the spouse's CAT2TCM8 before castillaLaManchaCM8 runs. sesion
		// starts as the given session so the final reselect has a starting point even when no
		// switch happens.
		ISesion sesion = session;
		// cualDeclaracion is not guarded; its exceptions propagate before any write.
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);

		boolean cat1Tcm8 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("CAT1TCM8"));
		boolean cat2Tcm8 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("CAT2TCM8"));
		// CAT1TCM8 wins when both marks are set.
		if (cat1Tcm8){
			//CAT2TCM8
			session.getOperaciones().establecerPartida("CAT2TCM8", "0");
			session.getOperaciones().establecerEstado("CAT2TCM8", 254);
			//NUMCM8
			session.getOperaciones().establecerPartida("NUMCM8", "0");
			session.getOperaciones().establecerEstado("NUMCM8", 255);
			//CAT1CM8
			session.getOperaciones().establecerPartida("CAT1CM8", "0");
			session.getOperaciones().establecerEstado("CAT1CM8", 254);
			//CAT2CM8
			session.getOperaciones().establecerPartida("CAT2CM8", "0");
			session.getOperaciones().establecerEstado("CAT2CM8", 254);
		}else if (cat2Tcm8){
			//CAT1TCM8
			session.getOperaciones().establecerPartida("CAT1TCM8", "0");
			session.getOperaciones().establecerEstado("CAT1TCM8", 254);
			//NUMCM8
			session.getOperaciones().establecerPartida("NUMCM8", "0");
			session.getOperaciones().establecerEstado("NUMCM8", 255);
			//CAT1CM8
			session.getOperaciones().establecerPartida("CAT1CM8", "0");
			session.getOperaciones().establecerEstado("CAT1CM8", 254);
			//CAT2CM8
			session.getOperaciones().establecerPartida("CAT2CM8", "0");
			session.getOperaciones().establecerEstado("CAT2CM8", 254);
		}else{
			//CAT2TCM8
			session.getOperaciones().establecerPartida("CAT2TCM8", "0");
			session.getOperaciones().establecerEstado("CAT2TCM8", 255);
			//NUMCM8
			session.getOperaciones().establecerPartida("NUMCM8", "0");
			session.getOperaciones().establecerEstado("NUMCM8", 254);
			if (declarante.equals(Declarantes.Declarante)){
				if (funcrentaValidador.isBConyuge(session)) {
					// sesion2 is used only to read the spouse's two marks.
					ISesion sesion2 = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
					boolean cat1Tcm8c = Boolean.parseBoolean(sesion2.getOperaciones().obtenerPartidaString("CAT1TCM8"));
					boolean cat2Tcm8c = Boolean.parseBoolean(sesion2.getOperaciones().obtenerPartidaString("CAT2TCM8"));
					// sesion is rebound to the declarant's session reached from sesion2; all
					// following writes and the recalculation go through it.
					sesion = funcrentaValidador.irDeclaracion(sesion2, Declarantes.Declarante);
					//CAT1TCM8
					sesion.getOperaciones().establecerPartida("CAT1TCM8", "0");
					// CAT1TCM8's state copies the spouse's CAT2TCM8: 254 when marked, 255
					// otherwise.
					if (cat2Tcm8c){
						sesion.getOperaciones().establecerEstado("CAT1TCM8", 254);
					}else{
						sesion.getOperaciones().establecerEstado("CAT1TCM8", 255);
					}
					// Example: spouse marks neither → CAT1CM8 and CAT2CM8 become "0"/255, then
					// castillaLaManchaCM8 recalculates; with any spouse mark the recalculation
					// runs without that reset.
					if (!cat1Tcm8c && !cat2Tcm8c){
						//CAT1CM8
						sesion.getOperaciones().establecerPartida("CAT1CM8", "0");
						sesion.getOperaciones().establecerEstado("CAT1CM8", 255);
						//CAT2CM8
						sesion.getOperaciones().establecerPartida("CAT2CM8", "0");
						sesion.getOperaciones().establecerEstado("CAT2CM8", 255);
						new CalculosAnxBP2(sesion).castillaLaManchaCM8(sesion, true);
					}else{
						new CalculosAnxBP2(sesion).castillaLaManchaCM8(sesion, true);
					}
				}
			}else if (declarante.equals(Declarantes.Conyuge)){
				// Spouse side: the declarant's marks are read without an isBConyuge check.
				ISesion sesion2 = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
				boolean cat1Tcm8c = Boolean.parseBoolean(sesion2.getOperaciones().obtenerPartidaString("CAT1TCM8"));
				boolean cat2Tcm8c = Boolean.parseBoolean(sesion2.getOperaciones().obtenerPartidaString("CAT2TCM8"));
				sesion = funcrentaValidador.irDeclaracion(sesion2, Declarantes.Conyuge);
				//CAT1TCM8
				sesion.getOperaciones().establecerPartida("CAT1TCM8", "0");
				if (cat2Tcm8c){
					sesion.getOperaciones().establecerEstado("CAT1TCM8", 254);
				}else{
					sesion.getOperaciones().establecerEstado("CAT1TCM8", 255);
				}
				if (!cat1Tcm8c && !cat2Tcm8c){
					//CAT1CM8
					sesion.getOperaciones().establecerPartida("CAT1CM8", "0");
					sesion.getOperaciones().establecerEstado("CAT1CM8", 255);
					//CAT2CM8
					sesion.getOperaciones().establecerPartida("CAT2CM8", "0");
					sesion.getOperaciones().establecerEstado("CAT2CM8", 255);
					new CalculosAnxBP2(sesion).castillaLaManchaCM8(sesion, true);
				}else{
					new CalculosAnxBP2(sesion).castillaLaManchaCM8(sesion, true);
				}
			}
		}
		// Starts from sesion, which is either the given session or the one rebound above.
		funcrentaValidador.irDeclaracion(sesion,declarante);
	}

	
	
	/**
	 * Sets the second CL14 entry from VAL11CL14, in this declaration and in the spouse's.
	 * @param session
	 * @throws NumberFormatException
	 * @throws ExceptionMotor
	 */
	public void preCalcCL14a(ISesion session) throws NumberFormatException,ExceptionMotor {
		// Keeps two alternative CL14 entries apart across the two declarations, driven by the
		// current VAL11CL14 amount. A nonzero amount clears the second entry (VAL21CL14,
		// VAL22CL14, NIF2CL14) in both declarations. A zero amount clears the rest of the first
		// entry here and, when the spouse's VAL11CL14 is also zero, resets the second entry with
		// VAL21CL14 at state 255. NIF fields are cleared to an empty string rather than "0".
		ISesion sesion = session;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);

		//Locales
		double val11 = Double.parseDouble(session.getOperaciones().obtenerPartidaString("VAL11CL14"));
		// Stays 0.0 when the spouse's amount is never read, which happens for a declarant without
		// a spouse, so the final block then treats the spouse as having no amount.
		// Double.parseDouble throws NumberFormatException for non-numeric text in either
		// VAL11CL14.
		double val11c = 0.0;
			if (declarante.equals(Declarantes.Declarante)){
				if (funcrentaValidador.isBConyuge(session)) {
					sesion = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
					val11c = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL11CL14"));
					// The comparisons are exact: "0", "0.00" and "-0" all parse to a value equal
					// to 0.0, and any other number counts as nonzero. Current amount nonzero → the
					// spouse's second entry is cleared with 254. Both zero → the spouse's
					// VAL21CL14 goes to 255, VAL22CL14 and NIF2CL14 to 254. Current zero but
					// spouse nonzero → nothing is written in the spouse's declaration.
					if (val11!=0.0){
						//VAL21
						sesion.getOperaciones().establecerPartida("VAL21CL14", "0");
						sesion.getOperaciones().establecerEstado("VAL21CL14", 254);
						//VAL22
						sesion.getOperaciones().establecerPartida("VAL22CL14", "0");
						sesion.getOperaciones().establecerEstado("VAL22CL14", 254);
						//NIF2
						sesion.getOperaciones().establecerPartida("NIF2CL14", "");
						sesion.getOperaciones().establecerEstado("NIF2CL14", 254);
					}else if (val11c==0.0){
						//VAL21
						sesion.getOperaciones().establecerPartida("VAL21CL14", "0");
						sesion.getOperaciones().establecerEstado("VAL21CL14", 255);
						//VAL22
						sesion.getOperaciones().establecerPartida("VAL22CL14", "0");
						sesion.getOperaciones().establecerEstado("VAL22CL14", 254);
						//NIF2
						sesion.getOperaciones().establecerPartida("NIF2CL14", "");
						sesion.getOperaciones().establecerEstado("NIF2CL14", 254);
					}
				}
			}else if (declarante.equals(Declarantes.Conyuge)){
				// Spouse side: the declarant's amount is read and written without an isBConyuge
				// check.
				sesion = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
				val11c = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL11CL14"));
				if (val11!=0.0){
					//VAL21
					sesion.getOperaciones().establecerPartida("VAL21CL14", "0");
					sesion.getOperaciones().establecerEstado("VAL21CL14", 254);
					//VAL22
					sesion.getOperaciones().establecerPartida("VAL22CL14", "0");
					sesion.getOperaciones().establecerEstado("VAL22CL14", 254);
					//NIF2
					sesion.getOperaciones().establecerPartida("NIF2CL14", "");
					sesion.getOperaciones().establecerEstado("NIF2CL14", 254);
				}else if (val11c==0.0){
					//VAL21
					sesion.getOperaciones().establecerPartida("VAL21CL14", "0");
					sesion.getOperaciones().establecerEstado("VAL21CL14", 255);
					//VAL22
					sesion.getOperaciones().establecerPartida("VAL22CL14", "0");
					sesion.getOperaciones().establecerEstado("VAL22CL14", 254);
					//NIF2
					sesion.getOperaciones().establecerPartida("NIF2CL14", "");
					sesion.getOperaciones().establecerEstado("NIF2CL14", 254);
				}
			}
		// Reselects the original declaration from whichever session was used last.
		ISesion sesion2 = funcrentaValidador.irDeclaracion(sesion, declarante);
		// Nonzero: VAL12CL14 and NIF1CL14 keep their values and only get state 255, and the second
		// entry is cleared with 254. Example: VAL11CL14 1500 with the spouse at 0 → both
		// declarations get VAL21CL14, VAL22CL14 and NIF2CL14 cleared with 254.
		if (val11!=0.0){
			//VAL12
			sesion2.getOperaciones().establecerEstado("VAL12CL14", 255);
			//NIF1
			sesion2.getOperaciones().establecerEstado("NIF1CL14", 255);
			//VAL21
			sesion2.getOperaciones().establecerPartida("VAL21CL14", "0");
			sesion2.getOperaciones().establecerEstado("VAL21CL14", 254);
			//VAL22
			sesion2.getOperaciones().establecerPartida("VAL22CL14", "0");
			sesion2.getOperaciones().establecerEstado("VAL22CL14", 254);
			//NIF2
			sesion2.getOperaciones().establecerPartida("NIF2CL14", "");
			sesion2.getOperaciones().establecerEstado("NIF2CL14", 254);
		}else{
			//VAL12
			sesion2.getOperaciones().establecerPartida("VAL12CL14", "0");
			// Zero amount: the rest of the first entry is cleared with 254.
			sesion2.getOperaciones().establecerEstado("VAL12CL14", 254);
			//NIF1
			sesion2.getOperaciones().establecerPartida("NIF1CL14", "");
			sesion2.getOperaciones().establecerEstado("NIF1CL14", 254);
			// The second entry is reset, with VAL21CL14 at 255, only when the spouse's amount is
			// zero too or there is no spouse; otherwise it is left as it is.
			if (val11c==0.0){
				//VAL21
				sesion2.getOperaciones().establecerPartida("VAL21CL14", "0");
				sesion2.getOperaciones().establecerEstado("VAL21CL14", 255);
				//VAL22
				sesion2.getOperaciones().establecerPartida("VAL22CL14", "0");
				sesion2.getOperaciones().establecerEstado("VAL22CL14", 254);
				//NIF2
				sesion2.getOperaciones().establecerPartida("NIF2CL14", "");
				sesion2.getOperaciones().establecerEstado("NIF2CL14", 254);
			}
		}
	}
	
	
	
	/**
	 * Sets the first CL14 entry from VAL21CL14, in this declaration and in the spouse's.
	 * @param session
	 * @throws ExceptionMotor
	 */
	public void preCalcCL14b(ISesion session) throws ExceptionMotor {
		// Mirror of preCalcCL14a keyed on VAL21CL14. A nonzero amount clears the first entry
		// (VAL11CL14, VAL12CL14, NIF1CL14) in both declarations. A zero amount clears the rest of
		// the second entry and, when the spouse's VAL21CL14 is zero too, resets the first entry
		// with VAL11CL14 at 255. NumberFormatException is not declared, but Double.parseDouble can
		// still throw it since it is unchecked.
		ISesion sesion = session;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);

		//Locales
		double val21 = Double.parseDouble(session.getOperaciones().obtenerPartidaString("VAL21CL14"));
		// Stays 0.0 when no spouse amount is read.
		double val21c = 0.0;

			if (declarante.equals(Declarantes.Declarante)){
				if (funcrentaValidador.isBConyuge(session)) {
					sesion = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
					val21c = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL21CL14"));
					// A nonzero current amount clears the spouse's first entry; zero on both sides
					// resets it with VAL11CL14 at 255; zero here but nonzero there writes nothing
					// in the spouse's declaration.
					if (val21!=0.0){
						//VAL11
						sesion.getOperaciones().establecerPartida("VAL11CL14", "0");
						sesion.getOperaciones().establecerEstado("VAL11CL14", 254);
						//VAL12
						sesion.getOperaciones().establecerPartida("VAL12CL14", "0");
						sesion.getOperaciones().establecerEstado("VAL12CL14", 254);
						//NIF1
						sesion.getOperaciones().establecerPartida("NIF1CL14", "");
						sesion.getOperaciones().establecerEstado("NIF1CL14", 254);
					}else if (val21c==0.0){
						//VAL11
						sesion.getOperaciones().establecerPartida("VAL11CL14", "0");
						sesion.getOperaciones().establecerEstado("VAL11CL14", 255);
						//VAL12
						sesion.getOperaciones().establecerPartida("VAL12CL14", "0");
						sesion.getOperaciones().establecerEstado("VAL12CL14", 254);
						//NIF1
						sesion.getOperaciones().establecerPartida("NIF1CL14", "");
						sesion.getOperaciones().establecerEstado("NIF1CL14", 254);
					}
				}
			}else if (declarante.equals(Declarantes.Conyuge)){
				sesion = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
				val21c = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL21CL14"));
				if (val21!=0.0){
					//VAL11
					sesion.getOperaciones().establecerPartida("VAL11CL14", "0");
					sesion.getOperaciones().establecerEstado("VAL11CL14", 254);
					//VAL12
					sesion.getOperaciones().establecerPartida("VAL12CL14", "0");
					sesion.getOperaciones().establecerEstado("VAL12CL14", 254);
					//NIF1
					sesion.getOperaciones().establecerPartida("NIF1CL14", "");
					sesion.getOperaciones().establecerEstado("NIF1CL14", 254);
				}else if (val21c==0.0){
					//VAL11
					sesion.getOperaciones().establecerPartida("VAL11CL14", "0");
					sesion.getOperaciones().establecerEstado("VAL11CL14", 255);
					//VAL12
					sesion.getOperaciones().establecerPartida("VAL12CL14", "0");
					sesion.getOperaciones().establecerEstado("VAL12CL14", 254);
					//NIF1
					sesion.getOperaciones().establecerPartida("NIF1CL14", "");
					sesion.getOperaciones().establecerEstado("NIF1CL14", 254);
				}
			}
		ISesion sesion2 = funcrentaValidador.irDeclaracion(sesion, declarante);
		// Nonzero: VAL22CL14 and NIF2CL14 only get state 255 and keep their values, while the
		// first entry is cleared with 254.
		if (val21!=0.0){
			//VAL22
			sesion2.getOperaciones().establecerEstado("VAL22CL14", 255);
			//NIF2
			sesion2.getOperaciones().establecerEstado("NIF2CL14", 255);
			//VAL11
			sesion2.getOperaciones().establecerPartida("VAL11CL14", "0");
			sesion2.getOperaciones().establecerEstado("VAL11CL14", 254);
			//VAL12
			sesion2.getOperaciones().establecerPartida("VAL12CL14", "0");
			sesion2.getOperaciones().establecerEstado("VAL12CL14", 254);
			//NIF1
			sesion2.getOperaciones().establecerPartida("NIF1CL14", "");
			sesion2.getOperaciones().establecerEstado("NIF1CL14", 254);
		}else{
			//VAL22
			sesion2.getOperaciones().establecerPartida("VAL22CL14", "0");
			sesion2.getOperaciones().establecerEstado("VAL22CL14", 254);
			//NIF2
			sesion2.getOperaciones().establecerPartida("NIF2CL14", "");
			sesion2.getOperaciones().establecerEstado("NIF2CL14", 254);
			// Both amounts zero: the first entry is reset, with VAL11CL14 at 255.
			if (val21c==0.0){
				//VAL11
				sesion2.getOperaciones().establecerPartida("VAL11CL14", "0");
				sesion2.getOperaciones().establecerEstado("VAL11CL14", 255);
				//VAL12
				sesion2.getOperaciones().establecerPartida("VAL12CL14", "0");
				sesion2.getOperaciones().establecerEstado("VAL12CL14", 254);
				//NIF1
				sesion2.getOperaciones().establecerPartida("NIF1CL14", "");
				sesion2.getOperaciones().establecerEstado("NIF1CL14", 254);
			}
		}
	}
	
	
	
	/**
	 *  Sets the CANT5 fields from COMUNCANT5, in this declaration and in the spouse's:
	 *  DECCANT5, CO2CANT5, CO1CANT5 and CONVCANT5.
	 * @param session
	 * @throws ExceptionMotor
	 */
	public void preCalcCANT5a(ISesion session) throws ExceptionMotor {
		// Driven by the COMUNCANT5 mark. The other declaration gets DECCANT5 and CO2CANT5 zeroed,
		// with 254 when marked and 255 when not, and CONVCANT5 zeroed with 254 in either case. The
		// current declaration gets the same plus CO1CANT5. No recalculation runs.
		ISesion sesion = session;
		Declarantes declarante =  funcrentaValidador.cualDeclaracion(session);

		//Casilla Local
		boolean comunCant5 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("COMUNCANT5"));
			// From the declarant's side the spouse is written only when isBConyuge is true; the
			// spouse's side below writes the declarant's declaration unconditionally.
			if (declarante.equals(Declarantes.Declarante)){
				if (funcrentaValidador.isBConyuge(session)) {
					sesion = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
					// Marked means the text "true" in any case; any other value takes the 255
					// branch.
					if (comunCant5){
						//DECCANT5
						sesion.getOperaciones().establecerPartida("DECCANT5", "0");
						sesion.getOperaciones().establecerEstado("DECCANT5", 254);
						//CO2CANT5
						sesion.getOperaciones().establecerPartida("CO2CANT5", "0");
						sesion.getOperaciones().establecerEstado("CO2CANT5", 254);
						//CONVCANT5
						sesion.getOperaciones().establecerPartida("CONVCANT5", "0");
						sesion.getOperaciones().establecerEstado("CONVCANT5", 254);
					}else{
						//DECCANT5
						sesion.getOperaciones().establecerPartida("DECCANT5", "0");
						sesion.getOperaciones().establecerEstado("DECCANT5", 255);
						//CO2CANT5
						sesion.getOperaciones().establecerPartida("CO2CANT5", "0");
						sesion.getOperaciones().establecerEstado("CO2CANT5", 255);
						//CONVCANT5
						sesion.getOperaciones().establecerPartida("CONVCANT5", "0");
						sesion.getOperaciones().establecerEstado("CONVCANT5", 254);
					}
				}
			}else if (declarante.equals(Declarantes.Conyuge)){
				sesion = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
				if (comunCant5){
					//DECCANT5
					sesion.getOperaciones().establecerPartida("DECCANT5", "0");
					sesion.getOperaciones().establecerEstado("DECCANT5", 254);
					//CO2CANT5
					sesion.getOperaciones().establecerPartida("CO2CANT5", "0");
					sesion.getOperaciones().establecerEstado("CO2CANT5", 254);
					//CONVCANT5
					sesion.getOperaciones().establecerPartida("CONVCANT5", "0");
					sesion.getOperaciones().establecerEstado("CONVCANT5", 254);
				}else{
					//DECCANT5
					sesion.getOperaciones().establecerPartida("DECCANT5", "0");
					sesion.getOperaciones().establecerEstado("DECCANT5", 255);
					//CO2CANT5
					sesion.getOperaciones().establecerPartida("CO2CANT5", "0");
					sesion.getOperaciones().establecerEstado("CO2CANT5", 255);
					//CONVCANT5
					sesion.getOperaciones().establecerPartida("CONVCANT5", "0");
					sesion.getOperaciones().establecerEstado("CONVCANT5", 254);
				}
			}
		// Reselects the original declaration, starting from the last session used.
		ISesion sesion2 = funcrentaValidador.irDeclaracion(sesion, declarante);
		if (comunCant5){
			//DECCANT5
			sesion2.getOperaciones().establecerPartida("DECCANT5", "0");
			sesion2.getOperaciones().establecerEstado("DECCANT5", 254);
			//CO2CANT5
			sesion2.getOperaciones().establecerPartida("CO2CANT5", "0");
			sesion2.getOperaciones().establecerEstado("CO2CANT5", 254);
			//CO1CANT5
			sesion2.getOperaciones().establecerPartida("CO1CANT5", "0");
			// CO1CANT5 is cleared only in the current declaration.
			sesion2.getOperaciones().establecerEstado("CO1CANT5", 254);
			//CONVCANT5
			sesion2.getOperaciones().establecerPartida("CONVCANT5", "0");
			sesion2.getOperaciones().establecerEstado("CONVCANT5", 254);
		}else{
			//DECCANT5
			sesion2.getOperaciones().establecerPartida("DECCANT5", "0");
			sesion2.getOperaciones().establecerEstado("DECCANT5", 255);
			//CO2CANT5
			sesion2.getOperaciones().establecerPartida("CO2CANT5", "0");
			sesion2.getOperaciones().establecerEstado("CO2CANT5", 255);
			//CO1CANT5
			sesion2.getOperaciones().establecerPartida("CO1CANT5", "0");
			sesion2.getOperaciones().establecerEstado("CO1CANT5", 255);
			//CONVCANT5
			sesion2.getOperaciones().establecerPartida("CONVCANT5", "0");
			sesion2.getOperaciones().establecerEstado("CONVCANT5", 254);
		}
	}
	
	
	/**
	 *  Sets the CANT5 fields from CO1CANT5, in this declaration and in the spouse's:
	 *  DECCANT5, CO2CANT5, COMUNCANT5 and CONVCANT5.
	 * @param session
	 * @throws ExceptionMotor 
	 */
	public void preCalcCANT5b(ISesion session) throws ExceptionMotor {
		// Same as preCalcCANT5a, but driven by the integer in CO1CANT5, where any value above zero
		// acts like a mark. The current declaration also clears COMUNCANT5 instead of CO1CANT5.
		ISesion sesion = session;
		Declarantes declarante =  funcrentaValidador.cualDeclaracion(session);

		//Casilla Local
		int co1Cant5 = Integer.parseInt(session.getOperaciones().obtenerPartidaString("CO1CANT5"));
			// Integer.parseInt above needs a whole number: "3" counts as marked, "0" and "-2" as
			// unmarked, while "1.5" throws NumberFormatException before anything is written.
			if (declarante.equals(Declarantes.Declarante)){
				if (funcrentaValidador.isBConyuge(session)) {
					sesion = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
					if (co1Cant5>0){
						//DECCANT5
						sesion.getOperaciones().establecerPartida("DECCANT5", "0");
						sesion.getOperaciones().establecerEstado("DECCANT5", 254);
						//CO2CANT5
						sesion.getOperaciones().establecerPartida("CO2CANT5", "0");
						sesion.getOperaciones().establecerEstado("CO2CANT5", 254);
						//CONVCANT5
						sesion.getOperaciones().establecerPartida("CONVCANT5", "0");
						sesion.getOperaciones().establecerEstado("CONVCANT5", 254);
					}else{
						//DECCANT5
						sesion.getOperaciones().establecerPartida("DECCANT5", "0");
						sesion.getOperaciones().establecerEstado("DECCANT5", 255);
						//CO2CANT5
						sesion.getOperaciones().establecerPartida("CO2CANT5", "0");
						sesion.getOperaciones().establecerEstado("CO2CANT5", 255);
						//CONVCANT5
						sesion.getOperaciones().establecerPartida("CONVCANT5", "0");
						sesion.getOperaciones().establecerEstado("CONVCANT5", 254);
					}
				}
			}else if (declarante.equals(Declarantes.Conyuge)){
				sesion = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
				if (co1Cant5>0){
					//DECCANT5
					sesion.getOperaciones().establecerPartida("DECCANT5", "0");
					sesion.getOperaciones().establecerEstado("DECCANT5", 254);
					//CO2CANT5
					sesion.getOperaciones().establecerPartida("CO2CANT5", "0");
					sesion.getOperaciones().establecerEstado("CO2CANT5", 254);
					//CONVCANT5
					sesion.getOperaciones().establecerPartida("CONVCANT5", "0");
					sesion.getOperaciones().establecerEstado("CONVCANT5", 254);
				}else{
					//DECCANT5
					sesion.getOperaciones().establecerPartida("DECCANT5", "0");
					sesion.getOperaciones().establecerEstado("DECCANT5", 255);
					//CO2CANT5
					sesion.getOperaciones().establecerPartida("CO2CANT5", "0");
					sesion.getOperaciones().establecerEstado("CO2CANT5", 255);
					//CONVCANT5
					sesion.getOperaciones().establecerPartida("CONVCANT5", "0");
					sesion.getOperaciones().establecerEstado("CONVCANT5", 254);
				}
			}
		ISesion sesion2 = funcrentaValidador.irDeclaracion(sesion, declarante);
		if (co1Cant5>0){
			//DECCANT5
			sesion2.getOperaciones().establecerPartida("DECCANT5", "0");
			sesion2.getOperaciones().establecerEstado("DECCANT5", 254);
			//CO2CANT5
			sesion2.getOperaciones().establecerPartida("CO2CANT5", "0");
			sesion2.getOperaciones().establecerEstado("CO2CANT5", 254);
			//COMUNCANT5
			sesion2.getOperaciones().establecerPartida("COMUNCANT5", "0");
			// COMUNCANT5 is cleared only in the current declaration, with 254 or 255 like the
			// other fields.
			sesion2.getOperaciones().establecerEstado("COMUNCANT5", 254);
			//CONVCANT5
			sesion2.getOperaciones().establecerPartida("CONVCANT5", "0");
			sesion2.getOperaciones().establecerEstado("CONVCANT5", 254);
		}else{
			//DECCANT5
			sesion2.getOperaciones().establecerPartida("DECCANT5", "0");
			sesion2.getOperaciones().establecerEstado("DECCANT5", 255);
			//CO2CANT5
			sesion2.getOperaciones().establecerPartida("CO2CANT5", "0");
			sesion2.getOperaciones().establecerEstado("CO2CANT5", 255);
			//COMUNCANT5
			sesion2.getOperaciones().establecerPartida("COMUNCANT5", "0");
			sesion2.getOperaciones().establecerEstado("COMUNCANT5", 255);
			//CONVCANT5
			sesion2.getOperaciones().establecerPartida("CONVCANT5", "0");
			sesion2.getOperaciones().establecerEstado("CONVCANT5", 254);
		}
	}



	/**
	 * Driven by DECCANT5 (boolean) and CO2CANT5 (integer) of the current declaration. A marked
	 * DECCANT5 wins; otherwise CO2CANT5 above zero applies; otherwise both are reset and the other
	 * declaration is inspected. Unlike preCalcPA11c, in that last case the writes and the
	 * cantabriaCANT5 recalculation go to the other declaration, which the final reselect then
	 * starts from.
	 */
	public void preCalcCANT5c(ISesion session) throws ExceptionMotor, NumberFormatException {
		// decl only holds the CalculosAnxBP2 instance used for the recalculation calls and is cast
		// back before each call.
		Object decl = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);
		boolean decCant5 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("DECCANT5"));
		// Parsed before the branch test, so a non-integer CO2CANT5 throws NumberFormatException
		// even when DECCANT5 is marked.
		int co2Cant5 = Integer.parseInt(session.getOperaciones().obtenerPartidaString("CO2CANT5"));
		// DECCANT5 marked: CO2CANT5, COMUNCANT5 and CO1CANT5 are zeroed with 254, and CONVCANT5
		// only gets state 255, keeping its value.
		if (decCant5) {
			session.getOperaciones().establecerPartida("CO2CANT5", "0");
			session.getOperaciones().establecerEstado("CO2CANT5", 254);
			session.getOperaciones().establecerEstado("CONVCANT5", 255);
			session.getOperaciones().establecerPartida("COMUNCANT5", "0");
			session.getOperaciones().establecerEstado("COMUNCANT5", 254);
			session.getOperaciones().establecerPartida("CO1CANT5", "0");
			session.getOperaciones().establecerEstado("CO1CANT5", 254);
		} else if (co2Cant5 > 0) {
			// CO2CANT5 above zero: DECCANT5, COMUNCANT5 and CO1CANT5 are zeroed with 254, and
			// CONVCANT5 is zeroed with 255.
			session.getOperaciones().establecerPartida("DECCANT5", "0");
			session.getOperaciones().establecerEstado("DECCANT5", 254);
			session.getOperaciones().establecerPartida("CONVCANT5", "0");
			session.getOperaciones().establecerEstado("CONVCANT5", 255);
			session.getOperaciones().establecerPartida("COMUNCANT5", "0");
			session.getOperaciones().establecerEstado("COMUNCANT5", 254);
			session.getOperaciones().establecerPartida("CO1CANT5", "0");
			session.getOperaciones().establecerEstado("CO1CANT5", 254);
		} else {
			// Neither: DECCANT5 and CO2CANT5 go to 255 and CONVCANT5 to 254; a declarant without a
			// spouse stops here.
			session.getOperaciones().establecerPartida("DECCANT5", "0");
			session.getOperaciones().establecerEstado("DECCANT5", 255);
			session.getOperaciones().establecerPartida("CO2CANT5", "0");
			session.getOperaciones().establecerEstado("CO2CANT5", 255);
			session.getOperaciones().establecerPartida("CONVCANT5", "0");
			session.getOperaciones().establecerEstado("CONVCANT5", 254);
			if (declarante.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(session)) {
					// session now points to the spouse's declaration and stays there, so the
					// writes and recalculation below apply to the spouse.
					session = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
					// decCant5 and co2Cant5 are overwritten with the spouse's values; the spouse's
					// CO2CANT5 must also be a whole number.
					decCant5 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("DECCANT5"));
					co2Cant5 = Integer.parseInt(session.getOperaciones().obtenerPartidaString("CO2CANT5"));
					// Example: spouse DECCANT5 "false" and CO2CANT5 "0" → the spouse's COMUNCANT5
					// and CO1CANT5 become "0" with 255, then cantabriaCANT5 runs; otherwise it
					// runs without that reset.
					if (!decCant5 && co2Cant5 <= 0) {
						session.getOperaciones().establecerPartida("COMUNCANT5", "0");
						session.getOperaciones().establecerEstado("COMUNCANT5", 255);
						session.getOperaciones().establecerPartida("CO1CANT5", "0");
						session.getOperaciones().establecerEstado("CO1CANT5", 255);
						decl = new CalculosAnxBP2(session);
						((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
					} else {
						decl = new CalculosAnxBP2(session);
						((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
					}
				}
			} else if (declarante.equals(Declarantes.Conyuge)) {
				// Spouse side: the declarant's declaration is opened without an isBConyuge check
				// and receives the writes and the recalculation.
				session = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
				decCant5 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("DECCANT5"));
				co2Cant5 = Integer.parseInt(session.getOperaciones().obtenerPartidaString("CO2CANT5"));
				if (!decCant5 && co2Cant5 <= 0) {
					session.getOperaciones().establecerPartida("COMUNCANT5", "0");
					session.getOperaciones().establecerEstado("COMUNCANT5", 255);
					session.getOperaciones().establecerPartida("CO1CANT5", "0");
					session.getOperaciones().establecerEstado("CO1CANT5", 255);
					decl = new CalculosAnxBP2(session);
					((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
				} else {
					decl = new CalculosAnxBP2(session);
					((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
				}
			}
		}
		// Reselects the original declaration, starting from the spouse's session when one was
		// opened.
		funcrentaValidador.irDeclaracion(session, declarante);
	}

	/**
	 * Same as preCalcCANT5c except for CONVCANT5 in the marked cases. Here a marked DECCANT5
	 * zeroes CONVCANT5 with 255, and CO2CANT5 above zero only sets its state to 255; preCalcCANT5c
	 * does the reverse.
	 */
	public void preCalcCANT5d(ISesion session) throws ExceptionMotor, NumberFormatException {
		Object decl = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);
		boolean decCant5 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("DECCANT5"));
		int co2Cant5 = Integer.parseInt(session.getOperaciones().obtenerPartidaString("CO2CANT5"));
		if (decCant5) {
			session.getOperaciones().establecerPartida("CO2CANT5", "0");
			session.getOperaciones().establecerEstado("CO2CANT5", 254);
			// Both value and state are written here, where preCalcCANT5c writes only the state.
			session.getOperaciones().establecerPartida("CONVCANT5", "0");
			session.getOperaciones().establecerEstado("CONVCANT5", 255);
			session.getOperaciones().establecerPartida("COMUNCANT5", "0");
			session.getOperaciones().establecerEstado("COMUNCANT5", 254);
			session.getOperaciones().establecerPartida("CO1CANT5", "0");
			session.getOperaciones().establecerEstado("CO1CANT5", 254);
		} else if (co2Cant5 > 0) {
			session.getOperaciones().establecerPartida("DECCANT5", "0");
			session.getOperaciones().establecerEstado("DECCANT5", 254);
			// Only the state is set and the value is kept; preCalcCANT5c zeroes it in this case.
			session.getOperaciones().establecerEstado("CONVCANT5", 255);
			session.getOperaciones().establecerPartida("COMUNCANT5", "0");
			session.getOperaciones().establecerEstado("COMUNCANT5", 254);
			session.getOperaciones().establecerPartida("CO1CANT5", "0");
			session.getOperaciones().establecerEstado("CO1CANT5", 254);
		} else {
			// The unmarked case is identical to preCalcCANT5c, including the writes and
			// recalculation in the other declaration.
			session.getOperaciones().establecerPartida("DECCANT5", "0");
			session.getOperaciones().establecerEstado("DECCANT5", 255);
			session.getOperaciones().establecerPartida("CO2CANT5", "0");
			session.getOperaciones().establecerEstado("CO2CANT5", 255);
			session.getOperaciones().establecerPartida("CONVCANT5", "0");
			session.getOperaciones().establecerEstado("CONVCANT5", 254);
			if (declarante.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(session)) {
					session = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
					decCant5 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("DECCANT5"));
					co2Cant5 = Integer.parseInt(session.getOperaciones().obtenerPartidaString("CO2CANT5"));
					if (!decCant5 && co2Cant5 <= 0) {
						session.getOperaciones().establecerPartida("COMUNCANT5", "0");
						session.getOperaciones().establecerEstado("COMUNCANT5", 255);
						session.getOperaciones().establecerPartida("CO1CANT5", "0");
						session.getOperaciones().establecerEstado("CO1CANT5", 255);
						decl = new CalculosAnxBP2(session);
						((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
					} else {
						decl = new CalculosAnxBP2(session);
						((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
					}
				}
			} else if (declarante.equals(Declarantes.Conyuge)) {
				session = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
				decCant5 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("DECCANT5"));
				co2Cant5 = Integer.parseInt(session.getOperaciones().obtenerPartidaString("CO2CANT5"));
				if (!decCant5 && co2Cant5 <= 0) {
					session.getOperaciones().establecerPartida("COMUNCANT5", "0");
					session.getOperaciones().establecerEstado("COMUNCANT5", 255);
					session.getOperaciones().establecerPartida("CO1CANT5", "0");
					session.getOperaciones().establecerEstado("CO1CANT5", 255);
					decl = new CalculosAnxBP2(session);
					((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
				} else {
					decl = new CalculosAnxBP2(session);
					((CalculosAnxBP2) decl).cantabriaCANT5(session, true);
				}
			}
		}
		funcrentaValidador.irDeclaracion(session, declarante);
	}

	/**
	 * Same logic as preCalcPA11a for the GA2 fields, driven by CAT1GA2. CAT1TGA2, CAT2TGA2 and
	 * NUMGA2 are zeroed in the other declaration, and those plus CAT2GA2 in the current one. The
	 * CAT fields get 254 when CAT1GA2 is true and 255 otherwise, and NUMGA2 always gets 254. No
	 * recalculation runs.
	 */
	public void preCalcGA2a(ISesion session) throws ExceptionMotor {
		Object decl = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);
		boolean cat1Ga2 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("CAT1GA2"));
		if (declarante.equals(Declarantes.Declarante)) {
			if (funcrentaValidador.isBConyuge(session)) {
				// session is rebound to the spouse's declaration, and the reselect below starts
				// from it.
				session = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
				if (cat1Ga2) {
					session.getOperaciones().establecerPartida("CAT1TGA2", "0");
					session.getOperaciones().establecerEstado("CAT1TGA2", 254);
					session.getOperaciones().establecerPartida("CAT2TGA2", "0");
					session.getOperaciones().establecerEstado("CAT2TGA2", 254);
					session.getOperaciones().establecerPartida("NUMGA2", "0");
					session.getOperaciones().establecerEstado("NUMGA2", 254);
				} else {
					session.getOperaciones().establecerPartida("CAT1TGA2", "0");
					session.getOperaciones().establecerEstado("CAT1TGA2", 255);
					session.getOperaciones().establecerPartida("CAT2TGA2", "0");
					session.getOperaciones().establecerEstado("CAT2TGA2", 255);
					session.getOperaciones().establecerPartida("NUMGA2", "0");
					session.getOperaciones().establecerEstado("NUMGA2", 254);
				}
			}
		} else if (declarante.equals(Declarantes.Conyuge)) {
			session = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
			if (cat1Ga2) {
				session.getOperaciones().establecerPartida("CAT1TGA2", "0");
				session.getOperaciones().establecerEstado("CAT1TGA2", 254);
				session.getOperaciones().establecerPartida("CAT2TGA2", "0");
				session.getOperaciones().establecerEstado("CAT2TGA2", 254);
				session.getOperaciones().establecerPartida("NUMGA2", "0");
				session.getOperaciones().establecerEstado("NUMGA2", 254);
			} else {
				session.getOperaciones().establecerPartida("CAT1TGA2", "0");
				session.getOperaciones().establecerEstado("CAT1TGA2", 255);
				session.getOperaciones().establecerPartida("CAT2TGA2", "0");
				session.getOperaciones().establecerEstado("CAT2TGA2", 255);
				session.getOperaciones().establecerPartida("NUMGA2", "0");
				session.getOperaciones().establecerEstado("NUMGA2", 254);
			}
		}
		// session is rebound to the original declaration before its own writes.
		session = funcrentaValidador.irDeclaracion(session, declarante);
		if (cat1Ga2) {
			session.getOperaciones().establecerPartida("CAT1TGA2", "0");
			session.getOperaciones().establecerEstado("CAT1TGA2", 254);
			session.getOperaciones().establecerPartida("CAT2TGA2", "0");
			session.getOperaciones().establecerEstado("CAT2TGA2", 254);
			// CAT2GA2, the counterpart of CAT1GA2, is cleared only in the current declaration.
			session.getOperaciones().establecerPartida("CAT2GA2", "0");
			session.getOperaciones().establecerEstado("CAT2GA2", 254);
			session.getOperaciones().establecerPartida("NUMGA2", "0");
			session.getOperaciones().establecerEstado("NUMGA2", 254);
		} else {
			session.getOperaciones().establecerPartida("CAT1TGA2", "0");
			session.getOperaciones().establecerEstado("CAT1TGA2", 255);
			session.getOperaciones().establecerPartida("CAT2TGA2", "0");
			session.getOperaciones().establecerEstado("CAT2TGA2", 255);
			session.getOperaciones().establecerPartida("CAT2GA2", "0");
			session.getOperaciones().establecerEstado("CAT2GA2", 255);
			session.getOperaciones().establecerPartida("NUMGA2", "0");
			session.getOperaciones().establecerEstado("NUMGA2", 254);
		}
	}

	/**
	 * Counterpart of preCalcGA2a, driven by CAT2GA2; the current declaration clears CAT1GA2
	 * instead of CAT2GA2.
	 */
	public void preCalcGA2b(ISesion session) throws ExceptionMotor {
		Object decl = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);
		boolean cat2Ga2 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("CAT2GA2"));
		if (declarante.equals(Declarantes.Declarante)) {
			if (funcrentaValidador.isBConyuge(session)) {
				session = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
				if (cat2Ga2) {
					session.getOperaciones().establecerPartida("CAT1TGA2", "0");
					session.getOperaciones().establecerEstado("CAT1TGA2", 254);
					session.getOperaciones().establecerPartida("CAT2TGA2", "0");
					session.getOperaciones().establecerEstado("CAT2TGA2", 254);
					session.getOperaciones().establecerPartida("NUMGA2", "0");
					session.getOperaciones().establecerEstado("NUMGA2", 254);
				} else {
					session.getOperaciones().establecerPartida("CAT1TGA2", "0");
					session.getOperaciones().establecerEstado("CAT1TGA2", 255);
					session.getOperaciones().establecerPartida("CAT2TGA2", "0");
					session.getOperaciones().establecerEstado("CAT2TGA2", 255);
					session.getOperaciones().establecerPartida("NUMGA2", "0");
					session.getOperaciones().establecerEstado("NUMGA2", 254);
				}
			}
		} else if (declarante.equals(Declarantes.Conyuge)) {
			session = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
			if (cat2Ga2) {
				session.getOperaciones().establecerPartida("CAT1TGA2", "0");
				session.getOperaciones().establecerEstado("CAT1TGA2", 254);
				session.getOperaciones().establecerPartida("CAT2TGA2", "0");
				session.getOperaciones().establecerEstado("CAT2TGA2", 254);
				session.getOperaciones().establecerPartida("NUMGA2", "0");
				session.getOperaciones().establecerEstado("NUMGA2", 254);
			} else {
				session.getOperaciones().establecerPartida("CAT1TGA2", "0");
				session.getOperaciones().establecerEstado("CAT1TGA2", 255);
				session.getOperaciones().establecerPartida("CAT2TGA2", "0");
				session.getOperaciones().establecerEstado("CAT2TGA2", 255);
				session.getOperaciones().establecerPartida("NUMGA2", "0");
				session.getOperaciones().establecerEstado("NUMGA2", 254);
			}
		}
		session = funcrentaValidador.irDeclaracion(session, declarante);
		if (cat2Ga2) {
			session.getOperaciones().establecerPartida("CAT1TGA2", "0");
			session.getOperaciones().establecerEstado("CAT1TGA2", 254);
			session.getOperaciones().establecerPartida("CAT2TGA2", "0");
			session.getOperaciones().establecerEstado("CAT2TGA2", 254);
			session.getOperaciones().establecerPartida("CAT1GA2", "0");
			session.getOperaciones().establecerEstado("CAT1GA2", 254);
			session.getOperaciones().establecerPartida("NUMGA2", "0");
			session.getOperaciones().establecerEstado("NUMGA2", 254);
		} else {
			session.getOperaciones().establecerPartida("CAT1TGA2", "0");
			session.getOperaciones().establecerEstado("CAT1TGA2", 255);
			session.getOperaciones().establecerPartida("CAT2TGA2", "0");
			session.getOperaciones().establecerEstado("CAT2TGA2", 255);
			session.getOperaciones().establecerPartida("CAT1GA2", "0");
			session.getOperaciones().establecerEstado("CAT1GA2", 255);
			session.getOperaciones().establecerPartida("NUMGA2", "0");
			session.getOperaciones().establecerEstado("NUMGA2", 254);
		}
	}

	/**
	 * Same three-case logic as preCalcPA11c for GA2; the unmarked case ends with
	 * CalculosAnxBP3.galiciaGA2(session, true) on the current declaration.
	 */
	public void preCalcGA2c(ISesion session) throws ExceptionMotor, NumberFormatException {
		Object decl = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);
		boolean cat1Tga2 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("CAT1TGA2"));
		boolean cat2Tga2 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("CAT2TGA2"));
		// CAT1TGA2 wins when both marks are true; both marked cases only write the current
		// declaration and set NUMGA2 to 255.
		if (cat1Tga2) {
			session.getOperaciones().establecerPartida("CAT2TGA2", "0");
			session.getOperaciones().establecerEstado("CAT2TGA2", 254);
			session.getOperaciones().establecerPartida("NUMGA2", "0");
			session.getOperaciones().establecerEstado("NUMGA2", 255);
			session.getOperaciones().establecerPartida("CAT1GA2", "0");
			session.getOperaciones().establecerEstado("CAT1GA2", 254);
			session.getOperaciones().establecerPartida("CAT2GA2", "0");
			session.getOperaciones().establecerEstado("CAT2GA2", 254);
		}else if (cat2Tga2) {
			session.getOperaciones().establecerPartida("CAT1TGA2", "0");
			session.getOperaciones().establecerEstado("CAT1TGA2", 254);
			session.getOperaciones().establecerPartida("NUMGA2", "0");
			session.getOperaciones().establecerEstado("NUMGA2", 255);
			session.getOperaciones().establecerPartida("CAT1GA2", "0");
			session.getOperaciones().establecerEstado("CAT1GA2", 254);
			session.getOperaciones().establecerPartida("CAT2GA2", "0");
			session.getOperaciones().establecerEstado("CAT2GA2", 254);
		}else {
			// Neither: CAT1TGA2 goes to 255 and NUMGA2 to 254; a declarant without a spouse ends
			// here.
			session.getOperaciones().establecerPartida("CAT1TGA2", "0");
			session.getOperaciones().establecerEstado("CAT1TGA2", 255);
			session.getOperaciones().establecerPartida("NUMGA2", "0");
			session.getOperaciones().establecerEstado("NUMGA2", 254);
			if (declarante.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(session)) {
					// Opened only for reading: the spouse's marks go into local variables.
					ISesion sessionConyuge = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
					boolean cat1TgaConyuge = Boolean.parseBoolean(sessionConyuge.getOperaciones().obtenerPartidaString("CAT1TGA2"));
					boolean cat2TgaConyuge = Boolean.parseBoolean(sessionConyuge.getOperaciones().obtenerPartidaString("CAT2TGA2"));
					// session goes back to the declarant's declaration before the writes, so they
					// apply to the original declaration.
					session = funcrentaValidador.irDeclaracion(sessionConyuge, Declarantes.Declarante);
					session.getOperaciones().establecerPartida("CAT2TGA2", "0");
					// CAT2TGA2's state follows the spouse's CAT1TGA2: 254 if marked, 255 if not.
					if (cat1TgaConyuge) {
						session.getOperaciones().establecerEstado("CAT2TGA2", 254);
					}else {
						session.getOperaciones().establecerEstado("CAT2TGA2", 255);
					}
					// With no spouse mark, CAT1GA2 and CAT2GA2 are first reset with 255; in both
					// branches galiciaGA2 recalculates the current declaration.
					if (!cat1TgaConyuge && !cat2TgaConyuge) {
						session.getOperaciones().establecerPartida("CAT1GA2", "0");
						session.getOperaciones().establecerEstado("CAT1GA2", 255);
						session.getOperaciones().establecerPartida("CAT2GA2", "0");
						session.getOperaciones().establecerEstado("CAT2GA2", 255);
						decl = new CalculosAnxBP3(session);
						((CalculosAnxBP3) decl).galiciaGA2(session, true);
					}else {
						decl = new CalculosAnxBP3(session);
						((CalculosAnxBP3) decl).galiciaGA2(session, true);
					}
				}
			} else if(declarante.equals(Declarantes.Conyuge)) {
				// Spouse side: the declarant's marks are read without an isBConyuge check.
				ISesion sessionConyuge = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
				boolean cat1TgaConyuge = Boolean.parseBoolean(sessionConyuge.getOperaciones().obtenerPartidaString("CAT1TGA2"));
				boolean cat2TgaConyuge = Boolean.parseBoolean(sessionConyuge.getOperaciones().obtenerPartidaString("CAT2TGA2"));
				session = funcrentaValidador.irDeclaracion(sessionConyuge, Declarantes.Conyuge);
				session.getOperaciones().establecerPartida("CAT2TGA2", "0");
				if (cat1TgaConyuge) {
					session.getOperaciones().establecerEstado("CAT2TGA2", 254);
				}else {
					session.getOperaciones().establecerEstado("CAT2TGA2", 255);
				}
				if (!cat1TgaConyuge && !cat2TgaConyuge) {
					session.getOperaciones().establecerPartida("CAT1GA2", "0");
					session.getOperaciones().establecerEstado("CAT1GA2", 255);
					session.getOperaciones().establecerPartida("CAT2GA2", "0");
					session.getOperaciones().establecerEstado("CAT2GA2", 255);
					decl = new CalculosAnxBP3(session);
					((CalculosAnxBP3) decl).galiciaGA2(session, true);
				}else {
					decl = new CalculosAnxBP3(session);
					((CalculosAnxBP3) decl).galiciaGA2(session, true);
				}
			}
		}
		funcrentaValidador.irDeclaracion(session, declarante);
	}


	/*
	 * <b>Description:</b><p> Clase para realizar los pre-calculos del CC14.<p>
	 * <b>Module:</b><p> es.selbezo.pare.cc14<p>
	 */

	
	/**********************************************************************************************************/
	/*
	 * 
	 * GALICIA
	 * 
	 * 
	 *********************************************************************************************************/
	
	
	
	public void preCalcGA2d(ISesion sesion) throws ExceptionMotor, NumberFormatException {
		
		// Counterpart of preCalcGA2c for the unmarked case: CAT2TGA2 is reset with 255, and
		// CAT1TGA2 is then set from the spouse's CAT2TGA2 before galiciaGA2 runs. The field names
		// are kept in local strings, and the marked cases match preCalcGA2c.
		Declarantes declaracion = null;
		ISesion sesionOtro = null;
		
		boolean bGA2CAT1 = false, bGA2CAT2 = false;
		String sCAT1GA2 = "CAT1GA2";
		String sCAT2GA2 = "CAT2GA2";
		String sTGA2CAT1 = "CAT1TGA2";
		String sTGA2CAT2 = "CAT2TGA2";
		String sNUMGA2 = "NUMGA2";
		
		// Not guarded; exceptions from cualDeclaracion propagate before any write.
		declaracion = funcrentaValidador.cualDeclaracion(sesion);
		
		bGA2CAT1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString(sTGA2CAT1));
		bGA2CAT2 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString(sTGA2CAT2));
				
		// bGA2CAT1 holds CAT1TGA2 and wins over bGA2CAT2 when both are true.
		if (bGA2CAT1){
			
			//si estoy en el cuadro superior ///establezco los numeros
			sesion.getOperaciones().establecerPartida(sTGA2CAT2, "0");
			sesion.getOperaciones().establecerEstado(sTGA2CAT2, 254);
			sesion.getOperaciones().establecerPartida(sNUMGA2, "0");
			sesion.getOperaciones().establecerEstado(sNUMGA2, 255);
			sesion.getOperaciones().establecerPartida(sCAT1GA2, "0");
			sesion.getOperaciones().establecerEstado(sCAT1GA2, 254);
			sesion.getOperaciones().establecerPartida(sCAT2GA2, "0");
			sesion.getOperaciones().establecerEstado(sCAT2GA2, 254);
			
		}else if (bGA2CAT2){
			
			//si estoy en el cuadro inferior ///establezco los numeros
			sesion.getOperaciones().establecerPartida(sTGA2CAT1, "0");
			sesion.getOperaciones().establecerEstado(sTGA2CAT1, 254);
			sesion.getOperaciones().establecerPartida(sNUMGA2, "0");
			sesion.getOperaciones().establecerEstado(sNUMGA2, 255);
			sesion.getOperaciones().establecerPartida(sCAT1GA2, "0");
			sesion.getOperaciones().establecerEstado(sCAT1GA2, 254);
			sesion.getOperaciones().establecerPartida(sCAT2GA2, "0");
			sesion.getOperaciones().establecerEstado(sCAT2GA2, 254);
			
		}else{
			//borro los cuadros y establezco por defecto
			sesion.getOperaciones().establecerPartida(sTGA2CAT2, "0");
			sesion.getOperaciones().establecerEstado(sTGA2CAT2, 255);
			sesion.getOperaciones().establecerPartida(sNUMGA2, "0");
			sesion.getOperaciones().establecerEstado(sNUMGA2, 254);
		
			if (declaracion.equals(Declarantes.Declarante)){
				
				//si estoy en la declaracion del declarante, me ve como usuario
				if (funcrentaValidador.isBConyuge(sesion)){
					
					//si esta el conyuge marcado y activado, guardo valores y borro los actuales
					sesionOtro = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge); 
					
					// The flags are overwritten with the spouse's marks; the spouse's declaration
					// is not written.
					bGA2CAT1 = Boolean.parseBoolean(sesionOtro.getOperaciones().obtenerPartidaString(sTGA2CAT1));
					bGA2CAT2 = Boolean.parseBoolean(sesionOtro.getOperaciones().obtenerPartidaString(sTGA2CAT2));
					
					// sesion is rebound to the declarant's session before writing, so the writes
					// apply to the original declaration.
					sesion = funcrentaValidador.irDeclaracion(sesionOtro, Declarantes.Declarante);
					
					sesion.getOperaciones().establecerPartida(sTGA2CAT1, "0");
					
					if (bGA2CAT2){
						
						//si esta el cuadro inferior en el otro declarante -> cuadro superior oculto
						sesion.getOperaciones().establecerEstado(sTGA2CAT1, 254);
						
					}else{
						
						//si no esta el cuadro inferior en el otro -> cuadro superior obligatorio
						sesion.getOperaciones().establecerEstado(sTGA2CAT1, 255);
						
					}
					
					// Example: spouse marks neither → CAT1GA2 and CAT2GA2 become "0" with 255,
					// then galiciaGA2 recalculates; any spouse mark skips that reset.
					if (!bGA2CAT1 && !bGA2CAT2){
						
						sesion.getOperaciones().establecerPartida(sCAT1GA2, "0");
						sesion.getOperaciones().establecerEstado(sCAT1GA2, 255);
						sesion.getOperaciones().establecerPartida(sCAT2GA2, "0");
						sesion.getOperaciones().establecerEstado(sCAT2GA2, 255);
						
						new CalculosAnxBP3(sesion).galiciaGA2(sesion, true);
						
					}else{
						
						new CalculosAnxBP3(sesion).galiciaGA2(sesion, true);
						
					}
					
				}
				
			}else if (declaracion.equals(Declarantes.Conyuge)){
			
				//Si estoy en la declaracion del conyuge, me ve como usuario
				
				sesionOtro = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante); 
				
				bGA2CAT1 = Boolean.parseBoolean(sesionOtro.getOperaciones().obtenerPartidaString(sTGA2CAT1));
				bGA2CAT2 = Boolean.parseBoolean(sesionOtro.getOperaciones().obtenerPartidaString(sTGA2CAT2));
				
				// Spouse side: sesion is rebound to the spouse's own declaration after the
				// declarant's marks are read.
				sesion = funcrentaValidador.irDeclaracion(sesionOtro, Declarantes.Conyuge);
				
				sesion.getOperaciones().establecerPartida(sTGA2CAT1, "0");
				
				if (bGA2CAT2){
					
					//si esta el cuadro inferior en el otro declarante -> cuadro superior oculto
					sesion.getOperaciones().establecerEstado(sTGA2CAT1, 254);
					
				}else{
					
					//si no esta el cuadro inferior en el otro -> cuadro superior obligatorio
					sesion.getOperaciones().establecerEstado(sTGA2CAT1, 255);
					
				}
				
				if (!bGA2CAT1 && !bGA2CAT2){
					
					sesion.getOperaciones().establecerPartida(sCAT1GA2, "0");
					sesion.getOperaciones().establecerEstado(sCAT1GA2, 255);
					sesion.getOperaciones().establecerPartida(sCAT2GA2, "0");
					sesion.getOperaciones().establecerEstado(sCAT2GA2, 255);

					new CalculosAnxBP3(sesion).galiciaGA2(sesion, true);
					
				}else{
					
					new CalculosAnxBP3(sesion).galiciaGA2(sesion, true);
					
				}
			
			}
			
		}
		
		// Final reselect, starting from sesion, which is either the given session or the rebound
		// one.
		funcrentaValidador.irDeclaracion(sesion, declaracion);
		
	}
	
	/**
	 * Zeroes IMP12GA3 and NUM1GA3 with state 254 in the other declaration (when there is one) and
	 * in the current one. No recalculation runs.
	 */
	public void preCalcGA3a(ISesion sesion) throws ExceptionMotor{
		
		Declarantes declaracion = null;
		ISesion sesionOtro = null;

		
		declaracion = funcrentaValidador.cualDeclaracion(sesion);

		if (declaracion.equals(Declarantes.Declarante)){
			
			if (funcrentaValidador.isBConyuge(sesion)){
				
				//borro los valores del conyuge
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				
				sesion.getOperaciones().establecerPartida("IMP12GA3", "0");
				sesion.getOperaciones().establecerEstado("IMP12GA3", 254);
				sesion.getOperaciones().establecerPartida("NUM1GA3", "0");
				sesion.getOperaciones().establecerEstado("NUM1GA3", 254);
				
			}
			
		}else if (declaracion.equals(Declarantes.Conyuge)){
			
			//borro los valores del declarante
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			
			sesion.getOperaciones().establecerPartida("IMP12GA3", "0");
			sesion.getOperaciones().establecerEstado("IMP12GA3", 254);
			sesion.getOperaciones().establecerPartida("NUM1GA3", "0");
			sesion.getOperaciones().establecerEstado("NUM1GA3", 254);
			
		}
		
		// Reselects the original declaration from sesion, which points to the other declaration
		// when one was written; writing through sesion would miss the current declaration.
		sesionOtro = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		//borro los valores en la declaracion actual
		sesionOtro.getOperaciones().establecerPartida("IMP12GA3", "0");
		sesionOtro.getOperaciones().establecerEstado("IMP12GA3", 254);
		sesionOtro.getOperaciones().establecerPartida("NUM1GA3", "0");
		sesionOtro.getOperaciones().establecerEstado("NUM1GA3", 254);
		
	}
	
	/**
	 * Zeroes IMP11GA3 with 254 in the other declaration and in the current one; the current one
	 * also gets NUM1GA3 set to state 255 with its value kept. No recalculation runs.
	 */
	public void preCalcGA3b(ISesion sesion) throws ExceptionMotor{
		
		Declarantes declaracion = null;
		ISesion sesionOtro = null;

		declaracion = funcrentaValidador.cualDeclaracion(sesion);

		if (declaracion.equals(Declarantes.Declarante)){
			
			if (funcrentaValidador.isBConyuge(sesion)){
				
				//borro los valores del conyuge
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				
				sesion.getOperaciones().establecerPartida("IMP11GA3", "0");
				sesion.getOperaciones().establecerEstado("IMP11GA3", 254);
				
			}
			
		}else if (declaracion.equals(Declarantes.Conyuge)){
			
			//borro los valores del declarante
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			
			sesion.getOperaciones().establecerPartida("IMP11GA3", "0");
			sesion.getOperaciones().establecerEstado("IMP11GA3", 254);
			
		}
		
		sesionOtro = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		//borro los valores en la declaracion actual
		sesionOtro.getOperaciones().establecerPartida("IMP11GA3", "0");
		sesionOtro.getOperaciones().establecerEstado("IMP11GA3", 254);
		// Only the state of NUM1GA3 changes here; the other declaration's NUM1GA3 is left as it
		// was.
		sesionOtro.getOperaciones().establecerEstado("NUM1GA3", 255);
		
	}
	
	/**
	 * Zeroes IMP12GA3 with state 255 in the other declaration and recalculates it with
	 * galiciaGA3(sesion, true), then zeroes IMP12GA3 with 255 in the current declaration without
	 * recalculating it.
	 */
	public void preCalcGA3c(ISesion sesion) throws ExceptionMotor, NumberFormatException{
		
		Declarantes declaracion = null;
		ISesion sesionOtro = null;

		declaracion = funcrentaValidador.cualDeclaracion(sesion);
		
		if (declaracion.equals(Declarantes.Declarante)){
			
			if (funcrentaValidador.isBConyuge(sesion)){
				
				//borro los valores del conyuge
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				
				sesion.getOperaciones().establecerPartida("IMP12GA3", "0");
				sesion.getOperaciones().establecerEstado("IMP12GA3", 255);
				
				// Runs on the same session right after its IMP12GA3 reset.
				new CalculosAnxBP3(sesion).galiciaGA3(sesion, true);
				
			}
			
		}else if (declaracion.equals(Declarantes.Conyuge)){
			
			//borro los valores del declarante
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			
			sesion.getOperaciones().establecerPartida("IMP12GA3", "0");
			sesion.getOperaciones().establecerEstado("IMP12GA3", 255);
			
			new CalculosAnxBP3(sesion).galiciaGA3(sesion, true);
			
		}
		
		sesionOtro = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		//borro los valores en la declaracion actual
		sesionOtro.getOperaciones().establecerPartida("IMP12GA3", "0");
		sesionOtro.getOperaciones().establecerEstado("IMP12GA3", 255);
		
	}
	
	/**
	 * Sets up IMP11GA3 and NUM1GA3 from the other declaration's IMP12GA3. If it is zero, the
	 * other's IMP11GA3 and NUM1GA3 are zeroed (states 255 and 254) and the current declaration
	 * gets the same. If it is nonzero, the other's states become 254 and 255 with values kept, and
	 * the current declaration's IMP11GA3 and NUM1GA3 are zeroed with 254. idCuadro carries the
	 * choice from one declaration to the other.
	 */
	public void preCalcGA3d(ISesion sesion) throws ExceptionMotor{
		
		Declarantes declaracion = null;
		ISesion sesionOtro = null;
		
		// Failures of cualDeclaracion are swallowed, leaving declaracion null.
		try{
			declaracion = funcrentaValidador.cualDeclaracion(sesion);
		}catch(Exception e){}

		int idCuadro;
		String idImporte="", idNumero="";
		
		// idCuadro starts at 0, so when no other declaration is read (a declarant without a
		// spouse) the current one gets the zero-amount setup.
		idCuadro = 0;

		if (declaracion.equals(Declarantes.Declarante)){
			
			if (funcrentaValidador.isBConyuge(sesion)){
				
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
									
				// IMP12GA3 is parsed as a double and compared exactly with 0; Double.parseDouble
				// throws NumberFormatException for non-numeric text.
				if ((Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP12GA3"))) == 0){
					//Si estoy en el cuadro con importe 0
										
					idNumero = "NUM1GA3";
					idImporte = "IMP11GA3";
															
					// Zero amount: IMP11GA3 gets state 255, NUM1GA3 state 254, and both values are
					// zeroed.
					sesion.getOperaciones().establecerEstado(idImporte, 255);
					sesion.getOperaciones().establecerEstado(idNumero, 254);
					
					sesion.getOperaciones().establecerPartida(idImporte, "0");
					sesion.getOperaciones().establecerPartida(idNumero, "0");
												
					idCuadro = 0;
					
				}else{
					
					// Both branches name the same two fields; they differ only in the states set
					// and in whether the values are zeroed.
					idNumero = "NUM1GA3";
					idImporte = "IMP11GA3";
															
					// Nonzero: only states are set, 254 for IMP11GA3 and 255 for NUM1GA3, and the
					// values are untouched.
					sesion.getOperaciones().establecerEstado(idImporte, 254);
					sesion.getOperaciones().establecerEstado(idNumero, 255);
					
					idCuadro = 1;
					
				}
				
			}
			
		}else if (declaracion.equals(Declarantes.Conyuge)){
			
			// Spouse side: the declarant's IMP12GA3 is read without an isBConyuge check.
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			
			if ((Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP12GA3"))) == 0){
				//Si estoy en el cuadro con importe 0
									
				idNumero = "NUM1GA3";
				idImporte = "IMP11GA3";
														
				sesion.getOperaciones().establecerEstado(idImporte, 255);
				sesion.getOperaciones().establecerEstado(idNumero, 254);
				
				sesion.getOperaciones().establecerPartida(idImporte, "0");
				sesion.getOperaciones().establecerPartida(idNumero, "0");
				
				idCuadro = 0;
			}else{
				
				idNumero = "NUM1GA3";
				idImporte = "IMP11GA3";
				
				sesion.getOperaciones().establecerEstado(idImporte, 254);
				sesion.getOperaciones().establecerEstado(idNumero, 255);
				
				idCuadro = 1;
			}
		}
		
		// Back to the original declaration before applying the choice recorded in idCuadro.
		sesionOtro = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		// Example: other declaration's IMP12GA3 "250.5" → idCuadro 1 → here IMP11GA3 and NUM1GA3
		// become "0" with 254.
		if (idCuadro != 0){
			//el otro declarante tiene importe distinto de 0
			sesionOtro.getOperaciones().establecerPartida("IMP11GA3", "0");
			sesionOtro.getOperaciones().establecerEstado("IMP11GA3", 254);
			
			sesionOtro.getOperaciones().establecerPartida("NUM1GA3", "0");
			sesionOtro.getOperaciones().establecerEstado("NUM1GA3", 254);
			
		}else{
			
			// Selects the original declaration once more, starting from sesionOtro, before the
			// zero-amount writes.
			sesionOtro = funcrentaValidador.irDeclaracion(sesionOtro, declaracion);
			
			idImporte = "IMP11GA3";
			idNumero = "NUM1GA3";
			
			// The same setup the other declaration received in the zero-amount case: IMP11GA3
			// "0"/255 and NUM1GA3 "0"/254.
			sesionOtro.getOperaciones().establecerPartida(idImporte, "0");
			sesionOtro.getOperaciones().establecerEstado(idImporte, 255);
			
			sesionOtro.getOperaciones().establecerPartida(idNumero, "0");
			sesionOtro.getOperaciones().establecerEstado(idNumero, 254);
			
		}
		
	}
	
	
	/**********************************************************************************************************/
	/*
	 * 
	 * MURCIA
	 * 
	 * 
	 *********************************************************************************************************/
	
	
	
	public void preCalcMU3a(ISesion sesion) throws ExceptionMotor, NumberFormatException{
		
		// Driven by VAL1OMU3 of the current declaration. In the other declaration VAL1DMU3 is
		// zeroed with state 254 when that amount is above zero and 255 otherwise, and
		// murciaMU3(sesion, true) recalculates it in both cases. The current declaration gets the
		// same VAL1DMU3 write without recalculation.
		Declarantes declaracion;
		ISesion sesionOtro = null;
		double numOmu = 0;
		
		declaracion = funcrentaValidador.cualDeclaracion(sesion);
		
		// Only a value strictly above zero counts as filled: "-5" and "0" both lead to state 255.
		// Non-numeric text throws NumberFormatException.
		numOmu = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL1OMU3"));
		
		if (declaracion.equals(Declarantes.Declarante)){
			
			if (funcrentaValidador.isBConyuge(sesion)){
				
				// sesion now points to the other declaration, and the reselect below starts from
				// it.
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge); 
				
				if (numOmu > 0){
					
					//Estoy en el declarante y tiene el valor del otro relleno
					sesion.getOperaciones().establecerPartida("VAL1DMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL1DMU3", 254);
					// The recalculation runs after the VAL1DMU3 write in both branches.
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}else{
					
					//Estoy en el declarante y no tiene nada en el valor del otro declarante
					sesion.getOperaciones().establecerPartida("VAL1DMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL1DMU3", 255);
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}
				
			}
						
			
		}else if (declaracion.equals(Declarantes.Conyuge)){
			
			// Spouse side: the declarant's declaration is written and recalculated without an
			// isBConyuge check.
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante); 
			
			if (numOmu > 0){
				
				//Estoy en el conyuge y tiene el valor del otro declarante relleno
				sesion.getOperaciones().establecerPartida("VAL1DMU3", "0");
				sesion.getOperaciones().establecerEstado("VAL1DMU3", 254);
				new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
				
			}else{
				
				//Estoy en el conyuge y no tiene nada en el valor del otro declarante
				sesion.getOperaciones().establecerPartida("VAL1DMU3", "0");
				sesion.getOperaciones().establecerEstado("VAL1DMU3", 255);
				new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
				
			}
			
		}
		
		// Reselects the original declaration for its own VAL1DMU3 write.
		sesionOtro = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		if (numOmu > 0){
			
			sesionOtro.getOperaciones().establecerPartida("VAL1DMU3", "0");
			sesionOtro.getOperaciones().establecerEstado("VAL1DMU3", 254);
			
		}else{
			
			sesionOtro.getOperaciones().establecerPartida("VAL1DMU3", "0");
			sesionOtro.getOperaciones().establecerEstado("VAL1DMU3", 255);

		}
		
	}
	
	public void preCalcMU3b(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		
		// Same as preCalcMU3a for the second pair: VAL2OMU3 decides how VAL2DMU3 is set.
		Declarantes declaracion;
		ISesion sesionOtro = null;
		double numOmu = 0;
		
		declaracion = funcrentaValidador.cualDeclaracion(sesion);

		// A strictly positive VAL2OMU3 gives VAL2DMU3 state 254, anything else 255.
		numOmu = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL2OMU3"));
		
		if (declaracion.equals(Declarantes.Declarante)){
			
			if (funcrentaValidador.isBConyuge(sesion)){
				
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge); 
				
				if (numOmu > 0){
					
					//Estoy en el declarante y tiene el valor del otro relleno
					sesion.getOperaciones().establecerPartida("VAL2DMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL2DMU3", 254);
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}else{
					
					//Estoy en el declarante y no tiene nada en el valor del otro declarante
					sesion.getOperaciones().establecerPartida("VAL2DMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL2DMU3", 255);
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}
				
			}
						
			
		}else if (declaracion.equals(Declarantes.Conyuge)){
			
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante); 
			
			if (numOmu > 0){
				
				//Estoy en el conyuge y tiene el valor del otro declarante relleno
				sesion.getOperaciones().establecerPartida("VAL2DMU3", "0");
				sesion.getOperaciones().establecerEstado("VAL2DMU3", 254);
				new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
				
			}else{
				
				//Estoy en el conyuge y no tiene nada en el valor del otro declarante
				sesion.getOperaciones().establecerPartida("VAL2DMU3", "0");
				sesion.getOperaciones().establecerEstado("VAL2DMU3", 255);
				new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
				
			}
			
		}
		
		sesionOtro = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		if (numOmu > 0){
			
			sesionOtro.getOperaciones().establecerPartida("VAL2DMU3", "0");
			sesionOtro.getOperaciones().establecerEstado("VAL2DMU3", 254);
			
		}else{
			
			sesionOtro.getOperaciones().establecerPartida("VAL2DMU3", "0");
			sesionOtro.getOperaciones().establecerEstado("VAL2DMU3", 255);

		}
		
	}
	
	public void preCalcMU3e(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		
		// Same as preCalcMU3a for the third pair: VAL3OMU3 decides how VAL3DMU3 is set.
		Declarantes declaracion;
		ISesion sesionOtro = null;
		double numOmu = 0;
		
		declaracion = funcrentaValidador.cualDeclaracion(sesion);
		
		numOmu = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL3OMU3"));
		
		if (declaracion.equals(Declarantes.Declarante)){
			
			if (funcrentaValidador.isBConyuge(sesion)){
				
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge); 
				
				if (numOmu > 0){
					
					//Estoy en el declarante y tiene el valor del otro relleno
					sesion.getOperaciones().establecerPartida("VAL3DMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL3DMU3", 254);
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}else{
					
					//Estoy en el declarante y no tiene nada en el valor del otro declarante
					sesion.getOperaciones().establecerPartida("VAL3DMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL3DMU3", 255);
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}
				
			}
						
			
		}else if (declaracion.equals(Declarantes.Conyuge)){
			
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante); 
			
			if (numOmu > 0){
				
				//Estoy en el conyuge y tiene el valor del otro declarante relleno
				sesion.getOperaciones().establecerPartida("VAL3DMU3", "0");
				sesion.getOperaciones().establecerEstado("VAL3DMU3", 254);
				new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
				
			}else{
				
				//Estoy en el conyuge y no tiene nada en el valor del otro declarante
				sesion.getOperaciones().establecerPartida("VAL3DMU3", "0");
				sesion.getOperaciones().establecerEstado("VAL3DMU3", 255);
				new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
				
			}
			
		}
		
		sesionOtro = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		if (numOmu > 0){
			
			sesionOtro.getOperaciones().establecerPartida("VAL3DMU3", "0");
			sesionOtro.getOperaciones().establecerEstado("VAL3DMU3", 254);
			
		}else{
			
			sesionOtro.getOperaciones().establecerPartida("VAL3DMU3", "0");
			sesionOtro.getOperaciones().establecerEstado("VAL3DMU3", 255);
	
		}
		
	}
	
	public void preCalcMU3c(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		
		// Driven by VAL1DMU3 of the current declaration. If it is above zero, only the current
		// declaration's VAL1OMU3 is zeroed with 254 and the other declaration is not touched.
		// Otherwise the other declaration's own VAL1DMU3 decides: above zero, that declaration is
		// just recalculated with murciaMU3; otherwise its VAL1OMU3 is zeroed with 255 first. The
		// current declaration's VAL1OMU3 is not written in that case.
		Declarantes declaracion = null;
		
		// Failures of cualDeclaracion are swallowed, leaving declaracion null.
		try{
			declaracion = funcrentaValidador.cualDeclaracion(sesion);
		}catch(Exception e){
			
		}
		
		// Strictly positive test on the parsed double; 0 and negative amounts take the else
		// branch.
		if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL1DMU3")) > 0){
			
			sesion.getOperaciones().establecerPartida("VAL1OMU3", "0");
			sesion.getOperaciones().establecerEstado("VAL1OMU3", 254);
			
		}else{
			
			if (declaracion.equals(Declarantes.Declarante)){
				
				if (funcrentaValidador.isBConyuge(sesion)){
					
					sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge); 
					
					// Reads the other declaration's own VAL1DMU3, not the current one's.
					if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL1DMU3")) > 0){
						
						//declarante -> tiene valores de conyuge
						new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
						
					}else{
												
						//declarante -> NO tiene valores de conyuge
						sesion.getOperaciones().establecerPartida("VAL1OMU3", "0");
						// Example: both declarations have VAL1DMU3 "0" → the other's VAL1OMU3
						// becomes "0" with 255, then murciaMU3 recalculates it.
						sesion.getOperaciones().establecerEstado("VAL1OMU3", 255);
						
						new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
						
					}
					
				}
							
				
			}else if (declaracion.equals(Declarantes.Conyuge)){
				
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante); 
				
				if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL1DMU3")) > 0){
					
					//esta el valor del declarante en conyuge
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}else{
					
					//No hay valores de declarante en conyuge
					sesion.getOperaciones().establecerPartida("VAL1OMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL1OMU3", 255);
					
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}
				
			}
			
		}
		
		// Final reselect of the original declaration; the returned session is not used.
		funcrentaValidador.irDeclaracion(sesion, declaracion);
		
	}
	
	public void preCalcMU3d(ISesion sesion) throws ExceptionMotor, NumberFormatException{
		
		// Same as preCalcMU3c for the second pair, VAL2DMU3 and VAL2OMU3.
		Declarantes declaracion = null;
		
		try{
			declaracion = funcrentaValidador.cualDeclaracion(sesion);
		}catch(Exception e){
			
		}
		
		// A positive VAL2DMU3 is handled in the current declaration alone, with no switch to the
		// other declaration.
		if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL2DMU3")) > 0){
			
			sesion.getOperaciones().establecerPartida("VAL2OMU3", "0");
			sesion.getOperaciones().establecerEstado("VAL2OMU3", 254);
			
		}else{
			
			if (declaracion.equals(Declarantes.Declarante)){
				
				if (funcrentaValidador.isBConyuge(sesion)){
					
					sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge); 
					
					if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL2DMU3")) > 0){
						
						//declarante -> tiene valores de conyuge
						new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
						
					}else{
												
						//declarante -> NO tiene valores de conyuge
						sesion.getOperaciones().establecerPartida("VAL2OMU3", "0");
						sesion.getOperaciones().establecerEstado("VAL2OMU3", 255);
						
						new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
						
					}
					
				}
							
				
			}else if (declaracion.equals(Declarantes.Conyuge)){
				
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante); 
				
				if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL2DMU3")) > 0){
					
					//esta el valor del declarante en conyuge
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}else{
					
					//No hay valores de declarante en conyuge
					sesion.getOperaciones().establecerPartida("VAL2OMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL2OMU3", 255);
					
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}
				
			}
			
		}
		
		funcrentaValidador.irDeclaracion(sesion, declaracion);
		
	}


    /**
     * PRE_CALCULO para el calculo de Murcia MU3
     */
    public void preCalcMU3f(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        // Same as preCalcMU3c for the third pair, VAL3DMU3 and VAL3OMU3.
        Declarantes declaracionOrig = null;
        try {
            // Obtenemos la declaracion original (con la que se esta trabajando)
            declaracionOrig = this.funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
        }

        // Parsed before any switch, so a non-numeric value throws before anything is written.
        if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL3DMU3")) > 0)
        {
            // La partida VAL3OMU3 se rellena con cero y queda validada
            sesion.getOperaciones().establecerPartida("VAL3OMU3", "0");
            sesion.getOperaciones().establecerEstado("VAL3OMU3", 254);
        } else {
            if (declaracionOrig.equals(Declarantes.Declarante)) {
                if (this.funcrentaValidador.isBConyuge(sesion)) {
                    // sesion is rebound to the spouse's session, and the spouse's VAL3DMU3 decides
                    // the rest.
                    sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
                    if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL3DMU3")) > 0) {
                        new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
                    } else {
                        sesion.getOperaciones().establecerPartida("VAL3OMU3", "0");
                        sesion.getOperaciones().establecerEstado("VAL3OMU3", 255);
                        new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
                    }
                }
            } else if (declaracionOrig.equals(Declarantes.Conyuge)) {
                // Spouse side: the declarant's declaration is read and recalculated without an
                // isBConyuge check.
                sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
                if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL3DMU3")) > 0) {
                    new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
                } else {
                    sesion.getOperaciones().establecerPartida("VAL3OMU3", "0");
                    sesion.getOperaciones().establecerEstado("VAL3OMU3", 255);
                    new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
                }
            }
        }
        // Restauramos la declaracion original
        this.funcrentaValidador.irDeclaracion(sesion, declaracionOrig);
    }

    /**
     * PRE_CALCULO para el calculo de Valencia VA2
     */
    public void preCalcVA2a(ISesion sesion) throws ExceptionMotor, NumberFormatException {
        // Acts only when COM1VA2 is marked. DEC1VA2 and CONVVA2 are set to "0" and CONVVA2 gets
        // state 254, first in the other declaration and then in the current one, and
        // valenciaVA2(…, true) recalculates each; DEC1VA2's state is not changed. When COM1VA2 is
        // not marked, the method only switches declarations and writes nothing.
        ISesion sesionAuxiliar = null;
        boolean calculo = false;

        // Obtenemos la declaracion original (con la que se esta trabajando)
        Declarantes declaracionOrig = this.funcrentaValidador.cualDeclaracion(sesion);

        // Only "true", in any case, counts as marked.
        calculo = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("COM1VA2"));

        if (declaracionOrig.equals(Declarantes.Declarante)) {
            if (this.funcrentaValidador.isBConyuge(sesion)) {
                sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);

                if (calculo) {
                    sesion.getOperaciones().establecerPartida("DEC1VA2", "0");
                    sesion.getOperaciones().establecerPartida("CONVVA2", "0");
                    sesion.getOperaciones().establecerEstado("CONVVA2", 254);
                    new CalculosAnxBP4(sesion).valenciaVA2(sesion, true);
                }
            }
        } else if (declaracionOrig.equals(Declarantes.Conyuge)) {
            // Spouse side: the declarant's declaration is opened without an isBConyuge check, even
            // when calculo is false.
            sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            if (calculo) {
                sesion.getOperaciones().establecerPartida("DEC1VA2", "0");
                sesion.getOperaciones().establecerPartida("CONVVA2", "0");
                sesion.getOperaciones().establecerEstado("CONVVA2", 254);
                new CalculosAnxBP4(sesion).valenciaVA2(sesion, true);
            }
        }

        // Restauramos la declaracion original
        sesionAuxiliar = this.funcrentaValidador.irDeclaracion(sesion, declaracionOrig);

        // Unlike most methods here, the current declaration is recalculated too, after its own
        // writes.
        if (calculo) {
            sesionAuxiliar.getOperaciones().establecerPartida("DEC1VA2", "0");
            sesionAuxiliar.getOperaciones().establecerPartida("CONVVA2", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("CONVVA2", 254);
            new CalculosAnxBP4(sesionAuxiliar).valenciaVA2(sesionAuxiliar, true);
        }
    }

    /**
     * PRE_CALCULO1 para el calculo de Valencia VA3
     */
    public void preCalcVA3a(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        // Driven by whether MENORCJVA3 is nonzero. The other declaration gets MENORDVA3 and
        // HIJOSDVA3 zeroed, with 254 when it is and 255 when not, plus NUM1VA3 zeroed with 254,
        // and is recalculated by valenciaVA3. The current declaration gets the same writes plus
        // HIJOSCJVA3, without recalculation.
        ISesion sesionAuxiliar = null;
        boolean menoresCJ = false;

        // Obtenemos la declaracion original (con la que se esta trabajando)
        Declarantes declaracionOrig = this.funcrentaValidador.cualDeclaracion(sesion);

        // Menores "CJ"
        menoresCJ = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORCJVA3")) != 0);

        // menoresCJ, computed above, is true for any nonzero parse of MENORCJVA3: "2" or "-1" give
        // true, "0" and "0.0" give false.
        if (declaracionOrig.equals(Declarantes.Declarante)) {
            if (this.funcrentaValidador.isBConyuge(sesion)) {
                sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);

                if (menoresCJ) {
                    sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                    sesion.getOperaciones().establecerEstado("MENORDVA3", 254);

                    sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
                    sesion.getOperaciones().establecerEstado("HIJOSDVA3", 254);

                    sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
                    sesion.getOperaciones().establecerEstado("NUM1VA3", 254);
                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                } else {
                    // Not set: the two fields go to 255 while NUM1VA3 stays at 254.
                    sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                    sesion.getOperaciones().establecerEstado("MENORDVA3", 255);

                    sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
                    sesion.getOperaciones().establecerEstado("HIJOSDVA3", 255);

                    sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
                    sesion.getOperaciones().establecerEstado("NUM1VA3", 254);

                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                }

            }
        } else if (declaracionOrig.equals(Declarantes.Conyuge)) {
            sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

            if (menoresCJ) {
                sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                sesion.getOperaciones().establecerEstado("MENORDVA3", 254);

                sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
                sesion.getOperaciones().establecerEstado("HIJOSDVA3", 254);

                sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
                sesion.getOperaciones().establecerEstado("NUM1VA3", 254);

                new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
            } else {
                sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                sesion.getOperaciones().establecerEstado("MENORDVA3", 255);

                sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
                sesion.getOperaciones().establecerEstado("HIJOSDVA3", 255);

                sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
                sesion.getOperaciones().establecerEstado("NUM1VA3", 254);

                new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
            }
        }

        // Restauramos la declaracion original
        sesionAuxiliar = this.funcrentaValidador.irDeclaracion(sesion, declaracionOrig);

        // Back in the original declaration; HIJOSCJVA3 is reset only here.
        if (menoresCJ) {
            sesionAuxiliar.getOperaciones().establecerPartida("MENORDVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("MENORDVA3", 254);

            sesionAuxiliar.getOperaciones().establecerPartida("HIJOSDVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("HIJOSDVA3", 254);

            sesionAuxiliar.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("HIJOSCJVA3", 254);

            sesionAuxiliar.getOperaciones().establecerPartida("NUM1VA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("NUM1VA3", 254);
        } else {
            sesionAuxiliar.getOperaciones().establecerPartida("MENORDVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("MENORDVA3", 255);

            sesionAuxiliar.getOperaciones().establecerPartida("HIJOSDVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("HIJOSDVA3", 255);

            sesionAuxiliar.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("HIJOSCJVA3", 255);

            sesionAuxiliar.getOperaciones().establecerPartida("NUM1VA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("NUM1VA3", 254);
        }
    }

    /**
     * PRE_CALCULO2 para el calculo de Valencia VA3
     */
    public void preCalcVA3b(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        // Driven by whether HIJOSCJVA3 is nonzero. When it is, MENORDVA3 is zeroed with 254 in
        // both declarations, and MENORCJVA3 too in the current one. When it is not, each
        // declaration's own HIJOSDVA3 decides: a zero value means MENORDVA3 (and, in the current
        // declaration, MENORCJVA3) is reset with 255. Only the other declaration is recalculated
        // by valenciaVA3.
        ISesion sesionAuxiliar = null;
        boolean hijosCJ = false;

        // Obtenemos la declaracion original (con la que se esta trabajando)
        Declarantes declaracionOrig = this.funcrentaValidador.cualDeclaracion(sesion);

        // Hijos "CJ"
        hijosCJ = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSCJVA3")) != 0);
        // hijosDep is reused for each declaration's own HIJOSDVA3 test.
        boolean hijosDep = false; // variable auxiliar

        if (declaracionOrig.equals(Declarantes.Declarante)) {
            if (this.funcrentaValidador.isBConyuge(sesion)) {
                sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
                if (hijosCJ) {
                    sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                    sesion.getOperaciones().establecerEstado("MENORDVA3", 254);

                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                } else {
                    hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0); // Antes de modificar (calcular) la sesion, guardamos el valor de la partida

                    // A nonzero HIJOSDVA3 leaves MENORDVA3 untouched before the recalculation.
                    if (!hijosDep) {
                        sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                        sesion.getOperaciones().establecerEstado("MENORDVA3", 255);
                    }
                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);

                }
            }
        } else if (declaracionOrig.equals(Declarantes.Conyuge)) {
            sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            if (hijosCJ) {
                sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                sesion.getOperaciones().establecerEstado("MENORDVA3", 254);

                new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
            } else {
                hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0); // Antes de modificar (calcular) la sesion, guardamos el valor de la partida
                if (!hijosDep) {
                    sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                    sesion.getOperaciones().establecerEstado("MENORDVA3", 255);
                }
                new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
            }
        }

        // Restauramos la declaracion original
        sesionAuxiliar = this.funcrentaValidador.irDeclaracion(sesion, declaracionOrig);

        // Current declaration: with hijosCJ, MENORDVA3 and MENORCJVA3 are both zeroed with 254.
        if (hijosCJ) {
            sesionAuxiliar.getOperaciones().establecerPartida("MENORDVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("MENORDVA3", 254);
            sesionAuxiliar.getOperaciones().establecerPartida("MENORCJVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("MENORCJVA3", 254);
        } else {
            // Reads the current declaration's own HIJOSDVA3, independent of the other's value read
            // earlier.
            hijosDep = (Double.parseDouble(sesionAuxiliar.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0);
            // Example: HIJOSCJVA3 "0" and HIJOSDVA3 "0" → MENORDVA3 and MENORCJVA3 become "0"/255;
            // with HIJOSDVA3 "1" both become "0"/254.
            if (!hijosDep) {
                sesionAuxiliar.getOperaciones().establecerPartida("MENORDVA3", "0");
                sesionAuxiliar.getOperaciones().establecerEstado("MENORDVA3", 255);
                sesionAuxiliar.getOperaciones().establecerPartida("MENORCJVA3", "0");
                sesionAuxiliar.getOperaciones().establecerEstado("MENORCJVA3", 255);
            } else {
                sesionAuxiliar.getOperaciones().establecerPartida("MENORDVA3", "0");
                sesionAuxiliar.getOperaciones().establecerEstado("MENORDVA3", 254);
                sesionAuxiliar.getOperaciones().establecerPartida("MENORCJVA3", "0");
                sesionAuxiliar.getOperaciones().establecerEstado("MENORCJVA3", 254);
            }
        }
    }

    /**
     * PRE_CALCULO3 para el calculo de Valencia VA3
     */
    public void preCalcVA3c(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        // Driven by MENORDVA3 and HIJOSDVA3 of the current declaration, MENORDVA3 taking
        // precedence. If either is set, only the current declaration is written and NUM1VA3 gets
        // state 255. If neither is set, both are reset with 255 and NUM1VA3 with 254, then the
        // other declaration is inspected, its CJ fields adjusted and it is recalculated with
        // valenciaVA3.
        boolean hijosDep = false, menoresDep = false; // variables auxiliares
        // Obtenemos la declaracion original (con la que se esta trabajando)
        Declarantes declaracionOrig = null;
        // Failures of cualDeclaracion are swallowed, leaving declaracionOrig null.
        try {
            declaracionOrig = this.funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
        }
        // Menores "D"
        menoresDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORDVA3")) != 0);

        // Hijos "D"
        hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0);

        // MENORDVA3 nonzero: HIJOSDVA3, MENORCJVA3 and HIJOSCJVA3 are zeroed with 254, and NUM1VA3
        // is zeroed with 255.
        if (menoresDep) // Hijos "D" = 0
        {
            sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
            sesion.getOperaciones().establecerEstado("HIJOSDVA3", 254);

            // Calculo no validado
            sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
            sesion.getOperaciones().establecerEstado("NUM1VA3", 255);

            sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
            sesion.getOperaciones().establecerEstado("MENORCJVA3", 254);

            sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
            sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 254);
        } else if (hijosDep) // Menores "D" = 0
        {
            // HIJOSDVA3 nonzero and MENORDVA3 zero: MENORDVA3 and MENORCJVA3 are zeroed with 254
            // and NUM1VA3 only gets state 255; HIJOSCJVA3 is left as it is.
            sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
            sesion.getOperaciones().establecerEstado("MENORDVA3", 254);

            // Calculo no validado
            sesion.getOperaciones().establecerEstado("NUM1VA3", 255);

            sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
            sesion.getOperaciones().establecerEstado("MENORCJVA3", 254);
        } else // menores "D" = HijosD = 0, Numero(1-n) = 0
        {
            sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
            sesion.getOperaciones().establecerEstado("MENORDVA3", 255);

            sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
            sesion.getOperaciones().establecerEstado("HIJOSDVA3", 255);

            // Calculo validado
            sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
            sesion.getOperaciones().establecerEstado("NUM1VA3", 254);

            // A declarant without a spouse ends here, after the resets.
            if (declaracionOrig.equals(Declarantes.Declarante)) {
                if (this.funcrentaValidador.isBConyuge(sesion)) {
                    sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
                    // Obtenemos el valor de las variables de la otra declaracion ANTES de recalcular
                    // su sesion, ya que se puede modificar el valor de esas partidas.
                    menoresDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORDVA3")) != 0);
                    hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0);

                    // If the other declaration has neither dependent field set, both its CJ fields
                    // are reset with 255. If it has HIJOSDVA3, only HIJOSCJVA3 is reset with 255;
                    // if it has only MENORDVA3, no CJ field changes. The recalculation follows in
                    // every case.
                    if (!menoresDep && !hijosDep) {
                        sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
                        sesion.getOperaciones().establecerEstado("MENORCJVA3", 255);

                        sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
                        sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 255);

                        new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                    } else {
                        if (hijosDep) {
                            sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
                            sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 255);
                        }

                        new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                    }
                }
            } else if (declaracionOrig.equals(Declarantes.Conyuge)) {
                // Spouse side: the declarant's values are read without an isBConyuge check.
                sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
                // Obtenemos el valor de las variables de la otra declaracion ANTES de recalcular
                // su sesion, ya que se puede modificar el valor de esas partidas.
                menoresDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORDVA3")) != 0);
                hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0);

                if (!menoresDep && !hijosDep) {
                    sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
                    sesion.getOperaciones().establecerEstado("MENORCJVA3", 255);

                    sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
                    sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 255);

                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                } else {
                    if (hijosDep) {
                        sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
                        sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 255);
                    }

                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                }

            }
        }
        // Restauramos la declaracion original
        this.funcrentaValidador.irDeclaracion(sesion, declaracionOrig);
    }

    /**
     * PRE_CALCULO4 para el calculo de Valencia VA3
     */
    public void preCalcVA3d(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        // Like preCalcVA3c, but HIJOSDVA3 takes precedence over MENORDVA3, and the current
        // HIJOSCJVA3 also shapes the unmarked case. In that case the other declaration is
        // inspected and recalculated with valenciaVA3, and its CJ fields are reset only when
        // neither it nor the current declaration has anything set.
        boolean hijosDep = false, menoresDep = false, hijosCJ = false; // variables auxiliares
        // Obtenemos la declaracion original (con la que se esta trabajando)
        Declarantes declaracionOrig = null;
        // Exceptions from cualDeclaracion are swallowed, leaving declaracionOrig null.
        try {
            declaracionOrig = this.funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
        }

        // Hijos dependientes
        hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0);
        // Menores dependientes
        menoresDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORDVA3")) != 0);
        // Hijos "CJ"
        hijosCJ = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSCJVA3")) != 0);

        // HIJOSDVA3 nonzero: MENORDVA3 and MENORCJVA3 are zeroed with 254 and NUM1VA3 only gets
        // state 255; HIJOSCJVA3 is kept.
        if (hijosDep) // Si hijosDep, ignorar que hubiera otros recursos
        {
            sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
            sesion.getOperaciones().establecerEstado("MENORDVA3", 254);

            sesion.getOperaciones().establecerEstado("NUM1VA3", 255);

            sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
            sesion.getOperaciones().establecerEstado("MENORCJVA3", 254);
        } else if (menoresDep) // No "D", menoresDep
        {
            // Only MENORDVA3 nonzero: HIJOSDVA3, MENORCJVA3 and HIJOSCJVA3 are zeroed with 254,
            // and NUM1VA3 gets state 255.
            sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
            sesion.getOperaciones().establecerEstado("HIJOSDVA3", 254);

            sesion.getOperaciones().establecerEstado("NUM1VA3", 255);

            sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
            sesion.getOperaciones().establecerEstado("MENORCJVA3", 254);

            sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
            sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 254);
        } else // No dependientes
        {
            // Neither dependent field set: MENORDVA3 gets state 255 without HIJOSCJVA3 and 254
            // with it, while HIJOSDVA3 gets 255 either way.
            if (!hijosCJ) {
                sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                sesion.getOperaciones().establecerEstado("MENORDVA3", 255);

                sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
                sesion.getOperaciones().establecerEstado("HIJOSDVA3", 255);
            } else {
                sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                sesion.getOperaciones().establecerEstado("MENORDVA3", 254);
                sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
                sesion.getOperaciones().establecerEstado("HIJOSDVA3", 255);
            }

            // Calculo validado
            sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
            sesion.getOperaciones().establecerEstado("NUM1VA3", 254);

            if (declaracionOrig.equals(Declarantes.Declarante)) {
                if (this.funcrentaValidador.isBConyuge(sesion)) {
                    sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
                    // Obtenemos el valor de las variables de la otra declaracion ANTES de recalcular
                    // su sesion, ya que se puede modificar el valor de esas partidas.
                    hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0);
                    menoresDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORDVA3")) != 0);

                    if (!menoresDep && !hijosDep) {
                        // hijosCJ still holds the current declaration's value and is never re-read
                        // from the other declaration. Example: current HIJOSCJVA3 "1" and an other
                        // declaration with no dependents → its CJ fields are kept, but NUM1VA3 is
                        // still reset before the recalculation.
                        if (!hijosCJ) {
                            sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
                            sesion.getOperaciones().establecerEstado("MENORCJVA3", 255);
                            sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
                            sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 255);
                        }
                        // Pongo la partida de Numero con cero dado que voy a entrar a calcular
                        sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
                        sesion.getOperaciones().establecerEstado("NUM1VA3", 254);
                        new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                    } else {
                        // When the other declaration has dependents, it is recalculated without
                        // any reset.
                        new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                    }
                }
            } else if (declaracionOrig.equals(Declarantes.Conyuge)) {
                sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
                // Obtenemos el valor de las variables de la otra declaracion ANTES de recalcular
                // su sesion, ya que se puede modificar el valor de esas partidas.
                hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0);
                menoresDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORDVA3")) != 0);

                if (!menoresDep && !hijosDep) {
                    if (!hijosCJ) {
                        sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
                        sesion.getOperaciones().establecerEstado("MENORCJVA3", 255);
                        sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
                        sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 255);
                    }
                    // Pongo la partida de Numero con cero dado que voy a entrar a calcular
                    sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
                    sesion.getOperaciones().establecerEstado("NUM1VA3", 254);
                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                } else {
                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                }
            }
        }
        // Restauramos la declaracion original
        this.funcrentaValidador.irDeclaracion(sesion, declaracionOrig);
    }


	
	public void preCalcVA4a(ISesion sesion) throws ExceptionMotor,
			NumberFormatException {
		// Same logic as preCalcPA11a for the VA4 fields, driven by CAT1VA4, except that the other
		// declaration is recalculated with valenciaVA4(…, true) after its writes. sesionIterada
		// starts as the given session and follows every switch.
		ISesion sesionIterada = sesion;
		// Not guarded; cualDeclaracion failures propagate before any write.
		Declarantes declar = funcrentaValidador
				.cualDeclaracion(sesion);

		boolean VA4a = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CAT1VA4"));

		if (declar.equals(Declarantes.Declarante)) {
			if (funcrentaValidador.isBConyuge(sesion)) {

				sesionIterada = funcrentaValidador.irDeclaracion(
						sesion, Declarantes.Conyuge);

				if (VA4a) {
					sesionIterada.getOperaciones().establecerPartida(
							"CAT1TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1TVA4", 254);

					sesionIterada.getOperaciones().establecerPartida(
							"CAT2TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2TVA4", 254);
					
					sesionIterada.getOperaciones().establecerPartida(
							"NUMVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"NUMVA4", 254);

					// The other declaration is recalculated in both branches, after its writes.
					new CalculosAnxBP4(sesionIterada)
							.valenciaVA4(sesionIterada, true);
				} else {
					sesionIterada.getOperaciones().establecerPartida(
							"CAT1TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1TVA4", 255);

					sesionIterada.getOperaciones().establecerPartida(
							"CAT2TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2TVA4", 255);
					
					sesionIterada.getOperaciones().establecerPartida(
							"NUMVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"NUMVA4", 254);

					new CalculosAnxBP4(sesionIterada)
							.valenciaVA4(sesionIterada, true);
				}

			}
		} else if (declar.equals(Declarantes.Conyuge)) {

			sesionIterada = funcrentaValidador.irDeclaracion(
					sesion, Declarantes.Declarante);

			if (VA4a) {
				sesionIterada.getOperaciones().establecerPartida("CAT1TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT1TVA4", 254);

				sesionIterada.getOperaciones().establecerPartida("CAT2TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT2TVA4", 254);
				
				sesionIterada.getOperaciones().establecerPartida("NUMVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"NUMVA4", 254);

				new CalculosAnxBP4(sesionIterada).valenciaVA4(
						sesionIterada, true);
			} else {
				sesionIterada.getOperaciones().establecerPartida("CAT1TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT1TVA4", 255);

				sesionIterada.getOperaciones().establecerPartida("CAT2TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT2TVA4", 255);

				sesionIterada.getOperaciones().establecerPartida("NUMVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"NUMVA4", 254);

				new CalculosAnxBP4(sesionIterada).valenciaVA4(
						sesionIterada, true);
			}

		}

		// Reselects the original declaration, starting from the last session used; the current
		// declaration is not recalculated.
		sesionIterada = funcrentaValidador.irDeclaracion(
				sesionIterada, declar);

		if (VA4a) {
			sesionIterada.getOperaciones().establecerPartida("CAT1TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT1TVA4",
					254);

			sesionIterada.getOperaciones().establecerPartida("CAT2TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT2TVA4",
					254);
			
			// CAT2VA4, the counterpart of CAT1VA4, is cleared only here.
			sesionIterada.getOperaciones().establecerPartida("CAT2VA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT2VA4",
					254);
			
			sesionIterada.getOperaciones().establecerPartida("NUMVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("NUMVA4",
					254);

		} else {
			sesionIterada.getOperaciones().establecerPartida("CAT1TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT1TVA4",
					255);

			sesionIterada.getOperaciones().establecerPartida("CAT2TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT2TVA4",
					255);
			
			sesionIterada.getOperaciones().establecerPartida("CAT2VA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT2VA4",
					255);
			
			sesionIterada.getOperaciones().establecerPartida("NUMVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("NUMVA4",
					254);

		}

	}

	public void preCalcVA4b(ISesion sesion) throws ExceptionMotor,
			NumberFormatException {
		// Counterpart of preCalcVA4a, driven by CAT2VA4; the current declaration clears CAT1VA4
		// instead of CAT2VA4.
		ISesion sesionIterada = sesion;

		Declarantes declar = funcrentaValidador
				.cualDeclaracion(sesion);

		boolean VA4b = Boolean
				.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT2VA4"));

		if (declar.equals(Declarantes.Declarante)) {
			if (funcrentaValidador.isBConyuge(sesion)) {

				sesionIterada = funcrentaValidador.irDeclaracion(
						sesion, Declarantes.Conyuge);

				if (VA4b) {
					sesionIterada.getOperaciones().establecerPartida(
							"CAT1TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1TVA4", 254);

					sesionIterada.getOperaciones().establecerPartida(
							"CAT2TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2TVA4", 254);

					sesionIterada.getOperaciones().establecerPartida(
							"NUMVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"NUMVA4", 254);
					
					new CalculosAnxBP4(sesionIterada)
							.valenciaVA4(sesionIterada, true);
				} else {
					sesionIterada.getOperaciones().establecerPartida(
							"CAT1TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1TVA4", 255);

					sesionIterada.getOperaciones().establecerPartida(
							"CAT2TVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2TVA4", 255);
					
					sesionIterada.getOperaciones().establecerPartida(
							"NUMVA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"NUMVA4", 254);

					new CalculosAnxBP4(sesionIterada)
							.valenciaVA4(sesionIterada, true);
				}

			}
		} else if (declar.equals(Declarantes.Conyuge)) {

			sesionIterada = funcrentaValidador.irDeclaracion(
					sesion, Declarantes.Declarante);


			if (VA4b) {
				sesionIterada.getOperaciones().establecerPartida("CAT1TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT1TVA4", 254);

				sesionIterada.getOperaciones().establecerPartida("CAT2TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT2TVA4", 254);
				
				sesionIterada.getOperaciones().establecerPartida("NUMVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"NUMVA4", 254);

				new CalculosAnxBP4(sesionIterada).valenciaVA4(
						sesionIterada, true);
			} else {
				sesionIterada.getOperaciones().establecerPartida("CAT1TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT1TVA4", 255);

				sesionIterada.getOperaciones().establecerPartida("CAT2TVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"CAT2TVA4", 255);
				
				sesionIterada.getOperaciones().establecerPartida("NUMVA4",
						"0");
				sesionIterada.getOperaciones().establecerEstado(
						"NUMVA4", 254);

				new CalculosAnxBP4(sesionIterada).valenciaVA4(
						sesionIterada, true);
			}

		}

		sesionIterada = funcrentaValidador.irDeclaracion(
				sesionIterada, declar);

		if (VA4b) {
			sesionIterada.getOperaciones().establecerPartida("CAT1TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT1TVA4",
					254);

			sesionIterada.getOperaciones().establecerPartida("CAT2TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT2TVA4",
					254);
			
			sesionIterada.getOperaciones().establecerPartida("CAT1VA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT1VA4",
					254);
			
			sesionIterada.getOperaciones().establecerPartida("NUMVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("NUMVA4",
					254);

		} else {
			sesionIterada.getOperaciones().establecerPartida("CAT1TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT1TVA4",
					255);

			sesionIterada.getOperaciones().establecerPartida("CAT2TVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT2TVA4",
					255);
			
			sesionIterada.getOperaciones().establecerPartida("CAT1VA4", "0");
			sesionIterada.getOperaciones().establecerEstado("CAT1VA4",
					255);

			sesionIterada.getOperaciones().establecerPartida("NUMVA4", "0");
			sesionIterada.getOperaciones().establecerEstado("NUMVA4",
					254);

		}

	}
	
	public void preCalcVA4c(ISesion sesion) throws ExceptionMotor,
	NumberFormatException {
		// Same three-case logic as preCalcPA11c for VA4; the unmarked case ends with
		// valenciaVA4(…, true) on the current declaration. sesionIterada tracks the session last
		// used, for the final reselect.
		ISesion sesionIterada = sesion;

		Declarantes declar = null;
		// cualDeclaracion failures are swallowed, leaving declar null.
		try {
			declar = funcrentaValidador
					.cualDeclaracion(sesion);
		} catch (Exception e) {}

		boolean VA4a = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CAT1TVA4"));
		boolean VA4b = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CAT2TVA4"));

		// CAT1TVA4 wins when both are true; the marked cases only write the current declaration.
		if (VA4a) {
			sesion.getOperaciones().establecerPartida("CAT2TVA4", "0");
			sesion.getOperaciones().establecerEstado("CAT2TVA4",
					254);
			
			sesion.getOperaciones().establecerPartida("NUMVA4", "0");
			sesion.getOperaciones().establecerEstado("NUMVA4",
					255);
			
			sesion.getOperaciones().establecerPartida("CAT1VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT1VA4",
					254);
			
			sesion.getOperaciones().establecerPartida("CAT2VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT2VA4",
					254);
		} else if (VA4b) {
			sesion.getOperaciones().establecerPartida("CAT1TVA4", "0");
			sesion.getOperaciones().establecerEstado("CAT1TVA4",
					254);
			
			sesion.getOperaciones().establecerPartida("NUMVA4", "0");
			sesion.getOperaciones().establecerEstado("NUMVA4",
					255);
			
			sesion.getOperaciones().establecerPartida("CAT1VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT1VA4",
					254);
			
			sesion.getOperaciones().establecerPartida("CAT2VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT2VA4",
					254);
		} else if (!VA4a && !VA4b) {
			// Reached only when neither mark is true. CAT1TVA4 goes to 255 and NUMVA4 to 254; a
			// declarant without a spouse ends here.
			sesion.getOperaciones().establecerPartida("CAT1TVA4", "0");
			sesion.getOperaciones().establecerEstado("CAT1TVA4",
					255);
			
			sesion.getOperaciones().establecerPartida("NUMVA4", "0");
			sesion.getOperaciones().establecerEstado("NUMVA4",
					254);
		
			if (declar.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(sesion)) {
					sesionIterada = funcrentaValidador.irDeclaracion(
							sesion, Declarantes.Conyuge);

					// The spouse's marks are read into VA4aC and VA4bC before switching back; the
					// spouse's declaration is not written.
					boolean VA4aC = Boolean.parseBoolean(sesionIterada
							.getOperaciones().obtenerPartidaString("CAT1TVA4"));
					boolean VA4bC = Boolean.parseBoolean(sesionIterada
							.getOperaciones().obtenerPartidaString("CAT2TVA4"));

					// Back to the declarant's declaration; the writes and the recalculation below
					// apply there.
					sesionIterada = funcrentaValidador.irDeclaracion(
							sesionIterada, Declarantes.Declarante);
					
					sesionIterada.getOperaciones().establecerPartida(
							"CAT2TVA4", "0");

					// CAT2TVA4's state follows the spouse's CAT1TVA4: 254 if marked, 255
					// otherwise.
					if (VA4aC) {
						sesionIterada.getOperaciones().establecerEstado(
								"CAT2TVA4", 254);
					} else {
						sesionIterada.getOperaciones().establecerEstado(
								"CAT2TVA4", 255);
					}

					// Any spouse mark → recalculation only; no mark → CAT1VA4 and CAT2VA4 are
					// first reset with 255. Example: spouse VA4aC false and VA4bC true → CAT2TVA4
					// gets state 255, there is no reset, then valenciaVA4 runs.
					if (VA4aC || VA4bC) {
						new CalculosAnxBP4(sesionIterada).valenciaVA4(
								sesionIterada, true);
					} else {
						sesionIterada.getOperaciones().establecerPartida(
								"CAT1VA4", "0");
						sesionIterada.getOperaciones().establecerEstado(
								"CAT1VA4", 255);
						
						sesionIterada.getOperaciones().establecerPartida(
								"CAT2VA4", "0");
						sesionIterada.getOperaciones().establecerEstado(
								"CAT2VA4", 255);
						
						new CalculosAnxBP4(sesionIterada).valenciaVA4(
								sesionIterada, true);
					} 

				}
			} else if (declar.equals(Declarantes.Conyuge)) {
				// Spouse side: the declarant's marks are read without an isBConyuge check.
				sesionIterada = funcrentaValidador.irDeclaracion(
						sesion, Declarantes.Declarante);

				boolean VA4aC = Boolean.parseBoolean(sesionIterada
						.getOperaciones().obtenerPartidaString("CAT1TVA4"));
				boolean VA4bC = Boolean.parseBoolean(sesionIterada
						.getOperaciones().obtenerPartidaString("CAT2TVA4"));

				sesionIterada = funcrentaValidador.irDeclaracion(
						sesionIterada, Declarantes.Conyuge);

				sesionIterada.getOperaciones().establecerPartida(
						"CAT2TVA4", "0");

				if (VA4aC) {
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2TVA4", 254);
				} else {
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2TVA4", 255);
				}

				if (VA4aC || VA4bC) {
					new CalculosAnxBP4(sesionIterada).valenciaVA4(
							sesionIterada, true);
				} else {
					sesionIterada.getOperaciones().establecerPartida(
							"CAT1VA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1VA4", 255);
					
					sesionIterada.getOperaciones().establecerPartida(
							"CAT2VA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2VA4", 255);
					
					new CalculosAnxBP4(sesionIterada).valenciaVA4(
							sesionIterada, true);
				}
			}
		}

		funcrentaValidador.irDeclaracion(
				sesionIterada, declar);

	}
	
	public void preCalcVA4d(ISesion sesion) throws ExceptionMotor,
	NumberFormatException {
		// Counterpart of preCalcVA4c for the unmarked case: CAT2TVA4 is reset with 255, and
		// CAT1TVA4 is then set from the spouse's CAT2TVA4 before valenciaVA4 runs.
		ISesion sesionIterada = sesion;

		Declarantes declar = null;
		try {
			declar = funcrentaValidador
					.cualDeclaracion(sesion);
		} catch (Exception e) {}

		boolean VA4a = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CAT1TVA4"));
		boolean VA4b = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CAT2TVA4"));

		if (VA4a) {
			sesion.getOperaciones().establecerPartida("CAT2TVA4", "0");
			sesion.getOperaciones().establecerEstado("CAT2TVA4",
					254);
			
			sesion.getOperaciones().establecerPartida("NUMVA4", "0");
			sesion.getOperaciones().establecerEstado("NUMVA4",
					255);
			
			sesion.getOperaciones().establecerPartida("CAT1VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT1VA4",
					254);
			
			sesion.getOperaciones().establecerPartida("CAT2VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT2VA4",
					254);
			
		} else if (VA4b) {
			sesion.getOperaciones().establecerPartida("CAT1TVA4", "0");
			sesion.getOperaciones().establecerEstado("CAT1TVA4",
					254);
			
			sesion.getOperaciones().establecerPartida("NUMVA4", "0");
			sesion.getOperaciones().establecerEstado("NUMVA4",
					255);
			
			sesion.getOperaciones().establecerPartida("CAT1VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT1VA4",
					254);
			
			sesion.getOperaciones().establecerPartida("CAT2VA4", "0");
			sesion.getOperaciones().establecerEstado("CAT2VA4",
					254);
			
		} else if (!VA4a && !VA4b) {
			// Unlike preCalcVA4c, CAT2TVA4 is the field set to 255 here.
			sesion.getOperaciones().establecerPartida("CAT2TVA4", "0");
			sesion.getOperaciones().establecerEstado("CAT2TVA4",
					255);
			
			sesion.getOperaciones().establecerPartida("NUMVA4", "0");
			sesion.getOperaciones().establecerEstado("NUMVA4",
					254);
		
			if (declar.equals(Declarantes.Declarante)) {
				if (funcrentaValidador.isBConyuge(sesion)) {
					sesionIterada = funcrentaValidador.irDeclaracion(
							sesion, Declarantes.Conyuge);

					boolean VA4aC = Boolean.parseBoolean(sesionIterada
							.getOperaciones().obtenerPartidaString("CAT1TVA4"));
					boolean VA4bC = Boolean.parseBoolean(sesionIterada
							.getOperaciones().obtenerPartidaString("CAT2TVA4"));

					sesionIterada = funcrentaValidador.irDeclaracion(
							sesionIterada, Declarantes.Declarante);
					
					sesionIterada.getOperaciones().establecerPartida(
							"CAT1TVA4", "0");

					// CAT1TVA4's state follows the spouse's CAT2TVA4: 254 when marked, 255
					// otherwise.
					if (VA4bC) {
						sesionIterada.getOperaciones().establecerEstado(
								"CAT1TVA4", 254);
					} else {
						sesionIterada.getOperaciones().establecerEstado(
								"CAT1TVA4", 255);
					}

					if (VA4aC || VA4bC) {
						new CalculosAnxBP4(sesionIterada).valenciaVA4(
								sesionIterada, true);
					} else {
						sesionIterada.getOperaciones().establecerPartida(
								"CAT1VA4", "0");
						sesionIterada.getOperaciones().establecerEstado(
								"CAT1VA4", 255);
						
						sesionIterada.getOperaciones().establecerPartida(
								"CAT2VA4", "0");
						sesionIterada.getOperaciones().establecerEstado(
								"CAT2VA4", 255);
						
						new CalculosAnxBP4(sesionIterada).valenciaVA4(
								sesionIterada, true);
					} 

				}
			} else if (declar.equals(Declarantes.Conyuge)) {
				sesionIterada = funcrentaValidador.irDeclaracion(
						sesion, Declarantes.Declarante);

				boolean VA4aC = Boolean.parseBoolean(sesionIterada
						.getOperaciones().obtenerPartidaString("CAT1TVA4"));
				boolean VA4bC = Boolean.parseBoolean(sesionIterada
						.getOperaciones().obtenerPartidaString("CAT2TVA4"));

				sesionIterada = funcrentaValidador.irDeclaracion(
						sesionIterada, Declarantes.Conyuge);

				sesionIterada.getOperaciones().establecerPartida(
						"CAT1TVA4", "0");

				if (VA4bC) {
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1TVA4", 254);
				} else {
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1TVA4", 255);
				}

				if (VA4aC || VA4bC) {
					new CalculosAnxBP4(sesionIterada).valenciaVA4(
							sesionIterada, true);
				} else {
					sesionIterada.getOperaciones().establecerPartida(
							"CAT1VA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT1VA4", 255);
					
					sesionIterada.getOperaciones().establecerPartida(
							"CAT2VA4", "0");
					sesionIterada.getOperaciones().establecerEstado(
							"CAT2VA4", 255);
					
					new CalculosAnxBP4(sesionIterada).valenciaVA4(
							sesionIterada, true);
				}
			}
		}

		// Final reselect, starting from sesionIterada, which is the given session when no switch
		// happened.
		funcrentaValidador.irDeclaracion(
				sesionIterada, declar);

	}

}
