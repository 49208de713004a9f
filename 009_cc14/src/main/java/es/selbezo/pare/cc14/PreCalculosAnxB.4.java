package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Each method reads and writes fields through the session in place and keeps no state between
 * calls apart from funcrentaValidador.
 */
public final class PreCalculosAnxB implements Serializable{
	
	
	/**
	 * Never assigned in this class. It must be set before any method runs, or the first
	 * cualDeclaracion call throws NullPointerException.
	 */
	FuncionesRentaValidador funcrentaValidador;

 
	/**
	 * Sets the CM8 fields from the CAT1TCM8 / CAT2TCM8 choice, also taking the
	 * other spouse's declaration into account.
	 * @param session
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public void preCalcCM8d(ISesion session) throws ExceptionMotor,NumberFormatException{
		// sesion starts as the incoming session so that the final navigation works on every path,
		// including those that never visit the other declaration.
		ISesion sesion = session;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);

		boolean cat1Tcm8 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("CAT1TCM8"));
		boolean cat2Tcm8 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("CAT2TCM8"));
		// When both CAT1TCM8 and CAT2TCM8 read true, CAT1TCM8 wins and CAT2TCM8 is reset.
		// Boolean.parseBoolean gives true only for "true" in any case, so the "0" written back
		// always reads as false afterwards.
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
			// A declarant that is neither Declarante nor Conyuge gets only the CAT2TCM8 and NUMCM8
			// resets above. A Declarante without a spouse gets the same.
			if (declarante.equals(Declarantes.Declarante)){
				if (funcrentaValidador.isBConyuge(session)) {
					ISesion sesion2 = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
					boolean cat1Tcm8c = Boolean.parseBoolean(sesion2.getOperaciones().obtenerPartidaString("CAT1TCM8"));
					boolean cat2Tcm8c = Boolean.parseBoolean(sesion2.getOperaciones().obtenerPartidaString("CAT2TCM8"));
					// Navigation returns the session for the target declaration, so sesion now
					// points back at the caller's own declaration after the spouse's choice has
					// been read. Every write below goes to that declaration, never to the
					// spouse's.
					sesion = funcrentaValidador.irDeclaracion(sesion2, Declarantes.Declarante);
					//CAT1TCM8
					sesion.getOperaciones().establecerPartida("CAT1TCM8", "0");
					// The state for CAT1TCM8 depends on the other declaration's CAT2TCM8, not on
					// this one's, which has already been found false.
					if (cat2Tcm8c){
						sesion.getOperaciones().establecerEstado("CAT1TCM8", 254);
					}else{
						sesion.getOperaciones().establecerEstado("CAT1TCM8", 255);
					}
					// CAT1CM8 and CAT2CM8 are reset only when the other declaration chose neither
					// option. castillaLaManchaCM8 runs in both branches, always after any reset.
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
				ISesion sesion2 = funcrentaValidador.irDeclaracion(session, Declarantes.Declarante);
				boolean cat1Tcm8c = Boolean.parseBoolean(sesion2.getOperaciones().obtenerPartidaString("CAT1TCM8"));
				boolean cat2Tcm8c = Boolean.parseBoolean(sesion2.getOperaciones().obtenerPartidaString("CAT2TCM8"));
				// Same pattern seen from the spouse side: read the main declarant's choice through
				// sesion2, then come back. The writes that follow land on the spouse's own
				// declaration.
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
		// Leaves the session positioned on the declaration the caller started from. When no spouse
		// navigation happened, sesion is still the original session and this call moves nowhere.
		// The returned session is not used.
		funcrentaValidador.irDeclaracion(sesion,declarante);
	}

	
	
	/**
	 * Sets the second CL14 entry from VAL11CL14, in this declaration and in the spouse's.
	 * @param session
	 * @throws NumberFormatException
	 * @throws ExceptionMotor
	 */
	public void preCalcCL14a(ISesion session) throws NumberFormatException,ExceptionMotor {
		ISesion sesion = session;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);

