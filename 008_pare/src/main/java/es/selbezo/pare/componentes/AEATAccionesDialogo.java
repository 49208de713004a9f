package es.selbezo.pare.componentes;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * The Interface AEATAccionesDialogo.
 */
public interface AEATAccionesDialogo {

    /**
     * accion aceptar.
     *
     * @throws NumberFormatException the number format exception
     * @throws ExceptionMotor the exception motor
     * @throws Exception the exception
     */
    boolean accionAceptar() throws NumberFormatException, ExceptionMotor,
	    Exception;

    /**
     * accion cancelar.
     *
     * @throws ExceptionMotor the exception motor
     */
    void accionCancelar() throws ExceptionMotor;

    /**
     * accion calculadora.
     *
     * @throws ExceptionMotor the exception motor
     */
    void accionCalculadora() throws ExceptionMotor;

    /**
     * 
     * Acción consulta.
     *
     * @throws ExceptionMotor the exception motor
     */
    void accionConsulta() throws ExceptionMotor;

    /**
     * 
     * Acción que se producir al hacer un click sobre el quinto boton
     * 
     */
    void accionQuintoBoton();

}
