package es.selbezo.pare.re14.motor;

import static org.junit.Assert.assertEquals;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.prueba.ModeloRenta;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job P8, el fichero BOE: la declaracion abierta (Aplicacion.getMotor, sobre la definicion del modelo de 2014)
 * se exporta en texto BOE (Pdf100b.fichero, ExportacionRentaSwing) y se importa en la sesion de impresion
 * "100Prn" (Pdf100b.importarDeclaracionPorPag), como lo hace la impresion: las partidas valen lo mismo.
 */
public class ExportacionImportacionTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@After
	public void cerrar() throws Exception {
		FactoriaMotor.getMotor().dispose();
	}

	/**
	 * La definicion del modelo de 2014 con las partidas que el fichero BOE lee y la definicion aun no tiene
	 * (ascendientes 1 a 4 de la pagina 2, excesos de la pagina 14); EXRG0, CADENA en la definicion, es un importe,
	 * y los titulares TIT0 a TIT2, MDTIT0 y MDTIT1, DOBLE en la definicion, son texto (DECLARANTE, CONYUGE).
	 */
	static ModeloRenta modelo() throws Exception {
		ModeloRenta modelo = new ModeloRenta(new File("src/modelo")).sinPartida("ID");
		for (int i = 1; i <= 4; i++) {
			for (String p : new String[] { "ZDNIAS", "ZAPENAS", "ZANOAS", "ZPCTMINAS", "VINAS", "CONVAS" }) {
				modelo.partida(p + i, "CADENA", "IRPF2014");
			}
		}
		for (String p : new String[] { "EXRG", "EXCPRIMA", "EXIPPMI", "EXPPRO", "EXMD", "EXIPPMI2", "EXIPPMI3", "EXIPPMI4", "EXIPPMI5" }) {
			modelo.partida(p.length() > 7 && p.startsWith("EXIPPMI") ? p : p + "0", "DOBLE", "IRPF2014");
			modelo.partida(p.startsWith("EXIPPMI") && p.length() > 7 ? p : p + "1", "DOBLE", "IRPF2014");
		}
		for (String p : new String[] { "EXTIT40", "EXTIT41", "TIT0", "TIT1", "TIT2", "MDTIT0", "MDTIT1" }) {
			modelo.partida(p, "CADENA", "IRPF2014");
		}
		return modelo;
	}

	@Test
	public void declaracionExportadaEImportada() throws Exception {
		File mtrr = modelo().escribir(dir.getRoot(), "MotorIrpf2014");
		Aplicacion.setMPathMotorJar(mtrr.getAbsolutePath());
		Aplicacion.getMotor().inicializaMotor(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
				"<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>".getBytes("ISO-8859-1"))), mtrr.getAbsolutePath(), "100", "2014", "1");
		Aplicacion.setmResource(ResourceBundle.getBundle("es/selbezo/pare/re14/recursos/recursos"));
		MotorEspecifico motor = Aplicacion.getMotor();
		String[] partidas = { "SPNIF", "ZAPE1_D", "ZNOM_D", "GPGRALH", "RGTOT", "BLAHOJ", "CCOMP", "RET1" };
		String[] valores = { "12345678Z", "ESPANOL", "JUAN", "1234.56", "800", "25.5", "3000.1", "4500" };
		for (int i = 0; i < partidas.length; i++) {
			motor.establecerPartida(partidas[i], valores[i]);
		}

		String fichero = new String(new Pdf100b().fichero(motor, true, "P"), "ISO-8859-1");
		Aplicacion.getMotorImpresion().inicializaMotorImpresion(new Pdf100().dameXMLVacioParaMotor());
		new Pdf100b().importarDeclaracionPorPag("", fichero, new ArrayList<String>());
		MotorEspecifico impresion = Aplicacion.getMotorImpresion();
		for (String p : partidas) {
			assertEquals(p, motor.obtenerPartidaString(p), impresion.obtenerPartidaString(p));
		}
	}
}
