package es.selbezo.pare.componentes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileSystemView;
import javax.swing.text.JTextComponent;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

/**
 * Herramientas comunes de la interfaz de los programas de Renta: ayuda, traducci&oacute;n,
 * colores, sufijos de los nombres de los componentes, selecci&oacute;n de ficheros, visores,
 * XML y datos del sistema.
 */
public final class AEATHerramientas {

	/** Propiedad de cliente con el tema de ayuda de un componente. */
	private static final String HELPTOPIC = "HELPTOPIC";

	/** &Iacute;ndice de los componentes sin nombre que se van traduciendo. */
	private static int mIndComponente = 0;

	/**
	 * Static helpers only; never instantiated.
	 */
	private AEATHerramientas() {
	}

	/**
	 * Fija el &iacute;ndice de componente con que sigue la traducci&oacute;n.
	 * @param indComponente nuevo &iacute;ndice
	 */
	public static void setmIndComponente(int indComponente) {
		// The counter is static and shared by every translation. traducirDlg resets it to zero,
		// and traducir continues from wherever it stands.
		mIndComponente = indComponente;
	}

	/**
	 * Devuelve el directorio base de una clase: la carpeta del jar que la contiene o, fuera de
	 * un jar, la carpeta de su fichero .class.
	 * @param clase clase de la que se busca la carpeta
	 * @return ruta de la carpeta
	 */
	public static String obtenerDirectorioBase(Class<?> clase) {
		return FuncionesUtiles.getFuncionesUtiles().obtenerDirectorioBaseDeClase(clase);
	}

	/**
	 * Deja constancia en el registro de que se ha llamado a un m&eacute;todo obsoleto.
	 */
	public static void marcarObsoleta() {
		StackTraceElement[] pila = Thread.currentThread().getStackTrace();
		// Index 0 is getStackTrace and 1 is this method, so 2 is its caller. A shorter stack logs
		// an empty caller.
		String llamada = pila.length > 2 ? pila[2].toString() : "";
		AEATLogger.getLogger().debug("Llamada a un método obsoleto: " + llamada);
	}

	/**
	 * A&ntilde;ade el sufijo al nombre de todos los componentes con nombre del contenedor
	 * (los nombres que empiezan por '@' no son partidas y se dejan como est&aacute;n).
	 * @param contenedor contenedor que se recorre
	 * @param sufijo sufijo que se a&ntilde;ade
	 */
	public static void annadirSufijo(Container contenedor, String sufijo) {
		// A null or empty suffix changes nothing.
		if (contenedor == null || sufijo == null || sufijo.length() == 0) {
			return;
		}
		for (Component c : contenedor.getComponents()) {
			String nombre = c.getName();
			// Example: "IMPORTE" with suffix "_2" becomes "IMPORTE_2". Unnamed, empty and '@'
			// names are left alone.
			if (nombre != null && nombre.length() > 0 && !nombre.startsWith("@")) {
				c.setName(nombre + sufijo);
			}
			// A composite component still gets its own suffix above. Only its inner parts are
			// skipped.
			if (c instanceof Container && recorrible(c)) {
				annadirSufijo((Container) c, sufijo);
			}
		}
	}

	/** Los componentes compuestos de Swing no se recorren: sus piezas no son partidas. */
	private static boolean recorrible(Component c) {
		// AEATLanzaVentana.setName already names its text field: entering it would add the suffix twice
		return !(c instanceof JComboBox || c instanceof JSpinner || c instanceof JTable
				|| c instanceof JList || c instanceof JTextComponent || c instanceof AbstractButton
				|| c instanceof AEATLanzaVentana);
	}

	/**
	 * Activa la ayuda contextual (F1) de los componentes del contenedor que tienen tema de
	 * ayuda (propiedad HELPTOPIC).
	 * @param contenedor contenedor que se recorre
	 */
	public static void initHelp(Container contenedor) {
		HelpBroker hb = Aplicacion.getmHb();
		HelpSet hs = Aplicacion.getmHs();
		// Without a help broker nothing is enabled. The help set may be null.
		if (contenedor == null || hb == null) {
			return;
		}
		// The container itself is handled first. Every child container is then walked, with none
		// of annadirSufijo's exclusions.
		if (contenedor instanceof JComponent) {
			habilitarAyuda(hb, hs, (JComponent) contenedor);
		}
		for (Component c : contenedor.getComponents()) {
			if (c instanceof Container) {
				initHelp((Container) c);
			}
		}
	}

