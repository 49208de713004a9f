package es.selbezo.pare.re14;

import static es.selbezo.pare.prueba.Ventanas.busca;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.todos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;

import org.junit.Test;

import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

/**
 * Job P8, the declarations file (opening a declaration needs the 2014 model): a declaration of the
 * list is exported through the Tools menu's dialog to a compressed file and imported back from it,
 * with the same data and description.
 */
public class ExportacionIT {

	private static final String DATOS = "<DECLARACIONES><IRPF2014><NIF>12345678Z</NIF><RENDTRABAJO>21000.5</RENDTRABAJO></IRPF2014></DECLARACIONES>";

	@Test
	public void exportaEImportaDeclaracion() throws Exception {
		Path cfg = Paths.get("Irpf.cfg");
		Path copia = Files.copy(cfg, Paths.get("Irpf.cfg.prueba"), StandardCopyOption.REPLACE_EXISTING);
		File fichero = new File(Files.createTempDirectory("exp").toFile(), "declaraciones.txt");
		try {
			AEAT100j.main(new String[0]);
			final Irpf2014 ventana = (Irpf2014) AEAT100j.getFrame();
			// the engine reads and writes the declarations' XML in the program
			FuncionesUtiles xml = FuncionesUtiles.getFuncionesUtiles();
			assertTrue(xml.XmlDoc2String(xml.xmlString2Document("<?xml version=\"1.0\" encoding=\"iso-8859-1\"?>" + DATOS)).contains(DATOS));
			edt(() -> {
				Declaraciones.altaDeclaracion("PRUEBA EXP", false);
				Declaraciones.actualizarDatos("PRUEBA EXP", DATOS, "Declaracion de prueba");
				// the list as the next start reads it from the database (the copy kept in memory
				// after a save has no XML prolog, and the export's serializer needs its encoding)
				Declaraciones.actualizarLista();
			});

			lanzaEdt(() -> ventana.exportarherramientas());
			eligeYAcepta("PRUEBA EXP");
			eligeFichero(fichero);
			cierraMensaje();
			assertTrue(fichero.length() > 0);

			edt(() -> Declaraciones.borrarDeclaracion("PRUEBA EXP"));
			assertFalse(Declaraciones.existeDeclaracion("PRUEBA EXP"));

			lanzaEdt(() -> ventana.importarherramientas());
			eligeFichero(fichero);
			eligeYAcepta("PRUEBA EXP");
			for (int i = 0; i < 50 && !Declaraciones.existeDeclaracion("PRUEBA EXP"); i++) {
				Thread.sleep(100);
			}
			Declaraciones.TablaFila importada = Declaraciones.encontrarDeclaracion("PRUEBA EXP");
			assertTrue(importada.getDocumento(), importada.getDocumento().contains("<NIF>12345678Z</NIF><RENDTRABAJO>21000.5</RENDTRABAJO>"));
			assertEquals("Declaracion de prueba", importada.getDescripcion());
			edt(() -> Declaraciones.borrarDeclaracion("PRUEBA EXP"));
		} finally {
			Files.move(copia, cfg, StandardCopyOption.REPLACE_EXISTING);
		}
	}

	private static void eligeYAcepta(final String clave) throws Exception {
		final JDlgContenedorDlg dialogo = espera(JDlgContenedorDlg.class);
		edt(() -> {
			busca(dialogo, JList.class).setSelectedValue(clave, true);
			JDlgContenedorDlg.jBBoton1.doClick();
		});
	}

	private static void eligeFichero(final File fichero) throws Exception {
		final JFileChooser selector = espera(JFileChooser.class);
		edt(() -> {
			selector.setSelectedFile(fichero);
			selector.approveSelection();
		});
	}

	/** The program's message (a dialog of its own over the export dialog): its only button. */
	private static void cierraMensaje() throws Exception {
		for (int i = 0; i < 300; i++) {
			for (final Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof JDialogo && !(w instanceof JDlgContenedorDlg)) {
					edt(() -> todos(w, JButton.class).get(0).doClick());
					return;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("sin mensaje");
	}
}
