package es.selbezo.pare.componentes;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.plaf.FontUIResource;

/*
 * Se deriva una clase para poder cambiar el tamano por defecto.
 * Se aplica el tamano + 5 al establecido, en negrita.
 */
public class LabelTituloSegundo extends JLabel
{
	private static final long serialVersionUID = 1L;

	public LabelTituloSegundo() {
        super();
        setText("   *** Label_Titulo_Segundo *** ");
    }

  public void setFont(Font f) {
     int tamano = f.getSize();
     tamano += 5;
     super.setFont(new FontUIResource(
                      f.deriveFont(Font.BOLD, tamano)));
  }
}
