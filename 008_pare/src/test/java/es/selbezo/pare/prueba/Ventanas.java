package es.selbezo.pare.prueba;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.Declaraciones;
import es.selbezo.pare.re14.gui.Dialogos.JDialogExpImp;
import es.selbezo.pare.re14.gui.JPanelIndiceDeclaraciones;
import es.selbezo.pare.re14.gui.df.JDlgDFInicio;

/**
 * Helpers of the tests that go through the program's windows: wait for a component to show, run
 * program code on the event thread, read a dialog's private field.
 */
public final class Ventanas {

	private Ventanas() {
	}

	public interface Paso {
		void ejecuta() throws Exception;
	}

	/**
	 * Waits up to 30 s for a showing window holding a component of the class; a modal dialog, until its loop takes
	 * events, as a user's click comes after it (the 2011 opening shows its start window from its own thread: a click
	 * before that loop runs leaves the next dialog's loop under it, never to end).
	 */
	public static <T extends Component> T espera(Class<T> clase) throws Exception {
		for (int i = 0; i < 300; i++) {
			for (Window w : Window.getWindows()) {
				T c = w.isShowing() ? busca(w, clase) : null;
				if (c != null && (!(w instanceof Dialog) || !((Dialog) w).isModal() || enBucleModal())) {
					return c;
				}
			}
			Thread.sleep(100);
		}
		fail("no se muestra " + clase.getSimpleName());
		return null;
	}

	/** Whether the event thread runs inside a modal dialog's loop. */
	private static boolean enBucleModal() throws Exception {
		boolean[] dentro = { false };
		edt(() -> dentro[0] = StackWalker.getInstance().walk(
				marcos -> marcos.anyMatch(m -> m.getClassName().startsWith("java.awt.WaitDispatchSupport"))));
		return dentro[0];
	}

