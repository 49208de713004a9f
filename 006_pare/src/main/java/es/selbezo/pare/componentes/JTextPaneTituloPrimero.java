/*
 * Text pane for first-level titles; any font given to it is made bold and eight points larger, so
 * a 12-point base becomes 20.
 */
package es.selbezo.pare.componentes;

import java.awt.Font;

import javax.swing.JTextPane;
import javax.swing.plaf.FontUIResource;

public class JTextPaneTituloPrimero extends JTextPane {
	private static final long serialVersionUID = 1L;

	public JTextPaneTituloPrimero() {
        super();
        setText("   *** Label_Titulo_Primero *** ");
    }

  public void setFont(Font f) {
    int tamano = f.getSize();
    tamano += 8;
    // Wrapped as FontUIResource so that a UI update replaces it with the base font again and the
    // sizes don't add up.
    super.setFont(new FontUIResource(
                      f.deriveFont(Font.BOLD, tamano)));
  }
}