	private static void habilitarAyuda(HelpBroker hb, HelpSet hs, JComponent c) {
		Object tema = c.getClientProperty(HELPTOPIC);
		if (tema instanceof String && ((String) tema).length() > 0) {
			try {
				// A topic the broker rejects is logged and skipped, so the rest of the tree still
				// gets help.
				hb.enableHelp(c, (String) tema, hs);
			} catch (Exception e) {
				AEATLogger.getLogger().debug("Tema de ayuda no válido: " + tema, e);
			}
		}
	}

	/**
	 * Muestra un di&aacute;logo y espera a que se cierre (ver
	 * {@link #visualizarDialogo(JDialog, String, boolean)}).
	 * @param dialogo di&aacute;logo
	 * @return cierto si se ha cerrado con Aceptar
	 */
	public static boolean visualizarDialogo(JDialog dialogo) {
		return visualizarDialogo(dialogo, null, false);
	}

	/**
	 * Muestra un di&aacute;logo con su tema de ayuda y espera a que se cierre (ver
	 * {@link #visualizarDialogo(JDialog, String, boolean)}).
	 * @param dialogo di&aacute;logo
	 * @param temaAyuda tema de ayuda del di&aacute;logo
	 * @return cierto si se ha cerrado con Aceptar
	 */
	public static boolean visualizarDialogo(JDialog dialogo, String temaAyuda) {
		return visualizarDialogo(dialogo, temaAyuda, false);
	}

	/**
	 * Muestra un di&aacute;logo del programa y espera a que se cierre. Un {@link JDialogo} se
	 * muestra dentro de un {@link JDlgContenedorDlg}, que le pone el t&iacute;tulo de
	 * p&aacute;gina, los botones (Aceptar, Cancelar, ayuda, calculadora...), lo carga del
	 * motor y congela la sesi&oacute;n para deshacer los cambios si se cancela. Cualquier otro
	 * di&aacute;logo se muestra tal cual, centrado.
	 * @param dialogo di&aacute;logo
	 * @param temaAyuda tema de ayuda del di&aacute;logo (nulo: la ayuda general)
	 * @param bDF di&aacute;logo de datos fiscales (sin modalidad en el t&iacute;tulo)
	 * @return cierto si se ha cerrado con Aceptar (o, si no es un JDialogo, si se ha mostrado)
	 */
	public static boolean visualizarDialogo(JDialog dialogo, String temaAyuda, boolean bDF) {
		// Any other dialog is shown modal. setVisible blocks until it closes, and the result is
		// always true.
		if (!(dialogo instanceof JDialogo)) {
			centrarVentana(dialogo);
			dialogo.setModal(true);
			dialogo.setVisible(true);
			return true;
		}
		JDialogo panel = (JDialogo) dialogo;
		JDlgContenedorDlg contenedor = null;
		try {
			contenedor = new JDlgContenedorDlg(Aplicacion.getInstancia(), true);
			contenedor.setTitle(formateaTituloDlg(panel.getTitle()));
			contenedor.setTitulo(panel.getTitle());
			contenedor.setEsDialogoDatosFiscales(bDF);
			contenedor.ponTopicString(temaAyuda);
			// The container sizes its box from the panel's content pane: a dialog that set no size
			// of its own is laid out at its preferred size first.
			if (panel.getWidth() == 0 && panel.getHeight() == 0) {
				panel.pack();
			}
			contenedor.setPanelDLG(panel);
			contenedor.initComponents();
			// Packs, places and shows the modal container: returns once it is closed.
			contenedor.funcionsituar();
			// Only Aceptar counts. Closing the window or any other button gives false.
			return contenedor.getUltimoBotonPulsado() == JDlgContenedorDlg.bTNACEPTAR;
		} catch (Exception e) {
			// A failure while building or showing the container is logged and counts as not
			// accepted.
			AEATLogger.getLogger().fatal("Error al mostrar el diálogo " + panel.getName(), e);
			return false;
		} finally {
			// The container is disposed on every path. The panel is left to the caller.
			if (contenedor != null) {
				contenedor.dispose();
			}
		}
	}

	/**
	 * Centra una ventana (o un componente, por su tama&ntilde;o) en la pantalla. Una ventana
	 * sin tama&ntilde;o (nunca empaquetada) toma antes el suyo propio.
	 * @param ventana ventana
	 */
	public static void centrarVentana(Component ventana) {
		// Packed only when both width and height are zero, so a size set earlier is kept.
		if (ventana instanceof Window && ventana.getWidth() == 0 && ventana.getHeight() == 0) {
			((Window) ventana).pack();
		}
		Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension tam = ventana.getSize();
		// Clamping keeps the origin on screen. On a 1280x800 screen, a 1400x600 window goes to (0,
		// 100).
		tam.height = Math.min(tam.height, pantalla.height);
		tam.width = Math.min(tam.width, pantalla.width);
		ventana.setLocation((pantalla.width - tam.width) / 2, (pantalla.height - tam.height) / 2);
	}

