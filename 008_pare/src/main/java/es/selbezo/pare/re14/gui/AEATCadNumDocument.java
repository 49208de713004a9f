package es.selbezo.pare.re14.gui;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * Especialización del <code>DefaultStyledDocument</code> para permitir frases
 * (cadenas).
 */
class AEATCadNumDocument extends DefaultStyledDocument {
	/**
	 * Constante autogenerada.
	 */
	static final long serialVersionUID = 0;

	/**
	 * Longitud m&aacute;xima del documento.
	 */
	private final int lParteEntera;

	/**
	 * Constructor.
	 * 
	 * @param L
	 *            Longitud m&aacute;xima del documento.
	 */
	public AEATCadNumDocument(int L) {
		// The limit counts characters across the whole document, so with 0 or a negative value
		// every non-empty insertion beeps.
		lParteEntera = L;
	}

	/**
	 * Borra la cadena generada por las pulsaciones reiteradas de las teclas
	 * Supr/Back...
	 *
	 * @param offs
	 * @param len
	 * @throws BadLocationException
	 */
	public void remove(int offs, int len) throws BadLocationException {
		// Deletions pass through unfiltered, so removing text never beeps and always frees room
		// for later insertions.
		super.remove(offs, len);
	}

	/**
	 * Acepta una secuencia unicamente cuando consta de letras, numeros, blancos y
	 * algunos signos. En caso contrario, despide "pitidos".
	 * 
	 * @param offs
	 *            Offset desde el inicio del documento.
	 * @param str
	 *            Cadena a aceptar.
	 * @param a
	 *            AttributeSet
	 */
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		/*
		 * Solo se puede teclear cadenas y numeros y guiones
		 */
		char tecla[] = str.toCharArray();

		boolean valor_ok1, valor_ok2, valor_ok3;

		// A null str already fails at toCharArray above. An empty one skips the loop and passes
		// the length check.
		for (int j = 0; j < str.length(); j++) {
			// A character is rejected only if it is not a letter, not a digit and not one of the
			// listed code points; the three flags are true when the character is outside that
			// allowed set.
			valor_ok1 = tecla[j] != 32 && tecla[j] != 199 && tecla[j] != 209 && tecla[j] != 39
					&& tecla[j] != 44 && tecla[j] != 45 ? true : false;
			valor_ok2 = tecla[j] != 46 && tecla[j] != 47 && tecla[j] != 58 && tecla[j] != 59
					&& tecla[j] != 95 ? true : false;
			valor_ok3 = tecla[j] != 38 && tecla[j] != 40 && tecla[j] != 41 && tecla[j] != 10 ? true
					: false;

			// One rejected character drops the whole insertion, including any pasted text.
			if (!(Character.isLetter(tecla[j])) && (!(Character.isDigit(tecla[j]))) && valor_ok1
					&& valor_ok2 && valor_ok3) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}
		}
		// The length limit is checked before upper-casing, and with the original length; if
		// upper-casing changes the length, the stored text can differ from what was checked.
		if ((getLength() + str.length()) <= lParteEntera) {
			// Text is always stored in upper case.
			super.insertString(offs, str.toUpperCase(), a);
		} else {
			// Over the limit nothing is inserted, not even the part that would fit.
			Toolkit.getDefaultToolkit().beep();
		}
	}

}
