/*
 * Drives the running application through the Swing helpers of Ventanas. It creates a new
 * declaration, sets its personal data in the engine and accepts them, then opens the errors list,
 * reads it and prints it to a PDF, and finally takes the print-with-errors path to a draft PDF.
 * Actions that only change state run through edt, which waits for them. Actions that open a modal
 * dialog run through lanzaEdt, so the test thread stays free to find the dialog with espera and
 * press its buttons. Irpf.cfg is copied first and moved back in the finally block, so whatever the
 * run writes into it is discarded.
 */
package es.selbezo.pare.re14;

import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.menu;
import static es.selbezo.pare.prueba.Ventanas.pulsa;
import static es.selbezo.pare.prueba.Ventanas.nuevaDeclaracion;
import static es.selbezo.pare.prueba.Ventanas.elegir;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.prueba.Ventanas;
import es.selbezo.pare.re14.gui.Dialogos.JAceptacionDatosPersonales;
import es.selbezo.pare.re14.gui.Dialogos.JListaErrores;
import es.selbezo.pare.re14.gui.Dialogos.JSelecFichPresTel;

/**
 * A new declaration (Archivo > Nueva) with its personal data accepted; Herramientas > Información checks every
 * page (compruebaOverFlow, which the 2011 saving-base page and the address pages once failed) and lists its errors,
 * printed to PDF; Archivo > Imprimir con errores goes through the same check to the draft PDF.
 */
public class ValidarIT {

	private static final String NOMBRE = "PRUEBA VALIDAR";

	@Test
	public void listaDeErrores() throws Exception {
		Path cfg = Paths.get("Irpf.cfg");
		// The copy is what the finally block restores; REPLACE_EXISTING lets a copy left by an
		// interrupted run be overwritten.
		Path copia = Files.copy(cfg, Paths.get("Irpf.cfg.prueba"), StandardCopyOption.REPLACE_EXISTING);
		try {
			nuevaDeclaracion(NOMBRE);
			// Polls up to 300 times at 100 ms (30 s) until the scroll pane shows the pages
			// container, because the data set below are loaded into that container with cargar.
			for (int i = 0; i < 300 && !(Aplicacion.getmScroll().getViewport().getView() instanceof AEATcontenedores); i++) {
				Thread.sleep(100);
			}
			// the personal data (typed as in DeclaracionNuevaIT), Siguiente to their acceptance
			edt(() -> {
				String[][] datos = { { "DPNIF_D", "12345678Z" }, { "DPNOM_D", "JUAN" }, { "DPAPE1_D", "ESPAÑOL" }, { "DPFNAC_D", "01/01/1970" },
						{ "ECIVIL", "SOLTERO/A" }, { "HOMBRE_D", "true" }, { "PH18", "-1" }, { "CAC_D", "13" } };
				for (String[] d : datos) {
					Aplicacion.getMotor().establecerPartida(d[0], d[1]);
				}
				((AEATcontenedores) Aplicacion.getmScroll().getViewport().getView()).cargar();
			});
			// Three Siguiente clicks go through the personal-data pages and wait on the event
			// thread; the fourth uses lanzaEdt because it opens the modal acceptance dialog, which
			// would block a waiting call.
			for (int i = 0; i < 3; i++) {
				edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
			}
			lanzaEdt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
			// The acceptance dialog and then the message that follows it are both answered with
			// the localised Aceptar text.
			pulsa(espera(JAceptacionDatosPersonales.class), Aplicacion.getmResource().getString("boton.aceptar"));
			pulsa(espera(JTextArea.class), Aplicacion.getmResource().getString("boton.aceptar"));
			// The errors action is enabled only once the acceptance has been processed, so its
			// menu item is polled (up to 30 s) before clicking it.
			for (int i = 0; i < 300 && !menu(AEAT100j.getFrame().getJMenuBar(), "accionErrores").isEnabled(); i++) {
				Thread.sleep(100);
			}

			// Herramientas > Información
			lanzaEdt(() -> menu(AEAT100j.getFrame().getJMenuBar(), "accionErrores").doClick());
			JListaErrores lista = espera(JListaErrores.class);
			JTable tabla = campo(lista, "jTable1");
			StringBuilder filas = new StringBuilder();
			// The table is read on the event thread, with cells joined by '|' and each row ended
			// by a newline, so a whole row can be matched as a substring below.
			edt(() -> {
				for (int i = 0; i < tabla.getRowCount(); i++) {
					for (int j = 0; j < tabla.getColumnCount(); j++) {
						filas.append(tabla.getValueAt(i, j)).append(j + 1 < tabla.getColumnCount() ? "|" : "\n");
					}
				}
			});
			// no home situation given (ZT1..ZT8): error 100R203, with its description
			assertTrue(filas.toString(), filas.indexOf("|100R203|No se ha indicado la titularidad de la vivienda habitual.|") > 0);

			// Imprimir errores: the list in a PDF on the errores template
			File pdf = guarda(() -> Ventanas.<JButton>campo(lista, "jButton4").doClick(), "errores-prueba.pdf");
			pulsa(espera(JTextArea.class), Aplicacion.getmResource().getString("boton.aceptar"));
			assertTrue(new PdfReader(pdf.getPath()).getNumberOfPages() > 0);
			edt(lista::dispose);

			// Archivo > Imprimir con errores: the declarant, go on despite the errors (WIN107), the draft PDF
			lanzaEdt(() -> menu(AEAT100j.getFrame().getJMenuBar(), "accionImprimirConErrores").doClick());
			pulsa(espera(JSelecFichPresTel.class), Aplicacion.getmResource().getString("JSelecFichPresTel.btnaceptar"));
			pulsa(espera(JTextArea.class), "S\u00ed");
			File borrador = guarda(null, "borrador-prueba.pdf");
			// The draft is written after the chooser closes: the loop waits up to 30 s for a
			// non-empty file, and the extra second gives the writer time to finish before
			// PdfReader opens it.
			for (int i = 0; i < 300 && borrador.length() == 0; i++) {
				Thread.sleep(100);
			}
			Thread.sleep(1000);
			assertTrue(new PdfReader(borrador.getPath()).getNumberOfPages() > 0);
		} finally {
			// Runs even when an assertion fails, putting the saved configuration back.
			Files.move(copia, cfg, StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/** Starts the step (none: already started) and saves, in the file chooser it opens, to the file given. */
	private static File guarda(Ventanas.Paso paso, String nombre) throws Exception {
		// The absolute path is what elegir receives; deleting any old file first means a missing
		// or empty file shows that nothing has been saved yet. A null step only answers a chooser
		// that something else has already opened.
		File f = new File(nombre).getAbsoluteFile();
		f.delete();
		if (paso != null) {
			lanzaEdt(paso);
		}
		elegir(f);
		return f;
	}
}