	/**
	 * Pone el color de fondo a un contenedor y a todo lo que contiene: los t&iacute;tulos de
	 * p&aacute;gina con el color oscuro, el resto con el claro.
	 * @param contenedor contenedor
	 * @param colorClaro color de fondo
	 * @param colorOscuro color de los t&iacute;tulos
	 */
	public static void ponColorBkGround(Container contenedor, Color colorClaro, Color colorOscuro) {
		if (contenedor == null) {
			return;
		}
		// A dialog's colours go to its content pane; the dialog itself is not coloured.
		if (contenedor instanceof JDialog) {
			ponColorBkGround(((JDialog) contenedor).getContentPane(), colorClaro, colorOscuro);
			return;
		}
		// A title container gets the dark colour, anything else the light one.
		contenedor.setBackground(esTitulo(contenedor) ? colorOscuro : colorClaro);
		for (Component c : contenedor.getComponents()) {
			if (esTitulo(c)) {
				c.setBackground(colorOscuro);
				// the title's own text panes (letter, title, page) start black and take the title's colour
				for (Component t : ((Container) c).getComponents()) {
					if (t instanceof JTextPaneRaya) {
						t.setBackground(colorOscuro);
					}
				}
			} else if (c instanceof JPanel || c instanceof JScrollPane || c instanceof JViewport) {
				ponColorBkGround((Container) c, colorClaro, colorOscuro);
			} else if (c instanceof JLabel || (c instanceof AbstractButton && !(c instanceof JButton))
					|| (c instanceof JTextComponent && !((JTextComponent) c).isEditable())) {
				c.setBackground(colorClaro);
			}
		}
	}

	private static boolean esTitulo(Component c) {
		return c instanceof JTituloPag || c instanceof LabelTituloPrimero || c instanceof JTextPaneTituloPrimero;
	}

	/**
	 * Calcula los colores oscuro, muy oscuro y claro que acompa&ntilde;an al color de fondo
	 * y los deja en {@link Constantes}.
	 * @param color color de fondo
	 */
	public static void oscurecerColor(Color color) {
		// Integer arithmetic truncates. For (200, 100, 50): dark (170, 85, 42), very dark (130,
		// 65, 32), light (227, 177, 152). Inputs in 0-255 stay in range.
		Color oscuro = new Color(color.getRed() * 85 / 100, color.getGreen() * 85 / 100, color.getBlue() * 85 / 100);
		Color muyOscuro = new Color(color.getRed() * 65 / 100, color.getGreen() * 65 / 100, color.getBlue() * 65 / 100);
		Color claro = new Color(color.getRed() + (255 - color.getRed()) / 2,
				color.getGreen() + (255 - color.getGreen()) / 2, color.getBlue() + (255 - color.getBlue()) / 2);
		Constantes.setColorBkOscuro(oscuro);
		Constantes.setColorBkMuyOscuro(muyOscuro);
		Constantes.setColorBkClaro(claro);
	}

	/**
	 * Da a todos los botones de la lista el tama&ntilde;o del mayor de ellos.
	 * @param botones botones
	 */
	public static void dimensionaBotones(List<? extends JComponent> botones) {
		// An empty list leaves everything at zero and changes nothing.
		int ancho = 0;
		int alto = 0;
		for (JComponent b : botones) {
			Dimension d = b.getPreferredSize();
			ancho = Math.max(ancho, d.width);
			alto = Math.max(alto, d.height);
		}
		Dimension tam = new Dimension(ancho, alto);
		for (JComponent b : botones) {
			b.setPreferredSize(tam);
			b.setMinimumSize(tam);
			// Preferred, minimum and maximum are all fixed, so layouts cannot stretch or shrink
			// any button.
			b.setMaximumSize(tam);
		}
	}

	/**
	 * Deja un t&iacute;tulo en una sola l&iacute;nea, como lo muestra la barra de un di&aacute;logo.
	 * @param titulo t&iacute;tulo con posibles saltos de l&iacute;nea
	 * @return t&iacute;tulo en una l&iacute;nea
	 */
	public static String formateaTituloDlg(String titulo) {
		if (titulo == null) {
			return "";
		}
		// "Datos\r\n  personales " becomes "Datos personales". Null becomes "".
		return titulo.replaceAll("\\s*[\\r\\n]+\\s*", " ").replaceAll(" {2,}", " ").trim();
	}

