package es.selbezo.pare.componentes;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.plaf.FontUIResource;

/*
 * Se deriva una clase para poder cambiar el tamano por defecto.
 * Se aplica el tamano - 2 al establecido.
 */
class LabelBarra extends JLabel
{
	private static final long serialVersionUID = 2962263898860740309L;

    @Override
	public void setFont(Font font) {
        int tamano = font.getSize();
        tamano -= 2;
        super.setFont(new FontUIResource(
            font.deriveFont(Font.PLAIN, tamano)));
    }
}
