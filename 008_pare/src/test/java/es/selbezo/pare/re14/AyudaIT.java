/*
 * Starts the 2014 program once and works through four Help actions in this order, each clicked
 * from the menu bar of the frame that AEAT100j.main builds and each checked on what it brings up.
 * Actions that open a dialog are clicked through lanzaEdt, and the test then waits for the dialog
 * with espera. The web link is checked through a file that a shell script writes. The browser
 * settings are written into the program's configuration, so Irpf.cfg is copied first and moved
 * back whatever happens.
 */
package es.selbezo.pare.re14;

import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.menu;
import static es.selbezo.pare.prueba.Ventanas.todos;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.help.JHelp;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import org.junit.Test;

import com.aeat.versprog.gui.DialogoVersprog;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.JDlgContenedorDlg;

/**
 * From the 2014 program's Help menu, the JavaHelp set opens, a link to the tax agency's
 * web goes to the browser of the preferences, the update check answers, and About shows.
 */
public class AyudaIT {

	@Test
	public void ayudaWebActualizacionYAcercaDe() throws Exception {
		Path cfg = Paths.get("Irpf.cfg");
		// The relative path resolves against the working directory, and REPLACE_EXISTING
		// overwrites a copy left by an earlier run.
		Path copia = Files.copy(cfg, Paths.get("Irpf.cfg.prueba"), StandardCopyOption.REPLACE_EXISTING);
		try {
			AEAT100j.main(new String[0]);
			final Irpf2014 ventana = AEAT100j.getFrame();

			lanzaEdt(() -> menu(ventana.getJMenuBar(), "accionTemasAyuda").doClick());
			JHelp ayuda = espera(JHelp.class);
			// The URL path keeps the space in the help set's name percent-encoded, hence the %20.
			assertTrue(ayuda.getModel().getHelpSet().getHelpSetURL().getPath().endsWith("Renta%202014.hs"));

			// The browser of the preferences: a program that writes the address it is given.
			Path dir = Files.createTempDirectory("web");
			File navegador = dir.resolve("navegador.sh").toFile();
			// The script writes its first argument into the file abierta; with args set to %URL%,
			// a file whose text starts with http shows that the link reached the browser.
			Files.write(navegador.toPath(), ("#!/bin/sh\necho \"$1\" > " + dir.resolve("abierta") + "\n").getBytes("UTF-8"));
			// Without the execute bit the script cannot be launched, and abierta never appears.
			navegador.setExecutable(true);
			Aplicacion.getAeatCFG().escribeEntrada("AEATWEB.navegador.personalizado", "true");
			Aplicacion.getAeatCFG().escribeEntrada("AEATWEB.navegador.programa", navegador.getPath());
			Aplicacion.getAeatCFG().escribeEntrada("AEATWEB.navegador.args", "%URL%");
			edt(() -> menu(ventana.getJMenuBar(), "accionNormativa").doClick());
			// The browser runs as its own process, so the file is polled: 50 tries of 100 ms give
			// it about 5 seconds, and if it is still missing, readAllBytes below throws.
			for (int i = 0; i < 50 && !Files.exists(dir.resolve("abierta")); i++) {
				Thread.sleep(100);
			}
			assertTrue("el enlace llega al navegador", new String(Files.readAllBytes(dir.resolve("abierta")), "UTF-8").startsWith("http"));

			lanzaEdt(() -> menu(ventana.getJMenuBar(), "accionActualizaVer").doClick());
			JOptionPane pregunta = espera(JOptionPane.class);
			// Taking the first option answers the confirmation; the version dialog only appears
			// after that.
			edt(() -> pregunta.setValue(pregunta.getOptions()[0]));
			DialogoVersprog version = espera(DialogoVersprog.class);
			assertTrue(version.getContentPane().getComponent(0).toString().contains(Constantes.getVersion()));
			edt(() -> version.dispose());

			lanzaEdt(() -> menu(ventana.getJMenuBar(), "accionAcercaDe").doClick());
			// the program shows its dialogs inside its dialog frame
			JDlgContenedorDlg acerca = espera(JDlgContenedorDlg.class);
			StringBuilder textos = new StringBuilder();
			for (JTextComponent t : todos(acerca, JTextComponent.class)) {
				textos.append(t.getText()).append('\n');
			}
			// The texts of all the text components are joined with newlines, so a failed assertion
			// prints everything the About dialog showed.
			assertTrue(textos.toString(), textos.toString().contains(Aplicacion.getmResource().getString("JDlgAcercade.version") + ": " + Constantes.getVersion()));
			edt(() -> acerca.dispose());
		} finally {
			// Runs even after a failed assertion and puts the saved configuration back over what
			// the program wrote.
			Files.move(copia, cfg, StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
