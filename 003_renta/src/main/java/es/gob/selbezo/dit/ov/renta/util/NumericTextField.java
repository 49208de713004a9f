package es.gob.selbezo.dit.ov.renta.util;

import javax.swing.JTextField;

/**
 * Componente JTextField con validación de números.
 */
public class NumericTextField extends JTextField {

	/**
	 * Constructor de componente de cuadro de texto.
	 */
	public NumericTextField()
	{
		// A column count of zero lets the layout decide the width instead of fixing it.
		super( new NumericPlainDocument (), "", 0); //$NON-NLS-1$
	}
}
