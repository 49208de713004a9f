/*
 * Text pane that draws thin vertical lines at its left edge, its right edge or both, as chosen by
 * tipoLineas; the no-argument constructor picks both.
 */
package es.selbezo.pare.componentes;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JTextPane;

public class JTextPaneVerticalesParalelas extends JTextPane{
    private int x1 = 0;
    private int y2 = 10;
    private int x2 = 0;
    private int y1 = 10;
    /**
     * These are the values tipoLineas accepts; with any other value paint draws no line.
     */
    public static final int Label_lineaIzq=1,Label_lineaDer=2,Label_lineaAmbas=3;
    private int tipoLineas=Label_lineaAmbas;
	private static final long serialVersionUID = 1L;

    // Constructor
    public JTextPaneVerticalesParalelas() {
        super();
        setText(" *** Label lineas paralelas *** ");
    }
    public JTextPaneVerticalesParalelas(int tipo) {
        super();
        tipoLineas=tipo;
        setText(" *** Label lineas paralelas *** ");
    }
    @Override
	public void paint(Graphics g) {
        // The pane paints itself (with its background when opaque) first, so the lines drawn
        // below stay on top of it.
        super.paint(g);

        Rectangle rect = this.getBounds();

        // Only the width and height of the bounds are used, so the lines sit in local coordinates:
        // for a 200x30 pane the right line runs at x=199 from y=10 to y=28.
        x2 = rect.width - 1;
        y2 = rect.height - 2;
        switch (tipoLineas)
         {
        case Label_lineaIzq:
        	g.drawLine(x1, y1, x1, y2);
        	break;
        case Label_lineaDer:
        	
	    	g.drawLine(x2, y1, x2, y2);
        	break;
        case  Label_lineaAmbas:
        
         
	    	g.drawLine(x1, y1, x1, y2);
	    	g.drawLine(x2, y1, x2, y2);
        	break;
        }
    }

}