	public static <T extends Component> T busca(Container contenedor, Class<T> clase) {
		if (clase.isInstance(contenedor)) {
			return clase.cast(contenedor);
		}
		for (Component c : contenedor.getComponents()) {
			T t = c instanceof Container ? busca((Container) c, clase) : null;
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	/** Runs the step on the event thread and waits for it. */
	public static void edt(final Paso paso) throws Exception {
		final Exception[] error = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				paso.ejecuta();
			} catch (Exception e) {
				error[0] = e;
			}
		});
		if (error[0] != null) {
			throw error[0];
		}
	}

	/** Waits for the economic page of the class among the pages shown, reading their list on the event thread. */
	public static <T> T pagina(final Class<T> clase) throws Exception {
		final Object[] hallada = new Object[1];
		for (int i = 0; i < 300 && hallada[0] == null; i++) {
			Thread.sleep(i == 0 ? 0 : 100);
			edt(() -> hallada[0] = Aplicacion.getmListaPanelesVisualizacion().stream().filter(clase::isInstance).findFirst().orElse(null));
		}
		return clase.cast(hallada[0]);
	}

	/** Starts the step on the event thread without waiting (a modal dialog). */
	public static void lanzaEdt(final Paso paso) {
		SwingUtilities.invokeLater(() -> {
			try {
				paso.ejecuta();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	/** Every component of the class inside the container. */
	public static <T extends Component> List<T> todos(Container c, Class<T> clase) {
		List<T> lista = new ArrayList<T>();
		for (Component h : c.getComponents()) {
			if (clase.isInstance(h)) {
				lista.add(clase.cast(h));
			}
			if (h instanceof Container) {
				lista.addAll(todos((Container) h, clase));
			}
		}
		return lista;
	}

	/** The menu item of the bar, in any submenu, whose name or text is the one given. */
	public static JMenuItem menu(JMenuBar barra, String nombre) {
		for (int i = 0; i < barra.getMenuCount(); i++) {
			JMenuItem m = menu(barra.getMenu(i), nombre);
			if (m != null) {
				return m;
			}
		}
		throw new AssertionError("sin menu " + nombre);
	}

	private static JMenuItem menu(JMenu menu, String nombre) {
		for (Component c : menu.getMenuComponents()) {
			JMenuItem m = c instanceof JMenu ? menu((JMenu) c, nombre) : null;
			if (m == null && c instanceof JMenuItem && (nombre.equals(c.getName()) || nombre.equals(((JMenuItem) c).getText()))) {
				m = (JMenuItem) c;
			}
			if (m != null) {
				return m;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static <T> T campo(Object objeto, String nombre) throws Exception {
		Field f = objeto.getClass().getDeclaredField(nombre);
		f.setAccessible(true);
		return (T) f.get(objeto);
	}

	/** Clicks the button of the window that holds the component, once it shows. */
	public static void pulsa(Component c, String texto) throws Exception {
		edt(boton(c, texto)::doClick);
	}

	/** The showing button of the component's window with that text, waited for up to 30 s. */
	public static JButton boton(Component c, String texto) throws Exception {
		Window w = c instanceof Window ? (Window) c : SwingUtilities.getWindowAncestor(c);
		for (int i = 0; i < 300; i++) {
			for (JButton b : todos(w, JButton.class)) {
				if (texto.equals(b.getText()) && b.isShowing()) {
					return b;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("sin boton " + texto);
	}

	/** The showing component that binds the partida (its name), waited for up to 30 s. */
	public static Component campo(String nombre) throws Exception {
		for (int i = 0; i < 300; i++) {
			for (Window w : Window.getWindows()) {
				for (Component c : todos(w, Component.class)) {
					if (nombre.equals(c.getName()) && c.isShowing()) {
						return c;
					}
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no se muestra " + nombre);
	}

	/**
	 * Starts the 2014 program and makes the declaration anew through Archivo > Nueva (the list, the name, the new
	 * declaration's button), without fiscal data: the start dialog's fill-in button, then Aceptar (individual).
	 */
	public static void nuevaDeclaracion(final String nombre) throws Exception {
		AEAT100j.main(new String[0]);
		if (Declaraciones.existeDeclaracion(nombre)) {
			edt(() -> Declaraciones.borrarDeclaracion(nombre));
		}
		edt(() -> menu(AEAT100j.getFrame().getJMenuBar(), "accionNuevaDec").doClick());
		JPanelIndiceDeclaraciones indice = espera(JPanelIndiceDeclaraciones.class);
		edt(() -> ((JTextField) campo(indice, "jTextFieldBuscaDeclaracion")).setText(nombre));
		lanzaEdt(() -> ((JButton) campo(indice, "jButtonNuevaDeclaracion")).doClick());
		pulsa(espera(JDlgDFInicio.class), Aplicacion.getmResource().getString("JDlgDFInicio.boton3"));
		pulsa(espera(JDlgContenedorDlg.class), Aplicacion.getmResource().getString("boton.aceptar"));
		// the opening ends showing the declaration's first page (named "title@class") in place of the list
		String[] vista = { "" };
		for (int i = 0; i < 300 && !vista[0].contains("@"); i++) {
			Thread.sleep(100);
			edt(() -> vista[0] = String.valueOf(Aplicacion.getmScroll().getViewport().getView().getName()));
		}
	}

	/** The export or import dialog (the 2014 or the 2011 one), which the program shows inside its dialog container. */
	public static JDialogo dialogoExpImp(boolean importar) throws Exception {
		espera(JDlgContenedorDlg.class);
		JDialogo dialogo = null;
		for (Window w : Window.getWindows()) {
			dialogo = esExpImp(w) && campo(w, "mexpimp").equals(importar) ? (JDialogo) w : dialogo;
		}
		return dialogo;
	}

	/** Picks the declaration in the export or import dialog and accepts; the file, if asked; closes the final notice and the dialog. */
	public static void aceptarExpImp(final JDialogo dialogo, String declaracion, File fichero) throws Exception {
		final JList<?> lista = campo(dialogo, "jListDeclaraciones");
		edt(() -> lista.setSelectedValue(declaracion, false));
		lanzaEdt(() -> dialogo.accionAceptar());
		if (fichero != null) {
			elegir(fichero);
		}
		JDialogo aviso = null;
		for (int i = 0; i < 300 && aviso == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				aviso = w instanceof JDialogo && !esExpImp(w) && !(w instanceof JDlgContenedorDlg) && w.isShowing() ? (JDialogo) w : aviso;
			}
		}
		final JDialogo mensaje = aviso;
		edt(() -> {
			mensaje.dispose();
			SwingUtilities.getWindowAncestor(lista).dispose();
		});
	}

	private static boolean esExpImp(Window w) {
		return w instanceof JDialogExpImp || w instanceof es.selbezo.pare.re11.gui.Dialogos.JDialogExpImp;
	}

	/** Chooses the file in the file chooser that shows. */
	public static void elegir(final File fichero) throws Exception {
		final JFileChooser selector = espera(JFileChooser.class);
		edt(() -> {
			selector.setSelectedFile(fichero);
			selector.approveSelection();
		});
	}

	/** As a user: click in the field, type the value (or choose the item of a list), leave the field. */
	public static void escribe(Component c, String valor) throws Exception {
		Point p = c.getLocationOnScreen();
		Robot robot = new Robot();
		robot.mouseMove(p.x + c.getWidth() / 2, p.y + c.getHeight() / 2);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
		edt(c::requestFocusInWindow);
		Thread.sleep(300);
		edt(() -> {
			if (c instanceof JComboBox) {
				((JComboBox<?>) c).setSelectedIndex(Integer.parseInt(valor));
			} else {
				((JTextComponent) c).setText(valor);
			}
		});
		edt(c::transferFocus);
		Thread.sleep(500);
		robot.waitForIdle();
	}
}
