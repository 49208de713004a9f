/*
 * Drives the RentaDFPT download and filing flows end to end, the way a user would. Each library
 * call runs on the anfitrion pool through llamar and blocks inside its modal dialogs. Meanwhile
 * the test thread finds those dialogs by exact title, fills fields and clicks buttons, always
 * touching Swing through the event thread. arrancar must run first: it points the JVM trust store
 * and key store at files it creates, and starts the ServidorRenta shared by every test. Outcomes
 * are checked in the value returned through each Future and in the files written to the test's
 * folders or to dirServidor.
 */
package es.gob.selbezo.dit.ov.renta;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import es.selbezo.stubs.renta.ServidorRenta;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * End to end: the library's dialogs, driven as a user would, against the local
 * stand-in of the tax agency's servers (stubs/renta-servidor) on localhost:8449 (env.conf).
 */
public class RentaDFPTTest {

	/**
	 * Password for both the generated PKCS#12 store and its private key. The same value is handed
	 * to the client as javax.net.ssl.keyStorePassword, so the two must stay equal.
	 */
	private static final String CLAVE_P12 = "prueba";
	/**
	 * Started once in arrancar and stopped in parar, so every test talks to the same server and
	 * sees what earlier tests filed.
	 */
	private static ServidorRenta servidor;
	/**
	 * Directory where the server keeps filed returns. presentacionFirmadaConCertificadoYDuplicada
	 * looks here for the CSV taken from the receipt's file name, followed by .dec.
	 */
	private static File dirServidor;
	/**
	 * A cached pool gives each library call its own thread, so a call still blocked in a modal
	 * dialog never holds up the next test's call.
	 */
	private static final ExecutorService anfitrion = Executors.newCachedThreadPool();

