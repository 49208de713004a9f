package es.selbezo.pare.componentes;

import javax.swing.JTextField;

/**
 * Zona de texto para cadenas.
 * 
 * 
 */

public class StringTextField extends JTextField {

	/**
	 * Generica.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Sin efecto.
	 * 
	 * @param accesibilidad Nombre de la zona  de texto.
	 */
	public void accesibilidad (String accesibilidad)  {
	}

}
