package es.selbezo.pftw.mtrc.prueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.IRegRegla;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.RegRegla;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IOperaciones;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoProceso;
import es.selbezo.pftw.mtrc.imp.configuracion.GestorConfiguracionGenerado;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;
import es.selbezo.pftw.mtrc.imp.puente.GestionOperaciones;
import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

/**
 * El modelo de prueba cargado de sus ficheros serializados, una sesion sobre una
 * declaracion nueva, partidas y registros, reglas y errores, y la declaracion guardada en XML y
 * vuelta a abrir.
 */
public class MotorTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@After
	public void cerrar() throws Exception {
		FactoriaMotor.getMotor().dispose();
	}

	@Test
	public void cargaModeloYAbreSesion() throws Exception {
		ISesion sesion = ModeloDePrueba.nuevaSesion(dir.getRoot());
		assertEquals("DECLARA", sesion.getModelo().getGestorConfiguracion().getTablaNivel(0).getIdTabla());
		assertEquals("0", sesion.getOperaciones().obtenerPartidaString("HIJOS"));
		assertEquals("MADRID", sesion.getOperaciones().getRegistroFicherosAuxiliares("PROVINCIAS", "28"));
		// partida que el modelo no tiene
		assertNull(sesion.getModelo().getGestorConfiguracion().getEntrada("NOEXISTE"));
	}

	@Test
	public void partidasYRegistros() throws Exception {
		ISesion sesion = ModeloDePrueba.nuevaSesion(dir.getRoot());
		assertTrue(sesion.getOperaciones().establecerPartida("NIF", "12345678Z"));
		assertEquals("12345678Z", sesion.getOperaciones().obtenerPartidaString("NIF"));

		sesion.getOperaciones().anniadirRegistro("INMUEBLE");
		sesion.getOperaciones().establecerPartida("REFCAT", "REF-1");
		sesion.getOperaciones().anniadirRegistro("INMUEBLE");
		sesion.getOperaciones().establecerPartida("REFCAT", "REF-2");
		assertEquals(2, sesion.getOperaciones().recordCount("INMUEBLE"));
		sesion.getOperaciones().moveFirst("INMUEBLE");
		assertEquals("REF-1", sesion.getOperaciones().obtenerPartidaString("REFCAT"));
		sesion.getOperaciones().moveNext("INMUEBLE");
		assertEquals("REF-2", sesion.getOperaciones().obtenerPartidaString("REFCAT"));
		sesion.getOperaciones().borrarRegistro("INMUEBLE");
		assertEquals(1, sesion.getOperaciones().recordCount("INMUEBLE"));
		sesion.getOperaciones().moveFirst("INMUEBLE");
		assertEquals("REF-1", sesion.getOperaciones().obtenerPartidaString("REFCAT"));
		// "INMUEBLE/DATO" (los registros de INMUEBLE en el xml) es la tabla INMUEBLE
		assertEquals(1, sesion.getOperaciones().recordCount("INMUEBLE/DATO"));
		assertEquals(1, sesion.getOperaciones().move("INMUEBLE/DATO", 1));

		// una partida que el modelo no tiene
		try {
			sesion.getOperaciones().establecerPartida("NOEXISTE", "1");
			fail("partida desconocida aceptada");
		} catch (ExceptionMotor e) {
			// esperado
		}
	}

	@Test
	public void reglaSobrePartidaModificadaYErrores() throws Exception {
		ISesion sesion = ModeloDePrueba.nuevaSesion(dir.getRoot());
		assertTrue(sesion.getGestionReglas().partidaModificada("IMPORTE", "1000"));
		assertEquals(190d, Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CUOTA")), 0.001);
		assertEquals(0, sesion.getGestionReglas().getListaErroresEnReglas().size());

		// la regla 2 da el error IMPNEG y el cambio se deshace
		sesion.getGestionReglas().partidaModificada("IMPORTE", "-5");
		List<IRegError> errores = sesion.getGestionReglas().getListaErroresEnReglas();
		assertEquals(1, errores.size());
		assertEquals("IMPNEG", errores.get(0).getIdError());
		assertEquals(1000d, Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPORTE")), 0.001);

		// un valor que no es del tipo de la partida: no se asigna
		assertFalse(sesion.getGestionReglas().partidaModificada("IMPORTE", "doce"));
		errores = sesion.getGestionReglas().getListaErroresEnReglas();
		assertEquals("CHRNV", errores.get(errores.size() - 1).getIdError());
		assertEquals(1000d, Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPORTE")), 0.001);
	}

	@Test
	public void guardaXmlYLoVuelveAAbrir() throws Exception {
		ISesion sesion = ModeloDePrueba.nuevaSesion(dir.getRoot());
		sesion.getOperaciones().establecerPartida("NIF", "12345678Z");
		sesion.getGestionReglas().partidaModificada("IMPORTE", "200");
		sesion.getOperaciones().anniadirRegistro("INMUEBLE");
		sesion.getOperaciones().establecerPartida("REFCAT", "REF-1");
		String xml = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) sesion.getOperaciones().getDatos());
		File fichero = new File(dir.getRoot(), "declaracion.xml");
		Files.write(fichero.toPath(), xml.getBytes(StandardCharsets.UTF_8));

		ISesion otra = FactoriaMotor.getMotor().getSesion(FactoriaMotor.getMotor().addSesion(sesion.getModelo()),
				ModeloDePrueba.MODELO);
		String leido = new String(Files.readAllBytes(fichero.toPath()), StandardCharsets.UTF_8);
		assertTrue(otra.abrirConexionOrigenDatos(FuncionesUtiles.getFuncionesUtiles().xmlString2Document(leido)));
		assertEquals("12345678Z", otra.getOperaciones().obtenerPartidaString("NIF"));
		assertEquals(38d, Double.parseDouble(otra.getOperaciones().obtenerPartidaString("CUOTA")), 0.001);
		assertEquals(1, otra.getOperaciones().recordCount("INMUEBLE"));
		otra.getOperaciones().moveFirst("INMUEBLE");
		assertEquals("REF-1", otra.getOperaciones().obtenerPartidaString("REFCAT"));
	}

	/**
	 * Sesion sobre el modelo de prueba con la partida DOC de tipo BLOB en DECLARA.
	 */
	private ISesion sesionConBlob() throws Exception {
		IMotor motor = FactoriaMotor.getMotor();
		IModelo mdl = ModeloDePrueba.cargar(motor, ModeloDePrueba.escribir(dir.getRoot(), "ModeloPrueba"));
		GestorConfiguracionGenerado gc = (GestorConfiguracionGenerado) mdl.getGestorConfiguracion();
		RegEntrada doc = new RegEntrada();
		doc.setIdVariable("DOC");
		doc.setIdPartida("DOC");
		doc.setIdTabla("DECLARA");
		doc.setTipoDato("BLOB");
		doc.setValorPorDefecto("");
		gc.getConjuntoDeEntradas().put("DOC", doc);
		gc.getConjuntoDeCamposDeTabla().get("DECLARA").add("DOC");
		ISesion sesion = motor.getSesion(motor.addSesion(mdl), ModeloDePrueba.MODELO);
		assertTrue(sesion.abrirConexionOrigenDatos(null));
		return sesion;
	}

	/**
	 * Guarda la declaracion de la sesion en XML y la vuelve a abrir en otra sesion.
	 */
	private static ISesion guardaYVuelveAAbrir(ISesion sesion) throws Exception {
		String xml = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) sesion.getOperaciones().getDatos());
		ISesion otra = FactoriaMotor.getMotor().getSesion(FactoriaMotor.getMotor().addSesion(sesion.getModelo()),
				ModeloDePrueba.MODELO);
		assertTrue(otra.abrirConexionOrigenDatos(FuncionesUtiles.getFuncionesUtiles().xmlString2Document(xml)));
		return otra;
	}

	/**
	 * Una partida que ya no esta en el registro (tras limpiarlo) se guarda como las demas: el
	 * desbordamiento de una numerica se rechaza, y un BLOB se lee tal como se dio, tambien tras
	 * guardar la declaracion en XML y volverla a abrir.
	 */
	@Test
	public void partidasDeUnRegistroLimpiado() throws Exception {
		ISesion sesion = sesionConBlob();
		sesion.setControlOverflow(true);
		((ISesionExtendida) sesion).getNodoPrincipal().limpiaRegistro();
		// HIJOS tiene 2 enteros
		assertFalse(sesion.getOperaciones().establecerPartida("HIJOS", "100"));
		assertEquals("0", sesion.getOperaciones().obtenerPartidaString("HIJOS"));
		sesion.getOperaciones().establecerPartida("DOC", "texto");
		assertEquals("texto", sesion.getOperaciones().obtenerPartidaString("DOC"));
		assertEquals("texto", guardaYVuelveAAbrir(sesion).getOperaciones().obtenerPartidaString("DOC"));
	}

	/**
	 * Un BLOB vaciado no impide guardar la declaracion en XML.
	 */
	@Test
	public void guardaXmlConBlobVaciado() throws Exception {
		ISesion sesion = sesionConBlob();
		sesion.getOperaciones().establecerPartida("DOC", "texto");
		sesion.getOperaciones().establecerPartida("DOC", "");
		assertEquals("", guardaYVuelveAAbrir(sesion).getOperaciones().obtenerPartidaString("DOC"));
	}

	/**
	 * Las reglas de una partida corren primero las de orden positivo, despues las de orden 0 y al
	 * final las negativas, tambien cuando la partida no tiene reglas de orden 0.
	 */
	@Test
	public void ordenDeLasReglasDeUnaPartida() throws Exception {
		GestorConfiguracionGenerado gc = ModeloDePrueba.configuracion();
		List<String> reglasHijos = new ArrayList<String>();
		int[][] ordenes = { { 11, 2 }, { 12, -3 }, { 13, 5 }, { 14, -7 } };
		for (int[] o : ordenes) {
			RegRegla r = new RegRegla();
			r.inicializaRegRegla(o[0], "", "", "", "CUOTA", "", "O");
			r.addPartida("HIJOS");
			r.setOrden(o[1]);
			gc.getConjuntoDeReglas().put(String.valueOf(o[0]), r);
			reglasHijos.add(String.valueOf(o[0]));
		}
		gc.getConjuntoDePartidaConReglas().put("HIJOS", reglasHijos);
		List<Integer> orden = new ArrayList<Integer>();
		for (IRegRegla r : gc.getReglasDePartidaClasificadasNOGenerado("HIJOS").get("O")) {
			orden.add(r.getOrden());
		}
		assertEquals("[2, 5, -7, -3]", orden.toString());
	}

	/**
	 * La regla 2 (un importe negativo da IMPNEG) tambien como regla de tipo tipoRegla de la partida
	 * de control HIJOS, en el modelo ya cargado de la sesion.
	 */
	private static void reglaDeControlEnHijos(ISesion sesion, String tipoRegla) throws Exception {
		GestorConfiguracionGenerado gc = (GestorConfiguracionGenerado) sesion.getModelo().getGestorConfiguracion();
		RegRegla r = new RegRegla();
		r.inicializaRegRegla(2, "", "", "", "VALI", "", tipoRegla);
		r.addPartida("HIJOS");
		gc.getConjuntoDeReglas().put("20", r);
		gc.getConjuntoDePartidaConReglas().put("HIJOS", new ArrayList<String>(Arrays.asList("20")));
	}

	/**
	 * comprobarRegistro devuelve false cuando falla una regla de la partida, y deja el estado 0.
	 */
	@Test
	public void comprobarRegistroDevuelveElResultadoDeLasReglas() throws Exception {
		ISesion sesion = ModeloDePrueba.nuevaSesion(dir.getRoot());
		reglaDeControlEnHijos(sesion, "V");
		sesion.getOperaciones().establecerPartida("IMPORTE", "-5");
		assertFalse((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "comprobarRegistro", new Object[] { "HIJOS" }));
		assertEquals("0", sesion.getOperaciones().obtenerPartidaString("HIJOS"));
	}

	/**
	 * Comprobar la declaracion desde la tabla principal sin recorrer sus hijos da cada error una
	 * sola vez.
	 */
	@Test
	public void comprobarDeclaracionSinRecorrerHijosDaCadaErrorUnaVez() throws Exception {
		ISesion sesion = ModeloDePrueba.nuevaSesion(dir.getRoot());
		reglaDeControlEnHijos(sesion, "R");
		sesion.getOperaciones().establecerPartida("IMPORTE", "-5");
		ITipoDatoRetornoProceso resultado = sesion.getGestionReglas().comprobarDeclaracion("DECLARA",
				new String[] { "DECLARA,HIJOS" }, false);
		assertFalse(resultado.isCorrecto());
		assertEquals(1, resultado.getListadoErrores().size());
		assertEquals("IMPNEG", resultado.getListadoErrores().get(0).getIdError());
	}

	/**
	 * Las funciones de fechas establecerNumeroDias y establecerEj que las reglas piden al motor; los
	 * dias cuentan los dos extremos.
	 */
	@Test
	public void diasYEjercicioDeUnPeriodo() throws Exception {
		ISesion sesion = ModeloDePrueba.nuevaSesion(dir.getRoot());
		Object[] periodo = { "01/03/2014", "31/03/2014" };
		assertEquals(Integer.valueOf(31), sesion.getGestionReglas().ejecutarFuncion(sesion, "establecerNumeroDias", periodo));
		assertEquals("3", sesion.getGestionReglas().ejecutarFuncion(sesion, "establecerEj", periodo));
		// un periodo que empieza en un año bisiesto, y otro con un año entero en medio
		assertEquals(Integer.valueOf(62), sesion.getGestionReglas().ejecutarFuncion(sesion, "establecerNumeroDias",
				new Object[] { "01/12/2012", "31/01/2013" }));
		assertEquals(Integer.valueOf(427), sesion.getGestionReglas().ejecutarFuncion(sesion, "establecerNumeroDias",
				new Object[] { "01/12/2013", "31/01/2015" }));
	}

	/**
	 * El numero de referencia lleva el modelo, el NIF y los dias entre la fecha de devengo y hoy
	 * (00 si es hoy), tambien con un idioma por defecto que escribe el mes antes que el dia.
	 */
	@Test
	public void numeroDeReferenciaConOtroIdiomaPorDefecto() throws Exception {
		ISesion sesion = ModeloDePrueba.nuevaSesion(dir.getRoot());
		Locale idioma = Locale.getDefault();
		try {
			Locale.setDefault(Locale.US);
			String hoy = new SimpleDateFormat("ddMMyyyy").format(new Date());
			String numero = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "generaNumeroDeReferencia",
					new Object[] { "12345678Z", hoy });
			assertEquals("99991234567800", numero.substring(0, 14));
		} finally {
			Locale.setDefault(idioma);
		}
	}

	/**
	 * compararFecha con el signo "!=" o "<>" es falsa para dos fechas iguales y cierta para dos
	 * distintas.
	 */
	@Test
	public void compararFechaDistintoConFechasIguales() throws Exception {
		ISesion sesion = ModeloDePrueba.nuevaSesion(dir.getRoot());
		for (String signo : new String[] { "!=", "<>" }) {
			assertEquals(signo, Boolean.FALSE, sesion.getGestionReglas().ejecutarFuncion(sesion, "compararfecha",
					new Object[] { "20140301", "20140301", signo }));
			assertEquals(signo, Boolean.TRUE, sesion.getGestionReglas().ejecutarFuncion(sesion, "compararfecha",
					new Object[] { "20140301", "20140302", signo }));
		}
	}

	/**
	 * abs de un importe negativo en texto devuelve su valor absoluto, con sus decimales.
	 */
	@Test
	public void absDeUnImporteEnTexto() throws Exception {
		ISesion sesion = ModeloDePrueba.nuevaSesion(dir.getRoot());
		assertEquals("12.345", sesion.getGestionReglas().ejecutarFuncion(sesion, "abs", new Object[] { "-12.345" }));
	}

	/**
	 * El dato del origen segun su tipo devuelve un valor de los tipos que conoce tal como es.
	 */
	@Test
	public void datoDelOrigenSegunSuTipo() throws Exception {
		class Puente extends GestionOperaciones {
			private static final long serialVersionUID = 1L;

			Object dato(Object valor) {
				return obtenerDatoDelOrigenSegunSuTipoDato(null, "NIF", null, valor);
			}
		}
		assertEquals("12345678Z", new Puente().dato("12345678Z"));
		assertEquals(Integer.valueOf(2), new Puente().dato(Integer.valueOf(2)));
	}

	/**
	 * La comparacion generica de las reglas con valores Long, Float y un Integer frente a un Long
	 * o a un texto numerico.
	 */
	@Test
	public void comparaLongFloatEIntegerMixto() throws Exception {
		IOperaciones op = FactoriaMotor.getMotor().getClaseOperaciones();
		assertEquals(Boolean.TRUE, op.evaluarOperacion(Long.valueOf(5), Long.valueOf(3), "G"));
		assertEquals(Boolean.TRUE, op.evaluarOperacion(Float.valueOf(1.5f), Float.valueOf(2.5f), "L"));
		assertEquals(Boolean.TRUE, op.evaluarOperacion(Float.valueOf(2f), Integer.valueOf(2), "="));
		assertEquals(Boolean.TRUE, op.evaluarOperacion(Integer.valueOf(2), Long.valueOf(2), "="));
		assertEquals(Boolean.FALSE, op.evaluarOperacion(Integer.valueOf(7), "12", "H"));
	}

	/**
	 * Refrescar los listeners de partidas de una sesion que aun no tiene ninguno no hace nada.
	 */
	@Test
	public void refrescaListenersSinNingunoRegistrado() throws Exception {
		ISesion sesion = ModeloDePrueba.nuevaSesion(dir.getRoot());
		sesion.getOperaciones().refrescarPartidaModificadaListeners();
		sesion.getOperaciones().refrescarPartidaModificadaListeners("INMUEBLE");
	}

	/**
	 * Borrar los registros de una tabla cuya regla de antes de borrar cancela el borrado termina y
	 * deja los registros.
	 */
	@Test(timeout = 20000)
	public void borrarRegistrosCanceladoPorReglaTermina() throws Exception {
		IMotor motor = FactoriaMotor.getMotor();
		IModelo mdl = ModeloDePrueba.cargar(motor, ModeloDePrueba.escribir(dir.getRoot(), "ModeloPrueba"));
		GestorConfiguracionGenerado gc = (GestorConfiguracionGenerado) mdl.getGestorConfiguracion();
		RegEntrada antesBorrar = new RegEntrada();
		antesBorrar.setIdVariable("INMUEBLE_ANTES_BORRAR");
		antesBorrar.setIdPartida("INMUEBLE_ANTES_BORRAR");
		antesBorrar.setIdTabla("DECLARA");
		antesBorrar.setTipoDato("ENTERO");
		antesBorrar.setValorPorDefecto("0");
		gc.getConjuntoDeEntradas().put("INMUEBLE_ANTES_BORRAR", antesBorrar);
		gc.getConjuntoDeCamposDeTabla().get("DECLARA").add("INMUEBLE_ANTES_BORRAR");
		List<String> reglas = new ArrayList<String>();
		reglas.add("2");
		gc.getConjuntoDePartidaConReglas().put("INMUEBLE_ANTES_BORRAR", reglas);
		ISesion sesion = motor.getSesion(motor.addSesion(mdl), ModeloDePrueba.MODELO);
		assertTrue(sesion.abrirConexionOrigenDatos(null));
		sesion.getOperaciones().anniadirRegistro("INMUEBLE");
		sesion.getOperaciones().anniadirRegistro("INMUEBLE");
		// la regla 2 falla con un importe negativo y cancela cada borrado
		sesion.getOperaciones().establecerPartida("IMPORTE", "-5");
		sesion.getOperaciones().borrarRegistros("INMUEBLE");
		assertEquals(2, sesion.getOperaciones().recordCount("INMUEBLE"));
	}

	/**
	 * Congelar otra vez mientras hay una instantanea falla y la deja congelada: unfreeze aun
	 * devuelve la declaracion al estado congelado.
	 */
	@Test
	public void segundoFreezeDejaLaInstantaneaAnterior() throws Exception {
		ISesion sesion = ModeloDePrueba.nuevaSesion(dir.getRoot());
		sesion.getOperaciones().establecerPartida("NIF", "12345678Z");
		FreezerMotor congelador = new FreezerMotor(sesion);
		congelador.freezeCompleto();
		sesion.getOperaciones().establecerPartida("NIF", "00000001R");
		try {
			congelador.freeze();
			fail("segundo freeze aceptado");
		} catch (ExceptionMotor e) {
			// esperado
		}
		try {
			congelador.freezeCompleto();
			fail("segundo freezeCompleto aceptado");
		} catch (ExceptionMotor e) {
			// esperado
		}
		assertTrue(congelador.isFreezed());
		congelador.unfreeze();
		assertEquals("12345678Z", sesion.getOperaciones().obtenerPartidaString("NIF"));
	}
}
