/*
 * Asks the user, through the inherited dialogo, whether to print the draft, and returns true only
 * when the answer equals OPT_SI.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public class ValidacionesImpresionWeb extends Validaciones {
	
	
	
	private static final long serialVersionUID = 5473823538914889803L;

	// --> ESTILOS DIALOGO
	public static final int SI_NO_BOTONES = 12;
	
	// --> OPCIONES RESPUESTA
	public static final int 	OPT_SI = 0;

	public ValidacionesImpresionWeb(ISesion sesion) throws ExceptionMotor {
		super(sesion);		
	}
	
	/*** Validaciones Impresión ***/		
	public boolean preguntaImpresionBorrador(ISesion sesion) throws ExceptionMotor {
		// Pregunta al usuario por la impresión del borrador
		boolean envPanel = false;		
		// Any other value returned by dialogo yields false.
		if (dialogo(sesion, "WIN107", SI_NO_BOTONES) == OPT_SI) {
			envPanel = true;
		}
		return envPanel;
	}
	
}
