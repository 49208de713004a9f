package es.selbezo.pare.re14.MotorImp;

import java.io.Serializable;

/**
 * <p>La clase <code>JMotorImpresionFactory</code> es la encargada de obtener instancias de los motores de impresi&oacute;n.</p>
 */
public class JMotorImpresionFactory implements Serializable {
	/** N&uacute;mero identificador de la <em>interfaz</em> <code>Serializable</code>.
	 */
	private static final long serialVersionUID = 668001140963451831L;

	/**
	 * <p>Devuelve una referencia a un <code>'JMotorImpresion'</code>.</p>
	 * @param xsdRuta Ruta al fichero XSD con la definici&oacute;n de estructura de la declaraci&oacute;n a imprimir.
	 * @param prototipo Tipo de prototipo a generar. Puede tomar alguno de los valores siguientes:<br>
	 * <ul>
	 * <li><code>JMotorImpresion.PRN_OFICIAL</code>.</li>
	 * <li><code>JMotorImpresion.PRN_BORRADOR</code>.</li>
	 * <li><code>JMotorImpresion.PRN_OFICIAL_SIN_ID</code>.</li>
	 * <li><code>JMotorImpresion.PRN_OFICIAL_CON_COPIA</code>.</li>
	 * <li><code>JMotorImpresion.PRN_FICHERO_INTERNET</code>.</li>
	 * </ul>
	 * @param claveImagenes Clave a utilizar en la generaci&oacute;n de las im&aacute;genes a incorporar a la declaraci&oacute;n generada.
	 * @return Una instancia de la clase <code>MotorImpresionIText</code> (que implementa la interfaz).
	 * @throws JMotorImpresionException: Si no se ha podido obtener una instancia 
	 * 									 de JMotorImpresion.
	 */
	public static JMotorImpresion getMotorImpresionInstance(String xsdRuta,
			int prototipo, String claveImagenes)
			throws JMotorImpresionException {
		// Every request gets a new engine; nothing is cached or shared between calls.
		return new MotorImpresionIText(xsdRuta, prototipo, claveImagenes);
	}

	/**
	 * <p>Devuelve una referencia a una variable con la interfaz <code>'Parametros'</code>.</p>
	 * @return Una instancia de la clase <code>Parametros</code>.
	 */
	public static JMotorImpresion.Parametros getParametrosInstance() {
		// Returns a new, independent parameter set on each call.
		return new MotorImpresionIText.Parametros();
	}

}
