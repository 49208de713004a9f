/*
 * Changes each preference through the real main-window methods and dialogs, then simulates a new
 * start. On the event thread the test resets language, look and feel, background colour and proxy
 * property, and builds a new Irpf2014. The assertions then show that each value came back from
 * Irpf.cfg. The browser preference is checked by choosing "touch %URL%" as a custom browser and
 * clicking a link to a temporary path, which must then exist. Irpf.cfg is restored from its copy
 * in finally.
 */
package es.selbezo.pare.re14;

import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.menu;
import static es.selbezo.pare.prueba.Ventanas.todos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.re11.gui.Dialogos.JDlgSeleccionaNavegador;
import es.selbezo.pare.re14.gui.Dialogos.JDlgConfProxy;

/**
 * The preferences chosen through the 2014 program's menus and dialogs (language, look and
 * feel, colour, font size, browser, proxy) are saved in Irpf.cfg and taken again by the next start
 * (a new main window, which reads Irpf.cfg as the start does).
 */
public class PreferenciasIT {

	@Test
	public void preferenciasGuardadasParaElSiguienteArranque() throws Exception {
		Path cfg = Paths.get("Irpf.cfg");
		Path copia = Files.copy(cfg, Paths.get("Irpf.cfg.prueba"), StandardCopyOption.REPLACE_EXISTING);
		try {
			AEAT100j.main(new String[0]);
			final Irpf2014 ventana = AEAT100j.getFrame();
			edt(() -> ventana.catalan());
			assertEquals("Arxiu", Aplicacion.getmResource().getString("menu.archivo"));
			edt(() -> ventana.apariencia("CDE/Motif"));
			edt(() -> ventana.cambiarFuente(1));
			// The font size saved after the change is read back from the configuration and
			// compared after the restart.
			int fuente = Integer.parseInt(Aplicacion.getAeatCFG().dameEntrada("mTamFuente"));

			lanzaEdt(() -> ventana.bkcolorChoser());
			JColorChooser selector = espera(JColorChooser.class);
			edt(() -> {
				selector.setColor(new Color(10, 20, 30));
				// The OK button is found by the look and feel's own label. If no button has it,
				// boton fails the test with an AssertionError.
				boton(SwingUtilities.getWindowAncestor(selector), UIManager.getString("ColorChooser.okText")).doClick();
			});

			// A web link opens with the browser chosen: a program that leaves a file named as the link.
			File enlace = new File(Files.createTempDirectory("web").toFile(), "pagina");
			lanzaEdt(() -> ventana.chooseBrowser());
			JDlgSeleccionaNavegador navegador = espera(JDlgSeleccionaNavegador.class);
			edt(() -> {
				((JRadioButton) campo(navegador, "jRadioButtonPersonalizado")).doClick();
				((JTextField) campo(navegador, "jTextFieldPrograma")).setText("touch");
				((JTextField) campo(navegador, "jTextFieldArgumentos")).setText("%URL%");
				((JButton) campo(navegador, "jButtonAceptar")).doClick();
			});

			lanzaEdt(() -> menu(ventana.getJMenuBar(), Aplicacion.getmResource().getString("menu.configconexion")).doClick());
			JDlgConfProxy proxy = espera(JDlgConfProxy.class);
			edt(() -> {
				JCheckBox http = campo(proxy, "jHttp");
				// doClick toggles the box, so it is clicked only when not already selected.
				if (!http.isSelected()) {
					http.doClick();
				}
				((JTextField) campo(proxy, "jIP")).setText("proxy.local");
				((JTextField) campo(proxy, "jPort")).setText("3128");
				((JButton) campo(proxy, "jbAceptar")).doClick();
			});

			// The next start, from the state of a fresh one, reads Irpf.cfg again.
			edt(() -> {
				// Each reset value differs from the one chosen above, so the assertions below can
				// pass only if the new window reread Irpf.cfg.
				Irpf2014.initGUI("-es");
				UIManager.setLookAndFeel(new MetalLookAndFeel());
				Constantes.setColorBK(Color.WHITE);
				System.clearProperty("http.proxyHost");
				new Irpf2014();
			});
			assertEquals("-ct", Aplicacion.getsIdioma());
			assertEquals("Arxiu", Aplicacion.getmResource().getString("menu.archivo"));
			assertTrue(UIManager.getLookAndFeel().getName(), UIManager.getLookAndFeel().getName().contains("Motif"));
			assertEquals(new Color(10, 20, 30), Constantes.getColorBK());
			assertEquals(fuente, Integer.parseInt(Aplicacion.getAeatCFG().dameEntrada("mTamFuente")));
			assertEquals("proxy.local", System.getProperty("http.proxyHost"));
			assertEquals("3128", System.getProperty("http.proxyPort"));
			edt(() -> new JHyperlink("web", enlace.getPath()).doClick());
			// The browser runs as a separate process, so the file is polled for up to 5 seconds.
			for (int i = 0; i < 50 && !enlace.exists(); i++) {
				Thread.sleep(100);
			}
			assertTrue("el navegador elegido abre el enlace", enlace.exists());
		} finally {
			Files.move(copia, cfg, StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/**
	 * Returns the first JButton under ventana whose text equals texto exactly.
	 */
	private static AbstractButton boton(java.awt.Container ventana, String texto) {
		for (JButton b : todos(ventana, JButton.class)) {
			if (texto.equals(b.getText())) {
				return b;
			}
		}
		throw new AssertionError("sin boton " + texto);
	}
}