	/**
	 * Traduce los textos de un contenedor con el nombre de su clase como grupo de claves.
	 * @param contenedor contenedor
	 * @param recursos recursos del idioma
	 */
	public static void traducir(Container contenedor, ResourceBundle recursos) {
		// Uses the runtime class's simple name. An anonymous class has an empty simple name, which
		// gives keys such as ".nombre".
		traducir(contenedor, contenedor.getClass().getSimpleName(), recursos);
	}

	/**
	 * Traduce los textos (etiquetas, botones, textos no editables, bordes con t&iacute;tulo y
	 * consejos) de un contenedor y de todo lo que contiene. La clave de un componente con
	 * nombre es <code>grupo.nombre</code>; la de uno sin nombre, <code>grupo.n</code> con el
	 * &iacute;ndice de componente que se va contando (ver {@link #setmIndComponente(int)}).
	 * Un texto sin clave en los recursos se deja como est&aacute;.
	 * @param contenedor contenedor
	 * @param grupo grupo de claves
	 * @param recursos recursos del idioma
	 */
	public static void traducir(Container contenedor, String grupo, ResourceBundle recursos) {
		if (contenedor == null || recursos == null) {
			return;
		}
		for (Component c : contenedor.getComponents()) {
			if (c instanceof JComponent) {
				traducirComponente((JComponent) c, grupo, recursos);
			}
			if (c instanceof Container && recorrible(c)) {
				traducir((Container) c, grupo, recursos);
			}
		}
	}

	private static void traducirComponente(JComponent c, String grupo, ResourceBundle recursos) {
		boolean conTexto = c instanceof JLabel || c instanceof AbstractButton
				|| (c instanceof JTextComponent && !((JTextComponent) c).isEditable());
		Border borde = c.getBorder();
		// Components with no text and no titled border are skipped without using up a counter
		// index.
		if (!conTexto && !(borde instanceof TitledBorder)) {
			return;
		}
		String clave;
		if (c.getName() != null && c.getName().length() > 0) {
			clave = grupo + "." + c.getName();
		} else {
			// The counter is incremented first, so after a reset the first unnamed component gets
			// "grupo.1". Adding or removing one renumbers every later key.
			clave = grupo + "." + (++mIndComponente);
		}
		String texto = textoDe(recursos, clave);
		if (texto != null) {
			if (c instanceof JLabel) {
				((JLabel) c).setText(texto);
			} else if (c instanceof AbstractButton) {
				((AbstractButton) c).setText(texto);
			} else if (c instanceof JTextComponent) {
				((JTextComponent) c).setText(texto);
			}
		}
		if (borde instanceof TitledBorder) {
			// Border titles and tooltips hang off the same key, numbered keys included, for
			// example "grupo.3.borde".
			String titulo = textoDe(recursos, clave + ".borde");
			if (titulo != null) {
				((TitledBorder) borde).setTitle(titulo);
			}
		}
		String consejo = textoDe(recursos, clave + ".tooltip");
		if (consejo != null) {
			c.setToolTipText(consejo);
		}
	}

	private static String textoDe(ResourceBundle recursos, String clave) {
		try {
			// Only a missing key gives null. A key found in the bundle is used as it is.
			return recursos.getString(clave);
		} catch (MissingResourceException e) {
			return null;
		}
	}

	/**
	 * Traduce un di&aacute;logo o el panel de un di&aacute;logo con el nombre de su clase como
	 * grupo de claves.
	 * @param contenedor di&aacute;logo o panel
	 * @param recursos recursos del idioma
	 */
	public static void traducirDlg(Container contenedor, ResourceBundle recursos) {
		traducirDlg(contenedor, contenedor.getClass().getSimpleName(), recursos);
	}

	/**
	 * Traduce un di&aacute;logo o el panel de un di&aacute;logo: su t&iacute;tulo (clave
	 * <code>grupo.titulo</code>) y sus textos, contando los componentes desde cero.
	 * @param contenedor di&aacute;logo o panel
	 * @param grupo grupo de claves
	 * @param recursos recursos del idioma
	 */
	public static void traducirDlg(Container contenedor, String grupo, ResourceBundle recursos) {
		if (contenedor == null || recursos == null) {
			return;
		}
		String titulo = textoDe(recursos, grupo + ".titulo");
		if (titulo != null) {
			// Dialog titles are flattened to one line; frame titles are set as they are.
			if (contenedor instanceof Dialog) {
				((Dialog) contenedor).setTitle(formateaTituloDlg(titulo));
			} else if (contenedor instanceof Frame) {
				((Frame) contenedor).setTitle(titulo);
			}
		}
		// Numbering starts again for each dialog, so its unnamed keys do not depend on earlier
		// translations.
		setmIndComponente(0);
		traducir(contenedor, grupo, recursos);
	}

