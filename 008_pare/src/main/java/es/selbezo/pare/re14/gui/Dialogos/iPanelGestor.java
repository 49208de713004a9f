/*
 * Declares traducirEspecial for panels to implement; it may throw ExceptionMotor.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public interface iPanelGestor {
	
	
	
	public void traducirEspecial() throws ExceptionMotor;

	
	
}
