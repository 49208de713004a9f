package es.gob.selbezo.dit.ov.renta.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Utilidad PlainDocument con validación de números.
 */
class NumericPlainDocument extends PlainDocument {

	/* (non-Javadoc)
	 * @see javax.swing.text.PlainDocument#insertString(int, java.lang.String, javax.swing.text.AttributeSet)
	 */
	@Override
	public void insertString ( int offset, String text, AttributeSet attrs ) throws BadLocationException
	{
		// Callers reading the text must treat the comma as the decimal separator;
		// Double.parseDouble does not accept it.
		char separator = ',';
		String myStr = text.replaceAll ( "[^\\d\\.,]", "" ); // Eliminamos todo menos dígitos, puntos y comas //$NON-NLS-1$ //$NON-NLS-2$
		myStr = myStr.replaceAll ( ",", "." ); // Convertimos las comas en puntos //$NON-NLS-1$ //$NON-NLS-2$
		// The stored separator is a comma; it is turned into a point here so a single indexOf
		// finds it whichever form was typed.
		String content = getText ( 0, getLength() ).replace( separator, '.' );
		int pos = content.indexOf ( "." ); // Buscamos la posición del punto //$NON-NLS-1$
		// Once the content holds a separator, the text is filtered again from the raw input, so a
		// second comma or point is dropped and only digits remain.
		if ( pos>=0 )
		{
			// Si ya hay un punto solo se pueden insertar dígitos
			myStr = text.replaceAll ( "[^\\d]", "" ); //$NON-NLS-1$ //$NON-NLS-2$
			// Si ya hay 2 dígitos tras el punto no podemos insertar nada
			if ( pos<content.length()-2 )
				myStr=""; //$NON-NLS-1$
		}
		else if ( myStr.startsWith(".") && content.length()<=0 ) //$NON-NLS-1$
			myStr = myStr.substring( 1 );
		// Points are turned back into the comma separator before storing, so the document only
		// ever holds commas.
		myStr = myStr.replace ( '.', separator );
		super.insertString( offset, myStr, attrs );
	}
}
