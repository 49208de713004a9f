package es.selbezo.pare.componentes;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * <p>Etiqueta que rellena con puntos el espacio que queda tras el texto.</p>
 */
public class LabelRaya extends JLabel {
  /**
   * JLabel that fills the space after the last line of its text with dots.
   */
  private Color colorAsignado, colorRemarcado;
private static final long serialVersionUID = 1L;
  private int x1 = 0;
  private int y2 = 10;
  private int x2 = 0;
  private int y1 = 10;

  // Constructor.
  public LabelRaya() {
    super();
    setBackground(Color.black);
    setText("*** Label_raya relleno por defecto ****");
    setFocusable(false);
  }

  protected void arreglacolor() {
    if (colorAsignado != null) {
      colorRemarcado = colorAsignado;
    }
    super.setBackground(colorRemarcado);
  }

  @Override
public void paint(Graphics g) {
    Math.abs(y2);
    FontMetrics metr = g.getFontMetrics();
    String text = filtradoUltimoTag(getText());
    
    Rectangle rect = this.getBounds();
    // A single-space text puts the dots at the left edge; any other text starts them 5 px past its
    // measured width.
    if(text.equals(" ")){
      x1 = 0;
    }
    else {
      x1 = metr.charsWidth(text.toCharArray(), 0, text.length()) + 5;
    }
    x2 = rect.width;
    y2 = rect.height - 2;
    y1 = y2;

    // Este bucle nos da el relleno con puntos.
    boolean alter = true;
    // One 3x1 oval every 5 px, 3 px above the bottom; both branches draw the same thing.
    for (int i = x1; i <= x2; i += 5) {
      if(alter) {
        g.fillOval(i,y1-1,3,1);
      }
      else {
        g.fillOval(i,y1-1,3,1);
      }
      alter = (alter) ? false : true;
    }
    super.paint(g);
  }

  private String filtradoUltimoTag(String text) {
    boolean checkTag = true;
    /* 
     * Nos quedamos solo con el texto de la ultima linea, sin
     * etiquetas, ya que los mensajes pueden usar html.
     */
    String auxiliar[] = text.split("<\\s*br/?\\s*>");
    char[] caracteres = auxiliar[auxiliar.length-1].toCharArray();
    StringBuffer textoPlano = new StringBuffer();
    
    for (int i=0; i<caracteres.length; i++) {
      if(caracteres[i] == '<')
        checkTag = false;
      else if(caracteres[i] == '>')
        checkTag = true;
      else if(checkTag)
        textoPlano.append(caracteres[i]);
    }
    return textoPlano.toString();
  }

  @Override
public void setBackground (Color color)  {
    this.colorAsignado = color;
    super.setBackground (color);
  }

  /***************************/
  /*****  Inner Clases  ******/
  /***************************/
  /**
   * Clase que resalta el item oscureciendo el color de fondo asignado
   * en el evento MouseEnter y lo deja transparente en el evento MouseExit.
   */
  class sombreado extends MouseAdapter{
    @Override
	public void mouseEntered(MouseEvent l){
        setForeground(Color.yellow);
        if (colorAsignado != null) {
          // The highlight uses a darker shade of the colour last passed to setBackground; with
          // none set, the previous shade is kept.
          colorRemarcado = colorAsignado.darker();
        }
        arreglacolor();
        setOpaque(true);
        repaint();
        super.mouseEntered(l);
    }

    @Override
	public void mouseExited(MouseEvent l){
        setForeground(Color.black);
        setOpaque(false);
        repaint();
        super.mouseExited(l);
    }
  }

  /**
   * Clase que muestra un margen rodeando el item con el evento
   * MouseEnter y lo elimina con el evento MouseExit
   */
  class bordear extends MouseAdapter{
    @Override
	public void mouseEntered(MouseEvent l){
        Border borde = BorderFactory.createLineBorder(Color.black);
        setBorder(borde);
        repaint();
        super.mouseEntered(l);
    }

    @Override
	public void mouseExited(MouseEvent l){
        setBorder(null);
        setOpaque(false);
        repaint();
        super.mouseExited(l);
    }
  }
}