	/**
	 * Devuelve la carpeta dada si existe; si no, la carpeta de documentos del usuario.
	 * @param ruta carpeta preferida (puede ser nula)
	 * @return carpeta para leer o guardar ficheros
	 */
	public static String compruebaRutaParaFicherosSinoEstablecerPorDefecto(String ruta) {
		if (ruta != null && ruta.trim().length() > 0 && new File(ruta.trim()).isDirectory()) {
			// The trimmed path is returned only when it names an existing folder.
			return ruta.trim();
		}
		return FileSystemView.getFileSystemView().getDefaultDirectory().getPath();
	}

	/**
	 * Carpeta donde se descargan los datos fiscales cuando la del programa no sirve: la
	 * carpeta aeat del usuario, que se crea si no existe.
	 * @return ruta de la carpeta
	 */
	public static String dameRutaParaDescargaDF() {
		File carpeta = new File(System.getProperty("user.home"), "aeat");
		// A folder that cannot be created is only logged. Its path is still returned.
		if (!carpeta.isDirectory() && !carpeta.mkdirs()) {
			AEATLogger.getLogger().error("No se puede crear la carpeta " + carpeta);
		}
		return carpeta.getPath();
	}

	/**
	 * Pide al usuario un fichero que leer.
	 * @param padre ventana padre
	 * @param titulo t&iacute;tulo del di&aacute;logo (nulo: el de Swing)
	 * @param descripciones descripci&oacute;n de cada filtro (nulo: sin filtros)
	 * @param extensiones extensi&oacute;n de cada filtro
	 * @param ruta carpeta o fichero inicial
	 * @return fichero elegido, o nulo si se cancela
	 */
	public static File seleccionarFicheroParaLeer(Component padre, String titulo, String[] descripciones,
			String[] extensiones, String ruta) {
		JFileChooser fc = selector(titulo, descripciones, extensiones, ruta, null);
		if (fc.showOpenDialog(padre) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		return fc.getSelectedFile();
	}

	/**
	 * Pide al usuario un fichero donde guardar.
	 * @param padre ventana padre
	 * @param titulo t&iacute;tulo del di&aacute;logo (nulo: el de Swing)
	 * @param descripciones descripci&oacute;n de cada filtro
	 * @param extensiones extensi&oacute;n de cada filtro; se a&ntilde;ade la del filtro elegido
	 *            al nombre que no la lleve
	 * @param ruta carpeta inicial
	 * @param accesorio panel accesorio (puede ser nulo)
	 * @param tam tama&ntilde;o del di&aacute;logo (puede ser nulo)
	 * @return fichero elegido, o nulo si se cancela
	 */
	public static File seleccionarFicheroParaGuardar(Component padre, String titulo, String[] descripciones,
			String[] extensiones, String ruta, JPanel accesorio, Dimension tam) {
		return seleccionarFicheroParaGuardar(padre, titulo, descripciones, extensiones, ruta, accesorio, tam, null);
	}

	/**
	 * Pide al usuario un fichero donde guardar, con un nombre propuesto.
	 * @param padre ventana padre
	 * @param titulo t&iacute;tulo del di&aacute;logo (nulo: el de Swing)
	 * @param descripciones descripci&oacute;n de cada filtro
	 * @param extensiones extensi&oacute;n de cada filtro; se a&ntilde;ade la del filtro elegido
	 *            al nombre que no la lleve
	 * @param ruta carpeta inicial
	 * @param accesorio panel accesorio (puede ser nulo)
	 * @param tam tama&ntilde;o del panel accesorio, que entonces va debajo del selector; sin
	 *            accesorio, el del selector (puede ser nulo)
	 * @param nombre nombre de fichero propuesto (puede ser nulo)
	 * @return fichero elegido, o nulo si se cancela
	 */
	public static File seleccionarFicheroParaGuardar(Component padre, String titulo, String[] descripciones,
			String[] extensiones, String ruta, JPanel accesorio, Dimension tam, String nombre) {
		JPanel debajo = null;
		// An accessory with a size goes under the chooser. An accessory without a size goes beside
		// it, and a size without an accessory sizes the chooser.
		if (accesorio != null && tam != null) {
			// el panel de la presentación (JSelecFichPanelAdded.getDim) es ancho: bajo el selector
			accesorio.setPreferredSize(tam);
			debajo = accesorio;
		}
		JFileChooser fc = selector(titulo, descripciones, extensiones, ruta, debajo);
		if (accesorio != null && debajo == null) {
			fc.setAccessory(accesorio);
		}
		if (tam != null && debajo == null) {
			fc.setPreferredSize(tam);
		}
		if (nombre != null && nombre.length() > 0) {
			// The proposed name goes into the chooser's current folder, which selector may already
			// have set from ruta.
			fc.setSelectedFile(new File(fc.getCurrentDirectory(), nombre));
		}
		if (fc.showSaveDialog(padre) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		File f = fc.getSelectedFile();
		// The first extension of the chosen filter is added when the name lacks it. "renta" with
		// filter "xml" becomes "renta.xml", and "RENTA.XML" is kept.
		if (fc.getFileFilter() instanceof FileNameExtensionFilter) {
			String ext = ((FileNameExtensionFilter) fc.getFileFilter()).getExtensions()[0];
			if (!f.getName().toLowerCase().endsWith("." + ext.toLowerCase())) {
				f = new File(f.getParentFile(), f.getName() + "." + ext);
			}
		}
		return f;
	}

	private static JFileChooser selector(String titulo, String[] descripciones, String[] extensiones, String ruta,
			final JPanel debajo) {
		JFileChooser fc = new JFileChooser() {
			private static final long serialVersionUID = 1L;

			@Override
			protected JDialog createDialog(Component padre) {
				JDialog dialogo = super.createDialog(padre);
				if (debajo != null) {
					// The lower panel is added to each dialog the chooser builds, then repacked
					// and recentred on the parent.
					dialogo.getContentPane().add(debajo, BorderLayout.SOUTH);
					dialogo.pack();
					dialogo.setLocationRelativeTo(padre);
				}
				return dialogo;
			}
		};
		if (ruta != null && ruta.length() > 0) {
			File inicial = new File(ruta);
			// A folder becomes the starting folder. Any other path, even one that does not exist,
			// is preselected as a file.
			if (inicial.isDirectory()) {
				fc.setCurrentDirectory(inicial);
			} else {
				fc.setSelectedFile(inicial);
			}
		}
		if (titulo != null) {
			fc.setDialogTitle(titulo);
		}
		if (descripciones != null && extensiones != null) {
			// With filters, the accept-all filter is removed and the first filter is selected.
			// Array entries beyond the shorter length are ignored.
			fc.setAcceptAllFileFilterUsed(false);
			for (int i = 0; i < Math.min(descripciones.length, extensiones.length); i++) {
				FileNameExtensionFilter filtro = new FileNameExtensionFilter(descripciones[i], extensiones[i]);
				fc.addChoosableFileFilter(filtro);
				if (i == 0) {
					fc.setFileFilter(filtro);
				}
			}
		}
		return fc;
	}

	/**
	 * Abre un fichero o una direcci&oacute;n con la aplicaci&oacute;n que el escritorio
	 * tiene asociada.
	 * @param ruta fichero o direcci&oacute;n
	 * @return cierto si el escritorio lo ha abierto
	 */
	public static boolean visorPredeterminadoSistemaNuevo(String ruta) {
		try {
			if (!Desktop.isDesktopSupported()) {
				return false;
			}
			Desktop escritorio = Desktop.getDesktop();
			// The scheme needs at least two characters before ':', so "C:\..." opens as a file. An
			// existing file also wins over a scheme.
			if (ruta.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:.*") && !new File(ruta).exists()) {
				if (!escritorio.isSupported(Desktop.Action.BROWSE)) {
					return false;
				}
				escritorio.browse(new java.net.URI(ruta));
			} else {
				if (!escritorio.isSupported(Desktop.Action.OPEN)) {
					return false;
				}
				escritorio.open(new File(ruta));
			}
			return true;
		} catch (Exception e) {
			// Any failure, including a malformed URI, is logged and returns false.
			AEATLogger.getLogger().debug("El escritorio no puede abrir " + ruta, e);
			return false;
		}
	}

	/**
	 * Abre un fichero o una direcci&oacute;n con la orden del sistema operativo.
	 * @param ruta fichero o direcci&oacute;n
	 */
	public static void visorPredeterminado(String ruta) {
		String so = System.getProperty("os.name").toLowerCase();
		String[] orden;
		if (so.startsWith("windows")) {
			orden = new String[] {"rundll32", "url.dll,FileProtocolHandler", ruta};
		} else if (so.startsWith("mac")) {
			orden = new String[] {"open", ruta};
		} else {
			orden = new String[] {"xdg-open", ruta};
		}
		try {
			// Runs without a shell, and the started process is not waited for.
			Runtime.getRuntime().exec(orden);
		} catch (Exception e) {
			AEATLogger.getLogger().error("No se puede abrir " + ruta, e);
		}
	}

	/**
	 * Abre un fichero con el programa dado.
	 * @param programa programa visor
	 * @param ruta fichero
	 * @return cierto si el programa se ha lanzado
	 */
	public static boolean abrirVisor(String programa, String ruta) {
		if (programa == null || programa.trim().length() == 0) {
			return false;
		}
		try {
			// True means the program was launched, not that it opened the file.
			Runtime.getRuntime().exec(new String[] {programa.trim(), ruta});
			return true;
		} catch (Exception e) {
			AEATLogger.getLogger().error("No se puede lanzar " + programa, e);
			return false;
		}
	}

	/**
	 * Lee un documento XML de un texto.
	 * @param xml texto XML
	 * @return documento, o nulo si el texto no es XML
	 */
	public static Document documento(String xml) {
		if (xml == null) {
			return null;
		}
		try {
			// Text that does not parse is logged and gives null.
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			AEATLogger.getLogger().error("Documento XML no válido", e);
			return null;
		}
	}

	/**
	 * Lee un documento XML de un flujo, que queda cerrado.
	 * @param flujo flujo con el XML
	 * @return documento, o nulo si el flujo no es XML
	 */
	public static Document documento(InputStream flujo) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(flujo);
		} catch (Exception e) {
			AEATLogger.getLogger().error("Documento XML no válido", e);
			return null;
		} finally {
			try {
				// The stream is closed on every path, whether parsing succeeded or not.
				flujo.close();
			} catch (Exception e) {
				AEATLogger.getLogger().debug(e);
			}
		}
	}

