/*
 * Saves Irpf.cfg, starts the 2013 program and creates and fills a declaration. It exports that
 * declaration to a temporary file, deletes it and imports it back, so the later checks can only
 * pass on what the file carried. It then opens the declaration, lists its errors and prints it
 * with errors to a PDF, whose first page is read back with PdfReader. The finally block restores
 * the configuration and removes the export file whatever the outcome.
 */
package es.selbezo.pare.re13;

import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.menu;
import static es.selbezo.pare.prueba.Ventanas.todos;
import static es.selbezo.pare.prueba.Ventanas.pulsa;
import static es.selbezo.pare.prueba.Ventanas.elegir;
import static es.selbezo.pare.prueba.Ventanas.dialogoExpImp;
import static es.selbezo.pare.prueba.Ventanas.aceptarExpImp;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.prueba.Ventanas;
import es.selbezo.pare.re14.Declaraciones;
import es.selbezo.pare.re14.gui.Dialogos.JListaErrores;
import es.selbezo.pare.re14.gui.Dialogos.JSelecFichPresTel;

/**
 * From the 2013 start: a 2013 declaration exported (Archivo > Exportar, compressed) and
 * imported back keeps its values (Fichero_Exportado2013, table IRPF2013); opened, Herramientas > Información
 * lists its errors and Archivo > Imprimir con errores prints its draft PDF, both past the overflow check of
 * every page, the 2013 domicile page among them (the 2013 window, a subclass, runs the generation that
 * Irpf2014 declares; the print definition is JMI1002013.xml, as the year names it).
 */
public class ImprimirPresentarIT {

	private static final String CLAVE = "PRUEBA IMP 2013";

	/**
	 * A minimal IRPF2013 document: the NIF and RET1 checked after the import, plus DPACEPTADOS and
	 * IGLESIA set to true.
	 */
	private static final String DATOS = "<DECLARACIONES><IRPF2013><SPNIF>12345678Z</SPNIF><RET1>4500.0</RET1>"
			+ "<DPACEPTADOS>true</DPACEPTADOS><IGLESIA>true</IGLESIA></IRPF2013></DECLARACIONES>";

	@Test
	public void exportaImportaEImprime() throws Exception {
		Path cfg = Paths.get("Irpf.cfg");
		// The copy is moved back over Irpf.cfg in finally, undoing whatever the run writes there.
		Path copia = Files.copy(cfg, Paths.get("Irpf.cfg.prueba13"), StandardCopyOption.REPLACE_EXISTING);
		File fichero = File.createTempFile("exportadas13", ".txt");
		try {
			AEAT100j.main(new String[0]);
			edt(() -> {
				Declaraciones.altaDeclaracion(CLAVE, false);
				Declaraciones.actualizarDeclaracion(CLAVE, DATOS, "prueba");
			});
			lanzaEdt(() -> AEAT100j.getFrame().exportarherramientas());
			// dialogoExpImp(false) gives the export dialog and true the import one; the import
			// passes no file because elegir has already chosen it.
			aceptarExpImp(dialogoExpImp(false), CLAVE, fichero);
			// Deleting before the import means the values found afterwards can only have come from
			// the file.
			edt(() -> assertTrue(Declaraciones.borrarDeclaracion(CLAVE)));
			lanzaEdt(() -> AEAT100j.getFrame().importarherramientas());
			elegir(fichero);
			aceptarExpImp(dialogoExpImp(true), CLAVE, null);
			final String[] documento = new String[1];
			edt(() -> documento[0] = Declaraciones.encontrarDeclaracion(CLAVE).getDocumento());
			assertTrue(documento[0], documento[0].contains("<IRPF2013>") && documento[0].contains("<SPNIF>12345678Z</SPNIF>")
					&& documento[0].contains("<RET1>4500.0</RET1>"));

			edt(() -> Declaraciones.abrirDeclaracion(CLAVE));
			// Waits up to 30 s (300 × 100 ms) for the accionErrores item to become enabled after
			// the declaration is opened.
			for (int i = 0; i < 300 && !menu(AEAT100j.getFrame().getJMenuBar(), "accionErrores").isEnabled(); i++) {
				Thread.sleep(100);
			}
			// Herramientas > Información
			lanzaEdt(() -> menu(AEAT100j.getFrame().getJMenuBar(), "accionErrores").doClick());
			JListaErrores lista = espera(JListaErrores.class);
			edt(lista::dispose);
			// Archivo > Imprimir con errores: the declarant, on despite the errors (WIN107), the draft PDF
			File pdf = new File(System.getProperty("java.io.tmpdir"), "prueba13-" + System.nanoTime() + ".pdf");
			lanzaEdt(() -> menu(AEAT100j.getFrame().getJMenuBar(), "accionImprimirConErrores").doClick());
			pulsa(espera(JSelecFichPresTel.class), Aplicacion.getmResource().getString("JSelecFichPresTel.btnaceptar"));
			pulsa(espera(JTextArea.class), "S\u00ed");
			elegir(pdf);
			JOptionPane terminada = espera(JOptionPane.class);
			// The first button of the closing message dismisses it so the test can read the file.
			edt(() -> Ventanas.todos(terminada, JButton.class).get(0).doClick());
			PdfReader lector = new PdfReader(pdf.getAbsolutePath());
			// The page content is raw PDF operators, read as ISO-8859-1 so that each byte maps to
			// one character.
			String pagina = new String(lector.getPageContent(1), "ISO-8859-1");
			// "(12345678Z)Tj" is the NIF drawn as text, and "/img0 Do" draws an image XObject on
			// the page.
			assertTrue(pagina, pagina.contains("(12345678Z)Tj") && pagina.contains("/img0 Do"));
			pdf.delete();
			edt(() -> Declaraciones.borrarDeclaracion(CLAVE));
		} finally {
			Files.move(copia, cfg, StandardCopyOption.REPLACE_EXISTING);
			fichero.delete();
		}
	}
}
