/*
 * Text pane for second-level titles; any font given to it is made bold and five points larger, so
 * a 12-point base becomes 17.
 */
package es.selbezo.pare.componentes;

import java.awt.Font;

import javax.swing.JTextPane;
import javax.swing.plaf.FontUIResource;

public class JTextPaneTituloSegundo extends JTextPane {
	private static final long serialVersionUID = 1L;

	public JTextPaneTituloSegundo() {
        super();
        setText("   *** Label_Titulo_Segundo *** ");
    }

  public void setFont(Font f) {
     int tamano = f.getSize();
     tamano += 5;
     // Wrapped as FontUIResource so that a UI update replaces it with the base font again and the
     // sizes don't add up.
     super.setFont(new FontUIResource(
                      f.deriveFont(Font.BOLD, tamano)));
  }
}