	/**
	 * Dice si una ruta XPath acaba en un atributo.
	 * @param xpath ruta
	 * @return cierto si su &uacute;ltimo paso es un atributo
	 */
	public static boolean esAtributo(String xpath) {
		if (xpath == null) {
			return false;
		}
		// Only the step after the last '/' counts. "A/B/@c" is an attribute; "A/B[@c]" is not.
		String ultimo = xpath.substring(xpath.lastIndexOf('/') + 1);
		return ultimo.startsWith("@") || ultimo.startsWith("attribute::");
	}

	/**
	 * Primer nodo de un documento que cumple una ruta XPath.
	 * @param doc documento
	 * @param xpath ruta
	 * @return nodo, o nulo si no hay
	 */
	public static Node nodoPorXpath(Document doc, String xpath) {
		try {
			return (Node) nuevoXPath().evaluate(xpath, doc, XPathConstants.NODE);
		} catch (Exception e) {
			AEATLogger.getLogger().debug("XPath no válida: " + xpath, e);
			return null;
		}
	}

	/**
	 * Nodos de un documento que cumplen una ruta XPath.
	 * @param doc documento
	 * @param xpath ruta
	 * @return lista de nodos (vac&iacute;a si no hay)
	 */
	public static List<Node> nodosPorXpath(Document doc, String xpath) {
		return nodosPorXpathDesdeNodo(doc, doc, xpath);
	}

