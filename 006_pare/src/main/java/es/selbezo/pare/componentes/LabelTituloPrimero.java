package es.selbezo.pare.componentes;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.plaf.FontUIResource;

/*
 * Se deriva una clase para poder cambiar el tamano por defecto.
 * Se aplica el tamano + 8 al establecido, en negrita.
 */
public class LabelTituloPrimero extends JLabel
{
	private static final long serialVersionUID = 1L;

	public LabelTituloPrimero() {
        super();
        setText("   *** Label_Titulo_Primero *** ");
    }

  public void setFont(Font f) {
    int tamano = f.getSize();
    tamano += 8;
    super.setFont(new FontUIResource(
                      f.deriveFont(Font.BOLD, tamano)));
  }
}
