/*
 * A Swing text document that screens every insertion. If any character of the incoming text is
 * neither a letter, a digit nor one of the listed punctuation marks, the whole insertion is
 * refused with a beep. Otherwise the text is stored in upper case, but only while the total length
 * stays within the limit given at construction.
 */
package es.selbezo.pare.re11.gui;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

class AEATCadNumDocument extends DefaultStyledDocument
{
  static final long serialVersionUID = 0L;
  /**
   * Upper bound on the total number of characters the document may hold.
   */
  private final int lParteEntera;

  public AEATCadNumDocument(int lpe)
  {
    this.lParteEntera = lpe;
  }

  /**
   * Deletions pass straight through with no filtering or length check.
   */
  public void remove(int ind1, int ind2) throws javax.swing.text.BadLocationException
  {
    super.remove(ind1, ind2);
  }

  public void insertString(int ind, String s, AttributeSet atr) throws BadLocationException
  {
    char[] ch = s.toCharArray();
    int i = 0;
    while (i < s.length())
    {
      // Each of the three flags is true when the character is NOT in its list, so a character is
      // rejected only when it is not a letter or digit and all three flags are true.
      boolean delimitador = (ch[i] != ' ' &&
                             ch[i] != '\u00c7' &&
                             ch[i] != '\u00d1' &&
                             ch[i] != '\'' &&
                             ch[i] != ',' &&
                             ch[i] != '-');
      boolean separador = (ch[i] != '.' &&
                           ch[i] != '/' &&
                           ch[i] != ':' &&
                           ch[i] != ';' &&
                           ch[i] != '_');
      boolean especiales = (ch[i] != '&' &&
                            ch[i] != '(' &&
                            ch[i] != ')' &&
                            ch[i] != '\n');
      if (!(Character.isLetter(ch[i]) ||
          Character.isDigit(ch[i])) &&
          delimitador && separador && especiales)
      {
        Toolkit.getDefaultToolkit().beep();
        // One bad character rejects the entire string, including any valid characters before it,
        // so a paste is either taken whole or dropped.
        return;
      }
      i++;
    }

    int lpe = this.lParteEntera;
    // For example, with a limit of 9 and 7 characters already present, inserting "ab" is accepted,
    // while inserting "abc" (7 + 3 = 10) beeps and inserts nothing.
    if (getLength() + s.length() <= lpe)
      super.insertString(ind, s.toUpperCase(), atr);
    else
      Toolkit.getDefaultToolkit().beep();
  }
}
