package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

/**
 * Clase que tendra funciones de validacion complejas.
 */
public class Validaciones extends ValidacionesComun {

	/** CONSTRUCTOR DE LA CLASE.
	 * @param motor Motor de calculo. */
	public Validaciones(IMotor motor) {
		// Validation behaviour comes entirely from ValidacionesComun using the given engine.
		super(motor);
	}
	
}
