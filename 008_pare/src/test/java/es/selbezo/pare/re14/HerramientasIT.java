package es.selbezo.pare.re14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.elegir;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.todos;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Permission;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATBotones;
import es.selbezo.pare.componentes.AEATControlCuenta;
import es.selbezo.pare.componentes.AEATControlIBAN;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcomboMotor;
import es.selbezo.pare.componentes.ComprubaSello;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTextPaneVerticalesParalelas;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.componentes.ReferenciaCatastral;
import es.selbezo.pare.re14.gui.Dialogos.JDlgDomExt;
import es.selbezo.pare.re14.gui.Dialogos.JDlgDomNac;
import es.selbezo.pare.re14.motor.MotorEspecifico;

/**
 * The 2014 program's tools with a main, run from the base folder (target/programa) as a
 * user runs them. The tools that end with System.exit are stopped there, so the test goes on.
 */
public class HerramientasIT {

	@Test
	public void herramientasConMain() throws Exception {
		PrintStream salida = System.out;
		ByteArrayOutputStream texto = new ByteArrayOutputStream();
		System.setOut(new PrintStream(texto, true, "UTF-8"));
		try {
			ReferenciaCatastral.main(new String[0]);
			// Traducir: the previous year's databases are in CloudScape/Anterior; last year's Local
			// had only two rows of METODOE.
			Path anterior = Paths.get("CloudScape/Anterior");
			Files.createDirectories(anterior);
			Files.copy(Paths.get("CloudScape/Modulos.zip"), anterior.resolve("Modulos.zip"));
			baseAnterior(anterior);
			Traducir.main(new String[0]);
		} finally {
			System.setOut(salida);
			borrar(Paths.get("CloudScape/Anterior"));
			try (Stream<Path> s = Files.list(Paths.get("."))) {
				s.filter(p -> p.getFileName().toString().startsWith("Atraducir")).forEach(p -> p.toFile().delete());
			}
		}
		String listado = texto.toString("UTF-8");
		assertTrue(listado, listado.startsWith("Correcto"));
		assertTrue(listado, listado.contains("TABLA NUEVA: CLAVMINE"));
		assertTrue(listado, listado.contains("TABLA: METODOE") && listado.contains("VALOR: Estimación objetiva"));
		assertTrue(listado, !listado.contains("TABLA NUEVA: METODOE"));

		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int estado) {
				throw new SecurityException("exit " + estado);
			}
		});
		try {
			dialogos();
		} finally {
			System.setSecurityManager(null);
		}
	}

	private void dialogos() throws Exception {
		// ComprubaSello: the file chosen in its dialog, with its seal and then altered.
		String cuerpo = "<Declaracion><NIF>12345678Z</NIF></Declaracion>";
		String sello = Integer.toString(("AEAT_INTERNET:" + cuerpo).hashCode());
		File xml = File.createTempFile("sello", ".xml");
		Files.write(xml.toPath(), cuerpo.replace("</Declaracion>", "<Sello>" + sello + "</Sello></Declaracion>").getBytes("UTF-8"));
		assertEquals("Sellos identicos", compruebaSello(xml));
		Files.write(xml.toPath(), ("<Declaracion><NIF>87654321X</NIF><Sello>" + sello + "</Sello></Declaracion>").getBytes("UTF-8"));
		assertEquals("El sello no coincide", compruebaSello(xml));
		xml.delete();

		// The account dialogs show the sample account of their main in their fields.
		Thread hilo = lanza(() -> AEATControlCuenta.main(new String[0]));
		assertEquals("[0000, 0000, 00, 1111111111]", camposYCierra(espera(AEATControlCuenta.class)));
		hilo.join(10000);
		hilo = lanza(() -> AEATControlIBAN.main(new String[0]));
		assertEquals("[ES35, 0000, 0000, 0011, 1111, 1111]", camposYCierra(espera(AEATControlIBAN.class)));
		hilo.join(10000);
	}

	private static String compruebaSello(final File f) throws Exception {
		Thread hilo = lanza(() -> ComprubaSello.main(new String[0]));
		elegir(f);
		final JOptionPane mensaje = espera(JOptionPane.class);
		String texto = String.valueOf(mensaje.getMessage());
		SwingUtilities.invokeAndWait(() -> mensaje.setValue(JOptionPane.OK_OPTION));
		hilo.join(10000);
		return texto;
	}

	private static Thread lanza(final Runnable main) {
		Thread hilo = new Thread(() -> {
			try {
				main.run();
			} catch (SecurityException fin) {
				// System.exit of the tool
			}
		});
		hilo.start();
		return hilo;
	}

	private static String camposYCierra(final Container control) throws Exception {
		final StringBuilder campos = new StringBuilder();
		SwingUtilities.invokeAndWait(() -> {
			for (Component c : control.getComponents()) {
				if (c instanceof JTextField) {
					campos.append(campos.length() == 0 ? "" : ", ").append(((JTextField) c).getText());
				}
			}
			SwingUtilities.getWindowAncestor(control).dispose();
		});
		return "[" + campos + "]";
	}

	private static void baseAnterior(Path anterior) throws Exception {
		Path dir = Files.createTempDirectory("anterior");
		String bd = dir.resolve("Local").toString();
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + bd + ";create=true")) {
			c.createStatement().execute("CREATE TABLE METODOE (CLAVE VARCHAR(2), ESTIMACION VARCHAR(60))");
			c.createStatement().execute("INSERT INTO METODOE VALUES ('1', 'Estimación directa normal'), ('2', 'Estimación directa simplificada')");
		}
		try {
			DriverManager.getConnection("jdbc:derby:" + bd + ";shutdown=true");
		} catch (SQLException cerrada) {
			// Derby answers a shutdown with an exception
		}
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(anterior.resolve("Local.zip").toFile()));
				Stream<Path> ficheros = Files.walk(dir)) {
			for (Path p : (Iterable<Path>) ficheros.filter(Files::isRegularFile)::iterator) {
				zip.putNextEntry(new ZipEntry(dir.relativize(p).toString()));
				Files.copy(p, zip);
			}
		}
		borrar(dir);
	}

	private static void borrar(Path p) throws Exception {
		if (Files.exists(p)) {
			try (Stream<Path> s = Files.walk(p)) {
				s.sorted((a, b) -> b.compareTo(a)).forEach(x -> x.toFile().delete());
			}
		}
	}

	/** A digit typed first into the third group of an empty IBAN control goes into the account's third group. */
	@Test
	public void ibanEmpezadoPorElTercerGrupo() throws Exception {
		final String[] cuenta = new String[1];
		SwingUtilities.invokeAndWait(() -> {
			AEATControlIBAN iban = new AEATControlIBAN();
			JTextField tercero = (JTextField) Stream.of(iban.getComponents()).filter(c -> c instanceof JTextField).toArray()[2];
			tercero.replaceSelection("1");
			cuenta[0] = iban.sCCC().getText();
		});
		assertEquals("1", cuenta[0].split("-")[2].trim());
	}

	/** A valid account loaded into an account control that holds another complete one keeps all its groups. */
	@Test
	public void cuentaCargadaSobreOtraCompleta() throws Exception {
		final StringBuilder campos = new StringBuilder();
		SwingUtilities.invokeAndWait(() -> {
			AEATControlCuenta cuenta = new AEATControlCuenta();
			cuenta.sCCC().setText("0000-0000-00-1111111111");
			cuenta.sCCC().setText("2100-0418-45-0200051332");
			for (Component c : cuenta.getComponents()) {
				if (c instanceof JTextField) {
					campos.append(campos.length() == 0 ? "" : ", ").append(((JTextField) c).getText());
				}
			}
		});
		assertEquals("2100, 0418, 45, 0200051332", campos.toString());
	}

	/** A button shown when the button panel is built and then turned off by its setter leaves the panel. */
	@Test
	public void botonQuitadoDelPanel() throws Exception {
		final boolean[] enElPanel = new boolean[1];
		SwingUtilities.invokeAndWait(() -> {
			Aplicacion.setmResource(ResourceBundle.getBundle("es/selbezo/pare/re14/recursos/recursos"));
			AEATBotones botones = new AEATBotones("botones", true, true, true, true, true, 30);
			botones.setBresto(false);
			enElPanel[0] = botones.getJbResto().getParent() == botones;
		});
		assertTrue("the fifth button is still in the panel", !enElPanel[0]);
	}

	/** An opaque text pane with its dotted rule shows the dots after its text. */
	@Test
	public void puntosSobreElFondo() throws Exception {
		final BufferedImage imagen = new BufferedImage(200, 30, BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			JTextPaneRaya raya = new JTextPaneRaya();
			raya.setBackground(Color.WHITE);
			raya.setForeground(Color.BLACK);
			raya.setText("Texto");
			raya.setSize(200, 30);
			// as the container hands it to the pane
			Graphics g = imagen.getGraphics();
			g.setColor(raya.getForeground());
			g.setFont(raya.getFont());
			raya.paint(g);
			g.dispose();
		});
		int puntos = 0;
		for (int x = 100; x < 200; x++) {
			if (imagen.getRGB(x, 30 - 6) == Color.BLACK.getRGB()) {
				puntos++;
			}
		}
		assertTrue("no dots", puntos > 0);
	}

	/** An opaque text pane with its two vertical lines shows them over its background. */
	@Test
	public void verticalesSobreElFondo() throws Exception {
		final BufferedImage imagen = new BufferedImage(200, 30, BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			JTextPaneVerticalesParalelas lineas = new JTextPaneVerticalesParalelas();
			lineas.setBackground(Color.WHITE);
			lineas.setForeground(Color.BLACK);
			lineas.setSize(200, 30);
			// as the container hands it to the pane
			Graphics g = imagen.getGraphics();
			g.setColor(lineas.getForeground());
			lineas.paint(g);
			g.dispose();
		});
		assertEquals("left, right", Color.BLACK.getRGB() + ", " + Color.BLACK.getRGB(), imagen.getRGB(0, 15) + ", " + imagen.getRGB(199, 15));
	}

	/** In the joint return's property records sorted by their order, a step on from the last (back from the first) stays there. */
	@Test
	public void ordenadoSinSalirDeLosExtremos() throws Exception {
		MotorEspecifico motor = abrir();
		motor.anniadirRegistro("IRPF2014");
		motor.createPtr("CONJUNTA", "IRPF2014");
		motor.setCurrentPtr("CONJUNTA");
		for (String orden : new String[] { "100", "300", "200" }) {
			motor.anniadirRegistro("INMUEBLES");
			motor.establecerPartida("ORDEN_C", orden);
		}
		AEATGestorConMotor gestor = new AEATGestorConMotor("INMUEBLES");
		gestor.ordenarSegun("ORDEN_C");
		// descending order: 300 (record 2), 200 (record 3), 100 (record 1)
		assertEquals(1, gestor.ultima());
		assertEquals(1, gestor.avanzar());
		assertEquals(2, gestor.primera());
		assertEquals(2, gestor.retroceder());
	}

	/** In the joint return's property records sorted by their order, the second of two equal orders is reached by its place. */
	@Test
	public void ordenadoConOrdenesIguales() throws Exception {
		MotorEspecifico motor = abrir();
		motor.anniadirRegistro("IRPF2014");
		motor.createPtr("CONJUNTA", "IRPF2014");
		motor.setCurrentPtr("CONJUNTA");
		for (String orden : new String[] { "100", "300", "100" }) {
			motor.anniadirRegistro("INMUEBLES");
			motor.establecerPartida("ORDEN_C", orden);
		}
		AEATGestorConMotor gestor = new AEATGestorConMotor("INMUEBLES");
		gestor.ordenarSegun("ORDEN_C");
		// descending order: 300 (record 2), 100 (record 1), 100 (record 3)
		gestor.irA(3);
		assertEquals(3, motor.obtenerClaveActiva("INMUEBLES"));
	}

	/** A combo of keyed items with none chosen shows the item whose key the engine holds. */
	@Test
	public void comboConClavesSinEleccion() throws Exception {
		abrir().establecerPartida("ECIVIL", "2");
		final JComboBox<ObjetoCombo> combo = new JComboBox<ObjetoCombo>();
		edt(() -> {
			for (String clave : new String[] { "1", "2" }) {
				ObjetoCombo item = new ObjetoCombo(combo);
				item.setsClave(clave);
				item.setsDescripcion("estado " + clave);
				combo.addItem(item);
			}
			combo.setSelectedIndex(-1);
			AEATcomboMotor conector = new AEATcomboMotor(combo);
			conector.ponerCampo("ECIVIL");
			conector.aComponente();
		});
		assertEquals(combo.getItemAt(1), combo.getSelectedItem());
	}

	/**
	 * The declarant's foreign-address dialog, with the only address record the spouse's: loaded as its container
	 * (JDlgContenedorDlg) loads it, the dialog's cargar and then its components, it shows an empty address (the
	 * mobile, ZTELEME, is the record's) of a record of the declarant's own, not the spouse's. The Spanish-address
	 * dialog, whose accepted fields go to the current address record, is left on a record of the declarant's own too.
	 */
	@Test
	public void domicilioExtranjeroSinElDelTitular() throws Exception {
		MotorEspecifico motor = abrir();
		motor.anniadirRegistro("DOMICILIO");
		motor.establecerPartida("TITDOMICILIO", Declarantes.Conyuge.getNombreUnico());
		motor.establecerPartida("ZTELEME", "600111222");
		final String[] movil = new String[1];
		edt(() -> {
			Aplicacion.setmResource(ResourceBundle.getBundle("es/selbezo/pare/re14/recursos/recursos"));
			JDlgDomExt dlg = new JDlgDomExt();
			AEATListaConMotor componentes = new AEATListaConMotor();
			componentes.contenedor(dlg.getContentPane());
			dlg.cargar();
			componentes.cargar();
			movil[0] = todos(dlg, JTextField.class).stream().filter(t -> "ZTELEME".equals(t.getName())).findFirst().get().getText();
			dlg.dispose();
		});
		String titular = motor.obtenerPartidaString("TITDOMICILIO");
		motor.move("DOMICILIO", 1);
		assertEquals("[] DECLARANTE 600111222", "[" + movil[0] + "] " + titular + " " + motor.obtenerPartidaString("ZTELEME"));
		motor.liberaSesion();
		motor = abrir();
		motor.anniadirRegistro("DOMICILIO");
		motor.establecerPartida("TITDOMICILIO", Declarantes.Conyuge.getNombreUnico());
		edt(() -> {
			JDlgDomNac dlg = new JDlgDomNac();
			dlg.cargar();
			dlg.dispose();
		});
		assertEquals("DECLARANTE 2", motor.obtenerPartidaString("TITDOMICILIO") + " " + motor.recordCount("DOMICILIO"));
	}

	/** The declaration a case opened is closed: the other cases run without one, as the tools do. */
	@After
	public void cerrar() throws Exception {
		if (Aplicacion.getMotor().disponible()) {
			Aplicacion.getMotor().liberaSesion();
		}
	}

	/** A new declaration on the base folder's 2014 model. */
	private static MotorEspecifico abrir() throws Exception {
		String mtrr = new File("motor/MotorIrpf2014.mtrr").getAbsolutePath();
		Aplicacion.setMPathMotorJar(mtrr);
		Aplicacion.getMotor().inicializaMotor(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
				"<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>".getBytes("ISO-8859-1"))), mtrr, "100", "2014", "1");
		return Aplicacion.getMotor();
	}
}
