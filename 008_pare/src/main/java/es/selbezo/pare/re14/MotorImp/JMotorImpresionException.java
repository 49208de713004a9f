package es.selbezo.pare.re14.MotorImp;

import java.io.Serializable;

/**
 * <p>Excepci&oacute;n lanzada por el motor de impresi&oacute;n cuando se produce alg&uacute;n error durante su ejecuci&oacute;n.</p>
 */
public class JMotorImpresionException extends Exception implements Serializable {
	/** N&uacute;mero identificador de la <em>interfaz</em> <code>Serializable</code>.
	 */
	private static final long serialVersionUID = 6926805189700519044L;
	
	/**
	 * <p>Crea un objeto de la clase <code>JMotorImpresionException</code> en funci&oacute;n de la excepci&oacute;n Java recibida como par&aacute;metro.</p>
	 * @param original Excepci&oacute;n original que provoca el lanzamiento de la excepci&oacute;n del motor.
	 */
	JMotorImpresionException (Exception original) {
		// Package-private constructors, so only classes of this package create these exceptions.
		super(original);
	}
	
	/**
	 * <p>Crea un objeto de la clase <code>JMotorImpresionException</code>.</p>
	 * @param mensaje Mensaje asociado a la situaci&oacute;n de excepci&oacute;n.
	 */
	JMotorImpresionException (String mensaje) {
		super(mensaje);
	}
}
