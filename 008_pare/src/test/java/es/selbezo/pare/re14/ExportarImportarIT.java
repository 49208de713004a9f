package es.selbezo.pare.re14;

import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.elegir;
import static es.selbezo.pare.prueba.Ventanas.dialogoExpImp;
import static es.selbezo.pare.prueba.Ventanas.aceptarExpImp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.ResultSet;

import org.junit.Test;

import es.selbezo.pare.re14.datos.AccesoDec;
import es.selbezo.pare.re14.gui.Dialogos.JDialogExpImp;

/**
 * El fichero de declaraciones: una declaracion de CloudScape/Red se exporta por el menu Exportar
 * (JDialogExpImp: XML comprimido), se borra y se importa del fichero por el menu Importar con los mismos datos,
 * tambien los datos fiscales del declarante con sus avisos (AVISOS_N, AVISOS_R de DATOSFISC).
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
				AccesoDec ac = new AccesoDec();
				ac.conectar();
				ac.actualizarDF("PRUEBA EXPIMP", 10, "datos si", "datos no", "aviso N", "aviso R");
				ac.desconectar();
			});
			lanzaEdt(() -> AEAT100j.getFrame().exportarherramientas());
			aceptarExpImp(dialogoExpImp(false), "PRUEBA EXPIMP", fichero);
			assertFalse(new String(Files.readAllBytes(fichero.toPath()), "ISO-8859-1").contains("12345678Z"));

			edt(() -> assertTrue(Declaraciones.borrarDeclaracion("PRUEBA EXPIMP")));
			lanzaEdt(() -> AEAT100j.getFrame().importarherramientas());
			elegir(fichero);
			aceptarExpImp(dialogoExpImp(true), "PRUEBA EXPIMP", null);
			// tras el dialogo el programa recarga la lista de declaraciones en el hilo de eventos
			final String[] documento = new String[1];
			edt(() -> documento[0] = Declaraciones.encontrarDeclaracion("PRUEBA EXPIMP").getDocumento());
			assertTrue(documento[0], documento[0].contains("<SPNIF>12345678Z</SPNIF>") && documento[0].contains("<RET1>4500.0</RET1>"));
			final String[] df = new String[1];
			edt(() -> {
				AccesoDec ac = new AccesoDec();
				ac.conectar();
				ResultSet rs = ac.dameDeclaracionDF("PRUEBA EXPIMP");
				rs.next();
				df[0] = rs.getString("SUJETO") + " " + rs.getString("DATOS_SI") + " " + rs.getString("AVISOS_N") + " " + rs.getString("AVISOS_R");
				rs.close();
				ac.desconectar();
			});
			assertEquals("10 datos si aviso N aviso R", df[0]);
			edt(() -> Declaraciones.borrarDeclaracion("PRUEBA EXPIMP"));
		} finally {
			Files.move(copia, cfg, StandardCopyOption.REPLACE_EXISTING);
			fichero.delete();
		}
	}
}
