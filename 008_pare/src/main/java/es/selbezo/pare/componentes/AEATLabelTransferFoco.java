package es.selbezo.pare.componentes;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;

/**
 * Etiqueta que toma el foco: ocupa un puesto en el recorrido del foco entre los campos de un
 * panel (el orden lo da la pol&iacute;tica de foco del contenedor, p. ej.
 * {@link AEATGestionFoco}) y muestra un recuadro mientras lo tiene, de modo que el lector de
 * pantalla la lee y el teclado pasa por ella.
 */
public class AEATLabelTransferFoco extends JLabel {

	private static final long serialVersionUID = 1L;

	/**
	 * Etiqueta vac&iacute;a que puede tomar el foco.
	 */
	public AEATLabelTransferFoco() {
		super();
		// A JLabel is not focusable by default, so without this the keyboard and the screen reader
		// would skip the label.
		setFocusable(true);
		addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
				// A label does not repaint itself when it gains or loses focus, so the dotted box
				// would not appear or disappear.
				repaint();
			}

			public void focusLost(FocusEvent e) {
				repaint();
			}
		});
	}

	/**
	 * Pinta la etiqueta y, si tiene el foco, un recuadro de puntos.
	 * @param g gr&aacute;ficos
	 */
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (isFocusOwner()) {
			g.setColor(Color.darkGray);
			// Dots every second pixel, one pixel in from the edge. For example, width 10 puts dots
			// at x 1, 3, 5 and 7.
			for (int x = 1; x < getWidth() - 1; x += 2) {
				g.drawLine(x, 1, x, 1);
				g.drawLine(x, getHeight() - 2, x, getHeight() - 2);
			}
			for (int y = 1; y < getHeight() - 1; y += 2) {
				g.drawLine(1, y, 1, y);
				g.drawLine(getWidth() - 2, y, getWidth() - 2, y);
			}
		}
	}
}
