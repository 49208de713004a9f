/*
 * Declares the callbacks a dialog supplies for its accept, cancel, calculator, query and fifth
 * buttons; only accept returns a result.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;

public interface AEATAccionesDialogo {


	public boolean accionAceptar()throws NumberFormatException, ExceptionMotor,Exception;


	public void accionCancelar()throws ExceptionMotor;


	public void accionCalculadora()throws ExceptionMotor;

	public void accionConsulta()throws ExceptionMotor;

	public void accionQuintoBoton();

}
