package es.selbezo.pare.re14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.function.Function;
import java.util.function.LongConsumer;

import javax.swing.SwingUtilities;

import org.apache.derby.tools.ij;
import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATConfiguracion;
import es.selbezo.pare.re14.datos.AccesoDec;
import es.selbezo.pare.re14.motor.FuncionesECR;

/**
 * The 2014 program in entity mode (-Drun.mode=ECR) as the README starts it: ecr.cfg of the
 * base folder is read, the entity's declarations live on a Derby network server (database made by
 * ecr.sql), a new declaration takes the entity's day and counter key and is found by them, and printed
 * declarations are counted.
 */
public class ModoEntidadIT {

	@Test
	public void modoEntidadConBaseDeRed() throws Exception {
		// the program writes its recent declarations into Irpf.cfg: the base folder's copy is put back
		Path cfg = Paths.get("Irpf.cfg");
		Path copia = Files.copy(cfg, Paths.get("Irpf.cfg.prueba"), StandardCopyOption.REPLACE_EXISTING);
		arrancaServidor();
		try {
			ij.main(new String[] {"ecr.sql"});

			System.setProperty(Aplicacion.RUNMODE, "ECR");
			AEAT100j.main(new String[0]);
			final String[] titulo = new String[1];
			SwingUtilities.invokeAndWait(() -> titulo[0] = AEAT100j.getFrame().getTitle());
			assertTrue(titulo[0], titulo[0].startsWith("EECC "));
			assertEquals("EECC (Inm)", Aplicacion.getCoddef().getTipoEntidadComoString());

			assertTrue(Declaraciones.altaDeclaracion("", false));
			String clave = String.format("%02d%04d", FuncionesECR.indiceDiaCampanya(), 1);
			try (Connection c = DriverManager.getConnection("jdbc:derby://localhost:1527/CloudScape/Red", "APP", "APP");
					ResultSet r = c.createStatement().executeQuery("SELECT CLAVE, DECLARACION_ECR FROM DECLARACIONES")) {
				assertTrue(r.next());
				assertEquals(clave, r.getString(1));
				assertEquals(1, r.getInt(2));
			}

			// the search of the list by the entity's day and number
			assertEquals(0, Declaraciones.buscarDeclaracion(String.valueOf(FuncionesECR.indiceDiaCampanya()), "1", ""));
			assertEquals(-1, Declaraciones.buscarDeclaracion("", "2", ""));

			assertEquals("0", Aplicacion.getImpresas().getModelo100I());
			Aplicacion.getImpresas().incrementaImpresas();
			assertEquals("1", Aplicacion.getImpresas().getModelo100I());
			// with the server gone, the count reads as none, as a failed read does
			derby("-Dderby.system.home=.", "shutdown").waitFor();
			assertEquals("0", Aplicacion.getImpresas().getModelo100I());
		} finally {
			derby("-Dderby.system.home=.", "shutdown").waitFor();
			Files.move(copia, cfg, StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/** Two workstations of the entity take a new key at once: the second waits for the first's counter. */
	@Test
	public void claveECRDeDosPuestosALaVez() throws Exception {
		arrancaServidor();
		try {
			ij.main(new String[] {"ecr.sql"});
			System.setProperty(Aplicacion.RUNMODE, "ECR");
			Aplicacion.setEcrCFG(new AEATConfiguracion("ecr.cfg"));
			AccesoDec a = new AccesoDec(), b = new AccesoDec();
			es.selbezo.pare.re11.datos.AccesoDec a11 = new es.selbezo.pare.re11.datos.AccesoDec();
			es.selbezo.pare.re11.datos.AccesoDec b11 = new es.selbezo.pare.re11.datos.AccesoDec();
			assertTrue(a.conectar() && b.conectar() && a11.conectar() && b11.conectar());
			// the counter starts at 0: A takes 1, so B must read 1 (and take 2)
			assertEquals(1, aLaVez(a::dameTablaECR, b::dameTablaECR, n -> a.actualizarECR(1, n)));
			b.actualizarECR(1, 2);
			// the 2011 copy
			assertEquals(3, aLaVez(a11::dameTablaECR, b11::dameTablaECR, n -> a11.actualizarECR(1, n)));
			b11.actualizarECR(1, 4);
		} finally {
			derby("-Dderby.system.home=.", "shutdown").waitFor();
		}
	}

	/** A reads the counter and a second later writes it plus one; the counter B read meanwhile. */
	private static int aLaVez(Function<String, ResultSet> leeA, Function<String, ResultSet> leeB, LongConsumer escribeA)
			throws Exception {
		ResultSet r = leeA.apply("");
		r.first();
		long contador = r.getInt("DECLARACION_ECR_ECR");
		FutureTask<Integer> b = new FutureTask<Integer>(() -> {
			ResultSet rb = leeB.apply("");
			rb.first();
			return rb.getInt("DECLARACION_ECR_ECR");
		});
		new Thread(b).start();
		Thread.sleep(1000);
		escribeA.accept(contador + 1);
		return b.get();
	}

	/** The network server runs apart, as the README starts it, with its databases in a folder of its own. */
	private static void arrancaServidor() throws Exception {
		derby("-Dderby.system.home=" + Files.createTempDirectory("ecr"), "start", "-noSecurityManager");
		for (int i = 0; i < 50; i++) {
			try {
				DriverManager.getConnection("jdbc:derby://localhost:1527/CloudScape/Red;user=APP");
			} catch (SQLException e) {
				if (!"08001".equals(e.getSQLState())) {
					break; // the server answers (the database is not there yet)
				}
				Thread.sleep(200);
			}
		}
	}

	private static Process derby(String propiedad, String... orden) throws Exception {
		List<String> linea = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				propiedad, "-cp", "lib/*", "org.apache.derby.drda.NetworkServerControl"));
		linea.addAll(Arrays.asList(orden));
		return new ProcessBuilder(linea).inheritIO().start();
	}
}
