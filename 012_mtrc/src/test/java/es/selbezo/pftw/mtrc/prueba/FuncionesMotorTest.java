package es.selbezo.pftw.mtrc.prueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FileInputStreamCompressed;
import es.selbezo.pftw.mtrc.imp.utilidades.FileOutputStreamCompressed;
import es.selbezo.pftw.mtrc.imp.utilidades.FileReaderBytes;
import es.selbezo.pftw.mtrc.imp.utilidades.Formatear;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosXml;
import es.selbezo.pftw.mtrc.imp.utilidades.JarBytesClassLoader;
import es.selbezo.pftw.mtrc.imp.utilidades.LectorFicherosPlanos;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.SequenceInputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Funciones que el codigo de reglas de un modelo pide al motor (NIF, cuentas) y el sello de los
 * ficheros que genera.
 */
public class FuncionesMotorTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@After
	public void cerrar() throws Exception {
		FactoriaMotor.getMotor().dispose();
	}

	private static boolean funcion(ISesion sesion, String nombre, String valor) throws Exception {
		return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, nombre, new Object[] { valor });
	}

	@Test
	public void nifYCuentaDesdeLasReglas() throws Exception {
		ISesion sesion = ModeloDePrueba.nuevaSesion(dir.getRoot());
		assertTrue(funcion(sesion, "nifvalido", "12345678Z"));
		assertFalse(funcion(sesion, "nifvalido", "12345678A"));
		assertTrue(funcion(sesion, "nifvalido", "1234567L"));
		assertTrue(funcion(sesion, "niffisica", "X1234567L"));
		assertFalse(funcion(sesion, "nifjuridica", "X1234567L"));
		assertTrue(funcion(sesion, "nifjuridica", "A58818501"));
		assertFalse(funcion(sesion, "nifjuridica", "A58818502"));
		assertTrue(funcion(sesion, "valcntapcadena", "21000418450200051332"));
		assertFalse(funcion(sesion, "valcntapcadena", "21000418460200051332"));
		// validaCuentaCorriente: 0 valida, 1 longitud o primer digito de control mal
		assertEquals(0, sesion.getGestionReglas().ejecutarFuncion(sesion, "validaCuentaCorriente",
				new Object[] { "2100-0418-45-0200051332" }));
		assertEquals(1, sesion.getGestionReglas().ejecutarFuncion(sesion, "validaCuentaCorriente",
				new Object[] { "2100-0418-45-02000513329" }));
	}

	@Test
	public void selloDeUnFichero() throws Exception {
		byte[] fichero = "<T100>12345678Z             GARCIA LOPEZ ANA</T100>".getBytes("ISO-8859-1");
		String sello = FuncionesUtiles.getFuncionesUtiles().selloPos(fichero, 15, 'M');
		assertEquals(13, sello.length());
		assertTrue(FuncionesUtiles.getFuncionesUtiles().compruebaSello(fichero, 15));
		fichero[8] = '9';
		assertFalse(FuncionesUtiles.getFuncionesUtiles().compruebaSello(fichero, 15));
	}

	/**
	 * Un flujo que entrega sus datos en lecturas de menos de 1024 bytes se lee entero.
	 */
	@Test
	public void leeEnteroUnFlujoDeLecturasCortas() throws Exception {
		byte[] a = new byte[600];
		byte[] b = new byte[900];
		b[899] = 7;
		byte[] leido = FuncionesUtiles.getFuncionesUtiles().inputStream2byteArray(
				new SequenceInputStream(new ByteArrayInputStream(a), new ByteArrayInputStream(b)));
		assertEquals(1500, leido.length);
		assertEquals(7, leido[1499]);
	}

	/**
	 * Comprobar si se puede escribir un fichero que ya existe lo deja como estaba.
	 */
	@Test
	public void ficheroEscribibleNoAlteraUnFicheroExistente() throws Exception {
		File fichero = dir.newFile("declaracion.txt");
		Files.write(fichero.toPath(), "contenido".getBytes("ISO-8859-1"));
		assertTrue(FuncionesUtiles.getFuncionesUtiles().ficheroEscribible(fichero.getAbsolutePath()));
		assertEquals("contenido", new String(Files.readAllBytes(fichero.toPath()), "ISO-8859-1"));
	}

	/**
	 * Redondear sin decimales un importe grande cuyo ultimo digito entero lleva acarreo suma el
	 * acarreo a la parte entera.
	 */
	@Test
	public void redondeaSinDecimalesConAcarreo() throws Exception {
		assertEquals(123456790d, Double.parseDouble(Formatear.getFormatear().redondea(123456789.6, 0).toString()), 0.001);
	}

	/**
	 * Un byte 0xFF de los datos se lee como 255, no como el final de los datos.
	 */
	@Test
	public void leeElByte0xFFComoDato() throws Exception {
		FileReaderBytes lector = new FileReaderBytes(new byte[] { 'A', (byte) 0xFF, 'B' });
		assertEquals('A', lector.read());
		assertEquals(255, lector.read());
		assertEquals('B', lector.read());
		assertEquals(-1, lector.read());
	}

	/**
	 * Un fichero plano se lee una linea en cada llamada, y luego null.
	 */
	@Test
	public void leeUnFicheroPlanoLineaALinea() throws Exception {
		File fichero = dir.newFile("plano.txt");
		Files.write(fichero.toPath(), "uno\r\ndos\r\n".getBytes("ISO-8859-1"));
		LectorFicherosPlanos lector = new LectorFicherosPlanos(fichero.getAbsolutePath());
		lector.abrirFichero();
		assertEquals("uno", lector.lineaSiguiente());
		assertEquals("dos", lector.lineaSiguiente());
		assertNull(lector.lineaSiguiente());
		lector.cerrarFichero();
	}

	/**
	 * Una entrada sangrada de los datos auxiliares guarda solo sus valores relacionados.
	 */
	@Test
	public void leeLasRelacionadasDeUnXmlSangrado() throws Exception {
		GestorDatosXml gestor = new GestorDatosXml();
		gestor.setInputStream(new ByteArrayInputStream(("<AUXILIARES>\n <PROVINCIAS>\n  <Entrada Clave=\"28\">\n"
				+ "   <Relacionada>MADRID</Relacionada>\n   <Relacionada>ALCALA</Relacionada>\n  </Entrada>\n"
				+ " </PROVINCIAS>\n</AUXILIARES>").getBytes("ISO-8859-1")), true);
		assertEquals("MADRID;ALCALA", gestor.getRegistro("PROVINCIAS", "28"));
	}

	/**
	 * Leer un fichero comprimido en un buffer a partir de un desplazamiento deja su texto en ese desplazamiento.
	 */
	@Test
	public void leeUnFicheroComprimidoEnUnDesplazamiento() throws Exception {
		File fichero = dir.newFile("comprimido.ren");
		FileOutputStreamCompressed salida = new FileOutputStreamCompressed(fichero);
		salida.write("ABCDEF");
		salida.close();
		FileInputStreamCompressed entrada = new FileInputStreamCompressed(fichero);
		byte[] b = new byte[8];
		assertEquals(6, entrada.read(b, 2, 6));
		assertEquals("ABCDEF", new String(b, 2, 6, "ISO-8859-1"));
		entrada.close();
	}

	/**
	 * Una clase que ningun jar añadido trae no se encuentra: ClassNotFoundException.
	 */
	@Test(expected = ClassNotFoundException.class)
	public void claseQueNingunJarTraeNoSeEncuentra() throws Exception {
		JarBytesClassLoader.getInstance().loadClass("es.selbezo.prueba.NoExiste");
	}
}
