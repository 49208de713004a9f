package es.selbezo.pare.re14.motor;

import static org.junit.Assert.assertEquals;

import es.gob.selbezo.dit.ov.renta.pt.Declaracion;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.prueba.ModeloRenta;
import es.selbezo.pare.re14.motor.importacion.ImportacionRentaSwing;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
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
 * El fichero BOE: la declaracion abierta (Aplicacion.getMotor, sobre la definicion del modelo de 2014)
 * se exporta en texto BOE (Pdf100b.fichero, ExportacionRentaSwing) y se importa en la sesion de impresion
 * "100Prn" (Pdf100b.importarDeclaracionPorPag), como lo hace la impresion: las partidas valen lo mismo,
 * tambien la ultima de la pagina 11 (RESTACCC), que se lee solo si la pagina tiene la longitud que lee la importacion.
 */
public class ExportacionImportacionTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@After
	public void cerrar() throws Exception {
		FactoriaMotor.getMotor().dispose();
	}

	/**
	 * La definicion del modelo de 2014 (src/modelo).
	 */
	static ModeloRenta modelo() throws Exception {
		return new ModeloRenta(new File("src/modelo"));
	}

	/**
	 * Una declaracion nueva abierta sobre el modelo de 2014.
	 */
	private MotorEspecifico abrir() throws Exception {
		File mtrr = modelo().escribir(dir.getRoot(), "MotorIrpf2014");
		Aplicacion.setMPathMotorJar(mtrr.getAbsolutePath());
		Aplicacion.getMotor().inicializaMotor(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
				"<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>".getBytes("ISO-8859-1"))), mtrr.getAbsolutePath(), "100", "2014", "1");
		Aplicacion.setmResource(ResourceBundle.getBundle("es/selbezo/pare/re14/recursos/recursos"));
		return Aplicacion.getMotor();
	}

	@Test
	public void declaracionExportadaEImportada() throws Exception {
		MotorEspecifico motor = abrir();
		String[] partidas = { "SPNIF", "ZAPE1_D", "ZNOM_D", "GPGRALH", "RGTOT", "BLAHOJ", "CCOMP", "RET1", "RESTACCC", "M24RICCD" };
		String[] valores = { "12345678Z", "ESPANOL", "JUAN", "1234.56", "800", "25.5", "3000.1", "4500", "150", "300" };
		// El titular de la deduccion por cuenta ahorro-empresa (pagina 18), como lo escribe su calculo
		motor.establecerPartida("M3T1", "Declarante");
		for (int i = 0; i < partidas.length; i++) {
			motor.establecerPartida(partidas[i], valores[i]);
		}

		String fichero = new String(new Pdf100b().fichero(motor, true, "P"), "ISO-8859-1");
		Aplicacion.getMotorImpresion().inicializaMotorImpresion(new Pdf100().dameXMLVacioParaMotor());
		new EstructuraDatosParaImpresion().inicializarClase(new FuncionesRenta().cualDeclaracion().getNombreUnico(), "");
		new Pdf100b().importarDeclaracionPorPag("", fichero, new ArrayList<String>());
		MotorEspecifico impresion = Aplicacion.getMotorImpresion();
		for (String p : partidas) {
			assertEquals(p, motor.obtenerPartidaString(p), impresion.obtenerPartidaString(p));
		}
	}

	/**
	 * Un fichero cortado tras la cabecera, sin ningun '<' mas (la parte auxiliar falta): la importacion
	 * termina con el error de la parte auxiliar (ECAB2) en vez de seguir leyendo al final del fichero.
	 */
	@Test(timeout = 60000)
	public void ficheroCortadoTrasLaCabecera() throws Exception {
		String fichero = new String(new Pdf100b().fichero(abrir(), true, "P"), "ISO-8859-1");
		Aplicacion.getMotorImpresion().inicializaMotorImpresion(new Pdf100().dameXMLVacioParaMotor());
		Aplicacion.getMotorImpresion().establecerPartida("T1_EJERCICIO", fichero.substring(6, 10));
		Aplicacion.getMotorImpresion().establecerPartida("T1_PERIODO", fichero.substring(10, 12));
		ImportacionRentaSwing imp = new ImportacionRentaSwing();
		boolean importado = imp.importarDeclaracion((fichero.substring(0, 17) + " 0000").getBytes("ISO-8859-1"));
		assertEquals("false ECAB2", importado + " " + imp.getListaErrores().get(0).getIdError());
	}

	/**
	 * La pagina 2 de una conjunta tiene sitio para cuatro NIF de hijos con rentas (ZDNIU1 a ZDNIU4):
	 * con cinco hijos se escribe igual que con cuatro. Antes se escribian cinco y lo que sigue (NIFOP,
	 * NOMAPEOP y el resto de la pagina) iba corrido nueve posiciones.
	 */
	@Test
	public void conjuntaConCincoHijosConRentas() throws Exception {
		MotorEspecifico motor = abrir();
		motor.establecerPartida("TITULAR", "CONJUNTA");
		for (int i = 1; i <= 5; i++) {
			motor.establecerPartida("ZDNIU" + i, "0000000" + i + "TRWAGMYFP".charAt(i));
		}
		motor.establecerPartida("NIFOP", "12345678Z");
		motor.establecerPartida("NOMAPEOP", "ESPANOL JUAN");
		motor.establecerPartida("HIJREN", "4");
		String cuatro = pagina(motor, "T10002");
		motor.establecerPartida("HIJREN", "5");
		assertEquals(cuatro, pagina(motor, "T10002"));
	}

	/**
	 * La opcion de tributacion (ZQ1 individual, ZQ2 conjunta) ocupa un caracter de la pagina 2: con las dos
	 * marcadas se escribe la conjunta, como la toman las impresiones de 2013 y 2011. Antes se escribian las
	 * dos ("12") y lo que sigue (ZCCAD, IGLESIA y el resto de la pagina) iba corrido una posicion.
	 */
	@Test
	public void ambasOpcionesDeTributacion() throws Exception {
		MotorEspecifico motor = abrir();
		motor.establecerPartida("ZQ2", "true");
		String conjunta = pagina(motor, "T10002");
		motor.establecerPartida("ZQ1", "true");
		assertEquals(conjunta, pagina(motor, "T10002"));
	}

	/**
	 * Paginas mas cortas que su formato (la 2, la 13 y la 14 de la declaracion, una 4 y una 5 anadidas): la
	 * importacion de la impresion deja el error de formato de cada una (EFCNSnn, como la pagina 16) en la
	 * lista de errores que devuelve. Antes solo escribia la excepcion y la pagina quedaba a medias sin aviso.
	 */
	@Test
	public void paginasCortasConErrorDeFormato() throws Exception {
		String f = new String(new Pdf100b().fichero(abrir(), true, "P"), "ISO-8859-1");
		for (String t : new String[] { "T10002", "T10013", "T10014" }) {
			f = f.substring(0, f.indexOf("<" + t + ">") + 28) + f.substring(f.indexOf("</" + t + ">"));
		}
		f = f.replace("<T10012>", "<T10004> 00</T10004><T10005> 0</T10005><T10012>");
		Aplicacion.getMotorImpresion().inicializaMotorImpresion(new Pdf100().dameXMLVacioParaMotor());
		new EstructuraDatosParaImpresion().inicializarClase(new FuncionesRenta().cualDeclaracion().getNombreUnico(), "");
		String formato = "";
		for (IRegError e : new Pdf100b().importarDeclaracionPorPag("", f, new ArrayList<String>()).getListaErrores()) {
			formato += e.getIdError().startsWith("EFCNS") ? e.getIdError() + " " : "";
		}
		assertEquals("EFCNS02 EFCNS04 EFCNS05 EFCNS13 EFCNS14 ", formato);
	}

	/** La pagina del fichero BOE de la declaracion, con sus etiquetas. */
	private static String pagina(MotorEspecifico motor, String etiqueta) throws Exception {
		String f = new String(new Pdf100b().fichero(motor, true, "P"), "ISO-8859-1");
		return f.substring(f.indexOf("<" + etiqueta + ">"), f.indexOf("</" + etiqueta + ">") + etiqueta.length() + 3);
	}

	/**
	 * Lo que lee la presentacion: el fichero que escribe la exportacion de 2014 lo lee
	 * 003_renta (Declaracion.getDeclaracion) como declaracion de 2014: resultado, tipo y cuenta.
	 */
	@Test
	public void declaracionExportadaLeidaParaPresentar() throws Exception {
		MotorEspecifico motor = abrir();
		motor.establecerPartida("ZQ1", "true");
		motor.establecerPartida("RESINGDEV", "-3750");
		motor.establecerPartida("Y81", "ES7620770024003102575766");
		Declaracion d = Declaracion.getDeclaraci\u00f3n(new String(new Pdf100b().fichero(motor, true, "P"), "ISO-8859-1"), Declaracion.RENTA);
		assertEquals("Individual -3750.0 ES7620770024003102575766", d.getLitTipoPre() + " " + d.getImporteResultado() + " " + d.getCCC().trim());
	}

	/**
	 * La pagina 25 escribe en la conjunta cuantos elementos tiene (JPanelG3GPOtros.actualizarOcurrenciasEnConjunta:
	 * OCURRE_G3_ELEMENTO y su estado) antes de que el calculo le copie los del declarante: la cuenta es de la
	 * declaracion, como OCURRE_C; en la tabla creaba un registro vacio, que la exportacion de la conjunta escribia
	 * como tercer elemento en una pagina 10 mas.
	 */
	@Test
	public void cuentaDeElementosDeLaConjunta() throws Exception {
		MotorEspecifico motor = abrir();
		motor.anniadirRegistro("IRPF2014");
		motor.createPtr("CONJUNTA", "IRPF2014");
		motor.partidaModificada("OCURRE_G3_ELEMENTO", "0");
		motor.establecerEstado("OCURRE_G3_ELEMENTO", 253);
		motor.setCurrentPtr("DEFAULT");
		for (String v : new String[] { "15000", "8000" }) {
			motor.anniadirRegistro("G3GPOTROS");
			motor.establecerPartida("V01T1E", v);
			motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Otros", "false", "true" });
		}
		motor.setCurrentPtr("CONJUNTA");
		motor.partidaModificada("OCURRE_G3_ELEMENTO", "" + motor.recordCount("G3GPOTROS"));
		String f = new String(new Pdf100b().fichero(motor, true, "P"), "ISO-8859-1");
		assertEquals("2 <T10010> 00002</T10010>", motor.recordCount("G3GPOTROS") + " " + f.substring(f.indexOf("<T10010>"),
				f.indexOf("<T10010>") + 11) + f.substring(f.indexOf("</T10010>") - 3, f.indexOf("</T10010>") + 9));
	}

	/**
	 * La pagina 1 lleva el numero de justificante y, tras el, la referencia: la importacion deja cada uno en su partida.
	 */
	@Test
	public void justificanteYReferenciaImportados() throws Exception {
		MotorEspecifico motor = abrir();
		motor.establecerPartida("NUMJUSTIFICANTE", "1001234567890");
		motor.establecerPartida("NUMREFERENCIA", "ABC12345678901234567");
		String fichero = new String(new Pdf100b().fichero(motor, true, "P"), "ISO-8859-1");
		Aplicacion.getMotorImpresion().inicializaMotorImpresion(new Pdf100().dameXMLVacioParaMotor());
		new EstructuraDatosParaImpresion().inicializarClase(new FuncionesRenta().cualDeclaracion().getNombreUnico(), "");
		new Pdf100b().importarDeclaracionPorPag("", fichero, new ArrayList<String>());
		MotorEspecifico impresion = Aplicacion.getMotorImpresion();
		assertEquals("1001234567890 ABC12345678901234567",
				impresion.obtenerPartidaString("NUMJUSTIFICANTE") + " " + impresion.obtenerPartidaString("NUMREFERENCIA"));
	}
}
