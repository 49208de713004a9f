package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Constantes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JTextPane;
import javax.swing.plaf.FontUIResource;

/**
 * Text pane that fills the space after the last line of its text with a dotted rule, and can also
 * underline it or draw an image at its right edge.
 */
public final class JTextPaneRaya extends JTextPane {
    private static final long serialVersionUID = -8261064968860521116L;
    private Color colorAsignado, colorRemarcado;
    private boolean rayado = true, subrayado = false, cursiva=false, llave=false;
    private int estilo = 0;

	private static final int ANCHO_LLAVE = 20;

    private String imagen = "llave5.png";
    private int x1 = 0;
    private int x2 = 0;
    private int y1 = 10;
    
    // Constructor
    public JTextPaneRaya() {
        super();
        setBackground(Color.black);
        setText("*** Label_raya relleno por defecto ****");
        setFocusable(false);
    }

    /**
     * Indica si se rellena con puntos '.'
     * @return boolean
     */ 
    public boolean isRayado() {
        return this.rayado;
    }

    public void setRayado(boolean rayado) {
        this.rayado = rayado;
        updateUI();
    }
    
    public boolean isSubrayado() {
        return this.subrayado;
    }

    public void setSubrayado(boolean subrayado) {
        this.subrayado = subrayado;
        updateUI();
    }
    public void setCursiva(boolean cursiva)
     {
	 this.cursiva = cursiva;
	 updateUI();
     }
    public boolean isCursiva()
     {
	 return this.cursiva;
     }
    public boolean isLlave() {
		return llave;
	}

	public void setLlave(boolean llave) {
		this.llave = llave;
		updateUI();
	}

	public void setEstilo(int estilo) {
        this.estilo = estilo;
        updateUI();
    }

	public String getImagen()
	{
		return imagen;
	}

	public void setImagen(String imagen)
	{
		this.imagen = imagen;
		updateUI();
	}

	public int getEstilo() {
        return this.estilo;
    }

    /**
     * Establece el estilo, el subrayado y el rayado.
     * @param estilo int
     * @param subrayado boolean
     * @param rayado boolean
     */
    public void setFormato(int estilo, boolean subrayado, boolean rayado) {
    	setFormato(estilo,subrayado,rayado,false,false);
    }
	    /**
	     * Establece el estilo, el subrayado, el rayado, la cursiva y si lleva llave.
	     * @param estilo int
	     * @param subrayado boolean
	     * @param rayado boolean
	     * @param cursiva boolean
	     * @param llave boolean
	     */
    public void setFormato(int estilo, boolean subrayado, boolean rayado,boolean cursiva,boolean llave) {
        this.estilo = estilo;
        this.subrayado = subrayado;
        this.rayado = rayado;
        this.llave = llave;
        this.cursiva = cursiva;
        updateUI();
    }

    protected void arreglacolor() {
        if (colorAsignado != null) {
            colorRemarcado = colorAsignado;
        }
        super.setBackground(colorRemarcado);
    }

    @Override
	public void paint(Graphics g) {
        // The pane paints itself (with its background when opaque) first, so the custom lines
        // drawn below stay on top of it.
        super.paint(g);
        FontMetrics metr = g.getFontMetrics();
        // Measures only the last line with its tags stripped, so the dots start where the visible
        // text ends, not after the raw HTML.
        String text = filtradoUltimoTag(getText());
        
        Rectangle rect = this.getBounds();
        if(text.equals(" "))
        	x1 = 0;
        else
        	x1 = metr.charsWidth(text.toCharArray(), 0, text.length()) + 5;
        if (llave) 
        {
        	int xLlave = rect.width - 1;
            BufferedImage image = null;
             try
             {
            	 // If the image cannot be read, the error is printed and image stays null, and
            	 // drawImage then draws nothing.
            	 image = ImageIO.read(this.getClass().getResource(Constantes.getDirectorioImagenes() + imagen));
             }
             catch ( IOException e )
             {
            	 e.printStackTrace(); 
             }
            // The image is squeezed into a strip ANCHO_LLAVE (20) px wide that ends one pixel
            // before the right edge and spans the full height.
            g.drawImage(image,xLlave-ANCHO_LLAVE, 0,ANCHO_LLAVE,rect.height, null);
            
        }
        if (subrayado) {
        	// The underline is 3 px above the bottom and runs from x = 3 to 3 px short of where
        	// the dots would start.
        	y1 = rect.height - 3;
        	g.drawLine(3, y1, x1-3,y1);
        }
        if (rayado) 
        {
            x2 = rect.width;
            if (llave)
            {
            	// When the image is shown, the dots stop ANCHO_LLAVE px earlier so they do not run
            	// under it.
            	x2-=ANCHO_LLAVE;

            }
            y1 = rect.height - 6;
            // Este bucle nos da el relleno con puntos.
            for (int i = x1; i <= x2; i += 5) {
                g.drawLine(i, y1, (i + 1), y1);
            }
            
        }
    }

    private String filtradoUltimoTag(String text) {
		boolean checkTag = true;
		/*
		 * Nos quedamos solo con el texto de la ultima linea, sin etiquetas,
		 * ya que los mensajes pueden usar html.
		 */
		String auxiliar[] = text.split("<\\s*br/?\\s*>");
		// With no <br> found, the text is split on newlines instead, so plain multi-line text is
		// also cut to its last line.
		if (auxiliar.length == 1)
			auxiliar = text.split("\\n");

		char[] caracteres = auxiliar[auxiliar.length - 1].toCharArray();
		StringBuffer textoPlano = new StringBuffer();

		// Every character from '<' up to and including the next '>' is dropped; an unclosed '<'
		// drops the rest of the line.
		for (int i = 0; i < caracteres.length; i++) {
			if (caracteres[i] == '<')
				checkTag = false;
			else if (caracteres[i] == '>')
				checkTag = true;
			else if (checkTag)
				textoPlano.append(caracteres[i]);
		}
		return textoPlano.toString();
	}

    @Override
	public void setBackground(Color color) {
        this.colorAsignado = color;
        super.setBackground(color);
    }

    @Override
	public void setFont(Font font) {
        // This override runs on every font change, so a style set later only takes effect when the
        // font is set again; the setters call updateUI, which reapplies the font.
        int tamano = font.getSize();
        int tipo = Font.PLAIN;

        // Segun el estilo se pasa a negrita y se ajusta el tamano.
        if (estilo == 1 ||
                estilo == 2 ||
                estilo == 3) {
            // Styles 1 to 3 and 10 and 11 become bold; the increase is 7, 5, 0, 4 and 2 points in
            // that order. Style 4 stays plain and shrinks by 2; any other value is left unchanged.
            tipo++;
            if (estilo == 1) {
                tamano += 7;
            } else if (estilo == 2) {
                tamano += 5;
            }
        } else if (estilo == 10 ||
                estilo == 11) {
            tipo++;
            if (estilo == 10) {
                tamano += 4;
            } else if (estilo == 11) {
                tamano += 2;
            }
        } else if (estilo == 4) {
        	tamano -= 2;
        }
        // La cursiva se suma al tipo anterior y no lo sustituye.
		if (cursiva)
			tipo += Font.ITALIC;
        super.setFont(new FontUIResource(font.deriveFont(tipo, tamano)));
    }

    /**
     * Redefinimos este metodo para poder evitar la excepcion que
     * produce un problema con el html en algunos casos.
     */
    @Override
	public Dimension getPreferredSize() {
    	try {
			return super.getPreferredSize();
    	} catch (Exception e) {
			return new Dimension();
		}
    }
}