	/**
	 * A fresh folder tree per test, so the PDF counts made in the filing tests only see files from
	 * that test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Runs once before any test. The javax.net.ssl properties are set before the server starts and
	 * before the first connection, since the JVM's default SSL context reads them when it is first
	 * built.
	 */
	@BeforeClass
	public static void arrancar() throws Exception {
		File base = Files.createTempDirectory("renta-test").toFile();
		// The client trusts the server's self-signed certificate through the JVM trust store setting.
		File confianza = new File(base, "confianza.p12");
		// The trust store resource is copied to a real file because the javax.net.ssl.trustStore
		// property takes a path, not a class-path resource.
		try (InputStream in = ServidorRenta.class.getResourceAsStream("/es/selbezo/stubs/renta/confianza.p12")) {
			Files.copy(in, confianza.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		System.setProperty("javax.net.ssl.trustStore", confianza.getAbsolutePath());
		System.setProperty("javax.net.ssl.trustStorePassword", ServidorRenta.CLAVE_ALMACEN);
		// The taxpayer's certificate: a PKCS#12 key store made with keytool.
		File p12 = new File(base, "contribuyente.p12");
		// keytool is taken from the running JVM's java.home, so no PATH lookup is needed, and
		// inheritIO sends its output to the test log. The subject text built from CN is what the
		// tests later wait to see in the dialogs.
		Process kt = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
				"-alias", "espanol", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
				"-dname", "CN=ESPANOL ESPANOL JUAN - NIF 12345678Z, SERIALNUMBER=12345678Z, C=ES",
				"-storetype", "PKCS12", "-keystore", p12.getAbsolutePath(),
				"-storepass", CLAVE_P12, "-keypass", CLAVE_P12).inheritIO().start();
		// A non-zero exit fails the whole class here, before a missing key store could surface as
		// a TLS error inside a dialog.
		assertEquals(0, kt.waitFor());
		System.setProperty("javax.net.ssl.keyStore", p12.getAbsolutePath());
		System.setProperty("javax.net.ssl.keyStorePassword", CLAVE_P12);

		// A subfolder of base, not of the per-test TemporaryFolder, so what the server stores
		// outlives each test.
		dirServidor = new File(base, "presentadas");
		servidor = new ServidorRenta(ServidorRenta.PUERTO, dirServidor);
		servidor.start();
	}

	@AfterClass
	public static void parar() throws Exception {
		servidor.stop();
		// shutdownNow interrupts any library call still blocked after a failed test.
		anfitrion.shutdownNow();
	}

	// ------------------------------------------------------------------ getDatosFiscales

	@Test
	public void datosFiscalesConCertificado() throws Exception {
		File dir = tmp.newFolder();
		// The call blocks until its dialogs close, so it runs on the pool and its result is read
		// only after the dialog has been driven. One declarant is passed, and the output directory
		// is the test's own folder.
		Future<String[][]> r = llamar(() -> new RentaDFPT().getDatosFiscales(null, null, new String[] { "12345678Z" },
				new String[] { "ESPANOL ESPANOL, JUAN" }, new String[] { "DF" }, new String[] { "Declarante" },
				dir.getAbsolutePath(), RentaDFPT.PADRE_CONTRIBUYENTE, "es"));
		JDialog dlg = esperarDialogo("Datos fiscales");
		// The button named BCERT chooses the certificate route. Seleccionar certificado then opens
		// the Certificados chooser that elegirCertificado answers.
		pulsar(porNombre(dlg, AbstractButton.class, "BCERT"));
		pulsar(porTexto(dlg, AbstractButton.class, "Seleccionar certificado"));
		elegirCertificado();
		// Descargar is pressed only once the certificate's subject shows in the dialog, which
		// proves the chosen certificate was taken.
		esperar(() -> textos(dlg).contains("ESPANOL ESPANOL JUAN - NIF 12345678Z"));
		pulsar(porTexto(dlg, AbstractButton.class, "Descargar"));

		// The 60-second bound turns a dialog left waiting into a test failure instead of a hang.
		String[][] res = r.get(60, TimeUnit.SECONDS);
		// The first row answers for the first declarant. Its second element is the status 00
		// followed by the name of the file written to the output directory.
		assertEquals("00:12345678Z.df", res[0][1]);
		String df = new String(Files.readAllBytes(new File(dir, "12345678Z.df").toPath()), "ISO-8859-15");
		assertTrue(df, df.contains("2RTA12345678ZA28000001"));
	}

	@Test
	public void nifDesconocidoRecibeElError() throws Exception {
		File dir = tmp.newFolder();
		// This test takes the reference route (the BREF button and the REF field) instead of a
		// certificate, for a NIF the assertions expect the server to reject.
		Future<String[][]> r = llamar(() -> new RentaDFPT().getDatosFiscales(null, null, new String[] { "11111111H" },
				new String[] { "NADIE NADIE, NADIE" }, new String[] { "DF" }, new String[] { "Declarante" },
				dir.getAbsolutePath(), RentaDFPT.PADRE_CONTRIBUYENTE, "es"));
		JDialog dlg = esperarDialogo("Datos fiscales");
		pulsar(porNombre(dlg, AbstractButton.class, "BREF"));
		escribir(porNombre(dlg, JTextField.class, "REF"), "REF000000000");
		pulsar(porTexto(dlg, AbstractButton.class, "Descargar"));

		String[][] res = r.get(60, TimeUnit.SECONDS);
		// Status 02 carries the server's message, and no .df file may be left behind.
		assertTrue(res[0][1], res[0][1].startsWith("02:") && res[0][1].contains("No constan datos fiscales para el NIF 11111111H"));
		assertFalse(new File(dir, "11111111H.df").exists());
	}

	// ------------------------------------------------------------------ doPresentacion

	@Test
	public void presentacionFirmadaConCertificadoYDuplicada() throws Exception {
		// 612.40 becomes the 13-digit amount 0000000061240 inside the return; see declaracion.
		File decla = declaracion("12345678Z", "ESPANOL", "ESPANOL", "JUAN", 612.40);
		assertArrayEquals(new boolean[] { true }, presentarConCertificado(decla, "Su declaración ha sido presentada"));
		// Receipts are written next to the return file and named after the NIF, an underscore and
		// the CSV.
		File[] pdfs = decla.getParentFile().listFiles((d, n) -> n.startsWith("12345678Z_") && n.endsWith(".pdf"));
		assertEquals(1, pdfs.length);
		assertTrue(new String(Files.readAllBytes(pdfs[0].toPath()), "ISO-8859-1").startsWith("%PDF-"));
		// The prefix 12345678Z_ is 10 characters and .pdf is 4, so for a file named
		// 12345678Z_ABC.pdf the CSV is ABC.
		String csv = pdfs[0].getName().substring(10, pdfs[0].getName().length() - 4);
		assertTrue(new File(dirServidor, csv + ".dec").exists());

		// The same return again: answered as already filed, no new receipt.
		assertArrayEquals(new boolean[] { true }, presentarConCertificado(decla, "Esta declaración ya estaba presentada"));
		// The count covers every PDF in the folder, so a second receipt from the repeated filing
		// would make it 2.
		assertEquals(1, decla.getParentFile().listFiles((d, n) -> n.endsWith(".pdf")).length);
	}

	@Test
	public void presentacionConPIN() throws Exception {
		File decla = declaracion("87654321X", "GARCIA", "LOPEZ", "ANA", 150.00);
		// PIN route: CD34 goes in the first password field and QW3 in the second, and true means
		// the success dialog is expected.
		assertArrayEquals(new boolean[] { true }, presentarConPIN(decla, "87654321X", "GARCIA LOPEZ, ANA", "CD34", "QW3", true));
		assertEquals(1, decla.getParentFile().listFiles((d, n) -> n.startsWith("87654321X_") && n.endsWith(".pdf")).length);
	}

	@Test
	public void pinIncorrectoNoPresenta() throws Exception {
		File decla = declaracion("87654321X", "GARCIA", "LOPEZ", "ANA", 75.00);
		// Only the second value differs from the successful case. The flow ends in the Errores
		// dialog, and doPresentacion reports false for the one return.
		assertArrayEquals(new boolean[] { false }, presentarConPIN(decla, "87654321X", "GARCIA LOPEZ, ANA", "CD34", "ZZ9", false));
		assertEquals(0, decla.getParentFile().listFiles((d, n) -> n.endsWith(".pdf")).length);
	}

	/**
	 * Certificate filing of decla for the fixed test NIF. aviso is the text the success dialog
	 * must contain, which differs between a first and a repeated filing. The Future is read only
	 * after Cerrar is pressed on that dialog.
	 */
	private boolean[] presentarConCertificado(File decla, String aviso) throws Exception {
		Future<boolean[]> r = llamar(() -> new RentaDFPT().doPresentacion(null, null, new String[] { "12345678Z" },
				new String[] { "ESPANOL ESPANOL, JUAN" }, new String[] { "Declarante" }, new String[] { decla.getAbsolutePath() },
				"test", RentaDFPT.PADRE_CONTRIBUYENTE, "es"));
		JDialog dlg = esperarDialogo("Presentación de la declaración 100");
		pulsar(porTexto(dlg, AbstractButton.class, "Certificado"));
		pulsar(porTexto(dlg, AbstractButton.class, "Seleccionar certificado"));
		elegirCertificado();
		esperar(() -> textos(dlg).contains("ESPANOL ESPANOL JUAN - NIF 12345678Z"));
		pulsar(porTexto(dlg, AbstractButton.class, "Presentar"));
		JDialog ok = esperarDialogo("Presentación realizada");
		assertTrue(textos(ok), textos(ok).contains(aviso));
		pulsar(porTexto(ok, AbstractButton.class, "Cerrar"));
		return r.get(60, TimeUnit.SECONDS);
	}

	/**
	 * bien selects which dialog follows Presentar: the success dialog, or Errores, after which the
	 * main dialog is cancelled so the call can return.
	 */
	private boolean[] presentarConPIN(File decla, String nif, String apeNom, String clave, String pin, boolean bien) throws Exception {
		Future<boolean[]> r = llamar(() -> new RentaDFPT().doPresentacion(null, null, new String[] { nif },
				new String[] { apeNom }, new String[] { "Declarante" }, new String[] { decla.getAbsolutePath() },
				"test", RentaDFPT.PADRE_CONTRIBUYENTE, "es"));
		JDialog dlg = esperarDialogo("Presentación de la declaración 100");
		pulsar(porTexto(dlg, AbstractButton.class, "PIN24H"));
		// The two password fields are looked for only after PIN24H is clicked, so the test waits
		// for them before writing. The first gets clave and the second gets pin.
		esperar(() -> buscar(dlg, JPasswordField.class).size() == 2);
		List<JPasswordField> claves = buscar(dlg, JPasswordField.class);
		escribir(claves.get(0), clave);
		escribir(claves.get(1), pin);
		pulsar(porTexto(dlg, AbstractButton.class, "Presentar"));
		if (bien) {
			JDialog ok = esperarDialogo("Presentación realizada");
			pulsar(porTexto(ok, AbstractButton.class, "Cerrar"));
		} else {
			JDialog err = esperarDialogo("Errores");
			assertTrue(textos(err), textos(err).contains("NIF, clave o PIN incorrectos"));
			pulsar(porTexto(err, AbstractButton.class, "Cerrar"));
			AbstractButton cancelar = porTexto(dlg, AbstractButton.class, "Cancelar");
			// Cancelar is pressed only once it is enabled, since doClick on a disabled button
			// fires no action and the call would never return.
			esperar(cancelar::isEnabled);
			pulsar(cancelar);
		}
		return r.get(60, TimeUnit.SECONDS);
	}

	/**
	 * A 2013 model 100 return in the text layout Declaracion1002013 reads: a refund of the given
	 * amount, individual filing.
	 */
	private File declaracion(String nif, String ape1, String ape2, String nombre, double devolucion) throws Exception {
		// The amount in cents as 13 digits: 150.00 gives 15000, and then 0000000015000.
		String importe = String.format("%013d", Math.round(devolucion * 100));
		// Each page is built blank at a fixed length and then filled at 1-based positions with
		// poner.
		StringBuilder p01 = blancos(1000);
		poner(p01, 10, nif);
		poner(p01, 19, ape1);
		poner(p01, 34, ape2);
		poner(p01, 49, nombre);
		StringBuilder p02 = blancos(1100);
		poner(p02, 1067, "1");
		poner(p02, 1074, "00000");
		StringBuilder p23 = blancos(200);
		// The first of the 13 amount digits is replaced by N, so the field keeps its width of 13.
		poner(p23, 10, "N" + importe.substring(1));
		poner(p23, 24, "0000000000000");
		poner(p23, 37, "00");
		poner(p23, 39, "0000000000000");
		poner(p23, 52, "0");
		poner(p23, 68, "1");
		poner(p23, 69, importe);
		poner(p23, 82, "ES7620770024003102575766          ");
		// substring(8) drops the first 8 blanks, the width of a page tag such as <T10001>. A value
		// put at position 10 therefore lands at position 10 counting from the tag's first
		// character.
		String texto = "<T100020130A0000><VECTOR>0000</VECTOR>"
				+ "<T10001>" + p01.substring(8) + "</T10001>"
				+ "<T10002>" + p02.substring(8) + "</T10002>"
				+ "<T10023>" + p23.substring(8) + "</T10023>"
				+ "</T100020130A0000>";
		// A new folder per return, so the receipts written next to it can be counted without other
		// tests' files.
		File f = new File(tmp.newFolder(), nif + ".100");
		// Written in ISO-8859-15, the charset the test also uses to read the downloaded data.
		Files.write(f.toPath(), texto.getBytes(Charset.forName("ISO-8859-15")));
		return f;
	}

	/** Positions are 1-based from the start of the page tag, as Declaracion.getStringValue counts them. */
	private static StringBuilder blancos(int n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++) sb.append(' ');
		return sb;
	}

