package es.selbezo.pare.re11.MotorImp;

import es.selbezo.pare.re11.motor.IMotor;

/**
* <p>
* Descripción:
* Esta clase instancia el generador de PDFs del interfaz JMotorImpresion
* La finalidad es implementar el patrón de diseño de creación Factory Method.
* </p>
* <p>
* Uso:
*     JMotorImpresion motorImpresion = JMotorImpresionFactory.getMotorImpresionInstance(modelo, ejercicio, ruta, motor);
* </p>
*
*/
public class JMotorImpresionFactory {

	/****
	 * Este factory es el que crea el motor IText de generacion de PDFs
	 * 
	 * @param modelo
	 *            string para identificar el modelo
	 * @param ejercicioFiscal
	 *            Año fiscal al que corresponde el ejercicio
	 * @param ruta
	 *            Parte de la ruta de los recursos
	 * @param iMotor
	 *            motor de reglas para generar el PDF
	 *************/
	public static JMotorImpresion getMotorImpresionInstance(String modelo, int ejercicioFiscal, String ruta, IMotor iMotor)
			throws JMotorImpresionException {
		// There is only one implementation, so every caller gets the iText-based engine.
		return new MotorImpresionIText(modelo, ejercicioFiscal, ruta, iMotor);
	}	

	/***
	 * Obtener un objeto para parametrizar la salida del PDFs
	 * @return objeto para parametrizar la salida del PDFs
	 */
	public static JMotorImpresion.Parametros getParametrosInstance() {
		// Builds a fresh parameter set each call, for passing to setXML.
		return new MotorImpresionIText.Parametros();
	}
}
