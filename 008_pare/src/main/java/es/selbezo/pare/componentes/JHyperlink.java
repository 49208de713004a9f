package es.selbezo.pare.componentes;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Bot&oacute;n con aspecto de enlace: sin borde ni fondo, texto subrayado y cursor de mano.
 * Con direcci&oacute;n, al pulsarlo abre la p&aacute;gina en el navegador.
 */
public class JHyperlink extends JButton {

	private static final long serialVersionUID = 1L;

	/** Color de los enlaces. */
	private static final Color COLOR_ENLACE = new Color(0, 0, 153);

	/** P&aacute;gina que abre el enlace (nula: s&oacute;lo avisa a sus oyentes). */
	private URI uri;

	/**
	 * Enlace sin texto.
	 */
	public JHyperlink() {
		this(null);
	}

	/**
	 * Enlace con texto.
	 * @param texto texto del enlace
	 */
	public JHyperlink(String texto) {
		super(texto);
		// No border, no filled area and no opacity, so only the text shows over the parent's
		// background.
		setBorderPainted(false);
		setContentAreaFilled(false);
		setOpaque(false);
		// Keeps the focus mark, since without border or fill it is the only sign that the link has
		// the keyboard focus.
		setFocusPainted(true);
		setMargin(new Insets(0, 0, 0, 0));
		setHorizontalAlignment(LEFT);
		setForeground(COLOR_ENLACE);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	/**
	 * Enlace que abre una p&aacute;gina en el navegador.
	 * @param texto texto del enlace
	 * @param direccion direcci&oacute;n de la p&aacute;gina
	 * @throws URISyntaxException si la direcci&oacute;n no es v&aacute;lida
	 */
	public JHyperlink(String texto, String direccion) throws URISyntaxException {
		this(texto);
		this.uri = new URI(direccion);
		setToolTipText(direccion);
		// Only this constructor opens a page. With the others, uri stays null and a click only
		// reaches the caller's own listeners.
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				abrir();
			}
		});
	}

	/** Abre la p&aacute;gina del enlace con el navegador configurado o el del sistema. */
	private void abrir() {
		try {
			// When show returns false, the system's default viewer is tried instead.
			if (!AEATBrowserLauncher.show(uri.toString(), Aplicacion.configuracion())) {
				AEATHerramientas.visorPredeterminado(uri.toString());
			}
		} catch (Exception e) {
			AEATLogger.getLogger().error("No se puede abrir " + uri, e);
		}
	}

	/**
	 * Pinta el texto y lo subraya.
	 * @param g gr&aacute;ficos
	 */
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		String texto = getText();
		// HTML text is laid out by the HTML renderer, not by these font metrics, so it is not
		// underlined here.
		if (texto == null || texto.length() == 0 || texto.startsWith("<html")) {
			return;
		}
		FontMetrics fm = g.getFontMetrics(getFont());
		Rectangle zona = new Rectangle();
		Rectangle icono = new Rectangle();
		Insets bordes = getInsets();
		Rectangle vista = new Rectangle(bordes.left, bordes.top, getWidth() - bordes.left - bordes.right,
				getHeight() - bordes.top - bordes.bottom);
		// This places the text as the label does and returns it as drawn, possibly clipped with
		// "...", so the line matches the visible width.
		String visible = SwingUtilities.layoutCompoundLabel(this, fm, texto, getIcon(), getVerticalAlignment(),
				getHorizontalAlignment(), getVerticalTextPosition(), getHorizontalTextPosition(), vista, icono, zona,
				getIconTextGap());
		g.setColor(isEnabled() ? getForeground() : getForeground().brighter());
		// The underline is drawn one pixel below the baseline. For example, a top of 2 and an
		// ascent of 12 give y = 15.
		int y = zona.y + fm.getAscent() + 1;
		g.drawLine(zona.x, y, zona.x + fm.stringWidth(visible), y);
	}
}
