/*
 * Tests a round trip: a session's data is written as fixed-width BOE text, and that text is read
 * back into a new session on the same model. Other tests check amount export, error counting and
 * translation-manager setup in isolation. exporta and importa must use the same field order and
 * widths. These are the header tag, NIF 9, NOMBRE 40, IMPORTE 12 and HIJOS 2, then one "<I>" block
 * per INMUEBLE record with REFCAT 20 and VALOR 12, then the closing tag.
 */
package es.selbezo.pftw.mtrc.prueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import es.selbezo.pftw.mtrc.api.PFTW_MTRC_Factory;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.ResultadoAddReg;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IExportacionBOE;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.gestionFicheros.GestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.GestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.Comun;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;

import java.io.File;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * La declaracion exportada a un fichero BOE de campos de ancho fijo con ExportacionBOE e
 * importada en otra declaracion con ImportacionBOE, como lo hacen las clases de exportacion e
 * importacion de un programa (re14.motor.exportacion / importacion).
 */
public class BoeTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@After
	public void cerrar() throws Exception {
		// Releases the motor from FactoriaMotor after each test, since tests add sessions to it
		// through addSesion.
		FactoriaMotor.getMotor().dispose();
	}

	private static byte[] exporta(ISesion sesion) throws Exception {
		IExportacionBOE boe = PFTW_MTRC_Factory.getUtilidadesExportacionBoe();
		// With this flag set, the expected text below shows numbers padded on the left with zeros,
		// for example HIJOS 2 in width 2 becomes "02".
		boe.setEsNumeroPositivoCon0(true);
		boe.write("<T" + ModeloDePrueba.MODELO + ">");
		boe.escribeCadena(sesion, "NIF", TipoDatosEstandarChrs.LITERAL_NIF, 9);
		boe.escribeCadena(sesion, "NOMBRE", TipoDatosEstandarChrs.LITERAL_A, 40);
		// The field holds 12 digits, the last 2 being decimals, with no point: 1234.5 becomes
		// "000000123450".
		boe.escribeNumerico(sesion, "IMPORTE", TipoDatosEstandarChrs.LITERAL_NUM, 12, 2);
		boe.escribeNumerico(sesion, "HIJOS", TipoDatosEstandarChrs.LITERAL_NUM, 2, 0);
		// A do-while writes its body once before testing, so without this check an empty INMUEBLE
		// table would still get one "<I>" block.
		if (sesion.getOperaciones().recordCount("INMUEBLE") > 0) {
			sesion.getOperaciones().moveFirst("INMUEBLE");
			do {
				boe.write("<I>");
				boe.escribeCadena(sesion, "REFCAT", TipoDatosEstandarChrs.LITERAL_AN, 20);
				boe.escribeNumerico(sesion, "VALOR", TipoDatosEstandarChrs.LITERAL_NUM, 12, 2);
			} while (sesion.getOperaciones().moveIfHasNext("INMUEBLE"));
		}
		boe.write("</T" + ModeloDePrueba.MODELO + ">");
		return boe.dameFicheroGenerado();
	}

	/**
	 * Turns a fixed-width amount with two implied decimals into plain text: "000000123450" gives
	 * 123450, then "1234.50"; toPlainString avoids exponent notation.
	 */
	private static String importe(String campo) {
		return new BigDecimal(campo).movePointLeft(2).toPlainString();
	}

	/**
	 * Lee el fichero en la declaracion; false si un campo no tiene los caracteres de su tipo.
	 */
	private static boolean importa(byte[] fichero, ISesion sesion) throws Exception {
		IImportacionBOE boe = PFTW_MTRC_Factory.getUtilidadesImportacionBoe();
		boe.establecerFichero(fichero);
		String cabecera = "<T" + ModeloDePrueba.MODELO + ">";
		// Reads exactly as many characters as the header has, so the reader then stands on the NIF
		// field.
		if (!cabecera.equals(boe.getSiguientesCaracteres(cabecera.length()))) {
			return false;
		}
		// These reads must follow the widths and order of exporta; one wrong width shifts every
		// later field.
		String nif = boe.getSiguientesCaracteres(9);
		String nombre = boe.getSiguientesCaracteres(40);
		String importe = boe.getSiguientesCaracteres(12);
		String hijos = boe.getSiguientesCaracteres(2);
		// NOMBRE is not validated; only NIF, IMPORTE and HIJOS are checked, and nothing is stored
		// into the session unless all three pass.
		if (!boe.validaCaracteres(nif, TipoDatosEstandarChrs.LITERAL_NIF) || !boe.validaCaracteres(importe, TipoDatosEstandarChrs.LITERAL_NUM)
				|| !boe.validaCaracteres(hijos, TipoDatosEstandarChrs.LITERAL_NUM)) {
			return false;
		}
		sesion.getGestionReglas().partidaModificada("NIF", nif.trim());
		sesion.getGestionReglas().partidaModificada("NOMBRE", nombre.trim());
		sesion.getGestionReglas().partidaModificada("IMPORTE", importe(importe));
		// Drops the padding zero: "02" parses to 2 and is stored as "2".
		sesion.getGestionReglas().partidaModificada("HIJOS", String.valueOf(Integer.parseInt(hijos)));
		// After the last block the three characters read are "</T" from the closing tag, which
		// ends the loop.
		while ("<I>".equals(boe.getSiguientesCaracteres(3))) {
			// The record is added first so that the REFCAT and VALOR written next land in it.
			assertEquals(ResultadoAddReg.RESULTADO_OK, boe.anniadirRegistro(sesion, "INMUEBLE"));
			sesion.getGestionReglas().partidaModificada("REFCAT", boe.getSiguientesCaracteres(20).trim());
			sesion.getGestionReglas().partidaModificada("VALOR", importe(boe.getSiguientesCaracteres(12)));
		}
		return true;
	}

	@Test
	public void exportaEImportaBoe() throws Exception {
		ISesion sesion = ModeloDePrueba.nuevaSesion(dir.getRoot());
		sesion.getGestionReglas().partidaModificada("NIF", "12345678Z");
		sesion.getGestionReglas().partidaModificada("NOMBRE", "GARCIA LOPEZ ANA");
		sesion.getGestionReglas().partidaModificada("IMPORTE", "1234.5");
		sesion.getGestionReglas().partidaModificada("HIJOS", "2");
		// Creates the INMUEBLE record that the next two fields are stored in.
		sesion.getOperaciones().anniadirRegistro("INMUEBLE");
		sesion.getGestionReglas().partidaModificada("REFCAT", "9872023VH5797S0001WX");
		sesion.getGestionReglas().partidaModificada("VALOR", "80000");

		File fichero = new File(dir.getRoot(), "declaracion.100");
		Files.write(fichero.toPath(), exporta(sesion));
		// ISO-8859-1 maps each byte to one character, so text positions match the fixed widths.
		String texto = new String(Files.readAllBytes(fichero.toPath()), "ISO-8859-1");
		assertTrue(texto, texto.startsWith("<TPRU>12345678ZGARCIA LOPEZ ANA"));
		// "000000123450" is IMPORTE 1234.5 and "02" is HIJOS; VALOR 80000 becomes "000008000000".
		assertTrue(texto, texto.contains("00000012345002<I>9872023VH5797S0001WX000008000000</TPRU>"));

		// A second session on the same model receives the import, so the values checked below can
		// only come from the file.
		ISesion otra = FactoriaMotor.getMotor().getSesion(FactoriaMotor.getMotor().addSesion(sesion.getModelo()),
				ModeloDePrueba.MODELO);
		// The connection is opened before importa stores fields into the session.
		otra.abrirConexionOrigenDatos(null);
		assertTrue(importa(Files.readAllBytes(fichero.toPath()), otra));
		assertEquals("12345678Z", otra.getOperaciones().obtenerPartidaString("NIF"));
		assertEquals("GARCIA LOPEZ ANA", otra.getOperaciones().obtenerPartidaString("NOMBRE"));
		assertEquals(1234.5d, Double.parseDouble(otra.getOperaciones().obtenerPartidaString("IMPORTE")), 0.001);
		// la regla de la cuota ha corrido al importar
		assertEquals(234.56d, Double.parseDouble(otra.getOperaciones().obtenerPartidaString("CUOTA")), 0.001);
		assertEquals(1, otra.getOperaciones().recordCount("INMUEBLE"));
		otra.getOperaciones().moveFirst("INMUEBLE");
		assertEquals("9872023VH5797S0001WX", otra.getOperaciones().obtenerPartidaString("REFCAT"));

		// un importe con una letra no pasa la validacion de caracteres
		byte[] erroneo = texto.replace("00000012345002", "0000001234A002").getBytes("ISO-8859-1");
		ISesion tercera = FactoriaMotor.getMotor().getSesion(FactoriaMotor.getMotor().addSesion(sesion.getModelo()),
				ModeloDePrueba.MODELO);
		tercera.abrirConexionOrigenDatos(null);
		assertFalse(importa(erroneo, tercera));
	}

	/**
	 * Un importe con signo sin valor se escribe como cero, como un importe sin signo.
	 */
	@Test
	public void importeConSignoVacioSeExportaComoCero() throws Exception {
		IExportacionBOE boe = PFTW_MTRC_Factory.getUtilidadesExportacionBoe();
		boe.setEsNumeroPositivoCon0(true);
		// With width 12, both the empty value and "0" give twelve zeros, 24 characters in all.
		boe.escribeNumerico("", "IMPORTE", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 12, 2);
		boe.escribeNumerico("0", "IMPORTE", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 12, 2);
		assertEquals("000000000000000000000000", new String(boe.dameFicheroGenerado(), "ISO-8859-1"));
	}

	/**
	 * Un error sin tipo se guarda como error "E" y, como tal, cuenta para el contador y para el
	 * maximo de errores.
	 */
	@Test
	public void errorSinTipoCuentaComoError() throws Exception {
		GestorFicheros gestor = new GestorFicheros();
		// With a maximum of 1, the second error is not kept: both the count and the list stay at
		// 1.
		gestor.setMaxErrores(1);
		gestor.addError("linea 1", new RegError(), null);
		gestor.addError("linea 2", new RegError(), null);
		assertEquals(1, gestor.errCount());
		assertEquals(1, gestor.getListaErrores().size());
		assertEquals("E", gestor.getListaErrores().get(0).getTipoError());
	}

	/**
	 * Modelo que solo da su gestor de ficheros (sin gestor de traducciones propio).
	 */
	private static IModelo modeloSinTraducciones(GestorFicheros ficheros) {
		// The proxy returns the given file manager for getGestorFicheros and null for every other
		// method, so the model offers no translation manager.
		return (IModelo) Proxy.newProxyInstance(IModelo.class.getClassLoader(), new Class<?>[] { IModelo.class },
				(p, metodo, args) -> "getGestorFicheros".equals(metodo.getName()) ? ficheros : null);
	}

	/**
	 * Si ni el gestor de ficheros ni el modelo tienen gestor de traducciones, init (de importacion
	 * y de importacionV2) crea el gestor BOE con las traducciones del gestor de ficheros y lo deja
	 * en este.
	 */
	@Test
	public void initCreaElGestorDeTraduccionesBoe() throws Exception {
		GestorFicheros ficheros = new GestorFicheros();
		// The translations come from an empty TRANS document, enough for init to build the BOE
		// manager.
		ficheros.setnombreFicheroTraducciones("<TRANS VERSION=\"1.0\"></TRANS>");
		Comun comun = new Comun() {
			private static final long serialVersionUID = 1L;
		};
		// init receives the model as the first element of its argument array.
		comun.init(new Object[] { modeloSinTraducciones(ficheros) });
		assertTrue(comun.getGestor() instanceof GestorTraduccionesBOE);
		// assertSame checks that the created manager was stored in the file manager, not just
		// returned.
		assertSame(comun.getGestor(), ficheros.getGestorTraducciones());

		// A fresh file manager is used for the V2 case, so the one stored by the first init cannot
		// stand in for one that V2 must create.
		GestorFicheros ficherosV2 = new GestorFicheros();
		ficherosV2.setnombreFicheroTraducciones("<TRANS VERSION=\"1.0\"></TRANS>");
		es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.Comun comunV2 = new es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.Comun() {
			private static final long serialVersionUID = 1L;
		};
		comunV2.init(new Object[] { modeloSinTraducciones(ficherosV2) });
		assertTrue(comunV2.getGestor() instanceof GestorTraduccionesBOE);
		assertSame(comunV2.getGestor(), ficherosV2.getGestorTraducciones());
	}
}
