/*
 * Contract for a screen container that can load its content, report an error or emptiness, take
 * initial focus, restore its starting values and release its resources.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public interface AEATcontenedores {
	public boolean					cargar() throws ExceptionMotor, Exception;
	public boolean					getError();
	public boolean					tieneContenido();
	public void						setInitialFocus() throws ExceptionMotor, Exception;
	public void						restaurarValoresIniciales() throws ExceptionMotor;
    public void                     liberaRecursos() throws ExceptionMotor;

}
