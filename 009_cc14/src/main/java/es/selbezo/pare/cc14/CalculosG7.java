/*
 * Fills the G7 amounts of the family-unit declaration in a joint return. It uses the declarant's
 * G7RE1 value and, when there is a spouse, the spouse's G7RE2 value. A positive value sets its
 * type code, 2 for the declarant and 3 for the spouse. An absent, empty or non-positive value
 * leaves the code at 0.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosG7 extends CalculosRenta {

	private static final long serialVersionUID = -4408370904660168637L;

	public CalculosG7(final   ISesion sesion)throws ExceptionMotor {
		super(sesion);
	}
	
	private final int  CTETRES=3;
	/**
	 * @category G7
	 */
	public String calculaG7(ISesion sesion) throws NumberFormatException, ExceptionMotor {
		Declarantes declarantesActual = funcrentaValidador.cualDeclaracion(sesion);


		// Outside a joint return nothing is read or written.
		if (funcrentaValidador.isBConjunta(sesion)) {
			ISesion sesionDeclarante = funcrentaValidador.irDeclaracion(sesion,	Declarantes.Declarante);	
			double dRENDIMIENTOSY2 = 0, dTIPOY2 = 0, dRENDIMIENTOSY1 = 0, dTIPOY1 = 0;
			// A null or empty G7RE1 counts as 0.
			if ((sesionDeclarante.getOperaciones().obtenerPartidaString("G7RE1") == null) || (sesionDeclarante.getOperaciones().obtenerPartidaString("G7RE1").equals(""))) {
				dRENDIMIENTOSY1 = Double.parseDouble("0");
			} else {
				// Text such as ".5" or a negative value like "-3" parses directly.
				dRENDIMIENTOSY1 = Double.parseDouble(sesionDeclarante.getOperaciones().obtenerPartidaString("G7RE1").toString());
			}

			if (dRENDIMIENTOSY1 > 0) {
				// CTETRES - 1 gives 2 as the declarant's type code.
				dTIPOY1=CTETRES - 1;
			}
			
			if (funcrentaValidador.isBConyuge(sesionDeclarante)) {	
			// From here sesionDeclarante points at the spouse's declaration, and the family-unit
			// switch below starts from it.
			sesionDeclarante = funcrentaValidador.irDeclaracion(sesionDeclarante, Declarantes.Conyuge);
				
			
				if ((sesionDeclarante.getOperaciones().obtenerPartidaString("G7RE2") == null) || (sesionDeclarante.getOperaciones().obtenerPartidaString("G7RE2").equals(""))) {
					dRENDIMIENTOSY2 = Double.parseDouble("0");
				} else {
					dRENDIMIENTOSY2 = Double.parseDouble(sesionDeclarante.getOperaciones().obtenerPartidaString("G7RE2").toString());
				} 

				if (dRENDIMIENTOSY2 > 0) {					
					dTIPOY2=CTETRES;
				}		
	
			}	

			// The four values are written to the family unit even without a spouse, and then G7RE2
			// and G7T2 are stored as "0.0".
			sesion= funcrentaValidador.irDeclaracion(sesionDeclarante , Declarantes.UnidadFamiliar);
			sesion.getOperaciones().establecerPartida("G7RE1", dRENDIMIENTOSY1+"");
			sesion.getOperaciones().establecerPartida("G7RE2", dRENDIMIENTOSY2+"");
			sesion.getOperaciones().establecerPartida("G7T1", dTIPOY1+"");
			sesion.getOperaciones().establecerPartida("G7T2", dTIPOY2+"");
		}
		// irDeclaracion is called for the declaration that was active on entry before returning.
		funcrentaValidador.irDeclaracion(sesion, declarantesActual);
		
		return "true";
	}


}
