/*
 * Builds the draft PDF the way the program does and checks its first page. The engine is
 * initialised from the model written by ExportacionImportacionTest.modelo. Pdf100 then gets the
 * declaration's files with obtenerFicheros, prints the first one to a file in the temporary
 * folder, and the document is closed so PdfReader can open it. A second test compares two anagram
 * results.
 */
package es.selbezo.pare.re14.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.MotorImp.Aeat;
import es.selbezo.pare.re14.MotorImp.MotorImpresionIText;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;

import com.lowagie.text.pdf.PdfReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * El borrador en PDF de la declaracion abierta como lo saca el programa (Pdf100.obtenerFicheros:
 * el fichero de la declaracion sellado; Pdf100.imprimirFichero: la sesion de impresion "100Prn", la
 * definicion JMI1002014.xml, la plantilla MODELOE.pdf y MotorImpresionIText) lleva las cifras de la declaracion
 * (NIF, sexo y resultado) y sus codigos de barras.
 */
public class Pdf100Test {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@After
	public void cerrar() throws Exception {
		FactoriaMotor.getMotor().dispose();
	}

	@Test
	public void borradorConLasCifrasDeLaDeclaracion() throws Exception {
		// The engine and resources are set up as in ExportacionImportacionTest.abrir.
		File mtrr = ExportacionImportacionTest.modelo().escribir(dir.getRoot(), "MotorIrpf2014");
		Aplicacion.setMPathMotorJar(mtrr.getAbsolutePath());
		Aplicacion.getMotor().inicializaMotor(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
				"<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>".getBytes("ISO-8859-1"))), mtrr.getAbsolutePath(), "100", "2014", "1");
		Aplicacion.setmResource(ResourceBundle.getBundle("es/selbezo/pare/re14/recursos/recursos"));
		MotorEspecifico motor = Aplicacion.getMotor();
		motor.establecerPartida("SPNIF", "12345678Z");
		motor.establecerPartida("RESINGDEV", "-1234.56");
		motor.establecerPartida("ZMUJER_D", "true");

		Pdf100 pdf = new Pdf100();
		// Element 1 of the first list returned is what imprimirFichero receives as the file to
		// print.
		List<List<String>> ficheros = pdf.obtenerFicheros("P", new ArrayList<String>(), 0);
		File borrador = new File(dir.getRoot(), "12345678Z.PDF");
		pdf.setFile(borrador);
		assertTrue(pdf.imprimirFichero(1, "P", ficheros.get(0).get(1), false, true));
		// el programa cierra el PDF con la ultima declaracion, y entonces lo muestra
		((MotorImpresionIText) pdf.getMi()).getDocument().close();
		PdfReader lector = new PdfReader(borrador.getAbsolutePath());
		// Page 1's content stream is read as ISO-8859-1, so text shown with Tj appears literally,
		// for example (12345678Z)Tj.
		String pagina = new String(lector.getPageContent(1), "ISO-8859-1");
		// the sex (SEXO_D, table DP of the print session) as the file's page 1 carries it
		assertTrue(pagina, pagina.contains("(12345678Z)Tj") && pagina.contains("(-1234.56)Tj") && pagina.contains("(M)Tj"));
		// los codigos de barras (de puntos y financiero) de stubs/aeat-codbar
		assertTrue(pagina, pagina.contains("/img0 Do") && pagina.contains("/img2 Do"));
	}

	/** The abbreviated first surname GRREZ gives the same anagram and check letter as GUTIERREZ. */
	@Test
	public void anagramaDeGutierrezAbreviado() {
		// Every argument but the first surname is fixed, so any difference can only come from the
		// surname.
		assertEquals(Aeat.anagrama("JUAN", "GUTIERREZ", "LOPEZ", "12345678Z"), Aeat.anagrama("JUAN", "GRREZ", "LOPEZ", "12345678Z"));
	}
}