		//Locales
		double val11 = Double.parseDouble(session.getOperaciones().obtenerPartidaString("VAL11CL14"));
		// val11c stays 0.0 when the other declaration is not visited: no spouse, or an unknown
		// declarant. The code below then treats that as an empty spouse entry.
		double val11c = 0.0;
			if (declarante.equals(Declarantes.Declarante)){
				if (funcrentaValidador.isBConyuge(session)) {
					sesion = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
					val11c = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL11CL14"));
					// The caller's own value decides what happens on the spouse side. A non-zero
					// VAL11CL14 here clears the spouse's second entry. Otherwise the spouse's
					// VAL21CL14 is reset with state 255 only if the spouse's own VAL11CL14 is also
					// zero. When it is non-zero, the spouse's fields are left as they are.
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
		// Navigates from wherever sesion now points back to the caller's declaration. This works
		// whether or not the spouse was visited.
		ISesion sesion2 = funcrentaValidador.irDeclaracion(sesion, declarante);
		// With a value in VAL11CL14, VAL12CL14 and NIF1CL14 get state 255 but keep their contents,
		// and the whole second entry is reset. With zero, the first entry's companions are
		// cleared. VAL21CL14 is reopened only when the other declaration's VAL11CL14 is also zero.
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
			sesion2.getOperaciones().establecerEstado("VAL12CL14", 254);
			//NIF1
			sesion2.getOperaciones().establecerPartida("NIF1CL14", "");
			sesion2.getOperaciones().establecerEstado("NIF1CL14", 254);
			// When val11c is non-zero, the second-entry fields of this declaration are not touched
			// here.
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
		ISesion sesion = session;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(session);

		//Locales
		double val21 = Double.parseDouble(session.getOperaciones().obtenerPartidaString("VAL21CL14"));
		// val21c stays 0.0 unless the other declaration is read. The mirror rules of preCalcCL14a
		// then apply, with the first and second entries swapped.
		double val21c = 0.0;

			if (declarante.equals(Declarantes.Declarante)){
				if (funcrentaValidador.isBConyuge(session)) {
					sesion = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
					val21c = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL21CL14"));
					// A non-zero VAL21CL14 in the caller's declaration clears the spouse's first
					// entry. If it is zero, the spouse's VAL11CL14 is reset with state 255 only
					// when the spouse has no VAL21CL14 value either.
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
		// Returns to the caller's declaration before writing its own fields, whichever path was
		// taken above.
		ISesion sesion2 = funcrentaValidador.irDeclaracion(sesion, declarante);
		// VAL22CL14 and NIF2CL14 keep their values and only get state 255 when VAL21CL14 is
		// non-zero.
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
			// With a non-zero val21c the first-entry fields here are left as they are.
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
		ISesion sesion = session;
		Declarantes declarante =  funcrentaValidador.cualDeclaracion(session);

		//Casilla Local
		boolean comunCant5 = Boolean.parseBoolean(session.getOperaciones().obtenerPartidaString("COMUNCANT5"));
			// CO1CANT5 of the other declaration is never written here; only its DECCANT5, CO2CANT5
			// and CONVCANT5 follow this declaration's COMUNCANT5.
			if (declarante.equals(Declarantes.Declarante)){
				if (funcrentaValidador.isBConyuge(session)) {
					sesion = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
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
		// The caller's declaration also has its CO1CANT5 reset in both branches. CONVCANT5 gets
		// state 254 whichever way COMUNCANT5 is set.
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
		ISesion sesion = session;
		Declarantes declarante =  funcrentaValidador.cualDeclaracion(session);

		//Casilla Local
		int co1Cant5 = Integer.parseInt(session.getOperaciones().obtenerPartidaString("CO1CANT5"));
			if (declarante.equals(Declarantes.Declarante)){
				if (funcrentaValidador.isBConyuge(session)) {
					sesion = funcrentaValidador.irDeclaracion(session, Declarantes.Conyuge);
					// Only a strictly positive count counts as set. Zero and negative values take
					// the else branch.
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
		// In the caller's declaration, a positive CO1CANT5 also resets COMUNCANT5. The two methods
		// for CANT5 each clear the other's trigger field.
		if (co1Cant5>0){
			//DECCANT5
			sesion2.getOperaciones().establecerPartida("DECCANT5", "0");
			sesion2.getOperaciones().establecerEstado("DECCANT5", 254);
			//CO2CANT5
			sesion2.getOperaciones().establecerPartida("CO2CANT5", "0");
			sesion2.getOperaciones().establecerEstado("CO2CANT5", 254);
			//COMUNCANT5
			sesion2.getOperaciones().establecerPartida("COMUNCANT5", "0");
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
	

}
