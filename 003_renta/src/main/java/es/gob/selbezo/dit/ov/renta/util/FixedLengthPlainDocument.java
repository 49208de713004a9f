package es.gob.selbezo.dit.ov.renta.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Utilidad PlainDocument de tamaño Fijo.
 */
class FixedLengthPlainDocument extends PlainDocument
{
	/**
	 * Longitud máxima del documento.
	 */
	private int maxlength;

	/**
	 * Constructor del documento.
	 * @param maxlength Longitud máxima del documento.
	 */
	FixedLengthPlainDocument ( int maxlength )
	{
		super();
		// No lower bound is checked; with a maxlength of zero or less every non-empty insert is
		// refused.
		this.maxlength=maxlength;
	}

	/* (non-Javadoc)
	 * @see javax.swing.text.PlainDocument#insertString(int, java.lang.String, javax.swing.text.AttributeSet)
	 */
	@Override
	public void insertString ( int offset, String text, AttributeSet attrs ) throws BadLocationException
	{
		// Solo se admiten caracteres de palabra
		String myStr = text.replaceAll ( "\\W", "" ); //$NON-NLS-1$ //$NON-NLS-2$
		// The whole insert is rejected, not truncated, when it would exceed maxlength; non-word
		// characters are stripped first so only the kept characters count. Example: maxlength 4,
		// content "ab", pasting "c-d-e" keeps "cde", 2+3 > 4, so nothing is inserted.
		if ( getLength()+myStr.length()<=maxlength )
			super.insertString( offset, myStr, attrs );
	}
}