	/**
	 * Nodos que cumplen una ruta XPath relativa a un nodo de un documento.
	 * @param doc documento
	 * @param nodo nodo de partida
	 * @param xpath ruta
	 * @return lista de nodos (vac&iacute;a si no hay)
	 */
	public static List<Node> nodosPorXpathDesdeNodo(Document doc, Node nodo, String xpath) {
		List<Node> lista = new ArrayList<Node>();
		try {
			// A null node searches from the document.
			NodeList nl = (NodeList) nuevoXPath().evaluate(xpath, nodo == null ? doc : nodo, XPathConstants.NODESET);
			for (int i = 0; i < nl.getLength(); i++) {
				lista.add(nl.item(i));
			}
		} catch (Exception e) {
			// An invalid XPath gives an empty list, never null.
			AEATLogger.getLogger().debug("XPath no válida: " + xpath, e);
		}
		return lista;
	}

	/**
	 * Valor de texto del primer nodo que cumple una ruta XPath.
	 * @param doc documento
	 * @param xpath ruta
	 * @return texto del nodo, o "" si no hay nodo
	 */
	public static String cogerValor(Document doc, String xpath) {
		Node nodo = nodoPorXpath(doc, xpath);
		if (nodo == null) {
			return "";
		}
		return texto(nodo);
	}

	/** Texto de un nodo: el valor de un atributo o el texto que contiene un elemento. */
	private static String texto(Node nodo) {
		// Attributes and text nodes give their node value. Elements and documents join the text of
		// their descendants, skipping comments and processing instructions.
		if (nodo.getNodeType() != Node.ELEMENT_NODE && nodo.getNodeType() != Node.DOCUMENT_NODE) {
			String valor = nodo.getNodeValue();
			return valor == null ? "" : valor;
		}
		StringBuilder sb = new StringBuilder();
		for (Node hijo = nodo.getFirstChild(); hijo != null; hijo = hijo.getNextSibling()) {
			if (hijo.getNodeType() == Node.TEXT_NODE || hijo.getNodeType() == Node.CDATA_SECTION_NODE
					|| hijo.getNodeType() == Node.ELEMENT_NODE) {
				sb.append(texto(hijo));
			}
		}
		return sb.toString();
	}

