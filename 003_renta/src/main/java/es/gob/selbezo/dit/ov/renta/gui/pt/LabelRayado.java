package es.gob.selbezo.dit.ov.renta.gui.pt;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JTextPane;

/**
 * Read-only text pane that draws a dashed line after the end of its last line of text.
 */
public class LabelRayado extends JTextPane {

	private static final long serialVersionUID = 1L;
	
	
/**
 * La caja de texto no es editable ni se puede seleccionar.
 */
	public LabelRayado()
	{
		super();
		setEditable(false);
		setFocusCycleRoot(false);
		setFocusable(false);
		setRequestFocusEnabled(false);
		setOpaque(false);
		setVerifyInputWhenFocusTarget(false);
	}
	
	/**
	 * Se dibuja una raya discontinua desde el final del texto de la ultima
	 * linea hasta el ancho del componente, a la altura de la linea inferior.
	 */
	public void paint(Graphics g)
	{
		FontMetrics metrics = g.getFontMetrics();
		Rectangle bounds = getBounds();
		String texto = this.getText();
		String ultimaLinea = filtradoUltimoTag(texto);
		int inicio, fin, altura;
		// A last line of a single space means there is no text, so the dashes start at the left
		// edge.
		if (ultimaLinea.equals(" "))
			inicio=0;
		else
		{
			int anchoTexto = metrics.charsWidth(ultimaLinea.toCharArray(), 0, ultimaLinea.length());
			
			// Leaves a 5-pixel gap between the text and the first dash.
			inicio = anchoTexto+5;
		}
		
		fin = bounds.width;
		altura = bounds.height-6;
		// Draws a 2-pixel dash every 5 pixels, 6 pixels above the bottom edge; from 0 to 20 this
		// gives dashes at 0, 5, 10, 15 and 20.
		for (int k = inicio; k <= fin; k += 5)
			g.drawLine(k,altura,k+1,altura);
		
		// The text is painted after the dashes, so it draws over them where they overlap.
		super.paint(g);
		
	}

	/**
	 * Se supone que el texto del LabelRayado esta formado por soló un parrafo, delimitado
	 * por el tag 'p' (solo admitiremos etiquetas sin atributos, como poe ejemplo <i> )
	 * 
	 * Por ello, dividiéndolo por los saltos de linea o '<br>', podremos filtrar 
	 * únicamente el contenido del último parrafo<br> y poder recalcular si hay que filtrarlo por tramos
	 * @param texto
	 * @return
	 */
	private String filtradoUltimoTag(String texto)
	{
		int val=1;
		StringBuffer b;
		// Splits first on br tags; if there are none, it falls back to newlines.
		String[] elems = texto.split("<\\s*br/?\\s*>");
		if(elems.length==1)
			elems= texto.split("\\n");
		String cad = elems[elems.length-1];
		
		char[] arr= cad.toCharArray();
		b=new StringBuffer();
		for(int indice=0; indice<arr.length;indice++)
		{
			// Drops every character between < and >, so only the visible text is measured.
			if(arr[indice]=='<')
				val=0;
			else if (arr[indice]=='>')
				val=1;
			else
			{
				if(val==1)
					b.append(arr[indice]);
			}
		}
		return b.toString();
	}
}
