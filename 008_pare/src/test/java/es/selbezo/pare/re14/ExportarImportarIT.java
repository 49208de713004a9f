package es.selbezo.pare.re14;

import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.Test;

import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.re14.gui.Dialogos.JDialogExpImp;

/**
 * Job P8, el fichero de declaraciones: una declaracion de CloudScape/Red se exporta por el menu Exportar
 * (JDialogExpImp: XML comprimido), se borra y se importa del fichero por el menu Importar con los mismos datos.
 */
public class ExportarImportarIT {

	private static final String DATOS = "<DECLARACIONES><IRPF2014><SPNIF>12345678Z</SPNIF><RET1>4500.0</RET1></IRPF2014></DECLARACIONES>";

	@Test
	public void exportarEImportar() throws Exception {
		Path cfg = Paths.get("Irpf.cfg");
		Path copia = Files.copy(cfg, Paths.get("Irpf.cfg.prueba"), StandardCopyOption.REPLACE_EXISTING);
		File fichero = File.createTempFile("exportadas", ".txt");
		try {
			AEAT100j.main(new String[0]);
			edt(() -> {
				Declaraciones.altaDeclaracion("PRUEBA EXPIMP", false);
				Declaraciones.actualizarDeclaracion("PRUEBA EXPIMP", DATOS, "prueba");
			});
			lanzaEdt(() -> AEAT100j.getFrame().exportarherramientas());
			aceptar(dialogo(false), fichero);
			assertFalse(new String(Files.readAllBytes(fichero.toPath()), "ISO-8859-1").contains("12345678Z"));

			edt(() -> assertTrue(Declaraciones.borrarDeclaracion("PRUEBA EXPIMP")));
			lanzaEdt(() -> AEAT100j.getFrame().importarherramientas());
			elegir(fichero);
			aceptar(dialogo(true), null);
			// tras el dialogo el programa recarga la lista de declaraciones en el hilo de eventos
			final String[] documento = new String[1];
			edt(() -> documento[0] = Declaraciones.encontrarDeclaracion("PRUEBA EXPIMP").getDocumento());
			assertTrue(documento[0], documento[0].contains("<SPNIF>12345678Z</SPNIF>") && documento[0].contains("<RET1>4500.0</RET1>"));
			edt(() -> Declaraciones.borrarDeclaracion("PRUEBA EXPIMP"));
		} finally {
			Files.move(copia, cfg, StandardCopyOption.REPLACE_EXISTING);
			fichero.delete();
		}
	}

	/** El dialogo, que el programa muestra dentro de su contenedor de dialogos. */
	private static JDialogExpImp dialogo(boolean importar) throws Exception {
		espera(JDlgContenedorDlg.class);
		JDialogExpImp dialogo = null;
		for (Window w : Window.getWindows()) {
			dialogo = w instanceof JDialogExpImp && campo(w, "mexpimp").equals(importar) ? (JDialogExpImp) w : dialogo;
		}
		return dialogo;
	}

	/** Elige la declaracion de la prueba en el dialogo y lo acepta; el fichero, si lo pide; cierra el aviso final y el dialogo. */
	private static void aceptar(final JDialogExpImp dialogo, File fichero) throws Exception {
		final JList<?> lista = campo(dialogo, "jListDeclaraciones");
		edt(() -> lista.setSelectedValue("PRUEBA EXPIMP", false));
		lanzaEdt(() -> dialogo.accionAceptar());
		if (fichero != null) {
			elegir(fichero);
		}
		JDialogo aviso = null;
		for (int i = 0; i < 300 && aviso == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				aviso = w instanceof JDialogo && !(w instanceof JDialogExpImp) && !(w instanceof JDlgContenedorDlg) && w.isShowing() ? (JDialogo) w : aviso;
			}
		}
		final JDialogo mensaje = aviso;
		edt(() -> {
			mensaje.dispose();
			SwingUtilities.getWindowAncestor(lista).dispose();
		});
	}

	private static void elegir(final File fichero) throws Exception {
		final JFileChooser selector = espera(JFileChooser.class);
		edt(() -> {
			selector.setSelectedFile(fichero);
			selector.approveSelection();
		});
	}
}
