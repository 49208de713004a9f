/*
 * Builds an embedded Derby database in a new temporary folder, at the CloudScape/Red path the 2013
 * program uses, with one declaration row whose DATOS column holds DECLARACION_2013. It then starts
 * the 2014 program and follows a user's path: new declaration, start dialog, folder chooser, the
 * list dialog, and accept. The outcome is read from the engine rather than the screen. It polls
 * until the NIF arrives, because the import completes after the click has returned. Irpf.cfg is
 * saved before the run and restored in finally, since choosing a folder writes to it.
 */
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
import java.sql.PreparedStatement;

import javax.swing.JFileChooser;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.prueba.Ventanas;
import es.selbezo.pare.re14.gui.Dialogos.JDialogIDP;
import es.selbezo.pare.re14.gui.df.JDlgDFInicio;

/**
 * A new 2014 declaration takes the personal data of a 2013 one. From the new declaration's
 * start dialog, the previous year's data button asks for the previous year's declarations database
 * (CloudScape/Red of the 2013 program), lists its declarations, reads the chosen one on the 2013
 * model (motor/MotorIrpf2013.mtrr) and carries its personal data into the open declaration.
 */
public class DatosAnterioresIT {

	/** A declaration of the 2013 program, as its engine keeps it: the year's table IRPF2013. */
	private static final String DECLARACION_2013 = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><DECLARACIONES><IRPF2013>"
			+ "<TITULAR>DECLARANTE</TITULAR><INDV>true</INDV><SOLTERO>true</SOLTERO><DPNIF_D>12345678Z</DPNIF_D><DPNOM_D>ANA</DPNOM_D>"
			+ "<DPAPE1_D>GARCIA</DPAPE1_D><DPAPE2_D>LOPEZ</DPAPE2_D><DPFNAC_D>01/02/1970</DPFNAC_D><MUJER_D>true</MUJER_D></IRPF2013></DECLARACIONES>";

	@Test
	public void datosPersonalesDeLaDeclaracionDe2013() throws Exception {
		// the program writes the chosen folder and its recent declarations into Irpf.cfg: the base folder's copy is put back
		Path cfg = Paths.get("Irpf.cfg");
		Path copia = Files.copy(cfg, Paths.get("Irpf.cfg.p14"), StandardCopyOption.REPLACE_EXISTING);
		File red = new File(Files.createTempDirectory("renta2013").toFile(), "CloudScape/Red");
		// create=true makes Derby create the database under the new folder, so every run starts
		// with just the one row inserted below.
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + red.getPath() + ";create=true")) {
			c.createStatement().executeUpdate("CREATE TABLE DECLARACIONES (TIPODEC INTEGER, CLAVE VARCHAR(50) NOT NULL, SUJETO INTEGER,"
					+ " DATOS CLOB(4194304), DESCRIPCION VARCHAR(512))");
			// Only CLAVE, TIPODEC and DATOS are filled; SUJETO and DESCRIPCION stay null.
			PreparedStatement alta = c.prepareStatement("INSERT INTO DECLARACIONES (CLAVE, TIPODEC, DATOS) VALUES (?, 100, ?)");
			alta.setString(1, "ANA 2013");
			alta.setString(2, DECLARACION_2013);
			alta.executeUpdate();
		}
		try {
			AEAT100j.main(new String[0]);
			// The millisecond suffix gives each run a fresh declaration name; altaDeclaracion's
			// boolean result is asserted on the event thread.
			Ventanas.edt(() -> assertTrue(Declaraciones.altaDeclaracion("P14 " + System.currentTimeMillis(), true)));
			JDlgDFInicio inicio = Ventanas.espera(JDlgDFInicio.class);
			// The button opens a modal file chooser, so the click is launched without waiting and
			// the test goes on to wait for the chooser.
			Ventanas.lanzaEdt(() -> inicio.getjButtonIDP().doClick());
			JFileChooser carpeta = Ventanas.espera(JFileChooser.class);
			Ventanas.edt(() -> {
				// The selected file is the Red folder itself, the exact path the database was
				// created at.
				carpeta.setSelectedFile(red);
				carpeta.approveSelection();
			});
			JDlgContenedorDlg contenedor = Ventanas.espera(JDlgContenedorDlg.class);
			// The panel is passed as the message, so a failure names what the container holds
			// instead.
			assertTrue(String.valueOf(contenedor.getPanelDLG()), contenedor.getPanelDLG() instanceof JDialogIDP);
			// The database holds a single declaration, so accepting the list dialog can only
			// import that one.
			Ventanas.edt(() -> JDlgContenedorDlg.jBBoton1.doClick());
			final String[] nif = new String[1];
			// Up to 300 tries of 100 ms, about 30 seconds, for the import to land. Each read runs
			// on the event thread, and the one-element array lets the lambda pass the value out.
			for (int i = 0; i < 300 && !"12345678Z".equals(nif[0]); i++) {
				Thread.sleep(100);
				Ventanas.edt(() -> nif[0] = Aplicacion.getMotor().obtenerPartidaString("DPNIF_D"));
			}
			final String[] datos = new String[5];
			// The remaining boxes are read together, only once the NIF shows the import is done.
			Ventanas.edt(() -> {
				datos[0] = Aplicacion.getMotor().obtenerPartidaString("DPNOM_D");
				datos[1] = Aplicacion.getMotor().obtenerPartidaString("DPAPE1_D");
				datos[2] = Aplicacion.getMotor().obtenerPartidaString("DPFNAC_D");
				datos[3] = Aplicacion.getMotor().obtenerPartidaString("MUJER_D");
				datos[4] = Aplicacion.getMotor().obtenerPartidaString("INDV");
			});
			assertEquals("12345678Z", nif[0]);
			assertEquals("ANA", datos[0]);
			assertEquals("GARCIA", datos[1]);
			assertEquals("01/02/1970", datos[2]);
			// MUJER_D and INDV come back from the engine as the string true, as they were written
			// in the 2013 XML.
			assertEquals("true", datos[3]);
			assertEquals("true", datos[4]);
		} finally {
			// Restores the configuration that the folder choice and the new declaration changed,
			// even after a failure.
			Files.move(copia, cfg, StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
