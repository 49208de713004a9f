package es.gob.selbezo.dit.ov.renta.util;

import javax.swing.JPasswordField;

/**
 * Componente de tamaño fijo para PIN.
 */
public class PinTextField extends JPasswordField
{
	/**
	 * Constructor de componente de cuadro de texto.
	 * @param length Longitud máxima del cuadro de texto.
	 */
	public PinTextField ( int length ) {
		// Unlike FixedLengthTextField, this uses FixedLengthPlainDocument directly, so only word
		// characters are accepted and an over-long insert is discarded whole.
		super( new FixedLengthPlainDocument ( length ), "", length ); //$NON-NLS-1$
	}
}
