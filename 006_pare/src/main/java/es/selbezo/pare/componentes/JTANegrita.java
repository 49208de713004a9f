package es.selbezo.pare.componentes;

import java.awt.Font;

import javax.swing.JTextArea;
import javax.swing.plaf.FontUIResource;

/**
 * Área de texto que se muestra en negrita
 */
public class JTANegrita extends JTextArea {

    private static final long serialVersionUID = 2359409823981216065L;

    /**
     * Establece el texto del JTextArea
     * 
     */
    public void setText(String s)
    {
    	super.setText(s);
    	super.setToolTipText(s);
    	super.getAccessibleContext().setAccessibleName(s);
    	super.getAccessibleContext().setAccessibleDescription(s);
    }

    /**
     * Inicia el comportamiento de Negrita 
     * @param f
     */
    public void setFont(Font f) 
    {
    	// Any font given, including by the look and feel, is replaced by its bold form at the same
    	// size; wrapping it as FontUIResource lets a later look-and-feel update replace it.
    	super.setFont(new FontUIResource(f.deriveFont(Font.BOLD,f.getSize())));
	}
	
}