	private static XPath nuevoXPath() {
		// A new XPath object for each call, so nothing is shared between calls.
		return XPathFactory.newDefaultInstance().newXPath();
	}

	/**
	 * Posici&oacute;n (desde 1) del registro IRPF de los datos cuyo TITULAR es el
	 * declarante dado.
	 * @param datos datos de la declaraci&oacute;n
	 * @param titular declarante (Declarantes del programa)
	 * @return posici&oacute;n del registro, o -1 si no hay
	 */
	public static int localizacionNodoIRPFConTitular(Document datos, Object titular) {
		if (datos == null || titular == null) {
			return -1;
		}
		String nombre = nombreUnico(titular);
		int posicion = 0;
		// Positions count from 1 over every element whose name starts with IRPF and has a TITULAR
		// child, in document order.
		List<Node> registros = nodosPorXpath(datos, "//*[starts-with(name(),'IRPF') and TITULAR]");
		for (Node registro : registros) {
			posicion++;
			NodeList hijos = ((Element) registro).getElementsByTagName("TITULAR");
			// Only the first TITULAR descendant is compared, trimmed and ignoring case.
			if (hijos.getLength() > 0 && nombre.equalsIgnoreCase(texto(hijos.item(0)).trim())) {
				return posicion;
			}
		}
		return -1;
	}

	/** Nombre &uacute;nico (DECLARANTE, CONYUGE, HIJOn, CONJUNTA) del Declarantes de cada programa. */
	private static String nombreUnico(Object titular) {
		try {
			// Looked up by reflection so any program's Declarantes works. An object without
			// getNombreUnico falls back to toString.
			return String.valueOf(titular.getClass().getMethod("getNombreUnico").invoke(titular));
		} catch (Exception e) {
			return titular.toString();
		}
	}

	/**
	 * Texto XML de un documento.
	 * @param doc documento
	 * @return texto XML
	 */
	public static String aString(Document doc) {
		return toXML(doc);
	}

	/**
	 * Texto XML de un nodo.
	 * @param nodo nodo
	 * @return texto XML ("" si no se puede escribir)
	 */
	public static String toXML(Node nodo) {
		try {
			// sin sangria: la importacion compara este texto con el codigo hash
			// calculado al exportar sobre el texto guardado
			Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
			StringWriter sw = new StringWriter();
			t.transform(new DOMSource(nodo), new StreamResult(sw));
			return sw.toString();
		} catch (Exception e) {
			AEATLogger.getLogger().error("No se puede escribir el XML", e);
			return "";
		}
	}

	/**
	 * Escribe un n&uacute;mero sin notaci&oacute;n cient&iacute;fica ("1.5E7" da "15000000").
	 * @param numero n&uacute;mero en texto
	 * @return n&uacute;mero en texto sin exponente (el mismo texto si no es un n&uacute;mero)
	 */
	public static String quitaNotacionCientifica(String numero) {
		try {
			// A null or non-numeric input is returned unchanged.
			return new BigDecimal(numero.trim()).toPlainString();
		} catch (Exception e) {
			return numero;
		}
	}

	/** Datos del sistema en que se ejecuta el programa. */
	private static String datosDelSistema() {
		String[] claves = {"os.name", "os.version", "os.arch", "java.version", "java.vendor", "java.home",
				"user.dir", "user.home", "file.encoding"};
		StringBuilder sb = new StringBuilder();
		for (String clave : claves) {
			// A property that is not set shows as "null".
			sb.append(clave).append('=').append(System.getProperty(clave)).append(System.lineSeparator());
		}
		return sb.toString();
	}

	/**
	 * Escribe los datos del sistema en la salida est&aacute;ndar.
	 */
	public static void datosDelSistemaASalidaEstandar() {
		System.out.print(datosDelSistema());
	}

	/**
	 * Pasa los datos del sistema a los mensajes del motor.
	 */
	public static void datosDelSistemaAMotor() {
		FuncionesUtiles.getFuncionesUtiles().muestraInfo(datosDelSistema());
	}

	/**
	 * Pasa los datos del sistema a los mensajes del motor (el motor del llamador comparte
	 * esos mensajes).
	 * @param motor motor del llamador
	 */
	public static void datosDelSistemaAMotor(Object motor) {
		datosDelSistemaAMotor();
	}
}
