package es.gob.selbezo.dit.ov.renta.util;

import javax.swing.JTextField;

/**
 * Componente JTextField con longitud máxima.
 */
public class FixedLengthTextField extends JTextField
{
	/**
	 * Constructor de componente de cuadro de texto.
	 * @param length Longitud máxima del cuadro de texto.
	 */
	public FixedLengthTextField ( int length ) {
		// The length is also passed as the column count, so visible width matches the limit.
		super( new FixedLengthPlainDocument ( length ), "", length ); //$NON-NLS-1$
	}
}
