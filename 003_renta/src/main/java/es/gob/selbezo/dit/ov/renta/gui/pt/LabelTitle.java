package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;

import java.awt.Font;

import javax.swing.JLabel;

/**
 * Modela un componente gráfico JLabel diseñado para presentar información
 * presente a modo de titulo (en negrita) sobre un color de fondo.
 * El texto de la etiqueta se rodea ademas de un espacio para facilitar la lectura.
 *
 */
public class LabelTitle extends JLabel {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Crea una etiqueta de titulo con texto en negrita 
	 * sobre un color de fondo.
	 */
	public LabelTitle(){
		super();
		setOpaque(true);
		setFont(getFont().deriveFont(Font.BOLD));
		setBackground(Enviroment.COLOR_DARK);
		setForeground(Enviroment.COLOR_LIGHT);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setText(String text) {
		// Pads the text with one space on each side so it does not touch the edges of the coloured
		// background.
		super.setText(new StringBuilder(" ").append(text).append(" ").toString());
	}	

}
