/*
 * Starts the 2014 program twice in the test's JVM: first with -v while System.out is captured,
 * then normally. It reads the main window on the EDT through invokeAndWait, storing what it sees
 * in a list and an array for the test thread to assert. Last, it starts a second JVM on
 * Renta2014.jar from the working directory and expects that process to end by itself with exit
 * code 0 within 60 s.
 */
package es.selbezo.pare.re14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.re14.gui.JPanelIntroduccionHtml;

/**
 * The 2014 program starts from its jar in its base folder (target/programa, the working
 * directory failsafe gives it), shows its main window with the menus and the introduction, prints
 * its version with -v, and refuses a second start while it runs.
 */
public class AEAT100jIT {

	@Test
	public void arrancaConMenusEIntroduccionYSoloUnaVez() throws Exception {
		PrintStream salida = System.out;
		ByteArrayOutputStream version = new ByteArrayOutputStream();
		// The UTF-8 stream with autoflush lets the captured bytes be decoded the same way they
		// were written, and finally restores the console even if main throws.
		System.setOut(new PrintStream(version, true, "UTF-8"));
		try {
			AEAT100j.main(new String[] {"-v"});
		} finally {
			System.setOut(salida);
		}
		assertTrue(version.toString("UTF-8"), version.toString("UTF-8").contains(Constantes.getVersion()));

		AEAT100j.main(new String[0]);
		final List<String> menus = new ArrayList<String>();
		final boolean[] visto = new boolean[2];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				JFrame ventana = AEAT100j.getFrame();
				visto[0] = ventana.isShowing();
				JMenuBar barra = ventana.getJMenuBar();
				for (int i = 0; i < barra.getMenuCount(); i++) {
					menus.add(barra.getMenu(i).getText());
				}
				// contiene searches the whole component tree of the content pane, not only its
				// direct children.
				visto[1] = contiene(ventana.getContentPane(), JPanelIntroduccionHtml.class);
			}
		});
		assertTrue("ventana principal visible", visto[0]);
		assertEquals(Aplicacion.getmResource().getString("menu.archivo"), menus.get(0));
		assertTrue(menus.toString(), menus.contains(Aplicacion.getmResource().getString("menu.ayuda")));
		assertTrue("introduccion", visto[1]);

		// A second start of the program, from the same base folder, ends at once: the lock is held.
		Process segunda = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-jar", "Renta2014.jar").inheritIO().start();
		// waitFor returns false if the process is still running after 60 s, which would mean the
		// lock did not stop it.
		assertTrue("la segunda instancia termina", segunda.waitFor(60, TimeUnit.SECONDS));
		// Exit code 0 means the refusal is a normal end, not a failure.
		assertEquals(0, segunda.exitValue());
	}

	/**
	 * Searches depth-first and returns true at the first component of the class at any depth; an
	 * empty container gives false.
	 */
	private static boolean contiene(Container contenedor, Class<?> clase) {
		for (Component c : contenedor.getComponents()) {
			if (clase.isInstance(c) || (c instanceof Container && contiene((Container) c, clase))) {
				return true;
			}
		}
		return false;
	}
}