	private static void poner(StringBuilder sb, int pos, String valor) {
		// Overwrites in place: a 9-character NIF at position 10 replaces indexes 9 to 17, and the
		// page length does not change.
		sb.replace(pos - 1, pos - 1 + valor.length(), valor);
	}

	// ------------------------------------------------------------------ driving the dialogs

	private static <T> Future<T> llamar(Callable<T> llamada) {
		return anfitrion.submit(llamada);
	}

	/** The JOptionPane of RentaKeyManager.selectAlias: pick the only certificate and accept. */
	private static void elegirCertificado() throws Exception {
		JDialog sel = esperarDialogo("Certificados");
		JComboBox<?> combo = buscar(sel, JComboBox.class).get(0);
		SwingUtilities.invokeAndWait(() -> combo.setSelectedIndex(0));
		// The OK text is read from UIManager for the dialog's locale, so the button is found
		// whatever language the option pane uses.
		pulsar(porTexto(sel, AbstractButton.class, UIManager.getString("OptionPane.okButtonText", sel.getLocale())));
	}

	private static JDialog esperarDialogo(String titulo) throws Exception {
		// A one-element array carries the found dialog out of the lambda. The first showing
		// JDialog with exactly that title wins.
		JDialog[] d = new JDialog[1];
		esperar(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && titulo.equals(((JDialog) w).getTitle())) {
					d[0] = (JDialog) w;
					return true;
				}
			}
			return false;
		});
		return d[0];
	}

	/**
	 * Lists every showing dialog with its texts, for the timeout message of esperar.
	 */
	private static String ventanas() {
		StringBuilder sb = new StringBuilder();
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) sb.append("[").append(((JDialog) w).getTitle()).append(": ").append(textos(w)).append("] ");
		}
		return sb.toString();
	}

	/** A failed test leaves no dialog open for the next one. */
	@After
	public void cerrarVentanas() throws Exception {
		// Disposing on the event thread closes any dialog a failed test left open, which would
		// otherwise match a title searched by the next test.
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	private interface Condicion {
		boolean cumple() throws Exception;
	}

	/**
	 * Polls every 100 ms for up to 30 seconds. The condition runs inside invokeAndWait, so Swing
	 * state is only read on the event thread. An exception it throws counts as not yet met, and
	 * the last one becomes the cause of the timeout error.
	 */
	private static void esperar(Condicion c) throws Exception {
		long fin = System.currentTimeMillis() + 30000;
		while (true) {
			boolean[] ok = new boolean[1];
			Exception[] ex = new Exception[1];
			SwingUtilities.invokeAndWait(() -> {
				try {
					ok[0] = c.cumple();
				} catch (Exception e) {
					ex[0] = e;
				}
			});
			if (ok[0]) return;
			if (System.currentTimeMillis() > fin) throw new AssertionError("Tiempo agotado esperando la interfaz; ventanas: " + ventanas(), ex[0]);
			Thread.sleep(100);
		}
	}

	/** Clicks later on the event thread: the click may open a modal dialog. */
	private static void pulsar(AbstractButton b) {
		// invokeAndWait here would block the test thread until that modal dialog closed, so the
		// test could never drive it.
		SwingUtilities.invokeLater(b::doClick);
	}

	private static void escribir(JTextComponent t, String texto) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Clearing first leaves the caret in an empty field, so replaceSelection inserts
			// exactly the given text.
			t.setText("");
			t.replaceSelection(texto);
		});
	}

	/** Waits until the container shows a button of that type with that text. */
	private static <T extends Component> T porTexto(Container c, Class<T> tipo, String texto) throws Exception {
		// The list carries the match out of the lambda. add returns true, which ends the wait.
		List<T> hallado = new ArrayList<T>();
		esperar(() -> {
			for (T x : buscar(c, tipo)) {
				// Only AbstractButton instances are compared, and the text must match exactly,
				// including accents and case.
				if (x instanceof AbstractButton && texto.equals(((AbstractButton) x).getText())) return hallado.add(x);
			}
			return false;
		});
		return hallado.get(0);
	}

	/** Waits until the container shows a component of that type with that name. */
	private static <T extends Component> T porNombre(Container c, Class<T> tipo, String nombre) throws Exception {
		List<T> hallado = new ArrayList<T>();
		esperar(() -> {
			for (T x : buscar(c, tipo)) {
				if (nombre.equals(x.getName())) return hallado.add(x);
			}
			return false;
		});
		return hallado.get(0);
	}

	/**
	 * Walks all children depth first, keeping only showing components of the type. A container
	 * that matches is both kept and searched.
	 */
	private static <T extends Component> List<T> buscar(Container c, Class<T> tipo) {
		List<T> out = new ArrayList<T>();
		for (Component x : c.getComponents()) {
			if (tipo.isInstance(x) && x.isShowing()) out.add(tipo.cast(x));
			if (x instanceof Container) out.addAll(buscar((Container) x, tipo));
		}
		return out;
	}

	/** Every text shown in the container (labels, buttons, text panes, tables are not read). */
	private static String textos(Container c) {
		// Each text is followed by " | ". Password fields are skipped, and of a JTable only the
		// first column of each row is read.
		StringBuilder sb = new StringBuilder();
		for (Component x : buscar(c, Component.class)) {
			if (x instanceof javax.swing.JLabel) sb.append(((javax.swing.JLabel) x).getText()).append(" | ");
			if (x instanceof AbstractButton) sb.append(((AbstractButton) x).getText()).append(" | ");
			if (x instanceof JTextComponent && !(x instanceof JPasswordField)) sb.append(((JTextComponent) x).getText()).append(" | ");
			if (x instanceof javax.swing.JTable) {
				javax.swing.JTable t = (javax.swing.JTable) x;
				for (int i = 0; i < t.getRowCount(); i++) sb.append(t.getValueAt(i, 0)).append(" | ");
			}
		}
		return sb.toString();
	}

	/** The anagram of a declarant whose NIF starts with L (the payment's "let" parameter). */
	@Test
	public void anagramaDeNifConLetraL() throws Exception {
		File decla = declaracion("L1234567J", "GARCIA", "LOPEZ", "ANA", 75.00);
		es.gob.selbezo.dit.ov.renta.pt.Declaracion d = new es.gob.selbezo.dit.ov.renta.pt.Declaracion1002013(new String(Files.readAllBytes(decla.toPath()), "ISO-8859-15"));
		// For the same name, surnames and NIF, Aeat.anagrama yields GAR-Z, so GARZ is that value
		// without its dash.
		assertEquals("GARZ", d.getAnagrama());
	}
}
