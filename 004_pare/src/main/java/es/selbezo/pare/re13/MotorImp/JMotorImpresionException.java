package es.selbezo.pare.re13.MotorImp;

/**
* <p>
* Descripción:
* Esta clase define una excepción del motor de impresion
* </p>
*
*/
public class JMotorImpresionException extends Exception {

	/**
	 * Fixed so serialized instances stay compatible while the class shape stays the same.
	 */
	private static final long serialVersionUID = 6926805189700519044L;

	/***
	 * Constructor minimo, a partir de un texto
	 * @param message Texto en la excepcion
	 */
	JMotorImpresionException(String message) {
		// Both constructors are package-private, so only classes in this package can raise this
		// exception; code elsewhere can only catch it.
		super(message);
	}

	/***
	 * Constructor minimo, basado en otra excepcion
	 * @param cause Excepcion
	 */
	JMotorImpresionException(Exception cause) {
		super(cause);
	}
}
